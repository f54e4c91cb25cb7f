// Stand-in for the POS provider library, which this repo lacks (see README); not the real library.
// The print lines of a cash receipt.
package com.ibm.retail.saf.provider;

import java.util.Iterator;
import java.util.List;

public class CashReceiptImage
{
	private final List<PrintLine> printLines;

	// ---------------------------------------------------------------
	CashReceiptImage(List<PrintLine> printLines)
	{
		this.printLines = printLines;
	}

	// ---------------------------------------------------------------
	/**
	 * @return the receipt's lines, top to bottom
	 */
	public Iterator<PrintLine> getPrintLines()
	{
		return printLines.iterator();
	}
}
