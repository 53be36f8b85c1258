package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 【クラス名】SepInputFormProcessDAOObject<br>
 * 【クラス説明】帳票入力形式（INPUT_FORM_PROCESS：帳票別プロセス）テーブルDAOを保持するクラス<br>
 */
public class SepInputFormProcessDAOObject extends SepDAOObject {
    /** 帳票コード */
    public String strINPUT_FORM_CD;
    /** 帳票バージョンコード */
    public String strINPUT_FORM_VERSION_CD;
    /** プロセス定義コード */
    public String strPROCESS_DEF_CD;
    /** PDFスタンプ出力区分 */
    public String strPDF_STAMP_DIV;
    /** スタンプ日付形式区分 */
    public String strSTAMP_DATE_FORMAT_DIV;
    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;
    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;
}
