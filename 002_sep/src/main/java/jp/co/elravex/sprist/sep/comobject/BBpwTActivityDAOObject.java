/*
 * Holds one activity record of a workflow process as public fields: its identifying codes, status,
 * the preceding activity, the previous activity and its user, and several flags. It extends
 * SepDAOObject and adds no methods, so callers set and read the fields directly.
 */
package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * Every field here is a String, including the dates, flags and the route number, so any parsing or
 * formatting of those values is left to the code that fills and reads them.
 */
public class BBpwTActivityDAOObject extends SepDAOObject{
	public String _strPROCESS_DEF_CD;					//プロセス定義コード
	public String _strVERSION_CD;						//バージョンコード
	public String _strPROCESS_CD;						//プロセスコード
	public String _strACTIVITY_CD;						//アクティビティコード
	public String _strACTIVITY_NAME;					//アクティビティ名
	public String _strACTIVITY_TYPE_CD;					//アクティビティ種別コード
	public String _strACTIVITY_STATUS;					//アクティビティステータス
	public String _strSTATUS_ENDED_DATE;				//ステータス完了日
	public String _strCALL_ACTIVITY_CD;					//コールアクティビティコード
	public String _strCALL_ACTIVITY_TYPE;				//コールアクティビティ種別
	/**
	 * These four fields mirror the four identifying codes above (process definition, version,
	 * process, activity), but for the preceding activity, so the two sets are filled and compared
	 * together.
	 */
	public String _strPRE_PROCESS_DEF_CD;				//先行プロセス定義コード
	public String _strPRE_VERSION_CD;					//先行バージョンコード
	public String _strPRE_PROCESS_CD;					//先行プロセスコード
	public String _strPRE_ACTIVITY_CD;					//先行アクティビティコード
	public String _strRESULT_NOTICE_FLAG;				//処理結果通知フラグ
	public String _strAUTO_PASS_TERM;					//自動パス待機期間
	public String _strAUTO_PASS_FLAG;					//自動パスフラグ
	public String _strATTAINMENT_CLASS;					//到達分類
	public String _strRECEPTION_DATE;					//受付日時
	public String _strPROCESS_TERM_DATE;				//処理期限日時
	public String _strPRESENT_PROCESS;					//現在宛先プロセス
	public String _strBEF_ACTI_CD;						//前アクティビティコード
	public String _strBEF_ACTI_NAME;					//前アクティビティ名
	public String _strBEF_ACTI_USER_CD;					//前アクティビティユーザーコード
	public String _strBEF_ACTI_USER_NAME;				//前アクティビティユーザー名
	public String _strCOMPULSION_END_FLAG;				//強制終了フラグ
	public String _strRETURN_MAIL_FLAG;					//返信メール送信フラグ
	public String _strRETURN_FLAG;						//返信フラグ
	public String _strEND_TASK_FLAG;					//タスク完了時次終了タスク指定
	public String _strSELECT_ROUTE_NO;					//選択経路番号
}
