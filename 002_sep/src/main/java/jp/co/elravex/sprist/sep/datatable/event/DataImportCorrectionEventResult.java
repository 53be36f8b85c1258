/*
 * Returns the stored import setup for display: the master with its column positions in daoObject,
 * the detail rows in daoObjectList, the resolved entry locale ID, and the locale list for the
 * selector.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepDataImportSetupDAOObject;
import jp.co.elravex.sprist.sep.datatable.dao.DataImportCorrectionDAOObject;

public class DataImportCorrectionEventResult extends SepEventResult {

    /** 登録ユーザロケールID */
    public String strEntryLocaleId = "";

    // マスターオブジェクト
    public DataImportCorrectionDAOObject daoObject;

    // 明細オブジェクトリスト
    public SepDataImportSetupDAOObject[] daoObjectList;

    /** プルダウン選択肢用ロケールリスト */
    public SepLocaleObject[] daoObjectSelectLocale;
}
