/*
 * Reads the stamp definitions used for PDF output from three tables: the per-form stamp
 * placements, the per-user stamp strings, and the stamp master with its file name and string item
 * sizes. Each method builds a SELECT from the arguments wrapped by DataUtil.toSqlString, runs it
 * with the inherited executeQuery, and copies the columns into the public fields of a DAO object.
 * Every call is wrapped in startDAO and endDAO, with endDAO in finally so it runs whether the call
 * succeeds or fails. Any exception is passed to throwScmSystemException together with the argument
 * values.
 */
package jp.co.elravex.sprist.sep.imart.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.comobject.SepInputFormStampDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMStampDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMUserStampDAOObject;

/**
 * PDF作成DAO。
 */
public class PdfCreateDAO extends DocumentManagerCooperationDAO implements PdfCreateDAOIF {

	/**
	 * 帳票形態別個別スタンプ定義マスタテーブルより、指定されたレコードを取得する。
	 * @param _strInputFormCd 帳票形態コード
	 * @param _strInputFormVersionCd 帳票形態バージョンコード
	 * @param _strProcessDefCd プロセス定義コード
	 * @param _strInputFormProcessCd 帳票形態プロセスコード
	 * @param _strStampActivityCd スタンプアクティビティコード
	 * @return 帳票形態別個別スタンプ定義マスタのDAOオブジェクト
	 * @exception ScmSystemException
	 */
	@Override
	public SepInputFormStampDAOObject[] selectExInputFormStamp(String _strInputFormCd, String _strInputFormVersionCd, String _strProcessDefCd, String _strInputFormProcessCd, String _strStampActivityCd) throws ScmSystemException {
		//----- 変数定義
		String	strMethodName = this.getClass().getName() + ".selectExInputFormStamp";	//メソッド識別情報
		ResultSet rs = null;							//リザルトセット
		StringBuffer sbQuery = null;					//SQL文
		SepInputFormStampDAOObject[] inputFormStampDAOObjects = null;	//帳票形態別個別スタンプ定義マスタのDAOオブジェクト
		// Raw list that buffers the rows, because their count is not known until the cursor is
		// used up. It is turned into a typed array afterwards.
		ArrayList list = null;

		// startDAO sits inside the try, so its own failure is also reported through
		// throwScmSystemException, and endDAO still runs in finally.
		try{
			//----- 摘要開始
			this.startDAO(strMethodName);

			//----- SQL作成
			sbQuery = new StringBuffer();
			// Each appended fragment ends with its own trailing space, so the pieces join into one
			// valid statement.
			sbQuery.append("SELECT ");
			sbQuery.append("INPUT_FORM_CD, ");
			sbQuery.append("INPUT_FORM_VERSION_CD, ");
			sbQuery.append("PROCESS_DEF_CD, ");
			sbQuery.append("INPUT_FORM_PROCESS_CD, ");
			sbQuery.append("STAMP_ACTIVITY_CD, ");
			sbQuery.append("INPUT_FORM_STAMP_DETAIL_NO, ");
			sbQuery.append("STAMP_GROUP_CD, ");
			// The position and page-number columns are read with getBigDecimal, which returns null
			// for SQL NULL, so a returned placement can lack coordinates or a page number.
			sbQuery.append("STAMP_POSITION_HORIZON, ");
			sbQuery.append("STAMP_POSITION_VERTICAL, ");
			sbQuery.append("STAMP_PAGE_DIV, ");
			sbQuery.append("STAMP_PAGE_NO, ");
			sbQuery.append("LAST_UPDATE_USER_CD, ");
			sbQuery.append("LAST_UPDATE_YMDHMS ");
			sbQuery.append("FROM ");
			sbQuery.append("SEP_INPUT_FORM_STAMP ");
			sbQuery.append("WHERE ");
			// The five arguments are joined with AND, so a row is returned only when all five
			// columns match.
			sbQuery.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
			sbQuery.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
			sbQuery.append("AND PROCESS_DEF_CD = " + DataUtil.toSqlString(_strProcessDefCd) + " ");
			sbQuery.append("AND INPUT_FORM_PROCESS_CD = " + DataUtil.toSqlString(_strInputFormProcessCd) + " ");
			sbQuery.append("AND STAMP_ACTIVITY_CD = " + DataUtil.toSqlString(_strStampActivityCd) + " ");
			// Fixes the array order by detail number: rows with detail numbers 1, 2 and 5 become
			// indices 0, 1 and 2.
			sbQuery.append("ORDER BY INPUT_FORM_STAMP_DETAIL_NO ");

			//----- SQL実行
			rs = executeQuery(sbQuery.toString());

			// Created only after the query has run, so the array variable stays null if the query
			// throws.
			list = new ArrayList();

			//----- データを取得
			while (rs.next()) {
				//------DAOオブジェクトにセット
				SepInputFormStampDAOObject DAOObject = new SepInputFormStampDAOObject();

				//帳票形態コード
				DAOObject.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));

				//帳票形態バージョンコード
				DAOObject.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));

				//帳票形態プロセスコード
				DAOObject.strINPUT_FORM_PROCESS_CD = DataUtil.toString(rs.getString("INPUT_FORM_PROCESS_CD"));

				//スタンプアクティビティコード
				DAOObject.strSTAMP_ACTIVITY_CD = DataUtil.toString(rs.getString("STAMP_ACTIVITY_CD"));

				//スタンプグループコード
				DAOObject.strSTAMP_GROUP_CD = DataUtil.toString(rs.getString("STAMP_GROUP_CD"));

				//スタンプ位置（横）
				DAOObject.bdecSTAMP_POSITION_HORIZON = rs.getBigDecimal("STAMP_POSITION_HORIZON");

				//スタンプ位置（縦）
				DAOObject.bdecSTAMP_POSITION_VERTICAL = rs.getBigDecimal("STAMP_POSITION_VERTICAL");

				//スタンプページ区分
				DAOObject.strSTAMP_PAGE_DIV = DataUtil.toString(rs.getString("STAMP_PAGE_DIV"));

				//スタンプページ番号
				DAOObject.bdecSTAMP_PAGE_NO = rs.getBigDecimal("STAMP_PAGE_NO");

				//最終更新ユーザコード
				DAOObject.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));

				//最終更新年月日時分秒
				DAOObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));

				list.add(DAOObject);
			}

			// A presized array lets toArray fill it and return it typed. No matching rows give a
			// zero-length array, not null.
			inputFormStampDAOObjects = (SepInputFormStampDAOObject[])list.toArray(new SepInputFormStampDAOObject[list.size()]);

			//----- 返却値設定
			return inputFormStampDAOObjects;

		} catch(Exception ex) {
			// Records the method name and all five arguments, so a failure can be traced to the
			// exact lookup.
			throwScmSystemException(strMethodName, ex,"_strInputFormCd=" + _strInputFormCd + " _strInputFormVersionCd=" + _strInputFormVersionCd + " " +
													  "_strProcessDefCd=" + _strProcessDefCd + " _strInputFormProcessCd=" + _strInputFormProcessCd + " " +
													  "_strStampActivityCd=" + _strStampActivityCd);
		} finally {
			//----- 摘要終了
			endDAO(strMethodName);
		}

		// Reached only if throwScmSystemException returns instead of throwing. The variable is
		// then still null, because the array is assigned only after every step that can fail.
		return inputFormStampDAOObjects;
	}




	/**
	 * ユーザー毎個別スタンプ定義マスタテーブルより、指定されたレコードを取得する。
	 * @param _strUserCd ユーザーコード
	 * @param _strStampGroupCd スタンプグループコード
	 * @return ユーザー毎個別スタンプ定義マスタのDAOオブジェクト
	 * @exception ScmSystemException
	 */
	@Override
	public SepMUserStampDAOObject selectExMUserStamp(String _strUserCd, String _strStampGroupCd) throws ScmSystemException {

		//----- 変数定義
		String	strMethodName = this.getClass().getName() + ".selectExMUserStamp";	//メソッド識別情報
		ResultSet rs = null;						//リザルトセット
		StringBuffer sbQuery = null;				//SQL文
		// Stays null when no row matches, so a null return means that no row exists for this user
		// and stamp group.
		SepMUserStampDAOObject DAOObject = null; 	//ユーザー毎個別スタンプ定義マスタのDAOオブジェクト

		try{
			//----- 摘要開始
			this.startDAO(strMethodName);

			//----- SQL作成
			sbQuery = new StringBuffer();
			sbQuery.append("SELECT ");
			sbQuery.append("USER_CD, ");
			sbQuery.append("STAMP_GROUP_CD, ");
			sbQuery.append("STAMP_CD, ");
			sbQuery.append("STRING1, ");
			sbQuery.append("STRING2, ");
			sbQuery.append("STRING3, ");
			sbQuery.append("LAST_UPDATE_USER_CD, ");
			sbQuery.append("LAST_UPDATE_YMDHMS ");
			sbQuery.append("FROM ");
			sbQuery.append("SEP_M_USER_STAMP ");
			sbQuery.append("WHERE ");
			sbQuery.append("USER_CD = " + DataUtil.toSqlString(_strUserCd) + " ");
			// There is no ORDER BY, so if several rows matched, the database decides which one the
			// single next() below reads.
			sbQuery.append("AND STAMP_GROUP_CD = " + DataUtil.toSqlString(_strStampGroupCd));

			//----- SQL実行
			rs = executeQuery(sbQuery.toString());

			//----- データを取得
			if (rs.next()) {
				//------DAOオブジェクトにセット
				DAOObject = new SepMUserStampDAOObject();

				//ユーザーコード
				DAOObject.strUSER_CD = DataUtil.toString(rs.getString("USER_CD"));

				//スタンプグループコード
				DAOObject.strSTAMP_GROUP_CD = DataUtil.toString(rs.getString("STAMP_GROUP_CD"));

				//スタンプコード
				DAOObject.strSTAMP_CD = DataUtil.toString(rs.getString("STAMP_CD"));

				//文字列１
				DAOObject.strSTRING1 = DataUtil.toString(rs.getString("STRING1"));

				//文字列２
				DAOObject.strSTRING2 = DataUtil.toString(rs.getString("STRING2"));

				//文字列３
				DAOObject.strSTRING3 = DataUtil.toString(rs.getString("STRING3"));

				//最終更新ユーザコード
				DAOObject.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));

				//最終更新年月日時分秒
				DAOObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
			}

		} catch(Exception ex) {
			// Only the two key arguments are logged.
			throwScmSystemException(strMethodName, ex,"_strUserCd=" + _strUserCd + " _strStampGroupCd=" + _strStampGroupCd);
		} finally {
			//----- 摘要終了
			endDAO(strMethodName);
		}

		// Returns null when there is no match. If throwScmSystemException returns after a failure
		// partway through copying, the returned object may be only partly filled.
		return DAOObject;
	}




	/**
	 * スタンプマスタテーブルより、指定されたレコードを取得する。
	 * @param _strStampGroupCd スタンプグループコード
	 * @param _strStampCd スタンプコード
	 * @return スタンプマスタのDAOオブジェクト
	 * @exception ScmSystemException
	 */
	@Override
	public SepMStampDAOObject selectExMStamp(String _strStampGroupCd, String _strStampCd) throws ScmSystemException {
		//----- 変数定義
		String	strMethodName = this.getClass().getName() + ".selectExMStamp";	//メソッド識別情報
		ResultSet rs = null;						//リザルトセット
		StringBuffer sbQuery = null;				//SQL文
		// Stays null when no stamp master row matches the group and stamp code pair.
		SepMStampDAOObject DAOObject = null; 		//スタンプマスタのDAOオブジェクト

		try{
			//----- 摘要開始
			this.startDAO(strMethodName);

			//----- SQL作成
			sbQuery = new StringBuffer();
			sbQuery.append("SELECT ");
			sbQuery.append("STAMP_GROUP_CD, ");
			sbQuery.append("STAMP_CD, ");
			sbQuery.append("STAMP_NAME, ");
			sbQuery.append("STAMP_FILE_NAME, ");
			sbQuery.append("STRING1_ARTICLE_NAME, ");
			// The three *_COUNT columns are read with getBigDecimal, which yields null when the
			// column is SQL NULL.
			sbQuery.append("STRING1_COUNT, ");
			sbQuery.append("STRING2_ARTICLE_NAME, ");
			sbQuery.append("STRING2_COUNT, ");
			sbQuery.append("STRING3_ARTICLE_NAME, ");
			sbQuery.append("STRING3_COUNT, ");
			sbQuery.append("DATE_ARTICLE_NAME, ");
			sbQuery.append("LAST_UPDATE_USER_CD, ");
			sbQuery.append("LAST_UPDATE_YMDHMS ");
			sbQuery.append("FROM ");
			sbQuery.append("SEP_M_STAMP ");
			sbQuery.append("WHERE ");
			sbQuery.append("STAMP_GROUP_CD = " + DataUtil.toSqlString(_strStampGroupCd) + " ");
			// Only the first row of the result is read below, and no ORDER BY is given.
			sbQuery.append("AND STAMP_CD = " + DataUtil.toSqlString(_strStampCd));

			//----- SQL実行
			rs = executeQuery(sbQuery.toString());

			//----- データを取得
			if (rs.next()) {
				//------DAOオブジェクトにセット
				DAOObject = new SepMStampDAOObject();

				//スタンプグループコード
				DAOObject.strSTAMP_GROUP_CD = DataUtil.toString(rs.getString("STAMP_GROUP_CD"));

				//スタンプコード
				DAOObject.strSTAMP_CD = DataUtil.toString(rs.getString("STAMP_CD"));

				//スタンプ名
				DAOObject.strSTAMP_NAME = DataUtil.toString(rs.getString("STAMP_NAME"));

				//スタンプファイル名
				DAOObject.strSTAMP_FILE_NAME = DataUtil.toString(rs.getString("STAMP_FILE_NAME"));

				//文字列１項目名称
				DAOObject.strSTRING1_ARTICLE_NAME = DataUtil.toString(rs.getString("STRING1_ARTICLE_NAME"));

				//文字列１文字数
				DAOObject.bdecSTRING1_COUNT = rs.getBigDecimal("STRING1_COUNT");

				//文字列２項目名称
				DAOObject.strSTRING2_ARTICLE_NAME = DataUtil.toString(rs.getString("STRING2_ARTICLE_NAME"));

				//文字列２文字数
				DAOObject.bdecSTRING2_COUNT = rs.getBigDecimal("STRING2_COUNT");

				//文字列３項目名称
				DAOObject.strSTRING3_ARTICLE_NAME = DataUtil.toString(rs.getString("STRING3_ARTICLE_NAME"));

				//文字列３文字数
				DAOObject.bdecSTRING3_COUNT = rs.getBigDecimal("STRING3_COUNT");

				//日付項目名称
				DAOObject.strDATE_ARTICLE_NAME = DataUtil.toString(rs.getString("DATE_ARTICLE_NAME"));

				//最終更新ユーザコード
				DAOObject.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));

				//最終更新年月日時分秒
				DAOObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
			}

		} catch(Exception ex) {
			// Logs the group and stamp codes alongside the cause so that the failing lookup can be
			// identified.
			throwScmSystemException(strMethodName, ex,"_strStampGroupCd=" + _strStampGroupCd + " _strStampCd=" + _strStampCd);
		} finally {
			//----- 摘要終了
			endDAO(strMethodName);
		}

		// Null means no matching stamp. After a failure that throwScmSystemException does not
		// rethrow, the object may be partly filled.
		return DAOObject;
	}
}
