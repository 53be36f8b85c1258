package jp.co.elravex.sprist.sep.imart.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.imart.service.PttnParticularEntryControllerObject;

/**
 * 抹消依頼申請入力画面入力処理イベント
 * イベントオブジェクト
 */
public class PttnParticularEntryEvent extends SepEvent {

	/**
	 * コントローラークラスオブジェクト
	 */
	public PttnParticularEntryControllerObject controllerObject;

	/**
	 * インプットフォームコード
	 */
	public String strInputFormCd;

	/**
	 * 指値番号
	 */
	public String strPttnNo;

	/**
	 * ファイルの更新情報
	 */
	public String strLastUpdateYmdhms;

}
