// Stand-in for the POS provider library, which this repo lacks (see README); not the real library.
// An item of the POS item file: its description and unit price.
package com.ibm.retail.saf.provider;

import java.math.BigDecimal;

public class PriceInfo
{
	final String description;
	private final BigDecimal regularPrice;

	// ---------------------------------------------------------------
	/**
	 * @param description the item's description
	 * @param regularPrice the item's unit price
	 */
	public PriceInfo(String description, BigDecimal regularPrice)
	{
		this.description = description;
		this.regularPrice = regularPrice;
	}

	// ---------------------------------------------------------------
	/**
	 * @return the item's unit price
	 */
	public BigDecimal getRegularPrice()
	{
		return regularPrice;
	}
}
