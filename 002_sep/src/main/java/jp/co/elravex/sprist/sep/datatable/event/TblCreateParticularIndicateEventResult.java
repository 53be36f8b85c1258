package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepTableDetailDAOObject;

/**
 *テーブル定義書出力（個別）前処理
 */
public class TblCreateParticularIndicateEventResult extends SepEventResult {

	/**
	 * テーブル名
	 */
	public String strTableComment;

	/**
	 * ヘッダ詳細
	 */
	public SepTableDetailDAOObject[] daoObject;

	/**
	 * テーブル分類コード
	 */
	public String strTableCategory;

	/**
	 * テーブル分類ソート順
	 */
	public String strTableCategorySortNo;

}
