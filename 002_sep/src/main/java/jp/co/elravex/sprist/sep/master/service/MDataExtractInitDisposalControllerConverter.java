/*
 * Reads the folder code for the initial data-extract screen into a new controller object, stores
 * that object in the session as "MDataExtractInitDisposal", and returns it. The code comes from
 * the FORM_CATEGORY_CD parameter, or else from hdnDATA_EXTRACT_CATEGORY_CD. If both are null or
 * empty, a fixed default folder code is used. Failures are passed to throwScmSystemException, and
 * endConvert() runs in every case.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * マスタデータ抽出設定照会初期処理のControllerConverter<br>
 */
public class MDataExtractInitDisposalControllerConverter extends SepControllerConverter {

	/**
	 * コンストラクタ。
	 * @param serviceController サービスコントローラ
	 */
	public MDataExtractInitDisposalControllerConverter(SepServiceController serviceController) {
		super(serviceController);
	}

	/**
	 * リクエストオブジェクトを ControllerObject に変換する<br>
	 * @param request リクエストオブジェクト
	 * @return 変換後のコントローラオブジェクト<br>
	 * @throws SystemException システム例外
	 */
	public MDataExtractInitDisposalControllerObject convert(HttpServletRequest request) throws SystemException {
		MDataExtractInitDisposalControllerObject controllerObject = null;
		ParameterCom parameterCom = null;

		try {
			startConvert();
			parameterCom = new ParameterCom();

			controllerObject = new MDataExtractInitDisposalControllerObject();

			// The character encoding is set before any parameter is read, because a servlet
			// request applies it only to parameters not yet read.
			request.setCharacterEncoding(parameterCom.getUserCharEncoding());

			// フォルダコード  ------------------------------------------------------------------------------------------------
			controllerObject.hdnDATA_EXTRACT_CATEGORY_CD = DataUtil.toString(getRequestParameter(request, "FORM_CATEGORY_CD"));
			// The folder-tree parameter takes priority; the hidden field is read only when it is
			// missing.
			if( DataUtil.isNull(controllerObject.hdnDATA_EXTRACT_CATEGORY_CD)) {
				// フォルダツリーからの遷移 がNULLの場合
				controllerObject.hdnDATA_EXTRACT_CATEGORY_CD = DataUtil.toString(getRequestParameter(request, "hdnDATA_EXTRACT_CATEGORY_CD"));
			}
			// Both null and the empty string count as missing, so the default applies when neither
			// parameter has a value.
			if( DataUtil.isNull(controllerObject.hdnDATA_EXTRACT_CATEGORY_CD) || "".equals(controllerObject.hdnDATA_EXTRACT_CATEGORY_CD)) {
				// The entry-error converter treats this same code as a special folder.
				controllerObject.hdnDATA_EXTRACT_CATEGORY_CD = "30000000000000000000";
			}

			// Sessionに登録  ------------------------------------------------------------------------------------------------
			getScmSession().setSessionInputValue("MDataExtractInitDisposal", controllerObject);

		} catch (Exception e) {
		    this.throwScmSystemException(e);
		} finally {
			endConvert();
		}

		return controllerObject;
	}
}
