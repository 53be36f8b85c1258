/*
 * Reads the table-drop request into a TblCreateDropControllerObject. It first sets the user's
 * character encoding, then reads three hidden fields: the table name, the return flag and the
 * category code. The object is stored in session input under "TableDrop" and is also returned to
 * the caller. Any exception is routed through throwScmSystemException, and endConvert runs in
 * finally.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * テーブル廃止のControllerに渡す情報を操作する。
 */
public class TblCreateDropControllerConverter extends SepControllerConverter {

    /**
     * コンストラクタ
     * @param serviceController サービスコントローラ
     */
    public TblCreateDropControllerConverter(SepServiceController serviceController) {
        super(serviceController);
    }

    /**
     * コントローラオブジェクトを作成する
     * HttpServletRequestから画面の情報を取得し、コントローラオブジェクトに対してセットする。
     * @param objRequest HttpServletRequest
     * @return コントローラオブジェクト
     */
    public TblCreateDropControllerObject convert(HttpServletRequest objRequest) throws SystemException {

        TblCreateDropControllerObject controllerObject = null;
        ParameterCom comParam = null;

        try {
            //Log開始処理
            startConvert();

            // 初期化
            comParam = new ParameterCom();
            // A new object is built for each request. The encoding set next must come before the
            // parameter reads, because the servlet API ignores setCharacterEncoding once
            // parameters have been parsed.
            controllerObject = new TblCreateDropControllerObject();

            // リクエストの文字エンコードをセット
            objRequest.setCharacterEncoding(comParam.getUserCharEncoding());

            // テーブル名
            controllerObject.strTableName = DataUtil.toString(super.getRequestParameter
                    (objRequest, "hdnTABLE_NAME"));
            // 復帰フラグ
            controllerObject.strReturnFlag = DataUtil.toString(super.getRequestParameter
                    (objRequest, "hdnRETURN_FLAG"));
            // 表の種類を設定する
            controllerObject.strCategoryCd = DataUtil.toString(super.getRequestParameter
                    (objRequest, "hdnCATEGORY_CD"));

            // セッションにController情報を保持する
            getScmSession().setSessionInputValue("TableDrop", controllerObject);

        } catch (Exception e) {
            // This catch also covers an unsupported encoding name from setCharacterEncoding.
            throwScmSystemException(e);
        } finally {
            // Log終了処理
            endConvert();
        }

        // The caller keeps this object in a field, while a copy stays reachable in the session
        // under "TableDrop".
        return controllerObject;
    }

}
