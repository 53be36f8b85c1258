/*
 * Links this system to StartPack bulletins and documents for one login group. It registers
 * bulletins and documents with their attachment metadata through the StartPack managers, and
 * writes attachment bytes under a storage path built from configured message values. It also reads
 * bulletin classes and document folders through a DAO. The entry methods generate the file codes
 * and physical file names that the save methods take as parameters. Hierarchical lookup rows are
 * either flattened into "/"-joined names by getStartPackListData or nested into Hashtable trees by
 * getStartPackListInclusion.
 */
package jp.co.elravex.sprist.sep.startpack.ver6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;

import jp.co.intra_mart.foundation.service.client.information.Identifier;
import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.intra_mart.product.startpack.api.bulletin.BulletinManager;
import jp.co.intra_mart.product.startpack.api.bulletin.model.BulletinInfo;
import jp.co.intra_mart.product.startpack.api.common.AttachedFile;
import jp.co.intra_mart.product.startpack.api.document.DocumentManager;
import jp.co.intra_mart.product.startpack.api.document.model.Document;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperationBulletinEntryResult;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperationDocumentEntryResult;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperationIF;
import jp.co.elravex.sprist.sep.startpack.ver6.dao.StartPackClsDAOObject;
import jp.co.elravex.sprist.sep.startpack.ver6.dao.StartPackCooperationVer6DAOIF;

/**
 * Each public method opens its own manager or DataAccessController for the call, so the instance
 * keeps no connection between calls; its only state is the group code.
 */
public class StartPackCooperationVer6 implements StartPackCooperationIF {
	// コネクションのキー情報
	private static final String DAO_APPLICATION_ID = "sep_startpack";		// StartPack用アプリID
	private static final String DAO_KEY = "StartPackCooperationVer6DAO";	// StartPack連携DAOのキーID

	/**
	 * Group code fixed at construction; it is passed to every BulletinManager, DocumentManager and
	 * DAO lookup, and is inserted into the attachment storage paths.
	 */
	private String strLoginGroupCd;

	/**
	 * コンストラクタ
	 *
	 * @param _strLoginGroupCd ログイングループコード
	 */
	public StartPackCooperationVer6(String _strLoginGroupCd) {
		this.strLoginGroupCd = _strLoginGroupCd;
	}

	/**
	 * StartPackお知らせ情報を登録する。
	 *
	 * @param _strBulletinClsCd お知らせ区分コード
	 * @param _strTitle タイトル
	 * @param _strContents 内容
	 * @param _aryAttachFileName 添付ファイル名リスト
	 * @param _strLoginUserCd ログインユーザコード
	 * @param _strLoginUserName ログインユーザ名
	 * @param _strSysDate システム日付
	 * @return StartPackCooperationBulletinEntryResult
	 *
	 * @throws SystemException
	 */
	@Override
	public StartPackCooperationBulletinEntryResult entryBulletinInfo(String _strBulletinClsCd, String _strTitle,
			String _strContents, ArrayList _aryAttachFileName, String _strLoginUserCd,
			String _strLoginUserName, String _strSysDate)
			throws SystemException {
		// 本メソッド名の取得
		String strMethodName_ = this.getClass().getName() + ".entryBulletinInfo";

		StartPackCooperationBulletinEntryResult entryResult_ = null;
		BulletinManager bulletinManager_ = null;
		BulletinInfo bulletinInfo_ = null;
		ArrayList aryAttachFile_ = null;
		AttachedFile attachedFile_ = null;
		Identifier ident_ = null;
		String strBulletinInfoCd_ = null;

		String strFileCd_ = null;
		String strPhysicalFileName_ = null;

		try {
			// The result lists are created before anything else, so callers get empty lists rather
			// than null when there are no attachments.
			entryResult_ = new StartPackCooperationBulletinEntryResult();
			entryResult_.aryPhysicalFileName = new ArrayList<String>();
			entryResult_.aryFileCd = new ArrayList<String>();
			ident_ = new Identifier();
			aryAttachFile_ = new ArrayList();
			// A null name list means no attachments; the bulletin is then registered with an empty
			// attachment list and the result lists stay empty.
			if (_aryAttachFileName != null) {
				for (int i = 0; i < _aryAttachFileName.size(); i++) {
					// Two codes are drawn per attachment, one as the file code and one as the
					// physical file name. Index i of aryFileCd and aryPhysicalFileName matches
					// index i of _aryAttachFileName. For example, two names draw four codes before
					// the bulletin code is drawn.
					strFileCd_ = ident_.get();
					strPhysicalFileName_ = ident_.get();
					attachedFile_ = new AttachedFile();
					attachedFile_.setFileCd(strFileCd_);
					attachedFile_.setPhysicalFileName(strPhysicalFileName_);
					// Each element must be a String; any other type throws ClassCastException,
					// which the catch block below rethrows as SystemException.
					attachedFile_.setLogicalFileName((String)(_aryAttachFileName.get(i)));
					attachedFile_.setNotes(null);
					attachedFile_.setRegistUserCd(_strLoginUserCd);
					attachedFile_.setRegistUserName(_strLoginUserName);
					// The same system date string is parsed for both the register date and the
					// update date, so a new attachment shows identical timestamps.
					attachedFile_.setRegistDate(DateUtil.toDateType(_strSysDate));
					attachedFile_.setUpdateUserCd(_strLoginUserCd);
					attachedFile_.setUpdateUserName(_strLoginUserName);
					attachedFile_.setUpdateDate(DateUtil.toDateType(_strSysDate));
					aryAttachFile_.add(attachedFile_);
					entryResult_.aryFileCd.add(strFileCd_);
					entryResult_.aryPhysicalFileName.add(strPhysicalFileName_);
				}
			}
			// Note:StartPackお知らせコードはStartPackお知らせスレッドコードとして使用する。
			strBulletinInfoCd_ = ident_.get();
			// The bulletin code is drawn only after all attachment codes, and it is reused below
			// as the thread code.
			bulletinInfo_ = new BulletinInfo();
			bulletinInfo_.setBulletinCd(strBulletinInfoCd_);
			bulletinInfo_.setBulletinClsCd(_strBulletinClsCd);
			bulletinInfo_.setThreadCd(strBulletinInfoCd_);
			bulletinInfo_.setTitle(_strTitle);
			bulletinInfo_.setContents(_strContents);
			// The plain contents are also stored as the HTML contents, escaped as text.
			bulletinInfo_.setContentsHTML(escapeHtml(_strContents));
			bulletinInfo_.setNoticeClsCd(null);
			bulletinInfo_.setNoticeStartDate(null);
			bulletinInfo_.setNoticeEndDate(null);
			// Note:掲載開始日時には最小値、掲載終了日時には最大値をセットしておく。
			bulletinInfo_.setStartDate(DateUtil.toDateType("1582/10/15|00:00:00"));
			bulletinInfo_.setEndDate(DateUtil.toDateType("9999/12/31|23:59:59"));
			bulletinInfo_.setRegistUserCd(_strLoginUserCd);
			bulletinInfo_.setRegistUserName(_strLoginUserName);
			bulletinInfo_.setRegistDate(DateUtil.toDateType(_strSysDate));
			bulletinInfo_.setUpdateUserCd(_strLoginUserCd);
			bulletinInfo_.setUpdateUserName(_strLoginUserName);
			bulletinInfo_.setUpdateDate(DateUtil.toDateType(_strSysDate));
			bulletinInfo_.setAttachedFiles(aryAttachFile_);
			// The manager is bound to this instance's group. The bulletin code is copied into the
			// result only after updateBulletin returns, so a failed registration yields an
			// exception and no result.
			bulletinManager_ = new BulletinManager(strLoginGroupCd);
			bulletinManager_.updateBulletin(bulletinInfo_);

			// お知らせコード
			entryResult_.strBulletinInfoCd = strBulletinInfoCd_;

			return entryResult_;
		} catch (Exception e) {
			// The log line carries the call's parameters for diagnosis; the original exception is
			// kept as the cause of the SystemException.
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(),
					"_strBulletinClsCd = " + _strBulletinClsCd + ",_strTitle = " + _strTitle +
					",_strContents = " + _strContents + ",_strLoginUserCd = " + _strLoginUserCd +
					",_strLoginUserName = " + _strLoginUserName + ",_strSysDate = " + _strSysDate);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * HTML特殊文字をエスケープする。
	 *
	 * @param _str 文字列
	 * @return エスケープ後の文字列
	 */
	private static String escapeHtml(String _str) {
		// Null passes through unchanged; an empty string returns an empty string.
		if (_str == null) {
			return null;
		}
		StringBuffer sb_ = new StringBuffer(_str.length());
		for (int i = 0; i < _str.length(); i++) {
			char c_ = _str.charAt(i);
			// Characters are replaced one at a time, so text that is already escaped is escaped
			// again. For example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;, and &amp; becomes
			// &amp;amp;.
			switch (c_) {
				case '&': sb_.append("&amp;"); break;
				case '<': sb_.append("&lt;"); break;
				case '>': sb_.append("&gt;"); break;
				case '"': sb_.append("&quot;"); break;
				case '\'': sb_.append("&#39;"); break;
				default: sb_.append(c_); break;
			}
		}
		return sb_.toString();
	}

	/**
	 * StartPackドキュメント情報を登録する。
	 *
	 * @param _strFolderCd フォルダコード
	 * @param _strDocumentName ドキュメント名
	 * @param _strNotes 備考
	 * @param _aryAttachFileName 添付ファイル名リスト
	 * @param _strLoginUserCd ログインユーザコード
	 * @param _strLoginUserName ログインユーザ名
	 * @param _strSysDate システム日付
	 * @return StartPackCooperationDocumentEntryResult
	 *
	 * @throws SystemException
	 */
	@Override
	public StartPackCooperationDocumentEntryResult entryDocument(String _strFolderCd, String _strDocumentName, String _strNotes,
			ArrayList _aryAttachFileName, String _strLoginUserCd, String _strLoginUserName, String _strSysDate)
			throws SystemException {
		// 本メソッド名の取得
		String strMethodName_ = this.getClass().getName() + ".entryDocument";

		StartPackCooperationDocumentEntryResult entryResult_ = null;
		DocumentManager documentManager_ = null;
		Document document_ = null;
		ArrayList aryAttachFile_ = null;
		AttachedFile attachedFile_ = null;
		Identifier ident_ = null;
		String strDocumentCd_ = null;

		String strFileCd_ = null;
		String strPhysicalFileName_ = null;

		try {
			// Builds attachments the same way as entryBulletinInfo: two codes per name, with the
			// result lists index-aligned to _aryAttachFileName and empty when it is null.
			entryResult_ = new StartPackCooperationDocumentEntryResult();
			entryResult_.aryPhysicalFileName = new ArrayList<String>();
			entryResult_.aryFileCd = new ArrayList<String>();
			ident_ = new Identifier();
			aryAttachFile_ = new ArrayList();
			if (_aryAttachFileName != null) {
				for (int i = 0; i < _aryAttachFileName.size(); i++) {
					strFileCd_ = ident_.get();
					strPhysicalFileName_ = ident_.get();
					attachedFile_ = new AttachedFile();
					attachedFile_.setFileCd(strFileCd_);
					attachedFile_.setPhysicalFileName(strPhysicalFileName_);
					attachedFile_.setLogicalFileName((String)(_aryAttachFileName.get(i)));
					attachedFile_.setNotes(null);
					attachedFile_.setRegistUserCd(_strLoginUserCd);
					attachedFile_.setRegistUserName(_strLoginUserName);
					attachedFile_.setRegistDate(DateUtil.toDateType(_strSysDate));
					attachedFile_.setUpdateUserCd(_strLoginUserCd);
					attachedFile_.setUpdateUserName(_strLoginUserName);
					attachedFile_.setUpdateDate(DateUtil.toDateType(_strSysDate));
					aryAttachFile_.add(attachedFile_);
					entryResult_.aryFileCd.add(strFileCd_);
					entryResult_.aryPhysicalFileName.add(strPhysicalFileName_);
				}
			}
			// The document code is drawn after all attachment codes and returned to the caller in
			// strDocumentCd.
			strDocumentCd_ = ident_.get();
			document_ = new Document();
			document_.setFolderCd(_strFolderCd);
			document_.setDocumentCd(strDocumentCd_);
			document_.setDocumentName(_strDocumentName);
			document_.setNotes(_strNotes);
			document_.setRegistUserCd(_strLoginUserCd);
			document_.setRegistUserName(_strLoginUserName);
			document_.setRegistDate(DateUtil.toDateType(_strSysDate));
			document_.setUpdateUserCd(_strLoginUserCd);
			document_.setUpdateUserName(_strLoginUserName);
			document_.setUpdateDate(DateUtil.toDateType(_strSysDate));
			document_.setAttachedFiles(aryAttachFile_);
			// updateDocument stores the document and its attachment metadata for this group. Bytes
			// are not written here; saveDocumentAttachedFile writes them separately, using the
			// codes returned by this method.
			documentManager_ = new DocumentManager(strLoginGroupCd);
			documentManager_.updateDocument(document_);

			// ドキュメントコード
			entryResult_.strDocumentCd = strDocumentCd_;

			return entryResult_;
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(),
					",_strFolderCd = " + _strFolderCd + ",_strDocumentName = " + _strDocumentName +
					",_strNotes = " + _strNotes + ",_strLoginUserCd = " + _strLoginUserCd +
					",_strLoginUserName = " + _strLoginUserName + ",_strSysDate = " + _strSysDate);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * お知らせ添付ファイルを保存する。
	 *
	 * @param _strBullentinClsCd お知らせ区分コード
	 * @param _strBullentinInfoCd お知らせ情報コード
	 * @param _strFileCd ファイルコード
	 * @param _strPhysicalFileName 物理ファイル名
	 * @param _byteFile ファイルデータ
	 *
	 * @throws SystemException
	 */
	@Override
	public void saveBullentinAttachedFile(String _strBullentinClsCd, String _strBullentinInfoCd, String _strFileCd, String _strPhysicalFileName, byte[] _byteFile) 
		throws SystemException {
		// 本メソッド名の取得
		String strMethodName_ = this.getClass().getName() + ".saveBullentinAttachedFile";
		
		StringBuffer strFilePath_ = null;
		NetworkFileCom fileCom_ = null;
		NetworkDirCom dirCom_ = null;

		try {
			strFilePath_ = new StringBuffer();
			// The path is base message + group code + bulletin sub-message + bulletin code + "/" +
			// file code. The messages are joined with no separator, so they must carry their own
			// slashes. For example, "B" + "G1" + "S" + "C" gives "BG1SC/f".
			strFilePath_.append(DataGetCom.getMessage("sprist.sep.folder_storage_ex_isp_ver6", null, null));
			strFilePath_.append(strLoginGroupCd);
			strFilePath_.append(DataGetCom.getMessage("sprist.sep.folder_storage_ex_isp_bulletin_ver6", null, null));
			strFilePath_.append(_strBullentinInfoCd);
			strFilePath_.append("/");
			strFilePath_.append(_strFileCd);
			dirCom_ = new NetworkDirCom(strFilePath_.toString());
			// The directory ends at the file code, so each attachment gets its own folder; it is
			// created before the file name is appended so the file's parent exists.
			dirCom_.makeDirectory();
			strFilePath_.append("/");
			strFilePath_.append(_strPhysicalFileName);
			fileCom_ = new NetworkFileCom(strFilePath_.toString());
			// The bytes are written to the full path (directory + "/" + physical file name) before
			// the file is closed.
			fileCom_.saveFile(_byteFile);
			fileCom_.closeFile();
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * ドキュメント添付ファイルを保存する。
	 *
	 * @param _strDocumentCd ドキュメントコード
	 * @param _strFolderCd フォルダコード
	 * @param _strFileCd ファイルコード
	 * @param _strPhysicalFileName 物理ファイル名
	 * @param _byteFile ファイルデータ
	 *
	 * @throws SystemException
	 */
	@Override
	public void saveDocumentAttachedFile(String _strDocumentCd, String _strFolderCd, String _strFileCd, String _strPhysicalFileName, byte[] _byteFile) 
		throws SystemException {
		// 本メソッド名の取得
		String strMethodName_ = this.getClass().getName() + ".saveDocumentAttachedFile";
		
		StringBuffer strFilePath_ = null;
		NetworkFileCom fileCom_ = null;
		NetworkDirCom dirCom_ = null;

		try {
			strFilePath_ = new StringBuffer();
			// Uses the same layout as the bulletin save but with the document sub-message, built
			// in one append. The document code and file code then form the directory.
			strFilePath_.append(DataGetCom.getMessage("sprist.sep.folder_storage_ex_isp_ver6", null, null) + strLoginGroupCd
					+ DataGetCom.getMessage("sprist.sep.folder_storage_ex_isp_docment_ver6", null, null));
			strFilePath_.append(_strDocumentCd);
			strFilePath_.append("/");
			strFilePath_.append(_strFileCd);
			dirCom_ = new NetworkDirCom(strFilePath_.toString());
			dirCom_.makeDirectory();
			strFilePath_.append("/");
			strFilePath_.append(_strPhysicalFileName);
			fileCom_ = new NetworkFileCom(strFilePath_.toString());
			fileCom_.saveFile(_byteFile);
			fileCom_.closeFile();
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * StartPackお知らせ区分コードを取得する。
	 *
	 * @return ArrayList
	 *
	 * @throws SystemException
	 */
	@Override
	public ArrayList getBulletinClsDiv() throws SystemException {
		// 本メソッド名の取得
		String strMethodName_ = this.getClass().getName() + ".getBulletinClsDiv";

		DataAccessController dataAccessCtrlObject_ = null;
		StartPackCooperationVer6DAOIF daoIf_ = null;
		StartPackClsDAOObject[] daoObject_ = null;
		ArrayList resultList_ = null;
		Hashtable resultLine_ = null;

		try {
			// A controller is obtained per call and released in finally, whether the DAO call
			// succeeds or throws.
			dataAccessCtrlObject_ = DataManager.getDataManager().getDataAccessController(); 
			daoIf_ = (StartPackCooperationVer6DAOIF)dataAccessCtrlObject_.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupCd);
			// The raw rows are hierarchical and are flattened by getStartPackListData into one
			// "/"-joined entry per leaf before being converted.
			daoObject_ = daoIf_.selectIspntcmBulletinCls();
				// StartPack用にお知らせ区分一覧を作成
			daoObject_ = getStartPackListData(daoObject_);

			// The list is created even when the flattened array is null, so callers get an empty
			// list rather than null.
			resultList_ = new ArrayList();
			if (daoObject_ != null) {
				for (int i = 0; i < daoObject_.length; i++) {
					if (daoObject_[i] != null) {
						resultLine_ = new Hashtable();
						// Each line is a Hashtable with the keys "divCode" and "divName"; callers
						// read these key names.
						resultLine_.put("divCode", DataUtil.toString(daoObject_[i].strCd));	// 区分コード
						resultLine_.put("divName", DataUtil.toString(daoObject_[i].strName));// 区分名称
	
						resultList_.add(resultLine_);
					}
				}
			}

			return resultList_;

		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);

		} finally {
			if (dataAccessCtrlObject_ != null) {
				dataAccessCtrlObject_.release();
			}
		}
	}

	/**
	 * StartPackお知らせ区分コードを取得する。
	 *
	 * @return ArrayList
	 *
	 * @throws SystemException
	 */
	@Override
	public ArrayList getBulletinClsInclusion() throws SystemException {
		// 本メソッド名の取得
		String strMethodName_ = this.getClass().getName() + ".getBulletinClsInclusion";

		DataAccessController dataAccessCtrlObject_ = null;
		StartPackCooperationVer6DAOIF daoIf_ = null;
		StartPackClsDAOObject[] daoObject_ = null;
		ArrayList resultList_ = null;

		try {
			dataAccessCtrlObject_ = DataManager.getDataManager().getDataAccessController(); 
			daoIf_ = (StartPackCooperationVer6DAOIF)dataAccessCtrlObject_.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupCd);
			// The same class rows as getBulletinClsDiv, nested into a tree instead of flattened.
			daoObject_ = daoIf_.selectIspntcmBulletinCls();

			// StartPack用にお知らせ区分一覧を作成
			resultList_ = getStartPackListInclusion(daoObject_);

			return resultList_;

		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);

		} finally {
			if (dataAccessCtrlObject_ != null) {
				dataAccessCtrlObject_.release();
			}
		}
	}

	/**
	 * StartPackドキュメントフォルダ区分コードを取得する。
	 *
	 * @param _strUserCD ログインユーザコード
	 * @return ArrayList
	 *
	 * @throws SystemException
	 */
	@Override
	public ArrayList getDocmFolderDiv(String _strUserCD) throws SystemException {
		// 本メソッド名の取得
		String strMethodName_ = this.getClass().getName() + ".getDocmFolderDiv";

		DataAccessController dataAccessCtrlObject_ = null;
		StartPackCooperationVer6DAOIF daoIf_ = null;
		StartPackClsDAOObject[] daoObject_ = null;
		ArrayList resultList_ = null;
		Hashtable resultLine_ = null;

		try {
			dataAccessCtrlObject_ = DataManager.getDataManager().getDataAccessController(); 
			daoIf_ = (StartPackCooperationVer6DAOIF)dataAccessCtrlObject_.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupCd);
			// Like getBulletinClsDiv, but the folder rows depend on the user code passed to the
			// DAO, and the result is flattened into "divCode"/"divName" lines.
			daoObject_ = daoIf_.selectIspdocmFolder(_strUserCD);
			daoObject_ = getStartPackListData(daoObject_);

			resultList_ = new ArrayList();
			if (daoObject_ != null) {
				for (int i = 0; i < daoObject_.length; i++) {
					if (daoObject_[i] != null) {
						resultLine_ = new Hashtable();
						resultLine_.put("divCode", DataUtil.toString(daoObject_[i].strCd));	// 区分コード
						resultLine_.put("divName", DataUtil.toString(daoObject_[i].strName));// 区分名称
	
						resultList_.add(resultLine_);
					}
				}
			}

			return resultList_;

		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);

		} finally {
			if (dataAccessCtrlObject_ != null) {
				dataAccessCtrlObject_.release();
			}
		}
	}

	/**
	 * StartPackドキュメントフォルダ区分リストを取得する。
	 *
	 * @param _strUserCD ログインユーザコード
	 * @return ArrayList
	 *
	 * @throws SystemException
	 */
	@Override
	public ArrayList getDocmFolderInclusion(String _strUserCD) throws SystemException {
		// 本メソッド名の取得
		String strMethodName_ = this.getClass().getName() + ".getDocmFolderInclusion";

		DataAccessController dataAccessCtrlObject_ = null;
		StartPackCooperationVer6DAOIF daoIf_ = null;
		StartPackClsDAOObject[] daoObject_ = null;
		ArrayList resultList_ = null;

		try {
			dataAccessCtrlObject_ = DataManager.getDataManager().getDataAccessController(); 
			daoIf_ = (StartPackCooperationVer6DAOIF)dataAccessCtrlObject_.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupCd);
			// The same folder rows as getDocmFolderDiv, returned as a tree of Hashtables built by
			// getStartPackListInclusion.
			daoObject_ = daoIf_.selectIspdocmFolder(_strUserCD);

			// StartPack用にドキュメントフォルダ一覧を作成
			resultList_ = getStartPackListInclusion(daoObject_);

			return resultList_;

		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);

		} finally {
			if (dataAccessCtrlObject_ != null) {
				dataAccessCtrlObject_.release();
			}
		}
	}

	/**
	 * "/"を挿入した、コード、名称の配列を取得する。（ソート済み）
	 *
	 * @param _daoObjectList オブジェクト配列
	 *
	 * @return オブジェクト配列
	 */
	private StartPackClsDAOObject[] getStartPackListData(StartPackClsDAOObject[] _daoObjectList) {
		StartPackClsDAOObject daoObject_ = null;
		ArrayList aryDaoObject_ = null;

		String strIndicateSort_ = "";
		String strName_ = "";
		String strGetDepth_ = "";

		// Null input yields null. getBulletinClsDiv and getDocmFolderDiv handle this by returning
		// an empty list.
		if (_daoObjectList == null) {
			return null;
		}

		// Depth "0" marks the row that closes a chain: the leaf whose code becomes the entry.
		strGetDepth_ = String.valueOf(0);

		aryDaoObject_ = new ArrayList();
		// Rows are read in order, and each chain ends at a depth-"0" row. For example, rows (A,
		// depth "2"), (B, "1"), (C, "0", cd "c") give one entry with cd "c", name "A/B/C" and sort
		// key "210".
		for (int i = 0; i < _daoObjectList.length; i++) {
			daoObject_ = _daoObjectList[i];

			// 名称にオブジェクト名を足しこむ。1つ前のオブジェクト名があれば、"/"をつける。
			if (strName_.length() > 0) {
				strName_ = strName_.concat("/");
			}
			// A null strName appends the text "null" through concat's argument rules; names
			// accumulate until a closing row resets them.
			strName_ = strName_.concat(_daoObjectList[i].strName);

			// 表示順として各層の深さを連結する。
			strIndicateSort_ = strIndicateSort_.concat(_daoObjectList[i].strDepth);

			// 最終層の場合、[/]込みの名称と、表示順を作成したあと、オブジェクトへ追加する。
			if (_daoObjectList[i].strDepth.equals(strGetDepth_) == true) {
				// Only closing rows produce entries, and the code comes from that leaf row. Rows
				// after the last depth-"0" row never close and are dropped.
				daoObject_ = new StartPackClsDAOObject();
				daoObject_.strCd = _daoObjectList[i].strCd;
				daoObject_.strName = strName_;
				daoObject_.strIndicateSort = strIndicateSort_;

				aryDaoObject_.add(daoObject_);

				// 変数の初期化
				strName_ = "";
				strIndicateSort_ = "";
			}
		}

		// ArrayListからStartPackClsDAOObject配列に変換
		aryDaoObject_.trimToSize();
		// Sorting uses StartPackClsDAOObject's natural ordering, so callers that take element 0
		// get the first entry in that order, not the first row.
		Collections.sort(aryDaoObject_);
		return (StartPackClsDAOObject[])aryDaoObject_.toArray(new StartPackClsDAOObject[aryDaoObject_.size()]);
	}

	/**
	 * ツリーアイテム用に変換した、コード、名称の配列を取得する。
	 *
	 * <p>ツリーアイテム配列の構造
	 *	各アイテムの情報を格納したHashTableで一つのアイテムを表す。
	 *	このHashTableのKeyは、コード、名称、フルネーム、子ノード、選択可否となる。
	 *	子ノードは、HashTableが格納されたArrayListとなる。
	 *</p>
	 * @param _daoObjectList オブジェクト配列
	 *
	 * @return ArrayList
	 */
	private ArrayList getStartPackListInclusion(StartPackClsDAOObject[] _daoObjectList) {
		Hashtable hash_ = null;
		Hashtable parent_ = null;
		String strFullName_ = null;
		ArrayList root_ = null;
		ArrayList aryChild_ = null;

		root_ = new ArrayList();
		// Null input yields an empty root list rather than null.
		if (_daoObjectList == null) {
			return root_;
		}

		// parent_ is the node the next row attaches to; null means the root list. strFullName_
		// accumulates the "/"-joined names along the current chain.
		parent_ = null;
		strFullName_ = "";
		// For example, rows (Top, depth "1", parentCd "p") and (Leaf, depth "0", parentCd "q",
		// kind "cls") give a root node "p" named Top, holding a child "q" named Leaf with fullname
		// "Top/Leaf" and select_enable true.
		for (int i = 0; i < _daoObjectList.length; i++) {
			// フルネームにオブジェクト名を足しこむ。1つ前のオブジェクト名があれば、"/"をつける。
			if (DataUtil.isNull(strFullName_) == false) {
				strFullName_ = strFullName_ + "/";
			}
			strFullName_ = strFullName_ + _daoObjectList[i].strName;

			// 深さが最上位でない場合。
			if (_daoObjectList[i].strDepth.equals("0") == false) {
				// hash_ is cleared so that, if no sibling matches, the null check below creates a
				// new node.
				hash_ = null;
				// 親ノードが最上位の場合は、rootノードを、それ以外の場合は、親ノードの子ノードを取得する。
				if (parent_ == null) {
					// Intermediate rows look for an existing node among the current siblings, so
					// chains that share ancestors merge into one branch.
					aryChild_ = root_;
				} else {
					aryChild_ = (ArrayList)parent_.get("childnode");
				}
				// 当該コードの配列が、すでに存在しているかどうかを探す。
				for (int j = 0; j < aryChild_.size(); j++) {
					hash_ = (Hashtable)aryChild_.get(j);
					// A node's "cd" holds the row's strParentCd, not strCd. Matching is by that
					// value within one sibling list only.
					if (hash_.get("cd").equals(_daoObjectList[i].strParentCd) == true) {
						break;
					} else {
						hash_ = null;
					}
				}
				// 新しい配列を作り、親ノードの子ノードに追加する。
				if (hash_ == null) {
					// The new node takes the fullname built so far, so an intermediate node's
					// fullname shows its path up to itself.
					hash_ = new Hashtable();

					hash_.put("cd", _daoObjectList[i].strParentCd);
					hash_.put("name", _daoObjectList[i].strName);
					hash_.put("fullname", strFullName_);
					hash_.put("childnode", new ArrayList());

					// 選択可能かどうかの情報をセットする。「フォルダ」の場合は選択不可、「お知らせ区分」の場合は選択可とする。
					if (DataUtil.isNull(_daoObjectList[i].strKindFlg) == false && _daoObjectList[i].strKindFlg.equals("cls") == true) {
						// Only a kind flag of exactly "cls" makes a node selectable; a null or
						// other flag leaves it unselectable.
						hash_.put("select_enable", new Boolean(true));
					} else {
						hash_.put("select_enable", new Boolean(false));
					}

					// The new node joins the same list that was searched, either the root list or
					// the parent's childnode.
					if (parent_ == null) {
						root_.add(hash_);
					} else {
						((ArrayList)(parent_.get("childnode"))).add(hash_);
					}
				}
				// 作成した配列を、次ループの親ノードとする。
				parent_ = hash_;
			} else {
				// 一番上の層の場合、親ノードを仮想的な最上位の層に変更する。
				hash_ = new Hashtable();
				// Closing rows always create a new node without searching for duplicates, so two
				// chains ending at the same leaf produce two nodes.
				hash_.put("cd", _daoObjectList[i].strParentCd);
				hash_.put("name", _daoObjectList[i].strName);
				hash_.put("fullname", strFullName_);
				hash_.put("childnode", new ArrayList());

				// 選択可能かどうかの情報をセットする。「フォルダ」の場合は選択不可、「お知らせ区分」の場合は選択可とする。
				if (DataUtil.isNull(_daoObjectList[i].strKindFlg) == false && _daoObjectList[i].strKindFlg.equals("cls") == true) {
					hash_.put("select_enable", new Boolean(true));
				} else {
					hash_.put("select_enable", new Boolean(false));
				}

				// The leaf is added under the last intermediate node, or directly to the root when
				// the chain has only this row.
				if (parent_ == null) {
					root_.add(hash_);
				} else {
					((ArrayList)(parent_.get("childnode"))).add(hash_);
				}

				// Resetting the parent and the name starts the next row at the root with an empty
				// path.
				parent_ = null;
				strFullName_ = "";
			}
		}
		return root_;
	}

	/**
	 * StartPackドキュメントフォルダ名を取得する。
	 *
	 * @param _strFolderCd ドキュメントフォルダコード
	 * @return ドキュメントフォルダ名
	 *
	 * @throws SystemException
	 */
	@Override
	public String getDocmFolderName(String _strFolderCd) throws SystemException {
		// 本メソッド名の取得
		String strMethodName_ = this.getClass().getName() + ".getDocmFolderName";

		DataAccessController dataAccessCtrlObject_ = null;
		StartPackCooperationVer6DAOIF daoIf_ = null;
		StartPackClsDAOObject[] daoObject_ = null;
		String strResult_ = "";

		try {
			dataAccessCtrlObject_ = DataManager.getDataManager().getDataAccessController();
			daoIf_ = (StartPackCooperationVer6DAOIF)dataAccessCtrlObject_.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupCd);
			// The DAO returns the chain rows for one folder; flattening them joins the names into
			// the full "/" path.
			daoObject_ = daoIf_.selectIspdocmFolderName(_strFolderCd);
			// Flattening runs only for non-empty rows. When there is no match, the initial empty
			// string is returned.
			if (daoObject_.length != 0) {
				daoObject_ = getStartPackListData(daoObject_);
			}
			if ((daoObject_ != null) && (daoObject_.length != 0)) {
				// Only the first entry after sorting is used.
				strResult_ = daoObject_[0].strName;
			}
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
		} finally {
			if (dataAccessCtrlObject_ != null) {
				dataAccessCtrlObject_.release();
			}
		}
		return strResult_;
	}

	/**
	 * StartPackお知らせ区分名を取得する。
	 *
	 * @param _strBulletinClsCd お知らせ区分コード
	 * @return お知らせ区分名
	 *
	 * @throws SystemException
	 */
	@Override
	public String getBulletinClsName(String _strBulletinClsCd) throws SystemException {
		// 本メソッド名の取得
		String strMethodName_ = this.getClass().getName() + ".getBulletinClsName";

		DataAccessController dataAccessCtrlObject_ = null;
		StartPackCooperationVer6DAOIF daoIf_ = null;
		StartPackClsDAOObject[] daoObject_ = null;
		String strResult_ = "";

		try {
			dataAccessCtrlObject_ = DataManager.getDataManager().getDataAccessController();
			daoIf_ = (StartPackCooperationVer6DAOIF)dataAccessCtrlObject_.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupCd);
			// Looks up one class code the same way getDocmFolderName looks up a folder; the result
			// is the "/"-joined path name, or "" when no row closes a chain.
			daoObject_ = daoIf_.selectIspntcmBulletinClsName(_strBulletinClsCd);
			if (daoObject_.length != 0) {
				daoObject_ = getStartPackListData(daoObject_);
			}
			if ((daoObject_ != null) && (daoObject_.length != 0)) {
				strResult_ = daoObject_[0].strName;
			}
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
		} finally {
			if (dataAccessCtrlObject_ != null) {
				dataAccessCtrlObject_.release();
			}
		}
		return strResult_;
	}

	/**
	 * StartPackお知らせタイトルの長さを取得する。
	 *
	 * @return タイトルの長さ
	 *
	 * @throws SystemException
	 */
	@Override
	public long getBulletinTitleLength() throws SystemException {
		// 本メソッド名の取得
		String strMethodName_ = this.getClass().getName() + ".getBulletinTitleLength";

		DataGetCom getCom_ = null;
		ParameterCom paramCom_ = null;
		long lngResult_ = 0;
		try {
			getCom_ = new DataGetCom();
			paramCom_ = new ParameterCom();
			// Reads the defined length of the title column from the database the group uses;
			// callers can check titles against it before entryBulletinInfo.
			lngResult_ = getCom_.getDBColumnLength(paramCom_.getGroupUseDB(), "ispt_bulletin_info", "title");
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
		}
		return lngResult_;
	}

	/**
	 * StartPackお知らせ内容の長さを取得する。
	 *
	 * @return 内容の長さ
	 *
	 * @throws SystemException
	 */
	@Override
	public long getBulletinContentsLength() throws SystemException {
		// 本メソッド名の取得
		String strMethodName_ = this.getClass().getName() + ".getBulletinContentsLength";

		DataGetCom getCom_ = null;
		ParameterCom paramCom_ = null;
		long lngResult_ = 0;
		try {
			getCom_ = new DataGetCom();
			paramCom_ = new ParameterCom();
			// Same lookup as the title length, for the contents column.
			lngResult_ = getCom_.getDBColumnLength(paramCom_.getGroupUseDB(), "ispt_bulletin_info", "contents");
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
		}
		return lngResult_;
	}

	/**
	 * ドキュメントフォルダコードの存在を確認する。
	 *
	 * @param _strFolderCd ドキュメントフォルダコード
	 * @return 存在する場合true
	 *
	 * @throws SystemException
	 */
	@Override
	public boolean checkExistDocmFolder(String _strFolderCd) throws SystemException {
		// 本メソッド名の取得
		String strMethodName_ = this.getClass().getName() + ".checkExistDocmFolder";

		DataAccessController dataAccessCtrlObject_ = null;
		StartPackCooperationVer6DAOIF daoIf_ = null;
		boolean blnResult_ = false;

		try {
			dataAccessCtrlObject_ = DataManager.getDataManager().getDataAccessController();
			daoIf_ = (StartPackCooperationVer6DAOIF)dataAccessCtrlObject_.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupCd);
			// The existence check runs entirely in the DAO; here the controller is only opened,
			// used and released.
			blnResult_ = daoIf_.selectIspdocmFolderExist(_strFolderCd);

		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
		} finally {
			if (dataAccessCtrlObject_ != null) {
				dataAccessCtrlObject_.release();
			}
		}
		return blnResult_;
	}

	/**
	 * お知らせ区分コードの存在を確認する。
	 *
	 * @param _strBulletinClsCd お知らせ区分コード
	 * @return 存在する場合true
	 *
	 * @throws SystemException
	 */
	@Override
	public boolean checkExistBulletinCls(String _strBulletinClsCd) throws SystemException {
		// 本メソッド名の取得
		String strMethodName_ = this.getClass().getName() + ".checkExistBulletinCls";

		DataAccessController dataAccessCtrlObject_ = null;
		StartPackCooperationVer6DAOIF daoIf_ = null;
		boolean blnResult_ = false;

		try {
			dataAccessCtrlObject_ = DataManager.getDataManager().getDataAccessController();
			daoIf_ = (StartPackCooperationVer6DAOIF)dataAccessCtrlObject_.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupCd);
			// Same pattern as checkExistDocmFolder, for bulletin class codes.
			blnResult_ = daoIf_.selectIspntcmBulletinClsExist(_strBulletinClsCd);

		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
		} finally {
			if (dataAccessCtrlObject_ != null) {
				dataAccessCtrlObject_.release();
			}
		}
		return blnResult_;
	}
}
