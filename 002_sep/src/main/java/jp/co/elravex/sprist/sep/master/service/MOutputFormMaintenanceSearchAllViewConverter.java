/*
 * Turns the output form rows from the search into list view models and stores them in the session
 * under "MOutputFormMaintenanceSearchAll", wrapped in a single disposal view model. For each row
 * it copies the code, division name and category code, and looks up the full category name.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.master.view.MOutputFormMaintenanceInitDisposalFormVM;
import jp.co.elravex.sprist.sep.master.view.MOutputFormMaintenanceSrchListFormVM;

/**
 * ビューコンバーター クラス
 */
public class MOutputFormMaintenanceSearchAllViewConverter
	extends SepViewConverter
{
	/**
	 * コンストラクタ
	 */
	public MOutputFormMaintenanceSearchAllViewConverter(SepServiceController controller)
	{
		super(controller);
	}

	/**
	 * コンバート
	 * 
	 * @param request リクエスト
	 * @param DAOObject DAOオブジェクト
	 * @exception SystemException
	 */
	public void convert(HttpServletRequest request, SepMOutputFormDAOObject[] DAOObject)
			throws SystemException 
	{
		MOutputFormMaintenanceSrchListFormVM[] srchFormVM = null;
		MOutputFormMaintenanceInitDisposalFormVM disposalFormVM;
		MasterGetCom masterGetCom;

		try{
			//開始処理
			this.startConvert();

			disposalFormVM = new MOutputFormMaintenanceInitDisposalFormVM();
			masterGetCom = new MasterGetCom();

			// A null array leaves srchFormVM null, so the stored wrapper then holds null rather
			// than an empty list.
			if(DAOObject != null){
				srchFormVM = new MOutputFormMaintenanceSrchListFormVM[DAOObject.length];

				for(int i = 0;i < DAOObject.length;i++){
					srchFormVM[i] = new MOutputFormMaintenanceSrchListFormVM();
					
					srchFormVM[i].hdnOUTPUT_FORM_CD = DAOObject[i].strOUTPUT_FORM_CD;
					srchFormVM[i].txtOUTPUT_FORM_DIV_NAME = DAOObject[i].strOUTPUT_FORM_DIV_NAME;
					srchFormVM[i].hdnOUTPUT_FORM_CATEGORY_CD = DAOObject[i].strOUTPUT_FORM_CATEGORY_CD;
          // The category full name is looked up with code "02" only when the row has a category
          // code; a null code gives an empty name instead.
          if(srchFormVM[i].hdnOUTPUT_FORM_CATEGORY_CD != null){
            srchFormVM[i].txtOUTPUT_FORM_CATEGORY_NAME = masterGetCom.getFormCategoryFullName(
                srchFormVM[i].hdnOUTPUT_FORM_CATEGORY_CD, "02");
          }
          else{
            srchFormVM[i].txtOUTPUT_FORM_CATEGORY_NAME = "";
          }
				}
			}
			// Set outside the null check, so the wrapper is stored even when there are no rows.
			disposalFormVM.srchFormVM = srchFormVM;
      //出力フォームマスタ一覧検索画面用のViewクラスをセッションに格納します。

			getScmSession().setSessionOutputValue("MOutputFormMaintenanceSearchAll", disposalFormVM);

		}catch (Exception e){
			//SCMコンテキストの例外
			this.throwScmSystemException(e);
		}finally{
			//終了処理
			this.endConvert();
		}
	}
}
