/*
 * Posts an approved form to a bulletin board through the cooperation object that
 * StartPackCooperation returns for the login group. service runs three gate checks in order: the
 * system setting must be "1", the cooperation object must be non-null, and the form master's
 * bulletin-use division must be "01". If any check fails, it returns an empty result early. Once
 * all checks pass, it loads the form workbook, reads the title and body from configured cells,
 * cuts them to the lengths the cooperation object reports, registers the post with the logical
 * names of the other attachments, and then uploads each attachment's bytes against the file codes
 * the registration returned. startBiz opens the work and the finally block calls endBiz on every
 * path, including the early returns.
 */
package jp.co.elravex.sprist.sep.imart.event;

import java.util.ArrayList;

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
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.FileManagerCom;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.ReadExcelCom;
import jp.co.elravex.sprist.sep.imart.dao.BulletinBoradSysCooperationDAOIF;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperation;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperationBulletinEntryResult;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperationIF;

/**
 * 掲示板連携　BizCommand処理クラス
 * <P>
 * 帳票の掲示板利用区分が利用の場合のみ連携処理を行う
 * <BR>
 * 帳票ファイルから件名・本文を取得し、添付ファイルと共に掲示板へ登録する
 */
public class BulletinBoradSysCooperationBiz extends SepBiz{

	/**
	 * コンストラクタ
	 */
	public BulletinBoradSysCooperationBiz(SepBpwEvent event) {
		// Only passes the event to the SepBiz constructor; this class keeps no state of its own.
		super(event);
	}

	/**
	 * サービスメソッド
	 * @param dao BulletinBoradSysCooperationDAOIF
	 * @param event BulletinBoradSysCooperationEvent
	 * @return 処理結果
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	public BulletinBoradSysCooperationEventResult service(BulletinBoradSysCooperationDAOIF dao, BulletinBoradSysCooperationEvent event) throws SystemException, ApplicationException
	{
		//戻り値をnullにする
		BulletinBoradSysCooperationEventResult result = null;

		ReadExcelCom excelCom            = null;
		long staffCd = 0;
		long jobCd = 0;

		InputFormCom inputForm=null;

		DataGetCom comService=null;

		ParameterCom paramCom=null;
		String bpwApplicationKey=null;
		//プロセス情報
		String strProcessInfo = null;
		SepEntryBasicDataDAOObject basicObj=null;
		String strINPUT_FORM_CD=null;
		String strINPUT_FORM_VERSION_CD= null;
		MasterGetCom masObj=null;
		SepMInputFormDAOObject inObj=null;

		StartPackCooperationIF bullentinBoard=null;

		String strLoginName=null;
		String trnDate=null;


		// Every return inside this try, including the early ones, still runs the finally block, so
		// endBiz is always paired with startBiz.
		try{

			startBiz();

			// The result is created before any gate check, so each early return hands the caller
			// an empty, non-null object rather than null.
			result = new BulletinBoradSysCooperationEventResult();

			comService = new DataGetCom();
			masObj = new MasterGetCom();
			paramCom= new ParameterCom();

			//表示名取得
			strLoginName=comService.getUserName(event.getLoginUserCd(),DateUtil.getSysDate());
			//取引時間
			trnDate = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss");



			//掲示板パラメータ設定が連携無し
			if(!paramCom.getStartPackSetUp().equals("1")){

				// Any setting other than "1" disables cooperation; equals is called on the
				// returned value, so a null setting raises NullPointerException, which the generic
				// Exception handler receives.
				return result;
			}

			//掲示板連携処理
			bullentinBoard = StartPackCooperation.getStartPackCooperation(event.getLoginGroupCd());
			// A null cooperation object for the login group ends the call with the empty result,
			// not an error.
			if (bullentinBoard == null) {
				return result;
			}
			//パターンNOが存在しない場合
			if (DataUtil.isNull(event.getPttnNo())) {
				//プロセス管理キーの取得
				bpwApplicationKey = comService.getBpwApplicationKey(
						event.getProcessDefCd(),event.getVersionCd(),event.getProcessCd(),String.valueOf(2));
				//本文に付加するプロセス情報
				strProcessInfo = "\n" + getReportDefine("sprist.sep.label_imart_notes_process_cd") + event.getProcessCd() + "\n"
						+ getReportDefine("sprist.sep.label_imart_notes_approval_date")
						+ DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd") + "\n"
						+ getReportDefine("sprist.sep.label_imart_notes_approval_user_name")
						+ DataUtil.toCutString(comService.getUserName(event.getApprovalUser(), DateUtil.getSysDate()), 20L);
			}
			//パターンNOが存在する場合
			else {
				//パターン管理キーの取得
				bpwApplicationKey = event.getPttnNo();
				// With a pattern number, that number itself is the key for the entry data and the
				// attachment directory, and no process information is appended to the body.
				strProcessInfo = "";
			}

			// The entry basic data for the key supplies the form code and version that select the
			// form master record below.
			basicObj = comService.getExEntryBasicData(bpwApplicationKey , 0L);

			strINPUT_FORM_CD = basicObj.strINPUT_FORM_CD;

			strINPUT_FORM_VERSION_CD = basicObj.strINPUT_FORM_VERSION_CD;

			inObj = masObj.getExMInputForm(strINPUT_FORM_CD ,strINPUT_FORM_VERSION_CD);
			//掲示板を利用しない場合
			if(!"01".equals(inObj.strBULLETIN_BOARD_USE_DIV)){

				// Any division other than "01", including null, ends here; the literal is on the
				// left of equals, so a null division cannot throw.
				return result;

			}
			//ファイルサーバより帳票ファイルを取得する
			excelCom = new ReadExcelCom();
			// The form component is built for the form code, version and login user, and is told
			// not to restore state on error before it loads.
			inputForm=new InputFormCom(strINPUT_FORM_CD,strINPUT_FORM_VERSION_CD,event.getLoginUserCd());
			//例外が発生しても復元しない
			inputForm.setErrorBackInfo(false);
			// loadInputFormFile must run before getByteFileData, whose bytes feed the workbook
			// reader; openRead in turn must run before any getCellValue call.
			inputForm.loadInputFormFile(bpwApplicationKey,0L);
			excelCom.openRead(inputForm.getByteFileData());


			//帳票シート名取得
			String strSheet = getReportDefine("sprist.sep.startpack_bulletin_boad_cooperation_sheet_name_disp");

			//取得した帳票から掲示板タイトルを取得し、規定数に合わせる
			String strTitle = DataUtil.toCutString(excelCom.getCellValue(strSheet,
					getReportDefine("sprist.sep.startpack_bulletin_boad_cooperation_title_cell_position"), "01"),
					bullentinBoard.getBulletinTitleLength());

			//取得した帳票から掲示板内容を取得
			String strContentsImsi = excelCom.getCellValue(strSheet,
					getReportDefine("sprist.sep.startpack_bulletin_boad_cooperation_contents_cell_position"), "01");
			// When process information is present, 89 is subtracted from this limit before the
			// cell text is cut, and the process lines are appended afterward; for example, a limit
			// of 1000 cuts the text to 911 characters and then adds the process text.
			long contentsLength = bullentinBoard.getBulletinContentsLength();
			String strContents =null;
			//プロセス情報が無い場合
            if(DataUtil.isNull(strProcessInfo)){
            	//本文の規定数に合わせる
        		strContents = DataUtil.toCutString(strContentsImsi,contentsLength) ;
            }
            else{
            	//プロセス情報の分を差し引いて本文の規定数に合わせる
        		strContents = DataUtil.toCutString(strContentsImsi,contentsLength - 89L) + strProcessInfo;
            }

			//帳票以外の添付資料の物理ファイル名・論理ファイル名を取得する
			ArrayList physicalFileNameArray = new ArrayList();
			// The two lists stay index-aligned: position i holds the physical and logical name of
			// the same listed file.
			ArrayList attachFileArray = new ArrayList();
			// This path is later joined directly with each physical name to read the attachment
			// bytes, and the i-th physical name is uploaded with the i-th file code and physical
			// name from the registration result, so that result must follow the order of
			// attachFileArray.
			StringBuffer readFilePath = new StringBuffer();
			readFilePath.append(DataGetCom.getInputFormAttachFilePath(bpwApplicationKey, String.valueOf(0L)));
			// If getFiles returns an empty array, no names are added and the post is registered
			// with an empty attachment list.
			String[] files = new NetworkDirCom(readFilePath.toString()).getFiles();
			for (int i = 0; i < files.length; ++ i) {
				FileManagerCom fileCom = new FileManagerCom(files[i],event.getLoginUserCd());
				physicalFileNameArray.add(fileCom.getPhysicalFileName());
				attachFileArray.add(fileCom.getLogicalFileName());
			}


			//SPRIST掲示板掲示情報登録のメソッドを呼び出す
			StartPackCooperationBulletinEntryResult resultObject =
			bullentinBoard.entryBulletinInfo(inObj.strBULLETIN_BOARD_CLS_CD, strTitle, strContents,
					attachFileArray, event.getLoginUserCd(),strLoginName, trnDate);

			//保存処理を行う
			for(int i = 0 ; i < physicalFileNameArray.size() ; i++){
				//添付ファイルのバイトデータの取得
				byte[]  readData = new NetworkFileCom(readFilePath.toString() + (String) physicalFileNameArray.get(i)).loadFile();
				//ファイルデータの保存処理を行う
				bullentinBoard.saveBullentinAttachedFile(inObj.strBULLETIN_BOARD_CLS_CD,
						resultObject.strBulletinInfoCd, (String) resultObject.aryFileCd.get(i), (String) resultObject.aryPhysicalFileName.get(i), readData);
			}

		}
		catch(ApplicationException  e){

			// For process runs, the message is re-raised through ExceptionCom.throwWkfApException;
			// for pattern runs, the original exception is rethrown unchanged.
			if (DataUtil.isNull(event.getPttnNo())) {
				ExceptionCom.throwWkfApException(e.getMessage());
			}
			else{
				throw e;
			}
		}
		catch(ScmSystemException  e){

			// Rethrown as-is so it does not reach the generic handler below and get wrapped again.
			throw e;
		}
		catch(Exception e)
		{
			// Every other exception, including runtime ones, is handed to throwScmSystemException
			// from SepBiz.
			throwScmSystemException(e);
		}
		finally {

			//業務処理終了を通知します。
			endBiz();
		}

		// This method never fills the result, so callers get the same empty object whether the
		// post was made or a gate skipped it.
		return result;
	}

	/**
	 * レポート定義情報取得
	 * <P>
	 * レポート定義情報を取得し、指定されたキーに対する文字列を返します。
	 *
	 * @param key キー
	 * @return レポート定義情報
	 * @throws SystemException システムエラー
	 */
	private String getReportDefine(String key) throws SystemException {
		// Labels are read with no substitution arguments and are concatenated directly with values
		// by the callers.
		return DataGetCom.getMessage(key,null,null);
	}
}
