// Stand-in for the POS provider library, which this repo lacks (see README); not the real library.
// The kiosk's provider with the POS behind it, in-process: prices come from items.txt beside this file.
package com.ibm.retail.saf.provider.kiosk;

import com.ibm.retail.saf.provider.POSException;
import com.ibm.retail.saf.provider.PriceInfo;
import com.ibm.retail.saf.provider.PriceRequest;
import com.ibm.retail.saf.provider.PriceResult;
import com.ibm.retail.saf.provider.RecoveryException;
import com.ibm.retail.saf.provider.SalesTransaction;
import com.ibm.retail.saf.provider.TransactionInProgressException;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;

public class KioskPOSProvider
{
	private final String terminalNumber;
	private final Map<String, PriceInfo> items = new HashMap<>();
	private final AtomicInteger payments = new AtomicInteger();
	private int transactions = 0;
	private SalesTransaction transaction = null;
	private boolean released = false;

	// ---------------------------------------------------------------
	KioskPOSProvider(String terminalNumber)
	{
		this.terminalNumber = terminalNumber;
		// Each line of the item file: code, description, unit price; a line starting with # is a comment.
		Scanner scanner = new Scanner(KioskPOSProvider.class.getResourceAsStream("items.txt"), "UTF-8");
		while (scanner.hasNextLine()) {
			String line = scanner.nextLine().trim();
			int first = line.indexOf(' ');
			int last = line.lastIndexOf(' ');
			if (first > 0 && !line.startsWith("#")) {
				items.put(line.substring(0, first),
						  new PriceInfo(line.substring(first, last).trim(), new BigDecimal(line.substring(last + 1))));
			}
		}
		scanner.close();
	}

	// ---------------------------------------------------------------
	/**
	 * @return true while this provider is usable
	 * @throws POSException once it is released
	 */
	public boolean isPOSActive() throws POSException, RecoveryException, RemoteException
	{
		checkNotReleased();
		return true;
	}

	// ---------------------------------------------------------------
	/**
	 * @param request the items to price
	 * @return each requested item with its price from the item file, or none
	 * @throws TransactionInProgressException while a sales transaction is open
	 */
	public PriceResult getBaseItemPrices(PriceRequest request) throws POSException, RecoveryException, RemoteException
	{
		checkNoTransaction();
		return new PriceResult(request, items);
	}

	// ---------------------------------------------------------------
	/**
	 * @return a new sales transaction, open until it is confirmed
	 * @throws TransactionInProgressException while another one is open
	 */
	public SalesTransaction makeSalesTransaction() throws POSException, RecoveryException, RemoteException
	{
		checkNoTransaction();
		transaction = new SalesTransaction(terminalNumber, ++transactions, items, payments);
		return transaction;
	}

	// ---------------------------------------------------------------
	/**
	 * Ends this provider; later calls on it throw POSException.
	 */
	public void release() throws POSException, RemoteException
	{
		checkNotReleased();
		released = true;
	}

	// ---------------------------------------------------------------
	private void checkNoTransaction() throws POSException
	{
		checkNotReleased();
		if (transaction != null && transaction.isOpen()) {
			throw new TransactionInProgressException("Sales transaction "+transactions+" is still open");
		}
	}

	// ---------------------------------------------------------------
	private void checkNotReleased() throws POSException
	{
		if (released) {
			throw new POSException("The POSProvider for terminal "+terminalNumber+" was released");
		}
	}
}
