package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.formselect.event.AddOnEntryEvent;

/**
 * EntryDataSearchCancelEvent クラス
 * 
 */
public class EntryDataSearchCancelEvent extends AddOnEntryEvent {

	/** パターン番号 */
	public String strPttnNo;
	/** 履歴NO */
	public String strHistoryNo;
	/** 入力フォーム作成者コード */
	public String strInputFormEntryUserCd;
	/** 戻る先ＡＰ */
	public String strBackApplicationId;
	/** 戻る先サービス */
	public String strBackServiceId;
	/** 選択オプション指定入力コントロールオブジェクト */
	public DataExtractOptionAppointInputControllerObject dataExtractInputControllerObject;
}
