/*
 * Builds the table-list view model from the event's table records and stores it in the session as
 * the "TableList" output value. The category code is copied onto the model and replaced by a fixed
 * fallback code when it is null or empty. The category's full name is looked up through
 * MasterGetCom.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.datatable.dao.TblCreateInitDisposalDAOObject;
import jp.co.elravex.sprist.sep.datatable.view.TblCreateListFormVM;
import jp.co.elravex.sprist.sep.datatable.view.TblCreateListVM;

/**
 * 不要テーブル選択画面表示コンバーター
 * 
 */
public class TblCreateInitDisposalViewConverter
		extends
		SepViewConverter {

	/**
	 * コンストラクタ
	 * 
	 * @param _controller
	 */
	public TblCreateInitDisposalViewConverter(SepServiceController _controller) {
		super(_controller);
	}

	/**
	 * Convertメソッド
	 * 
	 * @param _request HttpServletRequest
	 * @param vo TBL未存在カテゴリリスト（共通）
	 * @param strTblTableCategoryCd テーブル存在チェック対象カテゴリ
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public void convert(HttpServletRequest _request, TblCreateInitDisposalDAOObject[] vo, String strTblTableCategoryCd)
			throws SystemException, ApplicationException {

		// 1.宣言
		TblCreateListVM viewModel = null;
		TblCreateListFormVM[] formDataTableList = null;
		MasterGetCom masterCom = null;

		try {
			// ***04-02-02-02 コンバート開始処理 ***
			super.startConvert();

			// 2.ビューモデルの生成
			viewModel = new TblCreateListVM();

			// 3.ビューモデルに値を設定する
			viewModel.strTblTableCategoryCd = strTblTableCategoryCd;
			//親カテゴリが指定されていない場合、ルートカテゴリを設定
			if(DataUtil.isNull(strTblTableCategoryCd) || "".equals(strTblTableCategoryCd)){
				// The fallback only changes the code stored on the model; the name lookup below
				// still tests the original argument, not this value.
				viewModel.strTblTableCategoryCd = "40000000000000000000";
			}

			// マスタ情報取得インスタンス作成
			masterCom = new MasterGetCom();
			// Only null skips the lookup: an empty string passes this test and is sent as is to
			// getFormCategoryFullName with category type "04".
			if (!DataUtil.isNull(strTblTableCategoryCd)) {
				// カテゴリ名取得
				viewModel.strTblTableCategoryName = masterCom.getFormCategoryFullName(strTblTableCategoryCd, "04");
			} else {
				viewModel.strTblTableCategoryName = "";
			}

			// ＤＡＯクラスの対象が存在する場合
			if (vo != null && vo.length > 0) {
				// The array has exactly one entry per record, in the same order; only the table
				// name and comment are copied from each record.
				formDataTableList = new TblCreateListFormVM[ vo.length ];

				// ★データリスト分まわす★
				for(int i=0; i< vo.length; i++){
					formDataTableList[i] = new TblCreateListFormVM();
					formDataTableList[i].strTableName = vo[i].strTableName;
					formDataTableList[i].strTableComment = vo[i].strTableComment;
				}
			}
			// When vo is null or has length zero, the array is never created, so the view model
			// carries a null list rather than an empty one.
			viewModel.formDataTableList = formDataTableList;

			// 4.ビューモデルをセッションに保存
			super.getScmSession().setSessionOutputValue("TableList", viewModel);

		} catch (Exception e) {
			// ***04-01-03共通catch処理 ***
			super.throwScmSystemException(e);
		} finally {
			// ***05-02-02-02 コンバート終了処理 ***
			super.endConvert();
		}
	}
}
