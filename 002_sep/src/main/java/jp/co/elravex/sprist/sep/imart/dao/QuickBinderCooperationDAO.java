/*
 * Reads and writes the qbs_x_* document tables and the SEP_INPUT_FORM_QB_ATTR mapping table by
 * building SQL text and passing it to executeQuery or executeUpdate, which are inherited from
 * DocumentManagerCooperationDAO. Each public method has the same shape: startDAO, build the
 * statement, run it, pass any exception to throwScmSystemException with an identifying parameter,
 * and call endDAO in finally. Values are embedded as literals through DataUtil.toSqlString or
 * toSqlStringValue. Date strings are parsed and rendered as a database-specific date expression
 * chosen by ParameterCom.getGroupUseDB. The attribute insert uses toSqlStringDataType to pad
 * partial date and time input first, and the Version 7.2 log insert builds its date with
 * getToDateValueV72 instead of DBNativeSqlCom.
 */
package jp.co.elravex.sprist.sep.imart.dao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.comobject.QbsXAttrlistDAOObject;
import jp.co.elravex.sprist.sep.comobject.QbsXDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.QbsXFileDAOObject;
import jp.co.elravex.sprist.sep.comobject.QbsXLogDAOObject;
import jp.co.elravex.sprist.sep.comobject.QbsXTreeDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormQbAttrDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 *  Quick Binder
 */
public class QuickBinderCooperationDAO extends DocumentManagerCooperationDAO 
                                       implements QuickBinderCooperationDAOIF {
	/**
	 * 
	 * セキュリティIDを取得します
	 * 
	 */
	@Override
	public String selectSecurityId(String _strTreeId) throws ScmSystemException {
		// The runtime class name is used, so a subclass reports its own name in the startDAO and
		// endDAO log lines.
		String METHOD_NAME = this.getClass().getName() + ".selectSecurityId";
		ResultSet rset = null;//結果保持用
		StringBuffer sql = null;
		String ret = null;
		try{
			//ログの出力をします。
			startDAO(METHOD_NAME);
			sql = new StringBuffer();
			sql.append("SELECT securityid ");
			sql.append("FROM qbs_x_tree ");
			sql.append("WHERE treeid = " + DataUtil.toSqlString(_strTreeId) + " ");
			rset = executeQuery(sql.toString());
			// Only the first matching row is read. With no row, ret stays null, so callers must
			// handle a null security id.
			if (rset.next()) {
				ret = DataUtil.toString(rset.getString("securityid"));
			}
		} catch (Exception e) {
			// Any failure, including a failing query, is handed on with the tree id for context.
			// endDAO still runs in finally, keeping start and end logging paired.
			throwScmSystemException(METHOD_NAME, e, "_strTreeId=" + _strTreeId);
		} finally {
			//ログの出力をします。
			endDAO(METHOD_NAME);
		}
		//処理結果を返します。
		return ret;
	}
	/**
	 * 
	 * フォルダ権限を取得します。
	 * 
	 */
	@Override
	public String selectWriteData(String _strSecurityId) throws ScmSystemException {
		String METHOD_NAME = this.getClass().getName() + ".selectWriteData";
		ResultSet rset = null;//結果保持用
		StringBuffer sql = null;
		String ret = null;
		try{
			//ログの出力をします。
			startDAO(METHOD_NAME);
			sql = new StringBuffer();
			sql.append("SELECT writedata ");
			sql.append("FROM qbs_x_security ");
			sql.append("WHERE securityid = " + DataUtil.toSqlString(_strSecurityId) + " ");
			rset = executeQuery(sql.toString());
			if (rset.next()) {
				// writedata is read as a BigDecimal and returned as text through
				// DataUtil.toString. A missing row leaves ret null.
				ret = DataUtil.toString(rset.getBigDecimal("writedata"));
			}
		} catch (Exception e) {
			throwScmSystemException(METHOD_NAME, e, "_strSecurityId=" + _strSecurityId);
		} finally {
			//ログの出力をします。
			endDAO(METHOD_NAME);
		}
		//処理結果を返します。
		return ret;
	}
	/**
	 * 
	 *  文書情報マスタを登録します。
	 * 
	 */
	@Override
	public void insertQbsXData(QbsXDataDAOObject _object) throws ScmSystemException {
		String METHOD_NAME = this.getClass().getName() + ".insertQbsXData";
		StringBuffer sql = null;
		try{
			//ログの出力をします。
			startDAO(METHOD_NAME);
			//パラメータクラスの取得をします。
			ParameterCom par = new ParameterCom();
			sql = new StringBuffer();
			sql.append("INSERT INTO qbs_x_data (");
			sql.append("dataid, ");
			sql.append("dbid, ");
			sql.append("treeid, ");
			sql.append("securityid, ");
			sql.append("checkout, ");
			sql.append("checkoutdate, ");
			sql.append("ver, ");
			sql.append("rev, ");
			sql.append("col1001, ");
			sql.append("col1002, ");
			sql.append("col1003, ");
			sql.append("col1004, ");
			sql.append("col1005, ");
			sql.append("col1006, ");
			sql.append("col1007, ");
			sql.append("col1008 ");
			sql.append(") VALUES (");
			// The sixteen values must stay in the same order as the sixteen columns listed above.
			// Adding or removing a column needs a matching change on both sides.
			sql.append(DataUtil.toSqlString(_object.strDATAID) + ", ");
			sql.append(DataUtil.toSqlString(_object.strDBID) + ", ");
			sql.append(DataUtil.toSqlString(_object.strTREEID) + ", ");
			sql.append(DataUtil.toSqlString(_object.strSECURITYID) + ", ");
			sql.append(DataUtil.toSqlString(_object.strCHECKOUT) + ", ");
			// Date fields are held as strings in the object. Each is parsed by DateUtil.toDateType
			// and then rendered as a native date expression; col1002, col1004, col1007 and col1008
			// follow the same path.
			sql.append(DBNativeSqlCom.getToDateValue(par.getGroupUseDB(), DateUtil.toDateType(_object.strCHECKOUTDATE)) + ", ");
			sql.append(DataUtil.toSqlString(_object.strVER) + ", ");
			sql.append(DataUtil.toSqlString(_object.strREV) + ", ");
			sql.append(DataUtil.toSqlString(_object.strCOL1001) + ", ");
			sql.append(DBNativeSqlCom.getToDateValue(par.getGroupUseDB(), DateUtil.toDateType(_object.strCOL1002)) + ", ");
			// The bdec fields are numeric values, passed to the same toSqlString used for the
			// string fields.
			sql.append(DataUtil.toSqlString(_object.bdecCOL1003) + ", ");
			sql.append(DBNativeSqlCom.getToDateValue(par.getGroupUseDB(), DateUtil.toDateType(_object.strCOL1004)) + ", ");
			sql.append(DataUtil.toSqlString(_object.strCOL1005) + ", ");
			sql.append(DataUtil.toSqlString(_object.bdecCOL1006) + ", ");
			sql.append(DBNativeSqlCom.getToDateValue(par.getGroupUseDB(), DateUtil.toDateType(_object.strCOL1007)) + ", ");
			sql.append(DBNativeSqlCom.getToDateValue(par.getGroupUseDB(), DateUtil.toDateType(_object.strCOL1008)));
			sql.append(")");
			executeUpdate(sql.toString());
		} catch (Exception e) {
			// Only DATAID is given as context, since it identifies the row that failed to insert.
			throwScmSystemException(METHOD_NAME, e, "DATAID=" + _object.strDATAID);
		} finally {
			//ログの出力をします。
			endDAO(METHOD_NAME);
		}
		
	}
	
	/**
	 *
	 * 文書ファイルマスタを登録します。
	 *
	 */
	@Override
	public void insertQbsXFile(QbsXFileDAOObject _object) throws ScmSystemException {
		String METHOD_NAME = this.getClass().getName() + ".insertQbsXFile";
		StringBuffer sql = null;
		try{
			//ログの出力をします。
			startDAO(METHOD_NAME);
			//パラメータクラスの取得をします。
			ParameterCom par = new ParameterCom();
			sql = new StringBuffer();
			sql.append("INSERT INTO qbs_x_file (");
			sql.append("dataid, ");
			sql.append("filename, ");
			sql.append("version, ");
			sql.append("fileid, ");
			sql.append("makethumbnail, ");
			sql.append("makethumbnailtype, ");
			sql.append("mdate, ");
			sql.append("filesize, ");
			sql.append("filecomment ");
			sql.append(") VALUES (");
			// As with qbs_x_data, the nine values here follow the nine column names one for one.
			// Only mdate goes through date conversion.
			sql.append(DataUtil.toSqlString(_object.strDATAID) + ", ");
			sql.append(DataUtil.toSqlString(_object.strFILENAME) + ", ");
			sql.append(DataUtil.toSqlString(_object.bdecVERSION) + ", ");
			sql.append(DataUtil.toSqlString(_object.strFILEID) + ", ");
			sql.append(DataUtil.toSqlString(_object.bdecMAKETHUMBNAIL) + ", ");
			sql.append(DataUtil.toSqlString(_object.bdecMAKETHUMBNAILTYPE) + ", ");
			sql.append(DBNativeSqlCom.getToDateValue(par.getGroupUseDB(), DateUtil.toDateType(_object.strMDATE)) + ", ");
			sql.append(DataUtil.toSqlString(_object.bdecFILESIZE) + ", ");
			sql.append(DataUtil.toSqlString(_object.strFILECOMMENT));
			sql.append(")");
			executeUpdate(sql.toString());
		} catch (Exception e) {
			throwScmSystemException(METHOD_NAME, e, "FILEID=" + _object.strFILEID);
		} finally {
			//ログの出力をします。
			endDAO(METHOD_NAME);
		}
		
	}
	
	/**
	 * 
	 * ログテーブルに登録します。
	 * 
	 */
	@Override
	public void insertQbsXLog(QbsXLogDAOObject _object,String _strUseDB) throws ScmSystemException {
		String METHOD_NAME = this.getClass().getName() + ".insertQbsXLog";
		StringBuffer sql = null;
		try{
			//ログの出力をします。
			startDAO(METHOD_NAME);
			//パラメータクラスの取得をします。
			ParameterCom par = new ParameterCom();
			sql = new StringBuffer();
			sql.append("INSERT INTO qbs_x_log (");
			// logid is listed only when _strUseDB is "1". The same check after VALUES adds the
			// sequence value in the matching position, so both checks must stay identical or the
			// column and value counts differ. For any other value, logid is left out of the
			// insert.
			if("1".equals(_strUseDB)){
				sql.append("logid, ");
			}
			sql.append("logdate, ");
			sql.append("logtype, ");
			sql.append("dbname, ");
			sql.append("username, ");
			sql.append("treename, ");
			sql.append("dataname, ");
			sql.append("logcomment ");
			sql.append(") VALUES (");
			//logidにはシーケンスの次値を設定します。
			if("1".equals(_strUseDB)){
				sql.append("qbs_x_logseq.nextval, ");
			}
			// The date syntax comes from par.getGroupUseDB(), not from _strUseDB. The logid choice
			// and the date rendering therefore depend on separate settings.
			sql.append(DBNativeSqlCom.getToDateValue(par.getGroupUseDB(), DateUtil.toDateType(_object.strLOGDATE)) + ", ");
			sql.append(DataUtil.toSqlString(_object.bdecLOGTYPE) + ", ");
			sql.append(DataUtil.toSqlString(_object.strDBNAME) + ", ");
			sql.append(DataUtil.toSqlString(_object.strUSERNAME) + ", ");
			sql.append(DataUtil.toSqlString(_object.strTREENAME) + ", ");
			sql.append(DataUtil.toSqlString(_object.strDATANAME) + ", ");
			sql.append(DataUtil.toSqlString(_object.strLOGCOMMENT));
			sql.append(")");
			executeUpdate(sql.toString());
		} catch (Exception e) {
			// The context reports bdecLOGID, although that field is not written by this insert.
			throwScmSystemException(METHOD_NAME, e, "LOGID=" + DataUtil.toString(_object.bdecLOGID));
		} finally {
			//ログの出力をします。
			endDAO(METHOD_NAME);
		}
	}
	
	/**
	 * 
	 * ログテーブルに登録します。Version7.2用
	 * 
	 */
	@Override
	public void insertQbsXLogV72(QbsXLogDAOObject _object,String _strUseDB) throws ScmSystemException {
		String METHOD_NAME = this.getClass().getName() + ".insertQbsXLogV72";
		StringBuffer sql = null;
		try{
			//ログの出力をします。
			startDAO(METHOD_NAME);
			//パラメータクラスの取得をします。
			ParameterCom par = new ParameterCom();
			sql = new StringBuffer();
			sql.append("INSERT INTO qbs_x_log (");
			//"3"の場合はlogidをinsert句に含めません。
			if(!"3".equals(_strUseDB)){
				sql.append("logid, ");
			}
			
			sql.append("logdate, ");
			sql.append("logtype, ");
			sql.append("dbname, ");
			sql.append("username, ");
			sql.append("treename, ");
			sql.append("dataname, ");
			sql.append("logcomment, ");
			sql.append("dbid, ");
			sql.append("treeid, ");
			sql.append("userid, ");
			sql.append("dataid, ");
			sql.append("fileid ");
			
			sql.append(") VALUES (");
			//logidにはシーケンスの次値を設定します。
			if("1".equals(_strUseDB) || "2".equals(_strUseDB)){
				sql.append("qbs_x_logseq.nextval, ");
			}else if("4".equals(_strUseDB)){
				sql.append("nextval('qbs_x_logseq'), ");
			}
			
			// getToDateValueV72 from this class is used here instead of
			// DBNativeSqlCom.getToDateValue. It yields either a CONVERT or a TO_DATE expression.
			sql.append(getToDateValueV72(par.getGroupUseDB(), DateUtil.toDateType(_object.strLOGDATE)) + ", ");
			sql.append(DataUtil.toSqlString(_object.bdecLOGTYPE) + ", ");
			sql.append(DataUtil.toSqlString(_object.strDBNAME) + ", ");
			sql.append(DataUtil.toSqlString(_object.strUSERNAME) + ", ");
			sql.append(DataUtil.toSqlString(_object.strTREENAME) + ", ");
			sql.append(DataUtil.toSqlString(_object.strDATANAME) + ", ");
			sql.append(DataUtil.toSqlString(_object.strLOGCOMMENT) + ", ");
			// The five id values added for Version 7.2 follow logcomment in the same order as
			// dbid, treeid, userid, dataid and fileid in the column list.
			sql.append(DataUtil.toSqlString(_object.strDBID) + ", ");
			sql.append(DataUtil.toSqlString(_object.strTREEID) + ", ");
			sql.append(DataUtil.toSqlString(_object.strUSERID) + ", ");
			sql.append(DataUtil.toSqlString(_object.strDATAID) + ", ");
			sql.append(DataUtil.toSqlString(_object.strFILEID));
			sql.append(")");
			executeUpdate(sql.toString());
		} catch (Exception e) {
			throwScmSystemException(METHOD_NAME, e, "LOGID=" + DataUtil.toString(_object.bdecLOGID));
		} finally {
			//ログの出力をします。
			endDAO(METHOD_NAME);
		}
	}
	
	/**
	 * 
	 *  文書属性テーブル情報を登録します。
	 *
	 */
	@Override
	public void insertQbsXAttr(String _strTableName, String _strAttrId, String _strDataId, 
	SepInputFormQbAttrDAOObject[] _stDao, QbsXAttrlistDAOObject[] _sqxAttrListDao, String[] _strAttrValueList) throws ScmSystemException {
		String METHOD_NAME = this.getClass().getName() + ".insertQbsXAttr";
		StringBuffer sql = null;
		try{
			//ログの出力をします。
			startDAO(METHOD_NAME);
			sql = new StringBuffer();
			// The table name and each strQB_ATTR are appended as identifiers without quoting. They
			// must therefore be real table and column names in the target schema.
			sql.append("INSERT INTO " + _strTableName + " (");
			sql.append("attrid, ");
			sql.append("dataid ");
			//カラムを設定します。
			for (int i = 0; i < _stDao.length; i++) {
				sql.append(", " + _stDao[i].strQB_ATTR + " ");
			}
			
			sql.append(") VALUES (");
			sql.append(DataUtil.toSqlString(_strAttrId) + ", ");
			sql.append(DataUtil.toSqlString(_strDataId));
			
			//カラムを登録します。
			for (int i = 0; i < _stDao.length; i++) {
				// When no attribute-list entry exists for a column, an empty string literal is
				// inserted rather than a type-based value.
				if (_sqxAttrListDao[i] == null) {
					sql.append(", " + DataUtil.toSqlStringValue("") + " ");
				} else {
					// The column type from the attribute list decides the conversion, and the
					// form's data type division decides how a date value is padded.
					String strColType = "";
					//フォルダ属性のカラムタイプに合わせて値を変換します。
					strColType = toSqlStringDataType(_strAttrValueList[i], _stDao[i].strINPUT_FORM_DATA_TYPE_DIV, _sqxAttrListDao[i].strCOLTYPE);
					sql.append(", " + strColType + " ");
				}
			}
			sql.append(")");
			executeUpdate(sql.toString());
		} catch (Exception e) {
			throwScmSystemException(METHOD_NAME, e, "_strAttrId=" + DataUtil.toString(_strAttrId));
		} finally {
			//ログの出力をします。
			endDAO(METHOD_NAME);
		}
	}
	
	/**
	 * <PRE>
	 * パラメータのデータ内容を判断し、NULL or 登録値を設定します。
	 *  カラムタイプが未設定の場合はNULLを入れ、それ以外はカラムタイプに合わせた値を登録します。
	 * </PRE>
	 * @param _strData データ内容
	 * @param _strDataTypeDiv EXPLORER帳票様式のデータタイプ
	 * @param _strColType フォルダの属性内容
	 * @return SQL文に埋め込む値を返します。
	 * @exception SystemException
	 */
	private String toSqlStringDataType(String _strData, String _strDataTypeDiv, String _strColType) throws SystemException {
		// The result is the SQL fragment for one value. A null column type gives the literal NULL,
		// "0" a quoted string, "1" a number parsed with NumberUtil.toNumberTypeNull, and "2" a
		// date expression. Any other type also gives NULL.
		ParameterCom par = new ParameterCom();
		ResultSet rs = null;
		PreparedStatement stmt = null;
		String strConvertSql = null;
		if (DataUtil.isNull(_strColType)){
			strConvertSql = "NULL";
		} else if (_strColType.equals("0")) {
			strConvertSql = DataUtil.toSqlStringValue(_strData);
		} else if (_strColType.equals("1")) {
			strConvertSql = DataUtil.toSqlStringValue(NumberUtil.toNumberTypeNull(_strData));
		} else if (_strColType.equals("2")) {
			//データタイプに応じて、不足部分を補って yyyy/MM/dd HH:mm:ss 形式の文字列にします。
			String strData = null;
			// equals is called on _strDataTypeDiv here, so it must be non-null whenever the column
			// type is "2". Each division pads the missing parts of the input with fixed values to
			// form yyyy/MM/dd HH:mm:ss. For example, "13" with input "08" becomes "2000/01/01
			// 08:00:00".
			if (_strDataTypeDiv.equals("04")) {
				strData = _strData + " 00:00:00";
			} else if (_strDataTypeDiv.equals("05")) {
				// "05" adds a first day and midnight. "06" and "08" also prefix the fixed year
				// 2000, and "07" adds both month and day.
				strData = _strData + "/01 00:00:00";
			} else if (_strDataTypeDiv.equals("06")) {
				strData = "2000/" + _strData + " 00:00:00";
			} else if (_strDataTypeDiv.equals("07")) {
				strData = _strData + "/01/01 00:00:00";
			} else if (_strDataTypeDiv.equals("08")) {
				strData = "2000/" + _strData + "/01 00:00:00";
			} else if (_strDataTypeDiv.equals("09")) {
				strData = "2000/01/" + _strData + " 00:00:00";
			} else if (_strDataTypeDiv.equals("10")) {
				// Divisions "10" to "15" carry only time parts and always get the fixed date
				// 2000/01/01, padded with zero hours, minutes or seconds where the input lacks
				// them.
				strData = "2000/01/01 " + _strData;
			} else if (_strDataTypeDiv.equals("11")) {
				strData = "2000/01/01 " + _strData + ":00";
			} else if (_strDataTypeDiv.equals("12")) {
				strData = "2000/01/01 00:" + _strData;
			} else if (_strDataTypeDiv.equals("13")) {
				strData = "2000/01/01 " + _strData + ":00:00";
			} else if (_strDataTypeDiv.equals("14")) {
				strData = "2000/01/01 00:" + _strData + ":00";
			} else if (_strDataTypeDiv.equals("15")) {
				strData = "2000/01/01 00:00:" + _strData;
			} else if (_strDataTypeDiv.equals("16")) {
				// "16" is taken as already complete. "17" and "18" append only seconds, or minutes
				// and seconds, so their input must already contain the full date and the hour.
				strData = _strData;
			} else if (_strDataTypeDiv.equals("17")) {
				strData = _strData + ":00";
			} else if (_strDataTypeDiv.equals("18")) {
				strData = _strData + ":00:00";
			} 
			Date dt;
			// When no division matched, strData stays null and the one-argument
			// DateUtil.toDateType is used instead of the fixed pattern. The same path applies to
			// anything else DataUtil.isNull treats as null.
			if (!DataUtil.isNull(strData)) {
				//補った文字列を yyyy/MM/dd HH:mm:ss 形式でパースします。
				dt = DateUtil.toDateType(strData, "yyyy/MM/dd HH:mm:ss");
			} else {
				dt = DateUtil.toDateType(strData);
			}
			
			// A date that cannot be obtained is stored as an empty string literal, not as NULL.
			if (dt == null) {
				strConvertSql = DataUtil.toSqlStringValue("");
			} else {
				// A parsed date is rendered with the group database setting, as in the other
				// inserts.
				strConvertSql = DBNativeSqlCom.getToDateValue(par.getGroupUseDB(), dt);
			}
		} else {
			// Column types other than "0", "1" and "2" insert NULL, the same result as an unset
			// type.
			strConvertSql = "NULL";
		}
		return strConvertSql;
	}

	/**
	 * 
	 * データベース名称を取得します。
	 * 
	 */
	@Override
	public String selectDbName(String _strDbId) throws ScmSystemException {
		String METHOD_NAME = this.getClass().getName() + ".selectDbName";
		ResultSet rset = null;//結果保持用
		StringBuffer sql = null;
		String ret = null;
		try{
			//ログの出力をします。
			startDAO(METHOD_NAME);
			sql = new StringBuffer();
			sql.append("SELECT dbname ");
			sql.append("FROM qbs_x_db ");
			sql.append("WHERE dbid = " + DataUtil.toSqlString(_strDbId) + " ");
			rset = executeQuery(sql.toString());
			// As with the other single-value lookups, only the first row counts, and a missing
			// dbid returns null.
			if (rset.next()) {
				ret = DataUtil.toString(rset.getString("dbname"));
			}
		} catch (Exception e) {
			throwScmSystemException(METHOD_NAME, e, "_strDbId=" + _strDbId);
		} finally {
			//ログの出力をします。
			endDAO(METHOD_NAME);
		}
		//処理結果を返します。
		return ret;
	}
	
	/**
	 * 
	 * フォルダ情報テーブルのデータを取得します。
	 * 
	 */
	@Override
	public QbsXTreeDAOObject selectQbsXTree(String _strTreeId) throws ScmSystemException {
		String METHOD_NAME = this.getClass().getName() + ".selectQbsXTree";
		ResultSet rset = null;//結果保持用
		StringBuffer sql = null;
		QbsXTreeDAOObject ret = null;
		try{
			//ログの出力をします。
			startDAO(METHOD_NAME);
			sql = new StringBuffer();
			sql.append("SELECT ");
			sql.append("treeid, ");
			sql.append("treename, ");
			sql.append("securityid, ");
			sql.append("mdate, ");
			sql.append("pnode, ");
			sql.append("dbid, ");
			sql.append("lv, ");
			sql.append("ncf, ");
			sql.append("treecomment, ");
			sql.append("treenote, ");
			sql.append("treevec, ");
			sql.append("orderid, ");
			sql.append("viewtype ");
			sql.append("FROM qbs_x_tree ");
			sql.append("WHERE treeid = " + DataUtil.toSqlString(_strTreeId) + " ");
			rset = executeQuery(sql.toString());
			// With no matching tree, null is returned rather than an empty object.
			if (rset.next()) {
				ret = new QbsXTreeDAOObject();
				ret.strTREEID = DataUtil.toString(rset.getString("treeid"));
				ret.strTREENAME = DataUtil.toString(rset.getString("treename"));
				ret.strSECURITYID = DataUtil.toString(rset.getString("securityid"));
				// mdate is read as a plain string, so its text form depends on the driver's string
				// conversion of the column.
				ret.strMDATE = DataUtil.toString(rset.getString("mdate"));
				ret.strPNODE = DataUtil.toString(rset.getString("pnode"));
				ret.strDBID = DataUtil.toString(rset.getString("dbid"));
				ret.strLV = DataUtil.toString(rset.getString("lv"));
				ret.strNCF = DataUtil.toString(rset.getString("ncf"));
				ret.strTREECOMMENT = DataUtil.toString(rset.getString("treecomment"));
				ret.strTREENOTE = DataUtil.toString(rset.getString("treenote"));
				// treevec and viewtype are parsed into numbers through
				// NumberUtil.toNumberTypeNull. All other columns are kept as strings.
				ret.bdecTREEVEC = NumberUtil.toNumberTypeNull(rset.getString("treevec"));
				ret.strORDERID = DataUtil.toString(rset.getString("orderid"));
				ret.bdecVIEWTYPE = NumberUtil.toNumberTypeNull(rset.getString("viewtype"));
			}
		} catch (Exception e) {
			throwScmSystemException(METHOD_NAME, e, "_strTreeId=" + _strTreeId);
		} finally {
			//ログの出力をします。
			endDAO(METHOD_NAME);
		}
		//処理結果を返します。
		return ret;
	}
	
	/**
	 * <PRE>
	 * 文章属性テーブルの情報を取得します。
	 * </PRE>
	 * @param _strInputFormCd 文章形式画面コード
	 * @param _strInputFormVersionCd 文章形式画面バージョンコード
	 * @return 文章情報属性テーブル情報配列
	 * @exception ScmSystemException
	 */
	@Override
	public SepInputFormQbAttrDAOObject[] selectInputFormQbAttr(String _strInputFormCd, String _strInputFormVersionCd) throws ScmSystemException {
		String METHOD_NAME = this.getClass().getName() + ".selectInputFormQbAttr";
		ResultSet rset = null;//結果保持用
		StringBuffer sql = null;
		SepInputFormQbAttrDAOObject ret[] = null;
		try{
			//ログの出力をします。
			startDAO(METHOD_NAME);
			//前準備領域
			sql = new StringBuffer();
			//------------------------------------------------------------------
			//SQL文を作成します。
			//------------------------------------------------------------------
			sql.append("SELECT "); 
			sql.append("INPUT_FORM_CD, "); 
			sql.append("INPUT_FORM_VERSION_CD, "); 
			sql.append("INPUT_FORM_QB_ATTR_DETAIL_NO, "); 
			sql.append("INPUT_FORM_SHEET_NAME, "); 
			sql.append("INPUT_FORM_CELL_POSITION, "); 
			sql.append("INPUT_FORM_DATA_TYPE_DIV, "); 
			sql.append("QB_ATTR, "); 
			sql.append("LAST_UPDATE_USER_CD, "); 
			sql.append("LAST_UPDATE_YMDHMS "); 
			sql.append("FROM "); 
			sql.append("SEP_INPUT_FORM_QB_ATTR "); 
			sql.append("WHERE "); 
			sql.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " "); 
			sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " "); 
			// Ordering by detail number fixes the array order. When the array is passed as _stDao
			// to insertQbsXAttr, this order becomes the attribute column order.
			sql.append("ORDER BY ");
			sql.append("INPUT_FORM_QB_ATTR_DETAIL_NO ");
			//------------------------------------------------------------------
			//**********************************************************************
			//SQL文を実行します。
			rset = executeQuery(sql.toString());
			//**********************************************************************
			//取得出来た値はDAOObjectに格納します。
			List list = new ArrayList();
			// Each row becomes one SepInputFormQbAttrDAOObject. INPUT_FORM_CD is selected but not
			// copied into the object.
			while (rset.next()) {
				SepInputFormQbAttrDAOObject dao = new SepInputFormQbAttrDAOObject();
				dao.strINPUT_FORM_VERSION_CD = DataUtil.toString(rset.getString("INPUT_FORM_VERSION_CD"));
				// The detail number goes through NumberUtil.toNumberTypeZero rather than the Null
				// variant used elsewhere in this class.
				dao.bdecINPUT_FORM_QB_ATTR_DETAIL_NO = NumberUtil.toNumberTypeZero(rset.getBigDecimal("INPUT_FORM_QB_ATTR_DETAIL_NO"));
				dao.strINPUT_FORM_SHEET_NAME = DataUtil.toString(rset.getString("INPUT_FORM_SHEET_NAME"));
				dao.strINPUT_FORM_CELL_POSITION = DataUtil.toString(rset.getString("INPUT_FORM_CELL_POSITION"));
				dao.strINPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rset.getString("INPUT_FORM_DATA_TYPE_DIV"));
				dao.strQB_ATTR = DataUtil.toString(rset.getString("QB_ATTR"));
				dao.strLAST_UPDATE_USER_CD = DataUtil.toString(rset.getString("LAST_UPDATE_USER_CD"));
				dao.strLAST_UPDATE_YMDHMS = DataUtil.toString(rset.getString("LAST_UPDATE_YMDHMS"));
				list.add(dao);
			}
			// With no matching rows, the list is empty and an empty array is returned, not null.
			ret = (SepInputFormQbAttrDAOObject[])list.toArray(new SepInputFormQbAttrDAOObject[list.size()]);
		} catch (Exception e) {
			throwScmSystemException(METHOD_NAME, e, "_strInputFormCd=" + _strInputFormCd + 
			",_strInputFormVersionCd=" + _strInputFormVersionCd);
		} finally {
			//ログの出力をします。
			endDAO(METHOD_NAME);
		}
		return ret;
	}
	
	/**
	 * ＜概要＞<br/>
	 * データベース内で共通で使用されるTO_DATE関数を返します。(Ver7.2用)<br/>
	 * しかし(SQLServer)の場合はCONVERT関数を返します。<br/>
	 * <br/>
	 * ＜機能＞<br/>
	 * データベース内で共通で使用されるTO_DATE関数を返します。(Ver7.2用)<br/>
	 * <br/>
	 * ＜注意＞<br/>
	 * なし<br/>
	 * <br/>
	 * @param String _strUseDB
	 * @param Date _dtDate
	 * @return String
	 * @exception SystemException
	 */
	public static String getToDateValueV72(String _strUseDB, Date _dtDate) throws SystemException{
		ResultSet rs = null;
		PreparedStatement stmt = null;
		String ret = null;
		// The date is first formatted as yyyy/MM/dd HH:mm:ss, and both branches embed that text as
		// a quoted literal.
		String strData = DateUtil.toDateFormat(_dtDate,"yyyy/MM/dd HH:mm:ss");
		// _strUseDB must be non-null, since equals is called on it. "3" produces a
		// CONVERT(datetime, ..., 120) expression, and every other value produces TO_DATE with the
		// pattern 'YYYY/MM/DD HH24:MI:SS'.
		if(_strUseDB.equals("3")){
			ret =  "CONVERT(datetime, " + DataUtil.toSqlStringValue(strData) + ", 120) ";
		}else{
			ret =  "TO_DATE(" + DataUtil.toSqlStringValue(strData) + ", 'YYYY/MM/DD HH24:MI:SS') ";
		}
		return ret;
	}

}
