package jp.co.elravex.sprist.scm.common.comservice;

import java.math.BigDecimal;
import jp.co.intra_mart.framework.system.exception.SystemException;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class MakeExcelComOfPoi31 {

    public MakeExcelComOfPoi31(String templatePath) throws SystemException {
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

    public int getRowIndex(String cell) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void copyRow(String sheetName, long srcRow, long destRow, long count, String fromCol, String toCol) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void copyCellStyle(String sheetName, String srcCell, String destCell) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void cloneSheet(String srcSheetName, String newSheetName) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void setSheetName(int index, String name) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void setSheetOrder(String sheetName, int position) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public HSSFWorkbook getWorkbook() {
        throw new UnsupportedOperationException("TODO");
    }

    public byte[] getBytes() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }
}
