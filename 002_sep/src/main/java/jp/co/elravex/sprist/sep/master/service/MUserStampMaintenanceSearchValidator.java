/*
 * Checks the length of the text search conditions for the user stamp maintenance search before the
 * search runs. validate() wraps checkDataLength() in the base class's start and end hooks. Each
 * field that fails DataCheckCom.checkStringDigit against its limit is reported as a W-00-004 error
 * through createValidate2, with the field's label and limit. RequestException passes out
 * unchanged, ScmSystemException is rethrown, and any other exception is wrapped.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

public class MUserStampMaintenanceSearchValidator extends SepValidator {

	/*******************************************************************************/
	// コンストラクタ
	/*******************************************************************************/
	public MUserStampMaintenanceSearchValidator(SepServiceController svcCon){
		// Gives the base validator the same application key that the service controller uses to
		// create its event, plus the key of the page shown on error.
		super( "sep_muserstampmaintenance"
		, "error_after_search_sid"	// 検索後エラー
		, svcCon );
	}


	/**
	 * 実行引数の値の整合性をチェックする<br>
	 *
	 * @param controllerObject .... 引数オブジェクト
	 *
	 * @throws SystemException
	 * @throws RequestException
	 */
	public void validate( MUserStampMaintenanceSearchControllerObject	controllerObject	)
		throws SystemException , RequestException {

		try {
			// startValidate here pairs with endValidate in finally, so the pair is closed even
			// when a length error is thrown.
			startValidate();

			// ** 桁数チェック **
			checkDataLength( controllerObject	 );

		} catch ( RequestException requestException ) {
			// バリデーションエラーはそのまま外にスローする
			throw requestException;
		} catch ( ScmSystemException systemException ) {
			// システム例外はそのまま外にスローする
			throw systemException;
		} catch ( Exception exception ) {
			// 予期せぬ例外は親生成処理にて例外を生成し、スローする
			throwScmSystemException ( exception );
		} finally {
			endValidate();
		}
	}

	/**
	 * 外部キー以外の文字列の項目に対するレングスチェックを行う
	 * @throws RequestException
	 * @throws SystemException
	 */
	public void checkDataLength( MUserStampMaintenanceSearchControllerObject controllerObject  )
			throws RequestException , SystemException {
		try{
			startValidate( "checkDataLength" );

			// Limits are 50 for user code, 128 for user name, and 20 each for corporation and
			// affiliation codes. Each limit appears twice per field, once in the check and once as
			// the length shown in the message, and the two must stay equal.
			if ( !DataCheckCom.checkStringDigit( controllerObject.strUSER_CD , 50L ) )
					checkDataLengthCreateValidate( "sprist.sep.label_user_stamp_master_user_cd"  , String.valueOf( 50L ) );

			if ( !DataCheckCom.checkStringDigit( controllerObject.strUSER_NM , 128L ) )
					checkDataLengthCreateValidate( "sprist.sep.label_user_stamp_master_user_nm"  , String.valueOf( 128L ) );

			if ( !DataCheckCom.checkStringDigit( controllerObject.strCORPORATION_CD , 20L ) )
					checkDataLengthCreateValidate( "sprist.sep.label_user_stamp_master_corporation_cd"  , String.valueOf( 20L ) );

			if ( !DataCheckCom.checkStringDigit( controllerObject.strBLNG_CD , 20L ) )
					checkDataLengthCreateValidate( "sprist.sep.label_user_stamp_master_blng_cd"  , String.valueOf( 20L ) );

		} catch ( RequestException requestException ){
			//バリエーションエラーはそのまま外にスローする
			throw requestException;
		} catch ( Exception exception ) {
			// 予期せぬ例外は親生成処理にて例外を生成し、スローする
			throwScmSystemException ( "checkDataLength" , exception , "" );
		} finally{
			endValidate( "checkDataLength" );
		}
	}


	/**
	 * レングスバリデータを作成する
	 * @param messageKey
	 * @param strLength
	 * @throws RequestException
	 * @throws SystemException
	 */
	public void checkDataLengthCreateValidate ( String messageKey , String strLength )
	 throws RequestException , SystemException {

		// レングスバリデータの作成
		// W-00-004：入力されたデータ数が不正です(nn桁を超えているもの)
		checkDataCreateValidate( "sprist.scm.W-00-004" , messageKey , strLength );
	}

	/**
	 * データバリデータを作成する
	 * @param validatorID
	 * @param resourceKey
	 * @param strLength
	 * @throws RequestException
	 * @throws SystemException
	 */
	public void checkDataCreateValidate ( String validatorID , String resourceKey , String strLength )
	 throws RequestException , SystemException {

		// バリデータの作成
		createValidate2( validatorID ,											// バリデーションID
						DataGetCom.getMessage( resourceKey ),		// 項目ラベル
						strLength );											 // 許容データ長

	}
}
