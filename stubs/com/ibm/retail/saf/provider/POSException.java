// Stand-in for the POS provider library, which this repo lacks (see README); not the real library.
// The base of the errors that the POS reports.
package com.ibm.retail.saf.provider;

public class POSException extends Exception
{
	// ---------------------------------------------------------------
	/**
	 * @param message what the POS reports
	 */
	public POSException(String message)
	{
		super(message);
	}
}
