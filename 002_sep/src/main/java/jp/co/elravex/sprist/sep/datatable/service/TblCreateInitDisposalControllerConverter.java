/*
 * Reads the category code for the initial-display screen from the request, preferring the visible
 * FORM_CATEGORY_CD parameter over the hidden hdnFORM_CATEGORY_CD field. The encoding is set before
 * any parameter is read. The object is stored in session input under "TblCreateInitDisposal", the
 * key that TblCreateDropServiceController reads back, and is then returned. strReturnFlag is never
 * set here.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * テーブル新規作成 百表の初期表示画面のControllerに渡す情報を操作する。
 */
public class TblCreateInitDisposalControllerConverter extends SepControllerConverter {

    /**
     * コンストラクタ
     * @param serviceController サービスコントローラ
     */
    public TblCreateInitDisposalControllerConverter(SepServiceController serviceController) {
        super(serviceController);
    }

    /**
     * コントローラオブジェクトを作成する
     * HttpServletRequestから画面の情報を取得し、コントローラオブジェクトに対してセットする。
     * @param objRequest HttpServletRequest
     * @return コントローラオブジェクト
     */
    public TblCreateInitDisposalControllerObject convert(HttpServletRequest objRequest)
                throws SystemException {

        TblCreateInitDisposalControllerObject controllerObject = null;
        ParameterCom comParam = null;

        try {
            //Log開始処理
            startConvert();

            // 初期化
            comParam = new ParameterCom();
            controllerObject = new TblCreateInitDisposalControllerObject();

            // リクエストの文字エンコードをセット
            objRequest.setCharacterEncoding(comParam.getUserCharEncoding());

            // 表の種類を設定する
            if (!DataUtil.isNull(super.getRequestParameter
                    (objRequest, "FORM_CATEGORY_CD"))) {
                // The visible parameter wins whenever DataUtil.isNull does not report it as
                // absent. For example, if FORM_CATEGORY_CD is absent and hdnFORM_CATEGORY_CD is
                // "A", the code becomes "A".
                controllerObject.strFormCategoryCd = DataUtil.toString(super.getRequestParameter
                        (objRequest, "FORM_CATEGORY_CD"));
            } else {
                // パラメータが無い場合は隠し項目から取得する
                controllerObject.strFormCategoryCd = DataUtil.toString(super.getRequestParameter
                        (objRequest, "hdnFORM_CATEGORY_CD"));
            }

            // セッションにController情報を保持する
            getScmSession().setSessionInputValue("TblCreateInitDisposal", controllerObject);

        } catch (Exception e) {
            // Failures, including an unsupported encoding, are routed through
            // throwScmSystemException.
            throwScmSystemException(e);
        } finally {
            // Log終了処理
            endConvert();
        }

        // The same settings remain available to later requests through the session entry written
        // above.
        return controllerObject;
    }

}
