package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * データインポートインポートファイルセレクト コントローラオブジェクトクラス
 */
public class DataImportImportFileSelectControllerObject extends SepControllerObject 
{
	/** データインポート呼び出しNo */
	public String strDataImportSetupCd;			
	
	/** エントリー区分 */
	public String strDataImportSetupEntryDiv;			
	
	/** インプットフォームNo */
	public String strInputFormCd;			

	/** ワークフローステータス */
	public String strWfStatus;     
}
