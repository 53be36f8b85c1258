/*
 * Reads the select-file screen's six hidden fields into a new
 * MInputFormMaintenanceSelectFileControllerObject: category, form, form version, registered flag,
 * file change flag and return flag. Each field is passed through DataUtil.toString after the
 * request encoding is set from ParameterCom. The object is stored as the session input value
 * "MInputFormMaintenanceSelectFile" and is also returned to the caller. startConvert and
 * endConvert bracket the work, and exceptions go to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

public class MInputFormMaintenanceSelectFileControllerConverter
    extends SepControllerConverter {

    public MInputFormMaintenanceSelectFileControllerConverter(
        SepServiceController controller) {
        super(controller);
    }


    /**
     * The field names here keep the hdn prefix of the request parameters, unlike the str-prefixed
     * fields of the process-version list controller object.
     */
    public MInputFormMaintenanceSelectFileControllerObject convert(
        HttpServletRequest request) throws SystemException {

        // 本メソッドで使用する宣言
        MInputFormMaintenanceSelectFileControllerObject cObject = null;

        // The session write comes only after all six fields are filled, so if an exception occurs
        // while reading parameters, setSessionInputValue is not reached.
        try {

            //開始処理
            startConvert();

            //パラメータクラスのインスタンス生成
            final ParameterCom comParameter = new ParameterCom();

            //コントローラオブジェクト生成
            cObject = new MInputFormMaintenanceSelectFileControllerObject();

            //文字コードの設定
            request.setCharacterEncoding(comParameter.getUserCharEncoding());

            //パラメータの取得
            // カテゴリコード
            cObject.hdnINPUT_FORM_CATEGORY_CD = DataUtil.toString(
                super.getRequestParameter(request, "hdnINPUT_FORM_CATEGORY_CD"));
            // 帳票コード
            cObject.hdnINPUT_FORM_CD = DataUtil.toString(
                super.getRequestParameter(request, "hdnINPUT_FORM_CD"));
            // 帳票バージョンコード
            cObject.hdnINPUT_FORM_VERSION_CD = DataUtil.toString(
                super.getRequestParameter(request, "hdnINPUT_FORM_VERSION_CD"));
            // 登録済みフラグ
            cObject.hdnENTRY_DIV_FLG = DataUtil.toString(
                super.getRequestParameter(request, "hdnENTRY_DIV_FLG"));
            // ファイル変更フラグ
            cObject.hdnFILE_CHANGE_FLG = DataUtil.toString(
                super.getRequestParameter(request, "hdnFILE_CHANGE_FLG"));
            // ボタン状態フラグ
            cObject.hdnRETURN_FLG = DataUtil.toString(
               super.getRequestParameter(request, "hdnRETURN_FLG"));


            //コントローラーオブジェクトをセッションへ設定
            super.getScmSession().setSessionInputValue(
                "MInputFormMaintenanceSelectFile",
                cObject);

        } catch (Exception e) {
            //シビアな例外処理
            throwScmSystemException(e);

        } finally {
            //終了処理
            endConvert();
        }

        return cObject;
    }
}
