package jp.co.elravex.sprist.scm.common.comservice;

import java.math.BigDecimal;

import jp.co.intra_mart.framework.system.exception.SystemException;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * 共通：Excel作成クラス（設定ファイル用）
 * 入力フォーム・マスタ設定ファイルのテンプレートを開いて設定内容を書き込む。
 * セルの操作はMakeExcelComと同じとし、シートの並び替えを加える。
 */
public class MakeExcelComOfPoi31 {

	/** Excel作成クラス */
	private MakeExcelCom makeExcelCom;

	/**
	 * ストレージサービス上のExcelファイルからワークブックを開く。
	 * @param templatePath Excelファイルのパス
	 * @throws SystemException システム例外
	 */
	public MakeExcelComOfPoi31(String templatePath) throws SystemException {
		makeExcelCom = new MakeExcelCom(templatePath);
	}

	/**
	 * セルに文字列を設定する（書式はそのまま）。
	 * @param sheetName シート名
	 * @param cell セル位置
	 * @param value 値（nullの場合は空白）
	 * @throws SystemException システム例外
	 */
	public void setCellValue(String sheetName, String cell, String value) throws SystemException {
		makeExcelCom.setCellValue(sheetName, cell, value);
	}

	/**
	 * データ型区分に従ってセルに値を設定する。
	 * @param sheetName シート名
	 * @param cell セル位置
	 * @param value 値
	 * @param dataTypeDiv データ型区分
	 * @throws SystemException システム例外
	 */
	public void setCellValue(String sheetName, String cell, String value, String dataTypeDiv) throws SystemException {
		makeExcelCom.setCellValue(sheetName, cell, value, dataTypeDiv);
	}

	/**
	 * セルに数値を設定する。
	 * @param sheetName シート名
	 * @param cell セル位置
	 * @param value 値（nullの場合は空白）
	 * @throws SystemException システム例外
	 */
	public void setCellValue(String sheetName, String cell, BigDecimal value) throws SystemException {
		makeExcelCom.setCellValue(sheetName, cell, value);
	}

	/**
	 * セルに数値を設定する。
	 * @param sheetName シート名
	 * @param cell セル位置
	 * @param value 値
	 * @throws SystemException システム例外
	 */
	public void setCellValue(String sheetName, String cell, long value) throws SystemException {
		makeExcelCom.setCellValue(sheetName, cell, value);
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
		return makeExcelCom.getRange(cell, rowOffset, colOffset);
	}

	/**
	 * セル位置の行番号を取得する。
	 * @param cell セル位置
	 * @return 行番号（0から）
	 * @throws SystemException システム例外
	 */
	public int getRowIndex(String cell) throws SystemException {
		return makeExcelCom.getRowIndex(cell);
	}

	/**
	 * 行を複写して挿入する。
	 * @param sheetName シート名
	 * @param srcStartRow 複写元の開始行番号（0から）
	 * @param srcEndRow 複写元の終了行番号（0から）
	 * @param destRow 挿入先の行番号（0から）
	 * @param valueCopyFlg 値の複写フラグ（"1"：複写する）
	 * @param styleCopyFlg 書式の複写フラグ（"1"：複写する）
	 * @throws SystemException システム例外
	 */
	public void copyRow(String sheetName, long srcStartRow, long srcEndRow, long destRow, String valueCopyFlg, String styleCopyFlg) throws SystemException {
		makeExcelCom.copyRow(sheetName, srcStartRow, srcEndRow, destRow, valueCopyFlg, styleCopyFlg);
	}

	/**
	 * セルの書式を複写する。
	 * @param sheetName シート名
	 * @param srcCell 複写元のセル位置
	 * @param destCell 複写先のセル位置
	 * @throws SystemException システム例外
	 */
	public void copyCellStyle(String sheetName, String srcCell, String destCell) throws SystemException {
		makeExcelCom.copyCellStyle(sheetName, srcCell, destCell);
	}

	/**
	 * シートを複写して最後に追加する。
	 * @param srcSheetName 複写元のシート名
	 * @param newSheetName 追加するシート名
	 * @throws SystemException システム例外
	 */
	public void cloneSheet(String srcSheetName, String newSheetName) throws SystemException {
		makeExcelCom.cloneSheet(srcSheetName, newSheetName);
	}

	/**
	 * シート名を変更する。
	 * @param index シート番号（0から）
	 * @param name シート名
	 * @throws SystemException システム例外
	 */
	public void setSheetName(int index, String name) throws SystemException {
		makeExcelCom.setSheetName(index, name);
	}

	/**
	 * シートの並び順を変更する。
	 * @param sheetName シート名
	 * @param position 移動先のシート番号（0から）
	 * @throws SystemException システム例外
	 */
	public void setSheetOrder(String sheetName, int position) throws SystemException {
		String methodName = this.getClass().getName() + ".setSheetOrder";

		try {
			getWorkbook().setSheetOrder(sheetName, position);
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), sheetName + "->" + position);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * ワークブックを取得する。
	 * @return ワークブック
	 */
	public HSSFWorkbook getWorkbook() {
		return makeExcelCom.getWorkbook();
	}

	/**
	 * ワークブックをExcelファイルの内容として取得する。
	 * @return Excelファイルの内容
	 * @throws SystemException システム例外
	 */
	public byte[] getBytes() throws SystemException {
		return makeExcelCom.getBytes();
	}
}
