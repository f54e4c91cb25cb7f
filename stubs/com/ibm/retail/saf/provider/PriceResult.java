// Stand-in for the POS provider library, which this repo lacks (see README); not the real library.
// The prices found for the items of a PriceRequest.
package com.ibm.retail.saf.provider;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class PriceResult
{
	private final Map<ItemIdentifier, PriceInfo> prices = new LinkedHashMap<>();

	// ---------------------------------------------------------------
	/**
	 * Looks up each requested item, in request order.
	 * @param request the items to price
	 * @param items the POS items by code
	 */
	public PriceResult(PriceRequest request, Map<String, PriceInfo> items)
	{
		for (ItemIdentifier item : request.items) {
			prices.put(item, items.get(item.toString()));
		}
	}

	// ---------------------------------------------------------------
	/**
	 * @return every requested ItemIdentifier, in request order
	 */
	public Iterator<ItemIdentifier> itemIdentifiers()
	{
		return prices.keySet().iterator();
	}

	// ---------------------------------------------------------------
	/**
	 * @return how many of the requested items have a price
	 */
	public int getNumberOfPrices()
	{
		return (int)prices.values().stream().filter(Objects::nonNull).count();
	}

	// ---------------------------------------------------------------
	/**
	 * @param item one of this result's identifiers
	 * @return its price, or null when the POS has no such item
	 * @throws POSException when the item was not requested
	 */
	public PriceInfo getPrice(ItemIdentifier item) throws POSException
	{
		if (!prices.containsKey(item)) {
			throw new POSException("Item "+item+" is not in this price result");
		}
		return prices.get(item);
	}
}
