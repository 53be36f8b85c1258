package jp.co.elravex.sprist.sep.presentrequest;

import java.util.ArrayList;
import java.util.Hashtable;

import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocalePresentRequest;
import jp.co.elravex.sprist.sep.comlocale.SepLocalePresentRequestDef;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestDefDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;
import jp.co.elravex.sprist.sep.presentrequest.dao.PresentRequestCommonDAOIF;

/**
 * PresentRequest連携の処理クラス
 * <p>
 * PresentRequestCooperationManager がシステムパラメータ（プレゼント依頼連携）が有効な場合に読み込みます。
 * プレゼント依頼状況（SEP_PRESENT_REQUEST_STATUS）の状況区分は次のとおりです。
 * "00"：未提出、"01"：提出済み（ワークフロー処理中）、"02"：提出完了。
 * </p>
 */
public class PresentRequestCommon implements PresentRequestCooperationIF {

	/** DAOアプリケーションID */
	private static final String DAO_APPLICATION_ID = "sep_presentrequest";

	/** DAOキー */
	private static final String DAO_KEY = "PresentRequestCommonDAO";

	/** プレゼント状況区分：提出済み（ワークフロー処理中） */
	private static final String STATUS_ENTRY = "01";

	/** プレゼント状況区分：提出完了 */
	private static final String STATUS_END = "02";

	/**
	 * PresentRequest属性値の取得(Global).
	 *
	 * @param strPresentRequestDefCd
	 *            String プレゼント依頼定義コード
	 * @param strLocale
	 *            String 表示名称の言語
	 * @return SepPresentRequestDefDAOObject PRESENT_REQUEST定義情報（存在しない場合はnull）
	 * @throws SystemException
	 *             例外
	 */
	public SepPresentRequestDefDAOObject getPresentRequestDef(String strPresentRequestDefCd, String strLocale)
			throws SystemException {
		String strLogMethodName = getClass().getName() + ".getPresentRequestDef";
		DataAccessController dac = null;
		SepPresentRequestDefDAOObject daoObject = null;
		try {
			dac = DataManager.getDataManager().getDataAccessController();
			daoObject = getDAO(dac).selectPresentRequestDef(strPresentRequestDefCd);
			if (daoObject != null) {
				// The locale helper works on arrays, so the single row is wrapped and element 0 is
				// taken back in place of daoObject. When no row exists, null is returned without a
				// locale lookup.
				daoObject = new SepLocalePresentRequestDef(strLocale, strPresentRequestDefCd)
						.setIndicateName(new SepPresentRequestDefDAOObject[] {daoObject})[0];
			}
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName, e.getMessage(),
					"strPresentRequestDefCd=" + strPresentRequestDefCd);
			// Every failure, including a DAO lookup error, is logged with the code and rethrown as
			// SystemException, so callers handle one exception type.
			throw new SystemException(e.getMessage(), e);
		} finally {
			// Release runs in finally on success and failure alike. dac stays null if acquiring
			// the controller failed, hence the check.
			if (dac != null) {
				dac.release();
			}
		}
		return daoObject;
	}

	/**
	 * PresentRequest属性値の取得(User).
	 *
	 * @param strPresentRequestCd
	 *            String プレゼント依頼コード
	 * @param strLocale
	 *            String 表示名称の言語
	 * @return SepPresentRequestDAOObject PRESENT_REQUEST情報（存在しない場合はnull）
	 * @throws SystemException
	 *             例外
	 */
	public SepPresentRequestDAOObject getPresentRequest(String strPresentRequestCd, String strLocale)
			throws SystemException {
		String strLogMethodName = getClass().getName() + ".getPresentRequest";
		DataAccessController dac = null;
		SepPresentRequestDAOObject daoObject = null;
		try {
			dac = DataManager.getDataManager().getDataAccessController();
			daoObject = getDAO(dac).selectPresentRequest(strPresentRequestCd);
			if (daoObject != null) {
				// Same wrapping as the definition lookup; a missing request returns null without a
				// locale lookup.
				daoObject = new SepLocalePresentRequest(strLocale, strPresentRequestCd)
						.setIndicateName(new SepPresentRequestDAOObject[] {daoObject})[0];
			}
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName, e.getMessage(),
					"strPresentRequestCd=" + strPresentRequestCd);
			throw new SystemException(e.getMessage(), e);
		} finally {
			if (dac != null) {
				dac.release();
			}
		}
		return daoObject;
	}

	/**
	 * PresentRequest終了登録
	 * <p>
	 * 依頼された入力フォームの登録・承認により、プレゼント依頼状況を提出済みにします。
	 * 状況区分は、ワークフローを使用する登録（"01"）の場合は提出済み（ワークフロー処理中）、
	 * それ以外（ワークフローを使用しない登録"00"、承認完了"02"）の場合は提出完了とします。
	 * プレゼント依頼コードが無い場合は何もしません。
	 * </p>
	 *
	 * @param strInputFormCd
	 *            String 入力フォームコード
	 * @param strPttnNo
	 *            String パターンNO
	 * @param strPresentYmd
	 *            String 提出年月日（yyyyMMdd）
	 * @param strPresentRequestUserCd
	 *            String 依頼されたユーザーコード（入力フォーム申請ユーザ）
	 * @param strUpdateUserCd
	 *            String 更新ユーザーコード
	 * @param strPresentRequestCd
	 *            String PRESENT_REQUESTコード
	 * @param strStatus
	 *            String ワークフロー使用区分または提出完了（"02"）
	 * @param strBackFlg
	 *            String 呼び出し元画面の戻りフラグ
	 * @throws SystemException
	 *             例外
	 * @throws ApplicationException
	 *             例外
	 */
	public void updateStatusEnd(
			String strInputFormCd,
			String strPttnNo,
			String strPresentYmd,
			String strPresentRequestUserCd,
			String strUpdateUserCd,
			String strPresentRequestCd,
			String strStatus,
			String strBackFlg)
					throws SystemException, ApplicationException {
		String strLogMethodName = getClass().getName() + ".updateStatusEnd";
		// Without a request code there is no row to update, so the method returns before taking a
		// data access controller. The update matches on request code and user code together, so
		// strPresentRequestUserCd must be the requesting user.
		if (DataUtil.isNull(strPresentRequestCd)) {
			return;
		}
		DataAccessController dac = null;
		try {
			dac = DataManager.getDataManager().getDataAccessController();
			// Only an exact "01" keeps the request in workflow. Every other value, including "00",
			// "02", null or an unknown code, is stored as "02". For example, strStatus "00"
			// (registered without workflow) writes "02". The returned row count is not checked, so
			// a code/user pair with no status row is not an error.
			getDAO(dac).updatePresentRequestStatus(strPresentRequestCd, strPresentRequestUserCd,
					STATUS_ENTRY.equals(strStatus) ? STATUS_ENTRY : STATUS_END,
					strPttnNo, strPresentYmd, strUpdateUserCd, getSysDateTime());
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName, e.getMessage(),
					"strPresentRequestCd=" + strPresentRequestCd + ",strPttnNo=" + strPttnNo);
			throw new SystemException(e.getMessage(), e);
		} finally {
			if (dac != null) {
				dac.release();
			}
		}
	}

	/**
	 * Schedule終了クリア
	 * <p>
	 * 登録データの回収・削除により、パターンNOで提出されたプレゼント依頼状況を未提出に戻します（状況区分を問いません）。
	 * </p>
	 *
	 * @param strPttnNo
	 *            String パターンNO
	 * @param strUpdateUserCd
	 *            String 更新ユーザーコード
	 * @throws SystemException
	 *             例外
	 */
	public void clearStatusEnd(String strPttnNo, String strUpdateUserCd) throws SystemException {
		// A null status removes the status filter, so rows at "01" and "02" are both reset to
		// "00".
		clearStatus(strPttnNo, null, strUpdateUserCd, getClass().getName() + ".clearStatusEnd");
	}

	/**
	 * Schedule優先度クリア
	 * <p>
	 * 申請の差戻し・取下げ・引戻しにより、パターンNOで提出済み（ワークフロー処理中）のプレゼント依頼状況を未提出に戻します。
	 * </p>
	 *
	 * @param strPttnNo
	 *            String パターンNO
	 * @param strUpdateUserCd
	 *            String 更新ユーザーコード
	 * @throws SystemException
	 *             例外
	 */
	public void clearStatus(String strPttnNo, String strUpdateUserCd) throws SystemException {
		// Passing "01" limits the reset to rows still in workflow. After a sendback, withdrawal or
		// recall, rows already at "02" stay submitted.
		clearStatus(strPttnNo, STATUS_ENTRY, strUpdateUserCd, getClass().getName() + ".clearStatus");
	}

	/**
	 * 在席情報入力帳票権限情報の有無をチェックする
	 *
	 * @param strUserCd
	 *            String ユーザーコード
	 * @param strInputFormCd
	 *            String 入力フォームコード
	 * @return boolean true:権限あり
	 * @throws SystemException
	 *             例外
	 */
	public boolean isPresentRequestInputFormAuth(String strUserCd, String strInputFormCd) throws SystemException {
		return containsForm(new MasterGetCom().getPresentRequestInputFormList(strUserCd, false),
				"INPUT_FORM_CD", strInputFormCd);
	}

	/**
	 * 在席情報帳票権限情報の有無をチェックする
	 *
	 * @param strUserCd
	 *            String ユーザーコード
	 * @param strFormCd
	 *            String 帳票コード
	 * @return boolean true:権限あり
	 * @throws SystemException
	 *             例外
	 */
	public boolean isPresentRequestOutputFormAuth(String strUserCd, String strFormCd) throws SystemException {
		return containsForm(new MasterGetCom().getPresentRequestOutputFormList(strUserCd, ""),
				"OUTPUT_FORM_CD", strFormCd);
	}

	/**
	 * パターンNOで提出されたプレゼント依頼のコードを取得する
	 *
	 * @param strPttnNo
	 *            String パターンNO
	 * @return String プレゼント依頼コード（存在しない場合はnull）
	 * @throws SystemException
	 *             例外
	 */
	public String getPresentRequestCd(String strPttnNo) throws SystemException {
		String strLogMethodName = getClass().getName() + ".getPresentRequestCd";
		DataAccessController dac = null;
		String strPresentRequestCd = null;
		try {
			dac = DataManager.getDataManager().getDataAccessController();
			// When several status rows share the pattern number, this returns the lowest code,
			// because the DAO orders by code and reads only the first row.
			strPresentRequestCd = getDAO(dac).selectPresentRequestCd(strPttnNo);
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName, e.getMessage(), "strPttnNo=" + strPttnNo);
			throw new SystemException(e.getMessage(), e);
		} finally {
			if (dac != null) {
				dac.release();
			}
		}
		return strPresentRequestCd;
	}

	/**
	 * パターンNOで提出されたプレゼント依頼状況を未提出に戻す。
	 *
	 * @param strPttnNo パターンNO
	 * @param strPresentStatusDiv 対象のプレゼント状況区分（nullの場合は状況区分を問わない）
	 * @param strUpdateUserCd 更新ユーザーコード
	 * @param strLogMethodName ログ出力用のメソッド名
	 * @throws SystemException 例外
	 */
	private void clearStatus(String strPttnNo, String strPresentStatusDiv, String strUpdateUserCd,
			String strLogMethodName) throws SystemException {
		DataAccessController dac = null;
		try {
			dac = DataManager.getDataManager().getDataAccessController();
			// Both public clear methods share this body and pass their own method name, so the log
			// names the public entry point.
			getDAO(dac).clearPresentRequestStatus(strPttnNo, strPresentStatusDiv, strUpdateUserCd, getSysDateTime());
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName, e.getMessage(), "strPttnNo=" + strPttnNo);
			throw new SystemException(e.getMessage(), e);
		} finally {
			if (dac != null) {
				dac.release();
			}
		}
	}

	/**
	 * 帳票一覧に指定コードの帳票が含まれるか判定する。
	 *
	 * @param aryFormList 帳票一覧（Hashtable の ArrayList）
	 * @param strKey 帳票コードのキー
	 * @param strFormCd 帳票コード
	 * @return boolean true:含まれる
	 */
	private boolean containsForm(ArrayList aryFormList, String strKey, String strFormCd) {
		for (int i = 0; aryFormList != null && i < aryFormList.size(); i++) {
			// strFormCd is passed through DataUtil.toString and used as the receiver of equals. A
			// list entry with no value under strKey therefore gives false rather than an
			// exception. A match needs an equal String, and a null list gives false.
			if (DataUtil.toString(strFormCd).equals(((Hashtable) aryFormList.get(i)).get(strKey))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * DAOを取得する。
	 *
	 * @param dac データアクセスコントローラ
	 * @return PresentRequestCommonDAOIF DAO
	 * @throws Exception DAOを取得できない場合
	 */
	private PresentRequestCommonDAOIF getDAO(DataAccessController dac) throws Exception {
		return (PresentRequestCommonDAOIF) dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, DataGetCom.getLoginGroupId());
	}

	/**
	 * 更新日時（yyyy/MM/dd|HH:mm:ss）を取得する。
	 *
	 * @return String 更新日時
	 * @throws SystemException 例外
	 */
	private String getSysDateTime() throws SystemException {
		// The "|" between date and time is part of the stored format of LAST_UPDATE_YMDHMS written
		// by this class.
		return DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss");
	}
}
