package jp.co.elravex.sprist.sep.imart.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 再利用一覧のコントローラオブジェクトクラス
 *
 */
public class PortalRePttnListInitDisposalControllerObject extends SepControllerObject{
	/** SMTパラメータコード文字列(カンマ区切り) */
	public String strParameterCds;
	/** パターン番号 */
	public String strPttnNo;
}
