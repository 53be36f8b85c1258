package jp.co.elravex.sprist.sep.presentrequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestDefDAOObject;

/**
 * PresentRequest連携でのData I/Fクラス
 *
 */
public interface PresentRequestCooperationIF {

	/**
	 * PresentRequest属性値の取得(Global).
	 *
	 * @param strCorporationCd
	 *            String 企業コード
	 * @param strPresentRequestCd
	 *            String PRESENT_REQUESTコード
	 * @return SepPresentRequestDefDAOObject PRESENT_REQUEST定義情報
	 * @throws SystemException
	 *             例外
	 */
	SepPresentRequestDefDAOObject getPresentRequestDef(String strCorporationCd, String strPresentRequestCd)
			throws SystemException;

	/**
	 * PresentRequest属性値の取得(User).
	 *
	 * @param strCorporationCd
	 *            String 企業コード
	 * @param strPresentRequestCd
	 *            String PRESENT_REQUESTコード
	 * @return SepPresentRequestDAOObject PRESENT_REQUEST定義情報
	 * @throws SystemException
	 *             例外
	 */
	SepPresentRequestDAOObject getPresentRequest(String strCorporationCd, String strPresentRequestCd)
			throws SystemException;

	/**
	 * PresentRequest終了登録
	 *
	 * @param strCorporationCd
	 *            String 企業コード
	 * @param strPresentRequestCd
	 *            String PRESENT_REQUESTコード
	 * @param strInputFormCd
	 *            String 入力フォームコード
	 * @param strInputStatusCd
	 *            String 入力ステータスコード
	 * @param strStatusDate
	 *            String ステータス日付
	 * @param strRecordDate
	 *            String 登録日付
	 * @param strUpdateUserCd
	 *            String 更新ユーザーコード
	 * @param strUpdateDate
	 *            String 更新日付
	 * @throws SystemException
	 *             例外
	 * @throws ApplicationException
	 *             例外
	 */
	void updateStatusEnd(
			String strCorporationCd,
			String strPresentRequestCd,
			String strInputFormCd,
			String strInputStatusCd,
			String strStatusDate,
			String strRecordDate,
			String strUpdateUserCd,
			String strUpdateDate)
					throws SystemException, ApplicationException;

	/**
	 * Schedule終了クリア
	 *
	 * @param strCorporationCd
	 *            String 企業コード
	 * @param strPresentRequestCd
	 *            String PRESENT_REQUESTコード
	 * @throws SystemException
	 *             例外
	 */
	void clearStatusEnd(String strCorporationCd, String strPresentRequestCd) throws SystemException;

	/**
	 * Schedule優先度クリア
	 *
	 * @param strCorporationCd
	 *            String 企業コード
	 * @param strPresentRequestCd
	 *            String PRESENT_REQUESTコード
	 * @throws SystemException
	 *             例外
	 */
	void clearStatus(String strCorporationCd, String strPresentRequestCd) throws SystemException;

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
	boolean isPresentRequestInputFormAuth(String strUserCd, String strInputFormCd) throws SystemException;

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
	boolean isPresentRequestOutputFormAuth(String strUserCd, String strFormCd) throws SystemException;

	/**
	 * 企業での最終発信在席コードを取得する
	 *
	 * @param strCorporationCd
	 *            String 企業コード
	 * @return String 最終発信在席コード
	 * @throws SystemException
	 *             例外
	 */
	String getPresentRequestCd(String strCorporationCd) throws SystemException;

}
