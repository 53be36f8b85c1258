/*
 * Lists the data export setups whose delete flag is "0", as code and name pairs, for an initial
 * display. The single method builds a SELECT on SEP_M_DATA_EXPORT_SETUP in a StringBuffer and runs
 * it with the inherited executeQuery between startDAO and endDAO. It then copies each row into a
 * SepMDataExportSetupDAOObject and returns them as an array.
 */
package jp.co.elravex.sprist.sep.datatable.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepMDataExportSetupDAOObject;

/**
  * データテーブルＤＡＯ（初期表示用）
  * データ出力設定マスタよりデータを取得します。
  * クラス詳細説明
  */
 public class DataExportInitDisposalDAO extends SepDAO implements DataExportInitDisposalDAOIF{

   
   /* (非 Javadoc)
    * @see jp.co.elravex.sprist.sep.datatable.dao.DataExportInitDisposalDAOIF#selectDataExportList()
    */
   public SepMDataExportSetupDAOObject[] selectDataExportList() throws ScmSystemException {
      String METHOD_NAME = this.getClass().getName() + ".selectDataExportList";
      ResultSet rsData = null;
      ArrayList arlData = null;
      SepMDataExportSetupDAOObject[] arrRet = null;
      SepMDataExportSetupDAOObject tmpDAOObject = null;

      StringBuffer sbSQL;

      try{
         startDAO(METHOD_NAME);

         //SELECT部
         sbSQL = new StringBuffer();
         sbSQL.append("SELECT ");
         sbSQL.append("DATA_EXPORT_SETUP_CD, ");
         sbSQL.append("DATA_EXPORT_SETUP_NAME ");

         //FROM部   設定マスタを取得
         sbSQL.append("FROM ");
         sbSQL.append("SEP_M_DATA_EXPORT_SETUP ");

         //WHERE部
         sbSQL.append("WHERE ");
         // Only rows whose DELETE_FLG equals "0" are listed; a setup with any other flag value,
         // such as one marked "1", is left out of the list.
         sbSQL.append("DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
         //ORDER BY
         sbSQL.append("ORDER BY ");
         // Sorting by sort number first and then by code keeps the order fixed even when two
         // setups share the same sort number.
         sbSQL.append("DATA_EXPORT_SETUP_SORT_NO, ");
         sbSQL.append("DATA_EXPORT_SETUP_CD ");


         rsData = executeQuery(sbSQL.toString());

         //新しく取得したDAOObjectを格納するArrayListを作成
         arlData = new ArrayList();
         
         // Rows are gathered in a list and then copied into an array of exactly that size, so a
         // table with no live setups gives an empty array; arrRet stays null only if an exception
         // is raised before the copy.
         while(rsData.next()){
            
            tmpDAOObject = new SepMDataExportSetupDAOObject();
            // Only the code and name columns are selected, so every other field of the returned
            // objects keeps its default value.
            tmpDAOObject.strDATA_EXPORT_SETUP_CD = DataUtil.toString(rsData.getString("DATA_EXPORT_SETUP_CD"));
            tmpDAOObject.strDATA_EXPORT_SETUP_NAME = DataUtil.toString(rsData.getString("DATA_EXPORT_SETUP_NAME"));
            //取得したオブジェクトをArrayListに格納
            arlData.add(tmpDAOObject);
         }
         //返却用の配列に格納
         arrRet = (SepMDataExportSetupDAOObject[])arlData.toArray(new SepMDataExportSetupDAOObject[arlData.size()]);

      }catch(Exception e){
         // The method takes no parameters, so an empty context string is passed along with the
         // caught exception.
         throwScmSystemException(METHOD_NAME, e, "");
      }finally{
         // Placing endDAO in finally pairs it with startDAO even when the query or the row reading
         // fails.
         endDAO(METHOD_NAME);
      }
      return arrRet;
   }
}
