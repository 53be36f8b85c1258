/*
 * Reads only the hidden category division "hdnFORM_CATEGORY_DIV" from the request into a new
 * controller object used when opening the language-registration screen. The request encoding is
 * set first from ParameterCom, so the value is decoded with the user charset. Unlike the entry
 * converter, this one stores nothing in the session; the object is only returned. Exceptions go
 * through throwScmSystemException, and endConvert always runs.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 画面カテゴリの言語登録を行う場合に、INPUTパラメータをControllerObjectに格納するクラスです。
 * <p/>
 * {@link SepControllerConverter}を継承しています。<br/>
 * <p/>
 */
public class MCategoryMaintenanceUseLocaleInitDisposalControllerConverter extends
        SepControllerConverter {

  /**
   * コンストラクタです。
   *
   * @param serviceController サービスコントローラ
   */
  public MCategoryMaintenanceUseLocaleInitDisposalControllerConverter(
          SepServiceController serviceController) {
    super(serviceController);
  }

  /**
   * {@inheritDoc}
   */
  public MCategoryMaintenanceUseLocaleInitDisposalControllerObject convert(HttpServletRequest httpRequest) throws SystemException {
    MCategoryMaintenanceUseLocaleInitDisposalControllerObject controllerObject = null;
    try {
      startConvert();
      // パラメータファイル取得
      ParameterCom parameterCom = new ParameterCom();
      controllerObject = new MCategoryMaintenanceUseLocaleInitDisposalControllerObject();

      httpRequest.setCharacterEncoding(parameterCom.getUserCharEncoding());

      // 画面カテゴリ分類コードを取得
      controllerObject.strFORM_CATEGORY_DIV = DataUtil.toString(getRequestParameter(httpRequest, "hdnFORM_CATEGORY_DIV"));

    } catch (Exception e) {
      throwScmSystemException(e);
    } finally {
      endConvert();
    }
    return controllerObject;
  }

}
