/*
 * Fetches the entry basic data for the event's pattern number and copies its input form code and
 * version code into a new result. startBiz and endBiz bracket the work, and endBiz runs in finally
 * whether or not the lookup fails.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * 画面選択入力記録(戻り値取得）の業務ロジッククラス
 */
public class FormSelectEntryResultBiz extends SepBiz {
	/**
	 * コンストラクタ
	 */
	public FormSelectEntryResultBiz( final SepEvent sepEvent ) {
		super( sepEvent );
	}
	
	/**
	 * 画面選択入力記録で使用する業務処理を行う。
	 */
	public FormSelectEntryResultEventResult service( final FormSelectEntryResultEvent sepEvent ) throws SystemException, ApplicationException {
		DataGetCom						dataGetCom;
		FormSelectEntryResultEventResult	result;
		SepEntryBasicDataDAOObject		basicData;
		
		basicData = null;
		result = null;
		
		try {
			startBiz();
			
			dataGetCom = new DataGetCom();
			
			result = new FormSelectEntryResultEventResult();
			
			// 記録基本データ取得
			basicData = dataGetCom.getExEntryBasicData( sepEvent.strPttnNo, 0L );
			// When no basic data exists for the pattern number, the result is still returned, with
			// both form fields left unset rather than an error raised.
			if( basicData != null ) {
				result.strINPUT_FORM_CD = basicData.strINPUT_FORM_CD;
				result.strINPUT_FORM_VERSION_CD = basicData.strINPUT_FORM_VERSION_CD;
			}
		}
		catch( ScmSystemException e ) {
			// ScmSystemException is rethrown here so that it is not passed to
			// throwScmSystemException, which the next catch uses for every other exception type.
			throw e;
		}
		catch( Exception e ) {
			throwScmSystemException( e );
		}
		finally {
			endBiz();
		}
		
		return result;
	}
}
