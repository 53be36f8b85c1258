package jp.co.elravex.sprist.scm.common.comservice.service;

import java.util.Enumeration;
import java.util.LinkedHashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * 戻り先サービス情報
 * エラー画面・完了画面から戻る先（アプリケーションID・サービスID・リクエストパラメータ）、
 * または画面を閉じること、または戻り先なしを保持する。
 * セッション（"BACKSERVICEINFO"）やイベントに保持し、ExceptionComに渡して使用する。
 */
public class BackServiceInfo implements java.io.Serializable {

	/** 戻り先アプリケーションID */
	private String strApplicationId;

	/** 戻り先サービスID */
	private String strServiceId;

	/** 戻り遷移時に送信するリクエストパラメータ（名称、値） */
	private LinkedHashMap<String, String> mapParameter;

	/** 画面を閉じるフラグ */
	private boolean blnClose;

	/** リダイレクトで戻るフラグ */
	private boolean blnUseRedirect;

	/**
	 * コンストラクタ
	 * 戻り先なしの状態で生成する。
	 */
	public BackServiceInfo() {
		// Created before setNone, which clears this map; swapping the two lines would throw
		// NullPointerException.
		mapParameter = new LinkedHashMap<String, String>();
		setNone();
		blnUseRedirect = false;
	}

	/**
	 * 戻り先のサービスを設定する。
	 * @param applicationId アプリケーションID
	 * @param serviceId サービスID
	 */
	public void setService(String applicationId, String serviceId) {
		// Parameters already set are kept; only the target IDs and the close flag change.
		strApplicationId = applicationId;
		strServiceId = serviceId;
		blnClose = false;
	}

	/**
	 * 戻り先アプリケーションIDを取得する。
	 * @return アプリケーションID
	 */
	public String getApplicationId() {
		return strApplicationId;
	}

	/**
	 * 戻り先サービスIDを取得する。
	 * @return サービスID
	 */
	public String getServiceId() {
		return strServiceId;
	}

	/**
	 * 戻り遷移時に送信するリクエストパラメータを追加する。
	 * 同じ名称のパラメータは値を置き換える。
	 * @param name パラメータ名
	 * @param value 値
	 */
	public void setParameter(String name, String value) {
		mapParameter.put(name, value);
	}

	/**
	 * 戻り処理を「画面を閉じる」に設定する。
	 */
	public void setClose() {
		// Unlike setNone, this keeps the parameters already set.
		strApplicationId = null;
		strServiceId = null;
		blnClose = true;
	}

	/**
	 * 戻り処理が「画面を閉じる」かを判定する。
	 * @return true:画面を閉じる false:それ以外
	 */
	public boolean isClose() {
		return blnClose;
	}

	/**
	 * 戻り処理を「戻り先なし」に設定する。
	 */
	public void setNone() {
		strApplicationId = null;
		strServiceId = null;
		blnClose = false;
		mapParameter.clear();
	}

	/**
	 * 戻り先のサービスが設定されているかを判定する。
	 * @return true:サービスあり false:サービスなし
	 */
	public boolean isService() {
		// Empty strings count as no service, so both IDs must be non-empty; a blank ID falls
		// through to the close or none handling.
		return strApplicationId != null && strApplicationId.length() > 0
			&& strServiceId != null && strServiceId.length() > 0;
	}

	/**
	 * ポータルから渡されたリクエストパラメータを戻り遷移時のパラメータとして保持する。
	 * 戻り遷移でポータルからの入力情報をそのまま復元するために使用する。
	 * @param request HTTPリクエスト
	 */
	public void setIMPortalParam(HttpServletRequest request) {
		// For a parameter with several values only the value from getParameter is kept. A name set
		// earlier is overwritten but keeps its original position in the map.
		Enumeration names = request.getParameterNames();
		while (names.hasMoreElements()) {
			String name = (String) names.nextElement();
			setParameter(name, request.getParameter(name));
		}
	}

	/**
	 * 戻り遷移をリダイレクトで行うかを設定する。
	 * @param use true:リダイレクトで戻る false:フォワードで戻る
	 */
	public void setUseRedirectBackServiceInfo(boolean use) {
		blnUseRedirect = use;
	}
}
