/*
 * Carries the data export setup code from the condition converter to its service controller.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * データエクスポート一覧 出力条件指定を格納するクラス
 */
public class DataExportExportConditionControllerObject extends SepControllerObject {
	public String strDataExportSetupCd;
}
