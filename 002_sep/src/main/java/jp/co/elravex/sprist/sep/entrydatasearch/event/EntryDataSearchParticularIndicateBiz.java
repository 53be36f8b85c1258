/*
 * Builds the result for the single-case view screen. It first chooses the screen to return to from
 * the back flag, then loads the case's basic record (history 0) and checks that its form master
 * exists. Next it reads the extraction settings for that form code and version, loads the stored
 * form file for the requested history number, and lists the attachment names. ApplicationException
 * and ScmSystemException pass through unchanged, while any other exception goes to
 * throwScmSystemException. endBiz runs in finally, so every startBiz here is matched whichever way
 * the method exits.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.AttachFileCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchParticularIndicateDAOIF;

/**
 * 案件一覧機能_個別照会画面イベント共通ビジネス
 */
public class EntryDataSearchParticularIndicateBiz extends SepBiz{

	/**
	 * コンストラクタ<br>
	 */
	public EntryDataSearchParticularIndicateBiz(SepEvent in_event){
		// Hands the event to SepBiz, which startBiz and endBiz in service rely on.
		super(in_event);
	}

	/**
	 * メイン処理を行います。<br>
	 * 
	 * @param in_dao 案件一覧機能_個別照会画面DAO
	 * @param in_event イベント情報
	 * @return 機能別イベント結果
	 * @throws SystemException システム例外が発生した場合
	 * @throws ApplicationException アプリケーション例外が発生した場合
	 */
	public EntryDataSearchParticularIndicateEventResult service(EntryDataSearchParticularIndicateDAOIF in_dao,EntryDataSearchParticularIndicateEvent in_event) throws SystemException,ApplicationException{

		// Stays null until the back target is resolved; it is filled field by field after the form
		// file and attachments are read.
		EntryDataSearchParticularIndicateEventResult  event_result		= null;	//電子帳票結果

		SepEntryBasicDataDAOObject			responseData				= null;	//取得した案件基礎情報データ
		SepMInputFormDAOObject				resInputFormDate			= null;	//帳票マスタ
		ArrayList							atchFileName				= null;	//添付ファイル名
		String								strResDextCommonFlg			= null;	//データ抽出済みフラグ(データ抽出共通)
		// Copied unchanged into lngDataExtractOptionAppointCount of the result.
		long								resDextOptionAppointCount	= 0;	//データ抽出選択最大数(データ抽出選択)

		// Everything from startBiz to the last result field sits inside one try, so endBiz in
		// finally runs after success and after any thrown exception.
		try{
			//業務処理開始
			startBiz();
	
			MasterGetCom		mst_com			= new MasterGetCom();				//マスタ取得共通クラス
			DataGetCom			data_com		= new DataGetCom();					//データ取得共通クラス
			// Holds the return target chosen below; the same object is later given to
			// InputFormCom, so errors raised while loading the form file return to the same place.
			BackServiceInfo		back_info		= new BackServiceInfo();			//戻り時情報設定クラス
			
			// Close wins when the error back info already asks for it or the flag is "99"; "01"
			// and "02" map to the two search screens, and any other value such as "03" falls to
			// the history service. strBackFlg must be non-null unless close was already requested,
			// because equals is called on it; a null would raise a NullPointerException that the
			// general Exception branch catches.
			if(in_event.getErrorBackInfo().isClose() || in_event.strBackFlg.equals("99")){
				//入力画面から遷移且つ、検索画面がない場合、クローズを選択させる。
				back_info.setClose();
			}else if(in_event.strBackFlg.equals("01")){
				//通常の案件一覧検索画面から遷移
				back_info.setService(
						"sep_entrydatasearch"
						, "back_entry_data_search_sid"
						);
			}else if(in_event.strBackFlg.equals("02")){
				//全検索の案件一覧検索画面から遷移
				back_info.setService(
						"sep_entrydatasearch"
						, "back_search_all_sid"
						);
			}else{
				//それ以外の場合
				back_info.setService(
						"sep_entrydatasearch"
						, "back_history_sid"
						);
			}
			
			//Object返却用オブジェクト作成
			event_result	= new EntryDataSearchParticularIndicateEventResult();
			
			//案件基礎情報取得
			responseData	= data_com.getExEntryBasicData(in_event.strPttnNo,0);
			// A missing basic record yields message W-00-028 with the event's own error back info,
			// not the back_info built above.
			if(responseData==null)
			{
				//データが取得できなかったとき、エラーを送出
				ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-028"),in_event.getErrorBackInfo());
			}
			
			//マスタ帳票情報取得
			resInputFormDate	= mst_com.getExMInputForm(responseData.strINPUT_FORM_CD,responseData.strINPUT_FORM_VERSION_CD);
			// The form master is looked up only to confirm it exists for the record's code and
			// version; its fields are not copied into the result.
			if(resInputFormDate==null){
				//データが取得できなかったとき、エラーを送出
				ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-028"),in_event.getErrorBackInfo());
			}
			
			//データ抽出選択最大数取得
			resDextOptionAppointCount	= mst_com.getExInputFormDataExtractOptionAppointCount(responseData.strINPUT_FORM_CD,responseData.strINPUT_FORM_VERSION_CD);
			//データ抽出済みフラグ(データ抽出共通)
			strResDextCommonFlg			= DataUtil.toString(mst_com.getExInputFormDataExtractCommonFlg(responseData.strINPUT_FORM_CD,responseData.strINPUT_FORM_VERSION_CD,"03"));
			//入力帳票管理マスタ取得
			InputFormCom	inputForm	= new InputFormCom(responseData.strINPUT_FORM_CD,responseData.strINPUT_FORM_VERSION_CD,in_event.getUserInfo().getUserID());
			// Must run before loadInputFormFile so that failures during the load use the return
			// target chosen above.
			inputForm.setErrorBackInfo(back_info);
			//帳票ファイルの読込
			inputForm.loadInputFormFile(
					in_event.strPttnNo
					, Long.parseLong(in_event.strHistoryNo)
					, false
					, false
					);
			// Read after loadInputFormFile has loaded the file for this case and history number.
			// strHistoryNo goes through Long.parseLong, so a null or non-numeric value throws
			// NumberFormatException, which the general catch handles.
			byte[] inField = inputForm.getByteFileData();	// 帳票本体
			//添付ファイルの取得
			AttachFileCom attach_file = new AttachFileCom(in_event.strPttnNo,Long.parseLong(in_event.strHistoryNo),in_event.getUserInfo().getUserID());
			// Uses the same case number, parsed history number and user ID as the form file load,
			// so the names belong to the same history entry.
			atchFileName = attach_file.getAttachFileNames();
			
			event_result.objInputFormFile					= new ScmFileObject(inputForm.getFileName() ,inField );			//帳票本体
			event_result.aryAttachFileName					= atchFileName;														//添付ファイル名
			// Derived from the list just read, e.g. three names give BigDecimal 3.
			event_result.bdecAttachFileCount				= new BigDecimal(atchFileName.size());								//添付ファイル件数
			event_result.strInputFormCd						= responseData.strINPUT_FORM_CD;									//帳票コード
			event_result.strInputFormVersionCd				= responseData.strINPUT_FORM_VERSION_CD;							//帳票バージョンコード
			event_result.strInputFormEntryUserCd			= responseData.strINPUT_FORM_ENTRY_USER_CD;							//帳票記入者
			event_result.strCompanyCd						= responseData.strCOMPANY_CD;										//会社コード
			event_result.strOrgnCd							= responseData.strORGN_CD;											//組織コード
			event_result.lngDataExtractOptionAppointCount	= resDextOptionAppointCount;										//データ抽出選択最大数
			//データ抽出済みフラグ(データ抽出共通)
			if(!strResDextCommonFlg.equals("0")){
				//データ抽出済みの場合
				event_result.blnInputFormDataExtractReUseFlg	= true;
			}else{
				// Any flag value other than "0" sets true, e.g. "1" gives true and "0" gives
				// false.
				event_result.blnInputFormDataExtractReUseFlg	= false;
			}
			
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
