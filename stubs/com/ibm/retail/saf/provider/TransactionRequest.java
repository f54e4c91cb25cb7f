// Stand-in for the POS provider library, which this repo lacks (see README); not the real library.
// The line items of a sales order.
package com.ibm.retail.saf.provider;

import java.util.ArrayList;
import java.util.List;

public class TransactionRequest
{
	final List<LineItem> lineItems = new ArrayList<>();

	// ---------------------------------------------------------------
	/**
	 * @param lineItem a line to sell
	 */
	public void addLineItem(LineItem lineItem)
	{
		lineItems.add(lineItem);
	}
}
