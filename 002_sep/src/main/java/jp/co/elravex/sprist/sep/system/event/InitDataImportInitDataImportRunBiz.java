/*
 * Loads initial database data by running SQL files. It first runs the application's init data
 * folder, chosen by the event's target database, and then the portal folder; both use the same
 * list file name taken from a system message. startBiz and endBiz bracket the work, with endBiz in
 * finally. A ScmSystemException is passed up unchanged, and any other exception goes to
 * throwScmSystemException. If the application step throws, the portal step does not run.
 */
package jp.co.elravex.sprist.sep.system.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmSqlExecuteCom;
import jp.co.elravex.sprist.scm.function.system.event.InitDataImportScmDataImportRunBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * 初期DBデータインポートバッチクラス
 */
public class InitDataImportInitDataImportRunBiz extends InitDataImportScmDataImportRunBiz {

  /**
   * @param event イベント
   */
  public InitDataImportInitDataImportRunBiz(SepEvent event) {
    super(event);
  }

  /**
   * 初期DBデータインポート
   * @param event イベント
   * @return InitDataImportInitDataImportRunEventResult イベント処理結果
   * @throws SystemException システム例外
   * @throws ApplicationException アプリケーション例外
   */
  public InitDataImportInitDataImportRunEventResult service(InitDataImportInitDataImportRunEvent event) throws SystemException, ApplicationException {

    InitDataImportInitDataImportRunEventResult result = null;
    ScmSqlExecuteCom com = null;

    try {
      this.startBiz();

      com = new ScmSqlExecuteCom();
      // アプリケーションのSQLを実行
      com.executeSqlFile(DataGetCom.getInitDataFilePath(event.strTargetDatabase), DataGetCom.getMessage("sprist.scm.init_data_import_sql_file_list_file_name"));
      // ポータルのSQLを実行
      com.executeSqlFile(DataGetCom.getInitDataPortalPath(), DataGetCom.getMessage("sprist.scm.init_data_import_sql_file_list_file_name"));

    } catch (ScmSystemException se) {
      throw se;

    } catch (Exception e) {
      throwScmSystemException(e);

    } finally {
      this.endBiz();
    }
    return result;
  }
}
