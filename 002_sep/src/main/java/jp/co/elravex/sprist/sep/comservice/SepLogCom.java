/*
 * Formats eight kinds of log messages and writes each through its own named Log4j logger, using
 * one lazily created shared instance. getInstance builds that instance on the first call from the
 * platform home directory. The constructor creates the log folders named by configuration
 * messages, loads a Log4j XML file when DataGetCom.isIM70More() returns false, and then stores the
 * named loggers in static fields. Each log method builds one StringBuffer message with fields
 * wrapped in square brackets, writes it at the finest level its logger has enabled, and catches
 * any exception by printing the stack trace. The two timestamp pairs report elapsed milliseconds,
 * either from a per-thread stack of start times or from a start Date that the caller carries
 * between calls.
 */
package jp.co.elravex.sprist.sep.comservice;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.foundation.service.provider.HomeDirectory;
import jp.co.intra_mart.framework.base.util.UserInfo;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogComIF;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * 
 *	ログサービスクラス<br/>
 *	Log4j利用のログ出力を実装します。<br/>
 *	ログ出力の種類は以下の８つがあり、それぞれ出力先が異なります。<br/>
 *	・システムログ（エラー用）</br/>
 *	・システムログ（トレース用）</br/>
 *	・アクセスログ</br/>
 *	・URLパラメータログ</br/>
 *	・タイムスタンプログ</br/>
 *	・共通ログ</br/>
 *	・廃棄ログ</br/>
 *	・バッチ廃棄ログ</br/>
 *	 
 *
 */
public class SepLogCom implements ScmLogComIF {

	/*===== 変数 =====*/
	/*---- インスタンス(singleton) ----*/
	private static SepLogCom logComInstance = null;
	
	/*---- ロガー ----*/
	private static Logger traceLogger = null;
	/**
	 * These loggers are static fields shared by every instance and assigned only in the
	 * constructor, so they stay null until getInstance has run once.
	 */
	private static Logger accessLogger = null;
	private static Logger errorLogger = null;
	private static Logger timestampLogger = null;
	private static Logger requestLogger = null;
	private static Logger genericLogger = null;
	private static Logger disposalLogger = null;
	private static Logger batchLogger = null;
	
	/*---- タイムスタンプログ用 ----*/
	private final ThreadLocal<ArrayList> threadTimeStamp = new ThreadLocal<ArrayList>() {
		// Each thread gets its own empty list on its first get, so a start time pushed by one
		// thread is never popped by another.
		@Override
		protected ArrayList initialValue() {
			return new ArrayList();
		}
	};// スレッド毎の処理開始時刻のスタック

	/*===== 定数 =====*/
	/*---- ログ出力時の改行コード ----*/
	private static final String LOG_NEW_LINE = "\r\n";

	/**
	 * 
	 * コンストラクタです<br/>
	 * インスタンスを初期化します
	 * 
	 * @param _strHomeDirPath String
	 */
	private SepLogCom( String _strHomeDirPath ){
	
		//配下のフォルダ
		File fleBase = null;
		
		// Any exception in folder creation or configuration is only printed below. A logger whose
		// assignment comes after the failing step stays null, and a later log call on it ends in
		// that method's own catch block.
		try {
			
			String strBaseLogDir = null;
			
			
			/*---- SPRIST用 start ----*/
			
    		// SPRIST用ログ出力フォルダを取得
			strBaseLogDir = DataGetCom.getMessage("sprist.scm.log_output_folder_sprist");
    		// 設定されていない場合はスキップ
			if(!strBaseLogDir.startsWith("#") && strBaseLogDir.indexOf("W-00-037") < 0){
				// The path is the home path and the configured value joined as plain strings.
				// File.mkdir creates only the last directory level, so the parent must already
				// exist.
				fleBase = new File(_strHomeDirPath + strBaseLogDir);
				if(!fleBase.exists()) {fleBase.mkdir();}// フォルダが存在しない場合は、フォルダ作成
			}

			/*---- SPRIST用 end ----*/
			
			/*---- SEP用 start ----*/
			
    		// ログ出力フォルダを取得
			strBaseLogDir = DataGetCom.getMessage("sprist.sep.log_output_folder_sep");
    		// 設定されていない場合はスキップ
			if(!strBaseLogDir.startsWith("#") && strBaseLogDir.indexOf("W-00-037") < 0 ){
	    		// 	ログ出力フォルダがない場合は作成
				fleBase = new File( _strHomeDirPath + strBaseLogDir);
				// The same check and single-level mkdir are applied to the SEP folder, and the
				// boolean result of mkdir is not examined.
				if( !fleBase.exists() ) fleBase.mkdir();
	            
			}

			// When isIM70More() returns true, no file is loaded here and the loggers keep whatever
			// configuration Log4j already has. The leading "/" makes getResource resolve the name
			// from the classpath root.
			String strConfigFileName = null;
			// IM7.0以上であるかチェック
			if(!DataGetCom.isIM70More()){

				// Log4j設定ファイル名取得
	            strConfigFileName = DataGetCom.getMessage("sprist.sep.log_configure_file");
	            // Log4jの設定ファイルの読み込み
		        DOMConfigurator.configure(this.getClass().getResource("/"+strConfigFileName));
		    }

		    // These names must match categories in the Log4j configuration. Logger.getLogger
		    // returns the same logger object for the same name on every call.
		    traceLogger			= Logger.getLogger("SEP_TRACE");
			accessLogger		= Logger.getLogger("SEP_ACCESS");
			errorLogger			= Logger.getLogger("SEP_ERROR");
			timestampLogger		= Logger.getLogger("SEP_TIMESTAMP");
			requestLogger		= Logger.getLogger("SEP_REQUEST");
			genericLogger		= Logger.getLogger("SEP_GENERIC");
			disposalLogger		= Logger.getLogger("SEP_DISPOSAL");
			batchLogger			= Logger.getLogger("SEP_BATCH");
				


          /*---- SEP用 end ----*/
			            
		 	} catch (Exception e){
			// Construction still completes after a printed exception, and getInstance returns the
			// instance whatever state its loggers are in.
			e.printStackTrace();
		}
		
	}

	/**
	 * Only the first call constructs the instance. Later calls return the cached one, so the
	 * folders and configuration are set up once per class loading.
	 */
	public static SepLogCom getInstance(){
		
		if( logComInstance == null ) {
			// ホームディレクトリを基準に初期化
			logComInstance = new SepLogCom(HomeDirectory.findPath());
		}

		return logComInstance;
	}

	/**
	 * トレースログ出力
	 * 
	 * 有効なレベルで出力します
	 * @param _strStartTime String
	 * @param _aryMessage ArrayList
	 * @param _strSequeceNo String
	 */
	@Override
	public void logTraceInfo(String _strStartTime, ArrayList _aryMessage, String _strSequeceNo) {

		// A start time of "10:00", sequence "7" and messages ["a","b"] give "[10:00] 7\r\n a\r\n
		// b\r\n". Each element is cast to String; a non-String element or a null list throws, and
		// the catch block below then ensures nothing is written.
		try {
			
			// 共通変数
			StringBuffer strMessage = new StringBuffer();
			
			/* 共通部分 */
			// 共通部分を出力（取得）
			strMessage.append(getLogDelimiterString(DataUtil.toString(_strStartTime)));
			strMessage.append(" ");
			strMessage.append(_strSequeceNo);
			strMessage.append(LOG_NEW_LINE);
			
			/* メッセージ部 */
			// 引数のメッセージをループをして出力
			for (int i = 0; i < _aryMessage.size(); i++) {
				strMessage.append(" ");
				strMessage.append((String)_aryMessage.get(i));
				strMessage.append(LOG_NEW_LINE);
			}

			// 有効なレベルで出力（FATALのみの場合は出力しない）
			if (traceLogger.isEnabledFor(Level.DEBUG)){
				// Enabling DEBUG also enables every coarser level, so testing the finest level
				// first writes the message exactly once. If only FATAL is enabled, nothing is
				// written.
				traceLogger.debug(strMessage.toString());
			}else if(traceLogger.isEnabledFor(Level.INFO)){
				traceLogger.info(strMessage.toString());
			}else if(traceLogger.isEnabledFor(Level.WARN)){
				traceLogger.warn(strMessage.toString());
			}else if(traceLogger.isEnabledFor(Level.ERROR)){
				traceLogger.error(strMessage.toString());
			}else if(traceLogger.isEnabledFor(Level.FATAL)){
			}


			
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 *  
	 *	 LOG4J アクセスログ出力
	 *	 1.ログのレベルが「DEBUG」または「INFO」の場合に、アクセスログを記録します。 
	 *	 2.アクセスログのフォーマット 
	 *	 [IPアドレス] [ログイングループ] [ログインユーザ] [メソッド名] [ステータス] メッセージ 
	 * 
	 * @param _objRequest HttpServletRequest
	 * @param _objSess UserInfo
	 * @param _strMethod String
	 * @param _strStatus String
	 * @param _strFlg String
	 */
	public void logAccessInfo(HttpServletRequest _objRequest, UserInfo _objSess, String _strMethod, String _strStatus, String _strFlg) {

		// The format is [ip] [group] [user] [method] [status] message. With a null request and a
		// null session, method "save", status "OK" and message "done", the line is "[] [] []
		// [save] [OK] done".
		try {

			// ログメッセージ用変数
			StringBuffer strMessage = new StringBuffer();

			/* 共通部分 */
			// IPアドレスを入力
			if (_objRequest != null) strMessage.append(getLogDelimiterString(DataUtil.toString(_objRequest.getRemoteAddr())));
			else strMessage.append(getLogDelimiterString(""));
		
			strMessage.append(" ");

			// A missing session still produces two empty bracket pairs, so the columns stay in the
			// same positions in every line.
			if (_objSess != null){
				// ログイングループ
				strMessage.append(getLogDelimiterString(DataUtil.toString(_objSess.getLoginGroupID())));
				strMessage.append(" ");
				// ログインユーザ
				strMessage.append(getLogDelimiterString(DataUtil.toString(_objSess.getUserID())));
			}else{
				// ログイングループ
				strMessage.append(getLogDelimiterString(""));
				strMessage.append(" ");
				// ログインユーザ
				strMessage.append(getLogDelimiterString(""));
			}
			
			strMessage.append(" ");

			/* メッセージ部 */
			// メソッド名
			strMessage.append(getLogDelimiterString(DataUtil.toString(_strMethod)));
			strMessage.append(" ");
			// ステータス
			strMessage.append(getLogDelimiterString(_strStatus));
			strMessage.append(" ");
			// メッセージ
			strMessage.append(_strFlg);
			
			// The line is written only at DEBUG or INFO; a logger set to WARN or coarser writes
			// nothing.
			if (accessLogger.isEnabledFor(Level.DEBUG)){
				// DEBUGレベルのログを出力
				accessLogger.debug(strMessage.toString());
			}else if(accessLogger.isEnabledFor(Level.INFO)){
				// INFOレベルのログを出力
				accessLogger.info(strMessage.toString());
			}else if(accessLogger.isEnabledFor(Level.WARN) ||
					 accessLogger.isEnabledFor(Level.ERROR) ||
					 accessLogger.isEnabledFor(Level.FATAL)){
			}

		}catch(Exception e){
			e.printStackTrace();
		}
	}	
	/**
	 *	 LOG4J 共通ログ出力
	 *	 ログのレベルが「DEBUG」の場合のみ出力します。 
	 *	 フォーマット：[時間] [セッションID] メッセージ 
	 *  
	 * @param _objRequest HttpServletRequest
	 * @param _strStartTime String
	 * @param _strMethod String
	 */
	public void logGenericInfo(HttpServletRequest _objRequest, String _strStartTime,String _strMethod) {

		// The line has the form "[time] [session] method", and it is written only when DEBUG is
		// enabled.
		try {

			// Log4jメッセージ用変数
			StringBuffer strMessage = new StringBuffer();

			/* 共通部分 */
			// 時間
			strMessage.append(getLogDelimiterString(DataUtil.toString(_strStartTime)));
			// getLogSessionID calls getSession(true), so logging can create an HTTP session; a
			// null request yields a bracketed run of spaces instead.
			strMessage.append(" ");
			// セッションID
			strMessage.append(getLogSessionID(_objRequest));
			strMessage.append(" ");
			// メソッド名
			strMessage.append(_strMethod);
			
			if (genericLogger.isEnabledFor(Level.DEBUG)){
				// DEBUGレベルのログを出力
				genericLogger.debug(strMessage.toString());
			}else if(genericLogger.isEnabledFor(Level.INFO) ||
					genericLogger.isEnabledFor(Level.WARN) ||
					genericLogger.isEnabledFor(Level.ERROR) ||
					genericLogger.isEnabledFor(Level.FATAL)){
			}

			
		}catch(Exception e){
			e.printStackTrace();
		}
	}	

	/**
	 * 
	 *  例外が発生した状況をログ出力
	 *  <br/> 
	 * 	有効なレベルで出力されます
	 * 
	 * @param _strMethodName String
	 * @param _strMessage String
	 * @param _strParamMsg String
	 */
	@Override
	public void logExceptionInfo(String _strMethodName, String _strMessage, String _strParamMsg) {
		// The line has the form "[method] [message] params". The level choice is the same as for
		// the trace logger: the finest enabled level from DEBUG to ERROR, and no output when only
		// FATAL is enabled.
		try {
			
			// 共通変数
			StringBuffer strMessage = new StringBuffer();

			/* 共通部分 */
			// メソッド名を出力
			strMessage.append(getLogDelimiterString(DataUtil.toString(_strMethodName)));
			strMessage.append(" ");

			/* メッセージ部 */
			// 例外メッセージを出力
			strMessage.append(getLogDelimiterString(DataUtil.toString(_strMessage)));
			strMessage.append(" ");
			
			// The parameter text is appended without brackets. A null value appears as the four
			// characters "null", because StringBuffer.append(String) does this.
			strMessage.append(_strParamMsg);
			
			// 有効なレベルを判断（FATALのみの場合は出力しない）
			if(errorLogger.isEnabledFor(Level.DEBUG)){
				// DEBUGレベルでエラーを出力
				errorLogger.debug(strMessage.toString());
			}else if(errorLogger.isEnabledFor(Level.INFO)){
				// INFOレベルでエラーを出力
				errorLogger.info(strMessage.toString());
			}else if(errorLogger.isEnabledFor(Level.WARN)){
				// WARNレベルでエラーを出力
				errorLogger.warn(strMessage.toString());
			}else if(errorLogger.isEnabledFor(Level.ERROR)){
				// ERRORレベルでエラーを出力
				errorLogger.error(strMessage.toString());
			}else if(errorLogger.isEnabledFor(Level.FATAL)){
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * リクエストパラメータをログに吐きだす
	 * @param _objRequest HttpServletRequest
	 * @param _strTimeStamp String
	 */
	public void logRequestInfo(HttpServletRequest _objRequest, String _strTimeStamp) {

		// The block starts with CRLF so the header "[ts] [session] [ts]" begins on its own line;
		// one "name=value" line per parameter follows. The request must be non-null, since
		// getParameterNames is called on it; a null request ends in the catch block and nothing is
		// written.
		try {

			/*---生成した変数で使われる変数---*/
			StringBuffer strMessage = new StringBuffer("");

			/*---要求文字列作成---*/

			// 改行
			strMessage.append(LOG_NEW_LINE);
			// 時間
			strMessage.append(getLogDelimiterString(DataUtil.toString(_strTimeStamp)));
			strMessage.append(" ");
			// セッションID
			strMessage.append(getLogSessionID(_objRequest));
			strMessage.append(" ");
			// 時間
			strMessage.append(getLogDelimiterString(DataUtil.toString(_strTimeStamp)));

			// 改行
			strMessage.append(LOG_NEW_LINE);

			// リクエストパラメータを拾い上げる
			Enumeration objErun = _objRequest.getParameterNames();

			// パラメータを設定
			String strParam = null;

			// パラメータをソートする為に使用する
			ArrayList<String> objGotData = new ArrayList<String>();

			// リクエストパラメータをソート
			while (objErun.hasMoreElements()) {
				// The names are copied into a list because an Enumeration cannot be sorted in
				// place.
				objGotData.add(objErun.nextElement().toString());
			}
			// Sorting by natural String order makes the same parameter set print in the same order
			// whatever order the container enumerates it. For example, names "b","a" print as a,
			// then b.
			Collections.sort(objGotData);

			// ソートした順番に出力
			for (int j = 0; j < objGotData.size(); j++) {

				// パラメータを取得
				strParam = _objRequest.getParameter(objGotData.get(j).toString());
				// getParameter returns only the first value of a parameter that has several
				// values.
				strMessage.append(objGotData.get(j).toString() + "=" + strParam);

				//改行
				strMessage.append(LOG_NEW_LINE);
			}

			// DEBUGレベルのログを出力
			if (requestLogger.isEnabledFor(Level.DEBUG)) {
				// The request log is written only at DEBUG.
				requestLogger.debug(strMessage.toString());
			}else if(requestLogger.isEnabledFor(Level.INFO) ||
					requestLogger.isEnabledFor(Level.WARN) ||
					requestLogger.isEnabledFor(Level.ERROR) ||
					requestLogger.isEnabledFor(Level.FATAL)){
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * タイムスタンプログ：処理開始前のログを出力し、開始時刻をスタックに積みます。
	 * 
	 * @param _objRequest HttpServletRequest
	 * @param _strTimeStamp String
	 */
	public void logTimestampBefore(HttpServletRequest _objRequest, String _strTimeStamp) {

		// The start time is pushed before the message is built, and whatever level is enabled. A
		// failure later in this method still leaves the entry on the stack for the matching
		// one-argument logTimestampAfter.
		try {

			// 現在の時間を取得
			threadTimeStamp.get().add(DateUtil.getSysDate());

			/*---生成した変数で使われる変数---*/
			StringBuffer strMessage = new StringBuffer("");

			/*---要求文字列作成---*/
			// 時間
			strMessage.append(getLogDelimiterString(DataUtil.toString(_strTimeStamp)));
			strMessage.append(" ");
			// セッションID
			strMessage.append(getLogSessionID(_objRequest));
			strMessage.append(" ");
			// 処理開始前
			strMessage.append("before");

			//改行
			strMessage.append(LOG_NEW_LINE);

			// DEBUGレベルのログを出力
			if (timestampLogger.isEnabledFor(Level.DEBUG)) {
				timestampLogger.debug(strMessage.toString());
			}else if(timestampLogger.isEnabledFor(Level.INFO) ||
					timestampLogger.isEnabledFor(Level.WARN) ||
					timestampLogger.isEnabledFor(Level.ERROR) ||
					timestampLogger.isEnabledFor(Level.FATAL)){
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
				
	}

	/**
	 * タイムスタンプログ：直近に積まれた開始時刻からの所要時間を出力します。
	 * 開始時刻が無い場合は何もしません。
	 * 
	 * @param _objRequest
	 *            HttpServletRequest
	 * @param _strTimeStamp
	 *            String
	 */
	public void logTimestampAfter(HttpServletRequest _objRequest, String _strTimeStamp) {

		long dblProSpdTime =0;

		try {
			
			// The most recent start time is popped, so nested pairs match innermost first. With
			// pushes at 1000 ms and 1200 ms, an after call at 1500 reports 300 ms and the next one
			// at 1700 reports 700 ms.
			ArrayList stack = threadTimeStamp.get();
			// An after call with no pending start does nothing, so an unmatched call never throws
			// or logs.
			if (stack.size() < 1) return;

			// 現在の時間を取得
			Date dblEndDate = DateUtil.getSysDate();

			// 実行時間を算出
			dblProSpdTime = dblEndDate.getTime() - ((Date)stack.remove(stack.size() - 1)).getTime();

			/*---生成した変数で使われる変数---*/
			StringBuffer strMess = new StringBuffer("");

			/*---要求文字列作成---*/
			// 時間
			strMess.append(getLogDelimiterString(DataUtil.toString(_strTimeStamp)));
			strMess.append(" ");
			// セッションID
			strMess.append(getLogSessionID(_objRequest));
			// The elapsed time is written as, for example, "after:300ms".
			strMess.append(" ");
			// 所要時間
			strMess.append("after:" + String.valueOf(dblProSpdTime) + "ms");

			//改行
			strMess.append(LOG_NEW_LINE);

			// DEBUGレベルのログを出力
			if (timestampLogger.isEnabledFor(Level.DEBUG)) {
				timestampLogger.debug(strMess.toString());
			}else if(timestampLogger.isEnabledFor(Level.INFO) ||
					timestampLogger.isEnabledFor(Level.WARN) ||
					timestampLogger.isEnabledFor(Level.ERROR) ||
					timestampLogger.isEnabledFor(Level.FATAL)){
			}
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}	

	/**
	 * タイムスタンプログ：処理開始前のログを出力し、開始時刻を返します。
	 * 
	 * @param _objRequest HttpServletRequest
	 * @param _strTimeStamp String
	 * @param _dtStartDate Date
	 * @return Date 開始時刻
	 */
	public Date logTimestampBefore(HttpServletRequest _objRequest, String _strTimeStamp,Date _dtStartDate) {

		// This overload leaves the per-thread stack untouched; the caller keeps the returned Date
		// and passes it to the three-argument logTimestampAfter.
		Date dtGetDate = null;
		try {
			// 現在の時間を取得
			dtGetDate = DateUtil.getSysDate();

			/*---生成した変数で使われる変数---*/
			StringBuffer strMessage = new StringBuffer("");

			/*---要求文字列作成---*/
			// 時間
			strMessage.append(getLogDelimiterString(DataUtil.toString(_strTimeStamp)));
			strMessage.append(" ");
			// セッションID
			strMessage.append(getLogSessionID(_objRequest));
			strMessage.append(" ");
			// 処理開始前
			strMessage.append("before");

			//改行
			strMessage.append(LOG_NEW_LINE);

			// DEBUGレベルのログを出力
			if (timestampLogger.isEnabledFor(Level.DEBUG)) {
				timestampLogger.debug(strMessage.toString());
			}else if(timestampLogger.isEnabledFor(Level.INFO) ||
					timestampLogger.isEnabledFor(Level.WARN) ||
					timestampLogger.isEnabledFor(Level.ERROR) ||
					timestampLogger.isEnabledFor(Level.FATAL)){
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// The start time is returned even if building or writing the message failed afterwards.
		// The result is null only when DateUtil.getSysDate() itself threw.
		return dtGetDate;

				
	}

	/**
	 * タイムスタンプログ：指定された開始時刻からの所要時間を出力します。
	 * 開始時刻がnullの場合は何もしません。
	 * 
	 * @param _objRequest
	 *            HttpServletRequest
	 * @param _strTimeStamp
	 *            String
	 * @param _dtStartDate
	 *            Date
	 */
	public void logTimestampAfter(HttpServletRequest _objRequest, String _strTimeStamp, Date _dtStartDate){
		
		long dblProSpdTime =0;
		
		try {
			
			// A null start, such as a null returned by the matching before call, makes this call
			// do nothing.
			if (_dtStartDate == null) return;
			
			// 現在の時間を取得
			Date dblEndDate = DateUtil.getSysDate();
			
			// 実行時間を算出
			dblProSpdTime = dblEndDate.getTime() - _dtStartDate.getTime();
			
			/*---生成した変数で使われる変数---*/
			StringBuffer strMess = new StringBuffer("");
			
			/*---要求文字列作成---*/
			// 時間
			strMess.append(getLogDelimiterString(DataUtil.toString(_strTimeStamp)));
			strMess.append(" ");
			// セッションID
			strMess.append(getLogSessionID(_objRequest));
			// A start at 1000 ms and an end at 1250 ms give "after:250ms".
			strMess.append(" ");
			// 所要時間
			strMess.append("after:" + String.valueOf(dblProSpdTime) + "ms");
			
			// 改行
			strMess.append(LOG_NEW_LINE);
			
			// DEBUGレベルのログを出力
			if (timestampLogger.isEnabledFor(Level.DEBUG)) {
				timestampLogger.debug(strMess.toString());
			}else if(timestampLogger.isEnabledFor(Level.INFO) ||
					timestampLogger.isEnabledFor(Level.WARN) ||
					timestampLogger.isEnabledFor(Level.ERROR) ||
					timestampLogger.isEnabledFor(Level.FATAL)){
			}
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}	

	/**
	 * 廃棄結果ログ出力
	 * @param _strMessage String
	 */
	public void logDisposalResultInfo( String _strMessage){

		// The message is one bracketed field, for example "x" becomes "[x]". It is written at
		// DEBUG or INFO, and nothing is written at WARN or coarser.
		try {

			StringBuffer strMessage = new StringBuffer();;
		
			/* 共通部分 */
			// 対象項目名を出力
			strMessage.append(getLogDelimiterString(DataUtil.toString(_strMessage)));

			// DEBUGまたはINFOレベルで出力
			if (disposalLogger.isEnabledFor(Level.DEBUG)){
				disposalLogger.debug(strMessage.toString());
			}else if(disposalLogger.isEnabledFor(Level.INFO)){
				disposalLogger.info(strMessage.toString());
			}else if(disposalLogger.isEnabledFor(Level.WARN) ||
					 disposalLogger.isEnabledFor(Level.ERROR) ||
					 disposalLogger.isEnabledFor(Level.FATAL)){
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * バッチ廃棄ログ出力
	 * @param _strMessage String
	 */
	@Override
	public void logBatchDisposalResultInfo( String _strMessage){

		// This works like the disposal log, with the same single bracketed field and DEBUG-or-INFO
		// rule, but it writes to the batch logger.
		try {

			StringBuffer strMessage = new StringBuffer();;
		
			/* 共通部分 */
			// 対象項目名を出力
			strMessage.append(getLogDelimiterString(DataUtil.toString(_strMessage)));
			

			// DEBUGまたはINFOレベルで出力
			if (batchLogger.isEnabledFor(Level.DEBUG)){
				batchLogger.debug(strMessage.toString());
			}else if(batchLogger.isEnabledFor(Level.INFO)){
				batchLogger.info(strMessage.toString());
			}else if(batchLogger.isEnabledFor(Level.WARN) ||
					 batchLogger.isEnabledFor(Level.ERROR) ||
					 batchLogger.isEnabledFor(Level.FATAL)){
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * ログに記録されるセッションIDを取得します。<br/>
	 * リクエストが無い場合は空白を出力します。
	 * 
	 * @param _objRequest HttpServletRequest
	 * @return String
	 */
	private String getLogSessionID(HttpServletRequest _objRequest){

		// リクエストが無い場合は空白
		if (_objRequest == null) return getLogDelimiterString("            ");

		// セッションが無い場合は作成して取得
		return getLogDelimiterString(_objRequest.getSession(true).getId());
	}

	/**
	 * ログに出力する文字列を[]で囲む。<br/>
	 * 
	 * @param _str String
	 * @return String
	 */
	private String getLogDelimiterString(String _str){

		// Wraps the text in brackets: "abc" becomes "[abc]" and "" becomes "[]". The argument must
		// be non-null, because String.concat throws NullPointerException on null.
		return "[".concat(_str).concat("]");
	}	
}
