/*
 * Runs the personal stamp list search. It fixes one base date-time from the system date and counts
 * rows matching the user code, user name, corporation, department and stamp group filters from the
 * controller object. Counts over the search limit, or of zero or less, are rejected with a message
 * that goes back to the sep_muserstampmaintenance error page. Otherwise it fetches the rows
 * through event.pageCom and returns both the list and the count.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.master.dao.MUserStampMaintenanceSearchDAOIF;
import jp.co.elravex.sprist.sep.master.dao.MUserStampMaintenanceSearchDAOObject;
import jp.co.elravex.sprist.sep.master.service.MUserStampMaintenanceSearchControllerObject;

/** 個人印メンテナンス ビジネスクラス 印影一覧 */
public class MUserStampMaintenanceSearchBiz extends SepBiz {

	/**
	 * コンストラクタ
	 * 
	 * @param event SepEvent
	 */
	public MUserStampMaintenanceSearchBiz(SepEvent event) {
		super(event);
	}
	
	//--------------------------------------------------
	/**
	 * 検索処理
	 * @param dao DAO
	 * @param event イベントオブジェクト
	 * @return 実行結果
	 * @throws SystemException SystemException
	 * @throws ApplicationException ApplicationException
	 */
	public MUserStampMaintenanceSearchEventResult service(MUserStampMaintenanceSearchDAOIF dao
		, MUserStampMaintenanceSearchEvent event)
		throws SystemException, ApplicationException{
		
		MUserStampMaintenanceSearchEventResult result = null;
		/** パラメータCOMクラス */
		ParameterCom paramCom = null;
		/** 検索条件Objectクラス */
		MUserStampMaintenanceSearchControllerObject cont = null;
		/** 基準日時 */
		String strDate_Time = "";
		/** データ件数 */
		long lngCount = 0;
		/** 対象データリスト */
		MUserStampMaintenanceSearchDAOObject[] listDAOObject = null;
		
		try{
			// 処理開始時に処理
			startBiz();
			
			result = new MUserStampMaintenanceSearchEventResult();
			
			// paramCom is used only to put the search maximum into the over-limit message.
			paramCom = new ParameterCom();
			
			cont = event.controllerObject;
			
			// 現在日時から基準日時を作成
			strDate_Time = DateUtil.toDateTimeZero(DateUtil.getSysDate());
			
			// 検索件数取得
			lngCount = dao.selectMUserDataCount(
				strDate_Time,
				cont.strUSER_CD,			// ユーザCD
				cont.strUSER_NM,			// ユーザ名
				cont.strCORPORATION_CD,		// 法人CD
				cont.strBLNG_CD,			// 部署CD
				cont.strSTAMP_GROUP_CD);	// 印影グループCD
			
			
			// strDate_Time is computed once and passed to both the count and the data query, so
			// both use the same base time. A false return from isReferenceMaxNumber is handled as
			// over the limit, with getSearchMaxCount shown as text in the message; a count of 0
			// falls to the second branch.
			if(!DataCheckCom.isReferenceMaxNumber(lngCount)) {
				// 上限超えてれば
				// ページエラー
				// 検索上限値をエラーメッセージの値として使用
				ExceptionCom.throwApExceptionBack(
					DataGetCom.getMessage("sprist.scm.W-00-031", String.valueOf(paramCom.getSearchMaxCount()),null),
							"sep_muserstampmaintenance", "error_after_search_sid");
				
			}else if(lngCount <= 0){
				// 0件以下であれば
				// ページエラー
				// エラーメッセージ
				ExceptionCom.throwApExceptionBack(
					DataGetCom.getMessage("sprist.scm.W-00-032",null,null), "sep_muserstampmaintenance", "error_after_search_sid");
				
			}
			
			// データ取得処理
			listDAOObject = dao.selectMUserDataSearch(
				strDate_Time,
				cont.strUSER_CD,			// ユーザCD
				cont.strUSER_NM,			// ユーザ名
				cont.strCORPORATION_CD,		// 法人CD
				cont.strBLNG_CD,			// 部署CD
				cont.strSTAMP_GROUP_CD,		// 印影グループCD
				event.pageCom);
			
			// リストと件数をセット
			result.daoObjectList = listDAOObject;
			// lngCount is the total from the count query, and it can exceed the number of entries
			// in daoObjectList, which come from the paged query.
			result.lngCount = lngCount;
			
		}catch (ApplicationException e) {
			// Exceptions from the limit checks pass through unchanged, other exceptions are
			// wrapped by throwScmSystemException, and endBiz runs in the finally block either way.
			throw e;
		}catch (ScmSystemException e) {
			throw e;
		} catch(Exception e) {
			this.throwScmSystemException(e);
		} finally {
			// 処理終了時に処理
			endBiz();
		}
		
		return result;
		
	}
	
	
}
