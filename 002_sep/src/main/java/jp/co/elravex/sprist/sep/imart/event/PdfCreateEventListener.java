/*
 * Handles the PDF creation event. It casts the incoming event to PdfCreateEvent, obtains the DAO
 * with the keys "sep_imart" and "PdfCreate" through getSepBpwDAO, and wraps the same event in a
 * PdfCreateBiz. It then returns what that Biz's service method yields. An event of any other type
 * fails the cast with ClassCastException.
 */
package jp.co.elravex.sprist.sep.imart.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.imart.dao.PdfCreateDAOIF;

/**
 * <p>PDF作成時のDAO処理、BIZ処理を行うクラス
 * </p>
 */
public class PdfCreateEventListener extends SepEventListener {

	/**
	 * <p>PDF作成時のDAO処理、BIZ処理を実行するメソッド
	 * </p>
	 * @param event Eventクラス
	 * @exception SystemException　システム例外
	 * @exception ApplicationException　アプリケーション例外
	 * @return Event結果クラス
	 */
	@Override
	protected EventResult fire(Event event) 
											throws SystemException, ApplicationException{

		//Event	
		PdfCreateEvent         obj_event          = null;
		//DAO
		PdfCreateDAOIF daoObject     = null;
		//BIZ	
		PdfCreateBiz          obj_biz_process    = null;
		//Event結果
		PdfCreateEventResult   obj_eventResult    = null;
	
 		// 処理開始
		obj_event          = (PdfCreateEvent)event;
		daoObject          = (PdfCreateDAOIF)getSepBpwDAO("sep_imart", "PdfCreate", obj_event);
		obj_biz_process    = new PdfCreateBiz(obj_event);
		obj_eventResult    = obj_biz_process.service(daoObject, obj_event);               

		// 処理結果を返す
		return obj_eventResult;
	}
}
