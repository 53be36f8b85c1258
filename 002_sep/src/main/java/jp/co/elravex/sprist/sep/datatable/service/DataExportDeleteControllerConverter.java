/*
 * Reads the data export setup code to be deleted from the posted form into a new
 * DataExportDeleteControllerObject, with the work running between startConvert and endConvert.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/** データエクスポート情報削除コントローラーコンバーター*/
public class DataExportDeleteControllerConverter extends SepControllerConverter {

	public DataExportDeleteControllerConverter(SepServiceController serviceController)
	{
		super(serviceController);
	}

	public DataExportDeleteControllerObject convert(HttpServletRequest request)throws SystemException {

		DataExportDeleteControllerObject returnControllerObject
			= null;
		ParameterCom parameterCom
			= null;
		try{

			super.startConvert();
			// The request encoding is set from the user encoding before getRequestParameter reads
			// anything, because parameters that are already decoded keep the old encoding.
			parameterCom = new ParameterCom();

			//返却オブジェクト生成
			returnControllerObject
				= new DataExportDeleteControllerObject();

			//文字型変換
			request.setCharacterEncoding(parameterCom.getUserCharEncoding());

			// データエクスポート設定コード
			returnControllerObject.strDataExportSetupCd =
				DataUtil.toString(super.getRequestParameter(request, "hdnDATA_EXPORT_SETUP_CD"));

		}catch(Exception e){
			// Failures go through throwScmSystemException, and endConvert still runs in finally.
			throwScmSystemException(e);
		}finally{
			endConvert();
		}

		return returnControllerObject;
	}
}
