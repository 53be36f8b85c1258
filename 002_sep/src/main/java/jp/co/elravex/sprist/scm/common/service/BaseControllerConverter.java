/*
 * Base for converters that build a controller object from HTTP input, each bound to one service
 * passed at construction. The service supplies the trace list, key info and session, so the START
 * and END entries written by startConvert and endConvert land in the same list that the service
 * and its events use. Errors go through throwScmSystemException, which takes the calling method's
 * name from the stack and attaches the service's key info and trace list.
 */
package jp.co.elravex.sprist.scm.common.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.CommonCounterchangeRowControllerObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogComIF;
import jp.co.elravex.sprist.scm.common.comservice.ScmSession;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * コントローラコンバータの基底クラス。<br>
 * HTTPリクエストの入力値からコントローラオブジェクトを作成するクラスは、このクラスを継承すること。<br>
 * サービスのトレースリストに変換処理の開始・終了を記録し、サービスのセッションを使用します。
 *
 */
public class BaseControllerConverter {

	/** サービスが処理しているHTTPリクエスト */
	protected HttpServletRequest request;

	/** サービス */
	private BaseServiceIF service;

	/**
	 * コンストラクタ
	 *
	 * @param service サービス
	 */
	public BaseControllerConverter(BaseServiceIF service) {
		this.service = service;
		// The request is captured once here, and the trace calls below use this cached value
		// rather than a fresh service.getRequest().
		this.request = service.getRequest();
	}

	/**
	 * HTTPリクエストの入力値からコントローラオブジェクトを作成します。<br>
	 * 基底クラスでは項目を持たないコントローラオブジェクトを作成します。具象クラスでオーバーライドすること。
	 *
	 * @param request HTTPリクエスト
	 * @return コントローラオブジェクト
	 * @throws SystemException 変換に失敗した場合
	 */
	public CommonCounterchangeRowControllerObject convert(HttpServletRequest request) throws SystemException {
		// The request argument shadows the field and is not read here, so the base version always
		// returns an empty object.
		return new CommonCounterchangeRowControllerObject();
	}

	/**
	 * 変換処理の開始を記録します。
	 */
	public void startConvert() {
		ScmLogCom.addTrace(getLogCom(), request, service.getTraceList(), "START " + getClass().getName());
	}

	/**
	 * 変換処理の終了を記録します。
	 */
	public void endConvert() {
		ScmLogCom.addTrace(getLogCom(), request, service.getTraceList(), "END " + getClass().getName());
	}

	/**
	 * 例外をScmSystemExceptionに変換し、ログを出力してスローします。<br>
	 * 発生箇所は呼出し元のメソッドとします。ScmSystemExceptionはそのままスローします。
	 *
	 * @param e 発生した例外
	 * @throws ScmSystemException 変換した例外
	 */
	public void throwScmSystemException(Exception e) throws ScmSystemException {
		// Frame 0 is this method, so frame 1 is its caller; called from convert, this gives the
		// class name followed by ".convert".
		String strMethodName = getClass().getName() + "." + new Throwable().getStackTrace()[1].getMethodName();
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
