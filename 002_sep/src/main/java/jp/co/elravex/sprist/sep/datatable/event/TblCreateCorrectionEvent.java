/*
 * Request for saving a table's category, carrying the controller object and an initial-display
 * flag.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.datatable.service.TblCreateCorrectionControllerObject;

/**
 * Its controller object supplies the table, category and sort order values.
 */
public class TblCreateCorrectionEvent extends SepEvent {

	//コントローラ
	public TblCreateCorrectionControllerObject controllerObject;
	//初期表示時のみTrueを設定
    public boolean blnReturnFlg;
}
