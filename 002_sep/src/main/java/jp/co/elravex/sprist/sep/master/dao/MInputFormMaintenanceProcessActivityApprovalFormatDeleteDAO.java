/*
 * Clears the approval format file name of one activity in the work table
 * SEP_W_INPUT_FORM_ACTIVITY. The row is selected by session id, process definition code, form
 * process code and activity code. The single method sets that column to NULL between startDAO and
 * endDAO, and returns true once the statement has run. A failure is wrapped in a
 * ScmSystemException whose context lists all four arguments.
 */
package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;

/**
 * 帳票マスタ作成・メンテナンス画面で活動の承認様式ファイル名をクリアするデータベースアクセスクラスである。
 * 
 */
public class MInputFormMaintenanceProcessActivityApprovalFormatDeleteDAO extends SepDAO
 implements MInputFormMaintenanceProcessActivityApprovalFormatDeleteDAOIF {

  /**
   * SEP_W_INPUT_FORM_ACTIVITYの更新を行う。
   * @param        _strSessionid セッションID
   * @param        _strProcessDefCd プロセス定義コード
   * @param        _strInputFormProcessCd 帳票工程コード
   * @param        _strActivityCd 帳票活動コード
   * @return       boolean
   */
  public boolean updateDeleteWInputFormActivity(String _strSessionid, String _strProcessDefCd, String _strInputFormProcessCd, String _strActivityCd
                          ) throws ScmSystemException {

    String METHOD_NAME = getClass().getName() + ".deleteInputFormLock";
  
    // 変数の宣言
    boolean _bolRet = false;

    try{
      // DAOの開始を記録する。
      startDAO(METHOD_NAME); 
      
      // ###########################１．SQLの作成###########################
      StringBuffer sql = new StringBuffer();

      sql.append("UPDATE SEP_W_INPUT_FORM_ACTIVITY ");

      sql.append("SET ");
      // Only this column changes; other values in the matched row are left as they are.
      sql.append("APPROVAL_FORMAT_FILE_NAME = NULL ");

      sql.append("WHERE ");
      // The session id is part of the key, so one session's work rows are not touched by another
      // session.
      sql.append("SESSION_ID = " + DataUtil.toSqlString(_strSessionid) + " ");
      sql.append("AND PROCESS_DEF_CD = " + DataUtil.toSqlString(_strProcessDefCd) + " ");
      sql.append("AND INPUT_FORM_PROCESS_CD = " + DataUtil.toSqlString(_strInputFormProcessCd) + " ");
      sql.append("AND ACTIVITY_ACTIVITY_CD = " + DataUtil.toSqlString(_strActivityCd) + " ");

      // The affected row count is not read, so true is also returned when no row matched the four
      // keys.
      executeUpdate(sql.toString());

      _bolRet = true;
      
    } catch(Exception e) {

      // All four keys go into the context text so the failing row can be found from the log.
      throwScmSystemException(METHOD_NAME, e,
      "_strSessionid=" + _strSessionid + "," 
      + "_strProcessDefCd=" + _strProcessDefCd + "," 
      + "_strInputFormProcessCd=" + _strInputFormProcessCd + "," 
      + "_strActivityCd=" + _strActivityCd);
      
    } finally {
      // DAOの終了を記録する。
      endDAO(METHOD_NAME); 
    }

    // False is returned only if throwScmSystemException returns instead of throwing.
    return _bolRet;
  }
}
