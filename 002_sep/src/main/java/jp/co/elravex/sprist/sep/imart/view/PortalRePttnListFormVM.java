package jp.co.elravex.sprist.sep.imart.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 申請パターン呼出し（申請パターン一覧）のビューオブジェクトクラス.
 */
public class PortalRePttnListFormVM extends SepViewObject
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
     * 入力可否
     */
    public String dspDATA_ENTRY_DIV;

    /**
     * WFステータス
     */
    public String hdnWF_STATUS;

    /**
     * WFステータス名称
     */
    public String dspWF_STATUS;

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
     * プロセスCD
     */
    public String hdnPROCESS_CD;

    /**
     * プロセス定義CD
     */
    public String hdnPROCESS_DEF_CD;

    /**
     * バージョンCD
     */
    public String hdnVERSION_CD;

    /**
     * アクティビティCD
     */
    public String hdnACTIVITY_CD;

    /**
     * 案件振り分け割り当て状態
     */
    public String hdnASSORTMENT;

    /**
     * 起案ユーザCD
     */
    public String hdnDRAFT_USER_CD;

    /**
     * 提出先CD
     */
    public String hdnPRESENT_REQUEST_CD;

    /**
     * データ抽出範囲訂正可能フラグ
     */
    public boolean blnDATA_EXTRACT_CORRECTION_FLG;

}
