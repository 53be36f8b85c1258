/*
 * Validates the report-form maintenance entry screen. The input is one controller object holding a
 * basic-setting object, category rows, header rows, detail rows, data-extraction rows and several
 * authority lists. validate runs six phases in fixed order (length, required, type, range,
 * cross-field, duplicate), with throwStockRequestException between them. validateSave runs only
 * the length phase, in a mode that empties overlong fields instead of reporting them.
 * setControllerObject must run before any phase, because every phase reads the arrays it fills.
 * The phases share strMsgKey, which createValidateTabRowLocal reads to pick a row-level message
 * code.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ReadExcelCom;

/**
 * 帳票フォームメンテナンス登録検証依存部
 *
 */
public class MOutputFormMaintenanceEntryValidator extends SepValidator {

	/** コントローラオブジェクト */
	MOutputFormMaintenanceEntryControllerObject				controllerObject;

	/** データ抽出設定一覧オブジェクト */
	MOutputFormMaintenanceEntryDataExtractControllerObject[] dataExtractObject;

	/** 帳票フォームオブジェクト */
	MOutputFormMaintenanceEntryHeaderControllerObject		basicObject;

	/** ヘッダー情報オブジェクト */
	MOutputFormMaintenanceEntryDetailControllerObject[]		headerObject;

	/** 明細情報オブジェクト */
	MOutputFormMaintenanceEntryDetailControllerObject[]		detailObject;

	/** 帳票フォームメンテナンス権限設定一覧オブジェクト */
	MOutputFormMaintenanceEntryMainteAuthControllerObject[] mainteAuthObject;

	/** 基本情報カテゴリー分けオブジェクト */
	MOutputFormMaintenanceEntryBasicCategoryControllerObject[] basicCategoryObject;

	/** ラベルキーの接頭辞 */
	final String strErrorKey = "sprist.sep.label_outputformmaintenance_";
	/**
	 * Message key of the phase now running. Each check method assigns it near its start, and
	 * createValidateTabRowLocal maps it to a row-level code, so a row error's code depends on
	 * which phase last set it. It stays empty until the first phase runs.
	 */
	String strMsgKey = "";

	/**
	 * コンストラクタ
	 *
	 * @param controller SepServiceController
	 */

	public MOutputFormMaintenanceEntryValidator(SepServiceController controller) {

		// Passes the two service identifiers and the controller to SepValidator; the fields above
		// stay unset until setControllerObject runs.
		super("sep_moutputformmaintenance", "entry_error_after_sid", controller);
	}

	/**
	 * 単独項目検証します。
	 *
	 * @param controllerObject コントローラオブジェクト
	 * @throws SystemException   SystemException
	 * @throws RequestException  RequestException
	 */
	public void validate(MOutputFormMaintenanceEntryControllerObject controllerObject)
			throws SystemException, RequestException {
		// Errors are put in stacked mode before the first phase. Every phase is followed by
		// throwStockRequestException, so a phase is reached only when the call after the previous
		// one returns normally. The order matters: for example, checkDataRange converts numbers
		// that checkDataType has already had the chance to reject as non-integers.
		try {
			// 検証を開始します。
			startValidate();

			// コントローラオブジェクトを設定します。
			setControllerObject(controllerObject);

			// エラーをスタックします。
			setStockError(true);

			// 文字数のチェック
			checkDataLength(false);
			// Called with false, so overlong values are recorded as errors and left as entered,
			// unlike the temporary-save path.
			throwStockRequestException();

			// 必須チェック
			checkIndispensable();
			throwStockRequestException();
			// データタイプのチェック
			checkDataType();

			// Type errors are settled before checkDataRange converts sort and detail numbers with
			// NumberUtil.toNumberTypeZero.
			throwStockRequestException();

			// 範囲のチェック
			checkDataRange();
			throwStockRequestException();

			// その他の相関チェック
			checkDataOther();
			// checkDataOther opens the uploaded Excel file and checks authority codes, so it is
			// reached only after the four field-level phases have passed.
			throwStockRequestException();
			// 重複チェック
			checkDataRepeated();
			// Duplicate checks call equals on sheet names and cell positions, so they come last,
			// after the required phase has looked at those fields.
			throwStockRequestException();

		} catch (RequestException e) {
			// Request and SCM system exceptions pass through unchanged; any other exception is
			// wrapped by throwScmSystemException. endValidate in finally closes the section opened
			// by startValidate on every path.
			throw e;
		} catch (ScmSystemException e) {
			throw e;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			// 検証を終了します。
			endValidate();
		}
	}

	/**
	 * 一時保存用の桁数検証をします。
	 *
	 * @param controllerObject コントローラオブジェクト
	 * @return コントローラオブジェクト
	 * @throws SystemException   SystemException
	 * @throws RequestException  RequestException
	 */
	public MOutputFormMaintenanceEntryControllerObject validateSave(MOutputFormMaintenanceEntryControllerObject controllerObject)throws SystemException, RequestException {
		// Runs only the length phase, with kari set to true. That mode replaces each overlong
		// field with an empty string and records no error, so this path never reports length
		// problems. It then returns the same controller object whose nested rows it may have
		// changed. setStockError is not called here.
		try {

			// 検証を開始します。
			startValidate();
			// コントローラオブジェクトを設定します。
			setControllerObject(controllerObject);
			// The row arrays hold the same element objects as the controller's lists, because
			// List.toArray copies references. Emptying a field therefore shows in the returned
			// object. Example: a header sheet name longer than 128 characters comes back as an
			// empty string.
			checkDataLength(true);
		} catch (RequestException e) {
			throw e;
		} catch (ScmSystemException e) {
			throw e;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			// 検証を終了します。
			endValidate();
		}
		// The field was set from the argument, so the caller gets back its own object, possibly
		// altered.
		return this.controllerObject;
	}

	/**
	 * コントローラオブジェクトを設定します。
	 *
	 * @param controllerObject コントローラオブジェクト
	 * @throws SystemException   SystemException
	 * @throws RequestException  RequestException
	 */
	protected void setControllerObject(MOutputFormMaintenanceEntryControllerObject controllerObject)
			throws SystemException, RequestException {

		// コントローラオブジェクトを設定します。
		this.controllerObject = controllerObject;

		// 独自業務オブジェクトを取得す。
		this.basicObject = controllerObject.controllerObject;
		// The header and detail lists share one element type. Both become typed arrays, so every
		// phase can index rows with i and report row number i+1.
		this.headerObject = (MOutputFormMaintenanceEntryDetailControllerObject[]) controllerObject.controllerObjectList.toArray(
						new MOutputFormMaintenanceEntryDetailControllerObject[controllerObject.controllerObjectList.size()]);
		this.detailObject =(MOutputFormMaintenanceEntryDetailControllerObject[]) controllerObject.controllerObjectDetailList.toArray(
				new MOutputFormMaintenanceEntryDetailControllerObject[controllerObject.controllerObjectDetailList.size()]);
		// Maintenance-authority rows are already an array and keep the same reference;
		// checkIndispensable treats null and length zero alike as missing.
		this.mainteAuthObject = controllerObject.controllerObjectMainteAuth;

		// Data-extraction rows, converted the same way; the loops in every phase rely on this
		// array being non-null.
		this.dataExtractObject = (MOutputFormMaintenanceEntryDataExtractControllerObject[]) controllerObject.controllerObjectDataExtract.toArray(
				new MOutputFormMaintenanceEntryDataExtractControllerObject[controllerObject.controllerObjectDataExtract.size()]);

		// Category rows of the basic-setting tab; the required, type, length, range and duplicate
		// phases read them.
		this.basicCategoryObject = (MOutputFormMaintenanceEntryBasicCategoryControllerObject[]) controllerObject.controllerObjectCategoryList.toArray(
				new MOutputFormMaintenanceEntryBasicCategoryControllerObject[controllerObject.controllerObjectCategoryList.size()]);

	}

	/**
	 * 必須チェック処理
	 * @throws RequestException   RequestException
	 * @throws SystemException   SystemException
	 */
	private void checkIndispensable() throws RequestException, SystemException {
		//ヘッダー
		long nHeaderCount = 0;
		//明細
		long nDetailCount = 0;
		// Never incremented, so nSummaryCount below equals entered header rows plus entered detail
		// rows.
		long nBasicCount = 0;
		// Counts category rows with any entry; zero makes row 1 fail for both category fields.
		long nBasicCategoryCount = 0;
		String strDetailTitle = "";
		// Required-field phase. A grid row counts as entered when any of its listed fields is
		// non-blank; only such rows are checked and counted, so a wholly blank row never gives an
		// error. strMsgKey is set to W-00-083, so createValidateTabRowLocal reports rows with
		// W-00-003, the same code the direct createValidateTabRow calls use.
		try{
			//エラーの開始
			startValidate("checkIndispensable");

			//必須チェックメッセージ
			strMsgKey = "sprist.scm.W-00-083";

			//帳票フォーム名は必須
			if (DataUtil.isNull(basicObject.strOUTPUT_FORM_DIV_NAME)) {
				// A tab-level error on the basic-setting tab with no row number, unlike the grid
				// errors below.
				createValidateTab("sprist.scm.W-00-083", strErrorKey + "output_form_name", strErrorKey + "basic_setting", "");
			}

			//明細出力区分＝01である場合、出力方向は必須
			if (basicObject.strDETAIL_OUTPUT_DIV.equals("01")) {
				// The output direction is required only when the detail output division is 01;
				// with any other division it may stay blank.
				if (DataUtil.isNull(basicObject.strOUTPUT_DIRECTION)) {
					createValidateTab("sprist.scm.W-00-083", strErrorKey + "output_direction", strErrorKey + "basic_setting", "");
				}
			}
			strDetailTitle = "basic_setting";

			// A category row is entered when either its sort number or its hidden category code is
			// non-blank, and then both become required.
			for (int i = 0; i <  basicCategoryObject.length; i++) {
				//カテゴリタブの設定が行われていない行に対しては、チェックを行わない。
				if (DataUtil.isNull(basicCategoryObject[i].txtOUTPUT_FORM_CATEGORY_SORT_NO) == false || DataUtil.isNull(basicCategoryObject[i].hdnOUTPUT_FORM_CATEGORY_CD) == false) {
					//表示順は必須
					if (DataUtil.isNull(basicCategoryObject[i].txtOUTPUT_FORM_CATEGORY_SORT_NO)) {
						createValidateTabRowLocal("sort_no_br", i+1, strDetailTitle, null);
					}
					//カテゴリコードは必須
					if (DataUtil.isNull(basicCategoryObject[i].hdnOUTPUT_FORM_CATEGORY_CD)) {
						createValidateTabRowLocal("category_cd", i+1, strDetailTitle, null);
					}
					nBasicCategoryCount++;
				}
			}
			//帳票フォーム情報ではカテゴリコードが設定されていない場合エラー
			if(nBasicCategoryCount == 0) {
				// No category row was entered at all, so both fields of row 1 are flagged. This
				// makes at least one category mandatory.
				createValidateTabRowLocal("sort_no_br", 1, strDetailTitle, null);
				createValidateTabRowLocal("category_cd", 1, strDetailTitle, null);
			}
			strDetailTitle = "header_setting";
			// A header row is entered when any of eight fields is non-blank. The detail number and
			// the output data type are not among them, so a row holding only those is skipped.
			for (int i = 0; i < headerObject.length; i++) {
				//ヘッダー情報の設定が行われていない行に対しては、チェックを行わない。
				if (DataUtil.isNull(headerObject[i].strOUTPUT_SORT_NO) == false
						|| DataUtil.isNull(headerObject[i].strOUTPUT_FORM_SHEET_NAME) == false
						|| DataUtil.isNull(headerObject[i].strOUTPUT_FORM_CELL_POSITION) == false
						|| DataUtil.isNull(headerObject[i].strINDICATE_NAME) == false
						|| DataUtil.isNull(headerObject[i].strOUTPUT_TBL_NAME) == false
						|| DataUtil.isNull(headerObject[i].strOUTPUT_CLM_NAME) == false
						|| DataUtil.isNull(headerObject[i].strSEARCH_ARTICLE_FLG) == false
						|| DataUtil.isNull(headerObject[i].strLIST_INDICATE_ARTICLE_FLG) == false
						) {

					//明細Noは必須
					if (DataUtil.isNull(headerObject[i].strDETAIL_SORT_NO)) {
						// The column label comes from strErrorKey plus the suffix, and the tab
						// label from strErrorKey plus strDetailTitle.
						createValidateTabRow("sprist.scm.W-00-003", strErrorKey + "detail_no1", i+1, strErrorKey + strDetailTitle, null);
					}
					//シート名は必須
					if (DataUtil.isNull(headerObject[i].strOUTPUT_FORM_SHEET_NAME)) {
						createValidateTabRow("sprist.scm.W-00-003", strErrorKey + "sheet_name", i+1, strErrorKey + strDetailTitle, null);
					}
					//セル位置は必須
					if (DataUtil.isNull(headerObject[i].strOUTPUT_FORM_CELL_POSITION)) {
						createValidateTabRow("sprist.scm.W-00-003", strErrorKey + "cell_position", i+1, strErrorKey + strDetailTitle, null);
					}
					//指定項目名は必須
					if ((DataUtil.isNull(headerObject[i].strSEARCH_ARTICLE_FLG) == false
							|| DataUtil.isNull(headerObject[i].strLIST_INDICATE_ARTICLE_FLG) == false)
							&& DataUtil.isNull(headerObject[i].strINDICATE_NAME)) {
						// The indicated name is required only when the search flag or the
						// list-display flag is set; otherwise it may be blank even on an entered
						// row.
						createValidateTabRow("sprist.scm.W-00-003", strErrorKey + "indicate_name", i+1, strErrorKey + strDetailTitle, null);
					}
					//出力データ種別は必須
					if (DataUtil.isNull(headerObject[i].strOUTPUT_FORM_DATA_TYPE)) {
						createValidateTabRow("sprist.scm.W-00-003", strErrorKey + "data_type", i+1, strErrorKey + strDetailTitle, null);
					}
					//データテーブル名は必須
					if (DataUtil.isNull(headerObject[i].strOUTPUT_TBL_NAME)) {
						createValidateTabRow("sprist.scm.W-00-003", strErrorKey + "table_name", i+1, strErrorKey + strDetailTitle, null);
					}
					//データカラム名は必須
					if (DataUtil.isNull(headerObject[i].strOUTPUT_CLM_NAME)) {
						createValidateTabRow("sprist.scm.W-00-003", strErrorKey + "column_name", i+1, strErrorKey + strDetailTitle, null);
					}

					//帳票区分 = 02で日時系の出力データ種別の場合、グルーピング区分は必須
					if ((headerObject[i].strOUTPUT_FORM_DATA_TYPE.equals("04")||
							headerObject[i].strOUTPUT_FORM_DATA_TYPE.equals("05")||
							headerObject[i].strOUTPUT_FORM_DATA_TYPE.equals("06")||
							headerObject[i].strOUTPUT_FORM_DATA_TYPE.equals("07")||
							headerObject[i].strOUTPUT_FORM_DATA_TYPE.equals("08")||
							headerObject[i].strOUTPUT_FORM_DATA_TYPE.equals("09")||
							headerObject[i].strOUTPUT_FORM_DATA_TYPE.equals("16")||
							headerObject[i].strOUTPUT_FORM_DATA_TYPE.equals("17")||
							headerObject[i].strOUTPUT_FORM_DATA_TYPE.equals("18"))
							&& basicObject.strREPORT_FORM_DIV.equals("02")) {
						// The grouping division is required only when the report form division is
						// 02 and the data type is one of the nine listed codes (04 to 09, 16 to
						// 18). Example: type 05 under division 02 with a blank grouping gives an
						// error; the same row under division 01 does not.
						if (DataUtil.isNull(headerObject[i].strDATE_GROUP_DIV)) {
							createValidateTabRow("sprist.scm.W-00-003", strErrorKey + "grouping_div", i+1, strErrorKey + strDetailTitle, null);
						}
					}
					// Only entered rows are counted; the count decides the empty-grid errors
					// below.
					nHeaderCount++;
				}
			}

			//帳票区分 = 01かつ明細出力区分 = 00の場合、ヘッダー情報が未入力はエラー
			long nSummaryCount = nBasicCount + nHeaderCount;
			// With report division 01 and detail output division 00, the header grid must hold at
			// least one entered row; only in that combination may the detail grid be empty.
			if (basicObject.strREPORT_FORM_DIV.equals("01")
					&& basicObject.strDETAIL_OUTPUT_DIV.equals("00") && nHeaderCount == 0) {
				createValidate("sprist.scm.W-00-051", strErrorKey + "header_setting", null);
			}


			strDetailTitle = "detail_setting";
			// Detail rows use the header entry rule plus the total output division. There is no
			// grouping requirement for them.
			for (int i = 0; i < detailObject.length; i++) {
				//明細情報の設定が行われていない行に対しては、チェックを行わない。
				if (DataUtil.isNull(detailObject[i].strOUTPUT_SORT_NO) == false
						|| DataUtil.isNull(detailObject[i].strOUTPUT_FORM_SHEET_NAME) == false
						|| DataUtil.isNull(detailObject[i].strOUTPUT_FORM_CELL_POSITION) == false
						|| DataUtil.isNull(detailObject[i].strINDICATE_NAME) == false
						|| DataUtil.isNull(detailObject[i].strOUTPUT_TBL_NAME) == false
						|| DataUtil.isNull(detailObject[i].strOUTPUT_CLM_NAME) == false
						|| DataUtil.isNull(detailObject[i].strSEARCH_ARTICLE_FLG) == false
						|| DataUtil.isNull(detailObject[i].strLIST_INDICATE_ARTICLE_FLG) == false
						|| DataUtil.isNull(detailObject[i].strTOTAL_OUTPUT_DIV) == false
				) {
					//明細Noは必須
					if (DataUtil.isNull(detailObject[i].strDETAIL_SORT_NO)) {
						createValidateTabRow("sprist.scm.W-00-003", strErrorKey + "detail_no1", i+1, strErrorKey + strDetailTitle, null);
					}
					//シート名は必須
					if (DataUtil.isNull(detailObject[i].strOUTPUT_FORM_SHEET_NAME)) {
						createValidateTabRow("sprist.scm.W-00-003", strErrorKey + "sheet_name", i+1, strErrorKey + strDetailTitle, null);
					}
					//セル位置は必須
					if (DataUtil.isNull(detailObject[i].strOUTPUT_FORM_CELL_POSITION)) {
						createValidateTabRow("sprist.scm.W-00-003", strErrorKey + "cell_position", i+1, strErrorKey + strDetailTitle, null);
					}
					//指定項目名は必須
					if ((DataUtil.isNull(detailObject[i].strSEARCH_ARTICLE_FLG) == false
							|| DataUtil.isNull(detailObject[i].strLIST_INDICATE_ARTICLE_FLG) == false)
							&& DataUtil.isNull(detailObject[i].strINDICATE_NAME)) {
						createValidateTabRow("sprist.scm.W-00-003", strErrorKey + "indicate_name", i+1, strErrorKey + strDetailTitle, null);
					}
					//出力データ種別は必須
					if (DataUtil.isNull(detailObject[i].strOUTPUT_FORM_DATA_TYPE)) {
						createValidateTabRow("sprist.scm.W-00-003", strErrorKey + "data_type", i+1, strErrorKey + strDetailTitle, null);
					}
					//データテーブル名は必須
					if (DataUtil.isNull(detailObject[i].strOUTPUT_TBL_NAME)) {
						createValidateTabRow("sprist.scm.W-00-003", strErrorKey + "table_name", i+1, strErrorKey + strDetailTitle, null);
					}
					//データカラム名は必須
					if (DataUtil.isNull(detailObject[i].strOUTPUT_CLM_NAME)) {
						createValidateTabRow("sprist.scm.W-00-003", strErrorKey + "column_name", i+1, strErrorKey + strDetailTitle, null);
					}
					nDetailCount++;
				}
			}

			//明細情報が未入力はエラー
			nSummaryCount = nSummaryCount + nDetailCount;
			// The detail grid is required in every combination except report 01 with detail output
			// 00, the mirror of the header rule. Example: report 02 with zero entered detail rows
			// gives W-00-051 on detail_setting.
			if (!(basicObject.strREPORT_FORM_DIV.equals("01")
					&& basicObject.strDETAIL_OUTPUT_DIV.equals("00"))) {
				if (nDetailCount == 0) {
					createValidate("sprist.scm.W-00-051", strErrorKey + "detail_setting", null);
				}
			}

			//出力詳細項目は未入力の場合、エラー
			if (nSummaryCount > 0 && DataUtil.isNull(basicObject.strREPORT_FORM_DIV)) {
				// Once any header or detail row is entered, the report form division itself
				// becomes required.
				createValidateTab("sprist.scm.W-00-083", strErrorKey + "output_detail", strErrorKey + "basic_setting", "");
			}
			//全ての項目は未入力の場合、エラー
			if (nSummaryCount == 0) {
				// With neither header nor detail rows entered, a further error for the output
				// setup is added beside any grid-specific error above.
				createValidate("sprist.scm.W-00-001", strErrorKey + "output_setup", null);
			}
			//権限設定の権限設定は未入力の場合、エラー
			if (this.mainteAuthObject == null || this.mainteAuthObject.length == 0) {
				// At least one maintenance-authority row is required, reported on the authority
				// tab.
				createValidateTab("sprist.scm.W-00-083", strErrorKey + "auth_mentenance_auth", strErrorKey + "auth_setup", null);
			}

			//データ抽出タブでは、一部、必須項目のチェック
			strDetailTitle = "data_extract";
			// An extraction row is entered when its code, sheet name or cell position is
			// non-blank. Those three fields and the extract detail number then become required.
			for (int i = 0; i < dataExtractObject.length; i++) {
				//データ抽出情報の設定が行われていない行に対しては、チェックを行わない。
				if (DataUtil.isNull(dataExtractObject[i].strDATA_EXTRACT_CD) == false || DataUtil.isNull(dataExtractObject[i].strOUTPUT_FORM_SHEET_NAME) == false || DataUtil.isNull(dataExtractObject[i].strOUTPUT_FORM_CELL_POSITION) == false) {
					//詳細Noは必須
					if (DataUtil.isNull(dataExtractObject[i].strOUTPUT_FORM_EXTRACT_DETAIL_NO) == true) {
						createValidateTabRowLocal("detail_no2", i+1, strDetailTitle, null);
					}
					//データ抽出名は必須
					if (DataUtil.isNull(dataExtractObject[i].strDATA_EXTRACT_CD) == true) {
						createValidateTabRowLocal("data_extract_name", i+1, strDetailTitle, null);
					}
					//シート名は必須
					if (DataUtil.isNull(dataExtractObject[i].strOUTPUT_FORM_SHEET_NAME) == true) {
						createValidateTabRowLocal("sheet_name", i+1, strDetailTitle, null);
					}
					//セル位置は必須
					if (DataUtil.isNull(dataExtractObject[i].strOUTPUT_FORM_CELL_POSITION) == true) {
						createValidateTabRowLocal("cell_position", i+1, strDetailTitle, null);
					}
				}
			}
		} catch (RequestException e) {
			// Request exceptions are rethrown as they are; other exceptions are wrapped under this
			// method's name.
			throw e;
		} catch (Exception e) {
			throwScmSystemException("checkIndispensable", e, "");
		} finally {
			//エラーの終了
			endValidate("checkIndispensable");
		}
	}

	/**
	 * データタイプのチェック処理
	 * @throws RequestException   RequestException
	 * @throws SystemException   SystemException
	 */

	public void checkDataType() throws RequestException, SystemException {
		String strDetailTitle = "";
		//データ型付チェック
		String msgCd1 = "sprist.scm.W-00-050";
		try {
			// Type phase. Each field is checked on its own whenever it is non-blank, without the
			// whole-row entry rule of the required phase; blanks are left to checkIndispensable.
			// Integer failures use W-00-015 and cell-position failures W-00-050.
			startValidate("checkDataType");
			//データ型付チェック = strMsgKey
			strMsgKey = "sprist.scm.W-00-087";
			strDetailTitle = "basic_setting";

			for (int i = 0; i < basicCategoryObject.length; i++) {
				//カテゴリタブの設定が行われていない行に対しては、チェックを行わない。
				if (DataUtil.isNull(basicCategoryObject[i].txtOUTPUT_FORM_CATEGORY_SORT_NO) == false || DataUtil.isNull(basicCategoryObject[i].hdnOUTPUT_FORM_CATEGORY_CD) == false) {
					//表示順は整数以外の場合、エラー
					if (DataCheckCom.isIntegerType(basicCategoryObject[i].txtOUTPUT_FORM_CATEGORY_SORT_NO) == false) {
						// strMsgKey (W-00-087) goes straight to createValidateTabRow, so this row
						// error carries W-00-087 itself rather than the W-00-015 that
						// createValidateTabRowLocal would map it to.
						createValidateTabRow(strMsgKey, strErrorKey + "sort_no_br", i + 1, strErrorKey + strDetailTitle, null);
					}
				}
			}

			// Header rows: the detail number, the output sort number and the cell position are
			// each tested separately when non-blank.
			for (int i = 0; i < headerObject.length; i++ ) {
				//ヘッダー情報の設定が行われていない行に対しては、チェックを行わない。
				if (DataUtil.isNull(headerObject[i].strDETAIL_SORT_NO) == false) {
					//明細Noは整数以外の場合、エラー
					if (DataCheckCom.isIntegerType(headerObject[i].strDETAIL_SORT_NO) == false) {
						createValidateTabRow("sprist.scm.W-00-015", strErrorKey + "detail_no1",i + 1, strErrorKey + "header_setting", null);
					}
				}
				//ヘッダー情報の設定が行われていない行に対しては、チェックを行わない。
				if (DataUtil.isNull(headerObject[i].strOUTPUT_SORT_NO) == false) {
					//出力順は整数以外の場合、エラー
					if (DataCheckCom.isIntegerType(headerObject[i].strOUTPUT_SORT_NO) == false) {
						createValidateTabRow("sprist.scm.W-00-015", strErrorKey + "output_sort_no",  i + 1, strErrorKey + "header_setting", null);
					}
				}
				//ヘッダー情報の設定が行われていない行に対しては、チェックを行わない。
				if (DataUtil.isNull(headerObject[i].strOUTPUT_FORM_CELL_POSITION) == false) {
					//セル位置の形式が不正な場合、エラー
					if (DataCheckCom.isExcelCellPositionType(headerObject[i].strOUTPUT_FORM_CELL_POSITION) == false) {
						// Only the form of the reference is tested here; whether its sheet exists
						// in the template is tested in checkDataOther.
						createValidateTabRow("sprist.scm.W-00-050", strErrorKey + "cell_position", i + 1, strErrorKey + "header_setting", null);
					}
				}
			}

			// Detail rows get the same three tests, reported on the detail tab.
			for (int i = 0; i < detailObject.length; i++ ) {
				//明細情報の設定が行われていない行に対しては、チェックを行わない。
				if (DataUtil.isNull(detailObject[i].strDETAIL_SORT_NO) == false) {
					//明細Noは整数以外の場合、エラー
					if (DataCheckCom.isIntegerType(detailObject[i].strDETAIL_SORT_NO) == false) {
						createValidateTabRow("sprist.scm.W-00-015", strErrorKey + "detail_no1", i + 1, strErrorKey + "detail_setting", null);
					}
				}
				//明細情報の設定が行われていない行に対しては、チェックを行わない。
				if (DataUtil.isNull(detailObject[i].strOUTPUT_SORT_NO) == false) {
					//出力順は整数以外の場合、エラー
					if (DataCheckCom.isIntegerType(detailObject[i].strOUTPUT_SORT_NO) == false) {
						createValidateTabRow("sprist.scm.W-00-015", strErrorKey + "output_sort_no", i + 1, strErrorKey + "detail_setting", null);
					}
				}
				//明細情報の設定が行われていない行に対しては、チェックを行わない。
				if (DataUtil.isNull(detailObject[i].strOUTPUT_FORM_CELL_POSITION) == false) {
					//セル位置の形式が不正な場合、エラー
					if (DataCheckCom.isExcelCellPositionType(detailObject[i].strOUTPUT_FORM_CELL_POSITION) == false) {
						createValidateTabRow("sprist.scm.W-00-050", strErrorKey + "cell_position", i + 1, strErrorKey + "detail_setting", null);
					}
				}
			}

			strDetailTitle = "data_extract";
			// On extraction rows, the detail number goes through createValidateTabRowLocal, which
			// maps W-00-087 to W-00-015; the cell position uses msgCd1 (W-00-050).
			for (int i = 0; i < dataExtractObject.length; i++) {
				//詳細Noは整数以外の場合、エラー
				if (DataUtil.isNull(dataExtractObject[i].strOUTPUT_FORM_EXTRACT_DETAIL_NO) == false) {
					if (DataCheckCom.isIntegerType(dataExtractObject[i].strOUTPUT_FORM_EXTRACT_DETAIL_NO) == false) {
						createValidateTabRowLocal("detail_no2", i+1, strDetailTitle, null);
					}
				}
				//データ抽出情報の設定が行われていない行に対しては、チェックを行わない。
				if (DataUtil.isNull(dataExtractObject[i].strOUTPUT_FORM_CELL_POSITION) == false) {
					//セル位置の形式が不正な場合、エラー
					if (DataCheckCom.isExcelCellPositionType(dataExtractObject[i].strOUTPUT_FORM_CELL_POSITION) == false) {
						createValidateTabRow(msgCd1, strErrorKey + "cell_position", i+1, strErrorKey + strDetailTitle, null);
					}
				}
			}



		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			throwScmSystemException("checkDataType", e, "");
		} finally {
			//エラーの終了
			endValidate("checkDataType");
		}
	}

	/**
	 * 文字数のチェック
	 * @param  kari 一時保存の場合true
	 * @throws RequestException   RequestException
	 * @throws SystemException   SystemException
	 */
	public void checkDataLength(boolean kari) throws RequestException, SystemException {
		String strDetailTitle = "";
		// Length phase. Limits are 255 for the form name, the comment and indicated names, 6 for
		// sort and detail numbers, 128 for sheet names and 7 for cell positions. With kari true an
		// overlong value is replaced by an empty string and nothing is recorded; with kari false
		// the value is kept and an error is recorded.
		try {
			//エラーの開始
			startValidate("checkDataLength");

			//文字数チェック = strMsgKey
			strMsgKey = "sprist.scm.W-00-084";
			//帳票フォーム名の桁数が255を超える場合、エラー
			//一時保存時は桁数エラーをブランククリア
			if (DataCheckCom.checkStringDigit(basicObject.strOUTPUT_FORM_DIV_NAME, 255L) == false){
				// Temporary save keeps the draft by emptying the field rather than rejecting it,
				// so the overlong text is lost.
				if (kari) {
					basicObject.strOUTPUT_FORM_DIV_NAME = "";
				} else {
					// Tab-level errors here use W-00-084 directly; the row errors further down use
					// its row form W-00-006.
					createValidateTab("sprist.scm.W-00-084", strErrorKey + "output_form_name", strErrorKey + "basic_setting", null);
				}

			}
			//コメントの桁数が255を超える場合、エラー
			//一時保存時は桁数エラーをブランククリア
			if (DataCheckCom.checkStringDigit(basicObject.strOUTPUT_FORM_COMMENT, 255L) == false){
				if (kari) {
					basicObject.strOUTPUT_FORM_COMMENT = "";
				} else {
					createValidateTab("sprist.scm.W-00-084", strErrorKey + "comment", strErrorKey + "basic_setting", null);
				}
			}

			strDetailTitle = "basic_setting";
			// Category rows are the only grid gated on being entered in this phase; their sort
			// number is limited to 6.
			for (int i = 0; i < basicCategoryObject.length; i++) {
				//カテゴリタブの設定が行われていない行に対しては、チェックを行わない。
				if (DataUtil.isNull(basicCategoryObject[i].txtOUTPUT_FORM_CATEGORY_SORT_NO) == false || DataUtil.isNull(basicCategoryObject[i].hdnOUTPUT_FORM_CATEGORY_CD) == false) {
					//表示順の桁数が6を超える場合、エラー。一時保存時は桁数エラーをブランククリア。
					if (DataCheckCom.checkStringDigit(basicCategoryObject[i].txtOUTPUT_FORM_CATEGORY_SORT_NO, 6L) == false){
						if (kari) {
							basicCategoryObject[i].txtOUTPUT_FORM_CATEGORY_SORT_NO = "";
						} else {
							createValidateTabRow("sprist.scm.W-00-006", strErrorKey + "sort_no_br",  i+1, strErrorKey + strDetailTitle, null);
						}
					}
				}
			}

			// Header rows are not gated on being entered; all five measured fields are tested on
			// every row.
			for (int i = 0; i <  headerObject.length; i++) {
				//明細Noの桁数が6を超える場合、エラー。一時保存時は桁数エラーをブランククリア。
				if (DataCheckCom.checkStringDigit(headerObject[i].strDETAIL_SORT_NO, 6L) == false){
					if (kari) {
						headerObject[i].strDETAIL_SORT_NO = "";
					} else {
						createValidateTabRow("sprist.scm.W-00-006", strErrorKey + "detail_no1",  i+1, strErrorKey + "header_setting", null);
					}
				}
				//出力順の桁数が6を超える場合、エラー。一時保存時は桁数エラーをブランククリア。
				if (DataCheckCom.checkStringDigit(headerObject[i].strOUTPUT_SORT_NO, 6L) == false){
					if (kari) {
						headerObject[i].strOUTPUT_SORT_NO = "";
					} else {
						createValidateTabRow("sprist.scm.W-00-006", strErrorKey + "output_sort_no",  i+1, strErrorKey + "header_setting", null);
					}
				}
				//シート名の桁数が128を超える場合、エラー。一時保存時は桁数エラーをブランククリア。
				if (DataCheckCom.checkStringDigit(headerObject[i].strOUTPUT_FORM_SHEET_NAME, 128L) == false){
					if (kari) {
						headerObject[i].strOUTPUT_FORM_SHEET_NAME = "";
					} else {
						createValidateTabRow("sprist.scm.W-00-006", strErrorKey + "sheet_name",  i+1, strErrorKey + "header_setting", null);
					}
				}
				//セル位置の桁数が7を超える場合、エラー。一時保存時は桁数エラーをブランククリア。
				if (DataCheckCom.checkStringDigit(headerObject[i].strOUTPUT_FORM_CELL_POSITION, 7L) == false){
					if (kari) {
						headerObject[i].strOUTPUT_FORM_CELL_POSITION = "";
					} else {
						createValidateTabRow("sprist.scm.W-00-006", strErrorKey + "cell_position",  i+1, strErrorKey + "header_setting", null);
					}
				}
				//指定項目名の桁数が255を超える場合、エラー。一時保存時は桁数エラーをブランククリア。
				if (DataCheckCom.checkStringDigit(headerObject[i].strINDICATE_NAME, 255L) == false){
					if (kari) {
						headerObject[i].strINDICATE_NAME = "";
					} else {
						createValidateTabRow("sprist.scm.W-00-006", strErrorKey + "indicate_name",  i+1, strErrorKey + "header_setting", null);
					}
				}
			}

			// Detail rows use the same five fields and limits as header rows, reported on the
			// detail tab.
			for (int i = 0; i <  detailObject.length; i++) {
				//明細Noの桁数が6を超える場合、エラー。一時保存時は桁数エラーをブランククリア。
				if (DataCheckCom.checkStringDigit(detailObject[i].strDETAIL_SORT_NO, 6L) == false){
					if (kari) {
						detailObject[i].strDETAIL_SORT_NO = "";
					} else {
						createValidateTabRow("sprist.scm.W-00-006", strErrorKey + "detail_no1",  i+1, strErrorKey + "detail_setting", null);
					}
				}
				//出力順の桁数が6を超える場合、エラー。一時保存時は桁数エラーをブランククリア。
				if (DataCheckCom.checkStringDigit(detailObject[i].strOUTPUT_SORT_NO, 6L) == false){
					if (kari) {
						detailObject[i].strOUTPUT_SORT_NO = "";
					} else {
						createValidateTabRow("sprist.scm.W-00-006", strErrorKey + "output_sort_no",  i+1, strErrorKey + "detail_setting", null);
					}
				}
				//シート名の桁数が128を超える場合、エラー。一時保存時は桁数エラーをブランククリア。
				if (DataCheckCom.checkStringDigit(detailObject[i].strOUTPUT_FORM_SHEET_NAME, 128L) == false){
					if (kari) {
						detailObject[i].strOUTPUT_FORM_SHEET_NAME = "";
					} else {
						createValidateTabRow("sprist.scm.W-00-006", strErrorKey + "sheet_name",  i+1, strErrorKey + "detail_setting", null);
					}
				}
				//セル位置の桁数が7を超える場合、エラー。一時保存時は桁数エラーをブランククリア。
				if (DataCheckCom.checkStringDigit(detailObject[i].strOUTPUT_FORM_CELL_POSITION, 7L) == false){
					if (kari) {
						detailObject[i].strOUTPUT_FORM_CELL_POSITION = "";
					} else {
						createValidateTabRow("sprist.scm.W-00-006", strErrorKey + "cell_position",  i+1, strErrorKey + "detail_setting", null);
					}
				}
				//指定項目名の桁数が255を超える場合、エラー。一時保存時は桁数エラーをブランククリア。
				if (DataCheckCom.checkStringDigit(detailObject[i].strINDICATE_NAME, 255L) == false){
					if (kari) {
						detailObject[i].strINDICATE_NAME = "";
					} else {
						createValidateTabRow("sprist.scm.W-00-006", strErrorKey + "indicate_name",  i+1, strErrorKey + "detail_setting", null);
					}
				}
			}

			//データ抽出情報
			strDetailTitle = "data_extract";
			// Extraction rows report through createValidateTabRowLocal, which turns the W-00-084
			// set above into W-00-006.
			for (int i = 0; i < dataExtractObject.length; i++) {
				//詳細Noの桁数が6を超える場合、エラー。一時保存時は桁数エラーをブランククリア。
				if (DataCheckCom.checkStringDigit(dataExtractObject[i].strOUTPUT_FORM_EXTRACT_DETAIL_NO, 6L) == false){
					if (kari) {
						dataExtractObject[i].strOUTPUT_FORM_EXTRACT_DETAIL_NO = "";
					} else {
						createValidateTabRowLocal("detail_no2", i+1, strDetailTitle, null);
					}
				}
				//シート名の桁数が128を超える場合、エラー。一時保存時は桁数エラーをブランククリア。
				if (DataCheckCom.checkStringDigit(dataExtractObject[i].strOUTPUT_FORM_SHEET_NAME, 128L) == false){
					if (kari) {
						dataExtractObject[i].strOUTPUT_FORM_SHEET_NAME = "";
					} else {
						createValidateTabRowLocal("sheet_name", i+1, strDetailTitle, null);
					}
				}
				//セル位置の桁数が7を超える場合、エラー。一時保存時は桁数エラーをブランククリア。
				if (DataCheckCom.checkStringDigit(dataExtractObject[i].strOUTPUT_FORM_CELL_POSITION, 7L) == false){
					if (kari) {
						dataExtractObject[i].strOUTPUT_FORM_CELL_POSITION = "";
					} else {
						createValidateTabRowLocal("cell_position", i+1, strDetailTitle, null);
					}
				}
			}

		} catch (RequestException e) {
			throw e;
		}catch (Exception e){
			throwScmSystemException("checkDataLength", e, "");
		} finally {
			endValidate("checkDataLength");
		}
	}


	/**
	 * 範囲のチェック
	 * @throws RequestException   RequestException
	 * @throws SystemException   SystemException
	 */
	public void checkDataRange() throws RequestException, SystemException {
		String strDetailTitle ;
		//範囲エラー

		BigDecimal nNum = null;


		// Range phase. Every non-blank category sort number, header or detail number, output sort
		// number and extract detail number must be greater than zero. strMsgKey W-00-085 maps to
		// row code W-00-009. BigDecimal.compareTo ignores scale, so "0" and "-3" are rejected and
		// "1" passes.
		try {
			//エラーの開始
			startValidate("checkDataRange");

			//範囲エラー = strMsgKey
			strMsgKey = "sprist.scm.W-00-085";

			strDetailTitle = "basic_setting";

			for (int i = 0; i < basicCategoryObject.length; i++) {
				//カテゴリタブの設定が行われていない行に対しては、チェックを行わない。
				if (DataUtil.isNull(basicCategoryObject[i].txtOUTPUT_FORM_CATEGORY_SORT_NO) == false || DataUtil.isNull(basicCategoryObject[i].hdnOUTPUT_FORM_CATEGORY_CD) == false) {
					//表示順＝０以下の場合、エラー
					if (DataUtil.isNull(basicCategoryObject[i].txtOUTPUT_FORM_CATEGORY_SORT_NO) == false) {
						// Runs only after the type phase, which is where non-integer text is
						// reported.
						nNum =NumberUtil.toNumberTypeZero(basicCategoryObject[i].txtOUTPUT_FORM_CATEGORY_SORT_NO);
						if (nNum.compareTo(new BigDecimal(0)) <= 0) {
							createValidateTabRowLocal("sort_no_br", i+1, strDetailTitle, null);
						}
					}
				}
			}

			// Header and detail rows are tested field by field when non-blank, without the
			// whole-row entry rule.
			for (int i = 0; i <  headerObject.length; i++) {
				//明細No＝０以下の場合、エラー
				if (DataUtil.isNull(headerObject[i].strDETAIL_SORT_NO) == false) {
					nNum =NumberUtil.toNumberTypeZero(headerObject[i].strDETAIL_SORT_NO);
					if (nNum.compareTo(new BigDecimal(0)) <= 0) {
						createValidateTabRow("sprist.scm.W-00-009", strErrorKey + "detail_no1",  i+1, strErrorKey + "header_setting", null);
					}
				}
				//出力順＝０以下の場合、エラー
				if (DataUtil.isNull(headerObject[i].strOUTPUT_SORT_NO) == false) {
					nNum =NumberUtil.toNumberTypeZero(headerObject[i].strOUTPUT_SORT_NO);
					if (nNum.compareTo(new BigDecimal(0)) <= 0) {
						createValidateTabRow("sprist.scm.W-00-009", strErrorKey + "output_sort_no",  i+1, strErrorKey + "header_setting", null);
					}
				}
			}

			for (int i = 0; i <  detailObject.length; i++) {
				//明細No＝０以下の場合、エラー
				if (DataUtil.isNull(detailObject[i].strDETAIL_SORT_NO) == false) {
					nNum =NumberUtil.toNumberTypeZero(detailObject[i].strDETAIL_SORT_NO);
					if (nNum.compareTo(new BigDecimal(0)) <= 0) {
						createValidateTabRow("sprist.scm.W-00-009", strErrorKey + "detail_no1",  i+1, strErrorKey + "detail_setting", null);
					}
				}
				//出力順＝０以下の場合、エラー
				if (DataUtil.isNull(detailObject[i].strOUTPUT_SORT_NO) == false) {
					nNum =NumberUtil.toNumberTypeZero(detailObject[i].strOUTPUT_SORT_NO);
					if (nNum.compareTo(new BigDecimal(0)) <= 0) {
						createValidateTabRow("sprist.scm.W-00-009", strErrorKey + "output_sort_no",  i+1, strErrorKey + "detail_setting", null);
					}
				}
			}

			// Extract detail numbers use the mapped local helper, so they also report W-00-009.
			strDetailTitle = "data_extract";
			//詳細Noが未入力の行に対しては、チェックを行わない。
			for (int i = 0; i < dataExtractObject.length; i++) {
				//詳細No＝０以下の場合、エラー
				if (DataUtil.isNull(dataExtractObject[i].strOUTPUT_FORM_EXTRACT_DETAIL_NO) == false) {
					nNum =NumberUtil.toNumberTypeZero(dataExtractObject[i].strOUTPUT_FORM_EXTRACT_DETAIL_NO);
					if (nNum.compareTo(new BigDecimal(0)) <= 0) {
						createValidateTabRowLocal("detail_no2", i+1, strDetailTitle, null);
					}
				}
			}


		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			throwScmSystemException("checkDataRange", e, "");
		} finally {
			//エラーの終了
			endValidate("checkDataRange");
		}
	}

	/**
	 * その他相関チェック
	 * @throws RequestException   RequestException
	 * @throws SystemException   SystemException
	 */
	public void checkDataOther() throws RequestException, SystemException {
		String strDetailTitle;
		String strAuthKey;
		String strTmp = null;
		String strFormatType = null;
		//属性
		String strAuthDiv = "";
		//属性コード1
		String strAuthCd1= "";
		//属性コード2
		String strAuthCd2= "";

		// Cross-field phase. It collects the sheet names of the uploaded Excel template and checks
		// that each sheet named by header, detail and extraction rows exists there. It then checks
		// each header row's grouping division against its data type, and checks every authority
		// entry through checkAuthority. Sheet and grouping problems go through
		// createValidateTabRowEx instead of the stacked row helpers.
		try {
			//エラーの開始
			startValidate("checkDataOther");

			// When no file was uploaded, or the upload is empty, this list stays empty, so every
			// non-blank sheet name below fails the contains test.
			ArrayList<String> arrReportFormSheetName = new ArrayList<String>();
			//Excel読み込みクラス
			ReadExcelCom comFormFile = new ReadExcelCom();
			//Excelファイルアップロードしてない場合、シート名を取得しない
			if(basicObject.objFormatFile!= null) {
				if(!basicObject.objFormatFile.isEmpty()) {
					// The workbook is read from the upload's bytes and every sheet name is copied
					// in index order. Matching below uses ArrayList.contains, so it is exact and
					// case-sensitive.
					comFormFile.openRead(basicObject.objFormatFile.getBytes());
					//シート数を取得する
					int sheetNum = comFormFile.getNumberOfSheets();
					for (int j =0 ;j<sheetNum;j++) {
						//シート名を取得する
						arrReportFormSheetName.add(comFormFile.getSheetName(j));
					}
				}
			}

			//Excelファイルのシート名の中に、ヘッダー・明細のシート名が含まれているかどうかをチェックする
			//ヘッダーObjectをチェック
			for (int i = 0; i < headerObject.length -1; i++) {
				//出力項目情報の設定が行われていない行に対しては、チェックを行わない。
				//Excelファイルのシートには出力項目のシートが存在しない場合、エラー
				//最終行はチェックしない。
				if (DataUtil.isNull(headerObject[i].strOUTPUT_FORM_SHEET_NAME) == false){
					// The loop stops at length minus one, so the last header row is never tested;
					// with one row or none the loop does not run.
					if (arrReportFormSheetName.contains(headerObject[i].strOUTPUT_FORM_SHEET_NAME) == false) {
						createValidateTabRowEx("sprist.sep.W-01-023", strErrorKey + "output_article_info", i + 1, strErrorKey + "header_setting", null);
					}
				}
			}

			//明細Objectをチェック
			for (int i = 0; i < detailObject.length -1; i++) {
				//出力項目情報の設定が行われていない行に対しては、チェックを行わない。
				//Excelファイルのシートには出力項目のシートが存在しない場合、エラー
				//最終行はチェックしない。
				if (DataUtil.isNull(detailObject[i].strOUTPUT_FORM_SHEET_NAME) == false) {
					// Detail rows likewise skip their last row.
					if (arrReportFormSheetName.contains(detailObject[i].strOUTPUT_FORM_SHEET_NAME) == false) {
						createValidateTabRowEx("sprist.sep.W-01-023", strErrorKey + "output_article_info", i + 1, strErrorKey + "detail_setting", null);
					}
				}
			}

			//データ抽出情報のデータチェックを行う。
			for (int i = 0; i < this.dataExtractObject.length -1; i++) {
				//データ抽出情報の設定が行われていない行に対しては、チェックを行わない。
				//Excelファイルのシートには、データ抽出項目のシートが存在しない場合、エラー
				//最終行はチェックしない。
				if (DataUtil.isNull(this.dataExtractObject[i].strOUTPUT_FORM_SHEET_NAME) == false) {
					// Extraction rows are reported under the output start position label on the
					// data-extraction tab, again excluding the last row.
					if (arrReportFormSheetName.contains(this.dataExtractObject[i].strOUTPUT_FORM_SHEET_NAME) == false) {
						createValidateTabRowEx("sprist.sep.W-01-023", strErrorKey + "output_start_position_info", i + 1, strErrorKey + "data_extract", null);
					}
				}
			}

			// Also excludes the last header row. strTmp holds the format string for the row's own
			// data type.
			for (int i = 0; i < headerObject.length - 1; i++) {
				//グルーピング区分とデータ種別 にチェックを行う。
				if (DataUtil.isNull(headerObject[i]. strDATE_GROUP_DIV) == false){
					strTmp = DateUtil.getFormatByDiv(headerObject[i]. strOUTPUT_FORM_DATA_TYPE);

					//グルーピング区分に対応するデータ種別
					if( headerObject[i]. strDATE_GROUP_DIV.equals("00")){
						// Each grouping division is paired with a data type code: 00 with 04, 01
						// with 05, 02 with 07, 03 with 06, 04 with 08, 05 with 09.
						strFormatType = "04";
					}else if( headerObject[i]. strDATE_GROUP_DIV.equals("01")){
						strFormatType = "05";
					}else if( headerObject[i]. strDATE_GROUP_DIV.equals("02")){
						strFormatType = "07";
					}else if( headerObject[i]. strDATE_GROUP_DIV.equals("03")){
						strFormatType = "06";
					}else if( headerObject[i]. strDATE_GROUP_DIV.equals("04")){
						strFormatType = "08";
					}else if( headerObject[i]. strDATE_GROUP_DIV.equals("05")){
						strFormatType = "09";
					}
					// The row passes when the format of the paired type occurs inside the format
					// of its own type. Example: grouping 00 pairs with type 04, so a row of type
					// 06 passes only if getFormatByDiv("06") contains getFormatByDiv("04") as a
					// substring.
					if (strTmp.indexOf(DateUtil.getFormatByDiv(strFormatType)) < 0) {
						createValidateTabRowEx("sprist.sep.W-01-042", strErrorKey + "grouping_div", i + 1, strErrorKey + "header_setting", null);
					}
				}
			}
			// Authority errors use W-00-024, which is not one of the four mapped keys, so
			// createValidateTabRowLocal passes it through unchanged. All five lists report on the
			// auth_setup tab.
			strMsgKey = "sprist.scm.W-00-024";
			strDetailTitle = "auth_setup";
			if (controllerObject.controllerObjectAuthSelf.length > 0) {
				strAuthKey = "auth_div_own";
				// Row numbers restart at 1 for each list, so the column key in strAuthKey is what
				// tells the lists apart in messages.
				for (int i = 0; i < controllerObject.controllerObjectAuthSelf.length; i++) {
					strAuthDiv = controllerObject.controllerObjectAuthSelf[i].strAUTH_DIV;
					strAuthCd1 = controllerObject.controllerObjectAuthSelf[i].strAUTH_CD1;
					strAuthCd2 = controllerObject.controllerObjectAuthSelf[i].strAUTH_CD2;
					checkAuthority(strAuthCd1,strAuthCd2,strAuthDiv,strDetailTitle,strAuthKey,i);
				}
			}


			if (controllerObject.controllerObjectAuthOrgn.length > 0) {
				strAuthKey = "auth_div_orgn";
				for (int i = 0; i < controllerObject.controllerObjectAuthOrgn.length; i++) {
					strAuthDiv = controllerObject.controllerObjectAuthOrgn[i].strAUTH_DIV;
					strAuthCd1 = controllerObject.controllerObjectAuthOrgn[i].strAUTH_CD1;
					strAuthCd2 = controllerObject.controllerObjectAuthOrgn[i].strAUTH_CD2;
					checkAuthority(strAuthCd1,strAuthCd2,strAuthDiv,strDetailTitle,strAuthKey,i);
				}
			}

			if (controllerObject.controllerObjectAuthOrgnEnable.length > 0) {
				strAuthKey = "auth_orgn_enable";
				for (int i = 0; i < controllerObject.controllerObjectAuthOrgnEnable.length; i++) {
					strAuthDiv = controllerObject.controllerObjectAuthOrgnEnable[i].strAUTH_DIV;
					strAuthCd1 = controllerObject.controllerObjectAuthOrgnEnable[i].strAUTH_CD1;
					strAuthCd2 = controllerObject.controllerObjectAuthOrgnEnable[i].strAUTH_CD2;
					checkAuthority(strAuthCd1,strAuthCd2,strAuthDiv,strDetailTitle,strAuthKey,i);
				}
			}

			if (controllerObject.controllerObjectAuthAll.length > 0) {
				strAuthKey = "auth_div_all";
				for (int i = 0; i < controllerObject.controllerObjectAuthAll.length; i++) {
					strAuthDiv = controllerObject.controllerObjectAuthAll[i].strAUTH_DIV;
					strAuthCd1 = controllerObject.controllerObjectAuthAll[i].strAUTH_CD1;
					strAuthCd2 = controllerObject.controllerObjectAuthAll[i].strAUTH_CD2;
					checkAuthority(strAuthCd1,strAuthCd2,strAuthDiv,strDetailTitle,strAuthKey,i);
				}
			}

			// Maintenance-authority rows are read from the controller object, the same array kept
			// in mainteAuthObject.
			if (controllerObject.controllerObjectMainteAuth.length > 0) {
				strAuthKey = "auth_mentenance_auth";
				for (int i = 0; i < controllerObject.controllerObjectMainteAuth.length; i++) {
					strAuthDiv = controllerObject.controllerObjectMainteAuth[i].strAUTH_DIV;
					strAuthCd1 = controllerObject.controllerObjectMainteAuth[i].strAUTH_CD1;
					strAuthCd2 = controllerObject.controllerObjectMainteAuth[i].strAUTH_CD2;
					checkAuthority(strAuthCd1,strAuthCd2,strAuthDiv,strDetailTitle,strAuthKey,i);
				}
			}

		}catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			throwScmSystemException("checkDataOther", e, "");
		} finally {
			//エラーの終了
			endValidate("checkDataOther");
		}
	}

	/**
	 * 重複チェック
	 * @throws RequestException   RequestException
	 * @throws SystemException   SystemException
	 */
	public void checkDataRepeated() throws RequestException, SystemException {
		//重複エラー = strMsgKey
		String strDetailTitle = "";
		// Duplicate phase. Rows are compared pairwise by sheet name plus cell position, and a
		// clash is reported on the later row. The inner loop breaks at the first clash, so each
		// earlier row yields at most one error. W-00-012 is not a mapped key, so local row errors
		// use it as is.
		try {
			//エラーの開始
			startValidate("checkDataRepeated");
			strMsgKey = "sprist.scm.W-00-012";
			//ヘッダーチェック処理
			for (int i = 0; i < headerObject.length - 1; i++) {
				//出力項目情報の設定が行われていない行に対しては、チェックを行わない。
				if (DataUtil.isNull(headerObject[i].strOUTPUT_TBL_NAME) == false) {
					// Only rows with a table name take part. Example: rows 1, 3 and 4 share a
					// sheet and cell. i=0 flags row 3 and stops, i=2 flags row 4, so rows 3 and 4
					// are reported.
					for (int j = i+1; j < headerObject.length; j++) {
						//出力項目情報の設定が行われていない行に対しては、チェックを行わない。
						if (DataUtil.isNull(headerObject[j].strOUTPUT_TBL_NAME) == false) {
							//シート名とセル位置の重複がある場合、エラー
							if (headerObject[i].strOUTPUT_FORM_SHEET_NAME.equals(headerObject[j].strOUTPUT_FORM_SHEET_NAME)
									&& headerObject[i].strOUTPUT_FORM_CELL_POSITION.equals(headerObject[j].strOUTPUT_FORM_CELL_POSITION)
									) {
								createValidateTabRow("sprist.scm.W-00-012", strErrorKey + "output_article_info", j + 1, strErrorKey + "header_setting", null);
								break;
							}
						}
					}
				}
			}

			//明細チェック処理
			for (int i = 0; i < detailObject.length - 1; i++) {
				//出力項目情報の設定が行われていない行に対しては、チェックを行わない。
				if (DataUtil.isNull(detailObject[i].strOUTPUT_TBL_NAME) == false) {
					for (int j = i+1; j <  detailObject.length; j++) {
						//出力項目情報の設定が行われていない行に対しては、チェックしない。
						if (DataUtil.isNull(detailObject[j].strOUTPUT_TBL_NAME)== false) {
							//シート名とセル位置の重複がある場合、エラー
							if (detailObject[i].strOUTPUT_FORM_SHEET_NAME.equals(detailObject[j].strOUTPUT_FORM_SHEET_NAME)
									&& detailObject[i].strOUTPUT_FORM_CELL_POSITION.equals(detailObject[j].strOUTPUT_FORM_CELL_POSITION)) {
								createValidateTabRow("sprist.scm.W-00-012", strErrorKey + "output_article_info", j + 1, strErrorKey + "detail_setting", null);
								break;
							}
						}
					}
				}
			}

			//ヘッダーと明細の間のチェック
			for (int i = 0; i < headerObject.length - 1; i++) {
				//出力項目情報の設定が行われていない行に対しては、チェックしない。
				if (DataUtil.isNull(headerObject[i].strOUTPUT_TBL_NAME) == false) {
					// Each header row except the last is compared with every detail row; a clash
					// is reported on the detail tab under the detail row's number.
					for (int j = 0; j <  detailObject.length; j++) {
						//出力項目情報の設定が行われていない行に対しては、チェックしない。
						if (DataUtil.isNull(detailObject[j].strOUTPUT_TBL_NAME)== false) {
							//シート名とセル位置の重複がある場合、エラー
							if (headerObject[i].strOUTPUT_FORM_SHEET_NAME.equals(detailObject[j].strOUTPUT_FORM_SHEET_NAME)
									&& headerObject[i].strOUTPUT_FORM_CELL_POSITION.equals(detailObject[j].strOUTPUT_FORM_CELL_POSITION)
									) {
								createValidateTabRow("sprist.scm.W-00-012", strErrorKey + "output_article_info", j + 1, strErrorKey + "detail_setting", null);
								break;
							}
						}
					}
				}
			}

			//データ抽出情報のチェック
			strDetailTitle = "data_extract";
			// Extraction rows take part when their extract code is non-blank, a different gate
			// from the three-field entry rule of the required phase.
			for (int i = 0; i < this.dataExtractObject.length -1; i++) {
				//データ抽出情報の設定が行われていない行に対しては、チェックを行わない。
				if (DataUtil.isNull(this.dataExtractObject[i].strDATA_EXTRACT_CD) == false) {
					for (int j = i+1; j < dataExtractObject.length; j++) {
						//データ抽出情報の設定が行われていない行に対しては、チェックしない。
						if (DataUtil.isNull(this.dataExtractObject[j].strDATA_EXTRACT_CD) == false){
							//シート名とセル位置の重複がある場合、エラー
							if (this.dataExtractObject[i].strOUTPUT_FORM_SHEET_NAME.equals(this.dataExtractObject[j].strOUTPUT_FORM_SHEET_NAME)
									&& this.dataExtractObject[i].strOUTPUT_FORM_CELL_POSITION.equals(this.dataExtractObject[j].strOUTPUT_FORM_CELL_POSITION)) {
								createValidateTabRowLocal("data_extract_article_info", j + 1, strDetailTitle, null);
								break;
							}
						}
					}
				}
			}

			//カテゴリコードの重複がある場合、エラー
			strDetailTitle = "basic_setting";
			// Category codes must be unique among rows that have one; only the later duplicate is
			// flagged.
			for (int i = 0; i < basicCategoryObject.length - 1; i++)
			{
				//カテゴリタブの設定が行われていない行に対しては、チェックしない。
				if (DataUtil.isNull(basicCategoryObject[i].hdnOUTPUT_FORM_CATEGORY_CD) == false) {
					for (int j = i+1; j <  basicCategoryObject.length; j++) {
						if (DataUtil.isNull(basicCategoryObject[j].hdnOUTPUT_FORM_CATEGORY_CD) == false) {
							//重複がある場合、エラー
							if (basicCategoryObject[i].hdnOUTPUT_FORM_CATEGORY_CD.equals(basicCategoryObject[j].hdnOUTPUT_FORM_CATEGORY_CD)) {
								createValidateTabRowLocal("category_cd", j + 1, strDetailTitle, null);
								break;
							}
						}
					}
				}
			}

			//同じテーブル・カラムの行で出力順が指定されている場合、エラー
			for (int i = 0; i < headerObject.length; i++) {
				// A row with a table name fails when another row, before or after it, names the
				// same table and column while this row's output sort number is not empty; only the
				// row carrying the sort number is flagged. Example: rows 2 and 5 both name T.C,
				// row 2 has sort 1 and row 5 none, so only row 2 is reported; if both had sort
				// numbers, both would be.
				if(headerObject[i].strOUTPUT_TBL_NAME.equals("")) {
					continue;
				}
				// Scans every row in both directions, the last row included, and skips the row
				// itself through i != j.
				for(int j = 0; j < headerObject.length; j++) {
					if(i != j && headerObject[i].strOUTPUT_TBL_NAME.equals(headerObject[j].strOUTPUT_TBL_NAME) && headerObject[i].strOUTPUT_CLM_NAME.equals(headerObject[j].strOUTPUT_CLM_NAME) && !headerObject[i].strOUTPUT_SORT_NO.equals("")) {
						createValidateTabRow("sprist.sep.W-01-074", strErrorKey + "output_sort_no", i+1, strErrorKey + "header_setting", null);
						break;
					}
				}
			}
			// The same rule for detail rows, reported on the detail tab.
			for (int i = 0; i < detailObject.length; i++) {
				if(detailObject[i].strOUTPUT_TBL_NAME.equals("")) {
					continue;
				}
				for(int j = 0; j < detailObject.length; j++){
					if(i != j && detailObject[i].strOUTPUT_TBL_NAME.equals(detailObject[j].strOUTPUT_TBL_NAME) && detailObject[i].strOUTPUT_CLM_NAME.equals(detailObject[j].strOUTPUT_CLM_NAME) && !detailObject[i].strOUTPUT_SORT_NO.equals("")) {
						createValidateTabRow("sprist.sep.W-01-074", strErrorKey + "output_sort_no", i+1, strErrorKey + "detail_setting", null);
						break;
					}
				}
			}
		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			throwScmSystemException("checkDataRepeated", e, "");
		} finally {
			//エラーの終了
			endValidate("checkDataRepeated");
		}
	}

	/**
	 * 入力エラーの例外を送出します。
	 * @param code メッセージコード
	 * @param columnKey カラムキー
	 * @param rowNo 行No
	 * @param title DETAILタイトル
	 * @param forceValidMsg 追加メッセージ
	 * @throws RequestException
	 * @throws SystemException
	 */
	public void createValidateTabRowEx(String code, String columnKey, int rowNo, String title, String forceValidMsg) throws RequestException, SystemException{
		// Resolves the column and title keys to display text. It then builds four message
		// arguments (title, column, row number, extra text) and hands the formatted message to
		// ExceptionCom; nothing is stacked here, unlike createValidateTabRow.
		String columnKeyNm = DataGetCom.getMessage(columnKey);
		String titleNm = null;
		// A null title leaves the first message argument null.
		if(title != null) {
			titleNm = DataGetCom.getMessage(title);
		}
		// エラーメッセージを設定する
		String[] messageArgs = {titleNm, columnKeyNm, String.valueOf(rowNo), DataUtil.toString(forceValidMsg)};
		if (strThrowExceptionDiv.equals("EXCEPTION_RQ_BACK")) {
			// The back variant also gets the inherited back application and service IDs.
			ExceptionCom.throwRqExceptionBack(
					DataGetCom.getMessage(code, messageArgs),
					strBackApplicationID,strBackServiceID);
			ExceptionCom.throwRqExceptionClose(
					DataGetCom.getMessage(code, messageArgs));
		}
	}

	/**
	 * 現在のメッセージキーに対応する行単位のメッセージで
	 * Details入力エラーをスタックします。
	 * @param key カラムキー
	 * @param row 行No
	 * @param detailTitle DETAILタイトル
	 * @param value 追加メッセージ
	 * @throws RequestException
	 * @throws SystemException
	 */
	private void createValidateTabRowLocal(String key, int row, String detailTitle, String value) throws RequestException, SystemException{
		// Maps the phase key in strMsgKey to its row-level code: required 083 to 003, length 084
		// to 006, range 085 to 009, type 087 to 015. Any other key, such as W-00-012 or W-00-024,
		// is used unchanged. The result depends on which phase last set strMsgKey, so callers must
		// set it first.
		String strMsg = "";
		if(strMsgKey.equals("sprist.scm.W-00-083")) {
			strMsg = "sprist.scm.W-00-003";
		}else if(strMsgKey.equals("sprist.scm.W-00-084")) {
			strMsg = "sprist.scm.W-00-006";
		}else if(strMsgKey.equals("sprist.scm.W-00-085")) {
			strMsg = "sprist.scm.W-00-009";
		}else if(strMsgKey.equals("sprist.scm.W-00-087")) {
			strMsg = "sprist.scm.W-00-015";
		}else {
			strMsg = strMsgKey;
		}
		// Both the column key and the tab title get the strErrorKey prefix, so callers pass only
		// suffixes such as "sheet_name" and "data_extract".
		createValidateTabRow(strMsg, strErrorKey + key, row, strErrorKey + detailTitle, value);
	}

	/**
	 * 権限のチェック
	 * @throws RequestException   RequestException
	 * @throws SystemException   SystemException
	 */
	private void checkAuthority(String strAuthCd1,String strAuthCd2,String strAuthDiv, String sectionCd, String errCd, int countNum ) throws RequestException, SystemException {
		//ユーザに対してチェックする
		if(strAuthDiv.equals("01")) {
			// Checks one authority row by its division: 01 user, 02 organization, 03 role, 04
			// public group; any other division is not checked. The user code must pass checkUserCd
			// as of the system date. A failing row gets one error under the list's column key
			// (errCd), with row number countNum+1 on sectionCd.
			if(DataCheckCom.checkUserCd(strAuthCd1, DateUtil.getSysDate())==false){
				createValidateTabRowLocal(errCd, countNum + 1, sectionCd, null);
			}
		}
		//組織のコードをチェックする
		if(strAuthDiv.equals("02")) {
			// Organizations are checked twice: first with code1 in both positions, then, only if
			// that passes, as the pair code1 and code2. A row therefore gets at most one error
			// from this division.
			if(DataCheckCom.checkOrgnCd(strAuthCd1,strAuthCd1, DateUtil.getSysDate()) == false) {
				createValidateTabRowLocal(errCd, countNum + 1, sectionCd, null);
			}else {
				if(DataCheckCom.checkOrgnCd(strAuthCd1,strAuthCd2,DateUtil.getSysDate())==false) {
					createValidateTabRowLocal(errCd, countNum + 1, sectionCd, null);
				}
			}
		}
		//ロールのコードをチェックする
		if(strAuthDiv.equals("03")) {
			// Roles are checked by code1 alone, without a date.
			if(DataCheckCom.checkRoleId(strAuthCd1)==false) {
				createValidateTabRowLocal(errCd, countNum + 1, sectionCd, null);
			}
		}
		//パブリックグループのコードをチェックする
		if(strAuthDiv.equals("04")) {
			// Public groups follow the same two-step pattern as organizations, again as of the
			// system date.
			if(DataCheckCom.checkPublicGroupCd(strAuthCd1,strAuthCd1,DateUtil.getSysDate())==false) {
				createValidateTabRowLocal(errCd, countNum + 1, sectionCd, null);
			}else {
				if(DataCheckCom.checkPublicGroupCd(strAuthCd1,strAuthCd2,DateUtil.getSysDate())==false) {
					createValidateTabRowLocal(errCd, countNum + 1, sectionCd, null);
				}
			}
		}
	}
}
