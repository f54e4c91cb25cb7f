// Stand-in for the POS provider library, which this repo lacks (see README); not the real library.
// Asks to pay a sales transaction's balance.
package com.ibm.retail.saf.provider;

public class PaymentRequest
{
	CreditPaymentInfo paymentInformation = null;

	// ---------------------------------------------------------------
	/**
	 * @param paymentInformation the card to pay with
	 */
	public void setPaymentInformation(CreditPaymentInfo paymentInformation)
	{
		this.paymentInformation = paymentInformation;
	}
}
