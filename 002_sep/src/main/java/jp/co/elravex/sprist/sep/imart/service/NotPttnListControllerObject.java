package jp.co.elravex.sprist.sep.imart.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
* SPRIST特注コントローラーオブジェクトオブジェクトクラス(リトルサ－バ)<br>
*/
public class NotPttnListControllerObject extends SepControllerObject {
	//プロセス定義CD
	public String strProcessDefCd;

	//バージョンCD 
	public String strProcessVersionCd;

	//プロセスCD
	public String strProcessCd;

	//差し戻し予定日
	public String strDraftAppointDate;

	// 担当者
	public String strAccount;

	// 代行を含めた担当者
	public String strAgtUserCd;

	// 実行タイプ
	public String strAppType;

	// パターンNo
	public String strPttnNo;
}
