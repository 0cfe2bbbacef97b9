/*
 * Checks ExcelCopySheet against real workbooks on disk. writeInput builds input.xlsx holding one
 * labelled sheet, the method under test runs, and readOutput reopens output.xlsx to check the
 * copied cells. findRow and findRows are checked on an in-memory sheet, while pickupInputSheet and
 * main are checked against folders they search or rebuild.
 */
package com.dorvadex.streamChange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;

import org.apache.commons.io.FileUtils;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;

// Runs with the working directory under target/, where each Windows path string is one file name.
public class ExcelCopySheetTest {

	/**
	 * Both the built input and the read-back output use this sheet name, so the code under test
	 * must keep it.
	 */
	private static final String SHEET = "Evaluation sheet_ACON - TL";
	private static final String LATEST = "C:\\Users\\devuser\\Desktop\\stream change latest\\";
	private static final String INOUT = "C:\\Users\\devuser\\Desktop\\inputoutput\\";

	private final ExcelCopySheet excel = new ExcelCopySheet();

	@Test
	public void mainRecreatesTestFolder() throws Exception {
		File folder = new File(LATEST + "JustForTesting");
		// Seeds the folder with a stray file, so the test can show that main empties the folder
		// rather than only creating it.
		folder.mkdir();
		File old = new File(folder, "old.txt");
		old.createNewFile();
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			ExcelCopySheet.main(new String[0]);
		} finally {
			System.setOut(console);
		}
		// main must print true as its first line; later lines are ignored.
		assertEquals("true", printed.toString().split("\\R")[0]);
		assertTrue(folder.isDirectory());
		assertFalse(old.exists());
		assertTrue(new File(LATEST + "JustForTesting\\hi.txt").isFile());
	}

	@Test
	public void findRowGivesFirstMatchingRowOrZero() throws Exception {
		try (XSSFWorkbook book = new XSSFWorkbook()) {
			Sheet sheet = book.createSheet(SHEET);
			Row numbers = sheet.createRow(2);
			// Numeric and formula cells in row index 2 make findRow and findRows step over
			// non-text cells before any match.
			numbers.createCell(1).setCellValue(3539);
			numbers.createCell(2).setCellFormula("B3+1");
			// The padded label in row index 4 must still match, and the exact label in row index 6
			// must lose to it as the later hit.
			sheet.createRow(4).createCell(3).setCellValue("  Team Management  ");
			sheet.createRow(6).createCell(0).setCellValue("Team Management");
			assertEquals(4, excel.findRow(sheet, "Team Management"));
			assertEquals(4, excel.findRows(sheet, "Team Management"));
			// A missing label yields 0, the same value a hit in the first row would give.
			assertEquals(0, excel.findRow(sheet, "Absent"));
			assertEquals(0, excel.findRows(sheet, "Absent"));
		}
	}

	@Test
	public void excelCheckWritesWorkbookToOutput() throws Exception {
		writeInput(true);
		excel.excelCheck();
		assertEquals("Team Management", readOutput().getRow(7).getCell(0).getStringCellValue());
	}

	@Test
	public void checklatestFillsOnlyExistingValueCells() throws Exception {
		writeInput(true);
		excel.checklatest();
		Sheet sheet = readOutput();
		assertEquals("3539", sheet.getRow(3).getCell(8).getStringCellValue());
		assertEquals("Test Managment da venna", sheet.getRow(7).getCell(8).getStringCellValue());

		// With no value cell on the team row, checklatest must leave column 8 empty there instead
		// of creating the cell.
		writeInput(false);
		excel.checklatest();
		sheet = readOutput();
		assertEquals("3539", sheet.getRow(3).getCell(8).getStringCellValue());
		assertNull(sheet.getRow(7).getCell(8));
	}

	@Test
	public void pickupInputSheetFindsFileByNamePart() throws Exception {
		File folder = new File(LATEST + "Designation");
		// Removing the folder first makes the not-available message the expected first answer.
		FileUtils.deleteDirectory(folder);
		assertEquals("File Not Available", excel.pickupInputSheet("_TL"));
		folder.mkdir();
		File sheet = new File(folder, "Designation_TL.xlsx");
		sheet.createNewFile();
		assertEquals(sheet.getAbsolutePath(), excel.pickupInputSheet("_TL"));
		// Only file names containing the given part count, so _PM finds nothing.
		assertEquals("File Not Available", excel.pickupInputSheet("_PM"));
	}

	private static void writeInput(boolean teamValueCell) throws Exception {
		// Deleting the old output stops a stale file from passing the read-back checks.
		new File(INOUT + "output.xlsx").delete();
		try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(INOUT + "input.xlsx")) {
			Sheet sheet = book.createSheet(SHEET);
			sheet.createRow(0).createCell(0).setCellValue("Label");
			Row nominee = sheet.createRow(3);
			nominee.createCell(0).setCellValue(" Nominee - Employee ID ");
			nominee.createCell(8).setCellValue("old");
			Row team = sheet.createRow(7);
			team.createCell(0).setCellValue("Team Management");
			if (teamValueCell) {
				team.createCell(8).setCellValue("old");
			}
			sheet.createRow(28).createCell(8).setCellValue("Total");
			book.write(out);
		}
	}

	private static Sheet readOutput() throws Exception {
		try (XSSFWorkbook out = new XSSFWorkbook(new FileInputStream(INOUT + "output.xlsx"))) {
			return out.getSheet(SHEET);
		}
	}

}
