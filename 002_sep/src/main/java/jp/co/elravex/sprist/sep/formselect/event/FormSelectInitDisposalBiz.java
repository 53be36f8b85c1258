/*
 * Builds the list of input forms a user may pick. It reads the user's authority-condition info as
 * of the system date, then asks the DAO for forms that match the requested category, that info and
 * a transition division. Each returned row is then replaced by the object that
 * SepLocaleInputForm.setIndicateName returns for the current locale, and the array goes into the
 * result. startBiz and endBiz bracket the work, with endBiz in finally.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleInputForm;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;
import jp.co.elravex.sprist.sep.formselect.dao.FormSelectInitDisposalDAOIF;
import jp.co.elravex.sprist.sep.formselect.dao.FormSelectInitDisposalDAOObject;

/**
 * 画面選択初期処理（フォーム一覧作成）の業務ロジッククラス
 */
public class FormSelectInitDisposalBiz extends SepBiz {
	/**
	 * コンストラクタ
	 */
	public FormSelectInitDisposalBiz( final SepEvent sepEvent ) {
		super( sepEvent );
	}
	
	/**
	 * 画面選択初期処理(フォーム一覧作成)で使用する業務処理を行う。
	 */
	public FormSelectInitDisposalEventResult service( final FormSelectInitDisposalDAOIF daoif, final FormSelectInitDisposalEvent sepEvent ) throws SystemException, ApplicationException {
		UserAuthConditionInfo				userAuthConditionInfo;
		FormSelectInitDisposalEventResult		result;
		FormSelectInitDisposalDAOObject[]	tmpDaoObject;
		DataGetCom							dataGetCom;
		String								strTransitionDiv;
		
		userAuthConditionInfo = null;
		result = null;
		tmpDaoObject = null;
		dataGetCom = null;
		
		try {
			startBiz(); 
			
			dataGetCom = new DataGetCom();
			
			result = new FormSelectInitDisposalEventResult();
			
			// ユーザ権限条件情報取得
			userAuthConditionInfo = dataGetCom.getUserAuthConditionInfo( sepEvent.getUserInfo().getUserID(), DateUtil.getSysDate() );
			
			// 遷移区分が未指定の場合は"01"を使用
			if( DataUtil.isNull( sepEvent.strTransitionDiv ) ) {
				// For example, an event that arrives with no transition division that
				// DataUtil.isNull accepts queries with "01"; any other value is passed through
				// unchanged.
				strTransitionDiv = "01";
			}
			else {
				strTransitionDiv = sepEvent.strTransitionDiv;
			}
			
			// 入力フォームコード一覧取得（ユーザがアクセス権限をもつ入力フォームのみ)
			// ・引数の入力フォームカテゴリコードに合致
			// ・引数のユーザ権限条件情報に合致
			tmpDaoObject = daoif.selectInputFormList( sepEvent.strFormCategoryCd, userAuthConditionInfo, strTransitionDiv, null );
			
			// 入力フォーム名称表示
			for( int i = 0; i < tmpDaoObject.length; i++ ) {
				// Each slot is overwritten in place with the cast return value of setIndicateName,
				// keyed by that row's own form code and version code, so the stored array carries
				// locale-specific display names.
				tmpDaoObject[i] = ( FormSelectInitDisposalDAOObject ) new SepLocaleInputForm( DataGetCom.getLocale(), tmpDaoObject[i].strINPUT_FORM_CD, tmpDaoObject[i].strINPUT_FORM_VERSION_CD ).setIndicateName( tmpDaoObject[i] );
			}
			
			result.daoObject = tmpDaoObject;
		}
		catch( ScmSystemException e ) {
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
