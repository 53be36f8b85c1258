/*
 * Redisplays the input-file format selection on the correction screen when the Excel file is
 * re-read. service() runs the entry controller converter on the request with an entry validator,
 * reads the format file that MOutputFormMaintenanceCorrectionServiceController saved in the
 * session, wraps it in an ScmFileObject and hands it to IndicateExcelViewConverter. Last, it sets
 * the input-window flag in the session to "1". It relies on the correction controller having saved
 * the format file earlier in the same session.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;

/**
 * 出力帳票マスタ訂正Excel再読込リクエストコントローラー
 *
 */
public class MOutputFormMaintenanceCorrectionReIndicateServiceController extends SepServiceController {

    /**
     * @throws ApplicationException アプリケーションエラー
     * @throws SystemException システムエラー
     * @see jp.co.intra_mart.framework.base.service.ServiceConnector#service()
     */
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {

        ServiceResult result = null;

        ScmFileTempObject objFormatFile = null;
        ScmFileObject objScmFile = null;
        // Declared outside the try so it exists before the converter call that receives it.
        MOutputFormMaintenanceEntryValidator validator = null;

        try {
            // 処理名とキー文字列を指定する。
            setKeyInfo("");

            startService("sprist.sep.log_function.master.MOutputFormMaintenance",
                    "sprist.sep.log_disposal." + this.getClass().getName());

            // Controllerオブジェクトを生成してリクエストの値をセットする。
            MOutputFormMaintenanceEntryControllerConverter converter =
                    new MOutputFormMaintenanceEntryControllerConverter(this);

            // Validatorイベントオブジェクトを生成する。
            validator = new MOutputFormMaintenanceEntryValidator(this);
            
            // The validator is passed to the converter along with the request; nothing from this
            // call is stored in this method.
            converter.convert(getRequest(), validator);
            
            // セッションに保存されているフォーマットファイルを取得
            objFormatFile = MOutputFormMaintenanceCorrectionServiceController.getSessionFormatFile(this);
            // The file comes from the shared session key rather than from the request, so the view
            // shows the same file the correction controller last saved.
            objScmFile = new ScmFileObject(objFormatFile);
            
            
            // 入力ファイル形式選択表示処理
            IndicateExcelViewConverter indicateExcelViewConverter = new IndicateExcelViewConverter(this);
            // Rebuilds the file-format selection view from that file; after this, the window flag
            // is set to "1".
            indicateExcelViewConverter.convert(getRequest(), objScmFile);
            
                        
            // 入力ウィンドウ表示フラグ
            getScmSession().setSessionOutputValue(
                    "MOutputFormInputHelperBeanControl", "1");

        } catch (ApplicationException e) {
            // Application errors pass through unchanged; other failures become SystemException
            // below.
            throw e;
        } catch (ScmSystemException e) {
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("service", e);
        } finally {
            endService();
        }
        // result is never assigned, so a normal return yields null and the output travels through
        // the session.
        return result;
    }

}
