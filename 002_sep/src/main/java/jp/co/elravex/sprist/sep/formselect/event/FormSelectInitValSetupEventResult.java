package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * 画面選択初期値設定処理EventResultクラス
 */
public class FormSelectInitValSetupEventResult extends SepEventResult {
	/**
	 * データ抽出オプション指定存在チェック結果データ
	**/
	public boolean blnDataExtractOptionAppointFlg;
	/**
	 * ユーザデータ
	 *	画面選択時に使用する入力フォームのバージョンコード
	**/
	public String strInputFormVersionCd;
	/**
	 * 権限有無
	**/
	public String strInputFormAuthDiv;
}
