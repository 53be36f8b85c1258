/*
 * Reads the hidden fields posted when a new category or an edit is started and turns them into a
 * new-entry controller object. The request encoding is set first, and then the four values are
 * copied in. The object is stored in the session as an input value and also returned to the
 * caller.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * ＳＥＰ
 * フォーム作成
 * カテゴリメンテナンス
 * 新規登録／修正処理時
 * コントローラコンバータークラス
 * 
 */
public class MCategoryMaintenanceNewEntryControllerConverter extends SepControllerConverter {
    /**
     * MCategoryMaintenanceNewEntryControllerConverterコンストラクタ
     * 
     * @param serviceController サービスコントローラ
     */
    public MCategoryMaintenanceNewEntryControllerConverter(SepServiceController serviceController) {
        super(serviceController);
    }

    /**
     * コントローラーオブジェクトに変換を行う
     * 
     * @param request リクエストオブジェクト
     * @return コントローラオブジェクト
     */
    public MCategoryMaintenanceNewEntryControllerObject convert(HttpServletRequest request)
             throws SystemException {
        // サービスコントローラーオブジェクト
        MCategoryMaintenanceNewEntryControllerObject controllerObject = null;
        // パラメータ処理共通クラス
        ParameterCom comParameter = null;
        try {
            // 変換を開始する
            startConvert();
            // A new ParameterCom is created on each call only to supply the user's character
            // encoding.
            comParameter = new ParameterCom();
            controllerObject = new MCategoryMaintenanceNewEntryControllerObject();
            // This must come before any getRequestParameter call, because the servlet API ignores
            // a character encoding set after parameters have been read.
            request.setCharacterEncoding(comParameter.getUserCharEncoding());

            // フォームカテゴリコード
            controllerObject.strFORM_CATEGORY_CD = DataUtil.toString(super.getRequestParameter(request,
                    "hdnFORM_CATEGORY_CD"));

            // フォームカテゴリ区分
            controllerObject.strFORM_CATEGORY_DIV = DataUtil.toString(super.getRequestParameter(request,
                    "hdnFORM_CATEGORY_DIV"));

            // 言語ＩＤ
            controllerObject.strLOCALE_ID = DataUtil.toString(super.getRequestParameter(request,
                    "hdnLOCALE_ID"));

            // 親フォームカテゴリコード
            controllerObject.strPARENT_FORM_CATEGORY_CD = DataUtil.toString(super.getRequestParameter(request,
                    "hdnPARENT_FORM_CATEGORY_CD"));

            // コントローラオブジェクトをセッションに格納する
            getScmSession().setSessionInputValue("MCategoryMaintenanceNewEntry", controllerObject);
        } catch (Exception e) {
            // 予期せぬ例外
            throwScmSystemException(e);
        } finally {
            // 変換を終了する
            endConvert();
        }
        // Returned to the caller; the new-entry service controller keeps it in its own field for
        // the service stage.
        return controllerObject;
    }
}
