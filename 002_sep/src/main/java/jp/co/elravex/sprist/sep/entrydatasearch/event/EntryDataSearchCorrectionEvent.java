package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;

/**
 * EntryDataSearchCorrectionEvent クラス
 */
public class EntryDataSearchCorrectionEvent extends SepEvent {
	
	/** パターン番号 */
	public String strPttnNo;
	/** 入力フォームコード */
	public String strInputFormCd;
	/** 入力フォームバージョンコード */
	public String strInputFormVersionCd;
	/** 最終更新年月日 */
	public String strLastUpdateYmdhms;
	/** 選択オプション指定入力コントロールオブジェクト */
	public DataExtractOptionAppointInputControllerObject dataExtractInputControllerObject;
	/** ファイル出力フラグ true:ファイル出力する false:ファイル出力しない */
	public boolean blnMakeFileFlg;
	/** 呼び出し元画面 */
	public String strPresentRequestCd;
}
