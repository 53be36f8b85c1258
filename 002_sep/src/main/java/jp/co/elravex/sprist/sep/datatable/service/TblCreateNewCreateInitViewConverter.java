/*
 * Copies the category code and return flag from the init controller object into a
 * TblCreateNewCreateInitVM and stores it in the session as the "TblCreateNewCreateInit" output
 * value. Despite its name, strTableCategoryName receives the category code itself rather than a
 * looked-up name. A null or empty code is replaced by the same fixed fallback code that
 * TblCreateInitDisposalViewConverter uses. The return flag is passed on unchanged, including when
 * it is null. Any exception is rethrown through throwScmSystemException, with endConvert() in
 * finally.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.datatable.view.TblCreateNewCreateInitVM;

/**
 * 新規・データ追加画面表示イベントコンバーター
 * 
 */
public class TblCreateNewCreateInitViewConverter
		extends
		SepViewConverter {

	/**
	 * コンストラクタ
	 * @param _controller controllerObject
	 */
	public TblCreateNewCreateInitViewConverter(SepServiceController _controller) {
		super(_controller);

	}

	/**
	 * Convertメソッド
	 * 
	 * @param _request HttpServletRequest
	 * @param _controllerObject 新規・データ追加Controllerオブジェクト
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public void convert(HttpServletRequest _request, TblCreateNewCreateInitControllerObject _controllerObject)
			throws SystemException, ApplicationException {

		// 1.宣言
		TblCreateNewCreateInitVM viewModel = null;

		// *** ConvertSub.Start ***
		try{
		// ***04-02-02-02 コンバート開始処理 ***
			super.startConvert();

		// 2.ビューモデルの生成
			viewModel = new TblCreateNewCreateInitVM();

		// 3.ビューモデルに値を設定する
			//カテゴリ名（カテゴリ未指定の場合、ROOT直下）
			viewModel.strTableCategoryName = _controllerObject.strCategoryCd;
			//カテゴリの指定がない場合（ツリー最上位
			if(DataUtil.isNull(_controllerObject.strCategoryCd) || "".equals(_controllerObject.strCategoryCd)){
				viewModel.strTableCategoryName = "40000000000000000000";
			}
			//戻るボタンからの遷移フラグ
			viewModel.strReturnFlag = _controllerObject.strReturnFlag;

		// 4.ビューモデルをセッションに保存
			super.getScmSession().setSessionOutputValue("TblCreateNewCreateInit", viewModel);

		} catch (Exception e) {
			// ***04-01-03共通catch処理 ***
			super.throwScmSystemException(e);
		} finally {
			// ***05-02-02-02 コンバート終了処理 ***
			super.endConvert();
		}
	}
}
