package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * テーブルマスタの取得情報をカプセル化するオブジェクト。<br>
 * 
 */
public class SepMTableDAOObject extends SepDAOObject {
    /** テーブルID */
    public String strTBL_ID;

    /** テーブル名 */
    public String strTBL_NAME;

    /** テーブル設定シートファイル名 */
    public String strTBL_SETUP_SHEET_FILE_NAME;

    /** テーブル分類コード */
    public String strTBL_CATEGORY_CD;

    /** 最終更新ユーザコード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;
}
