/*
 * Checks the extraction-condition entries held in a DataExtractOptionAppointInputControllerObject
 * before they are used. validate stores the back application and service IDs on the instance, then
 * runs a required-value pass and a data-type pass over the first lngDATA_EXTRACT_COUNT slots of
 * the parallel arrays strCONDITION_VAL, strCONDITION_VAL_DATA_TYPE_DIV and
 * strINDICATE_ARTICLE_NAME. Each failing entry is reported through createValidate2 with a message
 * key and that entry's display item name. Each pass is bracketed by startValidate and endValidate
 * with its own method name, and endValidate runs in finally.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;

/**
 * データ抽出条件入力入力チェッククラス
 * 
 */
public class DataExtractOptionAppointInputValidator extends SepValidator {

	/**
	 * コンストラクタ
	 * 
	 * @param svcCtroller サービスコントローラ
	 */
	public DataExtractOptionAppointInputValidator( SepServiceController svcCtroller
		) {
		
		// 親クラスのコンストラクタをコールする
		super( svcCtroller );
	}

/*	========================================================================
 *	パブリックメソッド
 *	======================================================================== */
	/**
	 * coontorollerよりデータを取得しデータ妥当性チェックを行う
	 */
	public void validate(
			DataExtractOptionAppointInputControllerObject controllerObject				// コントローラオブジェクト
				,	String strBackApplicationID					// 前アプリケーションID
				,	String strBackServiceID					// 前サービスID
		) throws SystemException, RequestException {

		// The error output division is set before any check runs, so errors raised by either pass
		// use it.
		try {
			// 妥当性チェック前の個別処理を行う
			startValidate();
			
			// エラー出力先区分設定
			setThrowExceptionDiv( "EXCEPTION_RQ_BACK" );
			
			// 前アプリケーションIDセット
			this.strBackApplicationID = strBackApplicationID;
			// 前サービスIDセット
			this.strBackServiceID = strBackServiceID;

			// 1.必須チェック・データ種別チェック
			checkIndispensable(controllerObject);
			// Both passes read the same index range, so every array must hold at least
			// lngDATA_EXTRACT_COUNT entries.
			checkDataType(controllerObject);
		
		} catch (RequestException e){
			// Request errors from the checks pass through unchanged, and ScmSystemException is
			// rethrown as is so it is not wrapped twice.
			throw e;
		} catch (ScmSystemException e){
			throw e;
		} catch (Exception e){
			// Any other failure, such as an index past the end of an array, is turned into a
			// system exception here.
			throwScmSystemException(e);
		} finally {
			endValidate();
		}
	}
	
	/**
	 * 必須チェック
	 */
	private void checkIndispensable( DataExtractOptionAppointInputControllerObject controllerObject
			) throws RequestException, SystemException {

		try {
			// 必須チェック
			startValidate( "checkIndispensable" );
			
			// The loop bound is the count field, not any array length, and a count of zero means
			// no entry is checked.
			for( int i = 0; i < controllerObject.lngDATA_EXTRACT_COUNT; i++ ){
				// 条件文字列のチェックを行う
				if( DataUtil.isNull( controllerObject.strCONDITION_VAL[i] ) == true ){
					// W-00-001 条件項目値の必須
					createValidate2( "sprist.scm.W-00-001"
							, controllerObject.strINDICATE_ARTICLE_NAME[i], "" );
				}
			}

		} catch (RequestException e){
			throw e;
		} catch (Exception e){
			// Non-request failures are wrapped with this method's name so the log shows which pass
			// failed.
			throwScmSystemException( "checkIndispensable", e, "" );
		} finally {
			// finally句では必ずendValidate( "checkIndispensable" )をコールすること
			endValidate( "checkIndispensable" );
		}
	}

	/**
	 * データ種別チェック
	 */
	public void checkDataType( 
			DataExtractOptionAppointInputControllerObject controllerObject
		) throws RequestException, SystemException {

		try {
			// データ種別チェック
			startValidate( "checkDataType" );
			
			// Type code "02" selects the numeric check, other codes go to checkDateTypeDate, and a
			// code matching neither is not checked. equals is called on the code, so a null code
			// throws and ends up as a system exception.
			for( int i = 0; i < controllerObject.lngDATA_EXTRACT_COUNT; i++ ){
				// 条件文字列のチェックを行う
				// データ種別が数値の時
				if( controllerObject.strCONDITION_VAL_DATA_TYPE_DIV[i].equals( "02" ) ){
					// Entry i is reported when its value fails the numeric test.
					if( !DataCheckCom.isNumericType( controllerObject.strCONDITION_VAL[i] ) ){
						// W-00-013 条件項目値の数値チェック
						createValidate2( "sprist.scm.W-00-013"
								, controllerObject.strINDICATE_ARTICLE_NAME[i], null );
					}
				}
				// データ種別が日付の時
				else if( DataCheckCom.checkDateTypeDate(controllerObject.strCONDITION_VAL_DATA_TYPE_DIV[i]) ){
					// The value is checked as a date against the type division code, so one string
					// can pass under one code and fail under another.
					if( !DateUtil.isDateByDivInput( controllerObject.strCONDITION_VAL[i],
								controllerObject.strCONDITION_VAL_DATA_TYPE_DIV[i] ) ){
						// W-00-016 条件項目値の日付チェック
						createValidate2( "sprist.scm.W-00-016"
							, controllerObject.strINDICATE_ARTICLE_NAME[i], null );
					}
				}
			}

		} catch (RequestException e){
			throw e;
		} catch (Exception e){
			// Failures other than request errors are wrapped with this method's name.
			throwScmSystemException( "checkDataType", e, "" );
		} finally {
			// finally句では必ずendValidate( "checkDataType" )をコールすること
			endValidate( "checkDataType" );
		}
	}
}
