/*
 * Reads and writes start-pack tables using SQL text built in StringBuffers and run through the
 * executeQuery and executeUpdate inherited from SepDAO. Each insert method adds one row to a
 * single table, taking the values from a value object or from plain codes. Each select method
 * joins an inclusion table to its master table and maps every row into a value object, or counts
 * rows to answer an existence check. Every method catches any exception, logs a method label, the
 * message and a key value through SepLogCom, and rethrows a DataAccessException that wraps the
 * cause. The class declares no fields, so each call builds and runs its own statement.
 */
package jp.co.elravex.sprist.sep.startpack.ver5.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;
import jp.co.elravex.sprist.sep.startpack.ver5.comobject.IspdocmDocumentDAOObject;
import jp.co.elravex.sprist.sep.startpack.ver5.comobject.IspdocmFolderInclusionDAOObject;
import jp.co.elravex.sprist.sep.startpack.ver5.comobject.IspdocmWkfFlagDAOObject;
import jp.co.elravex.sprist.sep.startpack.ver5.comobject.IspntctBulletinInfoDAOObject;
import jp.co.elravex.sprist.sep.startpack.ver5.comobject.IsptFileDAOObject;

/**
 * 開始パック連携用DB接続クラス
 */

public class StartPackCooperationVer5DAO
	extends SepDAO
	implements StartPackCooperationVer5DAOIF
{

	/**
	 * WKFフラグを取得する
	 * 
	 * @param  String
	 * @return String
	 * @exception DataAccessException
	 */
	@Override
	public String selectDocmFolderWkfFlag(
		String _strFolderCd
	) throws DataAccessException
	{
		// Label written to the log on failure. It reads selectFolderWkfFlag, so log searches for
		// this method must use that text.
		String strMethodName_ = this.getClass().getName() + ".selectFolderWkfFlag";

		// 検索結果を保持する配列
		ResultSet resultSet_ = null;

		// SQL文格納用変数
		StringBuffer strSql_ = null;

		// Stays null when no folder row matches, so an unknown folder code gives null rather than
		// an exception.
		String strResult_ = null;

		try
		{
			strSql_ = new StringBuffer();
			strSql_ = new StringBuffer();

			// Only the wkf_flag column is read. The folder code passes through
			// DataUtil.toSqlStringWhere before it is placed in the WHERE text.
			strSql_.append("SELECT wkf_flag ");
			strSql_.append("FROM ispdocm_folder ");
			strSql_.append("WHERE folder_cd = " + DataUtil.toSqlStringWhere(_strFolderCd) + " ");

			// ＳＱＬ実行
			resultSet_ = this.executeQuery(strSql_.toString());

			// Only the first row is read. Any further rows for the same folder_cd are ignored, and
			// with no rows the null set above is returned.
			if(resultSet_.next()) {
				// DataUtil.toString converts the column value before it is returned, so whatever
				// that helper makes of a SQL NULL is what the caller receives.
				strResult_ = DataUtil.toString(resultSet_.getString("wkf_flag"));
			}

		}
		catch ( Exception e )
		{
			// The folder code is logged in the form DataUtil.toSqlString gives it, not as the raw
			// argument.
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "_strFolderCd =" + DataUtil.toSqlString(_strFolderCd));

			// Any failure in building, running or reading the query reaches the caller only as a
			// DataAccessException carrying the original message and cause.
			throw new DataAccessException( e.getMessage(), e );
		}

		return strResult_;

	}

	/**
	 * O記事マスタ（ispdocm_document）へ
	 * 開始パック用データを挿入する。
	 * 
	 * @param  IspdocmDocumentDAOObject
	 * @return void
	 * @exception DataAccessException
	 */
	@Override
	public void insertIspdocmDocument(
		IspdocmDocumentDAOObject _daoObject
	) throws DataAccessException
	{
		String strMethodName_ = this.getClass().getName() + ".insertIspdocmDocument";

		// SQL文格納用変数
		StringBuffer strSql_ = null;

		try
		{
			strSql_ = new StringBuffer();

			// The column list and the value list below are paired by position. Adding, removing or
			// reordering a column here needs the same change in the values, or values land in the
			// wrong columns or the statement fails.
			strSql_.append("INSERT INTO ispdocm_document (");
			strSql_.append("document_cd, ");
			strSql_.append("article_cd, ");
			strSql_.append("folder_cd, ");
			strSql_.append("document_name, ");
			strSql_.append("str1, ");
			strSql_.append("str2, ");
			strSql_.append("str3, ");
			strSql_.append("notes, ");
			strSql_.append("sort_key, ");
			strSql_.append("insert_user_cd, ");
			strSql_.append("insert_user_name, ");
			strSql_.append("insert_date, ");
			strSql_.append("record_user_cd, ");
			strSql_.append("record_user_name, ");
			strSql_.append("record_date, ");
			strSql_.append("exist_flag ");
			strSql_.append(") VALUES (");
			// Each field is turned into SQL text by DataUtil.toSqlStringValue, so how null or
			// quoting is rendered is decided by that helper, not here.
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strDOCUMENT_CD) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strARTICLE_CD) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strFOLDER_CD) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strDOCUMENT_NAME) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strSTR1) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strSTR2) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strSTR3) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strNOTES) + ", ");
			// The sort key is the only BigDecimal field in this list, and it is passed to the same
			// helper as the string fields.
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.bdecSORT_KEY) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strINSERT_USER_CD) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strINSERT_USER_NAME) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strINSERT_DATE) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strRECORD_USER_CD) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strRECORD_USER_NAME) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strRECORD_DATE) + ", ");
			// The last value has no trailing comma, so the closing parenthesis appended next
			// completes the list.
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strEXIST_FLAG));
			strSql_.append(")");

			// ＳＱＬ実行
			executeUpdate(strSql_.toString());

		}
		catch ( Exception e )
		{
			// Only the document code is logged, so a failed insert can be traced by that key
			// alone.
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(),
					"strDOCUMENT_CD =" + DataUtil.toSqlString(_daoObject.strDOCUMENT_CD));
			throw new DataAccessException( e.getMessage(), e );
		}

	}

	/**
	 * Tファイルを追加挿入する。
	 * 
	 * @param  IsptFileDAOObject
	 * @return void
	 * @exception DataAccessException
	 */
	@Override
	public void insertIsptFile(
		IsptFileDAOObject _daoObject
	) throws DataAccessException
	{
		String strMethodName_ = this.getClass().getName() + ".insertIsptFile";

		// SQL文格納用変数
		StringBuffer strSql_ = null;

		try
		{
			strSql_ = new StringBuffer();

			// Eleven columns are paired with eleven values by position. notes sits between
			// insert_date and record_user_cd in both lists, and that placement must be kept in
			// both when editing.
			strSql_.append("insert into ispt_file (");
			strSql_.append("file_cd, ");
			strSql_.append("article_cd, ");
			strSql_.append("physical_file_name, ");
			strSql_.append("logical_file_name, ");
			strSql_.append("insert_user_cd, ");
			strSql_.append("insert_user_name, ");
			strSql_.append("insert_date, ");
			strSql_.append("notes, ");
			strSql_.append("record_user_cd, ");
			strSql_.append("record_user_name, ");
			strSql_.append("record_date ");
			strSql_.append(") values (");
			// file_cd comes first and article_cd second, matching the column order above.
			// article_cd is the same column name used by ispt_article and ispdocm_document.
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strFILE_CD) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strARTICLE_CD) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strPHYSICAL_FILE_NAME) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strLOGICAL_FILE_NAME) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strINSERT_USER_CD) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strINSERT_USER_NAME) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strINSERT_DATE) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strNOTES) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strRECORD_USER_CD) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strRECORD_USER_NAME) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strRECORD_DATE));
			strSql_.append(")");

			// ＳＱＬ実行
			executeUpdate(strSql_.toString());

		}
		catch ( Exception e )
		{
			// Only the file code is logged as context for a failed insert.
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "strFILE_CD =" + DataUtil.toSqlString(_daoObject.strFILE_CD));

			throw new DataAccessException( e.getMessage(), e );
		}

	}

	/**
	 * WKFフラグマスタを追加挿入する。
	 * 
	 * @param  IspdocmWkfFlagDAOObject
	 * @return void
	 * @exception DataAccessException
	 */
	@Override
	public void insertIspDocmWkfFlag(
		IspdocmWkfFlagDAOObject _daoObject
	) throws DataAccessException
	{
		String strMethodName_ = this.getClass().getName() + ".insertIspDocmWkfFlag";

		// SQL文格納用変数
		StringBuffer strSql_ = null;

		try
		{
			strSql_ = new StringBuffer();

			// Four columns, each filled from a string field of the value object in the same order.
			strSql_.append("INSERT INTO ispdocm_wkf_flag (");
			strSql_.append("document_cd, ");
			strSql_.append("flag, ");
			strSql_.append("parameter_cd, ");
			strSql_.append("operate_type ");
			strSql_.append(") VALUES (");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strDOCUMENT_CD) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strFLAG) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strPARAMETER_CD) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strOPERATE_TYPE));
			strSql_.append(")");

			// ＳＱＬ実行
			executeUpdate(strSql_.toString());

		}
		catch ( Exception e )
		{
			// Only the document code is logged, though the row also holds the flag, the parameter
			// code and the operate type.
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(),
					"strDOCUMENT_CD =" + DataUtil.toSqlString(_daoObject.strDOCUMENT_CD));
			throw new DataAccessException( e.getMessage(), e );
		}

	}

	/**
	 * T記事を追加挿入する。
	 * 
	 * @param  String
	 * @param  String
	 * @return void
	 * @exception DataAccessException
	 */
	@Override
	public void insertIsptArticle(
		String _strArticleCd,
		String _strArticleClsCd
	) throws DataAccessException
	{
		String strMethodName_ = this.getClass().getName() + ".insertIsptArticle";

		// SQL文格納用変数
		StringBuffer strSql_ = null;

		try
		{
			strSql_ = new StringBuffer();

			// Only the two codes are written, so any other columns of ispt_article get whatever
			// the table itself supplies.
			strSql_.append("insert into ispt_article (");
			strSql_.append("article_cd, ");
			strSql_.append("article_cls_cd ");
			strSql_.append(") values (");
			strSql_.append(DataUtil.toSqlStringValue(_strArticleCd) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_strArticleClsCd));
			strSql_.append(")");

			// ＳＱＬ実行
			executeUpdate(strSql_.toString());

		}
		catch ( Exception e )
		{

			// The log detail is the two "name =value" parts joined directly, with no separator
			// between them.
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(),
					"_strArticleCd =" + DataUtil.toSqlString(_strArticleCd) +
					"_strArticleClsCd =" + DataUtil.toSqlString(_strArticleClsCd));

			throw new DataAccessException( e.getMessage(), e );
		}

	}

	/**
	 * ＯフォルダクラスＩｎｃｌｕｓｉｏｎマスタ　検索系メソッド
	 * 
	 * @param  String
	 * @return IspdocmFolderInclusionDAOObject[]
	 * @exception DataAccessException
	 */
	@Override
	public IspdocmFolderInclusionDAOObject[] selectIspdocmFolderInclusion(
		String _strFolderCd
	) throws DataAccessException
	{
		String strMethodName_ = this.getClass().getName() + ".selectIspdocmFolderInclusion";

		// 検索結果を保持する配列
		ResultSet resultSet_ = null;

		// SQL文格納用変数
		StringBuffer strSql_ = null;
		
		// Collects mapped rows before they are copied into a typed array for the return value.
		ArrayList resultList_ = null;
		
		IspdocmFolderInclusionDAOObject daoObject_ = null;

		IspdocmFolderInclusionDAOObject[] daoObjectList_ = null;

		try
		{
			strSql_ = new StringBuffer();

			strSql_.append("select ");
			strSql_.append("parent_folder_cd, ");
			strSql_.append("folder_cd, ");
			strSql_.append("depth, ");
			strSql_.append("record_user_cd, ");
			strSql_.append("record_date ");
			strSql_.append("from ");
			strSql_.append("ispdocm_folder_inclusion ");
			strSql_.append("where ");
			// Selects every inclusion row stored for the given folder code, one per recorded
			// parent_folder_cd.
			strSql_.append("folder_cd = " + DataUtil.toSqlStringWhere(_strFolderCd) + " ");
			// Rows come back from the greatest depth down, so the entry with the largest depth is
			// element 0 of the result.
			strSql_.append("order by depth desc");

			// ＳＱＬ実行
			resultSet_ = this.executeQuery(strSql_.toString());
			// The list is created only after the query has run, and rows are appended in result
			// order, which keeps the depth ordering.
			resultList_ = new ArrayList();
			while ( resultSet_.next() )
			{
				daoObject_ = new IspdocmFolderInclusionDAOObject();

				// 取得レコードセットの設定
				daoObject_.strPARENT_FOLDER_CD = DataUtil.toString(resultSet_.getString("PARENT_FOLDER_CD"));
				daoObject_.strFOLDER_CD = DataUtil.toString(resultSet_.getString("FOLDER_CD"));
				// Depth is kept as the BigDecimal from the column without DataUtil conversion, so
				// a NULL depth arrives as null.
				daoObject_.bdecDEPTH = resultSet_.getBigDecimal("DEPTH");
				daoObject_.strRECORD_USER_CD = DataUtil.toString(resultSet_.getString("RECORD_USER_CD"));
				daoObject_.strRECORD_DATE = DataUtil.toString(resultSet_.getString("RECORD_DATE"));
				
				resultList_.add(daoObject_);
			}

			// 取得レコードセットの設定
			daoObjectList_ = (IspdocmFolderInclusionDAOObject[])resultList_.toArray(new IspdocmFolderInclusionDAOObject[resultList_.size()]);
		}
		catch ( Exception e )
		{
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "_strFolderCd =" + DataUtil.toSqlString(_strFolderCd));

			throw new DataAccessException( e.getMessage(), e );
		}

		// Returns an empty array when no row matches. A failure throws instead, so a null is not
		// returned on that path.
		return daoObjectList_;

	}

	/**
	 * 開始パック用データを追加挿入する。
	 * 
	 * @param  IspntctBulletinInfoDAOObject
	 * @return void
	 * @exception DataAccessException
	 */
	@Override
	public void insertIspntctBulletinInfo(
		IspntctBulletinInfoDAOObject _daoObject
	) throws DataAccessException
	{
		String strMethodName_ = this.getClass().getName() + ".insertIspntctBulletinInfo";

		// SQL文格納用変数
		StringBuffer strSql_ = null;

		try
		{
			strSql_ = new StringBuffer();

			// Thirteen columns are paired with thirteen values by position. Both lists must change
			// together when editing.
			strSql_.append("insert into ispntct_bulletin_info (");
			strSql_.append("bulletin_info_cd, ");
			strSql_.append("bulletin_cls_cd, ");
			strSql_.append("thread_cd, ");
			strSql_.append("article_cd, ");
			strSql_.append("parent_cd, ");
			strSql_.append("title, ");
			strSql_.append("contents, ");
			strSql_.append("insert_user_cd, ");
			strSql_.append("insert_user_name, ");
			strSql_.append("insert_date, ");
			strSql_.append("record_user_cd, ");
			strSql_.append("record_user_name, ");
			strSql_.append("record_date ");
			strSql_.append(") values (");
			// The value order mirrors the column list, from bulletin_info_cd through record_date.
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strBULLETIN_INFO_CD) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strBULLETIN_CLS_CD) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strTHREAD_CD) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strARTICLE_CD) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strPARENT_CD) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strTITLE) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strCONTENTS) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strINSERT_USER_CD) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strINSERT_USER_NAME) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strINSERT_DATE) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strRECORD_USER_CD) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strRECORD_USER_NAME) + ", ");
			strSql_.append(DataUtil.toSqlStringValue(_daoObject.strRECORD_DATE));
			strSql_.append(")");

			// ＳＱＬ実行
			executeUpdate(strSql_.toString());

		}
		catch ( Exception e )
		{
			// Only the bulletin info code is logged as context for a failed insert.
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(),
					"strBULLETIN_INFO_CD =" + DataUtil.toSqlString(_daoObject.strBULLETIN_INFO_CD));
			throw new DataAccessException( e.getMessage(), e );
		}

	}

	/**
	 * 掲示板分類マスタ　検索系メソッド
	 * 
	 * @param  なし
	 * @return StartPackClsDAOObject[]
	 * @exception DataAccessException
	 */
	@Override
	public StartPackClsDAOObject[] selectIspntcmBulletinCls(
	) throws DataAccessException
	{
		String strMethodName_ = this.getClass().getName() + ".selectIspntcmBulletinCls";

		StartPackClsDAOObject daoObject_ = null;

		StartPackClsDAOObject[] daoObjectList_ = null;

		// 検索結果を保持する配列
		ResultSet resultSet_ = null;

		// SQL文格納用変数
		StringBuffer strSql_ = null;

		ArrayList resultList_ = null;
		
		try
		{
			strSql_ = new StringBuffer();

			// Each row pairs an inclusion entry with the master row of its parent class, so
			// bulletin_cls_name, sort_key and kind_flg describe parent_bulletin_cls_cd, not
			// bulletin_cls_cd.
			strSql_.append("SELECT ");
			strSql_.append("ispntcm_bulletin_cls_inclusion.parent_bulletin_cls_cd, ");
			strSql_.append("ispntcm_bulletin_cls_inclusion.bulletin_cls_cd, ");
			strSql_.append("ispntcm_bulletin_cls.bulletin_cls_name, ");
			strSql_.append("ispntcm_bulletin_cls_inclusion.depth, ");
			strSql_.append("ispntcm_bulletin_cls.sort_key, ");
			strSql_.append("ispntcm_bulletin_cls.kind_flg ");
			strSql_.append("FROM ");
			strSql_.append("ispntcm_bulletin_cls_inclusion, ");
			strSql_.append("ispntcm_bulletin_cls ");
			strSql_.append("WHERE ");
			strSql_.append("ispntcm_bulletin_cls_inclusion.parent_bulletin_cls_cd = ispntcm_bulletin_cls.bulletin_cls_cd ");
			// The subquery keeps only classes whose own master row has kind_flg '0' and that have
			// a depth-0 inclusion row. The outer query then returns every inclusion row of those
			// classes, whatever the parent's kind_flg.
			strSql_.append("AND ispntcm_bulletin_cls_inclusion.bulletin_cls_cd IN (");
			strSql_.append("SELECT ispntcm_bulletin_cls.bulletin_cls_cd ");
			strSql_.append("FROM ispntcm_bulletin_cls_inclusion, ispntcm_bulletin_cls ");
			strSql_.append("WHERE ispntcm_bulletin_cls_inclusion.bulletin_cls_cd = ispntcm_bulletin_cls.bulletin_cls_cd ");
			strSql_.append("AND ispntcm_bulletin_cls.kind_flg = '0' ");
			strSql_.append("AND ispntcm_bulletin_cls_inclusion.depth = 0) ");
			// Rows are grouped by class code and, within one class, ordered from the greatest
			// depth down. For example, inclusion rows (A,C,2), (B,C,1) and (C,C,0) for class C
			// give three objects named after A, B and C in that order.
			strSql_.append("ORDER BY ");
			strSql_.append("ispntcm_bulletin_cls_inclusion.bulletin_cls_cd, ");
			strSql_.append("ispntcm_bulletin_cls_inclusion.depth desc ");

			// ＳＱＬ実行
			resultSet_ = this.executeQuery(strSql_.toString());
			resultList_ = new ArrayList();
			while ( resultSet_.next() )
			{
				daoObject_ = new StartPackClsDAOObject();

				// Values are copied exactly as getString returns them, without DataUtil.toString.
				// SQL NULLs therefore stay null, and depth and sort key stay text.
				daoObject_.strParentCd = resultSet_.getString("PARENT_BULLETIN_CLS_CD");
				daoObject_.strCd = resultSet_.getString("BULLETIN_CLS_CD");
				daoObject_.strName = resultSet_.getString("BULLETIN_CLS_NAME");
				daoObject_.strDepth = resultSet_.getString("DEPTH");
				daoObject_.strSortKey = resultSet_.getString("SORT_KEY");
				daoObject_.strKindFlg = resultSet_.getString("KIND_FLG");

				resultList_.add(daoObject_);
			}

			// 取得レコードセットの設定
			daoObjectList_ = (StartPackClsDAOObject[])resultList_.toArray(new StartPackClsDAOObject[resultList_.size()]);
		}
		catch ( Exception e )
		{
			// This method has no argument, so an empty detail string is logged.
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");

			throw new DataAccessException( e.getMessage(), e );
		}

		return daoObjectList_;

	}

	/**
	 * Ｏフォルダマスタ　検索系メソッド
	 * 
	 * @param  String
	 * @return StartPackClsDAOObject[]
	 * @exception DataAccessException
	 */
	@Override
	public StartPackClsDAOObject[] selectIspdocmFolder(
		String _strUserCD
	) throws DataAccessException
	{
		String strMethodName_ = this.getClass().getName() + ".selectIspdocmFolder";

		StartPackClsDAOObject daoObject_ = null;
		
		StartPackClsDAOObject[] daoObjectList_ = null;

		// 検索結果を保持する配列
		ResultSet resultSet_ = null;

		// SQL文格納用変数
		StringBuffer strSql_ = null;

		ArrayList resultList_ = null;
		
		try
		{
			strSql_ = new StringBuffer();

			strSql_.append("SELECT ");
			strSql_.append("ispdocm_folder_inclusion.parent_folder_cd, ");
			strSql_.append("ispdocm_folder_inclusion.folder_cd, ");
			strSql_.append("ispdocm_folder.folder_name, ");
			strSql_.append("ispdocm_folder_inclusion.depth, ");
			strSql_.append("ispdocm_folder.sort_key ");
			strSql_.append("FROM ");
			strSql_.append("ispdocm_folder_inclusion, ");
			strSql_.append("ispdocm_folder ");
			strSql_.append("WHERE ");
			strSql_.append("ispdocm_folder_inclusion.parent_folder_cd = ispdocm_folder.folder_cd ");
			strSql_.append("AND ");
			// The user filter is on ispdocm_folder, which is joined on parent_folder_cd. It
			// therefore tests who inserted the ancestor folder of each row, and inclusion rows
			// whose parent was inserted by another user are left out even when the child folder is
			// this user's.
			strSql_.append("ispdocm_folder.insert_user_cd = " + DataUtil.toSqlString(_strUserCD) + " ");
			strSql_.append("ORDER BY ");
			// Grouped by folder and ordered deepest parent first within each folder, the same
			// ordering used for bulletin classes.
			strSql_.append("ispdocm_folder_inclusion.folder_cd, ");
			strSql_.append("ispdocm_folder_inclusion.depth desc ");

			// ＳＱＬ実行
			resultSet_ = this.executeQuery(strSql_.toString());
			resultList_ = new ArrayList();

			while ( resultSet_.next() )
			{
				daoObject_ = new StartPackClsDAOObject();

				// Only five fields are set. strKindFlg is not assigned here, unlike in the
				// bulletin class query.
				daoObject_.strParentCd = resultSet_.getString("PARENT_FOLDER_CD");
				daoObject_.strCd =resultSet_.getString("FOLDER_CD");
				daoObject_.strName =resultSet_.getString("FOLDER_NAME");
				daoObject_.strDepth =resultSet_.getString("DEPTH");
				daoObject_.strSortKey =resultSet_.getString("SORT_KEY");

				resultList_.add(daoObject_);
			}

			// Gives an empty array when the user has no matching rows.
			daoObjectList_ = (StartPackClsDAOObject[])resultList_.toArray(new StartPackClsDAOObject[resultList_.size()]);
		}
		catch ( Exception e )
		{
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");

			throw new DataAccessException( e.getMessage(), e );
		}

		return daoObjectList_;

	}

	/**
	 * Ｏフォルダマスタ　検索系メソッド
	 * フォルダコードに一致するフォルダ名及び、その上位フォルダ名の取得
	 * 
	 * @param  String
	 * @return StartPackClsDAOObject[]
	 * @exception DataAccessException
	 */
	@Override
	public StartPackClsDAOObject[] selectIspdocmFolderName(
		String _strFolderCd
	) throws DataAccessException
	{
		String strMethodName_ = this.getClass().getName() + ".selectIspdocmFolderName";

		StartPackClsDAOObject daoObject_ = null;
		
		StartPackClsDAOObject[] daoObjectList_ = null;

		// 検索結果を保持する配列
		ResultSet resultSet_ = null;

		// SQL文格納用変数
		StringBuffer strSql_ = null;

		ArrayList resultList_ = null;
		
		try
		{
			strSql_ = new StringBuffer();

			strSql_.append("SELECT ");
			strSql_.append("ispdocm_folder_inclusion.parent_folder_cd, ");
			strSql_.append("ispdocm_folder_inclusion.folder_cd, ");
			strSql_.append("ispdocm_folder.folder_name, ");
			strSql_.append("ispdocm_folder_inclusion.depth, ");
			strSql_.append("ispdocm_folder.sort_key ");
			strSql_.append("FROM ");
			strSql_.append("ispdocm_folder_inclusion, ");
			strSql_.append("ispdocm_folder ");
			strSql_.append("WHERE ");
			strSql_.append("ispdocm_folder_inclusion.parent_folder_cd = ispdocm_folder.folder_cd ");
			// Limits the rows to the one folder, so the result is that folder's inclusion entries,
			// each carrying its parent's folder_name.
			strSql_.append("AND ispdocm_folder_inclusion.folder_cd = " + DataUtil.toSqlString(_strFolderCd));
			strSql_.append("ORDER BY ");
			strSql_.append("ispdocm_folder_inclusion.folder_cd, ");
			// For a folder whose entries have depths 2, 1 and 0, the array holds those parents in
			// that order, so element 0 has the greatest depth.
			strSql_.append("ispdocm_folder_inclusion.depth desc ");

			// ＳＱＬ実行
			resultSet_ = this.executeQuery(strSql_.toString());
			resultList_ = new ArrayList();
			while ( resultSet_.next() )
			{
				daoObject_ = new StartPackClsDAOObject();

				// Mapped as in selectIspdocmFolder, with raw getString values and strKindFlg not
				// assigned.
				daoObject_.strParentCd = resultSet_.getString("PARENT_FOLDER_CD");
				daoObject_.strCd = resultSet_.getString("FOLDER_CD");
				daoObject_.strName = resultSet_.getString("FOLDER_NAME");
				daoObject_.strDepth = resultSet_.getString("DEPTH");
				daoObject_.strSortKey = resultSet_.getString("SORT_KEY");

				resultList_.add(daoObject_);
			}

			daoObjectList_ = (StartPackClsDAOObject[])resultList_.toArray(new StartPackClsDAOObject[resultList_.size()]);
		}
		catch ( Exception e )
		{
			// The folder code is not included in the log detail, only the method label and
			// message.
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");

			throw new DataAccessException( e.getMessage(), e );
		}

		// Returns an empty array when the folder has no inclusion row whose parent exists in
		// ispdocm_folder.
		return daoObjectList_;
	}

	/**
	 * 掲示板分類マスタ　検索系メソッド
	 * 掲示板分類コードに一致する分類名、分類深さ及び、その上位分類名、上位分類深さ、
	 * 上位分類コードの取得
	 * 
	 * @param  String
	 * @return StartPackClsDAOObject[]
	 * @exception DataAccessException
	 */
	@Override
	public StartPackClsDAOObject[] selectIspntcmBulletinClsName(
		String _strBulletinClsCd
	) throws DataAccessException
	{
		String strMethodName_ = this.getClass().getName() + ".selectIspntcmBulletinClsName";

		StartPackClsDAOObject daoObject_ = null;

		StartPackClsDAOObject[] daoObjectList_ = null;

		// 検索結果を保持する配列
		ResultSet resultSet_ = null;

		// SQL文格納用変数
		StringBuffer strSql_ = null;

		ArrayList resultList_ = null;
		
		try
		{
			strSql_ = new StringBuffer();

			strSql_.append("SELECT ");
			strSql_.append("ispntcm_bulletin_cls_inclusion.parent_bulletin_cls_cd, ");
			strSql_.append("ispntcm_bulletin_cls_inclusion.bulletin_cls_cd, ");
			strSql_.append("ispntcm_bulletin_cls.bulletin_cls_name, ");
			strSql_.append("ispntcm_bulletin_cls_inclusion.depth, ");
			strSql_.append("ispntcm_bulletin_cls.sort_key ");
			strSql_.append("FROM ");
			strSql_.append("ispntcm_bulletin_cls_inclusion, ");
			strSql_.append("ispntcm_bulletin_cls ");
			strSql_.append("WHERE ");
			strSql_.append("ispntcm_bulletin_cls_inclusion.parent_bulletin_cls_cd = ispntcm_bulletin_cls.bulletin_cls_cd ");
			// Limits the rows to one bulletin class, so each row is one of its inclusion entries
			// joined to the parent class's name and sort key.
			strSql_.append("AND ispntcm_bulletin_cls_inclusion.bulletin_cls_cd = " + DataUtil.toSqlString(_strBulletinClsCd));
			strSql_.append("ORDER BY ");
			strSql_.append("ispntcm_bulletin_cls_inclusion.bulletin_cls_cd, ");
			// Deepest parent first, so reading the array forward walks the entries from the
			// greatest depth to depth 0.
			strSql_.append("ispntcm_bulletin_cls_inclusion.depth desc ");

			// ＳＱＬ実行
			resultSet_ = this.executeQuery(strSql_.toString());
			resultList_ = new ArrayList();
			while ( resultSet_.next() )
			{
				daoObject_ = new StartPackClsDAOObject();

				// Mapped with raw getString values. strKindFlg is not assigned here, although
				// selectIspntcmBulletinCls sets it.
				daoObject_.strParentCd = resultSet_.getString("PARENT_BULLETIN_CLS_CD");
				daoObject_.strCd = resultSet_.getString("BULLETIN_CLS_CD");
				daoObject_.strName = resultSet_.getString("BULLETIN_CLS_NAME");
				daoObject_.strDepth = resultSet_.getString("DEPTH");
				daoObject_.strSortKey = resultSet_.getString("SORT_KEY");

				resultList_.add(daoObject_);
			}

			daoObjectList_ = (StartPackClsDAOObject[])resultList_.toArray(new StartPackClsDAOObject[resultList_.size()]);
		}
		catch ( Exception e )
		{
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");

			throw new DataAccessException( e.getMessage(), e );
		}

		// Returns an empty array when no inclusion row for the class joins to a master row.
		return daoObjectList_;
	}

	/**
	 * Ｏフォルダマスタ　検索系メソッド
	 * フォルダコードがすでにフォルダクラスインクルージョンマスタ内に存在するか否かを判定する
	 * 
	 * @param  String
	 * @return boolean
	 * @exception DataAccessException
	 */
	@Override
	public boolean selectIspdocmFolderExist(
		String _strFolderCd
	) throws DataAccessException
	{
		// The log label reads selectIspdocmFolderName, so failures here are logged under that
		// text.
		String strMethodName_ = this.getClass().getName() + ".selectIspdocmFolderName";

		// 検索結果を保持する配列
		ResultSet resultSet_ = null;

		// SQL文格納用変数
		StringBuffer strSql_ = null;

		boolean blnResult_ = false;

		try
		{
			strSql_ = new StringBuffer();

			strSql_.append("SELECT ");
			// COUNT(*) with no GROUP BY always yields exactly one row, so the count alone decides
			// the result.
			strSql_.append("COUNT(*) AS RECORD_CNT ");
			strSql_.append("FROM ");
			strSql_.append("ispdocm_folder_inclusion, ");
			strSql_.append("ispdocm_folder ");
			strSql_.append("WHERE ");
			// Because of the join, an inclusion row counts only if its parent folder has a row in
			// ispdocm_folder.
			strSql_.append("ispdocm_folder_inclusion.parent_folder_cd = ispdocm_folder.folder_cd ");
			strSql_.append("AND ispdocm_folder_inclusion.folder_cd = " + DataUtil.toSqlString(_strFolderCd));

			// ＳＱＬ実行
			resultSet_ = this.executeQuery(strSql_.toString());

			// 件数が1件以上なら存在する
			if ( resultSet_.next() && resultSet_.getInt("RECORD_CNT") > 0 )
			{
				// True for any count of one or more. For example, a folder with three parent
				// entries gives a count of 3 and true.
				blnResult_ = true;
			}
		}
		catch ( Exception e )
		{
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");

			throw new DataAccessException( e.getMessage(), e );
		}

		// False when the count is zero. Errors are thrown rather than reported as false.
		return blnResult_;

	}

	/**
	 * 掲示板分類マスタ　検索系メソッド
	 * 掲示板分類コードがすでに掲示板クラスインクルージョンマスタ内に存在するか否かを判定する。
	 * 
	 * @param  String
	 * @return boolean
	 * @exception DataAccessException
	 */
	@Override
	public boolean selectIspntcmBulletinClsExist(
		String _strBulletinClsCd
	) throws DataAccessException
	{
		// The log label reads selectIspntcmBulletinClsName, so failures here are logged under that
		// text.
		String strMethodName_ = this.getClass().getName() + ".selectIspntcmBulletinClsName";

		// 検索結果を保持する配列
		ResultSet resultSet_ = null;

		// SQL文格納用変数
		StringBuffer strSql_ = null;

		boolean blnResult_ = false;

		try
		{
			strSql_ = new StringBuffer();

			strSql_.append("SELECT ");
			strSql_.append("COUNT(*) AS RECORD_CNT ");
			strSql_.append("FROM ");
			strSql_.append("ispntcm_bulletin_cls_inclusion, ");
			strSql_.append("ispntcm_bulletin_cls ");
			strSql_.append("WHERE ");
			strSql_.append("ispntcm_bulletin_cls_inclusion.parent_bulletin_cls_cd = ispntcm_bulletin_cls.bulletin_cls_cd ");
			// Counts the class's inclusion rows whose parent class has a master row, mirroring the
			// folder existence check.
			strSql_.append("AND ispntcm_bulletin_cls_inclusion.bulletin_cls_cd = " + DataUtil.toSqlString(_strBulletinClsCd));

			// ＳＱＬ実行
			resultSet_ = this.executeQuery(strSql_.toString());

			// 件数が1件以上なら存在する
			if ( resultSet_.next() && resultSet_.getInt("RECORD_CNT") > 0 )
			{
				// True when at least one such row exists. A count of zero leaves the initial
				// false.
				blnResult_ = true;
			}
		}
		catch ( Exception e )
		{
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");

			throw new DataAccessException( e.getMessage(), e );
		}

		return blnResult_;
	}
}
