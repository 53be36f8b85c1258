/*
 * Casts the incoming event, fetches the FormSelectInitDisposal DAO from the "sep_formselect"
 * group, and hands both to a new FormSelectInitDisposalBiz, returning its form-list result
 * unchanged.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.formselect.dao.FormSelectInitDisposalDAOIF;

/**
 * 画面選択初期処理（フォーム一覧作成）イベント
 */
public class FormSelectInitDisposalEventListener extends SepEventListener {
	/**
	 * 画面選択初期処理（フォーム一覧作成）イベント
	 */
	@Override
	protected EventResult fire( final Event event ) throws SystemException, ApplicationException {
		FormSelectInitDisposalDAOIF			daoif;
		FormSelectInitDisposalEventResult	result;
		FormSelectInitDisposalEvent			sepEvent;
		
		daoif = null;
		result = null;
		sepEvent = ( FormSelectInitDisposalEvent ) event;
		// The DAO is fetched before the Biz is built because service takes it as an argument
		// rather than looking it up itself.
		daoif = ( FormSelectInitDisposalDAOIF ) getSepDAO( "sep_formselect", "FormSelectInitDisposal", sepEvent );
		
		result = ( new FormSelectInitDisposalBiz( sepEvent ) ).service( daoif, sepEvent );
		
		return result;
	}
}
