package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

//コントローラオブジェクトクラス
public class MDataExtractSetupFileExportControllerObject extends SepControllerObject
{
	//データ抽出コード
	public String strDATA_EXTRACT_CD;

}
