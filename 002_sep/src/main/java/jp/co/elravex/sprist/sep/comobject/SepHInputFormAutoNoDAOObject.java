/*
 * Carries one row of the temporary auto-numbering table, keyed by session ID and a BigDecimal
 * detail number. It records the timing, the process and activity, the numbering code and where the
 * number is written.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 入力自動採番一時表のDAOオブジェクトクラス。<br>
 *
 */
public class SepHInputFormAutoNoDAOObject extends SepDAOObject{
	public String		strSESSION_ID;                     //セッションID
	public BigDecimal	bdecDETAIL_NO;                     //詳細番号
	public String		strAUTO_NO_TIMING_DIV;             //自動採番タイミング区分
	public String		strPROCESS_DEF_CD;                 //プロセス定義コード
	public String		strINPUT_FORM_PROCESS_CD;          //入力フォームプロセスコード
	public String		strAUTO_NO_ACTIVITY_CD;            //自動採番アクティビティコード
	/**
	 * The auto-numbering detail number is held here as a String, while the matching detail number
	 * in the entry auto-numbering row is BigDecimal, so copying between them needs a conversion.
	 */
	public String		strINPUT_FORM_AUTO_NO_DETAIL_NO;   //入力自動採番詳細番号
	public String		strAUTO_NO_CD;                     //自動採番コード
	public String		strAUTO_NO_OUTPUT_SHEET_NAME;      //自動採番回号出力シート名
	public String		strAUTO_NO_OUTPUT_CELL_POSITION;   //自動採番回号出力セル位置
    public String		strCREATE_YMDHMS;                  //作成日時

}
