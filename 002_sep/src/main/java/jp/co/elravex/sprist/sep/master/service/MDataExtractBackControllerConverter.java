/*
 * Captures the hidden return flag and the data-extraction category code from the request when the
 * user comes back from the maintenance screen, so the search screen can keep its earlier input.
 * Both values pass through DataUtil.toString after the request encoding is set from ParameterCom.
 * The object is stored in the session input slot "MDataExtractBack" and also returned. Errors go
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
 * 帳票データ抽出条件分類メンテナンス画面より遷移した場合、戻るボタンを押下で帳票データ抽出条件検索画面にて入力された値を保持する場合に<br/>
 * INPUTパラメータをObjectに格納するクラスです<br/>
 */
public class MDataExtractBackControllerConverter extends SepControllerConverter {

  /**
   * コンストラクタです。
   *
   * @param serviceController サービスコントローラ
   */
  public MDataExtractBackControllerConverter(SepServiceController serviceController) {
    super(serviceController);
  }

  /**
   * {@inheritDoc}
   */
  public MDataExtractBackControllerObject convert(HttpServletRequest httpRequest) throws SystemException {
    MDataExtractBackControllerObject controllerObject = null;
    try {
      startConvert();

      // パラメータファイル取得
      ParameterCom parameterCom = new ParameterCom();
      controllerObject = new MDataExtractBackControllerObject();

      httpRequest.setCharacterEncoding(parameterCom.getUserCharEncoding());
      
      
      // 戻るボタン押下判断フラグ
      controllerObject.hdnRETURN_FLG
       = DataUtil.toString(getRequestParameter(httpRequest, "hdnRETURN_FLG"));
      // 帳票データ抽出条件分類コード
      controllerObject.hdnDATA_EXTRACT_CATEGORY_CD
       = DataUtil.toString(getRequestParameter(httpRequest, "hdnDATA_EXTRACT_CATEGORY_CD"));

    // This runs only if both reads succeed. An exception earlier in the try skips it, leaving any
    // earlier value under "MDataExtractBack" in place.
    getScmSession().setSessionInputValue("MDataExtractBack", controllerObject);

    } catch (Exception e) {
      throwScmSystemException(e);
    } finally {
      endConvert();
    }
    return controllerObject;
  }

}
