package jp.co.elravex.sprist.sep.imart;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.intra_mart.foundation.wkf.FlowInfo;
import jp.co.intra_mart.foundation.wkf.SetFlowInfo;
import standin.HostExample;

/**
 * ワークフローの承認後処理（imart/event の SepBpw 5クラス）を、ワークフローエンジンと同じく（ホスト例 standin.HostExample の bpw で）
 * 案件のプロセス・アクティビティ・ユーザを渡して呼ぶテスト。案件はプロセス定義を持つ入力フォームに登録ジョブで登録します。
 */
public class AfterApprovalJobTest extends JobTestSupport {

	/** プロセス定義（ホストの役） */
	private static final String DEF = "AADEF";

	private static String form;

	private static int process;

	@BeforeClass
	public static void form() throws Exception {
		rows("INSERT INTO b_bpw_m_process_def (process_def_cd, category_cd, invalid_flag, last_version_cd, process_class_code)"
				+ " VALUES (?, ?, ?, ?, ?)", DEF, "CATAA", "0", "V1", "0");
		rows("INSERT INTO b_bpw_m_version (process_def_cd, version_cd, process_def_name, start_activity_cd, start_date, end_date)"
				+ " VALUES (?, ?, ?, ?, ?, ?)", DEF, "V1", "承認後処理", "A1", "1900/01/01|00:00:00", "2999/12/31|00:00:00");
		SetFlowInfo.setFlow("default", DEF, "V1", new FlowInfo("A1", "1", null));
		form = registerInputForm("承認後処理", DEF);
	}

	/**
	 * 5クラス×6アクション：案件を申請（PttnAfterDisposalBPW.proceed）した後に各アクションを呼び、案件のWF状態・承認状態・稟議フラグが§1aの表のとおりになること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void actionsGiveTheStatusOfTheTable() throws Exception {
		String[] actions = {"proceed", "pullDraft", "returnDraft", "returnStart", "compulsion", "rejection"};
		String[][] table = {
				{"FirstApprovalAfterDisposalBPW", "02|02|1", "02|03|1", "03|04|1", "03|05|1", "11|07|0", "12|06|0"},
				{"MiddleApprovalAfterDisposalBPW", "02|02|1", "02|03|1", "02|04|1", "03|05|1", "11|07|0", "12|06|0"},
				{"LastApprovalAfterDisposalBPW", "11|02|0", "02|03|1", "02|04|1", "03|05|1", "11|07|0", "12|06|0"},
				{"FirstLastApprovalAfterDisposalBPW", "11|02|0", "02|03|1", "03|04|1", "03|05|1", "11|07|0", "12|06|0"},
				{"PttnAfterDisposalBPW", "02|01|1", "04|03|1", "02|01|1", "02|01|1", "13|09|0", "02|01|1"}};
		List<String> expected = new ArrayList<String>();
		List<String> actual = new ArrayList<String>();
		for (String[] row : table) {
			for (int i = 0; i < actions.length; i++) {
				String pttn = registerEntry(form, "", "", "申請", "B1", "件名", "申請", "B2", "1");
				String proc = "PRT" + (++process);
				assertEquals("proceed: done", engine("PttnAfterDisposalBPW", "proceed", proc, "A1", pttn));
				expected.add(row[0] + "." + actions[i] + ": done " + row[i + 1]);
				actual.add(row[0] + "." + actions[i] + ": " + engine(row[0], actions[i], proc, "A1", pttn).substring(actions[i].length() + 2) + " "
						+ rows("SELECT WF_STATUS || '|' || APPROVAL_STATUS || '|' || PTTN_SITUATION_FLG FROM SEP_ENTRY_BASIC_DATA"
								+ " WHERE PTTN_NO = ? AND HISTORY_NO = 0", pttn).get(0));
			}
		}
		System.out.println(String.join("\n", actual));
		assertEquals(String.join("\n", expected), String.join("\n", actual));
	}

	/** ワークフローエンジンの役（ホスト例の bpw）でアクションを呼び、ホスト例が出力した結果を返します。 */
	private static String engine(String bpw, String action, String process, String activity, String pttn) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			HostExample.main(new String[] {"bpw", "jp.co.elravex.sprist.sep.imart.event." + bpw, action, DEF, "V1", process, activity, "sepadmin", pttn});
		} finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8").trim();
	}
}
