// Stand-in for the POS provider library, which this repo lacks (see README); not the real library.
// One printed line of a receipt.
package com.ibm.retail.saf.provider;

public class PrintLine
{
	private final String text;

	// ---------------------------------------------------------------
	PrintLine(String text)
	{
		this.text = text;
	}

	// ---------------------------------------------------------------
	/**
	 * @return the line's text
	 */
	public String getText()
	{
		return text;
	}
}
