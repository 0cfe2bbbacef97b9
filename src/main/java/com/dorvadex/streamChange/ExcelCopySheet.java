/*
 * Reads an .xlsx workbook with Apache POI, finds rows by searching the displayed text of every
 * cell for a label, and saves the workbook to a separate output file. checklatest drives this
 * path: for each label in an ordered map it calls findRow and, on a nonzero row, overwrites that
 * row's existing cell at column index 8. pickupInputSheet picks a file by partial name from a
 * fixed directory. main runs only check, which prints a few environment values and recreates a
 * directory holding an empty file.
 */
package com.dorvadex.streamChange;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ExcelCopySheet {

public void check() throws IOException {
		
	String title="1.Training in OO Programming";
	// matches must cover the whole string, so this is true only when the first character is a
	// digit; here it prints true.
	System.out.println(title.matches("[0-9].*"));
	System.out.println(System.getProperty("user.dir"));
	LocalDateTime cur=LocalDateTime.now();
	System.out.println(cur);
	File file=new File("C:\\Users\\devuser\\Desktop\\stream change latest\\JustForTesting");
	// Removing the directory and its contents first means mkdir always starts from an empty
	// folder.
	FileUtils.deleteDirectory(file);
	file.mkdir();
	// Opening the stream creates hi.txt with no content, and closing it leaves the file empty.
	FileOutputStream out= new FileOutputStream("C:\\Users\\devuser\\Desktop\\stream change latest\\JustForTesting\\hi.txt");
	out.close();

	
}
		
	
	

// Returns the number of the first row with a cell containing cellContent, or 0 if none does.
public int findRow(Sheet sheet, String cellContent) {
    // Each cell is read as the text the sheet shows, so number and formula cells don't throw.
    DataFormatter formatter = new DataFormatter();
    // Without this, a formula cell would show its formula text rather than its last computed
    // result, so labels built by formulas would not match.
    formatter.setUseCachedValuesForFormulaCells(true);
    for (Row row : sheet) {
        for (Cell cell : row) {
            // This is a substring test, so a label also matches longer text that contains it, and
            // the first hit in row-then-cell order wins.
            if (formatter.formatCellValue(cell).trim().contains(cellContent)) {
                return row.getRowNum();
            }
        }
    }
    // A label found only in row 0 also yields 0, so callers cannot tell it apart from no match.
    return 0;
}


public void excelCheck() throws Exception {
	FileInputStream inputFile = new FileInputStream(new File ("C:\\Users\\devuser\\Desktop\\inputoutput\\input.xlsx"));
	Map<String , String> record=new HashMap<String , String>(); 
	XSSFWorkbook workbook = new XSSFWorkbook(inputFile);
	XSSFSheet sht = workbook.getSheet("Evaluation sheet_ACON - TL");
	int evalSheetNewRecoordNumb = findRow(sht, "Test Automation Execution" );
	FileOutputStream out = new FileOutputStream(new File ("C:\\Users\\devuser\\Desktop\\inputoutput\\output.xlsx"));
	// The output goes to a separate file, so input.xlsx is left as it was.
	workbook.write(out);
	out.close();
	workbook.close();
	inputFile.close();
	
	
}

public String pickupInputSheet(String filename) {
	File inputFile = new File("C:\\Users\\devuser\\Desktop\\stream change latest\\Designation");
	File[] listOfFiles= inputFile.listFiles();
	// listFiles returns null when the path is not a readable directory; that counts as no file found.
	for(File file :listOfFiles==null ? new File[0] : listOfFiles) {
		// listFiles gives no guaranteed order, so when several names contain filename, the path
		// returned depends on the file system.
		if(file.getName().contains(filename)) {
			return file.getAbsolutePath();
		}
	}
	// Callers get this text rather than null and must compare against it to detect a miss.
	return "File Not Available";
}


/**
 * Same search as findRow: the first row whose trimmed displayed text contains cellContent, or 0.
 */
public int findRows(Sheet sheet, String cellContent) {
    // Each cell is read as the text the sheet shows, so number and formula cells don't throw.
    DataFormatter formatter = new DataFormatter();
    formatter.setUseCachedValuesForFormulaCells(true);
    for (Row row : sheet) {
        for (Cell cell : row) {
            if (formatter.formatCellValue(cell).trim().contains(cellContent)) {
                return row.getRowNum();
            }
        }
    }
    return 0;
}


public void checklatest() throws Exception {
	
	FileInputStream inputFile = new FileInputStream(new File ("C:\\Users\\devuser\\Desktop\\inputoutput\\input.xlsx"));
	// Insertion order is kept, so labels are looked up and written in the order they were put.
	Map<String , String> record=new LinkedHashMap<String , String>(); 
	record.put("Nominee - Employee ID", "3539");
	record.put("Team Management", "Test Managment da venna");
	XSSFWorkbook workbook = new XSSFWorkbook(inputFile);
	XSSFSheet sheet=workbook.getSheet("Evaluation sheet_ACON - TL");
	int row=sheet.getLastRowNum();
	int col=sheet.getRow(0).getLastCellNum();
	String celltxt="";
	System.out.println(sheet.getRow(28).getCell(8));
	for (Map.Entry<String, String> indivual :record.entrySet()){
		String key=indivual.getKey();
		String value=indivual.getValue();
		int rownumForupdate=findRow(sheet, key);
		// Row 0 is treated as not found, so it is never updated.
		if(rownumForupdate!=0) {
			// Only a cell that already exists is written; for example, if the employee ID label
			// sits in row 5, the ninth cell of that row becomes 3539.
			if(sheet.getRow(rownumForupdate).getCell(8)!=null) {
				sheet.getRow(rownumForupdate).getCell(8).setCellValue(value);
	}
			System.out.println(sheet.getRow(rownumForupdate).getCell(8)+"And value"+value);
}
}
	FileOutputStream out = new FileOutputStream(new File ("C:\\Users\\devuser\\Desktop\\inputoutput\\output.xlsx"));
	workbook.write(out);
	out.close();
	workbook.close();
	inputFile.close();
}

public static void main(String args[]) throws Exception {
	
	ExcelCopySheet excelCopySheet = new ExcelCopySheet();
	excelCopySheet.check();
				
	}
	
}
