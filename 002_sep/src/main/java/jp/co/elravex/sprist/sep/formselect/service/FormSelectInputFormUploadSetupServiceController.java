/*
 * Handles the form format file upload. check converts the request into a
 * FormSelectInputFormUploadSetupControllerObject, validates the file, and keeps the object in
 * controllerObject. service reads that field, so check must run first. service then clears the
 * setup screen's session input, dispatches a FormSelectInputFormUploadSetupEvent with the form
 * code and uploaded file, and passes the event result to
 * FormSelectInputFormUploadSetupViewConverter to rebuild the setup screen's view model.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInputFormUploadSetupEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInputFormUploadSetupEventResult;

/**
 * 入力帳票フォーマット反映サービスコントローラー（入力帳票フォーマットアップロード）
 */
public class FormSelectInputFormUploadSetupServiceController extends SepServiceController {
  //==========================================================
  //フィールド
  //==========================================================
  /** サービスコントローラーオブジェクト {@link FormSelectInputFormUploadSetupControllerObject} */
  protected FormSelectInputFormUploadSetupControllerObject controllerObject;

  //==========================================================
  //検証
  //==========================================================
  /**
   * サービスコントローラー入力チェックを行う。<br>
   * 
   * @exception SystemException システムエラー
   * @exception RequestException 入力エラー
   */
  public void check() throws SystemException, RequestException {
    //変数宣言
    FormSelectInputFormUploadSetupControllerConverter objConverter = null;
    FormSelectInputFormUploadSetupValidator objValidator = null;
    
    try{
      // startCheck here and endCheck in the finally block bracket the whole check, whether it
      // succeeds or fails.
      startCheck();
      
      //コンバーター生成
      objConverter = new FormSelectInputFormUploadSetupControllerConverter(this);
      //チェッククラスの生成
      objValidator = new FormSelectInputFormUploadSetupValidator(this);
      
      //パラメータ情報を取得
      this.controllerObject = objConverter.convert(getRequest());
      
      //チェック
      objValidator.validate(this.controllerObject);
    
    } catch(RequestException e) {
      // Validation errors pass through unchanged so the validator's message reaches the caller.
      throw e;
    } catch(ScmSystemException e) {
      // An ScmSystemException is handed to throwSystemException as it is.
      throwSystemException(e);
    } catch(Exception e) {
      // Any other exception is wrapped together with the method name "check".
      throwSystemException("check", e);
    } finally {
      endCheck();
    }
  }

  //==========================================================
  //サービス処理
  //==========================================================
  /**
   * サービス処理を行う。入力の値をもとに処理を行う。<br>
   * @return ServiceResult null
   * @exception ApplicationException アプリケーションエラー（トランザクションはロールバックされる）
   * @exception SystemException システムエラー
   */
  public ServiceResult service() throws SystemException, ApplicationException {
    //==========================================================
    //共通処理
    //==========================================================
    try{
      // 機能ログの出力
      setKeyInfo("strINPUT_FORM_CD=" + this.controllerObject.strINPUT_FORM_CD);
      // The disposal log key is built from the runtime class name, so a subclass would log under
      // its own name. The key info set just before identifies the input form code.
      startService( "sprist.sep.log_function.formselect.FormSelect", "sprist.sep.log_disposal." + getClass().getName());

      //==========================================================
      //個別処理
      //==========================================================
      //セッションデータの消去
      getScmSession().clearSessionInputValue("FormSelectInputFormUploadSetupInput");

      // The event is created through the "sep_formselect" application under the name
      // "FormSelectInputFormUploadSetup" and cast to its concrete type. Only the form code and the
      // uploaded file are handed to it.
      FormSelectInputFormUploadSetupEvent objEvent = (FormSelectInputFormUploadSetupEvent) createSepEvent("sep_formselect", "FormSelectInputFormUploadSetup", this);
      objEvent.strInputFormCd = this.controllerObject.strINPUT_FORM_CD;
      objEvent.inputFormFile = this.controllerObject.objFormatFile;
      
      //アップロード処理実行
      FormSelectInputFormUploadSetupEventResult objEventResult = (FormSelectInputFormUploadSetupEventResult) dispatchEvent(objEvent);
      
      // The view converter receives the login user's ID as the registrant and null for company,
      // department, post and date. The setup screen therefore falls back to that user's main
      // organization and to the system date formatted as yyyyMMdd. The version code, authority
      // division and extract option flag come from the event result.
      FormSelectInputFormUploadSetupViewConverter objViewConverter = new FormSelectInputFormUploadSetupViewConverter(this);
      //VMセット
      objViewConverter.convert(
          getRequest(),
          this.controllerObject.strINPUT_FORM_CD,
          objEventResult.strInputFormVersionCd,
          getUserInfo().getUserID(),
          null,
          null,
          null,
          null,
          objEventResult.strInputFormAuthDiv,
          this.controllerObject.strBACK_FLG,
          objEventResult.blnDataExtractOptionAppointFlg
      );
      
    }catch (ApplicationException e) {
      // An ApplicationException from the event passes out unchanged. Other exceptions become
      // system errors, as in check.
      throw e;
    }catch (ScmSystemException e) {
      throwSystemException(e);
    }catch (Exception e) {
      throwSystemException("service", e);
    }finally{
      endService();
    }
    
    // No ServiceResult is produced, because the screen data has already been placed in the session
    // by the view converter.
    return null;
  }
}
