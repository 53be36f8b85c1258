/*
 * Loads the format file stored for one version of an input form so that it can be downloaded. The
 * service first looks up the form master row by code and version, then builds a file manager from
 * the format-file path for that code and version, the file name stored in the row and the
 * requesting user, loads the file and places it in the result. A missing master row, or a file
 * object that is null or empty, is reported as an application exception carrying the back-link
 * application and service IDs from the event. startBiz and endBiz bracket the work, and endBiz
 * runs in finally.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.FileManagerCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;

/**
 * <PRE>
 * 入力フォームマスタダウンロードビジクラス
 * 入力フォームフォーマットファイルをダウンロードするための
 * 入力フォームフォーマットオブジェクトを取得する。
 * </PRE>
 */

public class MInputFormMaintenanceDownloadFileBiz extends SepBiz {

    /**
     * コンストラクタ
     *
     * @param  args
     */
    public MInputFormMaintenanceDownloadFileBiz(SepEvent args) {
        super(args);
    }

    /**
     * 処理
     *
     * @param args
     * @return result
     * @throws SystemException
     * @throws ApplicationException
     */
    protected MInputFormMaintenanceDownloadFileEventResult service(MInputFormMaintenanceDownloadFileEvent args)
                                        throws SystemException, ApplicationException {

        MInputFormMaintenanceDownloadFileEventResult result = null;
        MasterGetCom masterGetCom = null;
        SepMInputFormDAOObject daoObjectInputForm = null;
        FileManagerCom fileManager = null;

        // ApplicationException and ScmSystemException pass through unchanged, so the two
        // user-facing errors raised below are not wrapped; any other exception goes to
        // throwScmSystemException.
        try {
            // 処理開始
            this.startBiz();
            masterGetCom = new MasterGetCom();

            // 戻り値オブジェクトの生成
            result = new MInputFormMaintenanceDownloadFileEventResult();

            // 抽出条件: 入力フォームフォーマットファイル
            daoObjectInputForm = masterGetCom.getExMInputForm(args.strINPUT_FORM_CD,
                                                              args.strINPUT_FORM_VERSION_CD);

            // The format file name used below is read from this row, so the lookup has to succeed
            // before the file manager is built; a missing row is reported with message key
            // sprist.scm.W-00-028.
            if (daoObjectInputForm == null) {
                // m_入力フォーマット条件マスタに該当する情報が存在しない場合エラー。
                ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-028", "", ""),
                                                  args.strBackApplicationId,
                                                  args.strBackServiceId);
            }

            // ファイル読み込み
            fileManager = new FileManagerCom(DataGetCom.getInputFormFormatFilePath(args.strINPUT_FORM_CD,
                                                                                   args.strINPUT_FORM_VERSION_CD),
                                             daoObjectInputForm.strFORMAT_FILE_NAME,
                                             args.getUserInfo().getUserID());
            // loadFile must run before getFileObject is read on the next step, and the check that
            // follows treats a file object that exists but reports isEmpty exactly like a missing
            // one, with message key sprist.sep.W-01-004.
            fileManager.loadFile();

            // 戻り値(ファイルデータ)
            result.objFile = fileManager.getFileObject();

            // ファイルが存在しない時にもエラー処理
            if (result.objFile == null || result.objFile.isEmpty()) {
                // 生成したオブジェクトがnullもしくは空の場合エラー
                ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.sep.W-01-004", "", ""),
                                                  args.strBackApplicationId,
                                                  args.strBackServiceId);
            }

        } catch (ApplicationException ae) {
            // ApplicationException発生時、上位層に送出
            throw ae;

        } catch (ScmSystemException se) {
            // ScmSystemException発生時、上位層に送出
            throw se;

        } catch (Exception e) {
            // システム例外
            this.throwScmSystemException(e);

        } finally {
            // 処理終了
            this.endBiz();
        }

        // When no exception was raised, the result holds the loaded file object, which passed the
        // null and empty checks.
        return result;
    }

}
