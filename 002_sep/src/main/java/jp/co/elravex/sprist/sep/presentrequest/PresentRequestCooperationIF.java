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
	 * @param strPresentRequestDefCd
	 *            String プレゼント依頼定義コード
	 * @param strLocale
	 *            String 表示名称の言語
	 * @return SepPresentRequestDefDAOObject PRESENT_REQUEST定義情報（存在しない場合はnull）
	 * @throws SystemException
	 *             例外
	 */
	SepPresentRequestDefDAOObject getPresentRequestDef(String strPresentRequestDefCd, String strLocale)
			throws SystemException;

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
	SepPresentRequestDAOObject getPresentRequest(String strPresentRequestCd, String strLocale)
			throws SystemException;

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
	void updateStatusEnd(
			String strInputFormCd,
			String strPttnNo,
			String strPresentYmd,
			String strPresentRequestUserCd,
			String strUpdateUserCd,
			String strPresentRequestCd,
			String strStatus,
			String strBackFlg)
					throws SystemException, ApplicationException;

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
	void clearStatusEnd(String strPttnNo, String strUpdateUserCd) throws SystemException;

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
	void clearStatus(String strPttnNo, String strUpdateUserCd) throws SystemException;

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
	 * パターンNOで提出されたプレゼント依頼のコードを取得する
	 *
	 * @param strPttnNo
	 *            String パターンNO
	 * @return String プレゼント依頼コード（存在しない場合はnull）
	 * @throws SystemException
	 *             例外
	 */
	String getPresentRequestCd(String strPttnNo) throws SystemException;

}
