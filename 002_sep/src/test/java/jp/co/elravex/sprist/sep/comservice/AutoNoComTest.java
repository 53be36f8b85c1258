/*
 * Tests the numbering helper against one temporary numbering-master row, issuing numbers until the
 * digit count is exceeded and then deleting the row.
 */
package jp.co.elravex.sprist.sep.comservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

import jp.co.elravex.sprist.scm.common.comservice.ScmDataGetCom;
import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * 入力データの自動採番（AutoNoCom、採番マスタSEP_M_AUTO_NO）のテスト。
 */
public class AutoNoComTest extends JobTestSupport {

	/**
	 * 接頭・ゼロ埋めした現在値・接尾の番号を返して加算値を足した値を保存し、桁数を超える場合はE-01-021で保存しないこと。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void issuesPaddedNumbersUntilDigitsRunOut() throws Exception {
		// The finally block deletes this row whatever the outcome.
		String cd = "99999999999999999999";
		rows("INSERT INTO SEP_M_AUTO_NO (AUTO_NO_CD, AUTO_NO_NO, AUTO_NO_ADD_VAL, AUTO_NO_DIGIT_COUNT, NO_PREFIX, NO_SURFIX, DELETE_FLG)"
				+ " VALUES (?, 7, 2, 2, 'NB ', '-S', '0')", cd);
		try {
			AutoNoCom com = new AutoNoCom();
			// Current value 7 padded to 2 digits gives NB07-S, and adding 2 stores 9, so the next
			// call gives NB09-S; the expected numbers carry no space from the prefix 'NB '.
			assertEquals(Arrays.asList("NB07-S", "NB09-S"), Arrays.asList(com.getAutoNo(cd, "u1"), com.getAutoNo(cd, "u2")));
			rows("UPDATE SEP_M_AUTO_NO SET AUTO_NO_NO = 98 WHERE AUTO_NO_CD = ?", cd);
			SystemException e = assertThrows(SystemException.class, () -> com.getAutoNo(cd, "u3"));
			assertEquals(ScmDataGetCom.getMessage("sprist.sep.E-01-021"), e.getMessage());
			// The refused call leaves the value at 98 and the last updater as u2.
			assertEquals(Arrays.asList("98|u2"), rows("SELECT AUTO_NO_NO, LAST_UPDATE_USER_CD FROM SEP_M_AUTO_NO WHERE AUTO_NO_CD = ?", cd));
			// A code with no master row is refused as well.
			assertThrows(SystemException.class, () -> com.getAutoNo("00000000000000000000", "u1"));
		} finally {
			rows("DELETE FROM SEP_M_AUTO_NO WHERE AUTO_NO_CD = ?", cd);
		}
	}
}
