/*
 * Runs the system parameter maintenance jobs the way a request would, against the database: build
 * a service controller from request parameters, convert them to a controller object, validate it,
 * dispatch the event, then feed the result to a view converter and read the screen output. Every
 * update sends the stored last-update timestamp, read fresh from SEP_M_SYS_PARAMETER, back as
 * hdnRECORD_DATE, and the job checks it before writing. Tests share the database, so values they
 * change are written back at the end, in finally blocks where a later failure could skip the
 * restore.
 */
package jp.co.elravex.sprist.sep.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.master.event.*;
import jp.co.elravex.sprist.sep.master.service.*;
import jp.co.elravex.sprist.sep.master.view.MParameterMaintenanceCorrectionVM;
import jp.co.elravex.sprist.sep.master.view.MParameterMaintenanceSubVM;
import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.ApplicationException;

/**
 * システムパラメータ保守（sep_parametermastermaintenance）の各ジョブをライセンスチェックの内側からPostgreSQLに対して動かすテスト。
 */
public class MParameterMaintenanceJobTest extends JobTestSupport {

	/**
	 * Application id passed to every createSepEvent call, which selects the job definitions.
	 */
	private static final String APP = "sep_parametermastermaintenance";
	/**
	 * The helper rows() returns each row with its columns joined by "|", so this yields
	 * "value|timestamp", and the timestamp itself holds a "|".
	 */
	private static final String VALUE = "SELECT SYS_PARAMETER_VALUE, LAST_UPDATE_YMDHMS FROM SEP_M_SYS_PARAMETER WHERE SYS_PARAMETER_CD = ?";

	/**
	 * 一覧（値はコード名称）と1件の修正画面。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void listAndCorrection() throws Exception {
		// Init job: its view converter puts the parameter list into the screen output under
		// InputParameterMasterList.
		MParameterMaintenanceInitDisposalServiceController c = controller(MParameterMaintenanceInitDisposalServiceController.class);
		new MParameterMaintenanceInitDisposalViewConverter(c).convert(c.getRequest(),
				(MParameterMaintenanceInitDisposalEventResult) dispatch(c.createSepEvent(APP, "MParameterMaintenanceInitDisposal", c)));
		List<String> list = new ArrayList<String>();
		// Each row becomes "code|shown value"; for code-list parameters the shown value is the
		// code's name, not the stored code.
		for (MParameterMaintenanceSubVM row : (MParameterMaintenanceSubVM[]) output("InputParameterMasterList")) {
			list.add(row.hdnPARAMETER_CD + "|" + row.txtPARAMETER_VALUE);
		}
		// The regex keeps only codes 04, 08, 09, 10 to 13 and 20 to 29, so other parameters in the
		// table do not affect the comparison.
		assertEquals(Arrays.asList("04|1000", "08|しない", "09|部門指定ありのみ", "11|取消パターンを使用しない", "12|明細を帳票データに登録する",
				"13|入力フォーム名", "21|なし", "22|使用しない", "23|使用しない"),
				list.stream().filter(l -> l.matches("(04|08|09|1[0-3]|2.)\\|.*")).collect(java.util.stream.Collectors.toList()));
		// The correction job for code 21 takes the code from hdnSYS_PARAMETER_CD.
		MParameterMaintenanceCorrectionVM vm = correction("21");
		// For a code-list parameter the screen gets rendered OPTION tags with the stored value 2
		// marked selected, and hdnRECORD_DATE carries the stored timestamp that a later update
		// must send back.
		assertEquals("PDF作成連携|2|<OPTION value=\"1\">あり</OPTION><OPTION value=\"2\" selected>なし</OPTION>|" + date("21"),
				vm.dspPARAMETER_NAME + "|" + vm.txtPARAMETER_VALUE + "|" + vm.selPARAMETER_VALUE + "|" + vm.hdnRECORD_DATE);
	}

	/**
	 * 更新：2行をSEPの表へ書き、キャッシュを読み直す。古い画面の更新はW-00-030でエラー後の画面が入力を戻す、空の値はValidatorが拒否。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void updateWritesAndReloads() throws Exception {
		// Three rows: code 04 set to 500, code 13 set to 02, and code 01 set to an empty string,
		// which the expected rows below show is accepted for 01.
		String[] update = {"hdnROW_COUNT", "3", "hdnPARAMETER_CD0", "04", "dspPARAMETER_NAME0", "検索最大件数", "txtPARAMETER_VALUE0", "500",
				"hdnRECORD_DATE0", date("04"), "hdnPARAMETER_CD1", "13", "dspPARAMETER_NAME1", "プロセス名表示区分", "txtPARAMETER_VALUE1", "02",
				"hdnRECORD_DATE1", date("13"), "hdnPARAMETER_CD2", "01", "dspPARAMETER_NAME2", "社内会社コード", "txtPARAMETER_VALUE2", "",
				"hdnRECORD_DATE2", date("01")};
		try {
			entry(update);
			// Each written row records sepadmin as the updater.
			assertEquals(Arrays.asList("01||sepadmin", "04|500|sepadmin", "13|02|sepadmin"), rows("SELECT SYS_PARAMETER_CD, SYS_PARAMETER_VALUE,"
					+ " LAST_UPDATE_USER_CD FROM SEP_M_SYS_PARAMETER WHERE SYS_PARAMETER_CD IN (?, ?, ?) ORDER BY 1", "01", "04", "13"));
			// 一覧のコード01はSEPのパラメータ（SCMのユーザ文字コードは変わらない）
			assertEquals(Arrays.asList("UTF-8"), rows("SELECT SYS_PARAMETER_VALUE FROM SCM_M_SYS_PARAMETER WHERE SYS_PARAMETER_CD = ?", "01"));
			// ParameterCom returns 500 right after the update, so the job reloads the cached
			// parameters as well as writing the table.
			assertEquals(500L, new ParameterCom().getSearchMaxCount());
			// Sending the same array again carries timestamps the first update has already
			// replaced, so the stale-data check refuses it.
			refused("対象データは他のユーザにより更新されています。最初からやりなおしてください。", update);
			// The refused update left its input in the session under InputParameterMaster, and the
			// error-after job rebuilds the correction screen from it.
			MParameterMaintenanceEntryErrorAfterDisposalServiceController after = controller(MParameterMaintenanceEntryErrorAfterDisposalServiceController.class);
			new MParameterMaintenanceEntryErrorAfterDisposalViewConverter(after).convert(after.getRequest(), (MParameterMaintenanceEntryMasterControllerObject)
					after.getScmSession().getSessionInputValue("InputParameterMaster"));
			MParameterMaintenanceCorrectionVM[] back = (MParameterMaintenanceCorrectionVM[]) output("ParameterMasterCorrection");
			// The rebuilt screen shows the values the user typed (500 and 02), not the stored
			// ones.
			assertEquals("04|500|13|02", back[0].hdnPARAMETER_CD + "|" + back[0].txtPARAMETER_VALUE + "|" + back[1].hdnPARAMETER_CD + "|" + back[1].txtPARAMETER_VALUE);
		} finally {
			// Restores codes 04 and 13; date() runs now, so the timestamps match the rows just
			// written. Code 01 is not restored here.
			entry("hdnROW_COUNT", "2", "hdnPARAMETER_CD0", "04", "dspPARAMETER_NAME0", "検索最大件数", "txtPARAMETER_VALUE0", "1000",
					"hdnRECORD_DATE0", date("04"), "hdnPARAMETER_CD1", "13", "dspPARAMETER_NAME1", "プロセス名表示区分", "txtPARAMETER_VALUE1", "01",
					"hdnRECORD_DATE1", date("13"));
		}
		try {
			// An empty value for code 13 is rejected by the validator, which throws
			// RequestException before any event is dispatched.
			entry("hdnROW_COUNT", "1", "hdnPARAMETER_CD0", "13", "dspPARAMETER_NAME0", "プロセス名表示区分", "txtPARAMETER_VALUE0", "",
					"hdnRECORD_DATE0", date("13"));
			fail();
		} catch (RequestException e) {
			assertEquals("プロセス名表示区分を入力してください。", e.getMessage());
		}
	}

	/**
	 * 拒否：明細入力区分を02から01へ（後の登録データあり、W-01-078）、製品のない連携をオン（PDF E-01-013、スタートパック E-01-011、QuickBinder E-01-012、提出依頼はこのプロジェクトに含まれるためオンにできる）。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void refusesDetailDivBackAndAbsentProducts() throws Exception {
		// nanoTime makes the pattern number unique on each run.
		String pttn = "PRM" + System.nanoTime();
		// A live entry row makes the check for existing registered data refuse a change of code 12
		// from 02 to 01.
		rows("INSERT INTO SEP_ENTRY_BASIC_DATA (PTTN_NO, HISTORY_NO, LAST_UPDATE_YMDHMS, DELETE_FLG) VALUES (?, 1, ?, '0')", pttn, "2999/01/01|00:00:00");
		try {
			refused("登録済みのデータがあるため、この値に変更できません。", one("12", "01"));
		} finally {
			// The entry row is deleted even if the refusal assertion fails, so it cannot affect
			// later tests.
			rows("DELETE FROM SEP_ENTRY_BASIC_DATA WHERE PTTN_NO = ?", pttn);
		}
		refused("現在ご契約いただいていない機能です。", one("21", "1"));
		refused("スタートパックがインストールされていません。", one("22", "1"));
		refused("QuickBinderがインストールされていません。", one("23", "1"));
		// None of the refused updates changed a value; the rows come back ordered by SORT_NO,
		// which matches the listed codes.
		assertEquals(Arrays.asList("02", "2", "2", "2"), rows("SELECT SYS_PARAMETER_VALUE FROM SEP_M_SYS_PARAMETER"
				+ " WHERE SYS_PARAMETER_CD IN ('12', '21', '22', '23') ORDER BY SORT_NO"));
		// Code 08 can be changed in both directions, and the second entry puts it back to 2.
		entry(one("08", "1"));
		assertEquals("1", rows(VALUE, "08").get(0).split("\\|")[0]);
		entry(one("08", "2"));
	}

	/**
	 * Builds a one-row update; the display name is only a filler, and the timestamp is read at
	 * call time, so the update is not stale.
	 */
	private static String[] one(String cd, String value) throws Exception {
		return new String[] {"hdnROW_COUNT", "1", "hdnPARAMETER_CD0", cd, "dspPARAMETER_NAME0", "名" + cd, "txtPARAMETER_VALUE0", value,
				"hdnRECORD_DATE0", date(cd)};
	}

	private static String date(String cd) throws Exception {
		// The limit 2 splits only at the first "|": "1000|2999/01/01|00:00:00" gives
		// "2999/01/01|00:00:00".
		return rows(VALUE, cd).get(0).split("\\|", 2)[1];
	}

	/**
	 * Expects the ApplicationException thrown by the dispatched event, not the validator's
	 * RequestException, and compares its message text.
	 */
	private void refused(String message, String... params) throws Exception {
		try {
			entry(params);
			fail();
		} catch (ApplicationException e) {
			assertEquals(message, e.getMessage());
		}
	}

	/** 更新ジョブ：ControllerConverter、Validator、イベント（キーMParameterMaintenanceEntry）。 */
	private void entry(String... params) throws Exception {
		// Converting, validating and then dispatching follows the request order; a validation
		// failure throws before the event touches the database.
		MParameterMaintenanceEntryMasterServiceController c = controller(MParameterMaintenanceEntryMasterServiceController.class, params);
		MParameterMaintenanceEntryMasterEvent event = (MParameterMaintenanceEntryMasterEvent) c.createSepEvent(APP, "MParameterMaintenanceEntry", c);
		event.controllerObject = new MParameterMaintenanceEntryMasterControllerConverter(c).convert(c.getRequest());
		new MParameterMaintenanceEntryMasterValidator(c).validate(event.controllerObject);
		dispatch(event);
	}

	/** 修正画面ジョブ。 */
	private MParameterMaintenanceCorrectionVM correction(String cd) throws Exception {
		// The parameter code is the only request parameter the correction job needs.
		MParameterMaintenanceCorrectionServiceController c = controller(MParameterMaintenanceCorrectionServiceController.class, "hdnSYS_PARAMETER_CD", cd);
		MParameterMaintenanceCorrectionEvent event = (MParameterMaintenanceCorrectionEvent) c.createSepEvent(APP, "MParameterMaintenanceCorrection", c);
		event.controllerObject = new MParameterMaintenanceCorrectionControllerConverter(c).convert(c.getRequest());
		new MParameterMaintenanceCorrectionViewConverter(c).convert(c.getRequest(), (MParameterMaintenanceCorrectionEventResult) dispatch(event));
		return ((MParameterMaintenanceCorrectionVM[]) output("ParameterMasterCorrection"))[0];
	}
}
