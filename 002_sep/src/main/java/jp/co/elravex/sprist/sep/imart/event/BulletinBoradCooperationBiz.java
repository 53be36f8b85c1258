/*
 * Registers an application's data file and its attached reference files on a bulletin board
 * through the start-pack cooperation interface. It returns early when the start-pack setup is not
 * "1", when no interface exists for the login group, or when the input form master does not use
 * the board ("01"). Otherwise it resolves the application key, builds a file list with the main
 * file first and the attachment directory's files after it, and registers the bulletin entry. It
 * then uploads each file using the file codes and physical names returned for the same list
 * positions. The result object carries nothing set here.
 */
package jp.co.elravex.sprist.sep.imart.event;

import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepBpwEvent;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.imart.dao.BulletinBoradCooperationDAOIF;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperation;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperationBulletinEntryResult;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperationIF;

/**
 * 掲示板連携のビジネスロジック。
 *
 */

public class BulletinBoradCooperationBiz extends SepBiz {

	/**
	 * コンストラクタ。
	 *
	 * @param e イベントオブジェクト
	 */
	public BulletinBoradCooperationBiz(SepBpwEvent e) {
		super(e);
	}

	/**
	 * 申請データのファイルと参照ファイルを掲示板に登録します。
	 *
	 * @param daoif DAO IFオブジェクト
	 * @param event イベントオブジェクト
	 * @return 結果オブジェクト
	 * @throws SystemException intra-martフレームワーク例外
	 * @throws ApplicationException intra-martフレームワーク例外
	 */
	public BulletinBoradCooperationEventResult service(BulletinBoradCooperationDAOIF daoif, BulletinBoradCooperationEvent event)
			throws SystemException, ApplicationException {

		BulletinBoradCooperationEventResult eventResult = null;

		String strUserName = null;
		SepEntryBasicDataDAOObject sepEntryBasicDataDAOObject = null;
		SepMInputFormDAOObject sepMInputFormDAOObject = null;
		String strFileName = null;
		StringBuffer fileDataFilePath = null;
		byte[] fileData = null;
		InputFormCom inputFormCom = null;
		NetworkFileCom fileCom = null;
		StringBuffer physicalFileName = null;
		StartPackCooperationBulletinEntryResult oEntryResult = null;

		try {
			startBiz();
			eventResult = new BulletinBoradCooperationEventResult();
			DataGetCom dataGetCom = new DataGetCom();
			MasterGetCom mstGetCom = new MasterGetCom();
			ParameterCom paramCom = new ParameterCom();
			// ユーザ名を取得する
			strUserName = dataGetCom.getUserName(event.getLoginUserCd(), DateUtil.getSysDate());
			// The pattern is "yyyy/MM/dd|HH:mm:ss", with date and time joined by a vertical bar;
			// the value is passed to entryBulletinInfo as the entry date.
			String strEntryDate = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd" + "|" + "HH:mm:ss");
			//スタートパック連携機能の有無を判断
			String strStartPackSetUp = paramCom.getStartPackSetUp();
			if (!strStartPackSetUp.equals("1")) {
				// Early returns still pass through the finally block, so endBiz runs.
				return eventResult;
			}
			//インターフェース取得
			StartPackCooperationIF iStartPack = StartPackCooperation
			.getStartPackCooperation(event.getLoginGroupCd());
			//インターフェースを取得出来なかった場合、処理終了
			if (iStartPack == null) {
				return eventResult;
			}
			String strApplicationKey = null;
			// With no pattern number, the key is looked up from the BPW process definition,
			// version and process codes with "2" as the fourth argument; otherwise the pattern
			// number is the key.
			if (DataUtil.isNull(event.getPttnNo())) {
				strApplicationKey = dataGetCom.getBpwApplicationKey(event.getProcessDefCd(), event.getVersionCd(),
						event.getProcessCd(), String.valueOf(2));
			} else {
				strApplicationKey = event.getPttnNo();
			}
			//選択したパターンNOの入力フォーム基本コードと入力フォームバージョンコードの取得
			sepEntryBasicDataDAOObject = dataGetCom.getExEntryBasicData(strApplicationKey, 0L);
			// Entry basic data is read for sequence 0L, and the form code and version from it
			// select the input form master.
			String strInputFormCd = sepEntryBasicDataDAOObject.strINPUT_FORM_CD;
			String strInputFormVersionCd = sepEntryBasicDataDAOObject.strINPUT_FORM_VERSION_CD;
			//入力フォームマスタ情報を取得します。
			sepMInputFormDAOObject = mstGetCom.getExMInputForm(strInputFormCd, strInputFormVersionCd);
			//掲示板の利用有無を判断
			if (!"01".equals(sepMInputFormDAOObject.strBULLETIN_BOARD_USE_DIV)) {
				//利用しない場合処理を終了
				return eventResult;
			}
			//ファイル名を取得
			//データ保存ファイル種別を判断（1:フォーマットファイル、2:PDFファイル）
			if ("02".equals(sepMInputFormDAOObject.strBULLETIN_BOARD_SAVE_FILE_DIV)) {
				//拡張子を変換
				strFileName = dataGetCom.changePDFExtension(sepMInputFormDAOObject.strFORMAT_FILE_NAME);
			} else if ("01".equals(sepMInputFormDAOObject.strBULLETIN_BOARD_SAVE_FILE_DIV)) {
				// "02" gets the PDF extension through changePDFExtension and "01" keeps the format
				// file name; for any other value strFileName stays null but is still added as the
				// first list entry.
				strFileName = sepMInputFormDAOObject.strFORMAT_FILE_NAME;
			}
			// Index 0 is the main data file and indices 1 onward are the attachments in getFiles
			// order. The same indices are later used to read aryFileCd and aryPhysicalFileName
			// from the entry result.
			ArrayList aryFileList = new ArrayList();
			aryFileList.add(strFileName);
			//参照ファイル保存先
			StringBuffer strRefFileDirPath = new StringBuffer();
			// File names are appended to this path directly at the upload step with no separator
			// added, so the returned path must already end with one.
			String strKikeiFileDir = DataGetCom.getInputFormAttachFilePath(strApplicationKey, String.valueOf(0L));
			strRefFileDirPath.append(strKikeiFileDir);
			NetworkDirCom dirCom = new NetworkDirCom(strRefFileDirPath.toString());
			String[] fileNames = dirCom.getFiles();
			// An empty attachment directory leaves the list holding only the main file.
			for (int i = 0; i < fileNames.length; i++) {
				aryFileList.add(fileNames[i]);
			}
			//情報登録
			oEntryResult = iStartPack.entryBulletinInfo(sepMInputFormDAOObject.strBULLETIN_BOARD_CLS_CD,
					sepMInputFormDAOObject.strINPUT_FORM_DIV_NAME, null, aryFileList, event.getLoginUserCd(),
					strUserName, strEntryDate);
			//データ保存ファイル種別を判断（1:フォーマットファイル、2:PDFファイル）
			if ("02".equals(sepMInputFormDAOObject.strBULLETIN_BOARD_SAVE_FILE_DIV)) {
				// For "02", the PDF bytes are read from the data-file directory path followed by
				// the converted file name.
				fileDataFilePath = new StringBuffer();
				fileDataFilePath.append(DataGetCom.getInputFormDataFilePath(strApplicationKey, String
								.valueOf(0L)));
				fileDataFilePath.append(strFileName);
				fileCom = new NetworkFileCom(fileDataFilePath.toString());
				fileData = fileCom.loadFile();
			}
			else if("01".equals(sepMInputFormDAOObject.strBULLETIN_BOARD_SAVE_FILE_DIV)) {
				// For "01", the bytes come from the input form loaded for the key and sequence 0L.
				// For any other division, fileData stays null and is still sent.
				inputFormCom = new InputFormCom(strInputFormCd, strInputFormVersionCd, event.getLoginUserCd());
				inputFormCom.setErrorBackInfo(false);
				inputFormCom.loadInputFormFile(strApplicationKey, 0L);
				fileData = inputFormCom.getByteFileData();
			}
			//ファイル転送
			iStartPack.saveBullentinAttachedFile(sepMInputFormDAOObject.strBULLETIN_BOARD_CLS_CD
					, oEntryResult.strBulletinInfoCd, (String)oEntryResult.aryFileCd.get(0)
					, (String)oEntryResult.aryPhysicalFileName.get(0)
					, fileData);
			//参照ファイルを転送
			strRefFileDirPath = new StringBuffer();
			// Rebuilt the same way as the directory listed above, so each name in aryFileList
			// resolves to the file it came from.
			strRefFileDirPath.append(DataGetCom.getInputFormAttachFilePath(strApplicationKey,
					String.valueOf(0L)));
			// The loop starts at 1 because index 0 has already been uploaded. For example, with
			// two attachments the list size is 3 and i runs over 1 and 2, taking aryFileCd.get(1)
			// and get(2) and the matching physical names.
			for (int i = 1; i < aryFileList.size(); i++) {
				physicalFileName = new StringBuffer();
				physicalFileName.append(strRefFileDirPath.toString());
				physicalFileName.append((String)aryFileList.get(i));
				fileCom = new NetworkFileCom(physicalFileName.toString());
				fileData = fileCom.loadFile();
				iStartPack.saveBullentinAttachedFile(sepMInputFormDAOObject.strBULLETIN_BOARD_CLS_CD
						, oEntryResult.strBulletinInfoCd, (String)oEntryResult.aryFileCd.get(i)
						, (String)oEntryResult.aryPhysicalFileName.get(i)
						, fileData);
			}
		} catch (ScmSystemException se) {
			// Rethrown as is before the general branch, which would otherwise wrap it through
			// throwScmSystemException.
			throw se;

		} catch (Exception e) {
			throwScmSystemException(e);

		} finally {
			//終了処理
			endBiz();
		}
		// The same empty result object is returned after a full run and after each early exit.
		return eventResult;
	}
}
