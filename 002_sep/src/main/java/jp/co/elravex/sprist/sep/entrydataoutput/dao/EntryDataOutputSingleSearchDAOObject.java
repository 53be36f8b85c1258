package jp.co.elravex.sprist.sep.entrydataoutput.dao;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
*
* 個票出力画面の初期表示用のDAO Objectクラスです。
*
*/
public class EntryDataOutputSingleSearchDAOObject extends SepDAOObject{

	/** 仮申請書番号 */
	public String strProvisionalPetitionNo;
	/** プロセス */
	public String strProcessCd;
	/** 履歴 */
	public String strHistoryNo;
	/** ワークフローステータス */
	public String strWfStatus;
	/** データ入力区分 */
	public String strDataEntryDiv;
	/** 最終レコード日時 */
	public String strLastRecordDate;
	/** 配列形式のvalue */
	public String[] strValue;
	/** ワークフロー利用区分 */
	public String strWfUseDiv;
	/** ワークフロープロセス定義コード */
	public String strPROCESS_DEF_CD;
	/** ワークフロープロセスバージョンコード */
	public String strPROCESS_VERSION_CD;
}
