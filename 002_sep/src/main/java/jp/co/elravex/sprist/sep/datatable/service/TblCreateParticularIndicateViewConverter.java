/*
 * Builds the detail screen model for one table definition and stores it in the SCM session under
 * the key "TableParticular". The table name and return flag come from the caller, while the
 * comment, category code and category sort number come from the event result. Each DAO row of the
 * result becomes one column view object, with its numeric digit counts turned into strings. Any
 * exception is rethrown as an SCM system exception, and endConvert always runs in finally.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comobject.SepTableDetailDAOObject;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.datatable.event.TblCreateParticularIndicateEventResult;
import jp.co.elravex.sprist.sep.datatable.view.TblCreateParticularColumnVM;
import jp.co.elravex.sprist.sep.datatable.view.TblCreateParticularVM;

/**
 * <p>
 * テーブル定義照会のビューコンバータ
 */
public class TblCreateParticularIndicateViewConverter extends SepViewConverter {

	/**
	 * <p>
	 * コンストラクタ
	 * @param controller SepServiceController オブジェクト
	 */
	public TblCreateParticularIndicateViewConverter(SepServiceController controller){
		super(controller);
	}

	/**
	 * <P>
	 * ビュー処理実行
	 * @param request
	 * @param strTableName
	 * @param hdnRETURN_FLAG
	 * @param eventResult
	 * @param strOption
	 * @throws SystemException e
	 */
	public void convert(HttpServletRequest request, String strTableName, String hdnRETURN_FLAG,
			TblCreateParticularIndicateEventResult eventResult, String strOption)
					throws SystemException, ApplicationException {

		try {
			// ビュー処理開始
			startConvert();

			// This helper is used only to look up the category's full name when a category code is
			// present.
			MasterGetCom common = new MasterGetCom();

			// 画面項目の生成
			// テーブル定義情報
			TblCreateParticularVM tblCreateParticularVM = new TblCreateParticularVM();
			// The table name is written to both strTableName and hdnTABLE_NAME. The category code
			// is likewise copied into two fields a few lines below.
			tblCreateParticularVM.strTableName = strTableName;
			tblCreateParticularVM.hdnTABLE_NAME = strTableName;
			tblCreateParticularVM.strTableComment = eventResult.strTableComment;
			tblCreateParticularVM.hdnRETURN_FLAG = hdnRETURN_FLAG;
			tblCreateParticularVM.strTableCategoryCd = eventResult.strTableCategory;
			tblCreateParticularVM.hdnTBL_CATEGORY_CD = eventResult.strTableCategory;
			// A null or empty category code gives an empty category name without any lookup. Any
			// other code is resolved through getFormCategoryFullName with the fixed argument "04".
			if (DataUtil.isNull(tblCreateParticularVM.hdnTBL_CATEGORY_CD)
					|| "".equals(tblCreateParticularVM.hdnTBL_CATEGORY_CD)) {
				tblCreateParticularVM.strTableCategoryName = "";

			} else {
				tblCreateParticularVM.strTableCategoryName =
						common.getFormCategoryFullName(eventResult.strTableCategory, "04");
			}
				// The sort number goes through DataUtil.toString like the digit counts below, so
				// the view holds strings only.
				tblCreateParticularVM.strTblCategorySortNo = DataUtil.toString(eventResult.strTableCategorySortNo);

			// テーブル詳細情報
			if (eventResult.daoObject != null) {
				// The column array has the same length as the DAO array, and index i of one
				// matches index i of the other. If daoObject is null, formDataTableColumn is left
				// unset rather than set to an empty array.
				TblCreateParticularColumnVM[] tblCreateParticularColumnVM = new TblCreateParticularColumnVM
						[eventResult.daoObject.length];
				for (int i = 0; i < (eventResult.daoObject.length); i++) {
					tblCreateParticularColumnVM[i] = new TblCreateParticularColumnVM();
					SepTableDetailDAOObject daoObject = eventResult.daoObject[i];

					//列名称
					tblCreateParticularColumnVM[i].strColumnName = daoObject.strCLM_NAME;
					//物理名
					tblCreateParticularColumnVM[i].strColumnId = daoObject.strCLM_ID;
					//データ種類
					tblCreateParticularColumnVM[i].strColumnDataType = daoObject.strCLM_DATA_TYPE;
					//文字桁数
					tblCreateParticularColumnVM[i].strCharDigitCount = DataUtil.toString(daoObject.bdecCHAR_DIGIT_COUNT);
					//整数桁数
					tblCreateParticularColumnVM[i].strIntDigitCount = DataUtil.toString(daoObject.bdecINT_DIGIT_COUNT);
					//小数桁数
					tblCreateParticularColumnVM[i].strDcmlDigitCount = DataUtil.toString(
							daoObject.bdecDCML_DIGIT_COUNT);
					//実数桁数
					tblCreateParticularColumnVM[i].strRealDigitCount = DataUtil.toString(
							daoObject.bdecREAL_DIGIT_COUNT);
				}
				// The array is attached only after every element has been filled, so a failure
				// partway through leaves the model without columns, and the exception then skips
				// the session store.
				tblCreateParticularVM.formDataTableColumn = tblCreateParticularColumnVM;
			}

			// セッションにテーブル定義照会画面情報を格納
			getScmSession().setSessionOutputValue("TableParticular", tblCreateParticularVM);

		// エラー処理
		} catch (Exception e) {
			// [Exception]予期せぬ例外
			// システムエラーを送出
			throwScmSystemException(e);
		// 後処理
		} finally {
			endConvert();
		}
	}
}
