/*
 * Runs the post-negotiation registration between startBiz and endBiz, handing the same DAO and
 * event to AddOnEntryBiz and turning any failure into one of the framework's exception types.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.formselect.dao.AddOnEntryDAOIF;

/**
 * 商談後登録 事業クラス.
 */
public class FormSelectAddOnEntryBiz extends SepBiz {
	/**
	 * コンストラクタ.
	 * @param event SEPイベント
	 */
	public FormSelectAddOnEntryBiz(SepEvent event) {
		super(event) ;
	}

	/**
	 * 商談後登録処理.
	 * @param dao DAO
	 * @param event Event
	 * @throws SystemException システムエラー
	 * @throws ApplicationException アプリケーションエラー
	 */
	public void service(AddOnEntryDAOIF dao, AddOnEntryEvent event)
			throws SystemException, ApplicationException {
		try {
			// 開始処理
			this.startBiz();

			//登録処理
			AddOnEntryBiz biz = new AddOnEntryBiz(event) ;
			// An ApplicationException from the inner registration is raised again through
			// ExceptionCom, carrying only its message.
			biz.service(dao, event);

		} catch (ApplicationException e) {
			ExceptionCom.throwApExceptionClose(e.getMessage());
		} catch (ScmSystemException e) {
			// A system error that is already an ScmSystemException passes through unchanged, so
			// throwScmSystemException below does not wrap it a second time.
			throw e;
		} catch (Exception e) {
			// エラー処理
			this.throwScmSystemException(e);

		} finally {
			this.endBiz();
		}
	}
}
