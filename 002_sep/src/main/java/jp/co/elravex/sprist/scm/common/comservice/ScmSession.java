package jp.co.elravex.sprist.scm.common.comservice;

import java.util.ArrayList;
import java.util.Enumeration;

import javax.servlet.http.HttpSession;

/**
 * 共通：セッション管理クラス
 * HTTPセッションを、入力領域（コントローラオブジェクト、戻り先サービス情報）、
 * 出力領域（JSP・ヘルパービーンが参照するビューオブジェクト）、
 * ページ遷移領域（一覧画面ごとのPageCom）に分けて管理する。
 * また、メッセージ（完了）画面の次画面のアプリケーションID・サービスID、
 * タイトル・メッセージを保持する。
 * すべての値は名称の先頭が「SCM_」のセッション属性として保持する。
 */
public class ScmSession {

	/** セッション属性名の接頭辞（共通） */
	private static final String SESSION_PREFIX = "SCM_";

	/** 入力領域の属性名接頭辞 */
	private static final String SESSION_INPUT = SESSION_PREFIX + "INPUT_";

	/** 出力領域の属性名接頭辞 */
	private static final String SESSION_OUTPUT = SESSION_PREFIX + "OUTPUT_";

	/** ページ遷移領域の属性名接頭辞 */
	private static final String SESSION_PAGE_MOVE = SESSION_PREFIX + "PAGE_MOVE_";

	/** メッセージ画面後の次画面アプリケーションIDの属性名 */
	private static final String SESSION_AP_ID = SESSION_PREFIX + "AP_ID";

	/** メッセージ画面後の次画面サービスIDの属性名 */
	private static final String SESSION_SV_ID = SESSION_PREFIX + "SV_ID";

	/** メッセージ画面のタイトルの属性名 */
	private static final String SESSION_MSG_TITLE = SESSION_PREFIX + "MSG_TITLE";

	/** メッセージ画面のメッセージの属性名 */
	private static final String SESSION_MSG_VALUE = SESSION_PREFIX + "MSG_VALUE";

	/** HTTPセッション */
	private HttpSession session;

	/**
	 * コンストラクタ
	 * @param session HTTPセッション
	 */
	public ScmSession(HttpSession session) {
		this.session = session;
	}

	/**
	 * 入力領域に値を保持する。
	 * @param key コンテンツ名
	 * @param value 値
	 */
	public void setSessionInputValue(String key, Object value) {
		// Each region gets its own prefix, so one key can be used in several regions without
		// collision. For example, key "LIST" is stored as "SCM_INPUT_LIST" here and as
		// "SCM_OUTPUT_LIST" in the output region.
		session.setAttribute(SESSION_INPUT + key, value);
	}

	/**
	 * 入力領域の値を取得する。
	 * @param key コンテンツ名
	 * @return 値（保持していない場合はnull）
	 */
	public Object getSessionInputValue(String key) {
		return session.getAttribute(SESSION_INPUT + key);
	}

	/**
	 * 入力領域の値を削除する。
	 * @param key コンテンツ名
	 */
	public void clearSessionInputValue(String key) {
		session.removeAttribute(SESSION_INPUT + key);
	}

	/**
	 * 出力領域に値を保持する。
	 * @param key コンテンツ名
	 * @param value 値
	 */
	public void setSessionOutputValue(String key, Object value) {
		session.setAttribute(SESSION_OUTPUT + key, value);
	}

	/**
	 * 出力領域の値を取得する。
	 * @param key コンテンツ名
	 * @return 値（保持していない場合はnull）
	 */
	public Object getSessionOutputValue(String key) {
		// Returns Object, so the caller casts to the type it stored. A wrong cast fails at the
		// caller, not here.
		return session.getAttribute(SESSION_OUTPUT + key);
	}

	/**
	 * 出力領域の値を削除する。
	 * @param key コンテンツ名
	 */
	public void clearSessionOutputValue(String key) {
		session.removeAttribute(SESSION_OUTPUT + key);
	}

	/**
	 * 一覧画面のページ遷移情報を保持する。
	 * @param contentsName コンテンツ名
	 * @param pageCom ページ遷移情報
	 */
	public void setSessionPageMoveInfo(String contentsName, PageCom pageCom) {
		// Page-move entries go only through clearSessionAll. No method here removes one by name.
		session.setAttribute(SESSION_PAGE_MOVE + contentsName, pageCom);
	}

	/**
	 * 一覧画面のページ遷移情報を取得する。
	 * @param contentsName コンテンツ名
	 * @return ページ遷移情報（保持していない場合はnull）
	 */
	public Object getSessionPageMoveInfo(String contentsName) {
		// The value comes back as Object even though setSessionPageMoveInfo only stores PageCom.
		return session.getAttribute(SESSION_PAGE_MOVE + contentsName);
	}

	/**
	 * メッセージ画面の次に表示する画面のアプリケーションIDを保持する。
	 * @param applicationId アプリケーションID
	 */
	public void setSessionApId(String applicationId) {
		// The four message-screen attributes use fixed names, so each call overwrites the previous
		// value. Only one pending message screen is held per session.
		session.setAttribute(SESSION_AP_ID, applicationId);
	}

	/**
	 * メッセージ画面の次に表示する画面のサービスIDを保持する。
	 * @param serviceId サービスID
	 */
	public void setSessionSvId(String serviceId) {
		session.setAttribute(SESSION_SV_ID, serviceId);
	}

	/**
	 * メッセージ画面のタイトルを保持する。
	 * @param title タイトル
	 */
	public void setSessionMsgTitle(String title) {
		session.setAttribute(SESSION_MSG_TITLE, title);
	}

	/**
	 * メッセージ画面のメッセージを保持する。
	 * @param message メッセージ
	 */
	public void setSessionMsgValue(String message) {
		session.setAttribute(SESSION_MSG_VALUE, message);
	}

	/**
	 * 入力・出力・ページ遷移の各領域とメッセージ画面の情報をすべて削除する。
	 */
	public void clearSessionAll() {
		// Only names starting with "SCM_" are removed. Attributes set by other code under other
		// names survive.
		ArrayList<String> listName = new ArrayList<String>();
		Enumeration names = session.getAttributeNames();

		// 削除対象の属性名を先に集めてから削除する
		while (names.hasMoreElements()) {
			String name = (String) names.nextElement();
			if (name.startsWith(SESSION_PREFIX)) {
				listName.add(name);
			}
		}
		for (int i = 0; i < listName.size(); i++) {
			session.removeAttribute(listName.get(i));
		}
	}
}
