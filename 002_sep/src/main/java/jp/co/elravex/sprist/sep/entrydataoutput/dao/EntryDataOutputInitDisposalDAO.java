/*
 * Builds and runs the two queries behind the entry data output initial screen: the menu of output
 * forms in one category that the user may access, and a count of pre-publication rows. Both
 * methods assemble SQL text in a StringBuffer and run it with the inherited executeQuery between
 * startDAO and endDAO. Any exception is passed to throwScmSystemException, and endDAO runs in
 * finally either way. selectMenu gets the user's permission rows as a derived table from
 * DBNativeSqlCom.createOutputFormAuthList, while selectSearchDataCount takes no input. The two
 * methods share no state.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;

/**
 * 初期表示系業務処理の達成手段であるDAOクラス
 */
public class EntryDataOutputInitDisposalDAO extends SepDAO implements EntryDataOutputInitDisposalDAOIF {

	/**
	 * メニュー情報の取得
	 */
	@Override
	public EntryDataOutputInitDisposalDAOObject[] selectMenu(String _strOutputFormCategoryCd, UserAuthConditionInfo _info, boolean _preFlg, ArrayList _outputFormCdAuthList) throws ScmSystemException {
		// メソッド名
		final String strMethod = this.getClass().getName() + ".selectMenu";

		ResultSet rs = null;
		StringBuffer strSpl = null;
		ArrayList arrReturn = null;
		EntryDataOutputInitDisposalDAOObject[] returnObj = null;
		EntryDataOutputInitDisposalDAOObject field;

		try {

			// DAOの開始
			startDAO(strMethod);

			// ******************************
			// メニュー情報の取得
			// ******************************
			strSpl = new StringBuffer();

			strSpl.append("SELECT ");
			strSpl.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD, ");
			strSpl.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_DIV_NAME, ");
			strSpl.append("SEP_M_OUTPUT_FORM.REPORT_FORM_DIV, ");
			strSpl.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_COMMENT, ");
			strSpl.append("SEP_OUTPUT_FORM_AUTH_T.OUTPUT_FORM_AUTH_DIV, ");
			strSpl.append("SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CATEGORY_SORT_NO ");
			strSpl.append("FROM ");
			strSpl.append("SEP_M_OUTPUT_FORM ");
			strSpl.append("INNER JOIN "); // ログインユーザの入力情報閲覧権限を保持する入力情報一覧情報リストを持ったテンポラリ
			strSpl.append("( ");
			// The derived table is inner-joined, so a form with no row in it for this user and
			// list is left out of the menu. Its OUTPUT_FORM_AUTH_DIV becomes each result's access
			// authority.
			strSpl.append(DBNativeSqlCom.createOutputFormAuthList(_info, _outputFormCdAuthList)); // 出力帳票一覧情報アクセス権限リスト作成
			strSpl.append(") SEP_OUTPUT_FORM_AUTH_T ");
			strSpl.append("ON ");
			strSpl.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD = SEP_OUTPUT_FORM_AUTH_T.OUTPUT_FORM_CD ");
			// 出力帳票一覧情報一覧カテゴリテーブルの結合
			strSpl.append("LEFT JOIN ");
			strSpl.append("SEP_OUTPUT_FORM_CATEGORY ");
			strSpl.append("ON ");
			strSpl.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD = SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CD ");

			// The pre-publication join and the pre-publication WHERE group below are switched by
			// the same flag, because that condition names this joined table and would fail without
			// the join.
			if (_preFlg) {
				// プリパブリックが有効かつ、公開チェックを行う
				//出力帳票一覧情報出力事前公開
				strSpl.append("LEFT JOIN ");
				strSpl.append("SEP_M_OUTPUT_FORM_PRE_PUB ");
				strSpl.append("ON ");
				strSpl.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD = SEP_M_OUTPUT_FORM_PRE_PUB.OUTPUT_FORM_CD ");
			}

			// WHERE can be appended unconditionally because the delete flag test and one category
			// test always follow it.
			strSpl.append("WHERE ");

			if (_preFlg) {
				// プリパブリックが有効かつ、公開チェックを行う
				//1.公開対象外（出力帳票一覧情報出力事前公開テーブルにレコードが存在しない）の場合は、条件を無視して検索結果に含まれる。
				//2.対象者限定で公開フラグが01（公開）の場合、条件を無視して検索結果に含まれる。
				strSpl.append("((NOT EXISTS ");
				strSpl.append("(SELECT SEP_M_OUTPUT_FORM_PRE_PUB.OUTPUT_FORM_CD ");
				strSpl.append("FROM SEP_M_OUTPUT_FORM_PRE_PUB ");
				strSpl.append("WHERE ");
				strSpl.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD = SEP_M_OUTPUT_FORM_PRE_PUB.OUTPUT_FORM_CD)) ");
				strSpl.append("OR ");
				strSpl.append("(SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD = SEP_M_OUTPUT_FORM_PRE_PUB.OUTPUT_FORM_CD ");
				strSpl.append("AND ");
				strSpl.append("(SEP_M_OUTPUT_FORM_PRE_PUB.PRESENT_REQUEST_PUBLIC_DIV = ");
				strSpl.append(DataUtil.toSqlStringWhere("01"));
				strSpl.append("OR ");
				strSpl.append("SEP_M_OUTPUT_FORM_PRE_PUB.PRESENT_REQUEST_PUBLIC_DIV IS NULL ");
				strSpl.append(" ))) ");
				strSpl.append("AND ");
			}
			// 削除フラグが無効
			strSpl.append("SEP_M_OUTPUT_FORM.DELETE_FLG = ");
			strSpl.append(DataUtil.toSqlString("0"));
			// This trailing AND is always completed, since both branches below append a category
			// condition.
			strSpl.append(" AND ");

			// When DataUtil.isNull reports no category code, the query filters on a fixed category
			// code instead, so the menu is never left unfiltered by category.
			if (!DataUtil.isNull(_strOutputFormCategoryCd)) {
				// 出力帳票一覧情報カテゴリコードが指定された場合
				strSpl.append("SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CATEGORY_CD = " + DataUtil.toSqlString(_strOutputFormCategoryCd) + " ");
			} else {
				// 未設定（その他カテゴリ）

				strSpl.append("SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CATEGORY_CD = " + DataUtil.toSqlString("20000000000000000000") + " ");
			}

			// Rows come back by category sort number, then form code, and the returned array keeps
			// that order.
			strSpl.append("ORDER BY ");
			strSpl.append("SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CATEGORY_SORT_NO, ");
			strSpl.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD ");

			// SQLの実行
			rs = executeQuery(strSpl.toString());

			// 取得した値をEntryDataOutputInitDisposalDAOObject格納
			arrReturn = new ArrayList();
			// Each row becomes one object, and every mapped column passes through
			// DataUtil.toString. If no rows match, the method returns an empty array rather than
			// null.
			while (rs.next()) {
				field = new EntryDataOutputInitDisposalDAOObject();

				field.strOUTPUT_FORM_CD = DataUtil.toString(rs.getString("OUTPUT_FORM_CD"));
				field.strOUTPUT_FORM_DIV_NAME = DataUtil.toString(rs.getString("OUTPUT_FORM_DIV_NAME"));
				field.strREPORT_FORM_DIV = DataUtil.toString(rs.getString("REPORT_FORM_DIV"));
				field.strOUTPUT_FORM_COMMENT = DataUtil.toString(rs.getString("OUTPUT_FORM_COMMENT"));
				field.strAccessAuthorityDiv = DataUtil.toString(rs.getString("OUTPUT_FORM_AUTH_DIV")); // アクセス権限区分

				arrReturn.add(field);
			}

			// 配列に変換して返す。
			returnObj = (EntryDataOutputInitDisposalDAOObject[]) arrReturn.toArray(new EntryDataOutputInitDisposalDAOObject[arrReturn.size()]);

		} catch (Exception e) {
			// The only context added to the failure is the user code taken from _info.
			this.throwScmSystemException(strMethod, e, "_strUserId=" + _info.getUserCd());
		} finally {
			// DAOの終了
			this.endDAO(strMethod);
		}

		return returnObj;
	} //selectMenu

	/**
	 * 検索対象データ件数の取得
	 */
	@Override
	public long selectSearchDataCount() throws ScmSystemException {
		// メソッド名
		final String strMethod = this.getClass().getName() + ".selectSearchDataCount";

		ResultSet rs = null;
		StringBuffer strSpl = null;
		long returnObj = 0;

		try {

			// DAOの開始
			startDAO(strMethod);

			// ******************************
			// 検索対象データ件数の取得
			// ******************************

			// SQL作成
			strSpl = new StringBuffer();

			// SQL文の構築
			strSpl.append("SELECT ");
			// COUNT over the form code column counts every pre-publication row whose form code is
			// not null. No filter is applied.
			strSpl.append("COUNT(SEP_M_OUTPUT_FORM_PRE_PUB.OUTPUT_FORM_CD) AS RECORD_COUNT ");
			strSpl.append("FROM ");
			strSpl.append("SEP_M_OUTPUT_FORM_PRE_PUB ");

			// SQLの実行
			rs = executeQuery(strSpl.toString());

			// 取得した値を格納
			if (rs.next()) {
				// The count is read as text, parsed as a double and truncated to long, so both "5"
				// and "5.0" give 5. If no row comes back, the result stays 0.
				returnObj = (long) Double.parseDouble(rs.getString("RECORD_COUNT"));
			}

		} catch (Exception e) {
			this.throwScmSystemException(strMethod, e, null);
		} finally {
			// DAOの終了
			this.endDAO(strMethod);
		}

		return returnObj;
	} //selectSearchDataCount
} //EntryDataOutputInitDisposalDAO
