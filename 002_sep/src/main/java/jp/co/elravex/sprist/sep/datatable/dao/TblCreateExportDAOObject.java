package jp.co.elravex.sprist.sep.datatable.dao;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * エクスポート用のデータトランスファーオブジェクトクラス
 */
public class TblCreateExportDAOObject extends SepDAOObject {
    /** 項目ID */
    public String strColumnName;
    /** 項目名 */
    public String strColumnComment;
    /** データ型 */
    public String strDataType;
    /** データ型名 */
    public String strDataTypeName;
    /** データ長１ */
    public String strDataLength1;
    /** データ長２ */
    public String strDataLength2;
}
