// Stand-in for the POS provider library, which this repo lacks (see README); not the real library.
// The POS is recovering from an error; not a POSException.
package com.ibm.retail.saf.provider;

public class RecoveryException extends Exception
{
	// ---------------------------------------------------------------
	/**
	 * @param message what the POS reports
	 */
	public RecoveryException(String message)
	{
		super(message);
	}
}
