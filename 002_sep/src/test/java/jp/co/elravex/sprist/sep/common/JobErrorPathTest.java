/*
 * Exercises the job framework's failure paths against the test database. A check constraint, added
 * just for one test, makes a DAO insert fail partway through an event; the test then checks the
 * wrapped exception's location, key info and trace, and confirms no rows were left behind. It asks
 * the framework for an event key and a DAO key that the settings lack. It also drives the
 * data-extract validator first with a blank SQL and then with a blank condition number in the
 * second item row. Controllers are built from name/value pairs, and SQL and event dispatch go
 * through helpers inherited from JobTestSupport.
 */
package jp.co.elravex.sprist.sep.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom.BackRequestException;
import jp.co.elravex.sprist.scm.common.comservice.ScmDataGetCom;
import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.master.dao.MAutoNoMaintenanceDeleteDAO;
import jp.co.elravex.sprist.sep.master.event.MAutoNoMaintenanceEntryBiz;
import jp.co.elravex.sprist.sep.master.event.MAutoNoMaintenanceEntryEvent;
import jp.co.elravex.sprist.sep.master.service.MAutoNoMaintenanceEntryControllerConverter;
import jp.co.elravex.sprist.sep.master.service.MAutoNoMaintenanceEntryServiceController;
import jp.co.elravex.sprist.sep.master.service.MDataExtractEntryControllerObject;
import jp.co.elravex.sprist.sep.master.service.MDataExtractEntrySqlItemControllerObject;
import jp.co.elravex.sprist.sep.master.service.MDataExtractSQLRunServiceController;
import jp.co.elravex.sprist.sep.master.service.MDataExtractSQLRunValidator;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * ジョブの異常系の規則のテスト：DAOの例外のシステム例外への変換とロールバック、設定に無いイベント・DAO、入力チェックのメッセージと戻り先。
 */
public class JobErrorPathTest extends JobTestSupport {

	/**
	 * Application ID under which both the event key and the DAO key are resolved; the unknown-key
	 * test expects it quoted in the error text.
	 */
	private static final String APP = "sep_mautonomaintenance";

	/**
	 * イベントの途中でDAOが失敗すると、発生箇所（DAOのメソッド）・キー情報（イベントとDAOの）・Bizからのトレースを持つScmSystemExceptionとなり、
	 * そのイベントで登録した行はすべてロールバックされること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void daoFailureIsWrappedAndRolledBack() throws Exception {
		String count = "SELECT COUNT(*) FROM SEP_M_AUTO_NO";
		// Master row count before the event, compared again after the constraint is dropped to
		// show the master insert did not persist.
		String before = rows(count).get(0);
		// The constraint rejects any selection row whose locale is zz, so the second chkUSE_LOCALE
		// value below makes insertLAutoNoSelect fail after the event has already written other
		// rows that must then be undone.
		rows("ALTER TABLE SEP_L_AUTO_NO_SELECT ADD CONSTRAINT RULE_NO_ZZ CHECK (LOCALE_ID <> 'zz')");
		try {
			// chkUSE_LOCALE appears twice so the request carries both ja and zz, while ja stays
			// the entry locale.
			MAutoNoMaintenanceEntryServiceController c = controller(MAutoNoMaintenanceEntryServiceController.class, "hdnEntryFlg", "0",
					"chkUSE_LOCALE", "ja", "chkUSE_LOCALE", "zz", "selENTRY_LOCALE_ID", "ja", "txtAUTO_NO_DIV_NAME", "失敗",
					"txtAUTO_NO_NO", "1", "txtAUTO_NO_DIGIT_COUNT", "3", "txtAUTO_NO_ADD_VAL", "1");
			// The key info set here is expected back as the start of the exception's option
			// message, ahead of the event's own key field.
			c.setKeyInfo("AUTO_NO_DIV_NAME=失敗");
			MAutoNoMaintenanceEntryEvent event = (MAutoNoMaintenanceEntryEvent) c.createSepEvent(APP, "MAutoNoMaintenanceEntry", c);
			// Fills the event's controllerObject from the mock request through the entry
			// converter, so the dispatched event carries the form values above.
			event.controllerObject = new MAutoNoMaintenanceEntryControllerConverter(c).convert(c.getRequest());
			// The database error must reach the test as ScmSystemException rather than as the raw
			// SQL failure.
			ScmSystemException e = assertThrows(ScmSystemException.class, () -> dispatch(event));
			assertEquals(MAutoNoMaintenanceDeleteDAO.class.getName() + ".insertLAutoNoSelect", e.getMethodName());
			// The option message starts with the setKeyInfo text, then the event's _strAutoNoCd
			// key, here 0; only this prefix is checked.
			assertTrue(e.getOptionMesesage(), e.getOptionMesesage().startsWith("AUTO_NO_DIV_NAME=失敗,_strAutoNoCd=0"));
			// Lower case because PostgreSQL folds the unquoted name RULE_NO_ZZ; its presence shows
			// the database error text is carried in the message.
			assertTrue(e.getMessage(), e.getMessage().contains("rule_no_zz"));
			// The trace must hold the START entry recorded when the Biz began.
			assertTrue(e.getTraceList().toString(), e.getTraceList().toString().contains("START " + MAutoNoMaintenanceEntryBiz.class.getName()));
		} finally {
			// Dropped in finally so later tests can insert zz rows even when an assertion above
			// fails.
			rows("ALTER TABLE SEP_L_AUTO_NO_SELECT DROP CONSTRAINT RULE_NO_ZZ");
		}
		// Checked after the finally block, once the table is back to normal; an equal count means
		// the master insert was rolled back.
		assertEquals(before, rows(count).get(0));
		// Zero rows under the failed name show the name row was rolled back too.
		assertEquals(Arrays.asList("0"), rows("SELECT COUNT(*) FROM SEP_L_AUTO_NO WHERE INDICATE_NAME = ?", "失敗"));
	}

	/**
	 * 設定に無いイベントキー・DAOキーはエラーとなり、そのメッセージがアプリケーションIDとキーを示すこと。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void unknownEventOrDaoKeyNamesApplicationAndKey() throws Exception {
		// No request parameters are needed because only the event lookup is exercised.
		MAutoNoMaintenanceEntryServiceController c = controller(MAutoNoMaintenanceEntryServiceController.class);
		SystemException e = assertThrows(SystemException.class, () -> c.createSepEvent(APP, "NoSuchEvent", c));
		// Both the application ID and the key must appear in double quotes.
		assertTrue(e.getMessage(), e.getMessage().contains("\"" + APP + "\"") && e.getMessage().contains("\"NoSuchEvent\""));
		// Any Exception type is accepted here; only its message is checked.
		Exception d = assertThrows(Exception.class, () -> DataManager.getDataManager().getDataAccessController()
				.getDAO(APP, "NoSuchDAO", ScmDataGetCom.getLoginGroupId()));
		assertTrue(d.getMessage(), d.getMessage().contains("\"" + APP + "\"") && d.getMessage().contains("\"NoSuchDAO\""));
	}

	/**
	 * 入力チェック：タブ名・項目名（・行番号）をメッセージに組み立て、コンストラクタの戻り先を持つ例外とすること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void validatorComposesTabAndRowMessagesWithBackTarget() throws Exception {
		// The thrown exception's back target is checked below against a fixed application and
		// service ID.
		MDataExtractSQLRunValidator validator = new MDataExtractSQLRunValidator(controller(MDataExtractSQLRunServiceController.class));
		MDataExtractEntryControllerObject form = new MDataExtractEntryControllerObject();
		// An empty SQL string with no item rows fails on the SQL check before any row is examined.
		form.strDATA_EXTRACT_SQL = "";
		form.sqlItemObjectList = new ArrayList<Object>();
		BackRequestException e = assertThrows(BackRequestException.class, () -> validator.validate(form));
		// The message joins the tab name 設定SQL and the item name SQL with ・.
		assertEquals("設定SQL・SQLが入力されていません。", e.getMessage());
		assertEquals("sep_mdataextract|error_after_entry_sid", e.getBackServiceInfo().getApplicationId() + "|"
				+ e.getBackServiceInfo().getServiceId());
		form.strDATA_EXTRACT_SQL = "SELECT 1";
		form.sqlItemObjectList.add(sqlItem("1", "名前", "01", "x"));
		// The first item is complete, but this second one has a blank condition number, so the
		// message names row 2, counting from 1.
		form.sqlItemObjectList.add(sqlItem("", "番号", "02", "1"));
		e = assertThrows(BackRequestException.class, () -> validator.validate(form));
		assertEquals("設定SQL・条件Noの2行目が入力されていません。", e.getMessage());
	}

	/**
	 * Builds one SQL item row from four field values; passing an empty no gives a row with a blank
	 * condition number.
	 */
	private static MDataExtractEntrySqlItemControllerObject sqlItem(String no, String name, String type, String value) {
		MDataExtractEntrySqlItemControllerObject item = new MDataExtractEntrySqlItemControllerObject();
		item.strCONDITION_NO = no;
		item.strINDICATE_ARTICLE_NAME = name;
		item.strCONDITION_VAL_DATA_TYPE_DIV = type;
		item.strCHECK_CONDITION_VAL = value;
		return item;
	}
}
