package jp.co.elravex.sprist.sep.datatable.dao;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/*******************************************************************************
 * テーブル定義初期化の対象となるテーブル名を返すクラスです。
 ******************************************************************************/
public class TblCreateInitDisposalDAOObject extends SepDAOObject {
    /** テーブル名 */
    public String strTableName;

    /** テーブルコメント */
    public String strTableComment;
}
