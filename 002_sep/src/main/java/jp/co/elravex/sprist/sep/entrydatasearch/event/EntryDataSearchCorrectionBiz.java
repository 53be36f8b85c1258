/*
 * Gathers what the input form editing screen needs for one form code and version. This covers
 * optional entry basic data with a workflow status check, the form master, data extract counts and
 * flags, optionally the input form file bytes, and attachment file names. A non-blank pattern
 * number switches on the entry-specific steps, while blnMakeFileFlg decides whether the file is
 * loaded and extract data is filled in. Everything is collected into an
 * EntryDataSearchCorrectionEventResult between startBiz and endBiz, with a system date taken once
 * and reused for the name lookups.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import java.math.BigDecimal;
import java.util.ArrayList;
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
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.AttachFileCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;

/**
 * 入力フォーム修正ビジネスクラス
 */
public class EntryDataSearchCorrectionBiz extends SepBiz {
	
	/**
	 * コンストラクタ
	 * 
	 * @param event 入力フォーム修正イベント
	 */
	public EntryDataSearchCorrectionBiz(SepEvent event) {
		super(event);
	}
	
	/**
	 * サービス処理を行う。
	 * 選択された入力フォームの作成画面へ遷移する情報を取得する。
	 * 
	 * @param e 入力フォーム修正イベント
	 * @return 入力フォーム修正結果
	 * @throws ApplicationException 
	 * @throws SystemException 
	 */
	public EntryDataSearchCorrectionEventResult service(
 			EntryDataSearchCorrectionEvent e) throws SystemException, ApplicationException {
		
		EntryDataSearchCorrectionEventResult r = null;
		SepEntryBasicDataDAOObject entryBasicDataDAOObject = null;
		SepMInputFormDAOObject mInputFormDAOObject = null;
		ArrayList attachFileNames = null;
		ArrayList arrayEntrySQL = null;
		
		// 一時保存ファイル存在フラグ
		String strTempSaveFileExist = "01";
		InputFormCom inputFormCom = null;
		
		byte[] fileData = null;
		try {
			// ＤＢトランザクション開始
			startBiz();
			
			// マスタ取得クラス
			MasterGetCom masterGetCom = new MasterGetCom();
			// データ取得共通クラス
			DataGetCom dataGetCom = new DataGetCom();
			// システム日時（単一）の取得
			Date processingDate = DateUtil.getSysDate();
			
			// インスタンスの作成
			r = new EntryDataSearchCorrectionEventResult();

			// 登録基本データの取得と処理状態のチェック
			if (!DataUtil.isNull(e.strPttnNo)) {
				
				// With a pattern number, the basic data at history number 0 is required; a missing
				// record is reported with W-00-028 through the event's error back info.
				entryBasicDataDAOObject = dataGetCom.getExEntryBasicData(e.strPttnNo, 0);
				if(entryBasicDataDAOObject == null){
					ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-028", null, null),e.getErrorBackInfo());
				}
				
				// The status check applies only when WF_USE_DIV is 01. With DATA_ENTRY_DIV 01,
				// statuses 02 and 11 are rejected; with 02, every status except 11 is rejected,
				// both with W-00-030. For example, entry div 02 with status 11 passes, while entry
				// div 01 with status 11 fails. The fields are compared with equals, so a null
				// field raises NullPointerException, which ends up in throwScmSystemException.
				if (entryBasicDataDAOObject.strWF_USE_DIV.equals("01")){
					if (entryBasicDataDAOObject.strDATA_ENTRY_DIV.equals("01")){
						if (entryBasicDataDAOObject.strWF_STATUS.equals("02") || entryBasicDataDAOObject.strWF_STATUS.equals("11")){
							ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-030", null, null),e.getErrorBackInfo());
						}
					}
					if (entryBasicDataDAOObject.strDATA_ENTRY_DIV.equals("02")){
						if (!entryBasicDataDAOObject.strWF_STATUS.equals("11")){
							ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-030", null, null),e.getErrorBackInfo());
						}
					}
				}
			}
			
			// 入力フォームマスタの情報を取得
			mInputFormDAOObject = masterGetCom.getExMInputForm(
					e.strInputFormCd, e.strInputFormVersionCd);
			
			// NULLチェック
			if(mInputFormDAOObject == null){
				ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-028", null, null),e.getErrorBackInfo());
			}
			
			//データ抽出共通数の取得
			long lngCount = masterGetCom.getExInputFormDataExtractCommonCount(
			 		e.strInputFormCd, e.strInputFormVersionCd, "03");
			 //選択オプション指定数の取得
			 long lngCount2 = masterGetCom.getExInputFormDataExtractOptionAppointCount(
					e.strInputFormCd, e.strInputFormVersionCd);
			//データ抽出項目数の取得
			long lngInputFormDataExtractCount = masterGetCom
					.getExInputFormDataExtractCount(e.strInputFormCd,e.strInputFormVersionCd);
			
			//選択範囲マスタリミットの取得
			String strInputFormDataExtractCommonRange = DataUtil.toString(masterGetCom
					.getExInputFormDataExtractCommonFlg(e.strInputFormCd,
								e.strInputFormVersionCd,
								"03"));
			//選択オプションのリミットの取得
			String strInputFormDataExtractCommonOption = DataUtil.toString(masterGetCom
							.getExInputFormDataExtractCommonFlg(e.strInputFormCd,
										e.strInputFormVersionCd,
										"05"));

			// When a file is to be made, the input form file for the pattern is loaded and
			// entryBasicDataDAOObject is read for the names below, so this branch needs a
			// non-blank pattern number. The temp-save flag starts at 01 and becomes 02 when
			// checkTempSaveFileExisit returns false, in both branches.
			if (e.blnMakeFileFlg) {
				
				// 入力フォーム共通クラス宣言・インスタンス化
				inputFormCom = new InputFormCom(e.strInputFormCd,
						e.strInputFormVersionCd,e.getUserInfo().getUserID());
				// Error back info from the event is handed to InputFormCom before any of its
				// checks or loads run.
				inputFormCom.setErrorBackInfo(e.getErrorBackInfo());
				
				//ファイルの存在チェック
				if (! inputFormCom.checkTempSaveFileExisit()){
					strTempSaveFileExist = "02";
				}
				
				//データの取得
				inputFormCom.loadInputFormFile(e.strPttnNo, 0, false, false);

				// 処理日（単）の変換
				String strProcessingDate = DateUtil
						.toDateFormat(processingDate, "yyyyMMdd");
				
				// 入力フォーム作成者のユーザ名を取得する
				String strUserName =
					dataGetCom.getUserName(entryBasicDataDAOObject.strINPUT_FORM_ENTRY_USER_CD,
								      processingDate);
				
				// 会社名を取得する
				String strCompanyName =
					dataGetCom.getOrganizationName(entryBasicDataDAOObject.strCOMPANY_CD, entryBasicDataDAOObject.strCOMPANY_CD,
									      processingDate);
				
				// 部門名を取得する
				String strOrgnName =
					dataGetCom.getOrganizationName(entryBasicDataDAOObject.strCOMPANY_CD, entryBasicDataDAOObject.strORGN_CD,
									      processingDate);
				
				// Option-appointed input runs only when the flag fetched with code 05 is anything
				// other than "0". It passes the creator, company and department codes with their
				// names, the date as yyyyMMdd, and the event's controller object, and its list
				// becomes the result's arrayEntrySQL.
				if (strInputFormDataExtractCommonOption.equals("0") == false) {

					// 選択オプション指定入力を行う。
					arrayEntrySQL = new ArrayList();

					arrayEntrySQL = inputFormCom.setDataExtract(
								entryBasicDataDAOObject.strINPUT_FORM_ENTRY_USER_CD,
								strUserName,
								entryBasicDataDAOObject.strCOMPANY_CD,
								strCompanyName,
								entryBasicDataDAOObject.strORGN_CD,
								strOrgnName,
								strProcessingDate,
								e.dataExtractInputControllerObject);
				}
				//ByteデータをEventResultに
				fileData = inputFormCom.getByteFileData();
			}else {
				
				// 入力フォーム共通クラス宣言・インスタンス化
				inputFormCom = new InputFormCom(
					e.strInputFormCd,
					e.strInputFormVersionCd,
					e.getUserInfo().getUserID());
				// Without file output only the temp-save check runs, so fileData stays null and
				// the result's file object carries the format file name with no data.
				inputFormCom.setErrorBackInfo(e.getErrorBackInfo());

				//ファイルの存在チェック
				if (! inputFormCom.checkTempSaveFileExisit()){
					strTempSaveFileExist = "02";
				}
			}
			
			// 添付ファイルの取得
			if (!DataUtil.isNull(e.strPttnNo)) {
				AttachFileCom attachFileCom = new AttachFileCom(e.strPttnNo, 0, e.getUserInfo().getUserID());
				
				attachFileNames = attachFileCom.getAttachFileNames();
			}else{
				// Without a pattern number, an empty list keeps the attachment count at 0 instead
				// of failing on size().
				attachFileNames = new ArrayList();
			}
			// 取得結果を設定する
			r.strInputFormCd = mInputFormDAOObject.strINPUT_FORM_CD;
			r.strInputFormVersionCd = mInputFormDAOObject.strINPUT_FORM_VERSION_CD;
			
			// 一時保存ファイル存在フラグ
			r.strTEMP_SAVE_FILE_EXIST = strTempSaveFileExist;
			
			r.bdecAttachFileCount = new BigDecimal(attachFileNames.size());
			// 添付ファイル数設定値がNULLの場合、0を設定する。
			if(mInputFormDAOObject.bdecATTACH_FILE_COUNT != null){
				r.bdecAttachFileCountSetup = mInputFormDAOObject.bdecATTACH_FILE_COUNT;
			}else{
				r.bdecAttachFileCountSetup = new BigDecimal(0);
			}			
			r.objInputFormFile = new ScmFileObject(
					mInputFormDAOObject.strFORMAT_FILE_NAME, fileData);
			r.aryAttachFileName = attachFileNames;

			// データ抽出オプション指定数
			r.lngInputFormDataExtractOptionAppointCount = lngCount2;
			// データ抽出項目名数
			r.lngInputFormDataExtractCount = lngInputFormDataExtractCount;
			
			//データ抽出共通数
			r.lngInputFormDataExtractCommonCount =lngCount;

			
			//登録基本データの情報
			if(entryBasicDataDAOObject != null){
				// Without basic data, the entry fields are set to empty strings rather than null.
				r.strLastUpdateYmdhms = entryBasicDataDAOObject.strLAST_UPDATE_YMDHMS;
				r.strInputFormEntryUserCd = entryBasicDataDAOObject.strINPUT_FORM_ENTRY_USER_CD;
				r.strOrgnCd = entryBasicDataDAOObject.strORGN_CD;
			}else{
				r.strLastUpdateYmdhms = "";
				r.strInputFormEntryUserCd = "";
				r.strOrgnCd = "";
			}
	
			//選択範囲マスタリミット再使用フラグ
			if(strInputFormDataExtractCommonRange.equals("0") == false){
				// Reuse is enabled when the flag fetched with code 03 is anything other than "0";
				// arrayEntrySQL stays null unless the file branch ran the option input.
				r.blnInputFormDataExtractReUseFlg =true;
			}else{
				r.blnInputFormDataExtractReUseFlg =false;
			}

			// データ抽出指定項目情報
			r.arrayEntrySQL = arrayEntrySQL;
			
		}
		catch (ApplicationException ap) {
			throw ap;
		}
		catch (ScmSystemException se) {
			throw se;
		}
		catch (Exception ex) {
			// ScmSystemException is caught before Exception so it is not wrapped again; endBiz in
			// finally closes the bracket on every path.
			throwScmSystemException(ex);
		}
		finally {
			// ＤＢトランザクション終了
			endBiz();
		}
		return r;
	}
}
