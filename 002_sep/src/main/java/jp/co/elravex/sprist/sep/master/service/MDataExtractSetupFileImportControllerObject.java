package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

// コントローラオブジェクトクラス
public class MDataExtractSetupFileImportControllerObject extends SepControllerObject
{
	// ファイル名

	public String strFILE_NAME;

	// 整形ファイルオブジェクト

	public ScmFileObject objFormatFile;

	// セッションID

	public String strSessionID;

	// 外部マスタ抽出カテゴリコード
	public String txtDATA_EXTRACT_CATEGORY_CD;

	// メンテナンス画面制御フラグ
	public String hdnRETURN_FLG;
}
