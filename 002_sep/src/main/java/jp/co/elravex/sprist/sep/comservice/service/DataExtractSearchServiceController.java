/*
 * Handles the extraction-condition selection screen. It starts a logged service, dispatches a
 * DataExtractSearch event, and passes the returned aryDataExtract node data to
 * TreeSearchViewConverter with fixed key names and display options. ApplicationException
 * propagates unchanged, and other exceptions go through throwSystemException. endService always
 * runs.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.event.DataExtractSearchEvent;
import jp.co.elravex.sprist.sep.comservice.event.DataExtractSearchEventResult;

/**
 * データ抽出条件選択画面サービスコントローラ
 * 
 */
public class DataExtractSearchServiceController extends SepServiceController{

	/**
	 * データ抽出条件をツリー表示用に変換する
	 * 
	 * @return ServiceResult
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {

		// 各種フィールド初期化
		DataExtractSearchEventResult serviceResult = null;
		// Declared before the try so that setup is separate from the conversion.
		TreeSearchViewConverter viewConverter = null;

		try {
			// キー情報設定
			this.setKeyInfo("");

			// サービス開始
			this.startService("sprist.sep.log_function.common",
					"sprist.sep.log_disposal."
							+ DataExtractSearchServiceController.this.getClass().getName());

			// イベント処理
			DataExtractSearchEvent communicator = (DataExtractSearchEvent) createSepEvent("sep_common", "DataExtractSearch", this);
			// The dispatch result must be a DataExtractSearchEventResult. Any other type fails the
			// cast and is handled by the generic catch.
			serviceResult = (DataExtractSearchEventResult) this.dispatchEvent(communicator);

			// 画面向けデータ変換
			viewConverter = new TreeSearchViewConverter(this);
			String TREE_NODE_NAME = "name";      //ツリーノードデータ内の表示名を格納しているキー名
			String PARENT_SEPARATER = "cd,fullname";      //親情報(1階層目からの情報)を内部ID(ここではcdとする)と表示名(ここではfullnameとする)とで分けて格納しているため、その区切り文字(ここでは,とする)を格納
			String TREE_NODE_CHILD_NAME = "childnode";      //ツリーノードデータ内の子ノードを配列で格納しているキー名
			String INTERNAL_IDENTIFIER = "select_enable";      //ツリーノードデータ内の有効無効フラグのキー名

			// false: selection is not forced, so top-level nodes send empty values and
			// "select_enable" decides the rest.
			boolean FORCE_SELECT_ENABLED = false;      //最上位ノードも選択可能にするか否かのフラグ
			boolean MARK_EXIST = true;      //子ノードのカテゴリがある場合に表示するマークの有無
			String RADIO_NAME = "data_extract_search";      //ラジオボタンのname値
			String TITLEBAR_TITLE = "sprist.sep.titlebar_tree_data_extract_search";      //タイトルバー名称
			// The arguments are positional and must follow convertHashArray's parameter order,
			// because most of them are Strings or booleans that the compiler cannot tell apart.
			viewConverter.convertHashArray(super.getRequest(), serviceResult.aryDataExtract,
					TREE_NODE_NAME , PARENT_SEPARATER, TREE_NODE_CHILD_NAME, INTERNAL_IDENTIFIER,
					FORCE_SELECT_ENABLED, MARK_EXIST, RADIO_NAME, TITLEBAR_TITLE);
			
		} catch (ApplicationException e) {
			// Application errors pass straight to the caller.
			throw e;
		} catch (ScmSystemException e) {
			// ログ出力
			super.throwSystemException(e);
		} catch (Exception e) {
			// ログ出力
			super.throwSystemException("service", e);
		} finally {
			// サービス終了
			this.endService();
		}

		// The method always returns null. The tree output is produced by the convertHashArray
		// call, not by this return value.
		return null;

	}

}
