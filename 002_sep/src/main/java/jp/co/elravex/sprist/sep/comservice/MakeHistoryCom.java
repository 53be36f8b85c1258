/*
 * Copies the current history-0 data of one application number to the next history number, all
 * through one DAO taken from a single DataAccessController. The order is fixed: an optional lock
 * and timestamp check, reading the current basic data and the new number, clearing rows left at
 * that number, copying the basic, approval, auto-number and entry rows, copying each user table,
 * and finally copying the data folder. Any failure that is not an ApplicationException becomes a
 * SystemException, and the controller is released on every path.
 */
package jp.co.elravex.sprist.sep.comservice;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.dao.MakeHistoryComDAOIF;

/**
 * 登録データの履歴を作成する共通クラスです。
 * <p>
 * <pre>
 * 申請番号（パターンNO）の現行データ（履歴番号0）を、新しい履歴番号（既存の最大履歴番号＋1）へ複写します。
 * 複写対象は、エントリ基本情報、エントリ基本情報_承認、エントリ基本情報_自動採番結果、エントリデータ、
 * 入力フォームの登録先テーブル（ユーザデータ）、および入力フォームのデータフォルダ（帳票ファイル・添付ファイル）です。
 * 新しい履歴番号に以前の行が残っている場合は、複写の前に削除します。
 * </pre>
 */
public class MakeHistoryCom {

	/** DAOアプリケーションID */
	private static final String DAO_APPLICATION_ID = "sep_common";

	/** DAOキー */
	private static final String DAO_KEY = "MakeHistoryComDAO";

	/**
	 * 履歴を作成します（承認情報も履歴へ複写します）。
	 *
	 * @param _strPttnNo 申請番号（パターンNO）
	 * @param _strLastUpdateYmdhms 画面表示時の最終更新日時（排他チェックする場合）
	 * @param _blnLockCheck true:現行データをロックし最終更新日時を比較する、false:しない
	 * @param _strBackApplicationId エラー時の戻り先アプリケーションID（無い場合はnull）
	 * @param _strBackServiceId エラー時の戻り先サービスID（無い場合はnull）
	 * @return BigDecimal 作成した履歴番号
	 * @throws SystemException システムエラー
	 * @throws ApplicationException 現行データが存在しない場合、他のユーザに更新されていた場合
	 */
	public BigDecimal makeHistory(String _strPttnNo, String _strLastUpdateYmdhms, boolean _blnLockCheck,
			String _strBackApplicationId, String _strBackServiceId) throws SystemException, ApplicationException {
		// Passing "0" means approval rows are copied, since only "1" skips them.
		return makeHistory(_strPttnNo, _strLastUpdateYmdhms, _blnLockCheck, _strBackApplicationId, _strBackServiceId, "0");
	}

	/**
	 * 履歴を作成します。
	 *
	 * @param _strPttnNo 申請番号（パターンNO）
	 * @param _strLastUpdateYmdhms 画面表示時の最終更新日時（排他チェックする場合）
	 * @param _blnLockCheck true:現行データをロックし最終更新日時を比較する、false:しない
	 * @param _strBackApplicationId エラー時の戻り先アプリケーションID（無い場合はnull）
	 * @param _strBackServiceId エラー時の戻り先サービスID（無い場合はnull）
	 * @param _strAllApprovalHistoryIndFlg 全承認履歴表示フラグ（"1"の場合、承認情報は現行データに全件を蓄積するため履歴へ複写しない）
	 * @return BigDecimal 作成した履歴番号
	 * @throws SystemException システムエラー
	 * @throws ApplicationException 現行データが存在しない場合、他のユーザに更新されていた場合
	 */
	public BigDecimal makeHistory(String _strPttnNo, String _strLastUpdateYmdhms, boolean _blnLockCheck,
			String _strBackApplicationId, String _strBackServiceId, String _strAllApprovalHistoryIndFlg)
			throws SystemException, ApplicationException {
		String strLogMethodName = getClass().getName() + ".makeHistory";
		DataAccessController dac = null;
		MakeHistoryComDAOIF dao = null;
		// History number 0 is the current data and the source of every copy below.
		BigDecimal bdecCurrentHistoryNo = new BigDecimal(0L);
		BigDecimal bdecNewHistoryNo = null;
		try {
			dac = DataManager.getDataManager().getDataAccessController();
			dao = (MakeHistoryComDAOIF) dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, DataGetCom.getLoginGroupId());

			// 排他チェック
			if (_blnLockCheck) {
				SepEntryBasicDataDAOObject lockData = dao.lockEntryBasicData(_strPttnNo);
				// A missing locked row and a stale timestamp both raise the same W-00-030
				// application error.
				if (lockData == null || !DataCheckCom.isRecordDate(lockData.strLAST_UPDATE_YMDHMS, _strLastUpdateYmdhms)) {
					ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-030"),
							_strBackApplicationId, _strBackServiceId);
				}
			}

			// 現行データの取得
			SepEntryBasicDataDAOObject basicData = new DataGetCom().getExEntryBasicData(_strPttnNo, 0L);
			bdecNewHistoryNo = dao.selectHistoryNo(_strPttnNo);
			// The new number comes from the DAO, not from this code. A null number is reported
			// with the same message as missing current data.
			if (basicData == null || bdecNewHistoryNo == null) {
				ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-030"),
						_strBackApplicationId, _strBackServiceId);
			}

			// 新しい履歴番号に残っている行の削除
			dao.deleteHistoryEntryBasicApproval(_strPttnNo, bdecNewHistoryNo.longValue());
			dao.deleteHistoryEntryBasicAutoNo(_strPttnNo, bdecNewHistoryNo.longValue());
			dao.deleteHistoryEntryData(_strPttnNo, bdecNewHistoryNo.longValue());

			// エントリ基本情報系の複写
			dao.insertHistoryBasicData(_strPttnNo, bdecNewHistoryNo);
			// Any value other than "1", including null, copies the approval rows.
			if (!"1".equals(_strAllApprovalHistoryIndFlg)) {
				dao.insertHistoryBasicApproval(_strPttnNo, bdecCurrentHistoryNo, bdecNewHistoryNo);
			}
			dao.insertHistoryBasicAutoNo(_strPttnNo, bdecCurrentHistoryNo, bdecNewHistoryNo);
			dao.insertHistoryEntryData(_strPttnNo, bdecCurrentHistoryNo, bdecNewHistoryNo);

			// 登録先テーブルごとの複写（取得結果はテーブル名、カラム名の順）
			SepInputFormSetupDAOObject[] makeInfo = dao.selectMakeInfo(basicData.strINPUT_FORM_CD, basicData.strINPUT_FORM_VERSION_CD);
			// The rows come back ordered by table name, so each table's columns sit next to each
			// other. intStart marks the first row of the current table. i runs one past the end so
			// the last group is written too. For tables A, A, B: at i=2 table A gets the columns
			// of rows 0 and 1 and intStart becomes 2; at i=3 (the length) table B gets row 2. An
			// empty array skips the loop.
			int intStart = 0;
			for (int i = 1; i <= makeInfo.length; i++) {
				if (i == makeInfo.length || !makeInfo[i].strINPUT_TBL_NAME.equals(makeInfo[intStart].strINPUT_TBL_NAME)) {
					String strTableName = makeInfo[intStart].strINPUT_TBL_NAME;
					ArrayList aryColumns = new ArrayList();
					for (int j = intStart; j < i; j++) {
						aryColumns.add(makeInfo[j].strINPUT_CLM_NAME);
					}
					// Rows already at the new number in this table are deleted before the insert.
					if (dao.searchHistoryData(_strPttnNo, bdecNewHistoryNo, strTableName)) {
						dao.deleteHistoryData(_strPttnNo, bdecNewHistoryNo.longValue(), strTableName);
					}
					dao.insertHistoryData(_strPttnNo, bdecCurrentHistoryNo, bdecNewHistoryNo, strTableName,
							(String[]) aryColumns.toArray(new String[aryColumns.size()]));
					intStart = i;
				}
			}

			// データフォルダ（帳票ファイル・添付ファイル）の複写
			NetworkDirCom currentDir = new NetworkDirCom(
					DataGetCom.getInputFormDataFilePath(_strPttnNo, bdecCurrentHistoryNo.toString()));
			// Without a current data folder there is nothing to copy. An existing target folder is
			// deleted first, so old files are not merged with the copy.
			if (currentDir.existsDirectory()) {
				String strNewPath = DataGetCom.getInputFormDataFilePath(_strPttnNo, bdecNewHistoryNo.toString());
				NetworkDirCom newDir = new NetworkDirCom(strNewPath);
				if (newDir.existsDirectory()) {
					newDir.delete();
				}
				currentDir.copyTo(strNewPath);
			}
		} catch (ApplicationException ex) {
			// Application errors pass through unchanged. All other exceptions are logged with the
			// application number and wrapped.
			throw ex;
		} catch (Exception ex) {
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName, ex.getMessage(), "_strPttnNo=" + _strPttnNo);
			throw new SystemException(ex.getMessage(), ex);
		} finally {
			if (dac != null) {
				// Released on success and on failure alike.
				dac.release();
			}
		}
		// This is reached only after the checks above, so the number is not null.
		return bdecNewHistoryNo;
	}
}
