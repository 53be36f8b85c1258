/*
 * Builds SELECT statements against a display-item master table whose name the caller passes in,
 * and maps each row to a SepLocaleDAOObject or SepLocaleSelectDAOObject. Every method narrows its
 * query with caller-supplied column/value pairs taken index by index from two parallel lists. The
 * table SEP_L_INPUT_FORM adds PULURAL_DETAIL_NUM to the select list, the sort order and the
 * mapping, and tables starting with SEP_L_FORM_CATEGORY add FORM_CATEGORY_CD and a check against
 * SEP_M_FORM_CATEGORY. Each method runs its query through the inherited executeQuery, keeps no
 * state between calls, logs any exception through SepLogCom and rethrows it as
 * DataAccessException.
 */
package jp.co.elravex.sprist.sep.comlocale.common.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**
 * 存在するLOCALE_IDごとに、画面・ＣＳＶ項目のインデックス名をマスタから取得する。使用される項目と出力順番も同時に取得する。
 */

public class SepLocaleDAO extends SepDAO implements SepLocaleDAOIF
{
 /**
  * 現存する LOCALE_ID 毎に画面項目を取得する
  * @param  strLocaleId  ロケールID
  * @param  strDivTableName  画面表示項目マスタテーブル名
  * @param  vtColumnNms カラム名リスト
  * @param  vtColumnVals　カラム値リスト
  * @return 画面項目の配列
  * @throws DataAccessException
  */
   @Override
   public SepLocaleDAOObject[] selectLocaleData(String strLocaleId, String strDivTableName, ArrayList vtColumnNms, ArrayList vtColumnVals) throws DataAccessException {

    //【ＩＮ】
    //  strLocaleId                 ：取得済みのLOCALE_ID
    //  strDivTableName             ：画面表示項目マスタテーブル名
    //  vtColumnNms                 ：カラム名リスト
    //  vtColumnVals                ：カラム値リスト

    // メソッド名
    final String METHOD_NAME = this.getClass().getName()+".selectLocaleData";

    // SQL文
    StringBuffer sbSql = null;

    // リザルトセット
    ResultSet rsResultSet = null;

    // A new instance is created for each row, so every list entry is a separate object even though
    // this variable is reused.
    SepLocaleDAOObject obj = null;

    try{
      // SQL文の作成
      sbSql = new StringBuffer();
      sbSql.append("SELECT ");
      sbSql.append("ARTICLE_CD, ");
      sbSql.append("LOCALE_ID, ");
      sbSql.append("INDICATE_NAME, ");
      sbSql.append("LOCALE_ARTICLE_DIV, ");
      // This exact-name test is repeated at the ORDER BY and at the row mapping; all three must
      // agree, or the column would be read without having been selected.
      if(strDivTableName.equals("SEP_L_INPUT_FORM")){
        sbSql.append("PULURAL_DETAIL_NUM, ");
      }
      sbSql.append("SORT_NO ");
      sbSql.append("FROM ");
      sbSql.append(strDivTableName+ " ");
      sbSql.append("WHERE ");
      // LOCALE_ID is always the first condition, so every extra pair below is prefixed with AND.
      sbSql.append("LOCALE_ID = "+ DataUtil.toSqlStringWhere(strLocaleId)+ " ");
      // vtColumnVals must be at least as long as vtColumnNms and hold Strings; e.g. names
      // ["COMPANY_CD"] and values ["A01"] append "AND COMPANY_CD = " followed by
      // toSqlStringWhere("A01"). A short list or a non-String value throws, and the catch below
      // turns that into DataAccessException.
      for (int i = 0 ; i < vtColumnNms.size() ; i++) {
        sbSql.append("AND ");
        sbSql.append(vtColumnNms.get(i)+ " = "+ DataUtil.toSqlStringWhere((String)vtColumnVals.get(i)));
        sbSql.append(" ");
      }
      //並び順
      sbSql.append("ORDER BY ");
      // Rows come back grouped by usage division, then by detail number for the input-form table
      // only, then by SORT_NO.
      sbSql.append("LOCALE_ARTICLE_DIV ");
      if(strDivTableName.equals("SEP_L_INPUT_FORM")){
        sbSql.append(",PULURAL_DETAIL_NUM ");
      }
      sbSql.append(",SORT_NO ");

      // 取得処理
      rsResultSet = executeQuery(sbSql.toString());

      // 取得件数分、VOに格納
      ArrayList list = new ArrayList();

      // When no row matches, the loop never runs and an empty array is returned rather than null.
      while (rsResultSet.next()) {
        obj = new SepLocaleDAOObject();

        // データ処理
        obj.strARTICLE_CD = DataUtil.toString(rsResultSet.getString("ARTICLE_CD"));
        if(strDivTableName.equals("SEP_L_INPUT_FORM")){
          // For any other table this field is left null.
          obj.bdecPULURAL_DETAIL_NUM = rsResultSet.getBigDecimal("PULURAL_DETAIL_NUM");
        }
        obj.strLOCALE_ID             = DataUtil.toString(rsResultSet.getString("LOCALE_ID"));
        obj.strINDICATE_NAME         = DataUtil.toString(rsResultSet.getString("INDICATE_NAME"));
        obj.strLOCALE_ARTICLE_DIV    = DataUtil.toString(rsResultSet.getString("LOCALE_ARTICLE_DIV"));
        // getBigDecimal returns null for an SQL NULL, so callers must allow a null sort number.
        obj.bdecSORT_NO               = rsResultSet.getBigDecimal("SORT_NO");
        // リストに追加
        list.add(obj);
      }
      return (SepLocaleDAOObject[]) list.toArray(new SepLocaleDAOObject[list.size()]);
    }
    // 例外処理
    catch (Exception e) {
      // SQL errors, cast errors and index errors all reach this handler; the original exception is
      // kept as the cause of the rethrown one.
      SepLogCom.getInstance().logExceptionInfo(METHOD_NAME,e.getMessage(),"");
      throw new DataAccessException(e.getMessage(),e);
    }
  }


  /**
   * 既定の LOCALE_ID を返す
   * @param  strDivTableName  画面表示項目マスタテーブル名
   * @param  vtColumnNms カラム名リスト
   * @param  vtColumnVals　カラム値リスト
   * @return 既定のロケールID（存在しない場合は null）
   * @throws DataAccessException
   */
  @Override
  public String selectDefaultLocale(String strDivTableName, ArrayList vtColumnNms, ArrayList vtColumnVals) throws DataAccessException {

    //【ＩＮ】
    //  strDivTableName             ：画面表示項目マスタテーブル名
    //  vtColumnNms                 ：カラム名リスト
    //  vtColumnVals                ：カラム値リスト

    // メソッド名
    final String METHOD_NAME = this.getClass().getName()+".selectDefaultLocale";

    // SQL文
    StringBuffer sbSql = null;

    // リザルトセット
    ResultSet rsResultSet = null;



    // Stays null when no row has the default flag, which is the null return the Javadoc describes.
    String strLocaleId = null;
    try{
      // SQL文の作成
      sbSql = new StringBuffer();
      sbSql.append("SELECT ");
      sbSql.append("LOCALE_ID ");
      sbSql.append("FROM ");
      sbSql.append(strDivTableName+ " ");
      sbSql.append("WHERE ");
      // The flag is compared with the string "1", unlike the LOCALE_ID filter in selectLocaleData.
      sbSql.append("DEFAULT_LOCALE_FLG = "+ DataUtil.toSqlStringWhere("1")+ " ");
      for (int i = 0 ; i < vtColumnNms.size() ; i++) {
        sbSql.append("AND ");
        sbSql.append(vtColumnNms.get(i)+ " = "+ DataUtil.toSqlStringWhere((String)vtColumnVals.get(i)));
        sbSql.append(" ");
      }

      // 取得処理
      rsResultSet = executeQuery(sbSql.toString());

      // 先頭行のみ取得
      while (rsResultSet.next()) {
        // Only the first row is read; with no ORDER BY, the database decides which row comes first
        // when several are flagged.
        strLocaleId = DataUtil.toString(rsResultSet.getString("LOCALE_ID"));
        break ;
      }
      return strLocaleId;
    }
    // 例外処理
    catch (Exception e) {
      SepLogCom.getInstance().logExceptionInfo(METHOD_NAME,e.getMessage(),"");
      throw new DataAccessException(e.getMessage(),e);
    }
  }

  /**
   * 選択可能なロケールを既定ロケールを先頭にして取得する
   * @param  strDivTableName  画面表示項目マスタテーブル名
   * @param  vtColumnNms カラム名リスト
   * @param  vtColumnVals　カラム値リスト
   * @return ロケール選択オブジェクトの配列
   * @throws DataAccessException
   */
  @Override
  public SepLocaleSelectDAOObject[] selectSelectLocale(String strDivTableName, ArrayList vtColumnNms, ArrayList vtColumnVals) throws DataAccessException {

    //【ＩＮ】
    //  strDivTableName             ：画面表示項目マスタテーブル名
    //  vtColumnNms                 ：カラム名リスト
    //  vtColumnVals                ：カラム値リスト

    // メソッド名
    final String METHOD_NAME = this.getClass().getName()+".selectLocaleData";

    // SQL文
    StringBuffer sbSql = null;

    // リザルトセット
    ResultSet rsResultSet = null;

    SepLocaleSelectDAOObject obj = null;

    try {
      // SQL文の作成
      sbSql = new StringBuffer();
      sbSql.append("SELECT ");
      sbSql.append("LOCALE_ID, ");
      sbSql.append("DEFAULT_LOCALE_FLG ");
      sbSql.append("FROM ");
      sbSql.append(strDivTableName+ " ");
      sbSql.append("WHERE ");
      // Unlike the other queries there is no fixed first condition, so AND is written only before
      // the second and later pairs.
      for (int i = 0 ; i < vtColumnNms.size() ; i++) {
        if(i > 0){
          sbSql.append("AND ");
        }
        sbSql.append(vtColumnNms.get(i)+ " = "+ DataUtil.toSqlStringWhere((String)vtColumnVals.get(i)));
        sbSql.append(" ");
      }
      //並び順
      sbSql.append("ORDER BY ");
      // Sorting the flag descending puts a row flagged "1" ahead of rows flagged "0", so the
      // default locale heads the array and the rest follow in LOCALE_ID order.
      sbSql.append("DEFAULT_LOCALE_FLG DESC, LOCALE_ID ");

      // 取得処理
      rsResultSet = executeQuery(sbSql.toString());

      // 取得件数分、VOに格納
      ArrayList list = new ArrayList();

      while (rsResultSet.next()) {
        obj = new SepLocaleSelectDAOObject();

        // データ処理
        obj.strLOCALE_ID             = DataUtil.toString(rsResultSet.getString("LOCALE_ID"));
        // The flag is passed through as text; callers must compare it themselves to find the
        // default entry.
        obj.strDEFAULT_LOCALE_FLG    = DataUtil.toString(rsResultSet.getString("DEFAULT_LOCALE_FLG"));
        // リストに追加
        list.add(obj);
      }
      return (SepLocaleSelectDAOObject[]) list.toArray(new SepLocaleSelectDAOObject[list.size()]);
    }
    // 例外処理
    catch (Exception e) {
      SepLogCom.getInstance().logExceptionInfo(METHOD_NAME,e.getMessage(),"");
      throw new DataAccessException(e.getMessage(),e);
    }
  }


  /**
 * 使用する項目の項目識別コードを取得する
 * @param  strDivTableName  画面表示項目マスタテーブル名
 * @param  vtColumnNms カラム名リスト
 * @param  vtColumnVals　カラム値リスト
 * @return 項目識別コードの配列
 * @throws DataAccessException
 */
 @Override
 public SepLocaleDAOObject[] selectLocaleArticleCd(String strDivTableName, ArrayList vtColumnNms, ArrayList vtColumnVals) throws DataAccessException {



  // メソッド名
  final String METHOD_NAME = this.getClass().getName()+".selectLocaleArticleCd";

  // SQL文
  StringBuffer sbSql = null;

  // リザルトセット
  ResultSet rsResultSet = null;

  SepLocaleDAOObject obj = null;

  try{
    // SQL文の作成
    sbSql = new StringBuffer();
    // DISTINCT over columns that leave out LOCALE_ID and INDICATE_NAME merges the per-locale rows
    // of an item into one row per item.
    sbSql.append("SELECT DISTINCT ");
    sbSql.append("ARTICLE_CD, ");
    sbSql.append("LOCALE_ARTICLE_DIV, ");
    sbSql.append("SORT_NO, ");
    if(strDivTableName.equals("SEP_L_INPUT_FORM")){
      sbSql.append("PULURAL_DETAIL_NUM, ");
    }
    // This is a prefix test, unlike the exact SEP_L_INPUT_FORM test, so every table name starting
    // with this text takes the category branch.
    if(strDivTableName.startsWith("SEP_L_FORM_CATEGORY")){
      sbSql.append("FORM_CATEGORY_CD ");
    }else{
      // The empty-string constant keeps a FORM_CATEGORY_CD column in every result, so the ORDER BY
      // and the mapping below can always refer to it.
      sbSql.append("'' AS FORM_CATEGORY_CD ");
    }
    sbSql.append("FROM ");
    sbSql.append(strDivTableName+ " ");
    sbSql.append("WHERE ");
    for (int i = 0 ; i < vtColumnNms.size() ; i++) {
      if(i > 0){
        sbSql.append("AND ");
      }
      sbSql.append(vtColumnNms.get(i)+ " = "+ DataUtil.toSqlStringWhere((String)vtColumnVals.get(i)));
      sbSql.append(" ");
    }
    // Uses the same prefix test as the select list, so the outer table's FORM_CATEGORY_CD and
    // FORM_CATEGORY_DIV are only referenced when this branch selected them.
    if(strDivTableName.startsWith("SEP_L_FORM_CATEGORY")){
      // 削除されていないフォームカテゴリーのみ対象
      sbSql.append("AND EXISTS ( ");
      sbSql.append("SELECT ");
      sbSql.append("FORM_CATEGORY_CD ");
      sbSql.append("FROM ");
      sbSql.append("SEP_M_FORM_CATEGORY ");
      sbSql.append("WHERE ");
      // A correlated subquery that joins on the outer table by its full name, matching both
      // category division and category code.
      sbSql.append("SEP_M_FORM_CATEGORY.FORM_CATEGORY_DIV = " + strDivTableName + ".FORM_CATEGORY_DIV ");
      sbSql.append("AND SEP_M_FORM_CATEGORY.FORM_CATEGORY_CD = " + strDivTableName + ".FORM_CATEGORY_CD ");
      // Rows whose category has DELETE_FLG other than "0", or has no row in SEP_M_FORM_CATEGORY,
      // are left out.
      sbSql.append("AND SEP_M_FORM_CATEGORY.DELETE_FLG = " + DataUtil.toSqlStringWhere("0") + " ");
      sbSql.append(") ");
    }
    //並び順
    sbSql.append("ORDER BY ");
    sbSql.append("LOCALE_ARTICLE_DIV ");
    if(strDivTableName.equals("SEP_L_INPUT_FORM")){
      sbSql.append(",PULURAL_DETAIL_NUM ");
    }
    // FORM_CATEGORY_CD comes last, so one item used by several categories yields adjacent rows
    // differing only in category.
    sbSql.append(",SORT_NO, FORM_CATEGORY_CD ");

    // 取得処理
    rsResultSet = executeQuery(sbSql.toString());

    // 取得件数分、VOに格納
    ArrayList list = new ArrayList();

    while (rsResultSet.next()) {
      obj = new SepLocaleDAOObject();

      // データ処理
      obj.strARTICLE_CD = DataUtil.toString(rsResultSet.getString("ARTICLE_CD"));
      // LOCALE_ID and INDICATE_NAME are not selected here, so those fields stay null in these
      // objects.
      obj.strLOCALE_ARTICLE_DIV = DataUtil.toString(rsResultSet.getString("LOCALE_ARTICLE_DIV"));
      if(strDivTableName.equals("SEP_L_INPUT_FORM")){
        obj.bdecPULURAL_DETAIL_NUM = rsResultSet.getBigDecimal("PULURAL_DETAIL_NUM");
      }
      obj.bdecSORT_NO            = rsResultSet.getBigDecimal("SORT_NO");
      // For tables outside the category branch this reads the empty constant column rather than a
      // stored value.
      obj.strFORM_CATEGORY_CD = DataUtil.toString(rsResultSet.getString("FORM_CATEGORY_CD"));

      // リストに追加
      list.add(obj);
    }
    return (SepLocaleDAOObject[]) list.toArray(new SepLocaleDAOObject[list.size()]);
  }
  // 例外処理
  catch (Exception e) {
    SepLogCom.getInstance().logExceptionInfo(METHOD_NAME,e.getMessage(),"");
    throw new DataAccessException(e.getMessage(),e);
  }
}

 /**
  * 使用する項目を取得する
  * @param  strArticleCd  項目識別コード
  * @param  strDivTableName  画面表示項目マスタテーブル名
  * @param  vtColumnNms カラム名リスト
  * @param  vtColumnVals　カラム値リスト
  * @return 項目の配列
  * @throws DataAccessException
  */
  @Override
  public SepLocaleDAOObject[] selectLocaleArticle(String strArticleCd, String strDivTableName, ArrayList vtColumnNms, ArrayList vtColumnVals) throws DataAccessException {

   //【ＩＮ】
   //  strArticleCd                ：取得済みのARTICLE_CD
   //  strDivTableName             ：画面表示項目マスタテーブル名
   //  vtColumnNms                 ：カラム名リスト
   //  vtColumnVals                ：カラム値リスト

   // メソッド名
   final String METHOD_NAME = this.getClass().getName()+".selectLocaleArticle";

   // SQL文
   StringBuffer sbSql = null;

   // リザルトセット
   ResultSet rsResultSet = null;

   SepLocaleDAOObject obj = null;

   try{
     // SQL文の作成
     sbSql = new StringBuffer();
     sbSql.append("SELECT ");
     sbSql.append("ARTICLE_CD, ");
     sbSql.append("LOCALE_ID, ");
     sbSql.append("INDICATE_NAME, ");
     sbSql.append("LOCALE_ARTICLE_DIV, ");
     if(strDivTableName.equals("SEP_L_INPUT_FORM")){
       sbSql.append("PULURAL_DETAIL_NUM, ");
     }
     sbSql.append("SORT_NO ");
     sbSql.append("FROM ");
     sbSql.append(strDivTableName+ " ");
     sbSql.append("WHERE ");
     // The item code replaces LOCALE_ID as the fixed first condition, so the rows cover that item
     // across every locale that passes the extra filters.
     sbSql.append("ARTICLE_CD = "+ DataUtil.toSqlStringWhere(strArticleCd)+ " ");
     for (int i = 0 ; i < vtColumnNms.size() ; i++) {
       sbSql.append("AND ");
       sbSql.append(vtColumnNms.get(i)+ " = "+ DataUtil.toSqlStringWhere((String)vtColumnVals.get(i)));
       sbSql.append(" ");
     }
     //並び順
     sbSql.append("ORDER BY ");
     sbSql.append("LOCALE_ARTICLE_DIV ");
     if(strDivTableName.equals("SEP_L_INPUT_FORM")){
       sbSql.append(",PULURAL_DETAIL_NUM ");
     }
     // Same ordering as selectLocaleData, so results from both methods can be lined up row by row
     // for one table.
     sbSql.append(", SORT_NO ");

     // 取得処理
     rsResultSet = executeQuery(sbSql.toString());

     // 取得件数分、VOに格納
     ArrayList list = new ArrayList();

     while (rsResultSet.next()) {
       obj = new SepLocaleDAOObject();

       // データ処理
       obj.strARTICLE_CD = DataUtil.toString(rsResultSet.getString("ARTICLE_CD"));
       obj.strLOCALE_ID             = DataUtil.toString(rsResultSet.getString("LOCALE_ID"));
       obj.strINDICATE_NAME         = DataUtil.toString(rsResultSet.getString("INDICATE_NAME"));
       obj.strLOCALE_ARTICLE_DIV    = DataUtil.toString(rsResultSet.getString("LOCALE_ARTICLE_DIV"));
       // Guarded by the same exact-name test as the select list at the top of this method.
       if(strDivTableName.equals("SEP_L_INPUT_FORM")){
         obj.bdecPULURAL_DETAIL_NUM = rsResultSet.getBigDecimal("PULURAL_DETAIL_NUM");
       }
       obj.bdecSORT_NO               = rsResultSet.getBigDecimal("SORT_NO");
       // リストに追加
       list.add(obj);
     }
     // Zero matching rows give an empty array, never null.
     return (SepLocaleDAOObject[]) list.toArray(new SepLocaleDAOObject[list.size()]);
   }
   // 例外処理
   catch (Exception e) {
     // Logged under this method's own name before the wrapped exception is thrown.
     SepLogCom.getInstance().logExceptionInfo(METHOD_NAME,e.getMessage(),"");
     throw new DataAccessException(e.getMessage(),e);
   }
 }
}
