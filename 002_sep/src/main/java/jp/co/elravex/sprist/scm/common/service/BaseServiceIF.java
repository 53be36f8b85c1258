package jp.co.elravex.sprist.scm.common.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.elravex.sprist.scm.common.comservice.ScmSession;

/**
 * Service Layerの存在保証用インタフェース。<br>
 * コンバータ、バリデータはこのインタフェースを通して、サービス(Controller、HelperBean)の
 * セッション、リクエスト、トレースリスト、キー情報を使用します。
 *
 */
public interface BaseServiceIF {

	/**
	 * セッションアクセサを取得します。
	 *
	 * @return セッションアクセサ
	 */
	public ScmSession getScmSession();

	/**
	 * サービスが処理しているHTTPリクエストを取得します。
	 *
	 * @return HTTPリクエスト(リクエストが無い場合はnull)
	 */
	public HttpServletRequest getRequest();

	/**
	 * サービスのトレースリストを取得します。
	 *
	 * @return トレースリスト
	 */
	public ArrayList getTraceList();

	/**
	 * サービスのログ出力用のキー情報を取得します。
	 *
	 * @return キー情報
	 */
	public String getKeyInfo();
}
