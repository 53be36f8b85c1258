package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.datatable.service.DataImportDeleteControllerObject;

/**
 *　概要<br>
 * データ取込削除ボタン選択時イベントクラス<br>
 */
public class DataImportDeleteEvent extends SepEvent {

    /** コントローラの受け渡しクラス */
    public DataImportDeleteControllerObject controllerObject;

}
