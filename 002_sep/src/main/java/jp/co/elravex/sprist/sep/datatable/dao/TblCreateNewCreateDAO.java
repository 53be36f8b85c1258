/*
 * Reads and writes the definitions of user-defined data tables and runs the DDL that creates them.
 * The DDL for creating a table, adding its primary key, setting table and column comments and
 * checking existence comes from DBNativeSqlCom, each call given the database type from
 * ParameterCom.getGroupUseDB. Inserts into SEP_M_TBL, SEP_TBL_DETAIL and SEP_TBL_CATEGORY are
 * built here as literal SQL through DataUtil.toSqlString. Every method brackets its work with
 * startDAO and endDAO, the latter in finally, and hands failures to throwScmSystemException.
 * createDataTable is the exception: it reports a failed CREATE as ApplicationException.
 */
package jp.co.elravex.sprist.sep.datatable.dao;

import java.sql.ResultSet;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepMCreateTableSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMTableDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepTableDetailDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/*******************************************************************************
 * テーブル定義新規作成・追加-初期処理クラスです。
 ******************************************************************************/
public class TblCreateNewCreateDAO extends SepDAO implements TblCreateNewCreateDAOIF {

	/**
	 * テーブル作成設定（EXCEL上のセル位置等）を取得
	 * @return SepMCreateTableSetupDAOObject 取得結果
	 * @throws ScmSystemException
	 */
	public SepMCreateTableSetupDAOObject selectCreateTableSetting()throws ScmSystemException {
		final String strMethodName = this.getClass().getName() + ".selectDataTables";
		ResultSet rs = null;
		SepMCreateTableSetupDAOObject oTableCreateTableSetting = null;
		try {
			startDAO(strMethodName);

			StringBuffer sb = new StringBuffer();
			sb.append("SELECT ");
			sb.append("TBL_CREATE_SHEET_NAME, ");
			sb.append("TBL_NAME_CELL_POSITION, ");
			sb.append("TBL_ID_CELL_POSITION, ");
			sb.append("CLM_NO_START_CELL_POSITION, ");
			sb.append("CLM_NAME_START_CELL_POSITION, ");
			sb.append("CLM_ID_START_CELL_POSITION, ");
			sb.append("DATA_TYPE_START_CELL_POSITION, ");
			sb.append("CHAR_DIGIT_START_CELL_POSITION, ");
			sb.append("INT_DIGIT_START_CELL_POSITION, ");
			sb.append("DCML_DIGIT_START_CELL_POSITION, ");
			sb.append("REAL_DIGIT_START_CELL_POSITION ");
			sb.append("FROM SEP_M_TBL_CREATE_SETUP ");
			sb.append("WHERE ");
            // Only the setup row with this fixed code is read; no other setup row is consulted.
            sb.append("TBL_CREATE_SETUP_CD = "+DataUtil.toSqlString("0000000001")+" ");
            
			rs = executeQuery(sb.toString());
		    // Each row replaces the object built before it, so with several matching rows the last
		    // one wins, and with no match the method returns null.
		    while(rs.next()){
		    	oTableCreateTableSetting = new SepMCreateTableSetupDAOObject();
		    	oTableCreateTableSetting.strTBL_CREATE_SHEET_NAME = DataUtil.toString(rs.getString("TBL_CREATE_SHEET_NAME"));
		    	oTableCreateTableSetting.strTBL_NAME_CELL_POSITION = DataUtil.toString(rs.getString("TBL_NAME_CELL_POSITION"));
		    	oTableCreateTableSetting.strTBL_ID_CELL_POSITION = DataUtil.toString(rs.getString("TBL_ID_CELL_POSITION"));
		    	oTableCreateTableSetting.strCLM_NO_START_CELL_POSITION = DataUtil.toString(rs.getString("CLM_NO_START_CELL_POSITION"));
		    	oTableCreateTableSetting.strCLM_NAME_START_CELL_POSITION = DataUtil.toString(rs.getString("CLM_NAME_START_CELL_POSITION"));
		    	oTableCreateTableSetting.strCLM_ID_START_CELL_POSITION = DataUtil.toString(rs.getString("CLM_ID_START_CELL_POSITION"));
		    	oTableCreateTableSetting.strDATA_TYPE_START_CELL_POSITION = DataUtil.toString(rs.getString("DATA_TYPE_START_CELL_POSITION"));
		    	oTableCreateTableSetting.strCHAR_DIGIT_START_CELL_POSITION = DataUtil.toString(rs.getString("CHAR_DIGIT_START_CELL_POSITION"));
		    	oTableCreateTableSetting.strINT_DIGIT_START_CELL_POSITION = DataUtil.toString(rs.getString("INT_DIGIT_START_CELL_POSITION"));
		    	oTableCreateTableSetting.strDCML_DIGIT_START_CELL_POSITION = DataUtil.toString(rs.getString("DCML_DIGIT_START_CELL_POSITION"));
		    	oTableCreateTableSetting.strREAL_DIGIT_START_CELL_POSITION = DataUtil.toString(rs.getString("REAL_DIGIT_START_CELL_POSITION"));
		    }

		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, null);
		}finally{
			endDAO(strMethodName);
		}
		return oTableCreateTableSetting;
	}

	/**
	 * テーブルの作成と初期定義を行います
	 * @param _strTableId テーブルID
	 * @param _strTableColumnNames テーブル項目ID
	 * @param _strTableColumnLengths テーブル項目の展開桁数
	 * @throws ScmSystemException
	 * @throws ApplicationException テーブル作成SQLの実行に失敗した場合
	 */
	public void createDataTable(
			String _strTableId, String[] _strTableColumnNames, String[] _strTableColumnLengths)
	throws ScmSystemException, ApplicationException {
		
		final String strMethodName = this.getClass().getName() + ".createDataTable";
		try {
			startDAO(strMethodName);
			
			// A new ParameterCom is made on every call to read the database type, which decides
			// the SQL dialect DBNativeSqlCom produces.
			ParameterCom oParamCom = new ParameterCom();
			String strGroupUseDB = oParamCom.getGroupUseDB();
			
            // The inner try catches any failure while building or running the CREATE statement and
            // rethrows it as ApplicationException. Its message has every colon replaced by a space
            // and is then trimmed, e.g. "ERR: bad column:" becomes "ERR  bad column".
            try{
                executeUpdate(DBNativeSqlCom.createDataTable(strGroupUseDB, _strTableId, _strTableColumnNames, _strTableColumnLengths));
            }catch(Exception e){
                throw new ApplicationException(DataUtil.toString(e.getMessage()).replaceAll(":", " ").trim());
            }
		} catch (ApplicationException e) {
			// Rethrown unchanged so the Exception catch below does not wrap it. A failed CREATE
			// therefore reaches the caller as ApplicationException, while failures in startDAO or
			// ParameterCom still become ScmSystemException.
			throw e;
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, null);
		}finally{
			endDAO(strMethodName);
		}
	}
	
	/**
	 * 指定したテーブルに主キーを追加します
	 * @param _strTableId テーブルID
	 * @throws ScmSystemException
	 */
	public void addPrimaryKey(
			String _strTableId)throws ScmSystemException {
		final String strMethodName = this.getClass().getName() + ".addPrimaryKey";
		try {
			startDAO(strMethodName);
			ParameterCom oParamCom = new ParameterCom();
			String strGroupUseDB = oParamCom.getGroupUseDB();
            // Only the database type and table ID are passed, so which columns form the key is
            // decided inside DBNativeSqlCom.addPrimaryKey.
            executeUpdate(DBNativeSqlCom.addPrimaryKey(strGroupUseDB, _strTableId));
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, null);
		}finally{
			endDAO(strMethodName);
		}
	}
	
	/**
	 * 指定したテーブルが存在するかチェック
	 * @param _strTableId テーブルID
	 * @return boolean 存在する場合true
	 * @throws ScmSystemException
	 */
	public boolean existDataTable(
			String _strTableId)throws ScmSystemException {
		final String strMethodName = this.getClass().getName() + ".existDataTable";
		ResultSet rs = null;
		boolean blnExist = false;
		try {
			startDAO(strMethodName);
			ParameterCom oParamCom = new ParameterCom();
			String strGroupUseDB = oParamCom.getGroupUseDB();
			// The connected user name from getConnectUserName is passed along with the table ID to
			// build the lookup.
			rs = executeQuery(DBNativeSqlCom.selectTableCount(strGroupUseDB, _strTableId, getConnectUserName()));
			// Existence is decided only by whether the query yields a first row; no column of that
			// row is read.
			if(rs.next()){
			    blnExist = true;
			}else{
			    blnExist = false;
			}

		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, null);
		}finally{
			endDAO(strMethodName);
		}
		return blnExist;
	}
	
	/**
	 * テーブルのコメントを設定
	 * @param _strTblID 対象テーブルID
	 * @param _strTblName 対象テーブル名前
	 * @throws ScmSystemException
	 */
	public void entryTableComment(
			String _strTblID
            , String _strTblName
            )throws ScmSystemException {
		final String strMethodName = this.getClass().getName() + ".entryTableComment";
		try {
			startDAO(strMethodName);
            // The table comment statement also depends on the database type, so it is fetched the
            // same way as for the DDL methods.
            ParameterCom oParamCom = new ParameterCom();
            String strGroupUseDB = oParamCom.getGroupUseDB();
			// コメント入力SQLの構築
			executeUpdate(DBNativeSqlCom.commentTable(strGroupUseDB, _strTblID, _strTblName));
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, null);
		}finally{
			endDAO(strMethodName);
		}
	}
    /**
     * 項目定義テーブルのコメント入力
     * @param _strTblID 対象テーブルID
     * @param _strClmID 対象項目ID
     * @param _strClmName 対象項目名前
     * @throws ScmSystemException
     */
    public void entryColumnComment(
            String _strTblID
            , String _strClmID
            , String _strClmName
            )throws ScmSystemException {
    	final String strMethodName = this.getClass().getName() + ".entryTableComment";
        try {
        	startDAO(strMethodName);
            // Each call comments a single column, so a table with five columns needs five calls,
            // each sent as its own statement.
            ParameterCom oParamCom = new ParameterCom();
            String strGroupUseDB = oParamCom.getGroupUseDB();
            
            // コメント入力SQLの構築
            executeUpdate(DBNativeSqlCom.commentColumn(strGroupUseDB, _strTblID, _strClmID, _strClmName));

        } catch (Exception e) {
        	throwScmSystemException(strMethodName, e, null);
        }finally{
        	endDAO(strMethodName);
        }
    }

	/**
	 * テーブル定義ファイルシーツ情報をテーブル定義テーブルポイントにインサートします。
	 * @param m TBL定義テーブルオブジェクト。
	 * @throws ScmSystemException
	 */
	public boolean insertMTable(SepMTableDAOObject m)
	throws ScmSystemException {
		final String strMethodName = this.getClass().getName() + ".insertMTable";
		boolean blnInsert = false;
		try {
			startDAO(strMethodName);

			StringBuffer sb = new StringBuffer();
			sb.append("INSERT INTO SEP_M_TBL (");
			sb.append("TBL_ID,");
			sb.append("TBL_NAME,");
			sb.append("TBL_SETUP_SHEET_FILE_NAME,");
			sb.append("LAST_UPDATE_USER_CD,");
			sb.append("LAST_UPDATE_YMDHMS ");
			sb.append(") VALUES (");
			// Every value, including the last-update user and timestamp, comes from the caller's
			// object; nothing is generated here.
			sb.append(DataUtil.toSqlString(m.strTBL_ID)+", ");
			sb.append(DataUtil.toSqlString(m.strTBL_NAME)+", ");
			sb.append(DataUtil.toSqlString(m.strTBL_SETUP_SHEET_FILE_NAME)+", ");
			sb.append(DataUtil.toSqlString(m.strLAST_UPDATE_USER_CD)+", ");
			sb.append(DataUtil.toSqlString(m.strLAST_UPDATE_YMDHMS)+") ");

			executeUpdate(sb.toString());
			// The flag becomes true only after executeUpdate returns without throwing.
			blnInsert = true;
		} catch (Exception e) {

			// The table ID is attached as context so the reported error names the table whose
			// insert failed.
			throwScmSystemException(strMethodName, e, "strTblId=" + m.strTBL_ID);
		}finally{
			endDAO(strMethodName);
		}
		return blnInsert;
	}

	/**
	 * テーブル詳細定義シーツ情報をテーブル詳細定義テーブルポイントにインサートします。
	 * @param s テーブル詳細定義テーブルオブジェクト。
	 * @throws ScmSystemException
	 */
	public boolean insertTableDetail(SepTableDetailDAOObject s)
	throws ScmSystemException {
		final String strMethodName = this.getClass().getName() + ".insertTableDetail";
		boolean result = false;
		try {
			startDAO(strMethodName);

			StringBuffer sb = new StringBuffer();
			sb.append("INSERT INTO SEP_TBL_DETAIL (");
			sb.append("TBL_ID,");
			sb.append("CLM_ID,");
			sb.append("TBL_DETAIL_SORT_NO,");
			sb.append("CLM_NAME,");
			sb.append("CLM_DATA_TYPE,");
			sb.append("CHAR_DIGIT_COUNT,");
			sb.append("INT_DIGIT_COUNT,");
			sb.append("DCML_DIGIT_COUNT,");
			sb.append("REAL_DIGIT_COUNT,");
			sb.append("LAST_UPDATE_USER_CD,");
			sb.append("LAST_UPDATE_YMDHMS");
			sb.append(") VALUES (");

			// One SEP_TBL_DETAIL row is written per column, identified by TBL_ID plus CLM_ID.
			sb.append(DataUtil.toSqlString(s.strTBL_ID) + ", ");
			sb.append(DataUtil.toSqlString(s.strCLM_ID) + ", ");
			// The sort number and the four digit counts are the bdec fields and go through
			// toSqlString the same way as the strings.
			sb.append(DataUtil.toSqlString(s.bdecTBL_DETAIL_SORT_NO) + ", ");
			sb.append(DataUtil.toSqlString(s.strCLM_NAME) + ", ");
			sb.append(DataUtil.toSqlString(s.strCLM_DATA_TYPE) + ", ");
			sb.append(DataUtil.toSqlString(s.bdecCHAR_DIGIT_COUNT) + ", ");
			sb.append(DataUtil.toSqlString(s.bdecINT_DIGIT_COUNT) + ", ");
			sb.append(DataUtil.toSqlString(s.bdecDCML_DIGIT_COUNT) + ", ");
			sb.append(DataUtil.toSqlString(s.bdecREAL_DIGIT_COUNT) + ", ");
			sb.append(DataUtil.toSqlString(s.strLAST_UPDATE_USER_CD) + ", ");
			sb.append(DataUtil.toSqlString(s.strLAST_UPDATE_YMDHMS) + ")");

			executeUpdate(sb.toString());
			result = true;
		} catch (Exception e) {
			// Both the table ID and the column ID are attached, which pinpoints the failing column
			// row.
			throwScmSystemException(strMethodName, e, "strTblId=" + s.strTBL_ID + ",strClmID="
					+ s.strCLM_ID);
		}finally{
			endDAO(strMethodName);
		}
		return result;
	}

	/**
	 * 指定したテーブルのテーブル詳細定義の項目情報を全て削除します。
	 * @param _strTableId テーブルID。
	 * @throws ScmSystemException
	 */
	public boolean deleteTableDetail(String _strTableId)
	throws ScmSystemException {
		final String strMethodName = this.getClass().getName() + ".deleteTableDetail";
		boolean result = false;
		try {
			startDAO(strMethodName);
			StringBuffer sb = new StringBuffer();
			sb.append("DELETE FROM SEP_TBL_DETAIL ");
			// Deletes every detail row of the table in one statement, with no other filter. When
			// the table has no detail rows, nothing is deleted and the method still returns true.
			sb.append("WHERE TBL_ID = " + DataUtil.toSqlString(_strTableId));

			executeUpdate(sb.toString());
			result = true;
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "_strTableId=" + _strTableId);
		}finally{
			endDAO(strMethodName);
		}
		return result;
	}

	/**
	 * カテゴリマスタデータインサート
	 * @param m TBL定義テーブルオブジェクト。
	 * @throws ScmSystemException
	 */
	public boolean insertTableCategory(TblCreateAllSearchDAOObject m)
	throws ScmSystemException {
		final String strMethodName = this.getClass().getName() + ".insertTableCategory";
		boolean blnInsert = false;
		try {
			startDAO(strMethodName);

			StringBuffer sb = new StringBuffer();
			sb.append("INSERT INTO SEP_TBL_CATEGORY (");
			sb.append("TBL_CD,");
			sb.append("TBL_CATEGORY_CD,");
			sb.append("TBL_CATEGORY_SORT_NO,");
			sb.append("LAST_UPDATE_USER_CD,");
			sb.append("LAST_UPDATE_YMDHMS ");
			sb.append(") VALUES (");
			sb.append(DataUtil.toSqlString(m.strTBL_CD) + ", ");
			// カテゴリ未指定時は既定のカテゴリを登録する
			if(m.strTBL_CATEGORY_CD == null){
				sb.append(DataUtil.toSqlString("40000000000000000000") + ", ");
			}else{
				// Only a null reference falls back to the default code; any other value, including
				// an empty string, is inserted as given.
				sb.append(DataUtil.toSqlString(m.strTBL_CATEGORY_CD) + ", ");
			}
			// Every category row inserted here gets sort number 1.
			sb.append(DataUtil.toSqlString(1L) + ", ");
			sb.append(DataUtil.toSqlString(m.strLAST_UPDATE_USER_CD) + ", ");
			sb.append(DataUtil.toSqlString(m.strLAST_UPDATE_YMDHMS) + ") ");

			executeUpdate(sb.toString());
			blnInsert = true;
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "strTblId=" + m.strTBL_CD);
		}finally{
			endDAO(strMethodName);
		}
		return blnInsert;
	}

	/**
	 * カテゴリマスタデータでカテゴリが存在するかチェック
	 * @param _strCategoryCd カテゴリコード
	 * @throws ScmSystemException
	 */
	public boolean existCategory(String _strCategoryCd)
	throws ScmSystemException {
		final String strMethodName = this.getClass().getName() + ".existCateGory";
		ResultSet rs = null;
		boolean blnExsit = false;
		int intResult = 0;
		try {
			startDAO(strMethodName);

			StringBuffer sb = new StringBuffer();
			sb.append("SELECT ");
			// The check runs against SEP_M_FORM_CATEGORY, and COUNT returns exactly one row, so
			// the loop below runs once.
			sb.append("COUNT(SEP_M_FORM_CATEGORY.FORM_CATEGORY_CD) AS RECORD_COUNT ");
			sb.append("FROM ");
			sb.append("SEP_M_FORM_CATEGORY ");
			sb.append("WHERE ");
			sb.append("SEP_M_FORM_CATEGORY.FORM_CATEGORY_CD = "+DataUtil.toSqlString(_strCategoryCd));

			rs = executeQuery(sb.toString());
			while(rs.next()){
				intResult = rs.getInt("RECORD_COUNT");
				// A count of 2 gives true and a count of 0 leaves the flag false.
				if(intResult>0){
					blnExsit = true;
				}
			}

		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "_strCategoryCd=" + _strCategoryCd);
		}finally{
			// endDAO runs in finally whether the count query succeeds or throws.
			endDAO(strMethodName);
		}
		return blnExsit;
	}
}
