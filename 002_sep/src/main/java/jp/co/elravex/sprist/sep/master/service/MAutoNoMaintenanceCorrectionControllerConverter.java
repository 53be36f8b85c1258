/*
 * Builds the correction controller object from the request, reading only the hidden auto-number
 * code once the request character encoding is set. Failures are rethrown through
 * throwScmSystemException, and endConvert always runs.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 自動採番保守「修正」サービスコントローラコンバーター
 */
public class MAutoNoMaintenanceCorrectionControllerConverter extends SepControllerConverter {
	public MAutoNoMaintenanceCorrectionControllerConverter(SepServiceController conController) {
		super(conController); 
	}

	/**
	 * Unlike the delete and entry converters, this returns the object to the caller without
	 * storing it in the session.
	 */
	public MAutoNoMaintenanceCorrectionControllerObject convert(HttpServletRequest reqRequest) throws SystemException {

		MAutoNoMaintenanceCorrectionControllerObject scnInputUMaintenanceCorrection = null;
		ParameterCom comParameter = null;

		try {
			this.startConvert();
			// The encoding has to be set before any parameter is read, because the servlet API
			// ignores it once parameters have been parsed.
			comParameter = new ParameterCom();
			// コントローラオブジェクトインスタンスの生成
			scnInputUMaintenanceCorrection = new MAutoNoMaintenanceCorrectionControllerObject();
			// リクエストの文字コードセット
			reqRequest.setCharacterEncoding(comParameter.getUserCharEncoding());

			// データの抽出
			scnInputUMaintenanceCorrection.strAUTO_NO_CD   =super.getRequestParameter(reqRequest, "hdnAUTO_NO_CD");		//自動採番コード

		} catch(Exception e) {
			throwScmSystemException(e);
		} finally  {
			this.endConvert();
		}

		return scnInputUMaintenanceCorrection; 
	} 
}
