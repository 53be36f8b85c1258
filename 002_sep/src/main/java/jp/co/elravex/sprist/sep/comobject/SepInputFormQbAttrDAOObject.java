package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 【クラス名】SepInputFormQbAttrDAOObject<br>
 * 【クラス説明】帳票入力形式（INPUT_FORM_QB_ATTR：帳票別QB項目）テーブルDAOを保持するクラス<br>
 */
public class SepInputFormQbAttrDAOObject extends SepDAOObject {
	/** 帳票コード */
	public String strINPUT_FORM_CD;
	/** 帳票バージョンコード */
	public String strINPUT_FORM_VERSION_CD;
	/** 帳票別QB項目明細番号 */
	public BigDecimal bdecINPUT_FORM_QB_ATTR_DETAIL_NO;
	/** 帳票入力シート名 */
	public String strINPUT_FORM_SHEET_NAME;
	/** 帳票入力セル位置 */
	public String strINPUT_FORM_CELL_POSITION;
	/** 帳票入力データ型区分 */
	public String strINPUT_FORM_DATA_TYPE_DIV;
	/** QB項目 */
	public String strQB_ATTR;
	/** 最終更新者コード */
	public String strLAST_UPDATE_USER_CD;
	/** 最終更新日時 */
	public String strLAST_UPDATE_YMDHMS;
}
