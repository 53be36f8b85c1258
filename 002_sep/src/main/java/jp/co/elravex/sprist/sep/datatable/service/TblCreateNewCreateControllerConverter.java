/*
 * Turns the multipart upload of the new-create screen into a TblCreateNewCreateControllerObject
 * that holds the uploaded table file. It adds the category code and return flag saved in the
 * session under "TblCreateNewCreateInit". The result is stored under "TblCreateNewCreate" and
 * returned.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmMultipartFormData;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 新規・データ追加Controllerコンバータ
 * 
 */
public class TblCreateNewCreateControllerConverter
		extends
		SepControllerConverter {

	/**
	 * コンストラクタ
	 * 
	 * @param _controller テーブル作成からの呼び出し
	 */
	public TblCreateNewCreateControllerConverter(SepServiceController _controller) {
		super(_controller);

	}

	/**
	 * Convertメソッド
	 * 
	 * @param _request
	 * @throws SystemException
	 */
	public TblCreateNewCreateControllerObject convert(HttpServletRequest _request) throws SystemException {

		// 1.宣言
		ParameterCom parameterCom = null;
		TblCreateNewCreateControllerObject controllerObject = null;
		ScmMultipartFormData scmMultipartFormData = null;
		TblCreateNewCreateInitControllerObject initObject = null;

		try {
			// ***03-01-03 コンバート開始処理 ***
			super.startConvert();

			// 2.パラメータCOMクラスのインスタンス作成
			parameterCom = new ParameterCom();

			// 3.Controllerクラスのインスタンス作成
			controllerObject = new TblCreateNewCreateControllerObject();

			// 文字コードセット
			_request.setCharacterEncoding(parameterCom.getUserCharEncoding());

			// 4.controllerObject各フィールドの設定 セッションの入力値を保存しているControllerObjectの復元（マルチパート）
			scmMultipartFormData = new ScmMultipartFormData(_request);
			// setCharacterEncoding runs before ScmMultipartFormData reads the request, because the
			// servlet API applies it only before the body is read. The file comes from the part
			// named "fileTABLE_FILE" and may be null or empty, which the validator checks.
			controllerObject.objTblFile = scmMultipartFormData.getFile("fileTABLE_FILE");

			//初期表示時にセッションに保持したカテゴリ値を設定
			initObject = (TblCreateNewCreateInitControllerObject) super.getScmSession().getSessionInputValue(
					"TblCreateNewCreateInit");
			// Category and flag are not posted with the upload; they are copied from the object
			// the init converter saved. The init screen must therefore have been shown earlier in
			// this session.
			controllerObject.strCategoryCd = initObject.strCategoryCd;
			controllerObject.strReturnFlag = initObject.strReturnFlag;

			// 5.入力値をセッションに保存
			super.getScmSession().setSessionInputValue("TblCreateNewCreate", controllerObject);

		} catch (Exception e) {
			// ***03-01-03 共通catch処理 ***
			super.throwScmSystemException(e);

		} finally {
			// ***03-01-03 コンバート終了処理 ***
			super.endConvert();
		}
		// The object returned is the same one just passed to setSessionInputValue under
		// "TblCreateNewCreate".
		return controllerObject;
	}
}
