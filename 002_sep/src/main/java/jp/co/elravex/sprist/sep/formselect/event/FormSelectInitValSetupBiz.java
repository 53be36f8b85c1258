/*
 * Prepares the initial values for a chosen input form. It first requires that the user has an
 * authority division for the form and that the form has a max version. Either failure goes to
 * ExceptionCom.throwApExceptionBack with a message key and a back-redirect target. It then counts
 * the data-extraction option settings for that version and returns the version, the authority
 * division and a flag that is true when that count is positive.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;

/**
 * 画面選択初期値設定処理の業務ロジッククラス
 */
public class FormSelectInitValSetupBiz extends SepBiz {
	/**
	 * コンストラクタ
	 */
	public FormSelectInitValSetupBiz( final SepEvent sepEvent ) {
		super( sepEvent );
	}
	
	/**
	 * 画面選択初期値設定処理で使用する業務処理を行う。
	 */
	public FormSelectInitValSetupEventResult service( final FormSelectInitValSetupEvent sepEvent ) throws SystemException, ApplicationException {
		long										tmpLong;
		FormSelectInitValSetupEventResult			result;
		MasterGetCom								masterGetCom;
		SepInputFormAuthDAOObject					inputFormAuthInfo;
		String										exMInputFormMaxVersion;
		DataGetCom									dataGetCom;
		
		tmpLong = 0L;
		result = null;
		masterGetCom = null;
		inputFormAuthInfo = null;
		exMInputFormMaxVersion = null;
		dataGetCom = null;
		
		try {
			masterGetCom = new MasterGetCom();
			dataGetCom = new DataGetCom();
			
			startBiz();
			
			result = new FormSelectInitValSetupEventResult();
			
			// 入力フォーム権限マスタよりユーザの権限の有無を抽出
			inputFormAuthInfo =  dataGetCom.getInputFormAuthDiv( sepEvent.strInputFormCd, sepEvent.getUserInfo().getUserID(), true );	
			// A missing record and a record with an unset division are both treated as having no
			// authority.
			if( ( inputFormAuthInfo == null ) || ( DataUtil.isNull( inputFormAuthInfo.strINPUT_FORM_AUTH_DIV ) ) ) {
				// 権限エラー
				ExceptionCom.throwApExceptionBack( DataGetCom.getMessage( "sprist.scm.W-00-107", null, null ), "scm_common", "redirect_back_service_info_sid" );
			}
			
			// 画面選択時に使用する入力フォームバージョンの取得
			// ・引数の入力フォームコードに合致
			exMInputFormMaxVersion = masterGetCom.getExMInputFormMaxVersion( sepEvent.strInputFormCd );
			// A form with no resolvable max version cannot be opened, so this check comes before
			// the option count, which needs that version.
			if( DataUtil.isNull( exMInputFormMaxVersion ) ) {
				// 入力フォームバージョンなしのエラー
				ExceptionCom.throwApExceptionBack( DataGetCom.getMessage( "sprist.scm.W-00-028", null, null ), "scm_common", "redirect_back_service_info_sid" );
			}
			
			// データ抽出オプション指定存在チェック
			// ・引数の入力フォームコードに合致
			// ・引数の入力フォームバージョン
			tmpLong = masterGetCom.getExInputFormDataExtractOptionAppointCount( sepEvent.strInputFormCd, exMInputFormMaxVersion );
			
			// データ抽出オプションアップロード時の指定フラグセット
			if( tmpLong > 0 ) {
				// For example, a count of 3 sets the flag to true, while a count of 0 takes the
				// else branch and sets it to false.
				result.blnDataExtractOptionAppointFlg = true;
			}
			else {
				result.blnDataExtractOptionAppointFlg = false;
			}
			
			// 戻り値にセット
			result.strInputFormVersionCd = exMInputFormMaxVersion;	// 入力フォームバージョン
			// The authority division is copied from the record that passed the check above.
			result.strInputFormAuthDiv = inputFormAuthInfo.strINPUT_FORM_AUTH_DIV;	// 権限有無
		}
		catch( ApplicationException e ) {
			// ApplicationException is rethrown unchanged so that it is not wrapped by
			// throwScmSystemException in the generic catch.
			throw e;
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
