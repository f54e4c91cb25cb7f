// Stand-in for the POS provider library, which this repo lacks (see README); not the real library.
// One line of a sales order: an item code and its quantity.
package com.ibm.retail.saf.provider;

public class LineItem
{
	final String code;
	final String quantity;

	// ---------------------------------------------------------------
	LineItem(String code, String quantity)
	{
		this.code = code;
		this.quantity = quantity;
	}
}
