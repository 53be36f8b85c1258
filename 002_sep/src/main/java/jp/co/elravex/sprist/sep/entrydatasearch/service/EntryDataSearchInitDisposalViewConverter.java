/*
 * Builds the list screen's view model from the controller object and the event's row array, and
 * stores it in the session under "EntryDataSearchListIndicate". The three-argument convert
 * delegates to the four-argument one with back flag "01". The category name is looked up through
 * MasterGetCom only when a category code is present. Each row object becomes one list entry at the
 * same index.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchInitDisposalDAOObject;
import jp.co.elravex.sprist.sep.entrydatasearch.view.EntryDataSearchListIndicateFormVM;
import jp.co.elravex.sprist.sep.entrydatasearch.view.EntryDataSearchListIndicateVM;

/**
 * EntryDataSearchInitDisposalViewConverterクラスです。
 */
public class EntryDataSearchInitDisposalViewConverter extends SepViewConverter {

	/**
	 * このコントローラのサービスコントローラクラスをセットするコンストラクタです。
	 * @param t このコントローラのサービスコントローラクラス
	 */
	public EntryDataSearchInitDisposalViewConverter(SepServiceController t) {
		// The service controller is handed to the base class, whose startConvert, endConvert and
		// getScmSession calls this converter relies on.
		super(t);
	}

	/**
	 * 変換処理を制御します。
	 * @param request リクエスト
	 * @param objControllerObject EntryDataSearchInitDisposalControllerObjectセット
	 * @param daoObjectList EntryDataSearchInitDisposalDAOObjectの配列
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	public void convert(HttpServletRequest request, EntryDataSearchInitDisposalControllerObject objControllerObject,
			EntryDataSearchInitDisposalDAOObject[] daoObjectList) throws SystemException, ApplicationException {
		// 「convert」 を実行します。
		this.convert(request, objControllerObject, daoObjectList, "01");
	}

	/**
	 * 変換処理を制御します。
	 * @param request リクエスト
	 * @param objControllerObject EntryDataSearchInitDisposalControllerObjectセット
	 * @param daoObjectList EntryDataSearchInitDisposalDAOObjectの配列
	 * @param strBackFlg 戻るフラグ
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	public void convert(HttpServletRequest request, EntryDataSearchInitDisposalControllerObject objControllerObject,
			EntryDataSearchInitDisposalDAOObject[] daoObjectList, String strBackFlg) throws SystemException,
			ApplicationException {

		/*
		 * //// ローカル変数の宣言 ////
		 */
		/** EntryDataSearchListIndicateVMクラス */
		EntryDataSearchListIndicateVM objVM = null;
		/** EntryDataSearchListIndicateFormVMの配列 */
		EntryDataSearchListIndicateFormVM[] formEntryDataSearchList = null;
		/** loop変数 */
		int i;
		/** マスタ共通処理 */
		MasterGetCom objMasterGetCom = null;

		// Any exception, including one from the master lookup, is rethrown through
		// throwScmSystemException, and endConvert in the finally block runs in every case.
		try {
			/*
			 * //// 処理 ////
			 */
			// 「開始処理」 を実行します。
			super.startConvert();

			// EntryDataSearchListIndicateVMクラスのインスタンスを生成します。
			objVM = new EntryDataSearchListIndicateVM();

			// The category code is copied first because the following isNull check tests the VM
			// field instead of the controller object.
			objVM.strFormCategoryCd = objControllerObject.strFormCategoryCd;
			objMasterGetCom = new MasterGetCom();

			// カテゴリ名称の設定
			if (!DataUtil.isNull(objVM.strFormCategoryCd)) {
				// The full category name is fetched with the fixed argument "01" only when a code
				// is present.
				objVM.strFormCategoryName = objMasterGetCom.getFormCategoryFullName(objControllerObject.strFormCategoryCd, "01");
			} else {
				// With no category code, the name is set to an empty string, so the view never
				// receives a null name.
				objVM.strFormCategoryName = "";
			}


			// 戻るフラグの設定
			objVM.strBackFlg = strBackFlg;

			// 明細要素数分ループを行います。
			// 明細要素が有るとき
			if ((daoObjectList != null) && (daoObjectList.length > 0)) {
				// 明細要素を生成
				formEntryDataSearchList = new EntryDataSearchListIndicateFormVM[daoObjectList.length];

				// Copies the rows index for index, so daoObjectList[2] fills
				// formEntryDataSearchList[2]. When the array is null or empty, this loop is
				// skipped and the VM receives a null list rather than an empty array.
				for (i = 0; i < daoObjectList.length; i++) {
					// 明細の配列の各々に使用するEntryDataSearchListIndicateFormVMクラスのインスタンスを生成します。
					formEntryDataSearchList[i] = new EntryDataSearchListIndicateFormVM();

					// それぞれの明細の値を設定します。
					formEntryDataSearchList[i].hdnINPUT_FORM_CD = daoObjectList[i].strINPUT_FORM_CD;
					// The division name and comment go into display fields, while the form code
					// and version code go into hidden fields that the screen posts back.
					formEntryDataSearchList[i].dspINPUT_FORM_DIV_NAME = daoObjectList[i].strINPUT_FORM_DIV_NAME;
					formEntryDataSearchList[i].dspINPUT_FORM_COMMENT = daoObjectList[i].strINPUT_FORM_COMMENT;
					formEntryDataSearchList[i].hdnINPUT_FORM_VERSION_CD = daoObjectList[i].strINPUT_FORM_VERSION_CD;
				}
			}

			// 明細の配列を出力値VMに設定します。
			objVM.formEntryDataSearchList = formEntryDataSearchList;

			// 多重リクエストチェック用フラグの設定
			objVM.strPresentRequestFlg = objControllerObject.strPresentRequestFlg;

			// セッションにVMを設定します。
			getScmSession().setSessionOutputValue("EntryDataSearchListIndicate", objVM);

		} catch (Exception e) {
			// ログに例外を出力
			throwScmSystemException(e);
		} finally {
			// 「終了処理」 を実行します。
			super.endConvert();
		}
	}
}
