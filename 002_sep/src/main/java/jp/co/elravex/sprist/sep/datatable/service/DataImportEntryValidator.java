/*
 * Checks the data-import setting form in five passes, in a fixed order: required fields, integer
 * format, maximum length, positive range, and repeated table/column pairs among the item rows.
 * validate turns the item list into an array once and hands that array, with the header object, to
 * each pass, so an item's array index fixes the row number reported for it. Every pass reports
 * through the inherited createValidate, createValidateTab and createValidateTabRow calls, giving
 * an error ID, an item label key and a tab label key. Each pass wraps its work in startValidate
 * and endValidate under its own name and hands unexpected exceptions to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import java.math.BigDecimal;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;

/**
 * Sprist PLM 汎用データテーブル データインポート設定入力 Validator
 */
public class DataImportEntryValidator extends SepValidator
{
	/**
	 * Positions 1 to 6 are the fixed header rows; item rows start at POSITION_INPUT_START, so item
	 * index 0 is reported as row 7 and index 2 as row 9. Rows 1 and 2 (provisional petition number
	 * and history number positions) have no constant and are passed as literals.
	 */
	private final int POSITION_DETAIL_NO  = 3;
	private final int POSITION_ENTRY_USER_CD  = 4;
	private final int POSITION_COMPANY_CD  = 5;
	private final int POSITION_ORGN_CD  = 6;
	private final int POSITION_INPUT_START  = 7;

	/**
	 * コンストラクタ
	 * @param controller SepServiceController
	 */
	public DataImportEntryValidator(
	    SepServiceController controller) {
		// Passes two fixed key strings and the controller to SepValidator; the class itself keeps
		// no state beyond the position constants.
		super("sep_datatable"
		    ,"error_after_entry_data_import_setting_input_sid"
			,controller);
	}

	/**
	 * データインポート設定の入力チェックを行います。
	 * @param dataimportentryControllerObject - 入力データＣＯ
	 * @throws SystemException
	 * @throws RequestException
	 */
	public void validate(DataImportEntryControllerObject dataimportentryControllerObject) throws SystemException,RequestException
	{
		// Stays null if startValidate throws; the array is built inside the try, so a failure
		// while building it still reaches endValidate in the finally block.
		DataImportEntryItemControllerObject[] arryDataImportEntryItemControllerObject = null;

		try {
			// Opened here and closed in the finally block, so the pair stays balanced even when a
			// pass throws.
			this.startValidate();

			// Copies the item list into a typed array in list order, so list position n becomes
			// array index n and every pass reports it as row n + POSITION_INPUT_START. A null
			// itemObjectList throws here and goes to the generic catch below.
			arryDataImportEntryItemControllerObject = (DataImportEntryItemControllerObject[])dataimportentryControllerObject.itemObjectList.toArray(
	    			new DataImportEntryItemControllerObject[dataimportentryControllerObject.itemObjectList.size()]);

			// 必須チェック
			checkIndispensable(dataimportentryControllerObject, arryDataImportEntryItemControllerObject);
			// データ型チェック
			checkDataType(dataimportentryControllerObject, arryDataImportEntryItemControllerObject);
			// データ長チェック
			checkDataLength(dataimportentryControllerObject, arryDataImportEntryItemControllerObject);
			// データ範囲チェック
			checkDataRange(dataimportentryControllerObject, arryDataImportEntryItemControllerObject);
			// 繰り返しチェック
			checkDataRepeated(arryDataImportEntryItemControllerObject);
		} catch (RequestException e) {
			// A RequestException from any pass propagates unchanged and skips the passes after it;
			// for example, one thrown in checkDataType means checkDataLength, checkDataRange and
			// checkDataRepeated never run.
			throw e;
		} catch (ScmSystemException e) {
			// An ScmSystemException is rethrown as is instead of going through
			// throwScmSystemException a second time.
			throw e;
		} catch (Exception e) {
			// Any other exception, such as a NullPointerException from a null item list, is handed
			// to throwScmSystemException.
			this.throwScmSystemException(e);
		} finally {
			this.endValidate();
		}
	}

	/**
	 * Required-field pass. Basic-setting fields are reported by tab, header positions and item
	 * fields by tab and row, and a form with no used item row is reported once with no tab or row.
	 * strSEPARATE_CHAR_DIV, strENCLOSED_CHAR_DIV and strENTRY_DIV are compared by calling equals
	 * on the field, so each must be non-null or the pass ends in the generic catch.
	 */
	private void checkIndispensable(
			 DataImportEntryControllerObject dataimportentryControllerObject
			,DataImportEntryItemControllerObject[] arryDataImportEntryItemControllerObject) throws RequestException, SystemException
	{
		String strTabName = "sprist.sep.label_datatable_import_basic_setting";
		String strItemName1 = "";
		String strErrorID = "sprist.scm.W-00-083";
		// Counts item rows that are in use; it is compared with zero at the end to require at
		// least one item.
		long lngDetailNo = 0;

		try {
			this.startValidate("checkIndispensable");

			// 必須チェック
			// データインポート設定名
			if(DataUtil.isNull(dataimportentryControllerObject.strDATA_IMPORT_SETUP_NAME)) {
				strItemName1 = "sprist.sep.label_datatable_import_data_import_setting_name";
				this.createValidateTab(strErrorID, strItemName1, strTabName, "");
			}
			// データインポート設定名順序
			if(DataUtil.isNull(dataimportentryControllerObject.strSORT_NO)) {
				strItemName1 = "sprist.sep.label_datatable_import_sort_no";
				this.createValidateTab(strErrorID, strItemName1, strTabName, "");
			}
			// セパレート文字
			if( (dataimportentryControllerObject.strSEPARATE_CHAR_DIV.equals("03"))
					&& (DataUtil.isNull(dataimportentryControllerObject.strSEPARATE_CHAR)) ) {
				// Reached only when the separator division is 03 and no separator is entered; with
				// any other division a blank separator is allowed.
				strItemName1 = "sprist.sep.label_datatable_import_separate_char";
				this.createValidateTab(strErrorID, strItemName1, strTabName, "");
			}
			// 囲い文字
			if( (dataimportentryControllerObject.strENCLOSED_CHAR_DIV.equals("02"))
					&& (DataUtil.isNull(dataimportentryControllerObject.strENCLOSED_CHAR)) ) {
				// Likewise, the enclosing character is required only when its division is 02.
				strItemName1 = "sprist.sep.label_datatable_import_enclosed_char";
				this.createValidateTab(strErrorID, strItemName1, strTabName, "");
			}

			// From here on, errors go to the header-setting tab with a row number and use a
			// different error ID from the basic-setting fields above.
			strTabName = "sprist.sep.label_datatable_import_header_setting";
			strErrorID = "sprist.scm.W-00-003";
			// 仮伝番位置
			if(DataUtil.isNull(dataimportentryControllerObject.strPTTN_NO_POS)) {
				strItemName1 = "sprist.sep.label_datatable_import_provisional_petition_no_pos";
				this.createValidateTabRow(strErrorID, strItemName1, 1, strTabName, "");
			}
			// 履歴番号位置
			if(DataUtil.isNull(dataimportentryControllerObject.strHISTORY_NO_POS)) {
				strItemName1 = "sprist.sep.label_datatable_import_history_no_pos";
				this.createValidateTabRow(strErrorID, strItemName1, 2, strTabName, "");
			}
			// 明細番号位置
			if(DataUtil.isNull(dataimportentryControllerObject.strDETAIL_NO_POS)) {
				strItemName1 = "sprist.sep.label_datatable_import_detail_no_pos";
				this.createValidateTabRow(strErrorID, strItemName1, POSITION_DETAIL_NO, strTabName, "");
			}

			// The user, company and organisation code positions are required only when the entry
			// division is 01. The later passes check these three fields whatever the entry
			// division is.
			if (dataimportentryControllerObject.strENTRY_DIV.equals("01")) {
				// 登録者コード位置
				if(DataUtil.isNull(dataimportentryControllerObject.strENTRY_USER_CD_POS)) {
					strItemName1 = "sprist.sep.label_datatable_import_entry_user_cd_pos";
					this.createValidateTabRow(strErrorID, strItemName1, POSITION_ENTRY_USER_CD, strTabName, "");
				}
				// 事業社コード位置
				if(DataUtil.isNull(dataimportentryControllerObject.strCOMPANY_CD_POS)) {
					strItemName1 = "sprist.sep.label_datatable_import_company_cd_pos";
					this.createValidateTabRow(strErrorID, strItemName1, POSITION_COMPANY_CD, strTabName, "");
				}
				// 事業所コード位置
				if(DataUtil.isNull(dataimportentryControllerObject.strORGN_CD_POS)) {
					strItemName1 = "sprist.sep.label_datatable_import_orgn_cd_pos";
					this.createValidateTabRow(strErrorID, strItemName1, POSITION_ORGN_CD, strTabName, "");
				}
			}

			// 項目情報
			for (int cntLoop = 0; arryDataImportEntryItemControllerObject.length > cntLoop; cntLoop++) {
				// A row counts as used when any of CSV column number, table name, column name or
				// data type is filled; the detail sort number alone does not. Example: a row with
				// only a sort number of 5 is neither checked nor counted, while a row with just a
				// table name must also supply the other four fields.
				if ( (!DataUtil.isNull(arryDataImportEntryItemControllerObject[cntLoop].strCSV_COLUMN_NO))
						|| (!DataUtil.isNull(arryDataImportEntryItemControllerObject[cntLoop].strTABLE_NAME))
						|| (!DataUtil.isNull(arryDataImportEntryItemControllerObject[cntLoop].strCOLUMN_NAME))
						|| (!DataUtil.isNull(arryDataImportEntryItemControllerObject[cntLoop].strDATA_TYPE_DIV)) ) {

					// 明細番号
					if(DataUtil.isNull(arryDataImportEntryItemControllerObject[cntLoop].strDETAIL_SORT_NO)) {
						strItemName1 = "sprist.sep.label_datatable_import_list_detail_no";
						// createValidateTabRow is called once for each missing field, all with
						// this same row number.
						this.createValidateTabRow(strErrorID, strItemName1, cntLoop + POSITION_INPUT_START, strTabName, null);
					}
					// ＣＳＶ列番号
					if(DataUtil.isNull(arryDataImportEntryItemControllerObject[cntLoop].strCSV_COLUMN_NO)) {
						strItemName1 = "sprist.sep.label_datatable_import_csv_column_no";
						this.createValidateTabRow(strErrorID, strItemName1, cntLoop + POSITION_INPUT_START, strTabName, null);
					}
					// テーブル名
					if(DataUtil.isNull(arryDataImportEntryItemControllerObject[cntLoop].strTABLE_NAME)) {
						strItemName1 = "sprist.sep.label_datatable_import_table_name";
						this.createValidateTabRow(strErrorID, strItemName1, cntLoop + POSITION_INPUT_START, strTabName, null);
					}
					// 項目名
					if(DataUtil.isNull(arryDataImportEntryItemControllerObject[cntLoop].strCOLUMN_NAME)) {
						strItemName1 = "sprist.sep.label_datatable_import_column_name";
						this.createValidateTabRow(strErrorID, strItemName1, cntLoop + POSITION_INPUT_START, strTabName, null);
					}
					// データタイプ
					if(DataUtil.isNull(arryDataImportEntryItemControllerObject[cntLoop].strDATA_TYPE_DIV)) {
						strItemName1 = "sprist.sep.label_datatable_import_data_type_div";
						this.createValidateTabRow(strErrorID, strItemName1, cntLoop + POSITION_INPUT_START, strTabName, null);
					}
					// Incremented once per used row, whether or not that row's fields passed.
					lngDetailNo = lngDetailNo + 1;
				}
			}

			// When there is no used row at all, for example an empty item list or rows with only
			// sort numbers, this is reported once through createValidate with the header-setting
			// label and no tab or row.
			if(lngDetailNo == 0) {
				strItemName1 = "sprist.sep.label_datatable_import_header_setting";
				strErrorID = "sprist.scm.W-00-051";
				this.createValidate(strErrorID, strItemName1, null);
			}

		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			// Failures other than RequestException, including a null division field, are converted
			// under this pass's name.
			this.throwScmSystemException("checkIndispensable", e, "");
		} finally {
			this.endValidate("checkIndispensable");
		}
	}

	/**
	 * データ型チェック
 	 * データインポート設定の入力チェックを行います。
 	 * @param dataimportentryControllerObject - 入力データＣＯ
	 * @throws RequestException
	 * @throws SystemException
	  */
	public void checkDataType(DataImportEntryControllerObject dataimportentryControllerObject
			, DataImportEntryItemControllerObject[] arryDataImportEntryItemControllerObject) throws RequestException, SystemException
	{
		// Starts on the basic-setting tab, where only the sort number is format-checked.
		String strTabName = "sprist.sep.label_datatable_import_basic_setting";
		String strItemName1 = "";
		String strErrorID = "sprist.scm.W-00-015";

		try {
			this.startValidate("checkDataType");

			// Format is checked only on non-blank values and blank ones are left to the required
			// pass, so a blank field is not reported again here.
			if (!DataUtil.isNull(dataimportentryControllerObject.strSORT_NO) && !DataCheckCom.isIntegerType(dataimportentryControllerObject.strSORT_NO)) {
				strItemName1 = "sprist.sep.label_datatable_import_sort_no";
				this.createValidateTab(strErrorID, strItemName1, strTabName, "");
			}

			strTabName = "sprist.sep.label_datatable_import_header_setting";
			// In this pass the header tab reuses the same error ID as the basic tab.
			strErrorID = "sprist.scm.W-00-015";
			// 仮伝番位置
			if (!DataUtil.isNull(dataimportentryControllerObject.strPTTN_NO_POS) && !DataCheckCom.isIntegerType(dataimportentryControllerObject.strPTTN_NO_POS)) {
				strItemName1 = "sprist.sep.label_datatable_import_provisional_petition_no_pos";
				this.createValidateTabRow(strErrorID, strItemName1, 1, strTabName, "");
			}
			// 履歴番号位置
			if (!DataUtil.isNull(dataimportentryControllerObject.strHISTORY_NO_POS) && !DataCheckCom.isIntegerType(dataimportentryControllerObject.strHISTORY_NO_POS)) {
				strItemName1 = "sprist.sep.label_datatable_import_history_no_pos";
				this.createValidateTabRow(strErrorID, strItemName1, 2, strTabName, "");
			}
			// 明細番号位置
			if (!DataUtil.isNull(dataimportentryControllerObject.strDETAIL_NO_POS) && !DataCheckCom.isIntegerType(dataimportentryControllerObject.strDETAIL_NO_POS)) {
				strItemName1 = "sprist.sep.label_datatable_import_detail_no_pos";
				this.createValidateTabRow(strErrorID, strItemName1, POSITION_DETAIL_NO, strTabName, "");
			}
			// 登録者コード位置
			if (!DataUtil.isNull(dataimportentryControllerObject.strENTRY_USER_CD_POS) && !DataCheckCom.isIntegerType(dataimportentryControllerObject.strENTRY_USER_CD_POS)) {
				// Unlike the required pass, this pass checks these three positions whatever the
				// entry division is.
				strItemName1 = "sprist.sep.label_datatable_import_entry_user_cd_pos";
				this.createValidateTabRow(strErrorID, strItemName1, POSITION_ENTRY_USER_CD, strTabName, "");
			}
			// 事業社コード位置
			if (!DataUtil.isNull(dataimportentryControllerObject.strCOMPANY_CD_POS) && !DataCheckCom.isIntegerType(dataimportentryControllerObject.strCOMPANY_CD_POS)) {
				strItemName1 = "sprist.sep.label_datatable_import_company_cd_pos";
				this.createValidateTabRow(strErrorID, strItemName1, POSITION_COMPANY_CD, strTabName, "");
			}
			// 事業所コード位置
			if (!DataUtil.isNull(dataimportentryControllerObject.strORGN_CD_POS) && !DataCheckCom.isIntegerType(dataimportentryControllerObject.strORGN_CD_POS)) {
				strItemName1 = "sprist.sep.label_datatable_import_orgn_cd_pos";
				this.createValidateTabRow(strErrorID, strItemName1, POSITION_ORGN_CD, strTabName, "");
			}

			// Every item row is checked, used or not, but only the sort number and the CSV column
			// number have a format rule; isNull skips blank values.
			for (int cntLoop = 0; arryDataImportEntryItemControllerObject.length > cntLoop; cntLoop++) {
				// 明細順序
				if (!DataUtil.isNull(arryDataImportEntryItemControllerObject[cntLoop].strDETAIL_SORT_NO)
						&& !DataCheckCom.isIntegerType(arryDataImportEntryItemControllerObject[cntLoop].strDETAIL_SORT_NO)) {
					strItemName1 = "sprist.sep.label_datatable_import_list_detail_no";
					this.createValidateTabRow(strErrorID, strItemName1, cntLoop + POSITION_INPUT_START, strTabName, null);
				}
				// ＣＳＶ列番号
				if (!DataUtil.isNull(arryDataImportEntryItemControllerObject[cntLoop].strCSV_COLUMN_NO)
						&& !DataCheckCom.isIntegerType(arryDataImportEntryItemControllerObject[cntLoop].strCSV_COLUMN_NO)) {
					strItemName1 = "sprist.sep.label_datatable_import_csv_column_no";
					this.createValidateTabRow(strErrorID, strItemName1, cntLoop + POSITION_INPUT_START, strTabName, null);
				}
			}

		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			this.throwScmSystemException("checkDataType", e, "");
		} finally {
			this.endValidate("checkDataType");
		}
	}

	/**
	 * データ長チェック
	 * データインポート設定の入力チェックを行います。
	 * @param dataimportentryControllerObject - 入力データＣＯ
	 * @throws RequestException
	 * @throws SystemException
	 */
	public void checkDataLength(DataImportEntryControllerObject dataimportentryControllerObject
			, DataImportEntryItemControllerObject[] arryDataImportEntryItemControllerObject) throws RequestException,SystemException
	{
		// Maximum lengths handed to DataCheckCom.checkStringDigit: 255 for the setting name, 1 for
		// the separator and enclosing characters, and 6 for every numeric position and number
		// field.
		final long intDATA_IMPORT_SETUP_NAME_LEN = 255;		// 項目の最大桁数
		final long intSORT_NO_LEN = 6;						// 項目の最大桁数
		final long intSEPARATE_CHAR_LEN = 1;					// 項目の最大桁数
		final long intENCLOSED_CHAR_LEN = 1;					// 項目の最大桁数
		final long intPTTN_NO_POS_LEN = 6;					// 項目の最大桁数
		final long intHISTORY_NO_POS_LEN = 6;					// 項目の最大桁数
		final long intDETAIL_NO_POS_LEN = 6;					// 項目の最大桁数
		final long intENTRY_USER_CD_POS_LEN = 6;				// 項目の最大桁数
		final long intCOMPANY_CD_POS_LEN = 6;					// 項目の最大桁数
		final long intORGN_CD_POS_LEN = 6;					// 項目の最大桁数
		final long intDETAIL_SORT_NO_LEN = 6;					// 項目の最大桁数
		final long intCSV_COLUMN_NO_LEN = 6;					// 項目の最大桁数

		String strTabName = "sprist.sep.label_datatable_import_basic_setting";
		String strItemName1 = "";
		String strErrorID = "sprist.scm.W-00-084";

		try {
			this.startValidate("checkDataLength");

			// Unlike the other passes, no isNull guard comes before these calls, so
			// checkStringDigit decides what a blank or null value does.
			if (!DataCheckCom.checkStringDigit(dataimportentryControllerObject.strDATA_IMPORT_SETUP_NAME, intDATA_IMPORT_SETUP_NAME_LEN)) {
				strItemName1 = "sprist.sep.label_datatable_import_data_import_setting_name";
				this.createValidateTab(strErrorID, strItemName1, strTabName, null);
			}

			if (!DataCheckCom.checkStringDigit(dataimportentryControllerObject.strSORT_NO, intSORT_NO_LEN)) {
				strItemName1 = "sprist.sep.label_datatable_import_sort_no";
				this.createValidateTab(strErrorID, strItemName1, strTabName, null);
			}

			// The separator length is checked only for division 03, as in the required pass; with
			// another division any stored separator is ignored.
			if ( (dataimportentryControllerObject.strSEPARATE_CHAR_DIV.equals("03"))
					&& (!DataCheckCom.checkStringDigit(dataimportentryControllerObject.strSEPARATE_CHAR, intSEPARATE_CHAR_LEN)) ) {
				strItemName1 = "sprist.sep.label_datatable_import_separate_char";
				this.createValidateTab(strErrorID, strItemName1, strTabName, null);
			}

			if ( (dataimportentryControllerObject.strENCLOSED_CHAR_DIV.equals("02"))
					&& (!DataCheckCom.checkStringDigit(dataimportentryControllerObject.strENCLOSED_CHAR, intENCLOSED_CHAR_LEN)) ) {
				strItemName1 = "sprist.sep.label_datatable_import_enclosed_char";
				this.createValidateTab(strErrorID, strItemName1, strTabName, null);
			}

			strTabName = "sprist.sep.label_datatable_import_header_setting";
			// Header and item fields use their own error ID in this pass, and the limits above
			// apply whatever the entry division is.
			strErrorID = "sprist.scm.W-00-006";
			// 仮伝番位置
			if (!DataCheckCom.checkStringDigit(dataimportentryControllerObject.strPTTN_NO_POS, intPTTN_NO_POS_LEN)) {
				strItemName1 = "sprist.sep.label_datatable_import_provisional_petition_no_pos";
				this.createValidateTabRow(strErrorID, strItemName1, 1, strTabName, null);
			}
			// 履歴番号位置
			if (!DataCheckCom.checkStringDigit(dataimportentryControllerObject.strHISTORY_NO_POS, intHISTORY_NO_POS_LEN)) {
				strItemName1 = "sprist.sep.label_datatable_import_history_no_pos";
				this.createValidateTabRow(strErrorID, strItemName1, 2, strTabName, null);
			}
			// 明細番号位置
			if (!DataCheckCom.checkStringDigit(dataimportentryControllerObject.strDETAIL_NO_POS, intDETAIL_NO_POS_LEN)) {
				strItemName1 = "sprist.sep.label_datatable_import_detail_no_pos";
				this.createValidateTabRow(strErrorID, strItemName1, POSITION_DETAIL_NO, strTabName, null);
			}
			// 登録者コード位置
			if (!DataCheckCom.checkStringDigit(dataimportentryControllerObject.strENTRY_USER_CD_POS, intENTRY_USER_CD_POS_LEN)) {
				strItemName1 = "sprist.sep.label_datatable_import_entry_user_cd_pos";
				this.createValidateTabRow(strErrorID, strItemName1, POSITION_ENTRY_USER_CD, strTabName, null);
			}
			// 事業社コード位置
			if (!DataCheckCom.checkStringDigit(dataimportentryControllerObject.strCOMPANY_CD_POS, intCOMPANY_CD_POS_LEN)) {
				strItemName1 = "sprist.sep.label_datatable_import_company_cd_pos";
				this.createValidateTabRow(strErrorID, strItemName1, POSITION_COMPANY_CD, strTabName, null);
			}
			// 事業所コード位置
			if (!DataCheckCom.checkStringDigit(dataimportentryControllerObject.strORGN_CD_POS, intORGN_CD_POS_LEN)) {
				strItemName1 = "sprist.sep.label_datatable_import_orgn_cd_pos";
				this.createValidateTabRow(strErrorID, strItemName1, POSITION_ORGN_CD, strTabName, null);
			}

			// 項目情報
			for (int cntLoop = 0; arryDataImportEntryItemControllerObject.length > cntLoop; cntLoop++) {
				// 明細順序
				if (!DataCheckCom.checkStringDigit(arryDataImportEntryItemControllerObject[cntLoop].strDETAIL_SORT_NO, intDETAIL_SORT_NO_LEN)) {
					// Reported with the same index offset as the other passes; for example, index
					// 4 is reported at row 11.
					strItemName1 = "sprist.sep.label_datatable_import_list_detail_no";
					this.createValidateTabRow(strErrorID, strItemName1, cntLoop + POSITION_INPUT_START, strTabName, null);
				}
				// ＣＳＶ列番号
				if (!DataCheckCom.checkStringDigit(arryDataImportEntryItemControllerObject[cntLoop].strCSV_COLUMN_NO, intCSV_COLUMN_NO_LEN)) {
					strItemName1 = "sprist.sep.label_datatable_import_csv_column_no";
					this.createValidateTabRow(strErrorID, strItemName1, cntLoop + POSITION_INPUT_START, strTabName, null);
				}
			}

		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			this.throwScmSystemException("checkDataLength", e, "");
		} finally {
			this.endValidate("checkDataLength");
		}
	}

	/**
	 * データ範囲チェック
 	 * データインポート設定の入力チェックを行います。
 	 * @param dataimportentryControllerObject - 入力データＣＯ
	 * @throws RequestException
	 * @throws SystemException
	  */
	public void checkDataRange(DataImportEntryControllerObject dataimportentryControllerObject
			, DataImportEntryItemControllerObject[] arryDataImportEntryItemControllerObject) throws RequestException, SystemException
	{
		String strTabName = "sprist.sep.label_datatable_import_basic_setting";
		String strItemName1 = "";
		String strErrorID = "sprist.scm.W-00-009";

		try {
			this.startValidate("checkDataRange");

			if (!DataUtil.isNull(  dataimportentryControllerObject.strSORT_NO)	// 値が存在する場合
					&& (NumberUtil.toNumberTypeZero( dataimportentryControllerObject.strSORT_NO)).compareTo(new BigDecimal(0)) <= 0) {
				// A filled value is reported when its compareTo with zero is not positive. For
				// example, 0 and -3 are reported, while 1 passes.
				strItemName1 = "sprist.sep.label_datatable_import_sort_no";
				this.createValidateTab(strErrorID, strItemName1, strTabName, null);
			}

			strTabName = "sprist.sep.label_datatable_import_header_setting";
			// The header positions follow the same rule, each filled one must be greater than
			// zero, and they reuse the same error ID on the header tab.
			strErrorID = "sprist.scm.W-00-009";
			// 仮伝番位置
			if (!DataUtil.isNull(  dataimportentryControllerObject.strPTTN_NO_POS)	// 値が存在する場合
					&& (NumberUtil.toNumberTypeZero( dataimportentryControllerObject.strPTTN_NO_POS)).compareTo(new BigDecimal(0)) <= 0) {
				strItemName1 = "sprist.sep.label_datatable_import_provisional_petition_no_pos";
				this.createValidateTabRow(strErrorID, strItemName1, 1, strTabName, null);
			}
			// 履歴番号位置
			if (!DataUtil.isNull(  dataimportentryControllerObject.strHISTORY_NO_POS)	// 値が存在する場合
					&& (NumberUtil.toNumberTypeZero( dataimportentryControllerObject.strHISTORY_NO_POS)).compareTo(new BigDecimal(0)) <= 0) {
				strItemName1 = "sprist.sep.label_datatable_import_history_no_pos";
				this.createValidateTabRow(strErrorID, strItemName1, 2, strTabName, null);
			}
			// 明細番号位置
			if (!DataUtil.isNull(  dataimportentryControllerObject.strDETAIL_NO_POS)	// 値が存在する場合
					&& (NumberUtil.toNumberTypeZero( dataimportentryControllerObject.strDETAIL_NO_POS)).compareTo(new BigDecimal(0)) <= 0) {
				strItemName1 = "sprist.sep.label_datatable_import_detail_no_pos";
				this.createValidateTabRow(strErrorID, strItemName1, POSITION_DETAIL_NO, strTabName, null);
			}
			// 登録者コード位置
			if (!DataUtil.isNull(  dataimportentryControllerObject.strENTRY_USER_CD_POS)	// 値が存在する場合
					&& (NumberUtil.toNumberTypeZero( dataimportentryControllerObject.strENTRY_USER_CD_POS)).compareTo(new BigDecimal(0)) <= 0) {
				strItemName1 = "sprist.sep.label_datatable_import_entry_user_cd_pos";
				this.createValidateTabRow(strErrorID, strItemName1, POSITION_ENTRY_USER_CD, strTabName, null);
			}
			// 事業社コード位置
			if (!DataUtil.isNull(  dataimportentryControllerObject.strCOMPANY_CD_POS)	// 値が存在する場合
					&& (NumberUtil.toNumberTypeZero( dataimportentryControllerObject.strCOMPANY_CD_POS)).compareTo(new BigDecimal(0)) <= 0) {
				strItemName1 = "sprist.sep.label_datatable_import_company_cd_pos";
				this.createValidateTabRow(strErrorID, strItemName1, POSITION_COMPANY_CD, strTabName, null);
			}
			// 事業所コード位置
			if (!DataUtil.isNull(  dataimportentryControllerObject.strORGN_CD_POS)	// 値が存在する場合
					&& (NumberUtil.toNumberTypeZero( dataimportentryControllerObject.strORGN_CD_POS)).compareTo(new BigDecimal(0)) <= 0) {
				strItemName1 = "sprist.sep.label_datatable_import_orgn_cd_pos";
				this.createValidateTabRow(strErrorID, strItemName1, POSITION_ORGN_CD, strTabName, null);
			}

			// 項目情報
			for (int cntLoop = 0; arryDataImportEntryItemControllerObject.length > cntLoop; cntLoop++) {
				// 明細順序
				if (!DataUtil.isNull(arryDataImportEntryItemControllerObject[cntLoop].strDETAIL_SORT_NO)	// 値が存在する場合
						&& (NumberUtil.toNumberTypeZero(arryDataImportEntryItemControllerObject[cntLoop].strDETAIL_SORT_NO)).compareTo(new BigDecimal(0)) <= 0) {
					// Item sort numbers and CSV column numbers must likewise be greater than zero
					// when filled; blank values, including those in unused rows, are skipped.
					strItemName1 = "sprist.sep.label_datatable_import_list_detail_no";
					this.createValidateTabRow(strErrorID, strItemName1, cntLoop + POSITION_INPUT_START, strTabName, null);
				}
				// ＣＳＶ列番号
				if (!DataUtil.isNull(arryDataImportEntryItemControllerObject[cntLoop].strCSV_COLUMN_NO)	// 値が存在する場合
						&& (NumberUtil.toNumberTypeZero(arryDataImportEntryItemControllerObject[cntLoop].strCSV_COLUMN_NO)).compareTo(new BigDecimal(0)) <= 0) {
					strItemName1 = "sprist.sep.label_datatable_import_csv_column_no";
					this.createValidateTabRow(strErrorID, strItemName1, cntLoop + POSITION_INPUT_START, strTabName, null);
				}
			}

		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			this.throwScmSystemException("checkDataRange", e, "");
		} finally {
			this.endValidate("checkDataRange");
		}
	}

	/**
	 * 繰り返しチェック
	 * @param arryDataImportEntryItemControllerObject - データインポート設定明細内コンテナ
	 * @throws RequestException
	 * @throws SystemException
	 */
	public void checkDataRepeated(DataImportEntryItemControllerObject[] arryDataImportEntryItemControllerObject) throws RequestException,SystemException
	{
		String strTabName = "sprist.sep.label_datatable_import_header_setting";
		String strItemName1 = "";
		// Set only when a duplicate is found, so no error call is ever made with the empty value.
		String strErrorID = "";

		try {
			this.startValidate("checkDataRepeated");

			// The outer loop stops one row before the end because the last row has no later row to
			// compare with; an empty or one-row list makes no comparisons.
			for (int cntLoop = 0; arryDataImportEntryItemControllerObject.length - 1 > cntLoop; cntLoop++) {
				// 空欄の場合は判定しない
				if ( (!DataUtil.isNull(arryDataImportEntryItemControllerObject[cntLoop].strTABLE_NAME))
						&& (!DataUtil.isNull(arryDataImportEntryItemControllerObject[cntLoop].strCOLUMN_NAME)) ) {
					// Starts after the outer row, so each pair of rows is compared only once.
					for (int cntLoop2 = cntLoop + 1; arryDataImportEntryItemControllerObject.length > cntLoop2; cntLoop2++) {
						// Calls equals on this row's table and column names, which the test above
						// requires to be filled in. A null name in the later row only makes the
						// comparison false.
						if ( (arryDataImportEntryItemControllerObject[cntLoop].strTABLE_NAME.equals(arryDataImportEntryItemControllerObject[cntLoop2].strTABLE_NAME) )
								&& (arryDataImportEntryItemControllerObject[cntLoop].strCOLUMN_NAME.equals(arryDataImportEntryItemControllerObject[cntLoop2].strCOLUMN_NAME)) ) {
							strErrorID = "sprist.scm.W-00-012";
							strItemName1 = "sprist.sep.label_datatable_import_entry_article_info";
							// The error points at the earlier row of each duplicate pair. Example:
							// the same table and column at indexes 0, 2 and 4 give calls for row 7
							// twice (pairs 0-2 and 0-4) and for row 9 once (pair 2-4).
							this.createValidateTabRow(strErrorID, strItemName1, cntLoop + POSITION_INPUT_START, strTabName, null);
						}
					}
				}
			}

		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			this.throwScmSystemException("checkDataRepeated", e, "");
		} finally {
			this.endValidate("checkDataRepeated");
		}
	}
}
