package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 照会条件マスタ一覧検索サービスコントローラオブジェクトクラスです
 * 
 */
public class MDataExtractSearchControllerObject extends SepControllerObject {
	/** データ抽出名 */
	public String strDATA_EXTRACT_NAME;

	/** データ抽出設定区分 */
	public String strDATA_EXTRACT_SETUP_DIV;
}
