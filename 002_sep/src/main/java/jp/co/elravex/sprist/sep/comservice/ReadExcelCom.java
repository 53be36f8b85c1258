package jp.co.elravex.sprist.sep.comservice;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jxl.Cell;
import jxl.CellReferenceHelper;
import jxl.DateCell;
import jxl.NumberCell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.WorkbookSettings;

/**
 * Excelファイル（xls）の読み込みを行う共通クラスです。
 * <p>
 * <pre>
 * openRead でファイルを開き、シート名とセル位置（"B3" 形式）を指定してセルの値を取得します。
 * セルの値はデータ型区分に従って文字列に変換します。
 *   "02"（整数）・"03"（実数）：数値セルの値を数値の文字列にします。
 *   日付・時刻の区分：日付セルの値を DateUtil.toDateFormatByDiv の形式にします。
 *   上記以外：セルに表示される文字列をそのまま返します。
 * 読み終わったら close で閉じます。
 * </pre>
 */
public class ReadExcelCom {

	/** セル位置（列記号＋行番号）の形式 */
	private static final Pattern CELL_POSITION = Pattern.compile("^\\$?([A-Z]+)\\$?([0-9]+)$");

	/** 読み込み中のワークブック */
	private Workbook workbook = null;

	/**
	 * Excelファイルのバイト列を読み込みます。
	 *
	 * @param _byteFileData Excelファイルのバイト列
	 * @throws SystemException Excelファイルとして読み込めない場合
	 */
	public void openRead(byte[] _byteFileData) throws SystemException {
		openRead(new ByteArrayInputStream(_byteFileData));
	}

	/**
	 * Excelファイルをストリームから読み込みます。
	 *
	 * @param _inputStream Excelファイルの入力ストリーム
	 * @throws SystemException Excelファイルとして読み込めない場合
	 */
	public void openRead(InputStream _inputStream) throws SystemException {
		String strLogMethodName = getClass().getName() + ".openRead";
		try {
			// If parsing fails, the field keeps its previous value, and the failure is logged and
			// rethrown as SystemException.
			workbook = Workbook.getWorkbook(_inputStream, getWorkbookSettings());
		} catch (Exception ex) {
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName, ex.getMessage(), "");
			throw new SystemException(ex.getMessage(), ex);
		}
	}

	/**
	 * 読み込み中のExcelファイルを閉じます。
	 */
	public void close() {
		if (workbook != null) {
			// Clearing the field makes a second close do nothing.
			workbook.close();
			workbook = null;
		}
	}

	/**
	 * バイト列がExcelファイルとして読み込めるか判定します。
	 *
	 * @param _byteFileData 判定するファイルのバイト列
	 * @return boolean true:Excelファイル、false:Excelファイルではない
	 */
	public boolean isExcelFile(byte[] _byteFileData) {
		boolean blnResult = false;
		// Null or empty input is rejected without parsing.
		if (_byteFileData == null || _byteFileData.length == 0) {
			return blnResult;
		}
		try {
			// A separate workbook is parsed and closed at once, so the one opened by openRead is
			// left untouched. Any exception from jxl means false.
			Workbook wb = Workbook.getWorkbook(new ByteArrayInputStream(_byteFileData), getWorkbookSettings());
			wb.close();
			blnResult = true;
		} catch (Exception ex) {
			blnResult = false;
		}
		return blnResult;
	}

	/**
	 * シート数を取得します。
	 *
	 * @return int シート数
	 */
	public int getNumberOfSheets() {
		// This and the other sheet methods need a workbook opened by openRead and not yet closed.
		return workbook.getNumberOfSheets();
	}

	/**
	 * 指定位置のシート名を取得します。
	 *
	 * @param _intIndex シートの位置（0から）
	 * @return String シート名
	 */
	public String getSheetName(int _intIndex) {
		return workbook.getSheet(_intIndex).getName();
	}

	/**
	 * 指定位置のシート名の先頭から指定文字数を取得します。シート名が指定文字数より短い場合はシート名全体を返します。
	 *
	 * @param _intIndex シートの位置（0から）
	 * @param _intLength 文字数
	 * @return String シート名の先頭部分
	 */
	public String getListSheetName(int _intIndex, int _intLength) {
		String strSheetName = getSheetName(_intIndex);
		if (strSheetName.length() > _intLength) {
			strSheetName = strSheetName.substring(0, _intLength);
		}
		return strSheetName;
	}

	/**
	 * 指定名のシートが存在するか判定します。
	 *
	 * @param _strSheetName シート名
	 * @return boolean true:存在する、false:存在しない
	 */
	public boolean isExistSheet(String _strSheetName) {
		// Unlike getSheet below, a missing sheet gives false here instead of a SystemException.
		return workbook.getSheet(_strSheetName) != null;
	}

	/**
	 * シートの行数（データのある最終行まで）を取得します。
	 *
	 * @param _strSheetName シート名
	 * @return int 行数
	 * @throws SystemException シートが存在しない場合
	 */
	public int getRows(String _strSheetName) throws SystemException {
		return getSheet(_strSheetName).getRows();
	}

	/**
	 * シートの列数（データのある最終列まで）を取得します。
	 *
	 * @param _strSheetName シート名
	 * @return int 列数
	 * @throws SystemException シートが存在しない場合
	 */
	public int getColumns(String _strSheetName) throws SystemException {
		return getSheet(_strSheetName).getColumns();
	}

	/**
	 * セル位置の行番号（0から）を取得します。
	 *
	 * @param _strCellPosition セル位置（例："B3"）
	 * @return int 行番号（"B3" の場合は2）
	 */
	public int getRowIndex(String _strCellPosition) {
		return CellReferenceHelper.getRow(_strCellPosition);
	}

	/**
	 * セル位置の列番号（0から）を取得します。
	 *
	 * @param _strCellPosition セル位置（例："B3"）
	 * @return int 列番号（"B3" の場合は1）
	 */
	public int getColIndex(String _strCellPosition) {
		return CellReferenceHelper.getColumn(_strCellPosition);
	}

	/**
	 * セル位置から指定した行数・列数だけずらしたセル位置を取得します。
	 *
	 * @param _strCellPosition 基準のセル位置（例："B3"）
	 * @param _intRow 行方向のずれ
	 * @param _intCol 列方向のずれ
	 * @return String ずらしたセル位置（例：("B3", 2, 1) の場合は "C5"）
	 */
	public String getRange(String _strCellPosition, int _intRow, int _intCol) {
		return CellReferenceHelper.getCellReference(
				CellReferenceHelper.getColumn(_strCellPosition) + _intCol,
				CellReferenceHelper.getRow(_strCellPosition) + _intRow);
	}

	/**
	 * セルの値をデータ型区分に従って取得します。
	 *
	 * @param _strSheetName シート名
	 * @param _strCellPosition セル位置（例："B3"）
	 * @param _strDataTypeDiv データ型区分
	 * @return String セルの値（セル位置が不正な場合、セルが空の場合は空文字）
	 * @throws SystemException シートが存在しない場合
	 */
	public String getCellValue(String _strSheetName, String _strCellPosition, String _strDataTypeDiv)
			throws SystemException {
		return getCellValue(_strSheetName, _strCellPosition, _strDataTypeDiv, -1L);
	}

	/**
	 * セルの値をデータ型区分に従って取得します。数値は指定した小数点桁数を超える分を四捨五入します。
	 *
	 * @param _strSheetName シート名
	 * @param _strCellPosition セル位置（例："B3"）
	 * @param _strDataTypeDiv データ型区分
	 * @param _lngDecimalDigit 小数点桁数（負の場合は丸めない）
	 * @return String セルの値（セル位置が不正な場合、セルが空の場合は空文字）
	 * @throws SystemException シートが存在しない場合
	 */
	public String getCellValue(String _strSheetName, String _strCellPosition, String _strDataTypeDiv,
			long _lngDecimalDigit) throws SystemException {
		Sheet sheet = getSheet(_strSheetName);
		// Lower case is accepted, and the $ of absolute references is dropped by rebuilding the
		// position from the two groups, so "$b$3" reads B3. Null or any other form returns an
		// empty string.
		Matcher matcher = CELL_POSITION.matcher(_strCellPosition == null ? "" : _strCellPosition.toUpperCase());
		if (!matcher.matches()) {
			return "";
		}
		int intCol = CellReferenceHelper.getColumn(matcher.group(1) + matcher.group(2));
		int intRow = CellReferenceHelper.getRow(matcher.group(1) + matcher.group(2));
		// Positions beyond the last used row or column return an empty string instead of being
		// read.
		if (intRow >= sheet.getRows() || intCol >= sheet.getColumns()) {
			return "";
		}
		Cell cell = sheet.getCell(intCol, intRow);
		String strDataTypeDiv = _strDataTypeDiv == null ? "" : _strDataTypeDiv;

		// Only a numeric cell is formatted as a number. A text cell read with "02" or "03" falls
		// through to its displayed contents.
		if ((strDataTypeDiv.equals("02") || strDataTypeDiv.equals("03")) && cell instanceof NumberCell) {
			// valueOf goes through the double's shortest decimal form, so 0.1 stays 0.1 rather
			// than its binary expansion.
			BigDecimal bdecValue = BigDecimal.valueOf(((NumberCell) cell).getValue());
			// Rounds only when there are more decimals than allowed. For example, 1.25 with 1
			// digit gives 1.3, and 1.2 is left as it is.
			if (_lngDecimalDigit >= 0 && bdecValue.scale() > _lngDecimalDigit) {
				bdecValue = bdecValue.setScale((int) _lngDecimalDigit, RoundingMode.HALF_UP);
			}
			// Trailing zeros are removed and no exponent is used. For example, 100.0 gives "100",
			// and 1.2049 rounded to 2 digits gives "1.2".
			return bdecValue.stripTrailingZeros().toPlainString();
		}
		if (DataCheckCom.checkDateTypeDate(strDataTypeDiv) && cell instanceof DateCell) {
			// Excelの日付はタイムゾーンを持たないため、GMTとして読まれた値を既定のタイムゾーンの同時刻に直す
			Date dtValue = ((DateCell) cell).getDate();
			// With an offset of +9 hours, an instant of 00:00 GMT becomes 15:00 GMT of the
			// previous day, which is 00:00 local. The offset is taken at that instant, so summer
			// time is included.
			dtValue = new Date(dtValue.getTime() - TimeZone.getDefault().getOffset(dtValue.getTime()));
			return DateUtil.toDateFormatByDiv(dtValue, strDataTypeDiv);
		}
		// Any other data type or cell kind returns the text as shown, and an empty cell gives an
		// empty string.
		return cell.getContents();
	}

	/**
	 * 指定名のシートを取得します。
	 *
	 * @param _strSheetName シート名
	 * @return Sheet シート
	 * @throws SystemException シートが存在しない場合
	 */
	private Sheet getSheet(String _strSheetName) throws SystemException {
		Sheet sheet = workbook.getSheet(_strSheetName);
		if (sheet == null) {
			String strLogMethodName = getClass().getName() + ".getSheet";
			String strMessage = "シートが存在しません。シート名=" + _strSheetName;
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName, strMessage, "_strSheetName=" + _strSheetName);
			throw new SystemException(strMessage);
		}
		return sheet;
	}

	/**
	 * 読み込み設定を取得します。
	 *
	 * @return WorkbookSettings 読み込み設定（警告の抑止、読み込みごとのガベージコレクション無し）
	 */
	private WorkbookSettings getWorkbookSettings() {
		WorkbookSettings settings = new WorkbookSettings();
		// Parse warnings from jxl are not written out, and jxl's garbage collection call during
		// reading is turned off.
		settings.setSuppressWarnings(true);
		settings.setGCDisabled(true);
		return settings;
	}
}
