package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MDataExtractCorrectionControllerObject;

/**
 * 選択したデータ抽出修正(削除)データのDB情報取得のイベントオブジェクトを保持するクラス<br>
 *
 */
public class MDataExtractCorrectionEvent extends SepEvent {

	/**編集ロケールのID*/
	public String strEntryLocaleId = "";

	/** コントローラオブジェクト */
	public MDataExtractCorrectionControllerObject controllerObject;
}
