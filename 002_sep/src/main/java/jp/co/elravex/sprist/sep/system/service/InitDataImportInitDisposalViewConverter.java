/*
 * Turns an InitDataImportRunControllerObject into an InitDataImportVM for the data import screen
 * and stores it in the HTTP session under sessionOutputValueInitDataImport. convert returns
 * nothing, so that session attribute is its only output.
 */
package jp.co.elravex.sprist.sep.system.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmTagCom;
import jp.co.elravex.sprist.scm.common.service.BaseServiceController;
import jp.co.elravex.sprist.scm.common.service.BaseViewConverter;
import jp.co.elravex.sprist.sep.system.view.InitDataImportVM;

/**
 * 【クラス】
 *
 * 【説明】
 * <ul>
 * <li>DB移行ツール：ViewConverter
 * </ul>
 */
public class InitDataImportInitDisposalViewConverter
extends BaseViewConverter {

  /**
   * 【メソッド】
   *
   * 【説明】
   * コンストラクタ
   *
   * @param controller コントローラークラス
   */
  public InitDataImportInitDisposalViewConverter(BaseServiceController controller) {
    super(controller);
  }

  /*
   * ControllerObjectから画面表示用データを作成し、セッションに設定します。
   */
  public void convert(HttpServletRequest request, InitDataImportRunControllerObject controllerObject)
  throws SystemException, ApplicationException {
    InitDataImportVM view = null;

    try {
      startConvert();

      view = new InitDataImportVM();

      // DBテーブルリスト生成
      if (controllerObject != null) {
        // getDatabaseTag receives the selected database name, or an empty string when no object is
        // given. Its result becomes the view's database selection list.
        view.selTARGET_DATABASE = ScmTagCom.getDatabaseTag(controllerObject.strTargetDatabase);
      } else {
        view.selTARGET_DATABASE = ScmTagCom.getDatabaseTag("");
      }

      // The counts are read only when a controllerObject is given; otherwise the view keeps its
      // defaults, as the branch above allows for.
      if (controllerObject != null) {
        // The four counts are copied unchanged. The session attribute written after this replaces
        // any view model left by an earlier call.
        view.lngTBL_SYS = controllerObject.lngTBL_SYS;
        view.lngSEP_COUNT = controllerObject.lngSEP_COUNT;
        view.lngSAMPLE_COUNT = controllerObject.lngSAMPLE_COUNT;
        view.lngVERSION_UP_COUNT = controllerObject.lngVERSION_UP_COUNT;
      }

      // セッションへVMデータをセットする
      request.getSession().setAttribute("sessionOutputValueInitDataImport", view);
    }
    catch (Exception err) {
      // Any failure, including one from the session, is rethrown through throwScmSystemException,
      // and endConvert always runs in finally.
      throwScmSystemException(err);
    }
    finally {
      endConvert();
    }

  }
}
