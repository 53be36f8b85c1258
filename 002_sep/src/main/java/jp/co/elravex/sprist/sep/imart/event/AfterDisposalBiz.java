/*
 * Carries out the bookkeeping after a workflow disposal event for one pattern number and every
 * pattern number the event affects. service resolves the event's pattern number, checks the i-mart
 * record against the event and a timestamp file in a temporary folder, then sends each affected
 * pattern to one of four handlers according to its data entry division, the WF status and whether
 * it is first in the list. It then deletes close-data rows when the WF status is "11" and the form
 * does not keep history, updates the process count, and returns the processes to pass on. The
 * handlers share the fields arySaveAttachFile_, aryDeleteAttachFileName_ and blnFileDataChangeFlg.
 * getEntryInputFormCom fills these, so it must run before a handler reads them. Each handler ends
 * in updateUserData, which writes statuses and updates present-request cooperation.
 */
package jp.co.elravex.sprist.sep.imart.event;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepBpwEvent;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.AttachFileCom;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.FileManagerCom;
import jp.co.elravex.sprist.sep.comservice.InputFormApprovalCom;
import jp.co.elravex.sprist.sep.comservice.InputFormAutoNoCom;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.InputFormDataObject;
import jp.co.elravex.sprist.sep.comservice.MakeHistoryCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.imart.dao.AddOnEntryDAOIF;
import jp.co.elravex.sprist.sep.imart.dao.AfterDisposalDAOIF;
import jp.co.elravex.sprist.sep.presentrequest.PresentRequestCooperationIF;
import jp.co.elravex.sprist.sep.presentrequest.PresentRequestCooperationManager;

/**
 * Business object bound to one AfterDisposalEvent; its fields carry form and attachment state from
 * getEntryInputFormCom to the handler that called it within the same service call.
 */
public class AfterDisposalBiz extends SepBiz {
  /**
   * Typed copy of the constructor's event; every method reads status codes and identifiers from
   * it, and afterDisposalDataEntryTarget writes record fields into it before handing it to the
   * add-on business object.
   */
  AfterDisposalEvent event;

  /**
   * File objects read from the temporary attachment folder; replaced with a new list each time
   * getEntryInputFormCom takes its temporary-file branch, and saved through AttachFileCom when the
   * form data changed.
   */
  ArrayList arySaveAttachFile_;
  /**
   * Attachment names read from the temporary "deletefile" list; passed to
   * AttachFileCom.deleteAttachFile before the saved list is written.
   */
  ArrayList aryDeleteAttachFileName_;
  /**
   * Becomes true whenever the form's byte data is replaced, from the temporary copy or by approval
   * or auto-number output; when true, the handlers re-register user data, the Excel file and
   * attachments.
   */
  boolean blnFileDataChangeFlg;

	/**
	 * Casts the event to AfterDisposalEvent, so any other SepBpwEvent subtype fails here with a
	 * ClassCastException.
	 */
	public AfterDisposalBiz(SepBpwEvent event) {
		super(event);
		this.event = (AfterDisposalEvent)event;
	}

  /**
   * Entry point. Dao serves the SEP tables for every step, while AddOnEntryDao and AddOnEntryBiz
   * only reach afterDisposalDataEntryTarget, which runs for the first pattern of a form
   * application that was not recalled. startBiz runs before any work and endBiz runs in the
   * finally block, so each call is bracketed the same way.
   */
  public AfterDisposalEventResult service(
    AfterDisposalDAOIF Dao, AddOnEntryDAOIF AddOnEntryDao, AfterDisposalAddOnEntryBiz AddOnEntryBiz)
    throws SystemException, ApplicationException {

		// Method identifier written into every exception log entry below.
		String strMethodId =getClass().getName() + ".service";

		AfterDisposalEventResult result = null;

    String strTempFilePath = null;           // テンポラリー保存先
    SepEntryBasicDataDAOObject exEntryBasicData = null;
    SepMInputFormDAOObject      exMInputForm = null; // 入力フォームマスタ
    SepInputFormApprovalDAOObject selectInputFormApproval = null;
    ArrayList         arySaveTargetPttnNo = null;
    String              strPttnNo = null;
    DataGetCom        comDataGet = null;
    String strSystemDate ="";
    String  strAllApprovalHistoryIndFlg = null;
    SepEntryBasicDataDAOObject   objSepEntryBasicDataDAOObject = null;
    String                       objSepEntryBasicDataDAOObject1 = null;
    SepEntryBasicDataDAOObject[] objSepEntryBasicDataDAOObject2 =null;
    SepEntryBasicDataDAOObject   objSepEntryBasicDataDAOObject3 = null;
    String                     strHISTORY_DATA_SAVE_FLG=null;
    MasterGetCom       comMaster = null;
    try {
			startBiz();
			comDataGet = new DataGetCom();
      // One timestamp in "yyyy/MM/dd|HH:mm:ss" form is taken once and used as the last-update time
      // for every pattern updated in this call; updateUserData parses it back with the same
      // pattern, so the two formats must stay in step.
      strSystemDate = DateUtil.toDateFormat(DateUtil.getSysDate(),"yyyy/MM/dd|HH:mm:ss");
			result = new AfterDisposalEventResult();
			//パタンNo取得
      strPttnNo = comDataGet.getBpwApplicationKey(
      event.getProcessDefCd(), event.getVersionCd(),
      event.getProcessCd(),String.valueOf(2));
			//i-mart実績の取得
      exEntryBasicData = comDataGet.getExEntryBasicData(strPttnNo,0L);
      // A missing record at history number 0 stops processing with message W-00-028; the
      // ApplicationException catch below logs it and rethrows it.
      if(exEntryBasicData == null){
        ExceptionCom.throwWkfApException(
          DataGetCom.getMessage("sprist.scm.W-00-028",null,null));
      }

        // The process-code check applies only when the record's process definition equals the
        // event's and the record has a non-empty process code; a different process code then
        // raises W-00-030, and an empty code skips the check.
        if(DataUtil.toString(exEntryBasicData.strPROCESS_DEF_CD).equals(event.getProcessDefCd()))	{
          if(!DataUtil.toString(exEntryBasicData.strPROCESS_CD).equals("")){
            if( (!exEntryBasicData.strPROCESS_CD.equals(event.getProcessCd()) )){
              ExceptionCom.throwWkfApException(
                DataGetCom.getMessage("sprist.scm.W-00-030",null,null));
            }
          }
        }

			// Approval status "03" on a record whose WF status is "01" is rejected with W-01-087
			// before any data changes.
			if(event.getApprovalStatus().equals("03") &&
         exEntryBasicData.strWF_STATUS.equals("01")){
        ExceptionCom.throwWkfApException(
          DataGetCom.getMessage("sprist.sep.W-01-087",null,null));
			}
      //テンポラリーWF保存フォルダ取得
      strTempFilePath =
        DataGetCom.getTempWfFilePath(strPttnNo,
        event.getLoginUserCd(),event.getProcessCd(),event.getActivityCd());
        // A file named after the pattern number in the temporary folder holds a timestamp; if the
        // file exists and its text differs from the record's LAST_UPDATE_YMDHMS, processing stops
        // with W-00-030, and if it is absent the check is skipped.
        NetworkFileCom objNetworkFileCom = new NetworkFileCom(strTempFilePath + strPttnNo);
        if (objNetworkFileCom.existsFile()) {
          if (!DataUtil.toString(objNetworkFileCom.readFile()).equals(exEntryBasicData.strLAST_UPDATE_YMDHMS)) {
            ExceptionCom.throwWkfApException(DataGetCom.getMessage("sprist.scm.W-00-030", null, null));
      }
			}
			//マスタ取得DAOインスタンス作成
			comMaster = new MasterGetCom();
			//影響のある申請No一覧の取得
			arySaveTargetPttnNo = getDisposalTargetPttnNo (strPttnNo);
			// Each affected pattern re-reads its own record and form master, so exEntryBasicData
			// and exMInputForm are overwritten on every pass and describe the current pattern
			// only.
			for (int i = 0; i < arySaveTargetPttnNo.size(); i++) {
				//i-mart実績の取得
				exEntryBasicData =comDataGet.getExEntryBasicData((String) arySaveTargetPttnNo.get(i), 0L);
                 if (exEntryBasicData == null) {
           ExceptionCom.throwWkfApException(DataGetCom.getMessage("sprist.scm.W-00-028", null, null));
        }

        // The form master's HISTORY_DATA_SAVE_FLG is handed to every handler; only the value "1"
        // makes them call MakeHistoryCom.makeHistory.
        exMInputForm = comMaster.getExMInputForm(exEntryBasicData.strINPUT_FORM_CD, exEntryBasicData.strINPUT_FORM_VERSION_CD);
                 if (exMInputForm == null) {
           ExceptionCom.throwWkfApException(DataGetCom.getMessage("sprist.scm.W-00-028", null, null));
        }
        //クローズデータの保存フラグを保持
        strHISTORY_DATA_SAVE_FLG = exMInputForm.strHISTORY_DATA_SAVE_FLG;
        // Without an approval-setting row for this form, version and process definition, the
        // all-approval-history flag defaults to "0".
        selectInputFormApproval=Dao.selectInputFormApproval(exEntryBasicData.strINPUT_FORM_CD,exEntryBasicData.strINPUT_FORM_VERSION_CD,exEntryBasicData.strPROCESS_DEF_CD);
        if(selectInputFormApproval ==null){
          strAllApprovalHistoryIndFlg ="0";
        }else{
          strAllApprovalHistoryIndFlg =selectInputFormApproval.strALL_APPOROVAL_HISTORY_IND_FLG;
        }
         // Dispatch rule: division "01" with WF status "12" or "13" sends every pattern to
         // afterDisposalDataEntryDeny; division "01" otherwise sends the first pattern to
         // afterDisposalDataEntryTarget and the rest to afterDisposalDataEntryOther; any other
         // division goes to afterDisposalDataCancel with blnFirst true only at index 0. Example:
         // list [P1, P2, P3], division "01", WF status "11" gives Target(P1), Other(P2),
         // Other(P3).
         if (exEntryBasicData.strDATA_ENTRY_DIV.equals("01")) {
           if(event.getWfStatus().equals("12")||
              event.getWfStatus().equals("13")){
             //フォーム申請で申請データの回収・議題の取戻しが行われた場合
            afterDisposalDataEntryDeny(exEntryBasicData.strPTTN_NO, exEntryBasicData, Dao,strSystemDate,strAllApprovalHistoryIndFlg,strHISTORY_DATA_SAVE_FLG);
        } else {
            // フォーム申請で申請回収及び議題の取戻しが行われていない
            if (i == 0){
               afterDisposalDataEntryTarget(exEntryBasicData.strPTTN_NO, exEntryBasicData, Dao, AddOnEntryDao, AddOnEntryBiz,strSystemDate,strAllApprovalHistoryIndFlg,strHISTORY_DATA_SAVE_FLG);
            } else {
               afterDisposalDataEntryOther(exEntryBasicData.strPTTN_NO, Dao,strSystemDate,strAllApprovalHistoryIndFlg,strHISTORY_DATA_SAVE_FLG);
            }
        }
         } else {
           //外部連携申請でキャンセルが行われた
           afterDisposalDataCancel(exEntryBasicData.strPTTN_NO, Dao,strSystemDate, i == 0 ,strAllApprovalHistoryIndFlg,strHISTORY_DATA_SAVE_FLG);
         }
         }
			//戻り値の設定
			result.setCooperationTarget(getCooperationTarget(arySaveTargetPttnNo));

      // ★★☆こちらは　クローズデータを　削除する　処理　★☆★★★☆★★★★★☆★★★★★☆★
      int b =0;
      // The affected list is rebuilt from the event rather than reused, and its first entry is
      // again the event's own pattern.
      arySaveTargetPttnNo = getDisposalTargetPttnNo (strPttnNo);
      for(b = 0; b < arySaveTargetPttnNo.size(); b++) {
        //objSepEntryBasicDataDAOObject上のテーブルレコード取得。指定パターンNo分取れました
        objSepEntryBasicDataDAOObject2 = Dao.selectEntryBasicData((String) arySaveTargetPttnNo.get(b));
        if(objSepEntryBasicDataDAOObject2 == null || objSepEntryBasicDataDAOObject2.length == 0){
            ExceptionCom.throwWkfApException(
            DataGetCom.getMessage("sprist.scm.W-00-028",null,null));
        }
        int c= 0;
        // For each row, the row holding the highest history number for that pattern and process
        // supplies the form code and version and the history number to delete.
        for(c =0; c <objSepEntryBasicDataDAOObject2.length; c++){
          objSepEntryBasicDataDAOObject3 =Dao.selectMaxPttnHistoryNo( objSepEntryBasicDataDAOObject2[c].strPTTN_NO, objSepEntryBasicDataDAOObject2[c].strPROCESS_CD);
          if(objSepEntryBasicDataDAOObject3 == null){
            ExceptionCom.throwWkfApException( DataGetCom.getMessage("sprist.scm.W-00-028",null,null));
          }
          //フォーム情報取得
          if(event.getWfStatus().equals("11")){
            exMInputForm =comMaster.getExMInputForm(objSepEntryBasicDataDAOObject3.strINPUT_FORM_CD,objSepEntryBasicDataDAOObject3.strINPUT_FORM_VERSION_CD);
            if(exMInputForm == null){
              ExceptionCom.throwWkfApException(
              DataGetCom.getMessage("sprist.scm.W-00-028",null,null));  
            }
                if( exMInputForm.strHISTORY_DATA_SAVE_FLG.equals("0") ){
             //クローズデータのパターン番号を元に実績のデータを取得
             objSepEntryBasicDataDAOObject = Dao.selectExEntryBasicData(objSepEntryBasicDataDAOObject2[c].strPTTN_NO,objSepEntryBasicDataDAOObject2[c].strPROCESS_CD, new BigDecimal(0L));
             //クローズデータのパターン番号を元にクローズデータを取得
            objSepEntryBasicDataDAOObject1 = Dao.selectEntryBasicData(objSepEntryBasicDataDAOObject2[c].strPTTN_NO,objSepEntryBasicDataDAOObject2[c].strPROCESS_CD,new BigDecimal(0L));
            String strDeleteHistoryNo="";
            String strDeletePttnHistoryNo="";
            // With no record at history 0, the basic row at the highest history number is deleted,
            // and entry data is deleted for that number, the looked-up string and 0. Example:
            // highest history 3 and string "1,2" give "3,1,2,0"; an empty string gives "3,0".
            if(objSepEntryBasicDataDAOObject ==null){
               Dao.deleteEntryBasicData(objSepEntryBasicDataDAOObject2[c].strPTTN_NO, objSepEntryBasicDataDAOObject2[c].strPROCESS_CD,objSepEntryBasicDataDAOObject3.bdecHISTORY_NO); //削除

                 if (objSepEntryBasicDataDAOObject1.equals("")) {
                                    strDeleteHistoryNo = DataUtil.toString(objSepEntryBasicDataDAOObject3.bdecHISTORY_NO);
                                } else {
                                    strDeleteHistoryNo = String.valueOf(objSepEntryBasicDataDAOObject3.bdecHISTORY_NO) + "," + objSepEntryBasicDataDAOObject1;
                                }
            strDeletePttnHistoryNo =strDeleteHistoryNo + "," + String.valueOf(0L);
             Dao.deleteEntryData(objSepEntryBasicDataDAOObject2[c].strPTTN_NO, strDeletePttnHistoryNo);
            }
            //削除データは0
            if(objSepEntryBasicDataDAOObject != null){
             Dao.deleteEntryBasicData(objSepEntryBasicDataDAOObject2[c].strPTTN_NO, objSepEntryBasicDataDAOObject2[c].strPROCESS_CD, new BigDecimal(0L));
            if(objSepEntryBasicDataDAOObject1.equals("")){
               strDeleteHistoryNo=  String.valueOf(0L);
            }else{
            strDeleteHistoryNo=  String.valueOf(0L)+"," + objSepEntryBasicDataDAOObject1;
            }
               Dao.deleteEntryData(objSepEntryBasicDataDAOObject2[c].strPTTN_NO, strDeleteHistoryNo);
              }
            }
            }
           }
        }
        //★☆★ー亜レルまで　クローズデータを　削除する　処理　★☆★★★☆★★★★★☆★★★★★☆★

      // プロセス回数更新
      objSepEntryBasicDataDAOObject3 = comDataGet.getExEntryBasicData(strPttnNo, 0L);
      if(objSepEntryBasicDataDAOObject3 != null){
        // A null or zero maximum gives 1, any other maximum gives maximum plus one. Example: a
        // stored maximum of 4 writes 5.
        BigDecimal Max =Dao.selectMaxProcessCount(objSepEntryBasicDataDAOObject3.strPTTN_NO, objSepEntryBasicDataDAOObject3.strPROCESS_CD );
        long lngPROCRSS_COUNT ;
        if(Max == null){
          lngPROCRSS_COUNT = 1 ;
        }else if(Max.compareTo(new BigDecimal(0)) == 0){
          lngPROCRSS_COUNT =1;
        }else{
          lngPROCRSS_COUNT = Long.parseLong(Max.toString()) +1;
        }
        Dao.updateEntryBasicData(strPttnNo,lngPROCRSS_COUNT);
      }
    } catch (ApplicationException ape) {
			//例外をそのまま上位へスロー
			getLogCom().logExceptionInfo(strMethodId,ape.getMessage(),"PttnNo=" + strPttnNo + ", WfStatus="+ event.getWfStatus()+", LoginUserCd="+ event.getLoginUserCd());
			// Application errors are logged with pattern number, WF status and login user, then
			// rethrown unchanged.
			throw ape;

		} catch(ScmSystemException sse) {
			//例外をそのまま上位へスロー
			getLogCom().logExceptionInfo(strMethodId,sse.getMessage(),"PttnNo=" + strPttnNo + ", WfStatus="+ event.getWfStatus()+", LoginUserCd="+ event.getLoginUserCd());
			// SCM system errors get the same log context and are rethrown unchanged.
			throw sse;
		} catch (Exception ex) {
			// Any other exception is logged and then handed to throwScmSystemException for
			// wrapping.
			getLogCom().logExceptionInfo(strMethodId,ex.getMessage(),"PttnNo=" + strPttnNo + ", WfStatus="+ event.getWfStatus()+", LoginUserCd="+ event.getLoginUserCd());
			throwScmSystemException(ex);
		} finally{
      // The temporary folder is removed only when its path was obtained; an error in the earlier
      // checks leaves the path null, and nothing is deleted.
      if (!DataUtil.isNull(strTempFilePath)) {
        NetworkDirCom comDirNet = new NetworkDirCom(strTempFilePath);
        comDirNet.delete();
      }
			endBiz();
		}

		return result;

	}

	/**
	 * 申請を処理した後に影響を受ける申請一覧の取得
	 *
	 * @param strPttnNo				パターンNo
	 * @return ArrayList				影響を受ける申請一覧
	 * @exception SystemException		システム例外
	 */
	private ArrayList getDisposalTargetPttnNo(String strPttnNo) throws SystemException {

		// The WF status decides the scope. For "11", "12" and "13", all processes under the event
		// process's root are scanned. For approval status "05", the processes of the event's own
		// process code are scanned. In any other case, only the given pattern is returned.
		DataGetCom comDataGet = new DataGetCom();
		String strProcessDefCd = "";
		String strVersionCd = "";
		String strProcessCd = "";
		String strTargetPttnNo = null;
		Hashtable tabProcess = null;
		ArrayList aryProcessData = null;
		ArrayList arySaveTargetPttnNo = new ArrayList();	//加算対象の申請一覧

		// The root process code is read from the root-info map under the lowercase key
		// "process_cd", while process rows below use uppercase keys.
		if (event.getWfStatus().equals("12")||
        event.getWfStatus().equals("11")||
        event.getWfStatus().equals("13")){

			//フォーム申請で申請の取消及び議題の取戻しが行われた場合
			//取消対象のブロックにり脳申請サブプロセス（起案～申請）を含むブロックを
			//すべて取得
			aryProcessData = comDataGet.getAllBpwMProcess(
				(String) comDataGet.getBpwRootProcessInfo(
					event.getProcessDefCd(), event.getVersionCd(), event.getProcessCd())
					.get("process_cd"));

			// Each process is mapped to its pattern number with key type "2"; processes without
			// one are skipped, and a pattern already collected or equal to strPttnNo is not added
			// again. Example: rows mapping to [P2, none, P2, P1] with strPttnNo P1 end as [P1, P2]
			// after the insert at index 0.
			for (int i = 0; i < aryProcessData.size(); i++) {

				tabProcess = ((Hashtable) aryProcessData.get(i));

				//申請のパターン番号を取得
				strProcessDefCd = (String) tabProcess.get("PROCESS_DEF_CD");
				strVersionCd = (String) tabProcess.get("VERSION_CD");
				strProcessCd = (String) tabProcess.get("PROCESS_CD");
				strTargetPttnNo = comDataGet.getBpwApplicationKey(
					strProcessDefCd, strVersionCd, strProcessCd, String.valueOf(2));

				if (!DataUtil.isNull(strTargetPttnNo)) {

					if (arySaveTargetPttnNo.contains(strTargetPttnNo) == false && !strTargetPttnNo.equals(strPttnNo)) {
						//加算対象の申請に未だ追加されていない場合のみ追加
						arySaveTargetPttnNo.add(strTargetPttnNo);
					}
				}
			}

			//申請で取消が行われたパターン番号をListの先頭に追加
			arySaveTargetPttnNo.add(0,strPttnNo);

		} else if (event.getApprovalStatus().equals("05")) {

			//議題一覧に存在する申請が取り戻されたため議題一覧の引き戻しが行われた場合
			//取消対象のブロックに存在するすべてのプロセスを取得
			aryProcessData = comDataGet.getAllBpwMProcess(event.getProcessCd());

			// Same collection rule as above, but the scan starts from the event's process code
			// rather than its root.
			for (int i = 0; i < aryProcessData.size(); i++) {

				tabProcess = ((Hashtable) aryProcessData.get(i));
				//申請のパターン番号を取得
				strProcessDefCd = (String) tabProcess.get("PROCESS_DEF_CD");
				strVersionCd = (String) tabProcess.get("VERSION_CD");
				strProcessCd = (String) tabProcess.get("PROCESS_CD");
				strTargetPttnNo = comDataGet.getBpwApplicationKey(
					strProcessDefCd, strVersionCd, strProcessCd, String.valueOf(2));

				if (!DataUtil.isNull(strTargetPttnNo)) {

					if (arySaveTargetPttnNo.contains(strTargetPttnNo) == false &&	!strTargetPttnNo.equals(strPttnNo)) {
						//加算対象の申請に未だ追加されていない場合のみ追加
						arySaveTargetPttnNo.add(strTargetPttnNo);
					}
				}
			}

			//申請で取消が行われたパターン番号をListの先頭に追加
			arySaveTargetPttnNo.add(0,strPttnNo);

		} else {

			//一般申請で申請の取消が行われた場合
			arySaveTargetPttnNo.add(strPttnNo);
		}

		// The list never contains duplicates, and except for the single-entry case, strPttnNo is
		// always at index 0.
		return arySaveTargetPttnNo;
	}
 /**
  * Builds the InputFormCom for a form and loads its bytes. For WF status other than "12" and "13",
  * the bytes come from a temporary copy of the format file if one exists; otherwise
  * loadInputFormApprovalFormatFile reads them from the AP area. As a side effect, it fills the
  * attachment save and delete lists and sets blnFileDataChangeFlg when the temporary copy is used.
  */
 private InputFormCom getEntryInputFormCom(String strPttnNo, String strInputFormCd,
    String strInputFormVersionCd) throws SystemException,ApplicationException {

    InputFormCom comInputForm = null;
    FileManagerCom          comFileMgr = null;
    NetworkFileCom   comFileNet = null;
    ArrayList         aryFileName = null;
    String                    strTempWfAttachFilePath = null;
    String                    strTempWfFilePath = null;
    String              strTmpPhysicalFileName = null;
    String              strTmpLogicalFileName = null;
    boolean             blnFileExists = false;
    FileManagerCom          comTmpFileMgr = null;
    ArrayList         aryValue = null;
    String  Encode =null;
    try {
      //フォーム用COMの作成
      comInputForm = new InputFormCom(
        strInputFormCd, strInputFormVersionCd, event.getLoginUserCd());
      //例外発生時の情報の保持
      comInputForm.setErrorBackInfo(false);
      //添付ファイルの保存先の作成
      strTempWfAttachFilePath = DataGetCom.getTempWfAttachFilePath(
        strPttnNo, event.getLoginUserCd(),
        event.getProcessCd(),event.getActivityCd());
      strTempWfFilePath = DataGetCom.getTempWfFilePath(
        strPttnNo, event.getLoginUserCd(),
        event.getProcessCd(),event.getActivityCd());
     // The character encoding for the attachment list files comes from a message resource; an
     // unknown name makes the String constructor throw, which the generic catch wraps.
     Encode = DataGetCom.getMessage("sprist.sep.sep_excel_control_post_char_encoding", "", "");
      // For WF status "12" or "13", this branch is skipped, blnFileExists stays false, and the
      // form is always loaded from the AP area.
      if (!event.getWfStatus().equals("12")  &&
        !event.getWfStatus().equals("13")){
        SepMInputFormDAOObject  exMInputFormDAOObject =null;
        //フォーム形式のマスタ取得
        exMInputFormDAOObject = comInputForm.getMInputFormDAOObject();
        // The first FileManagerCom only supplies the format file's physical and logical names; the
        // second points at the same names inside the temporary WF folder.
        comFileMgr = new FileManagerCom(exMInputFormDAOObject.strFORMAT_FILE_NAME, event.getLoginUserCd());
        //フォーマットファイルを読み込む
        strTmpPhysicalFileName = comFileMgr.getPhysicalFileName();
        strTmpLogicalFileName = comFileMgr.getLogicalFileName();
        comTmpFileMgr = new FileManagerCom(strTempWfFilePath, strTmpPhysicalFileName, strTmpLogicalFileName, event.getLoginUserCd());

        blnFileExists = comTmpFileMgr.existsFile();
        //フォーム用添付送信データを格納
        arySaveAttachFile_ = new ArrayList();
        //フォーム用添付削除データを格納
        aryDeleteAttachFileName_ = new ArrayList();
        // The temporary copy wins over the AP-area file; using it counts as a change, so the
        // handler will re-register the form data.
        if (blnFileExists) {
          comInputForm.setByteFileData(comTmpFileMgr.loadFile());
          blnFileDataChangeFlg = true;
          comFileNet = new NetworkFileCom(strTempWfFilePath + "attachfile");
          // "attachfile" holds entries separated by "/", each as two fields split on "|", passed
          // in the same physical-then-logical order as the format file names. Example:
          // "a.dat|Report.pdf/b.dat|Memo.txt" yields two attachment objects.
          aryFileName = DataUtil.separateString(new String(comFileNet.loadFile(), Encode), "/");
          for (int i = 0; i < aryFileName.size(); i++) {
            //取得結果からファイル名を取得
            aryValue = DataUtil.separateString((String) aryFileName.get(i), "|");

					//申請添付ファイル読込用COMの作成
                    comFileMgr = new FileManagerCom(strTempWfAttachFilePath,(String) aryValue.get(0),(String) aryValue.get(1), event.getLoginUserCd());
                    // The content is loaded before getFileObject is taken, so the stored object
                    // carries the file data.
                    comFileMgr.loadFile();
                    arySaveAttachFile_.add(comFileMgr.getFileObject());
                }
                comFileNet.closeFile();
                // 削除添付ファイル名を格納ファイルの読込
                comFileNet = new NetworkFileCom(strTempWfFilePath + "deletefile");
                // "deletefile" holds names separated by "/" that are queued for deletion
                // unchanged.
                aryFileName = DataUtil.separateString(new String(comFileNet.loadFile(), Encode), "/");
                for (int i = 0; i < aryFileName.size(); i++) {
                    aryDeleteAttachFileName_.add(aryFileName.get(i));
                }
                comFileNet.closeFile();
            }
      }
      // Reached when there is no temporary copy, including every "12" and "13" case; the trailing
      // true is passed through to the loader.
      if (!blnFileExists) {
          //AP領域からフォーマットファイルを読み込む
          comInputForm.loadInputFormApprovalFormatFile(strPttnNo,0L,
                                                       event.getProcessDefCd(),event.getVersionCd(),
                                                       event.getProcessCd(),event.getActivityCd(), true);
      }
    } catch (ApplicationException ape) {
        // Application and SCM system errors pass through unchanged; anything else is wrapped by
        // throwScmSystemException.
        throw ape;
    } catch (ScmSystemException sse){
        throw sse;
    } catch (Exception e) {
        throwScmSystemException(e);
    }

    return comInputForm;

  }

	/**
	 * 対象パターン番号のデータ処理
	 *
	 * @param strPttnNo				パターンNo
   * @param exEntryBasicData      odb上の情報(SEP_ENTRY_BASIC_DATA)
   * @param Dao         DAO
   * @param AddOnEntryDao         addDAO
   * @param AddOnEntryBiz         addbiz 
	 * @param strUpdateYmdhms             最終更新日時
	 * @param strAllApprovalHistoryIndFlg            SEP_INPUT_FORM_APPROVALフラグ
    * @param strHISTORY_DATA_SAVE_FLG クローズデータの保存フラグ
	 * @exception SystemException		システム例外
	 * @exception ApplicationException	アプリケーション例外
	 */
	private void afterDisposalDataEntryTarget(
		String strPttnNo, SepEntryBasicDataDAOObject exEntryBasicData,
    AfterDisposalDAOIF Dao, AddOnEntryDAOIF AddOnEntryDao, AfterDisposalAddOnEntryBiz AddOnEntryBiz,
    String strUpdateYmdhms,String strAllApprovalHistoryIndFlg,String strHISTORY_DATA_SAVE_FLG)
    throws SystemException, ApplicationException {
    // Full processing for the first pattern of a form application that was not recalled: approval
    // data and auto numbers are rebuilt in the form bytes, the add-on business runs, history is
    // optionally saved, statuses are written, and changed form data, Excel output and attachments
    // are stored.
    InputFormCom comEntryForm =null;
    InputFormApprovalCom       comInputFormApprov = null;
    InputFormDataObject         dataInputFormData =null;
    InputFormAutoNoCom comInputFormAutoNo = null;

        try{
            // This call sets the attachment lists and may set blnFileDataChangeFlg, which the
            // final block below depends on.
            comEntryForm = getEntryInputFormCom(strPttnNo,
            exEntryBasicData.strINPUT_FORM_CD,
            exEntryBasicData.strINPUT_FORM_VERSION_CD);
            // The approval steps run in order on the loaded bytes: read approval data, output the
            // fixed process information, clear the approval cells, delete approval data only for
            // approval status "01", rebuild, and write the cells back.
            comInputFormApprov = new InputFormApprovalCom(comEntryForm.getByteFileData(),strPttnNo,event.getApprovalUser(),
            event.getProcessDefCd(), event.getVersionCd(),
            event.getActivityCd(),event.getProcessCd());
            comInputFormApprov.getApprovalData(); //承認情報の取得
            comInputFormApprov.outputByProcessSetup(); //操作に関連しない情報の出力
            comInputFormApprov.clearApprovalData2XlsCell();
            if(event.getApprovalStatus().equals("01")) {
              comInputFormApprov.delete(); // 承認情報の削除
            }
          comInputFormApprov.reMakeApprovalData();   //承認情報の再構築
          comInputFormApprov.outputApprovalData2XlsCell();
          // The form bytes are replaced only when the approval component reports a change, so an
          // unchanged form keeps the bytes it was loaded with.
          if (comInputFormApprov.isBlnChangeFlg()) {
            blnFileDataChangeFlg = true;
            comEntryForm.setByteFileData(comInputFormApprov.getByteFileData());
          }
          //択一申請の自動採番
          if(event.getApprovalStatus().equals("01") ||
           event.getApprovalStatus().equals("02")||
           event.getApprovalStatus().equals("07")){
            comInputFormAutoNo = new InputFormAutoNoCom(comEntryForm.getByteFileData(), strPttnNo,event.getApprovalUser(),event.getProcessDefCd(),
            event.getVersionCd(), event.getActivityCd(),event.getProcessCd());
            comInputFormAutoNo.getAutoNo();
            comInputFormAutoNo.outputAutoNoData2XlsCell();
            if (comInputFormAutoNo.isBlnChangeFlg()) {
              blnFileDataChangeFlg = true;
              comEntryForm.setByteFileData(comInputFormAutoNo.getByteFileData());
            }
          }
          // The event is filled with this pattern's record values before AddOnEntryBiz.service,
          // which receives the same event object.
          event.setPttnNo(strPttnNo);   //パターンNO
          event.setInputFormEntryUserCd(exEntryBasicData.strINPUT_FORM_ENTRY_USER_CD); //   フォーム申請入力者
          event.setInputFormCd(exEntryBasicData.strINPUT_FORM_CD);
          event.setInputFormVersionCd(exEntryBasicData.strINPUT_FORM_VERSION_CD);
          event.setCompanyCd(exEntryBasicData.strCOMPANY_CD);
          event.setOrgnCd(exEntryBasicData.strORGN_CD);
          event.setEntryUserCd(exEntryBasicData.strENTRY_USER_CD);
          event.setEntryDate(exEntryBasicData.strENTRY_DATE);
          event.setLastUpdateUserCd(exEntryBasicData.strLAST_UPDATE_USER_CD);
          event.setLastUpdateYmdhms(exEntryBasicData.strLAST_UPDATE_YMDHMS);
          event.setDataEntryDiv(exEntryBasicData.strDATA_ENTRY_DIV);
          //アドオン登録処理
          AddOnEntryBiz.service(AddOnEntryDao, event);
          //クローズデータの保存フラグが0では無い場合（保存する）
          if(strHISTORY_DATA_SAVE_FLG.equals("1")){
           //クローズデータの保存処理
           MakeHistoryCom cls = new MakeHistoryCom();
           cls.makeHistory(strPttnNo,null,false,null,null,strAllApprovalHistoryIndFlg);
          }
          updateUserData(strPttnNo,Dao,strUpdateYmdhms);
          // 承認情報の更新
          comInputFormApprov.update();
          //択一申請の自動採番
          if (comInputFormAutoNo != null)
             comInputFormAutoNo.update();
          // After any byte change, head and detail values are re-read from the bytes and
          // registered again. When the master's EXCEL_SAVE_FLG is "1", the bytes are also written
          // to the history-0 data path under the record's file name.
          if (blnFileDataChangeFlg) {
            dataInputFormData = comEntryForm.readInputFormFileData();
            comEntryForm.entryUserData(strPttnNo, dataInputFormData.getHeadValue(),
             dataInputFormData.getDetailValue(), false);
             if (comEntryForm.getMInputFormDAOObject().strEXCEL_SAVE_FLG.equals("1")) {
             String strPathFileName = DataGetCom.getInputFormDataFilePath(strPttnNo,
               String.valueOf(0L)).concat(exEntryBasicData.strINPUT_FORM_FILE_NAME);
               //出力
           NetworkFileCom objNetworkFileCom = new NetworkFileCom(strPathFileName);
               objNetworkFileCom.saveFile(comEntryForm.getByteFileData());
             }
            // Attachments for history 0 are handled as deletions from the "deletefile" list first,
            // then saves from the "attachfile" list.
            AttachFileCom comAttach = new AttachFileCom(strPttnNo, 0L, event.getLoginUserCd());
                comAttach.deleteAttachFile(aryDeleteAttachFileName_);
                comAttach.saveAttachFile(arySaveAttachFile_);
         }
        } catch (ApplicationException ape) {
           throw ape;
        } catch (ScmSystemException sse) {
           throw sse;
        } catch (Exception e) {
           throwScmSystemException(e);
        }
    }


	/**
	 * フォーム申請での申請回収及び議題の取戻しが行われていない場合の申請パターン番号のデータ処理
	 *
	 * @param strPttnNo				パターンNo
   * @param Dao         DAO
   * @param strUpdateYmdhms         最終更新日時
   * @param strAllApprovalHistoryIndFlg         SEP_INPUT_FORM_APPROVALフラグ
   * @param strHISTORY_DATA_SAVE_FLG        クローズデータの保存フラグ
	 * @exception SystemException		システム例外
	 * @exception ApplicationException	アプリケーション例外
	 */
        private void afterDisposalDataEntryOther(String strPttnNo, AfterDisposalDAOIF Dao,String strUpdateYmdhms,String strAllApprovalHistoryIndFlg,String strHISTORY_DATA_SAVE_FLG) throws SystemException, ApplicationException {
          // Handles affected patterns after the first when nothing was recalled: history is saved
          // only for flag "1", then statuses are updated; no form bytes or attachments are
          // touched.
          MakeHistoryCom       cls = null;
          try{
            //クローズデータの保存フラグが0では無い場合（保存する）
            if(strHISTORY_DATA_SAVE_FLG.equals("1")){
             cls = new MakeHistoryCom();
             cls.makeHistory(strPttnNo,null,false,null,null,strAllApprovalHistoryIndFlg);
            }
           updateUserData(strPttnNo,Dao,strUpdateYmdhms);
        } catch (ApplicationException ape) {
           throw ape;
        } catch (ScmSystemException sse){
           throw sse;
        } catch (Exception e) {
           throwScmSystemException(e);
        }
    }

	/**
	 * 対象パターン番号でフォーム申請での申請回収及び議題の取戻しが行われた場合のデータ処理
	 *
	 * @param strPttnNo				パターンNo
	 * @param exEntryBasicData		i-mart実績情報
   * @param Dao# AfterDisposalDAOIF
   * @param strUpdateYmdhms# 最終更新日付
   * @param strAllApprovalHistoryIndFlg# 承認者情報
   * @param strHISTORY_DATA_SAVE_FLG# クローズデータの保存フラグ
	 * @exception SystemException		システム例外
	 * @exception ApplicationException	アプリケーション例外
	 */
        private void afterDisposalDataEntryDeny( String strPttnNo, SepEntryBasicDataDAOObject exEntryBasicData , AfterDisposalDAOIF Dao,String strUpdateYmdhms,String strAllApprovalHistoryIndFlg , String strHISTORY_DATA_SAVE_FLG) throws SystemException, ApplicationException {
        InputFormApprovalCom comInputFormApprov = null;
        InputFormCom comEntryForm = null;
        InputFormDataObject dataInputFormData = null;
        DataGetCom comDataGet = null;
        SepEntryBasicDataDAOObject exEntryBasicDataDAOObject = null;

        try {
          comDataGet = new DataGetCom();
          // The record is read again only to confirm it still exists; a missing record aborts with
          // W-00-028 before any history is saved.
          exEntryBasicDataDAOObject = comDataGet.getExEntryBasicData(strPttnNo, 0);
          if (exEntryBasicDataDAOObject == null) {
            ExceptionCom.throwWkfApException(DataGetCom.getMessage("sprist.scm.W-00-028", null, null));
         }
        MakeHistoryCom cls = new MakeHistoryCom();
        //クローズデータの保存フラグが0では無い場合（保存する）
            if(strHISTORY_DATA_SAVE_FLG.equals("1")){
             //クローズデータの保存処理
             cls.makeHistory(strPttnNo,null,false,null,null,strAllApprovalHistoryIndFlg);
            }

        //クローズデータの保存フラグが0では無い場合（保存する）
        BigDecimal   lngPttnHistoryNo;
            // With save flag "1", the pattern history number comes from the DAO; otherwise it is
            // 0. A null from the DAO aborts with W-00-028.
            if(strHISTORY_DATA_SAVE_FLG.equals("1")){
               lngPttnHistoryNo =Dao.selectPttnHistoryNo(strPttnNo);
            }else{
               lngPttnHistoryNo =new BigDecimal(0L);
            }
            if(lngPttnHistoryNo==null){
                ExceptionCom.throwWkfApException(
                 DataGetCom.getMessage("sprist.scm.W-00-028",null,null));
            }
          // The attachment lists and change flag are set from the form loaded here; for WF status
          // "12" and "13", the bytes always come from the AP area.
          comEntryForm = getEntryInputFormCom(strPttnNo, exEntryBasicData.strINPUT_FORM_CD,
            exEntryBasicData.strINPUT_FORM_VERSION_CD);
            //例外発生時の情報の保持
            comEntryForm.setErrorBackInfo(false);
          //登録されている申請データの承認情報を読込
          comInputFormApprov = new InputFormApprovalCom(comEntryForm.getByteFileData(),strPttnNo,
          event.getApprovalUser(),event.getProcessDefCd(), event.getVersionCd(),
          event.getActivityCd(),event.getProcessCd());
          // Same approval pipeline as in afterDisposalDataEntryTarget, but with no approval delete
          // step and no auto numbering.
          comInputFormApprov.getApprovalData(); //承認情報の取得
          comInputFormApprov.outputByProcessSetup(); //操作に関連しない情報の出力
          comInputFormApprov.clearApprovalData2XlsCell();
          comInputFormApprov.reMakeApprovalData();   //承認情報の再構築
          comInputFormApprov.outputApprovalData2XlsCell();
         if (comInputFormApprov.isBlnChangeFlg()) {
            blnFileDataChangeFlg = true;
            comEntryForm.setByteFileData(comInputFormApprov.getByteFileData());
          }

          // Statuses are written before the approval update, and the form data, Excel file and
          // attachments are re-registered only after a byte change.
          updateUserData(strPttnNo,Dao,strUpdateYmdhms);
          comInputFormApprov.update();
          if (blnFileDataChangeFlg) {
            dataInputFormData = comEntryForm.readInputFormFileData();
            comEntryForm.entryUserData(strPttnNo, dataInputFormData.getHeadValue(),
             dataInputFormData.getDetailValue(), false);
             if (comEntryForm.getMInputFormDAOObject().strEXCEL_SAVE_FLG.equals("1")) {
             String strPathFileName = DataGetCom.getInputFormDataFilePath(strPttnNo,
               String.valueOf(0L)).concat(exEntryBasicData.strINPUT_FORM_FILE_NAME);
               //出力
           NetworkFileCom objNetworkFileCom = new NetworkFileCom(strPathFileName);
               objNetworkFileCom.saveFile(comEntryForm.getByteFileData());
             }
            AttachFileCom comAttach = new AttachFileCom(strPttnNo, 0L, event.getLoginUserCd());
                comAttach.deleteAttachFile(aryDeleteAttachFileName_);
                comAttach.saveAttachFile(arySaveAttachFile_);
          }
        } catch (ApplicationException ape) {
         throw ape;
       } catch (ScmSystemException sse){
         throw sse;
       } catch (Exception e) {
        throwScmSystemException(e);
       }
    }

	/**
	 * 対象パターン番号で申請の申請取り消しが行われた場合のデータ処理
	 *
	 * @param strPttnNo				パターンNo
   * @param Dao# AfterDisposalDAOIF
   * @param strUpdateYmdhms# 最終更新日付
	 * @param blnFirst# 処理の最初の申請の場合true
   * @param strAllApprovalHistoryIndFlg# 承認者情報
   * @param strHISTORY_DATA_SAVE_FLG# クローズデータの保存フラグ
	 * @exception SystemException		システム例外
	 * @exception ApplicationException	アプリケーション例外
	 */
        private void afterDisposalDataCancel(String strPttnNo, AfterDisposalDAOIF Dao, String strUpdateYmdhms, boolean blnFirst, String strAllApprovalHistoryIndFlg,String strHISTORY_DATA_SAVE_FLG)         throws SystemException, ApplicationException {
        // Handles patterns whose data entry division is not "01". History is saved first when the
        // flag is "1". Approval data is rebuilt in the database only for the first pattern. For WF
        // status "11", the approval and auto-number cells are cleared in the form bytes. Statuses
        // are always updated at the end.
        boolean blnIsTarget = false;
        InputFormApprovalCom comInputFormApprov = null;
        InputFormCom comInputForm = null;
        Hashtable tabActivity = null;
        InputFormDataObject dataInputFormData = null;
        DataGetCom comDataGet = null;
        SepEntryBasicDataDAOObject exEntryBasicDataDAOObject = null;

        try {
          comDataGet = new DataGetCom();
         //クローズデータの保存フラグが0では無い場合（保存する）
          if(strHISTORY_DATA_SAVE_FLG.equals("1")){
            //クローズデータの保存処理
            MakeHistoryCom cls = new MakeHistoryCom();
            cls.makeHistory(strPttnNo,null,false,null,null,strAllApprovalHistoryIndFlg);
          }
          exEntryBasicDataDAOObject = comDataGet.getExEntryBasicData(strPttnNo, 0L);
          if (exEntryBasicDataDAOObject == null) {
                ExceptionCom.throwWkfApException(DataGetCom.getMessage("sprist.scm.W-00-028", null, null));
          }
          // The BPW process row for the record's process code supplies the definition, version and
          // process codes later given to the auto-number component.
          tabActivity = comDataGet.getBpwMProcess(exEntryBasicDataDAOObject.strPROCESS_CD);

           //処理の最初の申請のデータ処理の場合のみ実施
            if (blnFirst) {
              comInputForm = new InputFormCom(
                exEntryBasicDataDAOObject.strINPUT_FORM_CD,
                exEntryBasicDataDAOObject.strINPUT_FORM_VERSION_CD, event.getLoginUserCd());
              //例外発生時に登録前の情報を残す
              comInputForm.setErrorBackInfo(false);
              //登録されている申請データを読込
              comInputForm.loadInputFormFile(strPttnNo, 0L);
              comInputFormApprov = new InputFormApprovalCom(comInputForm.getByteFileData(),
               strPttnNo,event.getApprovalUser(),event.getProcessDefCd(), event.getVersionCd(),
               event.getActivityCd(),event.getProcessCd());
               comInputFormApprov.getApprovalData(); //承認情報の取得
               comInputFormApprov.outputByProcessSetup(); //操作に関連しない情報の出力
           if(event.getApprovalStatus().equals("01")) {
                comInputFormApprov.delete(); //承認情報の削除
           }
              comInputFormApprov.reMakeApprovalData();   //承認情報の再構築
              comInputFormApprov.update();
            }

          // For WF status "11", the form is reloaded and the approval component is built with the
          // history number from selectApprovalDataHistoryNo, so it reads that generation's
          // approval data.
          if(event.getWfStatus().equals("11")){
            comInputForm = new InputFormCom(
               exEntryBasicDataDAOObject.strINPUT_FORM_CD,
               exEntryBasicDataDAOObject.strINPUT_FORM_VERSION_CD,event.getLoginUserCd());
            //例外発生時に登録前の情報を残す
            comInputForm.setErrorBackInfo(false);
            //登録されている申請データを読込
            comInputForm.loadInputFormFile(strPttnNo, 0L);

            //承認データの履歴No取得
              BigDecimal HisData  =Dao.selectApprovalDataHistoryNo(strPttnNo);
             comInputFormApprov = new InputFormApprovalCom(comInputForm.getByteFileData(), strPttnNo,
              HisData.longValue(),event.getApprovalUser(),event.getProcessDefCd(),
              event.getVersionCd(),event.getActivityCd(), event.getProcessCd());

            comInputFormApprov.getApprovalData();     //承認情報の取得
            comInputFormApprov.outputByProcessSetup();   //操作に関連しない情報の出力
            comInputFormApprov.clearApprovalData2XlsCell();
            if (comInputFormApprov.isBlnChangeFlg()) {
              blnIsTarget = true;
              comInputForm.setByteFileData(comInputFormApprov.getByteFileData());
            }
          }
           // The auto-number cells are cleared and the auto-number workflow data removed, using
           // the record's own process codes and an empty activity code; a change marks the form
           // for re-registration.
           if(event.getWfStatus().equals("11")){   //起案で申請の取消が行われた場合のみ実行
              InputFormAutoNoCom comInputFormAutoNo = new InputFormAutoNoCom(comInputForm.getByteFileData(), strPttnNo,
              event.getApprovalUser(),(String) tabActivity.get("PROCESS_DEF_CD"),(String) tabActivity.get("VERSION_CD"), "",(String) tabActivity.get("PROCESS_CD"));
                 comInputFormAutoNo.clearAutoNoData2XlsCell();
                 comInputFormAutoNo.deleteWF();
                 if (comInputFormAutoNo.isBlnChangeFlg()) {
                  blnIsTarget = true;
                  comInputForm.setByteFileData(comInputFormAutoNo.getByteFileData());
                }
            }
            // Re-registration runs only when the approval or the auto-number step changed the
            // bytes.
            if (blnIsTarget) {
            // AP領域からフォーマットファイルを読み込む
               comInputForm.loadInputFormApprovalFormatFile(strPttnNo,0L,
               event.getProcessDefCd(),event.getVersionCd(),event.getProcessCd(),event.getActivityCd(),true);
               dataInputFormData = comInputForm.readInputFormFileData();
               comInputForm.entryUserData(strPttnNo, dataInputFormData.getHeadValue(),dataInputFormData.getDetailValue(), false);
             }
               // Statuses are updated for every pattern, first or not, whatever the WF status.
               updateUserData(strPttnNo,Dao,strUpdateYmdhms);
         } catch (ApplicationException ape) {
          throw ape;
        } catch (ScmSystemException sse){
          throw sse;
       } catch (Exception e) {
        throwScmSystemException(e);
     }

    }

	/**
	 * 申請ユーザ情報、申請処理共通情報を更新する<br>
	 *
	 * @param strPTTN_NO			パターンNO
	 * @param strLAST_UPDATE_YMDHMS	最終更新日時
	 * @exception SystemException		システム例外
	 * @exception ApplicationException	アプリケーション例外
	 */

	private void updateUserData(String strPTTN_NO, AfterDisposalDAOIF Dao, String strLAST_UPDATE_YMDHMS) throws SystemException, ApplicationException {

		// Builds the status update object for one pattern from the history-0 record and the event,
		// then writes it through updateStatus. For division "01" records, it also updates
		// present-request cooperation through PresentRequestCooperationManager.
		DataGetCom comDataGet = null;
		SepEntryBasicDataDAOObject exEntryBasicDataDAOObject = null;
		SepEntryBasicDataDAOObject sepEntryBasicDataDAOObject = null;
		comDataGet = new DataGetCom();

		PresentRequestCooperationIF projPRCFactory = null;

		boolean blnSubProcess = false;

		// ２）SEP_ENTRY_BASIC_DATA
		//i-mart実績の取得
		exEntryBasicDataDAOObject = comDataGet.getExEntryBasicData(strPTTN_NO, 0L);

			//現在の申請のIFログ取得のためのセット
			sepEntryBasicDataDAOObject = new SepEntryBasicDataDAOObject();
			sepEntryBasicDataDAOObject.strPTTN_NO = strPTTN_NO;

		// For approval status "01", the process definition and code come from the event; otherwise
		// the record's stored values are kept.
		if (event.getApprovalStatus().equals("01")) {
			//削除申請の場合
			sepEntryBasicDataDAOObject.strPROCESS_DEF_CD = event.getProcessDefCd();
			sepEntryBasicDataDAOObject.strPROCESS_CD = event.getProcessCd();

		} else {
			//それ以外は申請に登録されている値を設定
			sepEntryBasicDataDAOObject.strPROCESS_DEF_CD = exEntryBasicDataDAOObject.strPROCESS_DEF_CD;
			sepEntryBasicDataDAOObject.strPROCESS_CD = exEntryBasicDataDAOObject.strPROCESS_CD;

		}


      // A record in division "02" with WF status "12" or "13" is written back as division "01"
      // with WF status "11". Example: stored division "02" and event WF status "12" store "01" and
      // "11".
      if (exEntryBasicDataDAOObject.strDATA_ENTRY_DIV.equals("02") &&
        (event.getWfStatus().equals("13") ||
        event.getWfStatus().equals("12"))) {
          sepEntryBasicDataDAOObject.strDATA_ENTRY_DIV = "01";
          sepEntryBasicDataDAOObject.strWF_STATUS = "11";
      } else if (event.getApprovalStatus().equals("05") ) {

				//議題一覧へ引き戻し時、且つ、サブプロセスの場合
				blnSubProcess = DataCheckCom.checkSubProcessApproval(event.getProcessDefCd(), event.getVersionCd(), event.getProcessCd());
				String strPttnNo = comDataGet.getBpwApplicationKey(event.getProcessDefCd(),event.getVersionCd(), event.getProcessCd(),String.valueOf(2));

				if(blnSubProcess == true && strPttnNo.equals(strPTTN_NO)){
					//戻り先のWFステータスを設定
					sepEntryBasicDataDAOObject.strDATA_ENTRY_DIV = exEntryBasicDataDAOObject.strDATA_ENTRY_DIV;
					sepEntryBasicDataDAOObject.strWF_STATUS = comDataGet.getReturnWfStatus(event.getProcessDefCd(), event.getProcessCd(),
                                                          event.getVersionCd(), event.getActivityCd(), exEntryBasicDataDAOObject.strPROCESS_DEF_CD);
				}else{

				//議題一覧へ引き戻し時
					sepEntryBasicDataDAOObject.strDATA_ENTRY_DIV = exEntryBasicDataDAOObject.strDATA_ENTRY_DIV;
					sepEntryBasicDataDAOObject.strWF_STATUS = event.getWfStatus();
				}
      } else {
          // その他は（３）のレベルは変更なし
          sepEntryBasicDataDAOObject.strDATA_ENTRY_DIV = exEntryBasicDataDAOObject.strDATA_ENTRY_DIV;
          sepEntryBasicDataDAOObject.strWF_STATUS = event.getWfStatus();
      }
      // 業務依頼搭乗実績（会社コード等）への書き込み
      sepEntryBasicDataDAOObject.strAPPROVAL_STATUS = event.getApprovalStatus();
      sepEntryBasicDataDAOObject.strAPPROVAL_USER_CD = event.getApprovalUser();
      sepEntryBasicDataDAOObject.strPTTN_SITUATION_FLG = event.getPetitionFlg();
      sepEntryBasicDataDAOObject.strENTRY_USER_CD = exEntryBasicDataDAOObject.strENTRY_USER_CD;
      sepEntryBasicDataDAOObject.strENTRY_DATE = exEntryBasicDataDAOObject.strENTRY_DATE;
      sepEntryBasicDataDAOObject.strLAST_UPDATE_USER_CD = event.getLoginUserCd();
      sepEntryBasicDataDAOObject.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

      //i-mart実績（ＩＦ含）更新
      Dao.updateStatus(sepEntryBasicDataDAOObject);

		//５）現在希望の申請状態解除
    	try {
			// A failure to obtain the cooperation instance is re-raised as a workflow application
			// exception with the same message.
			projPRCFactory = new PresentRequestCooperationManager().getInstance();

		} catch (ApplicationException ape) {
			ExceptionCom.throwWkfApException(ape.getMessage());
		}

 		//<3>i-martの入力フォーム申請の処理が完了した場合には、パターンNO単位に案件番号をキーとし　②i-mart希望申請状況テーブル更新（at i-mart処理）を実行する。
		if (projPRCFactory != null) {
			// Cooperation updates apply only to records in data entry division "01"; the three
			// checks below are independent, so one call can trigger more than one of them.
			if (exEntryBasicDataDAOObject.strDATA_ENTRY_DIV.equals("01")) {
				if (event.getApprovalStatus().equals("01")) {
					// 削除の場合、実績の連携状態フラグを更新
					String strAnkenNo = projPRCFactory.getPresentRequestCd(exEntryBasicDataDAOObject.strPTTN_NO);
					// On approval status "01", the end status is recorded with the shared
					// timestamp reformatted from "yyyy/MM/dd|HH:mm:ss" to "yyyyMMdd", the case
					// code from getPresentRequestCd, and the fixed arguments "02" and "".
					projPRCFactory.updateStatusEnd(exEntryBasicDataDAOObject.strINPUT_FORM_CD,
                                         exEntryBasicDataDAOObject.strPTTN_NO,
					DateUtil.toDateFormat(DateUtil.toDateType(strLAST_UPDATE_YMDHMS, "yyyy/MM/dd|HH:mm:ss"), "yyyyMMdd"),
                       exEntryBasicDataDAOObject.strINPUT_FORM_ENTRY_USER_CD, event.getLoginUserCd(),
                       DataUtil.toString(strAnkenNo), "02", "");

				}
				//i-mart実績の回収の処理が起動された。
				if (event.getWfStatus().equals("12")) {
					//i-martの入力フォーム申請の処理の回収（「i-mart実績」のWfStatus＝12:フォーム申請・回収）が実行された場合には案件番号をキーとし
					projPRCFactory.clearStatusEnd(exEntryBasicDataDAOObject.strPTTN_NO, event.getLoginUserCd());
				}

				// Since && binds tighter than ||, the status is cleared for the pairs WF "03" with
				// approval "05", WF "03" with approval "04", and WF "04" with approval "03", or
				// for WF "13" with any approval status.
				if (event.getWfStatus().equals("03") && event.getApprovalStatus().equals("05") ||
						event.getWfStatus().equals("03") && event.getApprovalStatus().equals("04") ||
						event.getWfStatus().equals("04") && event.getApprovalStatus().equals("03") ||
						event.getWfStatus().equals("13")) {
					projPRCFactory.clearStatus(exEntryBasicDataDAOObject.strPTTN_NO, event.getLoginUserCd());
				}
			}
		}
	}
	/**
	 * 戻り値に設定する引き継ぐイベント情報のArratLIst
	 *
	 * @param arySaveTargetPttnNo				パターンNo
	 * @return ArrayList				影響を受けるプロセス情報
	 * @exception SystemException		システム例外
	 */
	private ArrayList getCooperationTarget(ArrayList arySaveTargetPttnNo) throws SystemException {

		// Returns BPW process rows to hand on in the result, only when the WF status is "11"; any
		// other status returns an empty list.
		DataGetCom        comDataGet = null;
		ArrayList         arySaveTargetProcess = null;    //業務依頼搭乗管理
		SepEntryBasicDataDAOObject objSepEntryBasicDataDAOObject           = null;             //業務依頼搭乗管理
		Hashtable         tabProcess = null;
		String            strPttnNo =""  ;
		comDataGet = new DataGetCom();
		arySaveTargetProcess = new ArrayList();
 if (event.getWfStatus().equals("11")) {
		for (int i = 0; i < arySaveTargetPttnNo.size(); i++) {
			strPttnNo = (String) arySaveTargetPttnNo.get(i);
			//実績テーブルからパターンNOを条件にデータを取得
			objSepEntryBasicDataDAOObject = comDataGet.getExEntryBasicData(strPttnNo, 0L);
			//データ抽出で連携区分が01の場合状態連携が必要
			if (objSepEntryBasicDataDAOObject.strDATA_ENTRY_DIV.equals("01")) {
				 //パラメータ用HashTableの作成
				 tabProcess = comDataGet.getBpwMProcess(objSepEntryBasicDataDAOObject.strPROCESS_CD);
					if (tabProcess != null) {
						arySaveTargetProcess.add(tabProcess);
					}
			}
		}
 }

		// The list follows the order of the affected pattern list and may be shorter than it.
		return arySaveTargetProcess;
	}

}
