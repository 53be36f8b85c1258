/*
 * Reads the data import form from the request into a new InitDataImportRunControllerObject, stores
 * that object in the HTTP session under sessionInputValueInitDataImportRun and returns it. The
 * three run controllers call it from check and afterwards read only strTargetDatabase. The four
 * counts and the return IDs carry the hidden form values along.
 */
package jp.co.elravex.sprist.sep.system.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmParameterCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * 【クラス】
 *
 * 【説明】
 * <ul>
 * <li>DB移行ツール Controller→ControllerObjectをするコンバーター
 * </ul>
 */
public class InitDataImportRunControllerConverter
extends SepControllerConverter {

  /**
   * 【メソッド】
   *
   * 【説明】
   *
   * @param controller コントローラークラス
   */
  public InitDataImportRunControllerConverter(SepServiceController controller) {
    super(controller);
  }

  /*
   * リクエストの入力値をControllerObjectに変換し、セッションに設定します。
   */
  public InitDataImportRunControllerObject convert(HttpServletRequest request)
  throws SystemException {

    InitDataImportRunControllerObject ret = null;
    ScmParameterCom comParam = null;

    try {
      startConvert();

      comParam = new ScmParameterCom();
      // The charset from ScmParameterCom is set on the request before any parameter is read,
      // because the servlet container decodes parameters only once.
      ret = new InitDataImportRunControllerObject();

      // 文字コードセット
      request.setCharacterEncoding(comParam.getUserCharEncoding());

      // 入力値の受け取り
      ret.strTargetDatabase = DataUtil.toString(request.getParameter("selTARGET_DATABASE"));

      String hdnTBL_SYS = request.getParameter("hdnTBL_SYS");
      String hdnSEP_COUNT = request.getParameter("hdnSEP_COUNT");
      String hdnSAMPLE_COUNT = request.getParameter("hdnSAMPLE_COUNT");
      String hdnVERSION_UP_COUNT = request.getParameter("hdnVERSION_UP_COUNT");

      // Each hidden count follows the same rule: a value that DataUtil.isNull treats as null
      // becomes 0, and anything else is parsed. So "12" gives 12, while "abc" throws
      // NumberFormatException, which the catch below rethrows through throwScmSystemException.
      if (DataUtil.isNull(hdnTBL_SYS)) {
        ret.lngTBL_SYS = 0;
      }
      else {
        ret.lngTBL_SYS = Long.parseLong(hdnTBL_SYS);
      }

      if (DataUtil.isNull(hdnSEP_COUNT)) {
        ret.lngSEP_COUNT = 0;
      }
      else {
        ret.lngSEP_COUNT = Long.parseLong(hdnSEP_COUNT);
      }

      if (DataUtil.isNull(hdnSAMPLE_COUNT)) {
        ret.lngSAMPLE_COUNT = 0;
      }
      else {
        ret.lngSAMPLE_COUNT = Long.parseLong(hdnSAMPLE_COUNT);
      }

      if (DataUtil.isNull(hdnVERSION_UP_COUNT)) {
        ret.lngVERSION_UP_COUNT = 0;
      }
      else {
        ret.lngVERSION_UP_COUNT = Long.parseLong(hdnVERSION_UP_COUNT);
      }

      // The return IDs are copied as well. The object reaches the session only when every earlier
      // step, including all four parses, succeeded.
      ret.strBACK_APPLICATION_ID = DataUtil.toString(request.getParameter("hdnBACK_APPLICATION_ID"));
      ret.strBACK_SERVICE_ID = DataUtil.toString(request.getParameter("hdnBACK_SERVICE_ID"));

      // Sessionへのセット
      request.getSession().setAttribute("sessionInputValueInitDataImportRun", ret);
    }
    catch (Exception err) {
      throwScmSystemException(err);
    }
    finally {
      endConvert();
    }
    return ret;
  }
}
