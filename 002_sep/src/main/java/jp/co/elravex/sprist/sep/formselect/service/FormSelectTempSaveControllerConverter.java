/*
 * Builds the upload controller object from a multipart request: the form code, the form version
 * code and the file sent as INPUT_FORM_FILE. The character encoding is set before the multipart
 * data is created, because under the Servlet API setCharacterEncoding has no effect once the
 * request body has been read. Any exception is passed to throwScmSystemException, and endConvert
 * runs in every case.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmMultipartFormData;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * コントローラコンバータ【アップロード】
 * 
 *
 */
public class FormSelectTempSaveControllerConverter extends SepControllerConverter
{
	/**
	 * コンストラクタ
	 * 
	 * @param controller 使用元
	 */
	public FormSelectTempSaveControllerConverter(SepServiceController controller)
	{
		// Passes the calling service controller to the base converter;
		// FormSelectTempSaveServiceController gives itself here.
		super(controller);
	}

	/**
	 * コントローラオブジェクトを生成します。
	 * 
	 * @param req リクエスト
	 * @return コントローラオブジェクト
	 * @exception SystemException
	 */
	public FormSelectTempSaveControllerObject convert(HttpServletRequest req) throws SystemException
	{
		FormSelectTempSaveControllerObject controllerObject = null;
		ScmMultipartFormData multipartFormData = null;
		ParameterCom parameterCom = null;

		try {
			this.startConvert();
			
			// パラメータ用共通クラスのインスタンス化
			parameterCom = new ParameterCom();
			
			// コントローラオブジェクトのインスタンス化
			controllerObject = new FormSelectTempSaveControllerObject();
			
			// リクエストの文字コード指定
			req.setCharacterEncoding(parameterCom.getUserCharEncoding());
			
			// Multipart画面値の生成
			multipartFormData = new ScmMultipartFormData(req);

			// マルチパートフォームパラメータを取得
			controllerObject.strINPUT_FORM_CD = super.getMultipartFormParameter(multipartFormData, req, "INPUT_FORM_CD");
			// The text fields are read through the base-class helper, which receives both the
			// multipart data and the raw request; the file below is taken from the multipart data
			// only.
			controllerObject.strINPUT_FORM_VERSION_CD = super.getMultipartFormParameter(multipartFormData, req, "INPUT_FORM_VERSION_CD");
			// ファイル
			controllerObject.inputFormFile = multipartFormData.getFile("INPUT_FORM_FILE");
			
		} catch(Exception e){
			// SCMシステム例外を生成
			this.throwScmSystemException(e);
		} finally {
			this.endConvert();
		}

		// The object is returned only after endConvert has run in the finally block.
		return controllerObject;
	}
}
