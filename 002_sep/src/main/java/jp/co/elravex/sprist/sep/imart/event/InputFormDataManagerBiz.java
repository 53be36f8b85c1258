/*
 * Runs the delete of basic entry data for one process code as a SepBiz unit of work. The process
 * code comes from the event and the logged-in user and group from ScmDataGetCom, and the result
 * carries no data of its own.
 */
package jp.co.elravex.sprist.sep.imart.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmDataGetCom;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;

//----------------------------------------------------
// 入力フォームデータ管理ロジッククラス
//----------------------------------------------------
public class InputFormDataManagerBiz extends SepBiz {

	/**
	 * The event is handed to SepBiz, and service receives the same event again to read its process
	 * code.
	 */
	public InputFormDataManagerBiz(SepEvent sepEvent) {
		super(sepEvent);
	}

	
	//---------------------------------------------------
	// イベントロジックを実装します。
	//---------------------------------------------------	
	public InputFormDataManagerEventResult service(InputFormDataManagerEvent event)
			 throws SystemException,
					ApplicationException{

		InputFormDataManagerEventResult result = null;
		
		try {
			// startBiz opens the unit of work; the finally block calls endBiz on every exit,
			// including when startBiz itself throws.
			startBiz();
			// The result is created before the delete, so an exception thrown by the delete means
			// no result is returned.
			result = new InputFormDataManagerEventResult();
			
			/* 完全削除処理 */
			SepInputFormDataManager fDataManager = new SepInputFormDataManager();
			// A null strProcessCD is passed on unchanged; this method does no validation of it.
			fDataManager.deleteSepEntryBasicData(	event.strProcessCD,
													ScmDataGetCom.getLoginUserCd(),
													ScmDataGetCom.getLoginGroupId());
			
		}catch (ApplicationException ae) {

			/* DAOクラスでアプリケーションエラーがあった場合、 */
			/* アプリケーション例外をスローします。 */

			throw ae;
			
		} catch (ScmSystemException se) {
		
			// Rethrown as-is so that it is not wrapped a second time by the generic handler below.
			throw se;
			
		} catch (Exception e) {
		
			// Any other exception, including runtime ones from the delete, is handed to
			// throwScmSystemException.
			throwScmSystemException(e);
			
		} finally {
			endBiz();
		}
	
		return result;
		
	}
	
}
