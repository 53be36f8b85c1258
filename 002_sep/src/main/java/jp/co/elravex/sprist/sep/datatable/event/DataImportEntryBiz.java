/*
 * Saves one data import setting: its header row, its ordered detail rows, and its per-locale name,
 * selection and copied-locale rows, all in one service call. service builds the header from the
 * controller object and drops CSV column items with no column number. It renumbers the remaining
 * items and lays out an array of three fixed rows, the items, then three trailing rows. A new
 * setting is inserted under a freshly numbered code; an existing one is updated after existence
 * and timestamp checks, with its old rows deleted before the rows are reinserted. The private
 * helpers read the daoIf and getCom fields that service assigns at its start, so they must run
 * after that assignment.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepDataImportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLDataImportDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLDataImportSelectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataImportSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.datatable.dao.DataImportEntryDAOIF;
import jp.co.elravex.sprist.sep.datatable.service.DataImportEntryControllerObject;
import jp.co.elravex.sprist.sep.datatable.service.DataImportEntryItemControllerObject;

/**
 * データ取込設定登録Biz
 */
public class DataImportEntryBiz extends SepBiz {

	/**
	 * DAO used by service and every private helper; it is null until service assigns it.
	 */
	DataImportEntryDAOIF daoIf;

	/**
	 * Supplies generated identify IDs to setIdentiyId; it is created on each service call before
	 * the header name is resolved.
	 */
	DataGetCom getCom;

	/**
	 * コンストラクタ
	 *
	 * @param event イベント
	 */
	public DataImportEntryBiz(SepEvent event) {
		super(event);
	}

	/**
	 * サービス
	 *
	 * @param daoIf
	 *            DAOインタフェース
	 * @param event
	 *            イベント
	 * @return イベントリザルト
	 * @throws SystemException
	 *             システム例外
	 * @throws ApplicationException
	 *             アプリ例外
	 */
	protected DataImportEntryEventResult service(DataImportEntryDAOIF daoIf, DataImportEntryEvent event)
	        throws SystemException, ApplicationException {

		DataImportEntryEventResult result = null;

	    String strENTRY_LOCALE = null;
	    SepMDataImportSetupDAOObject oMDataImportSetupData = null;
	    SepDataImportSetupDAOObject[] aryDataImportSetupData = null;
	    // 更新者
	    String strLAST_UPDATE_USER_CD = null;
	    // システム日付をyyyy/mm/dd|hh:mm:ss形式で取得
	    String strSysDate = null;
	    // 明細行の次の位置（明細が無い場合は固定行の直後）
	    long lCount = 3;
	    DataImportEntryControllerObject daoObject = null;
	    // 内部で使用する変数
	    String strDATA_IMPORT_SETUP_CD = null;
		// startBiz opens the biz work; endBiz in the finally block runs on every exit path,
		// including thrown exceptions.
		try {
			startBiz();

			this.daoIf = daoIf;

			this.getCom = new DataGetCom();

			result = new DataImportEntryEventResult();
			// 削除フラグ（0:有効）
			String strDELETE_DATA_FLG = "0";

			daoObject = event.controllerObject;

			// 引数のデータ明細をコレクションに移す
			ArrayList<DataImportEntryItemControllerObject> aryItemObjectList = new ArrayList<DataImportEntryItemControllerObject>();
			// The list is copied so that removing blank items and sorting below change only this
			// local list; the item objects themselves are shared, so the rewritten
			// strDETAIL_SORT_NO is visible through the controller too.
			aryItemObjectList.addAll(event.controllerObject.itemObjectList);

			// One timestamp string is taken here and written to every row saved in this call, so
			// the header, detail and locale rows all carry the same last-update value.
			strSysDate = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss");

			// ログインユーザ
			strLAST_UPDATE_USER_CD = event.getUserInfo().getUserID();

			// When the screen sent no entry locale, the session locale becomes the entry locale
			// and the only element of a new use-locale list, replacing any list already set; later
			// steps then write selection and name rows for that one locale.
			if (!DataUtil.isNull(daoObject.strENTRY_LOCALE)) {
				strENTRY_LOCALE = daoObject.strENTRY_LOCALE;
			} else {
				// ーセッション情報のロケールＩＤを設定する

				// 1件目は入力ロケールIDになるようにする
				strENTRY_LOCALE = DataGetCom.getLocale();
				daoObject.strENTRY_LOCALE = strENTRY_LOCALE;

				daoObject.aryUSE_LOCALE = new ArrayList<String>();
				daoObject.aryUSE_LOCALE.add(strENTRY_LOCALE);
			}

			// **************************************
			// M_DATA_IMPORT_SETUP更新／追加
			// **************************************
			// 更新の場合
			if (!DataUtil.isNull(daoObject.strDATA_IMPORT_SETUP_CD)) {
				// DBデータ取得
				oMDataImportSetupData = this.daoIf.selectMDataImportSetup(daoObject.strDATA_IMPORT_SETUP_CD);

				// データ取込設定が無い場合
				if (oMDataImportSetupData == null) {
					// An update whose code is not found in M_DATA_IMPORT_SETUP stops here with
					// warning W-00-028 and goes back to the screen id given; nothing has been
					// written yet.
					ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-028", "", ""),
					        "sep_datatable", "init_disposal_data_import_sid");
				}

			} else {

				// 新規の場合
				oMDataImportSetupData = new SepMDataImportSetupDAOObject();

			}

			oMDataImportSetupData.strDATA_IMPORT_SETUP_ENTRY_DIV = daoObject.strENTRY_DIV;

			oMDataImportSetupData.bdecDATA_IMPORT_SETUP_SORT_NO = NumberUtil.toNumberTypeNull(daoObject.strSORT_NO);

			oMDataImportSetupData.strHEAD_EXIST_DIV = daoObject.strHEAD_EXIST_DIV;

			oMDataImportSetupData.strSEPARATE_CHAR_DIV = daoObject.strSEPARATE_CHAR_DIV;

			// The separator character is copied only for division "03" and the enclosing character
			// only for "02"; for other divisions the header keeps the value it already had, which
			// on an update is the stored one.
			if (daoObject.strSEPARATE_CHAR_DIV.equals("03")) {
				oMDataImportSetupData.strSEPARATE_CHAR = daoObject.strSEPARATE_CHAR;
			}

			oMDataImportSetupData.strENCLOSED_CHAR_DIV = daoObject.strENCLOSED_CHAR_DIV;

			if (daoObject.strENCLOSED_CHAR_DIV.equals("02")) {
				oMDataImportSetupData.strENCLOSED_CHAR = daoObject.strENCLOSED_CHAR;
			}

			oMDataImportSetupData.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;
			oMDataImportSetupData.strLAST_UPDATE_YMDHMS = strSysDate;
			oMDataImportSetupData.strDELETE_FLG = strDELETE_DATA_FLG;
			// A non-blank header name is kept; a blank one is replaced by a generated identify ID.
			// This value is later passed as the article code of the L_DATA_IMPORT name row, so it
			// must be set before that insert.
			oMDataImportSetupData.strDATA_IMPORT_SETUP_NAME = this.setIdentiyId(oMDataImportSetupData.strDATA_IMPORT_SETUP_NAME);

			// **************************************
			// データ取込設定明細作成
			// **************************************

			for (int i = aryItemObjectList.size(); i > 0; i--) {

				// The loop runs from the end so that removing item i-1 never shifts an item not
				// yet checked; items with a blank CSV column number get no detail row.
				if (DataUtil.isNull((aryItemObjectList.get(i - 1)).strCSV_COLUMN_NO)) {
					// CSV列番号が未入力の場合
					aryItemObjectList.remove(i - 1); // i-1番目のデータを削除する
				}

			}

			// After sorting, item sort numbers become 1 to n, and these numbers fix each item's
			// detail number below.
			aryItemObjectList = counterChangeRow(aryItemObjectList);

			// The six extra slots hold the three fixed leading rows and the three trailing rows;
			// for example, two remaining items give an array length of 8.
			aryDataImportSetupData = new SepDataImportSetupDAOObject[aryItemObjectList.size() + 6];

			// Rows 0 to 2 get detail numbers 1 to 3 and take their CSV columns from the pattern,
			// history and detail position inputs, with article divisions "01" to "03"; their table
			// and column names are empty strings, not null.
			for (int index = 0; index < 3; index++) {

				aryDataImportSetupData[index] = new SepDataImportSetupDAOObject();

				aryDataImportSetupData[index].bdecDATA_IMPORT_SETUP_DETAIL_NO = new BigDecimal(index + 1);

				if (index == 0) {
					// パターンNo
					aryDataImportSetupData[index].bdecDATA_IMPORT_CSV_CLM_NO = NumberUtil.toNumberTypeNull(daoObject.strPTTN_NO_POS);

					aryDataImportSetupData[index].strDATA_IMPORT_SETUP_ARTICLE_DIV = "01";
					aryDataImportSetupData[index].strDATA_IMPORT_DATA_TYPE_DIV = "01";
				} else if (index == 1) {
					// 履歴No
					aryDataImportSetupData[index].bdecDATA_IMPORT_CSV_CLM_NO = NumberUtil.toNumberTypeNull(daoObject.strHISTORY_NO_POS);
					aryDataImportSetupData[index].strDATA_IMPORT_SETUP_ARTICLE_DIV = "02";
					aryDataImportSetupData[index].strDATA_IMPORT_DATA_TYPE_DIV = "02";
				} else if (index == 2) {
					// 明細No
					aryDataImportSetupData[index].bdecDATA_IMPORT_CSV_CLM_NO = NumberUtil.toNumberTypeNull(daoObject.strDETAIL_NO_POS);
					aryDataImportSetupData[index].strDATA_IMPORT_SETUP_ARTICLE_DIV = "03";
					aryDataImportSetupData[index].strDATA_IMPORT_DATA_TYPE_DIV = "02";
				}

				aryDataImportSetupData[index].strDATA_IMPORT_TBL_NAME = "";
				aryDataImportSetupData[index].strDATA_IMPORT_CLM_NAME = "";

				aryDataImportSetupData[index].strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;
				aryDataImportSetupData[index].strLAST_UPDATE_YMDHMS = strSysDate;
			}

			for (int index = 3; index < aryItemObjectList.size() + 3; index++) {
				DataImportEntryItemControllerObject dataItem = aryItemObjectList.get(index - 3);

				// 明細
				aryDataImportSetupData[index] = new SepDataImportSetupDAOObject();
				// 詳細No(明細No+3)
				aryDataImportSetupData[index].bdecDATA_IMPORT_SETUP_DETAIL_NO = NumberUtil.toNumberType(dataItem.strDETAIL_SORT_NO).add(new BigDecimal("3"));
				// Each item's detail number is its new sort number plus 3. For example, two items
				// sorted 1 and 2 sit at indexes 3 and 4 with detail numbers 4 and 5, which equals
				// index + 1.
				aryDataImportSetupData[index].bdecDATA_IMPORT_CSV_CLM_NO = NumberUtil.toNumberTypeNull(dataItem.strCSV_COLUMN_NO);
				aryDataImportSetupData[index].strDATA_IMPORT_TBL_NAME = dataItem.strTABLE_NAME;
				aryDataImportSetupData[index].strDATA_IMPORT_CLM_NAME = dataItem.strCOLUMN_NAME;
				aryDataImportSetupData[index].strDATA_IMPORT_SETUP_ARTICLE_DIV = "00";
				aryDataImportSetupData[index].strDATA_IMPORT_DATA_TYPE_DIV = dataItem.strDATA_TYPE_DIV;
				aryDataImportSetupData[index].strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;
				aryDataImportSetupData[index].strLAST_UPDATE_YMDHMS = strSysDate;
				// lCount ends as the index after the last item, for example 5 for two items; with
				// no items this loop never runs and lCount stays 3.
				lCount = index + 1;
			}

			// 汎用フィールドNo(明細Noの次+1から)
			for (int index = (int) lCount; index < lCount + 3; index++) {

				// The trailing rows fill indexes lCount to lCount+2 with detail numbers index+1
				// (6, 7 and 8 for two items) and article divisions "04" to "06". With the earlier
				// loops, every array slot is filled exactly once.
				aryDataImportSetupData[index] = new SepDataImportSetupDAOObject();

				aryDataImportSetupData[index].bdecDATA_IMPORT_SETUP_DETAIL_NO = new BigDecimal(index + 1);

				if (index - lCount == 0) {
					// ユーザ
					if (daoObject.strENTRY_DIV.equals("01")) {
						// These three rows take their CSV column positions only when the entry
						// division is "01"; otherwise the rows are still saved, but their column
						// number is left unset.
						aryDataImportSetupData[index].bdecDATA_IMPORT_CSV_CLM_NO = NumberUtil.toNumberTypeNull(daoObject.strENTRY_USER_CD_POS);
					}
					aryDataImportSetupData[index].strDATA_IMPORT_SETUP_ARTICLE_DIV = "04";
				} else if (index - lCount == 1) {
					// 会社
					if (daoObject.strENTRY_DIV.equals("01")) {
						aryDataImportSetupData[index].bdecDATA_IMPORT_CSV_CLM_NO = NumberUtil.toNumberTypeNull(daoObject.strCOMPANY_CD_POS);
					}
					aryDataImportSetupData[index].strDATA_IMPORT_SETUP_ARTICLE_DIV = "05";
				} else if (index - lCount == 2) {
					// 組織
					if (daoObject.strENTRY_DIV.equals("01")) {
						aryDataImportSetupData[index].bdecDATA_IMPORT_CSV_CLM_NO = NumberUtil.toNumberTypeNull(daoObject.strORGN_CD_POS);
					}
					aryDataImportSetupData[index].strDATA_IMPORT_SETUP_ARTICLE_DIV = "06";
				}

				aryDataImportSetupData[index].strDATA_IMPORT_TBL_NAME = "";
				aryDataImportSetupData[index].strDATA_IMPORT_CLM_NAME = "";
				aryDataImportSetupData[index].strDATA_IMPORT_DATA_TYPE_DIV = "01";
				aryDataImportSetupData[index].strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;
				aryDataImportSetupData[index].strLAST_UPDATE_YMDHMS = strSysDate;
			}

			// **************************************
			// M_DATA_IMPORT_SETUP更新／追加
			// **************************************
			// 新規の場合
			if (DataUtil.isNull(daoObject.strDATA_IMPORT_SETUP_CD)) {
				// M_DATA_IMPORT_SETUPをロックする。
				this.daoIf.lockMDataImportSetup();

				// M_DATA_IMPORT_SETUPからMAX(データ取込設定コード)の取得
				strDATA_IMPORT_SETUP_CD = DataUtil.toString(this.daoIf.selectMDataImportSetupMaxNo());
				// For a new setting, M_DATA_IMPORT_SETUP is locked before the number is read, so
				// the read and the header insert both happen under the lock. The number is turned
				// into a string and zero-filled to 20 positions to form the code.
				strDATA_IMPORT_SETUP_CD = NumberUtil.toFillNumberZero(strDATA_IMPORT_SETUP_CD, 20L);

				oMDataImportSetupData.strDATA_IMPORT_SETUP_CD = strDATA_IMPORT_SETUP_CD;

				// データ取込設定登録（M_DATA_IMPORT_SETUP）
				this.daoIf.insertMDataImportSetup(oMDataImportSetupData);

			} else {

				strDATA_IMPORT_SETUP_CD = daoObject.strDATA_IMPORT_SETUP_CD;
				// The stored last-update timestamp is read again; a blank result is treated as a
				// logically deleted setting and rejected with the same W-00-028 warning.
				String strTIME_STAMP = this.daoIf.selectMDataImportSetupLastRecordDate(strDATA_IMPORT_SETUP_CD);

				// 削除（論理）されている場合
				if (DataUtil.isNull(strTIME_STAMP)) {
					ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-028", "", ""),
					        "sep_datatable", "init_disposal_data_import_sid");
				}

				// When strImportFlg is "1" the timestamp check is skipped. Otherwise, a stored
				// timestamp that differs from the one the screen loaded means another user changed
				// the setting, and the save is refused with W-00-030.
				if (!daoObject.strImportFlg.equals("1")) {

					if (!daoObject.strLAST_UPDATE_YMDHMS.equals(strTIME_STAMP)) {
						// 他のユーザに更新された場合
						ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-030", "", ""),
						        "sep_datatable", "error_after_entry_data_import_setting_input_sid");
					}

				}

				oMDataImportSetupData.strDATA_IMPORT_SETUP_CD = strDATA_IMPORT_SETUP_CD;

				// データ取込設定更新（M_DATA_IMPORT_SETUP）
				this.daoIf.updateMDataImportSetup(oMDataImportSetupData);

				// データ取込設定明細の削除

				this.daoIf.deleteDataImportSetup(strDATA_IMPORT_SETUP_CD);

				// L_DATA_IMPORTの削除

				this.daoIf.deleteLDataImport(strDATA_IMPORT_SETUP_CD, strENTRY_LOCALE);

				// Before reinserting, the update path deletes the old detail rows, the entry
				// locale's L_DATA_IMPORT rows and the L_DATA_IMPORT_SELECT rows for this code, so
				// the inserts that follow meet no leftovers from the previous save.
				this.daoIf.deleteLDataImportSelect(strDATA_IMPORT_SETUP_CD);

			}

			// Every array slot is inserted under the same code, both for new and for updated
			// settings.
			for (int index = 0; index < aryDataImportSetupData.length; index++) {

				this.daoIf.insertDataImportSetup(strDATA_IMPORT_SETUP_CD, aryDataImportSetupData[index]);

			}

			// ********************************
			// L_DATA_IMPORT_SELECT更新／追加
			// ********************************
			try {
				// One selection row is written per use locale, flagged "1" only for the entry
				// locale.
				entryLDataImportSelectInsert(strDATA_IMPORT_SETUP_CD, daoObject.aryUSE_LOCALE, daoObject.strENTRY_LOCALE, strLAST_UPDATE_USER_CD, strSysDate);
			} catch (ScmSystemException e) {
				throw e;
			}

			// **************************************
			// L_DATA_IMPORT更新／追加
			// **************************************
			try {
				// The entry locale's name row uses the header's setup name as article code, the
				// screen's name as indicated name, locale article division "17" and a null sort
				// number; the helper falls back to an update when the insert throws.
				entryLDataImportInsert(strDATA_IMPORT_SETUP_CD, oMDataImportSetupData.strDATA_IMPORT_SETUP_NAME,
				        daoObject.strENTRY_LOCALE, daoObject.strDATA_IMPORT_SETUP_NAME, "17", null, strLAST_UPDATE_USER_CD, strSysDate);
			} catch (ScmSystemException e) {
				throw e;
			}

			// After the entry locale's row is written, L_DATA_IMPORT rows for any locale no longer
			// in the use list are removed.
			try {
				// **************************************
				// L_DATA_IMPORT削除
				// **************************************
				// 使用しないロケールのL_DATA_IMPORTデータを削除する
				deleteLDataImportNotUse(strDATA_IMPORT_SETUP_CD, daoObject.aryUSE_LOCALE);
			} catch (ScmSystemException e) {
				throw e;
			}

			// The entry locale's L_DATA_IMPORT_OTHER rows are deleted, then rows for each other
			// use locale are created from the entry locale; resetting the L_DATA_IMPORT sort
			// numbers is the last database step.
			try {
				// **************************************
				// L_DATA_IMPORT_OTHER
				// **************************************

				// L_DATA_IMPORT_OTHERを削除する。
				this.daoIf.deleteLDataImportOther(strDATA_IMPORT_SETUP_CD, strENTRY_LOCALE);

				// L_DATA_IMPORT_OTHER取り込み
				entryLDataImportOtherInsert(strDATA_IMPORT_SETUP_CD, daoObject.aryUSE_LOCALE, strENTRY_LOCALE, strLAST_UPDATE_USER_CD, strSysDate);
			} catch (ScmSystemException e) {
				throw e;
			}

			// ソート順を再設定する。
			this.daoIf.updateLDataImportSortNo(strDATA_IMPORT_SETUP_CD, strENTRY_LOCALE);
		} catch (ApplicationException e) {
			throw e;
		} catch (ScmSystemException e) {
			throw e;
		} catch (Exception e) {
			// ApplicationException and ScmSystemException pass through unchanged; any other
			// exception is passed to throwScmSystemException.
			throwScmSystemException(e);
		} finally {
			endBiz();
		}
		// No field of the result is set in this method; a successful save returns the empty result
		// object.
		return result;

	}

	/**
	 * 明細を並び替え、明細ソート順を1から振り直す
	 * @param itemObjectList 変更前データ
	 * @return ArrayList 変更後データ
	 * @throws SystemException
	 *             システム例外
	 * @throws ApplicationException
	 *             アプリ例外
	 */
	private static ArrayList counterChangeRow(List itemObjectList)
	        throws SystemException, ApplicationException {

		DataImportEntryItemControllerObject daoObject = null;

		// The order comes from the items' own compareTo, and the list is sorted in place.
		Collections.sort(itemObjectList);

		for (int i = 0; i < itemObjectList.size(); i++) {
			daoObject = (DataImportEntryItemControllerObject) itemObjectList.get(i);
			// Sort numbers are rewritten as 1-based strings in sorted order, so three items become
			// "1", "2" and "3" whatever values or gaps they had before.
			daoObject.strDETAIL_SORT_NO = String.valueOf(i + 1);
			itemObjectList.set(i, daoObject);
		}

		// The cast holds because the only caller passes an ArrayList; the same list object is
		// returned, not a copy.
		return (ArrayList) itemObjectList;
	}

	/**
	 *
	 *
	 * データ取込設定名が未設定の場合、識別IDを採番する
	 *
	 * @param strIDENTIFY_ID 現在の設定名
	 * @return String
	 */
	private String setIdentiyId(String strIDENTIFY_ID) {

		// A name that DataUtil.isNull treats as blank is replaced by a new identify ID from
		// getCom, which must already be set; any other name is returned unchanged.
		if (DataUtil.isNull(strIDENTIFY_ID)) {
			// 未入力の場合
			return this.getCom.getIdentifyId();
		}

		return strIDENTIFY_ID;

	}

	/**
	 *
	 * L_DATA_IMPORTテーブルのINSERT処理（登録できない場合はUPDATE）
	 *
	 * @param strDATA_IMPORT_SETUP_CD
	 * @param strARTICLE_CD
	 * @param strLOCALE_ID
	 * @param strINDICATE_NAME
	 * @param strLOCALE_ARTICLE_DIV
	 * @param bdecSORT_NO
	 * @param strLAST_UPDATE_USER_CD
	 * @param strLAST_UPDATE_YMDHMS
	 * @throws SystemException
	 *             システム例外
	 * @throws ApplicationException
	 *             アプリ例外
	 */
	private void entryLDataImportInsert(String strDATA_IMPORT_SETUP_CD,
	        String strARTICLE_CD, String strLOCALE_ID,
	        String strINDICATE_NAME, String strLOCALE_ARTICLE_DIV,
	        BigDecimal bdecSORT_NO, String strLAST_UPDATE_USER_CD,
	        String strLAST_UPDATE_YMDHMS)
	        throws SystemException, ApplicationException {

		SepLDataImportDAOObject oLDataImportData = null;
		oLDataImportData = new SepLDataImportDAOObject();

		oLDataImportData.strDATA_IMPORT_SETUP_CD = strDATA_IMPORT_SETUP_CD;
		oLDataImportData.strARTICLE_CD = strARTICLE_CD;
		oLDataImportData.strLOCALE_ID = strLOCALE_ID;
		oLDataImportData.strINDICATE_NAME = strINDICATE_NAME;
		oLDataImportData.strLOCALE_ARTICLE_DIV = strLOCALE_ARTICLE_DIV;
		oLDataImportData.bdecSORT_NO = bdecSORT_NO;
		oLDataImportData.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;
		oLDataImportData.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

		boolean result;
		// An ScmSystemException from the insert, whatever its cause, switches to an update of the
		// same object; a failure of that update is not caught here.
		try {
			// L_DATA_IMPORT初期登録
			this.daoIf.insertLDataImport(oLDataImportData);
			result = true;
		} catch (ScmSystemException e) {
			result = false;
		}

		if (!result) {
			this.daoIf.updateLDataImport(oLDataImportData);
		}
	}

	/**
	 *
	 * L_DATA_IMPORT_SELECTテーブルのINSERT処理
	 *
	 * @param strDATA_IMPORT_SETUP_CD
	 * @param oSelectedLocale
	 * @param strDEFAULT_LOCALE_ID
	 * @param strLAST_UPDATE_USER_CD
	 * @param strLAST_UPDATE_YMDHMS
	 * @throws SystemException
	 *             システム例外
	 * @throws ApplicationException
	 *             アプリ例外
	 */
	private void entryLDataImportSelectInsert(String strDATA_IMPORT_SETUP_CD,
	        ArrayList oSelectedLocale, String strDEFAULT_LOCALE_ID,
	        String strLAST_UPDATE_USER_CD, String strLAST_UPDATE_YMDHMS)
	        throws SystemException, ApplicationException {

		// Returns without writing anything when the locale list is null or empty.
		SepLDataImportSelectDAOObject oLDataImportSelectData = null;

		// INSERTを行うロケールIDデータが無い場合、未処理
		if (oSelectedLocale == null || oSelectedLocale.isEmpty()) {
			return;
		}

		// One object is reused for every locale; its locale ID and default flag are overwritten
		// before each insert.
		oLDataImportSelectData = new SepLDataImportSelectDAOObject();

		oLDataImportSelectData.strDATA_IMPORT_SETUP_CD = strDATA_IMPORT_SETUP_CD;
		oLDataImportSelectData.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;
		oLDataImportSelectData.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

		// L_DATA_IMPORT_SELECT取り込み
		for (int i = 0; i < oSelectedLocale.size(); i++) {

			oLDataImportSelectData.strLOCALE_ID = oSelectedLocale.get(i).toString();
			oLDataImportSelectData.strDEFAULT_LOCALE_FLG = "0";
			// 初期入力ロケールIDの場合
			if (strDEFAULT_LOCALE_ID.equals(oSelectedLocale.get(i).toString())) {
				// Locales are compared by their toString value; a list holding the entry locale
				// twice produces two inserts, both flagged "1".
				oLDataImportSelectData.strDEFAULT_LOCALE_FLG = "1";
			}
			this.daoIf.insertLDataImportSelect(oLDataImportSelectData);

		}

	}

	/**
	 *
	 * 使用しないロケールのL_DATA_IMPORTデータを削除する
	 *
	 * @param strDATA_IMPORT_SETUP_CD
	 * @param oSelectedLocale
	 * @throws SystemException
	 *             システム例外
	 * @throws ApplicationException
	 *             アプリ例外
	 */
	private void deleteLDataImportNotUse(String strDATA_IMPORT_SETUP_CD, ArrayList oSelectedLocale)
	        throws SystemException, ApplicationException {

		String strLOCALE = "";
		boolean flg = false;

		ArrayList oSelectedLang = null;

		// The locales that have L_DATA_IMPORT rows for this code are read, and each one is checked
		// against the use list.
		oSelectedLang = this.daoIf.selectLDataImportLocaleId(strDATA_IMPORT_SETUP_CD);

		for (int i = 0; i < oSelectedLang.size(); i++) {

			strLOCALE = (String) oSelectedLang.get(i);

			flg = false;
			for (int index = 0; index < oSelectedLocale.size(); index++) {

				if (strLOCALE.equals((String) oSelectedLocale.get(index))) {
					flg = true;
					break;
				}
			}
			// A stored locale with no exact match in the use list has its rows deleted; an empty
			// use list therefore deletes the rows of every stored locale.
			if (!flg) {
				this.daoIf.deleteLDataImport(strDATA_IMPORT_SETUP_CD, strLOCALE);
			}

		}

	}

	/**
	 *
	 * L_DATA_IMPORT_OTHERのINSERT処理
	 *
	 * @param strDATA_IMPORT_SETUP_CD
	 * @param oSelectedLocale
	 * @param strDEFAULT_LOCALE_ID
	 * @param strLAST_UPDATE_USER_CD
	 * @param strLAST_UPDATE_YMDHMS
	 * @throws SystemException
	 *             システム例外
	 * @throws ApplicationException
	 *             アプリ例外
	 */
	private void entryLDataImportOtherInsert(String strDATA_IMPORT_SETUP_CD,
	        ArrayList oSelectedLocale, String strDEFAULT_LOCALE_ID,
	        String strLAST_UPDATE_USER_CD, String strLAST_UPDATE_YMDHMS)
	        throws SystemException, ApplicationException {

		SepLDataImportDAOObject oLDataImportData = null;
		String strLOCALE = "";
		// One object carrying the code, user and timestamp is shared by every insert; only the
		// target locale varies per call.
		oLDataImportData = new SepLDataImportDAOObject();

		oLDataImportData.strDATA_IMPORT_SETUP_CD = strDATA_IMPORT_SETUP_CD;
		oLDataImportData.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;

		oLDataImportData.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

		// L_DATA_IMPORT取り込み
		for (int i = 0; i < oSelectedLocale.size(); i++) {
			strLOCALE = (String) oSelectedLocale.get(i);

			// デフォルトロケール以外の場合、デフォルトロケールのデータをコピー
			if (!strDEFAULT_LOCALE_ID.equals(strLOCALE)) {

				// The entry locale itself is skipped, so with use locales A and B and entry locale
				// A, only one insert runs, for B.
				this.daoIf.insertLDataImportOther(oLDataImportData, strDEFAULT_LOCALE_ID, strLOCALE);
			}

		}

	}

}
