/*
 * Runs the shared picker jobs of sep_common end to end, repeating in each test the chain a
 * controller performs. controller builds the service controller from name/value request
 * parameters. createSepEvent makes the event, and a ControllerConverter fills its controllerObject
 * where the job takes input. dispatch runs the event, and a ViewConverter writes the view object
 * that output reads back by name. Fixture rows go in through rows and the sample forms through
 * loadSample. Results are asserted as rendered XML strings or tree script strings, and the private
 * helpers at the end wrap the converter, event and view steps that several tests repeat.
 */
package jp.co.elravex.sprist.sep.comservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.junit.Test;

import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.event.*;
import jp.co.elravex.sprist.sep.comservice.service.*;
import jp.co.elravex.sprist.sep.comservice.view.DataExtractOptionAppointFormVM;
import jp.co.elravex.sprist.sep.comservice.view.DataExtractOptionAppointVM;
import jp.co.elravex.sprist.sep.comservice.view.RecieveXMLViewObject;
import jp.co.elravex.sprist.sep.comservice.view.TreeSearchViewObject;
import jp.co.elravex.sprist.sep.entrydatasearch.service.EntryDataSearchDataExtractServiceController;
import jp.co.elravex.sprist.sep.entrydatasearch.service.EntryDataSearchParticularIndicateServiceController;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperation;
import jp.co.elravex.sprist.sep.startpack.ver5.StartPackCooperationVer5;
import jp.co.elravex.sprist.sep.startpack.ver7.StartPackCooperationVer7;
import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.quickbinder.api.common.data.GetItemListDATA;
import jp.co.quickbinder.api.search.GetItemList;

/**
 * 共通の選択画面（QuickBinderの属性・ツリー、スタートパックの掲示板分類・フォルダ、カテゴリ・入力フォーム・出力帳票・データ抽出、
 * テーブル・カラム、データ抽出条件の指定、登録データのサジェスト）をライセンスチェックの内側から動かすテスト。
 */
public class ComservicePickerJobTest extends JobTestSupport {

	/**
	 * Application id passed to every createSepEvent in this class.
	 */
	private static final String APP = "sep_common";
	/**
	 * Every RecieveXML result starts with this declaration, so expected strings are built as XML
	 * followed by the Data element.
	 */
	private static final String XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";

	/**
	 * QuickBinderの属性選択（GetItemListのユーザ属性のみ）とツリー選択（QBS_X_TREE／QBS_X_SECURITY／QBS_X_DB）。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void quickBinderAttributeAndTreePickers() throws Exception {
		// Seeds three items for QB12. Only col1001 and col1002 come back below, so dataid, the one
		// item whose fifth argument is 1, is left out of the picker's list.
		GetItemList.setItemList("QB12", new GetItemListDATA[] {new GetItemListDATA("QB12", "col1001", "契約先", 1, 0, "100"),
				new GetItemListDATA("QB12", "dataid", "データID", 1, 1, "20"), new GetItemListDATA("QB12", "col1002", "契約日", 3, 0, "")});
		// Even with ADD_FIRST_NULL "0", the expected XML begins with an empty cd/name record
		// before the items.
		GetQbAttrComServiceController c = controller(GetQbAttrComServiceController.class, "DBID", "QB12", "ADD_FIRST_NULL", "0");
		GetQbAttrComEvent event = (GetQbAttrComEvent) c.createSepEvent(APP, "GetQbAttrCom", c);
		// The event carries the converted request as controllerObject, so this assignment must
		// come before dispatch.
		event.controllerObject = new GetQbAttrComControllerConverter(c).convert(c.getRequest());
		new GetQbAttrComViewConverter(c).convert(c.getRequest(), (GetQbAttrComEventResult) dispatch(event));
		assertEquals(XML + "<Data><Record><cd></cd><name></name></Record><Record><cd>col1001</cd><name>契約先</name></Record>"
				+ "<Record><cd>col1002</cd><name>契約日</name></Record></Data>", ((RecieveXMLViewObject) output("RecieveXML")).strXmlData);

		// Tree fixtures: the database row gives the root label 契約書庫. T121 hangs directly under the
		// database (pnode QB12) at level 1 and T122 under T121 at level 2, both with security S12.
		rows("INSERT INTO qbs_x_db (dbid, dbname) VALUES (?, ?)", "QB12", "契約書庫");
		rows("INSERT INTO qbs_x_security (securityid, writedata) VALUES (?, ?)", "S12", "1");
		rows("INSERT INTO qbs_x_tree (dbid, treeid, pnode, treename, lv, securityid) VALUES (?, ?, ?, ?, ?, ?), (?, ?, ?, ?, ?, ?)",
				"QB12", "T121", "QB12", "東京", "1", "S12", "QB12", "T122", "T121", "本社", "2", "S12");
		QuickBinderTreeIdSearchServiceController t = controller(QuickBinderTreeIdSearchServiceController.class, "hdnDBID", "QB12");
		QuickBinderTreeIdSearchEvent treeEvent = (QuickBinderTreeIdSearchEvent) t.createSepEvent(APP, "QuickBinderTreeIdSearch", t);
		treeEvent.controllerObject = new QuickBinderTreeIdSearchControllerConverter(t).convert(t.getRequest());
		QuickBinderTreeIdSearchEventResult result = (QuickBinderTreeIdSearchEventResult) dispatch(treeEvent);
		// In the expected string each node is [label, selectNode(id, path), children]. The root
		// has an empty id, and a child's path joins its ancestors with a slash, e.g. 東京/本社 for
		// T122.
		new TreeSearchViewConverter(t).convertHashArray(t.getRequest(), result.aryTreeId, "treename", "treeid,treenamefull", "childnode", null,
				false, false, "qb_tree_id_search", "sprist.sep.titlebar_tree_qb_treeid_search");
		assertEquals("[\"契約書庫\",\"javascript:selectNode('','');\",[\"東京\",\"javascript:selectNode('T121','東京');\","
				+ "[\"本社\",\"javascript:selectNode('T122','東京/本社');\",]]]", tree());
	}

	/**
	 * スタートパックの掲示板分類・フォルダ選択：スタートパックが無いため根だけのツリー。ゲートの先（Ver7の連携部品）では分類・フォルダのツリー、Ver5の連携部品でもフォルダのツリー。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void startPackBulletinClassAndFolderPickers() throws Exception {
		StartpackBulletinClsSearchServiceController b = controller(StartpackBulletinClsSearchServiceController.class);
		StartpackBulletinClsSearchEventResult bulletins = (StartpackBulletinClsSearchEventResult) dispatch(
				b.createSepEvent(APP, "StartpackBulletinClsSearch", b));
		// With nothing found for the cooperation, both job results hold only the titled root, so
		// the trees below are root-only.
		bulletinTree(b, bulletins.aryFolderCd);
		assertEquals("[\"掲示板区分\",\"javascript:selectNode('','');\",]", tree());
		StartpackDocumentManagerFolderCdSearchServiceController f = controller(StartpackDocumentManagerFolderCdSearchServiceController.class);
		StartpackDocumentManagerFolderCdSearchEventResult folders = (StartpackDocumentManagerFolderCdSearchEventResult) dispatch(
				f.createSepEvent(APP, "StartpackDocumentManagerFolderCdSearch", f));
		folderTree(f, folders.aryFolderCd);
		assertEquals("[\"文書管理フォルダ\",\"javascript:selectNode('','');\",]", tree());

		// No cooperation is registered under "default", which is why the job trees stay root-only.
		// The rest of the test builds child lists directly with StartPackCooperationVer7 and Ver5,
		// grafts them onto the root's childnode and renders again.
		assertNull(StartPackCooperation.getStartPackCooperation("default"));
		// Bulletin classes plus their inclusion closure: each class includes itself at depth 0,
		// and B121 includes B122 at depth 1.
		rows("INSERT INTO ispm_bulletin_cls (bulletin_cls_cd, bulletin_cls_name, kind_flg, sort_key) VALUES (?, ?, ?, ?), (?, ?, ?, ?)",
				"B121", "お知らせ", "folder", 1, "B122", "社内通知", "cls", 2);
		rows("INSERT INTO ispm_bulletin_cls_inclusion (parent_bulletin_cls_cd, bulletin_cls_cd, cls_depth) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)",
				"B121", "B121", 0, "B121", "B122", 1, "B122", "B122", 0);
		((Hashtable) bulletins.aryFolderCd.get(0)).put("childnode", new StartPackCooperationVer7("default").getBulletinClsInclusion());
		// In the expected branch, B121 (kind_flg folder) renders with an empty id, while B122
		// renders with its code and the path お知らせ/社内通知. Only the root prefix and this branch are
		// checked, not the whole string.
		bulletinTree(b, bulletins.aryFolderCd);
		assertTrue(tree(), tree().startsWith("[\"掲示板区分\",\"javascript:selectNode('','');\",") && tree().contains(
				"[\"お知らせ\",\"javascript:selectNode('','');\",[\"社内通知\",\"javascript:selectNode('B122','お知らせ/社内通知');\",]]"));

		// The folders are inserted by sepadmin because getDocmFolderInclusion below is asked for
		// that user.
		rows("INSERT INTO ispm_document_folder (folder_cd, folder_name, insert_user_cd, sort_key) VALUES (?, ?, ?, ?), (?, ?, ?, ?)",
				"F121", "契約", "sepadmin", 1, "F122", "2020年度", "sepadmin", 2);
		rows("INSERT INTO ispm_document_folder_inclusion (parent_folder_cd, folder_cd, folder_depth) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)",
				"F121", "F121", 0, "F121", "F122", 1, "F122", "F122", 0);
		((Hashtable) folders.aryFolderCd.get(0)).put("childnode", new StartPackCooperationVer7("default").getDocmFolderInclusion("sepadmin"));
		folderTree(f, folders.aryFolderCd);
		// Here the parent F121 keeps its own code, unlike B121 above. folderTree passes null where
		// bulletinTree passes select_enable.
		assertTrue(tree(), tree().startsWith("[\"文書管理フォルダ\",\"javascript:selectNode('','');\",") && tree().contains(
				"[\"契約\",\"javascript:selectNode('F121','契約');\",[\"2020年度\",\"javascript:selectNode('F122','契約/2020年度');\",]]"));

		// The Ver5 reader works on the ispdocm_folder tables, whose inclusion table names the
		// column depth instead of folder_depth. Its result replaces the Ver7 children on the same
		// root.
		rows("INSERT INTO ispdocm_folder (folder_cd, folder_name, insert_user_cd, sort_key) VALUES (?, ?, ?, ?), (?, ?, ?, ?)",
				"F521", "稟議", "sepadmin", 1, "F522", "2021年度", "sepadmin", 2);
		rows("INSERT INTO ispdocm_folder_inclusion (parent_folder_cd, folder_cd, depth) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)",
				"F521", "F521", 0, "F521", "F522", 1, "F522", "F522", 0);
		((Hashtable) folders.aryFolderCd.get(0)).put("childnode", new StartPackCooperationVer5("default").getDocmFolderInclusion("sepadmin"));
		folderTree(f, folders.aryFolderCd);
		assertTrue(tree(), tree().contains(
				"[\"稟議\",\"javascript:selectNode('F521','稟議');\",[\"2021年度\",\"javascript:selectNode('F522','稟議/2021年度');\",]]"));
	}

	/**
	 * カテゴリ・入力フォーム・出力帳票・データ抽出の選択ツリー：サンプルデータのカテゴリ「サンプル」、入力フォーム、出力帳票、データ抽出が選べること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void categoryFormAndDataExtractPickers() throws Exception {
		loadSample();
		FormCategorySearchServiceController c = controller(FormCategorySearchServiceController.class, "hdnFORM_CATEGORY_DIV", "01");
		FormCategorySearchEvent event = (FormCategorySearchEvent) c.createSepEvent(APP, "FormCategorySearch", c);
		event.controllerObject = new FormCategorySearchControllerConverter(c).convert(c.getRequest());
		// Category 01 is rendered with FORM_CATEGORY_NAME as the label, and the sample category is
		// expected as a selectable leaf with its code and name.
		new TreeSearchViewConverter(c).convertHashArray(c.getRequest(), ((FormCategorySearchEventResult) dispatch(event)).aryFormCategory,
				"FORM_CATEGORY_NAME", "FORM_CATEGORY_CD,FORM_CATEGORY_FULL_NAME", "CHILD_FORM_CATEGORY", null, true, false, "form_category_search",
				"sprist.sep.titlebar_form_category_search");
		assertTrue(tree(), tree().contains("[\"サンプル\",\"javascript:selectNode('40000000000000000901','サンプル');\",]"));

		// This job and the two after it are dispatched as created, with no controller converter
		// step. All three render with the name, cd/fullname, childnode and select_enable keys.
		InputFormSearchServiceController i = controller(InputFormSearchServiceController.class);
		new TreeSearchViewConverter(i).convertHashArray(i.getRequest(),
				((InputFormSearchEventResult) dispatch(i.createSepEvent(APP, "InputFormSearch", i))).aryInputForm, "name", "cd,fullname",
				"childnode", "select_enable", false, true, "input_form_search", "sprist.sep.titlebar_tree_input_form_search");
		assertTrue(tree(), tree().contains("[\"サンプル申請\",\"javascript:selectNode('00000000000000000901','サンプル申請');\",]"));

		OutputFormSearchServiceController o = controller(OutputFormSearchServiceController.class);
		new TreeSearchViewConverter(o).convertHashArray(o.getRequest(),
				((OutputFormSearchEventResult) dispatch(o.createSepEvent(APP, "OutputFormSearch", o))).aryOutputForm, "name", "cd,fullname",
				"childnode", "select_enable", false, true, "output_form_search", "sprist.sep.titlebar_tree_output_form_search");
		assertTrue(tree(), tree().contains("[\"サンプル申請書\",\"javascript:selectNode('00000000000000000901','サンプル申請書');\",]"));

		DataExtractSearchServiceController d = controller(DataExtractSearchServiceController.class);
		new TreeSearchViewConverter(d).convertHashArray(d.getRequest(),
				((DataExtractSearchEventResult) dispatch(d.createSepEvent(APP, "DataExtractSearch", d))).aryDataExtract, "name", "cd,fullname",
				"childnode", "select_enable", false, true, "data_extract_search", "sprist.sep.titlebar_tree_data_extract_search");
		assertTrue(tree(), tree().contains("[\"サンプル件名一覧\",\"javascript:selectNode('00000000000000000901','サンプル件名一覧');\",]"));
	}

	/**
	 * テーブル・カラム選択：登録テーブル一覧（SEP_M_TBL）とデータベースの全テーブル、テーブルのカラム（除外あり）とデータ抽出のカラム。
	 * テーブル名の無いGUI設定（"01"）のデータ抽出では、設定した抽出項目がその順に名前付きで返ること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void tableAndColumnPickers() throws Exception {
		loadSample();
		// The sample table as a cd/name record, named サンプル申請.
		String sample = "<Record><cd>" + SAMPLE_TABLE + "</cd><name>サンプル申請</name></Record>";
		// With ALL_TBL_FLG false, the list holds registered tables, the sample table among them.
		assertTrue(tables("DB_ID", "default", "SKIP_CD", "", "ADD_FIRST_NULL", "1", "ALL_TBL_FLG", "false").contains(sample));
		// With ALL_TBL_FLG true, other database tables are listed too, e.g. qbs_x_db, whose name
		// is just its table name.
		String all = tables("DB_ID", "default", "SKIP_CD", "", "ADD_FIRST_NULL", "1", "ALL_TBL_FLG", "true");
		assertTrue(all, all.contains(sample) && all.contains("<Record><cd>qbs_x_db</cd><name>qbs_x_db</name></Record>"));
		// SKIP_CD drops pttn_no, history_no and detail_no. That leaves title and amount, labelled
		// 件名 and 金額, behind the empty first record.
		assertEquals(XML + "<Data><Record><cd></cd><name></name></Record><Record><cd>title</cd><name>件名</name></Record>"
				+ "<Record><cd>amount</cd><name>金額</name></Record></Data>",
				columns("DB_ID", "default", "TBL_NAME", SAMPLE_TABLE, "SKIP_CD", "pttn_no,history_no,detail_no", "ADD_FIRST_NULL", "0", "SETUP_DIV", ""));
		// With SETUP_DIV DIV025 and an empty DB_ID, TBL_NAME carries a data extract code. The
		// records are then numbered: cd 0 for the empty first record and 1 for 件名.
		assertEquals(XML + "<Data><Record><cd>0</cd><name></name></Record><Record><cd>1</cd><name>件名</name></Record></Data>",
				columns("DB_ID", "", "TBL_NAME", SAMPLE_DATA_EXTRACT_CD, "SKIP_CD", "", "ADD_FIRST_NULL", "0", "SETUP_DIV", "DIV025"));

		// Extract DX7 with setup div 01 and an empty table name.
		rows("INSERT INTO SEP_M_DATA_EXTRACT (DATA_EXTRACT_CD, DATA_EXTRACT_SETUP_DIV, DATA_EXTRACT_DB_ID, DATA_EXTRACT_TBL_NAME, DELETE_FLG)"
				+ " VALUES (?, ?, ?, ?, ?)", "DX7", "01", "default", "", "0");
		// Two extract columns: detail 1 is title and detail 2 is amount.
		rows("INSERT INTO SEP_DATA_EXTRACT_CLM (DATA_EXTRACT_CD, DATA_EXTRACT_CLM_DETAIL_NO, DATA_EXTRACT_CLM_NAME) VALUES (?, ?, ?), (?, ?, ?)",
				"DX7", 1, "title", "DX7", 2, "amount");
		// They come back in detail-number order, named by the stored column names title and amount
		// rather than by labels.
		assertEquals(XML + "<Data><Record><cd>0</cd><name></name></Record><Record><cd>1</cd><name>title</name></Record>"
				+ "<Record><cd>2</cd><name>amount</name></Record></Data>",
				columns("DB_ID", "", "TBL_NAME", "DX7", "SKIP_CD", "", "ADD_FIRST_NULL", "0", "SETUP_DIV", "DIV025"));
	}

	/**
	 * データ抽出条件の指定（DataExtractOptionAppoint）：サンプルの入力フォームの条件（件名に含む文字）。古い版はW-00-030、条件値が空ならValidatorがW-00-001。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void dataExtractOptionAppoint() throws Exception {
		loadSample();
		SepServiceController c = controller(EntryDataSearchDataExtractServiceController.class, "hdnBACK_FLG", "");
		DataExtractOptionAppointEvent event = (DataExtractOptionAppointEvent) c.createSepEvent(APP, "DataExtractOptionAppoint", c);
		event.strPttnNo = "";
		event.strInputFormCd = SAMPLE_INPUT_FORM_CD;
		event.strInputFormVersionCd = SAMPLE_INPUT_FORM_VERSION_CD;
		// The sample input form and its current version are set on the event directly, with an
		// empty pattern number.
		DataExtractOptionAppointEventResult result = (DataExtractOptionAppointEventResult) dispatch(event);
		new DataExtractOptionAppointViewConverter(c).convert(c.getRequest(), SAMPLE_INPUT_FORM_CD, SAMPLE_INPUT_FORM_VERSION_CD, result.listCondition,
				"sep_entrydatasearch", "correction_sid", "sep_entrydatasearch", "back_sid", "");
		DataExtractOptionAppointVM vm = (DataExtractOptionAppointVM) output("DataExtractOptionAppoint");
		// formFormList holds lists of condition lines; this takes the first line of the first
		// list.
		DataExtractOptionAppointFormVM line = (DataExtractOptionAppointFormVM) ((List<?>) vm.formFormList.get(0)).get(0);
		assertEquals(SAMPLE_INPUT_FORM_CD + "|" + SAMPLE_DATA_EXTRACT_CD + "|件名に含む文字",
				vm.hdnINPUT_FORM_CD + "|" + line.hdnDATA_EXTRACT_CD + "|" + line.dspINDICATE_ARTICLE_NAME);

		// A version code other than the sample's current one makes the same event fail with the
		// "updated by another user" message.
		event.strInputFormVersionCd = "0000000000";
		try {
			dispatch(event);
			fail();
		} catch (ApplicationException e) {
			assertEquals("対象データは他のユーザにより更新されています。最初からやりなおしてください。", e.getMessage());
		}

		// One condition, on the sample extract: text type 01 with an empty value.
		c = controller(EntryDataSearchParticularIndicateServiceController.class, "hdnDATA_EXTRACT_COUNT", "1", "hdnDATA_EXTRACT_CD1", SAMPLE_DATA_EXTRACT_CD,
				"dspINDICATE_ARTICLE_NAME1", "件名", "hdnCONDITION_VAL_DATA_TYPE_DIV1", "01", "txtCONDITION_VAL1", "");
		try {
			// The expected message names 件名, the value sent as dspINDICATE_ARTICLE_NAME1.
			new DataExtractOptionAppointInputValidator(c).validate(
					new DataExtractOptionAppointInputControllerConverter(c).convert(c.getRequest(), "EntryDataSearchDataExtractInput"), "sep_entrydatasearch",
					"back_particular_data_extract_sid");
			fail();
		} catch (RequestException e) {
			assertEquals("件名を入力してください。", e.getMessage());
		}
	}

	/**
	 * 登録データのサジェスト：サンプル入力フォームに登録した件名のうち、入力した文字で始まるもの（本人の登録・所属組織の登録）。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void entrySuggestOverRegisteredEntries() throws Exception {
		loadSample();
		// Validity bounds in the yyyy/MM/dd|HH:mm:ss shape, spanning 1900 to 2999.
		String from = "1900/01/01|00:00:00";
		String to = "2999/12/31|00:00:00";
		// A company version and a department attachment for sepadmin, so sepadmin belongs to D12S
		// of CO12S during that span.
		rows("INSERT INTO b_m_company_version_b (company_cd, version_cd, start_date, end_date) VALUES (?, ?, ?, ?)", "CO12S", "V1", from, to);
		rows("INSERT INTO b_m_department_attach_t (company_cd, department_cd, user_cd, start_date, end_date) VALUES (?, ?, ?, ?, ?)",
				"CO12S", "D12S", "sepadmin", from, to);
		// Two titles start with 十二見 and one does not; B is registered before A.
		for (String title : new String[] {"十二見積B", "十二見積A", "十二請求"}) {
			registerEntry(SAMPLE_INPUT_FORM_CD, "CO12S", "D12S", "申請", "C2", title, "申請", "C3", "100");
		}
		String a = "<Record><cd>十二見積A</cd><name>十二見積A</name></Record>";
		String b = "<Record><cd>十二見積B</cd><name>十二見積B</name></Record>";
		// The prefix 十二見 returns A before B, the reverse of the registration order.
		assertEquals(XML + "<Data>" + a + b + "</Data>", suggest("INPUT_FORM_CD", SAMPLE_INPUT_FORM_CD, "INPUT_FORM_VERSION_CD", "",
				"ACCESS_AUTH_DIV", "01", "INPUT_FORM_SETUP_DETAIL_NO", "1", "SEARCH_CONDITION", "十二見"));
		// Access div 02 with the explicit version returns the same two titles.
		assertEquals(XML + "<Data>" + a + b + "</Data>", suggest("INPUT_FORM_CD", SAMPLE_INPUT_FORM_CD, "INPUT_FORM_VERSION_CD",
				SAMPLE_INPUT_FORM_VERSION_CD, "ACCESS_AUTH_DIV", "02", "INPUT_FORM_SETUP_DETAIL_NO", "1", "SEARCH_CONDITION", "十二見"));
		// With no match the job yields an empty string, without even the XML declaration.
		assertEquals("", suggest("INPUT_FORM_CD", SAMPLE_INPUT_FORM_CD, "INPUT_FORM_VERSION_CD", "",
				"ACCESS_AUTH_DIV", "01", "INPUT_FORM_SETUP_DETAIL_NO", "1", "SEARCH_CONDITION", "十二無"));
	}

	/** サジェストジョブ：ControllerConverter、イベント、ViewConverter。 */
	private static String suggest(String... params) throws Exception {
		// The params are name/value pairs for the request. The result is the RecieveXML string
		// written by the view converter.
		GetEntryDataSuggestServiceController c = controller(GetEntryDataSuggestServiceController.class, params);
		GetEntryDataSuggestEvent event = (GetEntryDataSuggestEvent) c.createSepEvent(APP, "GetEntryDataSuggest", c);
		event.controllerObject = new GetEntryDataSuggestControllerConverter(c).convert(c.getRequest());
		new GetEntryDataSuggestViewConverter(c).convert(c.getRequest(), (GetEntryDataSuggestEventResult) dispatch(event));
		return ((RecieveXMLViewObject) output("RecieveXML")).strXmlData;
	}

	/** テーブル選択ジョブ：ControllerConverter、イベント、ViewConverter。 */
	private static String tables(String... params) throws Exception {
		// Same converter, event and view sequence as suggest, for the table picker.
		GetTblComServiceController c = controller(GetTblComServiceController.class, params);
		GetTblComEvent event = (GetTblComEvent) c.createSepEvent(APP, "GetTblCom", c);
		event.controllerObject = new GetTblComControllerConverter(c).convert(c.getRequest());
		new GetTblComViewConverter(c).convert(c.getRequest(), (GetTblComEventResult) dispatch(event));
		return ((RecieveXMLViewObject) output("RecieveXML")).strXmlData;
	}

	/** カラム選択ジョブ：ControllerConverter、イベント、ViewConverter。 */
	private static String columns(String... params) throws Exception {
		// Same sequence again, for the column picker.
		GetClmComServiceController c = controller(GetClmComServiceController.class, params);
		GetClmComEvent event = (GetClmComEvent) c.createSepEvent(APP, "GetClmCom", c);
		event.controllerObject = new GetClmComControllerConverter(c).convert(c.getRequest());
		new GetClmComViewConverter(c).convert(c.getRequest(), (GetClmComEventResult) dispatch(event));
		return ((RecieveXMLViewObject) output("RecieveXML")).strXmlData;
	}

	/** 掲示板分類選択のViewConverter（コントローラと同じ引数）。 */
	private static void bulletinTree(StartpackBulletinClsSearchServiceController b, ArrayList root) throws Exception {
		// These arguments re-render a root after its childnode has been replaced, with the
		// bulletin picker's screen id and title key.
		new TreeSearchViewConverter(b).convertHashArray(b.getRequest(), root, "name", "cd,fullname", "childnode", "select_enable", false, true,
				"startpack_bulletin_cls_search", "sprist.sep.titlebar_tree_startpack_bulletin_cls_search");
	}

	/** フォルダ選択のViewConverter（コントローラと同じ引数）。 */
	private static void folderTree(StartpackDocumentManagerFolderCdSearchServiceController f, ArrayList root) throws Exception {
		new TreeSearchViewConverter(f).convertHashArray(f.getRequest(), root, "name", "cd,fullname", "childnode", null, false, false,
				"startpack_folder_cd_search", "sprist.sep.titlebar_tree_startpack_folder_cd_search");
	}

	private static String tree() {
		// The tree script from the most recent TreeSearch view conversion.
		return ((TreeSearchViewObject) output("TreeSearch")).strTree;
	}
}
