// Stand-in for the POS provider library, which this repo lacks (see README); not the real library.
// The POS could not process a request.
package com.ibm.retail.saf.provider;

public class ApplicationException extends POSException
{
	// ---------------------------------------------------------------
	/**
	 * @param message what the POS reports
	 */
	public ApplicationException(String message)
	{
		super(message);
	}
}
