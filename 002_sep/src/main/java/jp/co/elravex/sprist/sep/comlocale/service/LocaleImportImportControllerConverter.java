/*
 * Parses a multipart upload request into a LocaleImportImportControllerObject. After setting the
 * character encoding from ParameterCom, it wraps the request in ScmMultipartFormData. From that
 * form it reads the function division, two key codes and the two hidden IDs of the screen to
 * return to after article entry, plus the uploaded file field "txtIMPORT_FILE". The ParameterCom
 * instance is kept in a field. Exceptions become system exceptions through
 * throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.comlocale.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmMultipartFormData;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * TODO 多言語共通
 */
public class LocaleImportImportControllerConverter extends SepControllerConverter {
// メンバ変数
	/** 共通パラメータクラス */
	ParameterCom paramCom = null;

	/**
     * コンストラクタ
     * @param con コントローラ
     */
	public LocaleImportImportControllerConverter(SepServiceController con) {
		super(con);
	}

	/**
	 * リクエストパラメータの取得、セット
	 * @param request リクエスト
	 * @return コントローラオブジェクト
	 * @throws SystemException システム例外
	 */
	public LocaleImportImportControllerObject convert(HttpServletRequest request)
			throws SystemException {

		LocaleImportImportControllerObject ofController = null;


		try {
			// The encoding is set before the request is wrapped, ahead of any read of its body.
			startConvert();

			//共通クラス
			paramCom = new ParameterCom();
			//オブジェクト生成
			ofController = new LocaleImportImportControllerObject();

			// 文字コードのセット
			request.setCharacterEncoding(paramCom.getUserCharEncoding());

			//##########################
		    //		パラメータセット
		    //##########################

			//マルチパートデータの保持
			ScmMultipartFormData multipartFormData = new ScmMultipartFormData(request);

		    //多言語編集画面機能区分
			ofController.strLOCALE_FUNCTION_DIV =
				super.getMultipartFormParameter(multipartFormData, request, "hdnLOCALE_FUNCTION_DIV");
		    //キーコード1
			ofController.strKEY_CD1 =
				super.getMultipartFormParameter(multipartFormData, request, "hdnKEY_CD1");
		    //キーコード2
			ofController.strKEY_CD2 =
				super.getMultipartFormParameter(multipartFormData, request, "hdnKEY_CD2");
		    //入力ファイル
			ofController.fileObject = multipartFormData.getFile("txtIMPORT_FILE");
		    //多言語文言遷移元アプリケーションID
			ofController.strENTRY_BACK_APPLICATION_ID =
				super.getMultipartFormParameter(multipartFormData, request, "hdnENTRY_BACK_APPLICATION_ID");
		    //多言語文言遷移元サービスID
			ofController.strENTRY_BACK_SERVICE_ID =
				super.getMultipartFormParameter(multipartFormData, request, "hdnENTRY_BACK_SERVICE_ID");

		} catch (Exception e) {
			// Any failure here, including a failure reading the multipart body, is reported as a
			// system exception; a missing or empty file is not rejected here but left to the
			// validator.
			throwScmSystemException(e);
		} finally {
			endConvert();
		}
		return ofController;
	}
}
