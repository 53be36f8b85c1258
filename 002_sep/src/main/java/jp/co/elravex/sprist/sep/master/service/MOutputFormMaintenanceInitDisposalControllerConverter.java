/*
 * Builds the form selection controller object from the request. The category code comes from the
 * visible field, with the hidden field as a fallback. The object is then stored in the SCM session
 * under "MOutputFormMaintenanceInitDisposal", so the back flow can restore it.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * <p>帳票マスタメンテナンス：帳票保守（帳票選択）コントローラー変換クラス。
 */
public class MOutputFormMaintenanceInitDisposalControllerConverter
 extends SepControllerConverter {

  /**
   * <p>クラスの新しいインスタンスを初期化します。
   * @param conChild  このクラスが使用されるコントローラーを指定します。
   */
  public MOutputFormMaintenanceInitDisposalControllerConverter (SepServiceController conChild) {
    super(conChild);
  }

  /**
   * <p>受け取ったリクエストをコントローラーオブジェクトに変換します。
   *
   * @param request HttpServletRequest
   * @return MOutputFormMaintenanceInitDisposalControllerObject コントローラーオブジェクト
   * @throws SystemException システムエラーが発生した場合。
   */
  public MOutputFormMaintenanceInitDisposalControllerObject convert(HttpServletRequest request) throws SystemException {

    MOutputFormMaintenanceInitDisposalControllerObject ctrlObj = null;
    ParameterCom                     pComCld                 = null;

    try {
      // 処理の開始を宣言
      this.startConvert();

      pComCld = new ParameterCom();

      // 値保持クラスインスタンス生成
      ctrlObj = new MOutputFormMaintenanceInitDisposalControllerObject();

      // リクエストパラメータ(リクエストの文字コード設定)
      request.setCharacterEncoding(pComCld.getUserCharEncoding());

      // Example: with FORM_CATEGORY_CD absent and hdnFORM_CATEGORY_CD set to "A1", DataUtil.isNull
      // reports the first value as null and "A1" is used.
      ctrlObj.hdnFORM_CATEGORY_CD = DataUtil.toString(super.getRequestParameter(request, "FORM_CATEGORY_CD"));

      // 取得できない場合は隠し項目の業態を使用
      if (DataUtil.isNull(ctrlObj.hdnFORM_CATEGORY_CD)) {
        // The hidden value is taken as it is, even when it is also null.
        ctrlObj.hdnFORM_CATEGORY_CD = DataUtil.toString(super.getRequestParameter(request, "hdnFORM_CATEGORY_CD"));
      }

      //リクエストから取得したコントローラーオブジェクトをセッションで保持
      this.getScmSession().setSessionInputValue("MOutputFormMaintenanceInitDisposal", ctrlObj);

    }
    catch(Exception e) {
      // Any failure is rethrown as an SCM system error, so the session entry is written only after
      // the category code has been resolved.
      this.throwScmSystemException(e);
    }
    finally {
      this.endConvert();
    }

    // Returns the object that was just stored in the session.
    return ctrlObj;
  }
}
