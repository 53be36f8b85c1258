/*
 * Turns the entry controller object into the input screen's form view object when registration or
 * update has failed. Each entered value is copied to the matching form field, and the locale ID is
 * also resolved to a display name. The error return flag is set, and the form is stored in the
 * session as an output value under the same key name the error service reads its input from.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.view.MCategoryMaintenanceInputFormVM;

/**
 * ＳＥＰ
 * フォーム作成
 * カテゴリメンテナンス
 * 登録、修正処理時例外発生
 * ビューコンバータークラス
 * 
 */
public class MCategoryMaintenanceEntryErrorAfterDisposalViewConverter extends SepViewConverter {
    /**
     * MCategoryMaintenanceEntryErrorAfterDisposalViewConverterコンストラクタ
     * 
     * @param serviceController サービスコントローラーオブジェクト
     */
    public MCategoryMaintenanceEntryErrorAfterDisposalViewConverter(SepServiceController serviceController) {
        super(serviceController);
    }

    /**
     * The request parameter is not read in this method; all data comes from controllerObject.
     */
    public void convert(HttpServletRequest request, MCategoryMaintenanceEntryControllerObject controllerObject)
             throws SystemException,
             ApplicationException {
        // フォームビューオブジェクト
        MCategoryMaintenanceInputFormVM formViewObject = null;
        // Any exception while copying or storing, including one caused by a null controllerObject,
        // goes through throwScmSystemException, and endConvert runs in every case.
        try {
            // ビューコンバーターの変換を開始する
            startConvert();
            // ＦＯＲＭクラスの生成
            formViewObject = new MCategoryMaintenanceInputFormVM();

            // The raw locale ID goes into a hidden field, and the next line derives its display
            // name from that same field, so the two always agree.
            formViewObject.hdnENTRY_LOCAL_ID = controllerObject.strENTRY_LOCALE; // 登録言語ID
            formViewObject.dapENTRY_LOCAL_ID = DataGetCom.getLocaleName(formViewObject.hdnENTRY_LOCAL_ID); // 登録言語
            formViewObject.txtFORM_CATEGORY_CD = controllerObject.strFORM_CATEGORY_CD; // フォームカテゴリコード
            formViewObject.hdnPARENT_FORM_CATEGORY_CD = controllerObject.strPARENT_FORM_CATEGORY_CD; // 親フォームカテゴリコード
            formViewObject.txtPARENT_FORM_CATEGORY_NAME = controllerObject.strPARENT_FORM_CATEGORY_NAME; // 親フォームカテゴリ名
            formViewObject.txtFORM_CATEGORY_SORT_NO = controllerObject.strFORM_CATEGORY_SORT_NO; // フォームカテゴリ表示順
            formViewObject.hdnFORM_CATEGORY_DIV = controllerObject.strFORM_CATEGORY_DIV; // フォームカテゴリ区分
            formViewObject.txtFORM_CATEGORY_NAME = controllerObject.strFORM_CATEGORY_NAME; // フォームカテゴリ名
            formViewObject.hdnLAST_UPDATE_USER_CD = controllerObject.strLAST_UPDATE_USER_CD; // 最終更新ユーザ
            formViewObject.hdnLAST_UPDATE_YMDHMS = controllerObject.strLAST_UPDATE_YMDHMS; // 最終更新日時
            formViewObject.hdnEntryFlg = controllerObject.strEntryFlg; // 登録フラグ
            // Fixed to "1" on this error path; among the converters shown, this is the only one
            // that sets it.
            formViewObject.hdnErrorBackFlg = "1"; // 前画面戻りフラグ

            // セッションへ設定
            getScmSession().setSessionOutputValue("MCategoryMaintenanceInput", formViewObject);
        } catch (Exception e) {
            // 予期せぬ例外
            throwScmSystemException(e);
        } finally {
            // ビューコンバーターの変換を終了する
            endConvert();
        }
    }
}
