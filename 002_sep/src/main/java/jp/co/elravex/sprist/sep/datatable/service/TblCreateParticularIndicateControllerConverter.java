/*
 * Reads the table name, return flag and category code that a detail-view request posts in hidden
 * fields. It puts them into a TblCreateParticularIndicateControllerObject and stores that in the
 * session under "TableInputParticular" before returning it. The character encoding from
 * ParameterCom is set before any parameter is read.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * テーブル作成画面詳細表示Controllerコンバータ
 * 
 */
public class TblCreateParticularIndicateControllerConverter
		extends
		SepControllerConverter {

	/**
	 * コンストラクタ
	 * @param _controller テーブル作成からの呼び出し
	 */
	public TblCreateParticularIndicateControllerConverter(SepServiceController _controller) {
		super(_controller);

	}

	/**
	 * ControllerConverterメソッド
	 * 
	 * @param _request
	 * @throws SystemException
	 */
	public TblCreateParticularIndicateControllerObject convert(HttpServletRequest _request) throws SystemException {

		// 1.宣言
		ParameterCom parameterCom = null;
		TblCreateParticularIndicateControllerObject controllerObject = null;

		try {
			// ***03-01-03 コンバート開始処理 ***
			super.startConvert();

			// 2.パラメータCOMクラスのインスタンス作成
			parameterCom = new ParameterCom();

			// 3.Controllerクラスのインスタンス作成
			controllerObject = new TblCreateParticularIndicateControllerObject();

			// 文字コードセット
			_request.setCharacterEncoding(parameterCom.getUserCharEncoding());

			// 4.controllerObject各フィールドの設定
			controllerObject.strTableName = DataUtil.toString(super.getRequestParameter(_request,
					"hdnTABLE_NAME"));
			// Each value is read on its own, with no check here that any of them is present.
			controllerObject.strReturnFlag = DataUtil.toString(super.getRequestParameter(_request,
					"hdnRETURN_FLAG"));
			// The category code from hdnCATEGORY_CD is stored in strCategoryName; no name lookup
			// happens here.
			controllerObject.strCategoryName = DataUtil.toString(super.getRequestParameter(_request,
					"hdnCATEGORY_CD"));

			// 5.入力値をセッションに保存
			super.getScmSession().setSessionInputValue("TableInputParticular", controllerObject);

		} catch (Exception e) {
			// ***03-01-03 共通catch処理 ***
			super.throwScmSystemException(e);

		} finally {
			// ***03-01-03 コンバート終了処理 ***
			super.endConvert();
		}
		// Exceptions are handed to throwScmSystemException, and endConvert() runs in finally on
		// every path.
		return controllerObject;
	}
}
