// Stand-in for the POS provider library, which this repo lacks (see README); not the real library.
// The items of one price check.
package com.ibm.retail.saf.provider;

import java.util.ArrayList;
import java.util.List;

public class PriceRequest
{
	final List<ItemIdentifier> items = new ArrayList<>();

	// ---------------------------------------------------------------
	/**
	 * @param item an item to price
	 */
	public void addItem(ItemIdentifier item)
	{
		items.add(item);
	}
}
