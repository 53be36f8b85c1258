package jp.co.elravex.sprist.sep.imart.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * ポータル_申請パターン呼出し（申請パターン一覧）のビューオブジェクトクラス.
 */
public class PortalNotPttnListFormVM extends SepViewObject
{
    /**
     * パターンNO
     */
    public String hdnPTTN_NO;

    /**
     * 履歴NO
     */
    public String hdnHISTORY_NO;

    /**
     * 最終更新日時
     */
    public String hdnLAST_UPDATE_YMDHMS;

    /**
     * 入力フォーム区分名
     */
    public String dspINPUT_FORM_DIV_NAME;

    /**
     * 申請者（申請者データタブ）
     */
    public String dspINPUT_FORM_ENTRY_USER_NAME;

    /**
     * 会社名
     */
    public String dspCOMPANY_NAME;

    /**
     * 部署名
     */
    public String dspORGN_NAME;

    /**
     * 入力フォームCD
     */
    public String hdnINPUT_FORM_CD;

    /**
     * 入力フォームバージョンCD
     */
    public String hdnINPUT_FORM_VERSION_CD;

    /**
     * 入力日
     */
    public String dspENTRY_DATE;

    /**
     * データ入力区分
     */
    public String hdnDATA_ENTRY_DIV;

    /**
     * データ入力区分名
     */
    public String dspDATA_ENTRY_DIV;

    /**
     * 提出先CD
     */
    public String hdnPRESENT_REQUEST_CD;

    /**
     * データ更新可能フラグ
     */
    public String hdnDATA_UPDATE_ENABLE_FLG;

    /**
     * データ参照可能フラグ
     */
    public String hdnDATA_INDICATE_ENABLE_FLG;

    /**
     * 最大情報参照抽出数
     */
    public long lngInputFormDataExtractOptionAppointCount;

    /**
     * データ抽出範囲訂正可能フラグ
     */
    public boolean blnDATA_EXTRACT_CORRECTION_FLG;
}
