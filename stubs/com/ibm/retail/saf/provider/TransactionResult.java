// Stand-in for the POS provider library, which this repo lacks (see README); not the real library.
// The priced lines of one performSales.
package com.ibm.retail.saf.provider;

import java.util.Iterator;
import java.util.List;

public class TransactionResult
{
	private final List<ReceiptLineItem> receiptLineItems;

	// ---------------------------------------------------------------
	TransactionResult(List<ReceiptLineItem> receiptLineItems)
	{
		this.receiptLineItems = receiptLineItems;
	}

	// ---------------------------------------------------------------
	/**
	 * @return the priced lines, in order
	 */
	public Iterator<ReceiptLineItem> getReceiptLineItems()
	{
		return receiptLineItems.iterator();
	}
}
