/*
 * Reads the cell-attribute detail rows of SEP_INPUT_FORM_QB_ATTR for one input form code and
 * version, and returns them as SepInputFormQbAttrDAOObject entries in detail-number order. The
 * single method brackets its work with startDAO and endDAO from SepDAO. It builds the SELECT by
 * concatenating values passed through DataUtil.toSqlString and runs it with executeQuery. Any
 * exception goes to throwScmSystemException with the form code as context.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepInputFormQbAttrDAOObject;

/**
 * 入力フォームデータ連携設定(修正)画面のDAOクラスです
 */
public class MInputFormMaintenanceCooperationCorrectionDAO extends SepDAO implements
        MInputFormMaintenanceCooperationCorrectionDAOIF {

    /**
     * 入力フォームに対して入力フォームセル属性詳細情報の取得を行います
     * @param _strInputFormCd 入力フォームコード
     * @param _strInputFormVersionCd 入力フォームバージョンコード
     * @return 入力フォームセル属性詳細情報配列
     * @throws ScmSystemException 検索時にSQLExceptionが発生した場合
     */
    public SepInputFormQbAttrDAOObject[] selectInputFormQbAttr(
            String _strInputFormCd, String _strInputFormVersionCd)
            throws ScmSystemException {

        // The fully qualified method name is the key shared by startDAO, endDAO and the exception
        // conversion, so all three log under the same label.
        String strMethodName = getClass().getName() + ".selectInputFormQbAttr";
        ResultSet rs = null;
        SepInputFormQbAttrDAOObject retDobjTbl[] = null;

        SepInputFormQbAttrDAOObject inputFormQbAttrDAOObject = null;

        ArrayList<SepInputFormQbAttrDAOObject> arrObjs = null;

        try {
            //DAO操作開始の開始ログ
            startDAO(strMethodName);
            //SQL文生成
            StringBuffer strSqlBuf = new StringBuffer();
            strSqlBuf.append("SELECT ");
            strSqlBuf.append("INPUT_FORM_QB_ATTR_DETAIL_NO, ");
            strSqlBuf.append("INPUT_FORM_SHEET_NAME, ");
            strSqlBuf.append("INPUT_FORM_CELL_POSITION, ");
            strSqlBuf.append("INPUT_FORM_DATA_TYPE_DIV, ");
            strSqlBuf.append("QB_ATTR ");
            strSqlBuf.append("FROM SEP_INPUT_FORM_QB_ATTR ");
            // Both form code and version must match, so rows of other versions of the same form
            // are never returned.
            strSqlBuf.append("WHERE INPUT_FORM_CD = "
                    + DataUtil.toSqlString(_strInputFormCd) + " ");
            strSqlBuf.append("AND INPUT_FORM_VERSION_CD = "
                    + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
            // Sorting on the detail number fixes the array order: stored detail numbers 3, 1, 2
            // come back as elements 1, 2, 3.
            strSqlBuf.append("ORDER BY INPUT_FORM_QB_ATTR_DETAIL_NO ");

            //SQL文実行
            rs = executeQuery(strSqlBuf.toString());

            // The list is created only after the query has run, so a code/version with no rows
            // yields a zero-length array rather than null.
            arrObjs = new ArrayList<SepInputFormQbAttrDAOObject>();
            while (rs.next()) {
                inputFormQbAttrDAOObject = new SepInputFormQbAttrDAOObject();
                // The detail number keeps its numeric form as a BigDecimal, while the text columns
                // are each passed through DataUtil.toString.
                inputFormQbAttrDAOObject.bdecINPUT_FORM_QB_ATTR_DETAIL_NO = rs.getBigDecimal("INPUT_FORM_QB_ATTR_DETAIL_NO");
                inputFormQbAttrDAOObject.strINPUT_FORM_SHEET_NAME = DataUtil.toString(rs.getString("INPUT_FORM_SHEET_NAME"));
                inputFormQbAttrDAOObject.strINPUT_FORM_CELL_POSITION = DataUtil.toString(rs.getString("INPUT_FORM_CELL_POSITION"));
                inputFormQbAttrDAOObject.strINPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rs.getString("INPUT_FORM_DATA_TYPE_DIV"));
                inputFormQbAttrDAOObject.strQB_ATTR = DataUtil.toString(rs.getString("QB_ATTR"));
                arrObjs.add(inputFormQbAttrDAOObject);
            }
            // The array is sized exactly to the list, so its length equals the number of matched
            // rows.
            retDobjTbl = arrObjs.toArray(new SepInputFormQbAttrDAOObject[arrObjs
                    .size()]);

        } catch (Exception e) {
            //例外をScmSystemExceptionに変換する
            //その際第１引数にメソッド名、第２引数に例外、第３引数にパラメータを渡す
            throwScmSystemException(strMethodName, e, "_strInputFormCd="
                    + _strInputFormCd);
        } finally {
            //DAO操作終了の終了ログ
            endDAO(strMethodName);
        }
        //戻り値を返す
        return retDobjTbl;
    }
}
