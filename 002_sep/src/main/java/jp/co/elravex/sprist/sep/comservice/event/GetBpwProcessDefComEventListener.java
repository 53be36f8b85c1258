/*
 * Sends a process definition event to a new GetBpwProcessDefComBiz and returns the result of its
 * typed service method.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

public class GetBpwProcessDefComEventListener extends SepEventListener {
	/**
	 *<pre>
	 *イベント発生時の処理
	 *サービスを振り分ける
	 * 								
	 *</pre>
	 */
	protected EventResult fire( final Event aeve )
	throws SystemException, ApplicationException {

		
		GetBpwProcessDefComEventResult ar = null;
		GetBpwProcessDefComBiz bg = null;
	
	
		//----------------------
		//変数の初期化
		//----------------------
		ar = null;
		bg = null;
	
	
		//----------------------
		//業務議実行
		//----------------------
		bg = new GetBpwProcessDefComBiz( (SepEvent) aeve );
		// The event is cast to GetBpwProcessDefComEvent so the typed service overload is called.
		// This throws ClassCastException for any other event type.
		ar = bg.service( (GetBpwProcessDefComEvent)aeve );
	
		return ar;
	}
}
