package jp.co.elravex.sprist.scm.common.comservice;

import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.intra_mart.foundation.bpw.exception.WKFApplicationException;
import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.ApplicationException;

/**
 * 共通：例外発生クラス
 * 業務エラー（アプリケーション例外・リクエスト例外・ワークフロー例外）を発生させる。
 * アプリケーション例外・リクエスト例外には、エラー画面から戻る先（戻り先サービス情報）を持たせる。
 * <p>Public Method:<br>
 * 	throwApException アプリケーション例外発生処理<br>
 * 	throwApExceptionBack アプリケーション例外発生処理（戻る）<br>
 * 	throwApExceptionClose アプリケーション例外発生処理（閉じる）<br>
 * 	throwApExceptionFrameBack アプリケーション例外発生処理（フレームごと戻る）<br>
 * 	throwRqExceptionBack リクエスト例外発生処理（戻る）<br>
 * 	throwRqExceptionClose リクエスト例外発生処理（閉じる）<br>
 * 	throwWkfApException ワークフローアプリケーション例外発生処理<br>
 */
public class ExceptionCom {

	/**
	 * 戻り先サービス情報を持つアプリケーション例外
	 */
	public static class BackApplicationException extends ApplicationException {

		/** 戻り先サービス情報 */
		private BackServiceInfo backServiceInfo;

		/** フレームごと戻るフラグ */
		private boolean blnFrameBack;

		/**
		 * コンストラクタ
		 * @param message メッセージ
		 * @param backInfo 戻り先サービス情報
		 * @param frameBack true:フレームごと戻る false:画面を戻る
		 */
		public BackApplicationException(String message, BackServiceInfo backInfo, boolean frameBack) {
			super(message);
			backServiceInfo = backInfo;
			blnFrameBack = frameBack;
		}

		/**
		 * 戻り先サービス情報を取得する。
		 * @return 戻り先サービス情報
		 */
		public BackServiceInfo getBackServiceInfo() {
			return backServiceInfo;
		}

		/**
		 * フレームごと戻るかを判定する。
		 * @return true:フレームごと戻る false:画面を戻る
		 */
		public boolean isFrameBack() {
			return blnFrameBack;
		}
	}

	/**
	 * 戻り先サービス情報を持つリクエスト例外
	 */
	public static class BackRequestException extends RequestException {

		/** 戻り先サービス情報 */
		private BackServiceInfo backServiceInfo;

		/**
		 * コンストラクタ
		 * @param message メッセージ
		 * @param backInfo 戻り先サービス情報
		 */
		public BackRequestException(String message, BackServiceInfo backInfo) {
			super(message);
			backServiceInfo = backInfo;
		}

		/**
		 * 戻り先サービス情報を取得する。
		 * @return 戻り先サービス情報
		 */
		public BackServiceInfo getBackServiceInfo() {
			return backServiceInfo;
		}
	}

	/**
	 * インスタンスの生成は行わない。
	 */
	private ExceptionCom() {
	}

	/**
	 * アプリケーション例外を発生させる（戻り先なし）。
	 * @param message メッセージ
	 * @throws ApplicationException アプリケーション例外
	 */
	public static void throwApException(String message) throws ApplicationException {
		// Even with no return target, a non-null BackServiceInfo is attached, so handlers can read
		// getBackServiceInfo without a null check.
		throw new BackApplicationException(message, new BackServiceInfo(), false);
	}

	/**
	 * 戻り先サービス情報を指定してアプリケーション例外を発生させる。
	 * @param message メッセージ
	 * @param backInfo 戻り先サービス情報（nullの場合は戻り先なし）
	 * @throws ApplicationException アプリケーション例外
	 */
	public static void throwApException(String message, BackServiceInfo backInfo) throws ApplicationException {
		// A null return target is replaced by an empty one, which means no return target.
		if (backInfo == null) {
			backInfo = new BackServiceInfo();
		}
		throw new BackApplicationException(message, backInfo, false);
	}

	/**
	 * 戻り先のアプリケーションID・サービスIDを指定してアプリケーション例外を発生させる。
	 * IDが未指定（nullまたは空文字）の場合は戻り先なしとする。
	 * @param message メッセージ
	 * @param backApplicationId 戻り先アプリケーションID
	 * @param backServiceId 戻り先サービスID
	 * @throws ApplicationException アプリケーション例外
	 */
	public static void throwApException(String message, String backApplicationId, String backServiceId) throws ApplicationException {
		// This behaves the same as throwApExceptionBack.
		throw new BackApplicationException(message, createBackServiceInfo(backApplicationId, backServiceId), false);
	}

	/**
	 * エラー画面から指定のサービスへ戻るアプリケーション例外を発生させる。
	 * @param message メッセージ
	 * @param backApplicationId 戻り先アプリケーションID
	 * @param backServiceId 戻り先サービスID
	 * @throws ApplicationException アプリケーション例外
	 */
	public static void throwApExceptionBack(String message, String backApplicationId, String backServiceId) throws ApplicationException {
		throw new BackApplicationException(message, createBackServiceInfo(backApplicationId, backServiceId), false);
	}

	/**
	 * エラー画面で画面を閉じるアプリケーション例外を発生させる。
	 * @param message メッセージ
	 * @throws ApplicationException アプリケーション例外
	 */
	public static void throwApExceptionClose(String message) throws ApplicationException {
		BackServiceInfo backInfo = new BackServiceInfo();

		// The close setting makes the error screen close the window instead of returning to a
		// service.
		backInfo.setClose();
		throw new BackApplicationException(message, backInfo, false);
	}

	/**
	 * エラー画面からフレームごと指定のサービスへ戻るアプリケーション例外を発生させる。
	 * @param message メッセージ
	 * @param backApplicationId 戻り先アプリケーションID
	 * @param backServiceId 戻り先サービスID
	 * @throws ApplicationException アプリケーション例外
	 */
	public static void throwApExceptionFrameBack(String message, String backApplicationId, String backServiceId) throws ApplicationException {
		// Only this method sets frameBack to true, so the whole frame returns, not just the
		// screen.
		throw new BackApplicationException(message, createBackServiceInfo(backApplicationId, backServiceId), true);
	}

	/**
	 * エラー画面から指定のサービスへ戻るリクエスト例外（入力エラー）を発生させる。
	 * @param message メッセージ
	 * @param backApplicationId 戻り先アプリケーションID
	 * @param backServiceId 戻り先サービスID
	 * @throws RequestException リクエスト例外
	 */
	public static void throwRqExceptionBack(String message, String backApplicationId, String backServiceId) throws RequestException {
		throw new BackRequestException(message, createBackServiceInfo(backApplicationId, backServiceId));
	}

	/**
	 * エラー画面で画面を閉じるリクエスト例外（入力エラー）を発生させる。
	 * @param message メッセージ
	 * @throws RequestException リクエスト例外
	 */
	public static void throwRqExceptionClose(String message) throws RequestException {
		BackServiceInfo backInfo = new BackServiceInfo();

		backInfo.setClose();
		// This is the request-error counterpart of throwApExceptionClose: no service is set, only
		// close.
		throw new BackRequestException(message, backInfo);
	}

	/**
	 * ワークフローのアプリケーション例外を発生させる。
	 * ワークフローはメッセージを表示して処理を中断する。
	 * @param message メッセージ
	 * @throws WKFApplicationException ワークフローアプリケーション例外
	 */
	public static void throwWkfApException(String message) throws WKFApplicationException {
		// This is not a BackApplicationException, so it carries no return target or close setting.
		throw new WKFApplicationException(message);
	}

	/**
	 * 戻り先のアプリケーションID・サービスIDから戻り先サービス情報を作成する。
	 * @param backApplicationId 戻り先アプリケーションID
	 * @param backServiceId 戻り先サービスID
	 * @return 戻り先サービス情報（IDが未指定の場合は戻り先なし）
	 */
	private static BackServiceInfo createBackServiceInfo(String backApplicationId, String backServiceId) {
		BackServiceInfo backInfo = new BackServiceInfo();

		// Both IDs must be non-empty. If only one is given, the info stays empty and there is no
		// return target.
		if (backApplicationId != null && backApplicationId.length() > 0
				&& backServiceId != null && backServiceId.length() > 0) {
			backInfo.setService(backApplicationId, backServiceId);
		}
		return backInfo;
	}
}
