/*
 * After an entry error, sends the format file kept in the session again. The file is fetched
 * through the correction controller's static getSessionFormatFile, wrapped in an ScmFileObject and
 * passed with the request to IndicateExcelViewConverter. The session output value
 * "MOutputFormInputHelperBeanControl" is then set to "1".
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
 * 帳票設定マスタメンテナンスの登録エラー後の処理を行う。
 */
public class MOutputFormMaintenanceEntryErrorAfterServiceController extends SepServiceController {

    /**
     * 処理を行う
     * 
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     * @return サービスの処理結果を持つオブジェクト
     */
    public ServiceResult service() throws SystemException, ApplicationException {

        // IndicateExcelViewConverter
        IndicateExcelViewConverter objIndicateExcel = null;

        // フォーマットファイル用テンポラリオブジェクト
        ScmFileTempObject objFormatFile = null;


        // There is no check phase, so no controller object is built and the log key info is left
        // empty.
        try {
            // キー情報設定
            this.setKeyInfo("");

            // ログ出力開始
            this.startService("sprist.sep.log_function.master.MOutputFormMaintenance", "sprist.sep.log_disposal." + this.getClass().getName());

            // セッションからフォーマットファイルを取得する
            objFormatFile = MOutputFormMaintenanceCorrectionServiceController.getSessionFormatFile(this);

            // フォーマットファイルを出力
            objIndicateExcel = new IndicateExcelViewConverter(this);
            // The session holds a temporary file object, so it is wrapped in ScmFileObject before
            // it goes to the converter.
            objIndicateExcel.convert(this.getRequest(), new ScmFileObject(objFormatFile));

            // 入力ヘルパービーンの制御値を設定する
            this.getScmSession().setSessionOutputValue("MOutputFormInputHelperBeanControl", "1");

        } catch (ApplicationException e) {
            // アプリケーション例外
            throw e;
        } catch (ScmSystemException e) {
            // システム例外アナライズ
            this.throwSystemException(e);
        } catch (Exception e) {
            // システム例外アナライズ
            this.throwSystemException("service", e);
        }
        finally{
            // ログ終了
            this.endService();
        }
        // null is returned; the file output is left to the converter that received the request.
        return null;
    }
}
