package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;

/**
 * 入力フォーム テンポラリ保存ダウンロードクラス。<br>
 * 
 *
 */
public class FormSelectTempSaveDownloadEvent extends SepEvent
{
	/**
	 * 入力フォーム・コード 【必須】<br>
	 */
	public String strInputFormCd;

	/**
	 * 入力フォーム・バージョンコード 【必須】<br>
	 */
	public String strInputFormVersionCd;

	/**
	 * 戻り先アプリケーションコード 【必須】<br>
	 */
	public String strBackApplicationId;
	
	/**
	 * 戻り先サービスコード 【必須】<br>
	 */
	public String strBackServiceId;
	
	/**
	 * マスタ抽出入力項目DTO 【任意】<br>
	 */
	public DataExtractOptionAppointInputControllerObject masterExtractInputControllerObject;
	
}
