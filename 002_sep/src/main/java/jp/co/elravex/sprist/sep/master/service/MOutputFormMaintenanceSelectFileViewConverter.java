/*
 * Copies the select-file controller object into the view model and stores it in the session as
 * output value "SelectFileOutputFormMaster". No lookups are done; every value is passed through as
 * it was read from the request.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.master.view.MOutputFormMaintenanceSelectFileFormVM;

/**
 * ビューコンバーター クラス
 */
public class MOutputFormMaintenanceSelectFileViewConverter
	extends SepViewConverter
{
	/**
	 * コンストラクタ
	 */
	public MOutputFormMaintenanceSelectFileViewConverter(SepServiceController controller)
	{
		super(controller);
	}

	/**
	 * コンバート
	 * 
	 * @param request リクエスト
	 * @param controllerObject コントローラーオブジェクト
	 * @exception SystemException・ApplicationException
	 */
	public void convert(HttpServletRequest request , MOutputFormMaintenanceSelectFileControllerObject
                                                                              controllerObject)
			throws SystemException , ApplicationException
	{ 
		MOutputFormMaintenanceSelectFileFormVM
				SelectFileVM;
		try{
			//開始処理
			this.startConvert();

			SelectFileVM = new MOutputFormMaintenanceSelectFileFormVM();

      // Some fields change name on the way: for example, strENTRY_DIV_FLG becomes hdnEntryDivFlg
      // and strINPUT_WINDOW_FLG becomes hdnInputWindowFlg.
      SelectFileVM.hdnOUTPUT_FORM_CD = controllerObject.strOUTPUT_FORM_CD;
      SelectFileVM.hdnFORM_CATEGORY_CD = controllerObject.strFORM_CATEGORY_CD;
      SelectFileVM.hdnEntryDivFlg = controllerObject.strENTRY_DIV_FLG;
      SelectFileVM.hdnFileImportFlg = controllerObject.strFILE_IMPORT_FLG;
      SelectFileVM.hdnInputWindowFlg = controllerObject.strINPUT_WINDOW_FLG;
      // The return flag is not copied into a flag field; it becomes strBACK_SERVICE_SID, the
      // caller's service SID.
      SelectFileVM.hdnDOWNLOAD_BUTTOM_VISIBLE_FLG = controllerObject.strDOWNLOAD_BUTTOM_VISIBLE_FLG;

      //呼び出し元画面のサービスSIDをセットします。
      SelectFileVM.strBACK_SERVICE_SID = controllerObject.strRETURN_FLG;


      //セッションに保存
			this.getScmSession().setSessionOutputValue(
							"SelectFileOutputFormMaster"
																													  , SelectFileVM);

		}catch (Exception e){
			//SCMコンテキストの例外
			this.throwScmSystemException(e);
		}finally{
			//終了処理
			this.endConvert();
		}
	}
}
