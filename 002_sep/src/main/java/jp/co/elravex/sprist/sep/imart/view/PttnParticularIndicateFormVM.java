package jp.co.elravex.sprist.sep.imart.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * パターン詳細参照（基本）のビューオブジェクトクラス.
 */
public class PttnParticularIndicateFormVM extends SepViewObject
{
    /**
     * 入力フォームCD
     */
    public String hdnINPUT_FORM_CD;

    /**
     * 入力フォームバージョンCD
     */
    public String hdnINPUT_FORM_VERSION_CD;

    /**
     * 申請パターンNO
     */
    public String hdnPTTN_NO;

    /**
     * 申請者CD
     */
    public String hdnUSER_CD;

    /**
     * 履歴NO
     */
    public String hdnHISTORY_NO;

    /**
     * 最終更新日時
     */
    public String hdnLAST_UPDATE_YMDHMS;

    /**
     * 入力フォーム
     */
    public String hdnINPUT_FORM_FILE_NAME;

    /**
     * 添付ファイル名称項目配列（可変項目数)
     */
    public String[] dspATTACH_LOGICAL_FILE_NAME;

    /**
     * 添付ファイル物理名項目配列（可変項目数)
     */
    public String[] hdnATTACH_PHYSICAL_FILE_NAME;

    /**
     * 添付存在ファイル数
     */
    public long lngAttachFileCount;

    /**
     * 添付入力ファイル数
     */
    public long lngAttachFileCountSetup;

    /**
     * 申請添付フラグ
     */
    public String hdnWF_APPEND_DIV;

    /**
     * 添付ファイル更新区分
     */
    public String hdnATTACH_FILE_UPDATE_DIV;

    /**
     * プロセスCD
     */
    public String hdnBPW_PROCESS_CD;

    /**
     * アクティビティCD
     */
    public String hdnBPW_ACTIVITY_CD;

    /**
     * 受信エージェントCD
     */
    public String hdnBPW_AGT_USER_CD;
}
