/*
 * Builds the FormSelectInputFormUploadSetupVM shown on the format upload setup screen and stores
 * it as session output under "FormSelectInputFormUploadSetup". It copies the codes it is given,
 * looks up the registrant's name, chooses the company and department to preselect, and renders
 * both pulldowns as option tag strings through TagCom. When the caller supplies no company or
 * department, the registrant's main organization is used. When no date is supplied, the system
 * date is formatted as yyyyMMdd.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import java.util.Date;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.formselect.view.FormSelectInputFormUploadSetupVM;

/**
 * ビューコンバーター（入力帳票フォーマット反映設定）
 */
public class FormSelectInputFormUploadSetupViewConverter extends SepViewConverter {
  //==========================================================
  //コンストラクター
  //==========================================================
  /**
   * コンストラクター
   * @param objServiceController SepServiceControllerを入力
   */
  public FormSelectInputFormUploadSetupViewConverter(SepServiceController objServiceController) {
    super(objServiceController);
  }

  //==========================================================
  //公開用メソッド
  //==========================================================
  /**
   * 画面表示用のVMを生成し、セッションに格納する。<br>
   * @param objReq HTTPリクエスト
   * @param hdnINPUT_FORM_CD 入力帳票コード
   * @param hdnINPUT_FORM_VERSION_CD 入力帳票バージョンコード
   * @param hdnINPUT_FORM_ENTRY_USER_CD 帳票登録者ユーザーコード
   * @param targetCompanyCd 処理対象会社コード
   * @param targetOrgnCd 処理対象部署コード
   * @param targetPostCd 処理対象担当者職種コード
   * @param txtDATE 日付(履歴)
   * @param hdnINPUT_FORM_AUTH_DIV 入力帳票権限区分
   * @param hdnBACK_FLG 戻りフラグ
   * @param blnDataExtractOptionAppointFlg 取込データ選択オプションの有無
   * @throws SystemException システムエラー
   * @throws ApplicationException アプリケーションエラー
   */
  public void convert(HttpServletRequest objReq, 
      String hdnINPUT_FORM_CD, 
      String hdnINPUT_FORM_VERSION_CD,
      String hdnINPUT_FORM_ENTRY_USER_CD,
      String targetCompanyCd,
      String targetOrgnCd,
      String targetPostCd,
      String txtDATE,
      String hdnINPUT_FORM_AUTH_DIV,
      String hdnBACK_FLG,
      boolean blnDataExtractOptionAppointFlg
      ) throws SystemException, ApplicationException {
    //変数宣言
    String strCompanyCd = null;
    // strCompanyCd and strOrgnCd stay null when neither the arguments nor the main organization
    // supply them, and are then handed to TagCom as the selected values.
    String strOrgnCd = null;
    try{
      startConvert();

      DataGetCom objDataGetCom = new DataGetCom();
      // This single system date read drives both the main-organization lookup and the default
      // date. The registrant name lookup reads the date again on its own.
      Date dteBusinessDate = DateUtil.getSysDate();
      
      //VMの生成
      FormSelectInputFormUploadSetupVM objVM = new FormSelectInputFormUploadSetupVM();
      //VMに値を設定
      
      objVM.hdnINPUT_FORM_CD = hdnINPUT_FORM_CD;
      objVM.hdnINPUT_FORM_VERSION_CD = hdnINPUT_FORM_VERSION_CD;
      objVM.hdnINPUT_FORM_ENTRY_USER_CD = hdnINPUT_FORM_ENTRY_USER_CD;
      objVM.hdnINPUT_FORM_AUTH_DIV = hdnINPUT_FORM_AUTH_DIV;
      
      //登録者 名称
      if(!DataUtil.isNull(objVM.hdnINPUT_FORM_ENTRY_USER_CD)) {
        objVM.txtINPUT_FORM_ENTRY_USER_NAME = objDataGetCom.getUserName(objVM.hdnINPUT_FORM_ENTRY_USER_CD, DateUtil.getSysDate());
      }else {
        // An empty registrant code gives an empty name instead of leaving the field null.
        objVM.txtINPUT_FORM_ENTRY_USER_NAME = "";
      }
      
      // Company and department are used only when both are non-empty. If only one is given, for
      // example company "C1" with an empty department, both codes come from the registrant's main
      // organization instead.
      if(!DataUtil.isNull(targetCompanyCd)&& !DataUtil.isNull(targetOrgnCd)) {
        // 処理対象会社/部署
        strCompanyCd = targetCompanyCd;
        strOrgnCd = targetOrgnCd;
        
      }else {
      
        //初期表示時メイン組織取得処理
        Hashtable orgnHash = objDataGetCom.getMainOrganization(hdnINPUT_FORM_ENTRY_USER_CD, dteBusinessDate);
        // An empty main-organization table leaves both codes null for the pulldown calls below.
        if(!orgnHash.isEmpty()) {
          // 会社
          strCompanyCd = orgnHash.get("company_cd").toString();
          // 部署
          strOrgnCd = orgnHash.get("department_cd").toString();
        }
      }
      
      //処理対象会社プルダウン生成
      if(!DataUtil.isNull(hdnINPUT_FORM_ENTRY_USER_CD)) {
        // The company list is built for the registrant with strCompanyCd as the selected entry.
        objVM.selTARGET_COMPANY_CD = TagCom.getCompanyListTag(hdnINPUT_FORM_ENTRY_USER_CD, strCompanyCd);
      }else {
        // Without a registrant no company list is built, and the pulldown holds a single empty
        // option.
        objVM.selTARGET_COMPANY_CD = "<OPTION value=\"\" />";
      }
      
      //処理対象部署プルダウン生成
      if(!DataUtil.isNull(hdnINPUT_FORM_ENTRY_USER_CD)) {
        // The department list depends on both the registrant and the chosen company, so it uses
        // the same strCompanyCd as the company pulldown.
        objVM.selTARGET_ORGN_CD = TagCom.getOrganizationListTag(hdnINPUT_FORM_ENTRY_USER_CD, strCompanyCd, strOrgnCd);
      }else {
        objVM.selTARGET_ORGN_CD = "<OPTION value=\"\" />";
      }
      
      // The test is against null only, so a caller passing any non-null text, even an empty
      // string, keeps that text in place of the system date.
      if (txtDATE == null) {
        objVM.txtDATE = DateUtil.toDateFormat(dteBusinessDate, "yyyyMMdd");
      } else {
        objVM.txtDATE = txtDATE;
      }
      
      objVM.hdnBACK_FLG = hdnBACK_FLG;
      
      objVM.blnDataExtractOptionAppointFlg = blnDataExtractOptionAppointFlg;
      
      //VMをセッションにセット
      getScmSession().setSessionOutputValue("FormSelectInputFormUploadSetup", objVM);

    } catch(Exception objEx){
      // Any failure is wrapped as a system error, including one from a name, organization or
      // pulldown lookup. In that case no view model is stored.
      this.throwScmSystemException(objEx);
    } finally{
      this.endConvert();
    }
  }

}
