/*
 * Registers one input form definition and all of its dependent settings from a single maintenance
 * screen submission. service() copies the event's controller objects into the instance fields and
 * fixes the form code and version by mode: revision when strEntryDivFlg is "1", version-up when it
 * is "2", new when no form code is given, and copy otherwise. It rejects stale or conflicting
 * requests before anything is written, then checks the uploaded workbook's sheet names against the
 * settings, drops blank rows and numbers the rest. It writes the code and version into the
 * workbook and replaces the master, setup, locale, authority, cooperation and work-table rows. The
 * entry helpers read strInputFormCd, strInputFormVersionCd, basicObject and the row lists from
 * fields, so they only work after service has set them; file and directory changes come last,
 * after every database step has returned.
 */
package jp.co.elravex.sprist.sep.master.event;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormInitValDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormMainteAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormQbAttrDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLInputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLInputFormMessageDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLInputFormSelectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.FileManagerCom;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.ReadExcelCom;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceEntryDAOIF;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceWorkTableDAOIF;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceCooperationEntryControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceCooperationEntryQbAttrControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryAuthControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryAutoNoControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryBasicCategoryControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryBasicControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryCommonArticleControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryCommonExtractControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryDataExtractControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryDetailControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryInitValueControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryMainteAuthControllerObject;

/**
 * The fields carry the state of one service call: service fills them at its start, and the private
 * helpers read them instead of taking parameters, so a helper only sees this call's form key once
 * service has resolved it.
 */
public class MInputFormMaintenanceEntryBiz extends SepBiz {
	// DAOオブジェクト
	MInputFormMaintenanceEntryDAOIF	daoIf;

	// 帳票情報取得クラス
	DataGetCom getCom;

	// マスタ取得クラス
	MasterGetCom masterCom;

	// コントローラオブジェクト
	MInputFormMaintenanceEntryBasicControllerObject basicObject;

	// 設定関係の ArrayList
	ArrayList headerObjectList;
	/**
	 * Detail rows grouped by block: each element is an ArrayList of detail controller objects
	 * built from one array in the event. It is assigned only when the detail input division is
	 * "01", which is why checkAdjustment and deleteRow test it for null.
	 */
	ArrayList detailObjectList;
	/**
	 * Initial-value rows; rows with no initial value division are removed by deleteRow, and the
	 * rest get their detail numbers from counterChangeRowInitValue.
	 */
	ArrayList initValueObjectList;
	/**
	 * Data extract rows, keyed by data extract code; rows without a code are dropped before
	 * insertion, and the remainder are sorted and numbered from 1.
	 */
	ArrayList dataExtractObjectList;
	/**
	 * Auto-number rows, keyed by auto-number code, with the same filtering and numbering pattern
	 * as the other setting lists.
	 */
	ArrayList autoNoObjectList;

	// 他システム連携用コントローラオブジェクト
	MInputFormMaintenanceCooperationEntryControllerObject cooperationObject;
	/**
	 * QB attribute rows for the version being registered. They are filled only when the import
	 * flag is "4" or "5" and the cooperation object carries an attribute list, and they are read
	 * by entryInputFormQbAttr.
	 */
	ArrayList qbAttrObjectList;

	// 帳票分類設定
	ArrayList categoryObjectList;

	// 帳票コード
	private String strInputFormCd;

	// 帳票バージョンコード
	private String strInputFormVersionCd;

	/**
	 * コンストラクタです。
	 */
	public MInputFormMaintenanceEntryBiz(SepEvent event) {
		// Only hands the event to the parent; every field of this class is set later by service.
		super(event);
	}

	/**
	 *
	 * 帳票メンテナンス(登録)のサービス処理
	 *
	 * @param daoIf 帳票メンテナンス(登録)用IFオブジェクト
	 * @param event 帳票メンテナンス(登録)EVENTオブジェクト
	 * @param workTableDao ワークテーブル用IFオブジェクト
	 * @return result 帳票メンテナンス(登録)のEVENTRESULTオブジェクト
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	protected MInputFormMaintenanceEntryEventResult service(
	    MInputFormMaintenanceEntryDAOIF daoIf,
	    MInputFormMaintenanceEntryEvent event, MInputFormMaintenanceWorkTableDAOIF workTableDao)
		throws SystemException, ApplicationException {
		// 戻り値
		MInputFormMaintenanceEntryEventResult result = null;

		// 登録日時
		String entryYmdhms = null;

		// 登録ユーザ
		String userID = null;

		// 最新バージョンフラグ（権限を登録する場合 1）
		int checkCount = 0;

		// 新規登録フラグ
		int newEntryFlg = 0;

		// BigDecimal
		BigDecimal bdec = null;

		// 最大バージョンコード文字列
		String strINPUT_FORM_VERSION_MAX_CD = "";

		// ファイルオブジェクト
		FileManagerCom newFile = null;
		// oldFile is assigned only in the revision and copy branch of the file setup, so the
		// deletion of the previous format file near the end runs only in those modes.
		FileManagerCom oldFile = null;

		// StringBuffer
		StringBuffer strPathAndFolderName;
		// 最新バージョン判定要否
		int entryFlg = 1;

		// Everything from startBiz onward sits inside one try, so endBiz in the finally block runs
		// whether the registration succeeds or throws.
		try {
			// Runs before the first DAO call and is paired with endBiz in the finally block.
			startBiz();

			// The result object is created empty and returned as is; the outcome reaches callers
			// through the writes below or through an exception.
			result = new MInputFormMaintenanceEntryEventResult();
			// getCom must be set before setIdentiyId is used, because that helper calls
			// getCom.getIdentifyId() for every empty article code.
			getCom = new DataGetCom();
			masterCom = new MasterGetCom();

			// Stored in the field so the entry helpers can reach the DAO without taking it as a
			// parameter.
			this.daoIf = daoIf;
			// basicObject is the event's own object, not a copy, so the locale defaults written
			// into it below are also what the later read of
			// event.controllerObject.controllerObject.aryUSE_LOCALE sees.
			basicObject = event.controllerObject.controllerObject;
			headerObjectList = new ArrayList();
			// A new list holds the header rows so deleteRow can remove blank rows without changing
			// the event's collection; the row objects themselves are shared, so the numbers
			// written by counterChangeRow land on the event's objects as well.
			headerObjectList.addAll(event.controllerObject.controllerObjectHeader);

			// Detail rows are read only for detail input division "01"; the later detail steps
			// test either this division or a null detailObjectList before touching details.
			if (basicObject.strDETAIL_INPUT_DIV.equals("01")) {
				ArrayList detailObjectArray = new ArrayList();
				detailObjectArray.addAll(event.controllerObject.controllerObjectDetail);
				detailObjectList = new ArrayList();
				ArrayList detailObject = new ArrayList();
				MInputFormMaintenanceEntryDetailControllerObject[] detailObjects;

				// Each element of controllerObjectDetail is an array of detail rows for one block
				// and becomes one inner ArrayList; arrays of 3 and 2 rows give [[r1, r2, r3], [r4,
				// r5]].
				for (int i = 0; i < detailObjectArray.size(); i++) {
					detailObjects = (MInputFormMaintenanceEntryDetailControllerObject[]) detailObjectArray
							.get(i);
					for (int x = 0; x < detailObjects.length; x++) {
						detailObject.add(detailObjects[x]);
					}
					detailObjectList.add(detailObject);
					// A fresh list is needed for the next block, because the one just added is
					// still referenced from detailObjectList and would otherwise also receive the
					// next block's rows.
					detailObject = new ArrayList();
				}
				// When the system parameter for detail entry division is "01", only one detail
				// block is allowed; a second block stops the registration with this message before
				// any write.
				if (DataUtil
						.toString(new ParameterCom().getDetailEntryDiv()).equals("01")
						&& detailObjectList.size() > 1) {
					throwApExceptionBack("sprist.sep.W-01-071");
				}
			}

			// 帳票分類設定
			categoryObjectList = new ArrayList();
			// Blank category rows are still in this list here; deleteRow removes them only after
			// checkAdjustment has run.
			categoryObjectList.addAll(event.controllerObject.controllerObjectCategory);

			initValueObjectList = new ArrayList();
			// The initial-value, data extract and auto-number lists are also new containers over
			// the event's row objects; they are filtered and renumbered later in this call.
			initValueObjectList.addAll(event.controllerObject.controllerObjectInitValue);
			dataExtractObjectList = new ArrayList();
			dataExtractObjectList.addAll(event.controllerObject.controllerObjectDataExtract);
			autoNoObjectList = new ArrayList();
			autoNoObjectList.addAll(event.controllerObject.controllerObjectAutoNo);

			// 登録ロケールの設定値を取得
			String strENTRY_LOCALE = null;
			// With no entry locale on the screen, the default from DataGetCom.getLocale() is used
			// and the use-locale list is reset to that single locale, so the locale helpers later
			// work with exactly one locale.
			if (!DataUtil.isNull(basicObject.strENTRY_LOCALE)) {
				strENTRY_LOCALE = basicObject.strENTRY_LOCALE;
			} else {
				strENTRY_LOCALE = DataGetCom.getLocale();
				basicObject.strENTRY_LOCALE = strENTRY_LOCALE;
				basicObject.aryUSE_LOCALE = new ArrayList();
				basicObject.aryUSE_LOCALE.add(strENTRY_LOCALE);
			}
			// ロックチェック
			if (DataUtil.toString(basicObject.strEntryDivFlg).equals("1")) {
				// 改訂
				// 帳票KEYを取得
				strInputFormCd = basicObject.strINPUT_FORM_CD;
				// Revision keeps the screen's code and version and first compares the stored last
				// update time with the one the screen was opened with.
				strInputFormVersionCd = basicObject.strINPUT_FORM_VERSION_CD;
				// 帳票のＤＢ最終更新日時取得
				String strLAST_UPDATE_YMDHMS = daoIf
						.selectMInputFormLastRecordDate(strInputFormCd, strInputFormVersionCd);
				// 帳票のＤＢ最終更新日時が取れなかった場合
				if (DataUtil.isNull(strLAST_UPDATE_YMDHMS)) {
					// No stored last update time means no master row for this code and version, so
					// the revision stops here with its own screen identifiers.
					ExceptionCom.throwApExceptionBack(
							DataGetCom.getMessage("sprist.scm.W-00-028", "", ""),
							"sep_minputformmaintenance", "select_version_sid");
				}
				// 帳票のＤＢ最終更新日時と画面上の最終更新日時が一致しない場合
				if (!(DataUtil.toString(event.controllerObject.strImportFileSelectFlg)
						.equals("4"))
						&& !(DataUtil.toString(basicObject.strLAST_UPDATE_YMDHMS)
								.equals(strLAST_UPDATE_YMDHMS))) {
					// Optimistic lock: the screen's timestamp must equal the stored one, except
					// when the import flag is "4", where the comparison is skipped.
					throwApExceptionBack("sprist.scm.W-00-030");
				}
			} else {
				// An empty form code means a brand-new form.
				if (DataUtil.isNull(basicObject.strINPUT_FORM_CD)) {
					// 新規登録
					// 帳票KEYを採番
					strInputFormCd = NumberUtil.toFillNumberZero(daoIf.selectMInputFormMaxNo(), 20L);
					strInputFormVersionCd = NumberUtil.toFillNumberZero(1L, 10L);
					// A new form has only this version, so the latest-version lookup below is
					// skipped (entryFlg 0), authorities are written (checkCount 1) and a new
					// format file is created (newEntryFlg 1).
					entryFlg = 0;
					checkCount = 1;
					newEntryFlg = 1;
				} else if (DataUtil.toString(basicObject.strEntryDivFlg).equals("2")) {
					// バージョンアップ
					// 帳票KEYを取得
					strInputFormCd = basicObject.strINPUT_FORM_CD;
					// 引数を元に、帳票マスタのバージョンコードの最大値を取得
					strINPUT_FORM_VERSION_MAX_CD = daoIf
							.selectMInputFormVersionMaxNo(strInputFormCd, "0");
					// このデータが NULL の場合は 1 、NULL 以外の場合は 1 を足したものを取得
					if (DataUtil.isNull(strINPUT_FORM_VERSION_MAX_CD)) {
						// No stored version for this code gives version 1.
						bdec = new BigDecimal(1);
					} else {
						// Otherwise the new version is the highest plus one: a highest version of
						// 3 gives 4, formatted with width 10. strINPUT_FORM_VERSION_MAX_CD keeps
						// the old highest version and later serves as the source for copied
						// locale, cooperation and QB attribute rows.
						bdec = NumberUtil.toNumberType(strINPUT_FORM_VERSION_MAX_CD)
								.add(new BigDecimal(1));
					}
					strInputFormVersionCd = NumberUtil.toFillNumberZero(bdec, 10L);
					// The raised version is the newest by construction, so the lookup below is
					// skipped and checkCount 1 makes the authority tables be rewritten.
					entryFlg = 0;
					checkCount = 1;
				} else {
					// コピー登録
					strInputFormCd = basicObject.strINPUT_FORM_CD;
					// Copy keeps both the code and the version from the screen; whether that
					// version is the newest is decided by the lookup below.
					strInputFormVersionCd = basicObject.strINPUT_FORM_VERSION_CD;
				}
			}
			// 帳票コードより、帳票マスタのバージョンコードの最大値を取得する
			if (entryFlg == 1) {
				// Only revision and copy reach this lookup. checkCount becomes 1 only when the
				// version being saved equals the highest stored version, so authority and
				// maintenance-authority rows, keyed by form code alone, are replaced only from the
				// newest version.
				String strVersionMaxCd = daoIf
						.selectMInputFormVersionMaxNo(strInputFormCd, "0");
				// 取得したデータがバージョンコードと一致していた場合、最新バージョンとする
				if (strInputFormVersionCd.equals(strVersionMaxCd)) {
					checkCount = 1;
				}
			}

			// 同じ帳票コードで同じバージョンがある場合
			if (DataUtil.toString(basicObject.strEntryDivFlg).equals("1")) {

			} else {
				// Outside revision the target format file must not exist yet; a file already at
				// the path for this code and version rejects the request before any database
				// write.
				strPathAndFolderName = new StringBuffer(
				    DataGetCom.getInputFormFormatFilePath(strInputFormCd, strInputFormVersionCd));
				NetworkFileCom excelFile = new NetworkFileCom(strPathAndFolderName.toString());
				if (excelFile.existsFile()) {
					throwApExceptionBack("sprist.sep.W-01-006");
				}
			}

			// 整合性チェック
			checkAdjustment();

			// 登録日時
			entryYmdhms = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss");
			// 登録ユーザ
			userID = event.getUserInfo().getUserID();

			// 削除フラグ
			String strDELETE_FLG = "0";

			// header,detail,initValueObjectList,dataExtractObjectList,autoNoObjectListの未入力行を削除する
			deleteRow();

			// ヘッダの通番付与
			counterChangeRow(headerObjectList, 0);
			// headerIndex is the header row count after blank rows are removed; detail numbering
			// starts after it, so with 4 header rows the header gets 1 to 4 and the first detail
			// block starts at 5.
			int headerIndex = 0;
			// A null header list counts as zero rows.
			if (headerObjectList == null) {
			} else {
				headerIndex = headerObjectList.size();
			}

			// 明細の通番付与
			int diffIndex = 0;
			// Working reference to one detail block, replaced on each pass of the loop below.
			ArrayList detailArrayList = new ArrayList();
			if (DataUtil.toString(basicObject.strDETAIL_INPUT_DIV).equals("01")) {
				// Each block is renumbered by counterChangeRow from the offset in diffIndex; the
				// first block starts right after the header rows, and later blocks add the sizes
				// of the blocks before them.
				for (int i = 0; i < detailObjectList.size(); i++) {
					detailArrayList = (ArrayList) detailObjectList.get(i);
					if (i == 0) {
						diffIndex = headerIndex;
					} else {
						for (int k = 0; k < i; k++) {
							diffIndex += ((ArrayList) detailObjectList.get(k)).size();
						}
						diffIndex = headerIndex + diffIndex;
					}
					counterChangeRow(detailArrayList, diffIndex);
				}
			}

			// 初期値設定
			counterChangeRowInitValue(initValueObjectList);

			// データ抽出
			counterChangeRowDataExtract(dataExtractObjectList);

			// 自動番号設定
			counterChangeRowAutoNo(autoNoObjectList);

			// ファイルに値を入れる。
			byte[] inputFormFormatFileData = appendInputFormInfo(strInputFormCd,
			    strInputFormVersionCd,
			    basicObject.objInputFormFile.getBytes());

			// New and version-up registrations create a format file at the path for the new code
			// and version. Revision and copy first load the existing master to find the current
			// file name and pass it to both the old-file object and the new-file constructor.
			if (newEntryFlg == 1 || DataUtil.toString(basicObject.strEntryDivFlg).equals("2")) {
				newFile = new FileManagerCom(
				    DataGetCom.getInputFormFormatFilePath(strInputFormCd, strInputFormVersionCd),
				    basicObject.objInputFormFile.getFileName(),
				    inputFormFormatFileData, userID);
			} else {
				// 既存の帳票マスタを取得
				SepMInputFormDAOObject oldMInputForm = masterCom.getExMInputForm(strInputFormCd,
				    strInputFormVersionCd);

				// 旧ファイル
				oldFile = new FileManagerCom(
				    DataGetCom.getInputFormFormatFilePath(strInputFormCd, strInputFormVersionCd),
				    oldMInputForm.strFORMAT_FILE_NAME, userID);

				// 新ファイル
				newFile = new FileManagerCom(
				    DataGetCom.getInputFormFormatFilePath(strInputFormCd, strInputFormVersionCd),
				    basicObject.objInputFormFile.getFileName(),
				    oldMInputForm.strFORMAT_FILE_NAME, inputFormFormatFileData, userID);
			}

			// 改訂の場合
			if (DataUtil.toString(basicObject.strEntryDivFlg).equals("1")) {
				// 帳票書式明細マスタを削除する
				daoIf.deleteInputFormSetting(strInputFormCd, strInputFormVersionCd);

				// 帳票初期値マスタを削除する
				daoIf.deleteInputFormInitValue(strInputFormCd, strInputFormVersionCd);

				// 帳票データ抽出マスタを削除する
				daoIf.deleteInputFormDataExtract(strInputFormCd, strInputFormVersionCd);

				// 帳票自動番号マスタを削除する
				daoIf.deleteInputFormAutoNo(strInputFormCd, strInputFormVersionCd);

				// 帳票多言語マスタを削除する
				daoIf.deleteLInputForm(strInputFormCd, strInputFormVersionCd, strENTRY_LOCALE);

				// 帳票多言語選択マスタを削除する
				daoIf.deleteLInputFormSelect(strInputFormCd, strInputFormVersionCd);
			}

			// 帳票分類マスタを削除
			daoIf.deleteInputFormCategory(strInputFormCd);

			// 帳票データ抽出用共通項目マスタを削除する
			daoIf.deleteInputFormCommonExtract(strInputFormCd, strInputFormVersionCd);

			// 帳票一覧用共通項目マスタを削除する
			daoIf.deleteInputFormCommonArticle(strInputFormCd, strInputFormVersionCd);

			// checkCount 1 covers new forms, version-ups and edits of the newest version; only
			// then are the authority rows, keyed by form code alone, deleted here and inserted
			// again further down.
			if (checkCount == 1) {
				// 権限マスタを削除する
				daoIf.deleteInputFormAuth(strInputFormCd);
				// 保守権限マスタを削除する
				daoIf.deleteInputFormMainteAuth(strInputFormCd);
			}

			// 元バージョンの多言語情報を登録する
			if (DataUtil.toString(event.controllerObject.strImportFileSelectFlg).equals("4")) {
				// Copies locale and message rows from the version in strINPUT_FORM_VERSION_MAX_CD
				// into the version being registered; in a version-up that variable holds the
				// highest version that existed before this one.
				entryLInputFormOtherInsert(strInputFormCd, strINPUT_FORM_VERSION_MAX_CD, userID,
				    entryYmdhms);
			}
			else if (basicObject.strEntryDivFlg.equals("2")) {
				// バージョンアップの場合
				entryLInputFormOtherInsert(strInputFormCd, strINPUT_FORM_VERSION_MAX_CD, userID,
				    entryYmdhms);
			}

			// newFile is assigned in both branches of the file setup, and the master row records
			// its physical file name.
			if (newFile != null) {
				entryMInputForm(strINPUT_FORM_VERSION_MAX_CD, userID, entryYmdhms, strDELETE_FLG,
				    newFile.getPhysicalFileName());
			} else {
				entryMInputForm(strINPUT_FORM_VERSION_MAX_CD, userID, entryYmdhms, strDELETE_FLG,
				    basicObject.objInputFormFile.getFileName());
			}

			// Categories were deleted above by form code alone, so the rows inserted here become
			// the category set shared by every version of the form.
			entryInputFormCategory(userID, entryYmdhms, strDELETE_FLG);

			// Header rows are stored with header/detail division "00" and detail rows with "01";
			// entryInputFormSetup uses the division to choose the locale article kind and to
			// decide whether repeat-end fields are set.
			entryInputFormSetup("00", headerObjectList, userID, entryYmdhms, strDELETE_FLG);

			// Each detail block is inserted in turn with the setup numbers assigned earlier.
			if (DataUtil.toString(basicObject.strDETAIL_INPUT_DIV).equals("01")) {
				for (int i = 0; i < detailObjectList.size(); i++) {
					entryInputFormSetup("01", (ArrayList) detailObjectList.get(i), userID,
					    entryYmdhms, strDELETE_FLG);
				}
			}

			// These inserts follow the deletes above: in a revision the setup, initial-value, data
			// extract and auto-number rows of this version were removed first, and common extract
			// rows are removed in every mode.
			entryInputFormInitVal(userID, entryYmdhms, strDELETE_FLG);

			entryInputFormDataExtract(userID, entryYmdhms, strDELETE_FLG);

			// Common extract rows come straight from the event list, without the blank-row filter
			// used for the other settings.
			entryInputFormCommonExtract(event.controllerObject.controllerObjectCommonExtract,
			    userID, entryYmdhms, strDELETE_FLG);

			entryInputFormAutoNo(userID, entryYmdhms, strDELETE_FLG);

			// Four authority divisions are written from four arrays; entryInputFormAuth numbers
			// each array from 1, so detail numbers restart for each division.
			if (checkCount == 1) {
				entryInputFormAuth("01", event.controllerObject.controllerObjectAuthSelf, userID,
				    entryYmdhms, strDELETE_FLG);
				entryInputFormAuth("02", event.controllerObject.controllerObjectAuthOrgn, userID,
				    entryYmdhms, strDELETE_FLG);
				entryInputFormAuth("03", event.controllerObject.controllerObjectAuthOrgnEnable,
				    userID, entryYmdhms, strDELETE_FLG);
				entryInputFormAuth("04", event.controllerObject.controllerObjectAuthAll, userID,
				    entryYmdhms, strDELETE_FLG);

				// Maintenance authority rows follow the same newest-version rule as the authority
				// rows.
				entryInputFormMainteAuth(event.controllerObject.controllerObjectMainteAuth,
				    userID, entryYmdhms, strDELETE_FLG);
			}

			// Written in every mode, after the unconditional delete of this version's common
			// article rows; the list comes straight from the event.
			entryInputFormCommonArticle(event.controllerObject.controllerObjectCommonArticle,
			    userID, entryYmdhms, strDELETE_FLG);

			// 元バージョンの他システム連携情報を引き継ぐ
			if (!DataUtil.toString(event.controllerObject.strImportFileSelectFlg).equals("4")) {
				// In a version-up without import flag "4", the new version inherits the
				// cooperation settings and QB attribute rows of the version it was raised from.
				if (basicObject.strEntryDivFlg.equals("2")) {
					// バージョンアップの場合
					// 元バージョンの帳票マスタを取得
					SepMInputFormDAOObject oldMInputForm = masterCom
							.getExMInputForm(strInputFormCd, strINPUT_FORM_VERSION_MAX_CD);

					// 帳票マスタの他システム連携情報を更新
					entryMInputFormOtherSystem(oldMInputForm, userID, entryYmdhms, strDELETE_FLG);

					// 元バージョンのQuickBinder用属性マスタを登録
					entryInputFormQbAttrInsert(userID, entryYmdhms, strDELETE_FLG,
					    strINPUT_FORM_VERSION_MAX_CD);
				}
			}

			// For import flags "4" and "5" the cooperation settings come from the screen's
			// cooperation object instead; QB attribute rows are deleted and inserted only when
			// that object carries a list.
			if (DataUtil.toString(event.controllerObject.strImportFileSelectFlg).equals("4")
					|| DataUtil.toString(event.controllerObject.strImportFileSelectFlg).equals("5")) {
				// 他システム連携の値を取得
				cooperationObject = event.cooperationControllerObject;

				// 帳票マスタの他システム連携情報を更新
				entryMInputFormOtherSystem(userID, entryYmdhms, strDELETE_FLG);

				// A new empty list is created before filling, so entryInputFormQbAttr only sees
				// this event's attribute rows.
				qbAttrObjectList = new ArrayList();

				if (event.cooperationControllerObject.controllerObjectQbAttr != null) {
					// QuickBinder用属性マスタを削除
					daoIf.deleteInputFormQbAttr(strInputFormCd, strInputFormVersionCd);
					qbAttrObjectList.addAll(event.cooperationControllerObject.controllerObjectQbAttr);

					// QuickBinder用属性マスタを登録
					entryInputFormQbAttr(userID, entryYmdhms, strDELETE_FLG);
				}
			}

			// 各ワークテーブルにはDeleteしてインサートを実行する
			workTableDao.deleteTable("SEP_INPUT_FORM_PROCESS", strInputFormCd,
			    strInputFormVersionCd);
			workTableDao.deleteTable("SEP_INPUT_FORM_PROCESS_CD", strInputFormCd,
			    strInputFormVersionCd);
			workTableDao.deleteTable("SEP_INPUT_FORM_PROCESS_INC", strInputFormCd,
			    strInputFormVersionCd);
			workTableDao.deleteTable("SEP_INPUT_FORM_APPROVAL", strInputFormCd,
			    strInputFormVersionCd);
			workTableDao.deleteTable("SEP_INPUT_FORM_PROCESS_SETUP", strInputFormCd,
			    strInputFormVersionCd);
			workTableDao.deleteTable("SEP_INPUT_FORM_ACTIVITY", strInputFormCd,
			    strInputFormVersionCd);
			// The auto-number work table is cleared through its own DAO method rather than
			// deleteTable.
			workTableDao.deleteTableAutoNo(strInputFormCd, strInputFormVersionCd);
			workTableDao.deleteTable("SEP_INPUT_FORM_APPROVAL_ACT", strInputFormCd,
			    strInputFormVersionCd);
			workTableDao.deleteTable("SEP_INPUT_FORM_STAMP", strInputFormCd, strInputFormVersionCd);

			// Each insert takes the session id together with the form key, user and timestamp, in
			// the same table order as the deletes above.
			workTableDao.insertInputFormProcess(strInputFormCd, strInputFormVersionCd,
			    event.getSessionId(), userID, entryYmdhms);
			workTableDao.insertInputFormProcessCd(strInputFormCd, strInputFormVersionCd,
			    event.getSessionId(), userID, entryYmdhms);
			workTableDao.insertInputFormProcessInc(strInputFormCd, strInputFormVersionCd,
			    event.getSessionId(), userID, entryYmdhms);
			workTableDao.insertInputFormApproval(strInputFormCd, strInputFormVersionCd,
			    event.getSessionId(), userID, entryYmdhms);
			workTableDao.insertInputFormProcessSetup(strInputFormCd, strInputFormVersionCd,
			    event.getSessionId(), userID, entryYmdhms);
			workTableDao.insertInputFormActivity(strInputFormCd, strInputFormVersionCd,
			    event.getSessionId(), userID, entryYmdhms);
			workTableDao.insertInputFormAutoNo(strInputFormCd, strInputFormVersionCd,
			    event.getSessionId(), userID, entryYmdhms);
			workTableDao.insertInputFormApprovalAct(strInputFormCd, strInputFormVersionCd,
			    event.getSessionId(), userID, entryYmdhms);
			workTableDao.insertInputFormStamp(strInputFormCd, strInputFormVersionCd,
			    event.getSessionId(), userID, entryYmdhms);

			// 帳票多言語選択マスタ
			entryLInputFormSelectInsert(event.controllerObject.controllerObject.aryUSE_LOCALE,
			    userID, entryYmdhms);

			// 使用しないロケールの多言語情報を削除する
			deleteLInputFormNotUse();

			// 登録ロケール以外の多言語情報を削除する
			daoIf.deleteLInputFormOther(strInputFormCd, strInputFormVersionCd, strENTRY_LOCALE);

			// 登録ロケール以外の多言語情報を登録する
			entryLInputFormOtherInsert(userID, entryYmdhms);

			// 多言語情報の並び順を更新する
			daoIf.updateLInputFormSortNo(strInputFormCd, strInputFormVersionCd, strENTRY_LOCALE);

			// ここまでくれば登録処理は成功しているため、旧ファイルを削除する
			if (oldFile != null) {
				// The previous format file is removed only after every database write above has
				// returned without an exception, and before the new file is saved.
				oldFile.deleteFile(); // 古いファイルの削除
			}

			// 新しいファイルの保存
			if (newFile != null) {
				// Saves the workbook bytes that carry the written code and version.
				newFile.saveFile();
			}

			// 一時ディレクトリの承認書式を帳票のディレクトリにコピーする
			String strObjDirPath = DataGetCom.getInputFormApprovalFormatDirPath(strInputFormCd,
			    strInputFormVersionCd);
			// The target approval format directory is deleted first, and the session's temporary
			// approval format directory is then copied to its path.
			String strWorkDirPath = DataGetCom.getTempInputFormApprovalFormatDirPath(
			    event.getSessionId());

			NetworkDirCom objDirCom = new NetworkDirCom(strObjDirPath);
			objDirCom.delete();
			NetworkDirCom workDirCom = new NetworkDirCom(strWorkDirPath);
			workDirCom.copyTo(strObjDirPath);

			// The session's whole temporary directory is removed last; any exception from this
			// cleanup is swallowed so the registration still completes.
			try {
				NetworkDirCom delDirCom = new NetworkDirCom(DataGetCom.getTempDirPath(event.getSessionId()));
				delDirCom.delete();
			} catch (Exception e) {
				// 一時ディレクトリの削除失敗は無視する
			}

		} catch (ApplicationException e) {
			// Application exceptions, which carry the validation messages, pass through unchanged.
			throw e;
		} catch (ScmSystemException e) {
			// System exceptions of this type are rethrown as they are.
			throw e;
		} catch (Exception e) {
			// Any other exception, including the UnsupportedEncodingException declared by
			// entryInputFormAutoNo, is handed to throwScmSystemException.
			throwScmSystemException(e);
		} finally {
			// endBiz runs on every exit path, paired with startBiz.
			endBiz();
		}

		// No data is put into the result by this method.
		return result;
	}

	/**
	 *
	 * ApplicationExceptionをスローします。
	 *
	 * @param jspName メッセージキー
	 * @param jspMessageName0 設定名称のラベルキー
	 * @param jspMessageName 項目名称のラベルキー
	 * @param detailCount 行番号
	 * @param columnName 値
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void throwApExceptionBack(String jspName, String jspMessageName0, String jspMessageName, int detailCount, String columnName)
		throws SystemException, ApplicationException {
		// Builds a four-slot argument array; labels are looked up under the prefix
		// sprist.sep.label_minputformmaintenance_. With a row number the slots are setting label,
		// item label, row and value; without one the value moves to slot 2 and slot 3 stays null.
		// Example: ("sprist.sep.W-01-023", "init_value_setting", "sheet_name", 2, null) gives the
		// initial-value label, the sheet-name label, "2" and DataUtil.toString(null).
		String columnkey = null;
		String messageName = DataGetCom.getMessage(
				"sprist.sep.label_minputformmaintenance_" + jspMessageName, null, null);

		// Without a setting label key, slot 0 stays null.
		if (jspMessageName0 != null) {
			columnkey = DataGetCom.getMessage(
					"sprist.sep.label_minputformmaintenance_" + jspMessageName0, null, null);
		}

		String[] args = new String[4];
		args[0] = columnkey;
		args[1] = messageName;
		// A detailCount of 0 or less means the message carries no row number.
		if (detailCount > 0) {
			args[2] = String.valueOf(detailCount);
			args[3] = DataUtil.toString(columnName);
		} else {
			args[2] = DataUtil.toString(columnName);
		}
		throwApExceptionBack(jspName, args);
	}

	/**
	 *
	 * 明細設定のApplicationExceptionをスローします。
	 *
	 * @param jspName メッセージキー
	 * @param jspMessageName0 設定名称のラベルキー
	 * @param jspMessageName 項目名称のラベルキー
	 * @param detailCount 行番号
	 * @param columnName 値
	 * @param detailCount0 明細番号
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void throwApExceptionBackDetail(String jspName, String jspMessageName0,
	    String jspMessageName, int detailCount, String columnName, int detailCount0)
			throws SystemException, ApplicationException {
		String columnkey = null;
		String messageName = DataGetCom.getMessage(
				"sprist.sep.label_minputformmaintenance_" + jspMessageName, null, null);

		if (jspMessageName0 != null) {
			columnkey = DataGetCom.getMessage(
					"sprist.sep.label_minputformmaintenance_" + jspMessageName0, null, null);
		}

		String[] args = new String[4];
		// Same as the five-argument throwApExceptionBack except that the block number is appended
		// to the setting label, for example the detail-setting label followed by "2" for the
		// second detail block.
		args[0] = columnkey + String.valueOf(detailCount0);
		args[1] = messageName;
		if (detailCount > 0) {
			args[2] = String.valueOf(detailCount);
			args[3] = DataUtil.toString(columnName);
		} else {
			args[2] = DataUtil.toString(columnName);
		}
		throwApExceptionBack(jspName, args);
	}

	/**
	 *
	 * ApplicationExceptionをスローします。
	 *
	 * @param jspName メッセージキー
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void throwApExceptionBack(String jspName) throws SystemException, ApplicationException {
		// Every message overload reports through ExceptionCom.throwApExceptionBack with the same
		// two screen identifiers.
		ExceptionCom.throwApExceptionBack(DataGetCom.getMessage(jspName),
		    "sep_minputformmaintenance", "entry_error_after_sid");
	}

	/**
	 *
	 * ApplicationExceptionをスローします。
	 *
	 * @param jspName メッセージキー
	 * @param argName メッセージ引数
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void throwApExceptionBack(String jspName, String argName)
		throws SystemException, ApplicationException {
		// argName is passed as the first message argument; the second stays null.
		ExceptionCom.throwApExceptionBack(DataGetCom.getMessage(jspName, argName, null),
		    "sep_minputformmaintenance", "entry_error_after_sid");
	}

	/**
	 *
	 * ApplicationExceptionをスローします。
	 *
	 * @param jspName メッセージキー
	 * @param args メッセージ引数
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void throwApExceptionBack(String jspName, String[] args)
		throws SystemException, ApplicationException {
		// Array variant, used by the row-level checks.
		ExceptionCom.throwApExceptionBack(DataGetCom.getMessage(jspName, args),
		    "sep_minputformmaintenance", "entry_error_after_sid");
	}

	/**
	 *
	 * 入力内容と帳票書式ファイルの整合性をチェックします。
	 *
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void checkAdjustment() throws SystemException, ApplicationException {
		// ファイルの未指定チェック
		if (basicObject.objInputFormFile == null || basicObject.objInputFormFile.isEmpty()) {
			// A missing or empty uploaded file stops the check at once, because every later test
			// reads sheet names from it.
			throwApExceptionBack("sprist.sep.E-01-003", "");
		}

		// A local MasterGetCom is used here, separate from the one service keeps in the field.
		MasterGetCom masterCom = new MasterGetCom();

		// 分類マスタの存在チェック
		MInputFormMaintenanceEntryBasicCategoryControllerObject[] objCategoryBeforeArray = (MInputFormMaintenanceEntryBasicCategoryControllerObject[]) categoryObjectList
				.toArray(new MInputFormMaintenanceEntryBasicCategoryControllerObject[categoryObjectList
						.size()]);
		// This runs before deleteRow, so blank category rows are still present and are passed over
		// by the empty-code test. The code "10000000000000000000" is also exempt; any other code
		// needs a non-empty full name from getFormCategoryFullName with "01".
		for (int c = 0; c < objCategoryBeforeArray.length; c++) {
			if (!DataUtil.isNull(objCategoryBeforeArray[c].hdnINPUT_FORM_CATEGORY_CD)
					&& !DataUtil.toString(objCategoryBeforeArray[c].hdnINPUT_FORM_CATEGORY_CD).equals("10000000000000000000")
					&& DataUtil.isNull(masterCom
							.getFormCategoryFullName(objCategoryBeforeArray[c].hdnINPUT_FORM_CATEGORY_CD, "01"))) {
				throwApExceptionBack("sprist.scm.W-00-022",
				    DataGetCom.getMessage("sprist.sep.label_minputformmaintenance_form_category"));
			}
		}

		// 書式ファイルのシート名一覧を取得
		ScmFileObject newFormFile = new ScmFileObject(basicObject.objInputFormFile);
		// The sheet names are read once and reused by every check below; matching uses
		// List.indexOf, so a configured sheet name must equal one of them exactly.
		ArrayList arySheetName = getExcelSheetName(newFormFile.getBytes());

		// 設定シートの存在チェック
		String strINPUT_FORM_SETUP_SHEET_NAME = new InputFormCom()
		.getCheckSetupSheetName(newFormFile.getBytes());
		// The setup sheet that InputFormCom reports must exist, because appendInputFormInfo later
		// writes the form code and version into it.
		if (arySheetName.indexOf(strINPUT_FORM_SETUP_SHEET_NAME) < 0) {
			throwApExceptionBack("sprist.sep.W-01-024", strINPUT_FORM_SETUP_SHEET_NAME);
		}

		// Header rows use the generic check; detail blocks use the variant that adds the block
		// number to the message.
		checkAdjustmentList(arySheetName, headerObjectList, "header_setting");

		if (detailObjectList != null) {
			for (int i = 0; i < detailObjectList.size(); i++) {
				checkDetailAdjustmentList(arySheetName, (ArrayList) detailObjectList.get(i),
				    "detail_setting", i);
			}
		}

		// 初期値設定のシート存在をチェック
		MInputFormMaintenanceEntryInitValueControllerObject[] objInitValueBeforeArray = (MInputFormMaintenanceEntryInitValueControllerObject[]) initValueObjectList
				.toArray(new MInputFormMaintenanceEntryInitValueControllerObject[initValueObjectList
						.size()]);
		// Row numbers in these messages are positions before blank rows are removed, counting from
		// 1: a bad row following one blank row is reported as row 2.
		for (int i = 0; i < objInitValueBeforeArray.length; i++) {
			if (!DataUtil.isNull(objInitValueBeforeArray[i].strINIT_VAL_DIV)) {
				if (arySheetName.indexOf(objInitValueBeforeArray[i].strINPUT_FORM_SHEET_NAME) < 0) {
					throwApExceptionBack("sprist.sep.W-01-023", "init_value_setting", "sheet_name",
							i + 1, null);
				}
			}
		}

		// データ抽出の存在を検査します。
		MInputFormMaintenanceEntryDataExtractControllerObject[] objDataExtractBeforeArray = (MInputFormMaintenanceEntryDataExtractControllerObject[]) dataExtractObjectList
				.toArray(new MInputFormMaintenanceEntryDataExtractControllerObject[dataExtractObjectList
						.size()]);

		// データ抽出マスタの存在をチェックします
		for (int j = 0; j < objDataExtractBeforeArray.length; j++) {
			// Data extract rows are checked in two passes, so a missing data extract master in any
			// row is reported before any sheet-name error.
			if (!DataUtil.isNull(objDataExtractBeforeArray[j].strDATA_EXTRACT_CD)) {
				// A null from getExDataExtract is taken as a missing master.
				if (masterCom.getExDataExtract(objDataExtractBeforeArray[j].strDATA_EXTRACT_CD) == null) {
					throwApExceptionBack("sprist.scm.W-00-024",
							"data_extract", "data_extract_name", j + 1, null);
				}
			}
		}

		for (int j = 0; j < objDataExtractBeforeArray.length; j++) {
			if (!DataUtil.isNull(objDataExtractBeforeArray[j].strDATA_EXTRACT_CD)) {
				if (arySheetName
						.indexOf(objDataExtractBeforeArray[j].strINPUT_FORM_SHEET_NAME) < 0) {
					throwApExceptionBack("sprist.sep.W-01-023",
							"data_extract", "sheet_name", j + 1, null);
				}
			}
		}

		// 自動番号設定のシート存在をチェック
		MInputFormMaintenanceEntryAutoNoControllerObject[] objAutoNoBeforeArray = (MInputFormMaintenanceEntryAutoNoControllerObject[]) autoNoObjectList
				.toArray(new MInputFormMaintenanceEntryAutoNoControllerObject[autoNoObjectList
						.size()]);
		// Auto-number rows are checked only when they have an auto-number code, and against their
		// output sheet name.
		for (int j = 0; j < objAutoNoBeforeArray.length; j++) {
			if (!DataUtil.isNull(objAutoNoBeforeArray[j].strAUTO_NO_CD)) {
				if (arySheetName
						.indexOf(objAutoNoBeforeArray[j].strAUTO_NO_OUTPUT_SHEET_NAME) < 0) {
					throwApExceptionBack("sprist.sep.W-01-023",
							"auto_no_setup", "sheet_name", j + 1, null);
				}
			}
		}
	}

	/**
	 *
	 * EXCELのシート名称を一覧に格納する
	 *
	 * @param newFormFileData Excelファイルのデータ
	 * @return シート名称の一覧
	 * @throws SystemException
	 */
	private ArrayList getExcelSheetName(byte[] newFormFileData) throws SystemException {
		// 戻り値
		ArrayList arySheetNames = null;
		// 名称
		String strSheetName = null;
		// インポートExcel解析用クラス
		ReadExcelCom objExcel = null;
		// シート総数
		int intSheetCount = 0;

		try {
			objExcel = new ReadExcelCom();
			// The workbook is read from the in-memory bytes, and sheet names are collected in
			// workbook order.
			objExcel.openRead(new ByteArrayInputStream(newFormFileData));

			intSheetCount = objExcel.getNumberOfSheets();
			arySheetNames = new ArrayList();

			for (int i = 0; i < intSheetCount; i++) {
				strSheetName = objExcel.getSheetName(i);
				arySheetNames.add(strSheetName);
			}
		}
		// 例外
		catch (Exception e) {
			// Any failure while opening or reading the workbook goes to throwScmSystemException.
			throwScmSystemException(e);
		}
		return arySheetNames;
	}

	/**
	 *
	 * ヘッダに定義されているシート名が、シート名一覧に存在するかどうかチェックします。
	 *
	 * @param arySheetNames シート名一覧
	 * @param arrayList 設定行リスト
	 * @param jspName 設定名称のラベルキー
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void checkAdjustmentList(ArrayList arySheetNames, ArrayList arrayList, String jspName)
		throws SystemException, ApplicationException {
		// ループカウント
		int i = 0;
		// 変換
		MInputFormMaintenanceEntryDetailControllerObject[] sources = null;

		// A null list has nothing to check.
		if (arrayList == null) {
			return;
		}
		sources = (MInputFormMaintenanceEntryDetailControllerObject[]) arrayList
				.toArray(new MInputFormMaintenanceEntryDetailControllerObject[arrayList.size()]);
		// Only rows with an input table name are checked, and the reported row number is the
		// 1-based index.
		for (i = 0; i < sources.length; i++) {
			// 入力用テーブルが指定されている行のみ
			if (!DataUtil.isNull(sources[i].strINPUT_TBL_NAME)) {
				// 存在しないシート名チェック
				if (arySheetNames.indexOf(sources[i].strINPUT_FORM_SHEET_NAME) < 0) {
					throwApExceptionBack("sprist.sep.W-01-023", jspName, "sheet_name", i + 1, null);
				}
			}
		}

	}

	/**
	 *
	 * 明細に定義されているシート名が、シート名一覧に存在するかどうかチェックします。
	 *
	 * @param arySheetNames シート名一覧
	 * @param arrayList 設定行リスト
	 * @param jspName 設定名称のラベルキー
	 * @param detailCount 明細のインデックス
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void checkDetailAdjustmentList(ArrayList arySheetNames, ArrayList arrayList, String jspName, int detailCount)
		throws SystemException, ApplicationException {
		// 変換
		MInputFormMaintenanceEntryDetailControllerObject[] sources = null;

		// A null block has nothing to check.
		if (arrayList == null) {
			return;
		}
		sources = (MInputFormMaintenanceEntryDetailControllerObject[]) arrayList
				.toArray(new MInputFormMaintenanceEntryDetailControllerObject[arrayList.size()]);
		for (int i = 0; i < sources.length; i++) {
			// 入力用テーブルが指定されている行のみ
			if (!DataUtil.isNull(sources[i].strINPUT_TBL_NAME)) {
				// 存在しないシート名チェック
				if (arySheetNames.indexOf(sources[i].strINPUT_FORM_SHEET_NAME) < 0) {
					// The block index is reported 1-based (detailCount + 1) together with the row.
					throwApExceptionBackDetail("sprist.sep.W-01-023", jspName, "sheet_name", i + 1,
					    null, detailCount + 1);
				}
			}
		}

	}

	/**
	 *
	 * データ抽出のリストを並べ替え、データ抽出枝番通番を付与する
	 *
	 * @param arrayList データ抽出のリスト
	 * @return ArrayList 枝番通番が付与されたArrayListデータ
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private static ArrayList counterChangeRowDataExtract(List arrayList)
		throws SystemException, ApplicationException {
		// Sorts in place using the elements' own compareTo, then writes 1..n into the extract
		// detail number; three rows get "1", "2" and "3". service ignores the return value and
		// relies on this in-place change.
		Collections.sort(arrayList);

		MInputFormMaintenanceEntryDataExtractControllerObject obj = null;
		for (int i = 0; i < arrayList.size(); i++) {
			obj = (MInputFormMaintenanceEntryDataExtractControllerObject) arrayList.get(i);
			obj.strINPUT_FORM_EXTRACT_DETAIL_NO = String.valueOf(i + 1);
			// set puts back the same object; the number has already been written on it.
			arrayList.set(i, obj);
		}
		return (ArrayList) arrayList;
	}

	/**
	 *
	 * 自動番号設定のリストを並べ替え、自動番号枝番通番を付与する
	 *
	 * @param arrayList 自動番号設定のリスト
	 * @return ArrayList 枝番通番が付与されたArrayListデータ
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private static ArrayList counterChangeRowAutoNo(List arrayList)
		throws SystemException, ApplicationException {
		// Same sort-then-number pattern for the auto-number detail number, applied in place.
		Collections.sort(arrayList);

		MInputFormMaintenanceEntryAutoNoControllerObject obj = null;
		for (int i = 0; i < arrayList.size(); i++) {
			obj = (MInputFormMaintenanceEntryAutoNoControllerObject) arrayList.get(i);
			obj.strINPUT_FORM_AUTO_NO_DETAIL_NO = String.valueOf(i + 1);
			arrayList.set(i, obj);
		}
		return (ArrayList) arrayList;
	}

	/**
	 *
	 * ヘッダ、明細のリストを並べ替え、開始位置を加えた書式明細枝番通番を付与する
	 *
	 * @param beforeArrayList ArrayListデータ
	 * @param diffIndex 通番の開始位置
	 * @return ArrayList 枝番通番が付与されたArrayListデータ
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private static ArrayList counterChangeRow(List beforeArrayList, int diffIndex)
		throws SystemException, ApplicationException {
		MInputFormMaintenanceEntryDetailControllerObject obj = null;

		// A null list passes straight through.
		if (beforeArrayList == null) {
			return (ArrayList) beforeArrayList;
		}

		Collections.sort(beforeArrayList);
		for (int i = 0; i < beforeArrayList.size(); i++) {
			obj = (MInputFormMaintenanceEntryDetailControllerObject) beforeArrayList.get(i);
			// Numbers start at diffIndex + 1: with diffIndex 4 and three rows they are "5", "6"
			// and "7".
			obj.strINPUT_FORM_SETUP_DETAIL_NO = String.valueOf(diffIndex + i + 1);
			beforeArrayList.set(i, obj);
		}
		return (ArrayList) beforeArrayList;
	}

	/**
	 *
	 * 初期値設定のリストを並べ替え、初期値枝番通番を付与する
	 *
	 * @param arrayList 初期値設定のリスト
	 * @return ArrayList 枝番通番が付与されたArrayListデータ
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private static ArrayList counterChangeRowInitValue(List arrayList) throws SystemException, ApplicationException {
		// Same sort-then-number pattern for the initial-value detail number, applied in place.
		Collections.sort(arrayList);

		MInputFormMaintenanceEntryInitValueControllerObject obj = null;
		for (int i = 0; i < arrayList.size(); i++) {
			obj = (MInputFormMaintenanceEntryInitValueControllerObject) arrayList.get(i);
			obj.strINPUT_FORM_INIT_VAL_DETAIL_NO = String.valueOf(i + 1);
			arrayList.set(i, obj);
		}
		return (ArrayList) arrayList;
	}

	/**
	 *
	 * ヘッダ、明細、初期値、データ抽出、自動番号、分類の各リストから未入力の行を削除する
	 */
	private void deleteRow() {
		// ヘッダ
		for (int i = headerObjectList.size(); i > 0; i--) {
			// Each loop runs from the end so a removal never shifts a row not yet visited: for
			// rows a, blank, c, index 2 is checked, then index 1 is removed, then index 0 is
			// checked. A header row is blank when it has no input table name.
			if (DataUtil.isNull(((MInputFormMaintenanceEntryDetailControllerObject) headerObjectList.get(i - 1)).strINPUT_TBL_NAME)) {
				headerObjectList.remove(i - 1);
			}
		}
		// 明細
		ArrayList detailObjectListTmpArray;
		// Each detail block is filtered in place by the same rule; a block that ends up empty
		// stays in detailObjectList.
		if (detailObjectList != null) {
			for (int j = 0; j < detailObjectList.size(); j++) {
				detailObjectListTmpArray = (ArrayList) detailObjectList.get(j);
				for (int i = detailObjectListTmpArray.size(); i > 0; i--) {
					if (DataUtil.isNull(((MInputFormMaintenanceEntryDetailControllerObject) detailObjectListTmpArray.get(i - 1)).strINPUT_TBL_NAME)) {
						detailObjectListTmpArray.remove(i - 1);
					}
				}
			}
		}

		// 初期値
		for (int i = initValueObjectList.size(); i > 0; i--) {
			// An initial-value row counts as blank without an initial value division.
			if (DataUtil.isNull(((MInputFormMaintenanceEntryInitValueControllerObject) initValueObjectList.get(i - 1)).strINIT_VAL_DIV)) {
				initValueObjectList.remove(i - 1);
			}
		}

		// データ抽出
		for (int i = dataExtractObjectList.size(); i > 0; i--) {
			// A data extract row counts as blank without a data extract code.
			if (DataUtil.isNull(((MInputFormMaintenanceEntryDataExtractControllerObject) dataExtractObjectList.get(i - 1)).strDATA_EXTRACT_CD)) {
				dataExtractObjectList.remove(i - 1);
			}
		}

		// 自動番号
		for (int i = autoNoObjectList.size(); i > 0; i--) {
			// An auto-number row counts as blank without an auto-number code.
			if (DataUtil.isNull(((MInputFormMaintenanceEntryAutoNoControllerObject) autoNoObjectList.get(i - 1)).strAUTO_NO_CD)) {
				autoNoObjectList.remove(i - 1);
			}
		}

		// 分類マスタ
		for (int i = categoryObjectList.size(); i > 0; i--) {
			// A category row counts as blank without a category code.
			if (DataUtil.isNull(((MInputFormMaintenanceEntryBasicCategoryControllerObject) categoryObjectList.get(i - 1)).hdnINPUT_FORM_CATEGORY_CD)) {
				categoryObjectList.remove(i - 1);
			}
		}
	}

	/**
	 *
	 * 帳票マスタを登録します。
	 *
	 * @param strINPUT_FORM_VERSION_MAX_CD 元バージョンコード
	 * @param strLAST_UPDATE_USER_CD 入力者
	 * @param strENTRY_YMDHMS 入力日時
	 * @param strDELETE_FLG 削除フラグ
	 * @param strFORMAT_FILE_NAME フォーマットファイル名
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void entryMInputForm(String strINPUT_FORM_VERSION_MAX_CD,
	    String strLAST_UPDATE_USER_CD, String strENTRY_YMDHMS, String strDELETE_FLG,
	    String strFORMAT_FILE_NAME)
	throws SystemException, ApplicationException {

		// 帳票マスタDAOオブジェクト
		SepMInputFormDAOObject insMInputForm = null;

		// 旧帳票マスタDAOオブジェクト
		SepMInputFormDAOObject oldMInputForm = null;

		// Read at the end to decide whether the screen's present request settings are applied to
		// the form.
		ParameterCom InputFormVersionCom = new ParameterCom();

		// 改訂の場合
		if (basicObject.strEntryDivFlg.equals("1")) {
			// Revision loads the row being edited, and version-up loads the source version. The
			// loaded object is then filled and written, so any column not set below keeps that
			// row's value; new and copy start from an empty object.
			oldMInputForm = masterCom.getExMInputForm(strInputFormCd, strInputFormVersionCd);

		}else if(basicObject.strEntryDivFlg.equals("2")) {
			// バージョンアップの場合は元バージョンを取得
			oldMInputForm = masterCom.getExMInputForm(strInputFormCd, strINPUT_FORM_VERSION_MAX_CD);
		}

		if (oldMInputForm == null) {
			insMInputForm = new SepMInputFormDAOObject();
		} else {
			insMInputForm = oldMInputForm;
		}

		// 帳票コード
		insMInputForm.strINPUT_FORM_CD = strInputFormCd;

		// 帳票バージョンコード
		insMInputForm.strINPUT_FORM_VERSION_CD = strInputFormVersionCd;

		// バージョン公開開始年月日
		insMInputForm.strVERSION_PUBLIC_START_YMD = basicObject.strVERSION_PUBLIC_START_YMD;

		// ファイル名はフォーマットファイル名でとる
		insMInputForm.strFORMAT_FILE_NAME = strFORMAT_FILE_NAME;

		// 明細入力区分→basicObject
		insMInputForm.strDETAIL_INPUT_DIV = basicObject.strDETAIL_INPUT_DIV;

		// 入力方向→basicObject
		insMInputForm.strINPUT_DIRECTION = basicObject.strINPUT_DIRECTION;

		// 添付ファイル数→basicObject
		insMInputForm.bdecATTACH_FILE_COUNT = NumberUtil.toNumberType(basicObject.strATTACH_FILE_COUNT);

		// Excel保存フラグ→basicObject
		insMInputForm.strEXCEL_SAVE_FLG = basicObject.strEXCEL_SAVE_FLG;

		// 履歴データの保持→basicObject
		insMInputForm.strHISTORY_DATA_SAVE_FLG = basicObject.strHISTORY_DATA_SAVE_FLG;

		// 取消項目パターンの使用→basicObject
		insMInputForm.strCANCEL_PTTN_FLG = basicObject.strCANCEL_PTTN_FLG;

		// 帳票公開→basicObject
		insMInputForm.strINPUT_FORM_PUBLIC_FLG = basicObject.strINPUT_FORM_PUBLIC_FLG;

		// データ保持期間区分→basicObject
		insMInputForm.strDATA_KEEP_TERM_DIV = basicObject.strDATA_KEEP_TERM_DIV;

		// データ保持期間→basicObject
		insMInputForm.bdecDATA_KEEP_TERM = NumberUtil.toNumberType(basicObject.strDATA_KEEP_TERM);

		// データ保持期間単位区分→basicObject
		insMInputForm.strDATA_KEEP_TERM_UNIT_DIV = basicObject.strDATA_KEEP_TERM_UNIT_DIV;

		// PRESENT_REQUEST利用区分→basicObject
		insMInputForm.strPRESENT_REQUEST_USE_DIV = basicObject.strPRESENT_REQUEST_USE_DIV;

		// PRESENT_REQUEST公開区分→basicObject
		insMInputForm.strPRESENT_REQUEST_PUBLIC_DIV = basicObject.strPRESENT_REQUEST_PUBLIC_DIV;

		// アップロード時初期値出力区分→basicObject
		insMInputForm.strUPLOAD_INIT_VAL_OUTPUT_DIV = basicObject.strUPLOAD_INIT_VAL_OUTPUT_DIV;

		// 改訂以外の場合
		if (!basicObject.strEntryDivFlg.equals("1")) {
			// Outside revision the four cooperation use divisions are reset to "00"; a version-up
			// without import flag "4" gets its source version's values back through
			// entryMInputFormOtherSystem later in service.
			insMInputForm.strDOCUMENT_MANAGER_USE_DIV = "00";
			insMInputForm.strBULLETIN_BOARD_USE_DIV = "00";
			insMInputForm.strQUICK_BINDER_USE_DIV = "00";
			insMInputForm.strPDF_MAKE_USE_DIV = "00";
		}

		// 登録日時
		insMInputForm.strENTRY_YMDHMS = strENTRY_YMDHMS;

		// 更新者コード
		insMInputForm.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;

		// 更新日時
		insMInputForm.strLAST_UPDATE_YMDHMS = strENTRY_YMDHMS;

		// 削除フラグ
		insMInputForm.strDELETE_FLG = strDELETE_FLG;

		// 多言語項目
		insMInputForm.strINPUT_FORM_DIV_NAME = setIdentiyId(
				insMInputForm.getLocaleArticleCd("INPUT_FORM_DIV_NAME"));
		// The three name fields reuse the article code already on the loaded row, or get a new
		// identifier through setIdentiyId; that code then keys the locale rows written below with
		// kinds "01", "02" and "03".
		insMInputForm.strINPUT_FORM_COMMENT = setIdentiyId(
				insMInputForm.getLocaleArticleCd("INPUT_FORM_COMMENT"));
		insMInputForm.strINPUT_FORM_VERSION_NAME = setIdentiyId(
				insMInputForm.getLocaleArticleCd("INPUT_FORM_VERSION_NAME"));

		// 改訂以外の場合
		if (!basicObject.strEntryDivFlg.equals("1")) {
			// 帳票マスタ挿入
			daoIf.insertMInputForm(insMInputForm);
		}
		// 改訂の場合
		else {
			// 帳票マスタ更新
			daoIf.updateMInputForm(insMInputForm);
		}

		// 帳票多言語マスタの登録（項目種別 01：帳票名）
		entryLInputFormInsert(insMInputForm.strINPUT_FORM_DIV_NAME
				, basicObject.strENTRY_LOCALE
				, basicObject.strINPUT_FORM_DIV_NAME
				, "01"
				, null
				, new BigDecimal(0)
		, strLAST_UPDATE_USER_CD
		, strENTRY_YMDHMS);

		// 帳票多言語マスタの登録（項目種別 02：バージョン名）
		entryLInputFormInsert(insMInputForm.strINPUT_FORM_VERSION_NAME
				, basicObject.strENTRY_LOCALE
				, basicObject.strINPUT_FORM_VERSION_NAME
				, "02"
				, null
				, new BigDecimal(0)
		, strLAST_UPDATE_USER_CD
		, strENTRY_YMDHMS);

		// 帳票多言語マスタの登録（項目種別 03：コメント）
		entryLInputFormInsert(insMInputForm.strINPUT_FORM_COMMENT
				, basicObject.strENTRY_LOCALE
				, basicObject.strINPUT_FORM_COMMENT
				, "03"
				, null
				, new BigDecimal(0)
		, strLAST_UPDATE_USER_CD
		, strENTRY_YMDHMS);

		// 最新バージョンの場合、PRESENT_REQUEST設定を更新する
		strINPUT_FORM_VERSION_MAX_CD = daoIf
				.selectMInputFormVersionMaxNo(strInputFormCd, "0");
		// The highest version is read again after the insert or update, so a new form or
		// version-up compares against itself; only when this version is the highest are the
		// present request settings of the form code updated. Reassigning the parameter does not
		// change the caller's variable.
		if (strInputFormVersionCd.equals(strINPUT_FORM_VERSION_MAX_CD)) {
			// Parameter "1" applies the screen's present request use and public divisions.
			if (InputFormVersionCom.getPresentRequestSetUp().equals("1")) {
				daoIf.updateInputFormPresentRequest(strInputFormCd,
						basicObject.strPRESENT_REQUEST_USE_DIV, basicObject.strPRESENT_REQUEST_PUBLIC_DIV);
			} else {
				// Any other parameter value writes "00" with an empty public division.
				daoIf.updateInputFormPresentRequest(strInputFormCd,
						"00", "");
			}
		}

	}

	/**
	 *
	 * 帳票分類マスタに分類を登録します。
	 *
	 * @param strLAST_UPDATE_USER_CD 更新者コード
	 * @param strLAST_UPDATE_YMDHMS 更新日時
	 * @param strDELETE_FLG 削除フラグ
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void entryInputFormCategory(String strLAST_UPDATE_USER_CD, String strLAST_UPDATE_YMDHMS,
			                            String strDELETE_FLG)
			                            throws SystemException, ApplicationException {
		// 帳票分類マスタDAOオブジェクト
		SepInputFormCategoryDAOObject insInputFormCategory = null;

		// コントロールオブジェクト
		MInputFormMaintenanceEntryBasicCategoryControllerObject objTmp = null;

		// なしチェック
		if (categoryObjectList == null)
			return;

		// サイズチェック
		if (categoryObjectList.size() < 1)
			return;

		// 帳票分類マスタ登録
		for (int i = 0; i < categoryObjectList.size(); i++) {
			// One category row is written per remaining entry, with the sort number text converted
			// by NumberUtil.toNumberType.
			objTmp = (MInputFormMaintenanceEntryBasicCategoryControllerObject) categoryObjectList
					.get(i);

			insInputFormCategory = new SepInputFormCategoryDAOObject();

			// 帳票コード
			insInputFormCategory.strINPUT_FORM_CD = strInputFormCd;
			// 帳票分類コード
			insInputFormCategory.strINPUT_FORM_CATEGORY_CD = objTmp.hdnINPUT_FORM_CATEGORY_CD;
			// 分類ソートNO
			insInputFormCategory.bdecINPUT_FORM_CATEGORY_SORT_NO = NumberUtil.toNumberType(objTmp.txtINPUT_FORM_CATEGORY_SORT_NO);
			// 登録ユーザ
			insInputFormCategory.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;
			// 登録日時
			insInputFormCategory.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

			daoIf.insertInputFormCategory(insInputFormCategory);
		}
	}


	/**
	 *
	 * 識別IDが空の場合識別IDを設定します。
	 *
	 * @param articleCd 項目コード
	 * @return articleCd 項目コード
	 */
	private String setIdentiyId(String articleCd) {

		// An empty article code is replaced with a fresh identifier from getCom, so every stored
		// name field has a code that its locale rows can refer to.
		if (DataUtil.isNull(articleCd)) {
			articleCd = getCom.getIdentifyId();
		}

		return articleCd;
	}

	/**
	 *
	 * 帳票書式明細マスタを登録します。
	 *
	 * @param strHEAD_DETAIL_DIV ヘッダ、明細区分
	 * @param arrayList 設定行リスト
	 * @param strLAST_UPDATE_USER_CD 更新者コード
	 * @param strLAST_UPDATE_YMDHMS 挿入日時
	 * @param strDELETE_FLG 削除フラグ
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void entryInputFormSetup(
	    String strHEAD_DETAIL_DIV, ArrayList arrayList,
	    String strLAST_UPDATE_USER_CD, String strLAST_UPDATE_YMDHMS, String strDELETE_FLG)
		throws SystemException, ApplicationException {
		// 帳票書式明細マスタDAOオブジェクト
		SepInputFormSetupDAOObject insInputFormSetup = null;

		// コントロールオブジェクト
		MInputFormMaintenanceEntryDetailControllerObject objTmp = null;

		String localeArticle = "";

		// なしチェック
		if (arrayList == null) {
			// A null list writes nothing.
			return;
		}

		// サイズチェック
		if (arrayList.size() < 1) {
			// An empty list writes nothing; this is where a detail block emptied by deleteRow
			// ends.
			return;
		}

		// 帳票書式明細マスタ登録
		for (int i = 0; i < arrayList.size(); i++) {
			// Rows were already sorted and numbered by counterChangeRow; the number string is
			// converted to the stored numeric detail number.
			objTmp = (MInputFormMaintenanceEntryDetailControllerObject) arrayList.get(i);

			insInputFormSetup = new SepInputFormSetupDAOObject();

			// 帳票コード
			insInputFormSetup.strINPUT_FORM_CD = strInputFormCd;

			// 帳票バージョンコード
			insInputFormSetup.strINPUT_FORM_VERSION_CD = strInputFormVersionCd;

			// 書式明細枝番通番
			insInputFormSetup.bdecINPUT_FORM_SETUP_DETAIL_NO = NumberUtil.toNumberType(objTmp.strINPUT_FORM_SETUP_DETAIL_NO);

			// ヘッダ明細区分
			insInputFormSetup.strHEAD_DETAIL_DIV = strHEAD_DETAIL_DIV;

			// 複数明細数
			insInputFormSetup.bdecPULURAL_DETAIL_NUM = NumberUtil.toNumberTypeZero(objTmp.strPULURAL_DETAIL_NUM);

			// シート名
			insInputFormSetup.strINPUT_FORM_SHEET_NAME = objTmp.strINPUT_FORM_SHEET_NAME;

			// セル位置
			insInputFormSetup.strINPUT_FORM_CELL_POSITION = objTmp.strINPUT_FORM_CELL_POSITION;

			// 入力用テーブル名称
			insInputFormSetup.strINPUT_TBL_NAME = objTmp.strINPUT_TBL_NAME;

			// 入力用カラム名称
			insInputFormSetup.strINPUT_CLM_NAME = objTmp.strINPUT_CLM_NAME;

			// 入力用カラム式FLG
			insInputFormSetup.strINPUT_CLM_FORMULA_FLG = objTmp.strINPUT_CLM_FORMULA_FLG;

			// データ種別区分
			insInputFormSetup.strINPUT_FORM_DATA_TYPE_DIV = objTmp.strINPUT_FORM_DATA_TYPE_DIV;

			// 一覧帳票検索用項目フラグ
			insInputFormSetup.strSEARCH_ARTICLE_FLG = objTmp.strSEARCH_ARTICLE_FLG;

			// 一覧帳票一覧掲載項目フラグ
			insInputFormSetup.strLIST_INDICATE_FLG = objTmp.strLIST_INDICATE_FLG;

			// 流用指定フラグ
			insInputFormSetup.strRE_USE_INDICATE_FLG = objTmp.strRE_USE_INDICATE_FLG;

			// 取消時指定フラグ
			insInputFormSetup.strCANCEL_PTTN_INDICATE_FLG = objTmp.strCANCEL_PTTN_INDICATE_FLG;

			// 繰り返しを止める項目FLG
			// 明細のみ
			if (strHEAD_DETAIL_DIV.equals("01")) {
				// Repeat-end fields are set only for detail rows: a repeat-end row keeps its mark,
				// and any other detail row gets flag "0" and an empty mark. Header rows leave both
				// fields as the new object has them.
				if (DataUtil.toString(objTmp.strREPEAT_END_ARTICLE_FLG).equals("1")) {
					// 繰り返しエンド項目の場合
					// 繰り返しエンド項目FLG→1
					insInputFormSetup.strREPEAT_END_ARTICLE_FLG = "1";

					// 繰り返しエンドマーク
					insInputFormSetup.strREPEAT_END_MARK = objTmp.strREPEAT_END_MARK;
				}
				else {
					// 普通の項目
					// 繰り返しエンド項目FLG→0
					insInputFormSetup.strREPEAT_END_ARTICLE_FLG = "0";
					insInputFormSetup.strREPEAT_END_MARK = "";
				}
			}


			// 更新者
			insInputFormSetup.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;

			// 更新日時
			insInputFormSetup.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

			// 表示項目名
			insInputFormSetup.strINDICATE_ARTICLE_NAME
			= setIdentiyId(objTmp.strINDICATE_ARTICLE_NAME_CD);

			// 多言語項目の種別を項目種別として登録します。
			localeArticle = "04";
			// The locale article kind is "04" for header rows and "05" for detail rows. The sort
			// number is the row's position in this list plus one, so it restarts at 1 for each
			// detail block; header locale rows pass 0 as plural detail count and detail rows pass
			// their own.
			if (strHEAD_DETAIL_DIV.equals("01")) {
				localeArticle = "05";
			}

			// 多言語項目を登録します。
			 // ヘッダの場合
			if(strHEAD_DETAIL_DIV.equals("00")){
				// 帳票多言語マスタの登録（複数明細数→0）
				entryLInputFormInsert(insInputFormSetup.strINDICATE_ARTICLE_NAME
						, basicObject.strENTRY_LOCALE
						, objTmp.strINDICATE_ARTICLE_NAME
						, localeArticle
						, new BigDecimal(i+1)
						, new BigDecimal(0)
				, strLAST_UPDATE_USER_CD
				, strLAST_UPDATE_YMDHMS);
			 }
			 else{
				// 帳票多言語マスタの登録（複数明細数→insInputFormSetup.bdecPULURAL_DETAIL_NUM）
				entryLInputFormInsert(insInputFormSetup.strINDICATE_ARTICLE_NAME
						, basicObject.strENTRY_LOCALE
						, objTmp.strINDICATE_ARTICLE_NAME
						, localeArticle
						, new BigDecimal(i+1)
						, insInputFormSetup.bdecPULURAL_DETAIL_NUM
				, strLAST_UPDATE_USER_CD
				, strLAST_UPDATE_YMDHMS);
			 }
			// The setup row is inserted after its locale row.
			daoIf.insertInputFormSetting(insInputFormSetup);
		}
	}

	/**
	 *
	 * 帳票データ抽出マスタを登録します。
	 *
	 * @param strLAST_UPDATE_USER_CD 更新者コード
	 * @param strLAST_UPDATE_YMDHMS 挿入日時
	 * @param strDELETE_FLG 削除フラグ
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void entryInputFormDataExtract(
	    String strLAST_UPDATE_USER_CD, String strLAST_UPDATE_YMDHMS, String strDELETE_FLG)
		throws SystemException, ApplicationException {

		// 帳票データ抽出マスタDAOオブジェクト
		SepInputFormDataExtractDAOObject insInputFormDataExtract = null;

		// コントロールオブジェクト
		MInputFormMaintenanceEntryDataExtractControllerObject objTmp = null;

		// なしチェック
		if (dataExtractObjectList == null) {
			return;
		}

		// サイズチェック
		if (dataExtractObjectList.size() < 1) {
			return;
		}

		// Rows arrive sorted and numbered by counterChangeRowDataExtract, with blank ones already
		// removed by deleteRow.
		for (int i = 0; i < dataExtractObjectList.size(); i++) {
			objTmp = (MInputFormMaintenanceEntryDataExtractControllerObject) dataExtractObjectList.get(i);

			insInputFormDataExtract = new SepInputFormDataExtractDAOObject();

			// 帳票コード
			insInputFormDataExtract.strINPUT_FORM_CD = strInputFormCd;

			// 帳票バージョンコード
			insInputFormDataExtract.strINPUT_FORM_VERSION_CD = strInputFormVersionCd;

			// 帳票データ抽出枝番通番
			insInputFormDataExtract.bdecINPUT_FORM_EXTRACT_DETAIL_NO =
				NumberUtil.toNumberType(objTmp.strINPUT_FORM_EXTRACT_DETAIL_NO);

			// データ抽出コード
			insInputFormDataExtract.strDATA_EXTRACT_CD = objTmp.strDATA_EXTRACT_CD;

			// 抽出項目
			insInputFormDataExtract.bdecEXTRACT_ARTICLE = NumberUtil.toNumberType(objTmp.strEXTRACT_ARTICLE);

			// 帳票書式シート名称
			insInputFormDataExtract.strINPUT_FORM_SHEET_NAME = objTmp.strINPUT_FORM_SHEET_NAME;

			// 帳票書式セル位置
			insInputFormDataExtract.strINPUT_FORM_CELL_POSITION = objTmp.strINPUT_FORM_CELL_POSITION;

			// 更新者
			insInputFormDataExtract.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;

			// 更新日時
			insInputFormDataExtract.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

			// 帳票データ抽出マスタ登録
			daoIf.insertInputFormDataExtract(insInputFormDataExtract);
		}
	}

	/**
	 *
	 * 帳票初期値マスタを登録します。
	 *
	 * @param strLAST_UPDATE_USER_CD 更新者コード
	 * @param strLAST_UPDATE_YMDHMS 挿入日時
	 * @param strDELETE_FLG 削除フラグ
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void entryInputFormInitVal(String strLAST_UPDATE_USER_CD, String strLAST_UPDATE_YMDHMS, String strDELETE_FLG)
		throws SystemException, ApplicationException {

		// 帳票初期値マスタDAOオブジェクト
		SepInputFormInitValDAOObject insInputFormInitVal = null;

		// コントロールオブジェクト
		MInputFormMaintenanceEntryInitValueControllerObject objTmp = null;

		// なしチェック
		if (initValueObjectList == null) {
			return;
		}

		// サイズチェック
		if (initValueObjectList.size() < 1) {
			return;
		}

		// Rows arrive sorted and numbered by counterChangeRowInitValue, with blank ones already
		// removed.
		for (int i = 0; i < initValueObjectList.size(); i++) {
			objTmp = (MInputFormMaintenanceEntryInitValueControllerObject) initValueObjectList
					.get(i);

			insInputFormInitVal = new SepInputFormInitValDAOObject();

			// 帳票コード
			insInputFormInitVal.strINPUT_FORM_CD = strInputFormCd;

			// 帳票バージョンコード
			insInputFormInitVal.strINPUT_FORM_VERSION_CD = strInputFormVersionCd;

			// 帳票初期値枝番通番
			insInputFormInitVal.bdecINPUT_FORM_INIT_VAL_DETAIL_NO
			= NumberUtil.toNumberType(objTmp.strINPUT_FORM_INIT_VAL_DETAIL_NO);

			// シート名
			insInputFormInitVal.strINPUT_FORM_SHEET_NAME = objTmp.strINPUT_FORM_SHEET_NAME;

			// 初期値区分
			insInputFormInitVal.strINIT_VAL_DIV = objTmp.strINIT_VAL_DIV;

			// 帳票書式セル位置
			insInputFormInitVal.strINPUT_FORM_CELL_POSITION = objTmp.strINPUT_FORM_CELL_POSITION;

			// 更新者
			insInputFormInitVal.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;

			// 更新日時
			insInputFormInitVal.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

			// 帳票初期値マスタ登録
			daoIf.insertInputFormInitValue(insInputFormInitVal);
		}
	}

	/**
	 *
	 * 帳票自動番号マスタを登録します。
	 *
	 * @param strLAST_UPDATE_USER_CD 更新者コード
	 * @param strLAST_UPDATE_YMDHMS 挿入日時
	 * @param strDELETE_FLG 削除フラグ
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void entryInputFormAutoNo(String strLAST_UPDATE_USER_CD, String strLAST_UPDATE_YMDHMS, String strDELETE_FLG)
			throws SystemException, ApplicationException, UnsupportedEncodingException {

		// 帳票自動番号DAOオブジェクト
		SepInputFormAutoNoDAOObject insInputFormAutoNo = null;

		// コントロールオブジェクト
		MInputFormMaintenanceEntryAutoNoControllerObject objTmp = null;

		// なしチェック
		if (autoNoObjectList == null) {
			return;
		}

		// サイズチェック
		if (autoNoObjectList.size() < 1) {
			return;
		}

		for (int i = 0; i < autoNoObjectList.size(); i++) {
			objTmp = (MInputFormMaintenanceEntryAutoNoControllerObject) autoNoObjectList.get(i);

			// Rows without an auto-number code are skipped here as well as in deleteRow.
			if (!DataUtil.isNull(objTmp.strAUTO_NO_CD)) {
				// Timing division "01", process definition and form process codes from
				// DataUtil.toFillStringLeft with width 20 and fill "0", and activity code "0" are
				// fixed values written for every row from this screen.
				insInputFormAutoNo = new SepInputFormAutoNoDAOObject();

				// 帳票コード
				insInputFormAutoNo.strINPUT_FORM_CD = strInputFormCd;

				// 帳票バージョンコード
				insInputFormAutoNo.strINPUT_FORM_VERSION_CD = strInputFormVersionCd;

				// 自動№タイミング区分
				insInputFormAutoNo.strAUTO_NO_TIMING_DIV = "01";

				// 工程定義コード→ダミー→20桁で0埋めします。
				insInputFormAutoNo.strPROCESS_DEF_CD
				= DataUtil.toFillStringLeft("0", 20, "0");

				// 帳票工程コード→ダミー→20桁で0埋めします。
				insInputFormAutoNo.strINPUT_FORM_PROCESS_CD
				= DataUtil.toFillStringLeft("0", 20, "0");

				// 自動番号アクティビティコード→ダミー→0
				insInputFormAutoNo.strAUTO_NO_ACTIVITY_CD = "0";

				// 帳票自動番号枝番通番
				insInputFormAutoNo.bdecINPUT_FORM_AUTO_NO_DETAIL_NO
				= NumberUtil.toNumberType(objTmp.strINPUT_FORM_AUTO_NO_DETAIL_NO);

				// 自動番号コード
				insInputFormAutoNo.strAUTO_NO_CD = objTmp.strAUTO_NO_CD;

				// 自動番号出力シート名称
				insInputFormAutoNo.strAUTO_NO_OUTPUT_SHEET_NAME = objTmp.strAUTO_NO_OUTPUT_SHEET_NAME;

				// 自動番号出力セル位置
				insInputFormAutoNo.strAUTO_NO_OUTPUT_CELL_POSITION = objTmp.strAUTO_NO_OUTPUT_CELL_POSITION;

				// 更新者
				insInputFormAutoNo.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;

				// 更新日時
				insInputFormAutoNo.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

				// 帳票自動番号マスタ登録
				daoIf.insertInputFormAutoNo(insInputFormAutoNo);
			}
		}
	}

	/**
	 *
	 * 帳票権限マスタを登録します。
	 *
	 * @param strINPUT_FORM_AUTH_DIV 帳票権限区分
	 * @param controllerArray MInputFormMaintenanceEntryAuthControllerObject
	 *            配列
	 * @param strLAST_UPDATE_USER_CD 更新者コード
	 * @param strLAST_UPDATE_YMDHMS 挿入日時
	 * @param strDELETE_FLG 削除フラグ
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void entryInputFormAuth(
	    String strINPUT_FORM_AUTH_DIV,
	    MInputFormMaintenanceEntryAuthControllerObject[] controllerArray,
	    String strLAST_UPDATE_USER_CD, String strLAST_UPDATE_YMDHMS, String strDELETE_FLG)
		throws SystemException, ApplicationException {
		// 帳票権限マスタDAOオブジェクト
		SepInputFormAuthDAOObject insInputFormAuth = null;
		// なしチェック
		if (controllerArray == null) {
			return;
		}

		// サイズチェック
		if (controllerArray.length < 1) {
			return;
		}

		// The detail number is the position plus one within this array, so each division is
		// numbered from 1: two rows under "01" and three under "02" give 1, 2 and 1, 2, 3.
		for (int i = 0; i < controllerArray.length; i++) {
			insInputFormAuth = new SepInputFormAuthDAOObject();

			// 帳票コード
			insInputFormAuth.strINPUT_FORM_CD = strInputFormCd;

			// 帳票権限区分
			insInputFormAuth.strINPUT_FORM_AUTH_DIV = strINPUT_FORM_AUTH_DIV;

			// 帳票権限枝番通番
			insInputFormAuth.bdecINPUT_FORM_AUTH_DETAIL_NO = new BigDecimal(i + 1);

			// 権限コード区分
			insInputFormAuth.strAUTH_DIV = controllerArray[i].strAUTH_DIV;

			// 権限コード1
			insInputFormAuth.strAUTH_CD1 = controllerArray[i].strAUTH_CD1;

			// 権限コード2
			insInputFormAuth.strAUTH_CD2 = controllerArray[i].strAUTH_CD2;

			// 組織可能フラグ
			insInputFormAuth.strORGN_ENABLE_FLG = controllerArray[i].strORGN_ENABLE_FLG;

			// データ参照可能フラグ
			insInputFormAuth.strDATA_INDICATE_ENABLE_FLG = controllerArray[i].strDATA_INDICATE_ENABLE_FLG;

			// データ更新可能フラグ
			insInputFormAuth.strDATA_UPDATE_ENABLE_FLG = controllerArray[i].strDATA_UPDATE_ENABLE_FLG;

			// データ削除可能フラグ
			insInputFormAuth.strDATA_DELETE_ENABLE_FLG = controllerArray[i].strDATA_DELETE_ENABLE_FLG;

			// Excelファイル印刷可能フラグ
			insInputFormAuth.strEXCEL_FILE_PRINT_ENABLE_FLG = controllerArray[i].strEXCEL_FILE_PRINT_ENABLE_FLG;

			// Excelファイル保存可能フラグ
			insInputFormAuth.strEXCEL_FILE_SAVE_ENABLE_FLG = controllerArray[i].strEXCEL_FILE_SAVE_ENABLE_FLG;

			// 登録ユーザ
			insInputFormAuth.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;

			// 登録日時
			insInputFormAuth.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

			// 帳票権限マスタ登録
			daoIf.insertInputFormAuth(insInputFormAuth);
		}
	}

	/**
	 *
	 * 帳票保守権限マスタを登録します。
	 *
	 * @param controllerArray MInputFormMaintenanceEntryMainteAuthControllerObject
	 *            配列
	 * @param strLAST_UPDATE_USER_CD 更新者コード
	 * @param strLAST_UPDATE_YMDHMS 挿入日時
	 * @param strDELETE_FLG 削除フラグ
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void entryInputFormMainteAuth(
	    MInputFormMaintenanceEntryMainteAuthControllerObject[] controllerArray,
	    String strLAST_UPDATE_USER_CD, String strLAST_UPDATE_YMDHMS, String strDELETE_FLG)
		throws SystemException, ApplicationException {

		// 帳票保守権限マスタDAOオブジェクト
		SepInputFormMainteAuthDAOObject insInputFormMainteAuth = null;

		// なしチェック
		if (controllerArray == null) {
			return;
		}

		// サイズチェック
		if (controllerArray.length < 1) {
			return;
		}

		// Same numbering as the authority rows, keyed by form code only.
		for (int i = 0; i < controllerArray.length; i++) {
			insInputFormMainteAuth = new SepInputFormMainteAuthDAOObject();

			// 帳票コード
			insInputFormMainteAuth.strINPUT_FORM_CD = strInputFormCd;

			// 帳票権限枝番通番
			insInputFormMainteAuth.bdecINPUT_FORM_AUTH_DETAIL_NO = new BigDecimal(i + 1);

			// 権限コード区分
			insInputFormMainteAuth.strAUTH_DIV = controllerArray[i].strAUTH_DIV;

			// 権限コード1
			insInputFormMainteAuth.strAUTH_CD1 = controllerArray[i].strAUTH_CD1;

			// 権限コード2
			insInputFormMainteAuth.strAUTH_CD2 = controllerArray[i].strAUTH_CD2;

			// 組織可能フラグ
			insInputFormMainteAuth.strORGN_ENABLE_FLG = controllerArray[i].strORGN_ENABLE_FLG;

			// 登録ユーザ
			insInputFormMainteAuth.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;

			// 登録日時
			insInputFormMainteAuth.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

			// 帳票保守権限マスタ登録
			daoIf.insertInputFormMainteAuth(insInputFormMainteAuth);
		}
	}

	/**
	 *
	 * 帳票一覧用共通項目マスタを登録します。
	 *
	 * @param arrayList MInputFormMaintenanceEntryCommonArticleControllerObject
	 *            のリスト
	 * @param strLAST_UPDATE_USER_CD 更新者コード
	 * @param strLAST_UPDATE_YMDHMS 挿入日時
	 * @param strDELETE_FLG 削除フラグ
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void entryInputFormCommonArticle(
	        ArrayList arrayList,
	    String strLAST_UPDATE_USER_CD,
	    String strLAST_UPDATE_YMDHMS, String strDELETE_FLG)
		throws SystemException, ApplicationException {
		// 帳票共通項目マスタDAOオブジェクト
		SepInputFormCommonArticleDAOObject insCommonArticle = null;
		// コントロールオブジェクト
		MInputFormMaintenanceEntryCommonArticleControllerObject objTmp = null;
		// なしチェック
		if (arrayList == null) {
			return;
		}

		// サイズチェック
		if (arrayList.size() < 1) {
			return;
		}

		// Rows are inserted one per element as they come from the event, with no blank-row filter.
		for (int i = 0; i < arrayList.size(); i++) {
			objTmp = (MInputFormMaintenanceEntryCommonArticleControllerObject) arrayList.get(i);
			insCommonArticle = new SepInputFormCommonArticleDAOObject();

			// 帳票コード
			insCommonArticle.strINPUT_FORM_CD = strInputFormCd;

			// 帳票バージョンコード
			insCommonArticle.strINPUT_FORM_VERSION_CD = strInputFormVersionCd;

			// 共通項目区分
			insCommonArticle.strCOMMON_ARTICLE_DIV = objTmp.strCOMMON_ARTICLE_DIV;

			// 一覧帳票検索項目フラグ
			insCommonArticle.strSEARCH_ARTICLE_FLG = objTmp.strSEARCH_ARTICLE_FLG;

			// 一覧帳票一覧掲載項目フラグ
			insCommonArticle.strLIST_INDICATE_FLG = objTmp.strLIST_INDICATE_FLG;

			// 登録ユーザ
			insCommonArticle.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;

			// 登録日時
			insCommonArticle.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

			// 帳票共通項目マスタ登録
			daoIf.insertInputFormCommonArticle(insCommonArticle);

		}
	}


	/**
	 *
	 * 帳票データ抽出用共通項目マスタを登録します。
	 *
	 * @param arrayList MInputFormMaintenanceEntryCommonExtractControllerObject
	 *            のリスト
	 * @param strLAST_UPDATE_USER_CD 更新者コード
	 * @param strLAST_UPDATE_YMDHMS 挿入日時
	 * @param strDELETE_FLG 削除フラグ
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void entryInputFormCommonExtract(
        ArrayList arrayList,
	    String strLAST_UPDATE_USER_CD,
	    String strLAST_UPDATE_YMDHMS, String strDELETE_FLG)
		throws SystemException, ApplicationException {
		// 帳票共通項目データ抽出マスタDAOオブジェクト
		SepInputFormCommonExtractDAOObject insCommonExtract = null;
		// コントロールオブジェクト
		MInputFormMaintenanceEntryCommonExtractControllerObject objTmp = null;
		// なしチェック
		if (arrayList == null) {
			return;
		}

		// サイズチェック
		if (arrayList.size() < 1) {
			return;
		}

		// Rows are inserted one per element as they come from the event, with no blank-row filter.
		for (int i = 0; i < arrayList.size(); i++) {
			objTmp = (MInputFormMaintenanceEntryCommonExtractControllerObject) arrayList.get(i);
			insCommonExtract = new SepInputFormCommonExtractDAOObject();

			// 帳票コード
			insCommonExtract.strINPUT_FORM_CD = strInputFormCd;

			// 帳票バージョンコード
			insCommonExtract.strINPUT_FORM_VERSION_CD = strInputFormVersionCd;

			// データ抽出用共通項目区分
			insCommonExtract.strDATA_EXTRACT_COM_ARTICLE_DIV = objTmp.strDATA_EXTRACT_COM_ARTICLE_DIV;

			// データ抽出フラグ
			insCommonExtract.strDATA_EXTRACT_FLG = objTmp.strDATA_EXTRACT_FLG;

			// 登録ユーザ
			insCommonExtract.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;

			// 登録日時
			insCommonExtract.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

			// 帳票データ抽出用共通項目マスタ登録
			daoIf.insertInputFormCommonExtract(insCommonExtract);

		}
	}


	/**
	 *
	 * 設定シートに帳票コードとバージョンコードを書き込み、Excelのデータを返す
	 *
	 * @param strInputFormCd 帳票コード
	 * @param strINPUT_FORM_VERSION_MAX_CD バージョンコード
	 * @param formFileBytes Excelのデータ
	 * @return 書き込み後のExcelのデータ
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private byte[] appendInputFormInfo(String strInputFormCd,
		String strINPUT_FORM_VERSION_MAX_CD,
		byte[] formFileBytes) throws SystemException, ApplicationException {
		//Excel作成用クラス
		MakeExcelCom makeExcelCom = null;
		// 設定シート名を取得
		String strINPUT_FORM_SETUP_SHEET_NAME = new InputFormCom().getCheckSetupSheetName(formFileBytes);
		// The cells for code and version are read from message keys; service passes the version
		// being registered as strINPUT_FORM_VERSION_MAX_CD.
		makeExcelCom = new MakeExcelCom(formFileBytes);

		//帳票コードの値を設定
		makeExcelCom.setCellValue(
				strINPUT_FORM_SETUP_SHEET_NAME,DataGetCom.getMessage("sprist.sep.input_form_file_info_input_form_cd_cell"),
				strInputFormCd);
		//バージョンコードの値を設定
		makeExcelCom.setCellValue(
				strINPUT_FORM_SETUP_SHEET_NAME,DataGetCom.getMessage("sprist.sep.input_form_file_info_input_form_version_cd_cell"),
				strINPUT_FORM_VERSION_MAX_CD);

		// These bytes, not the uploaded ones, become the saved format file.
		return makeExcelCom.getBytes();
	}

	/**
	 *
	 * 画面の他システム連携情報で帳票マスタを更新します。
	 *
	 * @param strLAST_UPDATE_USER_CD 更新者コード
	 * @param strLAST_UPDATE_YMDHMS 挿入日時
	 * @param strDELETE_FLG 削除フラグ
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void entryMInputFormOtherSystem(
		    String strLAST_UPDATE_USER_CD,
		    String strLAST_UPDATE_YMDHMS, String strDELETE_FLG)
			throws SystemException, ApplicationException {

		// 帳票マスタDAOオブジェクト
		SepMInputFormDAOObject insMInputForm = null;
		// Starts from an empty object holding only the key; the detail values of each cooperation
		// target are copied only when its use division is "01", so for other divisions they stay
		// unset on the object passed to updateMInputFormOtherSystem.
		insMInputForm = new SepMInputFormDAOObject();

		// 帳票コード
		insMInputForm.strINPUT_FORM_CD = strInputFormCd;

		// バージョンコード
		insMInputForm.strINPUT_FORM_VERSION_CD = strInputFormVersionCd;

		// PDF作成利用区分
		insMInputForm.strPDF_MAKE_USE_DIV = cooperationObject.strPDF_MAKE_USE_DIV;
		// PDF作成利用区分
		if (insMInputForm.strPDF_MAKE_USE_DIV.equals("01")) {
			// PDF保存可能フラグ
			insMInputForm.strPDF_FILE_SAVE_ENABLE_FLG = cooperationObject.strPDF_FILE_SAVE_ENABLE_FLG;
			// PDF印刷可能フラグ
			insMInputForm.strPDF_FILE_PRINT_ENABLE_FLG = cooperationObject.strPDF_FILE_PRINT_ENABLE_FLG;
		}

		// ドキュメントマネージャー利用区分
		insMInputForm.strDOCUMENT_MANAGER_USE_DIV = cooperationObject.strDOCUMENT_MANAGER_USE_DIV;
		// ドキュメントマネージャー利用区分
		if (insMInputForm.strDOCUMENT_MANAGER_USE_DIV.equals("01")) {
			// フォルダーコード
			insMInputForm.strDOCUMENT_MANAGER_FOLDER_CD = cooperationObject.strDOCUMENT_MANAGER_FOLDER_CD;
			// 保存ファイル区分
			insMInputForm.strDOCUMENT_MANAGER_SAVE_FILE_DIV = cooperationObject.strDOCUMENT_MANAGER_SAVE_FILE_DIV;
		}

		// 掲示板利用区分
		insMInputForm.strBULLETIN_BOARD_USE_DIV = cooperationObject.strBULLETIN_BOARD_USE_DIV;
		// 掲示板利用区分
		if (insMInputForm.strBULLETIN_BOARD_USE_DIV.equals("01")) {
			// 掲示板分類コード
			insMInputForm.strBULLETIN_BOARD_CLS_CD = cooperationObject.strBULLETIN_BOARD_CLS_CD;
			// 保存ファイル区分
			insMInputForm.strBULLETIN_BOARD_SAVE_FILE_DIV = cooperationObject.strBULLETIN_BOARD_SAVE_FILE_DIV;
		}

		// クイックバインダー利用区分
		insMInputForm.strQUICK_BINDER_USE_DIV = cooperationObject.strQUICK_BINDER_USE_DIV;
		// クイックバインダー利用区分
		if (insMInputForm.strQUICK_BINDER_USE_DIV.equals("01")) {
			// DBID
			insMInputForm.strQUICK_BINDER_DB_ID = cooperationObject.strQUICK_BINDER_DB_ID;
			// ツリーID
			insMInputForm.strQUICK_BINDER_TREE_ID = cooperationObject.strQUICK_BINDER_TREE_ID;
			// 保存ファイル区分
			insMInputForm.strQUICK_BINDER_SAVE_FILE_DIV = cooperationObject.strQUICK_BINDER_SAVE_FILE_DIV;
		}

		// 更新者コード
		insMInputForm.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;

		// 更新日時
		insMInputForm.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

		// 削除フラグ
		insMInputForm.strDELETE_FLG = strDELETE_FLG;

		// 帳票マスタの他システム連携情報を更新
		daoIf.updateMInputFormOtherSystem(insMInputForm);

	}

	/**
	 *
	 * 既存の帳票マスタの他システム連携情報で帳票マスタを更新します。
	 *
	 * @param exMInputForm 既存の帳票マスタDAOオブジェクト
	 * @param strLAST_UPDATE_USER_CD 更新者コード
	 * @param strLAST_UPDATE_YMDHMS 挿入日時
	 * @param strDELETE_FLG 削除フラグ
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void entryMInputFormOtherSystem(
			SepMInputFormDAOObject exMInputForm,
		    String strLAST_UPDATE_USER_CD,
		    String strLAST_UPDATE_YMDHMS, String strDELETE_FLG)
			throws SystemException, ApplicationException {


		SepMInputFormDAOObject insMInputForm = null;
		// Same construction as the screen variant, but every value is taken from the existing
		// master of the source version.
		insMInputForm = new SepMInputFormDAOObject();

		// 帳票コード
		insMInputForm.strINPUT_FORM_CD = strInputFormCd;

		// バージョンコード
		insMInputForm.strINPUT_FORM_VERSION_CD = strInputFormVersionCd;

		// PDF作成利用区分
		insMInputForm.strPDF_MAKE_USE_DIV = exMInputForm.strPDF_MAKE_USE_DIV;
		// PDF作成利用区分
		if (insMInputForm.strPDF_MAKE_USE_DIV.equals("01")) {
			// PDF保存可能フラグ
			insMInputForm.strPDF_FILE_SAVE_ENABLE_FLG = exMInputForm.strPDF_FILE_SAVE_ENABLE_FLG;
			// PDF印刷可能フラグ
			insMInputForm.strPDF_FILE_PRINT_ENABLE_FLG = exMInputForm.strPDF_FILE_PRINT_ENABLE_FLG;
		}

		// ドキュメントマネージャー利用区分
		insMInputForm.strDOCUMENT_MANAGER_USE_DIV = exMInputForm.strDOCUMENT_MANAGER_USE_DIV;
		// ドキュメントマネージャー利用区分
		if (insMInputForm.strDOCUMENT_MANAGER_USE_DIV.equals("01")) {
			// フォルダーコード
			insMInputForm.strDOCUMENT_MANAGER_FOLDER_CD = exMInputForm.strDOCUMENT_MANAGER_FOLDER_CD;
			// 保存ファイル区分
			insMInputForm.strDOCUMENT_MANAGER_SAVE_FILE_DIV = exMInputForm.strDOCUMENT_MANAGER_SAVE_FILE_DIV;
		}

		// 掲示板利用区分
		insMInputForm.strBULLETIN_BOARD_USE_DIV = exMInputForm.strBULLETIN_BOARD_USE_DIV;
		// 掲示板利用区分
		if (insMInputForm.strBULLETIN_BOARD_USE_DIV.equals("01")) {
			// 掲示板分類コード
			insMInputForm.strBULLETIN_BOARD_CLS_CD = exMInputForm.strBULLETIN_BOARD_CLS_CD;
			// 保存ファイル区分
			insMInputForm.strBULLETIN_BOARD_SAVE_FILE_DIV = exMInputForm.strBULLETIN_BOARD_SAVE_FILE_DIV;
		}

		// クイックバインダー利用区分
		insMInputForm.strQUICK_BINDER_USE_DIV = exMInputForm.strQUICK_BINDER_USE_DIV;
		// クイックバインダー利用区分
		if (insMInputForm.strQUICK_BINDER_USE_DIV.equals("01")) {
			// DBID
			insMInputForm.strQUICK_BINDER_DB_ID = exMInputForm.strQUICK_BINDER_DB_ID;
			// ツリーID
			insMInputForm.strQUICK_BINDER_TREE_ID = exMInputForm.strQUICK_BINDER_TREE_ID;
			// 保存ファイル区分
			insMInputForm.strQUICK_BINDER_SAVE_FILE_DIV = exMInputForm.strQUICK_BINDER_SAVE_FILE_DIV;
		}

		// 更新者コード
		insMInputForm.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;

		// 更新日時
		insMInputForm.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

		// 削除フラグ
		insMInputForm.strDELETE_FLG = strDELETE_FLG;

		daoIf.updateMInputFormOtherSystem(insMInputForm);

	}

	/**
	 *
	 * QuickBinder用属性マスタを登録します。
	 *
	 * @param strLAST_UPDATE_USER_CD 更新者コード
	 * @param strLAST_UPDATE_YMDHMS 挿入日時
	 * @param strDELETE_FLG 削除フラグ
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void entryInputFormQbAttr(
	    String strLAST_UPDATE_USER_CD, String strLAST_UPDATE_YMDHMS, String strDELETE_FLG)
		throws SystemException, ApplicationException {

		// QuickBinder用属性マスタDAOオブジェクト
		SepInputFormQbAttrDAOObject insQbAttr = null;

		// コントロールオブジェクト
		MInputFormMaintenanceCooperationEntryQbAttrControllerObject objTmp = null;

		// なしチェック
		if (qbAttrObjectList == null) {
			return;
		}

		// サイズチェック
		if (qbAttrObjectList.size() < 1) {
			return;
		}

		// Detail numbers are taken from the screen rows as they are; no renumbering is done for QB
		// attributes.
		for (int i = 0; i < qbAttrObjectList.size(); i++) {
			objTmp = (MInputFormMaintenanceCooperationEntryQbAttrControllerObject) qbAttrObjectList.get(i);
			insQbAttr = new SepInputFormQbAttrDAOObject();

			// 帳票コード
			insQbAttr.strINPUT_FORM_CD = strInputFormCd;

			// 帳票バージョンコード
			insQbAttr.strINPUT_FORM_VERSION_CD = strInputFormVersionCd;

			// 帳票QuickBinder用属性枝番通番
			insQbAttr.bdecINPUT_FORM_QB_ATTR_DETAIL_NO = NumberUtil.toNumberType(objTmp.strINPUT_FORM_QB_ATTR_DETAIL_NO);

			// シート名称
			insQbAttr.strINPUT_FORM_SHEET_NAME = objTmp.strINPUT_FORM_SHEET_NAME;

			// 帳票書式セル位置
			insQbAttr.strINPUT_FORM_CELL_POSITION = objTmp.strINPUT_FORM_CELL_POSITION;

			// 帳票データ種別区分
			insQbAttr.strINPUT_FORM_DATA_TYPE_DIV = objTmp.strINPUT_FORM_DATA_TYPE_DIV;

			// QuickBinder属性
			insQbAttr.strQB_ATTR = objTmp.strQB_ATTR;

			// 登録ユーザ
			insQbAttr.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;

			// 登録日時
			insQbAttr.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

			// QuickBinder用属性マスタ登録
			daoIf.insertInputFormQbAttr(insQbAttr);

		}
	}


	/**
	 *
	 * バージョンアップの場合、元バージョンのQuickBinder用属性を登録します。
	 *
	 * @param strLAST_UPDATE_USER_CD 更新者コード
	 * @param strLAST_UPDATE_YMDHMS 挿入日時
	 * @param strDELETE_FLG 削除フラグ
	 * @param strINPUT_FORM_VERSION_MAX_CD 元バージョンコード
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void entryInputFormQbAttrInsert(
		    String strLAST_UPDATE_USER_CD, String strLAST_UPDATE_YMDHMS, String strDELETE_FLG,
		    String strINPUT_FORM_VERSION_MAX_CD)
			throws SystemException, ApplicationException {

		// QuickBinder用属性マスタDAOオブジェクト
		SepInputFormQbAttrDAOObject insQbAttr = null;

		// Only the key and audit fields are set; the DAO call receives the form code and the
		// source version alongside this object.
		insQbAttr = new SepInputFormQbAttrDAOObject();

		// 帳票コード
		insQbAttr.strINPUT_FORM_CD = strInputFormCd;

		// 帳票バージョンコード
		insQbAttr.strINPUT_FORM_VERSION_CD = strInputFormVersionCd;

		// 登録ユーザ
		insQbAttr.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;

		// 登録日時
		insQbAttr.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

		daoIf.insertInputFormQbAttrSelect(insQbAttr, strInputFormCd, strINPUT_FORM_VERSION_MAX_CD);
	}




	/**
	 *
	 * 使用ロケールに含まれない多言語情報を削除します。
	 *
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void deleteLInputFormNotUse()
		throws SystemException, ApplicationException {

		// 多言語IDを取得
		ArrayList aryLOCALE_ID = null;
		String strDeleteLocale = "";
		int intUseFlg = 0;

		// Locale ids that have rows for this code and version.
		aryLOCALE_ID = daoIf.selectLInputFormLocaleId(strInputFormCd, strInputFormVersionCd);

		for (int i = 0; i < aryLOCALE_ID.size(); i++) {
			strDeleteLocale = (String) aryLOCALE_ID.get(i);
			// intUseFlg is reset for each stored locale and becomes 1 when a matching use-locale
			// is found; stored L1, L2 and L3 with use list L1 and L2 delete only L3.
			intUseFlg = 0;

			for (int j = 0; j < basicObject.aryUSE_LOCALE.size(); j++) {

				if (strDeleteLocale.equals((String) basicObject.aryUSE_LOCALE.get(j))) {
				    intUseFlg = 1;
				    break;
				}
			}

			if (intUseFlg == 0) {
				// Locale rows and message rows of an unused locale are removed together.
				daoIf.deleteLInputForm(strInputFormCd, strInputFormVersionCd, strDeleteLocale);
				daoIf.deleteLInputFormMessage(strInputFormCd, strInputFormVersionCd, strDeleteLocale);
			}
		}
	}


	/**
	 *
	 * 帳票多言語マスタにinsertします。
	 * ・insertに失敗した場合は、updateします。
	 *
	 * @param strARTICLE_CD 項目コード
	 * @param strLOCALE_ID ロケールID
	 * @param strINDICATE_NAME 表示項目名
	 * @param strLOCALE_ARTICLE_DIV ロケール項目区分
	 * @param bdecSORT_NO 並び順No
	 * @param bdecPULURAL_DETAIL_NUM 複数明細数
	 * @param strLAST_UPDATE_USER_CD 登録ユーザ
	 * @param strLAST_UPDATE_YMDHMS 登録日時
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void entryLInputFormInsert(String strARTICLE_CD, String strLOCALE_ID, String strINDICATE_NAME,
		    String strLOCALE_ARTICLE_DIV, BigDecimal bdecSORT_NO, BigDecimal bdecPULURAL_DETAIL_NUM,
		    String strLAST_UPDATE_USER_CD, String strLAST_UPDATE_YMDHMS)
			throws SystemException, ApplicationException {

		// 帳票多言語DAOオブジェクト
		SepLInputFormDAOObject insLInputForm = null;

		insLInputForm = new SepLInputFormDAOObject();

		// 帳票コード
		insLInputForm.strINPUT_FORM_CD = strInputFormCd;

		// 帳票バージョンコード
		insLInputForm.strINPUT_FORM_VERSION_CD = strInputFormVersionCd;

		// 多言語項目ID
		insLInputForm.strARTICLE_CD = strARTICLE_CD;

		// ロケールID
		insLInputForm.strLOCALE_ID = strLOCALE_ID;

		// 表示項目名
		insLInputForm.strINDICATE_NAME = strINDICATE_NAME;

		// ロケール項目区分
		insLInputForm.strLOCALE_ARTICLE_DIV = strLOCALE_ARTICLE_DIV;

		// 並び順NO
		insLInputForm.bdecSORT_NO = bdecSORT_NO;

		// 複数明細数
		insLInputForm.bdecPULURAL_DETAIL_NUM = bdecPULURAL_DETAIL_NUM;

		// 登録ユーザ
		insLInputForm.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;

		// 登録日時
		insLInputForm.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

		// 多言語が、なかったらインサート、あれば新しい引数の値にアップデートします。
		boolean isInserted = false;
		// エラーの場合→すでに存在する
		try {
			// Any ScmSystemException from the insert is taken to mean the row already exists, and
			// the same object is written with updateLInputForm instead; other exceptions
			// propagate.
			daoIf.insertLInputForm(insLInputForm);
			isInserted = true; // インサート完了
		} catch (ScmSystemException ex) {
			isInserted = false;
		}

		// インサートできなかった場合、アップデートします。
		if (isInserted == false) {
			daoIf.updateLInputForm(insLInputForm);
		}
	}


	/**
	 *
	 * 登録ロケール以外の使用ロケールについて、登録ロケールの多言語情報を元に帳票多言語マスタにinsertします。
	 *
	 * @param strLAST_UPDATE_USER_CD 登録ユーザ
	 * @param strLAST_UPDATE_YMDHMS 登録日時
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void entryLInputFormOtherInsert(String strLAST_UPDATE_USER_CD, String strLAST_UPDATE_YMDHMS)
		throws SystemException, ApplicationException {

		// 帳票多言語DAOオブジェクト
		SepLInputFormDAOObject insLInputFormOther = null;

		// ロケールID
		String strLOCALE_ID = "";

		// One object is reused for every target locale; only the key and audit fields are set, and
		// the DAO receives the entry locale as source and each other use-locale as target.
		insLInputFormOther = new SepLInputFormDAOObject();

		// 帳票コード
		insLInputFormOther.strINPUT_FORM_CD = strInputFormCd;

		// 帳票バージョンコード
		insLInputFormOther.strINPUT_FORM_VERSION_CD = strInputFormVersionCd;

		// 登録ユーザ
		insLInputFormOther.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;

		// 登録日時
		insLInputFormOther.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

		for (int i = 0; i < basicObject.aryUSE_LOCALE.size(); i++) {
			strLOCALE_ID = (String) basicObject.aryUSE_LOCALE.get(i);

			// The entry locale is skipped, since its rows were written directly.
			if (!basicObject.strENTRY_LOCALE.equals(strLOCALE_ID)) {
				daoIf.insertLInputFormOther(insLInputFormOther, basicObject.strENTRY_LOCALE, strLOCALE_ID);
			}
		}
	}

	/**
	 *
	 * 指定バージョンの帳票多言語マスタ、帳票多言語メッセージマスタを登録中のバージョンにinsertします。
	 *
	 * @param strInputFormCd 帳票コード
	 * @param strInputFormVersion 元バージョンコード
	 * @param strLAST_UPDATE_USER_CD 登録ユーザ
	 * @param strLAST_UPDATE_YMDHMS 最終更新日時
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void entryLInputFormOtherInsert(String strInputFormCd, String strInputFormVersion,
		    String strLAST_UPDATE_USER_CD, String strLAST_UPDATE_YMDHMS)
			throws SystemException, ApplicationException {

		// 帳票多言語DAOオブジェクト
		SepLInputFormDAOObject insLInputFormOther = null;

		// 帳票多言語メッセージDAOオブジェクト
		SepLInputFormMessageDAOObject insLInputFormMessage = null;

		// The parameter strInputFormCd shadows the field, while the target version comes from the
		// field strInputFormVersionCd; strInputFormVersion names the source version.
		insLInputFormOther = new SepLInputFormDAOObject();
		insLInputFormMessage = new SepLInputFormMessageDAOObject();

		// 帳票コード
		insLInputFormOther.strINPUT_FORM_CD = strInputFormCd;

		// 帳票バージョンコード
		insLInputFormOther.strINPUT_FORM_VERSION_CD = strInputFormVersionCd;

		// 登録ユーザ
		insLInputFormOther.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;

		// 登録日時
		insLInputFormOther.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

		// 帳票コード
		insLInputFormMessage.strINPUT_FORM_CD = strInputFormCd;

		// 帳票バージョンコード
		insLInputFormMessage.strINPUT_FORM_VERSION_CD = strInputFormVersionCd;

		// 登録ユーザ
		insLInputFormMessage.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;

		// 登録日時
		insLInputFormMessage.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

		// Locale rows are copied with the entry locale passed to the DAO, and message rows are
		// copied without a locale argument.
		daoIf.insertLInputFormOther(strInputFormCd, strInputFormVersion, basicObject.strENTRY_LOCALE, insLInputFormOther);
		daoIf.insertLInputFormMessageOther(strInputFormCd, strInputFormVersion, insLInputFormMessage);
	}


	/**
	 *
	 * 帳票多言語選択マスタにinsertします。
	 *
	 * @param aryUseLocale 使用ロケールArrayList
	 * @param strLAST_UPDATE_USER_CD 登録ユーザ
	 * @param strLAST_UPDATE_YMDHMS 登録日時
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void entryLInputFormSelectInsert(ArrayList aryUseLocale, String strLAST_UPDATE_USER_CD,
		    String strLAST_UPDATE_YMDHMS)
			throws SystemException, ApplicationException {

		// 帳票多言語選択DAOオブジェクト
		SepLInputFormSelectDAOObject insLInputFormSelect = null;

		// Nothing is written without use-locales.
		if (aryUseLocale == null || aryUseLocale.isEmpty()) {
			return;
		}

		// One object is reused, and its locale and default flag are overwritten before each
		// insert.
		insLInputFormSelect = new SepLInputFormSelectDAOObject();

		// 帳票コード
		insLInputFormSelect.strINPUT_FORM_CD = strInputFormCd;

		// 帳票バージョンコード
		insLInputFormSelect.strINPUT_FORM_VERSION_CD = strInputFormVersionCd;

		// 登録ユーザ
		insLInputFormSelect.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;

		// 登録日時
		insLInputFormSelect.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

		// 使用ロケールごとに多言語選択マスタに登録する
		for (int i = 0; i < aryUseLocale.size(); i++) {

			// ロケールID
			insLInputFormSelect.strLOCALE_ID = aryUseLocale.get(i).toString();

			// デフォルトロケールフラグ
			insLInputFormSelect.strDEFAULT_LOCALE_FLG = "0";
			// The entry locale is marked as default with "1"; every other use-locale gets "0".
			if (basicObject.strENTRY_LOCALE.equals(aryUseLocale.get(i).toString())) {
				insLInputFormSelect.strDEFAULT_LOCALE_FLG = "1";
			}

			daoIf.insertLInputFormSelect(insLInputFormSelect);
		}

	}
}
