/*
 * Produces the input form file for download, or signals that extraction options must be chosen
 * first. It resolves the form's max version, failing back to the form-select screen if there is
 * none. It then reads the data-extraction count, the common flag for "01" and the
 * extraction-option count for that version. With extraction defined and a flag other than "0",
 * options present set blnDataExtract and return no file, while no options load the format file,
 * fill it with extracted data and return it. Every other case returns the bare format file.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import java.util.Date;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;

/**
 * 画面選択入力フォームダウンロードの業務ロジッククラス
 */
public class FormSelectInputFormDownloadBiz extends SepBiz {
	/**
	 * コンストラクタ
	 */
	public FormSelectInputFormDownloadBiz( final SepEvent sepEvent ) {
		super( sepEvent );
	}
	
	/**
	 * 画面選択入力フォームダウンロードで使用する業務処理を行う。
	 */
	public FormSelectInputFormDownloadEventResult service( final FormSelectInputFormDownloadEvent sepEvent ) throws SystemException, ApplicationException {
		long								tmpLong;
		long								tmpLong1;
		FormSelectInputFormDownloadEventResult	result;
		MasterGetCom						masterGetCom;
		long								dataExtractCount;
		long								dataExtractOptionAppointCount;
		String								strVersionCd;
		String								strCommonFlg;
		Date								sysdate;
		String								dataExtractUserCd;
		String								dataExtractCompanyCd;
		String								dataExtractOrgnCd;
		InputFormCom						inputFormCom;
		
		tmpLong = 0;
		tmpLong1 = 0;
		result = null;
		masterGetCom = null;
		dataExtractCount = 0;
		dataExtractOptionAppointCount = 0;
		strVersionCd = null;
		sysdate = null;
		// データ抽出情報にNULL値を設定(画面選択の場合、ユーザ名、ユーザの所属、ユーザの所属部署コード)
		dataExtractUserCd = null;
		dataExtractCompanyCd = null;
		dataExtractOrgnCd = null;
		inputFormCom = null;
		strCommonFlg = null;
		
		try {
			
			startBiz();
			
			masterGetCom = new MasterGetCom();
			// システム日付取得
			sysdate = DateUtil.getSysDate();
			
			// 戻り値EventResult作成
			result = new FormSelectInputFormDownloadEventResult();
			
			// 画面選択時に使用する入力フォームバージョンの取得
			strVersionCd = masterGetCom.getExMInputFormMaxVersion( sepEvent.strInputFormCd );
			// An unset version means no pattern for form selection is defined, so the method goes
			// back to the "sep_formselect" screen before any extraction lookup runs with that
			// version.
			if( DataUtil.isNull( strVersionCd ) ){
				// 画面選択時に使用するパターンが入力フォームマスタに指定されていない場合のエラー
				ExceptionCom.throwApExceptionBack( DataGetCom.getMessage( "sprist.scm.W-00-028", null, null ), "sep_formselect", "back_form_select_sid" );
			}
			
			// 引数の入力フォームコードに合致するデータを入力フォームマスタから返す
			strVersionCd = masterGetCom.getExMInputFormMaxVersion( sepEvent.strInputFormCd );
			
			// 引数の入力フォームコードに合致するデータを画面選択入力フォームデータ抽出情報より返す
			dataExtractCount = masterGetCom.getExInputFormDataExtractCount( sepEvent.strInputFormCd, strVersionCd );
			
			// 共通フラグ取得
			strCommonFlg = DataUtil.toString( masterGetCom.getExInputFormDataExtractCommonFlg( sepEvent.strInputFormCd, strVersionCd, "01" ) );
			
			// 引数の入力フォームコードに合致するデータを画面選択入力フォームデータ抽出オプション指定情報から返す
			dataExtractOptionAppointCount = masterGetCom.getExInputFormDataExtractOptionAppointCount( sepEvent.strInputFormCd, strVersionCd );
			
			// データ抽出情報があり、共通フラグが"0"以外の場合
			if( dataExtractCount > 0 && !strCommonFlg.equals( "0" ) ) {
				// 画面選択時に使用する入力フォームの定義データ抽出オプション指定情報取得件数が抽出されれば成功
				if( dataExtractOptionAppointCount > 0 ) {
					// For example, an extraction count of 2, a common flag of "1" and an option
					// count of 1 set this flag and attach no file, leaving option selection to the
					// caller.
					result.blnDataExtract = true;
				}
				// データ抽出オプション指定がない場合はデータ抽出したファイルを返す
				else {
					// ---------------------------------------------------------------------
					// ファイルのダウンロード処理
					// ---------------------------------------------------------------------
					inputFormCom = new InputFormCom( sepEvent.strInputFormCd, strVersionCd, sepEvent.getUserInfo().getUserID() );
					
					// エラー画面遷移準備
					inputFormCom.setErrorBackInfo( "sep_formselect", "back_form_select_sid" );
					
					// フォーマットファイルの読込
					inputFormCom.loadFormatFile();
					
					// データ抽出
					inputFormCom.setDataExtract( sepEvent.controllerObject.strINPUT_FORM_ENTRY_USER_CD,
												dataExtractUserCd,
												sepEvent.controllerObject.strTARGET_COMPANY_CD,
												dataExtractCompanyCd,
												sepEvent.controllerObject.strTARGET_ORGN_CD,
												dataExtractOrgnCd,
												DateUtil.toDateFormat( sysdate, "yyyyMMdd" ),
												sepEvent.dataExtractControllerObject );
					
					// 戻り値にファイルデータ設定
					result.objInputFormFile = new ScmFileObject( inputFormCom.getFileName(), inputFormCom.getByteFileData() );
				}
			}
			else {
				// フォーマットファイルの読込
				inputFormCom = new InputFormCom( sepEvent.strInputFormCd, strVersionCd, sepEvent.getUserInfo().getUserID() );
				// For example, an extraction count of 0, or a count of 5 with a common flag of
				// "0", lands here: the format file is loaded with the same back target as the
				// extraction branch, and no data is extracted into it.
				inputFormCom.setErrorBackInfo( "sep_formselect", "back_form_select_sid" );
				// The file name and bytes read from the format file here become the ScmFileObject
				// returned below.
				inputFormCom.loadFormatFile();
				
				// 戻り値にファイルデータ設定
				result.objInputFormFile = new ScmFileObject( inputFormCom.getFileName(), inputFormCom.getByteFileData() );
			}
		}
		catch( ApplicationException e ){
			// ApplicationException and ScmSystemException are rethrown as they are; only other
			// exceptions reach throwScmSystemException.
			throw e;
		}
		catch( ScmSystemException e ){
			throw e;
		}
		catch( Exception e ) {
			throwScmSystemException( e );
		}
		finally {
			// endBiz runs in finally, so every path that passed startBiz, including the error
			// redirects, closes the Biz.
			endBiz();
		}
		
		return result;
	}
}
