package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * ファイルダウンロードサービスコントローラ(共通) コントローラデータクラス
 * 
 */
public class DownloadFileComControllerObject extends SepControllerObject {

	//====================================================================
	// パブリック変数定義
	//====================================================================

	 // ファイルパス
	 public String strFilePath;

	 // ファイル名
	 public String strFileName;
 
	 // アプリケーションID
	 public String strApplicationID;
 
	 // サービスID
	 public String strServiceID;

}
