/*
 * Runs the form category maintenance jobs for category division 04 against the database, checking
 * the category tree string, the input forms and the master and locale rows. entry registers or
 * updates a category and returns its code from the controller object. tree and correction open the
 * tree and correction screens. delete and useLocale go through the same converter and event path
 * as their screens. The indicate conditions and the rejected input stay in the session, which the
 * back, re-indicate and error-after screens read instead of request parameters. The tests build on
 * one another within a method: a branch is created first, then listed, corrected or deleted.
 */
package jp.co.elravex.sprist.sep.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.comservice.view.FormCategoryFormVM;
import jp.co.elravex.sprist.sep.master.event.*;
import jp.co.elravex.sprist.sep.master.service.*;
import jp.co.elravex.sprist.sep.master.view.*;
import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.ApplicationException;

/**
 * フォームカテゴリ保守（sep_mcategorymaintenance）の各ジョブをライセンスチェックの内側からPostgreSQLに対して動かすテスト。
 */
public class MCategoryMaintenanceJobTest extends JobTestSupport {

	/**
	 * Application id passed to createSepEvent for every event built here.
	 */
	private static final String APP = "sep_mcategorymaintenance";
	/**
	 * Key of the input form output and of the entry controller object kept in the session.
	 */
	private static final String INPUT = "MCategoryMaintenanceInput";
	/**
	 * Code given as parent for top-level branches in division 04. Its correction screen produces
	 * no input form.
	 */
	private static final String ROOT4 = "40000000000000000000";

	/**
	 * 区分一覧（DIV008の名称と登録言語数）、区分のツリーと戻る（区分なしの表示も前の区分）、親の下の新規入力画面、修正画面（ルートは修正不可）。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void divisionListTreeAndForms() throws Exception {
		// The init event result is converted straight into the division list form.
		MCategoryMaintenanceInitDisposalServiceController init = controller(MCategoryMaintenanceInitDisposalServiceController.class);
		new MCategoryMaintenanceInitDisposalViewConverter(init).convert(init.getRequest(),
				(MCategoryMaintenanceInitDisposalEventResult) dispatch(init.createSepEvent(APP, "MCategoryMaintenanceInitDisposal", init)));
		List<String> divs = new ArrayList<String>();
		for (MCategoryMaintenanceInitDiposalListFormVM row : ((MCategoryMaintenanceInitDiposalFormVM) output("MCategoryMaintenanceCategoryDiv")).listViewObject) {
			// The locale select count is reduced to whether any locale is registered for the
			// division.
			divs.add(row.hdnFORM_CATEGORY_DIV + "|" + row.dspFORM_CATEGORY_DIV_NAME + "|" + (row.lngLocaleSelectCount_ > 0));
		}
		assertEquals(Arrays.asList("01|入力フォーム|true", "02|出力帳票|true", "03|データ抽出|true", "04|テーブル|true"), divs);
		String cd = entry("0", "木の枝", ROOT4, "", "");
		String tree = tree("04");
		// The tree string holds one JavaScript array entry per node, with the name and a
		// selectNode call carrying the code.
		assertTrue(tree, tree.contains("[\"木の枝\",\"javascript:selectNode('" + cd + "');\",]"));
		// Showing the tree leaves division 04 in the category form as well.
		assertEquals("04", ((MCategoryMaintenanceCategoryFormVM) output("MCategoryMaintenanceCategory")).hdnFORM_CATEGORY_DIV);
		// The back controller gets no parameters and rebuilds the tree from the conditions stored
		// in the session by the last indicate call, so it must give the identical string.
		MCategoryMaintenanceCategoryBackServiceController back = controller(MCategoryMaintenanceCategoryBackServiceController.class);
		assertEquals(tree, tree(back, (MCategoryMaintenanceCategoryIndicateControllerObject) back.getScmSession().getSessionInputValue(
				"MCategoryMaintenanceCategoryIndicate")));
		// Again no division parameter is sent. Converting this request still yields the earlier
		// division, and the tree is unchanged.
		MCategoryMaintenanceCategoryIndicateServiceController again = controller(MCategoryMaintenanceCategoryIndicateServiceController.class);
		new MCategoryMaintenanceCategoryIndicateControllerConverter(again).convert(again.getRequest());
		assertEquals(tree, tree(again, (MCategoryMaintenanceCategoryIndicateControllerObject) again.getScmSession().getSessionInputValue(
				"MCategoryMaintenanceCategoryIndicate")));
		// The new entry screen is opened under the branch just created.
		MCategoryMaintenanceNewEntryServiceController newEntry = controller(MCategoryMaintenanceNewEntryServiceController.class,
				"hdnFORM_CATEGORY_DIV", "04", "hdnLOCALE_ID", "ja", "hdnPARENT_FORM_CATEGORY_CD", cd);
		new MCategoryMaintenanceNewEntryViewConverter(newEntry).convert(newEntry.getRequest(),
				new MCategoryMaintenanceNewEntryControllerConverter(newEntry).convert(newEntry.getRequest()));
		MCategoryMaintenanceInputFormVM form = (MCategoryMaintenanceInputFormVM) output(INPUT);
		assertEquals("0|" + cd + "|04", form.hdnEntryFlg + "|" + form.hdnPARENT_FORM_CATEGORY_CD + "|" + form.hdnFORM_CATEGORY_DIV);
		// Only the end of the parent name is checked.
		assertTrue(form.txtPARENT_FORM_CATEGORY_NAME, form.txtPARENT_FORM_CATEGORY_NAME.endsWith("木の枝"));
		form = correction(cd);
		// The correction screen shows the root code as the parent and its name テーブル作成 as the
		// parent name.
		assertEquals("木の枝|" + ROOT4 + "|テーブル作成|1", form.txtFORM_CATEGORY_NAME + "|" + form.hdnPARENT_FORM_CATEGORY_CD + "|"
				+ form.txtPARENT_FORM_CATEGORY_NAME + "|" + form.hdnEntryFlg);
		// The session is replaced so that the input form output from the earlier correction cannot
		// satisfy the null check for the root.
		session.invalidate();
		newSession();
		assertNull(correction(ROOT4));
	}

	/**
	 * 登録と更新：マスタとロケール名称。親のループ（W-01-028）、5階層超え（W-01-040）、古い更新（W-00-030）とエラー後の画面、空の名称（Validator）は拒否。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void entryRegistersUpdatesAndRefuses() throws Exception {
		// top sits under the root and child under top; this two-level chain feeds the loop and
		// depth checks below.
		String top = entry("0", "上位", ROOT4, "", "");
		String child = entry("0", "下位", top, "", "");
		String state = "SELECT M.PARENT_FORM_CATEGORY_CD, M.DELETE_FLG, L.LOCALE_ID, L.INDICATE_NAME, L.LOCALE_ARTICLE_DIV"
				+ " FROM SEP_M_FORM_CATEGORY M JOIN SEP_L_FORM_CATEGORY L ON L.FORM_CATEGORY_CD = M.FORM_CATEGORY_CD WHERE M.FORM_CATEGORY_CD = ?";
		// A new category gets DELETE_FLG 0 and a single ja name row with article division 10.
		assertEquals(Arrays.asList(top + "|0|ja|下位|10"), rows(state, child));
		// The update sends the timestamp read from the correction screen, so the optimistic check
		// passes.
		entry("1", "上位改", ROOT4, top, correction(top).hdnLAST_UPDATE_YMDHMS);
		assertEquals(Arrays.asList(ROOT4 + "|0|ja|上位改|10"), rows(state, top));
		// Making top's parent its own child would form a loop and is refused.
		refused("親カテゴリに自身または配下のカテゴリは指定できません。", "1", "輪", child, top, correction(top).hdnLAST_UPDATE_YMDHMS);
		// An old timestamp is refused, and the rejected input stays in the session for the
		// error-after screen below.
		refused("対象データは他のユーザにより更新されています。最初からやりなおしてください。", "1", "古い", ROOT4, top, "2000/01/01|00:00:00");
		// The error-after screen restores the rejected name 古い and the code of top. The category
		// view converter is run as the screen does.
		MCategoryMaintenanceEntryErrorAfterDisposalServiceController after = controller(MCategoryMaintenanceEntryErrorAfterDisposalServiceController.class);
		new MCategoryMaintenanceEntryErrorAfterDisposalViewConverter(after).convert(after.getRequest(),
				(MCategoryMaintenanceEntryControllerObject) after.getScmSession().getSessionInputValue(INPUT));
		new FormCategoryViewConverter(after).convert(after.getRequest(), "04", null, false, false, "04");
		assertEquals("古い|" + top, ((MCategoryMaintenanceInputFormVM) output(INPUT)).txtFORM_CATEGORY_NAME + "|"
				+ ((MCategoryMaintenanceInputFormVM) output(INPUT)).txtFORM_CATEGORY_CD);
		// levels counts the categories already in the chain (top and child). Each pass increments
		// it before entering: 段3, 段4 and 段5 succeed, and 段6 throws, so levels is 6 when the
		// refusal is caught.
		String parent = child;
		int levels = 2;
		try {
			while (levels < 10) {
				parent = entry("0", "段" + (++levels), parent, "", "");
			}
			fail();
		} catch (ApplicationException e) {
			assertEquals("カテゴリの階層が上限を超えています。|6", e.getMessage() + "|" + levels);
		}
		// Neither refused update changed top.
		assertEquals(Arrays.asList(ROOT4 + "|0|ja|上位改|10"), rows(state, top));
		try {
			// An empty name is refused by the validator as a RequestException, before any event
			// runs.
			entry("0", "", ROOT4, "", "");
			fail();
		} catch (RequestException e) {
			assertEquals("フォームカテゴリ名称を入力してください。", e.getMessage());
		}
	}

	/**
	 * 削除：配下があるとき（W-01-029）とテーブルが使うとき（W-01-079）は拒否、それ以外は論理削除してツリーを作り直す。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void deleteRefusedWhileUsedOrWithChildren() throws Exception {
		// A parent with a child is refused before the table-usage case is tried.
		String parent = entry("0", "消す親", ROOT4, "", "");
		String leaf = entry("0", "消す子", parent, "", "");
		try {
			delete(parent);
			fail();
		} catch (ApplicationException e) {
			assertEquals("配下のカテゴリが存在するため削除できません。", e.getMessage());
		}
		// A table row and a link from it to the leaf make the leaf count as used. The T prefix
		// gives a table id unique to this leaf.
		rows("INSERT INTO SEP_M_TBL (TBL_ID, TBL_NAME) VALUES (?, ?)", "T" + leaf, "使う表");
		rows("INSERT INTO SEP_TBL_CATEGORY (TBL_CD, TBL_CATEGORY_CD) VALUES (?, ?)", "T" + leaf, leaf);
		try {
			delete(leaf);
			fail();
		} catch (ApplicationException e) {
			assertEquals("このカテゴリを使用しているテーブルが存在するため削除できません。", e.getMessage());
		}
		// Once the link is removed, the leaf has no children and no users, so the delete goes
		// through and returns the rebuilt tree.
		rows("DELETE FROM SEP_TBL_CATEGORY WHERE TBL_CD = ?", "T" + leaf);
		String tree = delete(leaf);
		assertTrue(tree, tree.contains("消す親") && !tree.contains("消す子"));
		// The row stays with DELETE_FLG 1, so the delete is logical.
		assertEquals(Arrays.asList("1|sepadmin"), rows("SELECT DELETE_FLG, LAST_UPDATE_USER_CD FROM SEP_M_FORM_CATEGORY WHERE FORM_CATEGORY_CD = ?", leaf));
	}

	/**
	 * 区分の使用ロケール：画面を開き、英語を加えると選択行と名称の行（名称は空）が写され、外すと消えること。古い画面の登録はW-00-030で、エラー後の画面に戻る。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void useLocalesRewriteSelectAndNames() throws Exception {
		String cd = entry("0", "言語の枝", ROOT4, "", "");
		String names = "SELECT LOCALE_ID, INDICATE_NAME FROM SEP_L_FORM_CATEGORY WHERE FORM_CATEGORY_CD = ? ORDER BY 1";
		String select = "SELECT LOCALE_ID, DEFAULT_LOCALE_FLG FROM SEP_L_FORM_CATEGORY_SELECT WHERE FORM_CATEGORY_DIV = ? ORDER BY 1";
		// Adding en writes a select row for it (not default) and an empty name row for the
		// existing category.
		useLocales("ja", "en");
		assertEquals(Arrays.asList("en|0", "ja|1"), rows(select, "04"));
		assertEquals(Arrays.asList("en|", "ja|言語の枝"), rows(names, cd));
		// Dropping en removes both its select row and its name row.
		useLocales("ja");
		assertEquals(Arrays.asList("ja|1"), rows(select, "04"));
		assertEquals(Arrays.asList("ja|言語の枝"), rows(names, cd));
		try {
			// The timestamp is not read from the screen here, so the stale value reaches the event
			// and is refused.
			useLocale("2000/01/01|00:00:00", "ja");
			fail();
		} catch (ApplicationException e) {
			assertEquals("対象データは他のユーザにより更新されています。最初からやりなおしてください。", e.getMessage());
		}
		// The error-after screen rebuilds the locale form from the rejected input in the session:
		// division 04 with [ja].
		MCategoryMaintenanceUseLocaleEntryErrorAfterDisposalServiceController after = controller(
				MCategoryMaintenanceUseLocaleEntryErrorAfterDisposalServiceController.class);
		new MCategoryMaintenanceUseLocaleEntryErrorAfterDisposalViewConverter(after).convert(after.getRequest(),
				(MCategoryMaintenanceUseLocaleEntryControllerObject) after.getScmSession().getSessionInputValue(INPUT));
		assertEquals("04|[ja]", ((MCategoryMaintenanceUseLocaleFormVM) output("MCategoryMaintenanceLocale")).hdnFORM_CATEGORY_DIV + "|"
				+ ((MCategoryMaintenanceUseLocaleFormVM) output("MCategoryMaintenanceLocale")).aryUseLocalId);
	}

	/** 使用ロケールの画面を開いてから登録する。 */
	private void useLocales(String... locales) throws Exception {
		// Opening the screen first supplies a current last-update timestamp for the registration.
		MCategoryMaintenanceUseLocaleInitDisposalServiceController c = controller(MCategoryMaintenanceUseLocaleInitDisposalServiceController.class,
				"hdnFORM_CATEGORY_DIV", "04");
		MCategoryMaintenanceUseLocaleInitDisposalEvent event = (MCategoryMaintenanceUseLocaleInitDisposalEvent) c.createSepEvent(APP,
				"MCategoryMaintenanceUseLocaleInitDisposal", c);
		event.controllerObject = new MCategoryMaintenanceUseLocaleInitDisposalControllerConverter(c).convert(c.getRequest());
		new MCategoryMaintenanceUseLocaleInitDisposalViewConverter(c).convert(c.getRequest(),
				(MCategoryMaintenanceUseLocaleInitDisposalEventResult) dispatch(event));
		MCategoryMaintenanceUseLocaleFormVM form = (MCategoryMaintenanceUseLocaleFormVM) output("MCategoryMaintenanceLocale");
		assertEquals("04", form.hdnFORM_CATEGORY_DIV);
		useLocale(form.hdnLAST_UPDATE_YMDHMS, locales);
	}

	/** 使用ロケールの登録ジョブ。 */
	private void useLocale(String last, String... locales) throws Exception {
		// The entry locale is fixed to ja, and chkUSE_LOCALE is repeated once per requested
		// locale.
		List<String> params = new ArrayList<String>(Arrays.asList("hdnFORM_CATEGORY_DIV", "04", "hdnLAST_UPDATE_YMDHMS", last,
				"selENTRY_LOCALE_ID", "ja"));
		for (String locale : locales) {
			params.addAll(Arrays.asList("chkUSE_LOCALE", locale));
		}
		MCategoryMaintenanceUseLocaleEntryServiceController c = controller(MCategoryMaintenanceUseLocaleEntryServiceController.class,
				params.toArray(new String[0]));
		MCategoryMaintenanceUseLocaleEntryEvent event = (MCategoryMaintenanceUseLocaleEntryEvent) c.createSepEvent(APP,
				"MCategoryMaintenanceUseLocaleEntry", c);
		event.controllerObject = new MCategoryMaintenanceUseLocaleEntryControllerConverter(c).convert(c.getRequest());
		dispatch(event);
	}

	/** 削除ジョブ：登録のControllerConverter、削除イベント、ツリー。 */
	private String delete(String cd) throws Exception {
		// The timestamp comes from the correction screen. The entry converter builds the delete's
		// controller object, since both jobs read the same fields.
		MCategoryMaintenanceDeleteServiceController c = controller(MCategoryMaintenanceDeleteServiceController.class,
				"hdnFORM_CATEGORY_DIV", "04", "txtFORM_CATEGORY_CD", cd, "hdnLAST_UPDATE_YMDHMS", correction(cd).hdnLAST_UPDATE_YMDHMS);
		MCategoryMaintenanceDeleteEvent event = (MCategoryMaintenanceDeleteEvent) c.createSepEvent(APP, "MCategoryMaintenanceDelete", c);
		event.controllerObject = new MCategoryMaintenanceEntryControllerConverter(c).convert(c.getRequest());
		dispatch(event);
		// The tree is built after dispatch, so it reflects the deletion.
		new FormCategoryViewConverter(c).convert(c.getRequest(), "04", null, false, false, "04");
		return ((FormCategoryFormVM) output("FormCategory")).strCategoryTree;
	}

	/**
	 * Runs one entry and expects an ApplicationException with exactly the given message; entry
	 * holds the five arguments of entry.
	 */
	private void refused(String message, String... entry) throws Exception {
		try {
			entry(entry[0], entry[1], entry[2], entry[3], entry[4]);
			fail();
		} catch (ApplicationException e) {
			assertEquals(message, e.getMessage());
		}
	}

	/** 登録ジョブ：ControllerConverter、Validator、イベント。新規のときは付いたコードを返す。 */
	private String entry(String flg, String name, String parent, String cd, String last) throws Exception {
		// Division 04, entry locale ja and sort number 1 are fixed. flg 0 registers a new
		// category, and 1 updates cd, using last for the optimistic check.
		MCategoryMaintenanceEntryServiceController c = controller(MCategoryMaintenanceEntryServiceController.class, "hdnEntryFlg", flg,
				"hdnENTRY_LOCALE_ID", "ja", "txtFORM_CATEGORY_CD", cd, "hdnPARENT_FORM_CATEGORY_CD", parent, "txtFORM_CATEGORY_SORT_NO", "1",
				"hdnFORM_CATEGORY_DIV", "04", "txtFORM_CATEGORY_NAME", name, "hdnLAST_UPDATE_YMDHMS", last);
		MCategoryMaintenanceEntryEvent event = (MCategoryMaintenanceEntryEvent) c.createSepEvent(APP, "MCategoryMaintenanceEntry", c);
		event.controllerObject = new MCategoryMaintenanceEntryControllerConverter(c).convert(c.getRequest());
		new MCategoryMaintenanceEntryValidator(c).validate(event.controllerObject);
		dispatch(event);
		// For a new entry the code is read from the controller object after dispatch; for an
		// update it is the cd passed in.
		return event.controllerObject.strFORM_CATEGORY_CD;
	}

	/** ツリー表示ジョブ。 */
	private String tree(String div) throws Exception {
		MCategoryMaintenanceCategoryIndicateServiceController c = controller(MCategoryMaintenanceCategoryIndicateServiceController.class,
				"hdnFORM_CATEGORY_DIV", div);
		return tree(c, new MCategoryMaintenanceCategoryIndicateControllerConverter(c).convert(c.getRequest()));
	}

	/** ツリー表示（表示と戻る）：イベント、ViewConverter、ツリー。 */
	private String tree(SepServiceController c, MCategoryMaintenanceCategoryIndicateControllerObject condition) throws Exception {
		// The division is read from the conditions before dispatch and passed to the category view
		// converter together with the result's locale.
		String div = condition.strFORM_CATEGORY_DIV;
		MCategoryMaintenanceCategoryIndicateEvent event = (MCategoryMaintenanceCategoryIndicateEvent) c.createSepEvent(APP,
				"MCategoryMaintenanceCategoryIndicate", c);
		event.controllerObject = condition;
		MCategoryMaintenanceCategoryIndicateEventResult result = (MCategoryMaintenanceCategoryIndicateEventResult) dispatch(event);
		new MCategoryMaintenanceCategoryIndicateViewConverter(c).convert(c.getRequest(), result.strFORM_CATEGORY_DIV, result.strLocaleId);
		new FormCategoryViewConverter(c).convert(c.getRequest(), result.strLocaleId, div, null, false, false, "04");
		return ((FormCategoryFormVM) output("FormCategory")).strCategoryTree;
	}

	/** 修正画面ジョブ：コードがあるときだけイベントとViewConverter。 */
	private MCategoryMaintenanceInputFormVM correction(String cd) throws Exception {
		MCategoryMaintenanceCorrectionServiceController c = controller(MCategoryMaintenanceCorrectionServiceController.class,
				"hdnFORM_CATEGORY_DIV", "04", "hdnFORM_CATEGORY_CD", cd, "hdnLOCALE_ID", "ja");
		MCategoryMaintenanceCorrectionEvent event = (MCategoryMaintenanceCorrectionEvent) c.createSepEvent(APP, "MCategoryMaintenanceCorrection", c);
		event.controllerObject = new MCategoryMaintenanceCorrectionControllerConverter(c).convert(c.getRequest());
		// The entry locale on the event is copied from the converted request, which carries ja.
		event.strEntryLocaleId = event.controllerObject.strLOCALE_ID;
		MCategoryMaintenanceCorrectionEventResult result = (MCategoryMaintenanceCorrectionEventResult) dispatch(event);
		// The view converter receives the result's entry locale rather than the event's.
		new MCategoryMaintenanceCorrectionViewConverter(c).convert(c.getRequest(), result.daoObject, result.strEntryLocaleId);
		return (MCategoryMaintenanceInputFormVM) output(INPUT);
	}
}
