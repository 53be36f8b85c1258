package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 【クラス名】SepInputFormProjectDAOObject<br>
 * 【クラス説明】帳票入力形式（INPUT_FORM_PROJECT：プロジェクト設定）テーブルDAOを保持するクラス<br>
 */
public class SepInputFormProjectDAOObject extends SepDAOObject {
    /** 帳票コード */
    public String strINPUT_FORM_CD;
    /** 帳票バージョンコード */
    public String strINPUT_FORM_VERSION_CD;
    /** プロセス定義コード */
    public String strPROCESS_DEF_CD;
    /** 帳票別プロセス項目区分 */
    public String strINPUT_FORM_PROCESS_DIV;
    /** 帳票入力シート名 */
    public String strINPUT_FORM_SHEET_NAME;
    /** 帳票入力セル位置 */
    public String strINPUT_FORM_CELL_POSITION;
    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;
    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;
}
