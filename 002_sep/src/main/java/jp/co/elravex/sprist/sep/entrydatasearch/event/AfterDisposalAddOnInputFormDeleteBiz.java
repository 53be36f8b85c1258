/*
 * Runs the input form data deletion inside this class's own startBiz/endBiz bracket by handing the
 * same event and DAO to AddOnInputFormDeleteBiz, and maps the exceptions it raises to this layer's
 * types.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.AddOnInputFormDeleteDAOIF;

/**
 * 入力フォーム削除の後処理ビジネスクラス
 */
public class AfterDisposalAddOnInputFormDeleteBiz extends SepBiz {

	/**
	 * コンストラクタ
	 * @param event イベント
	 */
	public AfterDisposalAddOnInputFormDeleteBiz(SepEvent event) {
		super(event);
	}
	
	/**
	 * サービス処理を行う。
	 * 入力フォームデータを削除する共通処理を呼び出す。
	 *
	 * @param daoif AddOnInputFormDeleteDAOIF
	 * @param e イベント情報
	 * @throws ApplicationException 
	 * @throws SystemException 
	 */
	public void service(AddOnInputFormDeleteDAOIF daoif, 
			AddOnInputFormDeleteEvent e) throws SystemException, ApplicationException{
		
		// ScmSystemException passes through unchanged and any other exception goes to
		// throwScmSystemException; endBiz runs in finally on every exit path, whether the delegate
		// succeeds or fails.
		try {
			// ＤＢトランザクション開始
			startBiz();
			
			// データを削除する
			new AddOnInputFormDeleteBiz(e).service(daoif, e);
		}
		catch (ApplicationException ape) {
			// Only the message text of the application exception is carried over when it is raised
			// again through ExceptionCom as a workflow application exception.
			ExceptionCom.throwWkfApException(ape.getMessage());
		}
		catch (ScmSystemException se) {
			throw se;
		}
		catch (Exception ex) {
			throwScmSystemException(ex);
		}
		finally {
			// ＤＢトランザクション終了
			endBiz();
		}
	}
}
