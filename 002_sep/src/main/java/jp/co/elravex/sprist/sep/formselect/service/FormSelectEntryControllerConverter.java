/*
 * Turns the multipart registration post of the form-select screen into a
 * FormSelectEntryControllerObject. The server encoding is read from a message setting and applied
 * both to the request and to the multipart parser. The converter then copies six hidden text
 * fields through the parser and collects the uploaded form file plus ten attachment slots. Any
 * failure goes to throwScmSystemException, and endConvert always runs.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmMultipartFormData;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * 様式選択 登録ボタン押下時のコントローラオブジェクトコンバータです。<br>
 * 
 * 
 */
@SuppressWarnings("serial")
public class FormSelectEntryControllerConverter extends SepControllerConverter {

    /**
     * コンストラクタ
     * 
     * @param controller サービスコントローラ
     */
    public FormSelectEntryControllerConverter(SepServiceController controller) {
        super(controller);
    }

    /**
     * 様式選択 登録ボタン押下時のコントローラオブジェクトの生成及びリクエスト・レスポンスの設定を行います。
     * 
     * @param request リクエストオブジェクト
     * @return 様式選択 登録ボタン押下時のコントローラオブジェクト
     * @throws SystemException システムエラー
     */
    public FormSelectEntryControllerObject convert(HttpServletRequest request) throws SystemException {
        // マルチパートフォームデータ（inputformfile,attachfile）取り出し用クラス
        ScmMultipartFormData mform = null;
        // This counter is used only for the attachment slots below.
        int ii;
        FormSelectEntryControllerObject controllerObject = null;
        String strServerCharEncoding = null;

        try {
            // スタートコンバート（処理一時終了時に戻る処理が必要）
            startConvert();

            // マルチパート対応
            strServerCharEncoding = DataGetCom.getMessage("sprist.sep.sep_excel_control_post_char_encoding", "", "");
            controllerObject = new FormSelectEntryControllerObject();
            // The encoding is set before the parser is built and before any parameter is read,
            // because a servlet request ignores setCharacterEncoding once its body or parameters
            // have been read.
            request.setCharacterEncoding(strServerCharEncoding);
            // マルチパートのファイルデータ取出し用クラスの生成
            mform = new ScmMultipartFormData(request, strServerCharEncoding);
            // Hidden項目の値をセットする。
            controllerObject.strINPUT_FORM_CD = super.getMultipartFormParameter(mform, request,
                    "INPUT_FORM_CD");
            controllerObject.strINPUT_FORM_VERSION_CD = super.getMultipartFormParameter(mform, request,
                    "INPUT_FORM_VERSION_CD");
            controllerObject.strTARGET_COMPANY_CD = super.getMultipartFormParameter(mform, request,
                    "TARGET_COMPANY_CD");
            controllerObject.strTARGET_ORGN_CD = super.getMultipartFormParameter(mform, request,
                    "TARGET_ORGN_CD");
            controllerObject.strINPUT_FORM_ENTRY_USER_CD = super.getMultipartFormParameter(mform, request,
                    "INPUT_FORM_ENTRY_USER_CD");
            controllerObject.strPRESENT_REQUEST_CD = super.getMultipartFormParameter(mform, request,
                    "PRESENT_REQUEST_CD");
            controllerObject.inputFormFile                 = mform.getFile("INPUT_FORM_FILE");
            // There are ten fixed slots: field ATTACH_FILE1 lands in index 0 and ATTACH_FILE10 in
            // index 9, so ii runs from 1 to 10 and the index is ii-1.
            controllerObject.attachFile = new ScmFileObject[10];
            for( ii = 1; ii <= 10; ii++) {
                controllerObject.attachFile[ii-1] = mform.getFile("ATTACH_FILE" + ii);
            }

        } catch (Exception e) {
            // Any failure here, including an encoding name the request rejects, is reported
            // through throwScmSystemException.
            throwScmSystemException(e);
        } finally {
            // This closes the startConvert bracket whether or not conversion succeeded.
            endConvert();
        }

        return controllerObject;
    }

}
