/*
 * Carries one row of the temporary input-form authority table, keyed by session ID and a
 * BigDecimal detail number. Each row names an authority division and up to two authority codes. It
 * also holds String flags for organization-wide use and for viewing, updating, deleting, saving
 * and printing data.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 基本入力フォーム権限一時表テーブルのDAOオブジェクトクラス。<br>
 *
 */
public class SepHInputFormAuthDAOObject extends SepDAOObject{
	public String		strSESSION_ID;                       	//セッションID
	public String		strINPUT_FORM_AUTH_DIV;              	//入力フォーム権限区分
	/**
	 * The detail number is BigDecimal while the authority setting detail number below is a String,
	 * so the two are not interchangeable when copied.
	 */
	public BigDecimal	bdecDETAIL_NO;                       	//詳細番号
	public String		strINPUT_FORM_AUTH_DETAIL_NO;        	//権限設定詳細番号
	public String		strAUTH_DIV;                         	//権限区分
	/**
	 * The two authority codes are separate fields, so a lookup that needs both must fill both.
	 */
	public String		strAUTH_CD1;                         	//権限コード1
	public String		strAUTH_CD2;                         	//権限コード2
	public String    	strORGN_ENABLE_FLG;                   	//全組織使用可能フラグ
	public String		strDATA_INDICATE_ENABLE_FLG;         	//データ参照可能フラグ
	public String		strDATA_UPDATE_ENABLE_FLG;           	//データ更新可能フラグ
	public String		strDATA_DELETE_ENABLE_FLG;           	//データ削除可能フラグ
	public String		strEXCEL_FILE_SAVE_ENABLE_FLG;       	//EXCELファイル保存可能フラグ
	public String		strEXCEL_FILE_PRINT_ENABLE_FLG;      	//EXCELファイル印刷可能フラグ
	public String		strAUTH_NAME;                        	//権限名称
	public String		strCREATE_YMDHMS;                    	//作成日時

}
