/*
 * Builds Excel output files for one output form: it loads the form's template workbook bytes,
 * fills them with list data, single-form data or data-extract query results, and hands back the
 * resulting bytes. Either makeExcelFile variant needs loadFormatFile to run first, because both
 * read the output-form master it stores as well as the template bytes. setDataExtract needs only
 * the bytes, which setByteFileData can also supply. Each filling method replaces byteFileData with
 * the workbook it generated. Database access goes through a DAO that getDAO obtains lazily and
 * releaseDAO drops, and three methods call releaseDAO in finally blocks. makeSelectDataSql and
 * getSqlOutputPosition rewrite extraction SQL text: cell-reference tokens are stripped, and fixed
 * or numbered placeholders become SQL literals.
 */
package jp.co.elravex.sprist.sep.comservice;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;

import jp.co.intra_mart.foundation.security.AccessSecurityManager;
import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractClmDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractConditionDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.dao.OutputFormComDAOIF;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputListOutputDAOObject;
import jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputSingleOutputDAOObject;
import jp.co.elravex.sprist.sep.master.dao.MOutputFormMaintenanceCheckInputFormDAOObject;

/**
 * <PRE>
 * 概要：帳票共通コントローラ
 * </PRE>
 */
public class OutputFormCom extends SepDAO {

	/** データアクセス先 アプリケーション名 */
	private static final String DAO_APPLICATION_ID = "sep_common";

	/** データアクセス先 キー */
	private static final String DAO_KEY = "OutputFormComDAO";

	/** データアクセスコントローラオブジェクト */
	private DataAccessController dataAccessCtrlObject;

	/** データアクセスIF */
	private OutputFormComDAOIF daoIf;

	/** ユーザコード */
	private String strUserCd;

	/** ログイングループID */
	private String strLoginGroupId = getLoginGroupId();

	/** 戻処理情報オブジェクト */
	private BackServiceInfo backInfo;

	/** 帳票コード */
	private String strOutputFormCd;

	/** 帳票マスタオブジェクト */
	private SepMOutputFormDAOObject mOutputFormDAOObject;

	/** ファイルデータ */
	private byte[] byteFileData;

	/** ファイル名 */
	private String strFileName;

	/** 物理ファイル名 */
	private String strPhysicalFileName;

	/**
	 * コンストラクタ.<br>
	 *
	 * <PRE>
	 * 帳票共通コントローラオブジェクトを初期化する。
	 * </PRE>
	 *
	 * @param _strOutputFormCd 帳票コード
	 * @param _strUserCd ユーザコード
	 * @throws SystemException
	 */
	public OutputFormCom(String _strOutputFormCd, String _strUserCd)
		throws SystemException {

		/* ユーザコード */
		strUserCd = _strUserCd;

		/* 帳票コード */
		strOutputFormCd = _strOutputFormCd;

		/* 戻処理情報オブジェクトの生成・初期化 */
		backInfo = new BackServiceInfo();
		// backInfo is passed along with each application exception raised through
		// throwApException. The login group ID field is read from the session by its initializer
		// before this body runs, so a failure there aborts construction with SystemException.
		backInfo.setClose();

	}

	/**
	 * ログイングループIDの取得
	 *
	 * <PRE>
	 * セッション情報よりログイングループIDを取得してくる。
	 * </PRE>
	 *
	 * @return ログイングループID
	 * @throws SystemException
	 */
	public static String getLoginGroupId() throws SystemException {

		/* ローカル変数の初期化 */
		AccessSecurityManager accessSecurityManager = null; // セキュリティマネージャ

		String loginGroupId = null;	//	ログイングループID

		// Any failure reading the session is logged and rethrown as SystemException, including a
		// null session object, which fails inside this try. Because the field initializer calls
		// this method, the same failure stops the object from being created.
		try {

			/* アクセスセキュリティマネージャの取得 */
			accessSecurityManager = AccessSecurityManager.getInstance();

			/* セッション情報からログイングループIDの取得 */
			loginGroupId = accessSecurityManager.getSessionInfo().getLoginGroup();

			return loginGroupId;

		} catch (Exception e) {

			/* ログ出力 */
			SepLogCom.getInstance().logExceptionInfo("getLoginGroupId", e.getMessage(), null);

			/* 例外をスロー */
			throw new SystemException(e.getMessage(), e);
		}

	}

	/**
	 * <PRE>
	 * データアクセス処理を行うDAOを取得する。
	 * </PRE>
	 *
	 * @return データアクセス処理を行うＤＡＯ
	 * @throws SystemException
	 */
	public OutputFormComDAOIF getDAO() throws SystemException {

		String methodName = ((Object) this).getClass().getName() + "." + "getDAO";

		try {

			// The controller field also serves as the "DAO held" flag. While it is non-null, the
			// cached daoIf is returned without another lookup, so repeated calls return the same
			// instance until releaseDAO. The lookup uses the login group ID captured at
			// construction.
			if (dataAccessCtrlObject == null) {

				/* DataAccessController取得 */
				dataAccessCtrlObject = DataManager.getDataManager().getDataAccessController();

				/* DAO取得 */
				daoIf =
					(OutputFormComDAOIF)dataAccessCtrlObject.getDAO(
						DAO_APPLICATION_ID,
						DAO_KEY,
						strLoginGroupId);

			}

			return daoIf;

		} catch (Exception e) {

			/* ログ出力 */
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "");

			throw new SystemException(e.getMessage(), e);

		}

	}

	/**
	 * <PRE>
	 * データアクセスコントローラオブジェクトを解放する
	 * </PRE>
	 *
	 * @throws SystemException
	 */
	public void releaseDAO() throws SystemException {

		String methodName = ((Object) this).getClass().getName() + "." + "releaseDAO";

		try {

			// Acts only while a controller is held, so calling it twice, or before getDAO, does
			// nothing.
			if (dataAccessCtrlObject != null) {
				// Clearing both fields makes the next getDAO obtain a new controller and a new
				// DAO.
				daoIf = null;
				dataAccessCtrlObject.release();
				dataAccessCtrlObject = null;

			}
		} catch (Exception e) {

			/* ログ出力 */
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "");


			throw new SystemException(e.getMessage(), e);

		}

	}

	/**
	 * 帳票フォーマットファイルの読み込み
	 *
	 * <PRE>
	 * 選択した帳票のフォーマットファイルを読み込む。
	 * </PRE>
	 *
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public void loadFormatFile() throws SystemException, ApplicationException {

		/* ローカル変数の初期化 */
		FileManagerCom fileManagerCom = null;	//ファイルマネージャ
		String strFormatFilePath = null;	//フォーマットファイルパス

		/* マスタの取得 */
		MasterGetCom masterGetObject = new MasterGetCom();
		// The master record is kept in a field because both makeExcelFile variants and the total
		// helpers later read its output direction.
		mOutputFormDAOObject = masterGetObject.getExMOutputForm(strOutputFormCd);

		// A missing master aborts with message W-00-028 before any file path is built.
		if (mOutputFormDAOObject== null) {

			/* マスタエラー */
			throwApException(DataGetCom.getMessage("sprist.scm.W-00-028"));

		}

		/* フォーマットファイルパス */
		strFormatFilePath = DataGetCom.getOutputFormFormatFilePath(strOutputFormCd);

		/* ファイルマネージャオブジェクトの生成・初期化 */
		fileManagerCom =
			new FileManagerCom(
				strFormatFilePath,
				mOutputFormDAOObject.strFORMAT_FILE_NAME,
				strUserCd);

		// Existence is checked first, so a missing template yields the E-01-003 application error
		// rather than reaching loadFile.
		if (!fileManagerCom.existsFile()) {

			/* ファイルが存在しません。 */
			throwApException(DataGetCom.getMessage("sprist.sep.E-01-003"));

		}

		/* ファイルデータの取得*/
		byteFileData = fileManagerCom.loadFile();

		/* ファイル名の取得 */
		strFileName = fileManagerCom.getLogicalFileName();

		/* 物理ファイル名の取得 */
		strPhysicalFileName = fileManagerCom.getPhysicalFileName();

		/* ローカル変数のクリア */
		fileManagerCom = null;

	}

	/**
	 * Excelファイルの作成
	 *
	 * <PRE>
	 * DAOObjectからデータを作成しExcelファイルを生成する。
	 * </PRE>
	 *
	 * @param _outputDataListDAOObjects 帳票データDAOオブジェクト
	 * @param _outputFormSetupDAOObject 帳票設定DAOオブジェクト
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public void makeExcelFile(
		EntryDataOutputListOutputDAOObject[] _outputDataListDAOObjects,
		SepOutputFormSetupDAOObject[] _outputFormSetupDAOObject)
		throws SystemException, ApplicationException {

		String methodName = ((Object) this).getClass().getName() + "." + "makeExcelFile";

		/* ローカル変数の初期化 */
		MakeExcelCom makeExcelCom = null;

		// Precondition: loadFormatFile has run, so byteFileData holds the template and
		// mOutputFormDAOObject is set. _outputFormSetupDAOObject must have at least one element,
		// because element 0 supplies the template sheet name. An empty array fails here and is
		// reported as SystemException.
		try {

			/* エクセルコントローラオブジェクトの生成・初期化 */
			makeExcelCom = new MakeExcelCom(byteFileData);

			// strActiveSheetName remembers the first cloned sheet for the initial focus.
			// strActiveChildSheetName is the sheet currently being filled.
			String strActiveSheetName = null;
			String strActiveChildSheetName = null;
			// intChildSheetNo numbers the cloned sheets from 1. intOutputLineCnt is the zero-based
			// detail line within the current sheet.
			int intChildSheetNo = 0;
			int intOutputLineCnt = 0;
			// Every cloned sheet copies this template sheet, and the template is deleted once all
			// lines are written.
			String strOUTPUT_FORM_SHEET_NAME = _outputFormSetupDAOObject[0].strOUTPUT_FORM_SHEET_NAME;

			// Each element of _outputDataListDAOObjects is one output line. Its strValue array is
			// indexed in step with _outputFormSetupDAOObject, so value i belongs to setup item i.
			for (int intDetailCnt = 0; intDetailCnt < _outputDataListDAOObjects.length; intDetailCnt++) {

				boolean booNewBook = false;

				// A new sheet starts on the first line, or when the pattern number differs from
				// the previous line and at least one header item ("00") also has a different
				// value. Example: previous line PTTN_NO 1 with header value A, current line
				// PTTN_NO 2 with header value B starts a new sheet. If the current line is PTTN_NO
				// 2 and every header item is still A, it stays on the same sheet.
				if (intDetailCnt != 0) {
					for (int intHeaderColCnt = 0; intHeaderColCnt < _outputFormSetupDAOObject.length; intHeaderColCnt++) {
						if (_outputFormSetupDAOObject[intHeaderColCnt].strHEAD_DETAIL_DIV.equals("00")) {
							if (!_outputDataListDAOObjects[intDetailCnt].strPTTN_NO.equals(_outputDataListDAOObjects[intDetailCnt-1].strPTTN_NO)
								&& !_outputDataListDAOObjects[intDetailCnt].strValue[intHeaderColCnt].equals(_outputDataListDAOObjects[intDetailCnt-1].strValue[intHeaderColCnt])) {
								booNewBook = true;
								break;
							}
						}
					}
				} else {
					booNewBook = true;
				}

				if (booNewBook) {

					// Before switching, the finished sheet gets its SUM cells, using the number of
					// lines written to it. The very first sheet has no earlier sheet to close.
					if (intDetailCnt > 0) {
						outputTotalFormula(makeExcelCom, strActiveChildSheetName, intOutputLineCnt, _outputFormSetupDAOObject);
					}

					intChildSheetNo++;
					// The new sheet name comes from the message template
					// sprist.sep.output_sheet_name, filled with the template sheet name and the
					// running number.
					strActiveChildSheetName = DataGetCom.getMessage("sprist.sep.output_sheet_name", strOUTPUT_FORM_SHEET_NAME, String.valueOf(intChildSheetNo));

					if (intDetailCnt == 0) {
						strActiveSheetName = strActiveChildSheetName;
					}

					// The template is cloned rather than written directly, so each group of lines
					// gets its own copy of the layout.
					makeExcelCom.cloneSheet(strOUTPUT_FORM_SHEET_NAME, strActiveChildSheetName);

					intOutputLineCnt = 0;

				}

				for (int intColCnt = 0; intColCnt < _outputFormSetupDAOObject.length; intColCnt++) {

					// Any exception while writing this item is reported as the E-01-001
					// application error, whose text concerns missing rows or columns.
					try {
						// Header items are written only on the line that opened the sheet, at
						// their fixed cell, so each header appears once per sheet.
						if ((_outputFormSetupDAOObject[intColCnt].strHEAD_DETAIL_DIV).equals("00")) {
							if (booNewBook) {
								makeExcelCom.setCellValue(
									strActiveChildSheetName,
									_outputFormSetupDAOObject[intColCnt].strOUTPUT_FORM_CELL_POSITION,
									_outputDataListDAOObjects[intDetailCnt].strValue[intColCnt],
									_outputFormSetupDAOObject[intColCnt].strOUTPUT_FORM_DATA_TYPE_DIV);
							}
						} else {

							// Empty detail values are skipped, so the cloned cell keeps whatever
							// the template had there.
							if ((!(_outputDataListDAOObjects[intDetailCnt].strValue[intColCnt]).equals(""))) {
								// Direction "00" shifts the item's cell by the line count through
								// the second getRange offset, which is the row offset, as the
								// index use in outputTotalStyle shows. Any other direction uses
								// the third offset, which shifts columns.
								if (mOutputFormDAOObject.strOUTPUT_DIRECTION.equals("00")) {

									makeExcelCom.setCellValue(
										strActiveChildSheetName,
										makeExcelCom.getRange(
											_outputFormSetupDAOObject[intColCnt].strOUTPUT_FORM_CELL_POSITION,
											intOutputLineCnt,
											0),
										_outputDataListDAOObjects[intDetailCnt].strValue[intColCnt],
										_outputFormSetupDAOObject[intColCnt].strOUTPUT_FORM_DATA_TYPE_DIV);
								} else {
									makeExcelCom.setCellValue(
										strActiveChildSheetName,
										makeExcelCom.getRange(
											_outputFormSetupDAOObject[intColCnt].strOUTPUT_FORM_CELL_POSITION,
											0,
											intOutputLineCnt),
										_outputDataListDAOObjects[intDetailCnt].strValue[intColCnt],
										_outputFormSetupDAOObject[intColCnt].strOUTPUT_FORM_DATA_TYPE_DIV);
								}
							}
						}
					} catch (Exception e) {
						/* 行が足りません・列が足りません */
						ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-001", null, null));

					}
				}
				// Counted after every line, so when a sheet is closed this holds the number of
				// lines written to that sheet.
				intOutputLineCnt++;

				// The last sheet is closed here, because no later line triggers the switch that
				// totals the earlier sheets.
				if(intDetailCnt +1 == _outputDataListDAOObjects.length) {
					outputTotalFormula(makeExcelCom, strActiveChildSheetName, intOutputLineCnt, _outputFormSetupDAOObject);
				}
			}

			// With no input lines the loop never runs, so no sheet is cloned, the template is
			// still deleted, and the focus target stays null.
			makeExcelCom.deleteSheet(strOUTPUT_FORM_SHEET_NAME);
			makeExcelCom.setInitFocus(strActiveSheetName);

			// The generated workbook replaces the template bytes, so getByteFileData now returns
			// the result, and a later filling call would start from this output.
			byteFileData = makeExcelCom.getBytes();

			/* オブジェクトクリア */
			makeExcelCom = null;

		} catch (ApplicationException e) {
			// Application errors pass through unchanged; only other exceptions are logged and
			// wrapped as SystemException.
			throw e;

		} catch (Exception e) {

			/* ログ出力 */
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "strOutputFormCd=" + strOutputFormCd);

			/* 例外をスロー */
			throw new SystemException(e.getMessage(), e);

		}

	}

	/**
	 * 単票帳票Excelファイルの作成
	 *
	 * <PRE>
	 * DAOObjectからデータを作成しExcelファイルを生成する。
	 * </PRE>
	 *
	 * @param _userCd ユーザコード
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public void makeExcelFile(String _userCd) throws SystemException, ApplicationException {

		String methodName = ((Object) this).getClass().getName() + "." + "makeExcelFile";

		/* ローカル変数の初期化 */
		MakeExcelCom makeExcelCom = null;
		OutputFormComDAOIF dao = null;
		SepOutputFormSetupDAOObject[] outputFormSepTargetTableDAOObjects = null;	//対象テーブル設定
		SepOutputFormSetupDAOObject[] outputFormSepOutputArticleDAOObjects = null;	//出力項目設定
		SepOutputFormSetupDAOObject[] outputFormSepOutputSortDAOObjects = null;	//出力ソート設定
		// Header ("00") and detail items are split out of the output item list, keeping their
		// original order.
		SepOutputFormSetupDAOObject[] outputFormSepHeadArticleDAOObjects = null;
		SepOutputFormSetupDAOObject[] outputFormSepDetailArticleDAOObjects = null;
		SepOutputFormSetupDAOObject maxRowTableDAOObject = null;	//最大行を持つテーブル
		// Input forms found for the header items and for the detail items, used by the
		// plural-detail consistency checks.
		MOutputFormMaintenanceCheckInputFormDAOObject[] checkInputFormDAOObject = null;
		MOutputFormMaintenanceCheckInputFormDAOObject[] detailCheckInputFormDAOObject = null;

		String strActiveSheetName = null;
		// Number of output records written for the first detail item, later used as the line count
		// for the SUM cells.
		long lngMaxRowCount = 0;	//最大行数

		boolean booFlag = false;	//ヘッダ項目に異なるテーブルが含まれるか
		// Table of the first header item; every later header item is compared against it.
		String strFirstOutputTable = null;
		int intHeadCount = 0;
		int intDetailCount = 0;
		int intHeadCnt = 0;
		int intDetailCnt = 0;

		try {

			/* DAOオブジェクトの生成 */
			dao = getDAO();
			DataGetCom dataGetCom = new DataGetCom();

			/*
			 * 対象テーブル設定情報取得
			 */
			outputFormSepTargetTableDAOObjects = dataGetCom.getOutputFormTargetTable(strOutputFormCd);

			/*
			 * 出力項目設定情報取得
			 */
			outputFormSepOutputArticleDAOObjects = dataGetCom.getOutputFormOutputArticle(strOutputFormCd);

			/*
			 * 出力ソート設定情報取得
			 */
			outputFormSepOutputSortDAOObjects = dataGetCom.getOutputFormOutputSort(strOutputFormCd);

			/*
			 * 最大行を持つテーブル取得
			 */
			maxRowTableDAOObject = getColMaxTableName(outputFormSepTargetTableDAOObjects, _userCd, new BigDecimal(0));

			// With no output items nothing is written and byteFileData keeps the template, but the
			// finally block still releases the DAO. getColMaxTableName has already released the
			// DAO in its own finally block, which is why the DAO is fetched again below before any
			// query.
			if (outputFormSepOutputArticleDAOObjects == null
				|| outputFormSepOutputArticleDAOObjects.length == 0) {
				return;
			}

			/*
			 * DAOオブジェクトの生成
			 */
			dao = getDAO();

			// The first pass counts header and detail items so the split arrays can be sized
			// exactly. It also sets booFlag when any header item reads from a table other than the
			// first header item's table.
			for (int intArticleCnt = 0; intArticleCnt < outputFormSepOutputArticleDAOObjects.length; intArticleCnt++) {
				if (outputFormSepOutputArticleDAOObjects[intArticleCnt].strHEAD_DETAIL_DIV.equals("00")) {
					if (intHeadCount == 0) {
						strFirstOutputTable = outputFormSepOutputArticleDAOObjects[intArticleCnt].strOUTPUT_TBL_NAME;
					} else {
						if (!(outputFormSepOutputArticleDAOObjects[intArticleCnt].strOUTPUT_TBL_NAME).equals(strFirstOutputTable)) {
							booFlag = true;
						}
					}
					intHeadCount++;
				} else {
					intDetailCount++;
				}
			}

			outputFormSepHeadArticleDAOObjects = new SepOutputFormSetupDAOObject[intHeadCount];
			outputFormSepDetailArticleDAOObjects = new SepOutputFormSetupDAOObject[intDetailCount];

			// The second pass fills the arrays. The counters end at exactly intHeadCount and
			// intDetailCount because both passes use the same test.
			for (int intCnt = 0; intCnt < outputFormSepOutputArticleDAOObjects.length; intCnt++) {
				if (outputFormSepOutputArticleDAOObjects[intCnt].strHEAD_DETAIL_DIV.equals("00")) {
					outputFormSepHeadArticleDAOObjects[intHeadCnt] = outputFormSepOutputArticleDAOObjects[intCnt];
					intHeadCnt++;
				} else {
					outputFormSepDetailArticleDAOObjects[intDetailCnt] = outputFormSepOutputArticleDAOObjects[intCnt];
					intDetailCnt++;
				}
			}

			// When header items span several tables, distinct table and column names are sent to
			// the input-form lookup with division "01". HashSet drops duplicates and ArrayList
			// fixes an order.
			if (booFlag) {

				HashSet hashTblName = new HashSet(intHeadCount);
				HashSet hashClmName = new HashSet(intHeadCount);

				for (int intCnt = 0; intCnt < outputFormSepHeadArticleDAOObjects.length; intCnt++) {
					hashTblName.add(outputFormSepHeadArticleDAOObjects[intCnt].strOUTPUT_TBL_NAME);
					hashClmName.add(outputFormSepHeadArticleDAOObjects[intCnt].strOUTPUT_CLM_NAME);
				}

				ArrayList arrHeadTableName = new ArrayList(hashTblName.size());
				arrHeadTableName.addAll(hashTblName);
				ArrayList arrHeadColumnName = new ArrayList(hashClmName.size());
				arrHeadColumnName.addAll(hashClmName);

				ArrayList headCheckList = dao.selectInputFormForSingleOutputFormCheck(arrHeadTableName, arrHeadColumnName, "01", _userCd);

				checkInputFormDAOObject =
					(MOutputFormMaintenanceCheckInputFormDAOObject[])
						headCheckList
							.toArray(new MOutputFormMaintenanceCheckInputFormDAOObject[0]);

				// Two entries with the same input form code and version but different
				// PULURAL_DETAIL_NUM abort with W-01-082. The inner loop starts at the outer
				// index, so each pair is compared once, and an entry compared with itself never
				// differs. Example: (F1,V1,1) and (F1,V1,3) raise the error, while (F1,V1,1) and
				// (F2,V1,3) are allowed.
				if (headCheckList != null && headCheckList.size() != 0) {
					for (int intCnt = 0; intCnt < checkInputFormDAOObject.length; intCnt++) {

						String strCheckCode = checkInputFormDAOObject[intCnt].strINPUT_FORM_CD;
						String strCheckVersion = checkInputFormDAOObject[intCnt].strINPUT_FORM_VERSION_CD;
						String strCheckNum = checkInputFormDAOObject[intCnt].strPULURAL_DETAIL_NUM;

						for (int intCheckCnt = intCnt; intCheckCnt < checkInputFormDAOObject.length; intCheckCnt++) {
							if (strCheckCode.equals(checkInputFormDAOObject[intCheckCnt].strINPUT_FORM_CD)
								&& strCheckVersion.equals(checkInputFormDAOObject[intCheckCnt].strINPUT_FORM_VERSION_CD)
								&& !strCheckNum.equals(checkInputFormDAOObject[intCheckCnt].strPULURAL_DETAIL_NUM)) {

								/* 複数行のテーブルが含まれています。 */
								ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.W-01-082", null, null));
							}
						}
					}
				}
			}

			// When both header and detail items exist, each side is deduplicated by table and
			// column and looked up separately. A header entry and a detail entry with the same
			// input form code and version but different PULURAL_DETAIL_NUM abort with W-01-083.
			if (intHeadCount > 0 && intDetailCount > 0) {

				HashSet hashHeadTbl = new HashSet(intHeadCount);
				HashSet hashHeadCol = new HashSet(intHeadCount);

				HashSet hashDetailTbl = new HashSet(intDetailCount);
				HashSet hashDetailCol = new HashSet(intDetailCount);

				for (int intCnt = 0; intCnt < outputFormSepHeadArticleDAOObjects.length; intCnt++) {
					hashHeadTbl.add(outputFormSepHeadArticleDAOObjects[intCnt].strOUTPUT_TBL_NAME);
					hashHeadCol.add(outputFormSepHeadArticleDAOObjects[intCnt].strOUTPUT_CLM_NAME);
				}

				for (int intCnt = 0; intCnt < outputFormSepDetailArticleDAOObjects.length; intCnt++) {
					hashDetailTbl.add(outputFormSepDetailArticleDAOObjects[intCnt].strOUTPUT_TBL_NAME);
					hashDetailCol.add(outputFormSepDetailArticleDAOObjects[intCnt].strOUTPUT_CLM_NAME);
				}

				ArrayList arrHeadTableName = new ArrayList(hashHeadTbl.size());
				arrHeadTableName.addAll(hashHeadTbl);
				ArrayList arrHeadColumnName = new ArrayList(hashHeadCol.size());
				arrHeadColumnName.addAll(hashHeadCol);

				ArrayList arrDetailTableName = new ArrayList(hashDetailTbl.size());
				arrDetailTableName.addAll(hashDetailTbl);
				ArrayList arrDetailColumnName = new ArrayList(hashDetailCol.size());
				arrDetailColumnName.addAll(hashDetailCol);

				ArrayList headCheckList = dao.selectInputFormForSingleOutputFormCheck(arrHeadTableName, arrHeadColumnName, "01", _userCd);
				ArrayList detailCheckList = dao.selectInputFormForSingleOutputFormCheck(arrDetailTableName, arrDetailColumnName, "01", _userCd);

				checkInputFormDAOObject =
					(MOutputFormMaintenanceCheckInputFormDAOObject[])
						headCheckList
							.toArray(new MOutputFormMaintenanceCheckInputFormDAOObject[0]);

				detailCheckInputFormDAOObject =
					(MOutputFormMaintenanceCheckInputFormDAOObject[])
						detailCheckList
							.toArray(new MOutputFormMaintenanceCheckInputFormDAOObject[0]);

				// The check runs only when the detail lookup found input forms. Every header entry
				// is then compared with every detail entry.
				if (detailCheckList != null && detailCheckList.size() != 0) {
					for (int intCnt = 0; intCnt < checkInputFormDAOObject.length; intCnt++) {
						for (int intCheckCnt = 0; intCheckCnt < detailCheckInputFormDAOObject.length; intCheckCnt++) {
							if (checkInputFormDAOObject[intCnt].strINPUT_FORM_CD.equals(detailCheckInputFormDAOObject[intCheckCnt].strINPUT_FORM_CD)
								&& checkInputFormDAOObject[intCnt].strINPUT_FORM_VERSION_CD.equals(
									detailCheckInputFormDAOObject[intCheckCnt].strINPUT_FORM_VERSION_CD)
								&& !checkInputFormDAOObject[intCnt].strPULURAL_DETAIL_NUM.equals(
									detailCheckInputFormDAOObject[intCheckCnt].strPULURAL_DETAIL_NUM)) {

								/* ヘッダ項目と明細項目で入力帳票が同じですが、複数行のテーブルが含まれています。 */
								ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.W-01-083", "", ""));
							}
						}
					}
				}
			}

			/*
			 * 出力データの取得
			 */
			EntryDataOutputSingleOutputDAOObject[] entryDataOutputSingleOutputDAOObjects =
				dao.selectOutputData(_userCd, outputFormSepOutputArticleDAOObjects,
					outputFormSepTargetTableDAOObjects,
					outputFormSepOutputSortDAOObjects,
					maxRowTableDAOObject);

			// Template bytes that cannot be opened as a workbook become the W-01-047 application
			// error instead of a system error.
			try {

				/* Excelコントローラオブジェクトの生成、初期化 */
				makeExcelCom = new MakeExcelCom(byteFileData);

			} catch (Exception e) {
				/* エクセルファイルとして読み込めません。 */
				throwApException(DataGetCom.getMessage("sprist.sep.W-01-047"));
			}

			/*
			 * Excelファイル出力
			 */
			for (int intRowCnt = 0; intRowCnt < outputFormSepOutputArticleDAOObjects.length; intRowCnt++) {
				// Output items are handled in turn. Each record's strValue is indexed by the
				// item's position in the full output item list, not its position in the split
				// arrays.
				try {
					if ((outputFormSepOutputArticleDAOObjects[intRowCnt].strHEAD_DETAIL_DIV).equals("00")) {

						for (int intOutputDataCnt = 0; intOutputDataCnt < entryDataOutputSingleOutputDAOObjects.length; intOutputDataCnt++) {

							// Header cells are filled only from records whose detail number is 1.
							// If several records have detail number 1, each is written to the same
							// cell and the last one remains.
							if (entryDataOutputSingleOutputDAOObjects[intOutputDataCnt].bdecDetailNo.compareTo(new BigDecimal(1)) == 0) {

								makeExcelCom.setCellValue(
									outputFormSepOutputArticleDAOObjects[intRowCnt].strOUTPUT_FORM_SHEET_NAME,
									outputFormSepOutputArticleDAOObjects[intRowCnt].strOUTPUT_FORM_CELL_POSITION,
									entryDataOutputSingleOutputDAOObjects[intOutputDataCnt].strValue[intRowCnt],
									outputFormSepOutputArticleDAOObjects[intRowCnt].strOUTPUT_FORM_DATA_TYPE_DIV);
							}
						}
					} else {

						// Detail items write record i at offset i from the item's cell, on the
						// sheet named in the item's own setup. Unlike the list variant, no sheet
						// is cloned.
						for (int intOutputDataCnt = 0; intOutputDataCnt < entryDataOutputSingleOutputDAOObjects.length; intOutputDataCnt++) {

							if (mOutputFormDAOObject.strOUTPUT_DIRECTION.equals("00")) {

								makeExcelCom.setCellValue(
									outputFormSepOutputArticleDAOObjects[intRowCnt].strOUTPUT_FORM_SHEET_NAME,
									makeExcelCom.getRange(
										outputFormSepOutputArticleDAOObjects[intRowCnt].strOUTPUT_FORM_CELL_POSITION,
										intOutputDataCnt,
										0),
									entryDataOutputSingleOutputDAOObjects[intOutputDataCnt].strValue[intRowCnt],
									outputFormSepOutputArticleDAOObjects[intRowCnt].strOUTPUT_FORM_DATA_TYPE_DIV);
							} else {

								makeExcelCom.setCellValue(
									outputFormSepOutputArticleDAOObjects[intRowCnt].strOUTPUT_FORM_SHEET_NAME,
									makeExcelCom.getRange(
										outputFormSepOutputArticleDAOObjects[intRowCnt].strOUTPUT_FORM_CELL_POSITION,
										0,
										intOutputDataCnt),
									entryDataOutputSingleOutputDAOObjects[intOutputDataCnt].strValue[intRowCnt],
									outputFormSepOutputArticleDAOObjects[intRowCnt].strOUTPUT_FORM_DATA_TYPE_DIV);
							}

						}

						// The first detail item processed fixes the sheet and the line count that
						// outputTotalFormula uses. The record count equals the number of lines
						// written for it.
						if (DataUtil.isNull(strActiveSheetName)) {

							strActiveSheetName = outputFormSepOutputArticleDAOObjects[intRowCnt].strOUTPUT_FORM_SHEET_NAME;
							lngMaxRowCount = entryDataOutputSingleOutputDAOObjects.length;
						}

					}

				} catch (Exception e) {

					/* 行が足りません・列が足りません */
					ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-001", null, null));

				}
			}

			// Totals are skipped when no detail item exists or no records came back. This also
			// keeps outputTotalFormula from computing an offset of -1 for zero lines.
			if (!DataUtil.isNull(strActiveSheetName) && lngMaxRowCount > 0) {

				outputTotalFormula(makeExcelCom, strActiveSheetName, (int)lngMaxRowCount, outputFormSepOutputArticleDAOObjects);
			}

			// Here the focus call takes no sheet name, unlike the list variant, which focuses its
			// first cloned sheet.
			makeExcelCom.setInitFocus();

			/* データ取得 */
			byteFileData = makeExcelCom.getBytes();

			/* オブジェクトクリア */
			makeExcelCom = null;

		} catch (ApplicationException e) {
			throw e;

		} catch (Exception e) {

			/* ログ出力 */
			SepLogCom.getInstance().logExceptionInfo(
				methodName,
				e.getMessage(),
				"strOutputFormCd=" + strOutputFormCd);

			/* 例外をスロー */
			throw new SystemException(e.getMessage(), e);

		} finally {
			/* DAOの解放 */
			releaseDAO();
		}

	}

	/**
	 * 合計数式の出力
	 *
	 * <PRE>
	 * 合計数式を出力する。
	 * </PRE>
	 *
	 * @param _makeExcelCom
	 * @param _strSheetName
	 * @param _intRowCount
	 * @param _outputFormSepOutputArticleDAOObjects
	 * @throws SystemException
	 */
	private void outputTotalFormula(
		MakeExcelCom _makeExcelCom,
		String _strSheetName,
		int _intRowCount,
		SepOutputFormSetupDAOObject[] _outputFormSepOutputArticleDAOObjects)
		throws SystemException {

		String strStartPosition = null;
		String strTotalRange = null;
		String strTotalFormula = null;

		// Precondition: _intRowCount is at least 1 and mOutputFormDAOObject is loaded. Every item
		// whose TOTAL_OUTPUT_DIV is "01" gets a total, whether it is a header or a detail item.
		for (int intCnt = 0; intCnt < _outputFormSepOutputArticleDAOObjects.length; intCnt++) {

			if (_outputFormSepOutputArticleDAOObjects[intCnt].strTOTAL_OUTPUT_DIV.equals("01")) {

				// strStartPosition is the last written data cell, at offset count-1, and
				// strTotalRange is the cell just past it, at offset count. Example: direction
				// "00", item cell B5 and 3 lines give data cells B5 to B7, and SUM(B5:B7) goes
				// into B8.
				if (mOutputFormDAOObject.strOUTPUT_DIRECTION.equals("00")) {

					strStartPosition = _makeExcelCom.getRange(_outputFormSepOutputArticleDAOObjects[intCnt].strOUTPUT_FORM_CELL_POSITION,	_intRowCount-1,	0);

				} else {

					strStartPosition = _makeExcelCom.getRange(_outputFormSepOutputArticleDAOObjects[intCnt].strOUTPUT_FORM_CELL_POSITION, 0,	_intRowCount-1);

				}

				if (mOutputFormDAOObject.strOUTPUT_DIRECTION.equals("00")) {

					strTotalRange = _makeExcelCom.getRange(_outputFormSepOutputArticleDAOObjects[intCnt].strOUTPUT_FORM_CELL_POSITION, _intRowCount, 0);

				} else {

					strTotalRange = _makeExcelCom.getRange(_outputFormSepOutputArticleDAOObjects[intCnt].strOUTPUT_FORM_CELL_POSITION,	0, _intRowCount);

				}

				// The formula text has no leading '=', and its range always starts at the item's
				// configured cell.
				strTotalFormula = "SUM(" + _outputFormSepOutputArticleDAOObjects[intCnt].strOUTPUT_FORM_CELL_POSITION + ":" + strStartPosition + ")";

				// The total cell copies the first data cell's style before the formula is set, so
				// it matches the column's formatting.
				_makeExcelCom.copyCellStyle(_strSheetName, _outputFormSepOutputArticleDAOObjects[intCnt].strOUTPUT_FORM_CELL_POSITION, strTotalRange);
				_makeExcelCom.setCellFormula(_strSheetName, strTotalRange, strTotalFormula);

			}
		}
	}

	/**
	 * 合計ラインの出力
	 *
	 * <PRE>
	 * 合計ラインをセットし、スタイルを設定する。
	 * </PRE>
	 *
	 * @param _makeExcelCom
	 * @param _strSheetName
	 * @param _intRowCount
	 * @param _outputFormSepOutputArticleDAOObjects
	 * @throws SystemException
	 */
	private void outputTotalStyle(
		MakeExcelCom _makeExcelCom,
		String _strSheetName,
		int _intRowCount,
		SepOutputFormSetupDAOObject[] _outputFormSepOutputArticleDAOObjects)
		throws SystemException {

		// -1 means no detail item has been seen yet. The two counters end as the smallest and
		// largest column index (direction "00") or row index (other directions) among the detail
		// item cells.
		int intStartCount = -1;
		int intEndCount = -1;
		String strFirstPosition = null;
		String strCell = null;
		// booFirstFlag records whether the item at the smallest index carries a total; booFlag
		// records whether any detail item does.
		boolean booFirstFlag = false;
		boolean booFlag = false;
		int intCnt = 0;

		for (intCnt = 0; intCnt < _outputFormSepOutputArticleDAOObjects.length; intCnt++) {
			// A detail item counts as totalled when DataUtil.isNull rejects its TOTAL_OUTPUT_DIV
			// and the value is not "00".
			if (_outputFormSepOutputArticleDAOObjects[intCnt].strHEAD_DETAIL_DIV.equals("01")
				&& !DataUtil.isNull(_outputFormSepOutputArticleDAOObjects[intCnt].strTOTAL_OUTPUT_DIV)
				&& !_outputFormSepOutputArticleDAOObjects[intCnt].strTOTAL_OUTPUT_DIV.equals("00")) {

				booFlag = true;

			}

			if (_outputFormSepOutputArticleDAOObjects[intCnt].strHEAD_DETAIL_DIV.equals("01")) {

				// For direction "00" the total line spans columns, so the column indexes of detail
				// cells are compared, and strFirstPosition follows the leftmost cell.
				if (mOutputFormDAOObject.strOUTPUT_DIRECTION.equals("00")) {

					if (intStartCount == -1) {

						intStartCount = _makeExcelCom.getColIndex(_outputFormSepOutputArticleDAOObjects[intCnt].strOUTPUT_FORM_CELL_POSITION);

						strFirstPosition = _outputFormSepOutputArticleDAOObjects[intCnt].strOUTPUT_FORM_CELL_POSITION;

						if (!DataUtil.isNull(_outputFormSepOutputArticleDAOObjects[intCnt].strTOTAL_OUTPUT_DIV)
							&& !_outputFormSepOutputArticleDAOObjects[intCnt].strTOTAL_OUTPUT_DIV.equals("00")) {

							booFirstFlag = true;

						} else {
							booFirstFlag = false;
						}
					}

					if (intEndCount == -1) {
						intEndCount = _makeExcelCom.getColIndex(_outputFormSepOutputArticleDAOObjects[intCnt].strOUTPUT_FORM_CELL_POSITION);
					}

					// A smaller column index replaces the start and its position, and booFirstFlag
					// is re-evaluated for that item.
					if (intStartCount > _makeExcelCom.getColIndex(_outputFormSepOutputArticleDAOObjects[intCnt].strOUTPUT_FORM_CELL_POSITION)) {

						intStartCount = _makeExcelCom.getColIndex(_outputFormSepOutputArticleDAOObjects[intCnt].strOUTPUT_FORM_CELL_POSITION);

						strFirstPosition = _outputFormSepOutputArticleDAOObjects[intCnt].strOUTPUT_FORM_CELL_POSITION;

						if (!DataUtil.isNull(_outputFormSepOutputArticleDAOObjects[intCnt].strTOTAL_OUTPUT_DIV)
							&& !_outputFormSepOutputArticleDAOObjects[intCnt].strTOTAL_OUTPUT_DIV.equals("00")) {

							booFirstFlag = true;
						} else {
							booFirstFlag = false;
						}
					}

					if (intEndCount < _makeExcelCom.getColIndex(_outputFormSepOutputArticleDAOObjects[intCnt].strOUTPUT_FORM_CELL_POSITION)) {
						intEndCount = _makeExcelCom.getColIndex(_outputFormSepOutputArticleDAOObjects[intCnt].strOUTPUT_FORM_CELL_POSITION);
					}

				} else {

					// Other directions repeat the same scan with row indexes, so the total line
					// runs down a column instead.
					if (intStartCount == -1) {

						intStartCount = _makeExcelCom.getRowIndex(_outputFormSepOutputArticleDAOObjects[intCnt].strOUTPUT_FORM_CELL_POSITION);

						strFirstPosition = _outputFormSepOutputArticleDAOObjects[intCnt].strOUTPUT_FORM_CELL_POSITION;

						if (!DataUtil.isNull(_outputFormSepOutputArticleDAOObjects[intCnt].strTOTAL_OUTPUT_DIV)
							&& !_outputFormSepOutputArticleDAOObjects[intCnt].strTOTAL_OUTPUT_DIV.equals("00")) {

							booFirstFlag = true;

						} else {
							booFirstFlag = false;
						}
					}

					if (intStartCount > _makeExcelCom.getRowIndex(_outputFormSepOutputArticleDAOObjects[intCnt].strOUTPUT_FORM_CELL_POSITION)) {

						intStartCount = _makeExcelCom.getRowIndex(_outputFormSepOutputArticleDAOObjects[intCnt].strOUTPUT_FORM_CELL_POSITION);

						strFirstPosition = _outputFormSepOutputArticleDAOObjects[intCnt].strOUTPUT_FORM_CELL_POSITION;

						if (!DataUtil.isNull(_outputFormSepOutputArticleDAOObjects[intCnt].strTOTAL_OUTPUT_DIV)
							&& !_outputFormSepOutputArticleDAOObjects[intCnt].strTOTAL_OUTPUT_DIV.equals("00")) {

							booFirstFlag = true;

						} else {
							booFirstFlag = false;
						}
					}

					if (intEndCount == -1) {
						intEndCount = _makeExcelCom.getRowIndex(_outputFormSepOutputArticleDAOObjects[intCnt].strOUTPUT_FORM_CELL_POSITION);
					}

					if (intEndCount < _makeExcelCom.getRowIndex(_outputFormSepOutputArticleDAOObjects[intCnt].strOUTPUT_FORM_CELL_POSITION)) {
						intEndCount = _makeExcelCom.getRowIndex(_outputFormSepOutputArticleDAOObjects[intCnt].strOUTPUT_FORM_CELL_POSITION);
					}

				}

			}

		}

		// No styling happens when no detail item is totalled or no detail item exists.
		if (!booFlag || intStartCount == -1) {

			return;

		} else {

			// Direction "00" styles every column from start to end in the row _intRowCount rows
			// below the first item's row, which is where outputTotalFormula writes SUM. Example:
			// first item B5, detail items in columns B to E, 3 lines: cells B8 to E8 are styled.
			if (mOutputFormDAOObject.strOUTPUT_DIRECTION.equals("00")) {

				for (intCnt = intStartCount; intCnt <= intEndCount; intCnt++) {

					_makeExcelCom.setTotalCellStyle(
						_strSheetName,
						_makeExcelCom.getRange(_makeExcelCom.getRowIndex(strFirstPosition) + _intRowCount, intCnt));

				}
			} else {
				for (intCnt = intStartCount; intCnt <= intEndCount; intCnt++) {

					_makeExcelCom.setTotalCellStyle(
						_strSheetName,
						_makeExcelCom.getRange(intCnt, _makeExcelCom.getColIndex(strFirstPosition) + _intRowCount));

				}
			}

			// The title label goes in the first item's own column when that item has no total. If
			// it carries a total, the label moves one cell before it (offset -1) so it does not
			// overwrite the SUM. Example: first item B5 with a total and 3 lines puts the label at
			// A8.
			if (mOutputFormDAOObject.strOUTPUT_DIRECTION.equals("00")) {

				if (booFirstFlag) {

					strCell = _makeExcelCom.getRange(strFirstPosition, _intRowCount, -1);

				} else {

					strCell = _makeExcelCom.getRange(strFirstPosition, _intRowCount, 0);

				}

			} else {
				if (booFirstFlag) {

					strCell = _makeExcelCom.getRange(strFirstPosition, -1, _intRowCount);

				} else {

					strCell = _makeExcelCom.getRange(strFirstPosition, 0, _intRowCount);

				}

			}
			// If getRange yields no cell, as judged by DataUtil.isNull, the label is skipped.
			// Otherwise the cell receives the sprist.sep.output_total_title text and the title
			// style.
			if (DataUtil.isNull(strCell)) {
				return;
			} else {

				_makeExcelCom.setCellValue(_strSheetName, strCell, DataGetCom.getMessage("sprist.sep.output_total_title", null, null));
				_makeExcelCom.setTotalTitleCellStyle(_strSheetName, strCell);
			}

		}
	}

	/**
	 * データ抽出処理
	 *
	 * <PRE>
	 * データ抽出処理を行う。
	 * </PRE>
	 *
	 * @param _userCd ユーザコード
	 * @param _orgnClc 組織コード
	 * @param _loginUserGroupCd ログインユーザグループコード
	 * @param _wdate 処理日付
	 * @param _extractOption 出力条件
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public void setDataExtract(
		String _userCd,
		String _orgnClc,
		String _loginUserGroupCd,
		Date _wdate,
		DataExtractOptionAppointInputControllerObject _extractOption)
		throws SystemException, ApplicationException {

		String methodName = ((Object) this).getClass().getName() + "." + "setDataExtract";

		SepOutputFormDataExtractDAOObject[] outputFormDataExtractDAOObjects = null;
		SepMDataExtractDAOObject mDataExtractDAOObject = null;
		SepDataExtractClmDAOObject[] dataExtractClmDAOObjects = null;
		SepDataExtractClmDAOObject[] dataExtractClmSortDAOObjects = null;
		SepDataExtractConditionDAOObject[] dataExtractConditionDAOObjects = null;

		String strUserCdName = null;	//ユーザコード名称
		String strOrgClcCodeName = null;	//組織コード名称
		String strLoginUserGroupCdName = null;	//ユーザグループコード名称
		ArrayList arrStringSet = null;	//Objectセット
		MakeExcelCom makeExcelCom = null;

		// Precondition: byteFileData holds a workbook; the output-form master is not needed here.
		// The queries use the daoIf field directly, so the getDAO call below must come before
		// them.
		try {

			/* マスタ取得コントローラオブジェクトの生成・初期化 */
			DataGetCom dataGetCom = new DataGetCom();

			/*
			 * 前処理
			 */
			/* DAOオブジェクトの生成 */
			getDAO();

			// Entered condition values are keyed as "<form extract detail no>-<detail no>"; detail
			// numbers 2 and 1 give key "2-1". A later entry with the same key replaces an earlier
			// one.
			Hashtable hashCondition = new Hashtable();

			// Without an extract option the table stays empty, which later decides whether
			// SQL-defined extracts run.
			if (_extractOption != null) {

				//条件のセット
				for (int intCnt = 0; intCnt < _extractOption.lngDATA_EXTRACT_COUNT; intCnt++) {
					hashCondition.put(_extractOption.bdecFORM_DATA_EXTRACT_DETAIL_NO[intCnt]+ "-" + _extractOption.bdecDETAIL_NO[intCnt],
					_extractOption.strCONDITION_VAL[intCnt]);
				}
			}

			/*
			 * データ取得処理
			 */
			outputFormDataExtractDAOObjects = daoIf.selectOutputFormDataExtract(strOutputFormCd);

			// A form with no extract definitions leaves byteFileData untouched, and the finally
			// block still releases the DAO.
			if (outputFormDataExtractDAOObjects == null || outputFormDataExtractDAOObjects.length == 0) {
				return;	/* 処理を終了　*/
			}

			/*
			 * ユーザコード名称、組織コード名称、ユーザグループコード名称取得
			 */
			strUserCdName = dataGetCom.getUserName(_userCd, _wdate);
			// The organization name lookup passes _orgnClc as both arguments. The group name
			// lookup passes _orgnClc together with the login group code.
			strOrgClcCodeName = dataGetCom.getOrganizationName(_orgnClc, _orgnClc, _wdate);
			strLoginUserGroupCdName = dataGetCom.getOrganizationName(_orgnClc, _loginUserGroupCd, _wdate);

			try {
				// A failure here becomes W-01-047, carrying the original exception message.
				makeExcelCom = new MakeExcelCom(byteFileData);

			} catch (Exception e) {
				/* エクセルファイルとして読み込めません。 */
				throwApException(DataGetCom.getMessage("sprist.sep.W-01-047", e.getMessage(), null));
			}

			// Each extract definition fills its own sheet and cell, independently of the others.
			for (int intRowCnt = 0; intRowCnt < outputFormDataExtractDAOObjects.length; intRowCnt++) {

				// Reset so that a definition which runs no query writes nothing, instead of
				// repeating the previous definition's result.
				arrStringSet = null;

				/* マスタの取得 */
				mDataExtractDAOObject =
					daoIf.selectMDataExtract(
						outputFormDataExtractDAOObjects[intRowCnt].strDATA_EXTRACT_CD);

				// Division "01" means the extract is built from the column, sort and condition
				// setup tables; any other value runs the stored SQL text.
				if (mDataExtractDAOObject.strDATA_EXTRACT_SETUP_DIV.equals("01")) {

					// EXTRACT_ARTICLE 0 loads all column and sort settings; a non-zero value is
					// passed to the lookups as an extra argument.
					if (outputFormDataExtractDAOObjects[intRowCnt].bdecEXTRACT_ARTICLE.intValue() == 0) {

						/* 抽出設定：抽出項目設定の取得 */
						dataExtractClmDAOObjects =
							daoIf.selectDataExtractClm(outputFormDataExtractDAOObjects[intRowCnt].strDATA_EXTRACT_CD);

						/* 抽出設定：抽出項目ソート設定の取得 */
						dataExtractClmSortDAOObjects =
							daoIf.selectDataExtractClmSort(outputFormDataExtractDAOObjects[intRowCnt].strDATA_EXTRACT_CD);

					} else {
						/* 抽出設定：抽出項目設定の取得 */
						dataExtractClmDAOObjects =
							daoIf.selectDataExtractClm(outputFormDataExtractDAOObjects[intRowCnt].strDATA_EXTRACT_CD,
								outputFormDataExtractDAOObjects[intRowCnt].bdecEXTRACT_ARTICLE);

						/* 抽出設定：抽出項目ソート設定の取得 */
						dataExtractClmSortDAOObjects =
							daoIf.selectDataExtractClmSort(outputFormDataExtractDAOObjects[intRowCnt].strDATA_EXTRACT_CD,
								outputFormDataExtractDAOObjects[intRowCnt].bdecEXTRACT_ARTICLE);
					}

					/* 抽出設定：抽出条件設定の取得 */
					dataExtractConditionDAOObjects =
						daoIf.selectDataExtractCondition(
							outputFormDataExtractDAOObjects[intRowCnt].strDATA_EXTRACT_CD);


					// When the master names a database ID, the query runs on that system database,
					// and the finally block closes it whether the query succeeds or fails.
					try {
						/* DB接続 */
						if (!DataUtil.isNull(mDataExtractDAOObject.strDATA_EXTRACT_DB_ID)) {
							daoIf.connectSystemDatabase(mDataExtractDAOObject.strDATA_EXTRACT_DB_ID);
						}

						// The processing date is passed formatted as yyyyMMdd.
						arrStringSet = daoIf.selectDataFromSetup(
							outputFormDataExtractDAOObjects[intRowCnt].bdecOUTPUT_FORM_EXTRACT_DETAIL_NO,
							mDataExtractDAOObject,
							dataExtractClmDAOObjects,
							dataExtractClmSortDAOObjects,
							dataExtractConditionDAOObjects,
							_userCd,
							strUserCdName,
							_orgnClc,
							strOrgClcCodeName,
							_loginUserGroupCd,
							strLoginUserGroupCdName,
							DateUtil.toDateFormat(_wdate, "yyyyMMdd"),
							hashCondition);

					} catch (Exception e) {

						// Any query failure, including a failed connection, becomes the W-01-021
						// application error carrying the original message.
						throwApException(DataGetCom.getMessage("sprist.sep.W-01-021", e.getMessage(), null));

					} finally {
						if (!DataUtil.isNull(mDataExtractDAOObject.strDATA_EXTRACT_DB_ID)) {
							daoIf.closeSystemDatabase();
						}
					}

				} else {
					try {
						/* DB接続 */
						if (!DataUtil.isNull(mDataExtractDAOObject.strDATA_EXTRACT_DB_ID)) {
							daoIf.connectSystemDatabase(mDataExtractDAOObject.strDATA_EXTRACT_DB_ID);
						}

						long intExtractCountArguments =
							daoIf.selectDataExtractArticleCount(
								outputFormDataExtractDAOObjects[intRowCnt].strDATA_EXTRACT_CD);

						// The SQL runs when conditions were entered, or when the extract reports
						// zero or fewer articles. If the extract has articles but no conditions
						// were entered, it is skipped and nothing is written for this definition.
						if (!hashCondition.isEmpty() || intExtractCountArguments <= 0) {

							if (outputFormDataExtractDAOObjects[intRowCnt].bdecEXTRACT_ARTICLE.intValue() == 0) {
								arrStringSet = daoIf.selectDataFromSql(
									outputFormDataExtractDAOObjects[intRowCnt].bdecOUTPUT_FORM_EXTRACT_DETAIL_NO,
									mDataExtractDAOObject.strDATA_EXTRACT_SQL,
									_userCd,
									strUserCdName,
									_orgnClc,
									strOrgClcCodeName,
									_loginUserGroupCd,
									strLoginUserGroupCdName,
									DateUtil.toDateFormat(_wdate, "yyyyMMdd"),
									hashCondition);
							} else {
								arrStringSet = daoIf.selectDataFromSql(
									outputFormDataExtractDAOObjects[intRowCnt].bdecOUTPUT_FORM_EXTRACT_DETAIL_NO,
									mDataExtractDAOObject.strDATA_EXTRACT_SQL,
									_userCd,
									strUserCdName,
									_orgnClc,
									strOrgClcCodeName,
									_loginUserGroupCd,
									strLoginUserGroupCdName,
									DateUtil.toDateFormat(_wdate, "yyyyMMdd"),
									hashCondition,
									outputFormDataExtractDAOObjects[intRowCnt].bdecEXTRACT_ARTICLE);

							}

						}

					} catch (Exception e) {

						throwApException(DataGetCom.getMessage("sprist.sep.W-01-021", e.getMessage(), null));

					} finally {
						if (!DataUtil.isNull(mDataExtractDAOObject.strDATA_EXTRACT_DB_ID)) {
							daoIf.closeSystemDatabase();
						}
					}
				}

				// Each inner list is one result row. Outer index intCnt goes in as the second
				// getRange offset and inner index intCntRow as the third, so row r, column c lands
				// at offset (r, c) from the configured cell. Values are written as Strings without
				// a data type argument.
				if (arrStringSet != null) {

					for (int intCnt = 0; intCnt < arrStringSet.size(); intCnt++) {

						ArrayList arrListCnt = (ArrayList)arrStringSet.get(intCnt);

						for (int intCntRow = 0; intCntRow < arrListCnt.size(); intCntRow++) {

							makeExcelCom.setCellValue(
								outputFormDataExtractDAOObjects[intRowCnt].strOUTPUT_FORM_SHEET_NAME,
								makeExcelCom.getRange(
									outputFormDataExtractDAOObjects[intRowCnt].strOUTPUT_FORM_CELL_POSITION,
									intCnt,
									intCntRow),
								(String)arrListCnt.get(intCntRow));

						}
					}
				}
			}

			makeExcelCom.setInitFocus();
			/* ファイルデータの取得 */
			byteFileData = makeExcelCom.getBytes();

			makeExcelCom = null;

		} catch (ApplicationException e) {

			throw e;

		} catch (Exception e) {
			/* ログ出力 */
			SepLogCom.getInstance().logExceptionInfo(
				methodName,
				e.getMessage(),
				"_strOutputFormCd=" + strOutputFormCd);

			/* 例外をスロー */
			throw new SystemException(e.getMessage(), e);

		} finally {

			/* DAOの解放 */
			releaseDAO();

		}
	}

	/**
	 * 抽出処理（SQL定義）
	 *
	 * <PRE>
	 *  SQL中の変数を置き換え、整形した文字列を取得する
	 * </PRE>
	 *
	 * @param _SQL SQL文を含む文字列
	 * @param _strUserCd  ログインユーザコード
	 * @param _strUserCdName   ログインユーザ名称
	 * @param _strOrgClcCode   組織コード
	 * @param _strOrgClcCodeName   組織名称
	 * @param _strOrgClcGroupCode   処理対象組織コード
	 * @param _strOrgClcGroupCodeName   処理対象組織名称　グループコード名称
	 * @param _strDate   処理対象日付
	 * @param hashCondition   入力された条件の値
	 * @return SQL文字列
	 * @throws SystemException
	 */
	public String makeSelectDataSql(
		String _SQL,	//SQL文を含む文字列
		String _strUserCd,	//ログインユーザコード
		String _strUserCdName,	//ログインユーザ名称
		String _strOrgClcCode,	//組織コード
		String _strOrgClcCodeName,	//組織コード名称
		String _strOrgClcGroupCode,	//ログイングループコード
		String _strOrgClcGroupCodeName,	//ログイングループコード名称
		String _strDate,	//日付
		Hashtable hashCondition)	//Hashtableデータ
	throws SystemException {

		String methodName = ((Object) this).getClass().getName() + "." + "makeSelectDataSql";

		/* ローカル変数の初期化 */
		ArrayList al = null;
		long lngCnt = 0;

		try {

			// Work starts from the original text; each replaceAll below returns a new string.
			String strSelectValue = _SQL;
			String strReplaceString = null;

			/* SQLの場合 */
			al = getSqlOutputPosition(_SQL);

			// Each [H:sheet.cell] or [D:sheet.cell] reference found by getSqlOutputPosition is
			// removed from the SQL. The division and cell position go into the pattern as parsed,
			// which means trimmed. A reference written with spaces around its parts, such as [H:
			// Sheet1.B3], therefore stays in the text.
			for (int intCount = 0; intCount < al.size(); intCount++) {

				Hashtable hashCnt = (Hashtable)al.get(intCount);

				// getReplaceString backslash-escapes regex special characters in the sheet name,
				// handling backslashes first so the added ones are not doubled. Example: Sheet(1)
				// becomes Sheet\(1\), and [H:Sheet(1).B3] is then matched and removed.
				strReplaceString = getReplaceString((String)hashCnt.get("sheet_name"));

				strSelectValue = strSelectValue.replaceAll(
					"\\[" + (String)hashCnt.get("head_detail_div") + "\\" + ":" + strReplaceString + "\\" + "." + (String)hashCnt.get("cell_position") + "\\" + "]",
					"");

			}

			// Fixed placeholders become SQL literals through DataUtil.toSqlStringWhere. The
			// date-part placeholders reformat _strDate, which setDataExtract supplies as yyyyMMdd,
			// so [date_mm] receives the month part.
			strSelectValue = strSelectValue.replaceAll("\\[user\\_cd\\]", DataUtil.toSqlStringWhere(_strUserCd));
			strSelectValue = strSelectValue.replaceAll("\\[user\\_name\\]", DataUtil.toSqlStringWhere(_strUserCdName));
			strSelectValue = strSelectValue.replaceAll("\\[company\\_cd\\]", DataUtil.toSqlStringWhere(_strOrgClcCode));
			strSelectValue = strSelectValue.replaceAll("\\[company\\_name\\]", DataUtil.toSqlStringWhere(_strOrgClcCodeName));
			strSelectValue = strSelectValue.replaceAll("\\[orgn\\_cd\\]", DataUtil.toSqlStringWhere(_strOrgClcGroupCode));
			strSelectValue = strSelectValue.replaceAll("\\[orgn\\_name\\]", DataUtil.toSqlStringWhere(_strOrgClcGroupCodeName));
			strSelectValue = strSelectValue.replaceAll("\\[date\\_yyyymmdd\\]", DataUtil.toSqlStringWhere(_strDate));
			strSelectValue = strSelectValue.replaceAll("\\[date\\_yyyymm\\]", DataUtil.toSqlStringWhere(DateUtil.toDateFormat(_strDate, "yyyyMM")));
			strSelectValue = strSelectValue.replaceAll("\\[date\\_mmdd\\]", DataUtil.toSqlStringWhere(DateUtil.toDateFormat(_strDate, "MMdd")));
			strSelectValue = strSelectValue.replaceAll("\\[date\\_yyyy\\]", DataUtil.toSqlStringWhere(DateUtil.toDateFormat(_strDate, "yyyy")));
			strSelectValue = strSelectValue.replaceAll("\\[date\\_mm\\]", DataUtil.toSqlStringWhere(DateUtil.toDateFormat(_strDate, "MM")));
			strSelectValue = strSelectValue.replaceAll("\\[date\\_dd\\]", DataUtil.toSqlStringWhere(DateUtil.toDateFormat(_strDate, "dd")));

			// Numbered placeholders [1], [2], and so on are replaced with the entries keyed "1",
			// "2", and so on. The loop stops at the first missing number, so with keys 1, 2 and 4,
			// only [1] and [2] are replaced and [4] remains in the SQL.
			while (true) {

				lngCnt++;

				//1から連番が存在しなくなったときはループを抜ける
				if (!(hashCondition.containsKey(String.valueOf(lngCnt)))) {
					break;
				}

				// Every occurrence of the placeholder receives the same literal, built from the
				// entry's toString.
				strSelectValue = strSelectValue.replaceAll("\\[" + lngCnt + "\\]", DataUtil.toSqlStringWhere(hashCondition.get(String.valueOf(lngCnt)).toString()));

			}
			return strSelectValue;

		} catch (Exception e) {

			/* ログ出力 */
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "_strSql=" + _SQL);

			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * ＳＱＬ出力位置情報の取得
	 *
	 * <PRE>
	 *	ＳＱＬ中の参照箇所「[H:シート名.セル位置]」を参照し、
	 *	出力位置情報（ヘッド明細区分・シート名・セル位置）をHashtableで取得する。
	 * </PRE>
	 *
	 * @param _strSql SQL文を含む文字列
	 * @return Hashtableの配列リスト
	 * @throws SystemException
	 */
	public ArrayList getSqlOutputPosition(String _strSql) throws SystemException {

		String methodName = ((Object) this).getClass().getName() + "." + "getSqlOutputPosition";

		/* ローカル変数の初期化 */
		StringBuffer strBuff = null;
		StringBuffer strBuffCnt = null;
		ArrayList alStr = null;
		ArrayList alHashCnt = null;
		ArrayList alCnt = null;
		Hashtable ht = null;
		String strValue = null;

		try {

			/* 変数定義 */
			strBuff = new StringBuffer(_strSql);

			/* オブジェクト作成・初期化 */
			alStr = new ArrayList();
			alHashCnt = new ArrayList();

			// A '[' opens a new token and discards any unclosed one, a ']' stores the open token,
			// and other characters are collected only while a token is open. Example: "a[b[c]d]"
			// stores only "c": the second '[' restarts the token, and the final ']' closes
			// nothing.
			for (int intCnt = 0; intCnt < strBuff.length(); intCnt++) {

				if (String.valueOf(strBuff.charAt(intCnt)).equals("[")) {

					strBuffCnt = new StringBuffer();

				} else if (String.valueOf(strBuff.charAt(intCnt)).equals("]")) {

					if (strBuffCnt != null) {
						alStr.add(strBuffCnt.toString());
					}

					strBuffCnt = null;

				} else {
					if (strBuffCnt != null) {
						strBuffCnt.append(strBuff.charAt(intCnt));
					}
				}

			}

			// A token is kept only if it splits on ':' into exactly two parts, the first of which,
			// trimmed, is H or D, and the rest splits on '.' into exactly two parts. Example:
			// "H:Sheet1.B3" gives head_detail_div=H, sheet_name=Sheet1, cell_position=B3, while
			// "user_cd" and "1" are dropped.
			for (int intCnt = 0; intCnt < alStr.size(); intCnt++) {

				ht = new Hashtable();

				//「区分:シート名.セル位置」を区分とそれ以降に分割
				alCnt =	DataUtil.separateString((String)alStr.get(intCnt), ":");

				if (alCnt.size() == 2) {

					if (((String)alCnt.get(0)).trim().equals("H")
						|| ((String)alCnt.get(0)).trim().equals("D")) {

						strValue = ((String)alCnt.get(0)).trim();

						ht.put("head_detail_div", strValue);

						//「シート名.セル位置」を分割
						alCnt = DataUtil.separateString((String)alCnt.get(1), ".");

						if (alCnt.size() == 2) {

							ht.put("sheet_name", ((String)alCnt.get(0)).trim());
							ht.put("cell_position", ((String)alCnt.get(1)).trim());

							alHashCnt.add(ht);
						}
					}
				}
			}

			// Entries follow the order of the references in the SQL, and repeated references
			// produce repeated entries.
			return alHashCnt;

		} catch (Exception e) {

			/* ログ出力 */
			SepLogCom.getInstance().logExceptionInfo(
				methodName,
				e.getMessage(),
				"_strSql=" + _strSql);

			/* 例外をスロー */
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * 置換文字列取得
	 *
	 * <PRE>
	 * 置換する文字列を取得する
	 * </PRE>
	 *
	 * @param _strValue シート名
	 * @return String 文字列
	 * @throws SystemException
	 */
	public String getReplaceString (String _strValue)
		throws SystemException {

		/* 正規表現の特殊文字をエスケープする */
		return _strValue.replaceAll("\\\\", "\\\\\\\\")
						.replaceAll("\\(", "\\\\\\(")
						.replaceAll("\\)", "\\\\\\)")
						.replaceAll("\\-", "\\\\\\-")
						.replaceAll("\\:", "\\\\\\:")
						.replaceAll("\\{", "\\\\\\{")
						.replaceAll("\\}", "\\\\\\}")
						.replaceAll("\\^", "\\\\\\^")
						.replaceAll("\\.", "\\\\\\.")
						.replaceAll("\\+", "\\\\\\+")
						.replaceAll("\\*", "\\\\\\*")
						.replaceAll("\\?", "\\\\\\?")
						.replaceAll("\\$", "\\\\\\$")
						.replaceAll("\\|", "\\\\\\|")
						.replaceAll("\\,", "\\\\\\,");

	}

	/**
	 * アプリケーション例外発生
	 *
	 * <PRE>
	 * アプリケーション例外をスローする。
	 * </PRE>
	 *
	 * @param _strErrCode エラーメッセージ
	 * @throws ApplicationException
	 */
	private void throwApException(String _strErrCode)
		throws ApplicationException {

		/* アプリケーション例外発生 */
		ExceptionCom.throwApException(_strErrCode, backInfo);

	}

	/**
	 * ファイルデータの取得
	 *
	 * <PRE>
	 * ファイルデータを取得してくる。
	 * </PRE>
	 *
	 * @return byteFileData ファイルデータ
	 */
	public byte[] getByteFileData() {
		// Holds the template after loadFormatFile, and the generated workbook after a filling
		// method completes.
		return byteFileData;
	}

	/**
	 * ファイルデータの設定
	 *
	 * <PRE>
	 * ファイルデータを設定する。
	 * </PRE>
	 *
	 * @param _byteFileData ファイルデータ
	 */
	public void setByteFileData(byte[] _byteFileData) {
		// Stores the array reference as given. The filling methods open it as the workbook and
		// then replace it with their output.
		byteFileData = _byteFileData;
	}

	/**
	 * ファイル名の取得
	 *
	 * <PRE>
	 * ファイル名を取得する。
	 * </PRE>
	 *
	 * @return　strFileName ファイル名
	 */
	public String getFileName() {
		// Set only by loadFormatFile from FileManagerCom; null before that.
		return strFileName;
	}

	/**
	 * 物理ファイル名の取得
	 *
	 * <PRE>
	 * 物理ファイル名を取得する。
	 * </PRE>
	 *
	 * @return　strPhysicalFileName 物理ファイル名
	 */
	public String getPhysicalFileName() {
		// Also set only by loadFormatFile from FileManagerCom.
		return strPhysicalFileName;
	}

	/**
	 * 最大行数を持つデータのテーブルの取得
	 *
	 * <PRE>
	 * 最大行数を持つデータのテーブル設定を取得する。
	 * </PRE>
	 *
	 * @param _targetTableDAOObject 対象テーブル設定
	 * @param _userCd ユーザコード
	 * @param _bdecSEQ 連番
	 * @return　テーブル設定
	 * @throws SystemException
	 */
	public SepOutputFormSetupDAOObject getColMaxTableName(SepOutputFormSetupDAOObject[] _targetTableDAOObject, String _userCd, BigDecimal _bdecSEQ) throws SystemException {

		String methodName = ((Object) this).getClass().getName() + "." + "getColMaxTableName";

		/* ローカル変数の初期化 */
		long lngMaxColTable = 0;
		SepOutputFormSetupDAOObject rstTableName = null;

		// This method obtains the DAO and always releases it in its finally block. A caller that
		// already held the DAO therefore loses it and must call getDAO again, as
		// makeExcelFile(String) does.
		try {

			/* DBオブジェクトの生成 */
			getDAO();

			// A null array gives a null result; an empty array fails on element 0 and is reported
			// as SystemException.
			if (_targetTableDAOObject != null) {

				// The first table is the starting candidate. Its count is queried here and again
				// in the loop's first pass, and because only a strictly larger count replaces the
				// candidate, ties keep the earliest table.
				rstTableName = _targetTableDAOObject[0];
				lngMaxColTable = daoIf.selectOutputDataCount(_targetTableDAOObject[0], _userCd, _bdecSEQ);

				// Each table's count is fetched with the same user code and sequence number.
				for (int intCnt = 0; intCnt < _targetTableDAOObject.length; intCnt++) {

					/* 最大行を持つテーブルの取得 */
					long lngCol = daoIf.selectOutputDataCount(_targetTableDAOObject[intCnt], _userCd, _bdecSEQ);

					if (lngCol > lngMaxColTable) {
						lngMaxColTable = lngCol;
						rstTableName = _targetTableDAOObject[intCnt];
					}
				}
			}
			return rstTableName;
		} catch (Exception e) {

			/* ログ出力 */
			SepLogCom.getInstance().logExceptionInfo(
				methodName,
				e.getMessage(),
				"strOutputFormCd=" + strOutputFormCd);

			/* 例外をスロー */
			throw new SystemException(e.getMessage(), e);
		} finally {
			/* DAOの解放 */
			releaseDAO();
		}
	}

}
