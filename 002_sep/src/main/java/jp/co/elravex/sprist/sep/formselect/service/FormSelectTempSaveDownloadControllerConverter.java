/*
 * Reads the form code, form version code and back flag from hidden request fields and passes each
 * through DataUtil.toString. It saves the object in the session under "FormSelectTempSaveDownload"
 * before returning it. The encoding is set before any parameter is read, so the values are decoded
 * with the user's character set. Exceptions from any step go to throwScmSystemException, and
 * endConvert always runs.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * コントローラコンバータ【テンプレートダウンロード】
 * 
 *
 */
public class FormSelectTempSaveDownloadControllerConverter extends SepControllerConverter
{
	/**
	 * コンストラクタ
	 * 
	 * @param controller 使用元
	 */
	public FormSelectTempSaveDownloadControllerConverter(SepServiceController controller)
	{
		// Passes the calling service controller to the base converter.
		super(controller);
	}

	/**
	 * コントローラオブジェクトを生成します。
	 * 
	 * @param req リクエスト
	 * @return コントローラオブジェクト
	 * @exception SystemException
	 */
	public FormSelectTempSaveDownloadControllerObject convert(HttpServletRequest req) throws SystemException
	{
		FormSelectTempSaveDownloadControllerObject controllerObject = null;
		ParameterCom parameterCom = null;

		try {
			this.startConvert();
			
			// パラメータ用共通クラスのインスタンス化
			parameterCom = new ParameterCom();

			// コントローラオブジェクトのインスタンス化
			controllerObject = new FormSelectTempSaveDownloadControllerObject();

			// リクエストの文字コード指定
			req.setCharacterEncoding(parameterCom.getUserCharEncoding());

			// リクエストパラメータを取得
			controllerObject.strINPUT_FORM_CD = DataUtil.toString(super.getRequestParameter(req, "hdnINPUT_FORM_CD"));
			controllerObject.strINPUT_FORM_VERSION_CD = DataUtil.toString(super.getRequestParameter(req, "hdnINPUT_FORM_VERSION_CD"));
			// All three values come from request fields prefixed "hdn", so the page must post them
			// under those names.
			controllerObject.strBACK_FLG = DataUtil.toString(super.getRequestParameter(req, "hdnBACK_FLG"));

			// セッション保存
			this.getScmSession().setSessionInputValue("FormSelectTempSaveDownload", controllerObject);
		
		} catch(Exception e){
			// SCMシステム例外を生成
			this.throwScmSystemException(e);
		} finally {
			// endConvert runs even when the parameter read or the session write throws.
			this.endConvert();
		}

		return controllerObject;
	}
}
