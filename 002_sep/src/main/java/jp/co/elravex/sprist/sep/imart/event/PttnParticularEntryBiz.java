/*
 * Saves the files sent from the disposal request entry screen into the user's temporary workflow
 * folders. These are the input form file, each non-null attachment, a list of saved attachments, a
 * list of attachments to delete, and the last-update stamp. The paths come from DataGetCom, built
 * from the number, the user id and the controller's process and activity codes. The form master
 * record supplies the physical name for the input form file. Any exception ends in a system
 * exception.
 */
package jp.co.elravex.sprist.sep.imart.event;

import java.io.File;
import java.io.IOException;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.FileManagerCom;
import jp.co.elravex.sprist.sep.comservice.GZipCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;

/**
 * 抹消依頼申請入力画面入力処理イベント
 * ビジネスロジッククラス
 */
public class PttnParticularEntryBiz extends SepBiz {


	/**
	 * コンストラクタ
	 * @param l_eventObject イベントオブジェクト
	 */
	public PttnParticularEntryBiz(SepEvent l_eventObject) {
		super(l_eventObject);
	}

	/**
	 * イベント処理
	 * @param l_event イベントオブジェクト
	 * @return イベント結果オブジェクト
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	public PttnParticularEntryEventResult service(PttnParticularEntryEvent l_event) throws SystemException, ApplicationException {
		// コンポーネント
		DataGetCom							l_DataGetCom			= null;
		FileManagerCom						l_FileMgrCom 			= null;
		NetworkFileCom						l_NetworkFileCom		= null;

		// データオブジェクト
		SepEntryBasicDataDAOObject			l_BasicDataObject		= null;
		SepMInputFormDAOObject				l_MInputFormObject		= null;

		// 結果オブジェクト
		PttnParticularEntryEventResult			l_Result				= null;

		// 一時変数
		String				l_UserPath				= "";
		String				l_UserAttachPath		= "";
		String				l_InputFormPath			= "";
		String				l_PysicalName			= "";
		String				l_PysicalAttachPath		= "";
		StringBuffer		l_AttachPath			= null;
		String				l_DeletePath			= "";
		StringBuffer		l_DeleteFile			= null;

		String				l_Charset				= "";
		String				l_Filename				= "";
		String				l_LastUpdateYMDHMS		= "";

		try {
			startBiz();

			l_DataGetCom = new DataGetCom();
			// The charset read from this message key encodes both the attachfile list and the
			// deletefile list, so code that reads those files must decode with the same setting.
			l_Charset = DataGetCom.getMessage("sprist.sep.sep_excel_control_post_char_encoding", "", "");

			// 結果オブジェクト作成
			l_Result = new PttnParticularEntryEventResult();

			// 抹消データ取得
			l_Filename = l_event.strPttnNo;
			// l_Filename holds the number. It is reused as the key for the basic data, for both
			// temp paths and for the success message.
			l_BasicDataObject = l_DataGetCom.getExEntryBasicData(l_Filename, 0);

			// ファイル保存用のパスを作成
			l_UserPath = DataGetCom.getTempWfFilePath(l_Filename, l_event.getUserInfo().getUserID(), l_event.controllerObject.strBpwProcessCd, l_event.controllerObject.strBpwActivityCd);
			l_UserAttachPath = DataGetCom.getTempWfAttachFilePath(l_Filename, l_event.getUserInfo().getUserID(), l_event.controllerObject.strBpwProcessCd, l_event.controllerObject.strBpwActivityCd);

			// 入力フォーマットファイルを保存
			l_MInputFormObject      = new MasterGetCom().getExMInputForm(l_BasicDataObject.strINPUT_FORM_CD
																		,l_BasicDataObject.strINPUT_FORM_VERSION_CD);

			// This FileManagerCom only derives a physical name from the master's format file name
			// and the user id. The save below stores the uploaded input form under that physical
			// name.
			l_PysicalName = new FileManagerCom(
					l_MInputFormObject.strFORMAT_FILE_NAME,
					l_event.getUserInfo().getUserID()).getPhysicalFileName();

			// ニューファイルのパスを作成
			l_InputFormPath = l_UserPath;

			// ファイルの保存	→　ファイル名欄に初期表示するファイル名は、アップロードしたファイルの名称ではなく、入力フォーマットマスタ登録時のファイル名(※エクセルを想定すること)
			l_FileMgrCom = new FileManagerCom(
					l_InputFormPath,
					l_event.controllerObject.inputFormFile.getFileName(),
					l_PysicalName,
					getFileBytes(l_event.controllerObject.inputFormFile),
					l_event.getUserInfo().getUserID());

			l_FileMgrCom.saveFile(false);

			// 添付ファイル管理情報の作成
			l_AttachPath = new StringBuffer();

			// 添付ファイルを保存
			for (int i = 0; i < l_event.controllerObject.attachFile.length; i++) {
				// ファイルオブジェクトをチェック
				if (l_event.controllerObject.attachFile[i] != null) {
					// ファイルの保存
					l_FileMgrCom = new FileManagerCom(
							l_UserAttachPath,
							l_event.controllerObject.attachFile[i].getFileName(),
							getFileBytes(l_event.controllerObject.attachFile[i]),
							l_event.getUserInfo().getUserID());

					// ファイルの保存
					l_FileMgrCom.saveFile(false);

					// 保存したファイルの物理名をセット
					if (l_AttachPath.length() > 0) {
						// Entries are joined with "/", and each entry is the physical name, "|",
						// then the logical name. Two attachments give "P1|L1/P2|L2", where P is a
						// physical name and L a logical name.
						l_AttachPath.append("/");
					}
					l_AttachPath.append(l_FileMgrCom.getPhysicalFileName());
					l_AttachPath.append("|");
					l_AttachPath.append(l_FileMgrCom.getLogicalFileName());
				}
			}

			// 添付ファイル情報の保存
			l_PysicalAttachPath = l_AttachPath.toString();
			// 物理・論理パスをセット
			l_NetworkFileCom = new NetworkFileCom(l_UserPath + "attachfile");
			// The list is written even when no attachment was saved; in that case it is an empty
			// byte array.
			l_NetworkFileCom.saveFile(l_PysicalAttachPath.getBytes(l_Charset));
			l_NetworkFileCom.closeFile();

			// 削除対象ファイルパスを作成
			l_DeleteFile = new StringBuffer();
			// Delete entries are joined with "/" and nothing follows the last one: {"x","y"} gives
			// "x/y". A null array here, or a null attachFile above, throws and ends in
			// throwScmSystemException.
			for (int i = 0; i < l_event.controllerObject.strAttachFileDelete.length; i++) {

				// 削除対象ファイル名をセット
				if (l_DeleteFile.length() > 0) {
					l_DeleteFile.append("/");
				}
				l_DeleteFile.append(l_event.controllerObject.strAttachFileDelete[i]);
			}

			l_DeletePath = l_DeleteFile.toString();
			// ファイル保存
			l_NetworkFileCom = new NetworkFileCom(l_UserPath + "deletefile");
			l_NetworkFileCom.saveFile(l_DeletePath.getBytes(l_Charset));
			l_NetworkFileCom.closeFile();

			// 更新情報を保存
			l_LastUpdateYMDHMS = l_event.strLastUpdateYmdhms;
			// The stamp file is named after strPttnNo. Both paths are compared after canonical
			// resolution, so a number whose separators or ".." would put the file outside the
			// folder holding deletefile is rejected. The IllegalArgumentException thrown then is
			// converted by the generic catch.
			if (!isSameDirectory(l_UserPath + l_event.strPttnNo, l_UserPath + "deletefile")) {
				throw new IllegalArgumentException(l_event.strPttnNo);
			}
			// ファイル保存
			l_NetworkFileCom = new NetworkFileCom(l_UserPath + l_event.strPttnNo);
			l_NetworkFileCom.writeFile(l_LastUpdateYMDHMS);
			l_NetworkFileCom.closeFile();

			// On success the message is "RESULT_SUCCESS:" followed by the number; number P001
			// gives "RESULT_SUCCESS:P001".
			l_Result.strResultMsg = "RESULT_SUCCESS:" + l_Filename;

		} catch (ScmSystemException e) {
			throw e;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			l_DataGetCom			= null;
			l_FileMgrCom 			= null;
			l_NetworkFileCom		= null;

			l_UserPath				= null;
			l_UserAttachPath		= null;
			l_InputFormPath			= null;
			l_PysicalName			= null;
			l_PysicalAttachPath		= null;
			l_AttachPath			= null;

			endBiz();
		}
		return l_Result;
	}

	/**
	 * 2つのパスが同じフォルダ内のファイルを指すかどうかを判定する
	 * @param l_PathA パス
	 * @param l_PathB パス
	 * @return 同じフォルダの場合true
	 * @throws IOException
	 */
	private static boolean isSameDirectory(String l_PathA, String l_PathB) throws IOException {
		// getCanonicalFile resolves "." and ".." segments before the parent is taken, so "d/../x"
		// and "x" are compared by their real folders. It can throw IOException.
		File l_DirA = new File(l_PathA).getCanonicalFile().getParentFile();
		File l_DirB = new File(l_PathB).getCanonicalFile().getParentFile();
		// If the first path has no parent, the result is false, even when the second path has no
		// parent either.
		return l_DirA != null && l_DirA.equals(l_DirB);
	}

	/**
	 * アップロードファイルのバイト列を取得する（GZip圧縮されている場合は解凍する）
	 * @param fo ScmFileObject
	 * @return byte[]
	 * @throws SystemException
	 */
	private byte[] getFileBytes(ScmFileObject fo) throws SystemException{

		byte[] bytes =null;
		GZipCom l_GZipCom = null;
		// The upload is decompressed only when its File-Compress-GZip header equals "yes" exactly.
		// Any other value, including "YES", returns the raw bytes.
		if (fo.getEntityHeader("File-Compress-GZip").equals("yes")) {
			l_GZipCom = new GZipCom(fo.getBytes());
			bytes = l_GZipCom.uncompress();
		} else {
			bytes = fo.getBytes();
		}

		return bytes;
	}

}
