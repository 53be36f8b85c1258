package jp.co.elravex.sprist.sep.entrydataoutput.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 記載データ出力（単品）_指定データ出力_指定データ出力_コントローラオブジェクト
 */
public class EntryDataOutputSingleOutputControllerObject extends SepControllerObject {

	//パラメータ

	/** 記載データ出力設定コード */
	public String strOutputSettingCd;


	/**
	 * 仮起案番号
	 */
	public String strProvisionalPetitionNo;

	/** 枝番 */
	public String strHistoryNo;

	/** 画面戻りフラグ */
	public String strBACK_FLG;
}
