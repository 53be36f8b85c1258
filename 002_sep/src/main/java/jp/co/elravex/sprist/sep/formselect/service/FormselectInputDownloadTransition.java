/*
 * Chooses the next page from the boolean in FormselectInputDownloadServiceResult.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.intra_mart.framework.base.service.DefaultTransition;

/**
 * 処理分岐【アップロードファイルチェックボックス押下】
 * 
 *
 */
public class FormselectInputDownloadTransition extends DefaultTransition {
	/**
	 * 遷移先URLを返します。【アップロードデータ抽出】
	 * @return 次の遷移先URL。
	 */
	public String getNextPage() {

		String uriObject;

		boolean blnDataExtract = false;

		// When the flag is true, the URL is "sep_formselect-indicate_data_extract_sid.service";
		// when it is false, the download_input_form_data_extract_sid page is used.
		blnDataExtract = ((FormselectInputDownloadServiceResult)this.getResult()).blnDataExtract;

		// サービスの結果に応じて、次の遷移先URLを変更
		if (blnDataExtract) {
			// アップロードデータ抽出ボタン押下時
			uriObject = "sep_formselect" + "-" + "indicate_data_extract_sid" + ".service";
		} else {
			// アップロードテンプレートダウンロード押下時
			uriObject = "sep_formselect" + "-" + "download_input_form_data_extract_sid" + ".service";
		}

		return uriObject;
	}
}
