/*
 * Registers a new form master entry in two steps on one controller instance. check builds the
 * controller object from the request through the converter, attaches the format file held in the
 * session and runs the business validator. service then dispatches the registration event with
 * that object, clears the session file and the saved request entries, and records the next screen
 * in the SCM session. service reads the field that check sets, so check must have run first on the
 * same instance.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceEntryEvent;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceEntryRequestSaveCom;

/**
 * <p>帳票マスタメンテナンス：帳票保守（登録）のサービス制御機能。
 */
public class MOutputFormMaintenanceEntryServiceController
 extends SepServiceController {
  /** コントローラーオブジェクトクラス。 */
  MOutputFormMaintenanceEntryControllerObject controllerObject;


  /**
   * <p>事前チェックします。
   *
   * @throws RequestException 業務エラーが発生した場合。
   * @throws SystemException システムエラーが発生した場合。
   */
  public void check() throws RequestException, SystemException {
    MOutputFormMaintenanceEntryControllerConverter controllerConverter = null;
    MOutputFormMaintenanceEntryValidator validator = null;

    try {
      // 処理の開始を宣言
      this.startCheck();

      controllerConverter = new MOutputFormMaintenanceEntryControllerConverter(this);
      validator = new MOutputFormMaintenanceEntryValidator(this);

      // convert receives the validator as well as the request. The session format file is attached
      // to the result right after this, so validate gets the object with the file already set.
      this.controllerObject = controllerConverter.convert(this.getRequest(), validator);

      // セッションに保存されたファイルを取得
      controllerObject.controllerObject.objFormatFile = MOutputFormMaintenanceCorrectionServiceController.getSessionFormatFile(this);

      // 業務チェック
      validator.validate(this.controllerObject);
    }
    catch(RequestException e) {
      // Business errors are rethrown unchanged, so they reach the caller as request errors instead
      // of being wrapped as system errors.
      throw e;
    }
    catch(ScmSystemException e) {
      this.throwSystemException(e);
    }
    catch(Exception e) {
      this.throwSystemException("check", e);
    }
    finally {
      // endCheck runs in finally, so it follows startCheck on both success and failure.
      this.endCheck();
    }
  }


  /**
   * <p>帳票マスタの登録処理を行います。<br>
   *
   * @return ServiceResult
   * @throws ApplicationException アプリケーションエラーが発生した場合。
   * @throws SystemException システムエラーが発生した場合。
   */
  @Override
  public ServiceResult service() throws SystemException, ApplicationException {
    MOutputFormMaintenanceEntryEvent event               = null;

    try {
      // If check did not set controllerObject, this line throws a NullPointerException, which the
      // generic catch below wraps as a system error.
      super.setKeyInfo("strOUTPUT_FORM_CD=" + this.controllerObject.controllerObject.strOUTPUT_FORM_CD);

      super.startService("sprist.sep.log_function.master.MOutputFormMaintenance"
                       , "sprist.sep.log_disposal." + this.getClass().getName());

      // 帳票マスタ登録イベント生成
      event = (MOutputFormMaintenanceEntryEvent)super.createSepEvent(
              "sep_moutputformmaintenance"
            , "MOutputFormMaintenanceEntry"
            , this
      );

      // リクエスト情報をセット
      event.controllerObject = this.controllerObject;

      // 出力帳票マスタ更新 イベント
      super.dispatchEvent(event);

      // セッションに保存されたファイル情報の削除
      MOutputFormMaintenanceCorrectionServiceController.clearSessionFormatFile(this);

      // リクエスト：帳票マスタメンテナンス（登録）情報、帳票選択のハッシュテーブルをクリア
      new MOutputFormMaintenanceEntryRequestSaveCom(this.getRequest().getSession().getId()).deleteAll();

      // 戻り先の設定
      String apId = "sep_moutputformmaintenance";
      // The session file and the saved request entries are cleared only after dispatchEvent
      // returns. If the event throws, control jumps to the catch blocks and both stay in place.
      String svId;
      // The literal is compared first, so a null flag is safe. Any value other than "05",
      // including null, sends the user back to the search list.
      if ("05".equals(this.controllerObject.strRETURN_FLG)){
        // 戻りフラグが"05"の場合、登録後の画面へ遷移
        svId = "entry_after_sid";

      }else{
        // 一覧（検索）画面へ戻る
        svId = "back_all_search_disposal_sid";
      }
      this.getScmSession().setSessionApId(apId);
      this.getScmSession().setSessionSvId(svId);

    }
    catch(ApplicationException e) {
      // アプリケーション例外の処理を行う。
      throw e;
    }
    catch(ScmSystemException e) {
      this.throwSystemException(e);
    }
    catch(Exception e) {
      this.throwSystemException("service", e);
    }
    finally {
      // endService runs on every exit path, even when setKeyInfo fails before startService has
      // been called.
      this.endService();
    }

    // Returns null on success; the next screen is chosen through the SCM session values set above.
    return null;
  }

}
