package jp.co.elravex.sprist.scm.common.comservice;

import java.math.BigDecimal;
import jp.co.intra_mart.framework.system.exception.SystemException;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class MakeExcelCom {

    public MakeExcelCom(byte[] template) throws SystemException {
        // TODO
    }

    public MakeExcelCom(String templatePath) throws SystemException {
        // TODO
    }

    public void setCellValue(String sheetName, String cell, String value) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void setCellValue(String sheetName, String cell, String value, String dataTypeDiv) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void setCellValue(String sheetName, String cell, BigDecimal value) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void setCellValue(String sheetName, String cell, long value) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getRange(String cell, int rowOffset, int colOffset) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getRange(long row, long col) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public int getRowIndex(String cell) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public int getColIndex(String cell) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public byte[] getBytes() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public HSSFWorkbook getWorkbook() {
        throw new UnsupportedOperationException("TODO");
    }

    public HSSFSheet getSheet(String sheetName) {
        throw new UnsupportedOperationException("TODO");
    }

    public String getSheetName(int index) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public long getNumberOfSheets() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void setSheetName(int index, String name) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void cloneSheet(String srcSheetName, String newSheetName) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void deleteSheet(String sheetName) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void setInitFocus() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void setInitFocus(String sheetName) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void copyRow(String sheetName, long srcRow, long destRow, long count, String fromCol, String toCol) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void copyCell(String srcSheet, String destSheet, long srcRow, long destRow, long count, String fromCol, String toCol) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void copyCellStyle(String sheetName, String srcCell, String destCell) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void clearCol(String sheetName, String cell) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void setCellFormula(String sheetName, String cell, String formula) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void setTotalCellStyle(String sheetName, String cell) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void setTotalTitleCellStyle(String sheetName, String cell) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }
}
