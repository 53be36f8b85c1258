/*
 * A lazily created singleton that formats log lines and sends them to eight log4j loggers, each
 * looked up by a fixed name in the constructor and kept in a static field. The logging methods
 * join their fields into one string, mostly wrapping each in square brackets, and pass it to one
 * of three writers: writeEnabledLevel uses the finest enabled of DEBUG, INFO, WARN or ERROR,
 * writeInfoLevel only DEBUG or INFO, writeDebugLevel only DEBUG. Each public instance method
 * catches any exception and just prints its stack trace, so exceptions while logging never reach
 * callers. logTimestampAfter takes the Date that logTimestampBefore returned.
 */
package jp.co.elravex.sprist.scm.common.comservice;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.intra_mart.foundation.service.provider.HomeDirectory;
import jp.co.intra_mart.framework.base.util.UserInfo;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.xml.DOMConfigurator;

/**
 *
 *	SCMログサービスクラス<br/>
 *	Log4j利用のログ出力を実装します。<br/>
 *	ログ出力の種類は以下の８つがあり、それぞれ出力先（ロガー）が異なります。<br/>
 *	・システムログ（エラー用）　　　SCM_ERROR<br/>
 *	・システムログ（トレース用）　　SCM_TRACE<br/>
 *	・アクセスログ　　　　　　　　　SCM_ACCESS<br/>
 *	・URLパラメータログ　　　　　　SCM_REQUEST<br/>
 *	・タイムスタンプログ　　　　　　SCM_TIMESTAMP<br/>
 *	・共通ログ　　　　　　　　　　　SCM_GENERIC<br/>
 *	・廃棄ログ　　　　　　　　　　　SCM_DISPOSAL<br/>
 *	・バッチ廃棄ログ　　　　　　　　SCM_BATCH<br/>
 *
 */
public class ScmLogCom implements ScmLogComIF {

	/*===== 変数 =====*/
	/*---- インスタンス(singleton) ----*/
	private static ScmLogCom logComInstance = null;

	/*---- ロガー ----*/
	private static Logger traceLogger = null;
	/**
	 * These statics are assigned only in the private constructor, so they stay null until
	 * getInstance has run; the instance methods can only be reached after that.
	 */
	private static Logger accessLogger = null;
	private static Logger errorLogger = null;
	private static Logger timestampLogger = null;
	private static Logger requestLogger = null;
	private static Logger genericLogger = null;
	private static Logger disposalLogger = null;
	private static Logger batchLogger = null;

	/*===== 定数 =====*/
	/*---- ログ出力時の改行コード ----*/
	private static final String LOG_NEW_LINE = "\r\n";

	/**
	 *
	 * コンストラクタです<br/>
	 * ログ出力フォルダを作成し、ロガーを初期化します。
	 *
	 * @param _strHomeDirPath ホームディレクトリのパス
	 */
	private ScmLogCom(String _strHomeDirPath) {

		// ロガーは設定ファイルの読込に失敗しても取得しておく
		traceLogger = Logger.getLogger("SCM_TRACE");
		accessLogger = Logger.getLogger("SCM_ACCESS");
		errorLogger = Logger.getLogger("SCM_ERROR");
		timestampLogger = Logger.getLogger("SCM_TIMESTAMP");
		requestLogger = Logger.getLogger("SCM_REQUEST");
		genericLogger = Logger.getLogger("SCM_GENERIC");
		disposalLogger = Logger.getLogger("SCM_DISPOSAL");
		batchLogger = Logger.getLogger("SCM_BATCH");

		// Any exception from the folder or configuration steps is only printed, so getInstance
		// still returns an instance.
		try {

			// SPRIST用ログ出力フォルダを取得
			String strBaseLogDir = ScmDataGetCom.getMessage("sprist.scm.log_output_folder_sprist");
			// 設定されていない場合はスキップ
			if (!strBaseLogDir.startsWith("#") && strBaseLogDir.indexOf("W-00-037") < 0) {
				// The folder value is appended to the home path with no separator inserted between
				// them.
				File fleBase = new File(_strHomeDirPath + strBaseLogDir);
				// フォルダが存在しない場合は、フォルダ作成
				if (!fleBase.exists()) {
					fleBase.mkdirs();
				}
			}

			// IM7.0以上でない場合はLog4j設定ファイルを読み込む
			if (!ScmDataGetCom.isIM70More()) {
				// Log4j設定ファイル名取得
				String strConfigFileName = ScmDataGetCom.getMessage("sprist.scm.log_configure_file");
				// Log4jの設定ファイルの読み込み
				DOMConfigurator.configure(this.getClass().getResource("/" + strConfigFileName));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * インスタンスを取得します。<br/>
	 * 初回呼出時にホームディレクトリを基準に初期化します。
	 *
	 * @return ScmLogCom ログサービス
	 */
	public static ScmLogCom getInstance() {

		// The home directory path is read only on this first call; later calls return the same
		// instance.
		if (logComInstance == null) {
			// ホームディレクトリを基準に初期化
			logComInstance = new ScmLogCom(HomeDirectory.findPath());
		}

		return logComInstance;
	}

	/**
	 * トレースリストに1行（時刻と内容）を追加し、同じ内容を共通ログに出力します。
	 *
	 * @param _logCom 出力するログサービス
	 * @param _objRequest HttpServletRequest（リクエストが無い場合はnull）
	 * @param _aryTrace トレースリスト
	 * @param _strTrace 内容（区分 START/END と対象のクラス名・メソッド名）
	 */
	public static void addTrace(ScmLogComIF _logCom, HttpServletRequest _objRequest, ArrayList _aryTrace, String _strTrace) {

		// One formatted time string, with milliseconds, is shared by the list entry and the
		// generic log so both records match.
		String strTime = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd HH:mm:ss.SSS");
		// The list is untyped, but logTraceInfo later casts every element to String, so only
		// strings should be added here.
		_aryTrace.add(strTime + " " + _strTrace);
		// With ScmLogCom as the service, this entry is written only at DEBUG, while the list entry
		// above is added in every case.
		_logCom.logGenericInfo(_objRequest, strTime, _strTrace);
	}

	/**
	 * トレースログ出力<br/>
	 * 有効なレベルで出力します（FATALのみの場合は出力しません）。
	 *
	 * @param _strStartTime 開始時刻
	 * @param _aryMessage トレース情報（Stringの一覧）
	 * @param _strSequeceNo 連番（付加情報）
	 */
	public void logTraceInfo(String _strStartTime, ArrayList _aryMessage, String _strSequeceNo) {

		try {

			// The entry is a header line (the bracketed start time and the sequence number)
			// followed by one line per message with a leading space, each ended by CRLF; start T,
			// number 3 and messages a and b give "[T] 3", " a", " b".
			StringBuffer strMessage = new StringBuffer();

			/* 共通部分 */
			strMessage.append(getLogDelimiterString(DataUtil.toString(_strStartTime)));
			strMessage.append(" ");
			// The sequence number is neither bracketed nor passed through DataUtil.toString, so a
			// null appends the text null.
			strMessage.append(_strSequeceNo);
			strMessage.append(LOG_NEW_LINE);

			/* メッセージ部 */
			for (int i = 0; i < _aryMessage.size(); i++) {
				strMessage.append(" ");
				// A non-String element throws ClassCastException, which the catch below handles,
				// so the whole trace entry is dropped.
				strMessage.append((String) _aryMessage.get(i));
				strMessage.append(LOG_NEW_LINE);
			}

			writeEnabledLevel(traceLogger, strMessage.toString());

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * アクセスログ出力<br/>
	 * ログのレベルが「DEBUG」または「INFO」の場合に出力します。<br/>
	 * フォーマット：[IPアドレス] [ログイングループ] [ログインユーザ] [メソッド名] [ステータス] メッセージ
	 *
	 * @param _objRequest HttpServletRequest
	 * @param _objSess ログインユーザ情報
	 * @param _strMethod メソッド名
	 * @param _strStatus ステータス
	 * @param _strFlg メッセージ
	 */
	public void logAccessInfo(HttpServletRequest _objRequest, UserInfo _objSess, String _strMethod, String _strStatus, String _strFlg) {

		try {

			StringBuffer strMessage = new StringBuffer();

			// IPアドレス
			if (_objRequest != null) {
				// A missing request still yields empty brackets, keeping the positions of the
				// later fields fixed.
				strMessage.append(getLogDelimiterString(DataUtil.toString(_objRequest.getRemoteAddr())));
			} else {
				strMessage.append(getLogDelimiterString(""));
			}
			strMessage.append(" ");

			// Without user info both login columns become empty brackets, so the line always has
			// five bracketed fields before the message.
			if (_objSess != null) {
				// ログイングループ
				strMessage.append(getLogDelimiterString(DataUtil.toString(_objSess.getLoginGroupID())));
				strMessage.append(" ");
				// ログインユーザ
				strMessage.append(getLogDelimiterString(DataUtil.toString(_objSess.getUserID())));
			} else {
				strMessage.append(getLogDelimiterString(""));
				strMessage.append(" ");
				strMessage.append(getLogDelimiterString(""));
			}
			strMessage.append(" ");

			// メソッド名
			strMessage.append(getLogDelimiterString(DataUtil.toString(_strMethod)));
			// The status skips DataUtil.toString, so a null status makes concat in
			// getLogDelimiterString throw; the catch then prints the trace and no access entry is
			// written.
			strMessage.append(" ");
			// ステータス
			strMessage.append(getLogDelimiterString(_strStatus));
			strMessage.append(" ");
			// メッセージ
			strMessage.append(_strFlg);

			writeInfoLevel(accessLogger, strMessage.toString());

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 共通ログ出力<br/>
	 * ログのレベルが「DEBUG」の場合のみ出力します。<br/>
	 * フォーマット：[時間] [セッションID] メッセージ
	 *
	 * @param _objRequest HttpServletRequest
	 * @param _strStartTime 時刻
	 * @param _strMethod メソッド名
	 */
	public void logGenericInfo(HttpServletRequest _objRequest, String _strStartTime, String _strMethod) {

		try {

			StringBuffer strMessage = new StringBuffer();

			strMessage.append(getLogDelimiterString(DataUtil.toString(_strStartTime)));
			strMessage.append(" ");
			// getLogSessionID creates an HTTP session if the request has none, so logging alone
			// can start a session.
			strMessage.append(getLogSessionID(_objRequest));
			strMessage.append(" ");
			strMessage.append(_strMethod);

			writeDebugLevel(genericLogger, strMessage.toString());

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 例外が発生した状況をログ出力<br/>
	 * 有効なレベルで出力します（FATALのみの場合は出力しません）。
	 *
	 * @param _strMethodName メソッド名
	 * @param _strMessage 例外メッセージ
	 * @param _strParamMsg パラメータ情報
	 */
	public void logExceptionInfo(String _strMethodName, String _strMessage, String _strParamMsg) {

		try {

			StringBuffer strMessage = new StringBuffer();

			strMessage.append(getLogDelimiterString(DataUtil.toString(_strMethodName)));
			strMessage.append(" ");
			strMessage.append(getLogDelimiterString(DataUtil.toString(_strMessage)));
			strMessage.append(" ");
			strMessage.append(_strParamMsg);

			writeEnabledLevel(errorLogger, strMessage.toString());

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * リクエストパラメータをログ出力<br/>
	 * パラメータ名の昇順に「名前=値」で出力します（DEBUGのみ）。
	 *
	 * @param _objRequest HttpServletRequest
	 * @param _strTimeStamp 時刻
	 */
	public void logRequestInfo(HttpServletRequest _objRequest, String _strTimeStamp) {

		try {

			StringBuffer strMessage = new StringBuffer("");

			// The entry begins with CRLF, so its bracketed header starts on its own line; the
			// timestamp is bracketed twice, before and after the session ID.
			strMessage.append(LOG_NEW_LINE);
			strMessage.append(getLogDelimiterString(DataUtil.toString(_strTimeStamp)));
			strMessage.append(" ");
			// A null request is handled here, but getParameterNames below then throws, so the
			// catch drops the whole entry.
			strMessage.append(getLogSessionID(_objRequest));
			strMessage.append(" ");
			strMessage.append(getLogDelimiterString(DataUtil.toString(_strTimeStamp)));
			strMessage.append(LOG_NEW_LINE);

			// リクエストパラメータ名をソート
			Enumeration objErun = _objRequest.getParameterNames();
			// Names are copied into a list so they can be sorted; Collections.sort uses String
			// natural order, so uppercase names come before lowercase ones.
			ArrayList<String> objGotData = new ArrayList<String>();
			while (objErun.hasMoreElements()) {
				objGotData.add(objErun.nextElement().toString());
			}
			Collections.sort(objGotData);

			// ソートした順番に出力
			for (int j = 0; j < objGotData.size(); j++) {
				// getParameter gives only the first value of a multi-valued parameter; for
				// example, id sent as 7 and 8 logs "id=7".
				strMessage.append(objGotData.get(j) + "=" + _objRequest.getParameter(objGotData.get(j)));
				strMessage.append(LOG_NEW_LINE);
			}

			writeDebugLevel(requestLogger, strMessage.toString());

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * タイムスタンプログ：処理開始前のログを出力し、開始時刻を返します。
	 *
	 * @param _objRequest HttpServletRequest
	 * @param _strTimeStamp 時刻
	 * @param _dtStartDate 開始時刻（未使用）
	 * @return Date 開始時刻（取得できない場合はnull）
	 */
	public Date logTimestampBefore(HttpServletRequest _objRequest, String _strTimeStamp, Date _dtStartDate) {

		// Stays null only if getSysDate throws; that null then makes logTimestampAfter skip its
		// entry.
		Date dtGetDate = null;
		try {
			// 現在の時間を取得
			dtGetDate = DateUtil.getSysDate();

			writeDebugLevel(timestampLogger, getTimestampMessage(_objRequest, _strTimeStamp, "before"));

		} catch (Exception e) {
			e.printStackTrace();
		}

		// A failed log write happens after the date is assigned, so the caller still gets a usable
		// start time.
		return dtGetDate;
	}

	/**
	 * タイムスタンプログ：指定された開始時刻からの所要時間を出力します。<br/>
	 * 開始時刻がnullの場合は何もしません。
	 *
	 * @param _objRequest HttpServletRequest
	 * @param _strTimeStamp 時刻
	 * @param _dtStartDate 開始時刻
	 */
	public void logTimestampAfter(HttpServletRequest _objRequest, String _strTimeStamp, Date _dtStartDate) {

		try {

			if (_dtStartDate == null) return;

			// 実行時間を算出
			long dblProSpdTime = DateUtil.getSysDate().getTime() - _dtStartDate.getTime();

			// Elapsed time is whole milliseconds since the start date; a start at 1000 ms and a
			// current time of 1250 ms give "after:250ms".
			writeDebugLevel(timestampLogger, getTimestampMessage(_objRequest, _strTimeStamp,
					"after:" + String.valueOf(dblProSpdTime) + "ms"));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 廃棄結果ログ出力（DEBUGまたはINFO）
	 *
	 * @param _strMessage メッセージ
	 */
	public void logDisposalResultInfo(String _strMessage) {

		try {
			writeInfoLevel(disposalLogger, getLogDelimiterString(DataUtil.toString(_strMessage)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * バッチ廃棄ログ出力（DEBUGまたはINFO）
	 *
	 * @param _strMessage メッセージ
	 */
	public void logBatchDisposalResultInfo(String _strMessage) {

		try {
			writeInfoLevel(batchLogger, getLogDelimiterString(DataUtil.toString(_strMessage)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * タイムスタンプログの1行を作成します。<br/>
	 * フォーマット：[時間] [セッションID] 内容
	 *
	 * @param _objRequest HttpServletRequest
	 * @param _strTimeStamp 時刻
	 * @param _strContents 内容（before / after:所要時間）
	 * @return String ログ文字列
	 */
	private String getTimestampMessage(HttpServletRequest _objRequest, String _strTimeStamp, String _strContents) {

		StringBuffer strMessage = new StringBuffer("");
		strMessage.append(getLogDelimiterString(DataUtil.toString(_strTimeStamp)));
		strMessage.append(" ");
		strMessage.append(getLogSessionID(_objRequest));
		strMessage.append(" ");
		strMessage.append(_strContents);
		// Only timestamp lines end with CRLF here; generic, access and exception lines add none.
		strMessage.append(LOG_NEW_LINE);
		return strMessage.toString();
	}

	/**
	 * 有効なレベルで出力します（FATALのみの場合は出力しません）。
	 *
	 * @param _logger ロガー
	 * @param _strMessage メッセージ
	 */
	private void writeEnabledLevel(Logger _logger, String _strMessage) {

		// Checks run from finest to coarsest, so a logger set to WARN fails the DEBUG and INFO
		// checks and gets a warn call; with only FATAL enabled no branch matches.
		if (_logger.isEnabledFor(Level.DEBUG)) {
			_logger.debug(_strMessage);
		} else if (_logger.isEnabledFor(Level.INFO)) {
			_logger.info(_strMessage);
		} else if (_logger.isEnabledFor(Level.WARN)) {
			_logger.warn(_strMessage);
		} else if (_logger.isEnabledFor(Level.ERROR)) {
			_logger.error(_strMessage);
		}
	}

	/**
	 * DEBUGまたはINFOレベルの場合のみ出力します。
	 *
	 * @param _logger ロガー
	 * @param _strMessage メッセージ
	 */
	private void writeInfoLevel(Logger _logger, String _strMessage) {

		if (_logger.isEnabledFor(Level.DEBUG)) {
			_logger.debug(_strMessage);
		} else if (_logger.isEnabledFor(Level.INFO)) {
			_logger.info(_strMessage);
		}
	}

	/**
	 * DEBUGレベルの場合のみ出力します。
	 *
	 * @param _logger ロガー
	 * @param _strMessage メッセージ
	 */
	private void writeDebugLevel(Logger _logger, String _strMessage) {

		if (_logger.isEnabledFor(Level.DEBUG)) {
			_logger.debug(_strMessage);
		}
	}

	/**
	 * ログに記録されるセッションIDを取得します。<br/>
	 * リクエストが無い場合は空白を出力します。
	 *
	 * @param _objRequest HttpServletRequest
	 * @return String セッションID
	 */
	private String getLogSessionID(HttpServletRequest _objRequest) {

		// リクエストが無い場合は空白
		if (_objRequest == null) return getLogDelimiterString("            ");

		// セッションが無い場合は作成して取得
		return getLogDelimiterString(_objRequest.getSession(true).getId());
	}

	/**
	 * ログに出力する文字列を[]で囲みます。
	 *
	 * @param _str 文字列
	 * @return String 囲んだ文字列
	 */
	private String getLogDelimiterString(String _str) {

		// Most callers pass values through DataUtil.toString first; a null argument would make
		// concat throw NullPointerException.
		return "[".concat(_str).concat("]");
	}
}
