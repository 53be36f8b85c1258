/*
 * Collects the posted auto-numbering input form into an entry controller object, stores it in the
 * session under the input key and returns it. The checked use-locale values become a list, and the
 * other form and hidden fields are copied as raw parameter strings. The request encoding is set
 * first; failures are rethrown through throwScmSystemException, and endConvert always runs.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 自動採番保守「登録」サービスコントローラコンバーター
 */
public class MAutoNoMaintenanceEntryControllerConverter extends SepControllerConverter {
	/**
	 * The correction view converter uses the same string for the form it stores as an output
	 * value; here it keys the input value.
	 */
	private static final String SESS_KEY_CONTROLLER_INPUT_OBJECT_ENTRY = "MAutoNoMaintenanceInput";

	public MAutoNoMaintenanceEntryControllerConverter(SepServiceController conController) {
		super(conController);
	}

	public MAutoNoMaintenanceEntryControllerObject convert(HttpServletRequest reqRequest)
			throws SystemException {

		MAutoNoMaintenanceEntryControllerObject scnInputMAutoNoMaintenanceEntry = null;
		ParameterCom comParameter = null;

		String[] arrSET_LOCALE;
		
		try {
			this.startConvert();

			// The encoding is set before any parameter is read, since the servlet API applies it
			// only to parameters not yet parsed.
			comParameter = new ParameterCom();
			// コントローラオブジェクトインスタンスの生成
			scnInputMAutoNoMaintenanceEntry = new MAutoNoMaintenanceEntryControllerObject();
			// リクエストの文字コードセット
			reqRequest.setCharacterEncoding(comParameter.getUserCharEncoding());

			// The list is created even when no checkbox is posted, so it ends up empty rather than
			// null. Values are added in array order; for example, checked values en and ja give
			// the list en, ja.
			scnInputMAutoNoMaintenanceEntry.aryUSE_LOCALE =new ArrayList();
			arrSET_LOCALE = super.getRequestParameterValues(reqRequest,"chkUSE_LOCALE");
			if (arrSET_LOCALE != null) {
				for (int i = 0; i < arrSET_LOCALE.length; i++) {
					scnInputMAutoNoMaintenanceEntry.aryUSE_LOCALE.add(arrSET_LOCALE[i]);
				}
			}
			//スクリーンデータを格納
			scnInputMAutoNoMaintenanceEntry.strENTRY_LOCALE				= super.getRequestParameter(reqRequest, "selENTRY_LOCALE_ID");
			// Unlike in the delete converter, these values are stored as returned by
			// getRequestParameter, without DataUtil.toString.
			scnInputMAutoNoMaintenanceEntry.strAUTO_NO_DIV_NAME	        = super.getRequestParameter(reqRequest, "txtAUTO_NO_DIV_NAME");
			scnInputMAutoNoMaintenanceEntry.strNO_PREFIX              	= super.getRequestParameter(reqRequest, "txtNO_PREFIX");
			scnInputMAutoNoMaintenanceEntry.strAUTO_NO_NO          		= super.getRequestParameter(reqRequest, "txtAUTO_NO_NO");
			scnInputMAutoNoMaintenanceEntry.strAUTO_NO_DIGIT_COUNT  	= super.getRequestParameter(reqRequest, "txtAUTO_NO_DIGIT_COUNT");
			scnInputMAutoNoMaintenanceEntry.strAUTO_NO_ADD_VAL			= super.getRequestParameter(reqRequest, "txtAUTO_NO_ADD_VAL");
			scnInputMAutoNoMaintenanceEntry.strNO_SURFIX            	= super.getRequestParameter(reqRequest, "txtNO_SURFIX");
			scnInputMAutoNoMaintenanceEntry.strAUTO_NO_CD         		= super.getRequestParameter(reqRequest, "hdnAUTO_NO_CD");
			scnInputMAutoNoMaintenanceEntry.strLAST_UPDATE_USER_CD    	= super.getRequestParameter(reqRequest, "hdnLAST_UPDATE_USER_CD");
			scnInputMAutoNoMaintenanceEntry.strLAST_UPDATE_YMDHMS   	= super.getRequestParameter(reqRequest, "hdnLAST_UPDATE_YMDHMS");
			// Reads the flag that the correction view converter sets to 1 in the form field of the
			// same name.
			scnInputMAutoNoMaintenanceEntry.strEntryFlg          		= super.getRequestParameter(reqRequest, "hdnEntryFlg");

			// セッション登録
			this.getScmSession().setSessionInputValue(SESS_KEY_CONTROLLER_INPUT_OBJECT_ENTRY , scnInputMAutoNoMaintenanceEntry);

		} catch (Exception e) {

			// Runs inside the catch, so endConvert in the finally block still follows.
			this.throwScmSystemException(e);

		} finally {
			this.endConvert();
		}

		return scnInputMAutoNoMaintenanceEntry;
	}

}
