// Stand-in for the POS provider library, which this repo lacks (see README); not the real library.
// A request holds invalid or missing data.
package com.ibm.retail.saf.provider;

public class RequestException extends POSException
{
	// ---------------------------------------------------------------
	/**
	 * @param message what the POS reports
	 */
	public RequestException(String message)
	{
		super(message);
	}
}
