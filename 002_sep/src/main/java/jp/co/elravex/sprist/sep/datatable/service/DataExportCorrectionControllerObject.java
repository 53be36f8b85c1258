package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * SPRISTセットアップ用データ出力　コントローラオブジェクト
 */
public class DataExportCorrectionControllerObject extends SepControllerObject{

	// SPRISTセットアップ用データ出力コード
	public String hdnDATA_EXPORT_SETUP_CD;

	// 登録表示区分
	public String strImportFlg;

	// ファイル名
	public String strFILE_NAME;

	// 形式ファイル
	public ScmFileTempObject objFormatFile;

	// セッションID
	public String strSessionID;
	
}
