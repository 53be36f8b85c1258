package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 【クラス名】SepInputFormStampDAOObject<br>
 * 【クラス説明】帳票入力形式（INPUT_FORM_STAMP：帳票別スタンプ）テーブルDAOを保持するクラス<br>
 */
public class SepInputFormStampDAOObject extends SepDAOObject {
	/** 帳票コード */
	public String strINPUT_FORM_CD;
	/** 帳票バージョンコード */
	public String strINPUT_FORM_VERSION_CD;
	/** プロセス定義コード */
	public String strPROCESS_DEF_CD;
	/** 帳票別プロセスコード */
	public String strINPUT_FORM_PROCESS_CD;
	/** スタンプアクティビティコード */
	public String strSTAMP_ACTIVITY_CD;
	/** 帳票別スタンプ明細番号 */
	public BigDecimal bdecINPUT_FORM_STAMP_DETAIL_NO;
	/** スタンプグループコード */
	public String strSTAMP_GROUP_CD;
	/** スタンプ位置水平 */
	public BigDecimal bdecSTAMP_POSITION_HORIZON;
	/** スタンプ位置垂直 */
	public BigDecimal bdecSTAMP_POSITION_VERTICAL;
	/** スタンプ出力ページ区分 */
	public String strSTAMP_PAGE_DIV;
	/** スタンプページ番号 */
	public BigDecimal bdecSTAMP_PAGE_NO;
	/** 最終更新者コード */
	public String strLAST_UPDATE_USER_CD;
	/** 最終更新日時 */
	public String strLAST_UPDATE_YMDHMS;
}
