// Stand-in for the POS provider library, which this repo lacks (see README); not the real library.
// The kiosk's request factory.
package com.ibm.retail.saf.provider.kiosk;

import com.ibm.retail.saf.provider.POSRequestFactory;

public class KioskRequestFactory extends POSRequestFactory
{
	// ---------------------------------------------------------------
	/**
	 * @return a request factory for the kiosk
	 */
	public static KioskRequestFactory getInstance()
	{
		return new KioskRequestFactory();
	}
}
