/*
 * Builds an XML list of the companies a user can choose, with the user's main company first.
 * service reads the user's main organization and company list as of the system date and adds the
 * main company. It then appends each other company from the list and passes the parallel code and
 * name lists to CreateXML. endBiz sits in finally, so the work started by startBiz is closed on
 * failure as well as on success.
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

public class GetCompanyComBiz extends SepBiz {

	public GetCompanyComBiz(SepEvent event) {
		super(event);
	}

	public GetCompanyComEventResult service(GetCompanyComEvent event)
			throws SystemException, ApplicationException {
		GetCompanyComEventResult eventResult = null;
		String xmlData = "";
		DataGetCom dataGetCom = null;
		Date sysDate = null;
		ArrayList<Object> listCompanyCode = null;
		ArrayList<Object> listCompanyName = null;
		ArrayList<Hashtable<String, Object>> listCompany = null;
		Hashtable<String, Object> userMainBelongInfo = null;
		String userMainBelongCompanyCode = null;
		try {
			//トランザクション開始
			startBiz();
			//データ取得クラスインスタンスの生成
			dataGetCom = new DataGetCom();
			//システム日付の取得
			sysDate = DateUtil.getSysDate();
			//配列の初期化
			listCompanyCode = new ArrayList<Object>();
			listCompanyName = new ArrayList<Object>();
			//結果格納クラスの初期化
			eventResult = new GetCompanyComEventResult();

			//ユーザ情報（主所属会社）の取得
			userMainBelongInfo = dataGetCom.getMainOrganization(event.controllerObject.strUserCd, sysDate);
			// ユーザ情報の取得（ユーザの主所属会社）
			if (!userMainBelongInfo.isEmpty()){
				userMainBelongCompanyCode = userMainBelongInfo.get("company_cd").toString();
			}
			// When the lookup is empty, the main company code stays null and nothing is added here.
			if (!DataUtil.isNull(userMainBelongCompanyCode)) {
				listCompanyCode.add(userMainBelongInfo.get("company_cd").toString());
				listCompanyName.add(userMainBelongInfo.get("company_name").toString());
			}

			//会社情報の取得
			listCompany = new ArrayList<Hashtable<String, Object>>();
			listCompany = dataGetCom.getCompany(event.controllerObject.strUserCd, sysDate);

			// Example: with main company A and list rows A, B, C, the codes are [A, B, C], where A
			// comes from the organization lookup and B and C keep their order from the list. With
			// no main company, all of A, B and C come from the list.
			if (listCompany.size() > 0) {
				//主所属以外の会社情報をセット
				for (int i = 0; i < listCompany.size(); i++) {
					// Skips the main company so it is not listed twice; a null
					// userMainBelongCompanyCode matches no company.
					if (!(listCompany.get(i).get("company_cd").toString().equals(userMainBelongCompanyCode))) {
						// Names for these entries come from department_name, while the main
						// company's entry above takes company_name from the organization lookup.
						listCompanyCode.add(listCompany.get(i).get("company_cd"));
						listCompanyName.add(listCompany.get(i).get("department_name"));
					}
				}
			}
			CreateXML createXML = new CreateXML();
			xmlData = createXML.create(listCompanyCode, listCompanyName);

			//結果格納クラスに設定
			eventResult.strXmlData = xmlData;
		} catch (ScmSystemException se) {
			throw se;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			// トランザクション終了
			endBiz();
		}

		return eventResult;
	}
}
