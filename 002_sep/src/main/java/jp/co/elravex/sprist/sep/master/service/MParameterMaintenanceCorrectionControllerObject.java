package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * コントローラオブジェクト クラス
 */
public class MParameterMaintenanceCorrectionControllerObject
	extends SepControllerObject
{
	/** パラメータコード */
	public String strSYS_PARAMETER_CD;
}
