// Stand-in for the POS provider library, which this repo lacks (see README); not the real library.
// The POS did not answer in time.
package com.ibm.retail.saf.provider;

public class TimeoutException extends POSException
{
	// ---------------------------------------------------------------
	/**
	 * @param message what the POS reports
	 */
	public TimeoutException(String message)
	{
		super(message);
	}
}
