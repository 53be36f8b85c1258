package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;

/**
 * 案件一覧機能_内容参照イベントクラス
 */
public class EntryDataSearchReUseEntryEvent extends SepEvent{

	/** 案件番号 */
	public String									strPttnNo;
	/** 最終更新日時 */
	public String									strLastUpdateYmdhms;
	/** 戻りアプリケーションコード */
	public String									strBackApplicationId;
	/** 戻りサービスコード */
	public String									strBackServiceId;
	/** データ抽出機能_選択抽出コントローラーオブジェクト */
	public DataExtractOptionAppointInputControllerObject	dataExtractInputControllerObject;
	/** 帳票ファイルを作成を行うか？ */
	public boolean	blnMakeFileFlg;
}
