package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;

/**
 * 入力フォーム テンポラリ保存呼び出しクラス。<br>
 * 
 */
public class FormSelectTempSaveCallEvent extends SepEvent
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
	 * 入力フォーム・登録者コード 【必須】<br>
	 */
	public String strInputFormEntryUserCd;

	/**
	 * 入力フォーム・登録会社コード 【必須】<br>
	 */
	public String strCompanyCd;
	
	/**
	 * 入力フォーム・登録組織コード 【必須】<br>
	 */
	public String strOrgnCd;
	
	/**
	 * 入力フォーム・登録役職コード 【必須】<br>
	 */
	public String strPostCd;
	
	/**
	 * 戻り先アプリケーションコード 【必須】<br>
	 */
	public String strBackApplicationId;
	
	/**
	 * 戻り先サービスコード 【必須】<br>
	 */
	public String strBackServiceId;
	
	/**
	 * 入力フォーム・データ抽出DTO 【任意】<br>
	 */
	public DataExtractOptionAppointInputControllerObject dataExtractInputControllerObject;
	
}
