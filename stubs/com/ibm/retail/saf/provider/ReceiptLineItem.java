// Stand-in for the POS provider library, which this repo lacks (see README); not the real library.
// A line of a sales order as the POS priced it.
package com.ibm.retail.saf.provider;

import java.math.BigDecimal;

public class ReceiptLineItem
{
	private final String description;
	final String quantity;
	private final BigDecimal extendedPrice;

	// ---------------------------------------------------------------
	ReceiptLineItem(String description, String quantity, BigDecimal extendedPrice)
	{
		this.description = description;
		this.quantity = quantity;
		this.extendedPrice = extendedPrice;
	}

	// ---------------------------------------------------------------
	/**
	 * @return the item's description
	 */
	public String getDescription()
	{
		return description;
	}

	// ---------------------------------------------------------------
	/**
	 * @return the unit price times the quantity
	 */
	public BigDecimal getExtendedPrice()
	{
		return extendedPrice;
	}
}
