package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;

/**
 * 案件一覧機能_個別照会画面イベントクラス
 */
public class EntryDataSearchParticularIndicateEvent extends SepEvent{

	/** 案件番号 */
	public String							strPttnNo;
	/** 履歴番号 */
	public String							strHistoryNo;
	/** 戻りフラグ */
	public String							strBackFlg;
	/** データ抽出機能_選択抽出コントローラーオブジェクト */
	public DataExtractOptionAppointInputControllerObject	dataExtractInputControllerObject;
	/** 現在リクエストコード */
	public String							strPresentRequestCd;
}
