/*
 * Builds the controller object for the process-version list screen from one request. After
 * startConvert it sets the request character encoding from ParameterCom, then copies five hidden
 * form fields into the public fields of a new
 * MInputFormMaintenanceProcessVersionListControllerObject: the form, form version, process
 * definition, form process and activity codes. Each field is passed through DataUtil.toString. Any
 * exception inside goes to throwScmSystemException, and endConvert runs in finally whatever
 * happens, so the start and end calls stay paired.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

public class MInputFormMaintenanceProcessVersionListControllerConverter
    extends SepControllerConverter {

    public MInputFormMaintenanceProcessVersionListControllerConverter(
        SepServiceController controller) {
        super(controller);
    }


    public MInputFormMaintenanceProcessVersionListControllerObject convert(
        HttpServletRequest request) throws SystemException {

        MInputFormMaintenanceProcessVersionListControllerObject cObject = null;

        // The encoding is set before any getRequestParameter call below, because the servlet API
        // applies a character encoding only to parameters not yet read.
        try {
            //開始処理
            startConvert();

            //パラメータクラスのインスタンス生成
            final ParameterCom comParameter = new ParameterCom();

            //コントローラオブジェクト生成
            cObject = new MInputFormMaintenanceProcessVersionListControllerObject();

            //文字コードの設定
            request.setCharacterEncoding(comParameter.getUserCharEncoding());

            //パラメータの取得
            // 帳票コード
            cObject.strINPUT_FORM_CD = DataUtil.toString(
            		super.getRequestParameter(request, "hdnINPUT_FORM_CD"));
            // 帳票バージョンコード
            cObject.strINPUT_FORM_VERSION_CD = DataUtil.toString(
            		super.getRequestParameter(request, "hdnINPUT_FORM_VERSION_CD"));
            // 業務フロー定義コード
            cObject.strPROCESS_DEF_CD = DataUtil.toString(
                    super.getRequestParameter(request, "hdnPROCESS_DEF_CD"));
            // 帳票工程コード
            cObject.strINPUT_FORM_PROCESS_CD = DataUtil.toString(
                    super.getRequestParameter(request, "hdnINPUT_FORM_PROCESS_CD"));
            // 業務イベントコード
            cObject.strACTIVITY_CD = DataUtil.toString(
                    super.getRequestParameter(request, "hdnACTIVITY_CD"));


        } catch (Exception e) {
            //シビアな例外処理
            throwScmSystemException(e);

        } finally {
            //終了処理
            endConvert();
        }

        // Nothing here stores the object in the session; the service controller takes the returned
        // value and attaches it to the event before dispatch.
        return cObject;
    }
}
