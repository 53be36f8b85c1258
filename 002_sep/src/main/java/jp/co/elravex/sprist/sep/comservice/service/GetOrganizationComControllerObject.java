/*
 * Carries the four string values that GetOrganizationComControllerConverter reads from the request
 * and GetOrganizationComServiceController hands to its event.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

public class GetOrganizationComControllerObject extends
		SepControllerObject {

	/** 会社コード */
	public String strCompanyCd;

	/** ユーザーコード */
	public String strUserCd;
	
	/** 先頭にブランクを追加するかどうか　*/
	public String strAddFirstNull;
	
	

	/** アクセス権限区分 */
	public String strAccessAuthorityDiv;
}
