package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * マスタデータ抽出設定ファイル出力機能Event実行結果クラス
 *
 *
 */


public class MDataExtractSetupFileExportEventResult extends SepEventResult {

	/**
	 * マスタデータ抽出設定テンプレート
	 */
	//ファイル
	public ScmFileObject objFile;
}
