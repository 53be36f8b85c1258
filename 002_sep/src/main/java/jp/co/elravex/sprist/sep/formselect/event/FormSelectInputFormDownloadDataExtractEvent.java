/*
 * Carries the input form code, the download section DTO with user, company and organisation codes,
 * and the data extract option settings into the data-extract download service.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInputFormDownloadControllerObject;

/**
 * データ抽出オプション指定入力Event
 */
public class FormSelectInputFormDownloadDataExtractEvent extends SepEvent {
	/**
	 * Passed unchanged as the last argument of setDataExtract.
	 */
	public DataExtractOptionAppointInputControllerObject dataExtractControllerObject;

	public FormSelectInputFormDownloadControllerObject controllerObject; //入力帳票ダウンロード欄用DTO	
	
	public String strInputFormCd;                          //入力帳票コード
	
}
