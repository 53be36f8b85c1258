package jp.co.elravex.sprist.sep.system;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import jp.co.elravex.sprist.sep.JobTestSupport;

/**
 * 初期データインポートジョブ（sep_system / InitDataImportInitDataImportRun、PostgreSQL）のテスト。<br>
 * ジョブはテストの土台がデータベースの登録に実行済み。ここではジョブが残したテーブルと初期データを確認します。
 */
public class InitDataImportJobTest extends JobTestSupport {

	/**
	 * コード・システムパラメータ・採番カウンタ・ルートカテゴリが登録されること。
	 *
	 * @throws Exception データベースエラー
	 */
	@Test
	public void leavesSchemaAndSeedRows() throws Exception {
		assertEquals(Arrays.asList("sprist.sep.DIV047_01"),
				rows("SELECT CD_NAME FROM SEP_M_CD WHERE CD_GROUP_CD = ? AND CD = ?", "DIV047", "01"));
		assertEquals(Arrays.asList("UTF-8"),
				rows("SELECT SYS_PARAMETER_VALUE FROM SCM_M_SYS_PARAMETER WHERE SYS_PARAMETER_CD = ?", "01"));
		assertEquals(Arrays.asList("04|1000", "10|4"), rows("SELECT SYS_PARAMETER_CD, SYS_PARAMETER_VALUE FROM SEP_M_SYS_PARAMETER"
				+ " WHERE SYS_PARAMETER_CD IN (?, ?) ORDER BY 1", "04", "10"));
		assertEquals(Arrays.asList("1"), rows("SELECT COUNT(*) FROM SEP_M_PTTN_NO P, SEP_M_BATCH_LOG_NO B"));
		assertEquals(Arrays.asList("10000000000000000000|01", "20000000000000000000|02", "30000000000000000000|03", "40000000000000000000|04"),
				rows("SELECT FORM_CATEGORY_CD, FORM_CATEGORY_DIV FROM SEP_M_FORM_CATEGORY WHERE PARENT_FORM_CATEGORY_CD IS NULL ORDER BY 1"));
	}
}
