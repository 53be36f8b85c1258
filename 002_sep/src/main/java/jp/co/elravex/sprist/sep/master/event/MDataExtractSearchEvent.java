package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MDataExtractSearchControllerObject;

/**
 * データ抽出定義一覧画面の画面内容保持クラスです。  
 */
public class MDataExtractSearchEvent extends SepEvent {

	/** コントローラオブジェクト */
	public MDataExtractSearchControllerObject controllerObject;
	/** ページング用オブジェクト */
	public PageCom pageCom                     ;
}
