package jp.co.elravex.sprist.scm.common.service;

import java.util.ArrayList;
import java.util.Date;

import jp.co.elravex.sprist.scm.common.comservice.ScmLogCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogComIF;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventManager;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.base.util.UserInfo;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * バッチ処理の基底クラス。<br>
 * バッチ処理と実行処理(run)の開始・終了をトレースリストとログに記録し、
 * HTTPリクエストの無いイベントの生成・実行を提供します。
 *
 */
public abstract class BaseBatch {

	/** トレースリスト */
	private ArrayList traceList = new ArrayList();

	/** バッチ処理の開始日時 */
	private Date dteBatchStart;

	/**
	 * コンストラクタ
	 *
	 * @throws SystemException バッチの生成に失敗した場合
	 */
	protected BaseBatch() throws SystemException {
		super();
	}

	/**
	 * バッチ処理の開始を記録し、処理時間計測の開始をログに出力します。
	 *
	 * @throws SystemException システムエラーが発生した場合
	 */
	public void startBatch() throws SystemException {
		// Formatted to milliseconds; a batch has no HTTP request, so null is passed as the request
		// throughout this class.
		String strTime = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd HH:mm:ss.SSS");
		ScmLogCom.addTrace(getLogCom(), null, traceList, "START " + getClass().getName() + ".execute");
		// The returned start time is kept for endBatch; calling endBatch without startBatch passes
		// null as the start.
		dteBatchStart = getLogCom().logTimestampBefore(null, strTime, null);
	}

	/**
	 * バッチ処理の終了を記録し、処理時間をログに出力します。
	 *
	 * @throws SystemException システムエラーが発生した場合
	 */
	public void endBatch() throws SystemException {
		String strTime = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd HH:mm:ss.SSS");
		// Timing is logged before the END entry, mirroring startBatch, so the two trace entries
		// enclose the timing logs.
		getLogCom().logTimestampAfter(null, strTime, dteBatchStart);
		ScmLogCom.addTrace(getLogCom(), null, traceList, "END " + getClass().getName() + ".execute");
	}

	/**
	 * 実行処理の開始を記録します。
	 *
	 * @throws SystemException システムエラーが発生した場合
	 */
	public void startRun() throws SystemException {
		// Run entries nest inside the execute entries when startRun and endRun are called between
		// startBatch and endBatch.
		ScmLogCom.addTrace(getLogCom(), null, traceList, "START " + getClass().getName() + ".run");
	}

	/**
	 * 実行処理の終了を記録します。
	 *
	 * @throws SystemException システムエラーが発生した場合
	 */
	public void endRun() throws SystemException {
		ScmLogCom.addTrace(getLogCom(), null, traceList, "END " + getClass().getName() + ".run");
	}

	/**
	 * トレースリストを取得します。
	 *
	 * @return トレースリスト
	 */
	public ArrayList getTraceList() {
		// Returns the live list, not a copy; each batch instance starts with its own empty list.
		return traceList;
	}

	/**
	 * HTTPリクエストの無い処理のイベントを、指定したユーザで生成します。
	 *
	 * @param application アプリケーションID
	 * @param key イベントキー
	 * @param loginGroupId ログイングループID
	 * @param loginUserCd ログインユーザコード
	 * @param locale ロケール(イベントのユーザ情報はユーザとログイングループのみを持つため使用しない)
	 * @return イベント
	 * @throws SystemException イベントの生成に失敗した場合
	 * @throws ApplicationException アプリケーションエラーが発生した場合
	 */
	protected Event createEvent(String application, String key, String loginGroupId, String loginUserCd, String locale) throws SystemException, ApplicationException {
		// The locale argument is not used; the event's user info carries only the user code and
		// the login group.
		return EventManager.getInstance().createEvent(application, key, new UserInfo(loginUserCd, loginGroupId));
	}

	/**
	 * イベントを実行します。
	 *
	 * @param event イベント
	 * @return イベントの結果
	 * @throws SystemException システムエラーが発生した場合
	 * @throws ApplicationException アプリケーションエラーが発生した場合
	 */
	protected EventResult dispatchEvent(Event event) throws SystemException, ApplicationException {
		return EventManager.getInstance().dispatch(event);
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
