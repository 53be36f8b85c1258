/*
 * Serves the lookups of the form master import. It reads one form master row, and checks whether a
 * folder, a notice category, a database id or a database-and-tree pair exists. It also fetches an
 * auto-number code and lists a form version's setup rows and process rows. Each method appends SQL
 * fragments to a StringBuffer, quotes each argument through DataUtil, runs the text through the
 * inherited executeQuery, and copies columns into DAO objects with DataUtil.toString. The class
 * declares no fields, so calls share no state and need no order.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**
 * 帳票マスタメンテナンス インポートを行なうデータベースアクセスクラスである。
 * 
 */
public class MInputFormMaintenanceImportDAO extends SepDAO implements MInputFormMaintenanceImportDAOIF {

  /**
   * SEP_M_INPUT_FORM を検索する
   * @param _strInputFormCd                帳票コード
   * @param _strInputFormVersionCd         帳票バージョンコード
   * @return                               SepMInputFormDAOObject
   */
  public SepMInputFormDAOObject selectMInputForm(String _strInputFormCd, String _strInputFormVersionCd )
    throws ScmSystemException {
    // Passed to startDAO, endDAO and the exception helper so the log and the wrapped error name
    // this method.
    String METHOD_NAME = getClass().getName() + ".selectMInputForm";
    // 検索結果
    ResultSet rs = null;

    // 変数の宣言
    SepMInputFormDAOObject rtnObj = null;

    // The finally block runs endDAO whether the query succeeds or throws, so each startDAO is
    // closed.
    try{
      // DAOの開始を記録する。
      startDAO(METHOD_NAME); 
      // ###########################１．SQLの作成###########################
      StringBuffer sql = new StringBuffer();

      sql.append("SELECT ");
      sql.append("INPUT_FORM_CD, ");
      sql.append("INPUT_FORM_VERSION_CD, ");
      sql.append("DELETE_FLG ");
      sql.append("FROM ");
      sql.append("SEP_M_INPUT_FORM ");
      sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
      // When DataUtil.isNull reports the version code as empty, the version filter is left out and
      // every version of the form matches.
      if (!DataUtil.isNull(_strInputFormVersionCd)) {
      sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
      }
      // Descending version order makes the first row the greatest version code, so for versions
      // "001" and "002" with no version argument the result is "002".
      sql.append("ORDER BY INPUT_FORM_VERSION_CD DESC");
      // SQLの実行
      rs = executeQuery(sql.toString());
      // ###########################２．データの受け取り###########################
      if (rs.next()) {
        rtnObj = new SepMInputFormDAOObject();
        rtnObj.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
        rtnObj.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
        rtnObj.strDELETE_FLG = DataUtil.toString(rs.getString("DELETE_FLG"));
      }
    } catch(Exception e) {
      throwScmSystemException(METHOD_NAME, e, 
             "_strInputFormCd=" + _strInputFormCd + " " +
             "_strInputFormVersionCd=" + _strInputFormVersionCd);
    }  finally {
      // DAOの終了を記録する。
      endDAO(METHOD_NAME); 
    }

    // Null means no form master row matched the given code (and version, if one was given).
    return rtnObj;
  } 

  
  /**
   * 文書登録：単票フォルダマスタ を検索する
   * @param _strFolderCd フォルダコード
   * @return               exist boolean
   */
  public boolean selectDocmentFolder(String _strFolderCd)throws ScmSystemException {

    String METHOD_NAME = getClass().getName() + ".selectDocmentFolder";
    // 検索結果
    ResultSet rs = null;
    
    // 変数の宣言
    boolean exsitFlg = false;

    try{
      // DAOの開始を記録する。
      startDAO(METHOD_NAME); 
      // ##################################１．SQLの作成######################################
      StringBuffer sql = new StringBuffer();

      sql.append("SELECT ");
      sql.append("folder_cd ");
      sql.append("FROM ");
      sql.append("ispdocm_folder ");
      // The folder code is quoted by DataUtil.toSqlString before it is placed in the WHERE clause.
      sql.append("WHERE folder_cd = " + DataUtil.toSqlString(_strFolderCd) + " ");

      // SQLの実行
      rs = executeQuery(sql.toString());
      // ###################################２．データの受け取り##################################
      while (rs.next()) {
        exsitFlg = true;
        break;
      }
    } catch(Exception e) {
      // The argument is added to the wrapped exception's context text so the failing code can be
      // seen in the log.
      throwScmSystemException(METHOD_NAME, e, "_strForderCd=" + _strFolderCd);
    }  finally {
      // DAOの終了を記録する。
      endDAO(METHOD_NAME); 
    }
    return exsitFlg;
  }

  
  /**
   * 文書登録：通達区分マスタ を検索する
   * @param _strBulletinClsCd 通達区分コード
   * @return               exist boolean
   */
  public boolean selectBulletinCls(String _strBulletinClsCd)throws ScmSystemException {

    String METHOD_NAME = getClass().getName() + ".selectBulletinCls";
    // 検索結果
    ResultSet rs = null;
    
    // 変数の宣言
    boolean exsitFlg = false;

    try{
      // DAOの開始を記録する。
      startDAO(METHOD_NAME); 
      // ##################################１．SQLの作成######################################
      StringBuffer sql = new StringBuffer();

      sql.append("SELECT ");
      sql.append("bulletin_cls_cd ");
      sql.append("FROM ");
      sql.append("ispntcm_bulletin_cls ");
      // Existence is decided by an exact match on the notice category code.
      sql.append("WHERE bulletin_cls_cd = " + DataUtil.toSqlString(_strBulletinClsCd) + " ");

      // SQLの実行
      rs = executeQuery(sql.toString());
      // ###################################２．データの受け取り##################################
      while (rs.next()) {
        // The first row found is enough to answer true, and no further rows are read.
        exsitFlg = true;
        break;
      }
    } catch(Exception e) {
      throwScmSystemException(METHOD_NAME, e, "_strBulletinClsCd=" + _strBulletinClsCd);
    }  finally {
      // DAOの終了を記録する。
      endDAO(METHOD_NAME); 
    }
    return exsitFlg;
  }
  
  /**
   * クイックバインダ：ＲＤＢＭＳ ｄｂＩｄテーブル を検索する
   * @param _strDbId ｄｂＩｄ
   * @return               exist boolean
   */
  public boolean selectQuickBinderDbIdDiv(String _strDbId)throws ScmSystemException {

    String METHOD_NAME = getClass().getName() + ".selectQuickBinderDbIdDiv";
    // 検索結果
    ResultSet rs = null;
    
    // 変数の宣言
    boolean exsitFlg = false;

    try{
      // DAOの開始を記録する。
      startDAO(METHOD_NAME); 
      // ##################################１．SQLの作成######################################
      StringBuffer sql = new StringBuffer();

      sql.append("SELECT ");
      sql.append("dbid ");
      sql.append("FROM ");
      sql.append("QBS_X_DB ");
      // Existence is decided by an exact match on dbid in QBS_X_DB.
      sql.append("WHERE dbid = " + DataUtil.toSqlString(_strDbId) + " ");

      // SQLの実行
      rs = executeQuery(sql.toString());
      // ###################################２．データの受け取り##################################
      while (rs.next()) {
        // True as soon as one row exists, and false for an empty result.
        exsitFlg = true;
        break;
      }
    } catch(Exception e) {
      throwScmSystemException(METHOD_NAME, e, "_strBulletinClsCd=" + _strDbId);
    }  finally {
      // DAOの終了を記録する。
      endDAO(METHOD_NAME); 
    }
    return exsitFlg;
  }

  /**
   * クイックバインダ：ＲＤＢＭＳ ｔｒｅｅテーブル を検索する
   * @param _strDbId ｄｂＩｄ
   * @return               exist boolean
   */
  public boolean selectQuickBinderTreeIdDiv(String _strDbId, String _strTreeId)throws ScmSystemException {

    String METHOD_NAME = getClass().getName() + ".selectQuickBinderTreeIdDiv";
    // 検索結果
    ResultSet rs = null;
    
    // 変数の宣言
    boolean exsitFlg = false;

    try{
      // DAOの開始を記録する。
      startDAO(METHOD_NAME); 
      // ##################################１．SQLの作成######################################
      StringBuffer sql = new StringBuffer();

      sql.append("SELECT ");
      sql.append("treeid ");
      sql.append("FROM ");
      sql.append("QBS_X_TREE ");
      // Both conditions must hold, so a tree id is found only under the given dbid and not under
      // another database.
      sql.append("WHERE dbid = " + DataUtil.toSqlString(_strDbId) + " ");
      sql.append("AND treeid = " + DataUtil.toSqlString(_strTreeId) + " ");

      // SQLの実行
      rs = executeQuery(sql.toString());
      // ###################################２．データの受け取り##################################
      while (rs.next()) {
        // One matching dbid and treeid pair is enough for true.
        exsitFlg = true;
        break;
      }
    } catch(Exception e) {
      throwScmSystemException(METHOD_NAME, e, 
          "_strDbId=" + _strDbId + " " +
          "_strTreeId" + _strTreeId);
    }  finally {
      // DAOの終了を記録する。
      endDAO(METHOD_NAME); 
    }
    return exsitFlg;
  }
  
  /**
   * 共通：採番マスタ を検索する
   * @param         _strAutoNoCd 申請書採番コード
   * @return         strAutoNoCd  String
   */
  public String selectMAutoNo(String _strAutoNoCd)throws ScmSystemException {
    // Passed to startDAO and endDAO and to the exception helper.
    String METHOD_NAME = getClass().getName() + ".selectMAutoNo";
    // 検索結果
    ResultSet rs = null;

    // 変数の宣言
    String _strAutoNoCd_rtn = "";

    try{

      // DAOの開始を記録する。
      startDAO(METHOD_NAME); 

      // ##########１．SQLの作成
      StringBuffer sql = new StringBuffer();

      sql.append("SELECT ");
      sql.append("AUTO_NO_CD, ");
      sql.append("AUTO_NO_DIV_NAME ");

      sql.append("FROM ");
      sql.append("SEP_M_AUTO_NO ");
      // Only rows whose DELETE_FLG is "0" are searched, so a code flagged as deleted is treated as
      // absent.
      sql.append("WHERE DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
      sql.append("AND AUTO_NO_CD = " + DataUtil.toSqlString(_strAutoNoCd));
      sql.append("ORDER BY AUTO_NO_CD");

      // SQLの実行
      rs = executeQuery(sql.toString());

      // ###################### ２．データの受け取り-############################
      while (rs.next()) {
        _strAutoNoCd_rtn = DataUtil.toString(rs.getString("AUTO_NO_CD"));
      }
    } catch(Exception e) {
      throwScmSystemException(METHOD_NAME, e, "");
    }  finally {
      // DAOの終了を記録する。
      endDAO(METHOD_NAME); 
    }

    return _strAutoNoCd_rtn;
  }

  /**
   * SEP_INPUT_FORM_SETUPの検索。<BR>
   * @param  String _strInputFormCd
   * @param  String _strInputFormVersionCd
   * @param  String _strHeadDetailDiv
   * @return SepInputFormSetupDAOObject rtnObj
   * @throws DataAccessException
  */
  public SepInputFormSetupDAOObject[] selectSepInputFormSetup(String _strInputFormCd, String _strInputFormVersionCd, String _strHeadDetailDiv
                                                       ) throws DataAccessException {

    // Used here only as the label of the SepLogCom log entry written on failure.
    String METHOD_NAME = getClass().getName() + ".selecttSepInputFormSetup";
         
    // 検索結果
    ResultSet rs = null;      
    // Reassigned for each row, so after the loop it holds the last row and the returned array is
    // what callers use.
    SepInputFormSetupDAOObject reObj = null;
    
    try{
      StringBuffer sql = new StringBuffer();

      // #################################################################
      // １．SQLの作成
      sql.append("SELECT ");
      sql.append("INPUT_FORM_CD, ");
      sql.append("INPUT_FORM_VERSION_CD, ");
      sql.append("INPUT_FORM_SETUP_DETAIL_NO, ");
      sql.append("HEAD_DETAIL_DIV, ");
      sql.append("INDICATE_ARTICLE_NAME ");

      sql.append("FROM ");
      sql.append("SEP_INPUT_FORM_SETUP ");

      sql.append("WHERE ");
      // All three keys must match: form code, version code and head/detail division.
      sql.append("INPUT_FORM_CD = " + " " +
                  DataUtil.toSqlString(_strInputFormCd) + " ");
      sql.append("AND ");
      sql.append("INPUT_FORM_VERSION_CD = " + " " +
                  DataUtil.toSqlString(_strInputFormVersionCd) + " ");
      sql.append("AND ");
      sql.append("HEAD_DETAIL_DIV = " + " " +
                  DataUtil.toSqlString(_strHeadDetailDiv) + " ");
      sql.append("ORDER BY ");
      // Ordering by detail number keeps the returned array in setup order.
      sql.append("INPUT_FORM_SETUP_DETAIL_NO ");
      

      // ############################ 入力条件読込 -############################
      // SQLの実行
      rs = executeQuery(sql.toString());

      // ###################### ２．データの受け取り-############################
      ArrayList list = new ArrayList();

      while (rs.next()) {
        reObj = new SepInputFormSetupDAOObject();
        
        reObj.strINPUT_FORM_CD                    = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
        reObj.strINPUT_FORM_VERSION_CD            = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
        // Read directly as BigDecimal without DataUtil.toString, so a SQL NULL here stays null in
        // the object.
        reObj.bdecINPUT_FORM_SETUP_DETAIL_NO = rs.getBigDecimal("INPUT_FORM_SETUP_DETAIL_NO");
        reObj.strHEAD_DETAIL_DIV                  = DataUtil.toString(rs.getString("HEAD_DETAIL_DIV"));
        reObj.strINDICATE_ARTICLE_NAME            = DataUtil.toString(rs.getString("INDICATE_ARTICLE_NAME"));

        list.add(reObj);
      }
      // On success this returns an empty array, not null, when no setup row matches.
      return (SepInputFormSetupDAOObject[])list.toArray(new SepInputFormSetupDAOObject[list.size()]);
    } catch(Exception e) {
      // The exception message is logged through SepLogCom before the exception is wrapped.
      SepLogCom.getInstance().logExceptionInfo(METHOD_NAME, e.getMessage(), "");
      // The cause is kept inside the DataAccessException, so callers can still reach the original
      // exception.
      throw new DataAccessException(e.getMessage(), e);
    }
  }
 
  /**
   * 帳票工程情報を取得する。
   *
   * @param _strInputFormCd
   * @param _strInputFormVersionCd
   * @return SepInputFormProcessDAOObject[]
   * @throws ScmSystemException
   */
  public SepInputFormProcessDAOObject[] selectInputFormProcess(
    String _strInputFormCd, String _strInputFormVersionCd
  ) throws ScmSystemException {
    // Passed to startDAO, endDAO and the exception helper.
    String METHOD_NAME = getClass().getName() + ".selectInputFormProcess";

    // 検索結果
    ResultSet rs = null;

    // 変数の宣言
    SepInputFormProcessDAOObject rtnList[] = null;

    try{

      // DAOの開始を記録する。
      startDAO(METHOD_NAME); 

      // ########################## １．SQLの作成 ###############################
      StringBuffer sql = new StringBuffer();

      sql.append("SELECT ");
      sql.append("PROCESS_DEF_CD, ");
      sql.append("PDF_STAMP_DIV, ");
      sql.append("STAMP_DATE_FORMAT_DIV ");

      sql.append("FROM ");
      sql.append("SEP_INPUT_FORM_PROCESS ");

      sql.append("WHERE ");
      // Both keys are quoted with DataUtil.toSqlStringWhere rather than the toSqlString used by
      // the other methods.
      sql.append("INPUT_FORM_CD = " + DataUtil.toSqlStringWhere(_strInputFormCd) + " ");
      sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlStringWhere(_strInputFormVersionCd) + " ");

      sql.append("ORDER BY ");
      // Ordering by process definition code keeps the array stable between calls.
      sql.append("PROCESS_DEF_CD ");

      rs = executeQuery(sql.toString());
      // ###################### ２．データの受け取り-############################

      ArrayList list = new ArrayList();
      
      while (rs.next()) {
        SepInputFormProcessDAOObject obj = new SepInputFormProcessDAOObject();
        // 工程定義コード
        obj.strPROCESS_DEF_CD = DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
        // PDF押印区分
        obj.strPDF_STAMP_DIV = DataUtil.toString(rs.getString("PDF_STAMP_DIV"));
        // 押印用日付書式区分
        obj.strSTAMP_DATE_FORMAT_DIV = DataUtil.toString(rs.getString("STAMP_DATE_FORMAT_DIV"));

        list.add(obj);
      }

    // An empty result gives a zero-length array; rtnList is left null only when an exception is
    // raised before this line.
    rtnList = (SepInputFormProcessDAOObject[])list.toArray(new SepInputFormProcessDAOObject[list.size()]);

    } catch(Exception e) {
      throwScmSystemException(METHOD_NAME, e, 
             "_strInputFormCd=" + _strInputFormCd);
    }  finally {
      // DAOの終了を記録する。
      endDAO(METHOD_NAME); 
    }
    // One entry per process row of the form version, holding the stamp division and the date
    // format division.
    return rtnList;
  }
  
}
