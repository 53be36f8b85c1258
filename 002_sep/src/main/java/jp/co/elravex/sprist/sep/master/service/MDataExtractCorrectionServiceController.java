/*
 * Handles the correction request for one master extract entry in a single pass through service.
 * The log key is built from the hdnDATA_EXTRACT_CD parameter, the request is turned into a
 * controller object by MDataExtractCorrectionControllerConverter, and that object is sent in a
 * MDataExtractCorrection event from the "sep_mdataextract" group. The event result then goes to
 * MDataExtractCorrectionViewConverter, which writes it to the request for display.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MDataExtractCorrectionEvent;
import jp.co.elravex.sprist.sep.master.event.MDataExtractCorrectionEventResult;

/**
 * 
 * マスタ汎用抽出（修正）のサービスコントローラ
 * 
 */
public class MDataExtractCorrectionServiceController extends SepServiceController {

  /**
   * サービス実行処理
   * 
   */
  public ServiceResult service() throws SystemException, ApplicationException {
    ServiceResult result = null;
    MDataExtractCorrectionControllerConverter lobjControllerConverter = null;
    MDataExtractCorrectionEvent lobjEvent = null;
    MDataExtractCorrectionEventResult lobjEventResult = null;
    MDataExtractCorrectionViewConverter lobjViewConverter = null;
    MDataExtractCorrectionControllerObject lobjControllerObject = null;
    try {

      // 主キー値を設定
      setKeyInfo(
          "DATA_EXTRACT_CD=" +
              DataUtil.toString(getRequest().getParameter("hdnDATA_EXTRACT_CD")));

      // ログ出力準備
      startService(
          "sprist.sep.log_function.master.MDataExtract",
          "sprist.sep.log_disposal." + this.getClass().getName());

      // コントローラコンバータを生成
      lobjControllerConverter = new MDataExtractCorrectionControllerConverter(this);

      // リクエストよりコントローラオブジェクトを生成
      lobjControllerObject = lobjControllerConverter.convert(getRequest());

      // イベントオブジェクトを生成
      lobjEvent = (MDataExtractCorrectionEvent)createSepEvent(
          "sep_mdataextract", "MDataExtractCorrection", this);
      // イベントクラスに入力値を設定
      lobjEvent.controllerObject = lobjControllerObject;

      // イベントを発送し、実行結果を取得
      lobjEventResult = (MDataExtractCorrectionEventResult)dispatchEvent(lobjEvent);

      // 実行結果から画面描画用オブジェクトクラスを生成
      lobjViewConverter = new MDataExtractCorrectionViewConverter(this);

      // ビューコンバータを設定
      lobjViewConverter.convert(getRequest(), lobjEventResult);

    } catch (ApplicationException ex) {
      // Application exceptions pass through unchanged; ScmSystemException and any other exception
      // are handed to throwSystemException, the latter tagged with "service".
      throw ex;
    } catch (ScmSystemException e) {
      this.throwSystemException(e);
    } catch (Exception e) {
      this.throwSystemException("service", e);
    } finally {
      // endService runs whether the event succeeds or fails, closing the logging begun by
      // startService.
      endService();
    }
    return result;
  }
}
