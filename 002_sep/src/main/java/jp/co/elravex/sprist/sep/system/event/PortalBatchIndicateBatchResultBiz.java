/*
 * Builds one page of the batch result list. It first gets a count from the DAO using the event's
 * page settings, and fetches the batch log rows only when that count is above 0. For each fetched
 * row it then asks the DAO for a detail count, keyed by that row's batch log number. On a normal
 * return the result holds the count, the rows and a detail-count array of the same length, with
 * both arrays empty when no rows were fetched.
 */
package jp.co.elravex.sprist.sep.system.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepBatchLogDAOObject;
import jp.co.elravex.sprist.sep.system.dao.PortalBatchIndicateBatchResultDAOIF;

/**
 * バッチ結果確認ポータルのISビジネスロジック<br>
 */
public class PortalBatchIndicateBatchResultBiz extends SepBiz {

    /**
     * コンストラクタ
     * @param baseEvent baseEvent
     */
    public PortalBatchIndicateBatchResultBiz(final SepEvent baseEvent) {
        super(baseEvent);
    }

    /**
     * 業務ロジック実行メソッド
     * @param dao バッチ結果確認ポータルのDAO
     * @param event バッチ結果確認ポータルのイベント
     * @return evResult バッチ結果確認ポータルのISのイベントの結果
     * @throws SystemException SystemException
     * @throws ApplicationException ApplicationException
     */
    public PortalBatchIndicateBatchResultEventResult service(final PortalBatchIndicateBatchResultDAOIF dao, final PortalBatchIndicateBatchResultEvent event) throws SystemException, ApplicationException {

        // Biz変数
        PortalBatchIndicateBatchResultEventResult evResult = null;

        // ローカル変数
        SepBatchLogDAOObject[] obj = null;
        long lngRecodrCount = 0;
        long[] lngParticularCount = null;

        try {

            // Biz ロジック開始
            startBiz();

            // 結果		
            evResult = new PortalBatchIndicateBatchResultEventResult();

            // 件数の取得
            lngRecodrCount = dao.selectDataCount(event.pageCom);

            // 配列の取得
            if (lngRecodrCount > 0) {
                // Skipping the fetch on a zero count leaves obj null, and both branches below
                // handle that case.
                obj = dao.selectData(event.pageCom);
            }

            // 詳細件数の取得
            if (obj == null) {
                lngParticularCount = new long[0];
            } else {

                // lngParticularCount[i] belongs to obj[i], so both arrays share length and order.
                // Example: three fetched rows lead to three selectParticularCount calls and a
                // three-element array.
                lngParticularCount = new long[obj.length];
                for (int i = 0; i < obj.length; i++) {
                    lngParticularCount[i] = dao.selectParticularCount(obj[i].strBATCH_LOG_NO);
                }
            }

            // データを格納
            evResult.lngCount = lngRecodrCount;

            evResult.lngParticularCount = lngParticularCount;

            // データを格納
            if (obj == null) {
                // An empty array stands for no rows, which matches the zero-length detail-count
                // array set above.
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
