// Stand-in for the POS provider library, which this repo lacks (see README); not the real library.
// A credit card, keyed or read from its magnetic stripe (MSR).
package com.ibm.retail.saf.provider;

public class CreditPaymentInfo
{
	/** The track 2 value that ends the account number. */
	private static final byte FIELD_SEPARATOR = 13;

	String cardType = null;
	private String accountNumber = null;
	private String expirationDate = null;
	private final byte[][] trackData = new byte[3][];

	// ---------------------------------------------------------------
	/**
	 * @param cardType the card's type, such as "visa"
	 */
	public void setCardType(String cardType)
	{
		this.cardType = cardType;
	}

	// ---------------------------------------------------------------
	/**
	 * @param track the track number, 1 or 2
	 * @param data the track's values as the MSR read them
	 */
	public void setTrackData(int track, byte[] data)
	{
		trackData[track] = data;
	}

	// ---------------------------------------------------------------
	/**
	 * @param accountNumber the keyed account number
	 */
	public void setAccountNumber(String accountNumber)
	{
		this.accountNumber = accountNumber;
	}

	// ---------------------------------------------------------------
	/**
	 * @param expirationDate the keyed expiration date, YYMM
	 */
	public void setExpirationDate(String expirationDate)
	{
		this.expirationDate = expirationDate;
	}

	// ---------------------------------------------------------------
	/**
	 * @return the keyed account number, else the digits of track 2 up to its field separator
	 */
	String accountNumber()
	{
		if (accountNumber != null) {
			return accountNumber;
		}
		StringBuilder digits = new StringBuilder();
		for (byte value : trackData[2]) {
			if (value == FIELD_SEPARATOR) {
				break;
			}
			digits.append(value);
		}
		return digits.toString();
	}
}
