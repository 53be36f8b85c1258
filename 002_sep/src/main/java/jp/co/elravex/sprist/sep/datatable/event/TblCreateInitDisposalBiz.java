/*
 * Loads the list shown when the table create/update screen first opens. service passes the event's
 * form category code to selectDataTableList and stores the returned array in the result's
 * daoObject field. The work runs between startBiz and endBiz.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.datatable.dao.TblCreateInitDisposalDAOIF;
import jp.co.elravex.sprist.sep.datatable.dao.TblCreateInitDisposalDAOObject;

/**
 * <PRE>
 * 説明：テーブル新規作成・更新画面初期表示のイベント
 * 補足：テーブル新規作成・更新画面初期表示する
 * </PRE>
 */
public class TblCreateInitDisposalBiz extends SepBiz {
    /**
     * コンストラクタ
     * @param event イベント情報
     */
    public TblCreateInitDisposalBiz(SepEvent event) {
        super(event);
    }

    /**
     * <PRE>
     * 説明：テーブル新規作成・更新画面初期表示のイベント
     * 補足：テーブル新規作成・更新画面初期表示する
     * </PRE>
     * @param daoif テーブル新規作成・更新画面初期表示DAOIF
     * @param tblCreateInitDisposalEvent テーブル新規作成・更新画面初期表示のイベント情報
     * @return テーブル新規作成・更新画面初期表示のイベントのレスポンス情報
     * @throws SystemException `SystemException`
     * @throws ApplicationException `ApplicationException`
     */
    public TblCreateInitDisposalEventResult service(
        TblCreateInitDisposalDAOIF daoif,
        TblCreateInitDisposalEvent tblCreateInitDisposalEvent)
        throws SystemException, ApplicationException {

        TblCreateInitDisposalEventResult result = null;
        TblCreateInitDisposalDAOObject daoData[] = null;
        try {
            startBiz();
            result  = new TblCreateInitDisposalEventResult();
            // The array is stored exactly as returned, so a null or empty DAO result is passed on
            // unchanged.
            daoData = daoif.selectDataTableList(tblCreateInitDisposalEvent.strFormCategoryCd);

            // レスポンス情報を設定
            result.daoObject = daoData;
        } catch (ScmSystemException se) {
            // Only ScmSystemException is rethrown as it is. Any other exception, an
            // ApplicationException included, goes to throwScmSystemException.
            throw se;
        } catch (Exception e) {
            throwScmSystemException(e);
        } finally {
            // endBiz runs on both the success path and the failure path.
            endBiz();
        }

        return result;
    }
}
