// Stand-in for the POS provider library, which this repo lacks (see README); not the real library.
// Makes the requests and their parts that a POSProvider takes.
package com.ibm.retail.saf.provider;

public class POSRequestFactory
{
	// ---------------------------------------------------------------
	/**
	 * @return an empty ProviderRequest
	 */
	public ProviderRequest makeProviderRequest()
	{
		return new ProviderRequest();
	}

	// ---------------------------------------------------------------
	/**
	 * @return an empty PriceRequest
	 */
	public PriceRequest makePriceRequest()
	{
		return new PriceRequest();
	}

	// ---------------------------------------------------------------
	/**
	 * @param code the item code
	 * @return the item's identifier
	 */
	public ItemIdentifier makeDefaultItemIdentifier(String code)
	{
		return new ItemIdentifier(code);
	}

	// ---------------------------------------------------------------
	/**
	 * @return an empty TransactionRequest
	 */
	public TransactionRequest makeTransactionRequest()
	{
		return new TransactionRequest();
	}

	// ---------------------------------------------------------------
	/**
	 * @param code the item code
	 * @param quantity how many, as a number
	 * @return the line item
	 */
	public LineItem makeDefaultLineItem(String code, String quantity)
	{
		return new LineItem(code, quantity);
	}

	// ---------------------------------------------------------------
	/**
	 * @return an empty PaymentRequest
	 */
	public PaymentRequest makePaymentRequest()
	{
		return new PaymentRequest();
	}

	// ---------------------------------------------------------------
	/**
	 * @return an empty CreditPaymentInfo
	 */
	public CreditPaymentInfo makeCreditPaymentInfo()
	{
		return new CreditPaymentInfo();
	}
}
