/*
 * Runs the user data migration as one business transaction between startBiz and endBiz. It first
 * copies each existing table in BACKUP_IM_TABLE_NAMES to a sepbk_ table and, for DB2, copies the
 * rows, committing so the copies outlive a later rollback. It then drops the originals, runs the
 * SQL file list from the target database's directory, migrates input-form and entry-basic data,
 * and runs the DAO update scripts in a fixed order. Any failure rolls back and is rethrown through
 * the framework exception helpers.
 */
package jp.co.elravex.sprist.sep.datamigration.event;

import java.sql.SQLException;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmSqlExecuteCom;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;
import jp.co.elravex.sprist.sep.datamigration.ConstantDatamigrationComIF;
import jp.co.elravex.sprist.sep.datamigration.dao.DataMigrationUserDataMigrationRunDAOIF;
import jp.co.elravex.sprist.sep.datamigration.dao.ExEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.datamigration.dao.ExMInputFormDAOObject;

public class DataMigrationUserDataMigrationRunBiz extends SepBiz {
	public DataMigrationUserDataMigrationRunBiz(SepEvent sep) {
		super(sep);
	}

	/**
	 * サービス
	 *
	 * @param dao
	 * @param sep
	 * @return
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public DataMigrationUserDataMigrationRunEventResult service(
			DataMigrationUserDataMigrationRunDAOIF dao, DataMigrationUserDataMigrationRunEvent sep)
	throws SystemException, ApplicationException {
		// Nothing here assigns this, so a successful run returns null.
		DataMigrationUserDataMigrationRunEventResult retSep = null;

		// Every failure path rolls back. The sepbk_ backup tables are dropped only if the original
		// tables have not yet been dropped, so their copies are kept otherwise.
		boolean originalsDropped = false;
		// Control reaches endBiz in the finally block on success and on every failure branch.
		try {
			// トランザクション制御情報の書出し開始
			startBiz();

			try {
				// IM専用テーブルバックアップ
				backupIMTable(dao, sep.strTargetDatabase);

				// Only code "2", which getMigrationSqlDirPath maps to the db2 directory, also
				// copies row data into the backup tables after backupIMTable.
				if ("2".equals(sep.strTargetDatabase)) {
					// 既存テーブルデータをバックアップ
					copyTableData(dao, sep.strTargetDatabase);
				}
				// 既存テーブル削除
				originalsDropped = true;
				// The flag is set before this call, so a failure inside the drop still keeps the
				// sepbk_ copies. The empty mode makes deleteTable drop the original tables rather
				// than the backups.
				deleteTable(dao, "");

				// SCM初期化代替SQL
				new ScmSqlExecuteCom().executeSqlFile(getMigrationSqlDirPath(sep.strTargetDatabase),
						DataGetCom.getMessage("sprist.scm.init_data_import_sql_file_list_file_name"));

				// 入力画面データ移行
				dataMigragionSepMInputForm(dao);

				// 入力画面関連マスタのスクリプト実行
				dao.updateSepInputFormSetup();
				// The input-form setup scripts run after dataMigragionSepMInputForm, so they see
				// the category and common-extract rows it inserted.
				dao.updateSepInputFormAuth();
				dao.updateSepInputFormMainteAuth();
				dao.updateSepInputFormApproval();
				dao.updateSepInputFormDataExtract();

				// 出力画面関連マスタのスクリプト実行
				dao.updateExMOutputForm();
				dao.updateSepOutputFormAuth();
				dao.updateSepOutputFormMainteAuth();
				dao.updateSepOutputFormDataExtract();
				dao.updateExMDataExtract();

				// テーブル更新
				dao.updateExMTable();

				// 出力画面データ移行
				dataMigragionEntryBasicData(dao);

				// 入力画面キーデータアクセス設定のスクリプト
				dao.updateSepMInputForm();
				dao.updateSepHInputForm();

				// 出力画面キーデータアクセス設定のスクリプト
				dao.updateSepMOutputForm();
				dao.updateSepHOutputForm();

				// キーデータ設定逆引きマスタのスクリプト実行
				dao.updateSepMDataExtract();

			} catch (SystemException e) {
				//======================================================================
				// 例外情報をログに出力し、ApplicationException に変換
				//======================================================================
				SepLogCom.getInstance().logExceptionInfo(
						"service", e.getMessage(), null);
				// A SystemException from any migration step becomes an ApplicationException with
				// message W-01-058, so it is handled by the outer ApplicationException branch.
				String strErrorMessage1 = DataGetCom.getMessage("sprist.sep.W-01-058",
						DataGetCom.getMessage("sprist.sep.message_data_migration_user_data"));
				throw new ApplicationException(strErrorMessage1, e);
			}
		//======================================================================
		// rollback 後、バックアップテーブルを削除
		//======================================================================
		} catch (ApplicationException e) {
			// Rollback errors are swallowed so that backup cleanup and the rethrow still happen.
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Exception e1) {
				}
				// Backups are dropped only while the originals still exist; after the drop has
				// started, the sepbk_ tables are the only copy.
				if (!originalsDropped) {
					errorAfterDeleteV5(dao);
				}
			}

			// ApplicationException スロー
			throwApplicationException(e);

		} catch (SystemException e) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Exception e1) {
				}
				if (!originalsDropped) {
					errorAfterDeleteV5(dao);
				}
			}
			// The original SystemException is rethrown unchanged.
			throw e;

		} catch (Exception e) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Exception e1) {
				}
				if (!originalsDropped) {
					errorAfterDeleteV5(dao);
				}
			}

			// ScmSystemException スロー
			throwScmSystemException(e);

		} finally {

			// トランザクション制御情報の書出し完了
			endBiz();
		}
		return retSep;
	}

	/**
	 * DB種類からSQLのディレクトリパスを取得する
	 *
	 * @param targetDB
	 * @return
	 * @throws SystemException
	 */
	public static String getMigrationSqlDirPath(String targetDB)
		throws SystemException {

		// Builds the base migration SQL path and appends a subdirectory chosen by the database
		// code: 1 oracle, 2 db2, 3 sqlserver, 4 postgresql. A null code or any other code leaves
		// the base path with no database subdirectory.
		StringBuffer sbDir = null;
		try {
			sbDir = new StringBuffer();
			sbDir.append("/sprist/sep/");
			sbDir.append("/migration/sql/");

			if (!DataUtil.isNull(targetDB)) {
				if (targetDB.equals("1")){
					sbDir.append("/oracle/");
				} else if(targetDB.equals("2")) {
					sbDir.append("/db2/");
				} else if(targetDB.equals("3")) {
					sbDir.append("/sqlserver/");
				} else if(targetDB.equals("4")) {
					sbDir.append("/postgresql/");
				}
			}
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(
					"getMigrationSqlDirPath", e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
		}
		// The assembled path goes through DataGetCom.replacePathDelimiter before it is returned.
		return DataGetCom.replacePathDelimiter(sbDir);
	}

	/**
	 * エラーハンドリング
	 *
	 * @param e
	 * @throws ApplicationException
	 */
	private void throwApplicationException(ApplicationException e)
			throws ApplicationException {
		// Only the message of e goes to ExceptionCom.throwApException, with "sep_datamigration"
		// and "data_migration_init_disposal_sid" recorded as the service for error logging.
		BackServiceInfo backServiceInfo = null;
		backServiceInfo = new BackServiceInfo();

		// ｴﾗｰﾊﾝﾄﾞﾘﾝｸﾞﾛｸﾞ使用機能名を格納
		backServiceInfo.setService("sep_datamigration",
				"data_migration_init_disposal_sid");

		// ApplicationException スロー
		ExceptionCom.throwApException(e.getMessage(), backServiceInfo);
	}

	/**
	 * 入力画面データ移行
	 * @param dao
	 */
	private void dataMigragionSepMInputForm(DataMigrationUserDataMigrationRunDAOIF dao)
	throws SystemException, ApplicationException {

		// Makes two passes over the input-form master. The first inserts one category row per form
		// code. The second inserts five common-extract rows per form and updates the input-form
		// master.
		ExMInputFormDAOObject saveSourceData[] = null;
		ExMInputFormDAOObject saveResultData[] = null;

		try {
			/** 入力画面_入力画面用マスタ_IM の情報を全件取得 */
			saveSourceData = dao.selectExMInputForm();
			if (saveSourceData == null || saveSourceData.length == 0) {
				// 割り当てる対象なし
				return;
			}

			/** データ分だけ処理を行う */
			for (int i = 0; i < saveSourceData.length; i++) {
				/** 一件取得 */
				saveResultData = dao.selectExMInputForm(saveSourceData[i].strINPUT_FORM_CD);

				/** 入力画面_入力画面カテゴリ マスタ_IMに登録 */
				if (saveResultData != null) {
					// Only the first row of the single-code lookup is used. A blank category code
					// is replaced with the fixed default code before the insert.
					if(DataUtil.toString(saveResultData[0].strINPUT_FORM_CATEGORY_CD).length() != 0) {
						dao.insertSepInputFormCategory(saveResultData[0]);
					}else{
						// カテゴリコードが無い場合は「入力・出力画面カテゴリ」コードを設定
						saveResultData[0].strINPUT_FORM_CATEGORY_CD = "10000000000000000000";
						dao.insertSepInputFormCategory(saveResultData[0]);
					}
				}
			}

			/** 入力画面_共通項目抽出対照マスタ_IM テーブルに登録処理*/
			/** 対象データ分情報更新 */
			saveSourceData = dao.selectExMInputForm("ALL");
			// The second pass has its own early return, so the common-extract inserts are skipped
			// when the "ALL" lookup is empty.
			if (saveSourceData == null || saveSourceData.length == 0) {
				// 割り当てる対象なし
				return;
			}

			for (int i = 0; i < saveSourceData.length; i++) {
				// One object is reused for all five inserts, changing only the article division
				// from "01" to "05". For each form, this gives five rows followed by one master
				// update.
				saveSourceData[i].strDATA_EXTRACT_COM_ARTICLE_DIV = "01";
				dao.insertSepInputFormComExtract(saveSourceData[i]);
				saveSourceData[i].strDATA_EXTRACT_COM_ARTICLE_DIV = "02";
				dao.insertSepInputFormComExtract(saveSourceData[i]);
				saveSourceData[i].strDATA_EXTRACT_COM_ARTICLE_DIV = "03";
				dao.insertSepInputFormComExtract(saveSourceData[i]);
				saveSourceData[i].strDATA_EXTRACT_COM_ARTICLE_DIV = "04";
				dao.insertSepInputFormComExtract(saveSourceData[i]);
				saveSourceData[i].strDATA_EXTRACT_COM_ARTICLE_DIV = "05";
				dao.insertSepInputFormComExtract(saveSourceData[i]);

				/** 入力画面マスタ情報更新 */
				dao.updateSepMInputForm(saveSourceData[i]);
			}

		} catch (Exception e) {
			// Every exception here, including an ApplicationException from the DAO, is rethrown as
			// a new ApplicationException with message W-01-058.
			String strErrorMessage1 = DataGetCom.getMessage("sprist.sep.W-01-058",
					DataGetCom.getMessage("sprist.sep.message_data_migration_user_data"));
			throw new ApplicationException(strErrorMessage1, e);
		}
	}
	/**
	 * 出力画面データ移行
	 * @param dao
	 */
	private void dataMigragionEntryBasicData(DataMigrationUserDataMigrationRunDAOIF dao)
	throws SystemException, ApplicationException {

		// For each source row, this reloads the rows that share its pattern number and process
		// code and renumbers their display order by position. For example, three matching rows
		// receive "1", "2" and "3", keyed by pattern number and history number.
		ExEntryBasicDataDAOObject saveSourceData[] = null;
		ExEntryBasicDataDAOObject saveResultData[] = null;

		int iLoop = 0;
		int iDispOrder = 0;

		try {

			/** 出力画面_出力画面用マスタ_IM の情報を全件取得 */
			saveSourceData = dao.selectExEntryBasicData();
			if (saveSourceData == null || saveSourceData.length == 0) {
				// 割り当てる対象なし
				return;
			}

			/** データ分だけ処理を行う */
			for (int i = 0; i < saveSourceData.length; i++) {
				/** キーをもとにデータを取得 */
				saveResultData = dao.selectExEntryBasicData(saveSourceData[i].strPTTN_NO, saveSourceData[i].strPROCESS_CD);

				/** 条件毎に情報を割り振る */
				for (iLoop = 0; iLoop < saveResultData.length; iLoop++) {
					// Display order is 1-based and passed as a string.
					iDispOrder = iLoop + 1;
					dao.updateSepEntryBasicData(saveResultData[iLoop].strPTTN_NO,
												saveResultData[iLoop].bdecHISTORY_NO,
												String.valueOf(iDispOrder));
				}
			}
		} catch (Exception e) {
			String strErrorMessage1 = DataGetCom.getMessage("sprist.sep.W-01-058",
					DataGetCom.getMessage("sprist.sep.message_data_migration_user_data"));
			throw new ApplicationException(strErrorMessage1, e);
		}
	}

	/**
	 * IM専用テーブルバックアップ
	 * @param dao
	 */
	private void backupIMTable(DataMigrationUserDataMigrationRunDAOIF dao, String targetDatabase)
	throws SystemException, ApplicationException {
		// Tables that checkTblExist reports as absent are skipped. For each existing table,
		// remakeTable receives the database code, the sepbk_ id and the source name.
		for (int i = 0; i < ConstantDatamigrationComIF.BACKUP_IM_TABLE_NAMES.length; i++) {
			if (DataCheckCom.checkTblExist(targetDatabase, ConstantDatamigrationComIF.BACKUP_IM_TABLE_NAMES[i])) {
				try {
					dao.remakeTable(targetDatabase, makeBackupTblId(ConstantDatamigrationComIF.BACKUP_IM_TABLE_NAMES[i]),
							ConstantDatamigrationComIF.BACKUP_IM_TABLE_NAMES[i]);
				} catch (ScmSystemException e) {
					String strErrorMessage1 = DataGetCom.getMessage("sprist.sep.W-01-058",
							DataGetCom.getMessage("sprist.sep.message_data_migration_user_data"));
					throw new ApplicationException(strErrorMessage1, e);
				}
			}
		}
		try {
			// The commit makes the backup tables survive the rollback that service performs on
			// failure.
			dao.commit();
		} catch (SQLException e) {
			String strErrorMessage1 = DataGetCom.getMessage("sprist.sep.W-01-058",
					DataGetCom.getMessage("sprist.sep.message_data_migration_user_data"));
			throw new ApplicationException(strErrorMessage1, e);
		}
	}

	/**
	 * 既存テーブルデータをバックアップ
	 * @param dao
	 * @throws ApplicationException
	 */
	private void copyTableData(DataMigrationUserDataMigrationRunDAOIF dao, String targetDatabase)
	throws SystemException, ApplicationException {
		for (int i = 0; i < ConstantDatamigrationComIF.BACKUP_IM_TABLE_NAMES.length; i++) {
			if (DataCheckCom.checkTblExist(targetDatabase, ConstantDatamigrationComIF.BACKUP_IM_TABLE_NAMES[i])) {
				try {
					dao.copyTableData(makeBackupTblId(ConstantDatamigrationComIF.BACKUP_IM_TABLE_NAMES[i]),
							ConstantDatamigrationComIF.BACKUP_IM_TABLE_NAMES[i]);
				} catch (ScmSystemException e) {
					String strErrorMessage1 = DataGetCom.getMessage("sprist.sep.W-01-058",
							DataGetCom.getMessage("sprist.sep.message_data_migration_user_data"));
					throw new ApplicationException(strErrorMessage1, e);
				}
			}
		}
		try {
			dao.commit();
		} catch (SQLException e) {
			String strErrorMessage1 = DataGetCom.getMessage("sprist.sep.W-01-058",
					DataGetCom.getMessage("sprist.sep.message_data_migration_user_data"));
			throw new ApplicationException(strErrorMessage1, e);
		}
	}

	/**
	 * 既存テーブル削除
	 * @param dao
	 */
	private void deleteTable(DataMigrationUserDataMigrationRunDAOIF dao, String mode)
	throws SystemException, ApplicationException {
		// A failed drop of one table is logged and the loop continues, so one missing table does
		// not stop the others.
		for (int i = 0; i < ConstantDatamigrationComIF.BACKUP_IM_TABLE_NAMES.length; i++) {
			try {
				// Mode "DELETE" drops the sepbk_ backup tables. Any other mode, such as the empty
				// string from service, drops the original tables.
				if (mode.equals("DELETE")) {
					dao.deleteTbl(makeBackupTblId(ConstantDatamigrationComIF.BACKUP_IM_TABLE_NAMES[i]));
				} else {
					dao.deleteTbl(ConstantDatamigrationComIF.BACKUP_IM_TABLE_NAMES[i]);
				}
			} catch (SystemException e) {
				SepLogCom.getInstance().logExceptionInfo(
						"deleteTable", e.getMessage(), null);
			}
		}
		try {
			// The drops are committed once after the loop. A commit SQLException becomes an
			// ApplicationException with message W-01-058.
			dao.commit();
		} catch (SQLException e) {
			String strErrorMessage1 = DataGetCom.getMessage("sprist.sep.W-01-058",
					DataGetCom.getMessage("sprist.sep.message_data_migration_user_data"));
			throw new ApplicationException(strErrorMessage1, e);
		}
	}

	/**
	 * 移行用テーブルIDを作成
	 * @param tblName
	 * @return
	 */
	private static String makeBackupTblId(String tblName) {
		// Prefixes the name with "sepbk_" and cuts the result to 30 characters. For example, a
		// 28-character table name gives 34 characters, cut to 30, which keeps only the first 24
		// characters of the name.
		StringBuffer tblId = new StringBuffer();
		tblId.append("sepbk_");
		tblId.append(tblName);
		if (tblId.length() > 30) {
			return tblId.substring(0, 30);
		}
		return tblId.toString();
	}

	/**
	 * エラー時、テーブル削除を行う
	 *
	 * @param dao
	 */
	public void errorAfterDeleteV5(DataMigrationUserDataMigrationRunDAOIF dao)
	throws SystemException, ApplicationException {
		// Drops the sepbk_ backup tables on the failure path. An ApplicationException passes
		// through unchanged, and a SystemException is logged under this qualified method name and
		// converted.
		String methodName = this.getClass().getName() + ".errorAfterDeleteV5";
		try {
			deleteTable(dao, "DELETE");
		} catch (ApplicationException e) {
			// ApplicationExceptionはスロー
			throw e;
		} catch (SystemException e) {
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "");
			String strErrorMessage1 = DataGetCom.getMessage("sprist.sep.W-01-058",
					DataGetCom.getMessage("sprist.sep.message_data_migration_user_data"));
			throw new ApplicationException(strErrorMessage1, e);
		}
	}
}
