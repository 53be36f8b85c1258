/*
 * Checks the upload setup screen's input in three fixed steps. The history date must be present, a
 * present date must be a valid date, and the chosen target company, department and form registrant
 * must be allowed under the login user's highest authority division for the input form. Each
 * failing check reports through createValidate with a message key and, where needed, a label key.
 * Every step is bracketed by startValidate and endValidate calls carrying its own name.
 * RequestException and ScmSystemException pass through validate unchanged, while any other
 * exception is wrapped by throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import java.util.ArrayList;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * 入力チェッククラス<br>
 * 入力帳票フォーマットのアップロード処理にて使用するクラス。<br>
 * 入力帳票フォーマット反映設定画面にて入力されたデータの内容チェック処理を実施する。<br>
 */
public class FormSelectInputFormUploadSetupInputValidator extends SepValidator {
  //==========================================================
  //コンストラクタ
  //==========================================================
  /**
   * 実行準備を行う。<br>
   * @param objServiceController SepServiceController
   */
  public FormSelectInputFormUploadSetupInputValidator(SepServiceController objServiceController) {
    super("sep_formselect","back_input_form_upload_setup_sid", objServiceController);
  }

  //==========================================================
  //公開用メソッド
  //==========================================================
  /**
   * 入力値チェック。<br>
   * チェックの範囲は以下。<br>
   * 必須入力チェックを実施する。<br>
   * 形式チェックを実施する。<br>
   * 組織コードチェックを実施する。<br>
   * @param objCtr 画面入力情報が格納されたオブジェクト
   * @param strSessionUserID セッションユーザID
   * @exception SystemException システムエラー
   * @exception RequestException 入力エラー
   */
  public void validate( FormSelectInputFormUploadSetupInputControllerObject objCtr, String strSessionUserID) throws SystemException, RequestException {
    try{
      // The three checks run in this order, so the date checks come before the database lookups
      // done by checkOrganizationCd.
      startValidate();

      //必須チェック
      checkIndispensable(objCtr);

      //型チェック
      checkDataType(objCtr);

      //組織コードチェック
      checkOrganizationCd(objCtr,strSessionUserID);

    }catch(RequestException objEx){
      // Input errors are rethrown as they are, so the caller receives the validation message
      // rather than a wrapped system error.
      throw objEx;
    }catch(ScmSystemException objEx){
      // A system error already wrapped by one of the steps is rethrown without being wrapped a
      // second time.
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
   * 日付(履歴)が未入力の場合、エラーメッセージ(sprist.scm.W-00-001 ※()は除く)を作成する。<br>
   * @param objCtr {@link FormSelectInputFormUploadSetupInputControllerObject} 画面入力情報が格納されたオブジェクト
   * @exception SystemException システムエラー
   * @exception RequestException 入力エラー
   */
  private void checkIndispensable(
      FormSelectInputFormUploadSetupInputControllerObject objCtr) throws RequestException, SystemException {
    try{
      startValidate("checkIndispensable");

      //日付(履歴)の必須チェック
      if(DataUtil.isNull(objCtr.strDATE)){
        // Only the date field is required on this screen. Codes such as the form code and target
        // company are not checked for presence here.
        createValidate("sprist.scm.W-00-001", "sprist.sep.label_formselectupload_date", "");
      }

    }catch(RequestException objEx){
      throw objEx;
    } catch(Exception objEx){
      // Any other exception is wrapped together with the step name "checkIndispensable", so the
      // step that failed can be identified.
      throwScmSystemException("checkIndispensable",objEx,"");
    } finally{
      endValidate("checkIndispensable");
    }
  }

  /**
   * 日付の型チェック。<br>
   * 日付(履歴)が日付型でない場合、エラーメッセージ(sprist.scm.W-00-016 ※()は除く)を作成する。<br>
   * @param objCtr {@link FormSelectInputFormUploadSetupInputControllerObject} 画面入力情報が格納されたオブジェクト
   * @exception SystemException システムエラー
   * @exception RequestException 入力エラー
   */
  public void checkDataType(FormSelectInputFormUploadSetupInputControllerObject objCtr) throws RequestException, SystemException {
    try{
      startValidate("checkDataType");

      //日付(履歴)の日付型チェック
      if(!DataUtil.isNull(objCtr.strDATE) && !DateUtil.isDateType(objCtr.strDATE)){
        // The isNull guard keeps an empty date from also failing the format test. An empty txtDATE
        // raises only W-00-001 from checkIndispensable, while non-empty text that
        // DateUtil.isDateType rejects, such as "abc", raises W-00-016.
        createValidate("sprist.scm.W-00-016","sprist.sep.label_formselectupload_date", null);
      }

    } catch(RequestException objEx){
      throw objEx;
    } catch(Exception objEx){
      throwScmSystemException("checkDataType",objEx,"");
    } finally{
      endValidate("checkDataType");
    }
  }

  /**
   * 組織コードチェック。<br>
   * 入力帳票の権限区分に対して、処理対象会社／部署および帳票登録者が入力可能かどうかを
   * [DataCheckCom].[checkAuthEntryBasicData]にてチェックする。<br>
   * 入力不可の場合、エラーメッセージ(sprist.scm.W-00-107)を作成する。<br>
   * @param objCtr {@link FormSelectInputFormUploadSetupInputControllerObject} 画面入力情報が格納されたオブジェクト
   * @param strSessionUserID セッションユーザID
   * @throws RequestException RequestException 入力エラー
   * @throws SystemException システムエラー
   */
  public void checkOrganizationCd(FormSelectInputFormUploadSetupInputControllerObject objCtr,String strSessionUserID) throws RequestException, SystemException {
    //変数宣言
    DataGetCom objDataGetCom = null;
    // Holds the login user's organizations as of the system date.
    ArrayList alSessionUserOrgnList = null;
    // Holds the organizations of users in posts below the login user, also as of the system date.
    ArrayList alSessionFolUserOrgnList = null;
    try{
      startValidate("checkOrganizationCd");

      //共通データ取得クラスを生成
      objDataGetCom = new DataGetCom();
      // ログインユーザから組織データ取得
      alSessionUserOrgnList = objDataGetCom.getOrgn(strSessionUserID,DateUtil.getSysDate());
      // ログインユーザの下位職の組織データを取得
      alSessionFolUserOrgnList = objDataGetCom.getOrgnFollowerUser(strSessionUserID,DateUtil.getSysDate());
      // Gets the highest authority division the login user holds on this input form. The "02" and
      // true arguments are fixed values, and DataUtil.toString turns the result into the string
      // that checkAuthEntryBasicData compares.
      String strInputFormAuthDiv = DataUtil.toString(objDataGetCom.getInputFormMaxAuthDiv(objCtr.strINPUT_FORM_CD, "02", strSessionUserID, true));

      // checkAuthEntryBasicData decides from that division whether the selected company,
      // department and registrant are within the login user's reach, given both organization lists
      // and the login user ID.
      if(!DataCheckCom.checkAuthEntryBasicData(strInputFormAuthDiv,objCtr.strTARGET_COMPANY_CD,objCtr.strTARGET_ORGN_CD,objCtr.strINPUT_FORM_ENTRY_USER_CD,strSessionUserID,alSessionUserOrgnList,alSessionFolUserOrgnList)){
        // W-00-107 is created with no label and no extra argument, because the message concerns
        // the combination of values rather than a single field.
        createValidate("sprist.scm.W-00-107",null,null);
      }

    }catch(RequestException objEx){
      throw objEx;
    }catch(Exception objEx){
      throwScmSystemException("checkOrganizationCd",objEx,"");
    }finally{
      endValidate("checkOrganizationCd");
    }
  }
}
