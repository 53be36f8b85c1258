package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 【クラス名】SepInputFormProcessCdDAOObject<br>
 * 【クラス説明】帳票入力形式（INPUT_FORM_PROCESS_CD：プロセスコード類）テーブルDAOを保持するクラス<br>
 */
public class SepInputFormProcessCdDAOObject extends SepDAOObject {
    /** 帳票コード */
    public String strINPUT_FORM_CD;
    /** 帳票バージョンコード */
    public String strINPUT_FORM_VERSION_CD;
    /** プロセス定義コード */
    public String strPROCESS_DEF_CD;
    /** 帳票別プロセスコード */
    public String strINPUT_FORM_PROCESS_CD;
    /** 対象プロセス定義コード */
    public String strTARGET_PROCESS_DEF_CD;
    /** 対象プロセス定義バージョンコード */
    public String strTARGET_PROCESS_DEF_VERSION_CD;
    /** 親帳票別プロセスコード */
    public String strPARENT_INPUT_FORM_PROCESS_CD;
    /** 親プロセス定義コード */
    public String strPARENT_PROCESS_DEF_CD;
    /** 親プロセス定義バージョンコード */
    public String strPARENT_PROCESS_DEF_VERSION_CD;
    /** 親アクティビティコード */
    public String strPARENT_ACTIVITY_CD;
    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;
    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;
}
