// Stand-in for the POS provider library, which this repo lacks (see README); not the real library.
// What the card authorisation answered for one payment.
package com.ibm.retail.saf.provider;

import java.util.Iterator;
import java.util.List;

public class PaymentResult
{
	private final String approvalCode;
	private final String maskedAccountNumber;
	private final String referenceNumber;
	private final String responseCode;
	private final int sequenceNumber;
	private final List<String> legalText;

	// ---------------------------------------------------------------
	PaymentResult(String approvalCode, String maskedAccountNumber, String referenceNumber,
				  String responseCode, int sequenceNumber, List<String> legalText)
	{
		this.approvalCode = approvalCode;
		this.maskedAccountNumber = maskedAccountNumber;
		this.referenceNumber = referenceNumber;
		this.responseCode = responseCode;
		this.sequenceNumber = sequenceNumber;
		this.legalText = legalText;
	}

	// ---------------------------------------------------------------
	/**
	 * @return the approval code
	 */
	public String getApprovalCode()
	{
		return approvalCode;
	}

	// ---------------------------------------------------------------
	/**
	 * @return the account number with all but its last four digits masked
	 */
	public String getMaskedAccountNumber()
	{
		return maskedAccountNumber;
	}

	// ---------------------------------------------------------------
	/**
	 * @return the terminal number and this payment's sequence number
	 */
	public String getReferenceNumber()
	{
		return referenceNumber;
	}

	// ---------------------------------------------------------------
	/**
	 * @return the response code, "00" when approved
	 */
	public String getResponseCode()
	{
		return responseCode;
	}

	// ---------------------------------------------------------------
	/**
	 * @return the count of payments on the provider, this one included
	 */
	public int getSequenceNumber()
	{
		return sequenceNumber;
	}

	// ---------------------------------------------------------------
	/**
	 * @return the lines stating the card type and the amount charged
	 */
	public Iterator<String> getLegalText()
	{
		return legalText.iterator();
	}
}
