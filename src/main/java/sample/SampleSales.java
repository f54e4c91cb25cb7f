package sample;

import com.ibm.retail.saf.provider.ApplicationException;
import com.ibm.retail.saf.provider.CreditPaymentInfo;
import com.ibm.retail.saf.provider.ItemIdentifier;
import com.ibm.retail.saf.provider.POSException;
import com.ibm.retail.saf.provider.POSRequestFactory;
import com.ibm.retail.saf.provider.PaymentRequest;
import com.ibm.retail.saf.provider.PaymentResult;
import com.ibm.retail.saf.provider.PriceInfo;
import com.ibm.retail.saf.provider.PriceRequest;
import com.ibm.retail.saf.provider.PriceResult;
import com.ibm.retail.saf.provider.PrintLine;
import com.ibm.retail.saf.provider.ProviderRequest;
import com.ibm.retail.saf.provider.ReceiptLineItem;
import com.ibm.retail.saf.provider.RecoveryException;
import com.ibm.retail.saf.provider.RequestException;
import com.ibm.retail.saf.provider.SalesTransaction;
import com.ibm.retail.saf.provider.TimeoutException;
import com.ibm.retail.saf.provider.TransactionInProgressException;
import com.ibm.retail.saf.provider.TransactionRequest;
import com.ibm.retail.saf.provider.TransactionResult;
import com.ibm.retail.saf.provider.kiosk.KioskPOSProvider;
import com.ibm.retail.saf.provider.kiosk.KioskPOSProviderFactory;
import com.ibm.retail.saf.provider.kiosk.KioskRequestFactory;

import java.rmi.RemoteException;
import java.util.Iterator;

public class SampleSales
{
	/**
	 * Left public and non-final so main can replace it from the aefTerm system property; it is
	 * read only when createPOSProvider builds the ProviderRequest, so any change must happen
	 * before that call.
	 */
	public static String POS_TERMINAL_NUMBER = "200";

	/**
	 * Stays null until createPOSProvider succeeds; all the POS methods and release dereference it
	 * directly, so calling them first throws a NullPointerException that none of their handlers
	 * catch.
	 */
	protected KioskPOSProvider provider = null;
	protected KioskPOSProviderFactory providerFactory = null;
	protected POSRequestFactory requestFactory = null;

	// ---------------------------------------------------------------
	public SampleSales()
	{
		super();

		// Both factories are obtained here; the provider itself is created later by
		// createPOSProvider, not by the constructor.
		providerFactory = KioskPOSProviderFactory.getInstance();
		requestFactory  = KioskRequestFactory.getInstance();		
	}


	// ---------------------------------------------------------------
	/**
	 * Create the POSProvider used to access the POS.
	 * This method creates the POSProvider and handles any provider-specific errors
	 *  that may occur. It returns true if the POSProvider is created successfully.
	 * @return A boolean flag indicating whether the Provider was created.
	 */	
	public boolean createPOSProvider()
	{
		// Stays false when any handled exception occurs, so the caller must check the return value
		// before using the provider.
		boolean result = false;
		ProviderRequest providerRequest = requestFactory.makeProviderRequest();		
		providerRequest.setPOSTerminalNumber(POS_TERMINAL_NUMBER);

		try {
			System.out.println("\n[Creating POSProvider...]"  );
			System.out.println(  "-------------------------"   );
			// The cast assumes the kiosk factory returns a KioskPOSProvider; a ClassCastException
			// is not among the handled exceptions.
			provider = (KioskPOSProvider)providerFactory.makePOSProvider(providerRequest);
			result = true;
			System.out.println("Created successfully");

		} catch (TimeoutException e) {
			System.err.println("Timed out creating the POSProvider");
			System.err.println("Message is "+e.getMessage());
			
			//
			// Can retry.
			//
		} catch (POSException e) {
			System.err.println("An error occurred creating the POSProvider");
			System.err.println("Message is "+e.getMessage());
			
		} catch (java.rmi.RemoteException e) {
			System.err.println("An error occurred connecting to the remote POS");
			System.err.println("Message is "+e.getMessage());
		}
		
		return result;
	}


	// ---------------------------------------------------------------
	/**
	 * Test the connection to the remote POS by calling an RMI method 
	 *  with no arguments.  Handle any errors that may occur, and return
	 *  true if the POS is OK.
	 * Note:  The most significant error that can occur is a RecoveryException,
	 *         which indicates that the POS is in the process of recovering from
	 *         some error.  The best way to handle this is to wait, and retry.
	 * @return A boolean flag indicating whether the remote POS is "alive" and OK.
	 */	
	public boolean testPOSActive()
	{
		// False unless isPOSActive returns normally with true; every caught exception leaves it
		// false.
		boolean result = false;

		long startTime = 0;
		long endTime = 0;

		try {
			System.out.println("\n[Checking if POS is OK ...]");
			System.out.println(  "---------------------------");
			result = provider.isPOSActive();
			System.out.println(result ? "POS is OK" : "POS is not active");

		} catch (POSException e) {
			System.err.println("POS is unavailable");
			System.err.println("Message is "+e.getMessage());
			if (e.getCause() != null) {
				System.err.println("Cause is "+e.getCause());
			}
			//
			// Can retry.
			//
		} catch (RecoveryException e) {
			System.err.println("Wait - POS in recovery mode");
			System.err.println("Message is "+e.getMessage());
			if (e.getCause() != null) {
				System.err.println("Cause is "+e.getCause());
			}		
			//
			// Can retry after an interval.
			//
		} catch (java.rmi.RemoteException e) {
			System.err.println("Connection Error");
			System.err.println("Message is "+e.getMessage());
			if (e.getCause() != null) {
				System.err.println("Cause is "+e.getCause());
			}
			//
			// Can retry after an interval.
			//
		}

		return result;
	}		

	// ---------------------------------------------------------------
	/**
	 * Perform a price check on some items, and display any results
	 *  obtained.  Also, catch any errors which may arise.
	 */	
	public void performPriceCheck()
	{
		// Declared outside the try so the TimeoutException handler can still report elapsed time;
		// both stay 0 until assigned, so the figure printed there is only a duration once
		// startTime has been set.
		long startTime = 0;
		long endTime = 0;
		try {
			System.out.println("\n[Performing a Base Item price check]..."  );
			System.out.println(  "---------------------------------------");

			PriceRequest priceRequest = requestFactory.makePriceRequest();
			// Ten identifiers "1" through "10" go into one request, so a single getBaseItemPrices
			// call prices them all.
			priceRequest.addItem(requestFactory.makeDefaultItemIdentifier("1"));
			priceRequest.addItem(requestFactory.makeDefaultItemIdentifier("2"));
			priceRequest.addItem(requestFactory.makeDefaultItemIdentifier("3"));
			priceRequest.addItem(requestFactory.makeDefaultItemIdentifier("4"));
			priceRequest.addItem(requestFactory.makeDefaultItemIdentifier("5"));
			priceRequest.addItem(requestFactory.makeDefaultItemIdentifier("6"));
			priceRequest.addItem(requestFactory.makeDefaultItemIdentifier("7"));
			priceRequest.addItem(requestFactory.makeDefaultItemIdentifier("8"));
			priceRequest.addItem(requestFactory.makeDefaultItemIdentifier("9"));
			priceRequest.addItem(requestFactory.makeDefaultItemIdentifier("10"));
			
			// Only the getBaseItemPrices call is timed; building the request is excluded.
			startTime = System.currentTimeMillis();
					
			PriceResult result = provider.getBaseItemPrices(priceRequest);
			
			endTime = System.currentTimeMillis();
			System.out.println("Total time (ms) = "+ (endTime - startTime));			
			
			System.out.println("\n[Getting LineItems from PriceResult]..." );
			System.out.println(  "---------------------------------------");          			


			// The loop walks the identifiers the result returns, not the ten that were requested,
			// so items the POS left out are never printed.
			Iterator iterator = result.itemIdentifiers();

			// This count comes from the result and can differ from the ten items requested.
			System.out.println("Total # of Items in result = "+result.getNumberOfPrices());
			
			while (iterator.hasNext())
			{
				ItemIdentifier nextItem = (ItemIdentifier)(iterator.next());
				System.out.println("Get price for Item = "+nextItem.toString());
				
				//
				// Get the price for this item.
				//
				try {
					PriceInfo priceInfo = result.getPrice(nextItem);
					if (priceInfo != null) {
						System.out.println("Item: "+nextItem.toString()+
										   " Price: "+priceInfo.getRegularPrice());
					} else {
						System.out.println("Item: "+nextItem.toString()+
										   " *** No Price Found ***");					
					}
																			   
				} catch (POSException e) {
					System.out.println("Item: "+nextItem.toString()+
									   " *** No Price Found ***");				
				}				
			}

		} catch (TransactionInProgressException e) {

			System.err.println("Logic Error:  A transaction is in progress.");
			//
			// Cannot recover from this; Logic Error.
			//
		} catch (RequestException e) {

			System.err.println("Logic Error:  Price request contains invalid or missing data.");
			//				
			// Cannot recover from this; Programming Error.
			//
		} catch (java.rmi.RemoteException e) {

			System.err.println("Problem connecting to the remote POS:  Price checker temporarily unavailable.");
			System.err.println("  Message is "     +e.getMessage());
			if (e.getCause() != null) {
				System.err.println("  Cause is "   +e.getCause()  );
			}
			// 
			// Can retry after an interval.
			//
		} catch (TimeoutException e) {
			endTime = System.currentTimeMillis();			
			System.err.println("Request timed out:  Price checker temporarily unavailable.");
			System.out.println("Total time (ms) = "+ (endTime - startTime));			
			System.err.println("  Message is "     +e.getMessage());
			//
			// Can retry.
			//
		} catch (ApplicationException e) {

			System.err.println("Problem processing request at POS:  Price checker is out of service.");
			System.err.println("  Message is " +e.getMessage()      );
			if (e.getCause() != null) {
				System.err.println("  Cause is "+e.getCause()       );
			}
			//
			// Cannot retry.
			//
		} catch (POSException e) {

			System.err.println("Problem accessing POS:  Price check failed"       );
			System.err.println("  Message is "+e.getMessage()                     );
			if (e.getCause() != null) {
				System.err.println("  Cause is "+e.getCause()                         );
			}
		
		} catch (RecoveryException e) {
			// A RecoveryException here is only traced; nothing retries.
			e.printStackTrace();
		}
	}

	// ---------------------------------------------------------------
	/**
	 * Perform a sales order, and display results obtained.
	 * Also, catch any errors which occur, and handle them appropriately.
	 */	
	public void performSalesAndPayBalanceUsingMSR()
	{
		long startTime = 0;
		long endTime = 0;

		try {

			System.out.println("\n[Performing sales order...]" );
			System.out.println(  "---------------------------");
			
			//
			// Create a SalesTransaction to hold the sales order.
			//
			SalesTransaction salesTran = provider.makeSalesTransaction();
			
			//
			// Put together the Transaction Request.
			//
			TransactionRequest transRequest = requestFactory.makeTransactionRequest();
			// The same three line items are sent in performSalesAndPayBalanceUsingKeyEntry, so
			// both payment paths price the same order.
			transRequest.addLineItem(requestFactory.makeDefaultLineItem("04177189115","5"));
			transRequest.addLineItem(requestFactory.makeDefaultLineItem("04177847410","2"));
			transRequest.addLineItem(requestFactory.makeDefaultLineItem("04177136545","1"));
			//
			// Perform the sale.
			//

			startTime = System.currentTimeMillis();
							
			// performSales and the later payBalance and getCashReceiptImage all go through the
			// same SalesTransaction, so the payment and receipt refer to this order.
			TransactionResult transResult = salesTran.performSales(transRequest);
			
			endTime = System.currentTimeMillis();
			System.out.println("Time taken to price this sales order(ms) = "+
							   (endTime-startTime)
							   );
			
			System.out.println("\nGetting Receipt Line Items from Transaction Result...");
			
			Iterator lineItemsIter = transResult.getReceiptLineItems();
			while (lineItemsIter.hasNext()) {
				ReceiptLineItem receiptLine = (ReceiptLineItem)lineItemsIter.next();
				System.out.println("Item: "+
								   receiptLine.getDescription()+
								   " Price: "+
								   receiptLine.getExtendedPrice());
			}

			//
			// Perform the process of paying the balance with credit card data
			//  from the MSR track data.
			//
			
			System.out.println("\n[Performing payment process with MSR data...]" );
									
			PaymentRequest payRequest   = requestFactory.makePaymentRequest();
			CreditPaymentInfo credit    = requestFactory.makeCreditPaymentInfo();

			// Raw track bytes for track 1; they are handed over unchanged by setTrackData below.
			byte aryMinimalTrack1Data [] = { 
					(byte)34,(byte)20,(byte)18,(byte)22,(byte)20,(byte)18,(byte)25,(byte)24,(byte)19,(byte)24,(byte)23,(byte)22,(byte)16,(byte)17, 
					(byte)16,(byte)20,(byte)19,(byte)62,(byte)55,(byte)40,(byte)41,(byte)52,(byte)44,(byte)37,(byte)57,(byte)15,(byte)50,(byte)00, 
					(byte)39,(byte)33,(byte)41,(byte)46,(byte)37,(byte)51,(byte)62,(byte)16,(byte)21,(byte)16,(byte)21,(byte)17,(byte)16,(byte)17, 
					(byte)16,(byte)16,(byte)16,(byte)16,(byte)16,(byte)16,(byte)16,(byte)16,(byte)16,(byte)16,(byte)16,(byte)16,(byte)16,(byte)16,
					(byte)16,(byte)16,(byte)16,(byte)16,(byte)16,(byte)16,(byte)16,(byte)16,(byte)16,(byte)16,(byte)24,(byte)25,(byte)17,(byte)16,
					(byte)16,(byte)16,(byte)16,(byte)16,(byte)16};		
			
			// Raw track bytes for track 2, passed the same way as track 1.
			byte  aryMinimalTrack2Data[] = { 
					(byte)04,(byte)04,(byte)04,(byte)05,(byte)02,(byte)02,(byte)02,(byte)02,(byte)9,(byte)9,(byte)9,(byte)9,
					(byte)00,(byte)00,(byte)00,(byte)07,(byte)13,(byte)10,(byte)00,(byte)00,(byte)04,(byte)01,(byte)00,(byte)01,
					(byte)00,(byte)00,(byte)00,(byte)00,(byte)00,(byte)8,(byte)9,(byte)01,(byte)00,(byte)00,(byte)00,(byte)00,
					(byte)00};     
			
			credit.setCardType("visa");
			// The first argument selects the track number, 1 or 2, matching the array passed.
			credit.setTrackData(1, aryMinimalTrack1Data);
			credit.setTrackData(2, aryMinimalTrack2Data);

			payRequest.setPaymentInformation(credit);

			startTime = System.currentTimeMillis();
			PaymentResult payResult = salesTran.payBalance(payRequest);
			// The payment result is printed before endTime is taken, so the reported credit time
			// includes console output, unlike the key-entry path which stops the clock first.
			echoPaymentResult(payResult);
			endTime = System.currentTimeMillis();
				
			//
			// Showing time taken to perform the transaction.
			//
			System.out.println("Time taken to perform credit transaction(ms) = "+
							   (endTime-startTime)
							   );

			
			System.out.println("\nViewing CashReceiptImage print lines...");

			// Read after payBalance so the receipt image reflects the payment.
			Iterator cashReceiptLines = salesTran.getCashReceiptImage().getPrintLines();
	
			//
			// Echo out the cash receipt print lines.
			//
			System.out.println("\n[------- cash receipt start -----------]");

			while (cashReceiptLines.hasNext()){
			
				PrintLine printLine = (PrintLine)cashReceiptLines.next();
				String lineText     = printLine.getText();
				System.out.println(lineText);
			}
			System.out.println("[------- cash receipt end   -----------]");

		} catch (TransactionInProgressException e) {

			System.err.println("Logic Error:  A transaction is in progress. Specific Exception:"+e);
			//
			// Cannot recover from this; Logic Error.
			//
		} catch (RequestException e) {

			System.err.println("Logic Error:  Request contains invalid or missing data."+e);
			//				
			// Cannot recover from this; Programming Error.
			//
		} catch (java.rmi.RemoteException e) {

			System.err.println("Problem connecting to the remote POS:  Sales Processor temporarily unavailable.");
			System.err.println("  Message is "     +e.getMessage());
			if (e.getCause() != null) {
				System.err.println("  Cause is "   +e.getCause()  );
			}
			//
			// Can retry after an interval.
			//
		} catch (TimeoutException e) {
			endTime = System.currentTimeMillis();			
			System.err.println("Request timed out:  Sales Processor temporarily unavailable.");
			System.out.println("Total time (ms) = "+ (endTime - startTime));			
			System.err.println("  Message is "     +e.getMessage());
			//
			// Can retry.
			//
		} catch (ApplicationException e) {

			System.err.println("Problem processing request at POS:  Sales Processor is out of service.");
			System.err.println("  Message is " +e.getMessage()      );
			if (e.getCause() != null) {
				System.err.println("  Cause is "+e.getCause()       );
			}
			//
			// Cannot retry.
			//
		} catch (POSException e) {

			System.err.println("Problem accessing POS:  Sales Processing failed"  );
			System.err.println("  Message is "+e.getMessage()                     );
			if (e.getCause() != null) {
				System.err.println("  Cause is "+e.getCause()                         );
			}
					
		} catch (RecoveryException e) {
			e.printStackTrace();
		}
	}	
	
	// ---------------------------------------------------------------
	/**
	 * Perform a sales order, and display results.
	 * Also, catch any errors which occur, and handle them appropriately.
	 */	
	public void performSalesAndPayBalanceUsingKeyEntry()
	{
		long startTime = 0;
		long endTime = 0;

		try {

			System.out.println("\n[Performing sales order...]"      );
			System.out.println(  "---------------------------"      );
			
			//
			// Create a SalesTransaction to hold the sales order.
			//
			SalesTransaction salesTran = provider.makeSalesTransaction();
			
			//
			// Put together the Transaction Request.
			//
			TransactionRequest transRequest = requestFactory.makeTransactionRequest();
			transRequest.addLineItem(requestFactory.makeDefaultLineItem("04177189115","5"));
			transRequest.addLineItem(requestFactory.makeDefaultLineItem("04177847410","2"));
			transRequest.addLineItem(requestFactory.makeDefaultLineItem("04177136545","1"));
			
			//
			// Perform the sale.
			//
			startTime = System.currentTimeMillis();
			TransactionResult transResult = salesTran.performSales(transRequest);
			endTime = System.currentTimeMillis();

			//
			// Show the items which were priced by the sales transaction.
			//		
			System.out.println("\nGetting Receipt Line Items from Transaction Result...");
			
			Iterator lineItemsIter = transResult.getReceiptLineItems();
			while (lineItemsIter.hasNext()) {
				ReceiptLineItem receiptLine = (ReceiptLineItem)lineItemsIter.next();
				System.out.println("Item: "+
								   receiptLine.getDescription()+
								   " Price: "+
								   receiptLine.getExtendedPrice());
			}
			System.out.println("Time taken to price this sales order(ms) = "+
							   (endTime-startTime)
							   );

			
			//
			// Perform the process of paying the balance with a keyed
			//  account number and expiration date.
			//
			
			System.out.println("\n[Perform payment process with keyed account entry...]");
			System.out.println(    "---------------------------------------------------"); 
			
			PaymentRequest payRequest   = requestFactory.makePaymentRequest();
			CreditPaymentInfo credit    = requestFactory.makeCreditPaymentInfo();

			String acctNumber           = "4445222299990007";
			String expirationDate       = "1004";
			
			credit.setCardType("visa");
			// The keyed path sets an account number and expiration date instead of track data.
			credit.setAccountNumber(acctNumber);
			credit.setExpirationDate(expirationDate);

			payRequest.setPaymentInformation(credit);
			
			// The clock stops before echoPaymentResult, so this time covers only payBalance.
			startTime = System.currentTimeMillis();
			PaymentResult payResult = salesTran.payBalance(payRequest);
			endTime = System.currentTimeMillis();					

			
			System.out.println("\nGetting Payment Results...");		
			System.out.println(  "--------------------------");			
			echoPaymentResult(payResult);
			System.out.println("Time taken to perform credit transaction(ms) = "+
							   (endTime-startTime)
							   );


			System.out.println("\nViewing CashReceiptImage print lines...");			
			System.out.println(  "---------------------------------------");          

			Iterator cashReceiptLines = salesTran.getCashReceiptImage().getPrintLines();
	
			//
			// Echo out the cash receipt print lines.
			//
			System.out.println("\n[ ------- CASH RECEIPT START -----------  ]\n");
			while (cashReceiptLines.hasNext()){
			
				PrintLine printLine = (PrintLine)cashReceiptLines.next();
				String lineText     = printLine.getText();
				System.out.println("| "+lineText);
			}
			System.out.println("[ ------- CASH RECEIPT END  -----------  ]");


			//
			// Confirm complete.
			//
			System.out.println("\nConfirming payment acknowledged...");   

			// confirm is the last step, after payment and the receipt; if it throws, the receipt
			// has already been printed and the handlers below report the failure.
			salesTran.confirm();

			System.out.println("Confirmation received OK.");   

		} catch (TransactionInProgressException e) {

			System.err.println("Logic Error:  A transaction is in progress. Specific Exception:"+e);
			//
			// Cannot recover from this; Logic Error.
			//
		} catch (RequestException e) {

			System.err.println("Logic Error:  Request contains invalid or missing data."+e);
			//				
			// Cannot recover from this; Programming Error.
			//
		} catch (java.rmi.RemoteException e) {

			System.err.println("Problem connecting to the remote POS: Sales Processor temporarily unavailable.");
			System.err.println("  Message is "     +e.getMessage());
			if (e.getCause() != null) {
				System.err.println("  Cause is "   +e.getCause()  );
			}
			//
			// Can retry after an interval.
			//
		} catch (TimeoutException e) {
			endTime = System.currentTimeMillis();			
			System.err.println("Request timed out:  Sales Processor temporarily unavailable.");
			System.out.println("Total time (ms) = "+ (endTime - startTime));			
			System.err.println("  Message is "     +e.getMessage());
			//
			// Can retry.
			//
		} catch (ApplicationException e) {

			System.err.println("Problem processing request at POS:  Sales Processor is out of service.");
			System.err.println("  Message is " +e.getMessage()      );
			if (e.getCause() != null) {
				System.err.println("  Cause is "+e.getCause()       );
			}
			//
			// Cannot retry.
			//
		} catch (POSException e) {

			System.err.println("Problem accessing POS:  Sales Processing failed"  );
			System.err.println("  Message is "+e.getMessage()                     );
			if (e.getCause() != null) {
				System.err.println("  Cause is "+e.getCause()                         );
			}		
		} catch (RecoveryException e) {
			e.printStackTrace();
		}
	}
	



	// ---------------------------------------------------------------
	/**
	 * Echo out the PaymentResult that is passed to us.
	 * @param result com.ibm.retail.saf.provider.PaymentResult
	 */
	public void echoPaymentResult(PaymentResult result)
	{
		// Printed unconditionally, whatever the getters below return.
		System.out.println("Note: Values currently null ");
		// result must not be null; each getter is called on it without a check.
		System.out.println("ApprovalCode = "        +  result.getApprovalCode()       );
		System.out.println("MaskedAccountNumber = " +  result.getMaskedAccountNumber());
		System.out.println("ReferenceNumber = "     +  result.getReferenceNumber()    );
		System.out.println("ResponseCode = "        +  result.getResponseCode()       );
		System.out.println("SequenceNumber = "      +  result.getSequenceNumber()     );

		// Legal text lines are printed numbered from 1 in iterator order; an empty iterator prints
		// none.
		Iterator legalTextLines = result.getLegalText();
		int lineNumber = 1;
		while (legalTextLines.hasNext()){
		
			System.out.println("Legal Text Line:"+lineNumber+" ="+legalTextLines.next());
			lineNumber++;   
		}	
		System.out.println("\n");
	}

	// ---------------------------------------------------------------
	/**
	 * Release the POSProvider from the remote POS.
	 * Catch any errors that can occur, and handle them appropriately.
	 */	
	public void release()
	{
		try {
			// Fails with a NullPointerException if createPOSProvider never succeeded, since
			// provider is still null.
			provider.release();

		} catch (POSException e) {
			System.err.println("Problem accessing POS:  release failed");
			System.err.println("  Message is "+e.getMessage()          );
			if (e.getCause() != null) {
				System.err.println("  Cause is "+e.getCause()              );
			}
			//
			// Should abend, as this provider cannot be used again.
			//
		} catch (java.rmi.RemoteException e) {
			// A RemoteException during release is only traced; the POSException branch above is
			// the one marked as leaving the provider unusable.
			e.printStackTrace();
		}
	}
	
	// ---------------------------------------------------------------
	/**
	 * The main method needed to run this class locally.
	 * @param args java.lang.String[]
	 */
	public static void main(String[] args)
	{
	
		// Must run before createPOSProvider, which reads POS_TERMINAL_NUMBER; when the property is
		// absent the default "200" is kept.
		String paramValue = System.getProperty("aefTerm");
		if (paramValue != null) {
			POS_TERMINAL_NUMBER = paramValue;		
		}
		
		// The && below short-circuits, so testPOSActive only runs once createPOSProvider has
		// assigned the provider; every later call dereferences that field without a null check.
		SampleSales processor = new SampleSales();

		// 
		// Create and verify POSProvider.
		//
		if (processor.createPOSProvider() && processor.testPOSActive()) 
		{
			//
			// Perform price check.
			//
			processor.performPriceCheck();

			//
			// Perform Keyed Payment.
			//
			 processor.performSalesAndPayBalanceUsingKeyEntry();

			//
			// Release Session with POS.
			//
			processor.release();
		}
		else if (processor.provider != null)
		{
			//
			// Provider created but POS not OK: release the session all the same.
			//
			processor.release();
		}
		
	}
}
