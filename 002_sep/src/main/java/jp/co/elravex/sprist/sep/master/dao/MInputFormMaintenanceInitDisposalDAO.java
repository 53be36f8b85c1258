/*
 * Lists the latest version of each form in one category, for the first display of the form
 * maintenance screen. selectMInputForm chooses between two queries by the caller's authority. A
 * super user sees every form not flagged deleted, while other users see only forms returned by an
 * authority subquery that DBNativeSqlCom builds from the UserAuthConditionInfo and the authority
 * list. Both queries keep one category and the greatest version code per form, then copy the form
 * code, version and division name into SepMInputFormDAOObject entries.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;

/**
 * 帳票マスタメンテナンス 初期処理を行なうデータベースアクセスクラスである。
 * 
 */
public class MInputFormMaintenanceInitDisposalDAO extends SepDAO implements MInputFormMaintenanceInitDisposalDAOIF {

 /**
  * ユーザ帳票メンテナンス補助マスタ情報を検索する。
  * <br />
  * @param _strInputFormCategoryCd		帳票分類コード
  * @param _authInfo                  UserAuthConditionInfo
  * @param _authList                  ArrayList
  * @return			                        帳票マスタ情報の配列
  * @throws ScmSystemException        フレームワークより例外がスローされた場合にラップ
  *
 */
  public SepMInputFormDAOObject[] selectMInputForm(
    String _strInputFormCategoryCd, UserAuthConditionInfo _authInfo, ArrayList _authList
  ) throws ScmSystemException {
    // Passed to startDAO, endDAO and throwScmSystemException.
    String METHOD_NAME = getClass().getName() + ".selectMInputForm";
    // 抽出結果・NULL初期化 
    ResultSet rs = null;
    // Stays null unless at least one row is read, so callers get null rather than an empty array.
    SepMInputFormDAOObject _rtnList[] = null;
       
    try{
      // DAOの開始を記録する。
      startDAO(METHOD_NAME); 
      
      // ##################################1. SQLの作成######################################
      StringBuffer sql = new StringBuffer();

      // Super users get the query without the authority subquery, so every undeleted form in the
      // category is listed.
      if (_authInfo.isSepSuperUser()) {

        sql.append("SELECT ");
        sql.append("SEP_M_INPUT_FORM.INPUT_FORM_CD, ");      //帳票コード
        sql.append("SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD,  ");       //帳票バージョンコード
        sql.append("SEP_M_INPUT_FORM.INPUT_FORM_DIV_NAME,  ");         //帳票区分名
        sql.append("SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CATEGORY_CD ");       //帳票分類コード

        sql.append("FROM ");
        sql.append("SEP_M_INPUT_FORM ");
        // The category filter in the WHERE clause drops rows with no matching category entry, so
        // only categorised forms come back despite the LEFT JOIN.
        sql.append("LEFT JOIN ");
        sql.append("SEP_INPUT_FORM_CATEGORY ");
        sql.append("ON ");
        sql.append("SEP_M_INPUT_FORM.INPUT_FORM_CD = SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CD ");

        sql.append("WHERE ");
        sql.append("SEP_M_INPUT_FORM.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");

        // An empty category code is replaced with a fixed category code, so the query always
        // filters on one category.
        if (DataUtil.isNull(_strInputFormCategoryCd)) {
          sql.append("AND SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CATEGORY_CD = " + DataUtil.toSqlString("10000000000000000000") 
          + " ");
        } else {
          sql.append("AND SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CATEGORY_CD = " + DataUtil.toSqlString(_strInputFormCategoryCd) 
          + " ");
        }

        // The correlated subquery keeps only the greatest version code per form; with versions
        // "01" and "02" of a form, only "02" is listed.
        sql.append("AND SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD = ");
        sql.append("( SELECT MAX(INP_MAX_VER.INPUT_FORM_VERSION_CD) ");
        sql.append("FROM ");
        sql.append("SEP_M_INPUT_FORM INP_MAX_VER ");
        sql.append("WHERE ");
        sql.append("INP_MAX_VER.INPUT_FORM_CD = SEP_M_INPUT_FORM.INPUT_FORM_CD ) ");
        sql.append("ORDER BY ");
        // Rows come back in the category's sort order, with the form code breaking ties.
        sql.append("SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CATEGORY_SORT_NO, SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CD");

      } else {
      // ##################################2. SQLの作成######################################

        sql.append("SELECT ");
        sql.append("SEP_M_INPUT_FORM.INPUT_FORM_CD, ");      //帳票コード
        sql.append("SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD,  ");       //帳票バージョンコード
        sql.append("SEP_M_INPUT_FORM.INPUT_FORM_DIV_NAME,  ");         //帳票区分名
        sql.append("SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CATEGORY_CD ");       //帳票分類コード

        sql.append("FROM ");
        // The authority subquery is joined by a comma, and the join condition is supplied in the
        // WHERE clause below.
        sql.append("SEP_M_INPUT_FORM, ");

        // ######################################################################
        // ユーザ権限帳票メンテナンステーブル
        // ######################################################################
        sql.append("( ");
        // The generated text must select INPUT_FORM_CD, because the ON clause and the WHERE clause
        // both read it through the SEP_INPUT_FORM_MAINTE_AUTH alias.
        sql.append(DBNativeSqlCom.createInputFormMainteAuthList(_authInfo, _authList));

        sql.append(") SEP_INPUT_FORM_MAINTE_AUTH ");

        sql.append("LEFT JOIN ");
        sql.append("SEP_INPUT_FORM_CATEGORY ");
        sql.append("ON ");
        sql.append("SEP_INPUT_FORM_MAINTE_AUTH.INPUT_FORM_CD = SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CD ");

        sql.append("WHERE ");
        sql.append("SEP_M_INPUT_FORM.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
        // Limits the forms to those the user is authorised to maintain.
        sql.append("AND SEP_M_INPUT_FORM.INPUT_FORM_CD = SEP_INPUT_FORM_MAINTE_AUTH.INPUT_FORM_CD ");

        if (DataUtil.isNull(_strInputFormCategoryCd)) {
          sql.append("AND SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CATEGORY_CD = " + DataUtil.toSqlString("10000000000000000000") 
          + " ");
        } else {
          sql.append("AND SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CATEGORY_CD = " + DataUtil.toSqlString(_strInputFormCategoryCd) 
          + " ");
        }
        
        // Same latest-version rule as in the super-user branch.
        sql.append("AND SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD = ");
        sql.append("( SELECT MAX(INP_MAX_VER.INPUT_FORM_VERSION_CD) ");
        sql.append("FROM ");
        sql.append("SEP_M_INPUT_FORM INP_MAX_VER ");
        sql.append("WHERE ");
        sql.append("INP_MAX_VER.INPUT_FORM_CD = SEP_M_INPUT_FORM.INPUT_FORM_CD ) ");
        sql.append("ORDER BY ");
        sql.append("SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CATEGORY_SORT_NO, SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CD");

      }
    
      // ###################################３．入力条件読込 -###################################
      // SQLの実行
      rs = executeQuery(sql.toString());
    
      // ########################### ４．データの受け取り-###########################
      ArrayList inputForms = new ArrayList();

      // The category code is selected but not copied, so only code, version and division name
      // reach the caller.
      while (rs.next()) {
        SepMInputFormDAOObject obj = new SepMInputFormDAOObject();

        obj.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
        obj.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
        obj.strINPUT_FORM_DIV_NAME = DataUtil.toString(rs.getString("INPUT_FORM_DIV_NAME"));
        inputForms.add(obj);
      }



        // ArrayListに格納した帳票マスタ情報を配列に変換する（0件の場合はnull）

        if (inputForms.size() > 0) {
          // Sized to the row count and filled in order, so the array keeps the category sort order
          // of the query.
          _rtnList = new SepMInputFormDAOObject[inputForms.size()];

          for (int i = 0; i < inputForms.size(); i++){
            _rtnList[i] = (SepMInputFormDAOObject)inputForms.get(i);
          }
         }
       } catch(Exception e) {
      // No argument context is passed to the wrapped exception here.
      throwScmSystemException(METHOD_NAME, e, null);
    } finally {
      // DAOの終了を記録する。
      endDAO(METHOD_NAME); 
    }
    
    // Null means no form in the category was visible to this user.
    return _rtnList;
  }


}
