package jp.co.elravex.sprist.sep.entrydataoutput.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 記載データ出力（単品）_指定データ出力_条件画面_コントローラオブジェクト
 * を表すクラス
 */
public class EntryDataOutputSingleOutputIndicateControllerObject extends SepControllerObject {

	//パラメータ

	/** 記載データ出力設定コード */
	public String strOutputSettingCd;

	/** 帳票種別区分 */
	public String strFormCategoryCd;
}
