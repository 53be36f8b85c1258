/*
 * Checks the shared scm components that jobs call by invoking each one directly and comparing its
 * exact output: message lookup, paging arithmetic, SQL file execution, separated-value files, and
 * Excel writing and reading. The class extends JobTestSupport only so that the per-run database
 * and the storage.root property exist before the first test runs. The SQL file test writes its
 * scripts under that root and reads the results back with rows. All tests share one database, so
 * that test drops its own table when it finishes.
 */
package jp.co.elravex.sprist.scm.common.comservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.comservice.ReadExcelCom;
import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * ジョブが使用するscmの共通部品（メッセージ、ページ遷移、SQLファイル実行、区切り文字ファイル、Excel）の規則のテスト。
 */
public class ComserviceRulesTest extends JobTestSupport {

	/**
	 * メッセージ：置換文字列の一部がnullなら空文字、すべてnullなら置き換えず、未定義のキーはW-00-037の文字列となること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void messagesFillPlaceholdersAndFlagUndefinedKeys() throws Exception {
		assertEquals("条件Noの3行目が入力されていません。", ScmDataGetCom.getMessage("sprist.scm.W-00-003", "条件No", "3"));
		// A single null argument becomes empty text, while the other placeholder is still filled.
		assertEquals("の3行目が入力されていません。", ScmDataGetCom.getMessage("sprist.scm.W-00-003", null, "3"));
		// With every argument null, the template comes back untouched, braces included.
		assertEquals("{0}の{1}行目が入力されていません。", ScmDataGetCom.getMessage("sprist.scm.W-00-003", null, null));
		// Only the presence of the W-00-037 key is checked, because the rest of the text is not
		// fixed here.
		assertTrue(ScmDataGetCom.getMessage("sprist.sep.no_such_key").indexOf("sprist.scm.W-00-037") >= 0);
	}

	/**
	 * ページ遷移：移動先は1ページ目から最終ページまでに収め、一覧が減った場合は先頭位置を最終ページに補正し、
	 * 番号のソートキーは登録したカラム名（範囲外はソートなし）になること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void pagingStaysInBoundsAndSortKeyNamesColumns() throws Exception {
		PageCom page = new PageCom();
		page.setSearchCount(45L);
		page.PageNumberCalc("9");
		// The expected positions match pages of 20 rows. 45 rows make 3 pages, so page 9 is pulled
		// back to page 3, which starts at 40 and ends at 45.
		assertEquals(Arrays.asList(40L, 45L), Arrays.asList(page.PageStartPosCalc(45L), page.PageEndPosCalc(45L)));
		page.PageNumberCalc("0");
		// Page 0 is below the range and is pulled up to the first page, which starts at 0.
		assertEquals(0L, page.PageStartPosCalc(45L));
		page.PageNumberCalc("3");
		// The count passed in (21) is smaller than the 45 set earlier, so page 3 no longer exists.
		// The start moves to the last page, at 20, and the end is 21.
		assertEquals(Arrays.asList(20L, 21L), Arrays.asList(page.PageStartPosCalc(21L), page.PageEndPosCalc(21L)));
		// An empty list gives 0 for both ends instead of a negative start.
		assertEquals(Arrays.asList(0L, 0L), Arrays.asList(page.PageStartPosCalc(0L), page.PageEndPosCalc(0L)));
		page.setSortKeyName("SEP_M_AUTO_NO.AUTO_NO_CD");
		page.setSortKeyName("SEP_M_AUTO_NO.NO_PREFIX");
		// Sort keys are zero-based indexes into the names in the order they were registered, so 1
		// selects the second name.
		page.setSortKey("1");
		assertEquals("SEP_M_AUTO_NO.NO_PREFIX", page.getSortKey());
		page.setSortKey("2");
		// Index 2 is past the two registered names, so it yields an empty key and no sort.
		assertEquals("", page.getSortKey());
	}

	/**
	 * SQLファイル実行：リストの順に、複数行の文、文字列中の「;」、コメント行と空行、「;」の無い最終文、CRLFの行末を扱うこと。
	 * 失敗する文があればそのデータベースのエラーで終わり、その実行の文は残さないこと。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void sqlFileRunsStatementsInOrder() throws Exception {
		// The scripts go under storage.root, the per-run copy set up by JobTestSupport, and are
		// then named to executeSqlFile through the folder "/ruletest/".
		Path folder = Paths.get(System.getProperty("storage.root"), "ruletest");
		Files.createDirectories(folder);
		// The list has padding spaces, CRLF endings and a blank line, so names must be trimmed and
		// empty lines skipped.
		Files.write(folder.resolve("list.txt"), "  a.sql \r\n\r\nb.sql\r\n".getBytes(StandardCharsets.UTF_8));
		// a.sql mixes a comment line, a blank line, a statement split over two lines, and a ';'
		// inside a quoted literal that must not end the statement.
		Files.write(folder.resolve("a.sql"), ("-- table\r\nCREATE TABLE RULE_T (NO NUMERIC, VAL VARCHAR);\r\n\r\n"
				+ "INSERT INTO RULE_T\r\n  VALUES (1, 'a;b');\r\n").getBytes(StandardCharsets.UTF_8));
		// b.sql uses LF endings, a doubled quote, '--' inside a literal, and a last statement
		// without a ';'.
		Files.write(folder.resolve("b.sql"), "INSERT INTO RULE_T VALUES (2, '日本''s');\nINSERT INTO RULE_T VALUES (3, '-- x')"
				.getBytes(StandardCharsets.UTF_8));
		new ScmSqlExecuteCom().executeSqlFile("/ruletest/", "list.txt");
		// Rows come back ordered by NO, with columns joined by '|'. The three values show that
		// every statement ran and that every literal was kept intact.
		assertEquals(Arrays.asList("1|a;b", "2|日本's", "3|-- x"), rows("SELECT NO, VAL FROM RULE_T ORDER BY NO"));

		Files.write(folder.resolve("list.txt"), "c.sql".getBytes(StandardCharsets.UTF_8));
		Files.write(folder.resolve("c.sql"), "INSERT INTO RULE_T VALUES (4, 'd');\nINSERT INTO NO_SUCH_TABLE VALUES (5);"
				.getBytes(StandardCharsets.UTF_8));
		// c.sql inserts one good row and then refers to a missing table, and that failure must
		// surface as a SystemException.
		SystemException e = assertThrows(SystemException.class, () -> new ScmSqlExecuteCom().executeSqlFile("/ruletest/", "list.txt"));
		// PostgreSQL folds unquoted names to lower case, so the database error names
		// no_such_table.
		assertTrue(e.getMessage(), e.getMessage().contains("no_such_table"));
		// The count is still 3, so row 4, inserted by the same run before the failure, was not
		// kept.
		assertEquals(Arrays.asList("3"), rows("SELECT COUNT(*) FROM RULE_T"));
		// DROP produces no result set, so rows only executes it and returns an empty list.
		rows("DROP TABLE RULE_T");
	}

	/**
	 * 区切り文字ファイル：出力した値（囲み文字、区切り文字、改行、空、null）を読み込むと元の値に戻り、見出し行は読み飛ばすこと。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void separatedValuesRoundTrip() throws Exception {
		// One row holds every awkward value: a quote, the separator, a CRLF, empty text, null and
		// non-ASCII text.
		ArrayList<Object> row = new ArrayList<Object>(Arrays.asList("a\"b", "c,d", "e\r\nf", "", null, "日本"));
		byte[] data = new FileCom().outputBytesSeparatedValues(new ArrayList<Object>(Arrays.asList(row, row)),
				new ArrayList<Object>(Arrays.asList("h1", "h2")), ",", "\"");
		List<String> expected = Arrays.asList("a\"b", "c,d", "e\r\nf", "", "", "日本");
		// The true argument skips the header line, so only the two data rows come back, and the
		// null reads back as empty text.
		assertEquals(Arrays.asList(expected, expected), new FileCom().readSeparatedValues(new ByteArrayInputStream(data), ",", "\"", 0L, true));
		// With a tab separator, no quote character and no header, the empty middle field is kept
		// as empty text.
		assertEquals(Arrays.asList(Arrays.asList("x", "", "y")), new FileCom().readSeparatedValues("x\t\ty".getBytes("UTF-8"), "\t", null, 0L, false));
	}

	/**
	 * Excel：出荷したテンプレートのセルにデータ型区分に従って書いた値を、読込側が同じデータ型区分で読み戻せること。
	 * 行の複写は挿入先から下の行をずらし、値の複写フラグに従うこと。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void excelCellsWrittenByTypeReadBack() throws Exception {
		MakeExcelCom make = new MakeExcelCom("/sprist/sep/template/input_form_template.xls");
		String sheet = make.getSheetName(0);
		// The fourth argument is the data type div the value is written with, and the reader below
		// is given the same div for each cell.
		make.setCellValue(sheet, "B2", "1200", "02");
		make.setCellValue(sheet, "C2", "3.14159", "03");
		make.setCellValue(sheet, "D2", "0012", "01");
		make.setCellValue(sheet, "E2", "abc", "02");
		// getRange moves B2 down 2 rows and right 1 column, which is why x is read back from C4.
		make.setCellValue(sheet, make.getRange("B2", 2, 1), "x");
		make.setCellValue(sheet, "A6", "below");
		// Zero-based row 1 (the row of B2) is copied in at row 5 with the value flag "0". B6
		// therefore exists but is empty, and "below" is pushed from A6 to A7.
		make.copyRow(sheet, 1L, 1L, 5L, "0", "1");
		// The second copy goes in at row 6 with the value flag "1". B7 gets 1200, and "below" is
		// pushed again, to A8.
		make.copyRow(sheet, 1L, 1L, 6L, "1", "1");
		ReadExcelCom read = new ReadExcelCom();
		read.openRead(make.getBytes());
		// C2 holds 3.14159, but the extra argument 2 reads it back as 3.14. 0012 keeps its leading
		// zeros, and Z99, never written, reads as empty text rather than failing.
		assertEquals(Arrays.asList("1200", "3.14", "0012", "abc", "x", ""), Arrays.asList(read.getCellValue(sheet, "B2", "02"),
				read.getCellValue(sheet, "C2", "03", 2L), read.getCellValue(sheet, "D2", "01"), read.getCellValue(sheet, "E2", "02"),
				read.getCellValue(sheet, "C4", "01"), read.getCellValue(sheet, "Z99", "01")));
		assertEquals("|1200|below", read.getCellValue(sheet, "B6", "02") + "|" + read.getCellValue(sheet, "B7", "02") + "|"
				+ read.getCellValue(sheet, "A8", "01"));
		read.close();
	}
}
