package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * StartpackDocumentManagerFolderCdSearchEvent - [共通]スタートパックフォルダコードタブ表示のイベントクラス
 *
 */
public class StartpackDocumentManagerFolderCdSearchEvent extends SepEvent {

}
