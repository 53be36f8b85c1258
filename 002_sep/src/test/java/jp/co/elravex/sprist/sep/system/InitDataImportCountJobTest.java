/*
 * Checks the four counts on the initial-data-import screen, which counts() produces by running the
 * SCM and SEP init events and the ViewConverter. They are checked before the SEP tables exist,
 * after they exist, after the sample is loaded and after the version-up job. Each counts() call
 * leaves its InitDataImportVM in the session, so later assertions can read the screen state left
 * by the most recent call. Results are joined as TBL_SYS|SEP|SAMPLE|VERSION_UP.
 */
package jp.co.elravex.sprist.sep.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import jp.co.elravex.sprist.scm.common.service.BaseServiceController;
import jp.co.elravex.sprist.scm.function.system.event.InitDataImportInitDisposalEvent;
import jp.co.elravex.sprist.scm.function.system.event.InitDataImportInitDisposalEventResult;
import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.system.event.InitDataImportSepInitDisposalEvent;
import jp.co.elravex.sprist.sep.system.event.InitDataImportSepInitDisposalEventResult;
import jp.co.elravex.sprist.sep.system.event.InitDataImportVersionUpDataImportRunEvent;
import jp.co.elravex.sprist.sep.system.service.InitDataImportBackServiceController;
import jp.co.elravex.sprist.sep.system.service.InitDataImportInitDisposalServiceController;
import jp.co.elravex.sprist.sep.system.service.InitDataImportInitDisposalViewConverter;
import jp.co.elravex.sprist.sep.system.service.InitDataImportRunControllerConverter;
import jp.co.elravex.sprist.sep.system.service.InitDataImportRunControllerObject;
import jp.co.elravex.sprist.sep.system.service.InitDataImportVersionUpDataImportRunServiceController;
import jp.co.elravex.sprist.sep.system.view.InitDataImportVM;

/**
 * 初期データ導入画面の件数表示（InitDataImportInitDisposal・InitDataImportBack）と
 * バージョンアップデータ導入ジョブ（InitDataImportVersionUpDataImportRun）のテスト。
 */
public class InitDataImportCountJobTest extends JobTestSupport {

	/**
	 * 件数表示：初期データ導入前（SEPのテーブルなし）は0件、導入後はSEPのテーブル・入力フォーム件数、
	 * サンプルデータ導入後（戻り）は入力フォームの件数が表示されること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void showsCountsBeforeAndAfterImports() throws Exception {
		// Renaming these three tables makes the SEP schema look not yet imported; the finally
		// block renames them back with IF EXISTS, so a rename that failed partway does not stop
		// the others from being restored.
		String[] tables = {"SEP_M_SYS_PARAMETER", "SEP_M_INPUT_FORM", "SEP_M_CD"};
		try {
			for (String table : tables) {
				rows("ALTER TABLE " + table + " RENAME TO BEFORE_" + table);
			}
			// Before import the SCM count is 1, while the SEP, sample and version-up counts are
			// all 0.
			assertEquals("1|0|0|0", counts(controller(InitDataImportInitDisposalServiceController.class)));
		} finally {
			for (String table : tables) {
				rows("ALTER TABLE IF EXISTS BEFORE_" + table + " RENAME TO " + table);
			}
		}
		InitDataImportVM vm = (InitDataImportVM) session.getAttribute("sessionOutputValueInitDataImport");
		// The VM left by the last counts() call must list PostgreSQL as option value 4; the option
		// text serves as the failure message.
		assertTrue(vm.selTARGET_DATABASE, vm.selTARGET_DATABASE.contains("<OPTION value=\"4\">PostgreSQL</OPTION>"));
		// With the tables restored, the SEP count is 1 and the sample count equals the number of
		// SEP_M_INPUT_FORM rows.
		assertEquals("1|1|" + rows("SELECT COUNT(*) FROM SEP_M_INPUT_FORM").get(0) + "|0",
				counts(controller(InitDataImportInitDisposalServiceController.class)));
		loadSample();
		// The back controller runs the same count chain after loadSample().
		String back = counts(controller(InitDataImportBackServiceController.class));
		assertEquals("1|1|" + rows("SELECT COUNT(*) FROM SEP_M_INPUT_FORM").get(0) + "|0", back);
		// The sample count must be at least 1, so the equality above cannot pass on two zeros.
		assertTrue(back, Long.parseLong(back.split("\\|")[2]) >= 1);
	}

	/**
	 * バージョンアップデータ導入：フォルダとリストファイルがあり、版の差がないためSQLは実行されず、件数は変わらないこと。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void versionUpImportRunsItsEmptyList() throws Exception {
		// Row count of SEP_M_CD taken before the job, to compare with afterwards.
		String before = rows("SELECT COUNT(*) FROM SEP_M_CD").get(0);
		InitDataImportVersionUpDataImportRunServiceController c =
				controller(InitDataImportVersionUpDataImportRunServiceController.class, "selTARGET_DATABASE", "4");
		InitDataImportVersionUpDataImportRunEvent event = (InitDataImportVersionUpDataImportRunEvent) c.createSepEvent(
				"sep_system", "InitDataImportVersionUpDataImportRun", c);
		event.strTargetDatabase = new InitDataImportRunControllerConverter(c).convert(c.getRequest()).strTargetDatabase;
		dispatch(event);
		// The job must leave SEP_M_CD with the same number of rows.
		assertEquals(Arrays.asList(before), rows("SELECT COUNT(*) FROM SEP_M_CD"));
		// After the job the version-up count, the fourth field, is still 0.
		assertEquals("0", counts(controller(InitDataImportBackServiceController.class)).split("\\|")[3]);
	}

	/** 件数表示（初期表示・戻り共通）：SCMのイベント、SEPのイベント、ViewConverter。 */
	private static String counts(SepServiceController c) throws Exception {
		// The SCM event is created through the SCM side of the controller, hence the cast to
		// BaseServiceController; its lngCount becomes TBL_SYS.
		InitDataImportInitDisposalEvent scm = (InitDataImportInitDisposalEvent) c.createScmEvent("scm_system",
				"InitDataImportInitDisposal", (BaseServiceController) c);
		InitDataImportInitDisposalEventResult scmResult = (InitDataImportInitDisposalEventResult) dispatch(scm);
		InitDataImportSepInitDisposalEvent sep = (InitDataImportSepInitDisposalEvent) c.createSepEvent("sep_system",
				"InitDataImportSepInitDisposal", c);
		InitDataImportSepInitDisposalEventResult sepResult = (InitDataImportSepInitDisposalEventResult) dispatch(sep);
		// The SCM count and the three SEP counts are copied into one controller object, the form
		// the ViewConverter takes.
		InitDataImportRunControllerObject object = new InitDataImportRunControllerObject();
		object.lngTBL_SYS = scmResult.lngCount;
		object.lngSEP_COUNT = sepResult.lngRecordCountSep;
		object.lngSAMPLE_COUNT = sepResult.lngRecordCountSample;
		object.lngVERSION_UP_COUNT = sepResult.lngRecordCountVersionUp;
		new InitDataImportInitDisposalViewConverter(c).convert(c.getRequest(), object);
		InitDataImportVM vm = (InitDataImportVM) session.getAttribute("sessionOutputValueInitDataImport");
		// Returns the four counts as TBL_SYS|SEP|SAMPLE|VERSION_UP, the order the assertions split
		// on.
		return vm.lngTBL_SYS + "|" + vm.lngSEP_COUNT + "|" + vm.lngSAMPLE_COUNT + "|" + vm.lngVERSION_UP_COUNT;
	}
}
