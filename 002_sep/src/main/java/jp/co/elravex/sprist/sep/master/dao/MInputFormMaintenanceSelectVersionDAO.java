/*
 * Reads every row of SEP_M_INPUT_FORM for one form code whose delete flag is '0', newest version
 * code first, and returns them as record objects. The single method opens the DAO, builds and runs
 * the SQL, copies each row, and always closes the DAO in finally; any exception goes to
 * throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;

/**
 * 様式マスタメンテナンス（バージョン）
 */
public class MInputFormMaintenanceSelectVersionDAO extends SepDAO
        implements MInputFormMaintenanceSelectVersionDAOIF {

    /**
     * 様式マスタに存在する行を取得する。<br/>
     * <ul>
     * <li>指定された様式コードの全バージョンを取得する。
     * <li>取得列は行の情報をオブジェクトの配列として取得する。</li>
     * </ul> 
     * @param strINPUT_FORM_CD 様式コード
     * @return SepMInputFormDAOObject 様式マスタレコードオブジェクト配列
     * @throws ScmSystemException DB処理を実行中に異常が発生した場合にスロー
     */
    @Override
    public SepMInputFormDAOObject[] selectMInputForm(String strINPUT_FORM_CD) throws ScmSystemException {

        String STR_METHOD_NAME = this.getClass().getName() + ".selectMInputForm";
        ResultSet                objRS    = null;
        SepMInputFormDAOObject[] lstRET   = null;
        SepMInputFormDAOObject   objItem  = null;
        StringBuffer strSQL = null;

        try{
            //DBオブジェクトのオープン処理
            startDAO(STR_METHOD_NAME);

            // 動的 SQL 文を作成する
            strSQL = new StringBuffer();
            strSQL.append("SELECT ");
            strSQL.append("INPUT_FORM_CD,");
            strSQL.append("INPUT_FORM_DIV_NAME, ");
            strSQL.append("INPUT_FORM_VERSION_CD, ");
            strSQL.append("INPUT_FORM_VERSION_NAME, ");
            strSQL.append("ENTRY_YMDHMS ");
            strSQL.append("FROM SEP_M_INPUT_FORM ");
            strSQL.append("WHERE DELETE_FLG = " + DataUtil.toSqlString("0")  + " ");
            // The form code is written into the SQL text through DataUtil.toSqlString, the same
            // way as the delete flag literal.
            strSQL.append("AND INPUT_FORM_CD = " + DataUtil.toSqlString(strINPUT_FORM_CD) + " ");
            // Descending order puts the highest version first; for versions 001, 002 and 003,
            // element 0 is 003.
            strSQL.append("ORDER BY INPUT_FORM_VERSION_CD DESC");

            //SQLの実行
            objRS = executeQuery(strSQL.toString());

            // Unlike the search DAO, no paging is applied; every matching row is kept.
            ArrayList objData = new ArrayList();
            //取得したレコードの件数分ループさせる
            while (objRS.next()) {

                // レコードオブジェクトを作成します。
                objItem = new SepMInputFormDAOObject();

                objItem.strINPUT_FORM_CD = DataUtil.toString(objRS.getString("INPUT_FORM_CD"));
                objItem.strINPUT_FORM_DIV_NAME = DataUtil.toString(objRS.getString("INPUT_FORM_DIV_NAME"));
                objItem.strINPUT_FORM_VERSION_CD = DataUtil.toString(objRS.getString("INPUT_FORM_VERSION_CD"));
                objItem.strINPUT_FORM_VERSION_NAME = DataUtil.toString(objRS.getString("INPUT_FORM_VERSION_NAME"));
                // Registration time is read as a string, without any date conversion here.
                objItem.strENTRY_YMDHMS = DataUtil.toString(objRS.getString("ENTRY_YMDHMS"));

                //オブジェクトの保存
                objData.add(objItem);
            }
            // With no rows, lstRET stays null instead of becoming an empty array.
            if(objData.size() > 0){

                lstRET        = new SepMInputFormDAOObject[objData.size()];

                //LOOP設定を行う
                for(int i = 0; i < objData.size(); i++){
                    // Copying keeps the descending version order from the query.
                    lstRET[i] = (SepMInputFormDAOObject) objData.get(i);
                }
            }

        }catch(Exception e){

            // Turns SQL or conversion failures into an ScmSystemException named after this method.
            throwScmSystemException(STR_METHOD_NAME, e, null);

        }finally{
            //オブジェクトのクローズ処理
            endDAO(STR_METHOD_NAME);
        }
        return lstRET;
    }
}
