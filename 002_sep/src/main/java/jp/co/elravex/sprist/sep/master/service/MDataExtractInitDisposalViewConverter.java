/*
 * Builds the view model for the data extract list screen and stores it in the session under
 * "MDataExtractInit". Its inputs are a search event result and an optional controller object that
 * carries a category code. convert wraps its work between startConvert and endConvert. endConvert
 * runs from the finally block even on failure, and any exception raised in between is handed to
 * throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.master.event.MDataExtractInitDisposalEventResult;
import jp.co.elravex.sprist.sep.master.view.MDataExtractInitDisposalFormVM;
import jp.co.elravex.sprist.sep.master.view.MDataExtractSrchListFormVM;

/**
 * Each call to convert builds a fresh view model, so the only state one call leaves for later is
 * the session entry it writes.
 */
public class MDataExtractInitDisposalViewConverter extends SepViewConverter {
    //CONSTRUCTOR
    public MDataExtractInitDisposalViewConverter(SepServiceController serviceController) {
        super(serviceController);
    }

    //METHOD
    public void convert(HttpServletRequest request,
                        MDataExtractInitDisposalEventResult eventresult,
                        MDataExtractInitDisposalControllerObject controllerobject)
            throws SystemException, ApplicationException {
        try {
            // 変換開始の宣言を行う。
            startConvert();

            // VM生成
            MDataExtractInitDisposalFormVM init_viewmodel = new MDataExtractInitDisposalFormVM();
            // ParameterCom supplies the three setup flags copied into hidden fields below; they
            // come from its getters, not from the event result or the request.
            ParameterCom par = new ParameterCom();
            
// VM.hdnSTART_PACK_SETUP          = action設定値：起動パック優先有無
// VM.hdnPDF_SETUP                 = action設定値：PDF変換有無
// VM.hdnQUICK_BINDER_SETUP        = action設定値：Quickバインダ有無
// VM.hdnDATA_EXTRACT_CATEGORY_CD  = action設定値：データ抽出設定カテゴリコード
// VM.txtDATA_EXTRACT_CATEGORY_NAME= action設定値：データ抽出設定カテゴリコード名
// VM.srchFormVM.txtDATA_EXTRACT_NAME          = event結果値：データ抽出設定名
// VM.srchFormVM.txtDATA_EXTRACT_SETUP_DIV_NAME= event結果値：データ抽出設定区分
// VM.srchFormVM.txtDATA_EXTRACT_CD            = event結果値：データ抽出設定コード
// VM.srchFormVM.txtLAST_UPDATE_USER_CD        = event結果値：更新者コード
// VM.srchFormVM.txtLAST_UPDATE_YMDHMS         = event結果値：更新日時
// VM.srchFormVM.txtRETURN_FLG                 = 固定値      ：検索画面
// VM.hdnRETURN_FLG                            = 固定値      ：戻りFLG

            init_viewmodel.hdnSTART_PACK_SETUP         = par.getStartPackSetUp();          //action設定値：起動パック優先有無
            init_viewmodel.hdnPDF_SETUP                = par.getPdfSetUp();                //action設定値：PDF変換有無
            init_viewmodel.hdnQUICK_BINDER_SETUP       = par.getQuickBinderSetUp();        //action設定値：Quickバインダ有無
            // データ抽出カテゴリマスタからのデータ抽出時にデータ抽出設定カテゴリコードを格納する
            if( null != controllerobject ) {
                init_viewmodel.hdnDATA_EXTRACT_CATEGORY_CD    = controllerobject.hdnDATA_EXTRACT_CATEGORY_CD;   //action設定値：データ抽出設定カテゴリコード
                // The literal compared here is the same code that
                // MDataExtractNewEntryViewConverter puts in its single category row. For that code
                // the name is a fixed message text rather than a master lookup.
                if( controllerobject.hdnDATA_EXTRACT_CATEGORY_CD.equals("30000000000000000000") ) {
                    init_viewmodel.txtDATA_EXTRACT_CATEGORY_NAME  = DataGetCom.getMessage("sprist.sep.formcategory_form_category_div_data_extract_setteing");   //action設定値：データ抽出設定カテゴリコード名
                } else {
                    // Any other code is resolved through MasterGetCom.getFormCategoryFullName with
                    // the second argument "03", the same call the new-entry converter makes for
                    // its category name.
                    init_viewmodel.txtDATA_EXTRACT_CATEGORY_NAME  = new MasterGetCom().getFormCategoryFullName(controllerobject.hdnDATA_EXTRACT_CATEGORY_CD, "03");   //action設定値：データ抽出設定カテゴリコード名
                }
            }
            MDataExtractSrchListFormVM[] formvmlist = null;
            // A null result list leaves srchFormVM null rather than an empty array, while an empty
            // list yields a zero-length array. Each row copies the DAO entry at the same index, so
            // row order follows the event result.
            if( null != eventresult.daoObjectList ) {
                formvmlist = new MDataExtractSrchListFormVM[eventresult.daoObjectList.length];
                for ( int cnt=0; cnt < eventresult.daoObjectList.length; cnt++ ) {
                    formvmlist[cnt] = new MDataExtractSrchListFormVM();
                    formvmlist[cnt].txtDATA_EXTRACT_NAME           = eventresult.daoObjectList[cnt].strDATA_EXTRACT_NAME;             //event結果値：データ抽出設定名
                    // The stored setup division code is turned into its display name here; the raw
                    // code itself is not kept in the row.
                    formvmlist[cnt].txtDATA_EXTRACT_SETUP_DIV_NAME = TagCom.getExtractSetDivName(eventresult.daoObjectList[cnt].strDATA_EXTRACT_SETUP_DIV);  //event結果値：データ抽出設定区分
                    formvmlist[cnt].txtDATA_EXTRACT_CD             = eventresult.daoObjectList[cnt].strDATA_EXTRACT_CD;               //event結果値：データ抽出設定コード
                    formvmlist[cnt].txtLAST_UPDATE_USER_CD         = eventresult.daoObjectList[cnt].strLAST_UPDATE_USER_CD;           //event結果値：更新者コード
                    formvmlist[cnt].txtLAST_UPDATE_YMDHMS          = eventresult.daoObjectList[cnt].strLAST_UPDATE_YMDHMS;            //event結果値：更新日時
                    // Every row gets the fixed "11", which differs from the "12" placed in the
                    // model's own hdnRETURN_FLG below.
                    formvmlist[cnt].txtRETURN_FLG                  = "11";   //固定値      ：検索画面
                }
            }
            init_viewmodel.srchFormVM  = formvmlist;

            init_viewmodel.hdnRETURN_FLG  = "12";   //戻りFLG

            // session設定
            getScmSession().setSessionOutputValue("MDataExtractInit",init_viewmodel);

        } catch(Exception EX) {
            // Systemエラー発生
            throwScmSystemException(EX);
        } finally {
            // 変換終了の宣言を行う。
            endConvert();
        }
    }
}
