/*
 * Builds the input object for the new-create/data-add screen. When the request carries
 * hdnRETURN_FLAG, it takes the category code and flag from hdnCATEGORY_CD and hdnRETURN_FLAG. When
 * that parameter is null, it reuses the object already saved under "TblCreateNewCreateInit".
 * Either way, the chosen object is written back under that key and returned.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 新規・データ追加Controllerコンバータ
 * 
 */
public class TblCreateNewCreateInitControllerConverter
		extends
		SepControllerConverter {

	/**
	 * コンストラクタ
	 * 
	 * @param _controller テーブル作成からの呼び出し
	 */
	public TblCreateNewCreateInitControllerConverter(SepServiceController _controller) {
		super(_controller);

	}

	/**
	 * Convertメソッド
	 * 
	 * @param _request
	 * @throws SystemException
	 */
	public TblCreateNewCreateInitControllerObject convert(HttpServletRequest _request) throws SystemException {

		// 1.宣言
		ParameterCom parameterCom = null;
		// Starts as a new empty object but is replaced by the session copy when the request has no
		// return flag.
		TblCreateNewCreateInitControllerObject controllerObject = null;

		try {
			// ***03-01-03 コンバート開始処理 ***
			super.startConvert();

			// 2.パラメータCOMクラスのインスタンス作成
			parameterCom = new ParameterCom();

			// 3.Controllerクラスのインスタンス作成
			controllerObject = new TblCreateNewCreateInitControllerObject();

			// 文字コードセット
			_request.setCharacterEncoding(parameterCom.getUserCharEncoding());

			// A null flag discards the freshly built object in favour of the saved one, so any
			// hdnCATEGORY_CD sent with such a request is ignored.
			if (DataUtil.isNull(super.getRequestParameter(_request, "hdnRETURN_FLAG"))) {
				// 4.controllerObject各フィールドの設定 セッションの入力値を保存しているControllerObjectの復元
				// 呼び出し元不明
				// 5.入力値をセッションから復元した値に変更
				controllerObject = (TblCreateNewCreateInitControllerObject) super.getScmSession()
						.getSessionInputValue("TblCreateNewCreateInit");
			} else {
				// 呼び出し元が存在する場合
				//カテゴリの指定をセット
				controllerObject.strCategoryCd = DataUtil.toString(super.getRequestParameter(_request,
						"hdnCATEGORY_CD"));
				//戻るボタンからの遷移フラグをセット
				controllerObject.strReturnFlag = DataUtil.toString(super.getRequestParameter(_request,
						"hdnRETURN_FLAG"));
			}
			// 5.入力値をセッションに保存
			super.getScmSession().setSessionInputValue("TblCreateNewCreateInit", controllerObject);

		} catch (Exception e) {
			// ***03-01-03 共通catch処理 ***
			super.throwScmSystemException(e);

		} finally {
			// ***03-01-03 コンバート終了処理 ***
			super.endConvert();
		}
		// The returned object is the one just written back to the session, so the caller and later
		// screens see the same values.
		return controllerObject;
	}
}
