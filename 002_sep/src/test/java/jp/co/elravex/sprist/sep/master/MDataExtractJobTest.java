package jp.co.elravex.sprist.sep.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.master.event.*;
import jp.co.elravex.sprist.sep.master.service.*;
import jp.co.elravex.sprist.sep.master.view.*;
import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.ApplicationException;

/**
 * データ抽出設定（sep_mdataextract）の各ジョブをライセンスチェックの内側からPostgreSQLに対して動かすテスト。
 */
public class MDataExtractJobTest extends JobTestSupport {

	private static final String APP = "sep_mdataextract";
	private static final String INPUT = "MDataExtractInput";
	private static final String ROOT3 = "30000000000000000000";
	private static final String ID = Long.toString(System.nanoTime() % 100000000L);
	private static final String GOOD_SQL = "SELECT CD, CD_NAME FROM SEP_M_CD WHERE CD_GROUP_CD = 'DIV008'";

	/**
	 * 新規入力画面（データベース・テーブルの一覧）、GUI設定とSQL設定の登録（ロケール名称つき）、修正画面（カラムの一覧）と更新、空の名称（Validator）。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void guiAndSqlSetupsRegisterAndUpdate() throws Exception {
		MDataExtractNewEntryServiceController newEntry = controller(MDataExtractNewEntryServiceController.class, "hdnRETURN_FLG", "01",
				"hdnDATA_EXTRACT_CATEGORY_CD", ROOT3);
		new MDataExtractNewEntryViewConverter(newEntry).convert(newEntry.getRequest());
		MDataExtractInputFormVM form = (MDataExtractInputFormVM) output(INPUT);
		assertTrue(form.selDATA_EXTRACT_DB_ID, form.selDATA_EXTRACT_DB_ID.contains("\"default\""));
		assertTrue(form.selDATA_EXTRACT_TBL_NAME, form.selDATA_EXTRACT_TBL_NAME.contains("sep_m_cd"));
		assertEquals("0|" + ROOT3, form.hdnEntryFlg + "|" + form.hdnDATA_EXTRACT_CATEGORY_CD);
		String gui = entry(gui("GUI抽出" + ID, "", ""));
		assertEquals(Arrays.asList("01|default|sep_m_cd||0"), rows("SELECT DATA_EXTRACT_SETUP_DIV, DATA_EXTRACT_DB_ID,"
				+ " DATA_EXTRACT_TBL_NAME, DATA_EXTRACT_SQL, DELETE_FLG FROM SEP_M_DATA_EXTRACT WHERE DATA_EXTRACT_CD = ?", gui));
		assertEquals(Arrays.asList("ja|GUI抽出" + ID + "|12", "ja||13"), rows("SELECT LOCALE_ID, INDICATE_NAME, LOCALE_ARTICLE_DIV"
				+ " FROM SEP_L_DATA_EXTRACT WHERE DATA_EXTRACT_CD = ? ORDER BY 3", gui));
		assertEquals(Arrays.asList("ja|1"), rows("SELECT LOCALE_ID, DEFAULT_LOCALE_FLG FROM SEP_L_DATA_EXTRACT_SELECT WHERE DATA_EXTRACT_CD = ?", gui));
		assertEquals(Arrays.asList("1|cd_group_cd|1", "2|cd|2"), rows("SELECT DATA_EXTRACT_CLM_DETAIL_NO, DATA_EXTRACT_CLM_NAME,"
				+ " DATA_EXTRACT_SORT_NO FROM SEP_DATA_EXTRACT_CLM WHERE DATA_EXTRACT_CD = ? ORDER BY 1", gui));
		assertEquals(Arrays.asList("1|cd_group_cd|01|02|DIV008"), rows("SELECT DATA_EXTRACT_DETAIL_NO, CONDITION_CLM_NAME, CONDITION_DIV,"
				+ " CONDITION_VAL_DIV, CONDITION_VAL FROM SEP_DATA_EXTRACT_CONDITION WHERE DATA_EXTRACT_CD = ?", gui));
		String sql = entry(sql("SQL抽出" + ID, GOOD_SQL));
		assertEquals(Arrays.asList("02|default|" + GOOD_SQL + "|SQL抽出" + ID), rows("SELECT M.DATA_EXTRACT_SETUP_DIV, M.DATA_EXTRACT_DB_ID,"
				+ " M.DATA_EXTRACT_SQL, L.INDICATE_NAME FROM SEP_M_DATA_EXTRACT M JOIN SEP_L_DATA_EXTRACT L ON L.DATA_EXTRACT_CD = M.DATA_EXTRACT_CD"
				+ " WHERE M.DATA_EXTRACT_CD = ?", sql));
		form = correction(gui);
		assertEquals("GUI抽出" + ID + "|1", form.txtDATA_EXTRACT_NAME + "|" + form.hdnEntryFlg);
		assertTrue(form.headListFormVM[0].selColumnName, form.headListFormVM[0].selColumnName.contains("<OPTION value=\"cd_group_cd\" SELECTED>")
				&& form.headListFormVM[0].selColumnName.contains("<OPTION value=\"cd_name\">"));
		entry(gui("GUI抽出改" + ID, gui, form.hdnLAST_UPDATE_YMDHMS));
		assertEquals(Arrays.asList("GUI抽出改" + ID), rows("SELECT INDICATE_NAME FROM SEP_L_DATA_EXTRACT WHERE DATA_EXTRACT_CD = ? AND LOCALE_ARTICLE_DIV = ?", gui, "12"));
		try {
			entry(gui("", "", ""));
			fail();
		} catch (RequestException e) {
			assertEquals("基本設定・データ抽出名称が入力されていません。", e.getMessage());
		}
	}

	/** GUI設定（sep_m_cdのCD_GROUP_CDとCD、条件CD_GROUP_CD = DIV008、ルートカテゴリ）の登録・更新パラメータ。 */
	private static String[] gui(String name, String cd, String last) {
		return new String[] {"hdnEntryFlg", cd.isEmpty() ? "0" : "1", "hdnDATA_EXTRACT_CD", cd, "hdnLAST_UPDATE_YMDHMS", last,
				"chkUSE_LOCALE", "ja", "selENTRY_LOCALE_ID", "ja", "txtDATA_EXTRACT_NAME", name, "txtDATA_EXTRACT_SORT_NO", "1",
				"selDATA_EXTRACT_SETUP_DIV", "01", "selDATA_EXTRACT_DB_ID", "default", "selDATA_EXTRACT_TBL_NAME", "sep_m_cd",
				"txtDATA_EXTRACT_SQL", "", "hdnRETURN_FLG", "01", "hdnDATA_EXTRACT_CATEGORY_CD", ROOT3,
				"hdnHEAD_ITEM_COUNT", "2", "txtHEAD_DETAIL_NO0", "1", "txtSORT_NO0", "1", "selCLM_NAME0", "cd_group_cd",
				"txtHEAD_DETAIL_NO1", "2", "txtSORT_NO1", "2", "selCLM_NAME1", "cd",
				"hdnITEM_COUNT", "1", "txtDETAIL_NO0", "1", "selAND_OR_DIV0", "01", "selEXTRACT_CLM_NAME0", "cd_group_cd",
				"selEXTRACT_SORT_DIV0", "01", "selCONDITION0", "02", "txtCONDITION_VAL0", "DIV008", "selCONDITION_VAL_DATA_TYPE_DIV0", "01",
				"txtINDICATE_ARTICLE_NAME0", "", "hdnSQL_ITEM_COUNT", "0",
				"hdnCATEGORY_ITEM_COUNT", "1", "hdnDATA_EXTRACT_CATEGORY_NO", "0", "txtDATA_EXTRACT_CATEGORY_SORT_NO0", "1",
				"hdnDATA_EXTRACT_CATEGORY_CD0", ROOT3};
	}

	/** SQL設定（条件なし、ルートカテゴリ）の登録パラメータ。 */
	private static String[] sql(String name, String sql) {
		return new String[] {"hdnEntryFlg", "0", "hdnDATA_EXTRACT_CD", "", "hdnLAST_UPDATE_YMDHMS", "",
				"chkUSE_LOCALE", "ja", "selENTRY_LOCALE_ID", "ja", "txtDATA_EXTRACT_NAME", name, "txtDATA_EXTRACT_SORT_NO", "2",
				"selDATA_EXTRACT_SETUP_DIV", "02", "selDATA_EXTRACT_DB_ID", "default", "selDATA_EXTRACT_TBL_NAME", "",
				"txtDATA_EXTRACT_SQL", sql, "hdnRETURN_FLG", "01", "hdnDATA_EXTRACT_CATEGORY_CD", ROOT3,
				"hdnHEAD_ITEM_COUNT", "0", "hdnITEM_COUNT", "0", "hdnSQL_ITEM_COUNT", "0",
				"hdnCATEGORY_ITEM_COUNT", "1", "hdnDATA_EXTRACT_CATEGORY_NO", "0", "txtDATA_EXTRACT_CATEGORY_SORT_NO0", "1",
				"hdnDATA_EXTRACT_CATEGORY_CD0", ROOT3};
	}

	/** 登録ジョブ：ControllerConverter、Validator、イベント。付いたコードを返す。 */
	private String entry(String... params) throws Exception {
		MDataExtractEntryServiceController c = controller(MDataExtractEntryServiceController.class, params);
		MDataExtractEntryEvent event = (MDataExtractEntryEvent) c.createSepEvent(APP, "MDataExtractEntry", c);
		event.controllerObject = new MDataExtractEntryControllerConverter(c).convert(c.getRequest());
		new MDataExtractEntryValidator(c).validate(event.controllerObject);
		dispatch(event);
		return rows("SELECT DATA_EXTRACT_CD FROM SEP_L_DATA_EXTRACT WHERE INDICATE_NAME = ?", event.controllerObject.strDATA_EXTRACT_NAME).get(0);
	}

	/** 修正画面ジョブ。 */
	private MDataExtractInputFormVM correction(String cd) throws Exception {
		MDataExtractCorrectionServiceController c = controller(MDataExtractCorrectionServiceController.class, "hdnDATA_EXTRACT_CD", cd,
				"hdnRETURN_FLG", "01", "hdnDATA_EXTRACT_CATEGORY_CD", ROOT3);
		MDataExtractCorrectionEvent event = (MDataExtractCorrectionEvent) c.createSepEvent(APP, "MDataExtractCorrection", c);
		event.controllerObject = new MDataExtractCorrectionControllerConverter(c).convert(c.getRequest());
		new MDataExtractCorrectionViewConverter(c).convert(c.getRequest(), (MDataExtractCorrectionEventResult) dispatch(event));
		return (MDataExtractInputFormVM) output(INPUT);
	}
}
