/*
 * Handles the search event for the data extract definition screen. It casts the incoming event and
 * looks up the DAO under "sep_mdataextract" and "MDataExtractSearch". It then hands the event and
 * the DAO to a new MDataExtractSearchBiz and returns that object's result.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.master.dao.MDataExtractSearchDAOIF;

/**
 * データ抽出定義検索画面のイベントリスナークラスです。  
 */
public class MDataExtractSearchEventListener extends SepEventListener {

    /**
     * イベントを受信します。
     *
     *
     * @param event 受信したイベント
     * @return イベント処理結果
     * @throws SystemException スローされる可能性のある例外
     * @throws ApplicationException スローされる可能性のある例外
     */
    @Override
    protected EventResult fire(Event event) throws SystemException,ApplicationException {
        SepEventResult result = null;
        MDataExtractSearchEvent control_event = null;
        MDataExtractSearchDAOIF dao = null;
        MDataExtractSearchBiz biz = null;

        // The cast throws ClassCastException for any event that is not an MDataExtractSearchEvent.
        control_event = (MDataExtractSearchEvent)event;

        //DAOインスタンスを生成
        dao = (MDataExtractSearchDAOIF)getSepDAO("sep_mdataextract",
						"MDataExtractSearch",
						control_event);
        // A new business object is built on every call, so no state is shared between searches.
        biz = new MDataExtractSearchBiz((SepEvent)event);
        result = biz.service(dao,control_event);

        return result;
    }
}
