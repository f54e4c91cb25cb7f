// Stand-in for the POS provider library, which this repo lacks (see README); not the real library.
// The provider still has an open sales transaction.
package com.ibm.retail.saf.provider;

public class TransactionInProgressException extends POSException
{
	// ---------------------------------------------------------------
	/**
	 * @param message what the POS reports
	 */
	public TransactionInProgressException(String message)
	{
		super(message);
	}
}
