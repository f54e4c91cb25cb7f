// Stand-in for the POS provider library, which this repo lacks (see README); not the real library.
// One sales order on the stand-in POS: priced from its item file, paid by card, then confirmed.
// Card authorisation is a plain stand-in that approves every payment.
package com.ibm.retail.saf.provider;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class SalesTransaction
{
	private final String terminalNumber;
	private final int number;
	private final Map<String, PriceInfo> items;
	private final AtomicInteger payments;
	private final List<ReceiptLineItem> lines = new ArrayList<>();
	private CreditPaymentInfo card = null;
	private BigDecimal amountPaid = null;
	private PaymentResult payment = null;
	private boolean confirmed = false;

	// ---------------------------------------------------------------
	/**
	 * @param terminalNumber the POS terminal the sale is made on
	 * @param number the transaction's number on that terminal
	 * @param items the POS items by code
	 * @param payments the count of payments made on the provider
	 */
	public SalesTransaction(String terminalNumber, int number, Map<String, PriceInfo> items, AtomicInteger payments)
	{
		this.terminalNumber = terminalNumber;
		this.number = number;
		this.items = items;
		this.payments = payments;
	}

	// ---------------------------------------------------------------
	/**
	 * Prices each line from the item file and adds it to this sale.
	 * @param request the lines to sell
	 * @return the lines as priced
	 * @throws RequestException when an item code is not in the item file
	 */
	public TransactionResult performSales(TransactionRequest request) throws POSException
	{
		List<ReceiptLineItem> priced = new ArrayList<>();
		for (LineItem lineItem : request.lineItems) {
			PriceInfo item = items.get(lineItem.code);
			if (item == null) {
				throw new RequestException("No item with code "+lineItem.code);
			}
			priced.add(new ReceiptLineItem(item.description, lineItem.quantity,
										   item.getRegularPrice().multiply(new BigDecimal(lineItem.quantity))));
		}
		lines.addAll(priced);
		return new TransactionResult(priced);
	}

	// ---------------------------------------------------------------
	/**
	 * Pays the balance, the sum of the extended prices, with the request's card.
	 * @param request the card to pay with
	 * @return the approved payment
	 */
	public PaymentResult payBalance(PaymentRequest request)
	{
		card = request.paymentInformation;
		amountPaid = total();
		String account = card.accountNumber();
		int sequenceNumber = payments.incrementAndGet();
		payment = new PaymentResult(String.format("A%05d", sequenceNumber),
									"*".repeat(account.length() - 4)+account.substring(account.length() - 4),
									terminalNumber+"-"+sequenceNumber, "00", sequenceNumber,
									Arrays.asList("Card type: "+card.cardType, "Amount charged: "+amountPaid));
		return payment;
	}

	// ---------------------------------------------------------------
	/**
	 * @return the receipt as it stands: header, items, total and, once paid, the payment
	 */
	public CashReceiptImage getCashReceiptImage()
	{
		List<PrintLine> printLines = new ArrayList<>();
		printLines.add(new PrintLine("Terminal "+terminalNumber+"  Transaction "+number));
		for (ReceiptLineItem line : lines) {
			printLines.add(new PrintLine(String.format("%-24s %4s %10s",
													   line.getDescription(), line.quantity, line.getExtendedPrice())));
		}
		printLines.add(new PrintLine(String.format("%-29s %10s", "TOTAL", total())));
		if (payment != null) {
			printLines.add(new PrintLine(String.format("%-19s %20s", card.cardType, payment.getMaskedAccountNumber())));
			printLines.add(new PrintLine(String.format("%-29s %10s", "AMOUNT", amountPaid)));
			printLines.add(new PrintLine(String.format("%-29s %10s", "APPROVAL", payment.getApprovalCode())));
		}
		return new CashReceiptImage(printLines);
	}

	// ---------------------------------------------------------------
	/**
	 * Closes this sale, so the provider takes a new one or a price check.
	 */
	public void confirm()
	{
		confirmed = true;
	}

	// ---------------------------------------------------------------
	/**
	 * @return true until confirm is called
	 */
	public boolean isOpen()
	{
		return !confirmed;
	}

	// ---------------------------------------------------------------
	private BigDecimal total()
	{
		BigDecimal total = BigDecimal.ZERO;
		for (ReceiptLineItem line : lines) {
			total = total.add(line.getExtendedPrice());
		}
		return total;
	}
}
