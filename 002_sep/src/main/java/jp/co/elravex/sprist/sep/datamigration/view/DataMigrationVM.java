package jp.co.elravex.sprist.sep.datamigration.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * データ移送・DB切替設定画面のビューモデル
 *
 */
public class DataMigrationVM
extends SepViewObject {

	/** 移送先データベースのセレクトボックス */
	public String selTARGET_DATABASE;

}
