/*
 * Carries the import request read by DataImportImportControllerConverter: the setting code, entry
 * division, input form code and workflow status from hidden fields, plus the uploaded CSV file.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * Sprist PLM 汎用データテーブル データインポート取込 ControllerObject
 */
public class DataImportImportControllerObject extends SepControllerObject
{
	/** コンストラクタ */
	public DataImportImportControllerObject() {}

	public String strDataImportSetupCd;
	public String strDataImportSetupEntryDiv;
	public String strInputFormCd;
	public String strWfStatus;
	public ScmFileTempObject csvFile;
}
