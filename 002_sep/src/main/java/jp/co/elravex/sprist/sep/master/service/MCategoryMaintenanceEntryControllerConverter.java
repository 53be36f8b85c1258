/*
 * Copies every field of the category input form from the request into a new entry controller
 * object and saves it in the session under "MCategoryMaintenanceInput". The user character
 * encoding is set on the request first, so all values decode with it. Values are kept exactly as
 * getRequestParameter returns them, without the DataUtil.toString step used by the other
 * converters.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

public class MCategoryMaintenanceEntryControllerConverter extends SepControllerConverter {

	public MCategoryMaintenanceEntryControllerConverter(SepServiceController pController){
		super(pController);
	}


	public MCategoryMaintenanceEntryControllerObject convert(HttpServletRequest pRequest) throws SystemException {

		MCategoryMaintenanceEntryControllerObject		lObject						= null;
		ParameterCom									lParameterCom;

		try {
		
			// コンバートの開始
			this.startConvert();
			// Created before the encoding is set, because it supplies the encoding name.
			lParameterCom = new ParameterCom();
			
			// コントローラオブジェクトの初期化
			lObject	= new MCategoryMaintenanceEntryControllerObject();
			
			// 文字コードのセット
			pRequest.setCharacterEncoding(lParameterCom.getUserCharEncoding());

			// リクエストからコントローラオブジェクトにデータをセット
			// 登録ロケール
			lObject.strENTRY_LOCALE				= super.getRequestParameter(pRequest, "hdnENTRY_LOCALE_ID");

			//フォームカテゴリーコード
			lObject.strFORM_CATEGORY_CD			= super.getRequestParameter(pRequest, "txtFORM_CATEGORY_CD"); 

			//親フォームカテゴリーコード
			lObject.strPARENT_FORM_CATEGORY_CD	= super.getRequestParameter(pRequest, "hdnPARENT_FORM_CATEGORY_CD"); 

			//親フォームカテゴリー名
			lObject.strPARENT_FORM_CATEGORY_NAME= super.getRequestParameter(pRequest, "txtPARENT_FORM_CATEGORY_NAME");

			//表示順
			lObject.strFORM_CATEGORY_SORT_NO	= super.getRequestParameter(pRequest, "txtFORM_CATEGORY_SORT_NO");

			//フォームカテゴリー区分
			lObject.strFORM_CATEGORY_DIV		= super.getRequestParameter(pRequest, "hdnFORM_CATEGORY_DIV");

			//フォームカテゴリー名称
			lObject.strFORM_CATEGORY_NAME		= super.getRequestParameter(pRequest, "txtFORM_CATEGORY_NAME");

			//最終更新ユーザーCD・最終更新日時
			lObject.strLAST_UPDATE_USER_CD		= super.getRequestParameter(pRequest, "hdnLAST_UPDATE_USER_CD");
			// The last update user and time are read back from the hidden fields that the
			// correction view converter filled when the edit screen was built.
			lObject.strLAST_UPDATE_YMDHMS		= super.getRequestParameter(pRequest, "hdnLAST_UPDATE_YMDHMS");

			//編集フラグ
			lObject.strEntryFlg					= super.getRequestParameter(pRequest, "hdnEntryFlg");

			// 入力値をセッションに保存
			getScmSession().setSessionInputValue("MCategoryMaintenanceInput", lObject);
  
		} catch(Exception e){
				// Any failure, including an unsupported encoding name, is passed to
				// throwScmSystemException.
				this.throwScmSystemException(e);
		} finally {
			this.endConvert();
		}

		// Saved in the session every time, unlike the list converter, which saves only when the
		// division is non-empty.
		return lObject;
	}

}
