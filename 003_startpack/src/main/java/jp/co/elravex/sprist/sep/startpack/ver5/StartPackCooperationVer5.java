/*
 * Implements StartPackCooperationIF against ISP Ver5 data. It inserts bulletin and document
 * records together with their article and temporary file rows, writes attachment bytes to network
 * storage, and reads bulletin classes and document folders either as flat lists or as trees. Each
 * database method gets its own DataAccessController, looks up the DAO by DAO_APPLICATION_ID,
 * DAO_KEY and the login group code given to the constructor, and releases the controller in
 * finally. Failures are logged through SepLogCom under the method name and rethrown as
 * SystemException with the cause chained. Two private helpers turn depth-ordered class rows into
 * slash-joined names or nested Hashtable nodes.
 */
package jp.co.elravex.sprist.sep.startpack.ver5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;

import jp.co.intra_mart.foundation.service.client.information.Identifier;
import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperationBulletinEntryResult;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperationDocumentEntryResult;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperationIF;
import jp.co.elravex.sprist.sep.startpack.ver5.comobject.IspdocmDocumentDAOObject;
import jp.co.elravex.sprist.sep.startpack.ver5.comobject.IspdocmFolderInclusionDAOObject;
import jp.co.elravex.sprist.sep.startpack.ver5.comobject.IspdocmWkfFlagDAOObject;
import jp.co.elravex.sprist.sep.startpack.ver5.comobject.IspntctBulletinInfoDAOObject;
import jp.co.elravex.sprist.sep.startpack.ver5.comobject.IsptFileDAOObject;
import jp.co.elravex.sprist.sep.startpack.ver5.dao.StartPackClsDAOObject;
import jp.co.elravex.sprist.sep.startpack.ver5.dao.StartPackCooperationVer5DAOIF;

/**
 * ISP Ver5 と連携する立上パックの 関数インターフェースクラスです。
 */
public class StartPackCooperationVer5 implements StartPackCooperationIF {
	/** DAOのApplicationID */
	private final static String DAO_APPLICATION_ID = "sep_startpack";

	/** DAOのKEY */
	private final static String DAO_KEY = "StartPackCooperationVer5DAO";

	/** ログイングループコード */
    private String strLoginGroupCd;

	/**
	 * コンストラクタです。
	 * @param _strLoginGroupCd ログイングループコード
	 */
	public StartPackCooperationVer5(String _strLoginGroupCd) {
		// The group code is kept for the life of the object. Every DAO lookup passes it as the
		// third argument of getDAO, and both save methods put it into the storage path, so one
		// instance serves one login group.
		strLoginGroupCd = _strLoginGroupCd;
	}

	/**
	 * 掲示板情報およびファイル入力情報を追加します。
	 * @param _strBulletinClsCd 掲示物区分コード
	 * @param _strTitle 表題
	 * @param _strContents 内容
	 * @param _aryAttachFileName 添付ファイル名一覧
	 * @param _strLoginUserCd ログインユーザコード
	 * @param _strLoginUserName ログインユーザ名
	 * @param _strSysDate 現在日付
	 * @return 掲示板情報entryBulletinInfo実行結果格納用のDTO
	 * @throws SystemException 掲示板追加に失敗した場合
	 */
	public StartPackCooperationBulletinEntryResult entryBulletinInfo(
			String _strBulletinClsCd,
			String _strTitle,
			String _strContents,
			ArrayList _aryAttachFileName,
			String _strLoginUserCd,
			String _strLoginUserName,
			String _strSysDate
			) throws SystemException {

		// Fully qualified class name plus method name, used only as the log key when an exception
		// is logged.
		String strMethodName_ = this.getClass().getName() + ".entryBulletinInfo";

		StartPackCooperationBulletinEntryResult entryResult_ = null;
		DataAccessController dataAccessCtrlObject_ = null;
		StartPackCooperationVer5DAOIF daoIf_ = null;
		IspntctBulletinInfoDAOObject bulletinDaoObject_ = null;
		IsptFileDAOObject isptFileDaoObject_ = null;
		Identifier ident_ = null;
		String strBulletinInfoCd_ = null;
		String strArticleCd_ = null;
		String strFileCd_ = null;
		String strPhysicalFileName_ = null;

		try {
		    // The result and both lists are created before any database work. On success the lists
		    // are therefore non-null, and they stay empty when no attachments are given.
		    entryResult_ = new StartPackCooperationBulletinEntryResult();
		    entryResult_.aryPhysicalFileName = new ArrayList();
		    entryResult_.aryFileCd = new ArrayList();
		    //識別子生成IDを取得
            ident_ = new Identifier();
			//DAOインスタンスを取得
            dataAccessCtrlObject_ = DataManager.getDataManager().getDataAccessController();
		    // The DAO is looked up on every call using the login group code. The controller
		    // obtained here must be released, and the finally block does this even when getDAO or
		    // a later insert fails.
		    daoIf_ = (StartPackCooperationVer5DAOIF)dataAccessCtrlObject_.getDAO(DAO_APPLICATION_ID,DAO_KEY, strLoginGroupCd);

		    // Two separate values are taken from the identifier generator. One becomes the
		    // bulletin info code; the other becomes the article code that ties the bulletin row,
		    // the article master row and every file row together.
		    strBulletinInfoCd_ = ident_.get();
		    strArticleCd_ = ident_.get();

		    //掲示板情報を挿入
		    bulletinDaoObject_ = new IspntctBulletinInfoDAOObject();
		    bulletinDaoObject_.strBULLETIN_INFO_CD = strBulletinInfoCd_;
		    bulletinDaoObject_.strBULLETIN_CLS_CD = _strBulletinClsCd;
		    // The thread code is the bulletin's own code and the parent code is null, so the new
		    // bulletin is stored as the first article of its own thread rather than as a reply.
		    bulletinDaoObject_.strTHREAD_CD = strBulletinInfoCd_;
		    bulletinDaoObject_.strARTICLE_CD = strArticleCd_;
		    bulletinDaoObject_.strPARENT_CD = null;
		    bulletinDaoObject_.strTITLE = _strTitle;
		    bulletinDaoObject_.strCONTENTS = _strContents;
		    bulletinDaoObject_.strINSERT_USER_CD = _strLoginUserCd;
		    bulletinDaoObject_.strINSERT_USER_NAME = _strLoginUserName;
		    bulletinDaoObject_.strINSERT_DATE = _strSysDate;
		    bulletinDaoObject_.strRECORD_USER_CD = _strLoginUserCd;
		    bulletinDaoObject_.strRECORD_USER_NAME = _strLoginUserName;
		    bulletinDaoObject_.strRECORD_DATE = _strSysDate;
		    daoIf_.insertIspntctBulletinInfo(bulletinDaoObject_);
		    //記事マスタを挿入
		    daoIf_.insertIsptArticle(strArticleCd_,DataGetCom.getMessage("sprist.sep.entry_article_ex_isp_bulletin",null,null));
		    //ファイル一時テーブルを挿入
		    if (_aryAttachFileName != null) {
		        // Attachment names are handled in list order. For each name, two more identifiers
		        // become the file code and the physical file name, and the name the caller
		        // supplied is kept only as the logical file name. A null list skips the loop, and
		        // an empty list inserts no file rows.
		        for (int i = 0; i < _aryAttachFileName.size(); i++) {
				    strFileCd_ = ident_.get();
				    strPhysicalFileName_ = ident_.get();
				    isptFileDaoObject_ = new IsptFileDAOObject();
				    isptFileDaoObject_.strFILE_CD = strFileCd_;
				    isptFileDaoObject_.strARTICLE_CD = strArticleCd_;
				    isptFileDaoObject_.strPHYSICAL_FILE_NAME = strPhysicalFileName_;
				    // Elements must be Strings. Any other element type throws ClassCastException,
				    // which the catch block logs and rethrows as SystemException.
				    isptFileDaoObject_.strLOGICAL_FILE_NAME = (String)_aryAttachFileName.get(i);
				    isptFileDaoObject_.strINSERT_USER_CD = _strLoginUserCd;
				    isptFileDaoObject_.strINSERT_USER_NAME = _strLoginUserName;
				    isptFileDaoObject_.strINSERT_DATE = _strSysDate;
				    isptFileDaoObject_.strNOTES = null;
				    isptFileDaoObject_.strRECORD_USER_CD = _strLoginUserCd;
				    isptFileDaoObject_.strRECORD_USER_NAME = _strLoginUserName;
				    isptFileDaoObject_.strRECORD_DATE = _strSysDate;
				    daoIf_.insertIsptFile(isptFileDaoObject_);
				    // Both result lists grow in the same iteration, so index i of aryFileCd, index
				    // i of aryPhysicalFileName and index i of the input names describe the same
				    // attachment. For example, names [a.txt, b.pdf] give two file codes and two
				    // physical names in that order.
				    entryResult_.aryFileCd.add(strFileCd_);
				    entryResult_.aryPhysicalFileName.add(strPhysicalFileName_);
		        }
		    }
            // The bulletin code is set only after every insert has returned. On failure no result
            // object reaches the caller at all.
            entryResult_.strBulletinInfoCd = strBulletinInfoCd_;

		} catch(Exception e) {

		    //例外情報をログに出力
            SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(),
                    new StringBuilder().append("_strBulletinClsCd = ").append(_strBulletinClsCd).
                    append(",_strTitle = ").append(_strTitle).append(",_strContents = ").append(_strContents).
                    append(",_strLoginUserCd = ").append(_strLoginUserCd).
                    append(",_strLoginUserName = ").append(_strLoginUserName).append(",_strSysDate = ").append(_strSysDate).toString());
            // The original exception stays as the cause and its message is reused. The logged
            // detail lists every argument except the attachment list.
            throw new SystemException(e.getMessage(), e);
		} finally {
            //データアクセスコントローラを解除する
		    if (dataAccessCtrlObject_ != null) {
		        // Releasing in finally returns the controller on both the normal and the exception
		        // path. The null check covers a failure that happens before the controller was
		        // obtained.
		        dataAccessCtrlObject_.release();
		    }
		}
	    return entryResult_;
	}

	/**
	 * 文章および文章テーブルを追加します。
	 * @param _strFolderCd フォルダコード
	 * @param _strDocumentName 文章名
	 * @param _strNotes 備考
	 * @param _aryAttachFileName 添付ファイル名一覧
	 * @param _strLoginUserCd ログインユーザコード
	 * @param _strLoginUserName ログインユーザ名
	 * @param _strSysDate 現在日付
	 * @return 文章entryDocument実行結果格納用のDTO
	 * @throws SystemException 文章追加に失敗した場合
	 */
	public StartPackCooperationDocumentEntryResult entryDocument(
			String _strFolderCd,
			String _strDocumentName,
			String _strNotes,
			ArrayList _aryAttachFileName,
			String _strLoginUserCd,
			String _strLoginUserName,
			String _strSysDate
			) throws SystemException {

        String strMethodName_ = this.getClass().getName() + ".entryDocument";

		StartPackCooperationDocumentEntryResult entryResult_ = null;
        DataAccessController dataAccessCtrlObject_ = null;
        StartPackCooperationVer5DAOIF daoIf_ = null;
        IspdocmDocumentDAOObject daoObject_ = null;
        String strDocmFolderWkfFlag_ = null;
        IspdocmWkfFlagDAOObject wkfFlagDaoObject_ = null;
        IsptFileDAOObject isptFileDaoObject_ = null;
        Identifier ident_ = null;
        String strDocumentCd_ = null;
        String strArticleCd_ = null;
        String strFileCd_ = null;
        String strPhysicalFileName_ = null;

        try {

            entryResult_ = new StartPackCooperationDocumentEntryResult();
            entryResult_.aryPhysicalFileName = new ArrayList();
            entryResult_.aryFileCd = new ArrayList();
		    //識別子生成IDを取得
            ident_ = new Identifier();
		    //DAOインスタンスを取得
            dataAccessCtrlObject_ = DataManager.getDataManager().getDataAccessController();
            daoIf_ = (StartPackCooperationVer5DAOIF)dataAccessCtrlObject_.getDAO(DAO_APPLICATION_ID,DAO_KEY, strLoginGroupCd);

		    //識別子生成
		    strDocumentCd_ = ident_.get();
		    // As in entryBulletinInfo, the document code and the article code come from two
		    // separate generator calls. The article code links the document row, the article
		    // master row and the file rows.
		    strArticleCd_ = ident_.get();
		    //文章を挿入
		    daoObject_ = new IspdocmDocumentDAOObject();
		    daoObject_.strDOCUMENT_CD = strDocumentCd_;
		    daoObject_.strARTICLE_CD = strArticleCd_;
		    daoObject_.strFOLDER_CD = _strFolderCd;
		    daoObject_.strDOCUMENT_NAME = _strDocumentName;
		    // The three free string columns and the sort key are left null for documents created
		    // here.
		    daoObject_.strSTR1 = null;
		    daoObject_.strSTR2 = null;
		    daoObject_.strSTR3 = null;
		    daoObject_.strNOTES = _strNotes;
		    daoObject_.bdecSORT_KEY = null;
		    daoObject_.strINSERT_USER_CD = _strLoginUserCd;
		    daoObject_.strINSERT_USER_NAME = _strLoginUserName;
		    daoObject_.strINSERT_DATE = _strSysDate;
		    daoObject_.strRECORD_USER_CD = _strLoginUserCd;
		    daoObject_.strRECORD_USER_NAME = _strLoginUserName;
		    daoObject_.strRECORD_DATE = _strSysDate;
		    // The exist flag is fixed at "1" for every document this method inserts.
		    daoObject_.strEXIST_FLAG = "1";
		    daoIf_.insertIspdocmDocument(daoObject_);
		    //記事マスタを挿入
		    daoIf_.insertIsptArticle(strArticleCd_,DataGetCom.getMessage("sprist.sep.entry_article_ex_isp_docment",null,null));

		    //文章ワークフローフラグマスタを挿入
		    strDocmFolderWkfFlag_ = daoIf_.selectDocmFolderWkfFlag(_strFolderCd);
		    // A workflow flag row is added only when the folder's workflow flag equals "01". Any
		    // other value, including a null from the select, adds nothing, and putting the literal
		    // first means a null flag cannot cause a NullPointerException.
		    if ("01".equals(strDocmFolderWkfFlag_)) {
		        wkfFlagDaoObject_ = new IspdocmWkfFlagDAOObject();
		        wkfFlagDaoObject_.strDOCUMENT_CD = strDocumentCd_;
		        // The inserted workflow row always has flag "0", parameter code "0" and operate
		        // type "new".
		        wkfFlagDaoObject_.strFLAG = "0";
		        //ワークフロー入力のパラメータ
		        wkfFlagDaoObject_.strPARAMETER_CD = "0";
		        wkfFlagDaoObject_.strOPERATE_TYPE = "new";
		        daoIf_.insertIspDocmWkfFlag(wkfFlagDaoObject_);
		    }

		    //ファイル一時テーブルを挿入
		    if (_aryAttachFileName != null) {
		        // Attachments are handled exactly as in entryBulletinInfo. Each name gets a
		        // generated file code and physical name, a file row pointing at this document's
		        // article code is inserted, and both values are appended to the result lists in
		        // input order.
		        for (int i = 0; i < _aryAttachFileName.size(); i++) {
				    strFileCd_ = ident_.get();
				    strPhysicalFileName_ = ident_.get();
				    isptFileDaoObject_ = new IsptFileDAOObject();
				    isptFileDaoObject_.strFILE_CD = strFileCd_;
				    isptFileDaoObject_.strARTICLE_CD = strArticleCd_;
				    isptFileDaoObject_.strPHYSICAL_FILE_NAME = strPhysicalFileName_;
				    isptFileDaoObject_.strLOGICAL_FILE_NAME = (String)_aryAttachFileName.get(i);
				    isptFileDaoObject_.strINSERT_USER_CD = _strLoginUserCd;
				    isptFileDaoObject_.strINSERT_USER_NAME = _strLoginUserName;
				    isptFileDaoObject_.strINSERT_DATE = _strSysDate;
				    isptFileDaoObject_.strNOTES = null;
				    isptFileDaoObject_.strRECORD_USER_CD = _strLoginUserCd;
				    isptFileDaoObject_.strRECORD_USER_NAME = _strLoginUserName;
				    isptFileDaoObject_.strRECORD_DATE = _strSysDate;
				    daoIf_.insertIsptFile(isptFileDaoObject_);
				    entryResult_.aryFileCd.add(strFileCd_);
				    entryResult_.aryPhysicalFileName.add(strPhysicalFileName_);
		        }
		    }
            // The document code is filled in last, after the workflow check and all file inserts
            // have succeeded.
            entryResult_.strDocumentCd = strDocumentCd_;

		} catch(Exception e) {
		    //例外情報をログに出力
            SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(),
                    new StringBuilder().append(",_strFolderCd = ").append(_strFolderCd).
                    append(",_strDocumentName = ").append(_strDocumentName).append(",_strNotes = ").append(_strNotes).
                    append(",_strLoginUserCd = ").append(_strLoginUserCd).
                    append(",_strLoginUserName = ").append(_strLoginUserName).append(",_strSysDate = ").append(_strSysDate).toString());
            // The logged detail starts with a leading comma and leaves out the attachment list.
            // The cause is chained into the SystemException.
            throw new SystemException(e.getMessage(), e);
		} finally {
            //データアクセスコントローラを解除する
		    if (dataAccessCtrlObject_ != null) {
		        dataAccessCtrlObject_.release();
		    }
		}
	    return entryResult_;
	}

	/**
	 * フォルダ包含関係の包含される親フォルダコード一覧を検索します。
	 * @param _strFolderCd 新規登録フォルダ
	 * @return 親フォルダコード一覧
	 * @throws SystemException フォルダ包含関係の包含される親フォルダコード一覧取得に失敗した場合
	 */
	public String[] getIspdocmFolderInclusionParentFolderCd(
			String _strFolderCd
			) throws SystemException {

		String strMethodName_ = this.getClass().getName() + ".getIspdocmFolderInclusionParentFolderCd";

		DataAccessController dataAccessCtrlObject_ = null;
		StartPackCooperationVer5DAOIF daoIf_ = null;
		IspdocmFolderInclusionDAOObject[] daoObjectList_ = null;
		String[] strParentFolderCd_ = null;

		try {

			//DAOインスタンスを取得
            dataAccessCtrlObject_ = DataManager.getDataManager().getDataAccessController();
		    daoIf_ = (StartPackCooperationVer5DAOIF)dataAccessCtrlObject_.getDAO(DAO_APPLICATION_ID,DAO_KEY, strLoginGroupCd);
		    //文章テーブルの包含される親フォルダコード一覧を取得
		    daoObjectList_ = daoIf_.selectIspdocmFolderInclusion(_strFolderCd);

		    // The array has one slot per inclusion row and keeps the DAO's row order.
		    // saveDocumentAttachedFile relies on that order when it joins the codes into a
		    // directory path. No rows give an empty array, not null.
		    strParentFolderCd_ = new String[daoObjectList_.length];
		    for (int i = 0; i < daoObjectList_.length; i++) {
		        strParentFolderCd_[i] = daoObjectList_[i].strPARENT_FOLDER_CD;
		    }
		} catch(Exception e) {

		    //例外情報をログに出力
            SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(),
                    new StringBuilder().append("_strFolderCd = ").append(_strFolderCd).toString());
            // Failures are logged with the folder code as detail and then wrapped in
            // SystemException.
            throw new SystemException(e.getMessage(), e);
		} finally {
            //データアクセスコントローラを解除する
		    if (dataAccessCtrlObject_ != null) {
		        dataAccessCtrlObject_.release();
		    }
		}

		return strParentFolderCd_;
	}

	/**
	 * 掲示板添付ファイルを保存します。
	 * @param _strBullentinBoardClsCd 掲示板区分コード
	 * @param _strBullentinInfoCd 掲示板情報管理コード
	 * @param _strFileCd ファイルコード
	 * @param _strPhysicalFileName 物理ファイル名
	 * @param _byteFile 保存ファイル情報
	 * @throws SystemException ファイル保存に失敗した場合
	 */
	public void saveBullentinAttachedFile(
			String _strBullentinBoardClsCd,
			String _strBullentinInfoCd,
			String _strFileCd,
			String _strPhysicalFileName,
			byte[] _byteFile
			) throws SystemException {

	    String strMethodName_ = this.getClass().getName() + ".saveBullentinAttachedFile";

		StringBuffer strFilePath_ = null;
		NetworkFileCom fileCom_ = null;
		NetworkDirCom dirCom_ = null;

		try {
			// The directory path is built from two configured message values, with the login group
			// code between them and the bulletin class code at the end. For example, base B, group
			// G, bulletin part P and class C give the directory B+G+P+C, and the file goes to that
			// directory plus "/" plus the physical file name.
			strFilePath_ = new StringBuffer();

			strFilePath_.append(DataGetCom.getMessage("sprist.sep.folder_storage_ex_isp_ver5",null,null));
			strFilePath_.append(strLoginGroupCd);
			strFilePath_.append(DataGetCom.getMessage("sprist.sep.folder_storage_ex_isp_bulletin_ver5",null,null));
			strFilePath_.append(_strBullentinBoardClsCd);

			dirCom_ = new NetworkDirCom(strFilePath_.toString());
			// The directory is created before the path is extended with the file name, so the file
			// is written into a directory that already exists.
			dirCom_.makeDirectory();

			// A separator is needed here because the directory path ends with the class code, not
			// with a slash.
			strFilePath_.append("/");
			strFilePath_.append(_strPhysicalFileName);

			fileCom_ = new NetworkFileCom(strFilePath_.toString());
			// The bytes are written and the file is then closed. A failure in either step goes to
			// the catch block.
			fileCom_.saveFile(_byteFile);
			fileCom_.closeFile();
		} catch(Exception e) {
		    //例外情報をログに出力
            SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(),
            		"");
            // Only the method name and the message are logged, with an empty detail string, before
            // wrapping in SystemException.
            throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * 文章添付ファイルを保存します。
	 * @param _strDocumentCd 文章コード
	 * @param _strFolderCd フォルダコード
	 * @param _strFileCd ファイルコード
	 * @param _strPhysicalFileName 物理ファイル名
	 * @param _byteFile 保存ファイル情報
	 * @throws SystemException ファイル保存に失敗した場合
	 */
	public void saveDocumentAttachedFile(
			String _strDocumentCd,
			String _strFolderCd,
			String _strFileCd,
			String _strPhysicalFileName,
			byte[] _byteFile
			) throws SystemException {

	    String strMethodName_ = this.getClass().getName() + ".saveDocumentAttachedFile";

		StringBuffer strFilePath_ = null;
		NetworkFileCom fileCom_ = null;
		NetworkDirCom dirCom_ = null;
		String[] strParentFolderCd_ = null;

		try {
		    // The parent folder codes come from a separate call that gets and releases its own
		    // DataAccessController. If that call fails, its exception is logged there and then
		    // logged again here when the rethrown SystemException is caught.
		    strParentFolderCd_ = getIspdocmFolderInclusionParentFolderCd(_strFolderCd);

			strFilePath_ = new StringBuffer();
			// The base path joins the configured storage root, the login group code and the
			// configured document part, with no separator added between them.
			strFilePath_.append(DataGetCom.getMessage("sprist.sep.folder_storage_ex_isp_ver5",null,null) + strLoginGroupCd
								+ DataGetCom.getMessage("sprist.sep.folder_storage_ex_isp_docment_ver5",null,null));
			//親フォルダコードを順に連結して保存先フォルダパスを作成
			for (int i = 0; i < strParentFolderCd_.length; i++) {
			    // Each parent code is followed by "/", so the path ends in a slash before the file
			    // name. For example, parents [F1, F2] give root+group+docpart+F1/F2/ and then the
			    // physical name. With no parents, the file is placed directly after the document
			    // part.
			    strFilePath_.append(strParentFolderCd_[i] + "/");
			}

			dirCom_ = new NetworkDirCom(strFilePath_.toString());
			// The directory is created from the path of parent folders before the physical file
			// name is appended and the bytes are saved.
			dirCom_.makeDirectory();

			strFilePath_.append(_strPhysicalFileName);

			fileCom_ = new NetworkFileCom(strFilePath_.toString());
			fileCom_.saveFile(_byteFile);
			fileCom_.closeFile();
		} catch(Exception e) {
		    //例外情報をログに出力
            SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(),
            		"");
            throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * 掲示板区分リストを取得します。
	 * @return 掲示板区分リスト
	 * @throws SystemException 掲示板区分リスト取得に失敗した場合
	 */
	public ArrayList getBulletinClsDiv() throws SystemException {

	    String strMethodName_ = this.getClass().getName() + ".getBulletinClsDiv";

	    DataAccessController dataAccessCtrlObject_ = null;
	    StartPackCooperationVer5DAOIF daoIf_ = null;
	    StartPackClsDAOObject[] daoObject_ = null;
		ArrayList resultList_ = null;
		Hashtable resultLine_ = null;

	    try {
			//DAOインスタンスを取得
            dataAccessCtrlObject_ =
                DataManager.getDataManager().getDataAccessController();
            daoIf_ = (StartPackCooperationVer5DAOIF)dataAccessCtrlObject_.getDAO(
                DAO_APPLICATION_ID,DAO_KEY, strLoginGroupCd);

			//掲示板区分一覧を取得
			daoObject_ = daoIf_.selectIspntcmBulletinCls();
			//取得データを画面で要求している形（抜け階層あり、親子直結）に加工
			daoObject_ = getStartPackListData(daoObject_);
			// The list is created even when the helper returns null, so callers get an empty list
			// rather than null.
			resultList_ = new ArrayList();

			if (daoObject_ != null){
				for (int i = 0 ; i < daoObject_.length ; i++){
					// Each non-null row becomes a Hashtable. Key "divCode" holds the row's code
					// and key "divName" holds the slash-joined name built by getStartPackListData;
					// both pass through DataUtil.toString.
					if (daoObject_[i] != null){
						resultLine_ = new Hashtable();
						resultLine_.put("divCode",DataUtil.toString(daoObject_[i].strCd));
						resultLine_.put("divName",DataUtil.toString(daoObject_[i].strName));
						resultList_.add(resultLine_);

					}
				}

			}

		} catch (Exception e) {
		    //例外情報をログに出力
			SepLogCom.getInstance().logExceptionInfo(strMethodName_,
					 e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);

		} finally {
            //データアクセスコントローラを解除する
		    if (dataAccessCtrlObject_ != null) {
		        dataAccessCtrlObject_.release();
		    }
		}
		return resultList_;

	}

	/**
	 * 掲示板区分の包含関係を取得します。
	 * @return 掲示板区分包含関係
	 * @throws SystemException 掲示板区分の包含関係取得に失敗した場合
	 */
	public ArrayList getBulletinClsInclusion() throws SystemException {

	    String strMethodName_ = this.getClass().getName() + ".getBulletinClsInclusion";

	    DataAccessController dataAccessCtrlObject_ = null;
	    StartPackCooperationVer5DAOIF daoIf_ = null;
	    StartPackClsDAOObject[] daoObject_ = null;
		ArrayList resultList_ = null;

	    // The same class rows that getBulletinClsDiv reads are shaped here into a tree by
	    // getStartPackListInclusion instead of being flattened. That helper returns an empty list
	    // for null input, so on success the result is never null.
	    try {
			//DAOインスタンスを取得
            dataAccessCtrlObject_ =
                DataManager.getDataManager().getDataAccessController();
            daoIf_ = (StartPackCooperationVer5DAOIF)dataAccessCtrlObject_.getDAO(
                DAO_APPLICATION_ID,DAO_KEY, strLoginGroupCd);

			//掲示板区分一覧を取得
			daoObject_ = daoIf_.selectIspntcmBulletinCls();
			//取得データを画面で要求している形（抜け階層あり、親子直結）に加工
			resultList_= getStartPackListInclusion(daoObject_);

	    } catch (Exception e) {
		    //例外情報をログに出力
			SepLogCom.getInstance().logExceptionInfo(strMethodName_,
					 e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);

	    } finally {
            //データアクセスコントローラを解除する
		    if (dataAccessCtrlObject_ != null) {
		        dataAccessCtrlObject_.release();
		    }
	    }
		return resultList_;

	}

	/**
	 * 文章管理フォルダ区分リストを取得します。
	 * @return 文章管理フォルダ区分リスト
	 * @throws SystemException 文章管理フォルダ区分リスト取得に失敗した場合
	 */
	public ArrayList getDocmFolderDiv(
			String _strUserCD
			) throws SystemException {

	    String strMethodName_ = this.getClass().getName() + ".getDocmFolderDiv";

	    DataAccessController dataAccessCtrlObject_ = null;
	    StartPackCooperationVer5DAOIF daoIf_ = null;
	    StartPackClsDAOObject[] daoObject_ = null;
		ArrayList resultList_ = null;
		Hashtable resultLine_ = null;

	    // Folder rows are selected for the given user code and flattened exactly as in
	    // getBulletinClsDiv, producing divCode and divName entries.
	    try {
			//DAOインスタンスを取得
            dataAccessCtrlObject_ =
                DataManager.getDataManager().getDataAccessController();
            daoIf_ = (StartPackCooperationVer5DAOIF)dataAccessCtrlObject_.getDAO(
                DAO_APPLICATION_ID,DAO_KEY, strLoginGroupCd);

			//文章管理フォルダを取得
            daoObject_ = daoIf_.selectIspdocmFolder(_strUserCD);

            //取得データを画面で要求している形（抜け階層あり、親子直結）に加工
			daoObject_ = getStartPackListData(daoObject_);
			resultList_ = new ArrayList();
			if (daoObject_ != null){
				for (int i = 0 ; i < daoObject_.length ; i++){
					if (daoObject_[i] != null){
						resultLine_ = new Hashtable();
						resultLine_.put("divCode",DataUtil.toString(daoObject_[i].strCd));
						resultLine_.put("divName",DataUtil.toString(daoObject_[i].strName));
						resultList_.add(resultLine_);
					}
				}
			}
	    } catch (Exception e) {
		    //例外情報をログに出力
			SepLogCom.getInstance().logExceptionInfo(strMethodName_,
					 e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);

	    } finally {
		    //データアクセスコントローラを解除する
		    if (dataAccessCtrlObject_ != null) {
		        dataAccessCtrlObject_.release();
		    }
	    }
		return resultList_;

	}

	/**
	 * 文章管理フォルダ包含関係を取得します。
	 * @return 文章管理フォルダ包含関係
	 * @throws SystemException 文章管理フォルダ包含関係取得に失敗した場合
	 */
	public ArrayList getDocmFolderInclusion(
			String _strUserCD
			) throws SystemException {

	    String strMethodName_ = this.getClass().getName() + ".getDocmFolderInclusion";

	    DataAccessController dataAccessCtrlObject_ = null;
	    StartPackCooperationVer5DAOIF daoIf_ = null;
	    StartPackClsDAOObject[] daoObject_ = null;
		ArrayList resultList_ = null;

	    // These are the same folder rows as in getDocmFolderDiv, turned into the childnode tree
	    // that getStartPackListInclusion builds.
	    try {
			//DAOインスタンスを取得
            dataAccessCtrlObject_ =
                DataManager.getDataManager().getDataAccessController();
            daoIf_ = (StartPackCooperationVer5DAOIF)dataAccessCtrlObject_.getDAO(
                DAO_APPLICATION_ID,DAO_KEY, strLoginGroupCd);

			//文章管理フォルダを取得
            daoObject_ = daoIf_.selectIspdocmFolder(_strUserCD);

			//取得データを画面で要求している形（抜け階層あり、親子直結）に加工
			resultList_= getStartPackListInclusion(daoObject_);

	    } catch (Exception e) {
		    //例外情報をログに出力
			SepLogCom.getInstance().logExceptionInfo(strMethodName_,
					 e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);

	    } finally {
            //データアクセスコントローラを解除する
		    if (dataAccessCtrlObject_ != null) {
		        dataAccessCtrlObject_.release();
		    }
		}
		return resultList_;

	}

	/**
	 * 階層順に並んだ区分一覧から、Depthが0の行ごとに名称を"/"区切りで連結した一覧を作成し、ソートして返します。
	 * @param _daoObjectList 区分一覧
	 * @return 加工後の区分一覧
	 */
	private StartPackClsDAOObject[] getStartPackListData(StartPackClsDAOObject[] _daoObjectList) {

	    StartPackClsDAOObject daoObject_ = null;
	    ArrayList aryDaoObject_ = null;
	    String strIndicateSort_ = "";
	    String strName_ = "";
	    String strGetDepth_ = "";

	    // Null input returns null, which the list-building callers check. An empty array yields an
	    // empty array.
	    if (_daoObjectList == null) {
		    return null;
		}

	    //取得Depth設定
	    strGetDepth_ = String.valueOf(0);

	    // Rows must arrive grouped, with each group's ancestor rows first and a depth "0" row
	    // closing the group. Names build up with "/" and depth strings build up with no separator
	    // until a depth "0" row is seen. That row's code is then emitted with the joined name and
	    // depth string, and both accumulators are reset.
	    aryDaoObject_ = new ArrayList();
	    for (int i = 0; i < _daoObjectList.length; i++) {

	        daoObject_ = _daoObjectList[i];

	        if (strName_.length() > 0) {
	            strName_ = strName_.concat("/");
	        }
		    strName_ = strName_.concat(_daoObjectList[i].strName);

		    // Every row needs a non-null strDepth, because the depth is concatenated and then
		    // compared with equals.
		    strIndicateSort_ = strIndicateSort_.concat(_daoObjectList[i].strDepth);

		    // For example, rows (A, depth 2), (B, depth 1), (C, depth 0, code c) produce one
		    // object with code c, name "A/B/C" and indicate sort "210". Rows after the last depth
		    // "0" row are never emitted.
		    if (_daoObjectList[i].strDepth.equals(strGetDepth_)) {
			    daoObject_ = new StartPackClsDAOObject();
			    daoObject_.strCd = _daoObjectList[i].strCd;
			    daoObject_.strName = strName_;
			    daoObject_.strIndicateSort = strIndicateSort_;
			    aryDaoObject_.add(daoObject_);
			    strName_ = "";
			    strIndicateSort_ = "";
		    }
	    }
	    aryDaoObject_.trimToSize();
	    // Collections.sort needs StartPackClsDAOObject to be Comparable, and the output follows
	    // its compareTo rather than the input order. getDocmFolderName and getBulletinClsName take
	    // element 0 of this sorted array.
	    Collections.sort(aryDaoObject_);
	    return (StartPackClsDAOObject[])aryDaoObject_.toArray(new StartPackClsDAOObject[aryDaoObject_.size()]);
	}

	/**
	 * 区分一覧から、"childnode"に子ノードを持つツリー構造のリストを作成します。
	 * @param _daoObjectList 区分一覧
	 * @return ツリー構造のリスト
	 */
	@SuppressWarnings("unchecked")
	private ArrayList getStartPackListInclusion(StartPackClsDAOObject[] _daoObjectList) {

	    Hashtable hash_ = null;
	    Hashtable parent_ = null;

	    String strFullName_ = null;
	    ArrayList root_ = null;
	    ArrayList aryChild_ = null;

	    root_ = new ArrayList();

	    // Null input gives an empty root list, never null.
	    if (_daoObjectList == null) {
	        return root_;
	    }

	    // parent_ is the node that the next nonzero-depth row hangs under. strFullName_ collects
	    // the names seen since the last depth "0" row. Both are reset when a group closes.
	    parent_ = null;
	    strFullName_ = "";

	    for (int i = 0; i < _daoObjectList.length; i++) {
	        if (!DataUtil.isNull(strFullName_)) {
	            strFullName_ += "/";
	        }
	        strFullName_ += _daoObjectList[i].strName;
	        // A nonzero depth marks an ancestor row. Its node is looked up by code among the
	        // current level's children, reused if found and created otherwise, and then becomes
	        // the parent for the next row.
	        if (!_daoObjectList[i].strDepth.equals("0")) {

	            hash_ = null;

	            if (parent_ == null) {
	                //初回処理
	                aryChild_ = root_;
	            } else {
	                //２回目以降処理
	                aryChild_ = (ArrayList)parent_.get("childnode");
	            }

	            //親階層の子ノードのコードに、これから作成するハッシュノードのコードが存在する場合、追加行為は不要
	            for (int j = 0; j < aryChild_.size(); j++) {
	                hash_ = (Hashtable)aryChild_.get(j);
	                // Nodes are matched on the row's strParentCd, which is also stored as "cd". A
	                // match reuses the existing node and keeps its first name and fullname. For
	                // example, groups (X depth 1 parent p1, Y depth 0 parent p2) and then (X depth
	                // 1 parent p1, Z depth 0 parent p3) give one root node p1 with children p2
	                // "X/Y" and p3 "X/Z".
	                if (hash_.get("cd").equals(_daoObjectList[i].strParentCd)) {
	                    break;
	                }
	                hash_ = null;
	            }

	            if (hash_ == null) {
	                hash_ = new Hashtable();
	                hash_.put("cd", _daoObjectList[i].strParentCd);
	                hash_.put("name", _daoObjectList[i].strName);
	                hash_.put("fullname", strFullName_);
	                hash_.put("childnode", new ArrayList());

	                // select_enable is true only when strKindFlg is exactly "0". A flag that
	                // DataUtil.isNull accepts, or any other value, gives false.
	                if (DataUtil.isNull(_daoObjectList[i].strKindFlg) || !_daoObjectList[i].strKindFlg.equals("0")) {
	                    //普通のフォルダのSelect_enableノードがfalse
	                    hash_.put("select_enable", new Boolean(false));
	                }else {
	                    //新フォルダのSelect_enableノードがtrue
	                    hash_.put("select_enable", new Boolean(true));
	                }

	                // A newly created node goes at the root when no parent has been set in this
	                // group. Otherwise it goes into the current parent's childnode list.
	                if (parent_ == null) {
	                    root_.add(hash_);
	                } else {
	                    ((ArrayList)parent_.get("childnode")).add(hash_);
	                }
	             }
	            //ツリーを下っていくために、ひとつ下のノードを親として代入する
	            parent_ = hash_;

		    } else {
	            // A depth "0" row always creates a new node without checking for duplicates. The
	            // node is attached under the current parent or at the root, and the row closes the
	            // group.
	            hash_ = new Hashtable();
	            hash_.put("cd", _daoObjectList[i].strParentCd);
	            hash_.put("name", _daoObjectList[i].strName);
	            hash_.put("fullname", strFullName_);
	            hash_.put("childnode", new ArrayList());

 	            if (DataUtil.isNull(_daoObjectList[i].strKindFlg) || !_daoObjectList[i].strKindFlg.equals("0")) {
		            //普通のフォルダのSelect_enableノードがfalse
		            hash_.put("select_enable", new Boolean(false));
	            }else {
	                //新フォルダのSelect_enableノードがtrue
		            hash_.put("select_enable", new Boolean(true));
		        }
	            if (parent_ == null) {
	                root_.add(hash_);
	            } else {
	                ((ArrayList)parent_.get("childnode")).add(hash_);
	            }
	            //親とフルネームをリセットする
	            parent_ = null;
	            // Resetting the parent and the full name makes the next row start a new group at
	            // root level.
	            strFullName_ = "";
		    }
	    }

		return root_;

	}


	/**
	 * フォルダコードからフォルダ名を取得します。
	 * @param _strFolderCd フォルダコード
	 * @return フォルダ名
	 * @throws SystemException フォルダコードからフォルダ名取得に失敗した場合
	 */
	public String getDocmFolderName(String _strFolderCd) throws SystemException {

	    String strMethodName_ = this.getClass().getName() + ".getDocmFolderName";

	    DataAccessController dataAccessCtrlObject_ = null;
	    StartPackCooperationVer5DAOIF daoIf_ = null;
	    StartPackClsDAOObject[] daoObject_ = null;
	    String strResult_ = "";

	    try {
			//DAOインスタンスを取得
            dataAccessCtrlObject_ =
                DataManager.getDataManager().getDataAccessController();
            daoIf_ = (StartPackCooperationVer5DAOIF)dataAccessCtrlObject_.getDAO(
                DAO_APPLICATION_ID,DAO_KEY, strLoginGroupCd);
	        //文章管理フォルダ名のみ取得
            daoObject_ = daoIf_.selectIspdocmFolderName(_strFolderCd);
            // The helper runs only for a non-empty DAO result. It joins each group into a
            // slash-separated name and sorts, so the returned name is the full path of the first
            // group after sorting.
            if (daoObject_.length != 0) {
                daoObject_ = getStartPackListData(daoObject_);
            }

            // No rows, or rows with no depth "0" row, return the initial empty string. Returning
            // from inside try still runs the finally block that releases the controller.
            if (daoObject_ == null || daoObject_.length == 0) {
                return strResult_;
            } else {
                strResult_ = daoObject_[0].strName;
            }
	    } catch (Exception e) {
	        // Any failure, including one inside the helper, is logged without detail and wrapped
	        // in SystemException.
	        SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
	    } finally {
            //データアクセスコントローラを解除する
	        if (dataAccessCtrlObject_ != null) {
	            dataAccessCtrlObject_.release();
	        }
	    }
	    return strResult_;
	}

	/**
	 * 掲示板区分コードから掲示板区分名を取得します。
	 * @param _strBulletinClsCd 掲示板区分コード
	 * @return 掲示板区分名
	 * @throws SystemException 掲示板区分コードから掲示板区分名取得に失敗した場合
	 */
	public String getBulletinClsName(String _strBulletinClsCd) throws SystemException {

	    String strMethodName_ = this.getClass().getName() + ".getBulletinClsName";

	    DataAccessController dataAccessCtrlObject_ = null;
	    StartPackCooperationVer5DAOIF daoIf_ = null;
	    StartPackClsDAOObject[] daoObject_ = null;
	    String strResult_ = "";

	    try {
			//DAOインスタンスを取得
            dataAccessCtrlObject_ =
                DataManager.getDataManager().getDataAccessController();
            daoIf_ = (StartPackCooperationVer5DAOIF)dataAccessCtrlObject_.getDAO(
                DAO_APPLICATION_ID,DAO_KEY, strLoginGroupCd);

	        //掲示板区分名のみ取得
            daoObject_ = daoIf_.selectIspntcmBulletinClsName(_strBulletinClsCd);
            // This works like getDocmFolderName but uses the bulletin class name query. It returns
            // an empty string when nothing qualifies, otherwise the first joined name after
            // sorting.
            if (daoObject_.length != 0) {
                daoObject_ = getStartPackListData(daoObject_);
            }

            if (daoObject_ == null || daoObject_.length == 0) {
                return strResult_;
            } else {
                strResult_ = daoObject_[0].strName;
            }
	    } catch (Exception e) {
	        SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
	    } finally {
            //データアクセスコントローラを解除する
	        if (dataAccessCtrlObject_ != null) {
	            dataAccessCtrlObject_.release();
	        }
	    }
	    return strResult_;

	}

	/**
	 * 掲示板表題の桁数を取得します。
	 * @return 掲示板表題の桁数
	 * @throws SystemException 掲示板表題の桁数取得に失敗した場合
	 */
	public long getBulletinTitleLength() throws SystemException {

	    String strMethodName_ = this.getClass().getName() + ".getBulletinTitleLength";

	    DataGetCom getCom_ = null;
	    ParameterCom paramCom_ = null;
	    long lngResult_ = 0;

	    try {
	        getCom_ = new DataGetCom();
	        paramCom_ = new ParameterCom();
	        // The defined length of the title column of ispntct_bulletin_info is read from the
	        // database reported by ParameterCom.getGroupUseDB(). No DataAccessController is
	        // involved, so there is nothing to release.
	        lngResult_ = getCom_.getDBColumnLength(paramCom_.getGroupUseDB(),
	                                               "ispntct_bulletin_info", "title");
	    } catch (Exception e) {
	        SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
	    }

	    return lngResult_;

	}

	/**
	 * 掲示板内容の桁数を取得します。
	 * @return 掲示板内容の桁数
	 * @throws SystemException 掲示板内容の桁数取得に失敗した場合
	 */
	public long getBulletinContentsLength() throws SystemException {

	    String strMethodName_ = this.getClass().getName() + ".getBulletinContentsLength";

	    DataGetCom getCom_ = null;
	    ParameterCom paramCom_ = null;
	    long lngResult_ = 0;

	    try {
	        getCom_ = new DataGetCom();
	        paramCom_ = new ParameterCom();
	        // This is the same as getBulletinTitleLength except that the contents column is
	        // measured.
	        lngResult_ = getCom_.getDBColumnLength(paramCom_.getGroupUseDB(),
	                                               "ispntct_bulletin_info", "contents");
	    } catch (Exception e) {
	        SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
	    }

	    return lngResult_;

	}

	/**
	 * 指定のフォルダコードのフォルダが存在するか判断します。
	 * @param _strFolderCd フォルダコード
	 * @return フォルダの存在フラグ[true:あり,false:無し]
	 * @throws SystemException フォルダ存在チェックに失敗した場合
	 */
	public boolean checkExistDocmFolder(String _strFolderCd) throws SystemException {

	    String strMethodName_ = this.getClass().getName() + ".checkExistDocmFolder";

	    DataAccessController dataAccessCtrlObject_ = null;
	    StartPackCooperationVer5DAOIF daoIf_ = null;
	    boolean blnResult_ = false;

	    try {
			//DAOインスタンスを取得
            dataAccessCtrlObject_ =
                DataManager.getDataManager().getDataAccessController();
            daoIf_ = (StartPackCooperationVer5DAOIF)dataAccessCtrlObject_.getDAO(
                DAO_APPLICATION_ID,DAO_KEY, strLoginGroupCd);

	        // The boolean comes straight from the DAO query. On any failure a SystemException is
	        // thrown instead of a false result.
	        blnResult_ = daoIf_.selectIspdocmFolderExist(_strFolderCd);

	    } catch (Exception e) {
	        SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
	    } finally {
            //データアクセスコントローラを解除する
	        if (dataAccessCtrlObject_ != null) {
	            dataAccessCtrlObject_.release();
	        }
	    }
	    return blnResult_;
	}

	/**
	 * 掲示板区分マスタに対し、指定の掲示板区分コードが存在するか判断します。
	 * @param _strBulletinClsCd 掲示板区分コード
	 * @return 掲示板区分存在フラグ
	 * @throws SystemException 掲示板区分コード存在チェックに失敗した場合
	 */
	public boolean checkExistBulletinCls(String _strBulletinClsCd) throws SystemException {

	    String strMethodName_ = this.getClass().getName() + ".checkExistBulletinCls";

	    DataAccessController dataAccessCtrlObject_ = null;
	    StartPackCooperationVer5DAOIF daoIf_ = null;
	    boolean blnResult_ = false;

	    try {
			//DAOインスタンスを取得
            dataAccessCtrlObject_ =
                DataManager.getDataManager().getDataAccessController();
            daoIf_ = (StartPackCooperationVer5DAOIF)dataAccessCtrlObject_.getDAO(
                DAO_APPLICATION_ID,DAO_KEY, strLoginGroupCd);

	        // This follows the same pattern as checkExistDocmFolder but asks the bulletin class
	        // master for the code.
	        blnResult_ = daoIf_.selectIspntcmBulletinClsExist(_strBulletinClsCd);

	    } catch (Exception e) {
	        SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
	    } finally {
            //データアクセスコントローラを解除する
	        if (dataAccessCtrlObject_ != null) {
	            dataAccessCtrlObject_.release();
	        }
	    }
	    return blnResult_;

	}
}
