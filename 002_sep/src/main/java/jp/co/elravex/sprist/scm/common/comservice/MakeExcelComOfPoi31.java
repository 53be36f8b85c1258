package jp.co.elravex.sprist.scm.common.comservice;

import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * 共通：Excel作成クラス（設定ファイル用）
 * 入力フォーム・マスタ設定ファイルのテンプレートを開いて設定内容を書き込む。
 * セルの操作はMakeExcelComと同じとし、シートの並び替えを加える。
 */
public class MakeExcelComOfPoi31 extends MakeExcelCom {

	/**
	 * ストレージサービス上のExcelファイルからワークブックを開く。
	 * @param templatePath Excelファイルのパス
	 * @throws SystemException システム例外
	 */
	public MakeExcelComOfPoi31(String templatePath) throws SystemException {
		super(templatePath);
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
			// toSystemException is private to the parent, so logging and wrapping are repeated
			// here. An unknown name or a bad position fails inside POI. The indices of the other
			// sheets change after the move.
			getWorkbook().setSheetOrder(sheetName, position);
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), sheetName + "->" + position);
			throw new SystemException(e.getMessage(), e);
		}
	}
}
