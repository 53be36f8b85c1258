/*
 * Prepares an existing case's form for reuse as a new entry. It resolves the current user's main
 * organization for today's date and loads the case's basic record and the newest form version.
 * Cases whose recorded version differs from the newest are rejected. It then loads the form file
 * and, when requested and configured, runs common data extraction, which yields SQL statements.
 * The result carries the form bytes, extraction counts and the current user's identity rather than
 * the original entry user's. Every business error returns to strBackApplicationId and
 * strBackServiceId from the event.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;

/**
 * 案件一覧機能_内容参照イベント共通ビジネス
 */
public class EntryDataSearchReUseEntryBiz extends SepBiz{

	/**
	 * コンストラクタ<br>
	 */
	public EntryDataSearchReUseEntryBiz(SepEvent in_event){
		// Hands the event to SepBiz for startBiz and endBiz.
		super(in_event);
	}

	/**
	 * メイン処理を行います。<br>
	 * 
	 * @param in_event イベント情報
	 * @return 機能別イベント結果
	 * @throws SystemException システム例外が発生した場合
	 * @throws ApplicationException アプリケーション例外が発生した場合
	 */
	public EntryDataSearchReUseEntryEventResult service(EntryDataSearchReUseEntryEvent in_event) throws SystemException,ApplicationException{

		EntryDataSearchReUseEntryEventResult		event_result				= null;		//電子帳票結果

		SepMInputFormDAOObject				resInputFormDate			= null;		//帳票マスタ
		SepEntryBasicDataDAOObject			responseData				= null;		//取得した案件基礎情報データ
		// Remains null unless the extraction branch below runs, and is passed on as arrayEntrySQL
		// either way.
		ArrayList							sql_list					= null;		//SQL格納リスト
		long								resDextCommonCount			= 0;		//データ抽出設定最大数(データ抽出共通)
		long								resDextOptionAppointCount	= 0;		//データ抽出選択最大数(データ抽出選択)
		long								resDextCount				= 0;		//データ抽出済み数(データ抽出)
		String								strResDextCommonFlg			= null;		//データ抽出済みフラグ(データ抽出共通)
		String								strErrCd					= null;		//エラーコード
		// Set to "02" only when no temporary save file exists; otherwise it stays null and the
		// result carries null.
		String								strTempFileFlg				= null;		//仮保存ファイルステータス 02:仮保存なし

		
		// endBiz in finally pairs with startBiz on every exit path.
		try{
			//業務処理開始
			startBiz();
	
			MasterGetCom		mst_com				= new MasterGetCom();				//マスタ取得共通クラス
			DataGetCom			data_com			= new DataGetCom();					//データ取得共通クラス
			// One system date is reused for the organization lookup, the user and organization
			// names and the yyyyMMdd string, so all of them refer to the same day.
			Date				sysDate				= DateUtil.getSysDate();			//インスタンス生成時のシステム日付
			String				userCd				= in_event.getUserInfo().getUserID();	//ユーザID
			// The map must hold "company_cd" and "department_cd"; a missing key makes toString
			// throw NullPointerException, which the general Exception branch catches.
			Hashtable			ht_mainOrg			= data_com.getMainOrganization(userCd,sysDate);	//主務組織
			String				companyCd			= ht_mainOrg.get("company_cd").toString();		//会社コード
			String				orgnCd				= ht_mainOrg.get("department_cd").toString();	//組織コード
				
			//Object返却用オブジェクト作成
			event_result = new EntryDataSearchReUseEntryEventResult();
			
			//案件基礎情報取得
			responseData	= data_com.getExEntryBasicData(in_event.strPttnNo,0);
			// A missing basic record returns the user to the event's back application and service
			// with W-00-028.
			if(responseData==null){
				//データが取得できなかったとき、エラーを送出
				ExceptionCom.throwApExceptionBack(
						DataGetCom.getMessage("sprist.scm.W-00-028", null, null)
						, in_event.strBackApplicationId
						, in_event.strBackServiceId
						);
			}
			//マスタ帳票データ取得
			String	ptrnFormVesion	= mst_com.getExMInputFormMaxVersion(responseData.strINPUT_FORM_CD);
			if(responseData==null){
				//データが取得できなかったとき、エラーを送出
				ExceptionCom.throwApExceptionBack(
						DataGetCom.getMessage("sprist.scm.W-00-028", null, null)
						, in_event.strBackApplicationId
						, in_event.strBackServiceId
						);
			}
			// An empty newest version means the form has no usable master, reported as W-01-086.
			if(DataUtil.isNull(ptrnFormVesion)){
				ExceptionCom.throwApExceptionBack(
						DataGetCom.getMessage("sprist.sep.W-01-086", null, null)
						,in_event.strBackApplicationId
						,in_event.strBackServiceId
						);
			}
			//入力帳票管理マスタ取得
			InputFormCom inputForm= new InputFormCom(
					responseData.strINPUT_FORM_CD					//帳票コード
					, responseData.strINPUT_FORM_VERSION_CD			//帳票バージョンコード
					, in_event.getUserInfo().getUserID()			//ユーザID
					);
			// Registers the back target before the temp-file check and file loads so their errors
			// return to the same screen.
			inputForm.setErrorBackInfo(in_event.strBackApplicationId,in_event.strBackServiceId);
			// Checked before the form file is loaded.
			if(!inputForm.checkTempSaveFileExisit()){
				//帳票入力一時保存ファイルが存在しない場合
				strTempFileFlg					= "02";
			}

			//帳票ファイルの読込
			inputForm.loadInputFormFile(
					in_event.strPttnNo
					, 0
					, false
					, false
					);
			// 帳票バージョンが異なるか？
			if(!ptrnFormVesion.equals(responseData.strINPUT_FORM_VERSION_CD)){
				//終了メッセージ
				strErrCd	= "sprist.sep.W-01-017";					//共通エラーコード
				// Rejects cases saved under an older layout, e.g. a record on version "02" while
				// the newest is "03" gets W-01-017; only cases already on the newest version
				// continue.
				ExceptionCom.throwApExceptionBack(
						DataGetCom.getMessage(strErrCd, null, null)
						, in_event.strBackApplicationId
						, in_event.strBackServiceId
						);
			}
			//最大バージョンの帳票情報でマスタ帳票情報を取得してobjectに格納
			resInputFormDate	= mst_com.getExMInputForm(responseData.strINPUT_FORM_CD,responseData.strINPUT_FORM_VERSION_CD);
			// After the version check, the record's version equals the newest one, so this master
			// lookup uses the newest version.
			if(resInputFormDate==null){
				//データが取得できなかったとき、エラーを送出
				ExceptionCom.throwApExceptionBack(
						DataGetCom.getMessage("sprist.scm.W-00-028", null, null)
						, in_event.strBackApplicationId
						, in_event.strBackServiceId
						);
			}
			//データ抽出済みフラグ(データ抽出共通)
			strResDextCommonFlg			= DataUtil.toString(mst_com.getExInputFormDataExtractCommonFlg(responseData.strINPUT_FORM_CD,responseData.strINPUT_FORM_VERSION_CD,"03"));
			//帳票ファイルの読込
			inputForm.loadInputFormFile(
					in_event.strPttnNo
					, 0 
					, false
					, true);
			// 帳票ファイルを読み込む
			inputForm.getByteFileData();
			//データ抽出設定最大数取得
			resDextCommonCount			= mst_com.getExInputFormDataExtractCommonCount(responseData.strINPUT_FORM_CD,responseData.strINPUT_FORM_VERSION_CD,"03");
			//データ抽出選択最大数取得
			resDextOptionAppointCount	= mst_com.getExInputFormDataExtractOptionAppointCount(responseData.strINPUT_FORM_CD,responseData.strINPUT_FORM_VERSION_CD);
			//データ抽出最大数取得
			resDextCount				= mst_com.getExInputFormDataExtractCount(responseData.strINPUT_FORM_CD,responseData.strINPUT_FORM_VERSION_CD);

			// Extraction runs only if all three hold: the caller asked for a file, the common
			// extraction count is above 0, and the flag is not "0". For example, a count of 0
			// skips it even when the flag is "1".
			if(in_event.blnMakeFileFlg /** 帳票ファイル作成を行うか？ */
					&& resDextCommonCount>0 /** データ抽出共通を行うか？ */
					&& !strResDextCommonFlg.equals("0") /** データ抽出共通を行うか？ */
					){
				//データ抽出共通を行う場合

				//ユーザ名取得
				String strUserName					= data_com.getUserName(userCd, sysDate);
				
				//所属会社
				String strCompanyInfo				= data_com.getOrganizationName(companyCd, companyCd, sysDate);

				//所属部署
				String strDepartmentInfo			= data_com.getOrganizationName(companyCd, orgnCd, sysDate);

				//システム日付
				String strSystemDate				= DateUtil.toDateFormat(sysDate,"yyyyMMdd");
				
				//末尾に追加するSQLリスト
				sql_list = new ArrayList();
				// The SQL list returned here is built from the current user's code and name,
				// company and department codes and names, the yyyyMMdd date, and the event's
				// selection controller object.
				sql_list = inputForm.setDataExtract(userCd, strUserName, companyCd, strCompanyInfo, orgnCd, strDepartmentInfo, strSystemDate,in_event.dataExtractInputControllerObject);
			}
			//バイトファイルデータ
			byte[] byteFileData				= inputForm.getByteFileData();		// 帳票ファイルデータ
			
			// Code and version come from the newest-version master record, which matches the case
			// record after the version check.
			event_result.strInputFormCd										= resInputFormDate.strINPUT_FORM_CD;									//帳票コード
			event_result.strInputFormVersionCd								= resInputFormDate.strINPUT_FORM_VERSION_CD;							//帳票バージョンコード
			// A reused entry starts with no attachments, so the count is 0 and the name list below
			// is empty.
			event_result.bdecAttachFileCount								= new BigDecimal(0);
																			
			
			// A null attachment limit in the master is reported as 0.
			if(resInputFormDate.bdecATTACH_FILE_COUNT!=null){	
				event_result.bdecAttachFileCountSetup						= resInputFormDate.bdecATTACH_FILE_COUNT;			//添付ファイル指定数
			}else{											
				event_result.bdecAttachFileCountSetup						= new BigDecimal(0);				//添付ファイル指定数
			}
			// The file name comes from the master's format file name, whereas the bytes come from
			// the loaded case file.
			event_result.objInputFormFile									= new ScmFileObject(
			 		resInputFormDate.strFORMAT_FILE_NAME 																				//帳票ファイル名
			 		, byteFileData);																				//帳票ファイル
			event_result.aryAttachFileName									= new ArrayList();										//添付ファイル名
			// The current user becomes the entry user, and the company and organization are the
			// current user's main organization, not the original case's values.
			event_result.strInputFormEntryUserCd							= userCd;							//帳票記入者
			event_result.strCompanyCd										= companyCd;										//会社コード
			event_result.strOrgnCd											= orgnCd;											//組織コード
			// The three extraction values are copied as read from the master, regardless of
			// whether extraction ran.
			event_result.lngInputFormDataExtractOptionAppointCount			= resDextOptionAppointCount;										//データ抽出選択最大数
			//データ抽出済みフラグ(データ抽出共通)
			if(!strResDextCommonFlg.equals("0")){
				//データ抽出済みの場合
				event_result.blnInputFormDataExtractCommonFlg				= true;
			}else{
				// Any flag value other than "0" sets true.
				event_result.blnInputFormDataExtractCommonFlg				= false;
			}

			event_result.lngInputFormDataExtractCount						= resDextCount;
			event_result.lngInputFormDataExtractCommonCount					= resDextCommonCount;

			// Either "02" (no temporary save file) or null.
			event_result.strTempSaveFileExist                               = strTempFileFlg;
			// Null when the extraction branch was skipped.
			event_result.arrayEntrySQL										= sql_list;
			

		}catch(ApplicationException e){
			throw e;

		}catch(ScmSystemException e){
			throw e;

		}catch(Exception e){
			//システム例外発生
			throwScmSystemException(e);
		}finally{
			//業務処理終了
			endBiz();
		}
		// Reached only when the try completed or the generic exception handler returned.
		return event_result;
	}	
	
};
