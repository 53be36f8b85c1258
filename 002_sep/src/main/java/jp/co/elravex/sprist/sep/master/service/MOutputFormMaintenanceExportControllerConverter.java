/*
 * Turns a download request into an export controller object that holds the form code and the
 * category code read from two hidden fields. It stores that object in the SCM session under
 * "MOutputFormMaintenanceExport", where the export error handler reads it back to redraw the
 * selection screen.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * <p>帳票マスタメンテナンス：帳票保守一覧（ダウンロード）コントローラー変換クラス。
 */
public class MOutputFormMaintenanceExportControllerConverter
 extends SepControllerConverter {

  /**
   * <p>クラスの新しいインスタンスを初期化します。
   * @param conChild  このクラスが使用されるコントローラーを指定します。
   */
  public MOutputFormMaintenanceExportControllerConverter (SepServiceController conChild) {
    super(conChild);
  }

  /**
   * <p>受け取ったリクエストをコントローラーオブジェクトに変換します。
   *
   * @param request HttpServletRequest
   * @return MOutputFormMaintenanceExportControllerObject コントローラーオブジェクト
   * @throws SystemException システムエラーが発生した場合。
   */
  public MOutputFormMaintenanceExportControllerObject convert(HttpServletRequest request) throws SystemException {

    MOutputFormMaintenanceExportControllerObject ctrlObj = null;
    ParameterCom                     pComCld                 = null;

    try {
      // 処理の開始を宣言
      this.startConvert();

      // ParameterCom supplies the user character encoding set on the request below. That encoding
      // must be set before any parameter is read, or the servlet container decodes parameters with
      // its default.
      pComCld = new ParameterCom();

      // 値保持クラスインスタンス生成
      ctrlObj = new MOutputFormMaintenanceExportControllerObject();

      // リクエストパラメータ(リクエストの文字コード設定)
      request.setCharacterEncoding(pComCld.getUserCharEncoding());

      // 帳票コード
      ctrlObj.strOUTPUT_FORM_CD = DataUtil.toString(super.getRequestParameter(request, "hdnOUTPUT_FORM_CD"));
      // 業態
      ctrlObj.strFORM_CATEGORY_CD = DataUtil.toString(super.getRequestParameter(request, "hdnFORM_CATEGORY_CD"));
      // リクエストから取得したコントローラオブジェクトを
      // セッションに保持する
      this.getScmSession().setSessionInputValue("MOutputFormMaintenanceExport", ctrlObj);
    }
    catch(Exception e) {
      // Any failure is rethrown as an SCM system error, so the session value is written only after
      // both parameters have been read.
      this.throwScmSystemException(e);
    }
    finally {
      this.endConvert();
    }

    return ctrlObj;
  }

}
