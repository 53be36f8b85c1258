/*
 * Holds what the file import produces: the header settings in daoObject, one detail per filled
 * sheet row in daoObjectList (null when there are none), the resolved entry locale ID, and the
 * selectable locales.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExportSetupDAOObject;

public class DataExportSetupFileImportEventResult extends SepEventResult {

    /** 登録ユーザロケールID */
    public String strEntryLocaleId = "";

    /** データ出力設定DAOオブジェクト */
    public SepMDataExportSetupDAOObject daoObject;

    /** データ出力設定DAOオブジェクトリスト */
    public SepDataExportSetupDAOObject[] daoObjectList;

    /** プルダウン選択肢用ロケールリスト */
    public SepLocaleObject[] daoObjectSelectLocale;

}
