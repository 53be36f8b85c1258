/*
 * Runs SQL scripts named in a list file. Each non-blank line of the list names a script in the
 * same folder; each script is read as UTF-8, split into statements by getStatements, and run one
 * statement at a time through the common DAO. Files and statements run in list order. The first
 * failure stops the run, is logged with the file being processed and is rethrown as
 * SystemException.
 */
package jp.co.elravex.sprist.scm.common.comservice;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.comservice.dao.ScmDataGetComDAOIF;
import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 *　
 * <P>SQLファイル実行共通クラス。</P>
 * <P>ストレージのフォルダにあるリストファイルに記載されたSQLファイルを順に実行します（初期データ取込・データ移行）。</P>
 * <P>ファイルの形式（文字コードはUTF-8）：</P>
 * <ul>
 * <li>リストファイル：1行に1つ、SQLファイル名を記載します（前後の空白は除き、空行は読み飛ばします）。</li>
 * <li>SQLファイル：行末（末尾の空白を除く）が「;」の行で1文が終わります。空行と「--」で始まる行は読み飛ばします。</li>
 * </ul>
 *　
 */
public class ScmSqlExecuteCom {

	/** 共通SCMのアプリケーションID */
	private static final String DAO_APPLICATION_ID = "scm_common";

	/** 共通SCMのDAOキー */
	private static final String DAO_KEY = "ScmDataGetComDAO";

	/** SQL文の終端 */
	private static final String SQL_TERMINATOR = ";";

	/** コメント行の先頭 */
	private static final String SQL_COMMENT = "--";

	/**
	 *　
	 * <P>executeSqlFileメソッド </P>
	 * <P>リストファイルに記載されたSQLファイルを記載順に読み込み、各文を順に実行します。</P>
	 *　
	 * @param directoryPath SQLファイルのフォルダ（ストレージのパス、区切り文字で終わる）
	 * @param listFileName リストファイル名
	 * @throws SystemException システムエラー
	 */
	public void executeSqlFile(String directoryPath, String listFileName) throws SystemException {

		String strMethodName = this.getClass().getName() + ".executeSqlFile";
		DataAccessController dataAccessController = null;
		// Starts as the list file name and is updated to each script name in turn. The error log
		// therefore names the file being read or run when the failure happened.
		String strFileName = listFileName;

		try {
			dataAccessController = DataManager.getDataManager().getDataAccessController();
			ScmDataGetComDAOIF dao = (ScmDataGetComDAOIF) dataAccessController.getDAO(
				DAO_APPLICATION_ID, DAO_KEY, ScmDataGetCom.getLoginGroupId());

			// リストファイルの読込
			String[] strFileNames = readFile(directoryPath + listFileName).split("\r\n|\r|\n");
			// Lines are split on CRLF, CR or LF, so lists saved with any of these line endings
			// work. directoryPath is joined directly to each name, so it must end with a
			// separator.
			for (int i = 0; i < strFileNames.length; i++) {
				strFileName = strFileNames[i].trim();
				if (strFileName.length() == 0) {
					continue;
				}
				// SQLファイルの各文を実行
				ArrayList arySql = getStatements(readFile(directoryPath + strFileName));
				for (int j = 0; j < arySql.size(); j++) {
					// Each statement is sent on its own, with its closing ";" already removed by
					// getStatements.
					dao.executeSql((String) arySql.get(j));
				}
			}

		} catch (Exception e) {
			// エラーログの出力
			ScmLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(),
				"directoryPath=" + directoryPath + ",fileName=" + strFileName);
			throw new SystemException(e.getMessage(), e);
		} finally {
			if (dataAccessController != null) {
				dataAccessController.release();
			}
		}
	}

	/**
	 *　
	 * <P>readFileメソッド </P>
	 * <P>ストレージのファイルをUTF-8の文字列で読み込みます。</P>
	 *　
	 * @param path ファイルのパス
	 * @return ファイルの内容
	 * @throws SystemException システムエラー
	 */
	private String readFile(String path) throws SystemException {

		NetworkFileCom fileCom = new NetworkFileCom(path);
		try {
			return new String(fileCom.loadFile(), StandardCharsets.UTF_8);
		} finally {
			// closeFile runs in finally, even when loadFile fails.
			fileCom.closeFile();
		}
	}

	/**
	 *　
	 * <P>getStatementsメソッド </P>
	 * <P>SQLファイルの内容を文に分けます（終端の「;」は除きます）。</P>
	 * <P>最後の「;」の後に文が残る場合は、それも1文とします。</P>
	 *　
	 * @param text SQLファイルの内容
	 * @return SQL文の一覧
	 */
	private ArrayList getStatements(String text) {

		ArrayList arySql = new ArrayList();
		StringBuffer sbSql = new StringBuffer();
		// For example, the lines "-- init", "INSERT INTO t" and "  VALUES (1);" give one
		// statement, "INSERT INTO t\n  VALUES (1)". The comment line is skipped, the untrimmed
		// lines are joined with "\n", and the trimmed result loses its final ";".
		String[] strLines = text.split("\r\n|\r|\n");

		for (int i = 0; i < strLines.length; i++) {
			String strLine = strLines[i].trim();
			// 空行・コメント行は読み飛ばす
			if (strLine.length() == 0 || strLine.startsWith(SQL_COMMENT)) {
				continue;
			}
			// The line is appended as it was read, so indentation inside a statement is kept; only
			// the checks use the trimmed copy.
			sbSql.append(strLines[i]).append("\n");
			// 行末の「;」で1文の終わり
			if (strLine.endsWith(SQL_TERMINATOR)) {
				// A ";" in the middle of a line does not end a statement; only a line whose
				// trimmed text ends with ";" does.
				String strSql = sbSql.toString().trim();
				arySql.add(strSql.substring(0, strSql.length() - SQL_TERMINATOR.length()));
				sbSql.setLength(0);
			}
		}
		// Text left after the last ";" is kept as a final statement, so a script whose last
		// statement has no ";" still runs it.
		if (sbSql.toString().trim().length() > 0) {
			arySql.add(sbSql.toString().trim());
		}
		return arySql;
	}
}
