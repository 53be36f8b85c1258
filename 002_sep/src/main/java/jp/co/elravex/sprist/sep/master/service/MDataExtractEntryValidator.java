/*
 * Validates a data-extract registration request: its header fields and four row lists (output form
 * category rows, extracted column rows, GUI condition rows and SQL parameter rows). validate
 * copies the lists into arrays and runs five check stages in a fixed order: required, integer
 * type, length, numeric range and cross-row rules. Each stage is bracketed by
 * startValidate/endValidate. Each stage reports problems through the inherited createValidate*
 * methods as a message key, a label key, an optional 1-based row number and a tab label. The setup
 * division string on the controller object decides the branch. "01" checks the column and
 * condition rows reported under the GUI setup tab. "02" checks the SQL text and its parameter rows
 * reported under the SQL setup tab.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.math.BigDecimal;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * ＜処理概要＞<br>
 *   データ抽出登録画面の入力チェック処理<br>
 */
public class MDataExtractEntryValidator extends SepValidator {
	
	/**
	 * コンストラクタ
	 */
	public MDataExtractEntryValidator(
			SepServiceController serviceCtl) {
		// スーパークラスのコンストラクタをコールする。
		super(
				"sep_mdataextract",
				"error_after_entry_sid",
				serviceCtl);

	}
	
	/**
	 * ＜処理概要＞<br>
	 *   画面の入力チェックロジック。<br>
	 * <br>
	 * ＜引数＞<br>
	 *   MDataExtractEntryControllerObject<br>
	 * <br>
	 * ＜戻り値＞<br>
	 *   なし<br>
	 * <br>
	 * ＜例外＞<br>
	 *	 RequestException　リクエストの解析に失敗した場合<br>
	 *   SystemException　予期できない自体が発生した場合<br>
	 */
	public void validate(
			MDataExtractEntryControllerObject controllerObj)
			throws SystemException,
			RequestException {

		// リスト形式のアイテムの配列用の変数
		MDataExtractEntryHeadItemControllerObject[] headItems = null;

		MDataExtractEntryItemControllerObject[] items = null;
		
		MDataExtractEntrySqlItemControllerObject[] sqlItems = null;

		MDataExtractEntryCategoryItemControllerObject[] categoryItems = null;

		// RequestException and ScmSystemException are rethrown unchanged. Any other exception,
		// including a NullPointerException from a null list or field, is passed to
		// throwScmSystemException. The finally block always calls endValidate, so each
		// startValidate is closed even when a stage throws.
		try {

			// 「入力チェック処理」の開始
			startValidate();		
			
			// アイテムのリスト⇒配列に設定
			headItems = (MDataExtractEntryHeadItemControllerObject[])
			controllerObj.headItemObjectList.toArray(new MDataExtractEntryHeadItemControllerObject[controllerObj.headItemObjectList.size()]);

			// Each list is copied into a typed array sized to the list, so the stages can walk
			// rows by index. Every row number reported to the screen is the array index plus one.
			// An empty list gives a zero-length array, and the loops over it then do nothing.
			items = (MDataExtractEntryItemControllerObject[])
			controllerObj.itemObjectList.toArray(new MDataExtractEntryItemControllerObject[controllerObj.itemObjectList.size()]);
			
			sqlItems = (MDataExtractEntrySqlItemControllerObject[])
			controllerObj.sqlItemObjectList.toArray(new MDataExtractEntrySqlItemControllerObject[controllerObj.sqlItemObjectList.size()]);
			
			categoryItems = (MDataExtractEntryCategoryItemControllerObject[])
			controllerObj.categoryItemObjectList.toArray(new MDataExtractEntryCategoryItemControllerObject[controllerObj.categoryItemObjectList.size()]);

			// 必須チェック
			checkIndispensable(
					controllerObj,
					headItems,
					items,
					sqlItems,
					categoryItems);

			// データ型チェック
			checkDataType(
					controllerObj,
					headItems,
					items,
					sqlItems,
					categoryItems);

			// データ長チェック
			checkDataLength(
					controllerObj,
					headItems,
					items,
					sqlItems,
					categoryItems);

			// データ範囲チェック
			checkDataRange(
					controllerObj,
					headItems,
					items,
					sqlItems,
					categoryItems);
			
			// その他
			checkOther(
					controllerObj,
					sqlItems,
					categoryItems,
					headItems);

		} catch(RequestException e) {

			// Request errors raised inside a stage keep their original type so the caller can tell
			// them apart from system failures.
			throw e;

		} catch(ScmSystemException e) {

			// Already-wrapped system exceptions are passed through, so they are not wrapped a
			// second time by the generic handler below.
			throw e;

		} catch(Exception e) {

			// Anything else is converted by the superclass helper. For example, a
			// NumberFormatException from parsing the configured condition limit ends up here.
			throwScmSystemException(e);
			
		} finally {

			// 「入力チェック処理」の終了
			endValidate();		

		}

	}
	
	/**
	 * ＜処理概要＞<br>
	 *   「必須チェック」<br>
	 * <br>
	 * ＜引数＞<br>
	 * MDataExtractEntryControllerObject<br>
	 * MDataExtractEntryHeadItemControllerObject[]<br>
	 * MDataExtractEntryItemControllerObject[]<br>
	 * MDataExtractEntrySqlItemControllerObject[]<br>
	 * MDataExtractEntryCategoryItemControllerObject[]
	 * <br>
	 * ＜戻り値＞<br>
	 *   なし<br>
	 * <br>
	 * ＜例外＞<br>
	 *	 RequestException　リクエストの解析に失敗した場合<br>
	 *   SystemException　予期できない自体が発生した場合<br>
	 */
	private void checkIndispensable(
			MDataExtractEntryControllerObject controllerObj,
			MDataExtractEntryHeadItemControllerObject[] headItems,
			MDataExtractEntryItemControllerObject[] items,
			MDataExtractEntrySqlItemControllerObject[] sqlItems,
			MDataExtractEntryCategoryItemControllerObject[] categoryItems)
			throws RequestException,
			SystemException {
		
		// 入力済みの抽出項目件数
		long headResult = 0;
		
		// 条件選択肢の件数
		long result = 0;
		
		// 入力済みの出力帳票区分件数
		long categoryResult = 0;
		
		// Required-field stage. Errors accumulate per field and row. The counters above tally
		// entered category rows, entered column rows and condition rows whose condition is "01".
		try {
			// 「必須チェック」の開始
			startValidate("checkIndispensable");

			// The extract name is required regardless of setup division, and is reported as a
			// tab-level error on the basic settings tab.
			if (DataUtil.isNull(controllerObj.strDATA_EXTRACT_NAME)) {
				// W-00-083	{0}が入力されていません。	プロパティ	マスタ・明細・列の順番に表示されます
				createValidateTab(
						"sprist.scm.W-00-083",
						"sprist.sep.label_dataextract_data_extract_name",
						"sprist.sep.label_dataextract_basic_setting",
						null);
			}
			
			// A category row with a form category code but no sort number is reported against the
			// sort-number label for that row. The loop at 221 covers the opposite case, so each
			// half-filled row gets exactly one message naming the missing half.
			for(int i=0;i < categoryItems.length;i++){
				// 出力帳票区分チェック
				if (DataUtil.isNull(categoryItems[i].strDATA_EXTRACT_CATEGORY_SORT_NO)
						&& !DataUtil.isNull(categoryItems[i].strOUTPUT_FORM_CATEGORY_CD)) {
					// W-00-083	{0}が入力されていません。	プロパティ	マスタ・明細・列の順番に表示されます
					createValidateTabRow(
							"sprist.scm.W-00-083",
							"sprist.sep.label_dataextract_category_sort_no",
							i + 1,
							"sprist.sep.label_dataextract_basic_setting",
							null);
				}
			}
			
			// Counts rows whose form category code is filled. Sort numbers alone do not count, so
			// three rows with only sort numbers still give zero here.
			for(int i=0;i < categoryItems.length;i++){
				// 出力帳票区分チェック
				if (!DataUtil.isNull(categoryItems[i].strOUTPUT_FORM_CATEGORY_CD)) {
					// Increments once per row, so two filled rows give categoryResult 2 and pass
					// the at-least-one check below.
					categoryResult += 1;
				}
			}
			
			// 出力帳票区分無チェック
			if (categoryResult == 0) {
				// W-00-083	{0}が入力されていません。	プロパティ	マスタ・明細・列の順番に表示されます
				createValidateTab(
						"sprist.scm.W-00-083",
						"sprist.sep.label_mdataextract_form_category",
						"sprist.sep.label_dataextract_basic_setting",
						null);
			}
			
			// A row with a sort number but no category code is reported against the category
			// label. A fully blank row triggers neither this loop nor the one at 190.
			for(int i=0;i < categoryItems.length;i++){
				// 出力帳票区分チェック
				if (DataUtil.isNull(categoryItems[i].strOUTPUT_FORM_CATEGORY_CD)
						&& !DataUtil.isNull(categoryItems[i].strDATA_EXTRACT_CATEGORY_SORT_NO)) {
					// W-00-083	{0}が入力されていません。	プロパティ	マスタ・明細・列の順番に表示されます
					createValidateTabRow(
							"sprist.scm.W-00-083",
							"sprist.sep.label_mdataextract_form_category",
							i + 1,
							"sprist.sep.label_dataextract_basic_setting",
							null);
				}
			}
			
			// GUI設定を選択した場合、SQLに必須を入れない
			if (controllerObj.strDATA_EXTRACT_SETUP_DIV.equals("01")) {
				// In the "01" branch the target table name is mandatory, and it is reported on the
				// GUI setup tab.
				if (DataUtil.isNull(controllerObj.strDATA_EXTRACT_TBL_NAME)) {
					// W-00-083	{0}が入力されていません。	プロパティ	マスタ・明細・列の順番に表示されます
					createValidateTab(
							"sprist.scm.W-00-083",
							"sprist.sep.label_dataextract_table_name",
							"sprist.sep.label_dataextract_setup_gui",
							null);
				}
				
				// A column row counts as entered only when its column name is filled. For entered
				// rows the detail number is then required, and headResult is incremented for each
				// one.
				for(int i=0;i < headItems.length;i++){
					// 商品情報テーブルチェック
					if (!DataUtil.isNull(headItems[i].strCOLUMN_NAME)) {
						if (DataUtil.isNull(headItems[i].strDETAIL_NO)) {
							// W-00-003	{0}の{1}行目が入力されていません。	プロパティ	マスタ・明細・列の順番に表示されます
							createValidateTabRow(
									"sprist.scm.W-00-003",
									"sprist.sep.label_dataextract_detail_no",
									i + 1,
									"sprist.sep.label_dataextract_setup_gui",
									null);
						}
						if (DataUtil.isNull(headItems[i].strCOLUMN_NAME)) {
							// W-00-003	{0}の{1}行目が入力されていません。	プロパティ	マスタ・明細・列の順番に表示されます
							createValidateTabRow(
									"sprist.scm.W-00-003",
									"sprist.sep.label_dataextract_clm_name",
									i + 1,
									"sprist.sep.label_dataextract_setup_gui",
									null);
						}
						
						// headResult ends up as the number of rows with a column name. If it stays
						// zero, the row-less message at 272 is raised instead of any per-row
						// error.
						headResult += 1;
					}
				}
				
				// Raised through createValidate with no row number, because it describes the whole
				// column grid being empty.
				if (headResult == 0) {
					// W-00-051	明細行がありません。	プロパティ	マスタ・明細・列の順番に表示されます
					createValidate(
							"sprist.scm.W-00-051",
							"sprist.sep.label_dataextract_setup_gui",
							null);
				}
				
				for(int i=0;i < items.length;i++){
					// A condition row is treated as entered when any one of these seven fields is
					// non-null. Only entered rows get the per-field required checks that follow,
					// so wholly blank rows are skipped.
					if (!DataUtil.isNull(items[i].strAND_OR_DIV) ||
						!DataUtil.isNull(items[i].strCOLUMN_NAME) ||
						!DataUtil.isNull(items[i].strCONDITION_DIV) ||
						!DataUtil.isNull(items[i].strCONDITION) ||
						!DataUtil.isNull(items[i].strCONDITION_VAL) ||
						!DataUtil.isNull(items[i].strCONDITION_VAL_DATA_TYPE_DIV) ||
						!DataUtil.isNull(items[i].strINDICATE_ARTICLE_NAME)) {
						// The detail number is required on every entered condition row, reported
						// with the row's 1-based position.
						if (DataUtil.isNull(items[i].strDETAIL_NO)) {
							// W-00-003	{0}の{1}行目が入力されていません。	プロパティ	マスタ・明細・列の順番に表示されます
							createValidateTabRow(
									"sprist.scm.W-00-003",
									"sprist.sep.label_dataextract_detail_no",
									i + 1,
									"sprist.sep.label_dataextract_setup_gui",
									null);
						}
						// The AND/OR connector is required on every entered row except array index
						// 0. If row 1 is blank and row 2 is the first entered row, row 2 still
						// needs a connector.
						if (i != 0) {
							if (DataUtil.isNull(items[i].strAND_OR_DIV)) {
								// W-00-003	{0}の{1}行目が入力されていません。	プロパティ	マスタ・明細・列の順番に表示されます
								createValidateTabRow(
										"sprist.scm.W-00-003",
										"sprist.sep.label_dataextract_condition",
										i + 1,
										"sprist.sep.label_dataextract_setup_gui",
										null);
							}
						}
						
						if (DataUtil.isNull(items[i].strCOLUMN_NAME)) {
							// W-00-003	{0}の{1}行目が入力されていません。	プロパティ	マスタ・明細・列の順番に表示されます
							createValidateTabRow(
									"sprist.scm.W-00-003",
									"sprist.sep.label_dataextract_clm_name",
									i + 1,
									"sprist.sep.label_dataextract_setup_gui",
									null);
						}
						if (DataUtil.isNull(items[i].strCONDITION_DIV)) {
							// W-00-003	{0}の{1}行目が入力されていません。	プロパティ	マスタ・明細・列の順番に表示されます
							createValidateTabRow(
									"sprist.scm.W-00-003",
									"sprist.sep.label_dataextract_condition_div",
									i + 1,
									"sprist.sep.label_dataextract_setup_gui",
									null);
						}
						// When the condition kind is "01", a display item name is required. The
						// same rows are counted toward the limit at 364.
						if (items[i].strCONDITION.equals("01")) {
							if (DataUtil.isNull(items[i].strINDICATE_ARTICLE_NAME)) {
								// W-00-003	{0}の{1}行目が入力されていません。	プロパティ	マスタ・明細・列の順番に表示されます
								createValidateTabRow(
										"sprist.scm.W-00-003",
										"sprist.sep.label_dataextract_indicate_nm",
										i + 1,
										"sprist.sep.label_dataextract_setup_gui",
										null);
							}
						}

						// Both condition kinds "01" and "02" need a value data type. Any other
						// value of strCONDITION skips this requirement.
						if (items[i].strCONDITION.equals("01") ||
							items[i].strCONDITION.equals("02")) {
						if (DataUtil.isNull(items[i].strCONDITION_VAL_DATA_TYPE_DIV)) {
							// W-00-003	{0}の{1}行目が入力されていません。	プロパティ	マスタ・明細・列の順番に表示されます
							createValidateTabRow(
									"sprist.scm.W-00-003",
									"sprist.sep.label_dataextract_condition_data_type",
									i + 1,
									"sprist.sep.label_dataextract_setup_gui",
									null);
						}
						}

						// The condition-value message covers two cases: no condition kind at all,
						// or kind "02" without a condition value. Kind "01" rows never require
						// strCONDITION_VAL here.
						if (DataUtil.isNull(items[i].strCONDITION) ||
							(items[i].strCONDITION.equals("02") &&
							 DataUtil.isNull(items[i].strCONDITION_VAL))) {
							// W-00-003	{0}の{1}行目が入力されていません。	プロパティ	マスタ・明細・列の順番に表示されます
							createValidateTabRow(
									"sprist.scm.W-00-003",
									"sprist.sep.label_dataextract_condition_value",
									i + 1,
									"sprist.sep.label_dataextract_setup_gui",
									null);
						}
						
						// Only entered rows with condition "01" are counted. For example, rows
						// with kinds 01, 02 and 01 give result 2.
						if (items[i].strCONDITION.equals("01")) {
							result += 1;
						}
					}
				}
				
				// The limit is read from the message resource key and parsed as a long. If three
				// "01" rows exist and the configured value is 2, the error is raised with that
				// configured number as its argument. A non-numeric resource value fails parsing
				// and is handled by the generic catch.
				if (result > Long.parseLong(DataGetCom.getMessage("sprist.sep.sep_sql_condition_max_count",null,null))) {
					// W-01-018	項目{0}の値が不正です。{1}	プロパティ	マスタ・明細・列の順番に表示されます
					createValidate2(
							"sprist.sep.W-01-018",
							DataGetCom.getMessage("sprist.sep.sep_sql_condition_max_count",null,null),
							"");
				}
			}
			
			// In the "02" branch the SQL text itself is required, and it is reported on the SQL
			// setup tab.
			if (controllerObj.strDATA_EXTRACT_SETUP_DIV.equals("02")) {
				if (DataUtil.isNull(controllerObj.strDATA_EXTRACT_SQL)) {
					// W-00-083	{0}が入力されていません。	プロパティ	マスタ・明細・列の順番に表示されます
					createValidateTab(
							"sprist.scm.W-00-083",
							"sprist.sep.label_dataextract_sql",
							"sprist.sep.label_dataextract_setup_sql",
							null);
				}
				
				// A parameter row is entered when its display name or its data type is filled. For
				// such rows, the condition number, display name and data type are each required.
				// Stages 528, 699, 837 and 978 reuse this same entry test.
				for(int i=0;i < sqlItems.length;i++){
					// 商品情報テーブルチェック
					if (!DataUtil.isNull(sqlItems[i].strINDICATE_ARTICLE_NAME) ||
						!DataUtil.isNull(sqlItems[i].strCONDITION_VAL_DATA_TYPE_DIV)) {
						// A missing condition number is reported per row, and the loop goes on to
						// check the other two fields of the same row.
						if (DataUtil.isNull(sqlItems[i].strCONDITION_NO)) {
							// W-00-003	{0}の{1}行目が入力されていません。	プロパティ	マスタ・明細・列の順番に表示されます
							createValidateTabRow(
									"sprist.scm.W-00-003",
									"sprist.sep.label_dataextract_condition_no",
									i + 1,
									"sprist.sep.label_dataextract_setup_sql",
									null);
						}
						if (DataUtil.isNull(sqlItems[i].strINDICATE_ARTICLE_NAME)) {
							// W-00-003	{0}の{1}行目が入力されていません。	プロパティ	マスタ・明細・列の順番に表示されます
							createValidateTabRow(
									"sprist.scm.W-00-003",
									"sprist.sep.label_dataextract_indicate_nm",
									i + 1,
									"sprist.sep.label_dataextract_setup_sql",
									null);
						}
						if (DataUtil.isNull(sqlItems[i].strCONDITION_VAL_DATA_TYPE_DIV)) {
							// W-00-003	{0}の{1}行目が入力されていません。	プロパティ	マスタ・明細・列の順番に表示されます
							createValidateTabRow(
									"sprist.scm.W-00-003",
									"sprist.sep.label_dataextract_condition_data_type",
									i + 1,
									"sprist.sep.label_dataextract_setup_sql",
									null);
						}
					}
				}
			}

		} catch(RequestException e) {

			throw e;

		} catch(Exception e) {

			throwScmSystemException(
					"checkIndispensable",
					e,
					"");

		} finally {

			// 「必須チェック」の終了
			endValidate("checkIndispensable");

		}

	}

	/**
	 * ＜処理概要＞<br>
	 *   「データ型チェック」<br>
	 * <br>
	 * ＜引数＞<br>
	 * MDataExtractEntryControllerObject<br>
	 * MDataExtractEntryHeadItemControllerObject[]<br>
	 * MDataExtractEntryItemControllerObject[]<br>
	 * MDataExtractEntrySqlItemControllerObject[]<br>
	 * MDataExtractEntryCategoryItemControllerObject[]
	 * <br>
	 * ＜戻り値＞<br>
	 *   なし<br>
	 * <br>
	 * ＜例外＞<br>
	 *	 RequestException　リクエストの解析に失敗した場合<br>
	 *   SystemException　予期できない自体が発生した場合<br>
	 */
	public void checkDataType(
			MDataExtractEntryControllerObject controllerObj,
			MDataExtractEntryHeadItemControllerObject[] headItems,
			MDataExtractEntryItemControllerObject[] items,
			MDataExtractEntrySqlItemControllerObject[] sqlItems,
			MDataExtractEntryCategoryItemControllerObject[] categoryItems)
			throws RequestException,
			SystemException {

		// Integer-format stage. Each field is checked only when non-null, so blanks already
		// handled by the required stage produce no second message here.
		try {
			// 「データ型チェック」の開始
			startValidate("checkDataType");
			
			// Category sort numbers must pass DataCheckCom.isIntegerType. The message for this
			// field uses the integer-input key, unlike the numeric-input key used for the grid
			// rows below.
			for(int i=0;i < categoryItems.length;i++){
				// 出力帳票区分順チェック
				if (!DataUtil.isNull(categoryItems[i].strDATA_EXTRACT_CATEGORY_SORT_NO)
						&& !DataCheckCom.isIntegerType(categoryItems[i].strDATA_EXTRACT_CATEGORY_SORT_NO)) {
					// W-00-087	{0}は整数で入力してください。	プロパティ
					// マスタ・明細・列の順番に表示される
					this.createValidateTabRow(
							"sprist.scm.W-00-087",
							"sprist.sep.label_dataextract_category_sort_no",
							i+1,
							"sprist.sep.label_dataextract_basic_setting",
							null);
				}
			}
			
			// Column-row detail and sort numbers are checked on every row whatever the setup
			// division, because this stage does not test the "01" flag for the column and
			// condition grids.
			for(int i=0;i < headItems.length;i++){
				// 商品情報テーブルチェック
				if (!DataUtil.isNull(headItems[i].strDETAIL_NO)
						&& !DataCheckCom.isIntegerType(headItems[i].strDETAIL_NO)) {
					// W-00-015	{0}の{1}行目が数値で入力されていません。	プロパティ	マスタ・明細・列の順番に表示されます
					createValidateTabRow(
							"sprist.scm.W-00-015",
							"sprist.sep.label_dataextract_detail_no",
							i + 1,
							"sprist.sep.label_dataextract_setup_gui",
							null);
				}
				if (!DataUtil.isNull(headItems[i].strSORT_NO)
						&& !DataCheckCom.isIntegerType(headItems[i].strSORT_NO)) {
					// W-00-015	{0}の{1}行目が数値で入力されていません。	プロパティ	マスタ・明細・列の順番に表示されます
					createValidateTabRow(
							"sprist.scm.W-00-015",
							"sprist.sep.label_dataextract_order",
							i + 1,
							"sprist.sep.label_dataextract_setup_gui",
							null);
				}
			}
			
			// Condition-row detail numbers are checked whenever filled, even on rows the required
			// stage treated as blank.
			for(int i=0;i < items.length;i++){
				// 商品情報テーブルチェック
				if (!DataUtil.isNull(items[i].strDETAIL_NO)
						&& !DataCheckCom.isIntegerType(items[i].strDETAIL_NO)) {
					// W-00-015	{0}の{1}行目が数値で入力されていません。	プロパティ	マスタ・明細・列の順番に表示されます
					createValidateTabRow(
							"sprist.scm.W-00-015",
							"sprist.sep.label_dataextract_detail_no",
							i + 1,
							"sprist.sep.label_dataextract_setup_gui",
							null);
				}
			}
			
			// The SQL parameter condition numbers are type-checked only in the "02" branch and
			// only on entered rows.
			if (controllerObj.strDATA_EXTRACT_SETUP_DIV.equals("02")) {
				for(int i=0;i < sqlItems.length;i++){
					// 商品情報テーブルチェック
					if (!DataUtil.isNull(sqlItems[i].strINDICATE_ARTICLE_NAME) ||
						!DataUtil.isNull(sqlItems[i].strCONDITION_VAL_DATA_TYPE_DIV)) {
						if (!DataUtil.isNull(sqlItems[i].strCONDITION_NO)
								&& !DataCheckCom.isIntegerType(sqlItems[i].strCONDITION_NO)) {
							// W-00-015	{0}の{1}行目が数値で入力されていません。	プロパティ	マスタ・明細・列の順番に表示されます
							createValidateTabRow(
									"sprist.scm.W-00-015",
									"sprist.sep.label_dataextract_condition_no",
									i + 1,
									"sprist.sep.label_dataextract_setup_sql",
									null);
						}
					}
				}
			}

		} catch (RequestException e) {

			throw e;

		} catch (Exception e) {

			throwScmSystemException(
					"checkDataType",
					e,
					"");

		} finally {

			// 「データ型チェック」の終了
			endValidate("checkDataType");

		}

	}

	/**
	 * ＜処理概要＞<br>
	 *   「データ長チェック」<br>
	 * <br>
	 * ＜引数＞<br>
	 * MDataExtractEntryControllerObject<br>
	 * MDataExtractEntryHeadItemControllerObject[]<br>
	 * MDataExtractEntryItemControllerObject[]<br>
	 * MDataExtractEntrySqlItemControllerObject[]<br>
	 * MDataExtractEntryCategoryItemControllerObject[]
	 * <br>
	 * ＜戻り値＞<br>
	 *   なし<br>
	 * <br>
	 * ＜例外＞<br>
	 *	 RequestException　リクエストの解析に失敗した場合<br>
	 *   SystemException　予期できない自体が発生した場合<br>
	 */
	public void checkDataLength(
			MDataExtractEntryControllerObject controllerObj,
			MDataExtractEntryHeadItemControllerObject[] headItems,
			MDataExtractEntryItemControllerObject[] items,
			MDataExtractEntrySqlItemControllerObject[] sqlItems,
			MDataExtractEntryCategoryItemControllerObject[] categoryItems)
					throws RequestException,
					SystemException {

		// Length stage. DataCheckCom.checkStringDigit returns false when the value exceeds the
		// given limit. The limits used are 255 for names and values, 6 for numbers and 4000 for
		// the SQL text.
		try {
			// 「データ長チェック」の開始
			startValidate("checkDataLength");

			// データ抽出名チェック
			if (!DataCheckCom.checkStringDigit(controllerObj.strDATA_EXTRACT_NAME, 255L)) {
				// W-00-084	{0}は文字数が多すぎます。	プロパティ	マスタ・明細・列の順番に表示されます
				createValidateTab(
						"sprist.scm.W-00-084",
						"sprist.sep.label_dataextract_data_extract_name",
						"sprist.sep.label_dataextract_basic_setting",
						null);
			}
			
			// Each category row's sort number is limited to 6. This check is not guarded by
			// isNull, so blank values are also passed to checkStringDigit.
			for(int i=0;i < categoryItems.length;i++){
				// 出力帳票区分順チェック
				if (!DataCheckCom.checkStringDigit(categoryItems[i].strDATA_EXTRACT_CATEGORY_SORT_NO, 6L)) {
					// W-00-084	{0}は文字数が多すぎます。	プロパティ	マスタ・明細・列の順番に表示されます
					createValidateTabRow(
							"sprist.scm.W-00-084",
							"sprist.sep.label_dataextract_category_sort_no",
							i + 1,
							"sprist.sep.label_dataextract_basic_setting",
							null);
				}
			}
			
			// GUI設定を選択した場合、SQLに必須を入れない
			if (controllerObj.strDATA_EXTRACT_SETUP_DIV.equals("01")) {
				// In the "01" branch, each column row's detail number and sort number are limited
				// to 6 each, and every row is checked without an entry test.
				for(int i=0;i < headItems.length;i++){
					// 商品情報テーブルチェック
					// 明細No
					if (!DataCheckCom.checkStringDigit(headItems[i].strDETAIL_NO, 6L)) {
						// W-00-006	{0}の{1}行目の文字数が多すぎます。	プロパティ	マスタ・明細・列の順番に表示されます
						this.createValidateTabRow(
								"sprist.scm.W-00-006",
								"sprist.sep.label_dataextract_detail_no",
								i+1,
								"sprist.sep.label_dataextract_setup_gui",
								null);
					}
					// 順序
					if (!DataCheckCom.checkStringDigit(headItems[i].strSORT_NO, 6L)) {
						// W-00-006	{0}の{1}行目の文字数が多すぎます。	プロパティ	マスタ・明細・列の順番に表示されます
						this.createValidateTabRow(
								"sprist.scm.W-00-006",
								"sprist.sep.label_dataextract_order",
								i+1,
								"sprist.sep.label_dataextract_setup_gui",
								null);
					}
				}
				
				// Condition rows are length-checked only when a column name is present, which is a
				// narrower test than the seven-field entry test used by the required stage.
				for(int i=0;i < items.length;i++){
					// 商品情報テーブルチェック
					if (!DataUtil.isNull(items[i].strCOLUMN_NAME)) {
						// 明細No
						if (!DataCheckCom.checkStringDigit(items[i].strDETAIL_NO, 6L)) {
							// W-00-006	{0}の{1}行目の文字数が多すぎます。	プロパティ	マスタ・明細・列の順番に表示されます
							this.createValidateTabRow(
									"sprist.scm.W-00-006",
									"sprist.sep.label_dataextract_detail_no",
									i+1,
									"sprist.sep.label_dataextract_setup_gui",
									null);
						}
						// 条件選択肢
						if (items[i].strCONDITION.equals("01")) {
							// The display item name is limited to 255 only for kind "01", which is
							// the kind that requires it at 328.
							if (!DataCheckCom.checkStringDigit(items[i].strINDICATE_ARTICLE_NAME, 255L)) {
								// W-00-006	{0}の{1}行目の文字数が多すぎます。	プロパティ	マスタ・明細・列の順番に表示されます
								this.createValidateTabRow(
										"sprist.scm.W-00-006",
										"sprist.sep.label_dataextract_indicate_nm",
										i+1,
										"sprist.sep.label_dataextract_setup_gui",
										null);
							}
						}
						// 条件値指定
						if (items[i].strCONDITION.equals("02")) {
							// The condition value is limited to 255 only for kind "02", matching
							// the kind that requires it at 352.
							if (!DataCheckCom.checkStringDigit(items[i].strCONDITION_VAL, 255L)) {
								// W-00-006	{0}の{1}行目の文字数が多すぎます。	プロパティ	マスタ・明細・列の順番に表示されます
								this.createValidateTabRow(
										"sprist.scm.W-00-006",
										"sprist.sep.label_dataextract_condition_value",
										i+1,
										"sprist.sep.label_dataextract_setup_gui",
										null);
							}
						}
					}
				}
			}
			
			// In the "02" branch the SQL text is limited to 4000. The error uses the SQL setup
			// label both as the field and as the tab.
			if (controllerObj.strDATA_EXTRACT_SETUP_DIV.equals("02")) {
				// データ抽出SQLチェック
				if (!DataCheckCom.checkStringDigit(controllerObj.strDATA_EXTRACT_SQL, 4000L)) {
					// W-00-084	{0}は文字数が多すぎます。	プロパティ	マスタ・明細・列の順番に表示されます
					createValidateTab(
							"sprist.scm.W-00-084",
							"sprist.sep.label_dataextract_setup_sql",
							"sprist.sep.label_dataextract_setup_sql",
							null);
				}
				
				// Entered parameter rows have their condition number limited to 6 and their
				// display name limited to 255.
				for(int i=0;i < sqlItems.length;i++){
					if (!DataUtil.isNull(sqlItems[i].strINDICATE_ARTICLE_NAME) ||
						!DataUtil.isNull(sqlItems[i].strCONDITION_VAL_DATA_TYPE_DIV)) {
						// 商品情報テーブルチェック
						// 条件No
						if (!DataCheckCom.checkStringDigit(sqlItems[i].strCONDITION_NO, 6L)) {
							// W-00-006	{0}の{1}行目の文字数が多すぎます。	プロパティ	マスタ・明細・列の順番に表示されます
							this.createValidateTabRow(
									"sprist.scm.W-00-006",
									"sprist.sep.label_dataextract_condition_no",
									i+1,
									"sprist.sep.label_dataextract_setup_sql",
									null);
						}
						
						// This is checked even when only the data type made the row count as
						// entered, in which case the name is blank.
						if (!DataCheckCom.checkStringDigit(sqlItems[i].strINDICATE_ARTICLE_NAME, 255L)) {
							// W-00-006	{0}の{1}行目の文字数が多すぎます。	プロパティ	マスタ・明細・列の順番に表示されます
							this.createValidateTabRow(
									"sprist.scm.W-00-006",
									"sprist.sep.label_dataextract_indicate_nm",
									i+1,
									"sprist.sep.label_dataextract_setup_sql",
									null);
						}
					}
				}
			}

		} catch (RequestException e) {

			throw e;

		} catch (Exception e) {

			throwScmSystemException(
					"checkDataLength",
					e,
					"");

		} finally {

			// 「データ長チェック」の終了
			endValidate("checkDataLength");

		}

	}

	/**
	 * ＜処理概要＞<br>
	 *   「データ範囲チェック」<br>
	 * <br>
	 * ＜引数＞<br>
	 * MDataExtractEntryControllerObject<br>
	 * MDataExtractEntryHeadItemControllerObject[]<br>
	 * MDataExtractEntryItemControllerObject[]<br>
	 * MDataExtractEntrySqlItemControllerObject[]<br>
	 * MDataExtractEntryCategoryItemControllerObject[]
	 * <br>
	 * ＜戻り値＞<br>
	 *   なし<br>
	 * <br>
	 * ＜例外＞<br>
	 *	 RequestException　リクエストの解析に失敗した場合<br>
	 *   SystemException　予期できない自体が発生した場合<br>
	 */
	public void checkDataRange(
			MDataExtractEntryControllerObject controllerObj,
			MDataExtractEntryHeadItemControllerObject[] headItems,
			MDataExtractEntryItemControllerObject[] items,
			MDataExtractEntrySqlItemControllerObject[] sqlItems,
			MDataExtractEntryCategoryItemControllerObject[] categoryItems)
					throws RequestException,
					SystemException {

		// Range stage. Non-null numbers are converted with NumberUtil.toNumberTypeZero and
		// compared with zero. Any result of zero or below is reported, so "0" and "-3" fail while
		// "1" passes.
		try {
			// 「データ範囲チェック」の開始
			startValidate("checkDataRange");

			// Category sort numbers must be positive. The comparison uses BigDecimal, so a value
			// such as "0.5" is above zero and is not rejected by this stage.
			for(int i=0;i < categoryItems.length;i++){
				// 出力帳票区分順チェック
				if (!DataUtil.isNull(categoryItems[i].strDATA_EXTRACT_CATEGORY_SORT_NO)
						&& NumberUtil.toNumberTypeZero(
								categoryItems[i].strDATA_EXTRACT_CATEGORY_SORT_NO).compareTo(new BigDecimal(0)) <= 0) {
					// W-00-009	{0}の値が不正です。	プロパティ	マスタ・明細・列の順番に表示されます
					createValidateTabRow(
						"sprist.scm.W-00-009",
						"sprist.sep.label_dataextract_category_sort_no",
						i + 1,
						"sprist.sep.label_dataextract_basic_setting",
						null);
				}
			}
			
			// Column-row detail numbers and sort numbers are each checked on their own, so a row
			// can receive two range errors.
			for(int i=0;i < headItems.length;i++){
				// 商品情報テーブルチェック
				// 明細No
				if (!DataUtil.isNull(headItems[i].strDETAIL_NO)
						&& NumberUtil.toNumberTypeZero(headItems[i].strDETAIL_NO).compareTo(new BigDecimal(0)) <= 0
						) {
					// W-00-009	{0}の値が不正です。	プロパティ	マスタ・明細・列の順番に表示されます
					createValidateTabRow(
						"sprist.scm.W-00-009",
						"sprist.sep.label_dataextract_detail_no",
						i + 1,
						"sprist.sep.label_dataextract_setup_gui",
						null);
				}
				// 順序
				if (!DataUtil.isNull(headItems[i].strSORT_NO)
						&& NumberUtil.toNumberTypeZero(
								headItems[i].strSORT_NO).compareTo(new BigDecimal(0)) <= 0) {
					// W-00-009	{0}の値が不正です。	プロパティ	マスタ・明細・列の順番に表示されます
					createValidateTabRow(
						"sprist.scm.W-00-009",
						"sprist.sep.label_dataextract_order",
						i + 1,
						"sprist.sep.label_dataextract_setup_gui",
						null);
				}
			}
			
			// Condition-row detail numbers must be positive whenever filled, whatever the setup
			// division.
			for(int i=0;i < items.length;i++){
				// 商品情報テーブルチェック
				// 明細No
				if (!DataUtil.isNull(items[i].strDETAIL_NO)
						&& NumberUtil.toNumberTypeZero(items[i].strDETAIL_NO).compareTo(new BigDecimal(0)) <= 0
						) {
					// W-00-009	{0}の値が不正です。	プロパティ	マスタ・明細・列の順番に表示されます
					createValidateTabRow(
						"sprist.scm.W-00-009",
						"sprist.sep.label_dataextract_detail_no",
						i + 1,
						"sprist.sep.label_dataextract_setup_gui",
						null);
				}
			}
			
			// Parameter condition numbers are range-checked only in the "02" branch and only on
			// entered rows.
			if (controllerObj.strDATA_EXTRACT_SETUP_DIV.equals("02")) {
				for(int i=0;i < sqlItems.length;i++){
					// 商品情報テーブルチェック
					// 条件No
					if (!DataUtil.isNull(sqlItems[i].strINDICATE_ARTICLE_NAME) ||
						!DataUtil.isNull(sqlItems[i].strCONDITION_VAL_DATA_TYPE_DIV)) {
						// A condition number of "0" is rejected here. The sequence check in
						// checkOther separately requires the numbers to run 1..n.
						if (!DataUtil.isNull(sqlItems[i].strCONDITION_NO)
								&& NumberUtil.toNumberTypeZero(
										sqlItems[i].strCONDITION_NO).compareTo(new BigDecimal(0)) <= 0) {
							// W-00-009	{0}の値が不正です。	プロパティ	マスタ・明細・列の順番に表示されます
							createValidateTabRow(
								"sprist.scm.W-00-009",
								"sprist.sep.label_dataextract_condition_no",
								i + 1,
								"sprist.sep.label_dataextract_setup_sql",
								null);
						}
					}
				}
			}

		} catch (RequestException e) {

			throw e;

		} catch (Exception e) {

			throwScmSystemException(
					"checkDataRange",
					e,
					"");
		} finally {

			// 「データ範囲チェック」の終了
			endValidate("checkDataRange");

		}

	}
	
	/*********************/
	/*
	/*  繰り返し項目チェック
	/*  
	/*********************/
	public void checkDataRepeated(
			MDataExtractEntryControllerObject controllerObj,
			MDataExtractEntryHeadItemControllerObject[] headItems,
			MDataExtractEntryItemControllerObject[] items)
					throws RequestException,
					SystemException {

		// Duplicate-condition check for the "01" branch. Two condition rows clash when all five of
		// these fields are equal: connector, column, condition division, kind and value.
		try {
			// 「繰り返し項目チェック」の開始
			startValidate("checkDataRepeated");
			
			if (controllerObj.strDATA_EXTRACT_SETUP_DIV.equals("01")) {
				// The outer loop stops one before the last row because each row is compared only
				// with later rows. An empty array gives a bound of -1, so no iteration runs.
				for(int i=0;i < items.length-1;i++){
					if (!DataUtil.isNull(items[i].strCONDITION_DIV)) {
						for(int j=i+1;j < items.length;j++){
							// The earlier row of each clashing pair is reported. If rows 1, 2 and
							// 3 are identical, row 1 is reported twice (against rows 2 and 3) and
							// row 2 once.
							if (!DataUtil.isNull(items[j].strCONDITION_DIV)
								&& items[i].strAND_OR_DIV.equals(items[j].strAND_OR_DIV)
								&& items[i].strCOLUMN_NAME.equals(items[j].strCOLUMN_NAME)
								&& items[i].strCONDITION_DIV.equals(items[j].strCONDITION_DIV)
								&& items[i].strCONDITION.equals(items[j].strCONDITION)
								&& items[i].strCONDITION_VAL.equals(items[j].strCONDITION_VAL)) {
								// W-00-012	{0}の{1}行目は{2}の{3}行目と重複しています。
								this.createValidateTabRow(
										"sprist.scm.W-00-012",
										"sprist.sep.label_dataextract_entry_article_info",
										i+1,
										"sprist.sep.label_dataextract_setup_gui",
										null);
							}
						}
					}
				}
			}
		} catch (RequestException e) {

			throw e;

		} catch (Exception e) {

			throwScmSystemException(
					"checkDataRepeated",
					e,
					"");
		} finally {

			// 「繰り返し項目チェック」の終了
			endValidate("checkDataRepeated");

		}

	}
	
	/**
	 * ＜処理概要＞<br>
	 *   「その他項目チェック」<br>
	 * <br>
	 * ＜引数＞<br>
	 * MDataExtractEntryControllerObject<br>
	 * MDataExtractEntrySqlItemControllerObject[]<br>
	 * MDataExtractEntryCategoryItemControllerObject[]<br>
	 * MDataExtractEntryHeadItemControllerObject[]
	 * <br>
	 * ＜戻り値＞<br>
	 *   なし<br>
	 * <br>
	 * ＜例外＞<br>
	 *	 RequestException　リクエストの解析に失敗した場合<br>
	 *   SystemException　予期できない自体が発生した場合<br>
	 */
	public void checkOther(
			MDataExtractEntryControllerObject controllerObj,
			MDataExtractEntrySqlItemControllerObject[] sqlItems,
			MDataExtractEntryCategoryItemControllerObject[] categoryItems,
			MDataExtractEntryHeadItemControllerObject[] headItems)
					throws RequestException,
					SystemException {

		// sqlResult counts how many of the numbers 1..sqlNo were found among the entered parameter
		// rows.
		long sqlResult = 0;
		
		// sqlNo is the number of entered parameter rows, using the same display-name or data-type
		// entry test as the other stages.
		long sqlNo = 0;

		try {
			// 「その他項目チェック」の開始
			startValidate("checkDataLength");

			// After trimming and upper-casing, the SQL must start with SELECT at index 0. "
			// select * from t" passes, while "with x as ..." or an empty string fails.
			if (controllerObj.strDATA_EXTRACT_SETUP_DIV.equals("02")) {
				// データ抽出SQLチェック
				if (controllerObj.strDATA_EXTRACT_SQL.trim().toUpperCase().indexOf("SELECT") != 0) {
					// W-01-011	{0}は、SELECT文を入力してください。	プロパティ	マスタ・明細・列の順番に表示されます
					createValidateTab2(
							"sprist.sep.W-01-011",
							"sprist.sep.label_dataextract_setup_sql",
							"sprist.sep.label_dataextract_setup_sql",
							null);
				}
				
				for(int i=0;i < sqlItems.length;i++){
					// 入力済みの条件行数
					if (!DataUtil.isNull(sqlItems[i].strINDICATE_ARTICLE_NAME) ||
						!DataUtil.isNull(sqlItems[i].strCONDITION_VAL_DATA_TYPE_DIV)) {
						sqlNo += 1;
					}
				}
				
				// For each expected number i from 1 to sqlNo, the inner loop looks for an entered
				// row whose condition number equals the decimal text of i. The break ensures each
				// i is counted at most once, even if several rows share that number.
				for(int i=1;i <= sqlNo;i++){
					for(int j=0;j < sqlItems.length;j++){
						// 条件Noが1から連番で入力されているか
						if ((!DataUtil.isNull(sqlItems[j].strINDICATE_ARTICLE_NAME) ||
							 !DataUtil.isNull(sqlItems[j].strCONDITION_VAL_DATA_TYPE_DIV))) {
							
							// The comparison is exact string equality. "1" matches i=1, but "01"
							// or " 1" does not match.
							if (sqlItems[j].strCONDITION_NO.equals(String.valueOf(i))) {
								sqlResult += 1;
								break;
							}
						}
					}
				}
				// With three entered rows numbered 1, 1 and 3, the number 2 is never found, so
				// sqlResult is 2 and sqlNo is 3, and the error is raised. Numbers 3, 1 and 2 in
				// any row order pass.
				if (sqlNo != sqlResult ) {
					// W-01-030	{0}に選択不可の項目があります。	プロパティ	マスタ・明細・列の順番に表示されます
					createValidateTab2(
							"sprist.sep.W-01-030",
							"sprist.sep.label_dataextract_condition_no",
							"sprist.sep.label_dataextract_setup_sql",
							null);
				}

			}
			
			for(int i=0;i < categoryItems.length;i++){
				// 出力帳票区分順チェック
				// 隣り合う行（最終行は1行目）と出力帳票区分の値が重複している場合にエラー
				if (categoryItems.length == 2 || categoryItems.length > 2) {
					// Rows before the last are compared with the next row, and the later row (i+2)
					// is reported. The last row is compared with row 1 and reports itself. For
					// codes A, A both comparisons match, so row 2 is reported twice. For codes A,
					// B, A, C the two A rows are never compared.
					if (i + 1 < categoryItems.length) {
						if (!DataUtil.isNull(categoryItems[i].strOUTPUT_FORM_CATEGORY_CD)
								&& categoryItems[i].strOUTPUT_FORM_CATEGORY_CD.equals(categoryItems[i + 1].strOUTPUT_FORM_CATEGORY_CD)) {
							// W-00-012	{0}の{1}行目は{2}の{3}行目と重複しています。
							this.createValidateTabRow(
									"sprist.scm.W-00-012",
									"sprist.sep.label_mdataextract_form_category",
									i+2,
									"sprist.sep.label_dataextract_basic_setting",
									null);
						}
						
					} else if (!DataUtil.isNull(categoryItems[i].strOUTPUT_FORM_CATEGORY_CD)
							&& categoryItems[i].strOUTPUT_FORM_CATEGORY_CD.equals(categoryItems[0].strOUTPUT_FORM_CATEGORY_CD)) {
						// W-00-012	{0}の{1}行目は{2}の{3}行目と重複しています。
						this.createValidateTabRow(
								"sprist.scm.W-00-012",
								"sprist.sep.label_mdataextract_form_category",
								i+1,
								"sprist.sep.label_dataextract_basic_setting",
								null);
					}
				}
			}
			
			// Each filled category code must pass DataCheckCom.checkCategoryCd with division "03".
			// The exact literal code compared here is exempt from that lookup.
			for(int i=0;i < categoryItems.length;i++){
				// 出力帳票区分チェック
				if (!DataUtil.isNull(categoryItems[i].strOUTPUT_FORM_CATEGORY_CD)
						&& !"30000000000000000000".equals(categoryItems[i].strOUTPUT_FORM_CATEGORY_CD)
						&&!DataCheckCom.checkCategoryCd(categoryItems[i].strOUTPUT_FORM_CATEGORY_CD, null, "03")) {
					// W-00-028	{0}が不正です。	プロパティ	マスタ・明細・列の順番に表示されます
					createValidateTabRow(
						"sprist.scm.W-00-028",
						"sprist.sep.label_mdataextract_form_category",
						i + 1,
						"sprist.sep.label_dataextract_basic_setting",
						null);
				}
			}
			
			// Column-name duplicates are searched only from rows whose name is not the empty
			// string. This test uses equals("") rather than DataUtil.isNull.
			for(int i=0;i < headItems.length;i++){
				// 商品情報テーブルチェック
				// 列名重複チェック
				if (!headItems[i].strCOLUMN_NAME.equals("")) {
					// Each row is compared only with later rows, so every pair is examined exactly
					// once.
					for(int j=i+1;j < headItems.length;j++){
						if (headItems[i].strCOLUMN_NAME.equals(headItems[j].strCOLUMN_NAME)) {
							// Of a clashing pair, the earlier row is reported if its sort number
							// is non-empty. Otherwise the later row is reported if its sort number
							// is non-empty. If both are empty, nothing is reported.
							if (!headItems[i].strSORT_NO.equals("")) {
								// W-01-075	{0}の列名が重複しています。		{1}
								this.createValidateTabRow(
										"sprist.sep.W-01-075",
										"sprist.sep.label_dataextract_extract_article_table",
										i+1,
										"sprist.sep.label_dataextract_setup_gui",
										null);
							} else if (!headItems[j].strSORT_NO.equals("")) {
								// For example, rows 1 and 3 both named X, with row 1's sort number
								// "" and row 3's "2", report row 3.
								this.createValidateTabRow(
										"sprist.sep.W-01-075",
										"sprist.sep.label_dataextract_extract_article_table",
										j+1,
										"sprist.sep.label_dataextract_setup_gui",
										null);
							}
						}
					}
				}
			}

		} catch (RequestException e) {

			throw e;

		} catch (Exception e) {

			throwScmSystemException(
					"checkDataLength",
					e,
					"");

		} finally {

			// 「その他項目チェック」の終了
			endValidate("checkDataLength");

		}
	}

}
