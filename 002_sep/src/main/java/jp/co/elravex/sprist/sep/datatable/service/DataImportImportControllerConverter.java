/*
 * Builds the import request object from a multipart upload. It sets the user's character encoding,
 * parses the form, copies four hidden fields and the uploaded CSV file into a
 * DataImportImportControllerObject, and stores that object in the session under DataImportImport
 * before returning it.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmMultipartFormData;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * Sprist PLM 汎用データテーブル データインポート取込 ControllerConverter
 *
 */
public class DataImportImportControllerConverter extends SepControllerConverter
{
	/**
	 * コンストラクタ
	 * @param controller
	 */
	public DataImportImportControllerConverter(SepServiceController controller) {
		super(controller);
	}


	/**
	 * リクエストから入力データＣＯへの変換を行います。
	 */
	public DataImportImportControllerObject convert(HttpServletRequest request) throws SystemException
	{
		DataImportImportControllerObject  dataImportImportControllerObject = null;
		ParameterCom	 parameterCom = null;
		ScmMultipartFormData multi = null;

		try {
			this.startConvert();

			parameterCom = new ParameterCom();
			dataImportImportControllerObject = new DataImportImportControllerObject();
			// Set before ScmMultipartFormData reads the request, because a servlet request ignores
			// an encoding that is set after its body has been read.
			request.setCharacterEncoding(parameterCom.getUserCharEncoding());

			multi = new ScmMultipartFormData(request);

			dataImportImportControllerObject.strDataImportSetupCd = this.getMultipartFormParameter(multi, request, "hdnDATA_IMPORT_SETUP_CD");
			dataImportImportControllerObject.strDataImportSetupEntryDiv = this.getMultipartFormParameter(multi, request, "hdnDATA_IMPORT_SETUP_ENTRY_DIV");
			dataImportImportControllerObject.strInputFormCd = this.getMultipartFormParameter(multi, request, "hdnINPUT_FORM_CD");
			dataImportImportControllerObject.strWfStatus = this.getMultipartFormParameter(multi, request, "hdnWF_STATUS");
			// Wraps the uploaded file part together with the temporary directory path from
			// DataGetCom.
			dataImportImportControllerObject.csvFile = new ScmFileTempObject(multi.getFile("fileCSV_FILE"), DataGetCom.getTempDirPath());

			// Reached only when every field was read without an exception, so a failed parse
			// leaves the session entry untouched.
			this.getScmSession().setSessionInputValue("DataImportImport", dataImportImportControllerObject);

		} catch (Exception e) {
			this.throwScmSystemException(e);
		} finally {
			this.endConvert();
		}

		return dataImportImportControllerObject;
	}
}
