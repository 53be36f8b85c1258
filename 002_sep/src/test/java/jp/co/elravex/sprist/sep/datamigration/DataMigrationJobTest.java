/*
 * Runs the user data migration against a throwaway copy of the test database. Before each test the
 * sample data is loaded, the database is cloned from it as a template, and the db.url system
 * property is pointed at the copy. After each test the property is restored and the copy is
 * dropped. Checks read the copy directly over JDBC, comparing the sample rows of the form tables
 * before and after migration and against the sepbk_ backups. A second test runs the job with no
 * target database chosen.
 */
package jp.co.elravex.sprist.sep.datamigration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.datamigration.event.DataMigrationUserDataMigrationRunEvent;
import jp.co.elravex.sprist.sep.datamigration.service.DataMigrationInitDisposalServiceController;
import jp.co.elravex.sprist.sep.datamigration.service.DataMigrationInitDisposalViewConverter;
import jp.co.elravex.sprist.sep.datamigration.service.DataMigrationRunControllerConverter;
import jp.co.elravex.sprist.sep.datamigration.service.DataMigrationUserDataMigrationRunServiceController;
import jp.co.elravex.sprist.sep.datamigration.view.DataMigrationVM;
import jp.co.intra_mart.framework.system.exception.ApplicationException;

/**
 * ユーザデータ移行（sep_datamigration）のテスト。<br>
 * 移行は全フォームのマスタを作り直すため、サンプルデータ導入済みのテスト用データベースの複製に対して実行します。
 */
public class DataMigrationJobTest extends JobTestSupport {

	/** 複製したデータベース名 */
	private static final String COPY = DB_NAME + "_mig";

	/** 全フォームの5テーブルの内容（サンプルの行） */
	private static final String FORMS = "SELECT 'M', INPUT_FORM_CD || '|' || INPUT_FORM_VERSION_CD || '|' || INPUT_FORM_DIV_NAME || '|' || FORMAT_FILE_NAME"
			+ " || '|' || DATA_KEEP_TERM_DIV || '|' || LAST_UPDATE_YMDHMS FROM %sSEP_M_INPUT_FORM WHERE INPUT_FORM_CD = ?"
			+ " UNION ALL SELECT 'O', OUTPUT_FORM_CD || '|' || OUTPUT_FORM_DIV_NAME || '|' || FORMAT_FILE_NAME || '|' || REPORT_FORM_DIV"
			+ " FROM %sSEP_M_OUTPUT_FORM WHERE OUTPUT_FORM_CD = ?"
			+ " UNION ALL SELECT 'D', DATA_EXTRACT_CD || '|' || DATA_EXTRACT_NAME || '|' || DATA_EXTRACT_TBL_NAME FROM %sSEP_M_DATA_EXTRACT WHERE DATA_EXTRACT_CD = ?"
			+ " UNION ALL SELECT 'H', COUNT(*) || '|' || (SELECT COUNT(*) FROM %sSEP_H_OUTPUT_FORM) FROM %sSEP_H_INPUT_FORM ORDER BY 1";

	/**
	 * サンプルを登録したデータベースを複製し、以降のジョブをその複製に対して動かします。
	 *
	 * @throws Exception エラー
	 */
	@Before
	public void copyDatabase() throws Exception {
		// Sample data is loaded before cloning so that the copy contains it.
		loadSample();
		// Connects to the postgres database because a database cannot be dropped while it is the
		// one connected to.
		try (Connection connection = DriverManager.getConnection("jdbc:postgresql://127.0.0.1:5432/postgres", "postgres", "")) {
			// Removes a copy left over from an earlier run.
			connection.createStatement().execute("DROP DATABASE IF EXISTS " + COPY);
			// Cloning with TEMPLATE fails if any other session is connected to DB_NAME at that
			// moment.
			connection.createStatement().execute("CREATE DATABASE " + COPY + " TEMPLATE " + DB_NAME);
		}
		// From here on the property points at the copy; dropCopy has to restore it.
		System.setProperty("db.url", "jdbc:postgresql://127.0.0.1:5432/" + COPY);
	}

	/**
	 * テスト用データベースに戻し、複製を削除します。
	 *
	 * @throws Exception エラー
	 */
	@After
	public void dropCopy() throws Exception {
		// The property is reset before the drop, so later tests use the original database even if
		// the drop fails.
		System.setProperty("db.url", "jdbc:postgresql://127.0.0.1:5432/" + DB_NAME);
		try (Connection connection = DriverManager.getConnection("jdbc:postgresql://127.0.0.1:5432/postgres", "postgres", "")) {
			// WITH (FORCE) ends any sessions still open on the copy before dropping it.
			connection.createStatement().execute("DROP DATABASE IF EXISTS " + COPY + " WITH (FORCE)");
		}
	}

	/**
	 * 初期表示と移行：5テーブルが sepbk_* に退避され、移行SQLで作り直され、サンプルの行がすべて戻ること。権限区分03の行はどれも04になり組織有効フラグが0になること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void migratesFiveTablesKeepingSampleRows() throws Exception {
		DataMigrationInitDisposalServiceController init = controller(DataMigrationInitDisposalServiceController.class);
		new DataMigrationInitDisposalViewConverter(init).convert(init.getRequest(), null);
		// The target-database list comes as an HTML select tag and must offer option value 4,
		// which the migration below uses.
		String tag = ((DataMigrationVM) output("DataMigration")).selTARGET_DATABASE;
		assertEquals(tag, true, tag.contains("<OPTION value=\"4\">"));
		// An empty prefix in each of the five %s slots reads the live tables; the sepbk_ prefix
		// reads the backups.
		List<String> before = copyRows(String.format(FORMS, "", "", "", "", ""));
		// Adds two rows with authority division 03 and flag 1 as detail numbers 3 and 4, so the
		// check can pick them out with > 2. RETURNING gives the insert a result set, which
		// copyRows needs because it uses executeQuery.
		copyRows("INSERT INTO SEP_INPUT_FORM_AUTH (INPUT_FORM_CD, INPUT_FORM_AUTH_DIV, INPUT_FORM_AUTH_DETAIL_NO, ORGN_ENABLE_FLG)"
				+ " VALUES (?, '03', 3, '1'), (?, '03', 4, '1') RETURNING INPUT_FORM_AUTH_DIV, ORGN_ENABLE_FLG", SAMPLE_INPUT_FORM_CD, SAMPLE_INPUT_FORM_CD);
		migrate("4");
		// After migration, both added rows read 04|0.
		assertEquals("[04|0, 04|0]", copyRows("SELECT INPUT_FORM_AUTH_DIV, ORGN_ENABLE_FLG FROM SEP_INPUT_FORM_AUTH WHERE INPUT_FORM_CD = ?"
				+ " AND INPUT_FORM_AUTH_DETAIL_NO > 2 ORDER BY INPUT_FORM_AUTH_DETAIL_NO", SAMPLE_INPUT_FORM_CD).toString());
		// The rebuilt live tables must hold the same sample rows as before.
		assertEquals(before, copyRows(String.format(FORMS, "", "", "", "", "")));
		// The sepbk_ backup tables must hold the same rows too.
		assertEquals(before, copyRows(String.format(FORMS, "sepbk_", "sepbk_", "sepbk_", "sepbk_", "sepbk_")));
		// Category rows in descending order: the sample category with sort number 1, then code
		// 10000000000000000000 with no sort number.
		assertEquals("[" + SAMPLE_CATEGORY_CD + "|1, 10000000000000000000|null]", copyRows("SELECT INPUT_FORM_CATEGORY_CD, INPUT_FORM_CATEGORY_SORT_NO"
				+ " FROM SEP_INPUT_FORM_CATEGORY WHERE INPUT_FORM_CD = ? ORDER BY 1 DESC", SAMPLE_INPUT_FORM_CD).toString());
		// Both flags of the sample input form read 1 after migration.
		assertEquals("[1|1]", copyRows("SELECT HISTORY_DATA_SAVE_FLG, CANCEL_PTTN_FLG FROM SEP_M_INPUT_FORM WHERE INPUT_FORM_CD = ?",
				SAMPLE_INPUT_FORM_CD).toString());
	}

	/**
	 * 移行先データベースを選ばずに実行すると移行SQLのフォルダがなく W-01-058 で終わること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void refusesWithoutTargetDatabase() throws Exception {
		try {
			// The expected text is the message the job raises to the user when it fails.
			migrate("");
			fail();
		} catch (ApplicationException e) {
			assertEquals("ユーザデータの移行に失敗しました。", e.getMessage());
		}
	}

	/** 移行ジョブ：ControllerConverter、イベント。 */
	private static void migrate(String database) throws Exception {
		DataMigrationUserDataMigrationRunServiceController c =
				controller(DataMigrationUserDataMigrationRunServiceController.class, "selTARGET_DATABASE", database);
		DataMigrationUserDataMigrationRunEvent event = (DataMigrationUserDataMigrationRunEvent) c.createSepEvent(
				"sep_datamigration", "DataMigrationUserDataMigrationRun", c);
		// Only the target database is taken from the converted controller object into the event.
		event.strTargetDatabase = new DataMigrationRunControllerConverter(c).convert(c.getRequest()).strTargetDatabase;
		dispatch(event);
	}

	/** 複製したデータベースへの問合せ。 */
	private static List<String> copyRows(String sql, Object... values) throws Exception {
		// With no values, the three sample codes are bound in order (input form, output form, data
		// extract), matching the three ? of FORMS.
		Object[] args = values.length > 0 ? values : new Object[] {SAMPLE_INPUT_FORM_CD, SAMPLE_OUTPUT_FORM_CD, SAMPLE_DATA_EXTRACT_CD};
		List<String> rows = new ArrayList<String>();
		try (Connection connection = DriverManager.getConnection("jdbc:postgresql://127.0.0.1:5432/" + COPY, "postgres", "");
				PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++) {
				statement.setObject(i + 1, args[i]);
			}
			ResultSet rs = statement.executeQuery();
			while (rs.next()) {
				// Each row becomes columns 1 and 2 joined by |, so every query must return at
				// least two columns; a SQL null prints as null.
				rows.add(rs.getString(1) + "|" + rs.getString(2));
			}
		}
		return rows;
	}
}
