/*
 * Carries the search conditions from the screen into NotPttnListBiz, which reads codes from
 * controllerObject and passes pageCom to both DAO queries.
 */
package jp.co.elravex.sprist.sep.imart.event;

import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.imart.service.NotPttnListControllerObject;

//---------------------------------
//SPRIST一部処理パターン未作成データの検索イベントクラス
//---------------------------------
public class NotPttnListEvent extends SepEvent {

	public NotPttnListControllerObject controllerObject;
	public PageCom       pageCom;
	public boolean       blnReturnFlg; /* 検索条件を保持用 */
}
