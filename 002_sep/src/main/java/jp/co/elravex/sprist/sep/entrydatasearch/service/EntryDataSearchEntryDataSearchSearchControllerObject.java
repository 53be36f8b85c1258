/*
 * Holds the search inputs that the controller converter parses from the request and stores in the
 * session; the service controllers then pass it to the search event and the view converter.
 * Top-level strings hold single form values. commonSearchCondition and searchCondition hold one
 * EntryDataSearchEntryDataSearchSearchConditionControllerObject per condition row.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestStatusDAOObject;

/**
 * データ入力フォーム検索検索のコントローラーオブジェクトです。
 */
public class EntryDataSearchEntryDataSearchSearchControllerObject
	extends SepControllerObject {
	
	// データ入力フォーム関連情報
	public String strINPUT_FORM_CD;							// 1. データ入力フォーム内部コード
	public String strINPUT_FORM_VERSION_CD;							// 2. データ入力フォームバージョンコード
	public String strFORM_CATEGORY_CD;							// 2. データ入力フォームカテゴリ内部コード
	public String strINPUT_FORM_AUTH_DIV;							// 3. データ入力フォーム権限区分
	/**
	 * This and aryDATA_ENTRY_DIV are filled only when a common row has division "08" or "07"
	 * respectively; each entry is one checked box value as a String.
	 */
	public ArrayList aryWF_STATUS;									// 4. WF状態
	public ArrayList aryDATA_ENTRY_DIV;								// 5. データ入力該当項目
	public String strWF_USE_DIV;									// 6. WF 利用区分
	/**
	 * The user name, user code, company and organization are set only by common rows of division
	 * "03", "04" or "05".
	 */
	public String strSEARCH_USER_NAME;							// 7. 検索対象ユーザ名
	public String strSEARCH_USER_CD;							// 8. 検索対象ユーザ内部コード
	public String strCOMPANY;							// 9. 検索対象会社
	public String strORGANIZATION;							// 10. 検索対象組織
	public String strPRESENT_REQUEST_FLG;						// 10. 決裁申請MFP表示フラグ
	
	// データ入力フォーム共通件数
	public long lngCOMMON_CONDITION_COUNT;						// 1. 共通項目検索条件件数
	
	// データ入力フォーム検索条件件数
	public long lngCONDITION_COUNT;								// 1. 検索条件入力欄数
	
	public ArrayList commonSearchCondition;						// 1. 共通項目検索条件
	public ArrayList searchCondition;									// 1. 検索条件
	
	// 決裁申請MFP用
	public SepPresentRequestDAOObject	sepPresentRequestCondition;						// 1. 検索条件
	public SepPresentRequestStatusDAOObject sepPresentRequestStatusCondition;				// 1. 検索条件
	public String strPRESENT_REQUEST_INDICATE_NAME;				// 2. 項目名
	public String selPRESENT_REQUEST_SEARCH_OPERATOR_DIV;			// 3. 検索区分	
	
	public String strBACK_FLG;								// 画面遷移フラグ

}
