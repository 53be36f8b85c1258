/*
 * Reads the format upload setup screen's request parameters into a new
 * FormSelectInputFormUploadSetupInputControllerObject. The object is stored as session input under
 * the key "FormSelectInputFormUploadSetupInput", the same key
 * FormSelectInputFormUploadSetupServiceController.service clears later. Each parameter passes
 * through DataUtil.toString. Hidden fields ("hdn" prefix), pulldowns ("sel") and the date text box
 * ("txtDATE") are all read the same way.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * サービスコントローラー変換（入力帳票フォーマット反映設定）<br>
 */
public class FormSelectInputFormUploadSetupInputControllerConverter extends SepControllerConverter {
  //==========================================================
  //コンストラクター
  //==========================================================
  /**
   * コンストラクター
   * @param objServiceController SepServiceControllerを入力
   */
  public FormSelectInputFormUploadSetupInputControllerConverter(SepServiceController objServiceController) {
    super(objServiceController);
  }

  //==========================================================
  //公開用メソッド
  //==========================================================
  /**
   * HTTPリクエストとコントローラーオブジェクトを変換する。<br>
   * @param objReq HTTPリクエスト
   * @return FormSelectInputFormUploadSetupInputControllerObject
   * @throws SystemException システムエラー
   */
  public FormSelectInputFormUploadSetupInputControllerObject convert(HttpServletRequest objReq) throws SystemException {
    FormSelectInputFormUploadSetupInputControllerObject objCtr = null;

    try{
      // startConvert here and endConvert in the finally block bracket the conversion, so
      // endConvert still runs when a parameter read or the session write fails.
      startConvert();

      // ParameterCom supplies the user's character encoding. It is applied before the first
      // getRequestParameter call because the servlet API ignores setCharacterEncoding once
      // parameters have been read, and multibyte values would then decode with the wrong encoding.
      ParameterCom objParameterCom = new ParameterCom();

      objCtr = new FormSelectInputFormUploadSetupInputControllerObject();

      // 文字エンコーディング
      objReq.setCharacterEncoding(objParameterCom.getUserCharEncoding());

      // 入力帳票コード
      objCtr.strINPUT_FORM_CD = DataUtil.toString(getRequestParameter(objReq,"hdnINPUT_FORM_CD"));

      // 入力帳票バージョンコード
      objCtr.strINPUT_FORM_VERSION_CD = DataUtil.toString(getRequestParameter(objReq,"hdnINPUT_FORM_VERSION_CD"));

      // 処理対象会社コード
      objCtr.strTARGET_COMPANY_CD = DataUtil.toString(getRequestParameter(objReq,"selTARGET_COMPANY_CD"));

      // 処理対象部署コード
      objCtr.strTARGET_ORGN_CD = DataUtil.toString(getRequestParameter(objReq,"selTARGET_ORGN_CD"));

      // 処理対象担当者職種コード
      objCtr.strTARGET_POST_CD = DataUtil.toString(getRequestParameter(objReq,"selTARGET_POST_CD"));

      // 帳票登録者ユーザーコード
      objCtr.strINPUT_FORM_ENTRY_USER_CD = DataUtil.toString(getRequestParameter(objReq,"hdnINPUT_FORM_ENTRY_USER_CD"));

      // 稟議申請コード
      objCtr.strPRESENT_REQUEST_CD = DataUtil.toString(getRequestParameter(objReq,"hdnPRESENT_REQUEST_CD"));

      // 日付(履歴： txtDATE)
      objCtr.strDATE = DataUtil.toString(getRequestParameter(objReq,"txtDATE"));

      // 戻りフラグ
      objCtr.strBACK_FLG = DataUtil.toString(getRequestParameter(objReq,"hdnBACK_FLG"));

      // 入力値をセッションに格納する
      getScmSession().setSessionInputValue("FormSelectInputFormUploadSetupInput", objCtr);
    } catch(Exception objEx){
      // Any failure here is handed to throwScmSystemException instead of escaping as a raw
      // exception. This includes an UnsupportedEncodingException from setCharacterEncoding and a
      // failed session write.
      throwScmSystemException(objEx);
    } finally {
      endConvert();
    }

    return objCtr;
  }
}
