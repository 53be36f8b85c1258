/*
 * Test-runs the data collection SQL entered on the entry screen against the chosen external
 * database and reports the outcome as a message. service turns the screen's SQL items into a table
 * of condition values and gathers the login user's name, main company, division and the current
 * date. It then connects with the controller's database ID, runs the SQL and closes the connection
 * in a finally block. A failed run is not thrown: its ApplicationException becomes a warning
 * message, so the caller learns success or failure only from strErrorMessage.
 */
package jp.co.elravex.sprist.sep.master.event;

import java.util.Date;
import java.util.Hashtable;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.dao.InputFormComDAOIF;
import jp.co.elravex.sprist.sep.master.service.MDataExtractEntryControllerObject;
import jp.co.elravex.sprist.sep.master.service.MDataExtractEntrySqlItemControllerObject;

/**
 * データ収集設定マスタの外部接続先取得SQL実行ビジネスクラスです。
 */
public class MDataExtractSQLRunBiz extends SepBiz {

	/**
	 * コンストラクタです。
	 * @param event イベントオブジェクト
	 */
	public MDataExtractSQLRunBiz(SepEvent event) {
		super(event);
	}

	/**
	 * データ収集設定マスタの外部接続先取得SQL実行イベントのサービスメソッドです。
	 * @param inputFormComDAOIF データ収集設定マスタの外部接続先取得SQL実行DAO
	 * @param mDataExtractSQLRunEvent データ収集設定マスタの外部接続先取得SQL実行イベント
	 * @return データ収集設定マスタの外部接続先取得SQL実行結果
	 * @throws SystemException システム障害
	 * @throws ApplicationException ApplicationException
	 */
	protected MDataExtractSQLRunEventResult service(InputFormComDAOIF inputFormComDAOIF, MDataExtractSQLRunEvent mDataExtractSQLRunEvent) throws SystemException, ApplicationException {
		//データ収集設定マスタの外部接続先取得SQL実行結果
		MDataExtractSQLRunEventResult result = null;

		//コントローラーオブジェクト
		MDataExtractEntryControllerObject controllerObject = null;
		//SQL項目オブジェクト
		MDataExtractEntrySqlItemControllerObject[] sqlItemObjectList = null;
		//SQL
		String strDATA_EXTRACT_SQL = "";
		//ハッシュテーブル
		Hashtable<String,String> breakConditionArray = null;
		//ユーザーID
		String strLOGIN_USER_ID = "";
		//ログインユーザの名称
		String strUSER_NAME = null;
		//所属会社コードの変数
		String strCOMPANY_CD = null;
		//所属会社名の変数
		String strCOMPANY_NAME = null;
		//所属部門コードの変数
		String strDIVISION_CD= null;
		//所属部門名の変数
		String strDIVISION_NAME = null;
		//現在日付（yyyymmdd形式）
		String strSYSTEM_YMD_HMS = null;
		//現在日付
		Date dteSystemYMD_HMS = null;
		//DataGetCom
		DataGetCom com = null;

		try {
			startBiz();

			//DataGetCom
			com = new DataGetCom();
			//現在日付
			dteSystemYMD_HMS = DateUtil.getSysDate();

			//オブジェクトの生成
			result = new MDataExtractSQLRunEventResult();

			// A null controller object or item list would raise NullPointerException here or on
			// the next line and reach the generic Exception catch.
			controllerObject = mDataExtractSQLRunEvent.controllerObject;

			// Each item whose condition data type DataUtil.isNull does not flag stores its check
			// value, formatted by toSqlStringWhere, under "DUMMY-" plus its condition number;
			// condition number 3 gives the key DUMMY-3. Items without a data type add nothing.
			sqlItemObjectList = (MDataExtractEntrySqlItemControllerObject[])controllerObject.sqlItemObjectList.toArray(new MDataExtractEntrySqlItemControllerObject[controllerObject.sqlItemObjectList.size()]);

			// SQL取得
			strDATA_EXTRACT_SQL = controllerObject.strDATA_EXTRACT_SQL;

			//ハッシュテーブル生成
			breakConditionArray = new Hashtable<String,String>();

			// SQL条件部分を入れ替え
			for(int loopCnt = 0; loopCnt < sqlItemObjectList.length; loopCnt++){

				//条件値データ型区分
				if (!DataUtil.isNull(sqlItemObjectList[loopCnt].strCONDITION_VAL_DATA_TYPE_DIV)) {
					//条件値を設定
					breakConditionArray.put("DUMMY-" + sqlItemObjectList[loopCnt].strCONDITION_NO, DataUtil.toSqlStringWhere(sqlItemObjectList[loopCnt].strCHECK_CONDITION_VAL));
				}
			}

			//ユーザID
			strLOGIN_USER_ID = mDataExtractSQLRunEvent.getUserInfo().getUserID();
			//ログインユーザの名称
			strUSER_NAME = com.getUserName(strLOGIN_USER_ID, dteSystemYMD_HMS);

			//所属会社,所属部門情報の取得
			Hashtable<String,String> htMainOrganizationInfo = com.getMainOrganization(strLOGIN_USER_ID, dteSystemYMD_HMS);
			//所属会社コード
			strCOMPANY_CD = htMainOrganizationInfo.get("company_cd").toString();
			//所属会社名
			strCOMPANY_NAME = htMainOrganizationInfo.get("company_name").toString();
			//所属部門コード
			strDIVISION_CD = htMainOrganizationInfo.get("department_cd").toString();
			//所属部門名
			strDIVISION_NAME = htMainOrganizationInfo.get("department_name").toString();

			//所属部門のチェック
			if(DataUtil.isNull(strDIVISION_CD)){
				//所属部門がTOPだった場合、ダミーを設定
				strCOMPANY_CD = "dummy_company_cd";
				// When DataUtil.isNull flags the division code, all four organization values are
				// replaced together by fixed dummy strings. The company values are replaced even
				// though only the division was checked.
				strCOMPANY_NAME = "dummy_company_name";
				strDIVISION_CD = "dummy_cd";
				strDIVISION_NAME = "dummy_name";
			}

			//現在日付
			strSYSTEM_YMD_HMS = DateUtil.toDateFormat(dteSystemYMD_HMS, "yyyyMMdd");

			// Starts empty and is overwritten on both paths below. It gets the success label when
			// the run returns, or a warning message carrying the exception text when the run
			// throws ApplicationException.
			String strErrorMessage1 = "";
			//実行チェック
			try {
				//DB接続
				inputFormComDAOIF.connectSystemDatabase(controllerObject.strDATA_EXTRACT_DB_ID);

				// SQL実行
				inputFormComDAOIF.selectDataFromSql(
						"DUMMY",
						strDATA_EXTRACT_SQL,
						strLOGIN_USER_ID,
						strUSER_NAME,
						strCOMPANY_CD,
						strCOMPANY_NAME,
						strDIVISION_CD,
						strDIVISION_NAME,
						strSYSTEM_YMD_HMS,
						breakConditionArray
				);

				// Reached only if both the connection and the query returned without exception;
				// anything the query returns is not kept.
				strErrorMessage1 = DataGetCom.getMessage("sprist.sep.label_dataextract_create_sql_run", null, null);

			} catch (ApplicationException e) {
				// Only ApplicationException is turned into a message here. Other exceptions pass
				// through the finally close and reach the outer catches.
				strErrorMessage1 = DataGetCom.getMessage("sprist.sep.W-01-012", e.getMessage(), null);
			} finally {
				//接続の切断
				inputFormComDAOIF.closeSystemDatabase();
			}

			//メッセージ設定
			result.strErrorMessage = strErrorMessage1;

		} catch(ScmSystemException se) {
			//ScmSystemExceptionの場合
			throw se;

		} catch (Exception e) {
			//その他Exceptionの場合
			throwScmSystemException(e);
		} finally {
			//終了処理
			endBiz();
		}
		return result;
	}
}
