/*
 * Loads one auto-number master record for the correction screen and prepares its locale data
 * inside a startBiz/endBiz span. The record is read by the code in the controller object. A
 * missing or logically deleted record (DELETE_FLG "1") is reported with message W-00-028. The
 * result then carries the entry locale, the auto number's locale list, and the record with its
 * display name set for that locale.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleAutoNo;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.dao.MAutoNoMaintenanceDeleteDAOIF;

public class MAutoNoMaintenanceCorrectionBiz extends SepBiz {
	
	public MAutoNoMaintenanceCorrectionBiz(SepEvent event) {
		super(event);
	}
	
	protected MAutoNoMaintenanceCorrectionEventResult service(MAutoNoMaintenanceDeleteDAOIF daoIf, MAutoNoMaintenanceCorrectionEvent event) throws SystemException, ApplicationException {
		MAutoNoMaintenanceCorrectionEventResult result = null;
		SepMAutoNoDAOObject daoObject = null;
		
		try{
			
			// トランザクション開始
			startBiz();
			
			// Resultの作成
			result = new MAutoNoMaintenanceCorrectionEventResult();
			
			// 該当データの取得
			daoObject = daoIf.selectData(event.controllerObject.strAUTO_NO_CD);
			
			// The || short-circuits, so DELETE_FLG is read only when a record came back.
			if((daoObject == null)||(daoObject.strDELETE_FLG.equals("1"))){
				
				ExceptionCom.throwApExceptionBack(
					DataGetCom.getMessage("sprist.scm.W-00-028", null, null)
					, "sep_mautonomaintenance", "back_sid");
				
			}
			// Built with an empty locale id only to read the default locale and the locale list; a
			// second instance with the chosen locale sets the display name below.
			SepLocaleAutoNo localeAutoNo = new SepLocaleAutoNo("", event.controllerObject.strAUTO_NO_CD);
			
			// 入力ロケールの決定
			if (DataUtil.isNull(event.strEntryLocaleId)) {
				
				// The event's locale wins when present; otherwise the auto number's own default
				// locale is used.
				result.strEntryLocaleId = localeAutoNo.getDefaultLocale();
				
			} else {
				
				result.strEntryLocaleId = event.strEntryLocaleId;
			}
			
			// ロケールリストと入力ロケールでの表示名の設定
			result.daoObjectSelectLocale = localeAutoNo.getLocaleList();
			result.daoObject = (SepMAutoNoDAOObject) new SepLocaleAutoNo(result.strEntryLocaleId,
				event.controllerObject.strAUTO_NO_CD).setIndicateName(daoObject);
			
		}catch(ApplicationException e){
			throw e;
		}catch(ScmSystemException e){
			throw e;
		}catch(Exception e){
			throwScmSystemException(e);
		}finally{
			//------------------------------------------------------------
			// トランザクション終了（必ず実行される）
			//------------------------------------------------------------
			endBiz();
		}
		return result;
	}
}
