/*
 * Checks a form-definition maintenance entry that arrives as one controller object. The entry
 * holds basic settings, category rows, a header item list, zero or more detail item blocks,
 * initial-value rows, data-extract rows, auto-number rows and access-authority rows. validate
 * first copies the object's lists into fields through setControllerObject. It then runs the
 * length, required, type, range, duplicate and authority-existence passes in that order, calling
 * throwStockRequestException after each pass. validateSave runs only the length pass, in a mode
 * that blanks overlong values instead of reporting them, and returns the corrected object. Every
 * pass sets the shared strMsgKey field, and the local error helpers read it to pick the message
 * key.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;

/**
 * Error recording, stock handling and the start/end bracketing used by every pass are inherited
 * from SepValidator. The fields below hold per-call state that setControllerObject refreshes, so
 * one instance should not validate two entries at the same time.
 */
public class MInputFormMaintenanceEntryValidator extends SepValidator{

	/*
	 * 描画単位
	 */
	/*	ヘッダ部				*/
	final String DIV_HEADER = "HEADER";
	/*	明細部					*/
	final String DIV_DETAIL = "DETAIL";

	/** MInputFormMaintenanceEntryControllerObject */
	MInputFormMaintenanceEntryControllerObject controllerObject;

	/** 基本設定オブジェクト */
	MInputFormMaintenanceEntryBasicControllerObject basicObject;

	/** カテゴリオブジェクト */
	MInputFormMaintenanceEntryBasicCategoryControllerObject[] basicCategoryObject;

	/** ヘッダ部オブジェクト*/
	MInputFormMaintenanceEntryDetailControllerObject[] headerObject;

	/** 明細部オブジェクト */
	MInputFormMaintenanceEntryDetailControllerObject[] detailObject;

	/**
	 * Scratch slot for the earlier detail block in the two cross-block comparisons; it is
	 * overwritten on each outer iteration and carries nothing between calls.
	 */
	MInputFormMaintenanceEntryDetailControllerObject[] outerDetailObject;

	/**
	 * Scratch slot for the later or preceding detail block that the outer block is compared
	 * against in the cross-block checks.
	 */
	MInputFormMaintenanceEntryDetailControllerObject[] innerDetailObject;

	/** 初期値設定オブジェクト */
	MInputFormMaintenanceEntryInitValueControllerObject[] initValueObject;

	/** データ抽出設定オブジェクト */
	MInputFormMaintenanceEntryDataExtractControllerObject[] dataExtractObject;

	/** 自動採番設定オブジェクト */
	MInputFormMaintenanceEntryAutoNoControllerObject[] autoNoObject;

	/** メンテ権限オブジェクト */
	MInputFormMaintenanceEntryMainteAuthControllerObject[] mainteAuthObject;

	/* 明細部オブジェクトのリスト */
	ArrayList detailObjectList = null;

	/** エラーキー           */
	final String strErrorKey = "sprist.sep.label_minputformmaintenance_";
	/** メッセージキー       */
	String strMsgKey = "";


	/**
	 * constructor
	 */
	public MInputFormMaintenanceEntryValidator(SepServiceController controller) {
		// Passes two fixed identifiers and the service controller to SepValidator; how they are
		// used is defined there.
		super("sep_minputformmaintenance", "entry_error_after_sid",
				controller);
	}

	/**
	 * 入力された項目のバリデーションをする。<br>
	 * @param obj	画面から入力データを保持したオブジェクト。
	 * @throws SystemException システムエラーが発生した場合。
	 * @throws RequestException バリデーションエラーが発生した場合。
	 */
	public void validate(final MInputFormMaintenanceEntryControllerObject obj) throws SystemException, RequestException {

		// Every pass reads the fields filled by setControllerObject, so that call has to come
		// first inside the try.
		try {
			// Paired with endValidate in the finally block, so the bracket closes whether
			// validation succeeds, reports input errors or fails.
			startValidate();

			// 変数設定
			setControllerObject(obj);

			// エラーを蓄積する
			setStockError(true);

			// データ長チェック
			this.checkDataLength(false);
			// Stocked errors are raised between passes, so a pass that finds problems can stop the
			// ones after it from running on the same input.
			throwStockRequestException();

			// 必須チェック
			this.checkIndispensable();
			// Raised after the required pass so that the type pass after it works on rows where
			// the required fields have already been confirmed.
			throwStockRequestException();

			// データ型チェック
			this.checkDataType();
			// The range pass turns values into BigDecimal with NumberUtil.toNumberTypeZero, so
			// raising type errors here keeps non-integers away from that conversion.
			throwStockRequestException();

			// データ範囲チェック
			this.checkDataRange();
			// Range errors surface before the duplicate pass compares rows with one another.
			throwStockRequestException();

			// データ重複チェック
			this.checkDataRepeated();
			// Duplicate errors surface before the existence pass does its per-row authority
			// lookups.
			throwStockRequestException();

			// 存在チェック
			this.checkOther();
			// Last raise; if nothing is stocked by now, validate returns normally.
			throwStockRequestException();
		} catch (RequestException e){
			// RequestExceptionはそのままThrowする
			throw e;
		} catch (ScmSystemException e) {
			// Rethrown as is, because the broader Exception clause below would otherwise wrap it a
			// second time.
			throw e;
		} catch (Exception e) {
			// Any other failure, including a runtime error from a missing list inside the passes,
			// is turned into a system exception by the base helper.
			throwScmSystemException(e);
		} finally {
			// Closes the validation bracket opened by startValidate on every exit path.
			endValidate();
		}
	}

	/**
	 * 入力された項目のバリデーションをする。<br>
	 * ２次登録
	 * @param obj	画面から入力データを保持したオブジェクト。
	 * @throws SystemException システムエラーが発生した場合。
	 * @throws RequestException バリデーションエラーが発生した場合。
	 */
	public MInputFormMaintenanceEntryControllerObject validateSave(final MInputFormMaintenanceEntryControllerObject obj) throws SystemException, RequestException {

		// Only the length pass runs here, with its flag set to true. Overlong values are replaced
		// with empty strings rather than reported, and setStockError is not switched on in this
		// path.
		try {
			// Opens the same validation bracket as validate; the matching endValidate is in the
			// finally block.
			startValidate();

			//変数設定
			setControllerObject(obj);

			// データ長チェック(2次登録用)
			this.checkDataLength(true);
		} catch (RequestException e){
			// RequestExceptionはそのままThrowする
			throw e;
		} catch (ScmSystemException e) {
			// A system exception from the length pass passes through without being wrapped again.
			throw e;
		} catch (Exception e) {
			// Other failures become a system exception through the base helper, so the corrected
			// object is not returned in that case.
			throwScmSystemException(e);
		} finally {
			// After this, the method returns controllerObject: the very instance passed in, since
			// clearing writes through the shared element references.
			endValidate();
		}

		// 補正された値を返却する
		return controllerObject;
	}

	/**
	 * バリデートメッソドのセットアップ<br>
	 * @param obj	画面から入力データを保持したオブジェクト。
	 * @throws SystemException システムエラーが発生した場合。
	 * @throws RequestException バリデーションエラーが発生した場合。
	 */
	protected void setControllerObject(MInputFormMaintenanceEntryControllerObject obj)
			throws SystemException, RequestException {
		// 変数設定
		controllerObject = obj;

		// Kept as an alias, not a copy, so clearing an overlong basic field in clearing mode
		// changes the caller's object directly.
		basicObject = obj.controllerObject;
		// toArray builds a new array but fills it with the list's own element references, so edits
		// made to array elements also reach the caller's list entries. An empty list gives a
		// zero-length array, and every row loop then does nothing.
		basicCategoryObject = (MInputFormMaintenanceEntryBasicCategoryControllerObject[])obj.controllerObjectCategory.toArray(new MInputFormMaintenanceEntryBasicCategoryControllerObject[obj.controllerObjectCategory.size()]);
		// The header list becomes an array in the same way; the header checks walk it once per
		// pass.
		headerObject = (MInputFormMaintenanceEntryDetailControllerObject[])obj.controllerObjectHeader.toArray(new MInputFormMaintenanceEntryDetailControllerObject[obj.controllerObjectHeader.size()]);
		// Kept as the raw list because each element is itself an array of detail items for one
		// detail block; the passes cast each element when they walk the list.
		detailObjectList = obj.controllerObjectDetail;
		// Initial-value rows as an array; rows that are entirely blank are skipped by the required
		// check and are harmless to the others.
		initValueObject = (MInputFormMaintenanceEntryInitValueControllerObject[])obj.controllerObjectInitValue.toArray(new MInputFormMaintenanceEntryInitValueControllerObject[obj.controllerObjectInitValue.size()]);
		// Data-extract rows converted the same way as the other row lists.
		dataExtractObject = (MInputFormMaintenanceEntryDataExtractControllerObject[])obj.controllerObjectDataExtract.toArray(new MInputFormMaintenanceEntryDataExtractControllerObject[obj.controllerObjectDataExtract.size()]);
		// Auto-number rows converted the same way as the other row lists.
		autoNoObject = (MInputFormMaintenanceEntryAutoNoControllerObject[])obj.controllerObjectAutoNo.toArray(new MInputFormMaintenanceEntryAutoNoControllerObject[obj.controllerObjectAutoNo.size()]);
		// Taken directly, since the controller already holds it as an array; checkIndispensable
		// tests it for both null and zero length.
		mainteAuthObject = obj.controllerObjectMainteAuth;
	}

	/**
	 * 必須チェック処理<br>
	 * @throws SystemException システムエラーが発生した場合
	 * @throws RequestException バリデーションエラーが発生した場合
	 */
	private void checkIndispensable() throws RequestException, SystemException {
		//項目件数カウンター
		long lngCnt = 0;
		//明細No.の表示文字列
		String strReplace = "";
		// Display label for the detail block being checked: empty for the first block, the 1-based
		// block number for later ones.
		String strDetailNo = "";
		// Any exception other than RequestException in this pass is turned into a system exception
		// tagged with the method name.
		try {
			// Named bracket for this pass, closed in the finally block.
			startValidate("checkIndispensable");
			// メッセージキーの初期設定
			strMsgKey = "sprist.scm.W-00-083";

			//=========================//
			//	  基本設定のチェック	   //
			//=========================//
			//入力フォーム区分名
			if (DataUtil.isNull(basicObject.strINPUT_FORM_DIV_NAME)) {
				// Tab-level error: createValidateTabLocal adds strErrorKey in front of both the
				// item name and the section name, and uses the current strMsgKey, which is the
				// required-field key here.
				this.createValidateTabLocal("input_form_div_name", "basic_setup", null);
			}
			//バージョン
			if (DataUtil.isNull(basicObject.strINPUT_FORM_VERSION_NAME)) {
				// Version name is required whatever the other basic settings hold.
				this.createValidateTabLocal("version", "basic_setup", null);
			}
			//バージョン公開開始年月日
			if (DataUtil.isNull(basicObject.strVERSION_PUBLIC_START_YMD)) {
				// Only emptiness is checked here; the date format is checked later in
				// checkDataType.
				this.createValidateTabLocal("version_public_start_ymd", "basic_setup", null);
			}
			//公開フラグ
			if (DataUtil.isNull(basicObject.strINPUT_FORM_PUBLIC_FLG)) {
				// The public flag is required in every case.
				this.createValidateTabLocal("public", "basic_setup", null);
			}
			//添付ファイル数
			if (DataUtil.isNull(basicObject.strATTACH_FILE_COUNT)) {
				// Only presence is checked here; the integer form and the 0–10 range are checked
				// in the type and range passes.
				this.createValidateTabLocal("attach_file_count", "basic_setup", null);
			}
			//明細入力区分
			if (DataUtil.isNull(basicObject.strDETAIL_INPUT_DIV)) {
				// The detail input division decides, further down, whether input direction and
				// detail blocks are checked at all.
				this.createValidateTabLocal("input_detail", "basic_setup", null);
			}
			// 明細入力区分が「01」の場合
			if(basicObject.strDETAIL_INPUT_DIV.equals("01")) {
				//入力方向
				if (DataUtil.isNull(basicObject.strINPUT_DIRECTION)) {
					// Input direction is required only when the detail input division is "01".
					this.createValidateTabLocal("input_detail_direction", "basic_setup", null);
				}
			}
			//ファイル保存区分
			if (DataUtil.isNull(basicObject.strEXCEL_SAVE_FLG)) {
				// The file save flag is required in every case.
				this.createValidateTabLocal("file_save_enable", "basic_setup", null);
			}
			//データ保持期間区分
			if (DataUtil.isNull(basicObject.strDATA_KEEP_TERM_DIV)) {
				// The keep-term division controls whether the term and its unit are required.
				this.createValidateTabLocal("data_keep_term_div", "basic_setup", null);
			}
			// データ保持期間区分が「01」の場合
			if(basicObject.strDATA_KEEP_TERM_DIV.equals("01")) {
				//データ保持期間
				if (DataUtil.isNull(basicObject.strDATA_KEEP_TERM)) {
					// Term and unit are required only when the keep-term division is "01"; for any
					// other division they may stay empty.
					this.createValidateTabLocal("data_keep_term", "basic_setup", null);
				}
				//データ保持期間単位区分
				if (DataUtil.isNull(basicObject.strDATA_KEEP_TERM_UNIT_DIV)) {
					// The unit division goes with the term and is required under the same "01"
					// condition.
					this.createValidateTabLocal("data_keep_term_unit_div", "basic_setup", null);
				}
			}
			//履歴データ保存有無
			if (DataUtil.isNull(basicObject.strHISTORY_DATA_SAVE_FLG)) {
				// The history save flag is required in every case.
				this.createValidateTabLocal("history_data_save_flg", "basic_setup", null);
			}

			//=================================//
			//	  基本設定のカテゴリのチェック	   //
			//=================================//
			for(int intCnt = 0; intCnt < basicCategoryObject.length; intCnt++){
				// A category row is treated as used when either its sort number or its category
				// code is filled; wholly blank rows are skipped.
				if(!DataUtil.isNull(basicCategoryObject[intCnt].txtINPUT_FORM_CATEGORY_SORT_NO) ||
					!DataUtil.isNull(basicCategoryObject[intCnt].hdnINPUT_FORM_CATEGORY_CD)){
					/** カテゴリ一覧上の項目で、どちらか一方に入力がある場合 */
					if(DataUtil.isNull(basicCategoryObject[intCnt].txtINPUT_FORM_CATEGORY_SORT_NO)){
						// 並び順がNullの場合
						this.createValidateTabRowLocal("sort_no_br", intCnt + 1, "basic_setup", null);
					}
					// In a used row both columns are required, so filling only one of them reports
					// the other, with the row number given 1-based.
					if(DataUtil.isNull(basicCategoryObject[intCnt].hdnINPUT_FORM_CATEGORY_CD)){
						// カテゴリがNullの場合
						this.createValidateTabRowLocal("category", intCnt + 1, "basic_setup", null);
					}
					// Counts used category rows; the count decides whether the "no categories"
					// error below is raised.
					lngCnt++;
				}
			}
			// When no row is used (for example, every row is blank, or the list is empty), both
			// category columns are reported against row 1.
			if(lngCnt == 0){
				// カテゴリ一覧が0件の場合、エラー
				this.createValidateTabRow(strMsgKey, strErrorKey + "sort_no_br", 1, strErrorKey + "basic_setup", null);
				// Same as the sort-number error above, for the category column.
				this.createValidateTabRow(strMsgKey, strErrorKey + "category", 1, strErrorKey + "basic_setup", null);
			}

			//=====================//
			//	ヘッダ部のチェック   //
			//=====================//
			this.checkIndispensableList(headerObject, DIV_HEADER);

			// 明細入力区分が「01」の場合
			if(basicObject.strDETAIL_INPUT_DIV.equals("01")){
				// Detail blocks are checked only when the detail input division is "01"; each
				// element of the list is one block's item array.
				for (int intDtlCurCnt = 0; intDtlCurCnt < detailObjectList.size(); intDtlCurCnt++) {
					// 明細部リストから1回分の明細部オブジェクトを取得する
					detailObject = (MInputFormMaintenanceEntryDetailControllerObject[])detailObjectList.get(intDtlCurCnt);

					// 表示用の明細Noを編集する(1件もしくは1回目は""、2回目は"2"、...)
					strDetailNo = "";
					// Label example: the first block (index 0) gets "", the second (index 1) gets
					// "2", the third gets "3".
					if(intDtlCurCnt != 0){
						// The label is the 1-based block number as text, and it is passed on so
						// that messages name the block.
						strDetailNo = String.valueOf(intDtlCurCnt + 1);
					}

					//=====================//
					//	明細部のチェック           //
					//=====================//
					this.checkIndispensableDetailList(detailObject, DIV_DETAIL, strDetailNo);
				}
			}

			//====================//
			//	初期値設定のチェック  //
			//====================//
			for(int intCnt = 0; intCnt < initValueObject.length; intCnt++){
				// An initial-value row counts as used when its division, sheet name or cell
				// position is filled. A detail number alone does not make a row used.
				if(!DataUtil.isNull(initValueObject[intCnt].strINIT_VAL_DIV) ||
					!DataUtil.isNull(initValueObject[intCnt].strINPUT_FORM_SHEET_NAME) ||
					!DataUtil.isNull(initValueObject[intCnt].strINPUT_FORM_CELL_POSITION)){
					/** 初期値設定一覧上の項目で、どれか一方に入力がある場合 */
					if(DataUtil.isNull(initValueObject[intCnt].strINPUT_FORM_INIT_VAL_DETAIL_NO)){
						// 明細Noがnullの場合
						this.createValidateTabRowLocal("detail_no2", intCnt + 1, "init_value_setting", null);
					}
					// Each remaining column of a used row is checked separately, so one row can
					// produce up to four errors.
					if(DataUtil.isNull(initValueObject[intCnt].strINIT_VAL_DIV)){
						// 初期値設定区分がnullの場合
						this.createValidateTabRowLocal("init_value_div", intCnt + 1, "init_value_setting", null);
					}
					// Sheet name is required for a used initial-value row.
					if(DataUtil.isNull(initValueObject[intCnt].strINPUT_FORM_SHEET_NAME)){
						// シート名がnullの場合
						this.createValidateTabRowLocal("sheet_name", intCnt + 1, "init_value_setting", null);
					}
					// Cell position is required for a used initial-value row.
					if(DataUtil.isNull(initValueObject[intCnt].strINPUT_FORM_CELL_POSITION)){
						// セル位置がnullの場合
						this.createValidateTabRowLocal("cell_position", intCnt + 1, "init_value_setting", null);
					}
				}
			}

			//=========================//
			//	データ抽出条件のチェック   //
			//=========================//
			for(int intCnt = 0; intCnt < dataExtractObject.length; intCnt++){
				// Same rule as the initial-value rows: an extract code, sheet name or cell
				// position makes the row used, and the detail number alone does not.
				if(!DataUtil.isNull(dataExtractObject[intCnt].strDATA_EXTRACT_CD) ||
					!DataUtil.isNull(dataExtractObject[intCnt].strINPUT_FORM_SHEET_NAME) ||
					!DataUtil.isNull(dataExtractObject[intCnt].strINPUT_FORM_CELL_POSITION)){
					/** データ抽出条件一覧上の項目で、どれか一方に入力がある場合 */
					if(DataUtil.isNull(dataExtractObject[intCnt].strINPUT_FORM_EXTRACT_DETAIL_NO)){
						// 明細Noがnullの場合
						this.createValidateTabRowLocal("detail_no2", intCnt + 1, "data_extract", null);
					}
					// The extract code is reported under the data_extract_name item key.
					if(DataUtil.isNull(dataExtractObject[intCnt].strDATA_EXTRACT_CD)){
						// 設定内容がnullの場合
						this.createValidateTabRowLocal("data_extract_name", intCnt + 1, "data_extract", null);
					}
					// Sheet name is required for a used extract row.
					if(DataUtil.isNull(dataExtractObject[intCnt].strINPUT_FORM_SHEET_NAME)){
						// シート名がnullの場合
						this.createValidateTabRowLocal("sheet_name", intCnt + 1, "data_extract", null);
					}
					// Cell position is required for a used extract row.
					if(DataUtil.isNull(dataExtractObject[intCnt].strINPUT_FORM_CELL_POSITION)){
						// セル位置がnullの場合
						this.createValidateTabRowLocal("cell_position", intCnt + 1, "data_extract", null);
					}
				}
			}

			//====================//
			//	自動採番設定のチェック  //
			//====================//
			for(int intCnt = 0; intCnt < autoNoObject.length; intCnt++){
				// An auto-number row counts as used when its code, output sheet or output cell is
				// filled.
				if(!DataUtil.isNull(autoNoObject[intCnt].strAUTO_NO_CD) ||
					!DataUtil.isNull(autoNoObject[intCnt].strAUTO_NO_OUTPUT_SHEET_NAME) ||
					!DataUtil.isNull(autoNoObject[intCnt].strAUTO_NO_OUTPUT_CELL_POSITION)){
					/** 自動採番設定一覧上の項目で、どれか一方に入力がある場合 */
					if(DataUtil.isNull(autoNoObject[intCnt].strINPUT_FORM_AUTO_NO_DETAIL_NO)){
						// 明細Noがnullの場合
						this.createValidateTabRowLocal("detail_no2", intCnt + 1, "auto_no_setup", null);
					}
					// The auto-number code is reported under the auto_no_div item key.
					if(DataUtil.isNull(autoNoObject[intCnt].strAUTO_NO_CD)){
						// 設定内容がnullの場合
						this.createValidateTabRowLocal("auto_no_div", intCnt + 1, "auto_no_setup", null);
					}
					// Output sheet is required for a used auto-number row.
					if(DataUtil.isNull(autoNoObject[intCnt].strAUTO_NO_OUTPUT_SHEET_NAME)){
						// シート名がnullの場合
						this.createValidateTabRowLocal("sheet_name", intCnt + 1, "auto_no_setup", null);
					}
					// Output cell is required for a used auto-number row.
					if(DataUtil.isNull(autoNoObject[intCnt].strAUTO_NO_OUTPUT_CELL_POSITION)){
						// セル位置がnullの場合
						this.createValidateTabRowLocal("cell_position", intCnt + 1, "auto_no_setup", null);
					}
				}
			}

			//=========================//
			//	アクセス権限設定のチェック  //
			//=========================//
			/** メンテナンス権限必須チェック */
			if(mainteAuthObject == null || mainteAuthObject.length == 0){
				// At least one maintenance authority row must exist; a null array and an empty
				// array both produce this single tab-level error.
				this.createValidateTabLocal("maintenance_authority", "access_authority_setup", null);
			}

		} catch (RequestException e){
			// RequestExceptionはそのままThrowする
			throw e;
		} catch (Exception e) {
			// Converts unexpected failures into a system exception that carries this pass's name.
			throwScmSystemException("checkIndispensable", e, "");
		} finally {
			// Closes this pass's named bracket on every exit path.
			endValidate("checkIndispensable");
		}
	}

	/**
	 * 入力チェック(２)データ型チェック<br>
	 * @throws SystemException システムエラーが発生した場合。
	 * @throws RequestException バリデーションエラーが発生した場合。
	 */
	public void checkDataType() throws RequestException, SystemException {
		//明細No.の表示文字列
		String strReplace = "";
		// Block label built the same way as in the required pass.
		String strDetailNo = "";
		// Error keys change within this pass: the date check, the integer checks and the
		// cell-format checks each use a different message key.
		try {
			// Named bracket for the type pass.
			startValidate("checkDataType");
			// メッセージキーの初期設定
			String strOriginalKey = "";
			// Cell-position format errors use this key through the base row method, so it never
			// goes through the row-key substitution.
			strOriginalKey = "sprist.scm.W-00-050";

			//=========================//
			//	  基本設定のチェック      //
			//=========================//
			//バージョン公開開始年月日
			strMsgKey = "sprist.scm.W-00-088";
			// Empty values are skipped because emptiness is the required pass's concern; a filled
			// value must parse as a YYYYMMDD date.
			if (!DataUtil.isNull(basicObject.strVERSION_PUBLIC_START_YMD) && !DateUtil.isDate(basicObject.strVERSION_PUBLIC_START_YMD, "YYYYMMDD")) {
				this.createValidateTabLocal("version_public_start_ymd", "basic_setup", null);
			}
			//添付ファイル数
			strMsgKey = "sprist.scm.W-00-087";
			// From here strMsgKey holds the integer-type key, which createValidateTabRowLocal
			// swaps for its row counterpart whenever a row error is reported.
			if (!DataUtil.isNull(basicObject.strATTACH_FILE_COUNT) &&
					!DataCheckCom.isIntegerType(basicObject.strATTACH_FILE_COUNT)) {
				// Attachment count must be an integer when it is filled.
				this.createValidateTabLocal("attach_file_count", "basic_setup", null);
			}
			//カテゴリ毎の明細入力数
			if (!DataUtil.isNull(basicObject.strDETAIL_INPUT_NUM) &&
					!DataCheckCom.isIntegerType(basicObject.strDETAIL_INPUT_NUM)) {
				// The per-category detail input number must be an integer when filled.
				this.createValidateTabLocal("input_detail_input_num", "basic_setup", null);
			}
			//=========================//
			//	  基本設定のカテゴリのチェック     //
			//=========================//
			for(int intCnt = 0; intCnt < basicCategoryObject.length; intCnt++){
				// Only used category rows, where either column is filled, have their sort number
				// checked.
				if(!DataUtil.isNull(basicCategoryObject[intCnt].txtINPUT_FORM_CATEGORY_SORT_NO) ||
					!DataUtil.isNull(basicCategoryObject[intCnt].hdnINPUT_FORM_CATEGORY_CD)){
					/** カテゴリ一覧上の項目で、どちらか一方に入力がある場合 */
					// 並び順：整数でない場合、エラー
					if(!DataCheckCom.isIntegerType(basicCategoryObject[intCnt].txtINPUT_FORM_CATEGORY_SORT_NO)){
						// Uses the base row method directly, so this error carries the
						// integer-type key itself rather than the row counterpart that the local
						// helper would choose.
						this.createValidateTabRow(strMsgKey, strErrorKey + "sort_no_br", intCnt + 1, strErrorKey + "basic_setup", null);
					}
				}
			}
			//データ保持期間
			if (!DataUtil.isNull(basicObject.strDATA_KEEP_TERM) &&
					!DataCheckCom.isIntegerType(basicObject.strDATA_KEEP_TERM)) {
				// Data keep term must be an integer when filled.
				this.createValidateTabLocal("data_keep_term", "basic_setup", null);
			}

			//=====================//
			//	ヘッダ部のチェック   //
			//=====================//
			this.checkDataTypeList(headerObject, DIV_HEADER);

			// 明細入力区分が「01」の場合
			if(basicObject.strDETAIL_INPUT_DIV.equals("01")){
				// Detail blocks get type checks only when the detail input division is "01".
				for (int intDtlCurCnt = 0; intDtlCurCnt < detailObjectList.size(); intDtlCurCnt++) {
					// 明細部リストから1回分の明細部オブジェクトを取得する
					detailObject = (MInputFormMaintenanceEntryDetailControllerObject[])detailObjectList.get(intDtlCurCnt);

					// 表示用の明細Noを編集する(1件もしくは1回目は""、2回目は"2"、...)
					strDetailNo = "";
					// Same label rule as the other passes: "" for the first block, "2" for the
					// second.
					if(intDtlCurCnt != 0){
						// 1-based block number as text.
						strDetailNo = String.valueOf(intDtlCurCnt + 1);
					}

					//=====================//
					//	明細部のチェック           //
					//=====================//
					this.checkDetailDataTypeList(detailObject, DIV_DETAIL, strDetailNo);
				}
			}

			//====================//
			//	初期値設定のチェック  //
			//====================//
			for(int intCnt = 0; intCnt < initValueObject.length; intCnt++){
				// 明細Noは数値かつ整数でなければ、エラー
				if(!DataUtil.isNull(initValueObject[intCnt].strINPUT_FORM_INIT_VAL_DETAIL_NO) &&
					!DataCheckCom.isIntegerType(initValueObject[intCnt].strINPUT_FORM_INIT_VAL_DETAIL_NO)){
					// The detail number must be an integer when filled; through the local helper
					// the integer key becomes its row counterpart.
					this.createValidateTabRowLocal("detail_no2", intCnt + 1, "init_value_setting", null);
				}
				// セル位置：セル形式に定義されたオプション以外の場合
				if(!DataUtil.isNull(initValueObject[intCnt].strINPUT_FORM_CELL_POSITION) &&
					!DataCheckCom.isExcelCellPositionType(initValueObject[intCnt].strINPUT_FORM_CELL_POSITION)){
					// Cell position must match the spreadsheet cell format that
					// DataCheckCom.isExcelCellPositionType accepts.
					this.createValidateTabRow(strOriginalKey, strErrorKey + "cell_position", intCnt + 1, strErrorKey + "init_value_setting", null);
				}
			}

			//=========================//
			//	データ抽出条件のチェック   //
			//=========================//
			for(int intCnt = 0; intCnt < dataExtractObject.length; intCnt++){
				// 明細Noは数値かつ整数でなければ、エラー
				if(!DataUtil.isNull(dataExtractObject[intCnt].strINPUT_FORM_EXTRACT_DETAIL_NO) &&
					!DataCheckCom.isIntegerType(dataExtractObject[intCnt].strINPUT_FORM_EXTRACT_DETAIL_NO)){
					// Same integer rule for extract-row detail numbers.
					this.createValidateTabRowLocal("detail_no2", intCnt + 1, "data_extract", null);
				}
				// セル位置：セル形式に定義されたオプション以外の場合
				if(!DataUtil.isNull(dataExtractObject[intCnt].strINPUT_FORM_CELL_POSITION) &&
					!DataCheckCom.isExcelCellPositionType(dataExtractObject[intCnt].strINPUT_FORM_CELL_POSITION)){
					// Same cell-format rule for extract rows, reported on the data_extract tab.
					this.createValidateTabRow(strOriginalKey, strErrorKey + "cell_position", intCnt + 1, strErrorKey + "data_extract", null);
				}
			}

			//====================//
			//	自動採番設定のチェック  //
			//====================//
			for(int intCnt = 0; intCnt < autoNoObject.length; intCnt++){
				// 明細Noは数値かつ整数でなければ、エラー
				if(!DataUtil.isNull(autoNoObject[intCnt].strINPUT_FORM_AUTO_NO_DETAIL_NO) &&
					!DataCheckCom.isIntegerType(autoNoObject[intCnt].strINPUT_FORM_AUTO_NO_DETAIL_NO)){
					// Same integer rule for auto-number detail numbers.
					this.createValidateTabRowLocal("detail_no2", intCnt + 1, "auto_no_setup", null);
				}
				// セル位置：セル形式に定義されたオプション以外の場合
				if(!DataUtil.isNull(autoNoObject[intCnt].strAUTO_NO_OUTPUT_CELL_POSITION) &&
					!DataCheckCom.isExcelCellPositionType(autoNoObject[intCnt].strAUTO_NO_OUTPUT_CELL_POSITION)){
					// Same cell-format rule for the auto-number output cell.
					this.createValidateTabRow(strOriginalKey, strErrorKey + "cell_position", intCnt + 1, strErrorKey + "auto_no_setup", null);
				}
			}

		} catch (RequestException e){
			// RequestExceptionはそのままThrowする
			throw e;
		} catch (Exception e) {
			// Unexpected failures become a system exception carrying this pass's name.
			throwScmSystemException("checkDataType", e, "");
		} finally {
			// Closes the type pass bracket.
			endValidate("checkDataType");
		}
	}

	/**
	 * 入力チェック(１)データ長チェックを実行します。<br>
	 * @param isSecondEntryBool	2次登録区分
	 * @throws RequestException バリデーションエラーが発生した場合
	 * @throws SystemException システムエラーが発生した場合
	 */
	public void checkDataLength(boolean isSecondEntryBool) throws RequestException, SystemException{
		//明細No.の表示文字列
		String strReplace = "";
		// Block label for the detail checks, as in the other passes.
		String strDetailNo = "";
		// In clearing mode this pass never records an error; every limit breach instead empties
		// the field in the shared element.
		try {
			// Named bracket for the length pass.
			startValidate("checkDataLength");
			// メッセージキーの初期設定
			strMsgKey = "sprist.scm.W-00-084";

			//=========================//
			//	  基本設定のチェック         //
			//=========================//
			if (!DataCheckCom.checkStringDigit(basicObject.strINPUT_FORM_DIV_NAME, 255)) {
				// Clearing mode (validateSave) blanks the value; otherwise a tab-level length
				// error is stocked. Limit: 255 characters.
				if(isSecondEntryBool){
					// ２次登録の場合、項目クリア
					basicObject.strINPUT_FORM_DIV_NAME = "";
				}else{
					this.createValidateTabLocal("input_form_div_name", "basic_setup", null);
				}
			}
			// The comment is length-checked only, up to 255, and is never required.
			if (!DataCheckCom.checkStringDigit(basicObject.strINPUT_FORM_COMMENT, 255)) {
				if(isSecondEntryBool){
					// ２次登録の場合、項目クリア
					basicObject.strINPUT_FORM_COMMENT = "";
				}else{
					this.createValidateTabLocal("comment", "basic_setup", null);
				}
			}
			// Version name is limited to 255 characters.
			if (!DataCheckCom.checkStringDigit(basicObject.strINPUT_FORM_VERSION_NAME, 255)) {
				if(isSecondEntryBool){
					// ２次登録の場合、項目クリア
					basicObject.strINPUT_FORM_VERSION_NAME = "";
				}else{
					this.createValidateTabLocal("version", "basic_setup", null);
				}
			}
			// A limit of 8 matches the YYYYMMDD form that the type pass expects.
			if (!DataCheckCom.checkStringDigit(basicObject.strVERSION_PUBLIC_START_YMD, 8)) {
				if(isSecondEntryBool){
					// ２次登録の場合、項目クリア
					basicObject.strVERSION_PUBLIC_START_YMD = "";
				}else{
					this.createValidateTabLocal("version_public_start_ymd", "basic_setup", null);
				}
			}
			// Two characters are enough for the 0–10 range enforced later.
			if (!DataCheckCom.checkStringDigit(basicObject.strATTACH_FILE_COUNT, 2)) {
				if(isSecondEntryBool){
					// ２次登録の場合、項目クリア
					basicObject.strATTACH_FILE_COUNT = "";
				}else{
					this.createValidateTabLocal("attach_file_count", "basic_setup", null);
				}
			}
			// Unlike the fields around it, this one is length-checked only when it is filled, with
			// a limit of 3.
			if (!DataUtil.isNull(basicObject.strDETAIL_INPUT_NUM) &&
			    !DataCheckCom.checkStringDigit(basicObject.strDETAIL_INPUT_NUM, 3)) {
					// Same clear-or-report split as the other basic fields.
					if(isSecondEntryBool){
						// ２次登録の場合、項目クリア
						basicObject.strDETAIL_INPUT_NUM = "";
					}else{
						this.createValidateTabLocal("input_detail_input_num", "basic_setup", null);
					}
			}
			// Keep term is limited to 4 characters.
			if (!DataCheckCom.checkStringDigit(basicObject.strDATA_KEEP_TERM, 4)) {
				if(isSecondEntryBool){
					// ２次登録の場合、項目クリア
					basicObject.strDATA_KEEP_TERM = "";
				}else{
					this.createValidateTabLocal("data_keep_term", "basic_setup", null);
				}
			}

			//=========================//
			//	  基本設定のカテゴリのチェック   //
			//=========================//
			for(int intCnt = 0; intCnt < basicCategoryObject.length; intCnt++){
				// Only used category rows, where either column is filled, are length-checked.
				if(!DataUtil.isNull(basicCategoryObject[intCnt].txtINPUT_FORM_CATEGORY_SORT_NO) ||
					!DataUtil.isNull(basicCategoryObject[intCnt].hdnINPUT_FORM_CATEGORY_CD)){
					/** カテゴリ一覧上の項目のどちらかに入力が有る場合 */
					// 並び順： 6はTEXTBOXのマックスレンクス
					if(!DataCheckCom.checkStringDigit(basicCategoryObject[intCnt].txtINPUT_FORM_CATEGORY_SORT_NO, 6)){
						// Clearing mode empties only the sort number of the offending row.
						if(isSecondEntryBool){
							// ２次登録の場合、項目クリア
							basicCategoryObject[intCnt].txtINPUT_FORM_CATEGORY_SORT_NO = "";
						}else{
							// Row-level error with the 1-based row number; the length key is
							// swapped for its row counterpart in createValidateTabRowLocal.
							this.createValidateTabRowLocal("sort_no_br", intCnt + 1, "basic_setup", null);
						}
					}
				}
			}

			//=====================//
			//	ヘッダ部のチェック   //
			//=====================//
			this.checkDataLengthList(headerObject, DIV_HEADER, isSecondEntryBool);

			// 明細入力区分が「01」の場合
			if(basicObject.strDETAIL_INPUT_DIV.equals("01")){
				// Detail blocks get length checks only when the detail input division is "01".
				for (int intDtlCurCnt = 0; intDtlCurCnt < detailObjectList.size(); intDtlCurCnt++) {
					// 明細部リストから1回分の明細部オブジェクトを取得する
					detailObject = (MInputFormMaintenanceEntryDetailControllerObject[])detailObjectList.get(intDtlCurCnt);

					// 表示用の明細Noを編集する(1件もしくは1回目は""、2回目は"2"、...)
					strDetailNo = "";
					// Same block label rule as the other passes.
					if(intDtlCurCnt != 0){
						strDetailNo = String.valueOf(intDtlCurCnt + 1);
					}

					//=====================//
					//	明細部のチェック           //
					//=====================//
					this.checkDetailDataLengthList(detailObject, DIV_DETAIL, isSecondEntryBool, strDetailNo);
				}
			}

			//=====================//
			//	初期値設定のチェック  //
			//=====================//
			for(int intCnt = 0; intCnt < initValueObject.length; intCnt++){
				// 明細No:6はTEXTBOXの最大レングス
				if(!DataCheckCom.checkStringDigit(initValueObject[intCnt].strINPUT_FORM_INIT_VAL_DETAIL_NO, 6)){
					// Every initial-value row is checked here, used or not; a blank value passes
					// the length test.
					if(isSecondEntryBool){
						// ２次登録の場合、項目クリア
						initValueObject[intCnt].strINPUT_FORM_INIT_VAL_DETAIL_NO = "";
					}else{
						// Reported against the row's 1-based number on the init_value_setting tab.
						this.createValidateTabRowLocal("detail_no2", intCnt + 1, "init_value_setting", null);
					}
				}
				// シート名：128はTEXTBOXのマックスレンクス
				if(!DataCheckCom.checkStringDigit(initValueObject[intCnt].strINPUT_FORM_SHEET_NAME, 128)){
					// Sheet name limit is 128 characters.
					if(isSecondEntryBool){
						// ２次登録の場合、項目クリア
						initValueObject[intCnt].strINPUT_FORM_SHEET_NAME = "";
					}else{
						// Reported against the row's 1-based number on the init_value_setting tab.
						this.createValidateTabRowLocal("sheet_name", intCnt + 1, "init_value_setting", null);
					}
				}
				// Excelセル位置： 7はTEXTBOXのマックスレンクス
				if(!DataCheckCom.checkStringDigit(initValueObject[intCnt].strINPUT_FORM_CELL_POSITION, 7)){
					// Cell position limit is 7 characters.
					if(isSecondEntryBool){
						// ２次登録の場合、項目クリア
						initValueObject[intCnt].strINPUT_FORM_CELL_POSITION = "";
					}else{
						// Reported against the row's 1-based number on the init_value_setting tab.
						this.createValidateTabRowLocal("cell_position", intCnt + 1, "init_value_setting", null);
					}
				}
			}

			//=========================//
			//	データ抽出条件のチェック   //
			//=========================//
			for(int intCnt = 0; intCnt < dataExtractObject.length; intCnt++){
				// 明細No:　6はTEXTBOXのマックスレンクス
				if(!DataCheckCom.checkStringDigit(dataExtractObject[intCnt].strINPUT_FORM_EXTRACT_DETAIL_NO, 6)){
					// Extract rows use the same 6/128/7 limits as the initial-value rows.
					if(isSecondEntryBool){
						// ２次登録の場合、項目クリア
						dataExtractObject[intCnt].strINPUT_FORM_EXTRACT_DETAIL_NO = "";
					}else{
						// Reported against the row's 1-based number on the data_extract tab.
						this.createValidateTabRowLocal("detail_no2", intCnt + 1, "data_extract", null);
					}
				}
				// シート名： 128はTEXTBOXのマックスレンクス
				if(!DataCheckCom.checkStringDigit(dataExtractObject[intCnt].strINPUT_FORM_SHEET_NAME, 128)){
					// Sheet name limit is 128 characters.
					if(isSecondEntryBool){
						// ２次登録の場合、項目クリア
						dataExtractObject[intCnt].strINPUT_FORM_SHEET_NAME = "";
					}else{
						// Reported against the row's 1-based number on the data_extract tab.
						this.createValidateTabRowLocal("sheet_name", intCnt + 1, "data_extract", null);
					}
				}
				// Excelセル位置： 7はTEXTBOXのマックスレンクス
				if(!DataCheckCom.checkStringDigit(dataExtractObject[intCnt].strINPUT_FORM_CELL_POSITION, 7)){
					// Cell position limit is 7 characters.
					if(isSecondEntryBool){
						// ２次登録の場合、項目クリア
						dataExtractObject[intCnt].strINPUT_FORM_CELL_POSITION = "";
					}else{
						// Reported against the row's 1-based number on the data_extract tab.
						this.createValidateTabRowLocal("cell_position", intCnt + 1, "data_extract", null);
					}
				}
			}

			//====================//
			//	自動採番設定のチェック  //
			//====================//
			for(int intCnt = 0; intCnt < autoNoObject.length; intCnt++){
				// 明細No： 6はTEXTBOXのマックスレンクス
				if(!DataCheckCom.checkStringDigit(autoNoObject[intCnt].strINPUT_FORM_AUTO_NO_DETAIL_NO, 6)){
					// Auto-number rows use the same 6/128/7 limits, applied to the output sheet
					// and cell.
					if(isSecondEntryBool){
						// ２次登録の場合、項目クリア
						autoNoObject[intCnt].strINPUT_FORM_AUTO_NO_DETAIL_NO = "";
					}else{
						// Reported against the row's 1-based number on the auto_no_setup tab.
						this.createValidateTabRowLocal("detail_no2", intCnt + 1, "auto_no_setup", null);
					}
				}
				// シート名： 128はTEXTBOXのマックスレンクス
				if(!DataCheckCom.checkStringDigit(autoNoObject[intCnt].strAUTO_NO_OUTPUT_SHEET_NAME, 128)){
					// Output sheet limit is 128 characters.
					if(isSecondEntryBool){
						// ２次登録の場合、項目クリア
						autoNoObject[intCnt].strAUTO_NO_OUTPUT_SHEET_NAME = "";
					}else{
						// Reported against the row's 1-based number on the auto_no_setup tab.
						this.createValidateTabRowLocal("sheet_name", intCnt + 1, "auto_no_setup", null);
					}
				}
				// Excelセル位置： 7はTEXTBOXのマックスレンクス
				if(!DataCheckCom.checkStringDigit(autoNoObject[intCnt].strAUTO_NO_OUTPUT_CELL_POSITION, 7)){
					// Output cell limit is 7 characters.
					if(isSecondEntryBool){
						// ２次登録の場合、項目クリア
						autoNoObject[intCnt].strAUTO_NO_OUTPUT_CELL_POSITION = "";
					}else{
						// Reported against the row's 1-based number on the auto_no_setup tab.
						this.createValidateTabRowLocal("cell_position", intCnt + 1, "auto_no_setup", null);
					}
				}
			}

		} catch (RequestException e){
			// RequestExceptionはそのままThrowする
			throw e;
		} catch (Exception e) {
			// Unexpected failures become a system exception carrying this pass's name.
			throwScmSystemException("checkDataLength", e, "");
		} finally {
			// Closes the length pass bracket.
			endValidate("checkDataLength");
		}
	}

	/**
	 * データ範囲チェック
	 * @throws SystemException システムエラーが発生した場合
	 * @throws RequestException バリデーションエラーが発生した場合
	 */
	public void checkDataRange() throws RequestException, SystemException {
		//数値チェックオブジェクト
		NumberUtil objNumberUtil = null;
		//明細No.の表示文字列
		String strReplace = "";
		// Block label for the detail range checks.
		String strDetailNo = "";
		// The range key set below becomes its row counterpart for row errors.
		try {
			// Named bracket for the range pass.
			startValidate("checkDataRange");
			// メッセージキーの初期設定
			strMsgKey = "sprist.scm.W-00-085";

			//=========================//
			//	  基本設定のチェック     //
			//=========================//
			//添付ファイル数:０未満、１０を超えている場合
			if(!DataUtil.isNull(basicObject.strATTACH_FILE_COUNT)){
				// The value has already passed the integer check, so here it is only compared as a
				// number.
				BigDecimal bigDecimalValue;
				// Converted with NumberUtil.toNumberTypeZero for a BigDecimal comparison.
				bigDecimalValue = NumberUtil.toNumberTypeZero(basicObject.strATTACH_FILE_COUNT);
				// Inclusive range 0 to 10: "10" passes because compareTo gives 0, while "11" fails
				// the upper test and "-1" fails the lower one.
				if (bigDecimalValue.compareTo(new BigDecimal(0)) < 0 ||
						bigDecimalValue.compareTo(new BigDecimal(10)) > 0) {
					// Tab-level error on basic_setup using the range key.
					this.createValidateTabLocal("attach_file_count", "basic_setup", null);
				}
			}
			//データ保持期間
			if(!DataUtil.isNull(basicObject.strDATA_KEEP_TERM) &&
					NumberUtil.toNumberTypeZero(basicObject.strDATA_KEEP_TERM).compareTo(new BigDecimal(0)) <= 0) {
				// Keep term must be strictly positive: "0" gives compareTo 0, which is ≤ 0, and is
				// reported.
				this.createValidateTabLocal("data_keep_term", "basic_setup", null);
			}

			//=========================//
			//	  基本設定のカテゴリのチェック         			//
			//=========================//
			for(int intCnt = 0; intCnt < basicCategoryObject.length; intCnt++){
				// Only used category rows with a filled sort number are range-checked.
				if(!DataUtil.isNull(basicCategoryObject[intCnt].txtINPUT_FORM_CATEGORY_SORT_NO) ||
					!DataUtil.isNull(basicCategoryObject[intCnt].hdnINPUT_FORM_CATEGORY_CD)){
					/** カテゴリ一覧上の項目で、どれか一方に入力がある場合 */
					// 並び順：０以下の場合、エラー
					if(!DataUtil.isNull(basicCategoryObject[intCnt].txtINPUT_FORM_CATEGORY_SORT_NO) &&
							NumberUtil.toNumberTypeZero(basicCategoryObject[intCnt].txtINPUT_FORM_CATEGORY_SORT_NO).compareTo(new BigDecimal(0)) <= 0) {
						// A sort number of 0 or below is reported on its 1-based row.
						this.createValidateTabRowLocal("sort_no_br", intCnt + 1, "basic_setup", null);
					}
				}
			}

			//=====================//
			//	ヘッダ部のチェック   //
			//=====================//
			this.checkDataRangeList(headerObject, DIV_HEADER);

			// 明細入力区分が「01」の場合
			if(basicObject.strDETAIL_INPUT_DIV.equals("01")){
				// Detail blocks get range checks only when the detail input division is "01".
				for (int intDtlCurCnt = 0; intDtlCurCnt < detailObjectList.size(); intDtlCurCnt++) {
					// 明細部リストから1回分の明細部オブジェクトを取得する
					detailObject = (MInputFormMaintenanceEntryDetailControllerObject[])detailObjectList.get(intDtlCurCnt);

					// 表示用の明細Noを編集する(1件もしくは1回目は""、2回目は"2"、...)
					strDetailNo = "";
					// Same block label rule as the other passes.
					if(intDtlCurCnt != 0){
						// 1-based block number as text.
						strDetailNo = String.valueOf(intDtlCurCnt + 1);
					}

					//=====================//
					//	明細部のチェック           //
					//=====================//
					this.checkDetailDataRangeList(detailObject, DIV_DETAIL, strDetailNo);
				}
			}

			//====================//
			//	初期値設定のチェック  //
			//====================//
			for(int intCnt = 0; intCnt < initValueObject.length; intCnt++){
				// 明細No:０以下の場合
				if(!DataUtil.isNull(initValueObject[intCnt].strINPUT_FORM_INIT_VAL_DETAIL_NO) &&
					NumberUtil.toNumberTypeZero(initValueObject[intCnt].strINPUT_FORM_INIT_VAL_DETAIL_NO).compareTo(new BigDecimal(0)) <= 0){
						// A detail number of 0 or below is reported; "1" is the smallest value
						// accepted.
						this.createValidateTabRowLocal("detail_no2", intCnt + 1, "init_value_setting", null);
					}
			}

			//=========================//
			//	データ抽出条件のチェック   //
			//=========================//
			for(int intCnt = 0; intCnt < dataExtractObject.length; intCnt++){
				// 明細No: ０以下の場合
				if(!DataUtil.isNull(dataExtractObject[intCnt].strINPUT_FORM_EXTRACT_DETAIL_NO) &&
					NumberUtil.toNumberTypeZero(dataExtractObject[intCnt].strINPUT_FORM_EXTRACT_DETAIL_NO).compareTo(new BigDecimal(0)) <= 0){
						// Same positive rule for extract-row detail numbers.
						this.createValidateTabRowLocal("detail_no2", intCnt + 1, "data_extract", null);
					}
			}

			//====================//
			//	自動採番設定のチェック  //
			//====================//
			for(int intCnt = 0; intCnt < autoNoObject.length; intCnt++){
				// 明細No: ０以下の場合
				if(!DataUtil.isNull(autoNoObject[intCnt].strINPUT_FORM_AUTO_NO_DETAIL_NO) &&
					NumberUtil.toNumberTypeZero(autoNoObject[intCnt].strINPUT_FORM_AUTO_NO_DETAIL_NO).compareTo(new BigDecimal(0)) <= 0){
						// Same positive rule for auto-number detail numbers.
						this.createValidateTabRowLocal("detail_no2", intCnt + 1, "auto_no_setup", null);
					}
			}

		} catch (RequestException e){
			// RequestExceptionはそのままThrowする
			throw e;
		} catch (Exception e) {
			// Unexpected failures become a system exception carrying this pass's name.
			throwScmSystemException("checkDataRange", e, "");
		} finally {
			// Closes the range pass bracket.
			endValidate("checkDataRange");
		}
	}

	/**
	 * データ重複チェック
	 * @throws SystemException システムエラーが発生した場合
	 * @throws RequestException バリデーションエラーが発生した場合
	 */
	public void checkDataRepeated() throws RequestException, SystemException {
		//明細No.の表示文字列
		String strReplace = "";
		// Block label for the per-block duplicate checks.
		String strDetailNo = "";
		// The message key is changed and then restored within this pass, so the order of the steps
		// below matters.
		try {
			// Named bracket for the duplicate pass.
			startValidate("checkDataRepeated");
			// メッセージキーの初期設定
			strMsgKey = "sprist.scm.W-00-012";

			//=====================//
			//	ヘッダ部のチェック   //
			//=====================//
			this.checkDataRepeatedList(headerObject, DIV_HEADER);

			// 明細入力区分が「01」の場合
			if(basicObject.strDETAIL_INPUT_DIV.equals("01")){
				// Each detail block is first checked for repeated table/column pairs inside
				// itself.
				for (int intDtlCurCnt = 0; intDtlCurCnt < detailObjectList.size(); intDtlCurCnt++) {
					// 明細部リストから1回分の明細部オブジェクトを取得する
					detailObject = (MInputFormMaintenanceEntryDetailControllerObject[])detailObjectList.get(intDtlCurCnt);

					// 表示用の明細Noを編集する(1件もしくは1回目は""、2回目は"2"、...)
					strDetailNo = "";
					// Same block label rule as the other passes.
					if(intDtlCurCnt != 0){
						// 1-based block number as text.
						strDetailNo = String.valueOf(intDtlCurCnt + 1);
					}

					//=====================//
					//	明細部のチェック           //
					//=====================//
					this.checkDetailDataRepeatedList(detailObject, DIV_DETAIL, strDetailNo);
				}

				// DETAILエリアのシート・テーブルの重複チェック
				this.checkDetailSheetTableRepeatedList(detailObjectList, DIV_DETAIL);

				// 複数明細名の重複チェック
				strMsgKey = "sprist.sep.W-01-070";
				// Runs under the key set just above. The key is reset afterwards; without that
				// reset, the initial-value, extract and auto-number duplicates would be reported
				// with the plural-name key.
				this.checkDetailDataRepeatedList(detailObjectList, DIV_DETAIL);
			}
			// Restores the duplicate key for the remaining sections, whether or not the detail
			// branch ran.
			strMsgKey = "sprist.scm.W-00-012";

			//====================//
			//	初期値設定のチェック  //
			//====================//
			for(int intCnt = 0; intCnt < initValueObject.length - 1; intCnt++){
				/** 初期値設定区分が入力されている行のみ重複をチェックする */
				if(!DataUtil.isNull(initValueObject[intCnt].strINIT_VAL_DIV)){
					// Pairwise scan: each used earlier row is compared with every later used row.
					// The outer loop stops one row short because the last row has nothing after
					// it.
					for(int i = intCnt + 1; i < initValueObject.length; i++){
						/** 後続行で、シート名・セル位置の両方が同じ場合 */
						if(!DataUtil.isNull(initValueObject[i].strINIT_VAL_DIV)){
							// Rows count as duplicates when both the sheet name and the cell
							// position are equal.
							if(initValueObject[intCnt].strINPUT_FORM_SHEET_NAME.equals(initValueObject[i].strINPUT_FORM_SHEET_NAME) &&
								initValueObject[intCnt].strINPUT_FORM_CELL_POSITION.equals(initValueObject[i].strINPUT_FORM_CELL_POSITION)){
								// The error is placed on the later row. For example, rows 1 and 3
								// both set to the same sheet and cell give an error on row 3.
								this.createValidateTabRowLocal("init_value_article_info", i + 1, "init_value_setting", null);
								// Stops at the first later match, so each earlier row reports at
								// most one duplicate; a third copy is caught when its own earlier
								// partner becomes the outer row.
								break;
							}
						}
					}
				}
			}

			//=========================//
			//	データ抽出条件のチェック   //
			//=========================//
			for(int intCnt = 0; intCnt < dataExtractObject.length - 1; intCnt++){
				/** データ抽出条件が入力されている行のみ重複をチェックする */
				if(!DataUtil.isNull(dataExtractObject[intCnt].strDATA_EXTRACT_CD)){
					// Extract rows are compared only when both rows carry an extract code.
					for(int i = intCnt + 1; i < dataExtractObject.length; i++){
						/** 後続行で、シート名・セル位置の両方が同じ場合 */
						if(!DataUtil.isNull(dataExtractObject[i].strDATA_EXTRACT_CD)){
							// The same sheet-and-cell equality decides an extract duplicate.
							if(dataExtractObject[intCnt].strINPUT_FORM_SHEET_NAME.equals(dataExtractObject[i].strINPUT_FORM_SHEET_NAME) &&
								dataExtractObject[intCnt].strINPUT_FORM_CELL_POSITION.equals(dataExtractObject[i].strINPUT_FORM_CELL_POSITION)){
								// Reported on the later row under data_extract_article_info.
								this.createValidateTabRowLocal("data_extract_article_info", i + 1, "data_extract", null);
								// At most one report per earlier row.
								break;
							}
						}
					}
				}
			}

			//====================//
			//	自動採番設定のチェック  //
			//====================//
			for(int intCnt = 0; intCnt < autoNoObject.length - 1; intCnt++){
				/** 自動採番区分が入力されている行のみ重複をチェックする */
				if(!DataUtil.isNull(autoNoObject[intCnt].strAUTO_NO_CD)){
					// Auto-number rows are compared only when both rows carry a code.
					for(int i = intCnt + 1; i < autoNoObject.length; i++){
						/** シート名・セル位置の両方が一致	 */
						if(!DataUtil.isNull(autoNoObject[i].strAUTO_NO_CD)){
							// The earlier row's output sheet and cell must be non-null before
							// equals is called on them; the later row's values may be null, and
							// equals then returns false.
							if(autoNoObject[intCnt].strAUTO_NO_OUTPUT_SHEET_NAME != null &&
								autoNoObject[intCnt].strAUTO_NO_OUTPUT_CELL_POSITION != null &&
								autoNoObject[intCnt].strAUTO_NO_OUTPUT_SHEET_NAME.equals(autoNoObject[i].strAUTO_NO_OUTPUT_SHEET_NAME) &&
								autoNoObject[intCnt].strAUTO_NO_OUTPUT_CELL_POSITION.equals(autoNoObject[i].strAUTO_NO_OUTPUT_CELL_POSITION)){
								// Reported on the later row under auto_no_info.
								this.createValidateTabRowLocal("auto_no_info", i + 1, "auto_no_setup", null);
								// At most one report per earlier row.
								break;
							}
						}
					}
				}
			}

			//=========================//
			//	基本設定のカテゴリのチェック  //
			//=========================//
			/** カテゴリの重複チェック	*/
			for(int intCnt = 0; intCnt < basicCategoryObject.length - 1; intCnt++){
				/** カテゴリに選択項目がある場合	 */
				if(!DataUtil.isNull(basicCategoryObject[intCnt].hdnINPUT_FORM_CATEGORY_CD)){
					// Category rows are compared only by category code; sort numbers may repeat.
					for(int i = intCnt + 1; i < basicCategoryObject.length; i++){
						// Rows without a code are skipped on the later side as well.
						if(!DataUtil.isNull(basicCategoryObject[i].hdnINPUT_FORM_CATEGORY_CD)){
							// Equal codes mean the same category has been chosen twice.
							if(basicCategoryObject[intCnt].hdnINPUT_FORM_CATEGORY_CD.equals(basicCategoryObject[i].hdnINPUT_FORM_CATEGORY_CD)){
								// Reported on the later row's category column.
								this.createValidateTabRowLocal("category", i + 1, "basic_setup", null);
								// At most one report per earlier category row.
								break;
							}
						}
					}
				}
			}


		} catch (RequestException e){
			// RequestExceptionはそのままThrowする
			throw e;
		} catch (Exception e) {
			// Unexpected failures become a system exception carrying this pass's name.
			throwScmSystemException("checkDataRepeated", e, "");
		} finally {
			// Closes the duplicate pass bracket.
			endValidate("checkDataRepeated");
		}
	}

	/**
	 * 必須チェック<br>
	 * @param args1    入力フォームマスタのMInputFormMaintenanceEntryDetailControllerObject
	 * @param args2    項目種別
	 * @throws SystemException システムエラーが発生した場合
	 * @throws RequestException バリデーションエラーが発生した場合
	 */
	private void checkIndispensableList(MInputFormMaintenanceEntryDetailControllerObject[] args1, String args2)
			throws RequestException, SystemException{
		//項目件数カウンター
		long lngCnt = 0;
		//リピート終了項目のindex
		int intRepeatEndIndex = 0;
		//チェック処理を実行するか否か
		boolean boolCheckFlg = false;
		//項目種別
		String strItemDiv = "";

		// The section key comes from the division: "HEADER" gives "header_setting" and "DETAIL"
		// gives "detail_setting".
		strItemDiv = args2.toLowerCase() + "_setting";

		//変数設定
		if(args1 == null){
			// A null list is skipped without any error.
			return;
		}

		// For a detail list, the block-wide plural detail name is stored on the first item only.
		if(args2.equals(DIV_DETAIL)){
			// An empty plural detail name is reported at tab level for the block.
			if(DataUtil.isNull(args1[0].strPULURAL_DETAIL_NUM)){
				// Tab-level error keyed by the section built above.
				this.createValidateTabLocal("pulural_detail_num", strItemDiv, null);
			}
		}

		// Every item row is visited, and a row is checked only when at least one of its fields is
		// filled.
		for(int intCnt = 0; intCnt < args1.length; intCnt++){
			// Assume the row needs checking until the blank test below says otherwise.
			boolCheckFlg = true;

			// A row counts as blank only when all nine listed fields are empty; filling any one of
			// them, even a flag, makes every required column below apply.
			if(DataUtil.isNull(args1[intCnt].strINPUT_FORM_SHEET_NAME) &&
					DataUtil.isNull(args1[intCnt].strINPUT_FORM_CELL_POSITION) &&
					DataUtil.isNull(args1[intCnt].strINPUT_TBL_NAME) &&
					DataUtil.isNull(args1[intCnt].strINPUT_CLM_NAME) &&
					DataUtil.isNull(args1[intCnt].strINPUT_CLM_FORMULA_FLG) &&
					DataUtil.isNull(args1[intCnt].strINPUT_FORM_DATA_TYPE_DIV) &&
					DataUtil.isNull(args1[intCnt].strSEARCH_ARTICLE_FLG) &&
					DataUtil.isNull(args1[intCnt].strLIST_INDICATE_FLG) &&
					DataUtil.isNull(args1[intCnt].strINDICATE_ARTICLE_NAME)){
				// 入力された項目が1つも存在しない場合は、項目チェック不要
				boolCheckFlg = false;

				// 但し、明細部のリピート終了項目の行はチェックする
				if(args2.equals(DIV_DETAIL) && intCnt == intRepeatEndIndex){
					// A blank row is still checked when it is the repeat-end row of a detail list.
					boolCheckFlg = true;
				}
			}

			// Sheet, cell, data type, table and column are each required, and each missing one is
			// reported on the 1-based row.
			if(boolCheckFlg){
				// シート名
				if(DataUtil.isNull(args1[intCnt].strINPUT_FORM_SHEET_NAME)){
					// Missing sheet name for this item row.
					this.createValidateTabRowLocal("sheet_name", intCnt + 1, strItemDiv, null);
				}
				// セル位置
				if(DataUtil.isNull(args1[intCnt].strINPUT_FORM_CELL_POSITION)){
					// Missing cell position for this item row.
					this.createValidateTabRowLocal("cell_position", intCnt + 1, strItemDiv, null);
				}
				// 項目形式
				if(DataUtil.isNull(args1[intCnt].strINPUT_FORM_DATA_TYPE_DIV)){
					// Missing data type for this item row.
					this.createValidateTabRowLocal("data_type", intCnt + 1, strItemDiv, null);
				}
				// テーブル名
				if(DataUtil.isNull(args1[intCnt].strINPUT_TBL_NAME)){
					// Missing table name for this item row.
					this.createValidateTabRowLocal("table_name", intCnt + 1, strItemDiv, null);
				}
				// 列名
				if(DataUtil.isNull(args1[intCnt].strINPUT_CLM_NAME)){
					// Missing column name for this item row.
					this.createValidateTabRowLocal("column_name", intCnt + 1, strItemDiv, null);
				}
				// 指摘項目名
				// 検索対象フラグもしくは一覧表示指摘フラグのいずれかが"1"の場合、必須
				if((args1[intCnt].strLIST_INDICATE_FLG.equals("1") || args1[intCnt].strSEARCH_ARTICLE_FLG.equals("1"))){
					// The indicate name becomes required when either the list-indicate flag or the
					// search flag equals "1".
					if(DataUtil.isNull(args1[intCnt].strINDICATE_ARTICLE_NAME)){
						// Missing indicate name while one of the two flags is "1".
						this.createValidateTabRowLocal("indicate_name", intCnt + 1, strItemDiv, null);
					}
				}

				// Counts checked rows; zero means the list defines no items.
				lngCnt++;
			}
		}

		// 明細部リピート終了項目のチェック
		if(args2.equals(DIV_DETAIL)){
			// リピート終了項目
			if(DataUtil.isNull(args1[0].strRepeatEndArticleFlg)){
				// For a detail list, the repeat-end setting on the first item is required.
				this.createValidateTabLocal("repeat_end", strItemDiv, null);
			}else{
				// リピート終了項目が指定されている場合、リピート終了項目値
				intRepeatEndIndex = NumberUtil.toNumberType(args1[0].strRepeatEndArticleFlg).intValue();
			}
			// The repeat-end mark is required on the row at the repeat-end index, which is
			// 0-based, so the error shows it as index + 1.
			if(DataUtil.isNull(args1[intRepeatEndIndex].strREPEAT_END_MARK)){
				// Reported against that repeat-end row.
				this.createValidateTabRowLocal("repeat_end_mark", intRepeatEndIndex + 1, strItemDiv, null);
			}
		}

		// The minimum-count rule depends on the list kind.
		if(args2.equals(DIV_HEADER)){
			//項目件数が1件も無い場合、エラー
			if(!basicObject.strDETAIL_INPUT_DIV.equals("01") && lngCnt == 0){
				// A header with no checked rows is an error only when the detail input division is
				// not "01"; with "01", an empty header is accepted. The base createValidate is
				// used, so no tab row is attached.
				this.createValidate("sprist.scm.W-00-051", strErrorKey + strItemDiv, null);
			}
		}else{
			//項目件数が1件も無い場合、エラー
			if(basicObject.strDETAIL_INPUT_DIV.equals("01") && lngCnt == 0){
				// For a detail list, at least one checked row is required when the division is
				// "01".
				this.createValidate("sprist.scm.W-00-051", strErrorKey + strItemDiv, null);
			}
		}

	}

	/**
	 * 必須チェック<br>
	 * @param args1    入力フォームマスタのMInputFormMaintenanceEntryDetailControllerObject
	 * @param args2    項目種別
	 * @param args3    表示用の明細No
	 * @throws SystemException システムエラーが発生した場合
	 * @throws RequestException バリデーションエラーが発生した場合
	 */
	private void checkIndispensableDetailList(MInputFormMaintenanceEntryDetailControllerObject[] args1, String args2, String args3)
			throws RequestException, SystemException{
		//項目件数カウンター
		long lngCnt = 0;
		//リピート終了項目のindex
		int intRepeatEndIndex = 0;
		//チェック処理を実行するか否か
		boolean boolCheckFlg = false;
		//項目種別
		String strItemDiv = "";

		// The section key comes from the division, here always "detail_setting" for detail blocks.
		strItemDiv = args2.toLowerCase() + "_setting";

		//変数設定
		if(args1 == null){
			// A null block is skipped without any error.
			return;
		}

		if(args2.equals(DIV_DETAIL)){
			// The plural detail name on the block's first item is required; the block label in
			// args3 identifies the block in the message.
			if(DataUtil.isNull(args1[0].strPULURAL_DETAIL_NUM)){
				// Tab-level error tagged with the block label.
				this.createValidateTabDetailLocal("pulural_detail_num", strItemDiv, null, args3);
			}
		}

		// The repeat-end index is read before the row loop so that the loop knows which blank row
		// must still be checked.
		if(args2.equals(DIV_DETAIL)){
			// リピート終了項目
			if(DataUtil.isNull(args1[0].strRepeatEndArticleFlg)){
				// A missing repeat-end setting is reported for the block; the index then stays 0,
				// so row 1 is treated as the repeat-end row.
				this.createValidateTabDetailLocal("repeat_end", strItemDiv, null, args3);
			}else{
				// リピート終了項目が指定されている場合、リピート終了項目値
				intRepeatEndIndex = NumberUtil.toNumberType(args1[0].strRepeatEndArticleFlg).intValue();
			}
		}

		// Item rows are walked in order, each checked only when it has input or is the repeat-end
		// row.
		for(int intCnt = 0; intCnt < args1.length; intCnt++){
			//初期値を設定
			boolCheckFlg = true;

			// Same nine-field blank test as for the header list.
			if(DataUtil.isNull(args1[intCnt].strINPUT_FORM_SHEET_NAME) &&
					DataUtil.isNull(args1[intCnt].strINPUT_FORM_CELL_POSITION) &&
					DataUtil.isNull(args1[intCnt].strINPUT_TBL_NAME) &&
					DataUtil.isNull(args1[intCnt].strINPUT_CLM_NAME) &&
					DataUtil.isNull(args1[intCnt].strINPUT_CLM_FORMULA_FLG) &&
					DataUtil.isNull(args1[intCnt].strINPUT_FORM_DATA_TYPE_DIV) &&
					DataUtil.isNull(args1[intCnt].strSEARCH_ARTICLE_FLG) &&
					DataUtil.isNull(args1[intCnt].strLIST_INDICATE_FLG) &&
					DataUtil.isNull(args1[intCnt].strINDICATE_ARTICLE_NAME)){
				// 入力された項目が1つも存在しない場合は、項目チェック不要
				boolCheckFlg = false;

				// 但し、明細部のリピート終了項目の行はチェックする
				if(args2.equals(DIV_DETAIL) && intCnt == intRepeatEndIndex){
					// Example: a repeat-end setting of "2" gives index 2, so the third row is
					// checked even when it is blank, and its errors show row 3.
					boolCheckFlg = true;
				}
			}

			// The same required columns as in the header list, but reported through the detail
			// helpers with the block label.
			if(boolCheckFlg){
				// シート名
				if(DataUtil.isNull(args1[intCnt].strINPUT_FORM_SHEET_NAME)){
					// Missing sheet name on this row of the block.
					this.createValidateTabDetailRowLocal("sheet_name", intCnt + 1, strItemDiv, null, args3);
				}
				// セル位置
				if(DataUtil.isNull(args1[intCnt].strINPUT_FORM_CELL_POSITION)){
					// Missing cell position on this row of the block.
					this.createValidateTabDetailRowLocal("cell_position", intCnt + 1, strItemDiv, null, args3);
				}
				// 項目形式
				if(DataUtil.isNull(args1[intCnt].strINPUT_FORM_DATA_TYPE_DIV)){
					// Missing data type on this row of the block.
					this.createValidateTabDetailRowLocal("data_type", intCnt + 1, strItemDiv, null, args3);
				}
				// テーブル名
				if(DataUtil.isNull(args1[intCnt].strINPUT_TBL_NAME)){
					// Missing table name on this row of the block.
					this.createValidateTabDetailRowLocal("table_name", intCnt + 1, strItemDiv, null, args3);
				}
				// 列名
				if(DataUtil.isNull(args1[intCnt].strINPUT_CLM_NAME)){
					// Missing column name on this row of the block.
					this.createValidateTabDetailRowLocal("column_name", intCnt + 1, strItemDiv, null, args3);
				}
				// 指摘項目名
				// 検索対象フラグもしくは一覧表示指摘フラグのいずれかが"1"の場合、必須
				if((args1[intCnt].strLIST_INDICATE_FLG.equals("1") || args1[intCnt].strSEARCH_ARTICLE_FLG.equals("1"))){
					// Required only when the list-indicate flag or the search flag equals "1".
					if(DataUtil.isNull(args1[intCnt].strINDICATE_ARTICLE_NAME)){
						// Missing indicate name on this row of the block.
						this.createValidateTabDetailRowLocal("indicate_name", intCnt + 1, strItemDiv, null, args3);
					}
				}
				// Counts checked rows, including a forced repeat-end row.
				lngCnt++;
			}
		}
		// 明細部リピート終了項目のチェック
		if(args2.equals(DIV_DETAIL)){
			// リピート終了項目
			if(DataUtil.isNull(args1[intRepeatEndIndex].strREPEAT_END_MARK)){
				// The repeat-end mark must be set on the repeat-end row, shown 1-based.
				this.createValidateTabDetailRowLocal("repeat_end_mark", intRepeatEndIndex + 1, strItemDiv, null, args3);
			}
		}
		//項目件数が1件も無い場合、エラー
		if(basicObject.strDETAIL_INPUT_DIV.equals("01") && lngCnt == 0){
			// A block with no checked rows gets one block-level error through the base detail
			// method, tagged with the block label.
			this.createValidateDetail(
					"sprist.scm.W-00-051", strErrorKey + strItemDiv, null, args3);
		}
	}

	/**
	 * データ型チェック<br>
	 * @param args1    入力フォームマスタのMInputFormMaintenanceEntryDetailControllerObject
	 * @param args2    項目種別
	 * @throws SystemException システムエラーが発生した場合
	 * @throws RequestException バリデーションエラーが発生した場合
	 */
	private void checkDataTypeList(MInputFormMaintenanceEntryDetailControllerObject[] args1, String args2)
			throws RequestException, SystemException{
		//明細No.の表示文字列
		String strReplace = "";
		//項目種別
		String strItemDiv = "";

		// Section key built from the list kind.
		strItemDiv = args2.toLowerCase() + "_setting";

		//変数設定
		if(args1 == null){
			// A null list is skipped without any error.
			return;
		}

		if(args2.equals(DIV_DETAIL)){
			// For a detail list, the plural detail name on the first item is checked with the
			// integer test.
			if(!DataCheckCom.isIntegerType(args1[0].strPULURAL_DETAIL_NUM)){
				// Tab-level error for the block-wide plural detail name.
				this.createValidateTabLocal("pulural_detail_num", strItemDiv, null);
			}
		}

		// At this point strMsgKey still holds the integer-type key set in checkDataType, so row
		// errors through the local helper use its row counterpart.
		for(int intCnt = 0; intCnt < args1.length; intCnt++){
			// 明細No
			if(!DataCheckCom.isIntegerType(args1[intCnt].strINPUT_FORM_SETUP_DETAIL_NO)){
				// Reported on the item's 1-based row.
				this.createValidateTabRowLocal("detail_no2", intCnt + 1, strItemDiv, null);
			}
			// セル位置：Excelのセル
			if(!DataUtil.isNull(args1[intCnt].strINPUT_FORM_CELL_POSITION) &&
				!DataCheckCom.isExcelCellPositionType(args1[intCnt].strINPUT_FORM_CELL_POSITION)){
				// Cell-format errors use the fixed format key through the base row method, so
				// strMsgKey plays no part here.
				this.createValidateTabRow("sprist.scm.W-00-050", strErrorKey + "cell_position", intCnt + 1, strErrorKey + strItemDiv, null);
			}
		}
	}

	/**
	 * データ型チェック<br>
	 * @param args1    入力フォームマスタのMInputFormMaintenanceEntryDetailControllerObject
	 * @param args2    項目種別
	 * @param args3    表示用の明細No
	 * @throws SystemException システムエラーが発生した場合
	 * @throws RequestException バリデーションエラーが発生した場合
	 */
	private void checkDetailDataTypeList(MInputFormMaintenanceEntryDetailControllerObject[] args1, String args2, String args3)
			throws RequestException, SystemException{
		//明細No.の表示文字列
		String strReplace = "";
		//項目種別
		String strItemDiv = "";

		// Section key built from the list kind.
		strItemDiv = args2.toLowerCase() + "_setting";

		//変数設定
		if(args1 == null){
			// A null block is skipped without any error.
			return;
		}

		if(args2.equals(DIV_DETAIL)){
			// Same integer test on the block's plural detail name as in the header variant.
			if(!DataCheckCom.isIntegerType(args1[0].strPULURAL_DETAIL_NUM)){
				// Reported for the block, tagged with its label.
				this.createValidateTabDetailLocal("pulural_detail_num", strItemDiv, null, args3);
			}
		}

		// Same per-row checks as checkDataTypeList, with each error tagged by the block label.
		for(int intCnt = 0; intCnt < args1.length; intCnt++){
			// 明細No
			if(!DataCheckCom.isIntegerType(args1[intCnt].strINPUT_FORM_SETUP_DETAIL_NO)){
				// Non-integer detail number on this row of the block.
				this.createValidateTabDetailRowLocal("detail_no2", intCnt + 1, strItemDiv, null, args3);
			}
			// セル位置：Excelのセル
			if(!DataUtil.isNull(args1[intCnt].strINPUT_FORM_CELL_POSITION) &&
				!DataCheckCom.isExcelCellPositionType(args1[intCnt].strINPUT_FORM_CELL_POSITION)){
				// Cell-format error on this row of the block, using the fixed format key.
				this.createValidateTabDetailRow("sprist.scm.W-00-050", strErrorKey + "cell_position", intCnt + 1, strErrorKey + strItemDiv, null, args3);
			}
		}
	}

	/**
	 * データ長チェックの「設定情報」<br>
	 * @param args1 		入力フォームマスタのMInputFormMaintenanceEntryDetailControllerObject
	 * @param args2 		項目種別<br>
	 * @param isSecondEntryBool	2次登録区分
	 * @throws RequestException バリデーションエラーが発生した場合
	 * @throws SystemException システムエラーが発生した場合
	 */
	private void checkDataLengthList(MInputFormMaintenanceEntryDetailControllerObject[] args1, String args2, boolean isSecondEntryBool)
			throws RequestException, SystemException{
		//明細No.の表示文字列
		String strReplace = "";
		//項目種別
		String strItemDiv = "";

		//変数設定
		strItemDiv = args2.toLowerCase() + "_setting";

		//=======================//
		//	   設定情報のチェック	//
		//=======================//
		for(int intCnt = 0; intCnt < args1.length; intCnt++){
			// 明細No: 6はTEXTBOXのマックスレンクス
			if(!DataCheckCom.checkStringDigit(args1[intCnt].strINPUT_FORM_SETUP_DETAIL_NO, 6)){
				// Header detail number limit is 6; clearing mode empties it instead of reporting
				// it.
				if(isSecondEntryBool){
					// ２次登録の場合、項目クリア
					args1[intCnt].strINPUT_FORM_SETUP_DETAIL_NO = "";
				}else{
					// Reported against the item's 1-based row.
					this.createValidateTabRowLocal("detail_no2", intCnt + 1, strItemDiv, null);
				}
			}
			// シート名：128はTEXTBOXのマックスレンクス
			if(!DataCheckCom.checkStringDigit(args1[intCnt].strINPUT_FORM_SHEET_NAME, 128)){
				// Header sheet name limit is 128.
				if(isSecondEntryBool){
					// ２次登録の場合、項目クリア
					args1[intCnt].strINPUT_FORM_SHEET_NAME = "";
				}else{
					// Reported against the item's 1-based row.
					this.createValidateTabRowLocal("sheet_name", intCnt + 1, strItemDiv, null);
				}
			}
			// セル位置：7はTEXTBOXのマックスレンクス
			if(!DataCheckCom.checkStringDigit(args1[intCnt].strINPUT_FORM_CELL_POSITION, 7)){
				// Header cell position limit is 7.
				if(isSecondEntryBool){
					// ２次登録の場合、項目クリア
					args1[intCnt].strINPUT_FORM_CELL_POSITION = "";
				}else{
					// Reported against the item's 1-based row.
					this.createValidateTabRowLocal("cell_position", intCnt + 1, strItemDiv, null);
				}
			}
			// 指摘項目名：255はTEXTBOXのマックスレンクス
			if(!DataCheckCom.checkStringDigit(args1[intCnt].strINDICATE_ARTICLE_NAME, 255)){
				// Header indicate name limit is 255.
				if(isSecondEntryBool){
					// ２次登録の場合、項目クリア
					args1[intCnt].strINDICATE_ARTICLE_NAME = "";
				}else{
					// Reported against the item's 1-based row.
					this.createValidateTabRowLocal("indicate_name", intCnt + 1, strItemDiv, null);
				}
			}
		}
	}

	/**
	 * データ長チェックの「設定情報」<br>
	 * @param args1 				入力フォームマスタのMInputFormMaintenanceEntryDetailControllerObject
	 * @param args2 				項目種別<br>
	 * @param isSecondEntryBool 		2次登録区分
	 * @param detailNo	明細No
	 * @throws RequestException バリデーションエラーが発生した場合
	 * @throws SystemException システムエラーが発生した場合
	 */
	private void checkDetailDataLengthList(MInputFormMaintenanceEntryDetailControllerObject[] args1, String args2, boolean isSecondEntryBool, String detailNo)
			throws RequestException, SystemException{
		//明細No.の表示文字列
		String strReplace = "";
		//項目種別
		String strItemDiv = "";

		//変数設定
		strItemDiv = args2.toLowerCase() + "_setting";

		//=======================//
		//	   設定情報のチェック
		//=======================//
		// 複数明細名
		if(!DataCheckCom.checkStringDigit(args1[0].strPULURAL_DETAIL_NUM, 3)){
			// The plural detail name on the first item is limited to 3 characters, for the block
			// as a whole.
			if(isSecondEntryBool){
				// ２次登録の場合、項目クリア
				args1[0].strPULURAL_DETAIL_NUM = "";
			}else{
				// Reported for the block rather than a row.
				this.createValidateTabDetailLocal("pulural_detail_num", strItemDiv, null, detailNo);
			}
		}

		// Per-row limits as for the header list, plus the repeat-end mark.
		for(int intCnt = 0; intCnt < args1.length; intCnt++){
			// 明細No: 6はTEXTBOXのマックスレンクス
			if(!DataCheckCom.checkStringDigit(args1[intCnt].strINPUT_FORM_SETUP_DETAIL_NO, 6)){
				// Detail number limit is 6.
				if(isSecondEntryBool){
					// ２次登録の場合、項目クリア
					args1[intCnt].strINPUT_FORM_SETUP_DETAIL_NO = "";
				}else{
					// Reported on the row, tagged with the block label.
					this.createValidateTabDetailRowLocal("detail_no2", intCnt + 1, strItemDiv, null, detailNo);
				}
			}
			// シート名：128はTEXTBOXのマックスレンクス
			if(!DataCheckCom.checkStringDigit(args1[intCnt].strINPUT_FORM_SHEET_NAME, 128)){
				// Sheet name limit is 128.
				if(isSecondEntryBool){
					// ２次登録の場合、項目クリア
					args1[intCnt].strINPUT_FORM_SHEET_NAME = "";
				}else{
					// Reported on the row, tagged with the block label.
					this.createValidateTabDetailRowLocal("sheet_name", intCnt + 1, strItemDiv, null, detailNo);
				}
			}
			// セル位置：7はTEXTBOXのマックスレンクス
			if(!DataCheckCom.checkStringDigit(args1[intCnt].strINPUT_FORM_CELL_POSITION, 7)){
				// Cell position limit is 7.
				if(isSecondEntryBool){
					// ２次登録の場合、項目クリア
					args1[intCnt].strINPUT_FORM_CELL_POSITION = "";
				}else{
					// Reported on the row, tagged with the block label.
					this.createValidateTabDetailRowLocal("cell_position", intCnt + 1, strItemDiv, null, detailNo);
				}
			}
			// 指摘項目名：255はTEXTBOXのマックスレンクス
			if(!DataCheckCom.checkStringDigit(args1[intCnt].strINDICATE_ARTICLE_NAME, 255)){
				// Indicate name limit is 255.
				if(isSecondEntryBool){
					// ２次登録の場合、項目クリア
					args1[intCnt].strINDICATE_ARTICLE_NAME = "";
				}else{
					// Reported on the row, tagged with the block label.
					this.createValidateTabDetailRowLocal("indicate_name", intCnt + 1, strItemDiv, null, detailNo);
				}
			}
			// リピート終了項目
			if(!DataCheckCom.checkStringDigit(args1[intCnt].strREPEAT_END_MARK, 50)){
				// The repeat-end mark is checked on every row against a limit of 50, not just on
				// the repeat-end row.
				if(isSecondEntryBool){
					// ２次登録の場合、項目クリア
					args1[intCnt].strREPEAT_END_MARK = "";
				}else{
					// Reported on the row, tagged with the block label.
					this.createValidateTabDetailRowLocal("repeat_end_mark", intCnt + 1, strItemDiv, null, detailNo);
				}
			}
		}
	}

	/**
	 * データ範囲チェックの「設定情報」<br>
	 * @param args1    入力フォームマスタのMInputFormMaintenanceEntryDetailControllerObject
	 * @param args2    項目種別
	 * @throws SystemException システムエラーが発生した場合
	 * @throws RequestException バリデーションエラーが発生した場合
	 */
	private void checkDataRangeList(MInputFormMaintenanceEntryDetailControllerObject[] args1, String args2)
			throws RequestException, SystemException{
		//明細No.の表示文字列
		String strReplace = "";
		//数値チェックオブジェクト
		NumberUtil objNumberUtil = null;

		//項目種別
		String strItemDiv = "";

		// Section key built from the list kind.
		strItemDiv = args2.toLowerCase() + "_setting";

		//=======================//
		//	   設定情報のチェック					//
		//=======================//
		for(int intCnt = 0; intCnt < args1.length; intCnt++){
			// 明細No: ０以下の場合
			if(!DataUtil.isNull(args1[intCnt].strINPUT_FORM_SETUP_DETAIL_NO) &&
			    NumberUtil.toNumberTypeZero(args1[intCnt].strINPUT_FORM_SETUP_DETAIL_NO).compareTo(new BigDecimal(0)) <= 0){
						// A detail number of 0 or below is reported through the tab-level helper,
						// so the error carries no row number and several bad rows give several
						// identical tab errors.
						this.createValidateTabLocal("detail_no2", strItemDiv, null);
			}
		}
	}

	/**
	 * データ範囲チェックの「設定情報」<br>
	 * @param args1    入力フォームマスタのMInputFormMaintenanceEntryDetailControllerObject
	 * @param args2    項目種別
	 * @param args3    明細No
	 * @throws SystemException システムエラーが発生した場合
	 * @throws RequestException バリデーションエラーが発生した場合
	 */
	private void checkDetailDataRangeList(MInputFormMaintenanceEntryDetailControllerObject[] args1, String args2, String args3)
			throws RequestException, SystemException{
		//明細No.の表示文字列
		String strReplace = "";
		//数値チェックオブジェクト
		NumberUtil objNumberUtil = null;

		//項目種別
		String strItemDiv = "";

		// Section key built from the list kind.
		strItemDiv = args2.toLowerCase() + "_setting";

		//=======================//
		//複数明細情報のチェック
		//=======================//
		// 複数明細名:０以下の場合
		if(!DataUtil.isNull(args1[0].strPULURAL_DETAIL_NUM) &&
				NumberUtil.toNumberTypeZero(args1[0].strPULURAL_DETAIL_NUM).compareTo(new BigDecimal(0)) <= 0){
			// A plural detail name that converts to 0 or below is reported for the block.
			this.createValidateTabDetailLocal("pulural_detail_num", strItemDiv, null, args3);
		}

		for(int intCnt = 0; intCnt < args1.length; intCnt++){
			// 明細No: ０以下の場合
			if(!DataUtil.isNull(args1[intCnt].strINPUT_FORM_SETUP_DETAIL_NO) &&
					NumberUtil.toNumberTypeZero(args1[intCnt].strINPUT_FORM_SETUP_DETAIL_NO).compareTo(new BigDecimal(0)) <= 0){
				// A detail number of 0 or below is reported at block level without a row number,
				// tagged with the block label.
				this.createValidateTabDetailLocal("detail_no2", strItemDiv, null, args3);
			}
		}
	}

	/**
	 * データ重複チェック実行
	 * @param args1    入力フォームマスタのMInputFormMaintenanceEntryDetailControllerObject
	 * @param args2    項目種別
	 * @throws SystemException システムエラーが発生した場合
	 * @throws RequestException バリデーションエラーが発生した場合
	 */
	private void checkDataRepeatedList(MInputFormMaintenanceEntryDetailControllerObject[] args1, String args2)
			throws RequestException, SystemException{
		//明細No.の表示文字列
		String strReplace = "";

		//項目種別
		String strItemDiv = "";

		// Section key built from the list kind.
		strItemDiv = args2.toLowerCase() + "_setting";


		//=======================//
		//	   設定情報のチェック					//
		//=======================//
		for(int intCnt = 0; intCnt < args1.length - 1; intCnt++){
			/**テーブル名に選択項目がある場合	 */
			if(!DataUtil.isNull(args1[intCnt].strINPUT_TBL_NAME)){
				// Each item with a table name is compared with every later item that also has one.
				for(int i = intCnt + 1; i < args1.length; i++){
					// Later items without a table name are skipped.
					if(!DataUtil.isNull(args1[i].strINPUT_TBL_NAME)){
						/** テーブル＋カラムが同じ場合	 */
						if(args1[intCnt].strINPUT_TBL_NAME.equals(args1[i].strINPUT_TBL_NAME) &&
							args1[intCnt].strINPUT_CLM_NAME.equals(args1[i].strINPUT_CLM_NAME)){
							// The same table and column on two items is reported on the later
							// item. For example, items 2 and 5 both using one table and column
							// give an error on item 5.
							this.createValidateTabRowLocal("entry_article_info", i + 1, strItemDiv, null);
							// At most one report per earlier item.
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * データ重複チェック実行
	 * @param args1    	入力フォームマスタのMInputFormMaintenanceEntryDetailControllerObject
	 * @param args2    	項目種別
	 * @param args3    	表示用の明細No
	 * @throws SystemException システムエラーが発生した場合
	 * @throws RequestException バリデーションエラーが発生した場合
	 */
	private void checkDetailDataRepeatedList(MInputFormMaintenanceEntryDetailControllerObject[] args1, String args2, String args3)
			throws RequestException, SystemException{
		//明細No.の表示文字列
		String strReplace = "";

		//項目種別
		String strItemDiv = "";

		// Section key built from the list kind.
		strItemDiv = args2.toLowerCase() + "_setting";


		//=======================//
		//	   設定情報のチェック					//
		//=======================//
		for(int intCnt = 0; intCnt < args1.length - 1; intCnt++){
			/**テーブル名に選択項目がある場合	 */
			if(!DataUtil.isNull(args1[intCnt].strINPUT_TBL_NAME)){
				// Same pairwise table/column scan within one detail block.
				for(int i = intCnt + 1; i < args1.length; i++){
					// Later items without a table name are skipped.
					if(!DataUtil.isNull(args1[i].strINPUT_TBL_NAME)){
						/** テーブル＋カラムが同じ場合	 */
						if(args1[intCnt].strINPUT_TBL_NAME.equals(args1[i].strINPUT_TBL_NAME) &&
							args1[intCnt].strINPUT_CLM_NAME.equals(args1[i].strINPUT_CLM_NAME)){
							// Reported on the later item, tagged with the block label.
							this.createValidateTabDetailRowLocal("entry_article_info", i + 1, strItemDiv, null, args3);
							// At most one report per earlier item.
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * 複数明細名の重複チェック実行
	 * @param args1    		入力フォームマスタのMInputFormMaintenanceEntryDetailControllerObjectのArrayList
	 * @param args2    		項目種別
	 * @throws SystemException システムエラーが発生した場合
	 * @throws RequestException バリデーションエラーが発生した場合
	 */
	private void checkDetailDataRepeatedList(ArrayList args1, String args2)
			throws RequestException, SystemException{
		//明細No.の表示文字列
		String strReplace = "";
		//表示用の明細No
		String strDetailNo = "";

		//項目種別
		String strItemDiv = "";

		// The section key here is always detail_setting, since only detail blocks carry a plural
		// detail name.
		strItemDiv = args2.toLowerCase() + "_setting";

		// Compares each block's plural detail name with every later block's; the loop stops one
		// block short because the last block has nothing after it.
		for(int outCnt = 0; outCnt < args1.size() - 1; outCnt++){
			// Each list element is cast to the block's item array; the name is read from its first
			// item.
			outerDetailObject = (MInputFormMaintenanceEntryDetailControllerObject[])args1.get(outCnt);
			// 表示用の明細Noを編集する(1回目は""、2回目は"2"、...)
			if(outCnt != 0){
				// The label stays "" for the first block and becomes "2", "3"… for later ones; it
				// always names the earlier block of a matching pair.
				strDetailNo = String.valueOf(outCnt + 1);
			}
			/** 複数明細名に入力がある場合 */
			if(!DataUtil.isNull(outerDetailObject[0].strPULURAL_DETAIL_NUM)){
				// Later blocks are compared only while the earlier block has a name.
				for(int inCnt = outCnt + 1; inCnt < args1.size(); inCnt++){
					// Candidate later block for the name comparison.
					innerDetailObject = (MInputFormMaintenanceEntryDetailControllerObject[])args1.get(inCnt);
					/** 後続の明細と複数明細名が同じ場合 */
					if(!DataUtil.isNull(innerDetailObject[0].strPULURAL_DETAIL_NUM) &&
						outerDetailObject[0].strPULURAL_DETAIL_NUM.equals(innerDetailObject[0].strPULURAL_DETAIL_NUM)){
						// The error goes on the earlier block. For example, blocks 1 and 3 both
						// named "A" give an error labelled "", which is block 1.
						this.createValidateTabDetailLocal("pulural_detail_num", strItemDiv, null, strDetailNo);
						// One report per earlier block, even when several later blocks share the
						// name.
						break;
					}
				}
			}
		}
	}

	/**
	 * DETAILエリアのシート・テーブルの重複チェック実行
	 * @param args1    		入力フォームマスタのMInputFormMaintenanceEntryDetailControllerObjectのArrayList
	 * @param args2    		項目種別(DETAIL固定)
	 * @throws SystemException システムエラーが発生した場合
	 * @throws RequestException バリデーションエラーが発生した場合
	 */
	private void checkDetailSheetTableRepeatedList(ArrayList args1, String args2)
			throws RequestException, SystemException{

		//フラグ格納用変数
		boolean flg = false;
		//項目種別
		String strItemDiv = "";
		//表示用の明細No
		String strDetailNo = "";

		// Section key, always detail_setting here.
		strItemDiv = args2.toLowerCase() + "_setting";

		//=======================//
		//	   設定情報のチェック
		//=======================//

		//2件目以降の明細を、それより前の明細と比較する
		for(int outCnt = 1; outCnt <  args1.size(); outCnt++){
			/** 比較対象の明細 */
			outerDetailObject = (MInputFormMaintenanceEntryDetailControllerObject[])args1.get(outCnt);
			// 表示用の明細Noを編集する
			strDetailNo = String.valueOf(outCnt + 1);
			//nullエラー対策（nullのままだと内側のループでエラーとなる）
			if(outerDetailObject != null){
				//明細の項目をループ
				for(int outElCnt = 0; outElCnt < outerDetailObject.length; outElCnt++){

					// テーブル名を持っている場合のみチェックする
					if (!DataUtil.isNull(outerDetailObject[outElCnt].strINPUT_TBL_NAME)){

						/** 前の明細 */
						for(int inCnt = 0; inCnt < outCnt; inCnt++){
							// The flag is reset for each earlier block, so a match is recorded per
							// earlier block.
							flg = false;
							// Earlier block whose items are searched for the same table name.
							innerDetailObject = (MInputFormMaintenanceEntryDetailControllerObject[])args1.get(inCnt);
							//前の明細の項目をループ

							for(int inElCnt = 0; inElCnt < innerDetailObject.length; inElCnt++){
								/**テーブル名に選択項目がある場合	 */
								if (!DataUtil.isNull(innerDetailObject[inElCnt].strINPUT_TBL_NAME)){
									// Only the table name is compared, not the column, so any
									// reuse of a table that appears in an earlier block counts as
									// a clash.
									if(outerDetailObject[outElCnt].strINPUT_TBL_NAME.equals(innerDetailObject[inElCnt].strINPUT_TBL_NAME)){
										// Marks the clash and stops searching this earlier block.
										flg = true;
										// Stops the item search once a match is found.
										break;
									}
								}
							}

							//前の明細とテーブル名が重複していたらエラーにする
							if (flg){
								// The error goes on the later block's item row with the later
								// block's label. For example, block 1 uses table T and block 3's
								// item 4 also uses T, which gives table_name on row 4 of block
								// "3".
								this.createValidateTabDetailRowLocal("table_name", outElCnt + 1, strItemDiv, null, strDetailNo);
								// One report per item, even when several earlier blocks use the
								// same table.
								break;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * ローカルバリデータ作成
	 * @param args1    		対象項目名
	 * @param args2    		対象セクション名
	 * @param args3    		対象ロケータリンク
	 * @throws SystemException システムエラーが発生した場合
	 * @throws RequestException バリデーションエラーが発生した場合
	 */
	private void createValidateTabLocal(String args1, String args2, String args3)
			throws RequestException, SystemException{
		//項目種別
		String strItemDiv = "";
		// Section key = strErrorKey + section; for example, "basic_setup" becomes the basic_setup
		// label key under that prefix.
		strItemDiv = strErrorKey + args2;
		// Uses the current strMsgKey unchanged, so a tab-level error takes the key set by the
		// running pass.
		this.createValidateTab(strMsgKey, strErrorKey + args1, strItemDiv, args3);
	}

	/**
	 * ローカルバリデータ作成
	 * @param args1    		対象項目名
	 * @param args2    		対象セクション名
	 * @param args3    		対象ロケータリンク
	 * @param args5    		明細No
	 * @throws SystemException システムエラーが発生した場合
	 * @throws RequestException バリデーションエラーが発生した場合
	 */
	private void createValidateTabDetailLocal(String args1, String args2, String args3, String args5)
			throws RequestException, SystemException{
		//項目種別
		String strItemDiv = "";
		// Same key building as createValidateTabLocal.
		strItemDiv = strErrorKey + args2;
		// Passes the block label through so the base method can name the detail block.
		this.createValidateTabDetail(strMsgKey, strErrorKey + args1, strItemDiv, args3, args5);
	}

	/**
	 * ローカルバリデータ作成
	 * @param args1    		対象項目名
	 * @param args2    		項目番号
	 * @param args3    		対象セクション名
	 * @param args4    		対象ロケータリンク
	 * @throws SystemException システムエラーが発生した場合
	 * @throws RequestException バリデーションエラーが発生した場合
	 */
	private void createValidateTabRowLocal(String args1, int args2, String args3, String args4)
			throws RequestException, SystemException{
		//項目種別
		String strItemDiv = "";
		// Section key built with the common error-key prefix.
		strItemDiv = strErrorKey + args3;

		// Row errors use a counterpart key chosen from the pass's tab key; keys not listed below
		// pass through unchanged.
		String strMsgKey2 = strMsgKey;

		// The required-pass key maps to its row counterpart.
		if(strMsgKey.equals("sprist.scm.W-00-083")){
			// Row counterpart for the required-pass key.
			strMsgKey2 = "sprist.scm.W-00-003";
		}else if(strMsgKey.equals("sprist.scm.W-00-084")){
			// Row counterpart for the length-pass key.
			strMsgKey2 = "sprist.scm.W-00-006";
		}else if(strMsgKey.equals("sprist.scm.W-00-085")){
			// Row counterpart for the range-pass key.
			strMsgKey2 = "sprist.scm.W-00-009";
		}else if(strMsgKey.equals("sprist.scm.W-00-087")){
			// Row counterpart for the integer-type key. The date key, the duplicate key and the
			// authority key are not in this table and pass through as they are.
			strMsgKey2 = "sprist.scm.W-00-015";
		}
		// The row number is passed through as given; callers already add 1 to their 0-based
		// indexes.
		this.createValidateTabRow(strMsgKey2, strErrorKey + args1, args2, strItemDiv, args4);
	}

	/**
	 * ローカルバリデータ作成
	 * @param args1    		対象項目名
	 * @param args2    		項目番号
	 * @param args3    		対象セクション名
	 * @param args4    		対象ロケータリンク
	 * @param args6    		明細No
	 * @throws SystemException システムエラーが発生した場合
	 * @throws RequestException バリデーションエラーが発生した場合
	 */
	private void createValidateTabDetailRowLocal(String args1, int args2, String args3, String args4, String args6)
			throws RequestException, SystemException{
		//項目種別
		String strItemDiv = "";
		// Section key built with the common error-key prefix.
		strItemDiv = strErrorKey + args3;

		// Same counterpart substitution as createValidateTabRowLocal, for errors tagged with a
		// detail block label.
		String strMsgKey2 = strMsgKey;

		// The required-pass key maps to its row counterpart.
		if(strMsgKey.equals("sprist.scm.W-00-083")){
			// Row counterpart for the required-pass key.
			strMsgKey2 = "sprist.scm.W-00-003";
		}else if(strMsgKey.equals("sprist.scm.W-00-084")){
			// Row counterpart for the length-pass key.
			strMsgKey2 = "sprist.scm.W-00-006";
		}else if(strMsgKey.equals("sprist.scm.W-00-085")){
			// Row counterpart for the range-pass key.
			strMsgKey2 = "sprist.scm.W-00-009";
		}else if(strMsgKey.equals("sprist.scm.W-00-087")){
			// Row counterpart for the integer-type key.
			strMsgKey2 = "sprist.scm.W-00-015";
		}
		// The block label goes last so the base method can attach it to the message.
		this.createValidateTabDetailRow(strMsgKey2, strErrorKey + args1, args2, strItemDiv, args4, args6);
	}

	/**
	 * アクセス権限設定の存在チェックを実行します。<br>
	 * @throws RequestException バリデーションエラーが発生した場合
	 * @throws SystemException システムエラーが発生した場合
	 */
	public void checkOther() throws RequestException, SystemException {
		// Unexpected failures in this pass become a system exception carrying its name.
		try {
			// Named bracket for the existence pass.
			startValidate("checkOther");

			// メッセージキーの初期設定
			strMsgKey = "sprist.sep.W-01-039";

			// メッセージキーの初期設定
			strMsgKey = "sprist.scm.W-00-024";

			//=========================//
			//	 アクセス権限設定のチェック				//
			//=========================//

			/** 自署権限が設定されている場合のみ */
			if(controllerObject.controllerObjectAuthSelf.length > 0){
				/** 共通メソッドをコールし存在チェックをする */
				for(int intCnt = 0; intCnt < controllerObject.controllerObjectAuthSelf.length; intCnt++){
					// Each self-scope authority row is checked for existence and reported under
					// access_div_own; the loop index becomes a 1-based row inside checkAuthority.
					checkAuthority(controllerObject.controllerObjectAuthSelf[intCnt].strAUTH_CD1,
													controllerObject.controllerObjectAuthSelf[intCnt].strAUTH_CD2,
													controllerObject.controllerObjectAuthSelf[intCnt].strAUTH_DIV,
													"access_authority_setup",
													"access_div_own",
													intCnt);
				}
			}

			/** 所属権限が設定されている場合のみ */
			if(controllerObject.controllerObjectAuthOrgn.length > 0){
				/** 共通メソッドをコールし存在チェックをする */
				for(int intCnt = 0; intCnt < controllerObject.controllerObjectAuthOrgn.length; intCnt++){
					// Organisation-scope rows are checked the same way and reported under
					// access_div_dept.
					checkAuthority(controllerObject.controllerObjectAuthOrgn[intCnt].strAUTH_CD1,
													controllerObject.controllerObjectAuthOrgn[intCnt].strAUTH_CD2,
													controllerObject.controllerObjectAuthOrgn[intCnt].strAUTH_DIV,
													"access_authority_setup",
													"access_div_dept",
													intCnt);
				}
			}

			/** 選択組織権限(編集可)が設定されている場合のみ */
			if(controllerObject.controllerObjectAuthOrgnEnable.length > 0){
				/** 共通メソッドをコールし存在チェックをする */
				for(int intCnt = 0; intCnt < controllerObject.controllerObjectAuthOrgnEnable.length; intCnt++){
					// Editable selected-organisation rows are reported under
					// access_div_dept_enable.
					checkAuthority(controllerObject.controllerObjectAuthOrgnEnable[intCnt].strAUTH_CD1,
													controllerObject.controllerObjectAuthOrgnEnable[intCnt].strAUTH_CD2,
													controllerObject.controllerObjectAuthOrgnEnable[intCnt].strAUTH_DIV,
													"access_authority_setup",
													"access_div_dept_enable",
													intCnt);
				}
			}

			/** 全員権限が設定されている場合のみ */
			if(controllerObject.controllerObjectAuthAll.length > 0){
				/** 共通メソッドをコールし存在チェックをする */
				for(int intCnt = 0; intCnt < controllerObject.controllerObjectAuthAll.length; intCnt++){
					// All-users-scope rows are reported under access_div_all.
					checkAuthority(controllerObject.controllerObjectAuthAll[intCnt].strAUTH_CD1,
													controllerObject.controllerObjectAuthAll[intCnt].strAUTH_CD2,
													controllerObject.controllerObjectAuthAll[intCnt].strAUTH_DIV,
													"access_authority_setup",
													"access_div_all",
													intCnt);
				}
			}

			/** メンテナンス権限が設定されている場合のみ */
			if(controllerObject.controllerObjectMainteAuth.length > 0){
				/** 共通メソッドをコールし存在チェックをする */
				for(int intCnt = 0; intCnt < controllerObject.controllerObjectMainteAuth.length; intCnt++){
					// Maintenance authority rows are read from controllerObject here, not from the
					// mainteAuthObject field, and are reported under maintenance_authority.
					checkAuthority(controllerObject.controllerObjectMainteAuth[intCnt].strAUTH_CD1,
													controllerObject.controllerObjectMainteAuth[intCnt].strAUTH_CD2,
													controllerObject.controllerObjectMainteAuth[intCnt].strAUTH_DIV,
													"access_authority_setup",
													"maintenance_authority",
													intCnt);
				}
			}
		} catch (RequestException e) {
			// RequestExceptionはそのままThrowする
			throw e;
		} catch (Exception e) {
			// Unexpected failures become a system exception carrying this pass's name.
			throwScmSystemException("checkOther", e, "");
		} finally {
			// Closes the existence pass bracket.
			endValidate("checkOther");
		}
	}

	/**
	 * 共通メソッドをコールし存在チェック<br>
	 * @param args1	項目値１
	 * @param args2	項目値２
	 * @param args3	権限区分
	 * @param args4	対象セクション
	 * @param args5	対象項目
	 * @param args6	対象行番号
	 * @throws SystemException システムエラーが発生した場合
	 * @throws RequestException バリデーションエラーが発生した場合
	 */
	private void checkAuthority(String args1, String args2, String args3, String args4, String args5, int args6)
			throws RequestException, SystemException{
		//ユーザ
		if(args3.equals("01")){
			// Division "01" checks the user code as valid on the system date from
			// DateUtil.getSysDate.
			if(!DataCheckCom.checkUserCd(args1, DateUtil.getSysDate())){
				// The 0-based index from the caller becomes a 1-based row number.
				this.createValidateTabRowLocal(args5, args6 + 1, args4, null);
			}
		}
		//組織
		if(args3.equals("02")){
			// Division "02" first checks the first code paired with itself.
			if(!DataCheckCom.checkOrgnCd(args1, args1, DateUtil.getSysDate())){
				// When the first check fails, the second check is skipped, so a row gets at most
				// one error.
				this.createValidateTabRowLocal(args5, args6 + 1, args4, null);
			}else{
				// Only when the first code passes is the pair of first and second codes checked as
				// of the system date.
				if(!DataCheckCom.checkOrgnCd(args1, args2, DateUtil.getSysDate())){
					// Reported on the same 1-based row as the first check would be.
					this.createValidateTabRowLocal(args5, args6 + 1, args4, null);
				}
			}
		}
		//ロール
		if(args3.equals("03")){
			// Division "03" checks only the role id, with no date.
			if(!DataCheckCom.checkRoleId(args1)){
				// Reported on the row's 1-based number.
				this.createValidateTabRowLocal(args5, args6 + 1, args4, null);
			}
		}
		//グループ
		if(args3.equals("04")){
			// Division "04" uses the same two-step pattern as "02", applied to public group codes.
			if(!DataCheckCom.checkPublicGroupCd(args1, args1, DateUtil.getSysDate())){
				// When the first check fails, the second check is skipped.
				this.createValidateTabRowLocal(args5, args6 + 1, args4, null);
			}else{
				// Second step: the pair of first and second codes as of the system date.
				if(!DataCheckCom.checkPublicGroupCd(args1, args2, DateUtil.getSysDate())){
					// Reported on the row's 1-based number; any division other than "01"–"04" is
					// not checked at all.
					this.createValidateTabRowLocal(args5, args6 + 1, args4, null);
				}
			}
		}
	}

}
