/*
 * Wraps a request and decodes each parameter value again with a chosen encoding. It turns the
 * string the container already decoded back into bytes using the request's encoding, then decodes
 * those bytes with the chosen one.
 */
package jp.co.elravex.sprist.scm.common.comservice;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * 共通：リクエスト変換クラス
 * リクエストパラメータを指定の文字コードで復号して取得する。
 * リクエストに文字コードが設定されていない場合は、サーブレットの既定（ISO-8859-1）で
 * 復号された値を指定の文字コードで復号し直す。
 */
public class ScmRequest {

	/** リクエストに文字コードの指定がない場合にパラメータの復号に使用される文字コード */
	private static final String REQUEST_DEFAULT_ENCODING = "ISO-8859-1";

	/** HTTPリクエスト */
	private HttpServletRequest request;

	/** 文字コード */
	private String strEncoding;

	/**
	 * コンストラクタ
	 * @param request HTTPリクエスト
	 * @param encoding 文字コード
	 * @throws SystemException システム例外
	 */
	public ScmRequest(HttpServletRequest request, String encoding) throws SystemException {
		// Only the references are stored; nothing is read from the request until getParameter is
		// called.
		this.request = request;
		this.strEncoding = encoding;
	}

	/**
	 * リクエストパラメータの値を指定の文字コードで取得する。
	 * @param name パラメータ名
	 * @return 値（パラメータがない場合はnull）
	 * @throws SystemException システム例外
	 */
	public String getParameter(String name) throws SystemException {
		String methodName = this.getClass().getName() + ".getParameter";
		String strValue = request.getParameter(name);
		String strRequestEncoding = request.getCharacterEncoding();

		try {
			if (strValue == null) {
				return null;
			}
			// For example, the UTF-8 bytes E3 81 82 for "あ" arrive as three ISO-8859-1 characters.
			// getBytes with ISO-8859-1 gives back the same three bytes, and decoding them as UTF-8
			// yields "あ". If the request encoding already equals strEncoding, the value comes back
			// unchanged.
			if (strRequestEncoding == null) {
				strRequestEncoding = REQUEST_DEFAULT_ENCODING;
			}
			// リクエストの文字コードでバイト列に戻し、指定の文字コードで復号する
			return new String(strValue.getBytes(strRequestEncoding), strEncoding);
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "name=" + name);
			// An unknown encoding name on either side ends up here and is rethrown as
			// SystemException.
			throw new SystemException(e.getMessage(), e);
		}
	}
}
