/*
 * Turns the HTTP request into a TemplateOutputControllerObject. convert first sets the request
 * encoding from the user settings, then reads the FILE_NAME parameter into strFileName, all
 * between startConvert and endConvert. Any exception is wrapped as a system exception.
 */
package jp.co.elravex.sprist.sep.templateoutput.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * リクエストをコントローラオブジェクトに変換する
 *
 */
public class TemplateOutputControllerConverter extends SepControllerConverter {

    /**
     * コンストラクタ
     *
     * @param controller serviceController
     */
    public TemplateOutputControllerConverter(SepServiceController controller){
        super(controller);
    }

    /**
     * リクエストをコントローラオブジェクトに変換する
     *
     * @param request リクエスト
     * @return TemplateOutputControllerObject
     * @throws SystemException SystemException
     */
    public TemplateOutputControllerObject convert(HttpServletRequest request)
            throws SystemException {
        TemplateOutputControllerObject tempOutput = null;
        ParameterCom parameterCom = null;
        String strFileName = null;
        try {
            // The encoding is set before FILE_NAME is read because the servlet API ignores
            // setCharacterEncoding once parameters have been read.
            startConvert();
            // Commonの利用
            parameterCom = new ParameterCom();
            // コントローラオブジェクト初期化
            tempOutput = new TemplateOutputControllerObject();
            // リクエストのキャラクタ・エンコーディングを設定
            request.setCharacterEncoding(parameterCom.getUserCharEncoding());
            // リクエストパラメータを取得
            strFileName = DataUtil.toString(super.getRequestParameter(
                    request, "FILE_NAME"));
            // The value is stored as sent; it is checked later, in TemplateOutputBiz, against the
            // template directory.
            tempOutput.strFileName = strFileName;
        } catch (Exception e) {
            // 例外処理
            throwScmSystemException(e);
        } finally {
            // endConvert runs on every path, pairing with startConvert.
            endConvert();
        }
        return tempOutput;
    }

}
