/*
 * Turns a multipart upload request from the import screen into an import controller object.
 * convert reads the entry flag, the file-select flag and the return flag as plain parameters,
 * records the session ID and copies the return flag into the HTTP session. It then parses the
 * multipart body for the format file and the setup file. Any failure is rethrown as a system
 * exception, and the start and end log calls bracket the work.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmMultipartFormData;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 入力フォームメンテナンス ファイル取込用コントローラコンバータクラス.
 * 
 */
public class MInputFormMaintenanceImportControllerConverter extends SepControllerConverter{

	// ------------------------------------------------------------
	// インスタンス変数
	// ------------------------------------------------------------
	/**
	 * 共通パラメータクラス.
	 */
	ParameterCom paramCom;
	
	/**
	 * リクエストSession格納用定数（取込画面からの戻り判定用）
	 */
	final String strContentName_ = "InPutEntryReturnFlg";
	
	// ------------------------------------------------------------
	// コンストラクタ
	// ------------------------------------------------------------
	
	/**
	 * コンストラクタ.<br>
	 * 
	 * @param controller コントローラ
	 */
	public MInputFormMaintenanceImportControllerConverter(SepServiceController controller) {
		super(controller);
	}
	
	// ------------------------------------------------------------
	// オーバーライドメソッド
	// ------------------------------------------------------------
	
	/**
	 * {@inheritDoc}<br>
	 * <br>
	 * １．受け取ったリクエストから値を取得し、基底オブジェクトに設定
	 * し、返却する。<br>
	 * 
	 */
	@Override
	public MInputFormMaintenanceImportControllerObject convert(HttpServletRequest request) throws SystemException {

		MInputFormMaintenanceImportControllerObject controllerObject = null;

		// The character encoding is set before any parameter is read, because a servlet request
		// applies it only to parameters read afterwards. The return flag is stored as the session
		// attribute InPutEntryReturnFlg so later requests in the same HTTP session can read it.
		try {

			// 処理開始ログを出力
			startConvert();

			// 共通パラメータクラスのインスタンス生成
			paramCom = new ParameterCom();
			
			// 基底オブジェクト生成
			controllerObject = new MInputFormMaintenanceImportControllerObject();

			// 文字コードの設定
			request.setCharacterEncoding(paramCom.getUserCharEncoding());

			// リクエストから値を取得
			controllerObject.strEntryDivFlg = DataUtil.toString(super.getRequestParameter(request, "hdnENTRY_DIV_FLG"));
			// ファイル選択フラグ
			controllerObject.strFileSelectDivFlg = DataUtil.toString(super.getRequestParameter(request, "hdnFILE_SELECT_FLG"));
			// セッションID
			controllerObject.strSessionID = this.request.getSession().getId();
			
			// 戻りフラグ取得
			controllerObject.strReturnFlg = DataUtil.toString(super.getRequestParameter(request, "hdnRETURN_FLG"));
			// 戻りフラグをセッションにセット
			request.getSession().setAttribute(strContentName_, controllerObject.strReturnFlg);
			
			// ファイルアップロード情報取得
			ScmMultipartFormData form = new ScmMultipartFormData(request);
		    // フォームファイル取得
			controllerObject.objInputFormFile = form.getFile("txtFORMAT_FILE");
			// セットアップファイル取得
			controllerObject.objSetupFile = form.getFile("txtSETUP_FILE");
			
		} catch(Exception e) {
			// システムエラーの場合、例外発行
			throwScmSystemException(e);

		} finally {
			// 処理終了ログを出力
			endConvert();
		}

		// The returned object is kept by the import controller and passed to the import validator
		// before service runs.
		return controllerObject;
	}
}
