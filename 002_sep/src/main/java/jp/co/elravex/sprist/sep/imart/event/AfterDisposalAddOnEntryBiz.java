/*
 * Runs the add-on application step for a disposal after application by wrapping
 * AddOnEntryBiz.service between startBiz and endBiz. It converts any failure into the exception
 * types its callers expect.
 */
package jp.co.elravex.sprist.sep.imart.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepBpwEvent;
import jp.co.elravex.sprist.sep.imart.dao.AddOnEntryDAOIF;

/**
 * 申請後中止時に追加申請を実行するビジネスロジック。
 */
public class AfterDisposalAddOnEntryBiz extends SepBiz {

	/**
	 * コンストラクタ。
	 *
	 * @param event イベントオブジェクト
	 */
	public AfterDisposalAddOnEntryBiz(SepBpwEvent event) {
		super(event);
	}

	/**
	 * BPWのエントリ（追加申請）機能を呼び出し、追加申請を申請します。<br>
	 *
	 * @param dao BPWのDAO IFオブジェクト
	 * @param event イベントオブジェクト
	 *
	 * @throws SystemException intra-martフレームワーク例外
	 * @throws ApplicationException intra-martフレームワーク例外
	 */
	public void service(AddOnEntryDAOIF dao, AddOnEntryEvent event) throws SystemException, ApplicationException {

		// endBiz in the finally block runs on success and on every exception path.
		try {
			// 開始処理
			startBiz();

			// 追加申請機能を呼び出す
			new AddOnEntryBiz(event).service(dao, event);

		} catch (ApplicationException ape) {
			// Only the message is passed on, so the original ApplicationException object is not
			// carried into the workflow exception.
			ExceptionCom.throwWkfApException(ape.getMessage());

		} catch (ScmSystemException se) {
			// Caught before the general Exception branch so that an ScmSystemException already
			// raised is rethrown unchanged rather than wrapped again.
			throw se;

		} catch (Exception e) {
			// Every other exception is handed to throwScmSystemException.
			throwScmSystemException(e);

		} finally {
			// 終了処理
			endBiz();
		}
	}
}
