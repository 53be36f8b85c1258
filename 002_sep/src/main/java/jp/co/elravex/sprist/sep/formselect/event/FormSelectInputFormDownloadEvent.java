/*
 * Input for the plain input form download: the form code, the download section DTO and the data
 * extract option settings, which its listener passes to FormSelectInputFormDownloadBiz.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInputFormDownloadControllerObject;

/**
 * 入力帳票ダウンロードEvent
 */
public class FormSelectInputFormDownloadEvent extends SepEvent {
	public DataExtractOptionAppointInputControllerObject dataExtractControllerObject;

	public FormSelectInputFormDownloadControllerObject controllerObject; //入力帳票ダウンロード欄用DTO
	
	public String strInputFormCd;                          //入力帳票コード
	
}
