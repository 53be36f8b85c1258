/*
 * Fetches one page of detail lines for a single batch log. Both the count and the row fetch
 * receive the batch log number from event.controllerObject.strBatchLogNo and the paging settings
 * from event.pageCom. Rows are fetched only when the count is above 0, and a missing array is
 * replaced by an empty one. ScmSystemException is rethrown as is, other exceptions go to
 * throwScmSystemException, and endBiz runs in finally.
 */
package jp.co.elravex.sprist.sep.system.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepBatchLogDAOObject;
import jp.co.elravex.sprist.sep.system.dao.PortalBatchIndicateBatchResultParticularDAOIF;

/**
 * バッチ結果確認ポータル・詳細のISビジネスロジック<br>
 */
public class PortalBatchIndicateBatchResultParticularBiz extends SepBiz {

    /**
     * コンストラクタ
     * @param baseEvent baseEvent
     */
    public PortalBatchIndicateBatchResultParticularBiz(final SepEvent baseEvent) {
        super(baseEvent);
    }

    /**
     * 業務ロジック実行メソッド
     * @param dao バッチ結果確認ポータル・詳細のDAO
     * @param event バッチ結果確認ポータル・詳細のイベント
     * @return evResult バッチ結果確認ポータル・詳細のISのイベントの結果
     * @throws SystemException SystemException
     * @throws ApplicationException ApplicationException
     */
    public PortalBatchIndicateBatchResultParticularEventResult service(final PortalBatchIndicateBatchResultParticularDAOIF dao, final PortalBatchIndicateBatchResultParticularEvent event) throws SystemException, ApplicationException {

        // Biz変数
        PortalBatchIndicateBatchResultParticularEventResult evResult = null;

        // ローカル変数
        SepBatchLogDAOObject[] obj = null;
        long lngRecodrCount = 0;

        // event.controllerObject must be set before service runs, because the count query below
        // reads its strBatchLogNo.
        try {

            // Biz ロジック開始
            startBiz();

            // 結果		
            evResult = new PortalBatchIndicateBatchResultParticularEventResult();

            // 件数の取得
            lngRecodrCount = dao.selectDataCount(event.controllerObject.strBatchLogNo, event.pageCom);

            // 配列の取得
            if (lngRecodrCount > 0) {
                // Uses the same log number and page settings as the count, so both calls apply the
                // same filter.
                obj = dao.selectData(event.controllerObject.strBatchLogNo, event.pageCom);
            }


            // データを格納
            evResult.lngCount = lngRecodrCount;

            // データを格納
            if (obj == null) {
                // A zero count skips the fetch, so an empty array is stored here instead of null.
                evResult.daoObject = new SepBatchLogDAOObject[0];
            } else {
                evResult.daoObject = obj;
            }

        } catch (ScmSystemException scmExp) {
            throw scmExp;
        } catch (Exception exp) {
            throwScmSystemException(exp);
        } finally {
            // Biz ロジック終了
            endBiz();
        }

        return evResult;
    }

}
