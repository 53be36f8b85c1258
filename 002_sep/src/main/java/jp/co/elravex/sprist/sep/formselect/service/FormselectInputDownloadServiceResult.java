package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;

/**
 * 処理分岐【アップロードデータ抽出ボタン押下】
 * 
 *
 */
public class FormselectInputDownloadServiceResult implements ServiceResult { 
	/** データ抽出へ遷移する場合 true */
	public boolean blnDataExtract;

}
