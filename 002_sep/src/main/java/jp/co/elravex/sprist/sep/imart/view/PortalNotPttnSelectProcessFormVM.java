package jp.co.elravex.sprist.sep.imart.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * ポータル申請パターン呼出し（プロセス選択）のビューオブジェクトクラス.
 */
public class PortalNotPttnSelectProcessFormVM extends SepViewObject
{
    /**
     * パターンNO
     */
    public String dspPTTN_NO;

    /**
     * パターン日
     */
    public String txtPTTN_DATE;

    /**
     * 入力フォームCD
     */
    public String hdnINPUT_FORM_CD;

    /**
     * 入力フォームバージョンCD
     */
    public String hdnINPUT_FORM_VERSION_CD;

    /**
     * ログインユーザCD
     */
    public String hdnUSER_CD;

    /**
     * 入力可否
     */
    public String dspDATA_ENTRY_DIV;

    /**
     * 入力フォーム区分名
     */
    public String dspINPUT_FORM_DIV_NAME;

    /**
     * 申請者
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
}
