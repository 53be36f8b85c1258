/*
 * Seeds the host organisation, user-affiliation and workflow-definition tables directly with SQL.
 * Each lookup job then runs the way a service would: controller converter, event dispatch, view
 * converter, and finally a read of the XML that the view converter left in the session under
 * RecieveXML. The organisation lookup is checked for a user's own department, for the whole
 * company and for a blank company. The company lookup is checked for users with and without a main
 * affiliation, and the process-definition lookup with and without an input-form filter. A last
 * test saves a back target in the session and runs the scm_common redirect and close services
 * through ServiceManager.
 */
package jp.co.elravex.sprist.sep.comservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.comservice.event.GetBpwProcessDefComEvent;
import jp.co.elravex.sprist.sep.comservice.event.GetBpwProcessDefComEventResult;
import jp.co.elravex.sprist.sep.comservice.event.GetCompanyComEvent;
import jp.co.elravex.sprist.sep.comservice.event.GetCompanyComEventResult;
import jp.co.elravex.sprist.sep.comservice.event.GetOrganizationComEvent;
import jp.co.elravex.sprist.sep.comservice.event.GetOrganizationComEventResult;
import jp.co.elravex.sprist.sep.comservice.service.*;
import jp.co.elravex.sprist.sep.comservice.view.RecieveXMLViewObject;
import jp.co.intra_mart.framework.base.service.ServiceManager;

/**
 * 共通の組織・会社検索、起案可能なプロセス定義、戻る・閉じる（sep_common / scm_common）をライセンスチェックの内側から動かすテスト。
 */
public class ComserviceLookupJobTest extends JobTestSupport {

	private static final String APP = "sep_common";
	/**
	 * Validity bounds as date|time strings; rows inserted with this whole span are valid on any
	 * test date.
	 */
	private static final String FROM = "1900/01/01|00:00:00";
	private static final String TO = "2999/12/31|00:00:00";
	/**
	 * XML declaration that every expected answer starts with.
	 */
	private static final String XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";

	/**
	 * 組織検索（所属・企業全体・会社なし）と会社検索（主所属のないユーザも）：ホストの組織テーブル（会社と2部門）からのXML。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void organizationAndCompanyLookupAnswerXml() throws Exception {
		// The company row uses its own code as department code; with D121 and D122 it is ordered
		// by sort keys 0, 1 and 2.
		department("CO12", "CO12", 0, "十二商事");
		department("CO12", "D121", 1, "営業部");
		department("CO12", "D122", 2, "総務部");
		// u12org gets D121 both as an affiliation and as main department.
		rows("INSERT INTO b_m_department_attach_t (company_cd, department_cd, user_cd, start_date, end_date) VALUES (?, ?, ?, ?, ?)",
				"CO12", "D121", "u12org", FROM, TO);
		rows("INSERT INTO b_m_department_main_t (company_cd, department_cd, user_cd, start_date, end_date) VALUES (?, ?, ?, ?, ?)",
				"CO12", "D121", "u12org", FROM, TO);
		// Empty record that the answers below put first when a blank choice is included.
		String blank = "<Record><cd></cd><name></name></Record>";
		// With ADD_FIRST_NULL 0 and ACCESS_AUTHORITY_DIV 01, the answer is the blank record
		// followed only by D121, the user's own department.
		assertEquals(XML + "<Data>" + blank + "<Record><cd>D121</cd><name>営業部</name></Record></Data>",
				organization("USER_CD", "u12org", "COMPANY_CD", "CO12", "ADD_FIRST_NULL", "0", "ACCESS_AUTHORITY_DIV", "01"));
		// With ADD_FIRST_NULL 1 and ACCESS_AUTHORITY_DIV 04, no blank record appears, and the
		// company row and both departments come in sort-key order.
		assertEquals(XML + "<Data><Record><cd>CO12</cd><name>十二商事</name></Record><Record><cd>D121</cd><name>営業部</name></Record>"
				+ "<Record><cd>D122</cd><name>総務部</name></Record></Data>",
				organization("USER_CD", "u12org", "COMPANY_CD", "CO12", "ADD_FIRST_NULL", "1", "ACCESS_AUTHORITY_DIV", "04"));
		// A blank company code leaves only the blank record, even with ADD_FIRST_NULL 1.
		assertEquals(XML + "<Data>" + blank + "</Data>",
				organization("USER_CD", "u12org", "COMPANY_CD", "", "ADD_FIRST_NULL", "1", "ACCESS_AUTHORITY_DIV", "01"));

		GetCompanyComServiceController c = controller(GetCompanyComServiceController.class, "USER_CD", "u12org");
		GetCompanyComEvent event = (GetCompanyComEvent) c.createSepEvent(APP, "GetCompanyCom", c);
		event.controllerObject = new GetCompanyComControllerConverter(c).convert(c.getRequest());
		// The view converter writes the result XML into the session, and xml() reads it back.
		new GetCompanyComViewConverter(c).convert(c.getRequest(), (GetCompanyComEventResult) dispatch(event));
		assertEquals(XML + "<Data><Record><cd>CO12</cd><name>十二商事</name></Record></Data>", xml());

		// 主所属のないユーザ：所属する会社が並ぶ
		rows("INSERT INTO b_m_department_attach_t (company_cd, department_cd, user_cd, start_date, end_date) VALUES (?, ?, ?, ?, ?)",
				"CO12", "D122", "u12sub", FROM, TO);
		// u12sub has only the D122 affiliation added just above and no main department, yet the
		// answer is still CO12 alone.
		c = controller(GetCompanyComServiceController.class, "USER_CD", "u12sub");
		event = (GetCompanyComEvent) c.createSepEvent(APP, "GetCompanyCom", c);
		event.controllerObject = new GetCompanyComControllerConverter(c).convert(c.getRequest());
		new GetCompanyComViewConverter(c).convert(c.getRequest(), (GetCompanyComEventResult) dispatch(event));
		assertEquals(XML + "<Data><Record><cd>CO12</cd><name>十二商事</name></Record></Data>", xml());
	}

	/**
	 * 起案可能なプロセス定義：カテゴリのプロセス定義一覧と、入力フォームのプロセス（SEP_INPUT_FORM_PROCESS）のうちワークフローが起案を許すもの。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void processDefinitionsTheUserMayDraft() throws Exception {
		// Category CAT12 holds both definitions; its name becomes the prefix of names in the
		// input-form answer.
		rows("INSERT INTO b_bpw_m_category (category_cd, category_name) VALUES (?, ?)", "CAT12", "経理");
		// The two definitions differ in code, name and process class code, yet both appear in the
		// plain category list below.
		processDef("P121", "1", "支払申請");
		processDef("P122", "0", "経費申請");
		// PTTN_FLG false lists the category's definitions, with the blank record first under
		// ADD_FIRST_NULL 0.
		assertEquals(XML + "<Data><Record><cd></cd><name></name></Record><Record><cd>P121</cd><name>支払申請</name></Record>"
				+ "<Record><cd>P122</cd><name>経費申請</name></Record></Data>", processDefs("PTTN_FLG", "false", "CATEGORY_CD", "CAT12", "ADD_FIRST_NULL", "0"));

		// Links both definitions to input form F12, version 1.
		for (String processDefCd : new String[] {"P121", "P122"}) {
			rows("INSERT INTO SEP_INPUT_FORM_PROCESS (INPUT_FORM_CD, INPUT_FORM_VERSION_CD, PROCESS_DEF_CD, LAST_UPDATE_USER_CD, LAST_UPDATE_YMDHMS)"
					+ " VALUES (?, ?, ?, ?, ?)", "F12", "1", processDefCd, "sepadmin", FROM);
		}
		// After draftable is called for P122, the input-form answer is expected to hold P122
		// alone.
		draftable("P122");
		// Input-form records carry extra tags, and the name reads category/definition; sorted
		// fixes the tag order before the comparison.
		assertEquals(XML + "<Data><Record><ACTIVITY_CD>A1</ACTIVITY_CD><ASSORTMENT>true</ASSORTMENT><PROCESS_DEF_CD>P122</PROCESS_DEF_CD>"
				+ "<SUB_SETTING>0</SUB_SETTING><USER_CD>sepadmin</USER_CD><VERSION_CD>V1</VERSION_CD><WF_ERROR_FLG></WF_ERROR_FLG>"
				+ "<cd>P122</cd><name>経理/経費申請</name></Record></Data>",
				sorted(processDefs("PTTN_FLG", "true", "INPUT_FORM_CD", "F12", "INPUT_FORM_VERSION_CD", "1", "PTTN_DATE", "2020/04/01",
						"ADD_FIRST_NULL", "1")));
	}

	/**
	 * 戻る・閉じる：セッションに保存した戻り先サービスへ、閉じる指定なら画面を閉じるサービスへ遷移すること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void backAndCloseReturnToTheSavedService() throws Exception {
		// saveDisposalBackInfo stores the back target in the shared session, where the redirect
		// service finds it.
		GetOrganizationComServiceController screen = controller(GetOrganizationComServiceController.class);
		BackServiceInfo back = new BackServiceInfo();
		back.setService("sep_imart", "back_portal_sid");
		screen.saveDisposalBackInfo(back);
		assertEquals("sep_imart|back_portal_sid", run("redirect_back_service_info_sid"));
		back = new BackServiceInfo();
		// setClose replaces the saved target, so the redirect now goes to scm_common's
		// close_window_sid.
		back.setClose();
		screen.saveDisposalBackInfo(back);
		assertEquals("scm_common|close_window_sid", run("redirect_back_service_info_sid"));
		// The close service itself runs on the same session and returns null.
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setSession(session);
		assertNull(ServiceManager.getInstance().run("scm_common", "close_window_sid", request));
	}

	/** 組織検索ジョブ：ControllerConverter、イベント、ViewConverter。 */
	private String organization(String... params) throws Exception {
		GetOrganizationComServiceController c = controller(GetOrganizationComServiceController.class, params);
		GetOrganizationComEvent event = (GetOrganizationComEvent) c.createSepEvent(APP, "GetOrganizationCom", c);
		event.controllerObject = new GetOrganizationComControllerConverter(c).convert(c.getRequest());
		new GetOrganizationComViewConverter(c).convert(c.getRequest(), (GetOrganizationComEventResult) dispatch(event));
		return xml();
	}

	/** プロセス定義検索ジョブ：ControllerConverter、イベント、ViewConverter。 */
	private String processDefs(String... params) throws Exception {
		GetBpwProcessDefComServiceController c = controller(GetBpwProcessDefComServiceController.class, params);
		GetBpwProcessDefComEvent event = (GetBpwProcessDefComEvent) c.createSepEvent(APP, "GetBpwProcessDefCom", c);
		event.controllerObject = new GetBpwProcessDefComControllerConverter(c).convert(c.getRequest());
		// Unlike the organisation lookup, only the result's XML string is passed, to the shared
		// RecieveXML view converter.
		new RecieveXMLViewConverter(c).convert(c.getRequest(), ((GetBpwProcessDefComEventResult) dispatch(event)).strXmlData);
		return xml();
	}

	/** プラットフォームと同じくサービス設定からscm_commonのサービスを起動し、次画面のアプリケーションID・サービスIDを返す。 */
	private static String run(String serviceId) throws Exception {
		// A new request on the shared session, so the service sees the back target the test saved.
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setSession(session);
		ServiceManager.getInstance().run("scm_common", serviceId, request);
		// The next screen's IDs come from the session attributes SCM_AP_ID and SCM_SV_ID, joined
		// with |.
		return session.getAttribute("SCM_AP_ID") + "|" + session.getAttribute("SCM_SV_ID");
	}

	private static String xml() {
		return ((RecieveXMLViewObject) output("RecieveXML")).strXmlData;
	}

	/** 1レコード内のタグを名前順に並べる（Hashtableの順は定まらない）。 */
	private static String sorted(String xml) {
		// Text between the first <Record> and its closing tag, where 8 is the length of <Record>;
		// only the first record is reordered.
		String body = xml.substring(xml.indexOf("<Record>") + 8, xml.indexOf("</Record>"));
		List<String> tags = new ArrayList<String>();
		// Matches each whole element whose name is letters and underscores, non-greedily up to the
		// closing tag named by the backreference.
		Matcher m = Pattern.compile("<([A-Za-z_]+)>.*?</\\1>").matcher(body);
		while (m.find()) {
			tags.add(m.group());
		}
		// Sorting whole elements as strings orders them by tag name, e.g. ACTIVITY_CD and
		// WF_ERROR_FLG before cd, because upper case sorts first.
		Collections.sort(tags);
		// Reassembles the text before the record, the sorted elements, and everything from
		// </Record> onwards.
		return xml.substring(0, xml.indexOf("<Record>") + 8) + String.join("", tags) + xml.substring(xml.indexOf("</Record>"));
	}

	/**
	 * Writes a department into three tables: a base row with its sort key, a validity row under
	 * term T1 over the full span, and its ja name for T1.
	 */
	private static void department(String company, String department, int sort, String name) throws Exception {
		rows("INSERT INTO b_m_department_b (company_cd, department_cd, sort_key) VALUES (?, ?, ?)", company, department, sort);
		rows("INSERT INTO b_m_department_t (company_cd, department_cd, start_date, end_date, term_cd) VALUES (?, ?, ?, ?, ?)",
				company, department, FROM, TO, "T1");
		rows("INSERT INTO b_m_department_t_i (company_cd, department_cd, department_name, locale_id, term_cd) VALUES (?, ?, ?, ?, ?)",
				company, department, name, "ja", "T1");
	}

	/**
	 * Writes a definition in CAT12 with invalid_flag 0 and last version V1; the version row gives
	 * its name and start activity A1 over the full span.
	 */
	private static void processDef(String cd, String processClass, String name) throws Exception {
		rows("INSERT INTO b_bpw_m_process_def (process_def_cd, category_cd, invalid_flag, last_version_cd, process_class_code)"
				+ " VALUES (?, ?, ?, ?, ?)", cd, "CAT12", "0", "V1", processClass);
		rows("INSERT INTO b_bpw_m_version (process_def_cd, version_cd, process_def_name, start_activity_cd, start_date, end_date)"
				+ " VALUES (?, ?, ?, ?, ?, ?)", cd, "V1", name, "A1", FROM, TO);
	}
}
