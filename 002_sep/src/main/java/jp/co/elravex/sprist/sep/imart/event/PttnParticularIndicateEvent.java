package jp.co.elravex.sprist.sep.imart.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.imart.service.PttnParticularIndicateControllerObject;

/**
 * [説明]
 *    個別指示パターン[参照]受信用イベントクラス
 *
 */
public class PttnParticularIndicateEvent extends SepEvent {

	/** コントーローラオブジェクト */
	public PttnParticularIndicateControllerObject controllerObject;

	/** 戻り時の添付ファイルテンポラリ削除確認 */
	public boolean blnBackDisposalFlg;
}
