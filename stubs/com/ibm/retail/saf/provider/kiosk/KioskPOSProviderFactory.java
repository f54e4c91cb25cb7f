// Stand-in for the POS provider library, which this repo lacks (see README); not the real library.
// Creates a KioskPOSProvider for a POS terminal.
package com.ibm.retail.saf.provider.kiosk;

import com.ibm.retail.saf.provider.POSException;
import com.ibm.retail.saf.provider.ProviderRequest;

import java.rmi.RemoteException;

public class KioskPOSProviderFactory
{
	// ---------------------------------------------------------------
	/**
	 * @return a provider factory for the kiosk
	 */
	public static KioskPOSProviderFactory getInstance()
	{
		return new KioskPOSProviderFactory();
	}

	// ---------------------------------------------------------------
	/**
	 * @param request names the POS terminal
	 * @return the provider for that terminal
	 * @throws POSException when the terminal number is empty or not a number
	 */
	public KioskPOSProvider makePOSProvider(ProviderRequest request) throws POSException, RemoteException
	{
		String terminalNumber = request.getPOSTerminalNumber();
		if (terminalNumber == null || !terminalNumber.matches("[0-9]+")) {
			throw new POSException("Invalid POS terminal number: '"+terminalNumber+"'");
		}
		return new KioskPOSProvider(terminalNumber);
	}
}
