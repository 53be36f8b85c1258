/*
 * Runs the disposal batch. For each input form it works out a retention limit counted back from
 * today's midnight, deletes expired entry rows across several tables along with their files and
 * temp folders, and then optionally purges expired present requests and their definitions. After
 * that it clears old work-table rows, sweeps temporary folders and drops old batch log rows. Each
 * row-level delete sits in its own try, so one failure is logged and the rest continue; any other
 * exception ends the run in the outer catch. Failures and counts build up in the three instance
 * fields, which service copies into the returned result after endBiz.
 */
package jp.co.elravex.sprist.sep.system.event;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepBatchLogDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestDefDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.system.dao.DataDeleteDAOIF;

/**
 * 廃棄処理Biz
 */
public class DataDeleteBiz extends SepBiz {

	/**
	 * Holds plain message strings from addMessage; in this class these are only file and folder
	 * deletion failures, and they do not change blnBatchResult.
	 */
	private ArrayList lstErrLog = new ArrayList();
	/**
	 * Holds SepBatchLogDAOObject rows built by addBatchLog, covering both per-step counts (result
	 * div 01) and failures (result div 02).
	 */
	private ArrayList lstBatchLog = new ArrayList();
	/**
	 * Starts true and is only ever set to false, either by a failed database delete or by the
	 * outer catch; a failed file or folder delete leaves it unchanged.
	 */
	private boolean blnBatchResult = true;		// バッチ結果


	// ====================================================================
	// 重要！ constructor
	// ====================================================================
	public DataDeleteBiz(SepEvent event) {
		super(event);
	}
	

	// ====================================================================
	// メイン処理
	// ====================================================================
	protected DataDeleteEventResult service(DataDeleteDAOIF dao
																		   ,DataDeleteEvent event) throws SystemException, ApplicationException {

		// Stays null if the failure happens before it is assigned, and the code after finally then
		// creates it.
		DataDeleteEventResult result = null;

		SepMInputFormDAOObject listForm[] = null;
		SepInputFormSetupDAOObject listFormSetup[] = null;
		SepEntryBasicDataDAOObject listEntryBasicData[] = null;
		// Reused for every form. Each branch below first resets it to the zeroed system date and
		// then adds the negative term, so no offset carries over from one form to the next.
		Calendar calLimit = new GregorianCalendar();
		String strDataKeepLimit = null;
		Date dtimDeleteLimit = null;
		// Running total across all forms that is never reset per form; it feeds both the per-form
		// count log and result.lngCount.
		long lngEntryCount = 0;

		SepPresentRequestDAOObject listPresentRequest[] = null;
		SepPresentRequestDefDAOObject listPresentRequestDef[] = null;
		Calendar calPresent = new GregorianCalendar();
		String strPresentLimit = null;
		Date dtimPresentLimit = null;
		long lngPresentCount = 0;
		long lngPresentDefCount = 0;

		SepBatchLogDAOObject objBatchLog = null;	// バッチログ情報
		ParameterCom param = null;

		try {

			// The endBiz call in finally is paired with this one and runs even when the body
			// throws.
			this.startBiz();

			param = new ParameterCom();

			// 返り値格納用
			result = new DataDeleteEventResult();

			//-------------------------------------------------------
			// 除外処理期間の取得
			//-------------------------------------------------------
			Calendar calTmp = new GregorianCalendar();
			java.util.Date dTmp = null;

			// システムメッセージから期間を取得
			String strTempDataKeepDay = DataGetCom.getMessage("sprist.sep.temp_data_keep_day");
			// Negated so it can be added to a Calendar to step back in time; a message of 7 gives
			// -7 days. intValue drops any fraction. Non-numeric text throws here, before any
			// delete has run, and the outer catch turns that into a failed run.
			BigDecimal bdecTempDataKeepDay = new BigDecimal(strTempDataKeepDay).negate();
			int intTempDataKeepDay = bdecTempDataKeepDay.intValue();	// int型に変換する
			
			// The same sign trick in months, used later for the batch log cutoff; a message of 6
			// becomes -6.
			String strBatchLogKeepMonth = DataGetCom.getMessage("sprist.sep.batch_result_log_keep_month");
			BigDecimal bdecBatchLogKeepMonth = new BigDecimal(strBatchLogKeepMonth).negate();
			int intBatchLogKeepMonth = bdecBatchLogKeepMonth.intValue();	// int型に変換する
			//-------------------------------------------------------
			// システム日付取得（時分秒は0にする）
			//-------------------------------------------------------
			java.util.Date dtimSysdate = DateUtil.toDateType(DateUtil.toDateTimeZero(DateUtil.getSysDate()));

			// ====================================================
			// ①入力フォーム情報取得
			// ====================================================
			listForm = dao.selectExMInputForm();

			// ====================================================
			// ②データ保持期間の取得
			// ====================================================
			for(int intTmpForm = 0; intTmpForm < listForm.length; intTmpForm++){
				//-------------------------------------------------------------
				// (1)入力フォーム情報を編集画面の[データ保持期間]に設定する。
				//-------------------------------------------------------------
				if(listForm[intTmpForm].strDELETE_FLG.equals("1")
				&& listForm[intTmpForm].strDATA_KEEP_TERM_DIV.equals("02") ){
					// データ保持期間のシステムメッセージを取得
					String strStandardDataKeepMonth = DataGetCom.getMessage("sprist.sep.standard_data_keep_month",null,null);
					// Forms with delete flag 1 and term div 02 use this standard month count from
					// the system message instead of their own term.
					BigDecimal bdecStandardDataKeepMonth = new BigDecimal(strStandardDataKeepMonth).negate();
					
					//----------------------------------------------------
					// (b)期限切れ入力フォームデータ（「1」の場合のみ）
					//----------------------------------------------------
					// システム日付で計算する為、入力フォームデータ保持期間分戻す
					// 再設定
					calLimit.setTime(dtimSysdate);
					// The negated value's toString is parsed as an int, so the message must be a
					// whole number. A message of 12 gives -12 months, while text such as 12.0
					// makes parseInt throw into the outer catch.
					calLimit.add(Calendar.MONTH, Integer.parseInt(bdecStandardDataKeepMonth.toString()));
					
				}else if(listForm[intTmpForm].strDATA_KEEP_TERM_DIV.equals("01") ){
					//-------------------------------------------------------------
					// (a)入力フォームのデータ保持期間を取得
					//-------------------------------------------------------------
					BigDecimal bdecDataKeepTerm = listForm[intTmpForm].bdecDATA_KEEP_TERM.negate();
					
					//----------------------------------------------------
					// (b)期限切れ入力フォームデータ
					//----------------------------------------------------
					// SystemDate設定
					calLimit.setTime(dtimSysdate);
					
					// Unit code 01 steps back in years, 02 in months and 03 in days; any other
					// unit skips the form and leaves its data and temp folder untouched. Example:
					// a term of 3 with unit 02 puts the limit three months before today's
					// midnight.
					if(listForm[intTmpForm].strDATA_KEEP_TERM_UNIT_DIV.equals("01")){
						// 年の場合
						// 再設定
						calLimit.add(Calendar.YEAR, Integer.parseInt(bdecDataKeepTerm.toString()));
						
					}else if(listForm[intTmpForm].strDATA_KEEP_TERM_UNIT_DIV.equals("02")){
						// 月の場合
						// 再設定
						calLimit.add(Calendar.MONTH, Integer.parseInt(bdecDataKeepTerm.toString()));
						
					}else if(listForm[intTmpForm].strDATA_KEEP_TERM_UNIT_DIV.equals("03")){
						// 日の場合
						// 再設定
						calLimit.add(Calendar.DATE, Integer.parseInt(bdecDataKeepTerm.toString()));
					}else{
						continue ;
					}
					
				}else if(listForm[intTmpForm].strDATA_KEEP_TERM_DIV.equals("02") ){
					// 「2」の場合は削除対象外
					continue ;
					
				}else{
					// Term divs other than 01 and 02 are skipped as well, just like div 02 without
					// delete flag 1.
					continue ;
				}	// end of (1)

				//----------------------------------------------------
				// (c)入力フォームデータの削除
				//----------------------------------------------------
				strDataKeepLimit = DateUtil.toDateFormat(calLimit.getTime(), "yyyy/MM/dd|HH:mm:ss");


				// ====================================================
				// ③入力フォーム設定情報取得
				// ====================================================
				listFormSetup = dao.selectExInputFormSetup(listForm[intTmpForm].strINPUT_FORM_CD, listForm[intTmpForm].strINPUT_FORM_VERSION_CD);

				// ====================================================
				// ④データ保持期限切れ入力フォームデータ取得
				// ====================================================
				listEntryBasicData = dao.selectExEntryBasicData(listForm[intTmpForm].strINPUT_FORM_CD, listForm[intTmpForm].strINPUT_FORM_VERSION_CD, strDataKeepLimit);

				// ====================================================
				// ⑤入力フォームデータ削除
				// ====================================================
				for(int intTmpEntry = 0; intTmpEntry < listEntryBasicData.length; intTmpEntry++){
					//----------------------------------------------------
					// (a)データ削除
					//----------------------------------------------------
					// [基本DT]
					try{
						// Each delete for one PTTN_NO has its own try. A failure in one table logs
						// a div 02 entry and clears blnBatchResult, but the remaining tables and
						// the folder are still processed, so a pattern can end up partly deleted.
						dao.deleteExEntryBasicData(listEntryBasicData[intTmpEntry].strPTTN_NO);
					}catch(Exception e){
						// ログ処理
						addBatchLog(DataGetCom.getMessage("sprist.sep.log_batch_error_delete_data_by_pttnno", listEntryBasicData[intTmpEntry].strPTTN_NO, "SEP_ENTRY_BASIC_DATA"), "02");
						blnBatchResult = false;
					}
					
					// [基本DT採番]
					try{
						dao.deleteExEntryBasicAutoNo(listEntryBasicData[intTmpEntry].strPTTN_NO);
					}catch(Exception e){
						// ログ処理
						addBatchLog(DataGetCom.getMessage("sprist.sep.log_batch_error_delete_data_by_pttnno", listEntryBasicData[intTmpEntry].strPTTN_NO, "SEP_ENTRY_BASIC_AUTO_NO"), "02");
						blnBatchResult = false;
					}
					
					// [基本DT決裁経路]
					try{
						dao.deleteExEntryBasicApproval(listEntryBasicData[intTmpEntry].strPTTN_NO);
					}catch(Exception e){
						// ログ処理
						addBatchLog(DataGetCom.getMessage("sprist.sep.log_batch_error_delete_data_by_pttnno", listEntryBasicData[intTmpEntry].strPTTN_NO, "SEP_ENTRY_BASIC_APPROVAL"), "02");
						blnBatchResult = false;
					}
					
					// [標準DT]
					try{
						dao.deleteExSepEntryData(listEntryBasicData[intTmpEntry].strPTTN_NO);
					}catch(Exception e){
						// ログ処理
						addBatchLog(DataGetCom.getMessage("sprist.sep.log_batch_error_delete_data_by_pttnno", listEntryBasicData[intTmpEntry].strPTTN_NO, "SEP_ENTRY_DATA"), "02");
						blnBatchResult = false;
					}

					// [入力テーブル]
					for(int intTmpFormSetup = 0; intTmpFormSetup < listFormSetup.length; intTmpFormSetup++){
						try{
							// Runs one delete per input table name from the form setup, keyed by
							// the same PTTN_NO; an empty setup list skips this step.
							dao.deleteUserTblData(listFormSetup[intTmpFormSetup].strINPUT_TBL_NAME,listEntryBasicData[intTmpEntry].strPTTN_NO);
						}catch(Exception e){
							// ログ処理
							addBatchLog(DataGetCom.getMessage("sprist.sep.log_batch_error_delete_data_by_pttnno", listEntryBasicData[intTmpEntry].strPTTN_NO, listFormSetup[intTmpFormSetup].strINPUT_TBL_NAME), "02");
							blnBatchResult = false;
						}
					}
					
					
					//----------------------------------------------------
					// (b)フォルダ削除
					//----------------------------------------------------
					String strFilePath = DataGetCom.getInputFormDataFilePath(listEntryBasicData[intTmpEntry].strPTTN_NO, "");
					// Folder failures, whether a false return or an exception, go only to
					// lstErrLog and do not mark the batch as failed.
					NetworkDirCom ndirFile = new NetworkDirCom(strFilePath);
					try{
						if(!ndirFile.delete()){
							// ログ出力
							// システムメッセージ取得
							addMessage(DataGetCom.getMessage("sprist.sep.log_batch_error_delete_file_by_pttnno",listEntryBasicData[intTmpEntry].strPTTN_NO ,strFilePath));
						}
					}catch(Exception e){
						addMessage(DataGetCom.getMessage("sprist.sep.log_batch_error_delete_file_by_pttnno",listEntryBasicData[intTmpEntry].strPTTN_NO ,strFilePath));
					}

					// カウントアップ(フロントの件数計算に用いる)
					lngEntryCount++;

				}	// end of ⑤
				//----------------------------------------------------
				// (c)削除結果ログ
				//----------------------------------------------------
				if (listEntryBasicData.length > 0)
				{
					// Written only when this form had expired entries. The count passed is the
					// running total over all forms so far, and it includes entries whose deletes
					// failed.
					addBatchLog(DataGetCom.getMessage("sprist.sep.log_batch_disposal_delete_entry_basic_data", String.valueOf(lngEntryCount)), "01");
				}
				//----------------------------------------------------
				// (d)テンポラリ保存フォルダの削除
				//----------------------------------------------------
				String strTempDir = DataGetCom.getTempSaveFilePath("",listForm[intTmpForm].strINPUT_FORM_CD);
				// The form's temp save folder is swept with the same Calendar limit as its data,
				// so files last modified before that limit are removed.
				deleteTempDir(strTempDir, calLimit);

			}
			// 入力フォームデータのルートフォルダ
			String strInputPath = DataGetCom.getInputFormDataFilePath("","");
			// ネットワークサーバ用フォルダで実行
			// サブフォルダが存在しない場合のみ削除する。
			deleteDirNoExist(strInputPath, 4L);
			//----------------------------------------------------
			// (e)テンポラリ保存フォルダの削除２ （入カフォーム外保存用）
			//----------------------------------------------------
			String strTempSavePath = DataGetCom.getTempSaveFilePath("","");
			// テンポラリフォルダの深さに対応
			deleteDirNoExist(strTempSavePath, 7L);


			// ====================================================
			// ⑩プレゼント依頼データの削除
			// ====================================================
			if(param.getPresentRequestSetUp().equals("1")){
				// Present data is purged only when the present request setup returns 1, and it
				// uses the standard month retention rather than any form's own term.
				BigDecimal bdecStandardDataKeepMonth = new BigDecimal(DataGetCom.getMessage("sprist.sep.standard_data_keep_month",null,null)).negate();
				calPresent.setTime(dtimSysdate);
				calPresent.add(Calendar.MONTH, Integer.parseInt(bdecStandardDataKeepMonth.toString()));
				// The same limit string is reused below to select expired definitions.
				strPresentLimit = DateUtil.toDateFormat(calPresent.getTime(), "yyyy/MM/dd|HH:mm:ss");

				// A failure of this select is not caught here. It ends the run through the outer
				// catch and skips the work tables, temp folders and batch log purge.
				listPresentRequest = dao.selectPresentRequest(strPresentLimit);

				for(int i = 0; i < listPresentRequest.length; i++){
					//--------------------------------------------------------------------
					// (a)プレゼント依頼件の削除
					//--------------------------------------------------------------------
					try{
						// Six tables are cleared per request code, each in its own try, so one
						// failure does not stop the others.
						dao.deletePresentRequest(listPresentRequest[i].strPRESENT_REQUEST_CD);
					}catch(Exception e){
						// ログ処理
						addBatchLog(DataGetCom.getMessage("sprist.sep.log_batch_error_delete_data_by_presentrequestcd",listPresentRequest[i].strPRESENT_REQUEST_CD , "SEP_PRESENT_REQUEST"), "02");
						blnBatchResult = false;
					}
					try{
						dao.deletePresentRequestMainte(listPresentRequest[i].strPRESENT_REQUEST_CD);
					}catch(Exception e){
						addBatchLog(DataGetCom.getMessage("sprist.sep.log_batch_error_delete_data_by_presentrequestcd",listPresentRequest[i].strPRESENT_REQUEST_CD , "SEP_PRESENT_REQUEST_MAINTE"), "02");
						blnBatchResult = false;
					}
					try{
						dao.deletePresentRequestStatus(listPresentRequest[i].strPRESENT_REQUEST_CD);
					}catch(Exception e){
						addBatchLog(DataGetCom.getMessage("sprist.sep.log_batch_error_delete_data_by_presentrequestcd",listPresentRequest[i].strPRESENT_REQUEST_CD , "SEP_PRESENT_REQUEST_STATUS"), "02");
						blnBatchResult = false;
					}
					try{
						dao.deletePresentRequestTarget(listPresentRequest[i].strPRESENT_REQUEST_CD);
					}catch(Exception e){
						addBatchLog(DataGetCom.getMessage("sprist.sep.log_batch_error_delete_data_by_presentrequestcd",listPresentRequest[i].strPRESENT_REQUEST_CD , "SEP_PRESENT_REQUEST_TARGET"), "02");
						blnBatchResult = false;
					}
					try{
						dao.deleteLPresentRequest(listPresentRequest[i].strPRESENT_REQUEST_CD);
					}catch(Exception e){
						addBatchLog(DataGetCom.getMessage("sprist.sep.log_batch_error_delete_data_by_presentrequestcd",listPresentRequest[i].strPRESENT_REQUEST_CD , "SEP_L_PRESENT_REQUEST"), "02");
						blnBatchResult = false;
					}
					try{
						dao.deleteLPresentRequestSelect(listPresentRequest[i].strPRESENT_REQUEST_CD);
					}catch(Exception e){
						addBatchLog(DataGetCom.getMessage("sprist.sep.log_batch_error_delete_data_by_presentrequestcd",listPresentRequest[i].strPRESENT_REQUEST_CD , "SEP_L_PRESENT_REQUEST_SELECT"), "02");
						blnBatchResult = false;
					}

					// カウントアップ(フロントの件数計算に用いる)
					lngPresentCount++;

				}	// end of ⑩
				//--------------------------------------------------------------------
				// (b)削除ログ
				//--------------------------------------------------------------------
				if (listPresentRequest.length > 0)
				{
					// Written only when requests were found; lngPresentCount counts the requests
					// visited, including ones whose deletes failed.
					addBatchLog(DataGetCom.getMessage("sprist.sep.log_batch_disposal_delete_present_request", String.valueOf(lngPresentCount)), "01");
				}
			// ====================================================
			// ⑪プレゼント依頼データ（定義）削除
			// ====================================================
				listPresentRequestDef = dao.selectPresentRequestDef(strPresentLimit);

				// Definitions are cleared the same way across five tables, keyed by the definition
				// code.
				for(int i = 0; i < listPresentRequestDef.length; i++){
					//--------------------------------------------------------------------
					// (a)プレゼント依頼（定義）件の削除
					//--------------------------------------------------------------------
					try{
						dao.deletePresentRequestDef(listPresentRequestDef[i].strPRESENT_REQUEST_DEF_CD);
					}catch(Exception e){
						addBatchLog(DataGetCom.getMessage("sprist.sep.log_batch_error_delete_data_by_presentrequestdefcd",listPresentRequestDef[i].strPRESENT_REQUEST_DEF_CD , "SEP_PRESENT_REQUEST_DEF"), "02");
						blnBatchResult = false;
					}
					try{
						dao.deletePresentRequestMainteDef(listPresentRequestDef[i].strPRESENT_REQUEST_DEF_CD);
					}catch(Exception e){
						addBatchLog(DataGetCom.getMessage("sprist.sep.log_batch_error_delete_data_by_presentrequestdefcd",listPresentRequestDef[i].strPRESENT_REQUEST_DEF_CD , "SEP_PRESENT_REQUEST_DEF_MAINTE"), "02");
						blnBatchResult = false;
					}
					try{
						dao.deletePresentRequestTargetDef(listPresentRequestDef[i].strPRESENT_REQUEST_DEF_CD);
					}catch(Exception e){
						addBatchLog(DataGetCom.getMessage("sprist.sep.log_batch_error_delete_data_by_presentrequestdefcd",listPresentRequestDef[i].strPRESENT_REQUEST_DEF_CD , "SEP_PRESENT_REQUEST_DEF_TARGET"), "02");
						blnBatchResult = false;
					}
					try{
						dao.deleteLPresentRequestDef(listPresentRequestDef[i].strPRESENT_REQUEST_DEF_CD);
					}catch(Exception e){
						addBatchLog(DataGetCom.getMessage("sprist.sep.log_batch_error_delete_data_by_presentrequestdefcd",listPresentRequestDef[i].strPRESENT_REQUEST_DEF_CD , "SEP_L_PRESENT_REQUEST_DEF"), "02");
						blnBatchResult = false;
					}
					try{
						dao.deleteLPresentRequestSelectDef(listPresentRequestDef[i].strPRESENT_REQUEST_DEF_CD);
					}catch(Exception e){
						addBatchLog(DataGetCom.getMessage("sprist.sep.log_batch_error_delete_data_by_presentrequestdefcd",listPresentRequestDef[i].strPRESENT_REQUEST_DEF_CD , "SEP_L_PRESENT_REQUEST__DEF_SEL"), "02");
						blnBatchResult = false;
					}
					// カウントアップ(フロントの件数計算に用いる)
					lngPresentDefCount++;

				}	// end of ⑪
				//--------------------------------------------------------------------
				// (b)削除ログ
				//--------------------------------------------------------------------
				if (listPresentRequestDef.length > 0)
				{
					addBatchLog(DataGetCom.getMessage("sprist.sep.log_batch_disposal_delete_present_request_def", String.valueOf(lngPresentDefCount)), "01");
				}
			}

			// ====================================================
			// ⑫wf削除
			// ====================================================
			//--------------------------------------------------------------------
			// (a)ワークテーブルデータの削除
			//--------------------------------------------------------------------
			String[] workTableNameArr = {"SEP_W_INPUT_FORM_PROCESS", "SEP_W_INPUT_FORM_PROCESS_CD", "SEP_W_INPUT_FORM_PROCESS_INC", 
										 "SEP_W_INPUT_FORM_APPROVAL","SEP_W_INPUT_FORM_APPROVAL_ACT","SEP_W_INPUT_FORM_ACTIVITY",
										 "SEP_W_INPUT_FORM_AUTO_NO","SEP_W_INPUT_FORM_STAMP"};
			// Work-table rows older than the temp keep days are removed; with 7 days the limit is
			// midnight seven days ago.
			calTmp.setTime(dtimSysdate);
			calTmp.add(Calendar.DATE, intTempDataKeepDay);
			dTmp = calTmp.getTime();
			strDataKeepLimit = DateUtil.toDateFormat(dTmp, "yyyy/MM/dd|HH:mm:ss");
			for(int intTmpSql = 0; intTmpSql < workTableNameArr.length; intTmpSql++){
				try{
					// The table name is passed to the DAO, and each of the eight tables is tried
					// separately, so one failure still lets the rest run.
					dao.deleteWorkTable(workTableNameArr[intTmpSql],strDataKeepLimit);
				}catch(Exception e){
					// ログ処理
					addBatchLog(DataGetCom.getMessage("sprist.sep.log_batch_error_delete_data_by_session", workTableNameArr[intTmpSql]), "02");
					blnBatchResult = false;
				}
			}

			// ====================================================
			// ⑬テンポラリフォルダ削除
			// ====================================================
			//--------------------------------------------------------------------
			// (a)期限切れテンポラリフォルダ削除
			//--------------------------------------------------------------------
			calTmp.setTime(dtimSysdate);
			// Recomputes the same day limit used for the work tables; here it is passed as a
			// Calendar and compared against file modification times.
			calTmp.add(Calendar.DATE, intTempDataKeepDay);
			
			// SEP/フォーム編集に存在する運用フォルダを取得
			String strTempFormPath = DataGetCom.getTempWfFilePath("");
			NetworkDirCom ndirTempForm = new NetworkDirCom(strTempFormPath);
			// Only the subfolders of the wf temp root are swept, each rebuilt to a full path
			// through getTempWfFilePath. The root itself is never passed to deleteTempDir, so it
			// is never removed here.
			String[] strDirArr = ndirTempForm.getDirectories();
			
			for(int intTmpDir = 0; intTmpDir < strDirArr.length; intTmpDir++){
				String strTmpDir = DataGetCom.getTempWfFilePath(strDirArr[intTmpDir]);
				deleteTempDir(strTmpDir,calTmp);
			}
			// ネットワークサーバ用フォルダ削除
			String strTempDirPath = DataGetCom.getTempDirPath();
			NetworkDirCom ndirTempDir = new NetworkDirCom(strTempDirPath);
			// Runs the same sweep over the subfolders of the network server temp path.
			strDirArr = ndirTempDir.getDirectories();
			for(int intTmpDir = 0; intTmpDir < strDirArr.length; intTmpDir++){
				String strTmpDir = DataGetCom.getTempDirPath(strDirArr[intTmpDir]);
				deleteTempDir(strTmpDir,calTmp);
			}
			
			// ====================================================
			// ⑭バッチログの削除
			// ====================================================
			//---------------------------------------------------------------
			// (a)保持期間外の情報は削除する。
			//---------------------------------------------------------------
			// 保持期限の取得
			calTmp.setTime(dtimSysdate);
			// Batch log rows older than the batch log keep months are removed; with 6 months the
			// limit is midnight six months ago.
			calTmp.add(Calendar.MONTH, intBatchLogKeepMonth);
			dTmp = calTmp.getTime();
			strDataKeepLimit = DateUtil.toDateFormat(dTmp, "yyyy/MM/dd|HH:mm:ss");

			// 保持期間より前の日付のログを削除
			try{
				dao.deleteSepBatchLog(strDataKeepLimit);
			}catch(Exception e){
				// ログ処理
				addBatchLog(DataGetCom.getMessage("sprist.sep.log_batch_error_delete_data", "SEP_BATCH_LOG"), "02");
				blnBatchResult = false;
			}	// end of ⑭
		}
		// ====================================================
		// ⑮例外処理
		// ====================================================
		catch(Exception e){
			// ログ処理
			addBatchLog(DataGetCom.getMessage("sprist.sep.log_batch_error" ,e.getMessage()), "02");
			// Any exception not caught per item, such as a failed select, an unparsable system
			// message or a date formatting error, ends the remaining steps. The counts and logs
			// gathered so far are still returned below.
			blnBatchResult = false;

		}
		finally{
			this.endBiz();
		}
		// ====================================================
		// ⑯フロントに返すデータの格納
		// ====================================================
		if (result == null) {
			// Reached only when the failure came before the result was created.
			result = new DataDeleteEventResult();
		}
		// Example: 3 entries, 2 requests and 1 definition give a count of 6.
		result.lngCount = lngEntryCount + lngPresentCount + lngPresentDefCount;		// 件数
		result.blnResult = blnBatchResult;	// バッチ結果
		result.lstErrLog = lstErrLog;		// エラーログ
		result.lstBatchLog = lstBatchLog;	// バッチログ
		
		return result;
	}


	// ====================================================================
	//
	// テンポラリフォルダのファイルを削除する
	//
	// ====================================================================
	private void deleteTempDir(String strDirPath, Calendar calDeleteLimit) throws SystemException {
		
		// Recursively clears one folder. Files last modified before calDeleteLimit are removed,
		// subfolders are handled the same way, and then the folder itself is removed when haveSub
		// reports false. Any exception logs the folder path to lstErrLog and abandons only this
		// level; calTmp is reused for each file.
		Calendar calTmp = new GregorianCalendar();
		Calendar calLimit = null;

		java.util.Date dTmp = null;
		NetworkDirCom netwDir = null;
		NetworkFileCom netwFile = null;
		
		String strDeleteFilePath = null;
		String[] strFileArr = null;
		String[] strDirArr = null;
		String strTmpDirPath = null;

		try{
			// 指定ディレクトリ
			netwDir = new NetworkDirCom(strDirPath);
			strTmpDirPath = strDirPath;

			// Adds a trailing slash so that file and folder names can be appended directly.
			if (!strTmpDirPath.endsWith("/")) {
				strTmpDirPath += "/";
			}

			//-------------------------------------------------------------------
			// ①ファイル削除
			// 指定ディレクトリのファイルの一覧を取得する。
			//-------------------------------------------------------------------
			strFileArr = netwDir.getFiles();
			for (int i = 0; i < strFileArr.length; i++) {
				strDeleteFilePath = strTmpDirPath + strFileArr[i];
				
				// A file modified exactly at the limit is kept because before is strict. A false
				// result from removeFile logs the path, and the loop continues.
				netwFile = new NetworkFileCom(strDeleteFilePath);
				
				// 最終更新日取得
				calTmp.setTimeInMillis(netwFile.lastModified());
				
				//----------------------------------------------------------------
				// (1)期限切れファイル
				//----------------------------------------------------------------
				if (calTmp.before(calDeleteLimit)) {
					//----------------------------------------------------------------
					// (2)ファイルの削除
					//----------------------------------------------------------------
					if (!netwFile.removeFile()) {
						//ログ出力
						addMessage(DataGetCom.getMessage("sprist.sep.log_batch_error_delete_file", strDeleteFilePath, null));
					}
				}	// end of ①
			}
			//-------------------------------------------------------------------
			// ②フォルダ削除
			// 指定ディレクトリのフォルダの一覧を取得する。
			//-------------------------------------------------------------------
			strDirArr = netwDir.getDirectories();
			// Subfolders are processed before the haveSub check so that folders emptied by the
			// recursion can be removed in the same pass.
			for(int j = 0; j < strDirArr.length; j++){
				// 次のディレクトリを再帰で実行（階層化されている為）
				deleteTempDir(strTmpDirPath + strDirArr[j],calDeleteLimit);
			}	// end of ②

			//------------------------------------------------------------------
			// ③指定フォルダの削除 ＜その中身の期限切れファイルを含む＞
			//------------------------------------------------------------------
			if(!netwDir.haveSub()){
				if(!netwDir.delete()){
					// ログ出力
					addMessage(DataGetCom.getMessage("sprist.sep.log_batch_error_delete_file", strDirPath, null));
				}
			}

		}catch(Exception e){
			// ログ出力
			addMessage(DataGetCom.getMessage("sprist.sep.log_batch_error_delete_file", strDirPath, null));
		}
	}

	
	
	
	
	// ====================================================================
	//
	// サブフォルダを持たないフォルダのみを削除する
	//
	// ====================================================================
	private void deleteDirNoExist(String strDirPath, long lngLoop) throws SystemException {
		

		// Removes folders bottom-up to a limited depth, where lngLoop is how many more levels to
		// descend. At 0 no subfolders are visited, but this folder is still tried. Called with 4,
		// the root sits at 4 and the deepest visited level at 0, five levels in all. No files are
		// deleted here, so removal depends only on haveSub and delete.
		NetworkDirCom netwDir = null;
		
		String[] strDirArr = null;
		String strTmpDirPath = null;

		try{
			// 指定ディレクトリ
			netwDir = new NetworkDirCom(strDirPath);
			strTmpDirPath = strDirPath;

			// Adds a trailing slash so that subfolder names can be appended directly.
			if (!strTmpDirPath.endsWith("/")) {
				strTmpDirPath += "/";
			}

			//-------------------------------------------------------------------
			// ①フォルダ削除
			// 指定ディレクトリのフォルダの一覧を取得する。
			//-------------------------------------------------------------------
			if(lngLoop > 0){
				strDirArr = netwDir.getDirectories();
				for(int j = 0; j < strDirArr.length; j++){
					// 次のディレクトリを再帰で実行（階層化されている為）
					deleteDirNoExist(strTmpDirPath + strDirArr[j], lngLoop-1);
				}	// end of ①
			}
			//------------------------------------------------------------------
			// ②指定フォルダの削除
			//------------------------------------------------------------------
			if(!netwDir.haveSub()){
				if(!netwDir.delete()){
					// ログ出力
					addMessage(DataGetCom.getMessage("sprist.sep.log_batch_error_delete_file", strDirPath, null));
				}
			}

		}catch(Exception e){
			// ログ出力
			addMessage(DataGetCom.getMessage("sprist.sep.log_batch_error_delete_file", strDirPath, null));
		}
	}



	// ====================================================================
	//
	// エラーログを追加する
	//
	// ====================================================================
	public void addMessage(String strMessage) {
		// Only appends the message; it never affects blnBatchResult.
		lstErrLog.add(strMessage);
	}
	
	
	// ====================================================================
	//
	// バッチログを登録する
	//
	// ====================================================================
	private void addBatchLog(String strDISPOSAL_COMMENT, String strDISPOSAL_RESULT_DIV) {
		// Builds one log row per call, stamped with the time of the call. The log detail div is
		// always 02, and this class passes result div 01 for count messages and 02 for failures.
		SepBatchLogDAOObject objBatchLog = null;
		objBatchLog = new SepBatchLogDAOObject();

		objBatchLog.strLOG_DETAIL_DIV = "02";	// 「02」固定で登録
		objBatchLog.strDISPOSAL_YMDHMS = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss");
		objBatchLog.strDISPOSAL_RESULT_DIV = strDISPOSAL_RESULT_DIV;
		objBatchLog.strDISPOSAL_COMMENT = strDISPOSAL_COMMENT;

		// The rows are only collected here and reach the caller through result.lstBatchLog.
		lstBatchLog.add(objBatchLog);
	}	
}
