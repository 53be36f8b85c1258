/*
 * Logically deletes one auto-number master record inside a startBiz/endBiz span. The row is read
 * through lockData and checked for existence and for an unchanged last-update stamp. It is then
 * marked deleted by deleteDataUpdate with the current user and time. The result carries no data.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.dao.MAutoNoMaintenanceDeleteDAOIF;
import jp.co.elravex.sprist.sep.master.service.MAutoNoMaintenanceDeleteControllerObject;

public class MAutoNoMaintenanceDeleteBiz extends SepBiz {
	
	public MAutoNoMaintenanceDeleteBiz(SepEvent event) {
		super(event);
	}
	
	protected MAutoNoMaintenanceDeleteEventResult service(MAutoNoMaintenanceDeleteDAOIF daoIf, MAutoNoMaintenanceDeleteEvent event) throws SystemException, ApplicationException {
		MAutoNoMaintenanceDeleteEventResult result = null;
		// The controller object supplies the auto-number code and the last-update stamp to compare
		// against the stored row.
		MAutoNoMaintenanceDeleteControllerObject controllerObject;
		// The new update stamp uses the yyyy/MM/dd|HH:mm:ss form, the same string form that the
		// optimistic check compares.
		String strLAST_UPDATE_USER_CD = "";
		String strLAST_UPDATE_YMDHMS = "";
		// Read under lock, so the stamp compared against the controller's copy cannot change
		// before deleteDataUpdate runs in the same transaction.
		SepMAutoNoDAOObject oldDaoObject = null;
		
		// startBiz sits inside the try, so endBiz in the finally runs whichever way the method
		// ends.
		try{
			
			// トランザクション開始
			startBiz();
			
			// Result の作成
			result = new MAutoNoMaintenanceDeleteEventResult();
			
			// コントローラーオブジェクトから情報を取り出す。
			controllerObject = event.controllerObject;
			
			// システム日付の取得(YYYY/MM/dd|HH:mm:ss形式)
			strLAST_UPDATE_YMDHMS = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss");
			
			// 最終更新ユーザの取得
			strLAST_UPDATE_USER_CD = event.getUserInfo().getUserID();
			
			// 該当データの取得(ロック)
			oldDaoObject = daoIf.lockData(controllerObject.strAUTO_NO_CD);
			
			// 該当データの存在チェック
			if(oldDaoObject != null){
				
				// 楽観排他チェック(最終更新日時の確認)
				if(!oldDaoObject.strLAST_UPDATE_YMDHMS.equals(controllerObject.strLAST_UPDATE_YMDHMS)){
					
					// ロールバックする
					// 楽観排他エラー
					ExceptionCom.throwApExceptionBack(
						DataGetCom.getMessage("sprist.scm.W-00-030", null, null)
						, "sep_mautonomaintenance", "back_sid");
					
				}
				
			}else{
				//------------------------------------------------------------
				// 該当データが存在しない
				//------------------------------------------------------------
				// ロールバックする
				
				ExceptionCom.throwApExceptionBack(
					DataGetCom.getMessage("sprist.scm.W-00-028", null, null) 
					, "sep_mautonomaintenance", "back_sid");
				
			}
			
			// 該当データの更新(論理削除)
			daoIf.deleteDataUpdate(controllerObject.strAUTO_NO_CD, strLAST_UPDATE_USER_CD, strLAST_UPDATE_YMDHMS);
			
		}catch(ApplicationException e) {
			// Application errors such as W-00-028 (not found) and W-00-030 (stale stamp) pass
			// through unchanged. Only existence and the stamp are checked here, not DELETE_FLG.
			throw e;
		}catch(ScmSystemException e) {
			throw e;
		}catch(Exception e) {
			//------------------------------------------------------------
			// その他の例外
			//------------------------------------------------------------
			throwScmSystemException(e);
		}finally{
			//------------------------------------------------------------
			// トランザクション終了（必ず実行される）
			//------------------------------------------------------------
			endBiz();
			
		}
		
		// result is returned as created; the result class declares no fields.
		return result;
	}
}
