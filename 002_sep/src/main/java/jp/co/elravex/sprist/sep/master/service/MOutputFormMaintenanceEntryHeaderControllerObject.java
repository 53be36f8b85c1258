/*
 * Holds the header settings of one output form on the maintenance screen: its code, category,
 * name, comment, order number, output format and direction, the uploaded format file, the usable
 * locales and the locale being entered, plus screen flags. clone copies the object through the
 * base class and then replaces the locale list with a copy.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 帳票設定マスタメンテナンスの帳票設定ヘッダ設定を保持する。
 */
public class MOutputFormMaintenanceEntryHeaderControllerObject extends SepControllerObject {

    /** フォーマットファイルオブジェクト */
    public ScmFileTempObject objFormatFile;

    /** 使用することができるロケールの配列 */
    public ArrayList aryUSE_LOCALE;

    /** 入力中ロケール */
    public String strENTRY_LOCALE;

    /** 帳票CD */
    public String strOUTPUT_FORM_CD;

    /** 分類CD */
    public String strFORM_CATEGORY_CD;

    /** 帳票名称 */
    public String strOUTPUT_FORM_DIV_NAME;

    /** 帳票の説明 */
    public String strOUTPUT_FORM_COMMENT;

    /** 帳票順番号 */
    public String strOUTPUT_FORM_SORT_NO;

    /** 帳票出力形式 */
    public String strREPORT_FORM_DIV;

    /** データ出力詳細区分 */
    public String strDETAIL_OUTPUT_DIV;

    /** 出力対象データ方向 */
    public String strOUTPUT_DIRECTION;

    /** lastUpdateYmdhms */
    public String strLAST_UPDATE_YMDHMS;

    /** インポートファイルHidden */
    public String strFILE_IMPORT_FLG;

    /** ダウンロード許可フラグ */
    public String strDOWNLOAD_BUTTOM_VISIBLE_FLG;

    /** 申請公開区分 */
    public String strPRESENT_REQUEST_PUBLIC_DIV;

    /** 申請公開区分Flg */
    public String strPRESENT_REQUEST_PUBLIC_DIV_FLG;


    /**
     * オブジェクトのコピーを返す
     * 
     * @return オブジェクトのコピー
     * @throws CloneNotSupportedException
     * @see java.lang.Object#clone()
     */
    public Object clone() throws CloneNotSupportedException {

        MOutputFormMaintenanceEntryHeaderControllerObject objNew = null;

        // 親クラスの clone メソッドを呼び出す
        objNew = (MOutputFormMaintenanceEntryHeaderControllerObject) super.clone();
        // aryUSE_LOCALE is the only field reassigned after super.clone; objFormatFile and the
        // String fields keep whatever the base-class copy gives them.
        objNew.aryUSE_LOCALE = cloneArray(this.aryUSE_LOCALE);

        // The returned copy is what the entry controller object's clone stores as its own header.
        return objNew;
    }
}
