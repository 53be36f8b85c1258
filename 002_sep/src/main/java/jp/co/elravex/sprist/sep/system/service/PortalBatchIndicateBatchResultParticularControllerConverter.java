/*
 * Reads the BATCH_LOG_NO request value into a new
 * PortalBatchIndicateBatchResultParticularControllerObject, stores it as the session input value
 * for PortalBatchIndicateBatchResultParticular and returns it.
 */
package jp.co.elravex.sprist.sep.system.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * バッチ一覧：バッチ詳細画面 Controller→ControllerObjectをするコンバーター
 * PortalBatchIndicateBatchResultParticular
 */
public class PortalBatchIndicateBatchResultParticularControllerConverter
extends SepControllerConverter{

  /**
   * 【メソッド】<br>
   * コンストラクタ
   *
   * @param controller コントローラークラス
   */
  public PortalBatchIndicateBatchResultParticularControllerConverter(SepServiceController controller){
    super(controller);
  }

  /*
   * リクエストの入力値をControllerObjectに変換し、セッションに設定します。
   */
  public PortalBatchIndicateBatchResultParticularControllerObject convert(
  HttpServletRequest request) throws SystemException {

   PortalBatchIndicateBatchResultParticularControllerObject ret = null;
   ParameterCom component = null;

   try {

    // 処理の開始
    startConvert();

    // The charset from ParameterCom is applied to the request before the parameter is read,
    // because parameters are decoded on first access.
    component = new ParameterCom();
    ret = new PortalBatchIndicateBatchResultParticularControllerObject();

    // 文字コードセット
    request.setCharacterEncoding(component.getUserCharEncoding());

    //入力値の受け取り
    ret.strBatchLogNo = DataUtil.toString(super.getRequestParameter(request,"BATCH_LOG_NO"));

    //Sessionへのセット
    this.getScmSession().setSessionInputValue("PortalBatchIndicateBatchResultParticular", ret);

   }
   catch(Exception err){
    // Any exception is passed to throwScmSystemException, and endConvert runs in finally. The
    // session entry is written only after the parameter has been read without error.
    throwScmSystemException(err);
   }
   finally {
    endConvert();
   }

   return ret;
  }
}
