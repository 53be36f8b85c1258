/*
 * Validates the uploaded form format file held in a
 * FormSelectInputFormUploadSetupControllerObject. It first checks that a file object is present,
 * then that the file is non-empty and its bytes pass DataCheckCom.isExcelFile. A missing or empty
 * file reports W-00-052 and a non-Excel file reports W-00-060, both labelled with the input form
 * file label. Request errors and ScmSystemException pass out of validate unchanged, and other
 * exceptions are wrapped by throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;

/**
 * 入力チェッククラス<br>
 * 入力帳票フォーマットのアップロード処理にて使用するクラス。<br>
 * 選択されたアップロードファイルの内容チェック処理を実施する。<br>
 */
public class FormSelectInputFormUploadSetupValidator extends SepValidator {
  //==========================================================
  //コンストラクタ
  //==========================================================
  /**
   * 実行準備を行う。<br>
   * @param objServiceController SepServiceController
   */
  public FormSelectInputFormUploadSetupValidator(SepServiceController objServiceController) {
    super("sep_formselect","error_after_indicate_file_select_sid", objServiceController);
  }

  //==========================================================
  //公開用メソッド
  //==========================================================
  /**
   * 入力値チェック。<br>
   * チェックの範囲は以下。<br>
   * 必須入力チェックを実施する。<br>
   * 形式チェックを実施する。<br>
   * @param objCtr 画面入力情報が格納されたオブジェクト
   * @exception SystemException システムエラー
   * @exception RequestException 入力エラー
   */
  public void validate( FormSelectInputFormUploadSetupControllerObject objCtr) throws SystemException, RequestException {
    try{
      // The presence check runs before the content check, and the two are bracketed together by
      // startValidate and endValidate.
      startValidate();

      //必須チェック
      checkIndispensable(objCtr);

      //型チェック
      checkFileType(objCtr);

    }catch(RequestException objEx){
      // Input errors reach the caller with their original message.
      throw objEx;
    }catch(ScmSystemException objEx){
      throw objEx;
    }catch(Exception objEx){
      throwScmSystemException(objEx);
    } finally{
      endValidate();
    }
  }

  //==========================================================
  //プライベート用メソッド
  //==========================================================
  /**
   * 必須チェック。<br>
   * objFormatFileがnullの場合、エラーメッセージ(sprist.scm.W-00-052 ※()は除く)を作成する。<br>
   *
   * @param objCtr 画面入力情報が格納されたオブジェクト
   * @exception SystemException システムエラー
   * @exception RequestException 入力エラー
   */
  private void checkIndispensable(
      FormSelectInputFormUploadSetupControllerObject objCtr) throws RequestException, SystemException {
    try{
      startValidate("checkIndispensable");

      // アップロードファイルの必須チェック
      if (objCtr.objFormatFile == null) {
        // A null file object raises W-00-052 here. checkFileType tests for null again together
        // with isEmpty, which also covers a file that was chosen but has no content.
        createValidate("sprist.scm.W-00-052", "sprist.sep.label_formselectupload_input_form_file", null);
      }

    }catch(RequestException objEx){
      throw objEx;
    } catch(Exception objEx){
      // Any other exception is wrapped together with the step name "checkIndispensable".
      throwScmSystemException("checkIndispensable",objEx,"");
    } finally{
      endValidate("checkIndispensable");
    }
  }

  /**
   * ファイルタイプチェック。<br>
   * objFormatFileがnullまたは未選択の場合、エラーメッセージ(sprist.scm.W-00-052 ※()は除く)を作成する。<br>
   * objFormatFileがExcelファイルでない場合、エラーメッセージ(sprist.scm.W-00-060 ※()は除く)を作成する。<br>
   * @param objCtr 画面入力情報が格納されたオブジェクト
   * @exception SystemException システムエラー
   * @exception RequestException 入力エラー
   */
  public void checkFileType(FormSelectInputFormUploadSetupControllerObject objCtr) throws RequestException, SystemException {
    try{
      // The content check reads the whole file through getBytes and lets DataCheckCom.isExcelFile
      // judge it from those bytes, not from the file name.
      startValidate("checkFileType");

      // A zero-byte upload is reported with the same W-00-052 as a missing file rather than with
      // the file type error.
      if(objCtr.objFormatFile == null || objCtr.objFormatFile.isEmpty()) {
        // ファイル未選択
        createValidate("sprist.scm.W-00-052", "sprist.sep.label_formselectupload_input_form_file", null);
      }
      
      //Excelファイルのフォーマットチェック
      if(!DataCheckCom.isExcelFile(objCtr.objFormatFile.getBytes()) ){
        // ファイルタイプがExcelではない
        createValidate("sprist.scm.W-00-060","sprist.sep.label_formselectupload_input_form_file", null);
      }

    // デフォルトのエラー処理
    } catch(RequestException objEx){
      throw objEx;
    } catch(Exception objEx){
      // Any failure other than an input error is wrapped together with the step name
      // "checkFileType". This includes a failure while reading the file bytes.
      throwScmSystemException("checkFileType",objEx,"");
    } finally{
      endValidate("checkFileType");
    }
  }
}
