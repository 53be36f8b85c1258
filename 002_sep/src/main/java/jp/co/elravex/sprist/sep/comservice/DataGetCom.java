/*
 * Looks up data for the form, workflow and file-storage features, on top of the shared
 * ScmDataGetCom base. Most instance methods follow one pattern. Each one obtains a
 * DataAccessController from DataManager and fetches the DataGetComDAOIF registered under
 * DAO_APPLICATION_ID and DAO_KEY for the login group captured in the constructor. It then
 * delegates to that DAO, logs any exception through SepLogCom, rethrows it wrapped in
 * SystemException, and releases the controller in finally. Methods that can switch databases call
 * connectSystemDatabase first and close it in an inner finally, before the controller is released.
 * The static path builders assemble folder paths under a fixed root for each login group and pass
 * every result through replacePathDelimiter, while the workflow helpers query Drafter, Approver
 * and flow objects directly and the tree builders recurse through categories or folder nodes.
 */
package jp.co.elravex.sprist.sep.comservice;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;

import jp.co.intra_mart.foundation.bpw.exception.WKFApplicationException;
import jp.co.intra_mart.foundation.security.LocaleInfo;
import jp.co.intra_mart.foundation.security.SystemManager;
import jp.co.intra_mart.foundation.security.account.Account;
import jp.co.intra_mart.foundation.security.calendar.CalendarInfo;
import jp.co.intra_mart.foundation.security.calendar.CalendarManager;
import jp.co.intra_mart.foundation.security.calendar.DayInfo;
import jp.co.intra_mart.foundation.security.exception.AccessSecurityException;
import jp.co.intra_mart.foundation.service.client.information.Identifier;
import jp.co.intra_mart.foundation.wkf.Approver;
import jp.co.intra_mart.foundation.wkf.Drafter;
import jp.co.intra_mart.foundation.wkf.FlowInfo;
import jp.co.intra_mart.foundation.wkf.SetFlowInfo;
import jp.co.intra_mart.foundation.wkf.support.SearchCondition;
import jp.co.intra_mart.foundation.wkf.support.Sort;
import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmDataGetCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmDataSortCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogCom;
import jp.co.elravex.sprist.scm.common.comservice.dao.ScmDataGetComDAOIF;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleAutoNo;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleDataExtract;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleFormCategory;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleInputForm;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleOutputForm;
import jp.co.elravex.sprist.sep.comobject.QbsXAttrlistDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.dao.DataGetComDAOIF;
import jp.co.elravex.sprist.sep.comservice.dao.DataGetComDAOObject;
import jp.co.elravex.sprist.sep.comservice.dao.QuickBinderTreeDAOObject;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperation;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperationIF;
import jp.co.quickbinder.api.common.data.GetItemListDATA;
import jp.co.quickbinder.api.search.GetItemList;
import jp.co.quickbinder.api.tree.GetTreeList;

/**
 *　
 * <P>外部データ取得共通クラス。</P>
 *　
 */
public class DataGetCom extends ScmDataGetCom {

	/** CDグループコード取得クラス */
	private static CodeCom codeCom;

	/** パラメータクラス */
	ParameterCom paramCom = new ParameterCom();

	/** ログイングループID */
	private String strLoginGroupId;

	/**
	 * <P>コンストラクタ：ログイングループIDを取得する</P>
	 *
	 * @throws SystemException
	 */
	public DataGetCom() throws SystemException {
		super();

		// The login group ID is read once here. Every instance method reuses it as the group key
		// for DAO lookups, cooperation lookups and workflow objects, so an instance keeps the
		// group that was current when it was built. The static methods call getLoginGroupId() on
		// each call instead. The paramCom field, created with each instance, is read only by
		// getParentOrgList and isParentOrg; the other methods build their own ParameterCom.
		strLoginGroupId = getLoginGroupId();

	}

	/** 共通SEPのアプリケーションID */
	private static final String DAO_APPLICATION_ID = "sep_common";

	/** 共通SEPのDAOキー */
	private static final String DAO_KEY = "DataGetComDAO";

	/**
	 *
	 *
	 *　
	 * <P> getDBTableDivArrayメソッド </P>
	 * <P> デメリ区分一覧の取得 </P>
	 *　
	 * @param _strDataBaseCd : データベースコード
	 * @param _strSkipCode　 : 除外コード
	 * @return valueDivControlArrayList : 取得リスト
	 *　
	 */
	// 外部DBのマスタテーブルデータ取得
	public ArrayList getDBTableDivArray(String _strDataBaseCd, String _strSkipCode) throws SystemException {
		// Delegates with an empty connection division and _isExist false. No database switch takes
		// place, and the rows come from getExUdTableDiv, which receives only the skip code.
		return getDBTableDivArray("", _strDataBaseCd, _strSkipCode, false);
	}

	/**
	 *
	 *
	 *　
	 * <P> getDBTableDivArrayメソッド </P>
	 * <P> デメリ区分一覧の取得 </P>
	 *　
	 * @param _strDataBaseCd : データベースコード
	 * @param _strSkipCode　 : 除外コード
	 * @param _isExist：取得結果を0件の時にどうするか(true...Nullのデータを設定する。 false...何も行わない) デフォルトはfalse
	 * @return valueDivControlArrayList : 取得リスト
	 *　
	 */
	public ArrayList getDBTableDivArray(String _strDataBaseCd, String _strSkipCode, boolean _isExist) throws SystemException {
		// Same as the four-argument form with an empty connection division, so the current
		// connection is used. With _isExist true the lookup goes through getDBTableDiv, which
		// receives the database code, the skip code and the flag.
		return getDBTableDivArray("", _strDataBaseCd, _strSkipCode, _isExist);
	}

	/**
	 *
	 *
	 *　
	 * <P> getDBTableDivArrayメソッド </P>
	 * <P> デメリ区分一覧の取得 </P>
	 *　
	 * @param _strConnectDbDiv : 接続先のDB区分
	 * @param _strDataBaseCd : データベースコード
	 * @param _strSkipCode　 : 除外コード
	 * @return valueDivControlArrayList : 取得リスト
	 *　
	 */

	public ArrayList getDBTableDivArray(String _strConnectDbDiv, String _strDataBaseCd, String _strSkipCode) throws SystemException {
		// Keeps _isExist false, so the rows come from getExUdTableDiv after switching to
		// _strConnectDbDiv when that division is non-empty.
		return getDBTableDivArray(_strConnectDbDiv, _strDataBaseCd, _strSkipCode, false);
	}

	/**
	 *
	 *
	 *　
	 * <P> getDBTableDivArrayメソッド </P>
	 * <P> デメリ区分一覧の取得 </P>
	 *　
	 * @param _strConnectDbDiv : 接続先のDB区分
	 * @param _strDataBaseCd : データベースコード
	 * @param _strSkipCode　 : 除外コード
	 * @param _isExist：取得結果を0件の時にどうするか(true...Nullのデータを設定する。 false...何も行わない) デフォルトはfalse
	 * @return valueDivControlArrayList : 取得リスト
	 *　
	 */
	// 外部DBのマスタテーブルデータ取得
	public ArrayList getDBTableDivArray(String _strConnectDbDiv, String _strDataBaseCd, String _strSkipCode, boolean _isExist) throws SystemException {
		// startMethod only labels log entries. It is built from the runtime class name, so a
		// subclass instance logs under its own class name.
		String startMethod = this.getClass().getName() + ".getDBTableDivArray";
		DataAccessController dataAccessController = null;
		DataGetComDAOIF dao = null;
		DataGetComDAOObject[] valueDivControl= null;
		ArrayList valueDivControlArrayList= null;
		Hashtable valueDivHashTable;

		// The inner try/finally makes closeSystemDatabase run even when the DAO call throws. It
		// always runs before the outer finally releases the controller, so the connection is
		// closed while the DAO still belongs to a live controller.
		try{
			try{
				dataAccessController = DataManager.getDataManager().getDataAccessController();
				dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

				// コネクション接続(データベースへ接続)
				if (!DataUtil.isNull(_strConnectDbDiv)) {dao.connectSystemDatabase(_strConnectDbDiv);}

				// With _isExist true, getDBTableDiv receives the database code, the skip code and
				// the flag. With false, only the skip code is passed to getExUdTableDiv. The
				// javadoc ties the flag to what happens on zero rows; that behaviour lives in the
				// DAO, not here.
				if(_isExist){
					valueDivControl = dao.getDBTableDiv(_strDataBaseCd,_strSkipCode,_isExist);
				}else{
					valueDivControl = dao.getExUdTableDiv(_strSkipCode);
				}

				// The list is created as soon as the DAO call returns, so a successful call never
				// returns null. A null or empty DAO array gives an empty list.
				valueDivControlArrayList= new ArrayList();
				if(valueDivControl !=null){
					for(int i =0 ; valueDivControl.length > i; i++) {
						// Null array slots are skipped silently, so the result can be shorter than
						// the array the DAO returned.
						if(valueDivControl[i] != null) {
							valueDivHashTable = new Hashtable();
							// Each entry is a Hashtable with the keys "divCode" and "divName", and
							// both values pass through DataUtil.toString. The name falls back to
							// the code when it is empty, so a row with code "A01" and no name
							// appears as divCode "A01", divName "A01".
							valueDivHashTable.put("divCode",DataUtil.toString(valueDivControl[i].divCode));
							if(!DataUtil.isNull(valueDivControl[i].divName)){
								valueDivHashTable.put("divName",DataUtil.toString(valueDivControl[i].divName));
							}else{
								valueDivHashTable.put("divName",DataUtil.toString(valueDivControl[i].divCode));
							}
							valueDivControlArrayList.add(valueDivHashTable);
						}
					}
				}
			}finally{
				if(dao!= null){
					// Runs whenever a DAO was obtained, even if connectSystemDatabase was never
					// called because the connection division was empty. The DAO must therefore
					// accept a close without a prior connect.
					dao.closeSystemDatabase();
				}
			}

		}catch (Exception e) {
			// エラーログの出力
			SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "_strDataBaseCd = " + _strDataBaseCd + ",_strSkipCode = " + _strSkipCode);
			// Any failure, including a checked exception from the DAO or a failed controller
			// lookup, is logged with the database and skip codes. It is then rethrown as
			// SystemException with the original exception kept as the cause.
			throw new SystemException(e.getMessage(), e);
		}finally{
			if(dataAccessController != null){
				// Runs after the inner finally on both the normal path and the rethrow path, so
				// the controller is always returned once it was obtained.
				dataAccessController.release();
			}
		}

		return valueDivControlArrayList;
	}

	/**
	 *
	 *
	 *　
	 * <P> getUserTblDBTableNameメソッド </P>
	 *　
	 * @param _strDbDiv : データベース区分
	 * @param _strTblId : テーブルID
	 * @return strUserTblDbName : 取得文字列
	 *　
	 */
	// 外部DBのマスタテーブル名取得
	public String getUserTblDBTableName(String _strDbDiv,String _strTblId) throws SystemException {
		String startMethod = this.getClass().getName() + ".getUserTblDBTableName";
		DataAccessController dataAccessController = null;
		DataGetComDAOIF dao = null;
		String strUserTblDbName;

		try{
			dataAccessController = DataManager.getDataManager().getDataAccessController();
			dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

			// Resolves the table name stored for a table ID within one database division. No
			// connection switch happens here, so the lookup runs on the DAO's default connection.
			strUserTblDbName = dao.getUserTblDBTableName(_strDbDiv,_strTblId);


		}catch (Exception e) {
			// エラーログの出力
			SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "_strDbDiv = " + _strDbDiv + ",_strTblId = " + _strTblId);
			throw new SystemException(e.getMessage(), e);
		}finally{
			if(dataAccessController != null){
				dataAccessController.release();
			}
		}

		// The DAO value passes through DataUtil.toString, so callers receive whatever that helper
		// makes of a missing name rather than the raw value.
		return DataUtil.toString(strUserTblDbName);
	}

	/**
	 *
	 *
	 *　
	 * <P> getDBTableNameメソッド </P>
	 *　
	 * @param _strTblId : テーブルID
	 * @return strTblName : 取得文字列
	 *　
	 */
	// 外部DBテーブル名取得
	public String getDBTableName(String _strTblId) throws SystemException {
		String startMethod = this.getClass().getName() + ".getDBTableName";
		DataAccessController dataAccessController = null;
		DataGetComDAOIF dao = null;
		String strTblName;

		try{
			dataAccessController = DataManager.getDataManager().getDataAccessController();
			dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

			// Unlike getUserTblDBTableName, no database division is passed, so the lookup uses the
			// table ID alone. The result passes through DataUtil.toString in the same way.
			strTblName = dao.getDBTableName(_strTblId);


		}catch (Exception e) {
			// エラーログの出力
			SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "_strTblId = " + _strTblId);
			throw new SystemException(e.getMessage(), e);
		}finally{
			if(dataAccessController != null){
				dataAccessController.release();
			}
		}

		return DataUtil.toString(strTblName);
	}

	/**
	 *
	 *
	 *　
	 * <P>  getDBClmListメソッド </P>
	 * <P> FIS2内のデメリ区分一覧の取得 </P>
	 *　
	 * @param _strDataBaseCd : データベースコード
	 * @param _strTblId : テーブルID
	 * @param _strSkipCode　 : 除外コード
	 * @return valueDivControlArrayList : 取得リスト
	 *　
	 */
	// コントロール情報取得
	public ArrayList getDBClmList(String _strDataBaseCd, String _strTblId,String _strSkipCode) throws SystemException {
		// Delegates with an empty connection division, so the column query runs on the current
		// connection without a switch.
		return getDBClmList("", _strDataBaseCd, _strTblId, _strSkipCode);
	}

	/**
	 *
	 *
	 *　
	 * <P>  getDBClmListメソッド </P>
	 * <P> 外部DB内のデメリ区分一覧の取得 </P>
	 *　
	 * @param _strConnectDbDiv : 接続先のDB区分
	 * @param _strDataBaseCd : データベースコード
	 * @param _strTblId : テーブルID
	 * @param _strSkipCode　 : 除外コード
	 * @return valueDivControlArrayList : 取得リスト
	 *　
	 */
	// コントロール情報取得
	public ArrayList getDBClmList(String _strConnectDbDiv, String _strDataBaseCd, String _strTblId, String _strSkipCode) throws SystemException {
		String startMethod = this.getClass().getName() + ".getDBColumnDiv";
		DataAccessController dataAccessController = null;
		DataGetComDAOIF dao = null;
		DataGetComDAOObject[] valueDivControl= null;
		ArrayList valueDivControlArrayList= null;

		try{
			try{
				dataAccessController = DataManager.getDataManager().getDataAccessController();
				dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

				// コネクション接続(データベースへ接続)
				if (!DataUtil.isNull(_strConnectDbDiv)) {dao.connectSystemDatabase(_strConnectDbDiv);}
				// Columns are fetched only when a skip code is supplied. With an empty skip code
				// valueDivControl stays null, no query runs, and the method returns an empty list.
				if(!DataUtil.isNull(_strSkipCode)){
					// getExUdColumnDiv is tried first. getDBColumnDiv runs only when the first
					// call yields null or zero rows, so the first source wins whenever it has at
					// least one column.
					valueDivControl = dao.getExUdColumnDiv(_strDataBaseCd,_strTblId,_strSkipCode);
					if(valueDivControl==null || valueDivControl.length==0){
						valueDivControl = dao.getDBColumnDiv(_strDataBaseCd,_strTblId,_strSkipCode);
					}
				}
				Hashtable valueDivHashTable;

				valueDivControlArrayList= new ArrayList();
				if(valueDivControl !=null){
					// Unlike getDBTableDivArray, array elements are not null-checked and values
					// are stored as returned, without DataUtil.toString. Every element and its
					// divCode must be non-null, because Hashtable rejects null values.
					for(int i =0 ; valueDivControl.length > i; i++){
						valueDivHashTable = new Hashtable();
						// The name falls back to the code in the same way as the table list: a
						// column with code "QTY" and an empty name is listed with divName "QTY".
						valueDivHashTable.put("divCode",valueDivControl[i].divCode);
						if(!DataUtil.isNull(valueDivControl[i].divName)){
							valueDivHashTable.put("divName",valueDivControl[i].divName);
						}else{
							valueDivHashTable.put("divName",valueDivControl[i].divCode);
						}
						valueDivControlArrayList.add(valueDivHashTable);
					}
				}
			}finally{
				if(dao!= null){
					dao.closeSystemDatabase();
				}
			}

		}catch (Exception e) {
			// エラーログの出力
			SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "_strDataBaseCd = " + _strDataBaseCd + ",_strSkipCode = " + _strTblId);
			throw new SystemException(e.getMessage(), e);
		}finally{
			if(dataAccessController != null){
				dataAccessController.release();
			}
		}

		return valueDivControlArrayList;
	}

	/**
	 *
	 *
	 *　
	 * <P> getDBClmNameメソッド </P>
	 *　
	 * @param _strTblId : テーブルID
	 * @param _strClmId : カラムID
	 * @return strClmName : カラム名
	 *　
	 */
	// カラム名取得
	public String getDBClmName(String _strTblId,String _strClmId) throws SystemException {
		String startMethod = this.getClass().getName() + ".getDBTableName";
		DataAccessController dataAccessController = null;
		DataGetComDAOIF dao = null;
		String strClmName;

		try{
			dataAccessController = DataManager.getDataManager().getDataAccessController();
			dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

			// Looks up the column name for one table ID and column ID, then passes it through
			// DataUtil.toString before returning it.
			strClmName = dao.getDBColumnName(_strTblId,_strClmId);


		}catch (Exception e) {
			// エラーログの出力
			SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "_strTblId = " + _strTblId);
			throw new SystemException(e.getMessage(), e);
		}finally{
			if(dataAccessController != null){
				dataAccessController.release();
			}
		}

		return DataUtil.toString(strClmName);
	}

	/**
	 *
	 *
	 *　
	 * <P> getDBColumnLengthメソッド </P>
	 * <P> カラムのレングスを取得 </P>
	 *　
	 * @param _strDataBaseDiv : データベース区分
	 * @param _strTableName : テーブル名
	 * @param _strColumnName : カラム名
	 * @return longLength : カラム項目サイズ
	 *　
	 */
		public long getDBColumnLength(String _strDataBaseDiv, String _strTableName,String _strColumnName) throws SystemException {
			String startMethod = this.getClass().getName() + ".getDBColumnLength";

			long longLength = 0;
			DataAccessController dataAccessController = null;
			DataGetComDAOIF dao = null;

			try{
				dataAccessController = DataManager.getDataManager().getDataAccessController();
				dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

				// Returns the declared size of one column in the given database division, exactly
				// as the DAO reports it. On failure all three arguments are logged through
				// DataUtil.toSqlString.
				longLength = dao.getDBColumnLength(_strDataBaseDiv,_strTableName,_strColumnName);

			}catch (Exception e) {
			// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(),"_strDataBaseDiv ="+ DataUtil.toSqlString(_strDataBaseDiv) +",_strTableName = "+ DataUtil.toSqlString(_strTableName)  +",_strColumnName = "+ DataUtil.toSqlString(_strColumnName));
			throw new SystemException(e.getMessage(), e);
			}finally{
				if(dataAccessController != null){
					dataAccessController.release();
				}
			}

			return longLength;
		}

		/**
		 *
		 *
		 *　
		 * <P>getTableDcmlDigitCountメソッド </P>
		 * <P>テーブルの小数桁数を取得する。</P>
		 *　
		 * @param _strDatabaseDiv : データベース区分
		 * @param _strTableName　 : テーブル名
		 * @return intDcmlDigitCount : 小数桁数
		 *　
		 */
		// テーブルの小数桁数取得
		public int getTableDcmlDigitCount(String _strDatabaseDiv, String _strTableName) throws SystemException {
			String startMethod = this.getClass().getName() + ".getTableDcmlDigitCount";

			int intDcmlDigitCount = 0;
			DataAccessController dataAccessController = null;
			DataGetComDAOIF dao = null;

			try{
				dataAccessController = DataManager.getDataManager().getDataAccessController();
				dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

				// Returns the decimal digit count that the DAO reports for the whole table in the
				// given division. The log entry on failure carries no parameters, so only the
				// exception message identifies the table.
				intDcmlDigitCount = dao.getTableDcmlDigitCount(_strDatabaseDiv, _strTableName);

			}catch (Exception e) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}finally{
				if(dataAccessController != null){
					dataAccessController.release();
				}

			}
			return intDcmlDigitCount;
		}

		/**
		 *
		 *
		 *　
		 * <P> getInputCommonArticleLengthメソッド </P>
		 * <P> FIS2内の入力共通項目のレングス取得 </P>
		 *　
		 * @param _strFormCd : 入力フォームコード
		 * @param _strArticleDiv : 共通項目区分
		 * @return longLength : カラム項目サイズ
		 *　
		 */
		// 入力共通項目のレングス取得
		public long getInputCommonArticleLength(String _strFormCd, String _strArticleDiv) throws SystemException {
			long longLength = 0;

			// The result starts at -1, which means no fixed length. For input forms only the
			// common-item divisions "02" and "06" have fixed lengths, 10 and 20. This method has
			// no try block, so a null _strArticleDiv throws NullPointerException to the caller
			// without wrapping.
			longLength = -1;

			// Trace: "06" fails the first test and yields 20, while "01" fails both tests and
			// keeps -1.
			if(_strArticleDiv.equals("02")){
				longLength = 10;
			}else if(_strArticleDiv.equals("06")){
				longLength = 20;
			}

		return longLength;
		}

		/**
		 *
		 *
		 *　
		 * <P> getOutputCommonArticleLengthメソッド </P>
		 * <P> FIS2内の共通項目のレングス取得 </P>
		 *　
		 * @param _strFormCd : 出力フォームコード
		 * @param _strArticleDiv : 共通項目区分
		 * @return longLength : カラム項目サイズ
		 *　
		 */
		// 出力共通項目のレングス取得
		public long getOutputCommonArticleLength(String _strFormCd, String _strArticleDiv) throws SystemException {
			long longLength = 0;

			longLength = -1;

			// The output-form table differs from the input-form one: here "01" gives 10 and "02"
			// gives 20. A code such as "02" therefore means 10 characters for input items but 20
			// for output items. Anything else, such as "06", keeps -1.
			if(_strArticleDiv.equals("01")){
				longLength = 10;
			}else if(_strArticleDiv.equals("02")){
				longLength = 20;
			}

		return longLength;
		}

		/**
		 *
		 *
		 *　
		 * <P>  getInputSetupClmLengthメソッド </P>
		 * <P> FIS2内の入力設定項目のレングス取得 </P>
		 *　
		 * @param _strFormCd : 入力フォームコード
		 * @param _strArticleDiv : 共通項目区分
		 * @return longLength : カラム項目サイズ
		 *　
		 */
		// 入力設定項目のレングス取得
		public long getInputSetupClmLength(String _strFormCd, String _strArticleDiv) throws SystemException {
			String startMethod = this.getClass().getName() + ".getInputSetupClmLength";
			DataAccessController dataAccessController = null;
			DataGetComDAOIF dao = null;
			long longLength = 0;
			SepInputFormSetupDAOObject valueInputSetup= null;

			try{

				// A local ParameterCom shadows the field. Its getGroupUseDB() names the database
				// division that holds the table named by the setup row.
				ParameterCom paramCom = new ParameterCom();
				dataAccessController = DataManager.getDataManager().getDataAccessController();
				dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

				// Two DAO calls share one controller session. The setup row for the form and item
				// supplies the table and column names, and then the column size is read from that
				// table. A missing setup row makes the field access throw, which surfaces as
				// SystemException.
				valueInputSetup = dao.selectInputSetup(_strFormCd,_strArticleDiv);
				longLength = dao.getDBColumnLength(paramCom.getGroupUseDB(),valueInputSetup.strINPUT_TBL_NAME,valueInputSetup.strINPUT_CLM_NAME);

			}catch (Exception e) {
			// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
			}finally{
				if(dataAccessController != null){
					dataAccessController.release();
				}
			}

			return longLength;
		}

		/**
		 *
		 *
		 *　
		 * <P> getOutputSetupClmLengthメソッド </P>
		 * <P> FIS2内の出力設定項目のレングス取得 </P>
		 *　
		 * @param _strFormCd : 出力フォームコード
		 * @param _strArticleDiv : 共通項目区分
		 * @return longLength : カラム項目サイズ
		 *　
		 */
		// 出力設定項目のレングス取得
		public long getOutputSetupClmLength(String _strFormCd, String _strArticleDiv) throws SystemException {
			String startMethod = this.getClass().getName() + ".getOutputSetupClmLength";
			DataAccessController dataAccessController = null;
			DataGetComDAOIF dao = null;
			long longLength = 0;
			SepOutputFormSetupDAOObject valueOutputSetup= null;

			try{
				ParameterCom paramCom = new ParameterCom();
				dataAccessController = DataManager.getDataManager().getDataAccessController();
				dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

				// Same two-step lookup as getInputSetupClmLength, but the table and column come
				// from the output-form setup row (strOUTPUT_TBL_NAME, strOUTPUT_CLM_NAME).
				valueOutputSetup = dao.selectOutputSetup(_strFormCd,_strArticleDiv);
				longLength = dao.getDBColumnLength(paramCom.getGroupUseDB(),valueOutputSetup.strOUTPUT_TBL_NAME,valueOutputSetup.strOUTPUT_CLM_NAME);

			}catch (Exception e) {
			// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
			}finally{
				if(dataAccessController != null){
					dataAccessController.release();
				}
			}
			return longLength;
		}

		/**
		 *
		 *
		 *　
		 * <P> getDataExportSetupClmLengthメソッド </P>
		 * <P> FIS2内のデータ抽出設定項目のレングス取得 </P>
		 *　
		 * @param _strFormCd : 出力フォームコード
		 * @param _strArticleDiv : 共通項目区分
		 * @return longLength : カラム項目サイズ
		 *　
		 */
		// データー抽出設定項目のレングス取得
		public long getDataExportSetupClmLength(String _strFormCd, String _strArticleDiv) throws SystemException {
			String startMethod = this.getClass().getName() + ".getDataExportSetupClmLength";
			DataAccessController dataAccessController = null;
			DataGetComDAOIF dao = null;
			long longLength = 0;
			SepDataExportSetupDAOObject valueDataExportSetup= null;

			try{
				ParameterCom paramCom = new ParameterCom();
				dataAccessController = DataManager.getDataManager().getDataAccessController();
				dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

				// Same two-step lookup again, this time from the data-export setup row and its
				// export table and column names.
				valueDataExportSetup = dao.selectDataExportSetup(_strFormCd,_strArticleDiv);
				longLength = dao.getDBColumnLength(paramCom.getGroupUseDB(),valueDataExportSetup.strDATA_EXPORT_TBL_NAME,valueDataExportSetup.strDATA_EXPORT_CLM_NAME);

			}catch (Exception e) {
			// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(),"");
			throw new SystemException(e.getMessage(), e);
			}finally{
				if(dataAccessController != null){
					dataAccessController.release();
				}
			}

			return longLength;
		}

		/**
		 *
		 *
		 *　
		 * <P> getInputFormAuthDivメソッド </P>
		 * <P> 入力フォーム権限区分の取得 </P>
		 *　
		 * @param _strInputFormCd : 入力フォームコード
		 * @param _strUserCd      : ユーザーコード
		 * @param _blnPublicOnly  : 公開中の入力フォームに限るか（true..限る false..限らない）
		 * @return strAuthDiv : 権限区分
		 *　
		 */
		// 入力フォーム権限区分の取得
		public SepInputFormAuthDAOObject getInputFormAuthDiv(String _strInputFormCd, String _strUserCd, boolean _blnPublicOnly) throws SystemException {
			 // Passes null as the authority division. The four-argument form forwards that null to
			 // the DAO unchanged.
			 return getInputFormAuthDiv(_strInputFormCd,null,_strUserCd, _blnPublicOnly);
		}

		/**
		 *
		 *
		 *　
		 * <P> getInputFormAuthDivメソッド </P>
		 * <P> 入力フォーム権限区分の取得 </P>
		 *　
		 * @param _strInputFormCd : 入力フォームコード
		 * @param _strAuthDiv : 入力フォーム権限区分
		 * @param _strUserCd      : ユーザーコード
		 * @param _blnPublicOnly  : 公開中の入力フォームに限るか（true..限る false..限らない）
		 * @return strAuthDiv : 権限区分
		 *　
		 */
		// 入力フォーム権限区分の取得
		public SepInputFormAuthDAOObject getInputFormAuthDiv(String _strInputFormCd, String _strAuthDiv, String _strUserCd, boolean _blnPublicOnly) throws SystemException {

			String startMethod = this.getClass().getName() + ".getInputFormAuthDiv";
			DataAccessController dataAccessController = null;
			DataGetComDAOIF dao = null;
			SepInputFormAuthDAOObject objAuth = null;
			ArrayList departmentCd = null;
			Date sysDate = null;

			try{

				// The system date is taken once, so the department lookup and the authority query
				// evaluate roles and membership for the same date.
				sysDate = DateUtil.getSysDate();

				dataAccessController = DataManager.getDataManager().getDataAccessController();
				dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

				//権限区分の判定に使う所属部署を取得しておく。
				departmentCd = dao.selectDepartmentCd(new DataGetCom().getUserAuthConditionInfo(_strUserCd,sysDate));

				// getUserAuthConditionInfo runs here a second time for the same user and date,
				// building an object equivalent to the one used for the department lookup. The DAO
				// receives it together with the public-only flag and the department codes found
				// just before.
				objAuth = dao.selectInputFormAuthDiv(_strInputFormCd, _strAuthDiv, getUserAuthConditionInfo(_strUserCd,sysDate) , _blnPublicOnly,departmentCd);

			}catch (Exception e) {
			// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
			}finally{
				if(dataAccessController != null){
					dataAccessController.release();
				}
			}

			// The DAO result is returned unchanged. Callers must handle whatever the DAO returns
			// when no authority row applies.
			return objAuth;
		}

		/**
		 *
		 *
		 *　
		 * <P> getInputFormMaxAuthDivメソッド </P>
		 * <P> 入力フォーム権限区分の取得 </P>
		 *　
		 * @param _strInputFormCd : 入力フォームコード
		 * @param _strAuthDiv : 入力フォーム権限区分
		 * @param _strUserCd      : ユーザーコード
		 * @param _blnPublicOnly  : 公開中の入力フォームに限るか（true..限る false..限らない）
		 * @return strMaxAuthDiv : 権限区分
		 *　
		 */
		// 入力フォーム権限区分の取得
		public String getInputFormMaxAuthDiv(String _strInputFormCd, String _strAuthDiv, String _strUserCd, boolean _blnPublicOnly) throws SystemException {
			String startMethod = this.getClass().getName() + ".getInputFormMaxAuthDiv";
			DataAccessController dataAccessController = null;
			DataGetComDAOIF dao = null;
			String strMaxAuthDiv = "";
			Date sysDate = null;

			try{
				sysDate = DateUtil.getSysDate();

				dataAccessController = DataManager.getDataManager().getDataAccessController();
				dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);
				// Requests only the highest authority division for the user. Unlike
				// getInputFormAuthDiv, no department codes are passed. The empty-string default is
				// overwritten by the DAO result whenever the call succeeds.
				strMaxAuthDiv = dao.selectInputFormMaxAuthDiv(_strInputFormCd, _strAuthDiv, getUserAuthConditionInfo(_strUserCd,sysDate), _blnPublicOnly);

			}catch (Exception e) {
			// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
			}finally{
				if(dataAccessController != null){
					dataAccessController.release();
				}
			}

			return strMaxAuthDiv;
		}

		/**
		 *
		 *
		 *　
		 * <P> getOutputFormAuthDivメソッド </P>
		 * <P> 出力フォーム権限区分の取得 </P>
		 *　
		 * @param _strOutputFormCd : 出力フォームコード
		 * @param _strUserCd      : ユーザーコード
		 * @return strAuthDiv : 権限区分
		 *　
		 */

		// 出力フォーム権限区分の取得
		public SepOutputFormAuthDAOObject getOutputFormAuthDiv(String _strOutputFormCd, String _strUserCd) throws SystemException {
			String startMethod = this.getClass().getName() + ".getOutputFormAuthDiv";
			DataAccessController dataAccessController = null;
			DataGetComDAOIF dao = null;
			SepOutputFormAuthDAOObject objAuth = null;
			UserAuthConditionInfo authInfo = null;
			ArrayList arrayList = null;
			Date sysDate = null;

			try{
				sysDate = DateUtil.getSysDate();

				dataAccessController = DataManager.getDataManager().getDataAccessController();
				dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);
				// The authority conditions are built once and shared by the department lookup and
				// the authority query, so both see the same roles and date.
				authInfo = new DataGetCom().getUserAuthConditionInfo(_strUserCd,sysDate);
				arrayList = dao.selectDepartmentCd(authInfo);

				// null is passed for the authority division, and the department codes are passed
				// as the last argument.
				objAuth = dao.selectOutputFormAuthDiv(_strOutputFormCd,null,authInfo , arrayList);

			}catch (Exception e) {
			// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
			}finally{
				if(dataAccessController != null){
					dataAccessController.release();
				}
			}

			return objAuth;
		}

		/**
		 *
		 *
		 *　
		 * <P> getOutputFormMaxAuthDivメソッド </P>
		 * <P> 出力フォーム権限区分の取得 </P>
		 *　
		 * @param _strOutputFormCd : 出力フォームコード
		 * @param _strAuthDiv : 出力フォーム権限区分
		 * @param _strUserCd      : ユーザーコード
		 * @return strMaxAuthDiv : 権限区分
		 *　
		 */
		// 出力フォーム権限区分の取得
		public String getOutputFormMaxAuthDiv(String _strOutputFormCd, String _strAuthDiv, String _strUserCd) throws SystemException {
			String startMethod = this.getClass().getName() + ".getOutputFormMaxAuthDiv";
			DataAccessController dataAccessController = null;
			DataGetComDAOIF dao = null;
			String strMaxAuthDiv = "";
			Date sysDate = null;


			try{

				sysDate = DateUtil.getSysDate();

				dataAccessController = DataManager.getDataManager().getDataAccessController();
				dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);
				// The maximum-authority query takes the form, the division and freshly built
				// authority conditions; no department codes are involved.
				strMaxAuthDiv = dao.selectOutputFormMaxAuthDiv(_strOutputFormCd,_strAuthDiv,getUserAuthConditionInfo(_strUserCd,sysDate));

			}catch (Exception e) {
			// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
			}finally{
				if(dataAccessController != null){
					dataAccessController.release();
				}
			}

			return strMaxAuthDiv;
		}

		/**
		 *
		 *
		 *　
		 * <P> getExEntryBasicDataメソッド </P>
		 * <P> FIS2内の外部取込ログデータ基本データの取得 </P>
		 *　
		 * @param _strInputFormCd : 入力フォームコード
		 * @param _longHistryNo :履歴番号
		 * @return objLogData : ログデータ
		 *　
		 */
		// 外部取込ログデータ基本データの取得
		public SepEntryBasicDataDAOObject getExEntryBasicData(String _strInputFormCd,long _longHistryNo) throws SystemException {
			String startMethod = this.getClass().getName() + ".getExEntryBasicData";
			DataAccessController dataAccessController = null;
			DataGetComDAOIF dao = null;
			SepEntryBasicDataDAOObject objLogData = null;

			try{

				dataAccessController = DataManager.getDataManager().getDataAccessController();
				dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);
				// Fetches one basic-data record by input form code and history number and returns
				// the DAO object unchanged.
				objLogData = dao.selectExEntryBasicData(_strInputFormCd,_longHistryNo);


			}catch (Exception e) {
			// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
			}finally{
				if(dataAccessController != null){
					dataAccessController.release();
				}
			}

			return objLogData;
		}

		/**
		 *
		 *
		 *　
		 * <P> getExEntryBasicDataMaxHistryNoメソッド </P>
		 * <P> FIS2内の外部取込ログデータ基本データの最大履歴番号取得 </P>
		 *　
		 * @param _strInputFormCd : 入力フォームコード
		 * @param _strVersionNo : 入力フォームバージョンNo
		 * @return longHistryNo : 最大履歴番号（無い場合は-1）
		 *　
		 */
		// 外部取込ログデータ基本データの最大履歴番号取得
		public long getExEntryBasicDataMaxHistryNo(String _strInputFormCd,String _strVersionNo) throws SystemException {
			String startMethod = this.getClass().getName() + ".getExEntryBasicData";
			DataAccessController dataAccessController = null;
			DataGetComDAOIF dao = null;
			BigDecimal objLogData = null;
			long longHistryNo = -1;

			try{

				dataAccessController = DataManager.getDataManager().getDataAccessController();
				dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);
				objLogData = dao.selectExEntryBasicDataMaxHistryNo(_strInputFormCd,_strVersionNo);
				// A null maximum, meaning no history rows yet, leaves the -1 sentinel. Otherwise
				// BigDecimal.longValue drops any fraction, so 12 returns 12 and 12.7 returns 12.
				if (objLogData != null){
					longHistryNo = objLogData.longValue();
				}

			}catch (Exception e) {
			// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
			}finally{
				if(dataAccessController != null){
					dataAccessController.release();
				}
			}

			return longHistryNo;
		}

		/**
		 *
		 *
		 *　
		 * <P> getPttnEntryBasicDataCountメソッド </P>
		 * <P> FIS2内の登録パターンデータ基本データの件数取得 </P>
		 *　
		 * @param _strInputFormCd : 入力フォームコード
		 * @param _strInputFormVersionCd : 入力フォームバージョンコード
		 * @param _strPttnCd : 登録パターンコード
		 * @return longData : 件数
		 *　
		 */
		// 登録パターンデータ基本データの件数取得
		public long getPttnEntryBasicDataCount(String _strInputFormCd,String _strInputFormVersionCd,String _strPttnCd) throws SystemException {
			String startMethod = this.getClass().getName() + ".getPttnEntryBasicDataCount";
			DataAccessController dataAccessController = null;
			DataGetComDAOIF dao = null;
			long longData =0;

			try{
				// An empty pattern code returns 0 before any controller is obtained. The finally
				// block still runs but finds no controller to release.
				if (DataUtil.isNull(_strPttnCd)){
					return 0;
				}
				dataAccessController = DataManager.getDataManager().getDataAccessController();
				dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);
				longData = dao.selectPttnEntryBasicDataCount(_strInputFormCd,_strInputFormVersionCd,_strPttnCd);



			}catch (Exception e) {
			// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
			}finally{
				if(dataAccessController != null){
					dataAccessController.release();
				}
			}

			return longData;
		}

		/**
		 *
		 *
		 *　
		 * <P> getEntryBasicAutoNoDataメソッド </P>
		 * <P> 外部取込ログデータ基本データ 自動採番データ取得 </P>
		 *　
		 * @param _strInputFormCd : 入力フォームコード
		 * @param _longHistryNo : 履歴番号
		 * @return arrayLogData : ログデータ
		 *　
		 */
		// 外部取込ログデータ基本データの取得
		public SepEntryBasicAutoNoDAOObject[] getEntryBasicAutoNoData(String _strInputFormCd,long _longHistryNo) throws SystemException {
			String startMethod = this.getClass().getName() + ".getEntryBasicAutoNoData";
			DataAccessController dataAccessController = null;
			DataGetComDAOIF dao = null;
			SepEntryBasicAutoNoDAOObject[] arrayLogData = null;

			try{

				dataAccessController = DataManager.getDataManager().getDataAccessController();
				dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);
				// Returns the auto-number rows stored with the history number as an array, exactly
				// as the DAO builds it.
				arrayLogData = dao.selectEntryBasicAutoNoData(_strInputFormCd,_longHistryNo);


			}catch (Exception e) {
			// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
			}finally{
				if(dataAccessController != null){
					dataAccessController.release();
				}
			}

			return arrayLogData;
		}

		/**
		 *
		 *
		 *　
		 * <P> getEntryBasicApprovalDataメソッド </P>
		 * <P> 外部取込ログデータ基本データ 決済フローデータ取得 </P>
		 *　
		 * @param _strPttnNo : パターン No
		 * @param _longHistryNo : 履歴番号
		 * @return arrayLogData : ログデータ
		 *　
		 */
		// 外部取込ログデータ基本データの取得
		public SepEntryBasicApprovalDAOObject[] getEntryBasicApprovalData(String _strPttnNo,long _longHistryNo) throws SystemException {
			String startMethod = this.getClass().getName() + ".getEntryBasicApprovalData";
			DataAccessController dataAccessController = null;
			DataGetComDAOIF dao = null;
			SepEntryBasicApprovalDAOObject[] arrayLogData = null;

			try{

				dataAccessController = DataManager.getDataManager().getDataAccessController();
				dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);
				// Returns every approval-flow row for the pattern number and history number; the
				// five-argument overload narrows this to one activity.
				arrayLogData = dao.selectEntryBasicApprovalData(_strPttnNo,_longHistryNo);


			}catch (Exception e) {
			// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
			}finally{
				if(dataAccessController != null){
					dataAccessController.release();
				}
			}

			return arrayLogData;
		}

		/**
		 *
		 *
		 *　
		 * <P> getEntryBasicApprovalDataメソッド </P>
		 * <P> 外部取込ログデータ基本データ 決済フローデータ取得 </P>
		 *　
		 * @param _strPttnNo : パターン No
		 * @param _longHistryNo : 履歴番号
		 * @param _strTargetProcessDefCd : 対象プロセス定義コード
		 * @param _strTargetProcessDefVersionCd : 対象プロセス定義バージョンコード
		 * @param _strTargetActivityCd : 対象アクティビティコード
		 * @return objLogData : ログデータ
		 *　
		 */
		// 外部取込ログデータ基本データの取得
		public SepEntryBasicApprovalDAOObject getEntryBasicApprovalData(String _strPttnNo,long _longHistryNo, String _strTargetProcessDefCd,String _strTargetProcessDefVersionCd, String _strTargetActivityCd) throws SystemException {
			String startMethod = this.getClass().getName() + ".getEntryBasicApprovalData";
			DataAccessController dataAccessController = null;
			DataGetComDAOIF dao = null;
			SepEntryBasicApprovalDAOObject objLogData = null;

			try{

				dataAccessController = DataManager.getDataManager().getDataAccessController();
				dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);
				// Narrows the approval data to one process definition, definition version and
				// activity, and returns a single object instead of an array.
				objLogData = dao.selectEntryBasicApprovalData(_strPttnNo,_longHistryNo,_strTargetProcessDefCd,_strTargetProcessDefVersionCd,_strTargetActivityCd);


			}catch (Exception e) {
			// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
			}finally{
				if(dataAccessController != null){
					dataAccessController.release();
				}
			}

			return objLogData;
		}

		/**
		 *
		 *
		 *　
		 * <P>getCdListメソッド </P>
		 * <P> 汎用データ取得(CDグループコード) </P>
		 *　
		 * @param _strCdGroupCd : CDグループコード
		 * @return hashTableList : コード一覧
		 *　
		 */
		// 汎用データ取得
		public ArrayList getCdList(String _strCdGroupCd) throws SystemException  {
			String startMethod = this.getClass().getName() + ".getCdList";

			DataAccessController dataAccessController = null;
			DataGetComDAOIF dao = null;
			ArrayList hashCdList = null;
			ArrayList hashTableList = null;
			Hashtable hashTable = null;
			String strCd = null;
			String strCdName = null;


			try{

				dataAccessController = DataManager.getDataManager().getDataAccessController();
				dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);
				// The DAO returns Hashtables with "CD" and "CD_NAME". Each row is rebuilt into a
				// new Hashtable, so the DAO's own rows are not modified. A null list from the DAO
				// makes size() throw, which surfaces as SystemException.
				hashCdList = dao.selectCdList(_strCdGroupCd);

				hashTableList = new ArrayList();
				for (int i = 0;i<hashCdList.size();i++){
					strCd = (String)((Hashtable)hashCdList.get(i)).get("CD");
					// CD_NAME passes through getMessage before it is stored, so the returned name
					// is what getMessage makes of the stored value rather than the raw column.
					strCdName = getMessage((String)((Hashtable)hashCdList.get(i)).get("CD_NAME"));
					hashTable = new Hashtable();
					// Hashtable.put rejects null. A row with a null CD, or a null result from
					// getMessage, therefore ends in NullPointerException, which the catch turns
					// into SystemException.
					hashTable.put("CD", strCd);
					hashTable.put("CD_NAME", strCdName);
					hashTableList.add(hashTable);

				}


			}catch (Exception e) {
			// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
			}finally{
				if(dataAccessController != null){
					dataAccessController.release();
				}
			}

			return hashTableList;
		}

		/**
		 *
		 *
		 *　
		 * <P>getCdNameメソッド </P>
		 * <P> 名称取得 </P>
		 *　
		 * @param _strCdGroupCd CDグループコード
		 * @param _strCd 名称を取得したいコード
		 *
		 * @return strCdName コードから引っ張った名称。見つからなかったブランク。
		 * @throws 		SystemException			システムエラー
		 *
		 */
		// コードから名称を取得
		public String getCdName(String _strCdGroupCd,String _strCd) throws SystemException  {
			String strCdName = "";
			String startMethod = this.getClass().getName() + ".getCdName";

			try {
				// codeCom is static. One CodeCom is created on first use by either getCdName or
				// getCd and is then shared by every DataGetCom instance.
				if (codeCom == null) {
					codeCom = new CodeCom();
				}
				// Maps a code to its name within a CD group. The javadoc's blank-on-miss result
				// depends on what CodeCom.getCodeName returns.
				strCdName = codeCom.getCodeName(_strCdGroupCd,_strCd);
			} catch (Exception exception) {
				// エラーログの出力

				SepLogCom.getInstance().logExceptionInfo(startMethod, exception.getMessage(),"_strCdGroupCd="+_strCdGroupCd+",_strCd="+_strCd);
				throw new SystemException(exception.getMessage(), exception);
			}

			return strCdName;
		}

		/**
		 *
		 *
		 *　
		 * <P>getCdメソッド </P>
		 * <P> コード取得 </P>
		 *　
		 * @param _strCdGroupCd CDグループコード
		 * @param _strCdName コードを取得したい名称
		 *
		 * @return strCd  名称から引っ張ったコード
		 * @throws 		SystemException			システムエラー
		 *
		 */
		// 名称からコードを取得
		public String getCd(String _strCdGroupCd,String _strCdName) throws SystemException  {
			String strCd = "";
			String startMethod = this.getClass().getName() + ".getCdName";

			try {
				if (codeCom == null) {
					codeCom = new CodeCom();
				}
				// The reverse lookup, from name to code, on the same shared CodeCom. Failures are
				// logged under the getCdName label with the group and the name.
				strCd = codeCom.getCode(_strCdGroupCd,_strCdName);
			} catch (Exception exception) {
				// エラーログの出力

				SepLogCom.getInstance().logExceptionInfo(startMethod, exception.getMessage(),"_strCdGroupCd="+_strCdGroupCd+",_strCdName="+_strCdName);
				throw new SystemException(exception.getMessage(), exception);
			}


			return strCd;
		}


		/**
		 *
		 *
		 *　
		 * <P> getQuickBinderDbIdメソッド </P>
		 * <P> 	クイックバインダーDB一覧取得</P>
		 *　
		 * @param _strUserCd : ユーザーコード
		 *
		 * @return arrayDBList DB一覧
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// クイックバインダー情報取得-->DBID
		public ArrayList getQuickBinderDbId(String _strUserCd) throws SystemException {
			String startMethod = this.getClass().getName() + ".getQuickBinderDbId";
			DataAccessController dataAccessController = null;
			DataGetComDAOIF dao = null;
			ArrayList arrayDBList = null;


			try{

				dataAccessController = DataManager.getDataManager().getDataAccessController();
				dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);
				// Returns the DB ID list straight from the DAO's selectQuickBinderDbIdDiv, with no
				// further shaping.
				arrayDBList = dao.selectQuickBinderDbIdDiv();


			}catch (Exception e) {
			// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
			}finally{
				if(dataAccessController != null){
					dataAccessController.release();
				}

			}
			return arrayDBList;
		}

		/**
		 *
		 *
		 *　
		 * <P>getQuickBinderTreeIdListメソッド </P>
		 * <P> クイックバインダーTreeID一覧取得 </P>
		 *　
		 * @param _strDbId : DB-ID
		 *
		 * @return arrayDBTreeList TreeID一覧
		 * @throws 		SystemException			システムエラー
		 *
		 */
		// クイックバインダー情報取得 -->TreeID全取得
		public ArrayList getQuickBinderTreeIdList(String _strDbId) throws SystemException {
			String startMethod = this.getClass().getName() + ".getQuickBinderTreeIdList";

			GetTreeList objGetTreeList = null;
			ArrayList arrayDBTreeList = null;
			Hashtable hashTable = null;

			try{
				arrayDBTreeList = new ArrayList();
				objGetTreeList = new GetTreeList();

				// getTreeList reports success through its boolean, and only the database ID is
				// supplied; the other three arguments are null. On false no rows are copied, and
				// the empty list still passes through getQuickBinderListData.
				if (objGetTreeList.getTreeList(null,_strDbId,null,null)){

					for(int i = 0 ; i < objGetTreeList.getRowCount() ;i++){
						hashTable = new Hashtable();
						// Each row copies treeid, its parent pnode, treename and level lv, all
						// read by row index from the API object.
						hashTable.put("treeid",objGetTreeList.getTreeid(i));
						hashTable.put("pnode",objGetTreeList.getPnode(i));
						hashTable.put("treename",objGetTreeList.getTreename(i));
						hashTable.put("lv",objGetTreeList.getLv(i));
						arrayDBTreeList.add(hashTable);
					}
				}

				// The flat rows are regrouped into one entry per closed path, with joined names,
				// and then sorted before return.
				arrayDBTreeList = getQuickBinderListData(arrayDBTreeList);

			}catch (Exception e) {
			// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, "[" + _strDbId + "] ", "");
			// The log entry carries only the DB ID in brackets. The exception message is not
			// logged, but the exception is kept as the cause of the SystemException.
			throw new SystemException(e.getMessage(), e);
			}finally{

			}
			return arrayDBTreeList;

		}

		/**
		 *
		 *
		 *　
		 * <P>getQuickBinderListDataメソッド </P>
		 * <P> クイックバインダーPNODE：TREENAME 要素に直す </P>
		 *　
		 * @param arrayQuickBinderLsitData : TreeID一覧
		 *
		 * @return arrayQuickBinderLsitData : TreeID一覧
		 *
		 */
		// クイックバインダーPNODE：TREENAME 要素に直す
		private ArrayList getQuickBinderListData(ArrayList arrayQuickBinderLsitData) {
			ArrayList arrayQuickBinderListNode = null;
			Hashtable hashTableData = null;
			Hashtable hashTableListNode = null;
			String strKeyHTML = "";
			String strValueHTML = "";

			ScmDataSortCom sortList = null;

			// A null input returns null. An empty list yields an empty result, taken from an
			// unused sort buffer.
			if(arrayQuickBinderLsitData == null){
				return null;
			}
			sortList = new ScmDataSortCom();
			arrayQuickBinderListNode = new ArrayList();

			// Rows are read in order, and one path is built until a row whose pnode equals its own
			// treeid closes it. Trace: rows (treeid B, pnode A, treename Sub) then (treeid A,
			// pnode A, treename Top) give treename "Sub/Top" and sort key "AA". The emitted node
			// takes treeid A and lv from the closing row, and its pnode is set to "".
			for(int i =0; i < arrayQuickBinderLsitData.size(); i ++){

				hashTableData = (Hashtable)arrayQuickBinderLsitData.get(i);

				//ツリー名を"/"区切りで連結する[treename]

				if(strValueHTML.length() > 0){
					strValueHTML = strValueHTML.concat("/");
				}

				strValueHTML = strValueHTML.concat((String)hashTableData.get("treename"));

				// The key joins each row's pnode with no separator and becomes the key for the
				// emitted node in setSortData.
				strKeyHTML = strKeyHTML.concat((String)hashTableData.get("pnode"));

				// pnode must be non-null, or equals throws. A node is emitted only here, so rows
				// after the last closing row never reach the output.
				if(hashTableData.get("pnode").equals(hashTableData.get("treeid"))){



					hashTableListNode = new Hashtable();

					hashTableListNode.put("treeid",(String)hashTableData.get("treeid"));
					hashTableListNode.put("treename",strValueHTML);
					hashTableListNode.put("pnode","");
					hashTableListNode.put("lv",(String)hashTableData.get("lv"));

					sortList.setSortData(strKeyHTML,hashTableListNode);

					// Both accumulators reset, so the next row starts a new path with an empty
					// name and key.
					strValueHTML = "";
					strKeyHTML = "";
				}
			}

			//ソート済データを取得する
			arrayQuickBinderListNode = sortList.getSortData();
			arrayQuickBinderListNode.trimToSize();
			// Collections.sort needs the elements returned by getSortData to be mutually
			// Comparable. trimToSize only drops spare capacity and does not change the contents.
			Collections.sort(arrayQuickBinderListNode);

			return arrayQuickBinderListNode;
		}

		/**
		 *
		 *
		 *　
		 * <P>getQuickBinderTreeIdInclusionメソッド </P>
		 * <P> クイックバインダー情報取得-->子ツリーまで取得 </P>
		 *　
         * @param _arrayTreeList : TreeList
		 * @param _strDbId : DBID
		 *
		 * @return arrayDBTreeIdInclusion : DB-TreeID一覧(子ツリー付き)
		 * @throws 		SystemException			システムエラー
		 *
		 */
		// クイックバインダー情報取得 -->Tree子孫関係含むの情報取得

		public ArrayList getQuickBinderTreeIdInclusion(ArrayList _arrayTreeList,String _strDbId) throws SystemException {
			String startMethod = this.getClass().getName() + ".getQuickBinderTreeIdInclusion";
			DataAccessController dataAccessController = null;
			DataGetComDAOIF dao = null;
			ArrayList arrayDBTreeIdInclusion = null;


			try{

				dataAccessController = DataManager.getDataManager().getDataAccessController();
				dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

				// The DB ID is passed twice, as the database ID and as the starting tree ID. The
				// same DAO is reused through the whole recursion, so one controller serves every
				// level and is released once at the end.
				arrayDBTreeIdInclusion = getQuickBinderTreeIdChild(_arrayTreeList,_strDbId,_strDbId,dao);


			}catch (Exception e) {
			// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), ",_strDbId ="+_strDbId);
			throw new SystemException(e.getMessage(), e);
			}finally{
				if(dataAccessController != null){
					dataAccessController.release();
				}

			}
			return arrayDBTreeIdInclusion;
		}

		/**
		 *
		 *
		 *　
		 * <P> getQuickBinderTreeIdChildメソッド </P>
		 * <P> クイックバインダー情報取得-->子ツリーまで取得(再帰処理) </P>
		 *　
         * @param _arrayTreeList : TreeList
         * @param _strDbId : DBID
		 * @param _strTreeId : TreeID
         * @param _dao : DAO
		 *
		 * @return arrayDBTreeIdAllData : DB-TreeID一覧(子ツリー付き)
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// クイックバインダー情報取得-->子ツリーまで取得(再帰処理)

		public ArrayList getQuickBinderTreeIdChild(ArrayList _arrayTreeList,String _strDbId,String _strTreeId,DataGetComDAOIF _dao) throws SystemException {
			String startMethod = this.getClass().getName() + ".getQuickBinderTreeIdChild";
			ArrayList arrayDBTreeIdData = null;
			ArrayList arrayDBTreeIdAllData = null;
			ArrayList arrayDBTreeIdChild = null;

			ParameterCom paramCom = null;
			String strTreeName = "";
			Hashtable hashTreeIDChild = null;


			try{
				paramCom = new ParameterCom();
				// Fetches the direct children of _strTreeId. The DAO receives the caller's tree
				// list and the database division from getGroupUseDB().
				arrayDBTreeIdData = _dao.selectQuickBinderTreeIdChild(_arrayTreeList,_strDbId,_strTreeId,paramCom.getGroupUseDB());

				arrayDBTreeIdAllData = new ArrayList();

				// Each child gets its full slash-joined folder name from getQuickBinderTreeIdName,
				// which obtains and releases its own controller, and its subtree from a recursive
				// call. Recursion ends at a node for which the DAO returns no children, so the
				// depth of the call stack follows the depth of the tree.
				for (int i =0 ; arrayDBTreeIdData.size() > i ; i++){
					hashTreeIDChild = (Hashtable)arrayDBTreeIdData.get(i);

					//フォルダ名の取得
					strTreeName = getQuickBinderTreeIdName((String)hashTreeIDChild.get("treeid"));

					//子ツリーを再帰的に取得
					arrayDBTreeIdChild = getQuickBinderTreeIdChild(_arrayTreeList,_strDbId,(String)hashTreeIDChild.get("treeid"),_dao);

					//ツリー情報を積み込む
					hashTreeIDChild.put("childnode",arrayDBTreeIdChild);
					// The Hashtable returned by the DAO is enriched in place with "childnode" (the
					// nested list) and "treenamefull", and then collected, so the DAO's row
					// objects become the result nodes.
					hashTreeIDChild.put("treenamefull",strTreeName);
					arrayDBTreeIdAllData.add(hashTreeIDChild);


				}
			}catch (Exception e) {
			// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), ",_strDbId ="+_strDbId);
			throw new SystemException(e.getMessage(), e);
			}finally{

			}
			return arrayDBTreeIdAllData;
		}


		/**
		 *
		 *
		 *　
		 * <P> getBulletinClsメソッド </P>
		 * <P> 公開対象区分取得 </P>
		 *　

		 * @return valueBulletinClsList : 公開対象区分一覧
		 * @throws 		SystemException			システムエラー
		 *　
		 *　
		 */
		// 公開範囲対象区分取得
		public ArrayList getBulletinCls() throws SystemException {
			String startMethod = this.getClass().getName() + ".getBulletinCls";
			ArrayList valueBulletinClsList = null;
			StartPackCooperationIF startPackIF = null;

			try{

				// The cooperation object is looked up on each call for this instance's login
				// group. The early return inside try passes through an empty finally; nothing
				// needs releasing, because no controller is used here.
				startPackIF = StartPackCooperation.getStartPackCooperation(strLoginGroupId);

				// 連携先が無い場合は空の一覧を返す
				if(startPackIF == null){
					return new ArrayList();
				}

				// The cooperation object builds the list of bulletin target divisions, and it is
				// returned unchanged.
				valueBulletinClsList = startPackIF.getBulletinClsInclusion();

			}catch (Exception e) {
			// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
			}finally{
			}
			return valueBulletinClsList;
		}

		/**
		 *
		 *
		 *　
		 * <P> getDocmFolderメソッド </P>
		 * <P> ドキュメントフォルダ一覧取得 </P>
		 *　
		 * @param _strUserCd : ユーザーコード
		 * @return valueDocmFolderList : ドキュメントフォルダ一覧取得
		 * @throws 		SystemException			システムエラー
		 *
		 */
		// ドキュメントフォルダ一覧取得
		public ArrayList getDocmFolder(String _strUserCd) throws SystemException {
			String startMethod = this.getClass().getName() + ".getDocmFolder";
			ArrayList valueDocmFolderList = null;
			StartPackCooperationIF startPackIF = null;

			try{

				startPackIF = StartPackCooperation.getStartPackCooperation(strLoginGroupId);

				// 連携先が無い場合は空の一覧を返す
				if(startPackIF == null){
					return new ArrayList();
				}

				// Folders are fetched for the given user code, so the list can differ from one
				// user to another.
				valueDocmFolderList = startPackIF.getDocmFolderInclusion(_strUserCd);

			}catch (Exception e) {
			// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
			}finally{
			}
			return valueDocmFolderList;
		}

		/**
		 *
		 *
		 *　
		 * <P> getDocmFolderNameメソッド </P>
		 * <P> ドキュメントフォルダ名取得 </P>
		 *　

		 * @param _strDocmFolderCd : ドキュメントフォルダコード
		 * @return　strDocmFolderName ：ドキュメントフォルダ名
		 * @throws 		SystemException			システムエラー
		 *
		 */
		// ドキュメントフォルダ名取得
		public String getDocmFolderName(String _strDocmFolderCd) throws SystemException {
			String startMethod = this.getClass().getName() + ".getDocmFolderName";
			String strDocmFolderName = "";
			StartPackCooperationIF startPackIF = null;

			try{

				startPackIF = StartPackCooperation.getStartPackCooperation(strLoginGroupId);

				// 連携先が無い場合はブランクを返す
				if(startPackIF == null){
					return "";
				}

				// Returns the folder name for a code, or "" when no cooperation object exists.
				strDocmFolderName = startPackIF.getDocmFolderName(_strDocmFolderCd);

			}catch (Exception e) {
			// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
			}finally{
			}
			return strDocmFolderName;
		}

		/**
		 *
		 *
		 *　
		 * <P> getBulletinClsNameメソッド </P>
		 * <P> 公開対象区分名の取得 </P>
		 *　

		 * @param _strBulletinCls : 公開対象区分
		 * @return strBulletinClsName :公開対象区分名
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// 公開区分の名称取得
		public String getBulletinClsName(String _strBulletinCls) throws SystemException {
			String startMethod = this.getClass().getName() + ".getBulletinClsName";
			String strBulletinClsName = "";
			StartPackCooperationIF startPackIF = null;

			try{

				startPackIF = StartPackCooperation.getStartPackCooperation(strLoginGroupId);

				// 連携先が無い場合はブランクを返す
				if(startPackIF == null){
					return "";
				}

				// Returns the display name of a bulletin division through the cooperation object,
				// or "" when none exists.
				strBulletinClsName = startPackIF.getBulletinClsName(_strBulletinCls);

			}catch (Exception e) {
			// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
			}finally{
			}
			return strBulletinClsName;
		}

		/**
		 *
		 *
		 *　
		 * <P> getQuickBinderDbNameメソッド </P>
		 * <P> クイックバインダーDB名取得 </P>
		 *　
		 * @param _strDbId : バインダーDBID
		 *
		 * @return strDbName DB名
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// クイックバインダーDB名取得
		public String getQuickBinderDbName(String _strDbId) throws SystemException {
			String startMethod = this.getClass().getName() + ".getQuickBinderDbName";
			DataAccessController dataAccessController = null;
			DataGetComDAOIF dao = null;
			DataGetComDAOObject valueList = null;
			String strDbName = "";

			try{

				dataAccessController = DataManager.getDataManager().getDataAccessController();
				dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

				// Only divName of the returned object is used. A missing row leaves the
				// empty-string default, so an unknown DB ID gives "" rather than an error.
				valueList = dao.selectQuickBinderDbIdNeme(_strDbId);
				if (valueList != null){
					strDbName = valueList.divName;
				}

			}catch (Exception e) {
			// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
			}finally{
				if(dataAccessController != null){
					dataAccessController.release();
				}

			}
			return strDbName;

		}

		/**
		 *
		 *
		 *　
		 * <P> getQuickBinderTreeIdNameメソッド </P>
		 * <P> クイックバインダーTreeID名取得→フォルダ名の想定 </P>
		 *　
		 *
		 * @param _strTreeId : バインダーTreeID
		 *
		 * @return strTreeName フォルダ名
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// クイックバインダーTreeID名取得
		public String getQuickBinderTreeIdName(String _strTreeId) throws SystemException {
			String startMethod = this.getClass().getName() + ".getQuickBinderTreeIdName";
			DataAccessController dataAccessController = null;
			DataGetComDAOIF dao = null;
			QuickBinderTreeDAOObject valueQuickBinderTreeIdList = null;
			String strTreeName = "";

			try{

				dataAccessController = DataManager.getDataManager().getDataAccessController();
				dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);


				//親ノードをたどってフォルダ名を"/"区切りで組み立てる
				valueQuickBinderTreeIdList = dao.selectQuickBinderTreeIdName(_strTreeId);
				// Walks up the parent chain. Each pass prepends the current name and fetches the
				// parent through strPNODE, stopping when the DAO returns null. For leaf C under B
				// under A the result is "A/B/C". Ending the loop depends on the DAO returning null
				// above the top node.
				while(valueQuickBinderTreeIdList != null){
					// The first name found, that of the requested node, starts the string. Every
					// later ancestor is placed in front of it with "/".
					if (DataUtil.isNull(strTreeName)){
						strTreeName = valueQuickBinderTreeIdList.strTREENAME;
					}else{
						strTreeName = valueQuickBinderTreeIdList.strTREENAME.concat("/").concat(strTreeName);
					}

					// Each step issues one DAO query, so the number of queries equals the depth of
					// the node plus one.
					valueQuickBinderTreeIdList = dao.selectQuickBinderTreeIdName(valueQuickBinderTreeIdList.strPNODE);
				}

			}catch (Exception e) {
			// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
			}finally{
				if(dataAccessController != null){
					dataAccessController.release();
				}

			}
			return strTreeName;

		}


		/**
		 *
		 *　
		 * <P> changePDFExtensionメソッド </P>
		 * <P> 保存場所ファイル名拡張子をかえる</P>
		 *　
		 * @param _strSaveName : 保存場所名
		 *
		 * @return strFileName  ファイル名
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// 保存場所ファイル名拡張子をかえる
		public String changePDFExtension(String _strSaveName) throws SystemException {
			String startMethod = this.getClass().getName() + ".changePDFExtension";
			String strFileName = null;

			try{

				// A null input returns null, with no exception and no log entry.
				if(_strSaveName == null){
					return strFileName;
				}
				// Only the text after the last dot is replaced: "report.xlsx" becomes "report.pdf"
				// and "a.b.c" becomes "a.b.pdf". A name with no dot comes back unchanged, so it
				// gains no ".pdf".
				if (_strSaveName.lastIndexOf(".") >= 0){
					strFileName = _strSaveName.substring(0, _strSaveName.lastIndexOf("."))+".pdf";
				}else{
					strFileName = _strSaveName;
				}



			}catch (Exception e) {
			// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}
			return strFileName;

		}

		/**
		 *
		 *　
		 * <P> replacePathDelimiterメソッド </P>
		 * <P> フォルダパス不正回避</P>
		 *　
		 * @param _strPath　 : フォルダパス
		 *
		 * @return strPath  正常フォルダパス
		 *　
		 */
		// フォルダパス不正回避
		public static String replacePathDelimiter(StringBuffer _strPath){

			// Converts the buffer to a String and applies the same slash collapse.
			return replacePathDelimiter(_strPath.toString());
		}

		/**
		 *
		 *　
		 * <P>  replacePathDelimiterメソッド </P>
		 * <P> フォルダパス不正回避</P>
		 *　
		 * @param _strPath　 : フォルダパス
		 *
		 * @return strPath  正常フォルダパス
		 *　
		 */
		// フォルダパス不正回避
		public static String replacePathDelimiter(String _strPath){

			// String.replaceAll treats "//" as a regular expression and replaces non-overlapping
			// pairs from left to right in one pass. "a//b" becomes "a/b", while "a///b" becomes
			// "a//b". A null argument throws NullPointerException.
			return _strPath.replaceAll("//", "/");
		}


		/**
		 *
		 *
		 *　
		 * <P>  makePathSeparateCdメソッド </P>
		 * <P> フォルダパス3区切り</P>
		 *　
		 * @param _strCd :　コード
		 *
		 * @return strPath  フォルダパス：コードごとに3区切りでフォルダ分け
		 */
				// フォルダパス3区切り
				private static String makePathSeparateCd(String _strCd)  {

					String strPath = null;
					StringBuffer strPathBuff = null;
					int longCdLength = 0 ;
					int longDivUnit = 3 ;
					int longAmari = 0;
					int longAmariAdd = 0;
					int longCdNum = 0;
					int[] intMonth = null;
					int longStartPos = 0;
					int intPos = 0;

//					フォルダ名が3の倍数でない時は後ろの区切りから1文字ずつ減らす。
//					例）１１桁のデータだと
//					３　－　３　－　３　－　２　とする

					if (DataUtil.isNull(_strCd)){
						// A null or empty code gives "", so callers append nothing except their
						// own separator.
						return "";
					}
					longCdLength = _strCd.length();
					// The code is cut into groups of three. When the length is not a multiple of
					// three, one extra group is added, and the shortfall (three minus the
					// remainder) is taken one character at a time from the last groups, moving
					// backwards.
					longCdNum = longCdLength / longDivUnit;
					longAmari = longCdLength % longDivUnit;


					if ( longAmari > 0){
						longCdNum = longCdNum + 1;
						longAmariAdd = longDivUnit - longAmari;
					}
					// intMonth holds the width of each group. Every group starts at three before
					// the shortfall is removed.
					intMonth = new int[longCdNum];

					for (int i =0;i<intMonth.length;i++){
						intMonth[i] = longDivUnit;
					}

					intPos=intMonth.length-1;

					// Trace for 10 characters: 3 groups plus 1 for the remainder of 1 gives widths
					// [3,3,3,3] and a shortfall of 2, so the last two widths drop and the result
					// is [3,3,2,2]. For 4 characters the shortfall of 2 across [3,3] leaves [2,2].
					// The widths always add up to the code length.
					while (longAmariAdd > 0){

						intMonth[intPos] = intMonth[intPos] -  1;
						longAmariAdd =longAmariAdd - 1;
						intPos = intPos - 1;
						// The index wraps to the last group after passing the first. For a
						// one-character code the single width goes from 3 to 2 to 1 through this
						// wrap.
						if (intPos < 0){
							intPos= intMonth.length-1;
						}

					}

					strPathBuff = new StringBuffer();
					// Groups are emitted in order, each followed by "/", and longStartPos
					// accumulates the widths already used. "ABCDEFGHIJK" (11 characters, widths
					// [3,3,3,2]) gives "ABC/DEF/GHI/JK/".
					for (int i=0;i<intMonth.length;i++){
						if (i == 0){
							longStartPos = 0;
						}else{
							longStartPos = longStartPos  + intMonth[i-1];
						}
						strPathBuff.append(_strCd.substring(longStartPos, longStartPos+intMonth[i]));
						strPathBuff.append("/");

					}

					strPath = replacePathDelimiter(strPathBuff);


				return strPath;
			}

		/**
		 *
		 *　
		 * <P>makePathSeparateUserCdメソッド </P>
		 * <P> ユーザーコード2文字区切り</P>
		 *　
		 * @param _strUserCd　 : ユーザーコード
		 *
		 * @return strPath  フォルダパス：2つのユーザー文字列ごとに名称を区切る
		 *　
		 */
				// ユーザーコード2文字区切り
				private static String makePathSeparateUserCd(String _strUserCd)  {
					String strPath = null;
					StringBuffer strPathBuff = null;


					if (DataUtil.isNull(_strUserCd)){
						return "";
					}


					strPathBuff = new StringBuffer();
					// A "/" is written before every even index, so the code is split into pairs.
					// "ABCDE" becomes "/AB/CD/E/" once the closing slash is added, and the leading
					// slash merges with the caller's trailing one through replacePathDelimiter.
					for (int i=0;i<_strUserCd.length();i++){
						if (i%2 == 0 ){
							strPathBuff.append("/");
						}
						strPathBuff.append(_strUserCd.substring(i, i+1));

					}
					// The closing slash lets callers append the next segment directly; a null or
					// empty code never gets this far.
					strPathBuff.append("/");

					strPath = replacePathDelimiter(strPathBuff);


				return strPath;
			}

		/**
		 *
		 *　
		 * <P> getInputFormDataFilePathメソッド </P>
		 * <P> 入力フォームのデータフォルダのパス取得</P>
		 *　
		 * @param _strInputCd　      : 入力フォームコード
		 * @param _strFormVersionCd  :　入力フォームバージョンコード
		 *
		 * @return strAllPath  入力フォームのデータフォルダのパス
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// 入力フォームのデータフォルダのパス取得
		public static String getInputFormDataFilePath(String _strInputCd, String _strFormVersionCd) throws SystemException {
			String strAllPath = null;
			StringBuffer buff = null;

			try{
				ParameterCom paramCom = new ParameterCom();

				buff = new StringBuffer();
				buff.append("/sprist/");
				buff.append("sep/");
				// The group segment comes from the current login group, followed by the configured
				// data-file folder from ParameterCom.
				buff.append(getLoginGroupId());
				buff.append(paramCom.getDataFileFolderPath());

				// Three cases. With no input form code the data root alone is returned. A code
				// without a version adds the code split by makePathSeparateCd. When both are
				// present the method adds the split code and then the version, after passing the
				// version through DataUtil.toFillStringLeft with width 6 and "0".
				if (DataUtil.isNull(_strInputCd) || DataUtil.isNull(_strFormVersionCd)){
					if (DataUtil.isNull(_strInputCd)){
						// 特になし
					}else{
						buff.append(makePathSeparateCd(_strInputCd));
						buff.append("/");
					}
				}else{
					buff.append(makePathSeparateCd(_strInputCd));
					buff.append("/");
					buff.append(makePathSeparateCd(DataUtil.toFillStringLeft(_strFormVersionCd, 6, "0")));
					buff.append("/");
				}


				// replacePathDelimiter collapses the doubled slashes left wherever a segment
				// ending in "/" meets one starting with "/".
				strAllPath = replacePathDelimiter(buff);


			}catch (Exception e) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo("DataGetCom.getInputFormDataFilePath", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}


			return strAllPath;
		}
		/**
		 *
		 *
		 *　
		 * <P> getInputFormDataPdfFilePathメソッド </P>
		 * <P> 入力フォームのデータフォルダのpdf格納場所のパス取得</P>
		 *　
		 * @param _strInputCd : 入力フォームコード
		 * @param _strFormVersionCd : :　入力フォームバージョンコード
		 *
		 * @return strAllPath  入力フォームのデータフォルダのpdf格納場所のパス取得
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// 入力フォームのデータフォルダのpdf格納場所のパス取得
		public static String getInputFormDataPdfFilePath(String _strInputCd, String _strFormVersionCd) throws SystemException {
			String strAllPath = null;
			StringBuffer buff = null;

			try{
				buff = new StringBuffer();

				// Adds a "pdf" folder to the data path. A base ending in "/" gives "…//pdf//"
				// before the collapse turns it into "…/pdf/".
				buff.append(getInputFormDataFilePath(_strInputCd,_strFormVersionCd));
				buff.append("/pdf/");
				buff.append("/");


				strAllPath = replacePathDelimiter(buff);


			}catch (Exception e) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo("DataGetCom.getInputFormDataPdfFilePath", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}


			return strAllPath;
		}

		/**
		 *
		 *
		 *　
		 * <P> getInputFormAttachFilePathメソッド </P>
		 * <P> 入力フォームのデータフォルダの添付ファイル格納場所のパス取得</P>
		 *　
		 * @param _strInputCd　 : 入力フォームコード
		 * @param _strFormVersionCd　 :　入力フォームバージョンコード
		 *
		 * @return strAllPath  入力フォームのデータフォルダの添付ファイル格納場所のパス
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// 入力フォームのデータフォルダの添付ファイル格納場所のパス取得
		public static String getInputFormAttachFilePath(String _strInputCd, String _strFormVersionCd) throws SystemException {
			String strAllPath = null;
			StringBuffer buff = null;

			try{
				ParameterCom paramCom = new ParameterCom();

				buff = new StringBuffer();

				buff.append(getInputFormDataFilePath(_strInputCd,_strFormVersionCd));
				// The attachment folder name comes from ParameterCom.getAttachFileFolderPath and
				// is appended to the data path for the same form and version.
				buff.append(paramCom.getAttachFileFolderPath());

				strAllPath = replacePathDelimiter(buff);


			}catch (Exception e) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo("DataGetCom.getInputFormAttachFilePath", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}


			return strAllPath;
		}

		/**
		 *
		 *
		 *　
		 * <P> getInputFormFormatFilePathメソッド </P>
		 * <P> 入力フォーム書式格納場所のパス取得</P>
		 *　
		 * @param _strInputCd　 : 入力フォームコード
		 * @param _strFormVersionCd　 :　入力フォームバージョンコード
		 *
		 * @return strAllPath  入力フォーム書式格納場所のパス取得
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// 入力フォーム書式ファイル格納場所のパス取得
		public static String getInputFormFormatFilePath(String _strInputCd, String _strFormVersionCd) throws SystemException {
			String strAllPath = null;
			StringBuffer buff = null;

			try{
				ParameterCom paramCom = new ParameterCom();

				buff = new StringBuffer();
				buff.append("/sprist/");
				buff.append("sep/");
				buff.append(getLoginGroupId());
				buff.append(paramCom.getInputFormFormatFileFolderPath());

				// Same three cases as getInputFormDataFilePath, but under the format-file root.
				// The version is split as given, with no fill to six characters.
				if(DataUtil.isNull(_strInputCd) || DataUtil.isNull(_strFormVersionCd)){
					if(DataUtil.isNull(_strInputCd)){
						// 特になし
					}else{
						buff.append(makePathSeparateCd(_strInputCd));
						buff.append("/");
					}
				}else{
					buff.append(makePathSeparateCd(_strInputCd));
					buff.append("/");
					// makePathSeparateCd receives the raw version, so a version "12" becomes one
					// folder "12/", whereas the data path applies the fill first.
					buff.append(makePathSeparateCd(_strFormVersionCd));
					buff.append("/");
				}


				strAllPath = replacePathDelimiter(buff);


			}catch (Exception e) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo("DataGetCom.getInputFormFormatFilePath", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}


			return strAllPath;
		}

		/**
		 *
		 * <P> getInputFormApprovalFormatDirPathメソッド </P>
		 * <P> 入力フォーム決済書式ファイル格納場所のパス取得(サフィックスなし)</P>
		 *　
		 * @param _strInputCd　 : 入力フォームコード
		 * @param _strFormVersionCd　 :　入力フォームバージョンコード
		 *
		 * @return strAllPath  入力フォーム決済書式ファイル格納場所（サフィックスなし）
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		public static String getInputFormApprovalFormatDirPath(String _strInputCd, String _strFormVersionCd) throws SystemException {
			String strAllPath = null;
			StringBuffer buff = null;

			try{
				// Adds the approval_format folder to the format path. This overload adds no step
				// or file part.
				buff = new StringBuffer(getInputFormFormatFilePath(_strInputCd,_strFormVersionCd));
				buff.append("/approval_format/");
				buff.append("/");

				strAllPath = replacePathDelimiter(buff);

			}catch (Exception e) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo("DataGetCom.getInputFormApprovalFormatDirPath", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}

			return strAllPath;
		}

		/**
		 * <P> getInputFormApprovalFormatDirPathメソッド </P>
		 * <P> 入力フォーム決済書式ファイル格納場所のパス取得</P>
		 *　
		 * @param _strInputCd　 : 入力フォームコード
		 * @param _strFormVersionCd　 :　入力フォームバージョンコード
		 * @param _strStepCd　 : ステップコード
		 * @param _strFileCd　 : ファイルコード
		 *
		 * @return strAllPath  入力フォーム決済書式ファイル格納場所
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		public static String getInputFormApprovalFormatDirPath(String _strInputCd, String _strFormVersionCd, String _strStepCd, String _strFileCd) throws SystemException {
			String strAllPath = null;
			StringBuffer buff = null;

			try{

				buff = new StringBuffer();

				// Step and file codes are added unsplit, each followed by "/", below the
				// approval_format folder.
				buff.append(getInputFormApprovalFormatDirPath(_strInputCd,_strFormVersionCd));
				buff.append(_strStepCd);
				buff.append("/");
				buff.append(_strFileCd);
				buff.append("/");

				strAllPath = replacePathDelimiter(buff);

			}catch (Exception e) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo("DataGetCom.getInputFormApprovalFormatDirPath", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}

			return strAllPath;
		}

		/**
		 * <P> getInputFormApprovalFormatFileNameメソッド </P>
		 * <P> 入力フォーム決済書式ファイル名の取得</P>
		 *
		 * @param _strPreFix : ファイル名
		 *
		 * @return strPreFix .xlsファイル
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		public static String getInputFormApprovalFormatFileName(String _strPreFix) throws SystemException {
			StringBuffer buff = null;

			try{
				buff = new StringBuffer();
				// StringBuffer.append writes "null" for a null String, so a null prefix yields
				// "null.xls". The try block cannot otherwise fail.
				buff.append(_strPreFix);
				buff.append(".xls");

			}catch (Exception e) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo("DataGetCom.getInputFormApprovalFormatFileName", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}

			return buff.toString();
		}

		/**
		 * <P>getTempInputFormApprovalFormatDirPathメソッド </P>
		 * <P> 入力フォーム決済書式ファイル格納場所(ログイン中に入力フォーム保存していない場合)のパス取得</P>
		 *　
		 * @param _strUserCd　 : ユーザーコード
		 *
		 * @return strAllPath  入力フォーム決済書式ファイル格納場所
		 * @throws 		SystemException			システムエラー
		 *
		 */
		// 入力フォーム決済書式ファイル格納場所のパス取得
		public static String getTempInputFormApprovalFormatDirPath(String _strUserCd) throws SystemException {
			String strAllPath = null;
			StringBuffer buff = null;

			try{

				buff = new StringBuffer();

				// Starts from the per-user temp folder and adds the approval_format folder; the
				// surplus slashes are left to replacePathDelimiter.
				buff.append(getTempDirPath(_strUserCd));
				buff.append("/");
				buff.append("/approval_format/");
				buff.append("/");

				strAllPath = replacePathDelimiter(buff);

			}catch (Exception e) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo("DataGetCom.getTempInputFormApprovalFormatDirPath", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}

			return strAllPath;
		}

		/**
		 * <P>getTempInputFormApprovalFormatDirPathメソッド </P>
		 * <P> 入力フォーム決済書式ファイル格納場所(ログイン中に入力フォーム保存していない場合)のパス取得</P>
		 *　
		 * @param _strUserCd　 : ユーザーコード
		 * @param _strStepCd　 : ステップコード
		 *
		 * @return strAllPath  入力フォーム決済書式ファイル格納場所
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// 入力フォーム決済書式ファイル格納場所のパス取得
		public static String getTempInputFormApprovalFormatDirPath(String _strUserCd, String _strStepCd) throws SystemException {
			String strAllPath = null;
			StringBuffer buff = null;

			try{

				buff = new StringBuffer();

				// Adds the step code, unsplit, as a folder under the temporary approval-format
				// folder.
				buff.append(getTempInputFormApprovalFormatDirPath(_strUserCd));
				buff.append(_strStepCd);
				buff.append("/");

				strAllPath = replacePathDelimiter(buff);

			}catch (Exception e) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo("DataGetCom.getTempInputFormApprovalFormatDirPath", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}

			return strAllPath;
		}

		/**
		 * <P> getTempInputFormApprovalFormatDirPathメソッド </P>
		 * <P> 入力フォーム決済書式ファイル格納場所(ログイン中に入力フォーム保存していない場合)のパス取得</P>
		 * @param _strUserCd　 : ユーザーコード
		 * @param _strStepCd　 : ステップコード
		 * @param _strFileCd　 : ファイルコード
		 *
		 * @return strAllPath  入力フォーム決済書式ファイル格納場所
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		public static String getTempInputFormApprovalFormatDirPath(String _strUserCd, String _strStepCd, String _strFileCd) throws SystemException {
			String strAllPath = null;
			StringBuffer buff = null;

			try{

				buff = new StringBuffer();

				// Adds the file code under the step folder. The three overloads build on each
				// other, from user to step to file.
				buff.append(getTempInputFormApprovalFormatDirPath(_strUserCd,_strStepCd));
				buff.append(_strFileCd);
				buff.append("/");

				strAllPath = replacePathDelimiter(buff);

			}catch (Exception e) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo("DataGetCom.getTempInputFormApprovalFormatDirPath", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}

			return strAllPath;
		}

		/**
		 *
		 *
		 *　
		 * <P> getOutputFormFormatFilePathメソッド </P>
		 * <P> 出力フォーム書式ファイル格納場所のパス取得</P>
		 *　
		 * @param _strOutputCd　 : 出力フォームコード
		 *
		 * @return strAllPath  出力フォーム書式ファイル格納場所のパス
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// 出力フォーム書式ファイル格納場所のパス取得
		public static String getOutputFormFormatFilePath(String _strOutputCd) throws SystemException {
			String strAllPath = null;
			StringBuffer buff = null;


			try{
				ParameterCom paramCom = new ParameterCom();

				buff = new StringBuffer();
				buff.append("/sprist/");
				buff.append("sep/");
				buff.append(getLoginGroupId());
				// An empty output form code yields the output format root alone. Otherwise the
				// code is split into groups of three and closed with "/".
				buff.append(paramCom.getOutputFormatFileFolderPath());

				if(DataUtil.isNull(_strOutputCd)){
					//特になし
				}else{
					buff.append(makePathSeparateCd(_strOutputCd));
					buff.append("/");

				}


				strAllPath = replacePathDelimiter(buff);


			}catch (Exception e) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo("DataGetCom.getOutputFormFormatFilePath", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}


			return strAllPath;
		}

		/**
		 *
		 *
		 *　
		 * <P> getTempDirPathメソッド </P>
		 * <P>  テンポラリフォルダ格納場所のパス取得</P>
		 * @return strAllPath  テンポラリフォルダ格納場所
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// テンポラリフォルダ格納場所のパス取得
		public static String getTempDirPath() throws SystemException {
			String strAllPath = null;
			StringBuffer buff = null;

			try{

				buff = new StringBuffer();

				buff.append("/sprist/");
				buff.append("sep/");
				// This form returns the group's temp root, with no user folder.
				buff.append(getLoginGroupId());
				buff.append("/temp/");

				strAllPath = replacePathDelimiter(buff);


			}catch (Exception e) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo("DataGetCom.getTempDirPath", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}

			return strAllPath;
		}

		/**
		 *
		 *
		 *　
		 * <P> getTempOutPutDirPathメソッド </P>
		 * <P> テンポラリフォルダ（出力フォームエラー時）格納場所のパス取得</P>
		 *
		 * @param _strOutputCd　 : 出力フォームコード
		 *
		 * @return strAllPath テンポラリフォルダ（出力フォームエラー時）格納場所のパス
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// テンポラリフォルダ（出力フォーム）格納場所のパス取得
		public static String getTempOutPutDirPath(String _strOutputCd) throws SystemException {
			String strAllPath = null;
			StringBuffer buff = null;

			try{

				buff = new StringBuffer();
				buff.append("/sprist/");
				buff.append("sep/");
				buff.append(getLoginGroupId());
				buff.append("/temp_save/");
				buff.append("output_data/");

				// The output form code is split into groups of three, like the form codes in the
				// other paths.
				buff.append(makePathSeparateCd(_strOutputCd));
				buff.append("/");
				// The user segment is the login user from getLoginUserCd() and is added unsplit,
				// so each logged-in user gets a separate folder for each output form.
				buff.append(getLoginUserCd());
				buff.append("/");

				strAllPath = replacePathDelimiter(buff);

			}catch (Exception e) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo("DataGetCom.getTempOutPutDirPath", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}
			return strAllPath;
		}

		/**
		 *
		 *
		 *　
		 * <P> getTempDirPath</P>
		 * <P> テンポラリフォルダ格納場所のパス取得</P>
		 *　
		 * @param _strUserCd　 : ユーザーコード
		 *
		 * @return strAllPath  テンポラリフォルダ格納場所のパス
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// テンポラリフォルダ格納場所のパス取得
		public static String getTempDirPath(String _strUserCd) throws SystemException {
			// Fills in the current login group and delegates to the two-argument form.
			return getTempDirPath(getLoginGroupId(),_strUserCd);
		}

		/**
		 *
		 *
		 *　
		 * <P> getTempDirPath </P>
		 * <P> テンポラリフォルダ格納場所のパス取得</P>
		 *　
		 * @param _strGroupId　 : グループID
		 * @param _strUserCd　 : ユーザーコード
		 *
		 * @return strAllPath  テンポラリフォルダ格納場所のパス
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// テンポラリフォルダ格納場所のパス取得
		public static String getTempDirPath(String _strGroupId,String _strUserCd) throws SystemException {
			String strAllPath = null;
			StringBuffer buff = null;

			try{

				buff = new StringBuffer();

				buff.append("/sprist/");
				buff.append("sep/");
				buff.append(getLoginGroupId());
				buff.append("/temp/");
				// The user folder is added, unsplit, only for a non-empty user code; otherwise the
				// temp root is returned.
				if(!DataUtil.isNull(_strUserCd)){
					buff.append((_strUserCd));
					buff.append("/");
				}


				strAllPath = replacePathDelimiter(buff);


			}catch (Exception e) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo("DataGetCom.getTempDirPath", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}

			return strAllPath;
		}

		/**
		 *
		 *
		 *　
		 * <P>getTempSaveFilePath</P>
		 * <P> 一時保存場所のパス取得</P>
		 *　
		 * @param _strUserCd　 : ユーザーコード
		 * @param _strInputCd　　 : 入力フォームコード
		 *
		 * @return strAllPath  一時保存場所のパス
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// 一時保存場所のパス取得
		public static String getTempSaveFilePath(String _strUserCd, String _strInputCd) throws SystemException {
			String strAllPath = null;
			StringBuffer buff = null;

			try{

				buff = new StringBuffer();
				buff.append("/sprist/");
				buff.append("sep/");
				buff.append(getLoginGroupId());
				buff.append("/temp_save/");
				// No input form code gives the temp_save root alone. A code without a user adds
				// only the split code. When both are present the method adds the code split into
				// threes and the user code split into pairs, so user "ABCDE" contributes
				// "AB/CD/E/".
				if (DataUtil.isNull(_strUserCd) || DataUtil.isNull(_strInputCd)){
					if (DataUtil.isNull(_strInputCd)){
						// 特になし
					}else{
						buff.append(makePathSeparateCd(_strInputCd));
						buff.append("/");
					}
				}else{
					buff.append(makePathSeparateCd(_strInputCd));
					buff.append("/");
					buff.append(makePathSeparateUserCd(_strUserCd));
					buff.append("/");
				}



				strAllPath = replacePathDelimiter(buff);


			}catch (Exception e) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo("DataGetCom.getTempSaveFilePath", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}


			return strAllPath;
		}

		/**
		 *
		 *
		 *　
		 * <P> getTempWfFilePathメソッド </P>
		 * <P> WFファイル保存場所のパス取得</P>
		 *　
		 * @param _strUserCd　 : ユーザーコード
		 * @param _strAprcntNo　 : 申請番号
		 * @param _strStepCd : ステップコード
		 * @param _strStepVersion : ステップバージョン
		 *
		 * @return strAllPath  WFファイル保存場所のパス
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// WFファイル保存場所のパス取得
		public static String getTempWfFilePath(String _strUserCd,String _strAprcntNo,String _strStepCd,String _strStepVersion) throws SystemException {
			String strAllPath = null;
			StringBuffer buff = null;

			try{

				// Starts from the per-user WF folder and adds the application number. The step
				// code and step version are each added only when non-empty, so they can be left
				// out independently.
				buff = new StringBuffer(getTempWfFilePath(_strUserCd));
				buff.append(_strAprcntNo);
				buff.append("/");

				if (!DataUtil.isNull(_strStepCd)){
					buff.append(_strStepCd);
					buff.append("/");

				}
				if (!DataUtil.isNull(_strStepVersion)){
					buff.append(_strStepVersion);
					buff.append("/");
				}


				strAllPath = replacePathDelimiter(buff);


			}catch (Exception e) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo("DataGetCom.getTempWfFilePath", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}


			return strAllPath;
		}

		/**
		 *
		 *
		 *　
		 * <P> getTempWfFilePathメソッド </P>
		 * <P>  WFファイル保存場所のパス取得</P>
		 *　
		 * @param _strUserCd　 : ユーザーコード
		 *
		 * @return strAllPath  WFファイル保存場所のパス
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// WFファイル保存場所のパス取得
		public static String getTempWfFilePath(String _strUserCd) throws SystemException {
			String strAllPath = null;
			StringBuffer buff = null;

			try{

				buff = new StringBuffer();
				buff.append("/sprist/");
				buff.append("sep/");
				buff.append(getLoginGroupId());
				buff.append("/temp_wf/");
				// The user code is added unsplit, unlike the temp_save path, which splits it into
				// pairs.
				if(!DataUtil.isNull(_strUserCd)){
					buff.append((_strUserCd));
					buff.append("/");
				}

				strAllPath = replacePathDelimiter(buff);


			}catch (Exception e) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo("DataGetCom.getTempWfFilePath", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}


			return strAllPath;
		}

		/**
		 *
		 *
		 *　
		 * <P> getTempWfAttachFilePathメソッド </P>
		 * <P>  WF添付ファイル保存場所のパス取得</P>
		 *　
		 * @param _strUserCd　 : ユーザーコード
		 * @param _strAprcntNo　 : 申請番号
		 * @param _strStepCd : ステップコード
		 * @param _strStepVersion : ステップバージョン
		 *
		 * @return strAllPath  WF添付ファイル保存場所のパス
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// WF添付ファイル保存場所のパス取得
		public static String getTempWfAttachFilePath(String _strUserCd,String _strAprcntNo,String _strStepCd,String _strStepVersion) throws SystemException {
			String strAllPath = null;
			StringBuffer buff = null;

			try{

				// Adds an attach folder below the full WF step path from the four-argument
				// getTempWfFilePath.
				buff = new StringBuffer(getTempWfFilePath(_strUserCd,_strAprcntNo,_strStepCd,_strStepVersion));
				buff.append("/attach/");
				buff.append("/");

				strAllPath = replacePathDelimiter(buff);

			}catch (Exception e) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo("DataGetCom.getTempWfAttachFilePath", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}


			return strAllPath;
		}

		/**
		 *
		 *
		 *　
		 * <P> getTemplateFilePathメソッド </P>
		 * <P> テンプレート場所のパス取得</P>
		 *　

		 * @return strAllPath  テンプレート保存場所のパス
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// テンプレート保存場所のパス取得
		public static String getTemplateFilePath() throws SystemException {
			String strAllPath = null;
			StringBuffer buff = null;

			try{

				buff = new StringBuffer();
				buff.append("/sprist/");
				buff.append("sep/");
				// substring(1) drops the leading slash, giving "template/". The result is a shared
				// template root with no login group segment.
				buff.append("/template/".substring(1));

				strAllPath = replacePathDelimiter(buff);


			}catch (Exception e) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo("DataGetCom.getTemplateFilePath", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}


			return strAllPath;
		}

		/**
		 *
		 *
		 *　
		 * <P> getTblCreateFilePathメソッド </P>
		 * <P>  テーブル・シーケンス基本データ保存場所のパス取得</P>
		 *　
		 * @param _strDBDiv DB接続区分
		 *
		 * @return strAllPath テーブル・シーケンス基本データ保存場所のパス
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// テーブル・シーケンス基本データ保存場所のパス取得
		public static String getTblCreateFilePath(String _strDBDiv) throws SystemException {
			String strAllPath = null;
			StringBuffer buff = null;

			try{

				buff = new StringBuffer();
				buff.append("/sprist/");
				buff.append("sep/");
				buff.append(getLoginGroupId());
				buff.append("/table/");

				if (!DataUtil.isNull(_strDBDiv)){
					buff.append(_strDBDiv);
					buff.append("/");
				}


				strAllPath = replacePathDelimiter(buff);


			}catch (Exception e) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo("DataGetCom.getTblCreateFilePath", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}

			return strAllPath;
		}

		/**
		 *
		 * <P> getIODFormatFilePathメソッド </P>
		 * <P> IODフォーマットファイル格納場所のパス取得</P>
		 *
		 * @return strAllPath IODフォーマットファイル格納場所のパス
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		public static String getIODFormatFilePath() throws SystemException {
			String strAllPath = null;
			StringBuffer buff = null;

			try{

					buff = new StringBuffer();

					buff.append("/sprist/");
					buff.append("sep/");
					// Each segment drops its leading slash, giving option/stamp/stamp_format/
					// under the root. No login group is included.
					buff.append("/option/".substring(1));
					buff.append("/stamp/".substring(1));
					buff.append("/stamp_format/".substring(1));


				strAllPath = replacePathDelimiter(buff);


			}catch (Exception e) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo("DataGetCom.getIODFormatFilePath", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}


			return strAllPath;
		}

		/**
		 *
		 *
		 *　
		 * <P> getInitDataFilePathメソッド </P>
		 * <P>  マスタデータ・サンプルデータ保存場所のパス取得</P>
		 *　
		 * @param _strDBDiv DB接続区分(1,2,3,4)
		 *
		 * @return strAllPath マスタデータ・サンプルデータ保存場所のパス
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// マスタデータ保存場所のパス取得
		public static String getInitDataFilePath(String _strDBDiv) throws SystemException {
			String strAllPath = null;
			StringBuffer buff = null;


			try{

				buff = new StringBuffer();
				buff.append("/sprist/");
				buff.append("sep/");
				buff.append("/init/");

				// DB divisions "1" to "4" each select one fixed subfolder. Any other value, or an
				// empty one, returns the init root alone.
				if (!DataUtil.isNull(_strDBDiv)){
					if (_strDBDiv.equals("1")){
						buff.append("/oracle/");
					} else if(_strDBDiv.equals("2")){
						buff.append("/db2/");
					} else if(_strDBDiv.equals("3")){
						buff.append("/sqlserver/");
					} else if(_strDBDiv.equals("4")){
						buff.append("/postgresql/");
					}
				}


				strAllPath = replacePathDelimiter(buff);


			}catch (Exception e) {
				// エラーログの出力
				ScmLogCom.getInstance().logExceptionInfo("DataGetCom.getInitDataFilePath", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}

			return strAllPath;
		}

		/**
		 *
		 *
		 *　
		 * <P> getInitDataPortalPathメソッド </P>
		 * <P>  ポータルファイル保存場所獲得</P>
		 *　

		 * @return strAllPath ポータルファイル保存場所のパス
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// ポータルファイル保存場所のパス取得
		public static String getInitDataPortalPath() throws SystemException {
			String strAllPath = null;
			StringBuffer buff = null;


			try{

				buff = new StringBuffer();
				buff.append("/sprist/");
				buff.append("sep/");
				buff.append("/init/");
				buff.append("/portlet/");


				// isIM50 is tested before isIM70More, so the im50 folder wins when both hold. When
				// neither holds, the im51 folder is used.
				if (isIM50()){
					buff.append("/im50/");
				} else if (isIM70More()) {
					buff.append("/im70/");
				} else {
					buff.append("/im51/");
				}


				strAllPath = replacePathDelimiter(buff);


			}catch (Exception e) {
				// エラーログの出力
				ScmLogCom.getInstance().logExceptionInfo("DataGetCom.getInitDataPortalPath", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}


			return strAllPath;
		}

		/**
		 *
		 *
		 *　
		 * <P> getInitSampleDataSqlPathメソッド </P>
		 * <P>  サンプルデータSQL保存場所のパス取得</P>
		 *　
		 * @param _strDBDiv DB接続区分(1,2,3,4)
		 *
		 * @return strAllPath サンプルデータSQL保存場所のパス
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// サンプルデータSQL保存場所のパス取得
		public static String getInitSampleDataSqlPath(String _strDBDiv) throws SystemException {
			String strAllPath = null;
			StringBuffer buff = null;


			try{

				buff = new StringBuffer();
				buff.append("/sprist/");
				buff.append("sep/");
				buff.append("/init/");
				buff.append("/sample/");
				buff.append("/sql/");

				// Uses the same four-way DB division choice as getInitDataFilePath, under
				// init/sample/sql.
				if (!DataUtil.isNull(_strDBDiv)){
					if (_strDBDiv.equals("1")){
						buff.append("/oracle/");
					} else if(_strDBDiv.equals("2")){
						buff.append("/db2/");
					} else if(_strDBDiv.equals("3")){
						buff.append("/sqlserver/");
					} else if(_strDBDiv.equals("4")){
						buff.append("/postgresql/");
					}
				}


				strAllPath = replacePathDelimiter(buff);


			}catch (Exception e) {
				// エラーログの出力
				ScmLogCom.getInstance().logExceptionInfo("DataGetCom.getInitSampleDataSqlPath", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}


			return strAllPath;
		}

		/**
		 *
		 *
		 *　
		 * <P> getInitSampleDataFilePathメソッド </P>
		 * <P> サンプルデータファイル保存場所獲得</P>
		 *　
		 * @param _strFileCd ファイルコード
		 *
		 * @return strAllPath サンプルデータファイル保存場所のパス
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// サンプルデータファイル保存場所のパス取得
		public static String getInitSampleDataFilePath(String _strFileCd) throws SystemException {
			String strAllPath = null;
			StringBuffer buff = null;


			try{

				buff = new StringBuffer();
				buff.append("/sprist/");
				buff.append("sep/");
				buff.append("/init/");
				buff.append("/sample/");
				buff.append("/file/");


				// The file code is added unsplit. StringBuffer writes a null code as "null".
				buff.append(_strFileCd);
				buff.append("/");


				strAllPath = replacePathDelimiter(buff);


			}catch (Exception e) {
				// エラーログの出力
				ScmLogCom.getInstance().logExceptionInfo("DataGetCom.getInitSampleDataFilePath", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}


			return strAllPath;
		}

		/**
		 *
		 *
		 *　
		 * <P> getLicenseFilePathメソッド </P>
		 * <P>  ライセンスファイル保存場所のパス取得</P>
		 *　

		 * @return strAllPath ライセンスファイル保存場所のパス
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// ライセンスファイル保存場所のパス取得
		public static String getLicenseFilePath() throws SystemException {
			String strAllPath = null;
			StringBuffer buff = null;

			try{

				buff = new StringBuffer();
				buff.append("/sprist/");
				buff.append("sep/");
				// The license folder is shared across groups and has no login group segment.
				buff.append("/license/".substring(1));

				strAllPath = replacePathDelimiter(buff);


			}catch (Exception e) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo("DataGetCom.getLicenseFilePath", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}


			return strAllPath;
		}

		/**
		 *
		 *
		 *　
		 * <P> getPresentRequestTemplateDirPathメソッド </P>
		 * <P> プレゼント申請テンプレートファイル保存場所のパス取得</P>
		 *　

		 * @return strAllPath プレゼント申請テンプレートファイル保存場所のパス
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// プレゼント申請テンプレートファイル保存場所のパス取得
		public static String getPresentRequestTemplateDirPath() throws SystemException {
			String strAllPath = null;
			StringBuffer buff = null;

			try{

				buff = new StringBuffer();
				buff.append("/sprist/");
				buff.append("sep/");
				// This template folder belongs to the login group, unlike the shared root from
				// getTemplateFilePath.
				buff.append(getLoginGroupId());
				buff.append("/presentrequest/template/");

				strAllPath = replacePathDelimiter(buff);

			}catch (Exception e) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo("DataGetCom.getPresentRequestTemplateDirPath", e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}
			return strAllPath;
		}

		/**
		 *
		 * <P> getSysParameterCdGroupCd表示メソッド </P>
		 * <P>  システムパラメータから表示のＣＤグループコードの取得</P>
		 *
		 * @param _strParameterDiv システムパラメータ区分
		 * @return strCdGroupCd ＣＤグループコード
		 * @throws 		SystemException			システムエラー
		 */
		// システムパラメータから表示のＣＤグループコードの取得
		public String getSysParameterCdGroupCd(String _strParameterDiv) throws SystemException  {
			String strCdGroupCd = null;
			String startMethod = this.getClass().getName() + ".getSysParameterCdGroupCd";

			try {
					// Maps a parameter division to its CD group code. Divisions "01", "04", "05"
					// and "06", and any unknown value, all give "". A null division makes equals
					// throw, and that is logged and rethrown as SystemException.
					if(_strParameterDiv.equals("01")){
                        //通貨
						strCdGroupCd = "";
                    } else if(_strParameterDiv.equals("02")){
                        //数量
                        strCdGroupCd = "DIV001";

                    } else if(_strParameterDiv.equals("03")){
                        //単価
                        strCdGroupCd = "DIV002";

                    } else if(_strParameterDiv.equals("04")){
                        //計算式
                        strCdGroupCd = "";
                    } else if(_strParameterDiv.equals("05")){
                        //スペック
                        strCdGroupCd = "";
                    } else if(_strParameterDiv.equals("06")){
                        //オンセ量
                        strCdGroupCd = "";
                    } else if(_strParameterDiv.equals("21")){
                        //納品書表示仕様更新可否(yes/no)
                        strCdGroupCd = "FLG011";
                    } else if(_strParameterDiv.equals("22")){
                    	//依頼伝出力有無
                        strCdGroupCd = "FLG012";

                    } else if(_strParameterDiv.equals("23")){
                        //印刷実行
                    	strCdGroupCd = "FLG013";
                    }else if(_strParameterDiv.equals("08")){
                        //月末月配締日自動変更
                    	strCdGroupCd = "FLG031";
                    }else if(_strParameterDiv.equals("09")){//ユーザー権限区分
            			strCdGroupCd = "DIV072";
            		}else if(_strParameterDiv.equals("10")){//数値設定桁数判断
            			strCdGroupCd = "DIV073";
            		}else if(_strParameterDiv.equals("11")){//台帳管理数量区分
            			strCdGroupCd = "DIV074";
            		}else if(_strParameterDiv.equals("12")){//外部連携CSVフォーマット区分
            			strCdGroupCd = "DIV077";
            		}else if(_strParameterDiv.equals("13")){//出力ログ保持期間(月)
            			strCdGroupCd = "DIV080";
            		}else if(_strParameterDiv.equals("14")){//ルックアップボタン
            			strCdGroupCd = "DIV081";
            		}else{
						strCdGroupCd = "";
					}

			} catch (Exception exception) {
				// エラーログの出力

				SepLogCom.getInstance().logExceptionInfo(startMethod, exception.getMessage(),"");
				throw new SystemException(exception.getMessage(), exception);
			}

			return strCdGroupCd;
		}

		/**
		 *
		 * <P>  convertSysParameterValueメソッド </P>
		 * <P> システムパラメータ取り込み用に変換（０埋めなど）</P>
		 *
		 * @param _strParameterDiv システムパラメータ区分
		 * @param _strParameterValue システムパラメータ値
		 * @return strParameterValue 変換後のシステムパラメータ値
		 * @throws 		SystemException			システムエラー
		 */
		//  システムパラメータ取り込み用に変換（０埋めなど）
		public String convertSysParameterValue(String _strParameterDiv,String _strParameterValue) throws SystemException  {
			String strParameterValue = "";
			String startMethod = this.getClass().getName() + ".convertSysParameterValue";

			try {
					// Only divisions "02" and "03" are converted: the value goes through
					// NumberUtil.toNumberTypeZero and then toFillNumberZero with 2. Every other
					// division passes through unchanged. restoreSysParameterValue reverses this
					// for the same two divisions.
					if (_strParameterDiv.equals("02")||_strParameterDiv.equals("03")) {
						strParameterValue = NumberUtil.toFillNumberZero(NumberUtil.toNumberTypeZero(_strParameterValue), 2);
					}else{
						strParameterValue = _strParameterValue;
					}

			} catch (Exception exception) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, exception.getMessage(),"");
				throw new SystemException(exception.getMessage(), exception);
			}

			return strParameterValue;
		}

		/**
		 *
		 * <P>  restoreSysParameterValueメソッド </P>
		 * <P> システムパラメータ取り込み用に変換したものを元に戻す（０消しなど）</P>
		 *
		 * @param _strParameterDiv システムパラメータ区分
		 * @param _strParameterValue システムパラメータ値
		 * @return strParameterValue 変換後のシステムパラメータ値
		 * @throws 		SystemException			システムエラー
		 */
		// システムパラメータ取り込み用に変換したものを元に戻す（０消しなど）
		public String restoreSysParameterValue(String _strParameterDiv,String _strParameterValue) throws SystemException  {
			String strParameterValue = "";
			String startMethod = this.getClass().getName() + ".restoreSysParameterValue";

			try {
					// Reverses convertSysParameterValue for "02" and "03": the stored value is
					// parsed with toNumberTypeZero and turned back into a string with
					// DataUtil.toString.
					if(_strParameterDiv.equals("02")||_strParameterDiv.equals("03")){
						strParameterValue = DataUtil.toString(NumberUtil.toNumberTypeZero(_strParameterValue));
                    }else{
						strParameterValue = _strParameterValue;
					}

			} catch (Exception exception) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, exception.getMessage(),"");
				throw new SystemException(exception.getMessage(), exception);
			}

			return strParameterValue;
		}

		/**
		 *
		 *　
		 * <P> getProcessDefListメソッド </P>
		 * <P> 処理定義一覧を取得 </P>
		 *　
		 * @param _arrayProcessDefCd　処理定義コード配列
		 *
		 * @return　arrayProcessDef　処理定義一覧
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		// 処理定義一覧の取得
		public ArrayList getProcessDefList(ArrayList _arrayProcessDefCd) throws SystemException {
			String startMethod = this.getClass().getName() + ".getProcessDefList";
			DataAccessController dataAccessController = null;
			DataGetComDAOIF dao = null;
			ArrayList arrayProcessDef = null;

			try{

				dataAccessController = DataManager.getDataManager().getDataAccessController();
				dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);
				// The code list goes to the DAO unchanged, including an empty or null list.
				arrayProcessDef = dao.selectProcessDefList(_arrayProcessDefCd);

			}catch (Exception e) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}finally{
				if(dataAccessController != null){
					dataAccessController.release();
				}
			}
			return arrayProcessDef;
		}

		/**
		 *
		 *　
		 * <P> getProcessDefExistメソッド </P>
		 * <P> 処理定義の存在チェック </P>
		 *　
		 * @param _strProcessDefCd　処理定義コード
		 *
		 * @return　isExist　存在フラグ　true：存在する、false：存在しない
		 * @throws 		SystemException			システムエラー
		 *　
		 */
		//処理定義の存在チェック
		public boolean getProcessDefExist(String _strProcessDefCd) throws SystemException {
			String startMethod = this.getClass().getName() + ".getProcessDefExist";
			DataAccessController dataAccessController = null;
			DataGetComDAOIF dao = null;
			boolean isExist = false;
			ArrayList arrayProcessDef = null;
			ArrayList arrayProcessDefCd = null;

			try{

				dataAccessController = DataManager.getDataManager().getDataAccessController();
				dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);
				// The single code is wrapped in a list so that the list query can be reused.
				arrayProcessDefCd = new ArrayList();
				arrayProcessDefCd.add(_strProcessDefCd);
				arrayProcessDef = dao.selectProcessDefList(arrayProcessDefCd);
				// Any returned row means the definition exists. A null DAO result makes size()
				// throw, and that surfaces as SystemException.
				if (arrayProcessDef.size() > 0 ){
					isExist = true;
				}

			}catch (Exception e) {
				// エラーログの出力
				SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
				throw new SystemException(e.getMessage(), e);
			}finally{
				if(dataAccessController != null){
					dataAccessController.release();
				}
			}
			return isExist;
		}


		/**
		 *
		 *　
		 * <P>  getDataEnableFlgメソッド </P>
		 * <P> データ有効フラグの取得 </P>
		 *　
		 * @param _strDataExtractCd : データ抽出コード
		 * @param _strUserCd　 : ユーザーコード
		 * @param _targetDate　 : 対象日
		 * @return 　valueMap : 有効フラグ
		 * @throws 		SystemException			システムエラー
		 *　
		 */
			public Hashtable getDataEnableFlg(String _strDataExtractCd, String _strUserCd, Date _targetDate) throws SystemException {
				String startMethod = this.getClass().getName() + ".getDataEnableFlg";
				Hashtable valueMap = null;
				DataAccessController dataAccessController = null;
				DataGetComDAOIF dao = null;

				try {

					dataAccessController = DataManager.getDataManager().getDataAccessController();
					dao = (DataGetComDAOIF) dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

					// The user's roles on the target date are resolved first and passed along with
					// the user code. The date passes through DateUtil.toDateTimeZero, the same
					// form stored in UserAuthConditionInfo.
					valueMap = dao.selectDataEnableFlg(_strDataExtractCd, _strUserCd, getUserRole(_strUserCd, _targetDate), DateUtil.toDateTimeZero(_targetDate));

				} catch (Exception e) {
					// エラーログの出力
					SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
					throw new SystemException(e.getMessage(), e);
				}finally{
					if(dataAccessController != null){
						dataAccessController.release();
					}
				}
				return valueMap;
			}

			/**
			 *
			 *　
			 * <P> getUserAuthConditionInfoメソッド </P>
			 * <P>権限判定時の情報取得</P>
			 *　
			 * @param _strUserCd : ユーザーコード
			 * @param _targetDate : 対象日

			 * @return userAuthConditionInfo : 権限判定時のデータ
			 * @throws 		SystemException			システムエラー
			 *　
			 */
			public UserAuthConditionInfo getUserAuthConditionInfo(String _strUserCd, Date _targetDate) throws SystemException {
				String startMethod = this.getClass().getName() + ".getUserAuthConditionInfo";
				UserAuthConditionInfo userAuthConditionInfo = null;

				ArrayList valueRoleList = null;
				boolean isSepSuperUser = false;

				try {

					// The roles for the user on the date drive the super-user flag. A list
					// containing "sepsuper" sets it; a null list leaves it false and stores null
					// as the role list.
					valueRoleList = getUserRole(_strUserCd, _targetDate);

					if (valueRoleList != null) {
						isSepSuperUser = valueRoleList.contains("sepsuper");

					}

					//権限判定を実行できるようにする。
					userAuthConditionInfo = new UserAuthConditionInfo();
					// The returned object carries user, date, roles and flag together, so the
					// authority queries need nothing else about the user.
					userAuthConditionInfo.setUserCd(_strUserCd);
					userAuthConditionInfo.setTargetDate(DateUtil.toDateTimeZero(_targetDate));
					userAuthConditionInfo.setRole(valueRoleList);
					userAuthConditionInfo.setSepSuperUser(isSepSuperUser);

				} catch (Exception e) {
					// エラーログの出力
					SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
					throw new SystemException(e.getMessage(), e);
				}

				return userAuthConditionInfo;
			}

			/**
			 *
			 * <P> getAuthNameメソッド </P>
			 * <P>  　権限名の取得</P>
			 *
			 * @param _strAuthDiv 権限区分
			 * @param _strAuthCd 権限コード
			 * @param _strOrgCd 組織コード
			 * @param _targetDate 対象日
			 * @return strAuthName 権限名
			 * @throws 		SystemException			システムエラー
			 */
			public String getAuthName(String _strAuthDiv,String _strAuthCd,String _strOrgCd,Date _targetDate) throws SystemException  {
				String strAuthName = "";

				// Dispatches on the authority division: "01" user, "02" organization, "03" role,
				// "04" public group; anything else gives "". User names are looked up at the
				// current system date, while organizations and public groups use _targetDate.
				// There is no try block, so a null division throws NullPointerException directly.
				if(_strAuthDiv.equals("01")){
					//ユーザ
					strAuthName = getUserNameUserCd(_strAuthCd,DateUtil.getSysDate());
				} else if(_strAuthDiv.equals("02")){
					//組織
					strAuthName = getOrganizationName(_strAuthCd,_strOrgCd,_targetDate);
				} else if(_strAuthDiv.equals("03")){
					//ロール
					strAuthName = getRoleName(_strAuthCd);
				} else if(_strAuthDiv.equals("04")){
					//パブリックグループ
					strAuthName = getPublicGroupName(_strAuthCd,_strOrgCd,_targetDate);
				}else{
					strAuthName = "";
				}

				return strAuthName;
			}

			/**
			 *
			 *
			 *　
			 * <P> getInputFormCommonArticleメソッド </P>
			 * <P>マスタテーブルから入力フォーム共通項目データを取得 </P>
			 *　
			 * @param _strInputFormCd : 入力フォームコード
			 * @param _strInputFormVersionCd : 入力フォームバージョンコード
			 * @param _strFormCommArtDiv : フォーム共通項目区分
			 * @return valueInputFormCommonArticle : 入力フォーム共通項目
			 * @throws 		SystemException			システムエラー
			 *　
			 */
			// マスタデータを取得 入力フォーム共通項目
			public SepInputFormCommonArticleDAOObject getInputFormCommonArticle(String _strInputFormCd,String _strInputFormVersionCd, String _strFormCommArtDiv) throws SystemException {
				String startMethod = this.getClass().getName() + ".getInputFormListIndicateFlg";
				DataAccessController dataAccessController = null;
				DataGetComDAOIF dao = null;
				SepInputFormCommonArticleDAOObject valueInputFormCommonArticle = null;

				try{
					dataAccessController = DataManager.getDataManager().getDataAccessController();
					dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

					// Returns the common-item row for one form version and item division exactly
					// as the DAO loads it.
					valueInputFormCommonArticle = dao.selectInputFormCommonArticle(_strInputFormCd,_strInputFormVersionCd,_strFormCommArtDiv);

				}catch (Exception e) {
					// エラーログの出力
					SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
					throw new SystemException(e.getMessage(), e);
				}finally{
					if(dataAccessController != null){
						dataAccessController.release();
					}
				}

				return valueInputFormCommonArticle;
			}

			/**
			 *
			 *
			 *　
			 * <P> getAutoNoListメソッド </P>
			 * <P>マスタテーブルから自動採番リストを取得(言語あわせ済み) </P>
			 *　
			 * @return valueAutoNoListHashTable : 自動採番リスト(ハッシュテーブル)
			 * @throws 		SystemException			システムエラー
			 *　
			 */
			// マスタデータを取得 自動採番リスト
			public ArrayList getAutoNoList() throws SystemException{
				String startMethod = this.getClass().getName() + ".getAutoNoList";
				DataAccessController dataAccessController = null;
				DataGetComDAOIF dao = null;
				ArrayList valueAutoNoListHashTable = null;
				SepLocaleAutoNo objLocaleAutoNo = null;

				try{
					dataAccessController = DataManager.getDataManager().getDataAccessController();
					dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

					// Each row from the DAO is a Hashtable whose AUTO_NO_DIV_NAME is replaced by
					// the name for the current locale. The DAO's own list object is what gets
					// returned.
					valueAutoNoListHashTable = dao.selectAutoNoList();

					for (int i=0;i<valueAutoNoListHashTable.size();i++){
						//表示言語にあわせる。
						Hashtable hashTable = (Hashtable)valueAutoNoListHashTable.get(i);

						//オブジェクトにする。
						objLocaleAutoNo = new SepLocaleAutoNo(getLocale(),(String)hashTable.get("AUTO_NO_CD"));

						//表示言語にラベル名が変換される。
						String strAutoNoDivName = objLocaleAutoNo.getIndicateName((String)hashTable.get("AUTO_NO_DIV_NAME"));
						hashTable.put("AUTO_NO_DIV_NAME",strAutoNoDivName);
						// set(i, …) stores back the same Hashtable that put has already changed,
						// so it has no further effect.
						valueAutoNoListHashTable.set(i, hashTable);
					}

				}catch (Exception e) {
					// エラーログの出力
					SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
					throw new SystemException(e.getMessage(), e);
				}finally{
					if(dataAccessController != null){
						dataAccessController.release();
					}
				}

				return valueAutoNoListHashTable;
			}

			/**
			 *
			 *
			 *　
			 * <P> getWorkflowUseDivメソッド </P>
			 * <P>マスタテーブルから入力フォームワークフロー使用区分を取得 </P>
			 *　
			 * @param _strInputFormCd : 入力フォームコード
			 * @param _strInputFormVersionCd : 入力フォームバージョンコード
			 * @return strWorkflowUseDiv : ワークフロー使用区分
			 * @throws 		SystemException			システムエラー
			 *　
			 */
			// マスタデータを取得 入力フォームワークフロー使用区分
			public String getWorkflowUseDiv(String _strInputFormCd,String _strInputFormVersionCd) throws SystemException {
				String startMethod = this.getClass().getName() + ".getWorkflowUseDiv";
				DataAccessController dataAccessController = null;
				DataGetComDAOIF dao = null;
				String strWorkflowUseDiv = null;
				long longInputFormProcessCount = 0;
				try{
					dataAccessController = DataManager.getDataManager().getDataAccessController();
					dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

					// Any process row for the form version means the workflow is in use: a count
					// of 0 gives "00", and 1 or more gives "01".
					longInputFormProcessCount = dao.countSepInputFormProcess(_strInputFormCd, _strInputFormVersionCd);
					if (longInputFormProcessCount == 0) {
						strWorkflowUseDiv = "00";
					}else{
						strWorkflowUseDiv = "01";
					}

				}catch (Exception e) {
					// エラーログの出力
					SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "_strInputFormCd=" + _strInputFormCd + ", _strInputFormVersionCd=" + _strInputFormVersionCd) ;
					throw new SystemException(e.getMessage(), e);
				}finally{
					if(dataAccessController != null){
						dataAccessController.release();
					}
				}
				return strWorkflowUseDiv;
			}

			/**
			 *
			 *
			 *　
			 * <P> getProcessDefCdメソッド </P>
			 * <P>マスタテーブルから入力フォームの処理定義コードを取得 </P>
			 *　
			 * @param _strInputFormCd : 入力フォームコード
			 * @param _strInputFormVersionCd : 入力フォームバージョンコード
			 * @return valueProcessDef : 処理定義コード
			 * @throws 		SystemException			システムエラー
			 *　
			 */
			//  処理定義コードの取得
			public ArrayList getProcessDefCd(String _strInputFormCd,String _strInputFormVersionCd) throws SystemException {
				String startMethod = this.getClass().getName() + ".getProcessDefCd";
				DataAccessController dataAccessController = null;
				DataGetComDAOIF dao = null;
				ArrayList valueProcessDef = null;
				try{
					dataAccessController = DataManager.getDataManager().getDataAccessController();
					dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

					// Returns the process definition codes linked to the form version, as a list
					// built by the DAO.
					valueProcessDef = dao.selectProcessDefCd(_strInputFormCd, _strInputFormVersionCd);

				}catch (Exception e) {
					// エラーログの出力
					SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "") ;
					throw new SystemException(e.getMessage(), e);
				}finally{
					if(dataAccessController != null){
						dataAccessController.release();
					}
				}
				return valueProcessDef;
			}

			/**
			 *
			 *
			 *　
			 * <P>getQbsXAttrlistメソッド </P>
			 * <P>classes構造属性ID情報取得</P>
			 *　
			 * @param _strDBID : DB-ID
			 * @return arrayQbsXAttrlist : 属性一覧
			 * @throws 		SystemException			システムエラー
			 *
			 */
			public ArrayList getQbsXAttrlist(String _strDBID) throws SystemException {
				String startMethod = this.getClass().getName() + ".getQbsXAttrlist";
				GetItemListDATA[] itemListDATA = null;
				ArrayList arrayQbsXAttrlist = null;
				Hashtable hashQbsXAttrlist = null;

				try {

					// A new GetItemList is created on each call. A null result from the API makes
					// the method return null, while a result with no matching items returns an
					// empty list.
					itemListDATA = new GetItemList().getItemList(_strDBID);

					if (itemListDATA != null) {
						arrayQbsXAttrlist = new ArrayList();

						for (int i = 0; i < itemListDATA.length; i++) {

							/* classes構造属性ID（0）のみを取得する*/
							if (String.valueOf(itemListDATA[i].getCOLSYS())
									.equals("0")) {
								// Only items whose COLSYS, compared as a string, is "0" are kept.
								// Each becomes a Hashtable with the string keys dbid, col,
								// colname, coltype, collength and colsys.
								hashQbsXAttrlist = new Hashtable();
								hashQbsXAttrlist.put("dbid", DataUtil
										.toString(itemListDATA[i].getDBID()));
								hashQbsXAttrlist.put("col", DataUtil
										.toString(itemListDATA[i].getCOL()));
								hashQbsXAttrlist.put("colname", DataUtil
										.toString(itemListDATA[i].getCOLNAME()));
								// coltype and colsys use String.valueOf; the other values pass
								// through DataUtil.toString.
								hashQbsXAttrlist.put("coltype",
										String.valueOf(itemListDATA[i]
												.getCOLTYPE()));
								hashQbsXAttrlist.put("collength", DataUtil
										.toString(itemListDATA[i].getCOLLENGTH()));
								hashQbsXAttrlist.put("colsys",
										String.valueOf(itemListDATA[i]
												.getCOLSYS()));
								arrayQbsXAttrlist.add(hashQbsXAttrlist);
							}

						}
					}
				} catch (Exception e) {
					// エラーログの出力
					SepLogCom.getInstance().logExceptionInfo(startMethod,
							e.getMessage(), "");
					throw new SystemException(e.getMessage(), e);
				} finally {

				}
				return arrayQbsXAttrlist;
			}

			/**
			 *
			 *
			 *　
			 * <P> getQbsXAttrlistメソッド </P>
			 * <P>classes構造属性ID情報取得</P>
			 *　
			 * @param _strDBID : DBID
			 * @param _strCOLName : 属性ID
			 * @return objQbsXAttrlist : 該当の属性情報
			 * @throws 		SystemException			システムエラー
			 *　
			 */
			public QbsXAttrlistDAOObject getQbsXAttrlist(String _strDBID, String _strCOLName) throws SystemException {
				String startMethod = this.getClass().getName() + ".getQbsXAttrlist";
				GetItemListDATA[] itemListDATA = null;
				// The result object is created up front, so a missing or non-matching item returns
				// an empty QbsXAttrlistDAOObject, never null.
				QbsXAttrlistDAOObject objQbsXAttrlist = new QbsXAttrlistDAOObject();

				try {

					itemListDATA = new GetItemList().getItemList(_strDBID);

					if (itemListDATA != null) {

						for (int i = 0; i < itemListDATA.length; i++) {

							/* classes構造属性ID（0）のみを取得する*/
							/* 該当の属性IDのみ取得する*/
							if (String.valueOf(itemListDATA[i].getCOLSYS()).equals("0") && itemListDATA[i].getCOL().equals(_strCOLName)) {
								//取得データ格納
								objQbsXAttrlist.strDBID = DataUtil.toString(itemListDATA[i].getDBID());
								objQbsXAttrlist.strCOL = DataUtil.toString(itemListDATA[i].getCOL());
								objQbsXAttrlist.strCOLNAME = DataUtil.toString(itemListDATA[i].getCOLNAME());
								objQbsXAttrlist.strCOLTYPE = String.valueOf(itemListDATA[i].getCOLTYPE());
								// The length is converted to a number with
								// NumberUtil.toNumberTypeZero, whereas the list overload keeps it
								// as a string.
								objQbsXAttrlist.bdecCOLLENGTH = NumberUtil.toNumberTypeZero(DataUtil.toString(itemListDATA[i].getCOLLENGTH()));
								objQbsXAttrlist.strCOLSYS = String.valueOf(itemListDATA[i].getCOLSYS());

								// The loop stops at the first item that matches both COLSYS "0"
								// and the column name. getCOL() must be non-null for every COLSYS
								// "0" item checked before the match.
								break;
							}

						}
					}
				} catch (Exception e) {
					// エラーログの出力
					SepLogCom.getInstance().logExceptionInfo(startMethod,
							e.getMessage(), "");
					throw new SystemException(e.getMessage(), e);
				} finally {

				}
				return objQbsXAttrlist;
			}

			/**
			 *
			 *
			 *　
			 * <P> convertApprovalTypeToDivメソッド </P>
			 * <P> 承認形態を承認事象に直す </P>
			 *　
			 * @param _strApprovalType : 承認事象区分
			 * @return strApprovalDiv : 承認区分
			 * @throws 		SystemException			システムエラー
			 *　
			 */
			//  承認形態から承認区分に直す
			public String convertApprovalTypeToDiv(String _strApprovalType) throws UnsupportedEncodingException, SystemException {
				String strApprovalDiv = null;

				// A null or empty type gives "" before any mapping.
				if (DataUtil.isNull(_strApprovalType)){
					return "";
				}

				// Nine workflow result names map to "00" through "08" in the order listed. Any
				// other value passes through DataUtil.toFillStringLeft with width 2 and "0".
				if(_strApprovalType.equals("DRAFT")){
					strApprovalDiv = "00";
				}else if(_strApprovalType.equals("RETRY")){
					strApprovalDiv = "01";
				}else if(_strApprovalType.equals("APPROVAL")){
					strApprovalDiv = "02";
				}else if(_strApprovalType.equals("REJECTION")){
					strApprovalDiv = "03";
				}else if(_strApprovalType.equals("RETURN_START")){
					strApprovalDiv = "04";
				}else if(_strApprovalType.equals("RETURN_BEFORE")){
					strApprovalDiv = "05";
				}else if(_strApprovalType.equals("RETURN_PULL")){
					strApprovalDiv = "06";
				}else if(_strApprovalType.equals("SUSPENTION")){
					strApprovalDiv = "07";
				}else if(_strApprovalType.equals("CANCEL")){
					strApprovalDiv = "08";
				}else{
					strApprovalDiv = DataUtil.toFillStringLeft(_strApprovalType, 2, "0");
				}
				return strApprovalDiv;

			}
			/**
			 *
			 *　
			 * <P> getProcessReferenceListメソッド </P>
			 * <P> 申請状況参照リスト取得 </P>
			 *　
			 * @param _strUserCd : ユーザーコード
			 * @param _strProcessCd : 処理コード
			 *
			 * @return 完了タスク一覧
			 * @throws 		SystemException			システムエラー
			 * @throws 		WKFApplicationException	WKFエラー
			 *　
			 */
			//  申請状況参照リスト取得
			public ArrayList getProcessReferenceList(String _strUserCd,String _strProcessCd) throws UnsupportedEncodingException, SystemException, WKFApplicationException {

				SearchCondition sc = new SearchCondition();
				Hashtable record = new Hashtable();
				// The Approver is built for the user in the login group. getEndTaskList receives
				// the completed filter and the process code, no sort array, and 0 for both paging
				// arguments.
				Approver a  = new Approver(_strUserCd,strLoginGroupId);

				record.put(SearchCondition.COMPLETE_FILTER,new Boolean(true));
				record.put(SearchCondition.PROCESS_CD,_strProcessCd);
				sc.setCondition(record);

				// The cast relies on getEndTaskList returning an ArrayList; any other List type
				// would throw ClassCastException here.
				return (ArrayList)a.getEndTaskList(sc, (Sort[]) null,0,0);
			}

			/**
			 *
			 *　
			 * <P> getActivityProcessDefListメソッド </P>
			 * <P> 起案アクティビティの処理定義一覧取得 </P>
			 *　
			 * @param _strFormCd : フォームコード
			 * @param _strFormVersionCd : フォームバージョンコード
			 * @param _strUserCd : ユーザーコード
			 * @param _targetDate : 対象日付
			 *
			 * @return arrayReturnProcessDefList : アクティビティの処理定義一覧
			 * @throws 		SystemException			システムエラー
			 * @throws 		WKFApplicationException	WKFエラー
			 *　
			 */
			//  起案可能な処理定義一覧の取得
			public ArrayList getActivityProcessDefList(String _strFormCd,String _strFormVersionCd,String _strUserCd,Date _targetDate) throws UnsupportedEncodingException, SystemException, WKFApplicationException {

				SepInputFormProcessDAOObject[] objInputFormProcess = null;
				ArrayList arrayProcessDefCd = null;
				ArrayList arrayProcessDefInfo = null;
				Hashtable hashTable = null;
				ArrayList arrayReturnProcessDefList = null;
				boolean isRet = false;
				int i = 0;


				//処理定義
				objInputFormProcess = new MasterGetCom().getExInputFormProcess(_strFormCd,_strFormVersionCd);
				// The process definition codes linked to the form version come from MasterGetCom,
				// one entry per linked process.
				arrayReturnProcessDefList = new ArrayList();


				arrayProcessDefCd = new ArrayList();
				for (i =0;i<objInputFormProcess.length;i++){
					arrayProcessDefCd.add(objInputFormProcess[i].strPROCESS_DEF_CD);
				}
				if (arrayProcessDefCd != null){
					if(arrayProcessDefCd.size() > 0){
						//処理定義コードからアクティビティを取得
						arrayProcessDefInfo = getBpwProcessDefInfo(arrayProcessDefCd,_targetDate);

						// getBpwProcessDefInfo turns the codes into definition rows for the target
						// date. Each row is checked with checkActivityProcessDef, which runs its
						// own Drafter query, so the cost grows with the number of definitions.
						for(i =0;i<arrayProcessDefInfo.size();i++) {

							hashTable = (Hashtable)arrayProcessDefInfo.get(i);

							// The check uses the row's PROCESS_DEF_CD and VERSION_CD, so one code
							// can yield several rows when several versions apply.
							isRet = checkActivityProcessDef(_strUserCd,(String)hashTable.get("PROCESS_DEF_CD"),(String)hashTable.get("VERSION_CD"),_targetDate);

							//起案できない処理定義はリストから外す
							if (isRet){
								// Kept rows are the same Hashtables that getBpwProcessDefInfo
								// returned, marked WF_ERROR_FLG false. Rows that cannot be drafted
								// are left out, so an empty list means no definition can be
								// drafted.
								hashTable.put("WF_ERROR_FLG",new Boolean(false));
								arrayReturnProcessDefList.add(hashTable);
							}
						}
					}
				}
				return arrayReturnProcessDefList;
			}

			/**
			 *
			 *　
			 * <P> getActivityProcessDefAgtListメソッド </P>
			 * <P> 起案アクティビティの処理定義一覧取得(代理起案を含む) </P>
			 *　
			 * @param _strFormCd : フォームコード
			 * @param _strFormVersionCd : フォームバージョンコード
			 * @param _strLoginUserCd : 代理ユーザーコード（空の場合は本人として判定）
			 * @param _strUserCd : ユーザーコード
			 * @param _targetDate : 対象日付
			 *
			 * @return arrayReturnProcessDefList : アクティビティの処理定義一覧
			 * @throws 		SystemException			システムエラー
			 * @throws 		WKFApplicationException	WKFエラー
			 *　
			 */
			public ArrayList getActivityProcessDefAgtList(String _strFormCd, String _strFormVersionCd,String _strLoginUserCd,String _strUserCd,Date _targetDate) throws UnsupportedEncodingException, SystemException, WKFApplicationException {

				SepInputFormProcessDAOObject[] objInputFormProcess = null;
				ArrayList arrayProcessDefCd = null;
				ArrayList arrayProcessDefInfo = null;
				Hashtable hashTable = null;
				ArrayList arrayReturnProcessDefList = null;
				boolean isRet = false;
				int i = 0;


				//処理定義
				objInputFormProcess = new MasterGetCom().getExInputFormProcess(_strFormCd, _strFormVersionCd);
				arrayReturnProcessDefList = new ArrayList();


				arrayProcessDefCd = new ArrayList();
				for (i =0;i<objInputFormProcess.length;i++){
					arrayProcessDefCd.add(objInputFormProcess[i].strPROCESS_DEF_CD);
				}
				if (arrayProcessDefCd != null){
					if(arrayProcessDefCd.size() > 0){
						//処理定義コードからアクティビティを取得
						arrayProcessDefInfo = getBpwProcessDefInfo(arrayProcessDefCd,_targetDate);

						for(i =0;i<arrayProcessDefInfo.size();i++) {

							hashTable = (Hashtable)arrayProcessDefInfo.get(i);

							// An empty login user code means the user drafts in their own name.
							// Otherwise the check runs as proxy _strLoginUserCd drafting for
							// _strUserCd.
							if (DataUtil.isNull(_strLoginUserCd)){
								isRet = checkActivityProcessDef(_strUserCd,(String)hashTable.get("PROCESS_DEF_CD"),(String)hashTable.get("VERSION_CD"),_targetDate);
							} else {
								isRet = checkActivityProcessDefAgt(_strLoginUserCd,_strUserCd,(String)hashTable.get("PROCESS_DEF_CD"),(String)hashTable.get("VERSION_CD"),_targetDate);
							}

							//起案できない処理定義はリストから外す
							if (isRet){
								hashTable.put("WF_ERROR_FLG",new Boolean(false));
								arrayReturnProcessDefList.add(hashTable);
							}
						}
					}
				}
				return arrayReturnProcessDefList;
			}

			/**
			 *
			 *
			 *　
			 * <P> getActivityProcessDefListメソッド </P>
			 * <P> 起案アクティビティの処理定義一覧取得 </P>
			 *　
			 * @param _strUserCd : ユーザーコード
			 * @param _targetDate : 対象日付
			 *
			 * @return アクティビティの処理定義一覧
			 * @throws 		SystemException			システムエラー
			 * @throws 		WKFApplicationException	WKFエラー
			 *　
			 */
			//  起案可能な処理定義一覧の取得
			public ArrayList getActivityProcessDefList(String _strUserCd, Date _targetDate) throws UnsupportedEncodingException, SystemException, WKFApplicationException {

				Drafter drafter = null;

				SearchCondition sc  = new SearchCondition();
				Hashtable record = new Hashtable();

				// GO_FILTER and CLT_AGT_GO_FILTER are both set, and the draft date is formatted as
				// yyyy/MM/dd for the search condition.
				record.put(SearchCondition.GO_FILTER,new Boolean(true));
				record.put(SearchCondition.CLT_AGT_GO_FILTER,new Boolean(true));
				record.put(SearchCondition.DRAFT_APPOINT_DATE,DateUtil.toDateFormat(_targetDate,"yyyy/MM/dd"));


				sc.setCondition(record);

				//新しく起案者を作成
				drafter = new Drafter(_strUserCd,strLoginGroupId);
				// The locale from getLocale() is passed with no sort and 0 for both paging
				// arguments, and the result is cast to ArrayList.
				return (ArrayList)drafter.getActivityProcessDefList(sc, (Sort[]) null,0,0,getLocale());

			}

			/**
			 *
			 *
			 *　
			 * <P> checkActivityProcessDefメソッド </P>
			 * <P> アクティビティチェック </P>
			 *　
			 * @param _strUserCd : ユーザーコード
			 * @param _strProcessDefCd : 処理定義コード
			 * @param _strVersionCd : バージョンコード
			 * @param _targetDate : 対象日付
			 *
			 * @return isRet :true:実行可能 false:実行不可能
			 * @throws 		SystemException			システムエラー
			 * @throws 		WKFApplicationException	WKFエラー
			 *　
			 */

			public boolean checkActivityProcessDef(String _strUserCd, String _strProcessDefCd, String _strVersionCd, Date _targetDate) throws UnsupportedEncodingException, SystemException, WKFApplicationException {

				Drafter drafter = null;
				ArrayList arrayDrafter = null;

				SearchCondition sc  = new SearchCondition();
				Hashtable record = new Hashtable();

				record.put(SearchCondition.GO_FILTER,new Boolean(true));
				record.put(SearchCondition.CLT_AGT_GO_FILTER,new Boolean(true));
				// Adds the definition code and version to the same filters as the list form, so
				// the search narrows to one definition version.
				record.put(SearchCondition.PROCESS_DEF_CD,_strProcessDefCd);
                record.put(SearchCondition.VERSION_CD,_strVersionCd);
				record.put(SearchCondition.DRAFT_APPOINT_DATE,DateUtil.toDateFormat(_targetDate,"yyyy/MM/dd"));


				sc.setCondition(record);

				//新しく起案者を作成
				drafter = new Drafter(_strUserCd,strLoginGroupId);
				arrayDrafter =(ArrayList)drafter.getActivityProcessDefList(sc, (Sort[]) null,0,0,getLocale());
				// Drafting is possible exactly when at least one activity definition comes back.
				if (arrayDrafter.isEmpty()){
					return false;
				}else{
					return true;
				}


			}

			/**
			 *
			 *　
			 * <P> checkActivityProcessDefAgtメソッド </P>
			 * <P> アクティビティチェック </P>
			 *　
			 * @param _strAgtUserCd : 代理ユーザーコード
             * @param _strCltUserCd : クライアントユーザーコード
			 * @param _strProcessDefCd : 処理定義コード
			 * @param _strVersionCd : バージョンコード
			 * @param _targetDate : 対象日付
			 *
			 * @return isRet : true:実行可能 false:実行不可能
			 * @throws 		SystemException			システムエラー
			 * @throws 		WKFApplicationException	WKFエラー
			 *　
			 */

			public boolean checkActivityProcessDefAgt(String _strAgtUserCd,String _strCltUserCd, String _strProcessDefCd, String _strVersionCd, Date _targetDate) throws UnsupportedEncodingException, SystemException, WKFApplicationException {

				Drafter drafter = null;
				ArrayList arrayDrafter = null;

				SearchCondition sc  = new SearchCondition();
				Hashtable record = new Hashtable();

				// AGT_GO_FILTER takes the place of GO_FILTER, and the Drafter is built with both
				// the proxy and the client user codes.
				record.put(SearchCondition.AGT_GO_FILTER, new Boolean(true));
				record.put(SearchCondition.CLT_AGT_GO_FILTER,new Boolean(true));
				record.put(SearchCondition.PROCESS_DEF_CD,_strProcessDefCd);
                record.put(SearchCondition.VERSION_CD,_strVersionCd);
				record.put(SearchCondition.DRAFT_APPOINT_DATE,DateUtil.toDateFormat(_targetDate,"yyyy/MM/dd"));

				sc.setCondition(record);

				//新しく起案者を作成
				drafter = new Drafter(_strAgtUserCd, _strCltUserCd,strLoginGroupId);
				arrayDrafter =(ArrayList)drafter.getActivityProcessDefList(sc, (Sort[]) null,0,0,getLocale());
				if (arrayDrafter.isEmpty()){
					return false;
				}else{
					return true;
				}


			}

			/**
			 *
			 *　
			 * <P> getRePttnProcessDefListメソッド </P>
			 * <P> 再利用リストの処理定義コードの取得</P>
			 * <P> 引き戻し・差戻しの処理（本人分と代理分）を取得して配列に格納</P>
			 *　
			 * @param _strUserCd : ユーザコード
			 *
			 * @return arrayRetList 処理一覧
			 * @throws 		SystemException			システムエラー
			 * @throws 		WKFApplicationException	WKFエラー
			 *　
			 */
			//再利用リストの処理定義コードの取得
			public ArrayList getRePttnProcessDefList(String _strUserCd) throws UnsupportedEncodingException, SystemException, WKFApplicationException, ApplicationException, AccessSecurityException {
				String startMethod = this.getClass().getName() + ".getRePttnProcessDefList";
				SearchCondition sc  = null;
				SearchCondition sc2 = null;
				SearchCondition sc3 = null;
                SearchCondition sc4 = null;

				Hashtable record = null;
				Hashtable record2 = null;
				Hashtable record3 = null;
                Hashtable record4 = null;

				Drafter objDrafter = null;

				//戻り値
				ArrayList arrayRetList = new ArrayList();
				ArrayList arrayPullList = null;

				try{

					sc = new SearchCondition();
					record = new Hashtable();

					// 引き戻しを設定
					record.put(SearchCondition.PULLBACK_FILTER,new Boolean(true));
					// The client-proxy pullback filter is added only when isIM61More() is true.
					if(isIM61More()){
						record.put(SearchCondition.CLT_AGT_PULLBACK_FILTER,new Boolean(true));
					}
					sc.setCondition(record);

					//自分
					objDrafter = new Drafter(_strUserCd,strLoginGroupId);

					arrayPullList = (ArrayList)objDrafter.getEndProcessList(sc,(Sort[]) null,0,0);

					// Only the first query is checked for null. A null there makes the whole
					// method return null, while the three later results are added without a check.
					if (arrayPullList==null){return null;}
					// Results accumulate in a fixed order: own pullbacks, proxy pullbacks, own
					// sendbacks, proxy sendbacks. Entries that appear in more than one query are
					// not merged.
					arrayRetList.addAll(arrayPullList);

					// 代理 引き戻しを設定
	                sc2 = new SearchCondition();
	                record2 = new Hashtable();

	                record2.put(SearchCondition.AGT_PULLBACK_FILTER, new Boolean(true));
	                record2.put(SearchCondition.CLT_AGT_PULLBACK_FILTER, new Boolean(true));
	                sc2.setCondition(record2);

	                objDrafter = new Drafter(_strUserCd, "1", strLoginGroupId); //代理人には"1"を設定
					arrayPullList = (ArrayList)objDrafter.getEndProcessList(sc2,(Sort[]) null,0,0);

					arrayRetList.addAll(arrayPullList);

					// 差戻しを設定
	                sc3 = new SearchCondition();
					record3 = new Hashtable();
					record3.put(SearchCondition.SENDBACK_FILTER, new Boolean(true));
                    // Same condition as for pullbacks: the client-proxy sendback filter depends on
                    // isIM61More().
                    if(isIM61More()){
                        record3.put(SearchCondition.CLT_AGT_SENDBACK_FILTER, new Boolean(true));
                    }
                    sc3.setCondition(record3);

                    //自分
					objDrafter = new Drafter(_strUserCd,strLoginGroupId);
					arrayPullList = (ArrayList)objDrafter.getEndProcessList(sc3,(Sort[]) null,0,0);

					arrayRetList.addAll(arrayPullList);

                    // 代理 差戻しを設定
                    sc4 = new SearchCondition();
                    record4 = new Hashtable();

                    record4.put(SearchCondition.AGT_SENDBACK_FILTER, new Boolean(true));
                    record4.put(SearchCondition.CLT_AGT_SENDBACK_FILTER, new Boolean(true));
                    sc4.setCondition(record4);

                    objDrafter = new Drafter(_strUserCd, "1", strLoginGroupId); //代理人には"1"を設定
                    arrayPullList = (ArrayList)objDrafter.getEndProcessList(sc4,(Sort[]) null,0,0);

                    arrayRetList.addAll(arrayPullList);
				}catch (Exception e) {
				// エラーログの出力
					SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(),"_strUserCd="+_strUserCd);
					throw new SystemException(e.getMessage(), e);
				}finally{
				}
				return arrayRetList;

			}


			/**
			 *
			 * <P> getIdentifyIdメソッド </P>
			 * <P>アクセス用IDの取得</P>
			 * @return String strIdentifyId アクセス用ID
			 */
			//アクセス用IDの取得
			public String getIdentifyId(){
				String strIdentifyId = "";
				Identifier objIdentifier = null;
				try{
					// An IOException from Identifier yields "" instead of an exception, so callers
					// must treat "" as no ID.
					objIdentifier = new Identifier();
					strIdentifyId = objIdentifier.get();
				}catch(IOException e){
					strIdentifyId = "";
				}
				return strIdentifyId;
			}

			/**
			 * システムデフォルトロケール取得
			 * @return システムデフォルトロケール
			 * @throws SystemException
			 */
			public static String getSystemDefaultLocale() throws SystemException {
				String strSystemTimeZone = "";
		        try {
		               // The system default locale is returned as its toString form. Failures are
		               // rethrown as SystemException without logging.
		               strSystemTimeZone =SystemManager.getInstance().getDefaultLocale().toString();

		        } catch (Exception e) {
		        	throw new SystemException(e.getMessage(), e);
				} finally{
				}

		        return strSystemTimeZone;
			}


			/**
			 *
			 * <P> getSystemLocalesメソッド </P>
			 * <P> 有効言語を取得する(メッセージ用ロケール)</P>
			 *
			 * @throws 		SystemException			システムエラー
			 * @return localeInfo システムロケール配列
			 */
			public static LocaleInfo[] getSystemLocales() throws SystemException {
				LocaleInfo localeInfo[] = null;
				try {
					// The enabled locales are listed in the language of the system default locale.
					SystemManager objSystemManager = SystemManager.getInstance();
					//有効言語一覧を取得する。
					localeInfo = objSystemManager.getLocales(objSystemManager.getDefaultLocale());

				} catch (Exception e) {
					// エラーログの出力
		            throw new SystemException(e.getMessage(), e);
				} finally{
				}

				return localeInfo;
			}

			 /**
			 *
			 * <P> getLocaleNameメソッド </P>
			 * <P> 文字列のロケールから表示名の取得→表示用</P>
			 * @param _strLocale ロケールコード
			 *
			 * @throws 		SystemException			システムエラー
			 * @return strLocaleName ロケール名称
			 */
			public static String getLocaleName(String _strLocale) throws SystemException {
				LocaleInfo localeInfo = null;
				String strLocaleName = _strLocale;
				try {
					SystemManager objSystemManager = SystemManager.getInstance();

					//有効言語一覧を取得して選択中の言語があれば名称を取得できなければ言語だけ
					localeInfo = objSystemManager.getLocale(new Locale(getLocale()),new Locale(_strLocale));
					// The display name is used only when the returned LocaleInfo matches the
					// requested code exactly. Otherwise the code itself, for example "ja", is
					// returned unchanged.
					if(localeInfo != null && localeInfo.getLocale().toString().equals(_strLocale)){
						strLocaleName =localeInfo.getDisplayName();
					}

				} catch (Exception e) {
					// エラーログの出力
		            throw new SystemException(e.getMessage(), e);
				} finally{
				}

				return strLocaleName;
			}

			/*
			 * 登録内容を優先言語に直す
			 */
			public static ArrayList getEntryLocaleArray(ArrayList arrayEntryLocaleCd) throws SystemException {
				LocaleInfo systemLocaleArray[] = null;
				ArrayList arrayEntryLocaleInfo = null;
				try {
					systemLocaleArray = getSystemLocales();
					arrayEntryLocaleInfo = new ArrayList();


					// The output follows the order of arrayEntryLocaleCd, not the system list.
					// Codes that match no system locale are dropped, and a code repeated in the
					// input appears twice. Matching compares the toString forms.
					for (int i =0;i<arrayEntryLocaleCd.size();i++){
						for (int ii =0;ii<systemLocaleArray.length;ii++){
							if (arrayEntryLocaleCd.get(i).toString().equals(systemLocaleArray[ii].getLocale().toString())){
								arrayEntryLocaleInfo.add(systemLocaleArray[ii]);
							}
						}
					}


				} catch (Exception e) {
					// エラーログの出力
		            throw new SystemException(e.getMessage(), e);
				} finally{
				}

				return arrayEntryLocaleInfo;
			}
			/**
			 *
			 *　
			 * <P>getDataExtractTreeメソッド </P>
			 * <P> データ抽出ツリー取得 </P>
			 *　
			 * @return arrayDataExtract : データ抽出ツリー
			 * @throws 		SystemException			システムエラー
			 *　
			 *　
			 */
			// データ抽出ツリー取得
			public ArrayList getDataExtractTree() throws SystemException {
				String startMethod = this.getClass().getName() + ".getDataExtractTree";
				DataAccessController dataAccessController = null;
				DataGetComDAOIF dao = null;
				ArrayList arrayDataExtract = null;

				try{
					dataAccessController = DataManager.getDataManager().getDataAccessController();
					dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);


					// Builds the data-extract tree from the root, an empty parent code, with
					// category kind "03". The same DAO serves every level of the recursion.
					arrayDataExtract = getDataExtractTree("", new SepLocaleFormCategory(getLocale(), "03"),dao);


				}catch (Exception e) {
				// エラーログの出力
					SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
					throw new SystemException(e.getMessage(), e);
				}finally{
					if(dataAccessController != null){
						dataAccessController.release();
					}
				}
				return arrayDataExtract;
			}

			/**
			 * <P>getDataExtractメソッド </P>
			 * <P>データ抽出項目取得 </P>
			 * <P>該当のデータ抽出SQLをチェックしてヒット件数を取得する</P>
			 *
			 * @param _strConnectDbDiv : 接続先DB区分
			 * @param _strDataBaseCd : 接続DB
			 * @param _strSkipCode : 除外コード
			 * @param _strDataExtractCd : データ抽出コード
			 * @return arrayData : 項目
			 * @throws 		SystemException			システムエラー
			 */
			//データ抽出テーブル抽出
			public ArrayList getDataExtract(String _strConnectDbDiv, String _strDataBaseCd,String _strSkipCode, String _strDataExtractCd) throws SystemException {
					String startMethod = this.getClass().getName() + ".getDataExtract";
					DataAccessController dataAccessController = null;
					DataGetComDAOIF dao = null;
					SepMDataExtractDAOObject objDataExtract = null;
					ArrayList arrayData = null;
					String strDataExtractSql = null;
					String strTblName = null;

					DataGetComDAOObject[] valueDivControl= null;
					String strClmCode = null;
					String strClmName = null;
					Hashtable valueDivHashTable;
					DataGetComDAOObject[] valueSetupClm = null;

					int intSelectDataCount = 0;

				try{
					try{
						dataAccessController = DataManager.getDataManager().getDataAccessController();
						dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

						arrayData = new ArrayList();

						//データ抽出マスタからSQLを取得
						objDataExtract = dao.selectDataExtract(_strDataExtractCd);
						// An unknown extract code gives an empty list. The inner finally still
						// calls closeSystemDatabase.
						if( objDataExtract == null) {return arrayData;}
						strDataExtractSql = objDataExtract.strDATA_EXTRACT_SQL;
						strTblName = objDataExtract.strDATA_EXTRACT_TBL_NAME;

						// Setup division "01" takes the columns from the configured items; any
						// other division runs the stored SQL to count its columns. A null division
						// makes equals throw.
						if(objDataExtract.strDATA_EXTRACT_SETUP_DIV.equals("01")){

							//クエリ実行が設定ではない場合
							valueSetupClm = dao.selectExtractClmData(_strDataExtractCd);

							// コネクション接続(データベースへ接続)
							if (!DataUtil.isNull(_strConnectDbDiv)) {dao.connectSystemDatabase(_strConnectDbDiv);}

							if(!DataUtil.isNull(strTblName)){
								// The table name goes in the third argument, the skip-code
								// position, with an empty table ID. The fallback order is the same
								// as in getDBClmList.
								valueDivControl = dao.getExUdColumnDiv(_strDataBaseCd,"",strTblName);
								if(valueDivControl==null || valueDivControl.length==0){
									valueDivControl = dao.getDBColumnDiv(_strDataBaseCd,"",strTblName);
								}

							}
							// When the table yields no column list, the configured columns serve as
							// both the list and the lookup set, so each item keeps its configured
							// name (or its code when the name is empty).
							if (valueDivControl ==null){
								//テーブルから取得できない場合は設定項目をそのまま使う
								valueDivControl = valueSetupClm;
							}

							// The output has one entry per configured column, numbered from 1 by
							// position. The name is the table's column name when the code matches,
							// or the code when that name is empty, and otherwise the configured
							// name. For configured [("C1","Qty"),("C9","")] and a table listing
							// only C1 as "Quantity", the result is (1,"Quantity") and (2,"").
							if(valueSetupClm != null){
								for(int i =0 ; valueSetupClm.length > i; i++) {
									strClmCode = valueSetupClm[i].divCode;
									strClmName = valueSetupClm[i].divName;

									for(int ii =0 ; valueDivControl.length > ii; ii++) {
										if (valueDivControl[ii].divCode.equals(strClmCode)){

											if(!DataUtil.isNull(valueDivControl[ii].divName)){
												strClmName = valueDivControl[ii].divName;
											}else{
												strClmName = valueDivControl[ii].divCode;
											}

											break;

										}

									}

									valueDivHashTable= new Hashtable();
									valueDivHashTable.put("divCode",String.valueOf(i+1));
									valueDivHashTable.put("divName",strClmName);
									arrayData.add(valueDivHashTable);

								}
							}

						}else{
							//クエリ実行が設定の場合
							if(strDataExtractSql !=null){

								// コネクション接続(データベースへ接続)
								if (!DataUtil.isNull(_strConnectDbDiv)) {dao.connectSystemDatabase(_strConnectDbDiv);}

								//SQLの置換項目をダミー値に置き換えて実行結果の項目数を取得する
								strDataExtractSql = strDataExtractSql.replaceAll("\\[user\\_cd\\]","'1'");
								// Each placeholder becomes a quoted literal so the SQL can run
								// without real values. User, company and organization items become
								// '1', and each date item gets a fixed value in the format its
								// name gives. The result is used only to size the item list.
								strDataExtractSql = strDataExtractSql.replaceAll("\\[user\\_name\\]","'1'");
								strDataExtractSql = strDataExtractSql.replaceAll("\\[company\\_cd\\]","'1'");
								strDataExtractSql = strDataExtractSql.replaceAll("\\[company\\_name\\]","'1'");
								strDataExtractSql = strDataExtractSql.replaceAll("\\[orgn\\_cd\\]","'1'");
								strDataExtractSql = strDataExtractSql.replaceAll("\\[orgn\\_name\\]","'1'");
								strDataExtractSql = strDataExtractSql.replaceAll("\\[date\\_yyyymmdd\\]","'20001210'");
								strDataExtractSql = strDataExtractSql.replaceAll("\\[date\\_yyyymm\\]","'200012'");
								strDataExtractSql = strDataExtractSql.replaceAll("\\[date\\_mmdd\\]","'1210'");
								strDataExtractSql = strDataExtractSql.replaceAll("\\[date\\_yyyy\\]","'2000'");
								strDataExtractSql = strDataExtractSql.replaceAll("\\[date\\_mm\\]","'12'");
								strDataExtractSql = strDataExtractSql.replaceAll("\\[date\\_dd\\]","'10'");

								// Numbered placeholders [0] through [9] also become '1'. Higher
								// numbers such as [10] stay in the SQL as written.
								for(int i =0; i < 10; i++) {
									strDataExtractSql = strDataExtractSql.replaceAll("\\[" + i + "\\]","'1'");
								}

								// The integer from selectDataFromSql sets how many items are
								// listed. Each item is numbered from 1 and labelled "項目" plus its
								// number, so 3 gives 項目1, 項目2 and 項目3.
								intSelectDataCount = dao.selectDataFromSql(strDataExtractSql);

								if(intSelectDataCount > 0){
									for(int i =0; i < intSelectDataCount; i++) {
										valueDivHashTable= new Hashtable();
										valueDivHashTable.put("divCode",String.valueOf(i+1));
										valueDivHashTable.put("divName","項目" + (i+1));

										arrayData.add(valueDivHashTable);

									}
								}
							}

						}
					}finally{
						// Either branch may have switched the connection. This closes it before
						// the controller is released, on the early return as well.
						if(dao!= null){
							dao.closeSystemDatabase();
						}
					}

				}catch (Exception e) {
					// エラーログの出力
						SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
						throw new SystemException(e.getMessage(), e);
				}finally{
					if(dataAccessController != null){
						dataAccessController.release();
					}
				}

				return arrayData;
			}

			/**
			 *　
			 * <P>getDataExtractTreeメソッド </P>
			 * <P> データ抽出ツリー取得(実行) </P>
			 *　
			 * @param _strParentFormCategoryCd : 親フォームカテゴリーコード
			 * @param _objLocale : オブジェクトロケール
			 * @param _dao : DAOのオブジェクト
			 *
			 * @return arrayReturnFormCategory : 取得データ
			 * @throws 		SystemException			システムエラー
			 *　
			 *　
			 */
			// ツリーを返す
			private ArrayList getDataExtractTree(String _strParentFormCategoryCd, SepLocaleFormCategory _objLocale, DataGetComDAOIF _dao) throws SystemException {
				String startMethod = this.getClass().getName() + ".getDataExtractTree";

				ArrayList arrayFormCategory = null;
				SepMDataExtractDAOObject[] arrayForm = null;
				ArrayList arrayReturnFormCategory = null;
				ArrayList valueDivControlArrayList = null;

				MasterGetCom masterGetCom = null;
				String strFormCategoryFullName = null;
				Hashtable hashTable = null;
				Hashtable valueDivHashTable = null;
				String strDataExtractFullName = null;
				SepMDataExtractDAOObject valueDataExtract = null;

				try{
					masterGetCom = new MasterGetCom();
					arrayReturnFormCategory = new ArrayList();
					// Builds one level of the tree: the child categories of kind "03" and the
					// extracts directly in this category. When both are empty the method returns
					// an empty list, and the parent then drops this category.
					arrayFormCategory = _dao.selectFormCategory("03", _strParentFormCategoryCd);
					arrayForm = _dao.selectDataExtractInCategory(_strParentFormCategoryCd);

					//１つもない場合はなにもかえさない
					if ( arrayFormCategory.size() == 0 && arrayForm.length == 0){return arrayReturnFormCategory;}

					for(int i = 0;i<arrayFormCategory.size();i++){
						//フォームカテゴリー
						hashTable = (Hashtable)arrayFormCategory.get(i);

						//カテゴリーツリー
						valueDivControlArrayList = getDataExtractTree((String)hashTable.get("FORM_CATEGORY_CD"),_objLocale,_dao);

						//空のフォルダは結果から除外する。
						if (valueDivControlArrayList.size() > 0){
							//フォームカテゴリーのフルネーム取得
							strFormCategoryFullName = masterGetCom.getFormCategoryFullName((String)hashTable.get("FORM_CATEGORY_CD"),"03");

							// A category node appears only when its subtree is non-empty. It
							// carries cd, the localized name, the full name, select_enable false
							// and its child list.
							valueDivHashTable = new Hashtable();
							valueDivHashTable.put("cd",hashTable.get("FORM_CATEGORY_CD"));
							valueDivHashTable.put("name",_objLocale.getIndicateName((String)hashTable.get("FORM_CATEGORY_NAME")));
							valueDivHashTable.put("fullname",strFormCategoryFullName);
							valueDivHashTable.put("select_enable",new Boolean(false));
							valueDivHashTable.put("childnode",valueDivControlArrayList);

							arrayReturnFormCategory.add(valueDivHashTable);
						}

					}


					// Extracts follow the categories in the same list. Each is marked selectable,
					// carries its setup division under "div" and has an empty childnode list.
					for(int i = 0;i<arrayForm.length;i++){
						//フォーム

						strDataExtractFullName = masterGetCom.getDataExtractFullName(arrayForm[i].strDATA_EXTRACT_CD,arrayForm[i].strDATA_EXTRACT_CATEGORY_CD);

						// SepLocaleDataExtract returns the row with its name set for the current
						// locale, and the fields are read from that object.
						valueDataExtract = (SepMDataExtractDAOObject)new SepLocaleDataExtract(getLocale(),arrayForm[i].strDATA_EXTRACT_CD).setIndicateName(arrayForm[i]);

						valueDivHashTable = new Hashtable();
						valueDivHashTable.put("cd",valueDataExtract.strDATA_EXTRACT_CD);
						valueDivHashTable.put("name",valueDataExtract.strDATA_EXTRACT_NAME);
						valueDivHashTable.put("div",valueDataExtract.strDATA_EXTRACT_SETUP_DIV);
						valueDivHashTable.put("fullname",strDataExtractFullName);
						valueDivHashTable.put("select_enable",new Boolean(true));
						valueDivHashTable.put("childnode",new ArrayList());

						arrayReturnFormCategory.add(valueDivHashTable);

					}

				}catch (Exception e) {
					// エラーログの出力
					SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(),"_strParentFormCategoryCd="+_strParentFormCategoryCd);
					throw new SystemException(e.getMessage(), e);
				}finally{
				}
				return arrayReturnFormCategory;
			}

			/**
			 *
			 *　
			 * <P>getInputFormTreeメソッド </P>
			 * <P> 入力フォームツリー取得 </P>
			 *　
			 * @return arrayInputForm : 入力フォームツリー
			 * @throws 		SystemException			システムエラー
			 *　
			 *　
			 */
			// 入力フォームツリー取得
			public ArrayList getInputFormTree() throws SystemException {
				String startMethod = this.getClass().getName() + ".getInputFormTree";
				DataAccessController dataAccessController = null;
				DataGetComDAOIF dao = null;
				ArrayList arrayInputForm = null;

				try{
					dataAccessController = DataManager.getDataManager().getDataAccessController();
					dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

					// Root of the input-form tree, with category kind "01".
					arrayInputForm = getInputFormTree("", new SepLocaleFormCategory(getLocale(), "01"),dao);


				}catch (Exception e) {
				// エラーログの出力
					SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
					throw new SystemException(e.getMessage(), e);
				}finally{
					if(dataAccessController != null){
						dataAccessController.release();
					}
				}
				return arrayInputForm;
			}

			/**
			 *　
			 * <P>getInputFormTreeメソッド </P>
			 * <P> 入力フォームツリー取得(実行) </P>
			 *　
			 * @param _strParentFormCategoryCd : 親フォームカテゴリーコード
			 * @param _objLocale : オブジェクトロケール
			 * @param _dao : DAOのオブジェクト
			 *
			 * @return arrayReturnFormCategory : 取得データ
			 * @throws 		SystemException			システムエラー
			 *　
			 *　
			 */
			// ツリーを返す
			private ArrayList getInputFormTree(String _strParentFormCategoryCd, SepLocaleFormCategory _objLocale, DataGetComDAOIF _dao) throws SystemException {
				String startMethod = this.getClass().getName() + ".getInputFormTree";

				ArrayList arrayFormCategory = null;
				SepMInputFormDAOObject[] arrayForm = null;
				ArrayList arrayReturnFormCategory = null;
				ArrayList valueDivControlArrayList = null;

				MasterGetCom masterGetCom = null;
				String strFormCategoryFullName = null;
				Hashtable hashTable = null;
				Hashtable valueDivHashTable = null;
				SepMInputFormDAOObject valueInputForm = null;

				try{
					masterGetCom = new MasterGetCom();
					arrayReturnFormCategory = new ArrayList();
					// Same recursion as the data-extract tree, for input forms and categories of
					// kind "01".
					arrayFormCategory = _dao.selectFormCategory("01", _strParentFormCategoryCd);
					arrayForm = _dao.selectInputFormInCategory(_strParentFormCategoryCd);

					//１つもない場合はなにもかえさない
					if ( arrayFormCategory.size() == 0 && arrayForm.length == 0){return arrayReturnFormCategory;}

					for(int i = 0;i<arrayFormCategory.size();i++){
						//フォームカテゴリー
						hashTable = (Hashtable)arrayFormCategory.get(i);

						//カテゴリーツリー
						valueDivControlArrayList = getInputFormTree((String)hashTable.get("FORM_CATEGORY_CD"),_objLocale,_dao);

						//空のフォルダは結果から除外する。
						if (valueDivControlArrayList.size() > 0){
							//入力フォームカテゴリーのフルネーム取得
							strFormCategoryFullName = masterGetCom.getFormCategoryFullName((String)hashTable.get("FORM_CATEGORY_CD"),"01");

							valueDivHashTable = new Hashtable();
							valueDivHashTable.put("cd",hashTable.get("FORM_CATEGORY_CD"));
							valueDivHashTable.put("name",_objLocale.getIndicateName((String)hashTable.get("FORM_CATEGORY_NAME")));
							valueDivHashTable.put("fullname",strFormCategoryFullName);
							valueDivHashTable.put("select_enable",new Boolean(false));
							valueDivHashTable.put("childnode",valueDivControlArrayList);

							arrayReturnFormCategory.add(valueDivHashTable);
						}

					}


					for(int i = 0;i<arrayForm.length;i++){
						//フォーム
						String strNewestVersion = masterGetCom.getExMInputFormNewestVersion(arrayForm[i].strINPUT_FORM_CD);
						// The newest version of each form selects the localized name, which serves
						// as both name and fullname. Category nodes instead get the full path from
						// getFormCategoryFullName.
						valueInputForm =(SepMInputFormDAOObject)new SepLocaleInputForm(getLocale(),arrayForm[i].strINPUT_FORM_CD,strNewestVersion).setIndicateName(arrayForm[i]);

						valueDivHashTable = new Hashtable();
						valueDivHashTable.put("cd",valueInputForm.strINPUT_FORM_CD);
						valueDivHashTable.put("name",valueInputForm.strINPUT_FORM_DIV_NAME);
						valueDivHashTable.put("fullname",valueInputForm.strINPUT_FORM_DIV_NAME);
						valueDivHashTable.put("select_enable",new Boolean(true));
						valueDivHashTable.put("childnode",new ArrayList());

						arrayReturnFormCategory.add(valueDivHashTable);

					}

				}catch (Exception e) {
					// エラーログの出力
					SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(),"_strParentFormCategoryCd="+_strParentFormCategoryCd);
					throw new SystemException(e.getMessage(), e);
				}finally{
				}
				return arrayReturnFormCategory;
			}

			/**
			 *
			 *　
			 * <P>getOutputFormTreeメソッド </P>
			 * <P> 出力フォームツリー取得 </P>
			 *　
			 * @return arrayOutputForm : 出力フォームツリー
			 * @throws 		SystemException			システムエラー
			 *　
			 *　
			 */
			// 出力フォームツリー取得
			public ArrayList getOutputFormTree() throws SystemException {
				String startMethod = this.getClass().getName() + ".getOutputFormTree";
				DataAccessController dataAccessController = null;
				DataGetComDAOIF dao = null;
				ArrayList arrayOutputForm = null;

				try{
					dataAccessController = DataManager.getDataManager().getDataAccessController();
					dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

					// Root of the output-form tree, with category kind "02".
					arrayOutputForm = getOutputFormTree("", new SepLocaleFormCategory(getLocale(), "02"),dao);


				}catch (Exception e) {
				// エラーログの出力
					SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
					throw new SystemException(e.getMessage(), e);
				}finally{
					if(dataAccessController != null){
						dataAccessController.release();
					}
				}
				return arrayOutputForm;
			}

			/**
			 *　
			 * <P>getOutputFormTreeメソッド </P>
			 * <P> 出力フォームツリー取得(実行) </P>
			 *　
			 * @param _strParentFormCategoryCd : 親フォームカテゴリーコード
			 * @param _objLocale : オブジェクトロケール
			 * @param _dao : DAOのオブジェクト
			 *
			 * @return arrayReturnFormCategory : 取得データ
			 * @throws 		SystemException			システムエラー
			 *　
			 *　
			 */
			// ツリーを返す
			private ArrayList getOutputFormTree(String _strParentFormCategoryCd, SepLocaleFormCategory _objLocale, DataGetComDAOIF _dao) throws SystemException {
				String startMethod = this.getClass().getName() + ".getInputFormTree";

				ArrayList arrayFormCategory = null;
				SepMOutputFormDAOObject[] arrayForm = null;
				ArrayList arrayReturnFormCategory = null;
				ArrayList valueDivControlArrayList = null;

				MasterGetCom masterGetCom = null;
				String strFormCategoryFullName = null;
				Hashtable hashTable = null;
				Hashtable valueDivHashTable = null;
				SepMOutputFormDAOObject valueOutputForm = null;

				try{
					masterGetCom = new MasterGetCom();
					arrayReturnFormCategory = new ArrayList();
					// Same recursion again, for output forms and categories of kind "02".
					arrayFormCategory = _dao.selectFormCategory("02", _strParentFormCategoryCd);
					arrayForm = _dao.selectOutputFormInCategory(_strParentFormCategoryCd);

					//１つもない場合はなにもかえさない
					if ( arrayFormCategory.size() == 0 && arrayForm.length == 0){return arrayReturnFormCategory;}

					for(int i = 0;i<arrayFormCategory.size();i++){
						//フォームカテゴリー
						hashTable = (Hashtable)arrayFormCategory.get(i);

						//カテゴリーツリー
						valueDivControlArrayList = getOutputFormTree((String)hashTable.get("FORM_CATEGORY_CD"),_objLocale,_dao);

						//空のフォルダは結果から除外する。
						if (valueDivControlArrayList.size() > 0){
							//出力フォームカテゴリーのフルネーム取得
							strFormCategoryFullName = masterGetCom.getFormCategoryFullName((String)hashTable.get("FORM_CATEGORY_CD"),"02");

							valueDivHashTable = new Hashtable();
							valueDivHashTable.put("cd",hashTable.get("FORM_CATEGORY_CD"));
							valueDivHashTable.put("name",_objLocale.getIndicateName((String)hashTable.get("FORM_CATEGORY_NAME")));
							valueDivHashTable.put("fullname",strFormCategoryFullName);
							valueDivHashTable.put("select_enable",new Boolean(false));
							valueDivHashTable.put("childnode",valueDivControlArrayList);

							arrayReturnFormCategory.add(valueDivHashTable);
						}

					}


					for(int i = 0;i<arrayForm.length;i++){
						//フォーム

						valueOutputForm =(SepMOutputFormDAOObject)new SepLocaleOutputForm(getLocale(),arrayForm[i].strOUTPUT_FORM_CD).setIndicateName(arrayForm[i]);


						// Output forms are localized by form code alone and, as with input forms,
						// name and fullname are the same.
						valueDivHashTable = new Hashtable();
						valueDivHashTable.put("cd",valueOutputForm.strOUTPUT_FORM_CD);
						valueDivHashTable.put("name",valueOutputForm.strOUTPUT_FORM_DIV_NAME);
						valueDivHashTable.put("fullname",valueOutputForm.strOUTPUT_FORM_DIV_NAME);
						valueDivHashTable.put("select_enable",new Boolean(true));
						valueDivHashTable.put("childnode",new ArrayList());

						arrayReturnFormCategory.add(valueDivHashTable);

					}

				}catch (Exception e) {
					// エラーログの出力
					SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(),"_strParentFormCategoryCd="+_strParentFormCategoryCd);
					throw new SystemException(e.getMessage(), e);
				}finally{
				}
				return arrayReturnFormCategory;
			}

			/**
			 *
			 *　
			 * <P>getOutputFormTargetTableメソッド </P>
			 * <P> 出力フォームの対象テーブル取得</P>
			 *　
			 * @param _strFormCd : フォームコード
			 * @return arraySepOutputFormSetup : 出力設定テーブル
			 * @throws 		SystemException			システムエラー
			 *　
			 */
			public SepOutputFormSetupDAOObject[] getOutputFormTargetTable(String _strFormCd) throws SystemException {
				String startMethod = this.getClass().getName() + ".getOutputFormTargetTable";
				DataAccessController dataAccessController = null;
				DataGetComDAOIF dao = null;
				SepOutputFormSetupDAOObject[] arraySepOutputFormSetup = null;

				try {
					dataAccessController = DataManager.getDataManager().getDataAccessController();
					dao = (DataGetComDAOIF) dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);
					// Returns the output setup rows that name the form's target tables, as the DAO
					// selects them.
					arraySepOutputFormSetup = dao.selectOutputFormTargetTable(_strFormCd);
                } catch (Exception e) {
                	// エラーログの出力
                    SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
					throw new SystemException(e.getMessage(), e);
                } finally {
                	if (dataAccessController != null) {
                		dataAccessController.release();
                	}
                }
				return arraySepOutputFormSetup;
			}

			/**
			 *
			 *
			 *　
			 * <P> getOutputFormOutputArticleメソッド </P>
			 * <P>　出力フォームの出力項目を設定順に取得</P>
			 *　
			 * @param _strFormCd フォームコード
			 * @return arraySepOutputFormSetup 出力内容一覧
			 * @throws 		SystemException			システムエラー
			 */
			public SepOutputFormSetupDAOObject[] getOutputFormOutputArticle(String _strFormCd) throws SystemException {
				String startMethod = this.getClass().getName() + ".getOutputFormOutputArticle";
				DataAccessController dataAccessController = null;
				DataGetComDAOIF dao = null;

				SepOutputFormSetupDAOObject[] arraySepOutputFormSetup = null;

				try {
					dataAccessController = DataManager.getDataManager().getDataAccessController();
					dao = (DataGetComDAOIF) dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);
					// Returns the output setup rows in the order the DAO gives them.
					arraySepOutputFormSetup = dao.selectOutputFormOutputArticle(_strFormCd);

                } catch (Exception e) {
                	// エラーログの出力
                    SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
					throw new SystemException(e.getMessage(), e);
                } finally {
                	if (dataAccessController != null) {
                		dataAccessController.release();
                	}
                }
				return arraySepOutputFormSetup;
			}

			/**
			 *
			 *
			 *　
			 * <P> getOutputFormOutputSortメソッド </P>
			 * <P>　ソート設定を取得</P>
			 *　
			 * @param _strFormCd フォームコード
			 * @return 出力内容一覧
			 * @throws 		SystemException			システムエラー
			 */
			public SepOutputFormSetupDAOObject[] getOutputFormOutputSort(String _strFormCd) throws SystemException {
				String startMethod = this.getClass().getName() + ".getOutputFormOutputSort";
				DataAccessController dataAccessController = null;
				DataGetComDAOIF dao = null;

				ArrayList arraySepOutputFormSetupAsc = null;
				ArrayList arraySepOutputFormSetupAscFlg = null;
				ArrayList arraySepOutputFormSetupDesc = null;

				try {
					dataAccessController = DataManager.getDataManager().getDataAccessController();
					dao = (DataGetComDAOIF) dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);
					// Three queries: "00" without the flag, "00" with the flag, then "01". Their
					// results are appended in that order to the first list, so every "00" row
					// comes before every "01" row.
					arraySepOutputFormSetupAsc = dao.selectOutputFormOutputSort(_strFormCd,"00",false);
					arraySepOutputFormSetupAscFlg = dao.selectOutputFormOutputSort(_strFormCd,"00",true);
					arraySepOutputFormSetupDesc = dao.selectOutputFormOutputSort(_strFormCd,"01",false);

					arraySepOutputFormSetupAsc.addAll(arraySepOutputFormSetupAscFlg);
					arraySepOutputFormSetupAsc.addAll(arraySepOutputFormSetupDesc);

					// The return inside try still runs finally, so the controller is released
					// before the array is handed back.
					return (SepOutputFormSetupDAOObject[]) arraySepOutputFormSetupAsc.toArray(new SepOutputFormSetupDAOObject[arraySepOutputFormSetupAsc.size()]);

                } catch (Exception e) {
                	// エラーログの出力
                    SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
					throw new SystemException(e.getMessage(), e);
                } finally {
                	if (dataAccessController != null) {
                		dataAccessController.release();
                	}
                }
			}

			/**
			 *
			 *
			 *　
			 * <P> replaceCrlfメソッド </P>
			 * <P>　文字列中の改行コードを<CRLF>から\nへ変換メソッド</P>
			 *
			 * @param _strStringData 文字列
			 * @return 改行コードを変換した文字列
			 */
			public String replaceCrlf(String _strStringData) {

				// Null or empty input gives "", so callers never receive null.
				if (DataUtil.isNull(_strStringData))
				return "";

				// Carriage returns are removed before <CRLF> markers become newlines, so
				// "a<CRLF>b\r\n" ends as "a\nb\n".
				String str = _strStringData;

				// \rは取り除く
				str = str.replaceAll("\r","");

				// 改行コードを持っている部分は\nに変換する
				str = str.replaceAll("<CRLF>","\n");

				return str;
			}




			/**
			 *　
			 * <P>getParentOrgListメソッド </P>
			 * <P>上位組織取得</P>
			 *　
			 * @param _strUserCd : 申請者コード
			 * @param _targetDate : 申請日
			 *
			 * @return arrayParentOrgList : 上位組織一覧
			 * @throws 		SystemException			システムエラー
			 *
			 */
			//上位組織取得
			public ArrayList getParentOrgList(String _strUserCd, Date _targetDate) throws SystemException {
				String startMethod = this.getClass().getName() + ".getParentOrgList";

				DataAccessController dataAccessController = null;
				ScmDataGetComDAOIF objScmDataGetComDAOIF = null;
				DataGetComDAOIF dao = null;


				String strVersionCd = "";

				ArrayList arrayOrgCd = null;
				ArrayList arrayParentOrgList = null;

				try {
					dataAccessController = DataManager.getDataManager().getDataAccessController();
					// Two DAOs come from the same controller: the shared DAO resolves the company
					// version and this module's DAO finds the parents. One release frees both.
					objScmDataGetComDAOIF = (ScmDataGetComDAOIF) dataAccessController.getDAO("scm_common", "ScmDataGetComDAO", strLoginGroupId);
					dao = (DataGetComDAOIF) dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

					//会社
					strVersionCd = DateUtil.toDateTimeZero(_targetDate);
					// The target date, passed through toDateTimeZero, selects the company version
					// in force for the in-house code held by the paramCom field.
					strVersionCd = objScmDataGetComDAOIF.selectCompanyVersion(paramCom.getInhouseCd(), strVersionCd);

					//組織の取得
					arrayOrgCd = getOrganization(_strUserCd,_targetDate);

						// Finds the parent organizations of every organization the user belongs to
						// on the target date, within that company version.
						arrayParentOrgList = dao.selectOrganizationParent(paramCom.getInhouseCd(), strVersionCd, arrayOrgCd);

				} catch (Exception e) {
					// エラーログの出力
					ScmLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(),"_strUserCd="+_strUserCd);
					throw new SystemException(e.getMessage(), e);
				} finally {
					if (dataAccessController != null){
						dataAccessController.release();
					}
				}

				return arrayParentOrgList;
			}

			/**
			 *　
			 * <P>isParentOrgメソッド </P>
			 * <P>上位組織判定</P>
			 *　
			 * @param _strUserCd : 判定ユーザーコード
			 * @param _targetDate : 対象日
			 *
			 * @return arrayParentOrgList : 上位組織一覧
			 * @throws 		SystemException			システムエラー
			 *
			 */
			//   上位組織判定
			public ArrayList isParentOrg(String _strUserCd, Date _targetDate) throws SystemException {
				String startMethod = this.getClass().getName() + ".getParentOrgList";

				DataAccessController dataAccessController = null;
				ScmDataGetComDAOIF objScmDataGetComDAOIF = null;
				DataGetComDAOIF dao = null;


				String strVersionCd = "";

				ArrayList arrayOrgCd = null;
				ArrayList arrayParentOrgList = null;

				try {
					dataAccessController = DataManager.getDataManager().getDataAccessController();
					// Performs the same lookups as getParentOrgList and returns the same list.
					objScmDataGetComDAOIF = (ScmDataGetComDAOIF) dataAccessController.getDAO("scm_common", "ScmDataGetComDAO", strLoginGroupId);
					dao = (DataGetComDAOIF) dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

					//会社
					strVersionCd = DateUtil.toDateTimeZero(_targetDate);
					strVersionCd = objScmDataGetComDAOIF.selectCompanyVersion(paramCom.getInhouseCd(), strVersionCd);

					//組織の取得
					arrayOrgCd = getOrganization(_strUserCd,_targetDate);

						arrayParentOrgList = dao.selectOrganizationParent(paramCom.getInhouseCd(), strVersionCd, arrayOrgCd);


				} catch (Exception e) {
					// エラーログの出力
					ScmLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(),"_strUserCd="+_strUserCd);
					throw new SystemException(e.getMessage(), e);
				} finally {
					if (dataAccessController != null){
						dataAccessController.release();
					}
				}
				return arrayParentOrgList;
			}


			/**
			 *　 getOrgnEnableFlg
			 * <P>指定した組織が有効かのフラグを返す</P>
			 *　
			 * @param _strOrgnCd : 判定する組織コード(会社も含まれる)
			 *
			 * @return strEnableFlg : 有効フラグ
			 * @throws 		SystemException			システムエラー
			 *
			 */
			//   組織有効フラグ取得
			public String getOrgnEnableFlg(String _strOrgnCd) throws SystemException {
				String startMethod = this.getClass().getName() + ".getParentOrgList";

				DataAccessController dataAccessController = null;

				DataGetComDAOIF dao = null;


				String strEnableFlg = null;

				try {
					dataAccessController = DataManager.getDataManager().getDataAccessController();
					dao = (DataGetComDAOIF) dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);


						// Returns the enable flag the DAO stores for the organization or company
						// code.
						strEnableFlg = dao.selectOrgnEnableFlg(_strOrgnCd);


				} catch (Exception e) {
					// エラーログの出力
					ScmLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(),"_strOrgnCd="+_strOrgnCd);
					throw new SystemException(e.getMessage(), e);
				} finally {
					if (dataAccessController != null){
						dataAccessController.release();
					}
				}

				return strEnableFlg;
			}



	/**
	 * 休日かを判断する
	 *
	 * @param _groupId   グループID
	 * @param _targetDate 対象日付
	 *
	 * @return 休日か否か（true:休日 false..営業日）
	 *
	 * @throws SystemException スーパークラスで補足されるシステムエラー
	 */
	public static boolean isWorkYmdHoliday(String _groupId, Date _targetDate)  throws SystemException {

		CalendarManager manager = null;
		DayInfo dayInfo = null;
		boolean bln = false;

		try {
			//カレンダーマネージャの取得
			manager = new CalendarManager (_groupId);
			//日付情報の取得
			dayInfo =  manager.getDayInfo(manager.getCategorizedCalendarInfos(manager.getDefaultCalendarId()), _targetDate);

			// The day counts as a holiday when the default calendar of the given group marks it as
			// a holiday or a national holiday.
			if(dayInfo.isHoliday() || dayInfo.isNationalHoliday()){
				bln = true;
			} else {
				//参考
				CalendarInfo calendarInfo[] = dayInfo.getCalendarInfo();
				for (int i = 0; i < calendarInfo.length; i++) {
					CalendarInfo tmpCalendarInfo = calendarInfo[i];
				}
			}

		} catch (Exception e) {
			// Any failure, including a null DayInfo, is wrapped without logging.
			throw new SystemException(e);
		}

		return bln;
	}

	/**
	 * 対象日付の曜日コードを取得する
	 *
	 *
	 * @param   _targetDate 対象日付
	 *
	 * @return  曜日コード
	 *
	 * @throws SystemException スーパークラスで補足されるシステムエラー
	 */
	public String getDayOfWeek( Date _targetDate ) throws SystemException {
		String week = null;
		Calendar workCalendar = Calendar.getInstance();
		workCalendar.setTime(_targetDate);
		// Maps Calendar.DAY_OF_WEEK to two-digit codes, from "01" for Sunday to "07" for Saturday,
		// so a Wednesday gives "04". Calendar.getInstance uses the default time zone. A null date
		// throws NullPointerException.
		switch (workCalendar.get(Calendar.DAY_OF_WEEK)) {

                case Calendar.SUNDAY:	//日曜日
                    week = "01";
                    break;

                case Calendar.MONDAY:
                    week = "02";
                    break;

                case Calendar.TUESDAY:
                    week = "03";
                    break;

                case Calendar.WEDNESDAY:
                    week = "04";
                    break;

                case Calendar.THURSDAY:
                    week = "05";
                    break;

                case Calendar.FRIDAY:
                    week = "06";
                    break;

                case Calendar.SATURDAY:
                    week = "07";
                    break;

            }

        return week;

    }

	/**
	 *
	 * <P> editString表示メソッド </P>
	 * <P> アンダースコア区切りの文字列を先頭大文字のキャメルケースに変換する</P>
	 *
	 * @param _java 変換対象文字列
	 * @return strJava 変換後文字列
	 */
	// アンダースコア区切りの文字列をキャメルケースに変換
	public String editString(String _java){
		// Lowercases the string, capitalizes the first character, then removes each underscore and
		// capitalizes the character after it: "USER_NAME" → "user_name" → "User_name" →
		// "UserName". The input must be non-empty, and every underscore needs a following
		// character, or substring throws.
		String strJava = _java.toLowerCase();
		String strEdit = "";
		String strBefore = strJava.substring(0,1);
		// replaceFirst takes a regular expression, so the first character and each "_x" pair are
		// matched as patterns. For letters and digits that is the literal text.
		strJava = strJava.replaceFirst(strBefore,strBefore.toUpperCase());
		// Each pass removes exactly one underscore, and the loop ends when none is left.
		while (chkContains(strJava,"_")){
			int intIndex = strJava.indexOf("_");
			strEdit= strJava.substring(intIndex ,intIndex+2) ;
			strJava = strJava.replaceFirst(strEdit,strEdit.toUpperCase().replaceAll("_",""));
		}
		return strJava;
	}
	/**
	 *
	 * <P> chkContains表示メソッド </P>
	 * <P> 文字列の有無チェック</P>
	 *
	 * @param _str 文字列
	 * @param _chkStr 確認文字列
	 * @return false 無
	 * @return true 有
	 */
	// 文字列の有無チェック
	private static boolean chkContains(String _str, String _chkStr) {


		boolean blnReturn = false;
		int indexOfChar = 0;

		// Null or empty input gives false.
		if (DataUtil.isNull(_str)) return blnReturn;
		indexOfChar = _str.indexOf(_chkStr);

		if(indexOfChar != -1) {
			blnReturn = true;
		}
		return blnReturn;

	}
			/**
			 *　
			 * <P>selectDepartmentCdメソッド </P>
			 * <P>所属部門取得</P>
			 *　
			 * @param _infoUserAuthCondition :権限取得条件
			 *
			 * @return arrayDepartmentCd : 部門
			 * @throws 		SystemException			システムエラー
			 *
			 */
			//所属部門取得
			public ArrayList selectDepartmentCd(UserAuthConditionInfo _infoUserAuthCondition) throws SystemException {
				String startMethod = this.getClass().getName() + ".selectDepartmentCd";

				DataAccessController dataAccessController = null;
				DataGetComDAOIF dao = null;

				ArrayList arrayDepartmentCd = null;

			try {
				dataAccessController = DataManager.getDataManager().getDataAccessController();
				dao = (DataGetComDAOIF) dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

				arrayDepartmentCd = new ArrayList();

				// The list created just above is replaced by the DAO result, so whatever the DAO
				// returns is passed back.
				arrayDepartmentCd = dao.selectDepartmentCd(_infoUserAuthCondition);

				} catch (Exception e) {
					// エラーログの出力
					SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(),"");
					throw new SystemException(e.getMessage(), e);
				} finally {
					if (dataAccessController != null){
						dataAccessController.release();
					}
				}
				return arrayDepartmentCd;
			}


			/**
			 *　 getReturnWfStatus
			 * <P>戻されたときのワークフローの状態を取得する</P>
			 *
			 *　
			 * @param _strProcessDefCd : 処理定義コード
			 * @param _strProcessCd : 処理コード
			 * @param _strVersionCd : バージョンコード
			 * @param _strActivityCd : アクティビティーコード
			 * @param _strParentProcessDefCd : 親処理定義コード
			 *
			 * @return strWfStatus : ワークフローの状態
			 *
			 * <P>起案済</P>
			 * <P>03</P>
			 * <P>レビュワー</P>
			 * <P>02</P>
			 *
			 *　
			 */
			//  差し戻し時のワークフロー状態の取得
			public String getReturnWfStatus(String _strProcessDefCd,String _strProcessCd,String _strVersionCd,String _strActivityCd,String _strParentProcessDefCd) throws SystemException  {
				String startMethod = this.getClass().getName() + ".getReturnWfStatus";
				String strWfStatus = "";
				FlowInfo objFlowInfo = null;

				SetFlowInfo setFlowInfo = null;
				jp.co.intra_mart.foundation.wkf.Process process = null;
				Map hashProcessInfo = null;

				try {

					// Flow information for the activity and information for the running process
					// are both fetched with the login group read from ScmDataGetCom.
					setFlowInfo = new SetFlowInfo(ScmDataGetCom.getLoginGroupId());
					objFlowInfo = setFlowInfo.getFlowInfo(_strProcessDefCd,_strVersionCd,_strActivityCd);


					process = new jp.co.intra_mart.foundation.wkf.Process(_strProcessDefCd,_strVersionCd,_strProcessCd,ScmDataGetCom.getLoginGroupId());
					hashProcessInfo = process.getProcessInfo();

					// "03" is returned when the process's parent definition equals
					// _strParentProcessDefCd and either the activity has no predecessor, or its
					// first predecessor has activity type "7" and is the flow's first activity.
					// Every other case gives "02". A null _strParentProcessDefCd throws, and the
					// exception is logged and rethrown.
					if (_strParentProcessDefCd.equals((String)hashProcessInfo.get("parent_process_def_cd"))){
						if (objFlowInfo.hasPrev()){//上がある
							if ( ((FlowInfo)objFlowInfo.getPrev().get(0)).getActivityType().equals("7") && ((FlowInfo)objFlowInfo.getPrev().get(0)).getActivityCd().equals(objFlowInfo.getFirst().getActivityCd())){
								strWfStatus = "03";
							}else{
								strWfStatus = "02";
							}
						}else{
							strWfStatus = "03";
						}
					}else{
						strWfStatus = "02";
					}

				} catch (Exception e) {
					// エラーログの出力
					SepLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
					throw new SystemException(e.getMessage(), e);
				}
				return strWfStatus;
			}

			/**
			 * ユーザーの名前を取得（取得できない場合はユーザーコード）
			 *
			 * @param _strUserCd ユーザーコード
			 * @param _targetDate 対象日
			 *
			 * @return strUserName ユーザー名
			 *
			 */
			public String getUserNameUserCd(String _strUserCd, Date _targetDate) throws SystemException  {
				String startMethod = this.getClass().getName() + ".getUserName";
				DataAccessController dataAccessController = null;
				String strUserName = null;

				try {


					// Falls back to the user code itself when no name is found, so the result is
					// empty only when the code is empty.
					strUserName = getUserName(_strUserCd,_targetDate);
					if (DataUtil.isNull(strUserName)){
						strUserName = _strUserCd;
					}
				} catch (Exception e) {
					// エラーログの出力
				ScmLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(),"_strUserCd="+_strUserCd);
				throw new SystemException(e.getMessage(), e);
				} finally {
					if(dataAccessController != null){
						dataAccessController.release();
					}
				}
				return DataUtil.toString(strUserName);
			}

			/**
			 *
			 *　
			 * <P>getDbIdメソッド </P>
			 * <P>データ抽出コードからDBIDを取得 </P>
			 *　
			 * @param _strDataExtractCd : データ抽出コード
			 * @return strDBID : DBID
			 * @throws 		SystemException			システムエラー
			 *　
			 */
			// マスタデータを取得
			public String getDbId(String _strDataExtractCd) throws SystemException{
				String startMethod = this.getClass().getName() + ".getDbId";
				DataAccessController dataAccessController = null;
				DataGetComDAOIF dao = null;
				String strDBID= null;

				try{
					dataAccessController = DataManager.getDataManager().getDataAccessController();
					dao = (DataGetComDAOIF)dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

					// Returns the DB ID stored for the data-extract code, passed through
					// DataUtil.toString.
					strDBID = dao.getDbId(_strDataExtractCd);

				}catch (Exception e) {
				// エラーログの出力
					ScmLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(),"_strDataExtractCd="+_strDataExtractCd);
					throw new SystemException(e.getMessage(), e);
				}finally{
					if(dataAccessController != null){
						dataAccessController.release();
					}
				}

				return DataUtil.toString(strDBID);
			}

			/**
			 *　
			 * <P>getIMAccountLocaleメソッド </P>
			 * <P>ユーザーのデフォルトロケールを取得</P>
			 *　
			 * @param _strUserCd : 申請者コード
			 *
			 * @return strLocale : 言語
			 * @throws 		SystemException			システムエラー
			 *
			 */
			//ユーザーのデフォルトロケール取得
			public String getIMAccountLocale(String _strUserCd) throws SystemException {
				String startMethod = this.getClass().getName() + ".getIMAccountLocale";
				Account objAccount = null;
				Locale objLocale = null;

				String strLocale = null;

				try {

					objAccount = getIMAccount(_strUserCd);
					// A missing account gives "" rather than an error.
					if (objAccount == null){return "";}

					// An account with no locale of its own takes the system default from
					// getSystemDefaultLocale.
					objLocale = objAccount.getLocale();
					if (objLocale == null){

						//システムデフォルトロケール取得
						strLocale = getSystemDefaultLocale();
					}else{
						//ユーザーデフォルトロケール
						strLocale = objLocale.toString();
					}

				} catch (Exception e) {
					// エラーログの出力
					ScmLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
					throw new SystemException(e.getMessage(), e);
				}
				return strLocale;
			}

			/**
			 *　
			 * <P>getSingleEscapeDataメソッド </P>
			 * <P>\、'のエスケープ処理</P>
			 *　
			 * @param _strDataString : 処理文字列
			 *
			 * @return strString : 処理文字列
			 * @throws 		SystemException			システムエラー
			 *
			 */
			//\、'のエスケープ処理
			public String getSingleEscapeData(String _strDataString) throws SystemException {
				String startMethod = this.getClass().getName() + ".getSingleEscapeData";

				String strString = "";

				try {
					if (DataUtil.isNull(_strDataString)){return strString;}
					// Each single quote becomes \' and each backslash becomes \\, so O'Neil\x
					// becomes O\'Neil\\x. Other characters are copied unchanged.
					for (int i =0;i<_strDataString.length();i++){
						if (_strDataString.substring(i,i+1).equals("'")){
							strString = strString.concat("\\'");
						} else if (_strDataString.substring(i,i+1).equals("\\")){
							strString = strString.concat("\\\\");
						} else {
							strString = strString.concat(_strDataString.substring(i,i+1));
						}
					}

				} catch (Exception e) {
					// エラーログの出力
					ScmLogCom.getInstance().logExceptionInfo(startMethod, e.getMessage(), "");
					throw new SystemException(e.getMessage(), e);
				}
				return strString;
			}
}
