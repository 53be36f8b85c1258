package jp.co.elravex.sprist.sep.imart.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * コントローラオブジェクト
 */
public class PortalNotPttnListInitDisposalControllerObject extends SepControllerObject {

    /**
     * パラメータコード
     */
	public String strParameterCds;

    /**
     * パターンNo.
     */
	public String strPttnNo;

}
