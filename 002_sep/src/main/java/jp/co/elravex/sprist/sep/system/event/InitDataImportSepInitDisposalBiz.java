/*
 * Gathers three row counts for the initial data import screen: rows in the common tables, rows in
 * the sample data table and rows in the version-up schema table. For the last two it first gets a
 * table count from the DAO, passing a DB division derived from the database product name, and
 * queries rows only when that count is above 0. Otherwise the row count stays 0. The three values
 * go into a new result object, which is returned. ScmSystemException is rethrown as is, other
 * exceptions go to throwScmSystemException, and endBiz always runs in finally.
 */
package jp.co.elravex.sprist.sep.system.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmDBNativeSqlCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmDataGetCom;
import jp.co.elravex.sprist.scm.common.event.BaseBiz;
import jp.co.elravex.sprist.scm.common.event.BaseEvent;
import jp.co.elravex.sprist.sep.system.dao.InitDataImportSepInitDisposalDAOIF;

/**
 * 初期データ導入画面のISのビジネスロジック<br>
 */
public class InitDataImportSepInitDisposalBiz extends BaseBiz {

    /**
     * コンストラクタ
     * @param baseEvent baseEvent
     */
    public InitDataImportSepInitDisposalBiz(final BaseEvent baseEvent) {
        super(baseEvent);
    }

    /**
     * 業務ロジック実行メソッド
     * @param dao 初期データ導入画面のDAO
     * @param event 初期データ導入画面のイベント
     * @return evResult 初期データ導入画面のISのイベントの結果
     * @throws SystemException SystemException
     * @throws ApplicationException ApplicationException
     */
    public InitDataImportSepInitDisposalEventResult service(final InitDataImportSepInitDisposalDAOIF dao, final InitDataImportSepInitDisposalEvent event) throws SystemException, ApplicationException {

        // Biz変数
        InitDataImportSepInitDisposalEventResult evResult = null;

        // ローカル変数
        long lngRecodrCountSep = 0;
        // Stays 0 unless the sample table count is above 0, and that 0 is what the result then
        // carries.
        long lngRecodrCountSample = 0;
        // Follows the same rule as the sample row count, but keyed on the version-up table count.
        long lngRecodrCountVersionUp = 0;
        long lngTableCountSample = 0;
        long lngTableCountVersionUp = 0;
        ScmDataGetCom scmDataGetCom = null;

        // The DB product name is looked up and converted to a division three times, once for each
        // DAO call below.
        try {

            // Biz ロジック開始
            startBiz();

            // ロジック開始
            scmDataGetCom = new ScmDataGetCom();

            // 結果		
            evResult = new InitDataImportSepInitDisposalEventResult();

            // SERIS共通レコード件数の取得
            lngRecodrCountSep = dao.getSepTable(ScmDBNativeSqlCom.getDBDiv(scmDataGetCom.getDBProductName("")));

            // SeRIS共通初期データ取込済レコード件数の取得
            lngTableCountSample = dao.getSampleTable(ScmDBNativeSqlCom.getDBDiv(scmDataGetCom.getDBProductName("")));

            // SeRISバージョンアップ用スキーマレコードの取得
            lngTableCountVersionUp = dao.getVersionUpTable(ScmDBNativeSqlCom.getDBDiv(scmDataGetCom.getDBProductName("")));

            // 初期データ用テーブルが有る場合のみレコード件数を取得する（無い場合は0件）
            if (lngTableCountSample > 0) {
                // Example: when getSampleTable returns 0, this query never runs and
                // lngRecordCountSample is stored as 0.
                lngRecodrCountSample = dao.getSampleRecordCount();
            }

            // バージョンアップ用テーブルが有る場合のみレコード件数を取得する（無い場合は0件）
            if (lngTableCountVersionUp > 0) {
                // Skipped when getVersionUpTable returned 0, so a missing version-up table is
                // never queried for rows.
                lngRecodrCountVersionUp = dao.getVersionUpRecordCount();
            }

            // データを格納
            evResult.lngRecordCountSep = lngRecodrCountSep;
            // The result fields are filled only after every DAO call has returned.
            evResult.lngRecordCountSample = lngRecodrCountSample;
            evResult.lngRecordCountVersionUp = lngRecodrCountVersionUp;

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
