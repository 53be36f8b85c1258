/*
 * Produces the CSV export of multilingual data for one function area. A two-digit function code
 * picks the SepLocale subclass, and the file name comes from the master record that the key codes
 * point to. service reads the code and key codes from the event's controller object, asks
 * getLocaleObject for the locale object, takes its CSV bytes, asks getFileName for a name, and
 * returns both in an ScmFileObject. Both helpers branch on the same codes 01 to 10, so a new code
 * must be added to each. When no name is found, a default file name comes from a message resource.
 */
package jp.co.elravex.sprist.sep.comlocale.event;

import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleAutoNo;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleDataExport;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleDataExtract;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleDataImport;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleFormCategory;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleInputForm;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleInputFormMessage;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleOutputForm;
import jp.co.elravex.sprist.sep.comlocale.SepLocalePresentRequest;
import jp.co.elravex.sprist.sep.comlocale.SepLocalePresentRequestDef;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocale;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataImportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestDefDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.presentrequest.PresentRequestCooperationManager;

/**
 * 選択言語マスタ管理 ー 多言語データエクスポートビジネスクラス
 *
 */
public class LocaleExportBiz extends SepBiz {
	
	/**
	 *
	 * @param aEvent
	 */
	public LocaleExportBiz(SepEvent aEvent){
		super(aEvent);
	}
	
	/**
	 *
	 * @param targetEvent
	 * @return
	 * @throws jp.co.intra_mart.framework.system.exception.ApplicationException
	 * @throws SystemException
	 */
	protected EventResult service(LocaleExportEvent targetEvent) throws SystemException, ApplicationException {
		
		LocaleExportEventResult result = null;
		
		byte[] data = null;
		String fileName = null;
		
		
		// An unknown function code leaves the locale object null, so the CSV call fails and goes
		// to the general catch. ScmSystemException is rethrown unchanged, while any other
		// exception is passed to throwScmSystemException.
		try{
			// トランザクションスタート
			startBiz();			
			// イベントリザルトオブジェクト生成
			result = new LocaleExportEventResult();
			
			// 機能区分から多言語のオブジェクトを生成
			SepLocale lo = getLocaleObject(
					targetEvent.controllerObject.strLOCALE_FUNCTION_DIV,
					targetEvent.controllerObject.strKEY_CD1,
					targetEvent.controllerObject.strKEY_CD2
				);
			// 多言語データを取り出す
			data = lo.getLocaleDataCsv();
			// CSVデータに対してのファイル名を取り出す
			fileName = getFileName(
					targetEvent.controllerObject.strLOCALE_FUNCTION_DIV,
					targetEvent.controllerObject.strKEY_CD1,
					targetEvent.controllerObject.strKEY_CD2
				);
			
			// 結果データに格納
			result.objFile = new ScmFileObject(fileName,data);
			
		} catch(ScmSystemException se) {
			// システムエラーはスローする。
			throw se;
			
		} catch(Exception e) {
			// その他例外処理
			throwScmSystemException(e);
			
		} finally {
			// Runs after success and failure alike, closing what startBiz opened.
			this.endBiz();
		}
		return result;
	}
	
	/**
	 * 機能区分から各データに該当するSepLocaleオブジェクトを生成して返す
	 * @param strLOCALE_FUNCTION_DIV
	 * @param strKEY_CD1
	 * @param strKEY_CD2
	 * @return
	 */
	private SepLocale getLocaleObject(
			String strLOCALE_FUNCTION_DIV,
			String strKEY_CD1,
			String strKEY_CD2
	)
	throws SystemException {
		
		// Each code is tested by its own if rather than else-if. The codes are distinct, so at
		// most one branch sets lo, and any other code returns null. The code must not be null,
		// since equals is called on it.
		SepLocale lo = null;
		
		// 機能分類から各多言語オブジェクトへ
		if( strLOCALE_FUNCTION_DIV.equals("01") ){
			// 入力フォーム
			lo = new SepLocaleInputForm(DataGetCom.getLocale(),strKEY_CD1,strKEY_CD2);
		}
		if( strLOCALE_FUNCTION_DIV.equals("02") ){
			// 入力状態の時のメッセージ
			lo = new SepLocaleInputFormMessage(DataGetCom.getLocale(),strKEY_CD1, strKEY_CD2);
		}
		// From code 03 on, each locale object takes only the first key code; strKEY_CD2 is used by
		// codes 01 and 02 alone.
		if( strLOCALE_FUNCTION_DIV.equals("03") ){
			// 出力フォーム
			lo = new SepLocaleOutputForm(DataGetCom.getLocale(),strKEY_CD1);
		}
		if( strLOCALE_FUNCTION_DIV.equals("04") ){
			// フォーム分類
			lo = new SepLocaleFormCategory(DataGetCom.getLocale(),strKEY_CD1);
		}
		if( strLOCALE_FUNCTION_DIV.equals("05") ){
			// 自動採番マスタ
			lo = new SepLocaleAutoNo(DataGetCom.getLocale(),strKEY_CD1);
		}
		if( strLOCALE_FUNCTION_DIV.equals("06") ){
			// データ抽出設定
			lo = new SepLocaleDataExtract(DataGetCom.getLocale(),strKEY_CD1);
		}
		if( strLOCALE_FUNCTION_DIV.equals( "07" ) ){
			// データエクスポート設定
			lo = new SepLocaleDataExport(DataGetCom.getLocale(), strKEY_CD1);
		}
		if( strLOCALE_FUNCTION_DIV.equals( "08" ) ){
			// データインポート設定
			lo = new SepLocaleDataImport(DataGetCom.getLocale(), strKEY_CD1);
		}
		if( strLOCALE_FUNCTION_DIV.equals( "09" ) ){
			// プレゼントリクエスト
			lo = new SepLocalePresentRequest(
					DataGetCom.getLocale(),
					strKEY_CD1
				);
		}
		if( strLOCALE_FUNCTION_DIV.equals( "10" ) ){
			// プレゼントリクエスト定義
			lo = new SepLocalePresentRequestDef(
					DataGetCom.getLocale(),
					strKEY_CD1
				);
		}
		
		return lo;
	}
	
	/**
	 * ファイル名の生成
	 * @param strLOCALE_FUNCTION_DIV
	 * @param strKEY_CD1
	 * @param strKEY_CD2
	 * @return
	 * @throws SystemException
	 */
	private String getFileName(
			String strLOCALE_FUNCTION_DIV,
			String strKEY_CD1,
			String strKEY_CD2
	)
	throws SystemException{
		// name holds the base name from whichever branch matches. It stays null for unknown codes
		// and for lookups that find no record.
		String fileName = null;
		String name = null;
		SepMInputFormDAOObject mInpForm = null;
		SepMOutputFormDAOObject mOutForm = null;
		SepMAutoNoDAOObject mAutoNo = null;
		SepMDataExtractDAOObject mDataExtract = null;
		SepMDataExportSetupDAOObject mDataExport = null;
		SepMDataImportSetupDAOObject mDataImport = null;
		SepPresentRequestDAOObject presentRequest = null;
		SepPresentRequestDefDAOObject presentRequestDef = null;
		
		MasterGetCom masterGet = new MasterGetCom();
		DataGetCom dataGet = new DataGetCom();
		
		// 入力フォームの時
		if( strLOCALE_FUNCTION_DIV.equals("01") ) {
			// Codes 01 and 02 read the same input-form master with both key codes and build the
			// same name.
			mInpForm = masterGet.getExMInputForm( strKEY_CD1, strKEY_CD2 );
			if(mInpForm != null) {
				// フォーム分類をファイル名に設定
				name = mInpForm.strINPUT_FORM_DIV_NAME;
				// フォームバージョンが存在する場合は付与する
				if( !DataUtil.isNull(name) ) {
					// When DataUtil.isNull judges the division name null, the version is skipped
					// and the same test at the end picks the default file name. Otherwise division
					// Order with version 2 gives Order_2.
					if( !DataUtil.isNull(mInpForm.strINPUT_FORM_VERSION_NAME) ) {
						name += "_";
						name += mInpForm.strINPUT_FORM_VERSION_NAME;
					}
				}
			}
		}
		
		// 入力フォーム画面でのメッセージ
		if( strLOCALE_FUNCTION_DIV.equals("02") ) {
			mInpForm = masterGet.getExMInputForm( strKEY_CD1, strKEY_CD2 );
			if(mInpForm != null) {
				// フォーム分類をファイル名に設定
				name = mInpForm.strINPUT_FORM_DIV_NAME;
				// フォームバージョンが存在する場合は付与する
				if( !DataUtil.isNull(name) ) {
					if( !DataUtil.isNull(mInpForm.strINPUT_FORM_VERSION_NAME) ) {
						name += "_";
						name += mInpForm.strINPUT_FORM_VERSION_NAME;
					}
				}
			}
		}
		
		// 出力フォームの時
		if( strLOCALE_FUNCTION_DIV.equals("03") ) {
			
			// 出力フォーム
			mOutForm = masterGet.getExMOutputForm( strKEY_CD1 );
			if(mOutForm != null) {
				// フォーム分類をファイル名に設定
				name = mOutForm.strOUTPUT_FORM_DIV_NAME;
			}
		}
		
		// フォーム分類の時
		if( strLOCALE_FUNCTION_DIV.equals("04") ) {
			// Form categories read no master record here; the name comes from getCdName under the
			// fixed DIV008 code and the first key code.
			name = dataGet.getCdName( "DIV008", strKEY_CD1 );
		}
		
		// 自動採番マスタ
		if( strLOCALE_FUNCTION_DIV.equals("05") ) {
			// Codes 05 to 08 each read one master record by the first key code and use its name
			// field, leaving name null if no record is found.
			mAutoNo = masterGet.getExMAutoNo( strKEY_CD1 );
			if(mAutoNo != null) {
				// 自動採番マスタ区分名
				name = mAutoNo.strAUTO_NO_DIV_NAME;
			}
		}
		
		// データ抽出設定
		if( strLOCALE_FUNCTION_DIV.equals("06") ) {
			mDataExtract = masterGet.getExDataExtract( strKEY_CD1 );
			if(mDataExtract != null) {
				// データ抽出設定名
				name = mDataExtract.strDATA_EXTRACT_NAME;
			}
		}
		
		// データエクスポート設定
		if( strLOCALE_FUNCTION_DIV.equals("07") ) {
			mDataExport = masterGet.getExMDataExportSetup( strKEY_CD1 );
			if(mDataExport != null) {
				// データエクスポート設定名
				name = mDataExport.strDATA_EXPORT_SETUP_NAME;
			}
		}
		
		// データインポート設定
		if( strLOCALE_FUNCTION_DIV.equals("08") ) {
			mDataImport = masterGet.getExMDataImportSetup( strKEY_CD1 );
			if(mDataImport != null) {
				// データインポート設定名
				name = mDataImport.strDATA_IMPORT_SETUP_NAME;
			}
		}
		
		
		// プレゼントリクエスト取得
		if( strLOCALE_FUNCTION_DIV.equals( "09" ) ) {
			// Present-request names come through PresentRequestCooperationManager with the current
			// locale. An ApplicationException from it is caught and the name is set to an empty
			// string, so a failed lookup does not stop the export.
			try {
				presentRequest = new PresentRequestCooperationManager()
				.getInstance().getPresentRequest( 
						strKEY_CD1, 
						DataGetCom.getLocale() 
					);
				if(presentRequest != null) {
					// プレゼントリクエスト名
					name = presentRequest.strPRESENT_REQUEST_NAME;
				}
			} catch (ApplicationException e) {
				// プレゼントリクエスト連携エラーを握りつぶし、
				// 名前は空名称とする
				name = "";
			}
		}
		// プレゼントリクエスト定義取得
		if( strLOCALE_FUNCTION_DIV.equals( "10" ) ) {
			try {
				// Same handling as code 09, but for the request definition; the name is read from
				// its strPRESENT_REQUEST_NAME field.
				presentRequestDef = new PresentRequestCooperationManager()
				.getInstance().getPresentRequestDef( 
						strKEY_CD1, 
						DataGetCom.getLocale() 
					);
				if(presentRequestDef != null) {
					// プレゼントリクエスト名
					name = presentRequestDef.strPRESENT_REQUEST_NAME;
				}
			} catch (ApplicationException e) {
				// プレゼントリクエスト連携エラーを握りつぶし、
				// 名前は空名称とする
				name = "";
			}
		}
		
		
		// DB上に定義されたファイル名がない場合
		if( DataUtil.isNull(name) ) {
			// When DataUtil.isNull judges the name null, the default file name is read from the
			// message resource by key. Otherwise .csv is appended, so Order_2 becomes Order_2.csv.
			fileName = DataGetCom.getMessage( "sprist.sep.locale_csv_export_default_file_name" );
		} else {
			fileName = name + ".csv";
		}
		
		return fileName;
	}
}
