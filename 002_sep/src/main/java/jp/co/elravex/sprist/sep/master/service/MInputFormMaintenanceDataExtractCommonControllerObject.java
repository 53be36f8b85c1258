package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 入力フォームマスタメンテナンス　取込共通Ctrl<br>
 */
public class MInputFormMaintenanceDataExtractCommonControllerObject extends SepControllerObject {

	/**
	 * 登録フラグ<br>
	 */
	public String strDATA_EXTRACT_FLG;

	/**
	 * 自動連携フラグ<br>
	 */
	public String strDATA_EXTRACT_COMMON_ARTICLE_DIV;
}
