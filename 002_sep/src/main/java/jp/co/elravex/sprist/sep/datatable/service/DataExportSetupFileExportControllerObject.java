package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * データ抽出条件一覧画面エクスポートコントローラーオブジェクトクラス
 */
public class DataExportSetupFileExportControllerObject extends SepControllerObject {

	/** 抽出条件設定マスタデータ．抽出条件設定コード */
	public String strDATA_EXPORT_SETUP_CD;
}
