package jp.co.elravex.sprist.scm.common.comservice;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

import jp.co.intra_mart.framework.system.exception.SystemException;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.SpreadsheetVersion;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.util.CellAddress;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.CellReference;

/**
 * 共通：Excel作成クラス
 * テンプレートのExcelファイル（.xls）を開き、シート名とセル位置（"B3"形式）を指定して
 * 値の設定、行・セルの複写、シートの複写・削除などを行い、Excelファイルの内容を作成する。
 * 行番号・列番号は0から数える。
 */
public class MakeExcelCom {

	/** 複写する（値・書式の複写フラグ） */
	private static final String COPY_ON = "1";

	/** データ型区分：数値 */
	private static final String DATA_TYPE_NUMBER = "02";

	/** データ型区分：実数 */
	private static final String DATA_TYPE_REAL_NUMBER = "03";

	/** ワークブック */
	private HSSFWorkbook workbook;

	/**
	 * Excelファイルの内容からワークブックを開く。
	 * @param template Excelファイルの内容
	 * @throws SystemException システム例外
	 */
	public MakeExcelCom(byte[] template) throws SystemException {
		// A null template makes the stream constructor throw, and that is reported here as a
		// SystemException like any unreadable file.
		try {
			workbook = new HSSFWorkbook(new ByteArrayInputStream(template));
		} catch (Exception e) {
			throw toSystemException("MakeExcelCom", e, "");
		}
	}

	/**
	 * ストレージサービス上のExcelファイルからワークブックを開く。
	 * @param templatePath Excelファイルのパス
	 * @throws SystemException システム例外
	 */
	public MakeExcelCom(String templatePath) throws SystemException {
		NetworkFileCom nfcFile = new NetworkFileCom(templatePath);

		try {
			// loadFile returns null for a missing file, so a wrong path fails here as a wrapped
			// exception that carries the path.
			workbook = new HSSFWorkbook(new ByteArrayInputStream(nfcFile.loadFile()));
		} catch (SystemException e) {
			// Rethrown unchanged because NetworkFileCom has already logged it, so the error is not
			// logged twice.
			throw e;
		} catch (Exception e) {
			throw toSystemException("MakeExcelCom", e, "templatePath=" + templatePath);
		} finally {
			nfcFile.closeFile();
		}
	}

	/**
	 * セルに文字列を設定する（書式はそのまま）。
	 * @param sheetName シート名
	 * @param cell セル位置
	 * @param value 値（nullの場合は空白）
	 * @throws SystemException システム例外
	 */
	public void setCellValue(String sheetName, String cell, String value) throws SystemException {
		try {
			HSSFCell objCell = getCell(sheetName, cell);

			if (value == null) {
				// setBlank clears only the value, so the template's format stays on the cell.
				objCell.setBlank();
			} else {
				objCell.setCellValue(value);
			}
		} catch (Exception e) {
			throw toSystemException("setCellValue", e, sheetName + "!" + cell);
		}
	}

	/**
	 * データ型区分に従ってセルに値を設定する。
	 * 数値（"02"）・実数（"03"）で数値として読める値は数値、それ以外は文字列として設定する。
	 * @param sheetName シート名
	 * @param cell セル位置
	 * @param value 値
	 * @param dataTypeDiv データ型区分
	 * @throws SystemException システム例外
	 */
	public void setCellValue(String sheetName, String cell, String value, String dataTypeDiv) throws SystemException {
		// Only the number and real-number type codes are written as numbers. Anything the check
		// rejects, or any other code, is written as text, so "12a" stays a string.
		if ((DATA_TYPE_NUMBER.equals(dataTypeDiv) || DATA_TYPE_REAL_NUMBER.equals(dataTypeDiv))
				&& value != null && ScmDataCheckCom.isNumericType(value.trim())) {
			// A value that is blank after trimming becomes an empty cell, because new BigDecimal
			// would throw on an empty string.
			if (value.trim().length() == 0) {
				setCellValue(sheetName, cell, (BigDecimal) null);
			} else {
				setCellValue(sheetName, cell, new BigDecimal(value.trim()));
			}
		} else {
			setCellValue(sheetName, cell, value);
		}
	}

	/**
	 * セルに数値を設定する。
	 * @param sheetName シート名
	 * @param cell セル位置
	 * @param value 値（nullの場合は空白）
	 * @throws SystemException システム例外
	 */
	public void setCellValue(String sheetName, String cell, BigDecimal value) throws SystemException {
		try {
			HSSFCell objCell = getCell(sheetName, cell);

			if (value == null) {
				objCell.setBlank();
			} else {
				// Excel stores cell numbers as doubles, so values with more than about 15
				// significant digits are rounded here.
				objCell.setCellValue(value.doubleValue());
			}
		} catch (Exception e) {
			throw toSystemException("setCellValue", e, sheetName + "!" + cell);
		}
	}

	/**
	 * セルに数値を設定する。
	 * @param sheetName シート名
	 * @param cell セル位置
	 * @param value 値
	 * @throws SystemException システム例外
	 */
	public void setCellValue(String sheetName, String cell, long value) throws SystemException {
		setCellValue(sheetName, cell, BigDecimal.valueOf(value));
	}

	/**
	 * セル位置から行・列をずらしたセル位置を取得する。
	 * @param cell セル位置
	 * @param rowOffset 行のずらし数
	 * @param colOffset 列のずらし数
	 * @return セル位置（シートの範囲外の場合は空文字）
	 * @throws SystemException システム例外
	 */
	public String getRange(String cell, int rowOffset, int colOffset) throws SystemException {
		try {
			CellReference ref = new CellReference(cell);

			// The sums are done in long so a very large offset cannot wrap round into a valid int.
			// For example, "B3" with offsets (1, -1) is row 3, column 0, which gives "A4".
			return getRange((long) ref.getRow() + rowOffset, (long) ref.getCol() + colOffset);
		} catch (SystemException e) {
			throw e;
		} catch (Exception e) {
			throw toSystemException("getRange", e, cell);
		}
	}

	/**
	 * 行番号・列番号からセル位置を取得する。
	 * @param row 行番号（0から）
	 * @param col 列番号（0から）
	 * @return セル位置（シートの範囲外の場合は空文字）
	 * @throws SystemException システム例外
	 */
	public String getRange(long row, long col) throws SystemException {
		// The .xls limits apply: last row index 65535, last column index 255. Anything outside
		// them, including negatives, gives "" instead of an exception.
		if (row < 0 || col < 0
				|| row > SpreadsheetVersion.EXCEL97.getLastRowIndex()
				|| col > SpreadsheetVersion.EXCEL97.getLastColumnIndex()) {
			return "";
		}
		// These casts cannot truncate because the bounds were checked above.
		return new CellReference((int) row, (int) col).formatAsString();
	}

	/**
	 * セル位置の行番号を取得する。
	 * @param cell セル位置
	 * @return 行番号（0から）
	 * @throws SystemException システム例外
	 */
	public int getRowIndex(String cell) throws SystemException {
		try {
			return new CellReference(cell).getRow();
		} catch (Exception e) {
			throw toSystemException("getRowIndex", e, cell);
		}
	}

	/**
	 * セル位置の列番号を取得する。
	 * @param cell セル位置
	 * @return 列番号（0から）
	 * @throws SystemException システム例外
	 */
	public int getColIndex(String cell) throws SystemException {
		try {
			return new CellReference(cell).getCol();
		} catch (Exception e) {
			throw toSystemException("getColIndex", e, cell);
		}
	}

	/**
	 * ワークブックをExcelファイルの内容として取得する。
	 * @return Excelファイルの内容
	 * @throws SystemException システム例外
	 */
	public byte[] getBytes() throws SystemException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();

			workbook.write(out);
			return out.toByteArray();
		} catch (Exception e) {
			throw toSystemException("getBytes", e, "");
		}
	}

	/**
	 * ワークブックを取得する。
	 * @return ワークブック
	 */
	public HSSFWorkbook getWorkbook() {
		// This is the live workbook, so changes made through it show up in getBytes.
		return workbook;
	}

	/**
	 * シートを取得する。
	 * @param sheetName シート名
	 * @return シート（ない場合はnull）
	 */
	public HSSFSheet getSheet(String sheetName) {
		// Returns null for an unknown name. The private getSheetObject throws instead.
		return workbook.getSheet(sheetName);
	}

	/**
	 * シート名を取得する。
	 * @param index シート番号（0から）
	 * @return シート名
	 * @throws SystemException システム例外
	 */
	public String getSheetName(int index) throws SystemException {
		try {
			return workbook.getSheetName(index);
		} catch (Exception e) {
			throw toSystemException("getSheetName", e, "index=" + index);
		}
	}

	/**
	 * シート数を取得する。
	 * @return シート数
	 * @throws SystemException システム例外
	 */
	public long getNumberOfSheets() throws SystemException {
		return workbook.getNumberOfSheets();
	}

	/**
	 * シート名を変更する。
	 * @param index シート番号（0から）
	 * @param name シート名
	 * @throws SystemException システム例外
	 */
	public void setSheetName(int index, String name) throws SystemException {
		try {
			workbook.setSheetName(index, name);
		} catch (Exception e) {
			throw toSystemException("setSheetName", e, "index=" + index + ", name=" + name);
		}
	}

	/**
	 * シートを複写して最後に追加する。
	 * @param srcSheetName 複写元のシート名
	 * @param newSheetName 追加するシート名
	 * @throws SystemException システム例外
	 */
	public void cloneSheet(String srcSheetName, String newSheetName) throws SystemException {
		try {
			// POI appends the clone at the end under a generated name. It is renamed through the
			// returned sheet's own index. POI rejects a new name that already exists.
			HSSFSheet sheet = workbook.cloneSheet(getSheetIndex(srcSheetName));

			workbook.setSheetName(workbook.getSheetIndex(sheet), newSheetName);
		} catch (Exception e) {
			throw toSystemException("cloneSheet", e, srcSheetName + "->" + newSheetName);
		}
	}

	/**
	 * シートを削除する。
	 * @param sheetName シート名
	 * @throws SystemException システム例外
	 */
	public void deleteSheet(String sheetName) throws SystemException {
		try {
			// Sheets after the removed one move down one index.
			workbook.removeSheetAt(getSheetIndex(sheetName));
		} catch (Exception e) {
			throw toSystemException("deleteSheet", e, sheetName);
		}
	}

	/**
	 * 先頭のシートのセルA1を選択した状態にする（ファイルを開いたときの表示位置）。
	 * @throws SystemException システム例外
	 */
	public void setInitFocus() throws SystemException {
		setInitFocus(getSheetName(0));
	}

	/**
	 * 指定のシートのセルA1を選択した状態にする（ファイルを開いたときの表示位置）。
	 * @param sheetName シート名
	 * @throws SystemException システム例外
	 */
	public void setInitFocus(String sheetName) throws SystemException {
		try {
			int intIndex = getSheetIndex(sheetName);
			HSSFSheet sheet = workbook.getSheetAt(intIndex);

			// Both the active sheet and the selected tab are set, so this sheet is the one shown
			// when the file opens.
			workbook.setActiveSheet(intIndex);
			workbook.setSelectedTab(intIndex);
			sheet.setActiveCell(new CellAddress(0, 0));
			// Scrolls the view so A1 is at the top-left.
			sheet.showInPane(0, 0);
		} catch (Exception e) {
			throw toSystemException("setInitFocus", e, sheetName);
		}
	}

	/**
	 * 行を複写して挿入する。
	 * 複写先の行から下の行を複写する行数分下にずらし、空いた行に複写元の行を複写する。
	 * 行の高さ、行内の結合セルも複写する。
	 * @param sheetName シート名
	 * @param srcStartRow 複写元の開始行番号（0から）
	 * @param srcEndRow 複写元の終了行番号（0から）
	 * @param destRow 挿入先の行番号（0から）
	 * @param valueCopyFlg 値の複写フラグ（"1"：複写する）
	 * @param styleCopyFlg 書式の複写フラグ（"1"：複写する）
	 * @throws SystemException システム例外
	 */
	public void copyRow(String sheetName, long srcStartRow, long srcEndRow, long destRow, String valueCopyFlg, String styleCopyFlg) throws SystemException {
		try {
			HSSFSheet sheet = getSheetObject(sheetName);
			int intCount = (int) (srcEndRow - srcStartRow + 1);
			int intSrcRow = (int) srcStartRow;
			// Read before any regions are added, so the loop at the end scans only regions that
			// existed before the copy and never the copies it adds.
			int intMergedCount = sheet.getNumMergedRegions();

			// 挿入先から下の行をずらす
			if (destRow <= sheet.getLastRowNum()) {
				// Row heights move with the shifted rows. Merged regions inside the shifted block
				// move too, so the count is read again below.
				sheet.shiftRows((int) destRow, sheet.getLastRowNum(), intCount, true, false);
				// A source block at or below the insert point has moved down by intCount. For
				// example, copying rows 5-6 to 3 shifts the source to 7-8.
				if (intSrcRow >= destRow) {
					intSrcRow += intCount;
				}
				intMergedCount = sheet.getNumMergedRegions();
			}
			for (int i = 0; i < intCount; i++) {
				HSSFRow srcRow = sheet.getRow(intSrcRow + i);

				// A source row that does not exist is skipped, so that destination row is left
				// absent.
				if (srcRow == null) {
					continue;
				}
				HSSFRow newRow = sheet.createRow((int) destRow + i);
				newRow.setHeight(srcRow.getHeight());
				// getFirstCellNum is -1 for a row with no cells. getLastCellNum is one past the
				// last cell, so "<" covers every cell.
				for (int col = Math.max(srcRow.getFirstCellNum(), 0); col < srcRow.getLastCellNum(); col++) {
					if (srcRow.getCell(col) != null) {
						copyCellContent(srcRow.getCell(col), newRow.createCell(col), valueCopyFlg, styleCopyFlg);
					}
				}
			}
			// 複写元の行内の結合セルを複写
			for (int i = 0; i < intMergedCount; i++) {
				CellRangeAddress region = sheet.getMergedRegion(i);

				// Only regions lying wholly inside the source block are copied. Regions that cross
				// its edges are not.
				if (region.getFirstRow() >= intSrcRow && region.getLastRow() < intSrcRow + intCount) {
					// Negative when the destination is above the source. In the 5-6 to 3 example
					// the source is at 7, so the offset is -4.
					int intOffset = (int) destRow - intSrcRow;
					sheet.addMergedRegion(new CellRangeAddress(region.getFirstRow() + intOffset,
							region.getLastRow() + intOffset, region.getFirstColumn(), region.getLastColumn()));
				}
			}
		} catch (Exception e) {
			throw toSystemException("copyRow", e, sheetName + " " + srcStartRow + "-" + srcEndRow + "->" + destRow);
		}
	}

	/**
	 * セルを複写する（複写先は上書き）。
	 * @param srcSheet 複写元のシート名
	 * @param destSheet 複写先のシート名
	 * @param row 行番号（0から）
	 * @param srcCol 複写元の列番号（0から）
	 * @param destCol 複写先の列番号（0から）
	 * @param valueCopyFlg 値の複写フラグ（"1"：複写する）
	 * @param styleCopyFlg 書式の複写フラグ（"1"：複写する）
	 * @throws SystemException システム例外
	 */
	public void copyCell(String srcSheet, String destSheet, long row, long srcCol, long destCol, String valueCopyFlg, String styleCopyFlg) throws SystemException {
		try {
			// getCell creates missing rows and cells, so copying from an empty position also adds
			// a blank cell to the source sheet. A position outside the sheet leaves getRange
			// returning "" here.
			HSSFCell srcCell = getCell(srcSheet, getRange(row, srcCol));
			HSSFCell destCell = getCell(destSheet, getRange(row, destCol));

			copyCellContent(srcCell, destCell, valueCopyFlg, styleCopyFlg);
		} catch (Exception e) {
			throw toSystemException("copyCell", e, srcSheet + "->" + destSheet + " row=" + row + " " + srcCol + "->" + destCol);
		}
	}

	/**
	 * セルの書式を複写する。
	 * @param sheetName シート名
	 * @param srcCell 複写元のセル位置
	 * @param destCell 複写先のセル位置
	 * @throws SystemException システム例外
	 */
	public void copyCellStyle(String sheetName, String srcCell, String destCell) throws SystemException {
		try {
			// Both cells then refer to the same style object. A later change to that style shows
			// in both.
			getCell(sheetName, destCell).setCellStyle(getCell(sheetName, srcCell).getCellStyle());
		} catch (Exception e) {
			throw toSystemException("copyCellStyle", e, sheetName + "!" + srcCell + "->" + destCell);
		}
	}

	/**
	 * 指定のセルから下の同じ列の値を消去する（書式はそのまま）。
	 * @param sheetName シート名
	 * @param cell セル位置
	 * @throws SystemException システム例外
	 */
	public void clearCol(String sheetName, String cell) throws SystemException {
		try {
			HSSFSheet sheet = getSheetObject(sheetName);
			CellReference ref = new CellReference(cell);

			// Runs to the sheet's last row. Absent rows and cells are skipped, not created.
			for (int row = ref.getRow(); row <= sheet.getLastRowNum(); row++) {
				if (sheet.getRow(row) != null && sheet.getRow(row).getCell(ref.getCol()) != null) {
					sheet.getRow(row).getCell(ref.getCol()).setBlank();
				}
			}
		} catch (Exception e) {
			throw toSystemException("clearCol", e, sheetName + "!" + cell);
		}
	}

	/**
	 * セルに計算式を設定する。
	 * @param sheetName シート名
	 * @param cell セル位置
	 * @param formula 計算式（先頭の"="なし）
	 * @throws SystemException システム例外
	 */
	public void setCellFormula(String sheetName, String cell, String formula) throws SystemException {
		try {
			getCell(sheetName, cell).setCellFormula(formula);
		} catch (Exception e) {
			throw toSystemException("setCellFormula", e, sheetName + "!" + cell);
		}
	}

	/**
	 * セルに合計行の書式（上罫線）を設定する。
	 * @param sheetName シート名
	 * @param cell セル位置
	 * @throws SystemException システム例外
	 */
	public void setTotalCellStyle(String sheetName, String cell) throws SystemException {
		try {
			createTotalCellStyle(getCell(sheetName, cell));
		} catch (Exception e) {
			throw toSystemException("setTotalCellStyle", e, sheetName + "!" + cell);
		}
	}

	/**
	 * セルに合計行のタイトルの書式（上罫線、太字）を設定する。
	 * @param sheetName シート名
	 * @param cell セル位置
	 * @throws SystemException システム例外
	 */
	public void setTotalTitleCellStyle(String sheetName, String cell) throws SystemException {
		try {
			// Each call adds a new style to the workbook, and here a new font as well. An .xls
			// file holds at most about 4000 cell styles, so calling this cell by cell on large
			// sheets can hit that limit.
			HSSFCellStyle style = createTotalCellStyle(getCell(sheetName, cell));
			HSSFFont baseFont = style.getFont(workbook);
			HSSFFont font = workbook.createFont();

			// Only name, height and colour are carried over to the bold font. Italic, underline
			// and similar settings are not.
			font.setFontName(baseFont.getFontName());
			font.setFontHeight(baseFont.getFontHeight());
			font.setColor(baseFont.getColor());
			font.setBold(true);
			style.setFont(font);
		} catch (Exception e) {
			throw toSystemException("setTotalTitleCellStyle", e, sheetName + "!" + cell);
		}
	}

	/**
	 * セルの現在の書式に上罫線を加えた書式を作成してセルに設定する。
	 * @param objCell セル
	 * @return 設定した書式
	 */
	private HSSFCellStyle createTotalCellStyle(HSSFCell objCell) {
		// A new style is built rather than editing the current one, so other cells that share the
		// original style do not get the border.
		HSSFCellStyle style = workbook.createCellStyle();

		style.cloneStyleFrom(objCell.getCellStyle());
		style.setBorderTop(BorderStyle.THIN);
		objCell.setCellStyle(style);
		return style;
	}

	/**
	 * セルの値・書式を複写する。
	 * @param srcCell 複写元のセル
	 * @param destCell 複写先のセル
	 * @param valueCopyFlg 値の複写フラグ（"1"：複写する）
	 * @param styleCopyFlg 書式の複写フラグ（"1"：複写する）
	 */
	private void copyCellContent(HSSFCell srcCell, HSSFCell destCell, String valueCopyFlg, String styleCopyFlg) {
		if (COPY_ON.equals(styleCopyFlg)) {
			// The style object itself is shared, not copied. This works because source and
			// destination belong to the same workbook.
			destCell.setCellStyle(srcCell.getCellStyle());
		}
		if (COPY_ON.equals(valueCopyFlg)) {
			switch (srcCell.getCellType()) {
			case STRING:
				// The rich string keeps font runs inside the text.
				destCell.setCellValue(srcCell.getRichStringCellValue());
				break;
			case NUMERIC:
				destCell.setCellValue(srcCell.getNumericCellValue());
				break;
			case BOOLEAN:
				destCell.setCellValue(srcCell.getBooleanCellValue());
				break;
			case FORMULA:
				// The formula text is copied unchanged, so references are not moved. "A1+B1"
				// copied to another row still refers to A1.
				destCell.setCellFormula(srcCell.getCellFormula());
				break;
			// Blank and error cells both end up blank, so an error value is not carried over.
			default:
				destCell.setBlank();
				break;
			}
		}
	}

	/**
	 * セルを取得する（行・セルがない場合は作成する）。
	 * @param sheetName シート名
	 * @param cell セル位置
	 * @return セル
	 */
	private HSSFCell getCell(String sheetName, String cell) {
		HSSFSheet sheet = getSheetObject(sheetName);
		CellReference ref = new CellReference(cell);
		// Reading also creates the row and the cell when absent, so lookups add empty cells to the
		// sheet.
		HSSFRow row = sheet.getRow(ref.getRow());

		if (row == null) {
			row = sheet.createRow(ref.getRow());
		}
		if (row.getCell(ref.getCol()) == null) {
			return row.createCell(ref.getCol());
		}
		return row.getCell(ref.getCol());
	}

	/**
	 * シートを取得する。
	 * @param sheetName シート名
	 * @return シート
	 */
	private HSSFSheet getSheetObject(String sheetName) {
		return workbook.getSheetAt(getSheetIndex(sheetName));
	}

	/**
	 * シート番号を取得する。
	 * @param sheetName シート名
	 * @return シート番号（0から）
	 */
	private int getSheetIndex(String sheetName) {
		int intIndex = workbook.getSheetIndex(sheetName);

		if (intIndex < 0) {
			// Turned into a SystemException by each public caller's catch block.
			throw new IllegalArgumentException("sheet not found: " + sheetName);
		}
		return intIndex;
	}

	/**
	 * 例外をログに出力し、システム例外に変換する。
	 * @param methodName メソッド名
	 * @param e 例外
	 * @param paramMsg パラメータ情報
	 * @return システム例外
	 */
	private SystemException toSystemException(String methodName, Exception e, String paramMsg) {
		ScmLogCom.getInstance().logExceptionInfo(MakeExcelCom.class.getName() + "." + methodName, e.getMessage(), paramMsg);
		return new SystemException(e.getMessage(), e);
	}
}
