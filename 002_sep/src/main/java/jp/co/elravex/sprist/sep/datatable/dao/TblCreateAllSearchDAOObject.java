package jp.co.elravex.sprist.sep.datatable.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;

/**
 * テーブル作成対象テーブル検索(初期) DAOオブジェクトを定義します。
 * @see jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject
 */
public class TblCreateAllSearchDAOObject extends SepEntryBasicDataDAOObject {

	/** テーブルカテゴリcd */
	public String strTBL_CATEGORY_CD;
	/** テーブルcd */
	public String strTBL_CD;
	/** テーブルコメント */
	public String strTBL_COMMENT;
    /** テーブルカテゴリ並び順 */
    public BigDecimal bdecTBL_CATEGORY_SORT_NO;
    /** テーブルカテゴリ名 */
    public String strTBL_CATEGORY_NAME;
}
