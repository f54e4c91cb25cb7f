// Stand-in for the POS provider library, which this repo lacks (see README); not the real library.
// Asks for a POSProvider for one POS terminal.
package com.ibm.retail.saf.provider;

public class ProviderRequest
{
	private String posTerminalNumber = null;

	// ---------------------------------------------------------------
	/**
	 * @param posTerminalNumber the number of the POS terminal to reach
	 */
	public void setPOSTerminalNumber(String posTerminalNumber)
	{
		this.posTerminalNumber = posTerminalNumber;
	}

	// ---------------------------------------------------------------
	/**
	 * @return the number of the POS terminal to reach
	 */
	public String getPOSTerminalNumber()
	{
		return posTerminalNumber;
	}
}
