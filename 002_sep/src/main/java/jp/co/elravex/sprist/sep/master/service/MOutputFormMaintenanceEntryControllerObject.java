/*
 * Holds everything the output-form maintenance entry screen submits: a header object, lists of
 * input rows, categories, details, extraction settings and common articles, five arrays of
 * permission objects, the current tab number and a return flag. clone builds a copy through the
 * base class, then replaces the header and every list and array field with copies of its own.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 帳票設定マスタメンテナンス画面を表す。
 * メイン入力コントローラ
 */
public class MOutputFormMaintenanceEntryControllerObject extends SepControllerObject {

    /** MOutputFormMaintenanceEntryHeaderControllerObject */
    public MOutputFormMaintenanceEntryHeaderControllerObject controllerObject;

    /** 入力情報リスト */
    public ArrayList controllerObjectList;

    /** 分類情報リスト */
    public ArrayList controllerObjectCategoryList;

    /** 詳細情報リスト */
    public ArrayList controllerObjectDetailList;

    /** 閲覧権限（自部門） */
    public MOutputFormMaintenanceEntryAuthControllerObject[] controllerObjectAuthSelf;

    /** 閲覧権限（部門以下） */
    public MOutputFormMaintenanceEntryAuthControllerObject[] controllerObjectAuthOrgn;

    /** 閲覧権限（全社） */
    public MOutputFormMaintenanceEntryAuthControllerObject[] controllerObjectAuthAll;

    /** 閲覧権限（部門指定） */
    public MOutputFormMaintenanceEntryAuthControllerObject[] controllerObjectAuthOrgnEnable;

    /** メンテ権限 */
    public MOutputFormMaintenanceEntryMainteAuthControllerObject[] controllerObjectMainteAuth;

    /** 現在タブ位置 */
    public String strINDICATE_TAB_NO;

    /** 抜き出し指定リスト */
    public ArrayList controllerObjectDataExtract;

    /** 共通項目リスト */
    public ArrayList controllerObjectCommonArticle;

    /** 戻るボタン押下時フラグ */
    public String strRETURN_FLG;


    /**
     * オブジェクトのコピーを返す
     * 
     * @return オブジェクトのコピー
     * @throws CloneNotSupportedException
     * @see java.lang.Object#clone()
     */
    public Object clone() throws CloneNotSupportedException {

        MOutputFormMaintenanceEntryControllerObject objNew = null;

        // 親クラスの clone メソッドを呼び出す
        objNew = (MOutputFormMaintenanceEntryControllerObject) super.clone();
        // The header is copied through its own clone, which also copies its locale list; this line
        // throws a NullPointerException if the header is null, so the header must be set before
        // this object is cloned.
        objNew.controllerObject = (MOutputFormMaintenanceEntryHeaderControllerObject) this.controllerObject.clone();
        // Each ArrayList field goes through the base class cloneArray, one call per list.
        objNew.controllerObjectList = cloneArray(this.controllerObjectList);
        objNew.controllerObjectDetailList = cloneArray(this.controllerObjectDetailList);
        objNew.controllerObjectDataExtract = cloneArray(this.controllerObjectDataExtract);
        objNew.controllerObjectCategoryList = cloneArray(this.controllerObjectCategoryList);
        // Array fields use the cloneArray overload that also takes the element class, and each
        // result is cast back to the typed array; the maintenance-permission array passes its own
        // element class, not the view-permission class.
        objNew.controllerObjectAuthSelf = (MOutputFormMaintenanceEntryAuthControllerObject[]) cloneArray(this.controllerObjectAuthSelf,
            MOutputFormMaintenanceEntryAuthControllerObject.class);
        objNew.controllerObjectAuthOrgn = (MOutputFormMaintenanceEntryAuthControllerObject[]) cloneArray(this.controllerObjectAuthOrgn,
            MOutputFormMaintenanceEntryAuthControllerObject.class);
        objNew.controllerObjectAuthAll = (MOutputFormMaintenanceEntryAuthControllerObject[]) cloneArray(this.controllerObjectAuthAll,
            MOutputFormMaintenanceEntryAuthControllerObject.class);
        objNew.controllerObjectMainteAuth = (MOutputFormMaintenanceEntryMainteAuthControllerObject[]) cloneArray(this.controllerObjectMainteAuth,
            MOutputFormMaintenanceEntryMainteAuthControllerObject.class);
        objNew.controllerObjectAuthOrgnEnable = (MOutputFormMaintenanceEntryAuthControllerObject[]) cloneArray(this.controllerObjectAuthOrgnEnable,
            MOutputFormMaintenanceEntryAuthControllerObject.class);
        // strINDICATE_TAB_NO and strRETURN_FLG are not reassigned; they are immutable Strings, so
        // a copy and the original that share them cannot change each other through them.
        objNew.controllerObjectCommonArticle = cloneArray(this.controllerObjectCommonArticle);

        // controllerObjectCategoryList, controllerObjectCommonArticle and
        // controllerObjectAuthOrgnEnable are all reassigned above, so the copy does not share
        // them with the original.
        return objNew;
    }
}
