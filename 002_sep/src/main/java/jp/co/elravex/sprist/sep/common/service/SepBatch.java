/*
 * Runs a batch job in a fixed order and collects two kinds of log output along the way. execute
 * calls startBatch, sets the login user and group, calls startService, then runs startRun, the
 * subclass's run and endRun. It catches application, SCM system and other exceptions, so the
 * closing message, putLog and endBatch still run. Plain text messages build up in listMessage and
 * are written out by putLog at the end. Structured SepBatchLogDAOObject rows build up in
 * listBatchLog and are stored by endService under a newly numbered batch log, which execute does
 * not call directly.
 */
package jp.co.elravex.sprist.sep.common.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogComIF;
import jp.co.elravex.sprist.scm.common.service.BaseBatch;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepBatchLogDAOObject;
import jp.co.elravex.sprist.sep.comservice.AutoNoCom;
import jp.co.elravex.sprist.sep.comservice.BatchLogCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**
 * 支給・出荷管理項目用：バッチクラス基底
 *
 */
public abstract class SepBatch extends BaseBatch {

	/** ログインユーザID */
	protected String strLoginUserID;

	/** ログイン部署ID */
	protected String strLoginGroupID;

	/** ログ出力する内容 */
	ArrayList listMessage = new ArrayList();

	/** 処理一覧ログ内容 */
	ArrayList listBatchLog = new ArrayList();

	/** バッチ種別 */
	String strBatchDiv;

	/** 処理開始日時 */
	Date dteDiposalStart;

	/** 処理終了日時 */
	Date dteDiposalEnd;

	/**
	 * コンストラクタ
	 */
	protected SepBatch(String strBatchDiv) throws SystemException {

		super();

		// The batch division is stamped on the start row and passed to putlog when the structured
		// log is written.
		this.strBatchDiv = strBatchDiv;
	}

	/*
	 * ファイルに追加するメッセージを追加する
	 */
	public void addMessage(String strLogMessage) throws SystemException {

		// Messages are only buffered here; nothing reaches the log until putLog runs, which
		// execute does in its finally block.
		listMessage.add(strLogMessage);
	}

	/*
	 * 実行
	 */
	public void execute(Properties props) {

		// メソッド名取得
		String strMethodName = getClass().getName() + ".execute";

		// This outer try catches a SystemException thrown by the finally block itself (message
		// lookup, putLog, endBatch) or by the catch handlers, and logs it instead of passing it
		// on, so execute never throws a checked exception.
		try {


			try {

				startBatch();

				// ログインユーザIDを設定
				strLoginUserID = DataGetCom.getMessage("sprist.sep.BATCH_USER_ID", null, null);

				// If the "group" property is absent, getProperty gives null, and createSepEvent
				// later passes that null on as the group ID.
				strLoginGroupID = props.getProperty("group");

				// 「バッチ処理を開始します。」
				addMessage(DataGetCom.getMessage("sprist.sep.log_batch_log_start", null, null));

				// startService records dteDiposalStart, which endService later formats into the
				// summary row, so it has to run before endService.
				startService();

				try	{

					startRun();
					run();
				} finally {
					// endRun runs even when run throws, and it does so before the exception
					// reaches the catch blocks below.
					endRun();
				}

			} catch (ApplicationException appExc) {

				// アプリケーション例外のログ出力
				logApplicationException(appExc);

			} catch(ScmSystemException scmSysExc) {
				// システム例外ログ出力
				logSystemException(scmSysExc);

			} catch (Exception e) {

				logSystemException(strMethodName, e);

			} finally {

				//  「バッチ処理を終了しました。」
				addMessage(DataGetCom.getMessage("sprist.sep.log_batch_log_end", null, null));

				// ファイルに保存する
				putLog();

				// endBatch runs only after the buffered messages have been written by putLog.
				endBatch();
			}

		} catch (SystemException e) {

			// Last-resort handler: failures during logging or cleanup are written through the log
			// component and then dropped.
			getLogCom().logExceptionInfo(strMethodName, e.getMessage(), null);
		}

	}

	/*
	 * バッチ実行
	 */
	public abstract void run() throws SystemException, ApplicationException;

	/*
	 * サービス処理開始時
	 */
	public void startService() throws ApplicationException, SystemException {

		SepBatchLogDAOObject logObject = null;

		logObject = null;

		int intCount = 0;

		dteDiposalStart = DateUtil.getSysDate();

		// The detail number is one past the rows already listed, so an empty list gives detail
		// number 1, and rows added earlier through addListBatchLog get the lower numbers.
		intCount = listBatchLog.size() + 1;
		logObject = new SepBatchLogDAOObject();
		logObject.bdecLOG_DETAIL_NO = new BigDecimal(String.valueOf(intCount));
		logObject.strBATCH_DIV = strBatchDiv;
		// Uses the same "02" division as the end-message row that endService adds, unlike the "01"
		// summary row.
		logObject.strLOG_DETAIL_DIV = "02";
		// Date and time are joined by a pipe, for example 2024/01/05|09:30:00.
		logObject.strDISPOSAL_YMDHMS = DateUtil.toDateFormat(dteDiposalStart,
				"yyyy/MM/dd|HH:mm:ss");
		logObject.strDISPOSAL_COMMENT = DataGetCom.getMessage("sprist.sep.log_batch_log_start");
		listBatchLog.add(logObject);
	}

	/*
	 * サービス処理終了時
	 */
	public void endService(boolean blnRisult, long lngUpdateCnt)
			throws ApplicationException, SystemException {

		// The default message ID receives the update count plus 0 as the error count.
		endService("sprist.sep.log_batch_disposal_count", blnRisult, lngUpdateCnt, 0L);
	}

	/*
	 * サービス処理終了時
	 */
	public void endService(String strMessageID, boolean blnResult,
			long intUpdateCnt, long intErrorCnt) throws ApplicationException,
			SystemException {
		ArrayList list = null;
		SepBatchLogDAOObject logObject = null;
		AutoNoCom autoNoCom = null;
		BatchLogCom batchLogCom = null;
		String strBatchLogNo = null;
		String strDiposalResultDiv = null;

		logObject = null;
		list = null;
		strBatchLogNo = null;

		try {
			dteDiposalEnd = DateUtil.getSysDate();

			logObject = new SepBatchLogDAOObject();
			logObject.strLOG_DETAIL_DIV = "02";
			logObject.strDISPOSAL_YMDHMS = DateUtil.toDateFormat(dteDiposalEnd,
					"yyyy/MM/dd|HH:mm:ss");
			logObject.strDISPOSAL_COMMENT = DataGetCom.getMessage("sprist.sep.log_batch_log_end");
			listBatchLog.add(logObject);

			logObject = new SepBatchLogDAOObject();

			// 結果区分
			if (blnResult) {
				strDiposalResultDiv = "01";
			} else {
				strDiposalResultDiv = "02";
			}

			// 総合処理Log
			logObject.strLOG_DETAIL_DIV = "01";
			// The summary row spans from the time startService recorded to the end time just
			// taken.
			logObject.strSTART_YMDHMS = DateUtil.toDateFormat(dteDiposalStart,
					"yyyy/MM/dd|HH:mm:ss");
			logObject.strEND_YMDHMS = DateUtil.toDateFormat(dteDiposalEnd,
					"yyyy/MM/dd|HH:mm:ss");
			logObject.strDISPOSAL_RESULT_DIV = strDiposalResultDiv;
			// The counts are passed as message parameters in text form, so 15 updates and 0 errors
			// become "15" and "0".
			logObject.strDISPOSAL_COMMENT = DataGetCom.getMessage(strMessageID,
					String.valueOf(intUpdateCnt), String.valueOf(intErrorCnt));

			listBatchLog.add(logObject);

			//バッチログ番号取得
			autoNoCom = new AutoNoCom();
			// A new batch log number is drawn on each call, and the whole listBatchLog, including
			// rows from earlier calls, is passed on, since nothing here clears it.
			strBatchLogNo = autoNoCom.getBatchLogNo();

			//バッチログ出力
			batchLogCom = new BatchLogCom(strBatchLogNo);
			batchLogCom.putlog(strBatchDiv, DateUtil.toDateFormat(
					DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss"),
					(SepBatchLogDAOObject[]) listBatchLog
							.toArray(new SepBatchLogDAOObject[listBatchLog
									.size()]));

		} catch (SystemException e) {

			// A SystemException is logged and dropped here, while an ApplicationException still
			// reaches the caller.
			getLogCom().logExceptionInfo(getClass().getName() + ".endService", e.getMessage(), null);
		}
	}

	/**
	 * 支給・出荷管理用のイベントを生成する。
	 *
	 * @param 		strPageID			画面ID
	 * @param 		strActionID			アクションID
	 * @param 		sepBatch			バッチコントローラクラス
	 * @return		支給・出荷管理用のイベント
	 * @exception	SystemException	システム例外
	 * @exception	ApplicationException	アプリケーション例外
	 */
	protected Event createSepEvent(String strPageID, String strActionID,
			SepBatch sepBatch) throws SystemException, ApplicationException {

		Event event = null;

		// The event carries this batch's login group and user and the locale from DataGetCom; the
		// casts below need createEvent to return a SepEvent, or a ClassCastException follows.
		event = createEvent(strPageID, strActionID, strLoginGroupID, strLoginUserID,
				DataGetCom.getLocale());

		((SepEvent) event).setRequest(null);
		((SepEvent) event).setTraceList(sepBatch.getTraceList());
		((SepEvent) event).setKeyInfo("");

		// The request is left null, and the trace list comes from the sepBatch argument rather
		// than from this instance.
		return event;

	}

	/*
	 * システム例外発生時ログ出力
	 */
	public void logSystemException(String strMethodName, Exception objExc)
			throws SystemException {
		// Passes an empty option string.
		logSystemException(strMethodName, objExc, "");
	}

	/*
	 * システム例外発生時ログ出力
	 */
	public void logSystemException(String strMethodName, Exception objExc, String stropencode)
			throws SystemException {

		// Prefixes the method name with this class's name and wraps the exception together with
		// the current trace list.
		logSystemException(new ScmSystemException(objExc,
				getClass().getName() + "." + strMethodName, stropencode, getTraceList()));
	}

	/*
	 * システム例外発生時ログ出力
	 */
	public void logSystemException(ScmSystemException scmSystemException)
			throws SystemException {

		try {

			// When a cause is present, its message is logged instead of the wrapper's own message.
			if (scmSystemException.getCause() == null) {

				getLogCom().logExceptionInfo(scmSystemException.getMethodName(), scmSystemException.getMessage(), scmSystemException.getOptionMesesage());
			} else {

				getLogCom().logExceptionInfo(scmSystemException.getMethodName(), scmSystemException.getCause().getMessage(), scmSystemException.getOptionMesesage());
			}

			// After the trace is logged, two fixed system-error messages are buffered so that they
			// also appear in the putLog output.
			getLogCom().logTraceInfo(scmSystemException.getMethodName(), scmSystemException.getTraceList(), scmSystemException.getOptionMesesage());

			// 「システム例外が発生しました。」
			addMessage(DataGetCom.getMessage("sprist.scm.label_occurrence_system_error", null, null));

			// システム例外発生時のメッセージ
			addMessage(DataGetCom.getMessage("sprist.scm.label_occurrence_system_error_message", null, null));

		} catch (Exception e) {

			// 例外が発生しても処理を引き続き行う
			getLogCom().logExceptionInfo(getClass().getName() + ".logApplicationException", e.getMessage(), null);
		}
	}

	/*
	 * アプリケーション例外発生時ログ出力
	 */
	public void logApplicationException(ApplicationException appExc) {

		String strMessage = null;

		try {

			// Buffers the exception's message for the batch result log; if that fails, the failure
			// is logged and processing goes on.
			this.addMessage(appExc.getMessage());

		} catch (Exception e) {

			// 例外が発生しても処理を引き続き行う
			getLogCom().logExceptionInfo(getClass().getName() + ".logApplicationException", e.getMessage(), null);
		}
	}

	/**
	 * 蓄積したメッセージをバッチ処理結果ログに出力します。
	 */
	public void putLog() throws SystemException {

		// Writes the messages in the order they were added; the list is not cleared, so a second
		// call writes them all again.
		for (int i = 0; i < listMessage.size(); i++) {
			getLogCom().logBatchDisposalResultInfo(listMessage.get(i).toString());

		}

	}

	public ScmLogComIF getLogCom() {
		return SepLogCom.getInstance();
	}

	/**
	 * listBatchLogの追加
	 * @param list
	 */
	public void addListBatchLog(ArrayList list) {

		// The rows are appended after the existing ones and keep whatever detail numbers they
		// already have.
		listBatchLog.addAll(list);
	}

	/**
	 * listBatchLogの追加
	 * @param object
	 */
	public void addListBatchLog(SepBatchLogDAOObject object) {

		listBatchLog.add(object);

	}


}
