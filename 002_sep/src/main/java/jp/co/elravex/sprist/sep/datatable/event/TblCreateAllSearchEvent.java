/*
 * Request for the table creation list search, carrying the controller object, paging state and an
 * initial-display flag.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.datatable.service.TblCreateAllSearchControllerObject;

/**
 * pageCom is passed by the Biz to selectSearchData to choose the page of rows.
 */
public class TblCreateAllSearchEvent extends SepEvent {

	//コントローラ
	public TblCreateAllSearchControllerObject controllerObject;
	//ページControllerObject
	public PageCom pageCom;
	//初期表示時のみTrueを設定
    public boolean blnReturnFlg;
}
