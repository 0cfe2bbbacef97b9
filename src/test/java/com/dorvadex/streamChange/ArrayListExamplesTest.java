/*
 * Runs ArrayListExamples.main with standard output captured in a buffer, then checks every printed
 * line, in order, against one expected listing.
 */
package com.dorvadex.streamChange;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

public class ArrayListExamplesTest {

	@Test
	public void mainPrintsHalvingCountSortedSetAndList() {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			ArrayListExamples.main(new String[0]);
		} finally {
			System.setOut(console);
		}
		// \R matches any line break, so the split works whatever separator println writes.
		String[] lines = printed.toString().split("\\R");
		assertEquals("[Hey, Hey, Hey, 3, [beta, tata, zeta], [poda, zeta, bonda, poda, beta, tata, zeta]]",
				Arrays.toString(lines));
	}

}
