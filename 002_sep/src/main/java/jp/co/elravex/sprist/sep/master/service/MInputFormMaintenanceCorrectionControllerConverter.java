/*
 * Reads the correction screen's hidden form fields into a new
 * MInputFormMaintenanceCorrectionControllerObject. It also stores the return flag in the HTTP
 * session and, when the file-select flag is "0", wraps the uploaded txtFORMAT_FILE as a temporary
 * file object in the temp directory. The filled object is saved as this screen's input value in
 * the SCM session under "MInputFormMaintenanceCorrection" and returned. Failures go to
 * throwScmSystemException, and the end separator is written in every case.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmMultipartFormData;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceIF;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * @指示フォーム保守修正のコントローラコンバータ
 */
public class MInputFormMaintenanceCorrectionControllerConverter extends SepControllerConverter {

  /** パラメータ共通クラス */
  ParameterCom paramCom;

  /**	戻りフラグをセッションに保持する為のキー */
  final String strContentName_ = "InPutEntryReturnFlg";

  /**
   * 引数付きコンストラクタ
   * <p></p>
   * @param　serviceIF
   */
  public MInputFormMaintenanceCorrectionControllerConverter(SepServiceIF serviceIF) {

    // スーパークラスのコンストラクタを実行
    super(serviceIF);
  }


  /**
   * コントローラコンバータ
   * <p></p>
   * @param　request
   * @return　controllerObject
   * @exception SystemException
   */
  public MInputFormMaintenanceCorrectionControllerObject convert(HttpServletRequest request) throws SystemException {
    MInputFormMaintenanceCorrectionControllerObject controllerObject = null;            //コントローラオブジェクト
    ScmMultipartFormData mf = null;            //マルチパートフォームデータ
    ScmFileTempObject tmpInputFormFile = null;              //一時的ファイルオブジェクト
    String strErrorMsg = "";              //エラーメッセージ

    // The request encoding is set before any parameter is read, because a servlet container
    // applies it only to parameters it has not yet parsed.
    try{
      //セパレータ―出力(開始処理)
      startConvert();

      //パラメータ共通クラスのオブジェクトを生成
      paramCom = new ParameterCom();

      //コントローラオブジェクトを生成
      controllerObject = new MInputFormMaintenanceCorrectionControllerObject();

      //リクエストの文字コードを設定
      request.setCharacterEncoding(paramCom.getUserCharEncoding());

      //表示コントロールのデータを取得
      //受注書式カテゴリコード
      controllerObject.hdnINPUT_FORM_CATEGORY_CD = DataUtil.toString(getRequestParameter(request, "hdnINPUT_FORM_CATEGORY_CD"));
      //受注書式コード
      controllerObject.hdnINPUT_FORM_CD = DataUtil.toString(getRequestParameter(request, "hdnINPUT_FORM_CD"));
      //受注書式版コード
      controllerObject.hdnINPUT_FORM_VERSION_CD = DataUtil.toString(getRequestParameter(request, "hdnINPUT_FORM_VERSION_CD"));

      //hdnENTRY_DIV_FLG
      controllerObject.strEntryDivFlg = DataUtil.toString(getRequestParameter(request, "hdnENTRY_DIV_FLG"));
      //hdnFILE_CHANGE_FLG
      controllerObject.strFILE_CHANGE_FLG = DataUtil.toString(getRequestParameter(request, "hdnFILE_CHANGE_FLG"));
      //hdnFILE_SELECT_FLG
      controllerObject.strFileSelectDivFlg = DataUtil.toString(getRequestParameter(request, "hdnFILE_SELECT_FLG"));
      //hdnRETURN_FLG
      controllerObject.strRETURN_FLG=DataUtil.toString(getRequestParameter(request, "hdnRETURN_FLG"));
      // InPutEntryReturnFlgSession領域に保持する
      request.getSession().setAttribute(strContentName_, controllerObject.strRETURN_FLG);

      //ファイル選択
      if (!(DataUtil.isNull(controllerObject.strFileSelectDivFlg))){
        // Only flag "0" (the file-select button was pressed) parses the multipart body; a blank or
        // any other value leaves tmpInputFormFile null, so objInputFormFile is null and no upload
        // is read.
        if( controllerObject.strFileSelectDivFlg.equals("0")){

          //MultipartFormData取得
          mf = new ScmMultipartFormData(request);

          //txtFORMAT_FILEから、ファイルオブジェクトを取得
          tmpInputFormFile = new ScmFileTempObject(mf.getFile("txtFORMAT_FILE"), DataGetCom.getTempDirPath());
        }
      }
      //ファイル
      controllerObject.objInputFormFile = tmpInputFormFile;
      //セッションID
      controllerObject.strSessionID = this.request.getSession().getId();
      //画面の入力値を格納する
      getScmSession().setSessionInputValue("MInputFormMaintenanceCorrection", controllerObject);
      
    }catch (Exception se){
      // Any failure, such as a bad encoding name or a multipart parse error, is wrapped by
      // throwScmSystemException; the finally block still writes the end separator.
      throwScmSystemException(se);
    }finally{
      //セパレータ―出力(終了処理)
      endConvert();
    }

    return controllerObject;
  }
}
