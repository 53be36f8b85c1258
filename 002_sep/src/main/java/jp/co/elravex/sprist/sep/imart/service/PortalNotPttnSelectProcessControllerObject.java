package jp.co.elravex.sprist.sep.imart.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * コントローラオブジェクト
 */
public class PortalNotPttnSelectProcessControllerObject extends SepControllerObject {

    /**
     * 申請書コード
     */
	public String strInputFormCd;

	/**
     * 申請書コードバージョン
     */
	public String strInputFormVersionCd;
	/**
     * パターン登録No
     */
	public String strPttnNo;
	/**
     * 日時
     */
	public String strPttnDate;

}
