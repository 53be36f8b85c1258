/*
 * Reads an attachment-download request into a DownloadFileComControllerObject. The file path is
 * resolved from the pattern and history numbers through DataGetCom, and the file name and the two
 * error-return IDs are copied from request parameters. The service controller calls convert during
 * its check phase and keeps the object for the download event.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * AttachFileDownloadControllerConverter - [汎用]添付ファイルダウンロードコントローラコンバータクラス
 */
public class AttachFileDownloadControllerConverter extends SepControllerConverter {
    
    /**
     * [コンストラクタ]<br>
     * @param controller SepServiceControllerオブジェクト
     */
    public AttachFileDownloadControllerConverter(SepServiceController controller){
        super(controller);
    }

    /**
     * コンバートメソッド
     * @param request リクエストオブジェクト
     * @return ControllerObject コントローラオブジェクト
     * @throws SystemException
     */
    public DownloadFileComControllerObject convert(HttpServletRequest request)
        throws SystemException {
        
        DownloadFileComControllerObject downloadfilecomcontrollerobject = null; // コントローラオブジェクト
        ParameterCom parametercom = null;                                         // パラメータマネージャ
        
        try {
            // startConvert here is paired with endConvert in the finally block, so the pair
            // completes even when reading fails.
            startConvert();
            
            // パラメータマネージャの取得
            parametercom = new ParameterCom();
            // コントローラオブジェクトのインスタンス生成
            downloadfilecomcontrollerobject = new DownloadFileComControllerObject();
            
            //画面からのリクエストを日本語表示する
            request.setCharacterEncoding(parametercom.getUserCharEncoding());
            
            // Parameters are read only after setCharacterEncoding, because the servlet API ignores
            // an encoding set after the first parameter read. The path comes from
            // getInputFormAttachFilePath given PTTN_NO and HISTORY_NO, each passed through
            // DataUtil.toString.
            downloadfilecomcontrollerobject.strFilePath = DataGetCom.getInputFormAttachFilePath(
                DataUtil.toString(super.getRequestParameter(request, "PTTN_NO")),
                DataUtil.toString(super.getRequestParameter(request, "HISTORY_NO")));
            downloadfilecomcontrollerobject.strFileName = DataUtil.toString(super.getRequestParameter(request, "ATTACH_FILE_NAME"));
            // The error-return application and service IDs are copied as strings, unchanged, into
            // the controller object.
            downloadfilecomcontrollerobject.strApplicationID = DataUtil.toString(super.getRequestParameter(request, "ERROR_BACK_APPLICATION_ID"));
            downloadfilecomcontrollerobject.strServiceID = DataUtil.toString(super.getRequestParameter(request, "ERROR_BACK_SERVICE_ID"));
            
            
        } catch(Exception e) {
            // Any failure, including an unsupported encoding, is handed to
            // throwScmSystemException.
            throwScmSystemException(e);
        } finally {
            endConvert();
        }

        return downloadfilecomcontrollerobject;
    }
}
