/*
 * Handles the return to the new-entry edit screen. It reloads the new-entry controller object and
 * the temporarily stored uploaded file from the session, runs the FormSelectNewEntry event again
 * with that object, and rebuilds the screen from the result. The event result supplies the file
 * name, version code, attachment count and extracted-data count, while the file content comes from
 * the temporary file. These values feed three converters in order: IndicateExcelViewConverter puts
 * the format file into the session, FormSelectNewEntryViewConverter sets the main view model, and
 * FormSelectNewEntryTopViewConverter sets the top area with the attachment count.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import java.math.BigDecimal;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectNewEntryEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectNewEntryEventResult;

/**
 * サービスコントローラー (入力帳票新規登録編集から戻る)
 */
public class FormSelectNewEntryBackServiceController extends SepServiceController{
  //==========================================================
  //フィールド
  //==========================================================
  /**
   * サービスコントローラーオブジェクト
   * {@link FormSelectNewEntryControllerObject}
   */
  protected FormSelectNewEntryControllerObject controllerObject;
  /**
   * サービスコントローラーオブジェクト
   * {@link FormSelectInitValSetupInputControllerObject}
   */
  protected FormSelectInitValSetupInputControllerObject initValControllerObject;
  
  /**
   * サービスコントローラーオブジェクト (取込データ選択オプション)
   * {@link DataExtractOptionAppointInputControllerObject}
   */
  protected DataExtractOptionAppointInputControllerObject masterExtractInputControllerObject;
  /**
   * サービスコントローラーオブジェクト (入力帳票フォーマット反映設定)
   * {@link FormSelectInputFormUploadSetupInputControllerObject}
   */
  protected FormSelectInputFormUploadSetupInputControllerObject uploadSetupInputControllerObject;
  /**
   * サービスコントローラーオブジェクト (入力帳票フォーマットアップロード)
   * {@link FormSelectInputFormUploadSetupControllerObject}
   */
  protected FormSelectInputFormUploadSetupControllerObject uploadFileControllerObject;
  
  //==========================================================
  //サービス処理
  //==========================================================
  /**
   * サービス処理を行う。入力の値をもとに処理を行う。<br>
   *
   * @return ServiceResult null
   * @exception ApplicationException アプリケーションエラー
   * @exception SystemException システムエラー
  */
  public ServiceResult service() throws SystemException, ApplicationException {
    //変数宣言
    ScmFileTempObject       fileTempObject         = null;  //一時保存ファイル
    // Built after the event runs, combining the file name from the event result with the bytes of
    // the temporary file.
    ScmFileObject           fileObject             = null;  //結果保存ファイル
    
    String strINPUT_FORM_VERSION_CD = null;  //入力帳票バージョンコード
    String strINPUT_FILE_NAME = null;        //入力帳票フォーマットファイル名
    BigDecimal bdecATTACH_FILE_COUNT = null; //添付ファイル数
    // Starts at zero and is replaced by the event result's count before any converter uses it.
    long lngInputFormDataExtractCount = 0;  //入力帳票フォーマットデータ取込件数
    try{
      // The controller object is read from the session under "FormSelectNewEntry", not from the
      // current request, so the values of the earlier new-entry submission are reused. setKeyInfo
      // below dereferences it, so an absent entry surfaces through the generic exception handler
      // as a system error.
      controllerObject = (FormSelectNewEntryControllerObject)getScmSession().getSessionInputValue("FormSelectNewEntry");
      //アップロードファイル取得
      fileTempObject = FormSelectNewEntryServiceController.getSessionInputFormFile(this);
      
      //==========================================================
      //共通処理
      //==========================================================
      // 機能ログ(キー)をセット
      setKeyInfo("strINPUT_FORM_CD=" + controllerObject.strINPUT_FORM_CD);
      // 機能ログの出力
      startService( "sprist.sep.log_function.formselect.FormSelect", "sprist.sep.log_disposal." + getClass().getName());

      // The event is created through the "sep_formselect" application under the name
      // "FormSelectNewEntry" and cast to its concrete type.
      FormSelectNewEntryEvent objEvent = (FormSelectNewEntryEvent)createSepEvent("sep_formselect","FormSelectNewEntry",this);
      objEvent.controllerObject = controllerObject;
      // The initial-value and data-extract controller objects are passed as null, so the event
      // runs with the new-entry input alone.
      objEvent.initValControllerObject = null;
      objEvent.dataExtractControllerObject = null;
      // The inherited disposalBackInfo is attached to the event as its error return information.
      objEvent.setErrorBackInfo(disposalBackInfo);
      
      // 新規登録処理実行
      FormSelectNewEntryEventResult formSelectNewEntryEventResult = (FormSelectNewEntryEventResult)dispatchEvent(objEvent);
      
      // The name comes from the event result's objInputFormFile while the content comes from
      // fileTempObject. The rebuilt file therefore holds the session upload's bytes under the name
      // the event reports.
      strINPUT_FILE_NAME = formSelectNewEntryEventResult.objInputFormFile.getFileName();
      //入力帳票フォーマットファイルを生成
      fileObject = new ScmFileObject(strINPUT_FILE_NAME, fileTempObject.getBytes());

      // The version code, attachment count and extract count are copied into locals because the
      // view converter takes them as separate arguments. The attachment count is also passed to
      // the top converter.
      strINPUT_FORM_VERSION_CD = formSelectNewEntryEventResult.strINPUT_FORM_VERSION_CD;
      bdecATTACH_FILE_COUNT = formSelectNewEntryEventResult.bdecATTACH_FILE_COUNT;
      lngInputFormDataExtractCount = formSelectNewEntryEventResult.lngInputFormDataExtractCount;
      
      //コンバーター生成
      IndicateExcelViewConverter excelConverter = new IndicateExcelViewConverter(this);
      //コンバーター生成
      FormSelectNewEntryViewConverter viewConverter = new FormSelectNewEntryViewConverter(this);
      //トップ情報出力コンバーター生成
      FormSelectNewEntryTopViewConverter topConverter = new FormSelectNewEntryTopViewConverter(this);
      
      //入力帳票フォーマットファイルをセッションデータに書き込む
      excelConverter.convert(getRequest(),fileObject);
      
      //初期値 VM セット
      viewConverter.convert(
          this.getRequest(),
          //入力帳票コード
          this.controllerObject.strINPUT_FORM_CD,
          //入力帳票バージョンコード
          strINPUT_FORM_VERSION_CD,
          //入力帳票フォーマットファイル名
          strINPUT_FILE_NAME,
          //添付ファイル数
          bdecATTACH_FILE_COUNT,
          //処理対象会社コード
          this.controllerObject.strTARGET_COMPANY_CD,
          //処理対象部署コード
          this.controllerObject.strTARGET_ORGN_CD,
          //帳票登録者ユーザーコード
          this.controllerObject.strINPUT_FORM_ENTRY_USER_CD,
          //取込件数 
          lngInputFormDataExtractCount, 
          //戻りフラグ
          this.controllerObject.strBACK_FLG,
          null,
          //稟議申請コード
          this.controllerObject.strPRESENT_REQUEST_CD
      );
      
      //トップ情報セット
      topConverter.convert(
          this.getRequest(),
          //添付ファイル数
          bdecATTACH_FILE_COUNT
      );

    }catch(ApplicationException objEx){
      // An ApplicationException from the event passes out unchanged.
      throw objEx;
    }catch(ScmSystemException objEx){
      // An ScmSystemException is handed to throwSystemException as it is.
      throwSystemException(objEx);
    }catch(Exception objEx){
      // Other exceptions are wrapped together with the method name "service". This includes a
      // failure to find the session data.
      throwSystemException("service", objEx);
    }finally{
      endService();
    }
    // No ServiceResult is produced, because all screen data has been placed in the session by the
    // three converters.
    return null;
  }
}
