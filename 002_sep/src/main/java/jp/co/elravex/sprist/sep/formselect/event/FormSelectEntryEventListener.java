/*
 * Handles the form-selection entry-recording event by casting the incoming event, fetching the
 * entry and add-on DAOs from the "sep_formselect" group, and passing them with an entry Biz and an
 * add-on Biz to FormSelectEntryBiz.service. When the returned workflow-use division is "00", the
 * returned pattern number is copied into four nested sub-events. The PDF, DocumentManager,
 * bulletin board and QuickBinder cooperation Biz classes then run in that fixed order, each with
 * its own DAO from the "sep_imart" group. If the service or any cooperation step throws an
 * ApplicationException or SystemException, restoreHistory runs on the entry Biz before the
 * exception is rethrown.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.formselect.dao.AddOnEntryDAOIF;
import jp.co.elravex.sprist.sep.formselect.dao.FormSelectEntryDAOIF;
import jp.co.elravex.sprist.sep.imart.dao.BulletinBoradSysCooperationDAOIF;
import jp.co.elravex.sprist.sep.imart.dao.DocumentManagerCooperationDAOIF;
import jp.co.elravex.sprist.sep.imart.dao.PdfCreateDAOIF;
import jp.co.elravex.sprist.sep.imart.dao.QuickBinderCooperationDAOIF;
import jp.co.elravex.sprist.sep.imart.event.BulletinBoradSysCooperationBiz;
import jp.co.elravex.sprist.sep.imart.event.DocumentManagerCooperationBiz;
import jp.co.elravex.sprist.sep.imart.event.PdfCreateBiz;
import jp.co.elravex.sprist.sep.imart.event.QuickBinderCooperationBiz;

/**
 * 画面選択入力記録イベント
 */
public class FormSelectEntryEventListener extends SepEventListener {
	/**
	 * 画面選択入力記録イベント
	 */
	@Override
	protected EventResult fire( final Event event ) throws SystemException, ApplicationException {
		FormSelectEntryDAOIF			daoif;
		AddOnEntryDAOIF					addOnDaoif;
		FormSelectAddOnEntryBiz			addOnBiz;
		PdfCreateDAOIF					pdfdaoif;
		DocumentManagerCooperationDAOIF	docmdaoif;
		BulletinBoradSysCooperationDAOIF bultdaoif;
		QuickBinderCooperationDAOIF		qbdaoif;
		FormSelectEntryEventResult		result;
		FormSelectEntryEvent			sepEvent;
		FormSelectEntryBiz				biz;
		
		daoif = null;
		addOnDaoif = null;
		addOnBiz = null;
		pdfdaoif    = null;
		docmdaoif   = null;
		bultdaoif   = null;
		qbdaoif    = null;
		
		result = null;
		// The framework must deliver a FormSelectEntryEvent here; any other Event type fails with
		// a ClassCastException before any DAO is fetched.
		sepEvent = ( FormSelectEntryEvent ) event;
		daoif = ( FormSelectEntryDAOIF ) getSepDAO( "sep_formselect", "FormSelectEntry", sepEvent );
		addOnDaoif = ( AddOnEntryDAOIF ) getSepDAO( "sep_formselect", "AddOnEntry", sepEvent );
		biz = new FormSelectEntryBiz( sepEvent );
		addOnBiz = new FormSelectAddOnEntryBiz( sepEvent );
		
		try {
			// The result supplies both the pattern number and the workflow-use division that
			// decide whether the cooperation steps below run at all.
			result = biz.service( daoif, sepEvent, addOnDaoif, addOnBiz );
			
			// 稟議機能使用区分が"00"の場合のみ連携処理を実行
			if( result.strWfUseDiv.equals( "00" ) ){
				//【addon】内部戻り値設定
				sepEvent.pdfEvent.setPttnNo( result.strPttnNo );	// パターン番号
				// Cooperation DAOs are looked up only inside the "00" branch, so no "sep_imart"
				// DAO is fetched when the division has any other value.
				pdfdaoif    = ( PdfCreateDAOIF ) getSepDAO( "sep_imart", "PdfCreate", sepEvent );
				// 【imart】PDF出力Biz実行 
				new PdfCreateBiz( sepEvent.pdfEvent ).service( pdfdaoif, sepEvent.pdfEvent );
				
				//【addon】内部戻り値設定
				sepEvent.docmEvent.setPttnNo( result.strPttnNo );	// パターン番号
				docmdaoif   = ( DocumentManagerCooperationDAOIF ) getSepDAO( "sep_imart", "DocumentManagerCooperation", sepEvent );
				// 【imart】DocumentManager連携Biz実行
				new DocumentManagerCooperationBiz( sepEvent.docmEvent ).service( docmdaoif, sepEvent.docmEvent );
				
				//【addon】内部戻り値設定
				sepEvent.bultEvent.setPttnNo( result.strPttnNo );	// パターン番号
				bultdaoif   = ( BulletinBoradSysCooperationDAOIF ) getSepDAO( "sep_imart", "BulletinBoradSysCooperation", sepEvent );
				// 【imart】掲示板連携Biz実行
				new BulletinBoradSysCooperationBiz( sepEvent.bultEvent ).service( bultdaoif, sepEvent.bultEvent );
				
				//【addon】内部戻り値設定
				sepEvent.qbEvent.setPttnNo( result.strPttnNo );	// パターン番号
				qbdaoif   = ( QuickBinderCooperationDAOIF ) getSepDAO( "sep_imart", "QuickBinderCooperation", sepEvent );
				// 【imart】クイックバインダ連携Biz実行
				new QuickBinderCooperationBiz( sepEvent.qbEvent ).service( qbdaoif, sepEvent.qbEvent );
			}
			
			// The result of the entry service is returned as is; the cooperation steps report back
			// only through their own sub-events.
			return result;
		}
		catch( ApplicationException e ) {
			// This also runs when a cooperation step fails after service has already succeeded, so
			// the entry Biz's history is restored before the exception propagates unchanged.
			biz.restoreHistory();
			
			throw e;
		}
		catch( SystemException e ) {
			// SystemException gets the same restore and rethrow; exceptions of other types leave
			// fire without this call.
			biz.restoreHistory();
			
			throw e;
		}
	}
}
