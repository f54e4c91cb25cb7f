/*
 * Runs SampleSales end to end against the kiosk provider and checks what it prints. Before each
 * test, System.out and System.err are pointed at one shared buffer, and the tests search that
 * buffer for expected lines. After each test the streams, the aefTerm property and the static
 * terminal number are restored, so no test depends on another. The tests show that an unconfirmed
 * sale blocks price checks and new sales, and that a confirmed sale frees the provider.
 */
package sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs SampleSales against the stand-in provider in stubs/ and reads what it prints.
 */
public class SampleSalesTest
{
	private final PrintStream originalOut = System.out;
	private final PrintStream originalErr = System.err;
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();

	// ---------------------------------------------------------------
	@Before
	public void captureOutput()
	{
		// Autoflush is on so each println reaches the buffer before the assertions read it.
		PrintStream capture = new PrintStream(output, true);
		System.setOut(capture);
		// Errors go to the same buffer so failure messages can be asserted like normal output.
		System.setErr(capture);
	}

	// ---------------------------------------------------------------
	@After
	public void restore()
	{
		System.setOut(originalOut);
		System.setErr(originalErr);
		System.clearProperty("aefTerm");
		// This field is static and outlives the test instance, so it is put back to the terminal
		// number the other tests rely on.
		SampleSales.POS_TERMINAL_NUMBER = "200";
	}

	// ---------------------------------------------------------------
	private SampleSales connected()
	{
		SampleSales processor = new SampleSales();
		// Every later call needs a provider. The factory accepts only an all-digit terminal
		// number, and the default one passes.
		assertTrue(processor.createPOSProvider());
		return processor;
	}

	// ---------------------------------------------------------------
	private void assertPrinted(String... texts)
	{
		for (String text : texts) {
			// The whole output is part of the failure message so a miss can be diagnosed.
			assertTrue("missing: "+text+"\n"+output, output.toString().contains(text));
		}
	}

	// ---------------------------------------------------------------
	@Test
	public void mainStartsOnTheTerminalFromAefTermAndRunsThrough()
	{
		System.setProperty("aefTerm", "201");
		SampleSales.main(new String[0]);
		assertPrinted("Created successfully", "POS is OK", "Item: 1 Price:",
					  "| Terminal 201  Transaction 1", "Confirmation received OK.");
	}

	// ---------------------------------------------------------------
	@Test
	public void mainStopsWhenTheTerminalNumberIsEmpty()
	{
		System.setProperty("aefTerm", "");
		// The factory refuses any terminal number that is not all digits, so main must stop before
		// it checks the POS.
		SampleSales.main(new String[0]);
		assertPrinted("An error occurred creating the POSProvider");
		assertFalse(output.toString().contains("Checking if POS is OK"));
	}

	// ---------------------------------------------------------------
	@Test
	public void priceCheckGivesTheItemFilePricesAndFlagsMissingItems()
	{
		connected().performPriceCheck();
		assertPrinted("Total # of Items in result = 7", "Item: 1 Price: 1.50", "Item: 10 Price: 1.00",
					  "Item: 4 *** No Price Found ***");
	}

	// ---------------------------------------------------------------
	@Test
	public void keyedSaleIsPricedPaidConfirmedAndFreesTheProvider()
	{
		SampleSales processor = connected();
		processor.performSalesAndPayBalanceUsingKeyEntry();
		// The total is the sum of the extended prices: 4.45 + 3.98 + 1.25 = 9.68. The approval
		// code is A plus the provider's payment count padded to five digits, giving A00001 for the
		// first payment.
		assertPrinted("Item: Cola 355 ml can Price: 4.45", "Item: Potato chips 150 g Price: 3.98",
					  "Item: Chocolate bar Price: 1.25", "Amount charged: 9.68",
					  "MaskedAccountNumber = ************0007",
					  "| Chocolate bar               1       1.25", "| TOTAL                               9.68",
					  "| APPROVAL                          A00001", "Confirmation received OK.");

		// Succeeds only because the sale was confirmed.
		processor.performPriceCheck();
		assertPrinted("Item: 1 Price: 1.50");
	}

	// ---------------------------------------------------------------
	@Test
	public void msrSaleMasksTheAccountFromTrack2()
	{
		connected().performSalesAndPayBalanceUsingMSR();
		assertPrinted("MaskedAccountNumber = ************0007", "Cola 355 ml can             5       4.45",
					  "visa                    ************0007", "[------- cash receipt end");
	}

	// ---------------------------------------------------------------
	@Test
	public void unconfirmedSaleBlocksPriceCheckAndNextSale()
	{
		SampleSales processor = connected();
		processor.performSalesAndPayBalanceUsingMSR();
		// Clears the sale's own output so only the two blocked calls are counted.
		output.reset();
		processor.performPriceCheck();
		processor.performSalesAndPayBalanceUsingKeyEntry();
		// With a limit of -1, split keeps trailing empty pieces, so the piece count minus one
		// equals the number of occurrences even when the message ends the output.
		assertEquals(2, output.toString().split("A transaction is in progress", -1).length - 1);
	}

	// ---------------------------------------------------------------
	@Test
	public void releasedProviderIsNoLongerActive()
	{
		SampleSales processor = connected();
		processor.release();
		// After release the provider throws on isPOSActive, and SampleSales reports that as false.
		assertFalse(processor.testPOSActive());
		assertPrinted("POS is unavailable");
	}
}
