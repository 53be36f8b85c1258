package jp.co.elravex.sprist.scm.common.comservice;

import java.util.ArrayList;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.util.UserInfo;

/**
 * ログサービスインターフェース<br/>
 * 各基底クラスの getLogCom() が返すログ出力の取り決めです。<br/>
 * SCM標準の実装は ScmLogCom、SEP用の実装は SepLogCom です。
 */
public interface ScmLogComIF {

	/**
	 * トレースログを出力します。
	 *
	 * @param startTime 開始時刻
	 * @param messages トレース情報（Stringの一覧）
	 * @param sequenceNo 連番（付加情報）
	 */
	public void logTraceInfo(String startTime, ArrayList messages, String sequenceNo);

	/**
	 * アクセスログを出力します。
	 *
	 * @param request HttpServletRequest
	 * @param user ログインユーザ情報
	 * @param method メソッド名
	 * @param status ステータス
	 * @param flg メッセージ
	 */
	public void logAccessInfo(HttpServletRequest request, UserInfo user, String method, String status, String flg);

	/**
	 * 共通ログを出力します。
	 *
	 * @param request HttpServletRequest
	 * @param startTime 時刻
	 * @param method メソッド名
	 */
	public void logGenericInfo(HttpServletRequest request, String startTime, String method);

	/**
	 * 例外が発生した状況をログ出力します。
	 *
	 * @param methodName メソッド名
	 * @param message 例外メッセージ
	 * @param paramMsg パラメータ情報
	 */
	public void logExceptionInfo(String methodName, String message, String paramMsg);

	/**
	 * リクエストパラメータをログ出力します。
	 *
	 * @param request HttpServletRequest
	 * @param timestamp 時刻
	 */
	public void logRequestInfo(HttpServletRequest request, String timestamp);

	/**
	 * タイムスタンプログ：処理開始前のログを出力し、開始時刻を返します。
	 *
	 * @param request HttpServletRequest
	 * @param timestamp 時刻
	 * @param startDate 開始時刻（未使用）
	 * @return Date 開始時刻
	 */
	public Date logTimestampBefore(HttpServletRequest request, String timestamp, Date startDate);

	/**
	 * タイムスタンプログ：指定された開始時刻からの所要時間を出力します。
	 *
	 * @param request HttpServletRequest
	 * @param timestamp 時刻
	 * @param startDate 開始時刻
	 */
	public void logTimestampAfter(HttpServletRequest request, String timestamp, Date startDate);

	/**
	 * 廃棄結果ログを出力します。
	 *
	 * @param message メッセージ
	 */
	public void logDisposalResultInfo(String message);

	/**
	 * バッチ廃棄ログを出力します。
	 *
	 * @param message メッセージ
	 */
	public void logBatchDisposalResultInfo(String message);
}
