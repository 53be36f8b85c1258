package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * データ収集設定マスタの検索イベントクラスです。
 */
public class MDataExtractSearchAllEvent extends SepEvent {
	/**
	 * ページ情報
	 */
	public PageCom pageCom;
}
