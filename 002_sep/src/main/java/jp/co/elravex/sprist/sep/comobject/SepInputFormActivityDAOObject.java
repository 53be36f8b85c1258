package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 入力フォームアクティビティ（SEP_INPUT_FORM_ACTIVITY）のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * 入力フォームアクティビティのDAOオブジェクトクラスです。
 * </pre>
 */
public class SepInputFormActivityDAOObject extends SepDAOObject {

    /** 入力フォームコード */
    public String strINPUT_FORM_CD;

    /** 入力フォームバージョンコード */
    public String strINPUT_FORM_VERSION_CD;

    /** プロセス定義コード */
    public String strPROCESS_DEF_CD;

    /** 入力フォームプロセスコード */
    public String strINPUT_FORM_PROCESS_CD;

    /** アクティビティコード */
    public String strACTIVITY_ACTIVITY_CD;

    /** 稟議書フォーマットファイル名 */
    public String strAPPROVAL_FORMAT_FILE_NAME;

    /** ワークフロー添付区分 */
    public String strWF_APPEND_DIV;

    /** 添付ファイル更新区分 */
    public String strATTACH_FILE_UPDATE_DIV;

    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新年月日時分秒 */
    public String strLAST_UPDATE_YMDHMS;

}
