/*
 * Base for converters that turn event results into display objects, each tied to one service for
 * the trace list, key info, session and request. startConvert and endConvert append START and END
 * entries to the service's list, and throwScmSystemException names the calling method from the
 * stack.
 */
package jp.co.elravex.sprist.scm.common.service;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogComIF;
import jp.co.elravex.sprist.scm.common.comservice.ScmSession;
import jp.co.elravex.sprist.scm.common.util.DataUtil;

/**
 * View Converterの基底クラス。<br>
 * イベントの結果から表示用オブジェクトを作成し、セッションの出力領域に格納するクラスは、このクラスを継承すること。<br>
 * サービスのトレースリストに変換処理の開始・終了を記録し、サービスのセッションを使用します。
 *
 */
public class BaseViewConverter {

	/** サービス */
	private BaseServiceIF service;

	/**
	 * コンストラクタ
	 *
	 * @param service サービス
	 */
	public BaseViewConverter(BaseServiceIF service) {
		this.service = service;
	}

	/**
	 * 他のView Converterと同じサービスを使用するView Converterを構築します。
	 *
	 * @param other View Converter
	 */
	public BaseViewConverter(BaseViewConverter other) {
		// Shares the other converter's service, so both write to the same trace list and use the
		// same session.
		this.service = other.service;
	}

	/**
	 * 変換処理の開始を記録します。
	 */
	public void startConvert() {
		// The request is fetched from the service at each call rather than cached.
		ScmLogCom.addTrace(getLogCom(), service.getRequest(), service.getTraceList(), "START " + getClass().getName());
	}

	/**
	 * 変換処理の終了を記録します。
	 */
	public void endConvert() {
		ScmLogCom.addTrace(getLogCom(), service.getRequest(), service.getTraceList(), "END " + getClass().getName());
	}

	/**
	 * 例外をScmSystemExceptionに変換し、ログを出力してスローします。<br>
	 * 発生箇所は呼出し元のメソッドとします。ScmSystemExceptionはそのままスローします。
	 *
	 * @param e 発生した例外
	 * @throws ScmSystemException 変換した例外
	 */
	public void throwScmSystemException(Exception e) throws ScmSystemException {
		// Frame 0 of a fresh stack trace is this method, so frame 1 is the caller.
		String strMethodName = getClass().getName() + "." + new Throwable().getStackTrace()[1].getMethodName();
		// Null key info is passed on as an empty string.
		throw ScmSystemException.wrap(getLogCom(), e, strMethodName, DataUtil.toString(service.getKeyInfo()), service.getTraceList());
	}

	/**
	 * サービスのセッションアクセサを取得します。
	 *
	 * @return セッションアクセサ
	 */
	public ScmSession getScmSession() {
		return service.getScmSession();
	}

	/**
	 * ログコンポーネントのインスタンスを取得します。
	 *
	 * @return ログコンポーネント
	 */
	public ScmLogComIF getLogCom() {
		return ScmLogCom.getInstance();
	}
}
