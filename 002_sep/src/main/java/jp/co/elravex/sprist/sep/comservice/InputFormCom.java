/*
 * Builds, edits and reads Excel input-form workbooks kept as bytes in byteFileData, and stores the
 * values read from them in database tables. A workbook comes from the format file, a temporary
 * save or the entry's stored file, or is rebuilt from saved rows and the format file; the load
 * methods record the file names and then run setRepeatEndMark and setTemplateMessage, each of
 * which reparses byteFileData and replaces it with an edited copy. readInputFormFileData turns the
 * workbook into header values and detail rows whose shape depends on the detail entry div
 * parameter, and entryUserData writes that same shape to the tables. The DAO is cached by getDAO
 * and dropped by releaseDAO, which many DAO-using methods call in a finally block, so after a
 * nested call has released it, entryUserData calls getDAO again before using daoIf. User-facing
 * errors go through throwApException, which applies the back target set by setErrorBackInfo; other
 * failures are logged and wrapped as SystemException.
 */
package jp.co.elravex.sprist.sep.comservice;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import jp.co.intra_mart.foundation.security.AccessSecurityManager;
import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleInputForm;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleInputFormMessage;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleArticleObject;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractClmDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractConditionDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractSqlDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepEntryDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormActivityDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.dao.InputFormComDAOIF;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;

import jxl.read.biff.BiffException;

/**
 * 帳票入力情報操作クラスです。
 *
 * @see SepDAO
 */
public class InputFormCom extends SepDAO {
	/**
	 * コンストラクタです。
	 * @throws SystemException
	 */
	public InputFormCom() throws SystemException {
		// Leaves the form codes empty and mInputFormDAOObject unset, because getMInputFormData is
		// not called here; methods that read the master record, such as loadFormatFile,
		// checkTempSaveFileExisit or readInputFormFileData, need the three-argument constructor.
		// strLoginGroupId is already filled by its field initializer before this body runs, so a
		// failed session lookup makes construction throw SystemException.
		this.strInputFormCd = "";
		this.strInputFormVersionCd = "";
		this.strBackApplicationId = "";
		this.strBackServiceId = "";
		this.blnCloseButtonFlg = false;
		this.strUserCd = "";
	}
	/** DAOアプリケーションID */
	private static final String DAO_APPLICATION_ID = "sep_common";
	/** DAO KEY */
	private static final String DAO_KEY = "InputFormComDAO";
	/** DataAccessController */
	private DataAccessController dataAccessCtrlObject;
	/** DAO情報 */
	private InputFormComDAOIF daoIf;
	/** ログインユーザ */
	private String strUserCd;
	/** ログイングループ */
	private String strLoginGroupId = getLoginGroupId();
	/** エラーが発生した場合に戻るアプリケーションID */
	private String strBackApplicationId;
	/** エラーが発生した場合に戻るサービスID */
	private String strBackServiceId;
	/** エラーが発生した場合に閉じる処理かどうか */
	private boolean blnCloseButtonFlg;
	/** 帳票入力コード */
	private String strInputFormCd;
	/** 帳票入力バージョンコード */
	private String strInputFormVersionCd;
	/** 帳票マスタ情報 */
	private SepMInputFormDAOObject mInputFormDAOObject;
	/** エクセルファイル情報 */
	private SepXlsData xlsData;
	/** ファイルデータ */
	private byte[] byteFileData;
	/** ファイル名 */
	private String strFileName;
	/** 物理ファイル名 */
	private String strPhysicalFileName;
	/** プルラル区分名 */
	private static final String[] STR_PLURA_DETAIL_NAMES = {"入力方向", "InputDirection"};

	/**
	 * コンストラクタです。
	 *
	 * @param _strInputFormCd			帳票入力コード
	 * @param _strInputFormVersionCd	バージョン情報
	 * @param _strUserCd				ユーザコード
	 * @throws SystemException システム系例外
	 * @exception SystemException
	 */
	public InputFormCom(String _strInputFormCd, String _strInputFormVersionCd, String _strUserCd)
	throws SystemException {
		// The codes are stored before getMInputFormData runs because that method reads
		// strInputFormCd and strInputFormVersionCd to look up the master record.
		this.strInputFormCd = _strInputFormCd;
		this.strInputFormVersionCd = _strInputFormVersionCd;
		this.strBackApplicationId = "";
		this.strBackServiceId = "";
		this.blnCloseButtonFlg = false;
		// Back navigation is reset just before the master lookup, so an error raised there has no
		// back target. Any exception from that lookup is caught inside getMInputFormData and
		// reaches the caller of this constructor as a SystemException.
		this.strUserCd = _strUserCd;

		// マスタ情報読み込み
		getMInputFormData();
	}

	/**
	 * エラーの場合に戻るアプリケーションIDを設定します。
	 *
	 * @param _BackServiceInfo	BackServiceInfoオブジェクト
	 */
	public void setErrorBackInfo(BackServiceInfo _BackServiceInfo){
		// A null argument clears every back target. When isService is true the service target wins
		// even if isClose is also true; when neither holds, the three fields keep their previous
		// values.
		if(_BackServiceInfo == null){
			this.strBackApplicationId = "";
			this.strBackServiceId = "";
			this.blnCloseButtonFlg = false;
		} else if(_BackServiceInfo.isService()){
			this.strBackApplicationId = _BackServiceInfo.getApplicationId();
			this.strBackServiceId = _BackServiceInfo.getServiceId();
			this.blnCloseButtonFlg = false;
		} else if(_BackServiceInfo.isClose()){
			this.strBackApplicationId = "";
			this.strBackServiceId = "";
			this.blnCloseButtonFlg = true;
		}
	}

	/**
	 * エラーの場合に戻るアプリケーションIDを設定します。
	 *
	 * @param _strBackApplicationId		戻るアプリケーションID
	 * @param _strBackServiceId			戻るサービスID
	 */
	public void setErrorBackInfo(String _strBackApplicationId,
			String _strBackServiceId) {
		// Each overload writes all three fields, so the latest call decides what throwApException
		// does; the close flag is cleared here so the given application and service IDs are used.
		this.strBackApplicationId = _strBackApplicationId;
		this.strBackServiceId = _strBackServiceId;
		this.blnCloseButtonFlg = false;
	}

	/**
	 * エラーの場合に戻るアプリケーションIDを設定します。
	 *
	 * @param _blnCloseButtonFlg		終了ボタン押下フラグ
	 */
	public void setErrorBackInfo(boolean _blnCloseButtonFlg) {
		// Both IDs are cleared so that throwApException, which tests the application ID first,
		// falls through to the close-or-plain choice controlled by this flag.
		this.strBackApplicationId = "";
		this.strBackServiceId = "";
		this.blnCloseButtonFlg = _blnCloseButtonFlg;
	}

	/**
	 * ファイルデータを設定します。
	 * @param _byteFileData ファイルデータ
	 */
	public void setByteFileData(byte[] _byteFileData){
		// The array reference is stored as given. readInputFormInfo, setRepeatEndMark,
		// setTemplateMessage, readInputFormFileData and the other workbook steps each parse
		// whatever byteFileData holds at the moment they are called.
		this.byteFileData = _byteFileData;
	}

	/**
	 * ファイルデータを取得します。
	 * @return fileData ファイルデータ
	 */
	public byte[] getByteFileData(){
	    return this.byteFileData;
	}

	/**
	 * ファイル名を取得します。
	 * @return strFileName ファイル名
	 */
	public String getFileName(){
	    // strFileName and strPhysicalFileName stay null until a load method or getInputFormPdf
	    // records them from a FileManagerCom.
	    return this.strFileName;
	}

	/**
	 * 物理ファイル名を取得します。
	 * @return strPhysicalFileName 物理ファイル名
	 */
	public String getPhysicalFileName(){
	    return this.strPhysicalFileName;
	}

	/**
	 * ログイングループIDを取得します。
	 *
	 * @return ログイングループID
	 * @throws SystemException
	 */
	public static String getLoginGroupId() throws SystemException {
		try {
			// Static so that the field initializer of strLoginGroupId can call it during
			// construction; the group returned here selects the DAO in getDAO and in every method
			// that opens its own DataAccessController. Any failure, including a missing session,
			// is logged and rethrown as SystemException.
			return AccessSecurityManager.getInstance().getSessionInfo().getLoginGroup();
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo("getLoginGroupId",e.getMessage(),null);
			throw new SystemException(e.getMessage(),e);
		}
	}

	/**
	 * エラーの場合に戻るアプリケーションIDに応じた、適切な例外を投げます。
	 * @param _strMessage
	 * @throws ApplicationException
	 */
	private void throwApException(String _strMessage) throws ApplicationException {
		// Three outcomes: with no back application ID and the close flag set, a close-type error;
		// with no back ID and no flag, a plain error with empty back targets; with a back ID, an
		// error that returns to that application and service.
		if (DataUtil.isNull(this.strBackApplicationId)) {
			if (blnCloseButtonFlg) {
				ExceptionCom.throwApExceptionClose(_strMessage);
			} else {
				ExceptionCom.throwApException(_strMessage,"","");
			}
		} else {
			ExceptionCom.throwApExceptionBack(_strMessage, this.strBackApplicationId, this.strBackServiceId);
		}
	}

	/**
	 * DAOを取得し、インスタンスを返却します。
	 *
	 * @return InputFormComDAOIF 帳票入力DAO
	 * @throws SystemException
	 * @exception Exception
	 */
	public InputFormComDAOIF getDAO() throws SystemException {
		// The DAO is created once per instance and cached, so a second call before releaseDAO
		// returns the same daoIf. Creation is keyed on dataAccessCtrlObject, which is why
		// releaseDAO must null that field for the next call to build a fresh controller. Lookup
		// uses DAO_APPLICATION_ID, DAO_KEY and the login group captured at construction.
		String _strLogPrefix = this.getClass().getName() + ".getDAO";
		try {
			if (dataAccessCtrlObject == null) {
				dataAccessCtrlObject = DataManager.getDataManager()
						.getDataAccessController();
				daoIf = (InputFormComDAOIF) dataAccessCtrlObject.getDAO(
						DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);
			}
			return daoIf;
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(_strLogPrefix,
					e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * DAOを解放します。
	 *
	 * @throws SystemException
	 * @exception Exception
	 */
	public void releaseDAO() throws SystemException {
		String _strLogPrefix = this.getClass().getName() + ".releaseDAO";
		try {
			// With nothing held this does nothing, so the finally blocks that call it can run even
			// when getDAO was never reached. daoIf is cleared together with the controller, so
			// later code must call getDAO again before using it.
			if (dataAccessCtrlObject != null) {
				daoIf = null;
				dataAccessCtrlObject.release();
				dataAccessCtrlObject = null;
			}
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(_strLogPrefix,
					e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * フォーマットファイルを読み込みます。
	 * @throws SystemException
	 * @throws ApplicationException
	 * */
	public void loadFormatFile() throws SystemException, ApplicationException {

		String _strLogPrefix = this.getClass().getName() + ".getFormatFile";

		//ファイル操作クラス
		FileManagerCom _fileManagerCom = null;

		// Order matters: the format file must be in byteFileData before setRepeatEndMark and
		// setTemplateMessage run, because each of them reparses those bytes and replaces them with
		// the edited workbook. The folder comes from the form and version codes, the file name
		// from the master record.
		try{
			//指定のフォーマットファイルを読み込みます。
			_fileManagerCom = new FileManagerCom(
					DataGetCom.getInputFormFormatFilePath(strInputFormCd, strInputFormVersionCd),
					mInputFormDAOObject.strFORMAT_FILE_NAME,
					strUserCd);

			// A missing format file is reported as the user-facing W-01-004 message through
			// throwApException, so the back navigation chosen by setErrorBackInfo applies.
			if(!_fileManagerCom.existsFile()){
				// ファイルが見つかりません。
				throwApException(DataGetCom.getMessage("sprist.sep.W-01-004",null,null));
			}

			//ファイルを読み込みます。
			this.byteFileData = _fileManagerCom.loadFile();

			//ファイル名を退避します。
			this.strFileName = _fileManagerCom.getLogicalFileName();
			this.strPhysicalFileName = _fileManagerCom.getPhysicalFileName();

			//繰り返し終了情報を設定します。
			setRepeatEndMark();

			//メッセージシートにメッセージを書き込みます。
			setTemplateMessage();

		} catch(ApplicationException e){
			// ApplicationException passes through unchanged so its message and back target reach
			// the screen; every other failure is logged with the form codes and wrapped as
			// SystemException.
			throw e;
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(
					_strLogPrefix,
					e.getMessage(),
					"_strInputFormCd=" + strInputFormCd + ",_strInputFormVersionCd=" + strInputFormVersionCd);
			throw new SystemException(e.getMessage(), e);
		}

	}

	/**
	 *  一時保存したExcelファイルを読み込みます。
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public void loadTempSaveFile() throws SystemException, ApplicationException {

		String _strLogPrefix = this.getClass().getName() + ".getTempSaveFile";

		//ファイル操作クラス
		FileManagerCom _fileManagerCom = null;
		String filePath = null;
		try{
			//一時保存ファイルを読み込みます。
			filePath =  DataGetCom.getTempSaveFilePath(strUserCd,strInputFormCd);
			 _fileManagerCom = new FileManagerCom(
					 filePath,
					mInputFormDAOObject.strFORMAT_FILE_NAME,
					strUserCd);

			// W-01-022 is used here instead of W-01-004 so the message speaks of the temporary
			// save rather than the format file.
			if(!_fileManagerCom.existsFile()){
				// 一時保存ファイルが見つかりません。
				throwApException(DataGetCom.getMessage("sprist.sep.W-01-022",null,null));
			}

			//ファイルを読み込みます。
			this.byteFileData = _fileManagerCom.loadFile();

			//ファイル名を退避します。
			this.strFileName = _fileManagerCom.getLogicalFileName();
			// As in loadFormatFile, repeat-end settings and template messages are written after
			// loading, so a temporarily saved workbook receives the current setup and messages
			// each time it is opened.
			this.strPhysicalFileName = _fileManagerCom.getPhysicalFileName();

			//繰り返し終了情報を設定します。
			setRepeatEndMark();

			//メッセージシートにメッセージを書き込みます。
			setTemplateMessage();

		} catch(ApplicationException e){
			throw e;
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(
					_strLogPrefix,
					e.getMessage(),
					"_strInputFormCd=" + strInputFormCd + ",_strInputFormVersionCd=" + strInputFormVersionCd);
			throw new SystemException(e.getMessage(), e);
		}

	}

	/**
	 * 帳票ファイル情報を読み込みます。
	 * @return Hashtable INPUT_FORM_CD：帳票コード INPUT_FORM_VERSION_CD：帳票入力バージョンコード
	 * @throws SystemException
	 * */
	public Hashtable readInputFormInfo() throws SystemException {

		String _strLogPrefix = this.getClass().getName() + ".readInputFormInfo";
		//Excel操作クラス
		ReadExcelCom _readExcelCom = null;
		// 帳票コード
		String _strInputFormCd = null;
		// 帳票入力バージョンコード
		String _strInputFormVersionCd = null;
		// チェック設定シート名
		String _strCheckSetupSheetName = null;
		// 帳票コードのセル位置
		String _strInputFormCdCellPosition = null;
		// 帳票入力バージョンコードのセル位置
		String _strInputFormVersionCdCellPosition = null;
		// 返却情報
		Hashtable _retunTable = null;

		try{
			//Excelファイルを読み込みます。
			_readExcelCom = new ReadExcelCom();
			// Two parses of the same bytes happen: _readExcelCom reads the cell values, while
			// getCheckSetupSheetName opens its own reader to find which check-setup sheet name the
			// workbook uses. Neither cell position is fixed in code; both come from message
			// properties.
			_readExcelCom.openRead(this.byteFileData);

			// チェック設定シート名を取得します。
			_strCheckSetupSheetName = getCheckSetupSheetName(this.byteFileData);
			// 帳票コードのセル位置を取得します。
			_strInputFormCdCellPosition = DataGetCom.getMessage(
					"sprist.sep.input_form_file_info_input_form_cd_cell",null,null);
			// 帳票入力バージョンコードのセル位置を取得します。
			_strInputFormVersionCdCellPosition = DataGetCom.getMessage(
					"sprist.sep.input_form_file_info_input_form_version_cd_cell",null,null);

			// 帳票コードを取得します。
			_strInputFormCd = _readExcelCom.getCellValue(
					_strCheckSetupSheetName,_strInputFormCdCellPosition, "01");
			// 帳票入力バージョンコードを取得します。
			_strInputFormVersionCd = _readExcelCom.getCellValue(
					_strCheckSetupSheetName, _strInputFormVersionCdCellPosition, "01");

			// 返り値をセットします。
			_retunTable = new Hashtable();
			// Hashtable rejects null values, so a null cell value from getCellValue ends in
			// NullPointerException, which the catch below logs and wraps as SystemException.
			_retunTable.put("INPUT_FORM_CD", _strInputFormCd);
			_retunTable.put("INPUT_FORM_VERSION_CD", _strInputFormVersionCd);

			return _retunTable;

		} catch(Exception e) {
			SepLogCom.getInstance().logExceptionInfo(
					_strLogPrefix,
					e.getMessage(),
					"");
			throw new SystemException(e.getMessage(), e);
		}

	}

	/**
	 * 入力データ抽出を設定します。
	 *
	 * @param _strParam1	抽出パラメータ1
	 * @param _strParam2	抽出パラメータ2
	 * @param _strParam3	抽出パラメータ3
	 * @param _strParam4	抽出パラメータ4
	 * @param _strParam5	抽出パラメータ5
	 * @param _strParam6	抽出パラメータ6
	 * @param _strParam7	抽出パラメータ7
	 * @param _objDataExtractOptionAppointInputController データ抽出オプションコントローラオブジェクト
	 * @return <br>
	 *                  ArrayList[n] <br>
	 *                  SepDataExtractSqlDAOObject[n]  データ抽出SQLオブジェクト<br>
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public ArrayList setDataExtract(
			String _strParam1,
			String _strParam2,
			String _strParam3,
			String _strParam4,
			String _strParam5,
			String _strParam6,
			String _strParam7,
			DataExtractOptionAppointInputControllerObject _objDataExtractOptionAppointInputController)
	throws SystemException, ApplicationException {

		String _strLogPrefix = this.getClass().getName() + ".setDataExtract";

		//DAO情報取得
		SepInputFormDataExtractDAOObject[] _SepInputFormDataExtractDAOObject = null;
		// マスタ情報取得
		SepMDataExtractDAOObject _SepMDataExtractDAOObject = null;
		// 抽出条件
		SepDataExtractConditionDAOObject[] _SepDataExtractConditionDAOObject = null;
		// 抽出カラムグループ
		SepDataExtractClmDAOObject[] _SepDataExtractClmDAOObject = null;
		// 抽出結果
		ArrayList _data = null;
		// データ抽出SQL一覧(返却情報)
		ArrayList _sqlList = null;
		SepDataExtractSqlDAOObject _SepDataExtractSqlDAOObject = null;

		//エクセルファイル操作クラス
		MakeExcelCom _makeExcelCom = null;
		try{

			//DAOの取得
			getDAO();

			// Hashtable情報を取得
			Hashtable _hashTable = new Hashtable();
			// Builds the lookup of user-entered extraction conditions handed to makeSqlGUI and
			// makeSqlSQL. The key joins the form extract detail number and the condition detail
			// number with a hyphen, so numbers 3 and 1 give the key 3-1. Values whose data type
			// div passes checkDateTypeDate are parsed and formatted again with the same div, so
			// the SQL builders get one date layout; other values pass as entered. A null
			// controller leaves the table empty.
			if (_objDataExtractOptionAppointInputController != null) {
				// lngDATA_EXTRACT_COUNT drives the loop, so each parallel array in the controller
				// must hold at least that many entries.
				for (int i = 0; i < _objDataExtractOptionAppointInputController.lngDATA_EXTRACT_COUNT; i++) {
					String _strConditionVal = null;
					if (DataCheckCom.checkDateTypeDate(_objDataExtractOptionAppointInputController.strCONDITION_VAL_DATA_TYPE_DIV[i])) {
						_strConditionVal = DateUtil.toDateFormatByDiv(
								DateUtil.toDateTypeByDiv(_objDataExtractOptionAppointInputController.strCONDITION_VAL[i],
										_objDataExtractOptionAppointInputController.strCONDITION_VAL_DATA_TYPE_DIV[i]),
										_objDataExtractOptionAppointInputController.strCONDITION_VAL_DATA_TYPE_DIV[i]);
					} else {
						_strConditionVal = _objDataExtractOptionAppointInputController.strCONDITION_VAL[i];
					}

					_hashTable.put(_objDataExtractOptionAppointInputController.bdecFORM_DATA_EXTRACT_DETAIL_NO[i] + "-" +
							_objDataExtractOptionAppointInputController.bdecDETAIL_NO[i], _strConditionVal);
				}
			}

			//データ抽出用SQL格納クラス
			_SepInputFormDataExtractDAOObject = this.daoIf.selectInputFormDataExtract(
					this.strInputFormCd,
					this.strInputFormVersionCd);

			// The returned list gets one SepDataExtractSqlDAOObject per statement built, pairing
			// the SQL with the sheet name and anchor cell its result is written to.
			_sqlList = new ArrayList();
			// エクセルファイル読み込み
			try{
				// The workbook is parsed once before the loop and serialised once after it, so
				// every extraction result lands in the same in-memory copy. A parse failure is
				// reported as W-01-047 carrying the parser's message.
				_makeExcelCom = new MakeExcelCom(byteFileData);
			} catch (Exception e) {
				// エクセルファイルの作業に失敗しました。\n{0}
				throwApException(DataGetCom.getMessage(
						"sprist.sep.W-01-047",
						e.getMessage(),
						null));
			}

			// Each configured extraction is handled in turn: its master record decides whether the
			// SQL is built from GUI settings or from stored SQL text, the statement is added to
			// the returned list, it is run, and its rows are written into the workbook.
			for (int i = 0; i < _SepInputFormDataExtractDAOObject.length; i++) {
				_SepDataExtractSqlDAOObject = new SepDataExtractSqlDAOObject();
				//マスタ情報取得
				_SepMDataExtractDAOObject = this.daoIf.selectMDataExtract(
						_SepInputFormDataExtractDAOObject[i].strDATA_EXTRACT_CD);
				// As the comment below notes, a setup div of 01 selects the GUI path, which builds
				// the query from column, sort and condition settings; any other value uses the SQL
				// text held in the master record.
				if (_SepMDataExtractDAOObject.strDATA_EXTRACT_SETUP_DIV.equals("01")) {
					//GUIの場合
					//抽出カラムグループ情報取得
					if (_SepInputFormDataExtractDAOObject[i].bdecEXTRACT_ARTICLE.intValue() == 0) {
						_SepDataExtractClmDAOObject = this.daoIf.selectDataExtractClmSort(
								_SepInputFormDataExtractDAOObject[i].strDATA_EXTRACT_CD);
					} else {
						_SepDataExtractClmDAOObject = this.daoIf.selectDataExtractClmSort(
								_SepInputFormDataExtractDAOObject[i].strDATA_EXTRACT_CD);
					}

					//抽出条件抽出
					_SepDataExtractConditionDAOObject = this.daoIf.selectDataExtractCondition(
							_SepInputFormDataExtractDAOObject[i].strDATA_EXTRACT_CD);

					try{
						//抽出カラム抽出
						SepDataExtractClmDAOObject[] SepDataExtractClmDAOObjects = null;
						// makeSqlGUI receives two column lists: this one from selectDataExtractClm
						// and the one fetched above from selectDataExtractClmSort.
						SepDataExtractClmDAOObjects = this.daoIf.selectDataExtractClm(
								_SepInputFormDataExtractDAOObject[i].strDATA_EXTRACT_CD);

						//システムデータベースの指定がある場合は接続
						if(!DataUtil.isNull(_SepMDataExtractDAOObject.strDATA_EXTRACT_DB_ID)){
							// The optional external database is connected before the SQL is built
							// and run, and the finally block below closes it under the same
							// condition, so a connection opened for one extraction is closed
							// whether or not its query succeeds.
							this.daoIf.connectSystemDatabase(
									_SepMDataExtractDAOObject.strDATA_EXTRACT_DB_ID);
						}

						// SQL作成
						String _strSql = this.daoIf.makeSqlGUI(
								_SepInputFormDataExtractDAOObject[i].bdecINPUT_FORM_EXTRACT_DETAIL_NO,
								_SepMDataExtractDAOObject,
								SepDataExtractClmDAOObjects,
								_SepDataExtractClmDAOObject,
								_SepDataExtractConditionDAOObject,
								_strParam1,
								_strParam2,
								_strParam3,
								_strParam4,
								_strParam5,
								_strParam6,
								_strParam7,
								_hashTable);
						_SepDataExtractSqlDAOObject.strDATA_EXTRACT_SQL = _strSql;
						_SepDataExtractSqlDAOObject.strCELL_POSITION = _SepInputFormDataExtractDAOObject[i].strINPUT_FORM_CELL_POSITION;
						_SepDataExtractSqlDAOObject.strSHEET_NAME = _SepInputFormDataExtractDAOObject[i].strINPUT_FORM_SHEET_NAME;
						_sqlList.add(_SepDataExtractSqlDAOObject);

						// An EXTRACT_ARTICLE of zero uses the overload without that value; any
						// other value is passed on as an extra argument to selectDataFromSql. The
						// same split appears in the SQL path and in setTemplateDataExtract.
						if (_SepInputFormDataExtractDAOObject[i].bdecEXTRACT_ARTICLE.intValue() == 0) {
							_data = this.daoIf.selectDataFromSql(_strSql);
						} else {
							_data = this.daoIf.selectDataFromSql(_strSql,
									_SepInputFormDataExtractDAOObject[i].bdecEXTRACT_ARTICLE);
						}
					} catch (Exception e) {
						// Any failure while building or running the query, including a connection
						// error, is turned into W-01-021 with the underlying message, so it
						// reaches the user as an application error rather than a system error.
						throwApException(DataGetCom.getMessage("sprist.sep.W-01-021",e.getMessage(),null));
					} finally{
						//システムデータベースの指定がある場合は切断
						if(!DataUtil.isNull(_SepMDataExtractDAOObject.strDATA_EXTRACT_DB_ID)){
							this.daoIf.closeSystemDatabase();
						}
					}

				} else {
					//SQLの場合
					try{
						//システムデータベースの指定がある場合は接続
						if(!DataUtil.isNull(_SepMDataExtractDAOObject.strDATA_EXTRACT_DB_ID)){
							this.daoIf.connectSystemDatabase(
									_SepMDataExtractDAOObject.strDATA_EXTRACT_DB_ID);
						}

						// SQL作成
						if(_SepInputFormDataExtractDAOObject[i].bdecEXTRACT_ARTICLE.intValue() == 0) {
							// In the SQL path the statement text for the returned list comes from
							// makeSqlSQL, but the query itself is run by handing selectDataFromSql
							// the master SQL text together with the same parameters and condition
							// table.
							_SepDataExtractSqlDAOObject.strDATA_EXTRACT_SQL = this.daoIf.makeSqlSQL(
									_SepInputFormDataExtractDAOObject[i].bdecINPUT_FORM_EXTRACT_DETAIL_NO,
									_SepMDataExtractDAOObject.strDATA_EXTRACT_SQL, _strParam1, _strParam2, _strParam3,
									_strParam4, _strParam5, _strParam6, _strParam7, _hashTable);
							_SepDataExtractSqlDAOObject.strCELL_POSITION = _SepInputFormDataExtractDAOObject[i].strINPUT_FORM_CELL_POSITION;
							_SepDataExtractSqlDAOObject.strSHEET_NAME = _SepInputFormDataExtractDAOObject[i].strINPUT_FORM_SHEET_NAME;
							_sqlList.add(_SepDataExtractSqlDAOObject);

							_data = this.daoIf.selectDataFromSql(
									_SepInputFormDataExtractDAOObject[i].bdecINPUT_FORM_EXTRACT_DETAIL_NO,
									_SepMDataExtractDAOObject.strDATA_EXTRACT_SQL, _strParam1, _strParam2, _strParam3,
									_strParam4, _strParam5, _strParam6, _strParam7, _hashTable);
						} else {
							_SepDataExtractSqlDAOObject.strDATA_EXTRACT_SQL = this.daoIf.makeSqlSQL(
									_SepInputFormDataExtractDAOObject[i].bdecINPUT_FORM_EXTRACT_DETAIL_NO,
									_SepMDataExtractDAOObject.strDATA_EXTRACT_SQL, _strParam1, _strParam2, _strParam3,
									_strParam4, _strParam5, _strParam6, _strParam7, _hashTable,
									_SepInputFormDataExtractDAOObject[i].bdecEXTRACT_ARTICLE);
							_SepDataExtractSqlDAOObject.strCELL_POSITION = _SepInputFormDataExtractDAOObject[i].strINPUT_FORM_CELL_POSITION;
							_SepDataExtractSqlDAOObject.strSHEET_NAME = _SepInputFormDataExtractDAOObject[i].strINPUT_FORM_SHEET_NAME;
							_sqlList.add(_SepDataExtractSqlDAOObject);

							_data = this.daoIf.selectDataFromSql(
									_SepInputFormDataExtractDAOObject[i].bdecINPUT_FORM_EXTRACT_DETAIL_NO,
									_SepMDataExtractDAOObject.strDATA_EXTRACT_SQL, _strParam1, _strParam2, _strParam3,
									_strParam4, _strParam5, _strParam6, _strParam7, _hashTable,
									_SepInputFormDataExtractDAOObject[i].bdecEXTRACT_ARTICLE);
						}
					} catch (Exception e) {
						throwApException(DataGetCom.getMessage("sprist.sep.W-01-021",e.getMessage(),null));
					} finally{
						//システムデータベースの指定がある場合は切断
						if(!DataUtil.isNull(_SepMDataExtractDAOObject.strDATA_EXTRACT_DB_ID)){
							this.daoIf.closeSystemDatabase();
						}
					}
				}

				// 抽出したデータをセットします
				for(int j = 0;j<_data.size();j++){

					// Each result row is a list of strings placed at an offset from the anchor
					// cell: row j moves j rows down and column k moves k columns right, so the
					// third row's second value lands two rows below and one column right of the
					// anchor. While the first row is written, each column it touches is cleared
					// with clearCol before any value goes into it.
					ArrayList _rowData  = (ArrayList)_data.get(j);

					for (int k = 0; k < _rowData.size();k++) {

						if(j == 0){

							//クリアを行います。
							_makeExcelCom.clearCol(_SepInputFormDataExtractDAOObject[i].strINPUT_FORM_SHEET_NAME,
									_makeExcelCom.getRange(_SepInputFormDataExtractDAOObject[i].strINPUT_FORM_CELL_POSITION,0,k));

						}

						//エクセルにデータを格納します。
						_makeExcelCom.setCellValue(_SepInputFormDataExtractDAOObject[i].strINPUT_FORM_SHEET_NAME,
								_makeExcelCom.getRange(_SepInputFormDataExtractDAOObject[i].strINPUT_FORM_CELL_POSITION,j,k),
								(String)_rowData.get(k));

					}

				}

			}

			//バイトにします。
			this.byteFileData = _makeExcelCom.getBytes();

		}catch(ApplicationException e){
			throw e;
		}catch(Exception e){
			SepLogCom.getInstance().logExceptionInfo(
					_strLogPrefix,
					e.getMessage(),
					"_strInputFormCd=" + strInputFormCd + ",_strInputFormVersionCd=" + strInputFormVersionCd);
			throw new SystemException(e.getMessage(), e);
		}finally {
			//DAOの解放
			releaseDAO();
		}

		// Reached only when no exception occurred; the finally block has already released the DAO.
		return _sqlList;
	}

	/**
	 * 承認関連情報を含めた帳票を読み込みします。
	 *
	 * @param _strPttnNo		パターン
	 * @param _lngEntryNo		回数
	 * @param _strProcessDefCd	工程定義コード（承認バリエーション取得に使用します）
	 * @param _strProcessCd		工程コード（承認バリエーション取得に使用します）
	 * @param _strActivityCd	処理コード（承認バリエーション取得に使用します）
	 * @param _strFileBaseName	ベースファイル名（承認バリエーション取得に使用します）
	 * @throws SystemException システム系例外
	 * @throws ApplicationException アプリケーション例外
	 * @exception ApplicationException,SystemException
	 */
	public void loadInputFormApprovalFormatFile(
			String _strPttnNo,
			long _lngEntryNo,
			String _strProcessDefCd,
			String _strProcessCd,
			String _strActivityCd,
			String _strFileBaseName) throws SystemException, ApplicationException {
		// Delegates with the formula flag off, so columns flagged as formulas are left out when
		// the workbook has to be rebuilt from saved rows.
		loadInputFormApprovalFormatFile(
				_strPttnNo,
				_lngEntryNo,
				_strProcessDefCd,
				_strProcessCd,
				_strActivityCd,
				_strFileBaseName,
				false);
	}

	/**
	 * 承認関連情報を含めた帳票を読み込みします。
	 *
	 * @param _strPttnNo		パターン
	 * @param _lngEntryNo		回数
	 * @param _strProcessDefCd	工程定義コード（承認バリエーション取得に使用します）
	 * @param _strProcessCd		工程コード（承認バリエーション取得に使用します）
	 * @param _strActivityCd	処理コード（承認バリエーション取得に使用します）
	 * @param _strFileBaseName	ベースファイル名（承認バリエーション取得に使用します）
	 * @param _blnIncludeFormula 計算項目を含める
	 * @throws SystemException システム系例外
	 * @throws ApplicationException アプリケーション例外
	 * @exception ApplicationException,SystemException
	 */
	public void loadInputFormApprovalFormatFile(
			String _strPttnNo,
			long _lngEntryNo,
			String _strProcessDefCd,
			String _strProcessCd,
			String _strActivityCd,
			String _strFileBaseName,
			boolean _blnIncludeFormula) throws SystemException, ApplicationException {
			// Approval-variation loads always use the normal setup list; the cancel and re-use
			// flags are passed as false.
			loadInputFormFile(
					_strPttnNo,
					_lngEntryNo,
					_strProcessDefCd,
					_strProcessCd,
					_strActivityCd,
					_strFileBaseName,
					_blnIncludeFormula,
					false,
					false);

	}


	/**
	 * 帳票を読み込みします。
	 *
	 * @param _strPttnNo		パターン
	 * @param _lngEntryNo		回数
	 * @param blnCancel			取消かどうか
	 * @param blnReUse 		再利用かどうか
	 * @throws SystemException システム系例外
	 * @throws ApplicationException アプリケーション例外
	 * @exception ApplicationException,SystemException
	 */
	public void loadInputFormFile(String _strPttnNo, long _lngEntryNo, boolean blnCancel,boolean blnReUse)
	throws SystemException, ApplicationException {

		// These public overloads read the entry's basic data only to obtain its process definition
		// code, and pass null for the process code, activity code and base file name. The
		// approval-variation lookup in makeInputFormExcelFile tests all four values, and these
		// overloads supply only the first.
		String _strLogPrefix = this.getClass().getName() + ".loadInputFormFile";
		DataGetCom _dataGetCom = null;
		SepEntryBasicDataDAOObject _ExEntryBasicData = null;
		try{
			_dataGetCom = new DataGetCom();
			_ExEntryBasicData = _dataGetCom.getExEntryBasicData(
					_strPttnNo,
					_lngEntryNo);
			loadInputFormFile(
					_strPttnNo,
					_lngEntryNo,
					_ExEntryBasicData.strPROCESS_DEF_CD,
					null,
					null,
					null,
					false,
					blnCancel,
					blnReUse);

		} catch(ApplicationException e){
			// ApplicationException and SystemException are rethrown untouched so they are not
			// logged or wrapped a second time; any other exception is logged with the pattern
			// number and wrapped here.
			throw e;
		} catch (SystemException e) {
			throw e;
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(
					_strLogPrefix,
					e.getMessage(),
					"_strPttnNo=" + _strPttnNo);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * 帳票を読み込みします。
	 *
	 * @param _strPttnNo		パターン
	 * @param _lngEntryNo		回数
	 * @throws SystemException システム系例外
	 * @throws ApplicationException アプリケーション例外
	 * @exception ApplicationException,SystemException
	 */
	public void loadInputFormFile(String _strPttnNo, long _lngEntryNo)
	throws SystemException, ApplicationException {

		String _strLogPrefix = this.getClass().getName() + ".loadInputFormFile";
		DataGetCom _dataGetCom = null;
		SepEntryBasicDataDAOObject _ExEntryBasicData = null;

		try{

			_dataGetCom = new DataGetCom();

			_ExEntryBasicData = _dataGetCom.getExEntryBasicData(
					_strPttnNo,
					_lngEntryNo);

			// Same as the flag-taking overload with formula, cancel and re-use all false.
			loadInputFormFile(_strPttnNo, _lngEntryNo,_ExEntryBasicData.strPROCESS_DEF_CD,
					null, null, null,false,false,false);

		} catch(ApplicationException e){
			throw e;
		} catch (SystemException e) {
			throw e;
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(
					_strLogPrefix,
					e.getMessage(),
					"_strPttnNo=" + _strPttnNo);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * 帳票を読み込みします。
	 *
	 * @param _strPttnNo		パターン
	 * @param _lngEntryNo		回数
	 * @param _blnIncludeFormula 計算項目を含める
	 * @param _blnCancel 取消し
	 * @param _blnReUse 再利用
	 * @throws SystemException システム系例外
	 * @throws ApplicationException アプリケーション例外
	 * @exception ApplicationException,SystemException
	 */
	public void loadInputFormFile(String _strPttnNo,
			long _lngEntryNo,
			boolean _blnIncludeFormula,
			boolean _blnCancel,
			boolean _blnReUse)
	throws SystemException, ApplicationException {

		String _strLogPrefix = this.getClass().getName() + ".loadInputFormFile";
		DataGetCom _dataGetCom = null;
		SepEntryBasicDataDAOObject _ExEntryBasicData = null;
		try{
			_dataGetCom = new DataGetCom();
			_ExEntryBasicData = _dataGetCom.getExEntryBasicData(
					_strPttnNo,
					_lngEntryNo);
			loadInputFormFile(_strPttnNo, _lngEntryNo,_ExEntryBasicData.strPROCESS_DEF_CD, null, null, null,_blnIncludeFormula,_blnCancel,_blnReUse);

		} catch(ApplicationException e){
			throw e;
		} catch (SystemException e) {
			throw e;
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(
					_strLogPrefix,
					e.getMessage(),
					"_strPttnNo=" + _strPttnNo);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * 帳票を読み込みします。
	 *
	 * @param _strPttnNo		パターン
	 * @param _lngEntryNo		回数
	 * @param _strProcessDefCd	工程定義コード（承認バリエーション取得に使用します）
	 * @param _strProcessCd		工程コード（承認バリエーション取得に使用します）
	 * @param _strActivityCd	処理コード（承認バリエーション取得に使用します）
	 * @param _strFileBaseName	ベースファイル名（承認バリエーション取得に使用します）
	 * @param _blnIncludeFormula 計算項目を含める
	 * @param _blnCancel 取消し
	 * @param _blnReUse 再利用
	 * @throws SystemException システム系例外
	 * @throws ApplicationException アプリケーション例外
	 * @exception ApplicationException,SystemException
	 */
	private void loadInputFormFile(
			String _strPttnNo,
			long _lngEntryNo,
			String _strProcessDefCd,
			String _strProcessCd,
			String _strActivityCd,
			String _strFileBaseName,
			boolean _blnIncludeFormula,
			boolean _blnCancel,
			boolean _blnReUse)
	throws SystemException, ApplicationException {

		String _strLogPrefix = this.getClass().getName() + ".loadInputFormFile";

		//ファイル作成フラグ
		String _strXlsSaveFlg = null;

		// The save flag picks the source: 1 reads the entry's stored workbook file, any other
		// value rebuilds the workbook from the format file and the saved table rows. Either way
		// the bytes then receive repeat-end settings and template messages. The helper methods get
		// and release the DAO themselves, so daoIf is used here only for the flag query.
		try{

			//DAOの取得
			getDAO();

			//帳票ファイル保存フラグを取得します。
			_strXlsSaveFlg = daoIf.selectXlsSaveFlg(
					_strPttnNo,
					_lngEntryNo);

			//帳票データが無効の場合
			if(DataUtil.isNull(_strXlsSaveFlg)){
				// A missing flag is treated as an invalid entry and reported as W-00-028.
				throwApException(DataGetCom.getMessage("sprist.scm.W-00-028",null,null));
			}

			if(!_strXlsSaveFlg.equals("1")){
				//帳票情報から帳票ファイルを作成します。
				makeInputFormExcelFile(
						_strPttnNo,
						_lngEntryNo,
						_strProcessDefCd,
						_strProcessCd,
						_strActivityCd,
						_strFileBaseName,
						_blnIncludeFormula,
						_blnCancel,
						_blnReUse);

			} else {
				//帳票ファイルを読み込みます。
				readInputFormFile(_strPttnNo, _lngEntryNo);

			}

			//繰り返し終了情報を設定します。
			setRepeatEndMark();

			//メッセージシートにメッセージを書き込みます。
			setTemplateMessage();

		} catch(ApplicationException e){
			throw e;
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(
					_strLogPrefix,
					e.getMessage(),
					"_strPttnNo=" + _strPttnNo);
			throw new SystemException(e.getMessage(), e);
		}finally{
			//DAOの解放
			releaseDAO();
		}
	}

	/**
	 * 帳票を読み込みします(台帳のデータ抽出をする)
	 *
	 * @param _strPttnNo		パターン
	 * @param _lngEntryNo		回数
	 * @param _strProcessDefCd	工程定義コード（承認バリエーション取得に使用します）
	 * @param _strProcessCd		工程コード（承認バリエーション取得に使用します）
	 * @param _strActivityCd	処理コード（承認バリエーション取得に使用します）
	 * @param _strFileBaseName	ベースファイル名（承認バリエーション取得に使用します）
	 * @throws SystemException システム系例外
	 * @throws ApplicationException アプリケーション例外
	 * @exception ApplicationException,SystemException
	 */
	public void loadInputFormFileDateExtract(
			String _strPttnNo,
			long _lngEntryNo,
			String _strProcessDefCd,
			String _strProcessCd,
			String _strActivityCd,
			String _strFileBaseName)
	throws SystemException, ApplicationException {

		// Differs from the private loadInputFormFile by skipping repeat-end and template-message
		// writing and instead replaying the extraction SQL stored for the pattern through
		// setTemplateDataExtract. When the workbook has to be rebuilt, formula columns, cancel and
		// re-use are all off.
		String _strLogPrefix = this.getClass().getName() + ".loadInputFormFileDateExtract";

		//ファイル作成フラグ
		String _strXlsSaveFlg = null;

		try{

			//DAOの取得
			getDAO();

			//帳票ファイル保存フラグを取得します。
			_strXlsSaveFlg = daoIf.selectXlsSaveFlg(
					_strPttnNo,
					_lngEntryNo);

			//帳票データが無効の場合
			if(DataUtil.isNull(_strXlsSaveFlg)){
				throwApException(DataGetCom.getMessage("sprist.scm.W-00-028",null,null));
			}

			if(!_strXlsSaveFlg.equals("1")){
				//帳票情報から帳票ファイルを作成します。
				makeInputFormExcelFile(
						_strPttnNo,
						_lngEntryNo,
						_strProcessDefCd,
						_strProcessCd,
						_strActivityCd,
						_strFileBaseName,
						false,false,false);

			} else {
				//帳票ファイルを読み込みます。
				readInputFormFile(_strPttnNo, _lngEntryNo);

			}

			//データ抽出情報を書き込みます。
			setTemplateDataExtract(_strPttnNo);
		} catch(ApplicationException e){
			throw e;
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(
					_strLogPrefix,
					e.getMessage(),
					"_strPttnNo=" + _strPttnNo);
			throw new SystemException(e.getMessage(), e);

		}finally{
			//DAOの解放
			releaseDAO();
		}
	}

	/**
	 * 帳票情報から帳票ファイルを作成します。
	 *
	 * @param _strPttnNo		パターン
	 * @param _lngEntryNo		回数
	 * @param _strProcessDefCd	工程定義コード（承認バリエーション取得に使用します）
	 * @param _strProcessCd		工程コード（承認バリエーション取得に使用します）
	 * @param _strActivityCd	処理コード（承認バリエーション取得に使用します）
	 * @param _strFileBaseName	ベースファイル名（承認バリエーション取得に使用します）
	 * @param _blnIncludeFormula 計算項目を含める
	 * @param _blnCancel	取消しかどうか
	 * @param _blnReUse 再利用かどうか
	 * @throws SystemException システム系例外
	 * @throws ApplicationException アプリケーション例外
	 */
	private void makeInputFormExcelFile(
			String _strPttnNo,
			long _lngEntryNo,
			String _strProcessDefCd,
			String _strProcessCd,
			String _strActivityCd,
			String _strFileBaseName,
			boolean _blnIncludeFormula,
			boolean _blnCancel,
			boolean _blnReUse) throws SystemException, ApplicationException {

		/**ログのプレフィックス*/
		String _strLogPrefix = this.getClass().getName() + ".makeInputFormExcelFile";

		//エクセルファイル操作クラス
		MakeExcelCom _makeExcelCom = null;
		//帳票セットアップ情報
		SepInputFormSetupDAOObject[] _sepInputFormSetupDAOObject = null;
		//帳票データ情報
		SepEntryDataDAOObject[] _sepEntryDataDAOObject = null;
		//データ保持配列
		ArrayList _data = null;
		// 帳票ファイル操作クラス
		FileManagerCom _fileManagerComInputFormFile = null;
		//出力先帳票ファイル操作クラス
		FileManagerCom _fileOutputFile = null;

		try{
			// Its detail entry div decides below whether saved entry-data rows are consulted at
			// all.
			ParameterCom _parameterCom = new ParameterCom();
			//DAOの取得
			getDAO();

			//帳票セットアップ情報を取得します。
			if (_blnCancel) {
				// Cancel takes precedence over re-use when both flags are set; both special lists
				// are requested with flag value 1, and the normal list is used otherwise. The
				// chosen array fixes the column order: value j in each output row belongs to setup
				// j.
				_sepInputFormSetupDAOObject = this.daoIf.getInputFormSetupCancel(strInputFormCd, strInputFormVersionCd,"1");
			} else if (_blnReUse){
				_sepInputFormSetupDAOObject = this.daoIf.getInputFormSetupReUse(strInputFormCd, strInputFormVersionCd,"1");
			} else {
				_sepInputFormSetupDAOObject = this.daoIf.getSepInputFormSetup(strInputFormCd, strInputFormVersionCd);
			}
			//帳票セットアップ情報が存在しない場合
			if (_sepInputFormSetupDAOObject == null) {
				//対象の帳票ファイルが存在しません。
				throwApException(DataGetCom.getMessage("sprist.scm.W-00-028",null,null));
			}

			//帳票データ情報を取得します。
			if (DataUtil.toString(_parameterCom.getDetailEntryDiv()).equals("01")) {
				// 帳票データから情報を取得する処理を行いません。
				_sepEntryDataDAOObject = null;
			} else {
				// When the detail entry div parameter is 01 the entry-data table is skipped and
				// output rows come from selectOutputData; otherwise entry data under detail number
				// 0 is fetched and, if any exists, selectOutputDataEntryData is used instead. Both
				// receive the target tables of this form version.
				_sepEntryDataDAOObject = this.daoIf.getEntryData(_strPttnNo, new BigDecimal(0));
			}
			if(_sepEntryDataDAOObject != null && _sepEntryDataDAOObject.length > 0){
				//帳票セットアップの出力情報を取得します。
				_data = this.daoIf.selectOutputDataEntryData(
						_strPttnNo,
						_lngEntryNo,
						_sepInputFormSetupDAOObject,
						this.daoIf.selectTargetTable(strInputFormCd, strInputFormVersionCd));
			}else{
				_data = this.daoIf.selectOutputData(
						_strPttnNo,
						_lngEntryNo,
						_sepInputFormSetupDAOObject,
						this.daoIf.selectTargetTable(strInputFormCd, strInputFormVersionCd));
			}

			//承認関連のデータが設定されている場合にカスタマイズしたファイルを抽出します。
			if (!DataUtil.isNull(_strProcessDefCd) &&
					!DataUtil.isNull(_strProcessCd) &&
					!DataUtil.isNull(_strActivityCd) &&
					!DataUtil.isNull(_strFileBaseName)) {
				// An approval-variation workbook is used only when all four approval arguments are
				// set, the activity record exists and names an approval format file, and a file
				// named after the base name plus .xls exists in the variation folder for that
				// process.
				SepInputFormActivityDAOObject _sepInputFormActivityDAOObject =
					new MasterGetCom().getExInputFormActivity(
						strInputFormCd,
						strInputFormVersionCd,
						_strProcessDefCd,
						_strProcessCd,
						_strActivityCd,
						_strFileBaseName);
				if (_sepInputFormActivityDAOObject != null &&
						!DataUtil.isNull(_sepInputFormActivityDAOObject.strAPPROVAL_FORMAT_FILE_NAME)) {
					// 承認バリエーションフォルダパス
					String _strInputFormApprovalFormatDirPath =
						DataGetCom.getInputFormApprovalFormatDirPath(
								strInputFormCd,
								strInputFormVersionCd,
								_sepInputFormActivityDAOObject.strPROCESS_DEF_CD,
								_sepInputFormActivityDAOObject.strINPUT_FORM_PROCESS_CD);
					// 承認バリエーションファイルマネージャ
					_fileManagerComInputFormFile =
						new FileManagerCom(_strInputFormApprovalFormatDirPath,
							_strFileBaseName + ".xls", strUserCd);
					// ファイルが存在しないなら未定義とする
					if (!_fileManagerComInputFormFile.existsFile()) {
						// Clearing the manager makes the next block fall back to the standard
						// format file, so a missing variation file is not an error.
						_fileManagerComInputFormFile = null;
					}
				}
			}

			// Still null when no approval file applies; the standard format folder and the master
			// format file name are then used.
			if (_fileManagerComInputFormFile == null) {
				//指定のフォーマットファイルを読み込みます。
				_fileManagerComInputFormFile = new FileManagerCom(
						DataGetCom.getInputFormFormatFilePath(strInputFormCd, strInputFormVersionCd),
						mInputFormDAOObject.strFORMAT_FILE_NAME,
						strUserCd);
			}

			if(!_fileManagerComInputFormFile.existsFile()){
				// ファイルが見つかりません。
				throwApException(DataGetCom.getMessage("sprist.sep.W-01-004",null,null));
			}

			// エクセルファイル読み込み
			try{
				// The template bytes are read straight from the chosen file, not from
				// byteFileData, so any workbook loaded before this call is replaced at the end.
				_makeExcelCom = new MakeExcelCom(_fileManagerComInputFormFile.loadFile());
			} catch (Exception e) {
				// エクセルファイルの作業に失敗しました。\n{0}
				throwApException(DataGetCom.getMessage(
						"sprist.sep.W-01-047",
						e.getMessage(),
						null));
			}

			// The outer loop walks the output rows, the inner loop the setup columns. Header cells
			// are written from the first row only; for detail cells the row index becomes the
			// offset from the anchor, so row 2 of a vertical form is written two rows below its
			// anchor and row 2 of a horizontal form two columns to its right.
			for(int i = 0;i<_data.size();i++){

				ArrayList _rowData  = (ArrayList)_data.get(i);

				for(int j = 0;j<_sepInputFormSetupDAOObject.length;j++){

					//シート名・セル位置を取得します。
					String _strSheetName = _sepInputFormSetupDAOObject[j].strINPUT_FORM_SHEET_NAME;
					// Vertical detail writing skips values whose text is empty, so the template
					// keeps its own content in those cells; horizontal writing has no such check
					// and writes empty strings as well.
					String _strCellPostion = _sepInputFormSetupDAOObject[j].strINPUT_FORM_CELL_POSITION;

					// 計算列を省略します。
					if(_blnIncludeFormula || !_sepInputFormSetupDAOObject[j].strINPUT_CLM_FORMULA_FLG.equals("1")){
						// Reached only for columns not flagged 1 as formulas, or for every column
						// when _blnIncludeFormula is true. Header setups (div 00) are written once
						// at their own cell, and in every case the setup's data type div is passed
						// along with the value.
						if(_sepInputFormSetupDAOObject[j].strHEAD_DETAIL_DIV.equals("00")){
							//ヘッダー入力情報の場合

							if(i == 0){

								//エクセルにデータを格納します。
								_makeExcelCom.setCellValue(_strSheetName,
										_strCellPostion,
										_rowData.get(j).toString(), _sepInputFormSetupDAOObject[j].strINPUT_FORM_DATA_TYPE_DIV);
							}

						} else if (mInputFormDAOObject.strINPUT_DIRECTION.equals("00")) {
							//縦方向の場合

							//対象データがない場合は処理しません。
							if(!_rowData.get(j).toString().equals("")){
								//エクセルにデータを格納します。
								_makeExcelCom.setCellValue(_strSheetName,
										_makeExcelCom.getRange(_strCellPostion,i,0),
										_rowData.get(j).toString(), _sepInputFormSetupDAOObject[j].strINPUT_FORM_DATA_TYPE_DIV);
							}

						} else {
							//横方向の場合

							//エクセルにデータを格納します。
							_makeExcelCom.setCellValue(_strSheetName,
									_makeExcelCom.getRange(_strCellPostion,0,i),
									_rowData.get(j).toString(), _sepInputFormSetupDAOObject[j].strINPUT_FORM_DATA_TYPE_DIV);
						}
					}
				}
			}

			//バイトにします。
			byteFileData = _makeExcelCom.getBytes();
			// 送信用ファイルマネージャを作成します。
			_fileOutputFile = new FileManagerCom(
				mInputFormDAOObject.strFORMAT_FILE_NAME,
					strUserCd);
			// The output manager is built only to derive the logical and physical download names
			// from the master format file name; the workbook bytes stay in byteFileData.
			strFileName = _fileOutputFile.getLogicalFileName();
			strPhysicalFileName = _fileOutputFile.getPhysicalFileName();

		}catch(ApplicationException e){
			throw e;
		}catch(Exception e){
			SepLogCom.getInstance().logExceptionInfo(_strLogPrefix,e.getMessage(),"_strPttnNo=" + _strPttnNo);
			throw new SystemException(e.getMessage(),e);
		}finally{
			//DAOの解放
			releaseDAO();
		}
	}

	/**
	 * 帳票ファイルを読み込みます。
	 *
	 * @param _strPttnNo		パターン
	 * @param _lngEntryNo		回数
	 *
	 * @throws SystemException システム系例外
	 * @throws ApplicationException アプリケーション例外
	 */
	private void readInputFormFile(String _strPttnNo, long _lngEntryNo)
	throws SystemException, ApplicationException {

		/**ログのプレフィックス*/
		String _strLogPrefix = this.getClass().getName() + ".readInputFormFile";
		//ファイル操作
		FileManagerCom _fileMgrTmpl = null;

		try{

			// The entry's basic data supplies the stored file name, and the file is looked up in
			// the data folder for this pattern and entry number; the entry number goes to
			// getInputFormDataFilePath as text, so entry 3 is passed as the string 3.
			SepEntryBasicDataDAOObject exEntryBasicData = new DataGetCom().getExEntryBasicData(_strPttnNo, _lngEntryNo);

			//帳票データが無効の場合
			if (exEntryBasicData == null) {
				//対象の帳票ファイルが存在しません。
				throwApException(DataGetCom.getMessage("sprist.scm.W-00-028",null,null));
			}

			//帳票データファイルを読み込みます。
			_fileMgrTmpl = new FileManagerCom(
					// 作業ファイルパス
					DataGetCom.getInputFormDataFilePath(_strPttnNo, String.valueOf(_lngEntryNo)),
					// 作業ファイル名
					exEntryBasicData.strINPUT_FORM_FILE_NAME,
					// ユーザコード
					strUserCd);

			// Unlike the rebuild path, no setup step runs here; the calling load method applies
			// the repeat-end and template steps after this returns.
			if(!_fileMgrTmpl.existsFile()){
				// ファイルが見つかりません。
				throwApException(DataGetCom.getMessage("sprist.sep.W-01-004",null,null));
			}

			//ファイルを読み込みます。
			byteFileData = _fileMgrTmpl.loadFile();

			//ファイル名を退避します。
			strFileName = _fileMgrTmpl.getLogicalFileName();
			strPhysicalFileName = _fileMgrTmpl.getPhysicalFileName();

		}catch(ApplicationException e){
			throw e;
		}catch(Exception e){
			SepLogCom.getInstance().logExceptionInfo(_strLogPrefix,e.getMessage(),"_strPttnNo=" + _strPttnNo);
			throw new SystemException(e.getMessage(),e);
		}
	}

	/**
	 * 帳票に保持しているPDFファイルを取得します。
	 *
	 * @param _strPttnNo		パターン
	 * @param _lngEntryNo		回数
	 * @return byte[] PDFファイルのバイトデータ
	 * @throws SystemException システム系例外
	 * @throws ApplicationException アプリケーション例外
	 */
	public byte[] getInputFormPdf(String _strPttnNo, long _lngEntryNo)
	throws SystemException, ApplicationException {

		/**ログのプレフィックス*/
		String _strLogPrefix = this.getClass().getName() + ".getInputFormPdf";
		//ファイル操作
		FileManagerCom _fileMgrTmpl = null;
		// PDF保存フォルダ
		NetworkDirCom dirCom = null;
		// PDFフォルダ内ファイルリスト
		String[] fileNameArrays = null;
		// ファイルデータ
		byte[] pdfFileData = null;

		try{

			// The entry record is checked for existence only. The PDF folder is built with entry
			// number 0 whatever _lngEntryNo is, and the first name returned by getFiles is taken,
			// so with several files the choice follows the order getFiles gives.
			SepEntryBasicDataDAOObject exEntryBasicData = new DataGetCom().getExEntryBasicData(_strPttnNo, _lngEntryNo);

			//帳票データが無効の場合
			if (exEntryBasicData == null) {
				//対象の帳票ファイルが存在しません。
				throwApException(DataGetCom.getMessage("sprist.scm.W-00-028",null,null));
			}

			// Pdf保存フォルダパスを取得
			String pdfStoragePath = DataGetCom.getInputFormDataPdfFilePath(_strPttnNo, String.valueOf(0L));

			// Pdf保存フォルダコントローラ生成
			dirCom = new NetworkDirCom(pdfStoragePath);

			// フォルダ内ファイルを取得
			fileNameArrays = dirCom.getFiles();

			// ファイルを取得できない場合
			if(null == fileNameArrays || 0 == fileNameArrays.length) {
				//ファイルが存在しません。
				throwApException(DataGetCom.getMessage("sprist.sep.W-01-004",null,null));
			}

			_fileMgrTmpl = new FileManagerCom(
					// 取得パス
					pdfStoragePath,
					// ファイル名
					fileNameArrays[0],
					// ユーザコード
					strUserCd);

			// byte[]に格納
			pdfFileData = _fileMgrTmpl.loadFile();

			//ファイル名を退避します。
			strFileName = _fileMgrTmpl.getLogicalFileName();
			strPhysicalFileName = _fileMgrTmpl.getPhysicalFileName();

			// The PDF bytes are returned rather than stored, so byteFileData keeps the workbook,
			// while strFileName and strPhysicalFileName now describe the PDF.
			return pdfFileData;

		}catch(ApplicationException e){
			throw e;
		}catch(Exception e){
			SepLogCom.getInstance().logExceptionInfo(_strLogPrefix,e.getMessage(),"_strPttnNo=" + _strPttnNo);
			throw new SystemException(e.getMessage(),e);
		}
	}

	/**
	 * エクセルファイルヘッダー出力データを出力します
	 *
	 * @param _strSheetName		シート名
	 * @param _strCellPosition		セル位置
	 * @param _strValue データ
	 * @throws SystemException システム系例外
	 * @throws ApplicationException アプリケーション例外
	 */
	public void outputStringValue(
			String _strSheetName,
			String _strCellPosition,
			String _strValue) throws SystemException, ApplicationException {

		String _strLogPrefix = this.getClass().getName() + ".outputStringValue";
		//エクセルファイル操作クラス
		MakeExcelCom _makeExcelCom = null;

		try{
			//エクセルファイル読み込み
			try{
				// One cell edit reparses and reserialises the whole workbook, so writing many
				// cells this way costs a full round trip per call.
				_makeExcelCom = new MakeExcelCom(byteFileData);
			} catch (Exception e) {
				// エクセルファイルの作業に失敗しました。\n{0}
				throwApException(DataGetCom.getMessage(
						"sprist.sep.W-01-047",
						e.getMessage(),
						null));
			}

			//エクセルにデータを格納します。
			_makeExcelCom.setCellValue(_strSheetName,_strCellPosition,_strValue);

			//バイトにします。
			byteFileData = _makeExcelCom.getBytes();

		} catch(ApplicationException e){
			throw e;
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(
					_strLogPrefix,
					e.getMessage(),
					"_strSheetName=" + _strSheetName + ",_strCellPosition=" + _strCellPosition + ",_strValue=" + _strValue);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * チェック設定シートに繰り返し終了情報を設定します。
	 *
	 *
	 * @throws SystemException システム系例外
	 * @throws ApplicationException アプリケーション例外
	 * @exception ApplicationException,SystemException
	 */
	public void setRepeatEndMark() throws SystemException, ApplicationException {

		String _strLogPrefix = this.getClass().getName() + ".setRepeatEndMark";
		// Excel操作クラス
		MakeExcelCom _makeExcelCom = null;
		// 繰り返し行情報
		SepInputFormSetupDAOObject[] _sepInputFormSetupDAOObject = null;
		// 帳票入力セルデータ
		String _strInputFormData = null;
		// プルラルフラグ
		int _intPluralFlg = 1;
		// ReadExcelクラス
		ReadExcelCom _readExcelCom = null;

		// _readExcelCom reads the version cell from the bytes as they are, while edits go to a
		// separate MakeExcelCom copy that replaces byteFileData at the end. When the DAO returns
		// no repeat-end items the method returns before any edit, and the finally block still
		// releases the DAO.
		try{

			// ファイルデータ読み込み
			_readExcelCom = new ReadExcelCom();
			_readExcelCom.openRead(this.byteFileData);

			//DAOの取得
			getDAO();

			//繰り返し行の情報を取得します。
			_sepInputFormSetupDAOObject = this.daoIf.getRepeatEndMark(
					strInputFormCd,
					strInputFormVersionCd);

			//対象項目が存在しない場合は処理しません。
			if (_sepInputFormSetupDAOObject == null) {
				return;
			}

			//  バージョン情報のセル位置を取得します。
			String _strVersionCellPosition = getReportDefine("sprist.sep.formselect_version");

			//　チェック設定シートを取得します。
			String _strSheetName = this.getCheckSetupSheetName(byteFileData);
			// The version cell's text decides the layout written below: if it equals either label
			// in STR_PLURA_DETAIL_NAMES, the plural flag drops to 0.
			_strInputFormData = _readExcelCom.getCellValue(_strSheetName, _strVersionCellPosition, "01");

			//エクセルファイル読み込み
			try{
				_makeExcelCom = new MakeExcelCom(byteFileData);
			} catch (Exception e) {
				// エクセルファイルの作業に失敗しました。\n{0}
				throwApException(DataGetCom.getMessage(
						"sprist.sep.W-01-047",
						e.getMessage(),
						null));
			}

			// 入力エリアの種類を取得します。
			String _strHeaderTypeCellPosition = getReportDefine("sprist.sep.formselect_header_no");

			// 繰り返し開始行を取得します。
			String _strStartRowCellPosition = getReportDefine("sprist.sep.formselect_start_row_no");

			// 繰り返し終了行を取得します。
			String _strEndRowCellPosition = getReportDefine("sprist.sep.formselect_end_row_no");

			// 入力エリアの種類を取得します。
			long _lngHeaderType = _makeExcelCom.getRowIndex(_strHeaderTypeCellPosition);
			// Only the row of the header-type cell, its column, and the rows of the start and end
			// cells are used; the difference between end and start rows sets how many rows are
			// copied for each extra item.
			long _lngHeaderTypeCol = _makeExcelCom.getColIndex(_strHeaderTypeCellPosition);

			// 繰り返し開始行を取得します。
			long _lngStartRow = _makeExcelCom.getRowIndex(_strStartRowCellPosition);

			// 繰り返し終了行を取得します。
			long _lngEndRow = _makeExcelCom.getRowIndex(_strEndRowCellPosition);

			// 帳票の繰り返し区分を確認します。
			for (int i = 0; i < STR_PLURA_DETAIL_NAMES.length; i++) {
				// The loop stops at the first matching label, and either label gives the same
				// result.
				if (_strInputFormData.equals(STR_PLURA_DETAIL_NAMES[i])) {
					_intPluralFlg = 0;
					break;
				}
			}

			// Each repeat-end item gets its own column at offset i from the configured cells. From
			// item 1 onward that column is first copied from the header-type column one row at a
			// time, from the header-type row down through end minus start further rows; with start
			// row 10 and end row 14 that is five copies per item.
			for (int i = 0; i < _sepInputFormSetupDAOObject.length; i++) {
				// 繰り返し終了項目が複数ある場合は設定列を複写します。
				if (i > 0) {
					for (int j = 0; j <= (int) (_lngEndRow - _lngStartRow); j++) {
						_makeExcelCom.copyCell(_strSheetName, _strSheetName,
								_lngHeaderType + j, _lngHeaderTypeCol,
								_lngHeaderTypeCol + i, "0", "1");
					}
				}

				// With the flag not 0, five cells are written per item at row offset 0: plural
				// number, input direction label, sheet name, cell position and end mark. The
				// direction label is the vertical text when the master's input direction is 00 and
				// the horizontal text otherwise.
				if (_intPluralFlg != 0) {
					String _strDirectionName;

					// プルラル項目に番号を入力します。
					_makeExcelCom.setCellValue(_strSheetName,_makeExcelCom.getRange(
							DataGetCom.getMessage("sprist.sep.input_form_file_pulural_detail_num",null,null),0,i),
							_sepInputFormSetupDAOObject[i].bdecPULURAL_DETAIL_NUM);
					//入力方向を設定します。
					if ("00".equals(mInputFormDAOObject.strINPUT_DIRECTION)) {
						_strDirectionName = DataGetCom.getMessage("sprist.sep.input_form_template_input_direction_vertical",null,null);
					} else {
						_strDirectionName = DataGetCom.getMessage("sprist.sep.input_form_template_input_direction_horizontal",null,null);
					}
					_makeExcelCom.setCellValue(_strSheetName, _makeExcelCom.getRange(
							DataGetCom.getMessage("sprist.sep.input_form_file_input_direction_cell",null,null),0,i),
							_strDirectionName);
					_makeExcelCom.setCellValue(_strSheetName, _makeExcelCom.getRange(
							DataGetCom.getMessage("sprist.sep.input_form_file_repeat_end_mark_sheet_name_cell",null,null),0,i),
							_sepInputFormSetupDAOObject[i].strINPUT_FORM_SHEET_NAME);
					_makeExcelCom.setCellValue(_strSheetName, _makeExcelCom.getRange(
							DataGetCom.getMessage("sprist.sep.input_form_file_repeat_end_mark_cell_position_cell",null,null),0,i),
							_sepInputFormSetupDAOObject[i].strINPUT_FORM_CELL_POSITION);
					_makeExcelCom.setCellValue(_strSheetName, _makeExcelCom.getRange(
							DataGetCom.getMessage("sprist.sep.input_form_file_repeat_end_mark_cell",null,null),0,i),
							_sepInputFormSetupDAOObject[i].strREPEAT_END_MARK);
				} else {
					// With the flag at 0, only sheet name, cell position and end mark are written,
					// one row above each configured cell (row offset -1).
					_makeExcelCom.setCellValue(_strSheetName,_makeExcelCom.getRange(
							DataGetCom.getMessage("sprist.sep.input_form_file_repeat_end_mark_sheet_name_cell",null,null),-1,i),
							_sepInputFormSetupDAOObject[i].strINPUT_FORM_SHEET_NAME);
					_makeExcelCom.setCellValue(_strSheetName, _makeExcelCom.getRange(
							DataGetCom.getMessage("sprist.sep.input_form_file_repeat_end_mark_cell_position_cell",null,null),-1,i),
							_sepInputFormSetupDAOObject[i].strINPUT_FORM_CELL_POSITION);
					_makeExcelCom.setCellValue(_strSheetName, _makeExcelCom.getRange(
							DataGetCom.getMessage("sprist.sep.input_form_file_repeat_end_mark_cell",null,null),-1,i),
							_sepInputFormSetupDAOObject[i].strREPEAT_END_MARK);
				}
			}

			//バイトにします。
			this.byteFileData = _makeExcelCom.getBytes();

		} catch(ApplicationException e){
			throw e;
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(
					_strLogPrefix,
					e.getMessage(),
					"_strInputFormCd=" + strInputFormCd + ",_strInputFormVersionCd=" + strInputFormVersionCd);
			throw new SystemException(e.getMessage(), e);
		}finally {
			//DAOの解放
			releaseDAO();
		}
	}

	/**
	 * 帳票ファイルからデータを取得します。
	 *
	 * @throws SystemException システム系例外
	 * @throws ApplicationException アプリケーション例外
	 * @throws IOException IO例外
	 * @throws BiffException BIFF例外
	 * @exception SystemException,ApplicationException,BiffException,IOException
	 */
	public InputFormDataObject readInputFormFileData()
	throws SystemException, ApplicationException, BiffException, IOException {

		//帳票セットアップ情報（ヘッダー）
		SepInputFormSetupDAOObject[] _sepInputFormSetupDAOObjectHeader = null;
		//帳票セットアップ情報（明細）
		SepInputFormSetupDAOObject[] _sepInputFormSetupDAOObjectDetail = null;
		//プルラルごとの帳票セットアップ情報
		ArrayList _pluralSetups = null;
		//帳票データヘッダー部
		String[] _strHeaderData = null;
		//帳票読み込みクラス
		ReadExcelCom _readExcelCom = null;
		//繰り返し終了項目の位置
		long _lngRepeatEndRowNo = 0;
		//空白行のデータ
		String[] _strBlankRowData = null;
		//帳票入力データオブジェクト
		InputFormDataObject _inputFormDataObject = new InputFormDataObject();
		// xlsData is rebuilt on every call and filled as a side effect of readXlsValue, then
		// attached to the result, so it holds the cells read by this call.
		xlsData = new SepXlsData();
		//MasterGetCom
		MasterGetCom _masterGetCom = new MasterGetCom();
		//DataGetCom
		DataGetCom _dataGetCom = new DataGetCom();
		//ParameterCom
		ParameterCom _parameterCom = new ParameterCom();
		// The database group from ParameterCom is used for every column-length lookup that the
		// length checks rely on after reading.
		String _strDBGroupID = _parameterCom.getGroupUseDB();

		// ヘッダー情報取得
		_sepInputFormSetupDAOObjectHeader = _masterGetCom.getExInputFormSetup(mInputFormDAOObject.strINPUT_FORM_CD,
				mInputFormDAOObject.strINPUT_FORM_VERSION_CD, "00");
		// 明細情報取得
		_sepInputFormSetupDAOObjectDetail = _masterGetCom.getExInputFormSetupNew(mInputFormDAOObject.strINPUT_FORM_CD,
				mInputFormDAOObject.strINPUT_FORM_VERSION_CD, "01");

		// Two reading modes. With detail entry div 01 all detail setups form one flat list and
		// each detail row is a String array; otherwise the setups are split into plural groups by
		// getPulural and each group contributes its own list of rows, so the detail value is a
		// list of lists. entryUserData expects the same shape under the same parameter.
		if (DataUtil.toString(_parameterCom.getDetailEntryDiv()).equals("01")) {

			// カラム定義のバイト数を取得します。
			long[] _lngDigit = new long[_sepInputFormSetupDAOObjectHeader.length];
			// _lngDigit[i] is the column length for header setup i; checkDataLength pairs it with
			// the value read at the same index.
			for (int i = 0; i < _sepInputFormSetupDAOObjectHeader.length; i++) {
				_lngDigit[i] = _dataGetCom.getDBColumnLength(_strDBGroupID,
						_sepInputFormSetupDAOObjectHeader[i].strINPUT_TBL_NAME,
						_sepInputFormSetupDAOObjectHeader[i].strINPUT_CLM_NAME);
			}

			// カラム定義のバイト数を取得します。
			long[] _lngDigitDetail = new long[_sepInputFormSetupDAOObjectDetail.length];
			for (int i = 0; i < _sepInputFormSetupDAOObjectDetail.length; i++) {
				_lngDigitDetail[i] = _dataGetCom.getDBColumnLength(
						_strDBGroupID,
						_sepInputFormSetupDAOObjectDetail[i].strINPUT_TBL_NAME,
						_sepInputFormSetupDAOObjectDetail[i].strINPUT_CLM_NAME);
			}

			//入力方向 00:縦入力
			//入力方向 01:横入力

			//エクセルファイル読み込み準備
			_readExcelCom = new ReadExcelCom();
			// Header values are read at their anchors themselves, with both offsets 0.
			_readExcelCom.openRead(this.byteFileData);
			//ヘッダー部を取得します
			_strHeaderData = readXlsValue(_readExcelCom, _sepInputFormSetupDAOObjectHeader,0,0);

			// 明細が存在するときのみ処理を行います
			ArrayList _data = new ArrayList();
			// Detail rows are read only when the master's detail input div is 01 and detail setups
			// exist; otherwise the detail list stays empty.
			if(mInputFormDAOObject.strDETAIL_INPUT_DIV.equals("01")
					&& _sepInputFormSetupDAOObjectDetail != null && _sepInputFormSetupDAOObjectDetail.length > 0){

				//繰り返し終了項目を取得します。
				for (int i = 0; i < _sepInputFormSetupDAOObjectDetail.length; i++) {
					// The repeat-end item is the last setup flagged 1; if none is flagged the
					// index stays 0 and the first setup's end mark is used.
					if (_sepInputFormSetupDAOObjectDetail[i].strREPEAT_END_ARTICLE_FLG.equals("1")) {
						_lngRepeatEndRowNo = i;
					}
				}
				// 最大行数
				long _lngRepeatRowMax;
				// 読み込み位置
				long _lngRepatStart;
				// Vertical forms (00) count in rows and horizontal forms in columns; the limit is
				// the size of the repeat-end item's sheet and the start is its anchor's index.
				if (mInputFormDAOObject.strINPUT_DIRECTION.equals("00")) {
					//縦方向の最大行数
					_lngRepeatRowMax = _readExcelCom.getRows(_sepInputFormSetupDAOObjectDetail[(int) _lngRepeatEndRowNo].strINPUT_FORM_SHEET_NAME);
					//開始行
					_lngRepatStart = _readExcelCom.getRowIndex(_sepInputFormSetupDAOObjectDetail[(int) _lngRepeatEndRowNo].strINPUT_FORM_CELL_POSITION);
				} else {
					//横方向の最大列数
					_lngRepeatRowMax = _readExcelCom.getColumns(_sepInputFormSetupDAOObjectDetail[(int) _lngRepeatEndRowNo].strINPUT_FORM_SHEET_NAME);
					//開始列
					_lngRepatStart = _readExcelCom.getColIndex(_sepInputFormSetupDAOObjectDetail[(int) _lngRepeatEndRowNo].strINPUT_FORM_CELL_POSITION);
				}
				// カウンター
				long _lngCounter = 1;
				// Reads one record per pass at offset counter minus 1 from every anchor, so the
				// first pass reads the anchors themselves. With a start index of 5 and a limit of
				// 8, at most four records are read. A record whose repeat-end cell equals the end
				// mark stops the loop and is not kept.
				while(_lngRepatStart <= _lngRepeatRowMax) {
					String[] _strDetailData;
					//1行毎に読み込みます。
					if (mInputFormDAOObject.strINPUT_DIRECTION.equals("00")) {
						_strDetailData = readXlsValue(_readExcelCom, _sepInputFormSetupDAOObjectDetail,_lngCounter-1,0);
					} else {
						_strDetailData = readXlsValue(_readExcelCom, _sepInputFormSetupDAOObjectDetail,0,(int)_lngCounter-1);
					}
					//繰り返し終了判定
					if (_sepInputFormSetupDAOObjectDetail[(int) _lngRepeatEndRowNo].strREPEAT_END_MARK.equals(_strDetailData[(int) _lngRepeatEndRowNo])) {
						break;
					}
					//すべての項目が空の場合は終了します。
					boolean _isAllValueNull = true;
					for (int i = 0; i < _strDetailData.length; i++) {
						if (!DataUtil.isNull(_strDetailData[i])) {
							_isAllValueNull = false;
							break;
						}
					}
					// In this mode the first fully empty record ends the data, so records after a
					// blank gap are not read.
					if (_isAllValueNull) {
						break;
					}
					_data.add(_strDetailData);

					_lngRepatStart = _lngRepatStart + 1;
					_lngCounter = _lngCounter + 1;
				}
			}

			//　読み込んだデータ情報を閉じます
			_readExcelCom.close();

			//　ヘッダー情報の最大長さとデータの長さの比較を行います
			checkDataLength(_strHeaderData, _lngDigit, _sepInputFormSetupDAOObjectHeader);

			// 明細情報カラム長とデータの長さの比較を行います
			for (int i = 0; i < _data.size(); i++) {
				// Detail checks pass the record index so a length error names the cell at that
				// offset rather than the anchor.
				checkDataLength((String[]) _data.get(i), _lngDigitDetail, _sepInputFormSetupDAOObjectDetail, i);
			}

			//ヘッダー部をセットします。
			_inputFormDataObject.setHeadValue(_strHeaderData);
			//　明細部をセットします
			_inputFormDataObject.setDetailValue(_data);
			//　帳票情報をセットします
			_inputFormDataObject.setXlsData(xlsData);
		} else {
			// プルラルの存在を確認します。
			_pluralSetups = new ArrayList();
			if (_sepInputFormSetupDAOObjectDetail != null) {
				// getPulural keeps first-appearance order, and both the column-length list and the
				// data list below follow it, so index j means the same plural group in both.
				_pluralSetups = getPulural(
						_sepInputFormSetupDAOObjectDetail);
			}

			//カラム定義のバイト数を取得します。
			long[] _lngDigit = new long[_sepInputFormSetupDAOObjectHeader.length];
			for(int i = 0 ; i < _sepInputFormSetupDAOObjectHeader.length ; i++){
				_lngDigit[i] =
					_dataGetCom.getDBColumnLength(_strDBGroupID,
						_sepInputFormSetupDAOObjectHeader[i].strINPUT_TBL_NAME,
						_sepInputFormSetupDAOObjectHeader[i].strINPUT_CLM_NAME);
			}

			//カラム定義のバイト数を取得します。
			ArrayList _lngDigitDetailArrayList = new ArrayList();
			for (int j = 0; j < _pluralSetups.size(); j++) {
				// The detail variable is reused to hold each plural group in turn while its column
				// lengths are collected.
				_sepInputFormSetupDAOObjectDetail = (SepInputFormSetupDAOObject[]) _pluralSetups.get(j);
				long _lngDigitDetail[] =
					new long[_sepInputFormSetupDAOObjectDetail.length];
				for (int i = 0; i < _sepInputFormSetupDAOObjectDetail.length; i++) {
					_lngDigitDetail[i] = _dataGetCom.getDBColumnLength(
							_strDBGroupID,
							_sepInputFormSetupDAOObjectDetail[i].strINPUT_TBL_NAME,
							_sepInputFormSetupDAOObjectDetail[i].strINPUT_CLM_NAME);
				}
				_lngDigitDetailArrayList.add(_lngDigitDetail);
			}

			//入力方向 00:縦入力
			//入力方向 01:横入力

			//エクセルファイル読み込み準備
			_readExcelCom = new ReadExcelCom();
			_readExcelCom.openRead(this.byteFileData);
			//ヘッダー部を取得します
			_strHeaderData = readXlsValue(_readExcelCom,
					_sepInputFormSetupDAOObjectHeader,0,0);

			// 明細が存在するときのみ処理を行います
			ArrayList _data = new ArrayList();
			for (int j = 0; j < _pluralSetups.size(); j++) {
				SepInputFormSetupDAOObject[] _pluralSetup = (SepInputFormSetupDAOObject[]) _pluralSetups.get(j);
				ArrayList _list = new ArrayList();
				if (mInputFormDAOObject.strDETAIL_INPUT_DIV.equals("01")
						&& _sepInputFormSetupDAOObjectDetail != null
						&& _sepInputFormSetupDAOObjectDetail.length > 0) {
					// 繰り返し終了項目を取得します。
					for (int i = 0; i < _pluralSetup.length; i++) {
						// Within each group the last setup flagged 1 marks the repeat end.
						if (_pluralSetup[i].strREPEAT_END_ARTICLE_FLG.equals("1")) {
							_lngRepeatEndRowNo = i;
						}
					}
					// 最大行数
					long _lngRepeatRowMax;
					// 読み込み位置
					long _lngRepatStart;
					if (mInputFormDAOObject.strINPUT_DIRECTION.equals("00")) {
						_lngRepeatRowMax = _readExcelCom.getRows(_pluralSetup[(int) _lngRepeatEndRowNo].strINPUT_FORM_SHEET_NAME);
						_lngRepatStart = _readExcelCom
								.getRowIndex(_pluralSetup[(int) _lngRepeatEndRowNo].strINPUT_FORM_CELL_POSITION);
					} else {
						_lngRepeatRowMax = _readExcelCom
								.getColumns(_pluralSetup[(int) _lngRepeatEndRowNo].strINPUT_FORM_SHEET_NAME);
						_lngRepatStart = _readExcelCom
								.getColIndex(_pluralSetup[(int) _lngRepeatEndRowNo].strINPUT_FORM_CELL_POSITION);
					}

					// 連続した空白行の数
					int _intBlankRowCount = 0;
					// カウンター
					long _lngloop = 1;
					// Blank records are only counted at first; when a record with data follows,
					// that many blank entries are added before it. Interior gaps are therefore
					// kept and trailing blanks dropped: records A, blank, blank, B, blank give A,
					// blank, blank, B. Every added blank entry is the same array, the last blank
					// record read.
					while (_lngRepatStart <= _lngRepeatRowMax) {
						String[] _strDetailData;
						// 1行毎に読み込みます。
						if (mInputFormDAOObject.strINPUT_DIRECTION.equals("00")) {
							_strDetailData = readXlsValue(_readExcelCom,
									_pluralSetup,
									_lngloop - 1, 0);
						} else {
							_strDetailData = readXlsValue(_readExcelCom,
									_pluralSetup, 0,
									(int) _lngloop - 1);
						}
						//  繰り返し終了判定
						if (_pluralSetup[(int) _lngRepeatEndRowNo].strREPEAT_END_MARK
								.equals(_strDetailData[(int) _lngRepeatEndRowNo])) {
							break;
						}

						boolean _isAllValueNull = true;
						for (int i = 0; i < _strDetailData.length; i++) {
							if (!DataUtil.isNull(_strDetailData[i])) {
								_isAllValueNull = false;
								break;
							}
						}
						if (_isAllValueNull) {
							// 空白行は後続にデータがある場合のみ追加するため数えておきます。
							_strBlankRowData = _strDetailData;
							_intBlankRowCount++;
						} else {
							// それまでの空白行を追加します。
							if (_intBlankRowCount != 0) {
								for (int k = 0; k < _intBlankRowCount; k++) {
									_list.add(_strBlankRowData);
								}
							}
							// カウンターをリセットします。
							_intBlankRowCount = 0;
							// データがある場合その行を追加します
							_list.add(_strDetailData);
						}
						_lngRepatStart = _lngRepatStart + 1;
						_lngloop = _lngloop + 1;
					}
					// One row list is added per group, empty when the group had no data, keeping
					// data index j aligned with plural group j.
					_data.add(_list);
				}
			}

			//　読み込んだデータ情報を閉じます
			_readExcelCom.close();

			//　ヘッダー情報の最大長さとデータの長さの比較を行います
			checkDataLength(_strHeaderData,_lngDigit,_sepInputFormSetupDAOObjectHeader);
			//　明細情報の最大長さとデータの長さの比較を行います
			if(_data != null){
				// Each group is checked against its own column lengths and setups, with the record
				// index passed so an error names the offset cell.
				for(int j = 0 ; j < _data.size(); j++){
					ArrayList _list = (ArrayList) _data.get(j);
					long _lngDigitDetail[] = (long[]) _lngDigitDetailArrayList.get(j);
					for(int i = 0 ; i < _list.size() ; i++){
						checkDataLength((String[]) _list.get(i),_lngDigitDetail,(SepInputFormSetupDAOObject[]) _pluralSetups.get(j), i);
					}
				}
			}

			//ヘッダー部をセットします。
			_inputFormDataObject.setHeadValue(_strHeaderData);
			//　明細部をセットします
			_inputFormDataObject.setDetailValue(_data);
			//　帳票情報をセットします
			_inputFormDataObject.setXlsData(xlsData);

		}
		return _inputFormDataObject;
	}

	/**
	 * エクセルからデータを読み込みます。
	 *
	 * @param _readExcelCom	ReadExcelCom
	 * @param _sepInputFormSetupDAOObject 帳票セットアップオブジェクト
	 * @param _lngY 行方向のずれ
	 * @param _lngX 列方向のずれ
	 * @return String[] 帳票データ
	 * @throws SystemException システム系例外
	 * @throws ApplicationException アプリケーション例外
	 */
	public String[] readXlsValue(ReadExcelCom _readExcelCom,
			SepInputFormSetupDAOObject[] _sepInputFormSetupDAOObject,
			long _lngY, long _lngX)
	throws SystemException, ApplicationException{

		// 文字抽出
		String[] _strData = null;
		// 小数点桁
		long _lngDcml = 0;
		// DataGetCom
		DataGetCom _dataGetCom = new DataGetCom();

		// Slot i holds the value of setup i, read at row offset _lngY and column offset _lngX from
		// that setup's anchor and using the decimal digit count of its table column. Each value is
		// also recorded in xlsData under its sheet and actual cell. xlsData is created by
		// readInputFormFileData, and any exception while reading or recording a cell ends in the
		// close-type E-01-002 error.
		_strData = new String[_sepInputFormSetupDAOObject.length];
		for(int i = 0;i<_sepInputFormSetupDAOObject.length;i++){
			// 小数点桁数を取得します。
			_lngDcml = _dataGetCom.getTableDcmlDigitCount(_sepInputFormSetupDAOObject[i].strINPUT_TBL_NAME,
							_sepInputFormSetupDAOObject[i].strINPUT_CLM_NAME);
			try{
				_strData[i] = _readExcelCom.getCellValue(
						_sepInputFormSetupDAOObject[i].strINPUT_FORM_SHEET_NAME,
						_readExcelCom.getRange(
								_sepInputFormSetupDAOObject[i].strINPUT_FORM_CELL_POSITION, (int)_lngY, (int)_lngX),
						_sepInputFormSetupDAOObject[i].strINPUT_FORM_DATA_TYPE_DIV, _lngDcml);
				//帳票セルクラスにデータを格納します。
				xlsData.setSheet(_sepInputFormSetupDAOObject[i].strINPUT_FORM_SHEET_NAME);
				xlsData.getSheet(_sepInputFormSetupDAOObject[i].strINPUT_FORM_SHEET_NAME).setCellValue(_readExcelCom.getRange(
					_sepInputFormSetupDAOObject[i].strINPUT_FORM_CELL_POSITION, (int)_lngY, (int)_lngX),_strData[i]);
			} catch(Exception e){
				// 入力値が不正です。
				ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-002",null,null));
			}
		}

		//文字型cellの値を格納
		return _strData;
	}

	/**
	 * 帳票の最大長さとデータの長さの比較を行います
	 *
	 * @param _strData	帳票セルクラスにデータを保持している配列
	 * @param _lngDigit		最大桁数
	 * @param _sepInputFormSetupDAOObject	帳票セルクラス
	 * @throws SystemException システム系例外
	 * @throws ApplicationException アプリケーション例外
	 */
	private void checkDataLength(
			String[] _strData,
			long[] _lngDigit,
			SepInputFormSetupDAOObject[] _sepInputFormSetupDAOObject) throws SystemException, ApplicationException{
		// -1 marks header values: a length error then names the configured cell itself rather than
		// an offset cell.
		checkDataLength(_strData, _lngDigit, _sepInputFormSetupDAOObject, -1);
	}

	/**
	 * 帳票の最大長さとデータの長さの比較を行います
	 * 操作方向をY軸にした場合のトレースを行います。
	 *
	 * @param _strData	帳票セルクラスにデータを保持している配列
	 * @param _lngDigit		最大桁数
	 * @param _sepInputFormSetupDAOObject	帳票セルクラス情報データ
	 * @param _intRow	エラー発生行情報
	 * @throws SystemException システム系例外
	 * @throws ApplicationException アプリケーション例外
	 */
	private void checkDataLength(
			String[] _strData,
			long[] _lngDigit,
			SepInputFormSetupDAOObject[] _sepInputFormSetupDAOObject,
			int _intRow) throws SystemException, ApplicationException{

		ReadExcelCom _readExcelCom = null;
		String _strCellPosition = null;

		// 帳票情報が無い場合には処理を行いません
		if(_strData == null){
			return;
		}

		// _lngDigit must match _strData index for index. The first value that fails
		// checkStringDigit stops the check with W-00-004 naming sheet and cell; for record index 3
		// the cell is three rows below the anchor on vertical forms or three columns right of it
		// on horizontal ones.
		for(int i = 0;i<_strData.length;i++){
			if(DataCheckCom.checkStringDigit(_strData[i],_lngDigit[i]) == false){
				// 行・列セルの取得を行います
				if(_intRow < 0){
					_strCellPosition = _sepInputFormSetupDAOObject[i].strINPUT_FORM_CELL_POSITION;
				} else {
					// This reader opens no file; it serves only to compute the offset cell address
					// with getRange.
					_readExcelCom = new ReadExcelCom();
					// 入力方向によって切り替えます。
					if (mInputFormDAOObject.strINPUT_DIRECTION.equals("00")) {
						_strCellPosition = _readExcelCom.getRange(_sepInputFormSetupDAOObject[i].strINPUT_FORM_CELL_POSITION,_intRow,0);
					} else {
						_strCellPosition = _readExcelCom.getRange(_sepInputFormSetupDAOObject[i].strINPUT_FORM_CELL_POSITION,0,_intRow);
					}

				}
				//{0}セルの値が不正です。
				ExceptionCom.throwApExceptionClose(
						DataGetCom.getMessage("sprist.scm.W-00-004",_sepInputFormSetupDAOObject[i].strINPUT_FORM_SHEET_NAME + "." +_strCellPosition,null));
			}
		}
	}

	/**
	 * 帳票ファイルよりデータ登録を行います。
	 *
	 * @param _strPttnNo パターン番号
	 * @param _strHeaderData ヘッダー部
	 * @param _data 明細部
	 * @param _boolFlg trueの場合は既存データを削除しません
	 * @throws SystemException システム系例外
	 */
	public void entryUserData(
			String _strPttnNo,
			String[] _strHeaderData,
			ArrayList _data,
			boolean _boolFlg) throws SystemException {

		/**ログのプレフィックス*/
		String _strLogPrefix = this.getClass().getName() + ".entryUserData";

		/**明細サイズ*/
		int _intDetailSize  = 0;

		// The system time is formatted once and stamped on every detail-number row inserted at the
		// end. Every exception, including an ApplicationException from a helper, is logged with
		// the pattern number and rethrown as SystemException.
		try{
			//システム日付
			String _strSysDate =
				DateUtil.toDateFormat(DateUtil.getSysDate(),"yyyy/MM/dd|HH:mm:ss");
			//マスタ呼び出し
			MasterGetCom _masterGetCom = new MasterGetCom();
			//ParameterCom
			ParameterCom _parameterCom = new ParameterCom();
			//ヘッダーのテーブル一覧
			ArrayList _arrayListHeader = new ArrayList();
			//ヘッダーのテーブルごとの登録件数
			ArrayList _arrayListHeaderCount = new ArrayList();
			//プルラルごとのテーブル登録件数
			ArrayList _arrlyList = new ArrayList();
			//明細のテーブル一覧
			ArrayList _arrayListDetail = new ArrayList();
			//テーブル登録件数のプルラル一覧
			ArrayList _pluralCounts = new ArrayList();

			//DAOの取得
			getDAO();

			//帳票セルクラス(ヘッダー)
			SepInputFormSetupDAOObject[] _sepInputFormSetupDAOObjectHeader =  _masterGetCom.getExInputFormSetup(strInputFormCd, strInputFormVersionCd,"00");
			//帳票セルクラス(明細)
			SepInputFormSetupDAOObject[] _sepInputFormSetupDAOObjectDetail =  _masterGetCom.getExInputFormSetupNew(mInputFormDAOObject.strINPUT_FORM_CD, mInputFormDAOObject.strINPUT_FORM_VERSION_CD,"01");

			// プルラルの存在を確認します。
			ArrayList _pluralSetups = new ArrayList();
			// Plural groups are computed in both modes, but only the plural branch reads them.
			if (_sepInputFormSetupDAOObjectDetail != null) {
				_pluralSetups = getPulural(
						_sepInputFormSetupDAOObjectDetail);
			}

			// With detail entry div 01 (the flat shape from readInputFormFileData), existing rows
			// in every target table are deleted unless _boolFlg is true; the header values are
			// written once per detail row with detail numbers 1 to n, or once with 1 when there
			// are no details, and each detail String array is written with detail number i+1.
			if(DataUtil.toString(_parameterCom.getDetailEntryDiv()).equals("01")){

				//削除部分
				if(_boolFlg == false){
					SepInputFormSetupDAOObject[] _targetTables = daoIf.selectTargetTable(strInputFormCd,strInputFormVersionCd);
					for(int i = 0;i<_targetTables.length;i++){
						daoIf.deleteData(_strPttnNo,_targetTables[i].strINPUT_TBL_NAME);
					}
				}

				//ヘッダー部が存在する場合
				if(_sepInputFormSetupDAOObjectHeader.length != 0){
					if(_sepInputFormSetupDAOObjectDetail != null && _sepInputFormSetupDAOObjectDetail.length != 0 && _data.size() != 0){
						for(int i = 0;i<_data.size();i++){
							entryData(_strPttnNo,new BigDecimal(i+1),_strHeaderData,_sepInputFormSetupDAOObjectHeader);
						}
					} else {
						entryData(_strPttnNo,new BigDecimal(1),_strHeaderData,_sepInputFormSetupDAOObjectHeader);
					}
				}

				//明細存在時の処理を行います。
				if(_data.size() != 0){
					for(int i = 0;i<_data.size();i++){
						entryData(_strPttnNo,new BigDecimal(i+1),(String[]) _data.get(i),_sepInputFormSetupDAOObjectDetail);
					}
				}
			} else {

				/**空白行カウンター*/
				int _intBlankCount = 0;
				/**ヘッダーのテーブルが明細にも存在するか*/
				int _intDetailTblFlg = 0;
				/**プルラル番号*/
				BigDecimal bdecPluralCount = new BigDecimal(0);
				/**プルラル位置*/
				int _intPluralIndex = 0;

				//明細テーブルごとの登録件数を集計します。
				for(int i = 0;i<_sepInputFormSetupDAOObjectDetail.length;i++){
					/**テーブル名*/
					String _strTblName = _sepInputFormSetupDAOObjectDetail[i].strINPUT_TBL_NAME;
					/**プルラル内の項目位置*/
					int _intClmIndex = 0;

					// Builds, per plural group, a list of {table name, row count} maps. A table is
					// counted only at its first appearance across all setups; a change of plural
					// number closes the current group and starts the next, and the last setup
					// closes the final group.
					if(_arrayListDetail.contains(_strTblName)){
						//最後の項目の場合のみプルラルを確定します。
						if(i == _sepInputFormSetupDAOObjectDetail.length - 1){
							_pluralCounts.add(_arrlyList);
							_arrlyList = new ArrayList();
						}
					} else {
						//対象テーブルの項目位置
						ArrayList _clmIndexes = new ArrayList();
						//テーブル一覧に追加
						_arrayListDetail.add(_strTblName);
						/**登録件数*/
						int _intRowCount = 0;
						if (i == 0) {
							bdecPluralCount = _sepInputFormSetupDAOObjectDetail[i].bdecPULURAL_DETAIL_NUM;
						} else if(bdecPluralCount.compareTo(NumberUtil.toNumberTypeZero(_sepInputFormSetupDAOObjectDetail[i].bdecPULURAL_DETAIL_NUM)) != 0){
							//プルラルが変わった場合
							bdecPluralCount = _sepInputFormSetupDAOObjectDetail[i].bdecPULURAL_DETAIL_NUM;
							_intBlankCount = 0;
							_intClmIndex = 0;
							_pluralCounts.add(_arrlyList);
							_arrlyList = new ArrayList();
							_intPluralIndex++;
						}

						//同じプルラル内で対象テーブルの項目位置を取得します。
						for(int k = 0;k<_sepInputFormSetupDAOObjectDetail.length;k++){
							// _intClmIndex counts positions inside the current plural group only,
							// so the collected indexes point into that group's data rows rather
							// than into the full setup array.
							if(bdecPluralCount.compareTo(NumberUtil.toNumberTypeZero(_sepInputFormSetupDAOObjectDetail[k].bdecPULURAL_DETAIL_NUM)) == 0){
								if(_strTblName.equals(_sepInputFormSetupDAOObjectDetail[k].strINPUT_TBL_NAME)){
									_clmIndexes.add(String.valueOf(_intClmIndex));
								}
								_intClmIndex++;
							}
						}

						// A row counts for the table when any of the table's columns has a value,
						// and blank rows before such a row count too, while trailing blank rows do
						// not. With the table on columns 0 and 2 and rows [a,-,c], [-,x,-],
						// [d,-,-], where - is empty, the first row counts, the second is pending
						// blank, and the third adds the pending blank and itself, giving 3.
						if (!_data.isEmpty()) {
							ArrayList _rows = (ArrayList) _data.get(_intPluralIndex);
							//行カウンター
							for(int k = 0;k<_rows.size();k++){
								int _intNullCount = 0;
								String[] _strRowData = (String[]) _rows.get(k);
								for(int l = 0;l<_clmIndexes.size();l++){
									if(DataUtil.isNull(_strRowData[Integer.parseInt(String.valueOf(_clmIndexes.get(l)))])){
										_intNullCount++;
									} else {
										//データがある場合はそれまでの空白行も登録対象とします。
										_intRowCount += _intBlankCount;
										_intBlankCount = 0;
									}
								}
								//対象テーブルがすべてnullの場合
								if(_intNullCount == _clmIndexes.size()){
									_intBlankCount++;
								} else {
									_intRowCount++;
								}
							}
						}

						HashMap hashMap = new HashMap();
						hashMap.put("INPUT_TBL_NAME",_strTblName);
						hashMap.put("COUNT",String.valueOf(_intRowCount));
						_arrlyList.add(hashMap);
						// Pending blanks are cleared after each table so they cannot carry into
						// the next table's count.
						_intBlankCount = 0;
						//最後の項目の場合のみプルラルを確定します。
						if(i == _sepInputFormSetupDAOObjectDetail.length - 1){
							_pluralCounts.add(_arrlyList);
							_arrlyList = new ArrayList();
						}
					}
				}

				//ヘッダーのテーブルごとの登録件数を集計します。
				for(int i = 0;i<_sepInputFormSetupDAOObjectHeader.length;i++){
					/** テーブル名*/
					String _strTblName = _sepInputFormSetupDAOObjectHeader[i].strINPUT_TBL_NAME;
					int _intCount = 0;
					if(!_arrayListHeader.contains(_strTblName)){
						_arrayListHeader.add(_strTblName);
						for(int k = 0;k<_sepInputFormSetupDAOObjectDetail.length;k++){
							if(_strTblName.equals(_sepInputFormSetupDAOObjectDetail[k].strINPUT_TBL_NAME)){
								_intDetailTblFlg = 1;
								break;
							}
						}
						//明細が存在
						if(_intDetailTblFlg != 0){
							for(int k = 0;k<_pluralCounts.size();k++){
								ArrayList _lyLst = (ArrayList) _pluralCounts.get(k);
								for(int l = 0;l<_lyLst.size();l++){
									HashMap hashMap = (HashMap) _lyLst.get(l);
									String _strTbl = (String) hashMap.get("INPUT_TBL_NAME");
									/** 件数*/
									int _intTblCount = Integer.parseInt((String)  hashMap.get("COUNT"));
									if(_strTblName.equals(_strTbl)){
										_intCount += _intTblCount;
									}
								}
							}
							HashMap hashMap = new HashMap();
							hashMap.put("INPUT_TBL_NAME",_strTblName);
							hashMap.put("COUNT",String.valueOf(_intCount));
							_arrayListHeaderCount.add(hashMap);
						}
					}
				}

				//削除部分
				if(_boolFlg == false){
					// Existing rows are removed only now, after all counting, and not at all when
					// _boolFlg is true.
					SepInputFormSetupDAOObject[] _targetTables = daoIf.selectTargetTable(strInputFormCd,strInputFormVersionCd);
					for(int i = 0;i<_targetTables.length;i++){
						daoIf.deleteData(_strPttnNo,_targetTables[i].strINPUT_TBL_NAME);
					}
				}

				//ヘッダー部が存在する場合
				if(_sepInputFormSetupDAOObjectHeader.length != 0){
					// For each header-count entry with a positive count, every header table is
					// written with detail number 1, and the entry's own table also with numbers 2
					// up to the count. With header tables H1 and H2 and an entry {H1, 3}, H1 gets
					// rows 1 to 3 and H2 row 1. A zero count, or no entries at all, writes all
					// header tables once with detail number 1.
					if(_arrayListHeaderCount.size() > 0){
						for(int i = 0;i<_arrayListHeaderCount.size();i++){
							HashMap hashMap = (HashMap) _arrayListHeaderCount.get(i);
							String _strKey = (String) hashMap.get("INPUT_TBL_NAME");
							int _intCount = Integer.parseInt((String) hashMap.get("COUNT"));
							if(_intCount > 0){
								for(int k = 0;k<_arrayListHeader.size();k++){
									int _intTblCount = 1;
									for(int l = 0;l<_intCount;l++){
										//初回は無条件に登録します。
										if(l == 0){
											entryDataNew(_strPttnNo,new BigDecimal(_intTblCount),_strHeaderData,_sepInputFormSetupDAOObjectHeader,
													_arrayListHeader.get(k).toString());
											_intTblCount++;
										} else if(_arrayListHeader.get(k).toString().equals(_strKey)){
											entryDataNew(_strPttnNo,new BigDecimal(_intTblCount),_strHeaderData,_sepInputFormSetupDAOObjectHeader,
													_arrayListHeader.get(k).toString());
											_intTblCount++;
										}
									}
								}
							} else {
								entryData(_strPttnNo,new BigDecimal(1),_strHeaderData,_sepInputFormSetupDAOObjectHeader);
							}
						}
					} else {
						entryData(_strPttnNo,new BigDecimal(1),_strHeaderData,_sepInputFormSetupDAOObjectHeader);
					}
				}

				//明細存在時の処理を行います。
				if(_data.size() != 0){
					for(int i = 0; i < _data.size(); i++){
						// _intDetailSize ends as the size of the largest row list among the
						// groups, which sets how many detail-number rows are inserted below.
						if(i == 0){
							//データ件数を抽出します。
							_intDetailSize = ((ArrayList)_data.get(0)).size();
						}
						ArrayList _list = (ArrayList)_data.get(i);
						if(_list.size() > _intDetailSize){
							_intDetailSize = _list.size();
						}
						// _pluralCounts and _data are read with the same index i, so the count
						// lists must follow the same group order as the data lists. For each
						// table, the group's first count rows are written with detail numbers from
						// 1, limited to that table's columns.
						ArrayList _lyLst = (ArrayList) _pluralCounts.get(i);
						for (int k =0 ; k < _lyLst.size(); k++){
							HashMap hashMap = (HashMap) _lyLst.get(k);
							String _strKey = (String) hashMap.get("INPUT_TBL_NAME");
							/** 件数*/
							int _intCount = Integer.parseInt((String)  hashMap.get("COUNT"));
							//件数分登録します
							for(int l = 0;l<_intCount;l++){
								entryDataNew(_strPttnNo, new BigDecimal(l+1), (String[])_list.get(l), (SepInputFormSetupDAOObject[]) _pluralSetups.get(i),_strKey);
							}
						}
					}
				}

				//明細番号を登録します。
				if(_data.size() != 0){
					//登録処理でDAOが解放されているため再取得します。
					getDAO();
					if(_boolFlg == false){
						// Detail-number rows are replaced unless _boolFlg is true: one row for
						// each number from 1 to the largest group size, or a single row 1 when
						// that size is 0, all under the same 0 that makeInputFormExcelFile passes
						// to getEntryData.
						daoIf.deleteEntryData(_strPttnNo);
					}
					if(_intDetailSize != 0){
						for(int i = 0;i<_intDetailSize;i++){
							daoIf.insertDetailNoEntryData(_strPttnNo,new BigDecimal(0),new BigDecimal(i+1),strUserCd,_strSysDate);
						}
					} else {
						daoIf.insertDetailNoEntryData(_strPttnNo,new BigDecimal(0),new BigDecimal(1),strUserCd,_strSysDate);
					}
				}
			}

		}catch(Exception e){
			SepLogCom.getInstance().logExceptionInfo(_strLogPrefix,e.getMessage(),"_strPttnNo=" + _strPttnNo);
			throw new SystemException(e.getMessage(),e);
		}finally{
			releaseDAO();
		}
	}

	/**
	 * 値登録を行います。
	 * @param _strPttnNo
	 * @param _bdecDetailNo
	 * @param _strHeaderData
	 * @param _sepInputFormSetupDAOObject
	 * @throws SystemException
	 */
	private void entryData(
			String _strPttnNo,
			BigDecimal _bdecDetailNo,
			String[] _strHeaderData,
			SepInputFormSetupDAOObject[] _sepInputFormSetupDAOObject) throws SystemException {

		/**ログのプレフィックス*/
		String _strLogPrefix = this.getClass().getName() + ".entryData";
		/**開始行*/
		long _lngStart = 0;
		/**テーブル名*/
		String _strTableName = null;

		// Writes one record across several tables by splitting the setup array into consecutive
		// runs of the same table name; each run start..end is inserted when the record is absent
		// and updated otherwise. Tables [A, A, B, C, C] give runs 0-1, 2-2 and 3-4. A table that
		// reappears later forms a separate run, which then updates the row the earlier run
		// inserted.
		try{
			//DAOの取得
			getDAO();

			_strTableName = _sepInputFormSetupDAOObject[0].strINPUT_TBL_NAME;
			//帳票入力情報がある限りループをします。
			for(int k = 0;k<_sepInputFormSetupDAOObject.length;k++){

				//テーブルが変わったときに処理を行います。
				if(_strTableName.equals(_sepInputFormSetupDAOObject[k].strINPUT_TBL_NAME) == false){

					//対象のデータが存在しなければ作成します。
					if(daoIf.selectDataCount(_strPttnNo,_bdecDetailNo,_strTableName) == 0){
						daoIf.insertData(_strPttnNo,_bdecDetailNo,_sepInputFormSetupDAOObject,_strHeaderData,_lngStart,k-1);
					} else {
						daoIf.updateData(_strPttnNo,_bdecDetailNo,_sepInputFormSetupDAOObject,_strHeaderData,_lngStart,k-1);
					}

					_lngStart = k;
					_strTableName = _sepInputFormSetupDAOObject[k].strINPUT_TBL_NAME;
				}
				// The final run is closed here because no later table change would close it; a
				// one-element array is handled entirely by this branch.
				if(k == _sepInputFormSetupDAOObject.length - 1){

					//対象のデータが存在しなければ作成します。
					if(daoIf.selectDataCount(_strPttnNo,_bdecDetailNo,_strTableName) == 0){
						daoIf.insertData(_strPttnNo,_bdecDetailNo,_sepInputFormSetupDAOObject,_strHeaderData,_lngStart,k);
					} else {
						daoIf.updateData(_strPttnNo,_bdecDetailNo,_sepInputFormSetupDAOObject,_strHeaderData,_lngStart,k);
					}

				}
			}
		}catch(Exception e){
			SepLogCom.getInstance().logExceptionInfo(_strLogPrefix,e.getMessage(),"_strPttnNo=" + _strPttnNo);
			throw new SystemException(e.getMessage(),e);
		}finally {
			releaseDAO();
		}

	}

	/**
	 * 指定テーブルの値登録を行います。
	 * @param _strPttnNo パターン
	 * @param _bdecDetailNo　明細番号
	 * @param _strHeaderData 登録データ
	 * @param _sepInputFormSetupDAOObject 帳票入力情報
	 * @param _strTableName テーブル名
	 * @throws SystemException システム例外
	 */
	private void entryDataNew(
			String _strPttnNo,
			BigDecimal _bdecDetailNo,
			String[] _strHeaderData,
			SepInputFormSetupDAOObject[] _sepInputFormSetupDAOObject,
			String _strTableName) throws SystemException {

		/**ログのプレフィックス*/
		String _strLogPrefix = this.getClass().getName() + ".entryDataNew";

		try{
			//DAOの取得
			getDAO();

			// Like entryData but for one table: it searches from _k for the next run of
			// _strTableName, writes that run, and continues after it until no run is left. Tables
			// [A, B, A, A] with name A give an insert for 0-0 and an update for 2-3. _k moves past
			// every run found, so the loop ends.
			String _strInputTblName = _strTableName;
			int _k = 0;
			//帳票入力情報がある限りループをします。
			while(_k < _sepInputFormSetupDAOObject.length){
				/** 対象テーブルの開始位置*/
				long _intFlg = -1;
				/** 対象テーブルの終了位置*/
				long _intEnd = 0;
				for(int i = _k;i<_sepInputFormSetupDAOObject.length;i++){
					if(_strInputTblName.equals(_sepInputFormSetupDAOObject[i].strINPUT_TBL_NAME)){
						_intFlg = i;
						break;
					}
				}
				//該当するテーブルがなければ処理を抜けます。
				if(_intFlg == -1){
					return;
				}
				//テーブルが変わる位置を取得します。
				for(int i = Integer.parseInt(String.valueOf(_intFlg));i<_sepInputFormSetupDAOObject.length;i++){
					if(_strInputTblName.equals(_sepInputFormSetupDAOObject[i].strINPUT_TBL_NAME) == false){
						_intEnd = i-1;
						_k = i;
						break;
					}
					// A run that reaches the end of the array sets _k to the length so the outer
					// loop stops.
					if(i == _sepInputFormSetupDAOObject.length - 1){
						_intEnd = i;
						_k = _sepInputFormSetupDAOObject.length;
					}
				}

				if(_sepInputFormSetupDAOObject.length > 0){
					//対象のデータが存在しなければ作成します。
					if(daoIf.selectDataCount(_strPttnNo,_bdecDetailNo,_strInputTblName) == 0){
						daoIf.insertData(_strPttnNo,_bdecDetailNo,_sepInputFormSetupDAOObject,_strHeaderData,_intFlg,_intEnd);
					} else {
						daoIf.updateData(_strPttnNo,_bdecDetailNo,_sepInputFormSetupDAOObject,_strHeaderData,_intFlg,_intEnd);
					}
				}
			}
		}catch(Exception e){
			SepLogCom.getInstance().logExceptionInfo(_strLogPrefix,e.getMessage(),"_strPttnNo=" + _strPttnNo);
			throw new SystemException(e.getMessage(),e);
		}finally {
			releaseDAO();
		}

	}

	/**
	 * 帳票取込後処理(処理状況のみ) 入力依頼登録済みのものを対象とする。
	 * @throws SystemException
	 */
	public void updatePresentRequestStatusEnd() throws SystemException {

		/**ログのプレフィックス*/
		String _strLogPrefix = this.getClass().getName() + ".updatePresentRequestStatusEnd";

		DataGetCom dataget;
		String[] strArrayParams = null;
		int intCnt = 0;

		// Runs an optional status-update hook only when DataGetCom reports its class as present;
		// the method is called by name with the user code and form code as its two string
		// arguments, and an absent class is not an error.
		try {
			//専用イベント処理用クラスが存在するか確認します。
			//無ければ処理しません。
			dataget = new DataGetCom();
			if(!dataget.isExistClass("jp.co.elravex.sprist.sep.presentrequest.event.PresentRequestStatusUpdate")) {
				return;
			}
			//専用イベント処理用クラスが存在する場合処理を実行します。
			strArrayParams = new String[2];
			strArrayParams[intCnt++] = strUserCd;
			strArrayParams[intCnt++] = strInputFormCd;
			dataget.executeMethod("jp.co.elravex.sprist.sep.presentrequest.event.PresentRequestStatusUpdate", "updateStatusEnd", strArrayParams);

		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(_strLogPrefix,e.getMessage(),"");
			throw new SystemException(e.getMessage(),e);
		}
	}

	/**
	 * 帳票マスタ情報を取得します。
	 *
	 * @throws SystemException システム系例外
	 */
	private void getMInputFormData() throws SystemException {

		/**ログのプレフィックス*/
		String _strLogPrefix = this.getClass().getName() + ".makeInputFormExcelFile";
		//帳票マスタ情報
		SepMInputFormDAOObject _sepMInputFormDAOObject = null;

		// Any exception from this lookup is caught below and rethrown as SystemException, so the
		// constructor reports a failed lookup and an unknown form the same way.
		try{
			//帳票マスタ情報を取得します。
			_sepMInputFormDAOObject = new MasterGetCom().getExMInputForm(strInputFormCd, strInputFormVersionCd);

			//帳票マスタ情報が存在しない場合
			if (_sepMInputFormDAOObject == null) {
				//対象の帳票ファイルが存在しません。
				throwApException(DataGetCom.getMessage("sprist.scm.W-00-028",null,null));
			}


			//変数に値をセットします。
			mInputFormDAOObject = _sepMInputFormDAOObject;

		}catch(Exception e){
			SepLogCom.getInstance().logExceptionInfo(
					_strLogPrefix,
					e.getMessage(),
					"_strInputFormCd=" + strInputFormCd + ",_strInputFormVersionCd=" + strInputFormVersionCd);
			throw new SystemException(e.getMessage(),e);
		}
	}

	/**
	 * マスタ情報取得
	 * @return SepMInputFormDAOObject
	 */
	public SepMInputFormDAOObject getMInputFormDAOObject(){
		return mInputFormDAOObject;
	}

	/**
	 * フォーマットファイルに対してメッセージを設定します。
	 *
	 * @throws SystemException システム系例外
	 * @throws ApplicationException アプリケーション例外
	 * @exception ApplicationException,SystemException
	 */
	public void setTemplateMessage() throws SystemException, ApplicationException {

		String _strLogPrefix = this.getClass().getName() + ".setTemplateMessage";

		// エクセルファイル操作オブジェクト
		MakeExcelCom _makeExcelCom = null;

		// First, a count read from properties gives N fixed messages whose IDs and bodies, keys
		// _cd_1 to _cd_N and _body_1 to _body_N, go down from two anchor cells; with a count of 3,
		// offsets 0 to 2 are used. Then each locale article of this form goes down the user
		// message sheet with its code and its display name in the current locale.
		try{
			//エクセルファイル読み込み
			try{
				_makeExcelCom = new MakeExcelCom(byteFileData);
			} catch (Exception e) {
				// エクセルファイルの作業に失敗しました。\n{0}
				throwApException(DataGetCom.getMessage(
						"sprist.sep.W-01-047",
						e.getMessage(),
						null));
			}

			//言語区分を設定します。
			String _strLocaleDiv = DataGetCom.getLocale();
			//テンプレートに対応したデータを読み込みます。
			//メッセージ設定シート名
			String _strSheetName = DataGetCom.getMessage("sprist.sep.input_form_template_message_sheet_name");
			//メッセージ設定セル(IDセル)
			String _strMessageCdCellPosition =
				DataGetCom.getMessage("sprist.sep.input_form_template_message_cd_cell_position");
			//メッセージ設定セル(メッセージセル)
			String _strMessageCellPosition =
				DataGetCom.getMessage("sprist.sep.input_form_template_message_body_cell_position");
			//メッセージの対応数
			long _lngCount =
				Long.parseLong(DataGetCom.getMessage("sprist.sep.input_form_template_message_count"));

			//カウント回数分まで繰り返します。
			for (int i = 1; i <= _lngCount; i++) {
				//ID欄の設定をします。
				_makeExcelCom.setCellValue(_strSheetName,
						_makeExcelCom.getRange(_strMessageCdCellPosition, i - 1, 0),
						DataGetCom.getMessage("sprist.sep.input_form_template_message_cd_" + i));
				//メッセージ設定をします。
				_makeExcelCom.setCellValue(_strSheetName,
						_makeExcelCom.getRange(_strMessageCellPosition, i - 1, 0),
						DataGetCom.getMessage("sprist.sep.input_form_template_message_body_" + i));
			}

			//言語用にクラスを使用します。
			SepLocaleInputFormMessage sepLocaleInputFormMessage = new SepLocaleInputFormMessage(_strLocaleDiv, strInputFormCd, strInputFormVersionCd);
			SepLocaleArticleObject[] sepLocaleArticleObjects = sepLocaleInputFormMessage.getLocaleDataList();

			//追加項目を書き込ませます。
			//メッセージ設定シート名
			_strSheetName = DataGetCom.getMessage("sprist.sep.input_form_template_user_message_sheet_name");
			//メッセージ設定セル(IDセル)
			_strMessageCdCellPosition =
				DataGetCom.getMessage("sprist.sep.input_form_template_user_message_cd_cell_position");
			//メッセージ設定セル(メッセージセル)
			_strMessageCellPosition =
				DataGetCom.getMessage("sprist.sep.input_form_template_user_message_body_cell_position");

			for (int i = 0; i < sepLocaleArticleObjects.length; i++) {
				_makeExcelCom.setCellValue(_strSheetName,
						_makeExcelCom.getRange(_strMessageCdCellPosition, i, 0),
						sepLocaleArticleObjects[i].getArticleCd());
				//対象言語で表示名を設定します。
				_makeExcelCom.setCellValue(_strSheetName,
						_makeExcelCom.getRange(_strMessageCellPosition, i, 0),
						sepLocaleArticleObjects[i].getIndicateName(_strLocaleDiv));
			}


			//バイトにします。
			byteFileData = _makeExcelCom.getBytes();

		} catch(ApplicationException e){
			throw e;
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(
					_strLogPrefix,
					e.getMessage(),
					"_strInputFormCd=" + strInputFormCd + ",_strInputFormVersionCd=" + strInputFormVersionCd);
			// releaseDAO in the finally block drops any DAO this instance holds at that point,
			// including one obtained by the caller.
			throw new SystemException(e.getMessage(), e);
		}finally {
			//DAOの解放
			releaseDAO();
		}
	}

	/**
	 *  シート名の取得
	 *  エクセルファイルよりシート名を取得します。
	 * @param _byteXlsFile
	 * @return ArrayList シート名一覧
	 * @exception SystemException
	 * @exception ApplicationException
	 */
	public ArrayList getSheetList(byte[] _byteXlsFile) throws SystemException, ApplicationException {

		/**ログのプレフィックス*/
		String _strLogPrefix = this.getClass().getName() + ".getSheetList";
		//ReadExcelクラス
		ReadExcelCom _readExcelCom = null;
		String _strSheetName = null;
		ArrayList _errorSheet = null;

		// Keeps workbook order and leaves out the six system sheets whose names come from message
		// properties. Null or non-Excel input gives an empty list, while bytes that pass
		// isExcelFile but cannot be opened raise W-01-047.
		try{

			//Excel(xls)のデータを読み込みます。
			_readExcelCom = new ReadExcelCom();
			//シート名の一覧格納に使用します。
			_errorSheet = new ArrayList();

			//ファイルデータがない場合は処理しません。
			if (_byteXlsFile == null) {
				return _errorSheet;
			}

			//エクセルファイルでない場合は処理しません。
			if (_readExcelCom.isExcelFile(_byteXlsFile) == false) {
				return _errorSheet;
			}

			try{
				_readExcelCom.openRead(new ByteArrayInputStream(_byteXlsFile));
			} catch(Exception e){
				// エクセルファイルの作業に失敗しました。\n{0}
				throwApException(DataGetCom.getMessage(
						"sprist.sep.W-01-047",
						e.getMessage(),
						null));
			}

			//除外シートのシート名一覧を取得します。
			ArrayList _exclusionError = new ArrayList();
			_exclusionError.add(DataGetCom.getMessage("sprist.sep.input_form_file_input_article_setup_sheet_name"));
			_exclusionError.add(DataGetCom.getMessage("sprist.sep.input_form_file_check_setup_sheet_name"));
			_exclusionError.add(DataGetCom.getMessage("sprist.sep.input_form_file_check_setup_sheet_name_ver2"));
			_exclusionError.add(DataGetCom.getMessage("sprist.sep.input_form_template_message_sheet_name"));
			_exclusionError.add(DataGetCom.getMessage("sprist.sep.input_form_template_user_message_sheet_name"));
			_exclusionError.add(DataGetCom.getMessage("sprist.sep.input_form_file_sep_data_sheet_name"));

			for(int i = 0,j =_readExcelCom.getNumberOfSheets();i< j;i++){
				_strSheetName = _readExcelCom.getSheetName(i);
				if(_exclusionError.indexOf(_strSheetName) < 0){
					//除外シートでない場合に配列に追加します。
					_errorSheet.add(_strSheetName);
				}
			}


		}catch(ApplicationException e){
			throw e;
		}catch(Exception e){
			SepLogCom.getInstance().logExceptionInfo(_strLogPrefix, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
		}
		return _errorSheet;
	}

	/**
	 * "チェック設定"シートがあるかないかを判定します
	 *　ver2か否かはチェック設定を取得できるかで確認します。
	 * @param _byteXlsFile
	 * @return String チェック設定シート名
	 * @exception SystemException
	 */
	public String getCheckSetupSheetName(byte[] _byteXlsFile) throws SystemException {

		/**ログのプレフィックス*/
		String _strLogPrefix = this.getClass().getName() + ".getCheckSetupSheetName";
		//ReadExcelCom
		ReadExcelCom _readExcelCom = null;

		// The first check-setup sheet name wins over the ver2 name when both exist. Null,
		// non-Excel or unreadable input, or a workbook with neither sheet, gives an empty string
		// instead of an error, and readInputFormInfo and setRepeatEndMark pass that string on as
		// the sheet name.
		try{
			//Excel(xls)のデータを読み込みます。
			_readExcelCom = new ReadExcelCom();

			//ファイルデータがない場合は処理しません。
			if (_byteXlsFile == null) {
				return "";
			}

			//エクセルファイルでない場合は処理しません。
			if (_readExcelCom.isExcelFile(_byteXlsFile) == false) {
				return "";
			}

			try{
				_readExcelCom.openRead(new ByteArrayInputStream(_byteXlsFile));
			} catch(Exception e){
				//読み込めない場合は処理しません。
				return "";
			}

			String _strSheetName = "";

			if (_readExcelCom.isExistSheet(
					DataGetCom.getMessage("sprist.sep.input_form_file_check_setup_sheet_name"))) {
				return DataGetCom.getMessage("sprist.sep.input_form_file_check_setup_sheet_name");
			} else if (_readExcelCom.isExistSheet(
					DataGetCom.getMessage("sprist.sep.input_form_file_check_setup_sheet_name_ver2"))) {
				_strSheetName = DataGetCom.getMessage("sprist.sep.input_form_file_check_setup_sheet_name_ver2");
			}

			//チェック設定シート名を返却します。
			return _strSheetName;

		}catch(Exception e){
			SepLogCom.getInstance().logExceptionInfo(_strLogPrefix, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * プロパティより言語区分に応じたテキストを取得します。
	 * @param _strMessage
	 * @return String メッセージ
	 * @throws SystemException
	 */
	private String getReportDefine(String _strMessage) throws SystemException{
		return DataGetCom.getMessage(_strMessage,null,null);
	}

	/**
	 * 取消用の帳票セットアップ情報を取得します。
	 * @param _strInputFormCd 帳票入力コード
	 * @param _strInputFormVersionCd 帳票入力バージョンコード
	 * @param _strFlg フラグ
	 * @return SepInputFormSetupDAOObject[]
	 * @throws SystemException
	 */
	public SepInputFormSetupDAOObject[] getExInputFormSetupCancel(
			String _strInputFormCd,
			String _strInputFormVersionCd,
			String _strFlg)
	throws SystemException {

		/*ログのプレフィックス*/
		String _strLogPrefix = this.getClass().getName() + ".getExInputFormSetupCancel";

		//DACのオブジェクト
		DataAccessController _dataAccessCtrlObject = null;
		//マスタ情報格納情報
		SepInputFormSetupDAOObject[] _sepInputFormSetupDAOObject = null;

		// Uses its own DataAccessController, released in the finally block, so the instance's
		// daoIf and any DAO a caller holds are left alone. The setup rows then get display names
		// for the current locale from SepLocaleInputForm and are cast back to the array type.
		try{

			_dataAccessCtrlObject = DataManager.getDataManager().getDataAccessController();
			// マスタの取得を行います。
			_sepInputFormSetupDAOObject = ((InputFormComDAOIF)_dataAccessCtrlObject.getDAO(DAO_APPLICATION_ID,
					DAO_KEY,
					strLoginGroupId)).getInputFormSetupCancel(
							_strInputFormCd,
							_strInputFormVersionCd,
							_strFlg);

			return (SepInputFormSetupDAOObject[]) new SepLocaleInputForm(
					DataGetCom.getLocale(),
					_strInputFormCd,
					_strInputFormVersionCd).setIndicateName(_sepInputFormSetupDAOObject);
		//エラー発生時の処理を行います。
		} catch(Exception e){
			SepLogCom.getInstance().logExceptionInfo(_strLogPrefix,
					e.getMessage(),
					"_strInputFormCd=" + _strInputFormCd + ",_strInputFormVersionCd=" + _strInputFormVersionCd);
			throw new SystemException(e.getMessage(),e);
		}finally {
			if (_dataAccessCtrlObject != null) {
				_dataAccessCtrlObject.release();
			}
		}
	}

	/**
	 * 再利用用の帳票セットアップ情報を取得します。
	 * @param _strInputFormCd 帳票入力コード
	 * @param _strInputFormVersionCd 帳票入力バージョンコード
	 * @param _strFlg 再利用フラグ
	 * @return SepInputFormSetupDAOObject[]
	 * @throws SystemException
	 */
	public SepInputFormSetupDAOObject[] getExInputFormSetupReUse(
			String _strInputFormCd,
			String _strInputFormVersionCd,
			String _strFlg)
	throws SystemException {

		/*ログのプレフィックス*/
		String _strLogPrefix = this.getClass().getName() + ".getExInputFormSetupReUse";

		//DACのオブジェクト
		DataAccessController _dataAccessCtrlObject = null;
		//マスタ情報格納情報
		SepInputFormSetupDAOObject[] _sepInputFormSetupDAOObject = null;

		try{

			// Same pattern as getExInputFormSetupCancel, using the re-use setup list.
			_dataAccessCtrlObject = DataManager.getDataManager().getDataAccessController();
			// マスタの取得を行います。
			_sepInputFormSetupDAOObject = ((InputFormComDAOIF)_dataAccessCtrlObject.getDAO(DAO_APPLICATION_ID,
					DAO_KEY,
					strLoginGroupId)).getInputFormSetupReUse(
							_strInputFormCd,
							_strInputFormVersionCd,
							_strFlg);

			return (SepInputFormSetupDAOObject[]) new SepLocaleInputForm(
					DataGetCom.getLocale(),
					_strInputFormCd,
					_strInputFormVersionCd).setIndicateName(_sepInputFormSetupDAOObject);
		//エラー発生時の処理を行います。
		} catch(Exception e){
			SepLogCom.getInstance().logExceptionInfo(_strLogPrefix,
					e.getMessage(),
					"_strInputFormCd=" + _strInputFormCd + ",_strInputFormVersionCd=" + _strInputFormVersionCd);
			throw new SystemException(e.getMessage(),e);
		}finally {
			if (_dataAccessCtrlObject != null) {
				_dataAccessCtrlObject.release();
			}
		}
	}

	/**
	 * 帳票データ履歴番号を取得します。
	 * @param _strPttnNo パターン
	 * @return BigDecimal
	 * @throws SystemException
	 */
	public BigDecimal getMaxHistoryNo(String _strPttnNo) throws SystemException {
		/*ログのプレフィックス*/
		String _strLogPrefix = this.getClass().getName() + ".getExInputFormSetupReUse";

		//DACのオブジェクト
		DataAccessController _dataAccessCtrlObject = null;
		try{
			// Separate controller again; the DAO's result is returned directly and the controller
			// released in the finally block.
			_dataAccessCtrlObject = DataManager.getDataManager().getDataAccessController();
			// 履歴番号の取得を行います。
			return ((InputFormComDAOIF)_dataAccessCtrlObject.getDAO(DAO_APPLICATION_ID,
					DAO_KEY,
					strLoginGroupId)).getMaxHistoryNo(_strPttnNo);
		//エラー発生時の処理を行います。
		} catch(Exception e){
			SepLogCom.getInstance().logExceptionInfo(_strLogPrefix,
					e.getMessage(),
					"_strPttnNo=" + _strPttnNo);
			throw new SystemException(e.getMessage(),e);
		}finally {
			if (_dataAccessCtrlObject != null) {
				_dataAccessCtrlObject.release();
			}
		}
	}

	/**
	 * 一時保存ファイルの存在チェック
	 * @throws SystemException
	 * @throws ApplicationException
	 * @return boolean
	 * */
	public boolean checkTempSaveFileExisit() throws SystemException, ApplicationException {

		//log
		String _strLogPrefix = this.getClass().getName() + ".checkTempSaveFileExisit";
		//ファイル操作クラス
		FileManagerCom _fileManagerCom = null;
		String filePath = null;
		// Checks the same location loadTempSaveFile reads, the user and form code folder plus the
		// master format file name, and reports absence as false instead of an error; it still
		// needs the master record loaded by the three-argument constructor.
		try{
			//一時保存ファイルを確認します。
			filePath =  DataGetCom.getTempSaveFilePath(strUserCd,strInputFormCd);
			_fileManagerCom = new FileManagerCom(
					 filePath,
					mInputFormDAOObject.strFORMAT_FILE_NAME,
					strUserCd);

			if(!_fileManagerCom.existsFile()){
				// 一時保存ファイルが見つかりません。
				return false;
			}

			return true;

		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(
					_strLogPrefix,
					e.getMessage(),
					"_strInputFormCd=" + strInputFormCd + ",_strInputFormVersionCd=" + strInputFormVersionCd);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * データ抽出シート設定します。
	 * */
	public void setTemplateDataExtract(String pttnNo) throws SystemException, ApplicationException {

		//log
		String _strLogPrefix = this.getClass().getName() + ".setTemplateDataExtract";
		// エクセルファイル操作オブジェクト
		MakeExcelCom _makeExcelCom = null;
		//エクセルデータ格納配列
		ArrayList _data = null;
		//SQLオブジェクト
		SepDataExtractSqlDAOObject[] _sepDataExtractSqlDAOObjects = null;
		//帳票入力データ抽出オブジェクト
		SepInputFormDataExtractDAOObject[] _sepInputFormDataExtractDAOObjects = null;

		// Stored statement i is paired by position with input-form extract setting i, which
		// supplies the master record, the external database and the EXTRACT_ARTICLE value, so both
		// lists must keep the same order. No stored SQL for the pattern leaves the workbook as it
		// is.
		try{
			try{

				//DAOの取得
				getDAO();

				//抽出されたSQLを取得します。
				_sepDataExtractSqlDAOObjects =daoIf.selectDataExtractSql(pttnNo);

				//抽出データがない場合は処理しません。
				if (_sepDataExtractSqlDAOObjects.length <= 0) {
					return;
				}

				//エクセルファイル読み込み
				try{
					_makeExcelCom = new MakeExcelCom(byteFileData);
				} catch (Exception e) {
					// エクセルファイルの作業に失敗しました。\n{0}
					throwApException(DataGetCom.getMessage(
							"sprist.sep.W-01-047",
							e.getMessage(),
							null));
				}
				//データ抽出SQL格納クラス
				_sepInputFormDataExtractDAOObjects =
					this.daoIf.selectInputFormDataExtract(strInputFormCd,strInputFormVersionCd);

				//SQLを設定します。
				for(int i=0;i < _sepDataExtractSqlDAOObjects.length ; i++){
					//マスタ情報取得
					SepMDataExtractDAOObject _MDataExtractDAOObject = daoIf.selectMDataExtract(_sepInputFormDataExtractDAOObjects[i].strDATA_EXTRACT_CD);

					//システムデータベースの指定がある場合は接続
					if(!DataUtil.isNull(_MDataExtractDAOObject.strDATA_EXTRACT_DB_ID)){
						// The external database is closed after each item and again in the inner
						// finally, so an exception part way through still closes the connection
						// before releaseDAO runs.
						this.daoIf.connectSystemDatabase(_MDataExtractDAOObject.strDATA_EXTRACT_DB_ID);
					}

					//設定区分ごとに抽出します。
					if(_MDataExtractDAOObject.strDATA_EXTRACT_SETUP_DIV.equals("01")){

						//抽出した結果を格納します。
						if(_sepInputFormDataExtractDAOObjects[i].strDATA_EXTRACT_CD.equals(_MDataExtractDAOObject.strDATA_EXTRACT_CD)){
							if(_sepInputFormDataExtractDAOObjects[i].bdecEXTRACT_ARTICLE.intValue() == 0){
								_data = daoIf.selectDataFromSql(_sepDataExtractSqlDAOObjects[i].strDATA_EXTRACT_SQL);
							} else {
								_data = daoIf.selectDataFromSql(_sepDataExtractSqlDAOObjects[i].strDATA_EXTRACT_SQL, _sepInputFormDataExtractDAOObjects[i].bdecEXTRACT_ARTICLE);
							}
						}
					} else {
						//抽出した結果を格納します。
						if(_sepInputFormDataExtractDAOObjects[i].strDATA_EXTRACT_CD.equals(_MDataExtractDAOObject.strDATA_EXTRACT_CD)){
							if(_sepInputFormDataExtractDAOObjects[i].bdecEXTRACT_ARTICLE.intValue() == 0){
								_data = daoIf.selectDataFromSql(_sepDataExtractSqlDAOObjects[i].strDATA_EXTRACT_SQL);
							} else {
								_data = daoIf.selectDataFromSql(_sepDataExtractSqlDAOObjects[i].strDATA_EXTRACT_SQL, _sepInputFormDataExtractDAOObjects[i].bdecEXTRACT_ARTICLE);
							}
						}
					}

					//データが存在しない場合は処理しません。
					if(_data == null){
						// With no result the method returns before byteFileData is reassigned,
						// leaving it as it was on entry.
						return;
					}

					// 抽出したデータをセットします
					for(int j = 0;j<_data.size();j++){

						// Rows are written as in setDataExtract, but the sheet and anchor come
						// from the stored SQL record rather than from the input-form setting.
						ArrayList _rowData  = (ArrayList)_data.get(j);

						for (int k = 0; k < _rowData.size();k++) {

							if(j == 0){

								//クリアを行います。
								_makeExcelCom.clearCol(_sepDataExtractSqlDAOObjects[i].strSHEET_NAME,
										_makeExcelCom.getRange(_sepDataExtractSqlDAOObjects[i].strCELL_POSITION,0,k));

							}

							//エクセルにデータを格納します。
							_makeExcelCom.setCellValue(_sepDataExtractSqlDAOObjects[i].strSHEET_NAME,
									_makeExcelCom.getRange(_sepDataExtractSqlDAOObjects[i].strCELL_POSITION,j,k),
									(String)_rowData.get(k));

						}

					}
					//システムデータベースを切断します。
					if(daoIf != null){
						this.daoIf.closeSystemDatabase();
					}
				}

				//バイトにします。
				this.byteFileData = _makeExcelCom.getBytes();

			} finally {
				//システムデータベースを切断します。
				if(daoIf != null){
					this.daoIf.closeSystemDatabase();
				}
			}
		} catch(ApplicationException e){
			throw e;
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(
					_strLogPrefix,
					e.getMessage(),
					"_strInputFormCd=" + strInputFormCd + ",_strInputFormVersionCd=" + strInputFormVersionCd);
			throw new SystemException(e.getMessage(), e);
		}finally {
			//DAOの解放
			this.releaseDAO();
		}

	}

	/**
	 * データ抽出用のSQLを登録します。
	 *
	 * @param _strPttnNo パターン
	 * @param _strDataExtractSetupDetailNo データ抽出設定明細番号
	 * @param _strCodeType1 コード種類
	 * @param _strCode1 コード
	 * @param _strCodeType2 コード種類
	 * @param _strCode2 コード
	 * @param _strCodeType3 コード種類
	 * @throws SystemException
	 */
	public void entrySQL(
			String _strPttnNo,
			String _strDataExtractSetupDetailNo,
			String _strCodeType1,
			String _strCode1,
			String _strCodeType2,
			String _strCode2,
			String _strCodeType3)
	throws SystemException {

		//ログのプレフィックス
		String _strLogPrefix = this.getClass().getName() + ".entrySQL";
		//DACのオブジェクト
		DataAccessController _dataAccessCtrlObject = null;

		// Opens and releases its own controller, so storing the SQL does not depend on, or
		// disturb, the instance's getDAO state.
		try{

			_dataAccessCtrlObject = DataManager.getDataManager().getDataAccessController();

			// 登録を行います。
			((InputFormComDAOIF)_dataAccessCtrlObject.getDAO(DAO_APPLICATION_ID,
					DAO_KEY,
					strLoginGroupId)).insertSQL(_strPttnNo,_strDataExtractSetupDetailNo,_strCodeType1,
							_strCode1,_strCodeType2,_strCode2,_strCodeType3);

		} catch(Exception e){
			SepLogCom.getInstance().logExceptionInfo(_strLogPrefix,
					e.getMessage(),
					"_strPttnNo=" + _strPttnNo + ",_strDataExtractSetupDetailNo=" + _strDataExtractSetupDetailNo);
			throw new SystemException(e.getMessage(),e);
		}finally {
			if (_dataAccessCtrlObject != null) {
				_dataAccessCtrlObject.release();
			}
		}
	}

	/**
	 * データ抽出用SQLを削除します。
	 * @throws SystemException
	 */
	public void deleteSQL(String _strPttnNo) throws SystemException{

		/*ログのプレフィックス*/
		String _strLogPrefix = this.getClass().getName() + ".deleteSQL";

		//DACのオブジェクト
		DataAccessController _dataAccessCtrlObject = null;

		try{
			// Removes all stored extraction SQL for the pattern through a separate controller
			// released in the finally block.
			_dataAccessCtrlObject = DataManager.getDataManager().getDataAccessController();
			// 削除を行います。
			((InputFormComDAOIF)_dataAccessCtrlObject.getDAO(DAO_APPLICATION_ID,
					DAO_KEY,
					strLoginGroupId)).deleteSQL(_strPttnNo);

		} catch(Exception e){
			SepLogCom.getInstance().logExceptionInfo(_strLogPrefix,
					e.getMessage(),
					"_strPttnNo=" + _strPttnNo);
			throw new SystemException(e.getMessage(),e);
		}finally {
			if (_dataAccessCtrlObject != null) {
				_dataAccessCtrlObject.release();
			}
		}
	}

	/**
	 * プルラル情報を抽出します。
	 * @param _arrSepInputFormSetupDAOObject 帳票入力情報
	 * @return ArrayList[n] SepInputFormSetupDAOObject[n] 帳票入力情報
	 */
	public ArrayList getPulural(SepInputFormSetupDAOObject[] _arrSepInputFormSetupDAOObject) {

		ArrayList _arrlyList = null;
		String _strArticleDetailNo = null;
		ArrayList _arrlyCheckList = new ArrayList();
		boolean _blnFlag = false;
		ArrayList _arrlyTbl = null;
		/** 配列用データ*/
		SepInputFormSetupDAOObject[] _arrayObject = null;

		_arrlyList = new ArrayList();

		// Groups setups by plural detail number, compared as text from DataUtil.toString, in the
		// order each number first appears, keeping the original order inside each group. Numbers
		// [1, 1, 2, 1, 2] give two arrays, setups 0, 1, 3 and then 2, 4. Each setup is compared
		// against every other, so the work grows with the square of the array length.
		for(int i = 0;i<_arrSepInputFormSetupDAOObject.length;i++){
			_strArticleDetailNo = DataUtil.toString(_arrSepInputFormSetupDAOObject[i].bdecPULURAL_DETAIL_NUM);
			//既存の詳細番号か否かを判定します。
				for(int k = 0;k<_arrlyCheckList.size();k++){
				if( ((String) _arrlyCheckList.get(k)).equals(_strArticleDetailNo)){
					_blnFlag = true;
				}
			}

			// A number already grouped is skipped, and the flag is reset for the next setup.
			if(_blnFlag == true){
				_blnFlag = false;
				continue;
			} else {
				_arrlyCheckList.add(_strArticleDetailNo);
				_arrlyTbl = new ArrayList();
				//一度も使っていない番号の場合
				for(int k = 0;k<_arrSepInputFormSetupDAOObject.length;k++){
					if(DataUtil.toString(_arrSepInputFormSetupDAOObject[k].bdecPULURAL_DETAIL_NUM).equals(_strArticleDetailNo)){
						_arrlyTbl.add(String.valueOf(k));
					}
				}
				_arrayObject = new SepInputFormSetupDAOObject[_arrlyTbl.size()];
				for(int s = 0;s<_arrlyTbl.size();s++){
					_arrayObject[s] = _arrSepInputFormSetupDAOObject[Integer.parseInt(_arrlyTbl.get(s).toString())];
				}
				//配列を加えます。
				_arrlyList.add(_arrayObject);
			}
		}

		return _arrlyList;

	}

}
