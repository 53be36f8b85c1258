package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/** データエクスポート情報削除データコントロールオブジェクト*/
public class DataExportDeleteControllerObject extends SepControllerObject
{
	/**データエクスポート設定コード*/
	public String strDataExportSetupCd;
}
