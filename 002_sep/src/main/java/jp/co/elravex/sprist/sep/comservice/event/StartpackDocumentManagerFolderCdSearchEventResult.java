package jp.co.elravex.sprist.sep.comservice.event;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * StartpackDocumentManagerFolderCdSearchEventResult - [共通]スタートパックフォルダコードタブ表示のイベント処理結果クラス
 *
 */
public class StartpackDocumentManagerFolderCdSearchEventResult extends SepEventResult {

    /**
     *  フォルダコード配列<br>
     */
    public ArrayList aryFolderCd;
}
