/*
 * Registers an approved form and its attachments in a document manager through the cooperation
 * object from StartPackCooperation. service applies three gates in order: the setting must be "1",
 * the cooperation object must be non-null, and the document-use division must be "01". Otherwise
 * it returns an empty result. It builds title and content text from either process or pattern
 * information, fetches the form file as a PDF or a workbook, and cuts the file name to 128 while
 * keeping its extension. It then registers the document with the form file first and the other
 * attachments after it, and uploads each file by index. startBiz and endBiz bracket every path
 * through the finally block.
 */
package jp.co.elravex.sprist.sep.imart.event;

import java.util.ArrayList;
import java.util.Map;

import jp.co.intra_mart.foundation.bpw.exception.WKFApplicationException;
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
import jp.co.elravex.sprist.sep.imart.dao.DocumentManagerCooperationDAOIF;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperation;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperationDocumentEntryResult;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperationIF;

/**
 * 文書管理連携　BizCommand処理クラス
 * <BR>
 * 帳票の文書管理利用区分が利用の場合のみ、帳票ファイル（ExcelまたはPDF）と
 * 添付ファイルを文書管理へ登録する
 */
public class DocumentManagerCooperationBiz extends SepBiz{

	/**
	 * コンストラクタ
	 */
	public DocumentManagerCooperationBiz(SepBpwEvent event) {
		super(event);
	}

	/** 文書名称・ファイル名の最大長 */
	private static final long DEFINE_NOTICE_TITLE_MAXBYTE = 128;

	/**
	 * サービスメソッド
	 * @param dao DocumentManagerCooperationDAOIF
	 * @param event DocumentManagerCooperationEvent
	 * @return 処理結果
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	public DocumentManagerCooperationEventResult service(DocumentManagerCooperationDAOIF dao, DocumentManagerCooperationEvent event) throws SystemException, ApplicationException
	{
		//戻り値をnullにする
		DocumentManagerCooperationEventResult result = null;

		DataGetCom comService=null;

		String bpwApplicationKey=null;
		String noticeTitle=null;
		String noticeContents=null;
		InputFormCom comCooperation=null;
		String strFileName = null;
        int intAttach = 0;

		StringBuffer linkedInputFormAttachFilePath = null;// 帳票以外の添付資料のフルパス
		ArrayList documentFileNames = null;//文書管理ファイル名リスト
		String[] pasAttachFileArray = null;

		String strLoginName=null;
		String trnDate=null;

		try{

			startBiz();

			// Created before the gates, so every early return gives an empty, non-null result.
			result = new DocumentManagerCooperationEventResult();

			comService = new DataGetCom();
			MasterGetCom masObj = new MasterGetCom();
			//表示名取得
			strLoginName=comService.getUserName(event.getLoginUserCd(),DateUtil.getSysDate());
			//取引時間
			trnDate = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss");
			//パラメータ情報Comクラスへ設定
			ParameterCom paramCom= new ParameterCom();

			//文書投函処理開始
			if(!paramCom.getStartPackSetUp().equals("1")){

				// Any setting other than "1" ends the call; a null setting throws
				// NullPointerException, which reaches the generic handler.
				return result;

			}
			//文書管理連携のインスタンスを取得
			StartPackCooperationIF documentmanager = StartPackCooperation.getStartPackCooperation(event.getLoginGroupCd());
			// A null cooperation object for the login group ends the call quietly.
			if (documentmanager == null) {
				return result;
			}

			//パターンNOが存在しない場合
			if (DataUtil.isNull(event.getPttnNo())) {

				//プロセス管理キーの取得
				bpwApplicationKey = comService.getBpwApplicationKey(event.getProcessDefCd(),event.getVersionCd(),event.getProcessCd(),String.valueOf(2));

				// The title prefix ends with "_" so the form division name can be appended once
				// the use-division gate passes.
				noticeTitle = getReportDefine("sprist.sep.label_imart_notes_prefix_process") + event.getProcessCd() + "_";

				//プロセスに関する情報を文書内容に追加する
				Map processInfo = new jp.co.intra_mart.foundation.wkf.Process(event.getProcessDefCd(),
						event.getVersionCd(), event.getProcessCd(), event.getLoginGroupCd()).getProcessInfo();
				// The process code is used uncut, while the process name and the approver name are
				// each cut to 20 with toCutString; the approval date is the current system date.
				noticeContents = getReportDefine("sprist.sep.label_imart_notes_process_info") + "\n"
						+ getReportDefine("sprist.sep.label_imart_notes_process_cd") + processInfo.get("process_cd")
						+ "\n" + getReportDefine("sprist.sep.label_imart_notes_process_name")
						+ DataUtil.toCutString(processInfo.get("process_name").toString(), 20L) + "\n"
						+ getReportDefine("sprist.sep.label_imart_notes_approval_date")
						+ DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd") + "\n"
						+ getReportDefine("sprist.sep.label_imart_notes_approval_user_name")
						+ DataUtil.toCutString(comService.getUserName(event.getApprovalUser(), DateUtil.getSysDate()), 20L)
						+ "\n";
			}
			else {

				//パターン管理キーの取得
				bpwApplicationKey = event.getPttnNo();
				// For pattern runs, the pattern number is both the data key and part of the title,
				// and the content gets no process block.
				noticeTitle = getReportDefine("sprist.sep.label_imart_notes_prefix_pttn") + event.getPttnNo() + "_";
				// The form block with the pattern number is still appended after the gate check,
				// so the content is never empty.
				noticeContents = "";

			}

			//基本情報抽出処理
			SepEntryBasicDataDAOObject outBasicObj=  comService.getExEntryBasicData(bpwApplicationKey, 0L);

			String strInputFormcd = outBasicObj.strINPUT_FORM_CD;
			String strInputFormVcd = outBasicObj.strINPUT_FORM_VERSION_CD;
			// The form master record decides the use gate, the folder code, the division name and
			// the saved file type.
			SepMInputFormDAOObject inObj = masObj.getExMInputForm(strInputFormcd, strInputFormVcd);
			//文書管理を利用しない場合
			if(!"01".equals(inObj.strDOCUMENT_MANAGER_USE_DIV)){
				// Any division other than "01", including null, returns here without throwing.
				return result;
			}

			//文書名称
			String documentTitle = DataUtil.toCutString(noticeTitle + inObj.strINPUT_FORM_DIV_NAME, DEFINE_NOTICE_TITLE_MAXBYTE);
			//文書内容
			String documentContents = noticeContents + getReportDefine("sprist.sep.label_imart_notes_ex_info") + "\n"
					+ getReportDefine("sprist.sep.label_imart_notes_pttn_no") + outBasicObj.strPTTN_NO + "\n";

			//帳票ファイルの取得処理
			comCooperation = new InputFormCom(strInputFormcd,strInputFormVcd,event.getLoginUserCd());

			//例外発生時も作業を元に戻さず例外を発生させる
			comCooperation.setErrorBackInfo(false);

			// Both branches set the bytes and the file name. The PDF path is taken only when the
			// file type is "02" and the PDF setting is "1"; every other case loads the workbook.
			byte[] inputFormData;
			//ＰＤＦか否かによって、ファイル取得を切り替える
			if("02".equals(inObj.strDOCUMENT_MANAGER_SAVE_FILE_DIV)
					&& paramCom.getPdfSetUp().equals("1")){
					inputFormData = comCooperation.getInputFormPdf(bpwApplicationKey, 0L);
					strFileName = comCooperation.getFileName();
			}
			else {
				// loadInputFormFile must run before getByteFileData reads the loaded data.
				comCooperation.loadInputFormFile(bpwApplicationKey,0L);//xls/xlsx取得
				inputFormData = comCooperation.getByteFileData();
				strFileName = comCooperation.getFileName();

	    	}

			//拡張子を残したままファイル名を最大長に合わせる
			int extIndex = strFileName.lastIndexOf(".");
			// A name with no dot is treated as having no extension: extIndex becomes the full
			// length, so the suffix taken after it is empty.
			if (extIndex < 0) {
				extIndex = strFileName.length();
			}
			// Example: for "report.xlsx", extIndex is 6 and the extension length is 5, so the base
			// is cut to 128 - 5 = 123 before ".xlsx" is added back.
			String baseName = DataUtil.toCutString(strFileName.substring(0, extIndex),
					DEFINE_NOTICE_TITLE_MAXBYTE - (strFileName.length() - extIndex));
			String documentFileName = baseName + strFileName.substring(extIndex);

			documentFileNames = new ArrayList();
			// The form file always sits at index 0, so listed attachment i maps to index i + 1 in
			// the registration result lists.
			documentFileNames.add(documentFileName);

			//帳票以外の添付資料のディレクトリパス
			linkedInputFormAttachFilePath = new StringBuffer();
			linkedInputFormAttachFilePath.append(DataGetCom.getInputFormAttachFilePath(bpwApplicationKey, String.valueOf(0L)));

			// The listing order fixed here is reused by both the name list and the upload loop; an
			// empty array means only the form file is registered.
			pasAttachFileArray = new NetworkDirCom(linkedInputFormAttachFilePath.toString()).getFiles();

			for(int i = 0; i < pasAttachFileArray.length; i++) {

				// Only logical names go into the registration; the physical names listed here are
				// read back later from the same directory.
				documentFileNames.add(new FileManagerCom(pasAttachFileArray[i],event.getLoginUserCd()).getLogicalFileName());
			}

			//文書を登録する
			StartPackCooperationDocumentEntryResult resultObject = documentmanager.entryDocument(inObj.strDOCUMENT_MANAGER_FOLDER_CD,
					documentTitle, documentContents, documentFileNames, event.getLoginUserCd(), strLoginName, trnDate);

			//帳票ファイルを保存する
			documentmanager.saveDocumentAttachedFile(resultObject.strDocumentCd,
					inObj.strDOCUMENT_MANAGER_FOLDER_CD, (String) resultObject.aryFileCd.get(0),
					(String) resultObject.aryPhysicalFileName.get(0), inputFormData);

			//添付ファイルを保存する（先頭は帳票ファイル）
			StringBuffer readFilePath = new StringBuffer();
			// Built from the same call and arguments as the directory path above, then joined
			// directly with each listed name to read its bytes.
			readFilePath.append(DataGetCom.getInputFormAttachFilePath(bpwApplicationKey, String.valueOf(0L)));
			for(int i = 0; i < pasAttachFileArray.length; i++) {
				byte[] readData = new NetworkFileCom(readFilePath.toString() + pasAttachFileArray[i]).loadFile();
				// Index i + 1 skips the file code and physical name at index 0, which were used
				// for the form file saved just before.
				documentmanager.saveDocumentAttachedFile(resultObject.strDocumentCd,
						inObj.strDOCUMENT_MANAGER_FOLDER_CD, (String) resultObject.aryFileCd.get(i + 1),
						(String) resultObject.aryPhysicalFileName.get(i + 1), readData);
			}

		}
		catch(WKFApplicationException e){

			// This first handler rethrows a WKFApplicationException unchanged.
			throw e;
		}
		catch(ApplicationException e){

			// For process runs, only the message is re-raised through
			// ExceptionCom.throwWkfApException; for pattern runs, the original exception is
			// rethrown.
			if (DataUtil.isNull(event.getPttnNo())) {
				ExceptionCom.throwWkfApException(e.getMessage());
			}
			else{
				throw e;
			}
		}
		catch(ScmSystemException  e){

			// Rethrown as-is so the generic handler does not wrap it a second time.
			throw e;
		}
		catch(Exception e)
		{
			// Every other exception, including runtime ones such as a missing map entry, goes to
			// throwScmSystemException from SepBiz.
			throwScmSystemException(e);
		}
		finally {

			//業務処理終了を通知します。
			endBiz();
		}

		// The result is never filled here; callers get the same empty object whether the document
		// was registered or a gate skipped it.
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
		// Labels are read with no substitution arguments; the callers concatenate them with values
		// and line breaks.
		return DataGetCom.getMessage(key,null,null);
	}
}
