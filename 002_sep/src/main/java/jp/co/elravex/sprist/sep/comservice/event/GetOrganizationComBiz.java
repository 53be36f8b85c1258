/*
 * Builds an XML list of departments for a chosen company. service picks the query by access
 * division, both as of the system date: divisions at or above "04" list the company's
 * organization, and lower ones list the user's departments in that company. Codes and names are
 * gathered into parallel lists, which may start with a blank entry, and passed to CreateXML.
 * startBiz and endBiz surround the work.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.CreateXML;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

public class GetOrganizationComBiz extends SepBiz {
	public GetOrganizationComBiz(SepEvent event) {
		super(event);
	}

	public GetOrganizationComEventResult service(GetOrganizationComEvent event) throws SystemException,
	ApplicationException {
		GetOrganizationComEventResult eventResult = null;
		String addFirstNullFlag = "";
		String xmlData = "";
		DataGetCom dataGetCom = null;
		Date sysDate = null;
		ArrayList<Object> bumonListBumonCode = null;
		ArrayList<Object> bumonListBumonName = null;
		ArrayList<Hashtable<String, Object>> orgn_List = null;
		try {
			// トランザクション開始
			this.startBiz();

			// データ取得クラスインスタンスの生成
			dataGetCom = new DataGetCom();
			// システム日付の取得
			sysDate = DateUtil.getSysDate();

			// 配列の初期化
			bumonListBumonCode = new ArrayList<Object>();
			bumonListBumonName = new ArrayList<Object>();
			// 結果格納クラスの初期化
			eventResult = new GetOrganizationComEventResult();

			// "空白有り"指定値チェック
			addFirstNullFlag = "1";
			// Only "0" asks for a blank first entry; any other value leaves the flag at "1".
			if (event.controllerObject.strAddFirstNull.equals("0")) {
				addFirstNullFlag = "0";
			}

			// 検索条件（企業）の取得
			if (!DataUtil.isNull(event.controllerObject.strCompanyCd)) {
				orgn_List = new ArrayList<Hashtable<String, Object>>();
				// compareTo compares strings, so "05" and "10" take the company branch while "03"
				// takes the user branch.
				if(event.controllerObject.strAccessAuthorityDiv.compareTo("04")>=0){
					// アクセス権限区分が"04"以上は企業から
					orgn_List = dataGetCom.getOrgnCompany(event.controllerObject.strCompanyCd, sysDate);
				}else{
					// それ以外は所属から
					orgn_List = dataGetCom.getOrgn(event.controllerObject
							.strUserCd, event.controllerObject
							.strCompanyCd, sysDate);
				}
				// When the query returns no rows, the lists stay empty and no blank entry is
				// added, even if one was asked for.
				if (orgn_List.size() > 0) {
					if (addFirstNullFlag.equals("0")) {
						// 第一コンボボックスの空白セット
						bumonListBumonCode.add("");
						bumonListBumonName.add("");
					}
					// 検索条件（所属）の取得
					for (int i = 0; i < orgn_List.size(); i++) {
						bumonListBumonCode.add(orgn_List.get(i).get(
								"department_cd"));
						bumonListBumonName.add(orgn_List.get(i).get(
								"department_name"));
					}
				}
			} else {
				// 第一コンボボックスの空白セット
				bumonListBumonCode.add("");
				// With no company code, no query runs, and the list holds just this blank pair
				// whatever the blank-entry flag says.
				bumonListBumonName.add("");
			}
			// XML生成
			CreateXML createXML = new CreateXML();
			xmlData = createXML.create(bumonListBumonCode, bumonListBumonName);

			// 結果格納クラスに設定
			eventResult.strXmlData = xmlData;
		} catch (ScmSystemException se) {
			throw se;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			// トランザクション終了
			this.endBiz();
		}
		return eventResult;
	}
}
