/*
 * Deletes one history entry, identified by pattern number and history number. After checking that
 * the form master exists, it removes the basic data row and the rows in each of the form's target
 * tables. It then removes the attachment folder, the uploaded format file and the data directory.
 * Failures in the form master lookup, the folder deletion or the file removal are reported with
 * back target back_history_sid, and the returned result carries no data.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchHistoryDeleteDAOIF;

/**
 * [SEP]データ検索(履歴データの削除）のロジック処理クラス。
 */
public class EntryDataSearchHistoryDeleteBiz extends SepBiz {

    /**
     * コンストラクタ。<br />
     * @param event SepEventインスタンス
     * @see SepBiz#SepBiz(SepEvent)
     */
    public EntryDataSearchHistoryDeleteBiz(SepEvent event) {
        super(event);
    }


    /**
     * 複数テーブルの入力データを削除<br />
     * <br />
     * @param daoif 該当処理のDAOインスタンス
     * @param event EntryDataSearchHistoryDeleteEventインスタンス
     * @return result 実行結果(履歴詳細)
     * @throws SystemException 未計上の例外をcatch。{@link ScmSystemException}を再スロー。
     * @throws ApplicationException アプリ例外。スロー。
     */
    public EntryDataSearchHistoryDeleteEventResult service(
        EntryDataSearchHistoryDeleteDAOIF daoif,
        EntryDataSearchHistoryDeleteEvent event)
        throws SystemException, ApplicationException {

        EntryDataSearchHistoryDeleteEventResult result =
            null;

        //DAOオブジェクト
        SepEntryBasicDataDAOObject ret = null;
        SepMInputFormDAOObject ret2 = null;
        SepInputFormSetupDAOObject[] ret3 = null;

        try {
            this.startBiz();

            MasterGetCom masterGetCom = new MasterGetCom();
            DataGetCom dataGetCom = new DataGetCom();

            result =
                new EntryDataSearchHistoryDeleteEventResult();

            // Long.parseLong throws NumberFormatException for a null or non-numeric history
            // number, and that exception reaches the generic catch and throwScmSystemException.
            ret = dataGetCom
                .getExEntryBasicData(event.strPttnNo,
                    Long.parseLong(event.strHistoryNo));

            ret2 = masterGetCom.getExMInputForm(ret.strINPUT_FORM_CD,
                    ret.strINPUT_FORM_VERSION_CD);

            // The form master is needed because its strFORMAT_FILE_NAME later names the file to
            // remove. A missing master is reported with message W-00-028.
            if (ret2 == null) {
                //様式マスタに該当データなし
                ExceptionCom.throwApExceptionBack(
                    DataGetCom
                    .getMessage("sprist.scm.W-00-028", null, null),
                    "sep_entrydatasearch",
                    "back_history_sid");
            }

            // ターゲットテーブル情報取得
            ret3 = daoif.selectTargetTable(ret.strINPUT_FORM_CD,
                      ret.strINPUT_FORM_VERSION_CD);

            // 入力情報を削除
            daoif.deleteData("SEP_ENTRY_BASIC_DATA",
                event.strPttnNo, event.strHistoryNo);

            // Each entry of ret3 names one input table of this form version through
            // strINPUT_TBL_NAME. These rows are deleted after SEP_ENTRY_BASIC_DATA, and every call
            // is keyed by the same pattern number and history number strings.
            for (int i = 0; i < ret3.length; i++) {
                daoif.deleteData(
                    ret3[i].strINPUT_TBL_NAME, event.strPttnNo,
                    event.strHistoryNo);
            }

            // 添付ファイルの削除
            // アップロードファイルが格納されているディレクトリパスを取得
            String strUploadFilePath =
            DataGetCom.getInputFormDataFilePath(
                event.strPttnNo, event.strHistoryNo);

            // 入票ファイル格納フォルダ削除
            NetworkDirCom ndcom = new NetworkDirCom(
            DataGetCom.getInputFormAttachFilePath(
                event.strPttnNo, event.strHistoryNo));

            // The upload directory path was taken before any deletion because it serves both the
            // format file path and the final directory removal. A false return from the attachment
            // folder deletion is reported with message E-01-004.
            if (!ndcom.delete()) {
                ExceptionCom.throwApExceptionBack(
                    DataGetCom
                    .getMessage("sprist.sep.E-01-004", null, null),
                    "sep_entrydatasearch",
                    "back_history_sid");
            }

            // アップロードファイルのパスを取得
            String strFilePath = strUploadFilePath
            + ret2.strFORMAT_FILE_NAME;

            // 様式ディレクトリ内のファイル削除
            NetworkFileCom nfcom = new NetworkFileCom(strFilePath);

            // The format file path is the upload path with the file name appended directly, with
            // no separator added. A false result and any exception from removeFile both map to the
            // same E-01-004 message.
            try {
                if (!nfcom.removeFile()) {
                    ExceptionCom.throwApExceptionBack(
                        DataGetCom
                        .getMessage("sprist.sep.E-01-004", null, null),
                        "sep_entrydatasearch",
                        "back_history_sid");
                }
            } catch (Exception e1) {
                ExceptionCom.throwApExceptionBack(
                    DataGetCom
                    .getMessage("sprist.sep.E-01-004", null, null),
                    "sep_entrydatasearch",
                    "back_history_sid");
            }

            // データインデックス別ディレクトリ削除
            NetworkDirCom ndcom1 = new NetworkDirCom(strUploadFilePath);

            // The return value of this final delete is not checked, so the method completes
            // normally whether or not the data directory is removed.
            ndcom1.delete();

        } catch (ApplicationException ae) {
            //アプリ例外
            throw ae;

        } catch (ScmSystemException se) {
            //システム例外
            throw se;

        } catch (Exception e) {
            //その他の例外
            this.throwScmSystemException(e);

        } finally {
            this.endBiz();
        }

        return result;
    }

}
