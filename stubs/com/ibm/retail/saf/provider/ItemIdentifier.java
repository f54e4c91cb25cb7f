// Stand-in for the POS provider library, which this repo lacks (see README); not the real library.
// Identifies an item by its code.
package com.ibm.retail.saf.provider;

public class ItemIdentifier
{
	private final String code;

	// ---------------------------------------------------------------
	ItemIdentifier(String code)
	{
		this.code = code;
	}

	// ---------------------------------------------------------------
	/**
	 * @return the item code
	 */
	public String toString()
	{
		return code;
	}
}
