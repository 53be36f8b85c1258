/*
 * Builds the form maintenance search screen model from the form definition rows and stores it in
 * the session under "MInputFormMaintenanceSearchAll". It copies three setup values from
 * ParameterCom into hidden fields. It then creates one list entry per SepMInputFormDAOObject with
 * its form code, form division name and category code, and adds the full category name from
 * MasterGetCom when the category code is present.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceInitDisposalFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceSrchListFormVM;

public class MInputFormMaintenanceSearchAllViewConverter
    extends SepViewConverter {

    public MInputFormMaintenanceSearchAllViewConverter(SepServiceController controller) {
        super(controller);
    }

    public void convert(HttpServletRequest request,SepMInputFormDAOObject[] daoInputForm)throws SystemException{
        MInputFormMaintenanceSrchListFormVM[] list = null;
        MInputFormMaintenanceInitDisposalFormVM fSearch = null;

        try {
            //開始処理
            startConvert();

            //マスターデータ取得クラスのインスタンス生成
            final MasterGetCom comMaster = new MasterGetCom();

            // 環境情報クラスのインスタンス生成
            final ParameterCom comParameter = new ParameterCom();

            //画面表示クラスのインスタンス生成
            fSearch = new MInputFormMaintenanceInitDisposalFormVM();

     		// START_PACK設定
     		fSearch.hdnSTART_PACK_SETUP =
     			comParameter.getStartPackSetUp();

     		// PDF設定
     		fSearch.hdnPDF_SETUP = comParameter.getPdfSetUp();

     		// クィックBINDER設定
     		fSearch.hdnQUICK_BINDER_SETUP =
     			comParameter.getQuickBinderSetUp();

            //帳票定義情報の取得
            if(daoInputForm!=null){
                // With a null array the list stays null, so srchFormVM is set to null rather than
                // to an empty array; an empty array gives a zero-length list.
                list = new MInputFormMaintenanceSrchListFormVM[daoInputForm.length];
                for(int i = 0;i< daoInputForm.length;i++){
                    list[i] = new MInputFormMaintenanceSrchListFormVM();

                    //帳票コード
                    list[i].txtINPUT_FORM_CD = daoInputForm[i].strINPUT_FORM_CD;
                    //帳票区分
                    list[i].txtINPUT_FORM_DIV_NAME = daoInputForm[i].strINPUT_FORM_DIV_NAME;
                    //前回入力データ参照カテゴリコード
                    list[i].txtINPUT_FORM_CATEGORY_CD = daoInputForm[i].strINPUT_FORM_CATEGORY_CD;

                    // The category name lookup runs only for rows that have a category code; for
                    // example, two such rows cost two getFormCategoryFullName calls, each with
                    // "01" as the second argument.
                    if (list[i].txtINPUT_FORM_CATEGORY_CD != null) {
                    	//前回入力データ参照カテゴリ名
                    	list[i].txtINPUT_FORM_CATEGORY_NAME = comMaster.getFormCategoryFullName(list[i].txtINPUT_FORM_CATEGORY_CD, "01");
                    } else {
                    	// A row without a category code leaves its own category name unset and
                    	// writes an empty string to the form-level txtFORM_CATEGORY_NAME instead.
                    	fSearch.txtFORM_CATEGORY_NAME = "";
                    }
                }
            }
            fSearch.srchFormVM = list;

            //セッションに情報をセットする
            super.getScmSession().setSessionOutputValue("MInputFormMaintenanceSearchAll", fSearch);
        } catch (Exception e) {
            //シビアな例外処理
            throwScmSystemException(e);
        } finally {
            //終了処理
            endConvert();
        }
    }
}
