/*
 * service puts one processing-log entry between startBiz and endBiz. The entry holds the pattern
 * number, input form code, form version code and data entry division, all read from the event.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.AddOnInputFormDeleteDAOIF;

/**
 * 入力フォーム削除（アドオン）のビジネスロジック。
 * <p>
 * 登録データの削除で、データを削除（削除フラグを更新）した後に呼び出される追加処理の組込み口です。
 * 標準の追加処理では追加の削除は行わず、対象のデータ（パターンNO・入力フォーム・データ入力区分）を処理ログに記録します。
 * </p>
 */
public class AddOnInputFormDeleteBiz extends SepBiz {

	/**
	 * コンストラクタ。
	 *
	 * @param event イベントオブジェクト
	 */
	public AddOnInputFormDeleteBiz(AddOnInputFormDeleteEvent event) {
		super(event);
	}

	/**
	 * 入力フォーム削除の追加処理を行います。
	 *
	 * @param dao DAO IFオブジェクト
	 * @param event イベントオブジェクト
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	public void service(AddOnInputFormDeleteDAOIF dao, AddOnInputFormDeleteEvent event) throws SystemException, ApplicationException {
		// The runtime class name starts the log line, so the entry can be traced to whichever
		// class actually ran this hook.
		String strMethodName = this.getClass().getName() + ".service";
		try {
			// 開始処理
			startBiz();

			// 処理対象の記録
			SepLogCom.getInstance().logDisposalResultInfo(strMethodName
					+ " _strPttnNo=" + event.getPttnNo()
					+ ",_strInputFormCd=" + event.getInputFormCd()
					+ ",_strInputFormVersionCd=" + event.getInputFormVersionCd()
					+ ",_strDataEntryDiv=" + event.getDataEntryDiv());

		} catch (Exception e) {
			// Any exception from the try block, including one from an event getter, goes through
			// throwScmSystemException, and endBiz still runs in finally.
			throwScmSystemException(e);

		} finally {
			// 終了処理
			endBiz();
		}
	}
}
