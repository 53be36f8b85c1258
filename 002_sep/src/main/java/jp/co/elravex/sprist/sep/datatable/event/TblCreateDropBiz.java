/*
 * Deletes a user data table and everything recorded about it. service first checks that the data
 * table exists and, if it does not, picks the screen to return to from the return flag. It then
 * reads the setup-sheet file name from the table master and deletes the stored setup sheet and the
 * file at the table's path. Finally it removes the detail rows, the master row, the data table
 * itself and its category. All of this runs between startBiz and endBiz.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.FileManagerCom;
import jp.co.elravex.sprist.sep.datatable.dao.TblCreateDropDAOIF;

/**
 * <PRE>
 * 説明：テーブルを削除のイベント
 * 補足：テーブルを削除する
 * </PRE>
 */
public class TblCreateDropBiz extends SepBiz {
    /**
     * コンストラクタ
     * @param event イベント情報
     */
    public TblCreateDropBiz(SepEvent event) {
        super(event);
    }

    /**
     * <PRE>
     * 説明：テーブルを削除のイベント
     * 補足：テーブルを削除する
     * </PRE>
     * @param daoif テーブルを削除DAOIF
     * @param tblCreateDropEvent テーブルを削除イベント情報
     * @return テーブルを削除のレスポンス情報
     * @throws SystemException `SystemException`
     * @throws ApplicationException `ApplicationException`
     */
    public TblCreateDropEventResult service(TblCreateDropDAOIF daoif,
                                            TblCreateDropEvent tblCreateDropEvent)
                                            throws SystemException, ApplicationException {

        // 定数を定義
        String TABLE = "sep_datatable";
        // These are the back service ids. Return flag 05 sends the user back to
        // init_disposal_list_sid; any other flag sends them to search_all_list_sid.
        String SERVICE_INIT_DISPOSAL = "init_disposal_list_sid";
        String SERVICE_SEARCH = "search_all_list_sid";

        String strBackServiceId = "";
        String strTableName = "";
        TblCreateDropEventResult result = null;
        // The master row is read for the setup-sheet file name before that row is deleted, because
        // the file deletion needs the name.
        try {
            startBiz();

            result = new TblCreateDropEventResult();
            // テーブル名を取得
            strTableName = tblCreateDropEvent.controllerObject.strTableName;

            // データテーブルが存在しない場合はエラー
            if (!daoif.existDataTable(tblCreateDropEvent.controllerObject.strTableName)) {
                // equals is called on the flag itself, so a null flag raises a
                // NullPointerException, which the generic catch below passes to
                // throwScmSystemException.
                if (tblCreateDropEvent.controllerObject.strReturnFlag.equals("05")) {
                    strBackServiceId = SERVICE_INIT_DISPOSAL;
                } else {
                    strBackServiceId = SERVICE_SEARCH;
                }
                // The W-01-002 message goes to ExceptionCom.throwApExceptionBack with the
                // application id sep_datatable and the chosen back service id.
                ExceptionCom.throwApExceptionBack(
                    DataGetCom.getMessage("sprist.sep.W-01-002",
                        null, null), TABLE,
                        strBackServiceId);
            }

            // テーブル情報マスタを取得
            String tableSetupSheetFileName = daoif.selectMTable(strTableName);

            // ファイル情報削除
            new FileManagerCom(DataGetCom.getTblCreateFilePath(strTableName),
                tableSetupSheetFileName,
                tblCreateDropEvent.getUserInfo().getUserID()).deleteFile();

            //テーブル情報テーブル設定書削除
            new NetworkFileCom(DataGetCom.getTblCreateFilePath(strTableName)).removeFile();

            // テーブル明細テーブルを削除
            daoif.deleteTableDetail(strTableName);

            // テーブル情報マスタテーブルを削除
            daoif.deleteMTable(strTableName);

            // データテーブルを削除
            daoif.dropDataTable(tblCreateDropEvent.controllerObject.strTableName);

            // テーブルカテゴリを削除する
            daoif.deleteTableCateGory(strTableName);

        } catch (ApplicationException ae) {
              // Application errors and SCM system errors are rethrown as they are. Any other
              // exception goes to throwScmSystemException.
              throw ae;
        } catch (ScmSystemException se) {
            throw se;
        } catch (Exception e) {
            throwScmSystemException(e);
        } finally {
            // endBiz runs whether the deletion succeeds or fails.
            endBiz();
        }

        // TblCreateDropEventResult declares no fields of its own, so nothing is set on the result
        // before it is returned.
        return result;
    }
}
