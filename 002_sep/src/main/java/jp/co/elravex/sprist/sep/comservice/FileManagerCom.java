/*
 * Manages one shared file kept in a network directory, optionally paired with a SEP_EX_FILE record
 * that maps a file code to a logical, user-facing name. Table use is switched on only when the
 * parameter sprist.sep.SEP_FILE_NAME_SAVE_DIV equals "02"; in that mode the file code is the
 * physical file name, otherwise it is empty and the logical name stands in for the physical one.
 * Each constructor fills the fields and then derives whichever of physical name, file code and
 * logical name is missing, in an order where the file code is always set before any table lookup.
 * saveFile, loadFile, existsFile and deleteFile all build the path through getFullPath. Every
 * database step takes a DataAccessController and releases it in finally.
 */
package jp.co.elravex.sprist.sep.comservice;

import jp.co.intra_mart.foundation.security.AccessSecurityManager;
import jp.co.intra_mart.foundation.service.client.information.Identifier;
import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepFileDAOObject;
import jp.co.elravex.sprist.sep.comservice.dao.FileManagerComDAOIF;

/**
 * <p>FileManagerCom：共有ファイル管理を行います。
 * 「SEP_EX_FILE」テーブルへのアクセスは全て「FileManagerComDAO」を経由します。
 * <ul>
 * <li><b>loadFile()</b>
 * <br>　共有ファイルネットワークディレクトリからファイルを読み込みます。
 * <br>　読み込んだバイナリデータは「getBytes()」より取り出しが可能です。
 * <li><b>saveFile()</b>
 * <br>　ファイルを保存するディレクトリを作成し、ファイルを保存します。
 * <br>　引数がtrue（引数なしはtrue）かつ「SEP_EX_FILE」を使用する設定の場合、レコードが存在しなければ新規登録します。
 * <br>　保存に失敗した場合はSystemExceptionが発生します。
 * <li><b>deleteFile()</b>
 * <br>　共有ファイルネットワークディレクトリからファイルを削除します。
 * <br>　引数がtrue（省略時はtrue）かつ「SEP_EX_FILE」を使用する設定の場合、「SEP_EX_FILE」のレコードを削除します。
 * <br>　サブディレクトリを指定した場合は、サブディレクトリに同名ファイルが存在しないときのみレコードを削除します。
 * <li><b>isUseFileCd()</b>
 * <br>　パラメータ設定をもとに「SEP_EX_FILE」テーブルを使用するか否かを返します。
 * </ul>
 */
public class FileManagerCom extends SepDAO {

	//定数：ApplicationID
	private static final String DAO_APPLICATION_ID = "sep_common";

	//定数:KEY
	private static final String DAO_KEY = "FileManagerComDAO";

	//メンバー変数
	//ログイングループID
	private String strLoginGroupId = getLoginGroupId();

	//ディレクトリパス
	private String strDirPath;
	//ファイル論理名
	private String strLogicalFileName;
	//ファイル物理名
	private String strPhysicalFileName;
	//ファイル識別コード
	private String strFileCd;
	//ファイルデータ
	private byte[] byteFileData;
	//入力されたユーザコード
	private String strUserCd;

	//【コンストラクタ】

	/**
	 * 論理ファイル名から物理ファイル名を決定するコンストラクタ
	 * (例　物理ファイル名を取得したい場合)
	 * @param pDirPath String ディレクトリパス
	 * @param pLogicalFileName String 論理ファイル名
	 * @param pFileData byte[] ファイルバイナリ
	 * @param pUserCd String 入力されたユーザコード
	 * @throws jp.co.intra_mart.framework.system.exception.SystemException
	 */
	public FileManagerCom(String pDirPath, String pLogicalFileName,
												byte[] pFileData, 
												String pUserCd)
												throws SystemException {

		//メンバー変数に代入
		strDirPath = pDirPath;
		strLogicalFileName = pLogicalFileName;
		//物理ファイル名を初期化
		strPhysicalFileName = "";
		strFileCd = "";
		byteFileData = pFileData;
		strUserCd = pUserCd;
		// The physical name was just cleared to "", so setPhysicalFileName always derives a new
		// one here; setFileCd must run afterwards because it copies strPhysicalFileName into
		// strFileCd.
		setPhysicalFileName();
		setFileCd();
	}

	/**
	 * 論理ファイル名・物理ファイル名・ファイルバイナリの取り扱いが可能なコンストラクタ
	 * @param pDirPath String ディレクトリパス
	 * @param pLogicalFileName String 論理ファイル名
	 * @param pPhysicalFileName String 物理ファイル名
	 * @param pFileData byte[] ファイルバイナリ
	 * @param pUserCd String 入力されたユーザコード
	 * @throws jp.co.intra_mart.framework.system.exception.SystemException
	 */
	public FileManagerCom(String pDirPath, String pLogicalFileName,
												String pPhysicalFileName, 
												byte[] pFileData,
												String pUserCd)
												throws SystemException {
		//メンバー変数に代入
		strDirPath = pDirPath;
		strLogicalFileName = pLogicalFileName;
		strPhysicalFileName = pPhysicalFileName;
		strFileCd = "";
		byteFileData = pFileData;
		strUserCd = pUserCd;
		// strFileCd has to be set before checkExistFileCd, because that lookup queries SEP_EX_FILE
		// by strFileCd rather than by the physical name.
		setFileCd();
		//「SEP_EX_FILE」に存在しない場合は物理ファイル名を採番し直す
		if(isUseFileCd() && !checkExistFileCd()){
			// setPhysicalFileName returns early when a name is already present, so the name is
			// cleared first to force a new Identifier value; setFileCd then repeats so the file
			// code matches the new name.
			strPhysicalFileName = "";
			setPhysicalFileName();
			setFileCd();
		}
	}

	/**
	 * 初期化コンストラクタ
	 * (例　物理ファイル名のみ決まっているが　論理ファイル名を取得したい場合)
	 * @param pDirPath String ディレクトリパス
	 * @param pPhysicalFileName String 物理ファイル名
	 * @param pUserCd String 入力されたユーザコード
	 * @throws jp.co.intra_mart.framework.system.exception.SystemException
	 */
	public FileManagerCom(String pDirPath, String pPhysicalFileName, String pUserCd)
												throws SystemException {
		//メンバー変数に代入
		strDirPath = pDirPath;
		//論理ファイル名を初期化
		strLogicalFileName = "";
		strPhysicalFileName = pPhysicalFileName;
		//初期化
		strFileCd = "";
		byteFileData = null;
		strUserCd = pUserCd;
		// setFileCd runs before setLogicalFileName because the logical name is looked up in
		// SEP_EX_FILE by strFileCd.
		setFileCd();
		setLogicalFileName();
	}

	/**
	 * 物理ファイル名・論理ファイル名を指定するコンストラクタ
	 * @param pDirPath String ディレクトリパス
	 * @param pPhysicalFileName String 物理ファイル名
	 * @param pLogicalFileName String 論理ファイル名
	 * @param pUserCd String 入力されたユーザコード
	 * @throws jp.co.intra_mart.framework.system.exception.SystemException
	 */
	public FileManagerCom(String pDirPath, String pPhysicalFileName,
												String pLogicalFileName, 
												String pUserCd)
			throws SystemException {
		//メンバー変数に代入
		strDirPath = pDirPath;
		strLogicalFileName = pLogicalFileName;
		strPhysicalFileName = pPhysicalFileName;
		//initialize
		strFileCd = "";
		byteFileData = null;
		strUserCd = pUserCd;
		setFileCd();
	}

	/**
	 * 物理ファイル名しか分からない場合のコンストラクタ
	 * @param pPhysicalFileName String 物理ファイル名
	 * @param pUserCd String 入力されたユーザコード
	 * @throws jp.co.intra_mart.framework.system.exception.SystemException
	 */
	public FileManagerCom(String pPhysicalFileName, String pUserCd)
												throws SystemException {
		//メンバー変数に代入
		strDirPath = "";
		// With an empty directory path, getFullPath yields "/" followed by the physical name, e.g.
		// "/abc".
		strLogicalFileName = "";
		strPhysicalFileName = pPhysicalFileName;
		//initialize
		strFileCd = "";
		byteFileData = null;
		strUserCd = pUserCd;
		setFileCd();
		setLogicalFileName();
	}

	//【getメソッド】

	/**
	 * 物理ファイル名を取得します。
	 * @return String 物理ファイル名
	 */
	public String getPhysicalFileName() {
		return strPhysicalFileName;
	}

	/**
	 * 論理ファイル名を取得します。
	 * (例　画面表示時等にユーザーがわかりやすいファイル名が取得できます)
	 * @return String 論理ファイル名
	 */
	public String getLogicalFileName() {
		return strLogicalFileName;
	}

	/**
	 * ログイングループIDを取得します。
	 * @return String ログイングループID
	 * @throws jp.co.intra_mart.framework.system.exception.SystemException
	 */
	public static String getLoginGroupId() throws SystemException {
		try {
			// Reads the login group from the current session; any failure is logged and rethrown
			// as SystemException, and the strLoginGroupId field initializer also calls this during
			// construction.
			return AccessSecurityManager.getInstance().getSessionInfo().getLoginGroup();
		} catch (Exception e) {
			//エラー処理
			SepLogCom objLogCom = SepLogCom.getInstance();
			objLogCom.logExceptionInfo("getLoginGroupId", e.getMessage(),
																null);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * 「SEP_EX_FILE」テーブルを使用するか否かをフラグで取得します。
	 * @return boolean true:使用する false:使用しない
	 * @throws jp.co.intra_mart.framework.system.exception.SystemException
	 */
	public static boolean isUseFileCd() throws SystemException {
		//パラメータ取得
		String strPrmVal = DataGetCom.getMessage("sprist.sep.SEP_FILE_NAME_SAVE_DIV", null, null);
		// Only the exact value "02" enables the table; any other value disables it. The parameter
		// is read again on every call, and the constructors call this several times.
		if (strPrmVal.equals("02")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * いづれかのコンストラクタにて呼び出され
	 * 「SEP_EX_FILE」を使用する場合はフィールド「strFileCd」に物理ファイル名を、使用しない場合は空文字を格納します。
	 * @throws jp.co.intra_mart.framework.system.exception.SystemException
	 */
	private void setFileCd() throws SystemException {
		// strFileCd mirrors strPhysicalFileName only in table mode, so this must be called again
		// whenever the physical name changes.
		if (isUseFileCd()){
			strFileCd = strPhysicalFileName;
		} else {
			strFileCd = "";
		}
	}

	/**
	 * いづれかのコンストラクタにて呼び出されメンバー変数の物理ファイル名（フィールド「strPhysicalFileName」）を設定します。
	 * （物理ファイル名が未設定の場合、「SEP_EX_FILE」を使用するならIdentifierで一意なファイル名を生成し、使用しないなら論理ファイル名を使用します）
	 * @throws jp.co.intra_mart.framework.system.exception.SystemException
	 */
	private void setPhysicalFileName() throws SystemException {
		//宣言
		String strMethodName = getClass().getName() + ".setPhysicalFileName";
		Identifier intIIG = null;
		try {
			//物理ファイル名に値が既存である場合、処理を実施しない
			if(!DataUtil.isNull(strPhysicalFileName)) return;

			//「SEP_EX_FILE」を使用する場合は一意なIDを採番
			if(isUseFileCd()){
				// In table mode the physical name is an Identifier-generated value, and the user's
				// file name survives only as strLOGICAL_FILE_NAME in SEP_EX_FILE.
				intIIG = new Identifier();
				strPhysicalFileName = intIIG.get();
			//使用しない場合は論理ファイル名で決定
			} else{
				// If the logical name is also empty, the physical name stays empty and getFullPath
				// ends in "/".
				strPhysicalFileName = strLogicalFileName;
			}
		} catch (SystemException e){
			throw e;
		} catch (Exception e) {
			//エラー処理
			SepLogCom objLogCom = SepLogCom.getInstance();
			objLogCom.logExceptionInfo(strMethodName,e.getMessage(),null);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * コンストラクタにて呼び出されメンバー変数の論理ファイル名を設定します。
	 * (例　物理ファイル名から論理ファイル名を取得する場合に使用)
	 * @throws jp.co.intra_mart.framework.system.exception.SystemException
	 */
	private void setLogicalFileName() throws SystemException{
		//宣言
		String strMethodName = getClass().getName() + ".setLogicalFileName";
		DataAccessController intDac = null;
		FileManagerComDAOIF daoFM = null;
		SepFileDAOObject oblSFDO = null;
		try {
        	//物理ファイル名がブランクの場合、処理を実施しない
        	if(DataUtil.isNull(strPhysicalFileName)){
        		// An empty physical name gives an empty logical name without any database access.
        		strLogicalFileName = "";
        		return;
        	}
        	//DAO生成
        	intDac = DataManager.getDataManager().getDataAccessController();
        	daoFM = (FileManagerComDAOIF) intDac.getDAO(DAO_APPLICATION_ID,
        												DAO_KEY, strLoginGroupId);
        	//物理ファイル名から論理ファイル名を取得
        	//取得可能な状態であるときのみ
			if(isUseFileCd()){
        		//DB検索
        		oblSFDO = daoFM.selectExFile(strFileCd);
        		// With no SEP_EX_FILE row for this code, the physical name is reused as the
        		// display name rather than leaving the logical name empty.
        		if(oblSFDO != null){
        			strLogicalFileName = oblSFDO.strLOGICAL_FILE_NAME;
        		} else {
        			strLogicalFileName = strPhysicalFileName;
        		}
			}else{
				//不可の時は物理ファイル名を論理ファイル名とする
				strLogicalFileName = strPhysicalFileName;
			}
		} catch (SystemException e){
			throw e;
		} catch (Exception e) {
			//エラー処理
			SepLogCom objLogCom = SepLogCom.getInstance();
			objLogCom.logExceptionInfo(strMethodName,e.getMessage(),null);
			throw new SystemException(e.getMessage(), e);
		} finally{
			//DAOを解放しておく
			if(intDac != null)   	intDac.release();
		}
	}

	//【主なメソッド】

	/**
	 * ディレクトリパスと物理ファイル名からフルパスを組み立てます。
	 * 物理ファイル名はディレクトリ区切りを含まない単一のファイル名である必要があります。
	 * @return String フルパス
	 * @throws jp.co.intra_mart.framework.system.exception.SystemException
	 */
	private String getFullPath() throws SystemException {
		String strName = strPhysicalFileName;
		// Rejects names that could leave strDirPath. For example, "abc" under "/share/a" gives
		// "/share/a/abc", while "../x" is refused because it contains '/'. A null name passes the
		// check and is concatenated as "null".
		if (strName != null
				&& (strName.indexOf('/') != -1
					|| strName.indexOf('\\') != -1
					|| strName.equals("..")
					|| strName.equals("."))) {
			throw new SystemException("Invalid file name: " + strName);
		}
		return strDirPath + "/" + strName;
	}

	/**
	 * 共有ファイルネットワークディレクトリを見に行き存在するか否かをboolean値で返します。
	 * @return boolean true:存在する false:存在しない
	 * @throws jp.co.intra_mart.framework.system.exception.SystemException
	 */
	public boolean existsFile() throws SystemException {
		//宣言
		String strMethodName = getClass().getName() + ".existsFile";
		NetworkFileCom objNFC = null;
		boolean returnResult = false;
		// Returns true only when the path exists and is not a directory, so a directory with the
		// file's name counts as missing.
		try {
			//フルパス
			objNFC = new NetworkFileCom(getFullPath());
			//結果確認
			returnResult = objNFC.existsFile() && !objNFC.isDirectory();
		} catch (Exception ex) {
			//エラー処理
			SepLogCom objLogCom = SepLogCom.getInstance();
			objLogCom.logExceptionInfo(strMethodName, ex.getMessage(), null);
			throw new SystemException(ex.getMessage(), ex);
		}
		return returnResult;
	}

	/**
	 * 共有ファイルネットワークディレクトリからファイルを読み込みます。失敗した場合はSystemExceptionを発生させます。
	 * @throws jp.co.intra_mart.framework.system.exception.SystemException
	 */
	public byte[] loadFile() throws SystemException {
		//宣言
		String strMethodName = getClass().getName() + ".loadFile";
		NetworkFileCom cls = null;
		try {
			cls = new NetworkFileCom(getFullPath());
			// The loaded bytes are kept in byteFileData, so later getBytes or getFileObject calls
			// return them without another read.
			byteFileData = cls.loadFile();
		} catch (Exception e) {
			//エラー処理
			SepLogCom objLogCom = SepLogCom.getInstance();
			objLogCom.logExceptionInfo(strMethodName, e.getMessage(), null);
			throw new SystemException(e.getMessage(), e);
		}
		return byteFileData;
	}



	/**
	 * ファイルバイナリデータを取得します。
	 * @return byte[] ファイルデータ（バイナリ）
	 */
	public byte[] getBytes() {
		return byteFileData;
	}

	/**
	 * ファイルバイナリデータをセットします。
	 * @param pFileData byte[] ファイルデータ（バイナリ）
	 */
	public void setBytes(byte[] pFileData) {
		byteFileData = pFileData;
	}

	/**
	 * ScmFileObjectにファイルデータをセットします。
	 * @return ScmFileObject
	 * @throws jp.co.intra_mart.framework.system.exception.SystemException
	 */
	public ScmFileObject getFileObject() throws SystemException {
		//宣言
		ScmFileObject cls = null;
		cls = new ScmFileObject();
		// The data is null for constructors that take no bytes unless loadFile or setBytes has
		// been called first.
		cls.setFileData(this.getBytes());
		cls.setFileName(this.getLogicalFileName());
		cls.setPhysicalFileName(this.getPhysicalFileName());
		return cls;
	}

	/**
	 * ScmFileObjectにファイルデータ以外をセットします。
	 * @return ScmFileObject
	 * @throws jp.co.intra_mart.framework.system.exception.SystemException
	 */
	public ScmFileObject getFileObjectOnlyName() throws SystemException {
		//宣言
		ScmFileObject cls = null;
		cls = new ScmFileObject();
		cls.setFileName(this.getLogicalFileName());
		cls.setPhysicalFileName(this.getPhysicalFileName());
		return cls;
	}

	/**
	 * ファイルを保存します。
	 * @throws jp.co.intra_mart.framework.system.exception.SystemException
	 */
	public void saveFile() throws SystemException {
		// Defaults to also registering the file in SEP_EX_FILE when table mode is on.
		saveFile(true);
	}

	/**
	 * ファイルを保存します。
	 * @param pExFileTblFlg boolean 「SEP_EX_FILE」を使用する場合true
	 * @throws jp.co.intra_mart.framework.system.exception.SystemException
	 */
	public void saveFile(boolean pExFileTblFlg) throws SystemException {
		//宣言
		String strMethodName = getClass().getName() + ".saveFile";
		DataAccessController intDac = null;
		FileManagerComDAOIF daoFM = null;
		SepFileDAOObject SFDO = null;
		long lngWorkCount = 0;
		NetworkFileCom objNFC = null;
		NetworkDirCom objNDC = null;
		// The full path is validated first, so an invalid name fails before any table or file
		// operation.
		try {
			//フルパス
			String strFullPath = getFullPath();

			//DACを用意する
			intDac = DataManager.getDataManager().getDataAccessController();
			daoFM = (FileManagerComDAOIF) intDac.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

			//処理の実行許可の場合以外は動作なし
			if(pExFileTblFlg == true){
				//フラグが一致している場合
				if(isUseFileCd()){
					//同じファイル名がSEP_EX_FILEにすでに存在しているならテーブルの操作は行わない
					lngWorkCount = daoFM.selectCount(strFileCd);
					// A record is inserted only when no row exists for this code, so saving the
					// same file again leaves the stored logical name and update user unchanged.
					if(lngWorkCount == 0){
						//DAOObjectに値をセット
						SFDO = new SepFileDAOObject();
						SFDO.strFILE_CD = strFileCd;
						SFDO.strLOGICAL_FILE_NAME = strLogicalFileName;
						SFDO.strLAST_UPDATE_USER_CD = strUserCd;
						// The timestamp is stored as text in the form yyyy/MM/dd|HH:mm:ss, with a
						// pipe between date and time.
						SFDO.strLAST_UPDATE_YMDHMS = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss");
						//insert実施
						daoFM.insertExFile(SFDO);
					}
				}
			}
			//ディレクトリの作成
			objNDC = new NetworkDirCom(strDirPath);
			// The target directory is created before writing, so saving into a directory that does
			// not exist yet still works. The table insert above runs before either step.
			objNDC.makeDirectory();

			//ネットワークディレクトリにバイナリデータを保存　保存に失敗した場合はSystemExceptionを発生
			objNFC = new NetworkFileCom(strFullPath);
			//フルパスにして保存
			boolean bln = objNFC.saveFile(byteFileData);
			// A false result from NetworkFileCom becomes a SystemException carrying message
			// E-00-001. The next catch rethrows it unchanged, so it is not logged here.
			if (bln == false) {
				throw new SystemException(DataGetCom.getMessage("sprist.scm.E-00-001", null, null));
			}
		} catch (SystemException e){
			// SystemExceptions pass through as-is; any other exception is logged with the method
			// name and wrapped.
			throw e;
		} catch (Exception e) {
			//エラー処理
			SepLogCom objLogCom = SepLogCom.getInstance();
			objLogCom.logExceptionInfo(strMethodName, e.getMessage(), null);
			throw new SystemException(e.getMessage(), e);
		} finally{
			//DAOを解放しておく
			if(intDac != null) intDac.release();
		}
	}

	/**
	 * 引数なし削除メソッド　「SEP_EX_FILE」の操作ありで削除を行います。
	 * @throws jp.co.intra_mart.framework.system.exception.SystemException
	 */
	public void deleteFile() throws SystemException {
		// A null subdirectory means the SEP_EX_FILE row is deleted unconditionally when table mode
		// is on.
		deleteFile(true, null);
	}

	/**
	 * 引数での削除処理の分岐を行います。
	 * falseを指定するとネットワークディレクトリ上のファイルのみの削除操作を行います。
	 * trueを指定すると「SEP_EX_FILE」と「ネットワークディレクトリ」のファイルの削除処理操作を行います。
	 * @param pExFileTblFlg boolean 「SEP_EX_FILE」を使用する場合はtrue
	 * @throws jp.co.intra_mart.framework.system.exception.SystemException
	 */
	public void deleteFile(boolean pExFileTblFlg) throws SystemException {
		deleteFile(pExFileTblFlg, null);
	}

	/**
	 * 「SEP_EX_FILE」の操作ありでサブディレクトリの存否確認を行い削除します。
	 * @param pSubDirPath String 同名ファイルが存在するか否かを確認するサブディレクトリ。
	 * 存在しないことが確認できれば「SEP_EX_FILE」にて削除を行います。
	 * @throws jp.co.intra_mart.framework.system.exception.SystemException
	 */
	public void deleteFile(String pSubDirPath) throws SystemException {
		deleteFile(true, pSubDirPath);
	}

	/**
	 * ファイルを削除します。
	 * 「SEP_EX_FILE」を使用する設定かつpExFileTblFlgがtrueの場合、
	 * pSubDirPathがnullまたは空ならレコードを削除し、
	 * 指定されていればpSubDirPathに同名ファイルが存在しない場合のみレコードを削除します。
	 * @param pExFileTblFlg boolean 「SEP_EX_FILE」を操作する場合はtrue
	 * @param pSubDirPath String 存否確認を行うサブディレクトリ
	 * @throws jp.co.intra_mart.framework.system.exception.SystemException
	 */
	public void deleteFile(boolean pExFileTblFlg, String pSubDirPath) throws SystemException {
		//宣言
		String strMethodName = getClass().getName() + ".deleteFile";
		DataAccessController intDac = null;
		FileManagerComDAOIF daoFM = null;
		NetworkFileCom objNFC = null;
		NetworkDirCom objNDC = null;
		boolean blnDelExFileFlg = false;
		try {
			//DACを用意する
			intDac = DataManager.getDataManager().getDataAccessController();
			daoFM = (FileManagerComDAOIF) intDac.getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);

			//ファイルを削除
			objNFC = new NetworkFileCom(getFullPath()); //フルパス
			// The network file is removed before the table is considered, so it is deleted even
			// when pExFileTblFlg is false or table mode is off.
			objNFC.removeFile();

			//フラグがtrueかつテーブルを使用するかフラグがTrueであること
			if(isUseFileCd() && pExFileTblFlg){
				//サブディレクトリがnull以外の場合処理を行う
				if(!DataUtil.isNull(pSubDirPath)){
 					//サブディレクトリのファイル存否確認を行う
					objNDC = new NetworkDirCom(pSubDirPath);
					//同名ファイルが存在しなければ「SEP_EX_FILE」から削除
					blnDelExFileFlg = !objNDC.existsFileSub(strPhysicalFileName);
				}else{
					//サブディレクトリ指定なしの場合は削除
					blnDelExFileFlg = true;
				}
				// For example, if pSubDirPath holds a file with the same physical name,
				// existsFileSub returns true, the flag becomes false, and the SEP_EX_FILE row is
				// kept because that copy still refers to it.
				if(blnDelExFileFlg){
					//EXファイルテーブル
					daoFM.deleteExFile(strFileCd);
				}
			}

		} catch (SystemException e){
			throw e;
		} catch (Exception e) {
			//エラー処理
			SepLogCom objLogCom = SepLogCom.getInstance();
			objLogCom.logExceptionInfo(strMethodName, e.getMessage(), null);
			throw new SystemException(e.getMessage(), e);
		} finally{
			//DAOを解放しておく
			if(intDac != null) intDac.release();
		}
	}


	/**
	 * 「SEP_EX_FILE」に存在しているファイルなのかチェックする。存在する場合はtrue
	 * @return boolean 存在するtrue
	 * @throws jp.co.intra_mart.framework.system.exception.SystemException
	 */
	private boolean checkExistFileCd() throws SystemException {

		//宣言
		String strMethodName = getClass().getName()	+ ".checkExistFileCd";

		DataAccessController intDac = null;
		FileManagerComDAOIF daoFM = null;
		SepFileDAOObject oblSFDO = null;

		try {
			//物理ファイル名がブランクの場合、処理を実施しない
			if(DataUtil.isNull(strPhysicalFileName)){
				// An empty physical name reports "not registered" without database access; in the
				// second constructor this leads to a newly generated name.
				return false;
			}

			//DAO生成
			intDac = DataManager.getDataManager().getDataAccessController();
			daoFM = (FileManagerComDAOIF) intDac.getDAO(DAO_APPLICATION_ID,
														DAO_KEY, strLoginGroupId);

			//可能な場合
			if(isUseFileCd()){
				//DB検索
				oblSFDO = daoFM.selectExFile(strFileCd);
				if(oblSFDO != null){
					// Any row found for strFileCd counts as registered; the row's contents are not
					// checked.
					return true;
				} else {
					return false;
				}
			}else{
				//使用しない場合はfalse
				return false;
			}
		} catch (SystemException e){
			throw e;
		} catch (Exception e) {
			//エラー処理
			SepLogCom objLogCom = SepLogCom.getInstance();
			objLogCom.logExceptionInfo(strMethodName,e.getMessage(),null);
			throw new SystemException(e.getMessage(), e);
		} finally{
			//DAOを解放しておく
			if(intDac != null)   	intDac.release();
		}
	}
}
