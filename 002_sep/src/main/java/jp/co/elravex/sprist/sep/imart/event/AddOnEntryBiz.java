/*
 * service writes one processing-log line carrying the pattern number, input form code, form
 * version code and data entry division read from the event. startBiz and endBiz are placed around
 * it, with endBiz in finally.
 */
package jp.co.elravex.sprist.sep.imart.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;
import jp.co.elravex.sprist.sep.imart.dao.AddOnEntryDAOIF;

/**
 * 追加申請（アドオン登録）のビジネスロジック。
 * <p>
 * ワークフローの申請後処理で、申請データを登録した後に呼び出される追加処理の組込み口です。
 * 標準の追加処理では申請データへの追加登録は行わず、対象の申請（パターンNO・入力フォーム・データ入力区分）を処理ログに記録します。
 * </p>
 */
public class AddOnEntryBiz extends SepBiz {

	/**
	 * コンストラクタ。
	 *
	 * @param event イベントオブジェクト
	 */
	public AddOnEntryBiz(AddOnEntryEvent event) {
		super(event);
	}

	/**
	 * 追加申請の処理を行います。
	 *
	 * @param dao DAO IFオブジェクト
	 * @param event イベントオブジェクト
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	public void service(AddOnEntryDAOIF dao, AddOnEntryEvent event) throws SystemException, ApplicationException {
		// getClass() yields the runtime class, so the logged method name reflects any subclass.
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
			// Any exception raised in the try block is passed to throwScmSystemException, and
			// endBiz runs afterwards in finally.
			throwScmSystemException(e);

		} finally {
			// 終了処理
			endBiz();
		}
	}
}
