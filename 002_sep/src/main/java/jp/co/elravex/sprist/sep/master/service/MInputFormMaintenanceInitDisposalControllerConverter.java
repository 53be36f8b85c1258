/*
 * Builds the initial-display controller object from the request and leaves it in the session.
 * convert sets the request encoding and reads the form category code. It then stores the object
 * under MInputFormMaintenanceInitDisposal, the key the list-back controller reads to redisplay the
 * same category.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 入力フォームメンテナンス 画面初期表示用コントローラコンバータクラス.
 * 
 */
public class MInputFormMaintenanceInitDisposalControllerConverter extends SepControllerConverter{

	// ------------------------------------------------------------
	// コンストラクタ
	// ------------------------------------------------------------
	
	/**
	 * コンストラクタ.
	 * 
	 * @param controller コントローラ
	 */
	public MInputFormMaintenanceInitDisposalControllerConverter(SepServiceController controller) {
		super(controller);
	}
	
	// ------------------------------------------------------------
	// オーバーライドメソッド
	// ------------------------------------------------------------
	
	/**
	 * {@inheritDoc}<br>
	 * <br>
	 * １．受け取ったリクエストから値を取得し、基底オブジェクトに
	 * 設定し、返却する。<br>
	 */
	@Override
	public MInputFormMaintenanceInitDisposalControllerObject convert(HttpServletRequest request) throws SystemException {

		MInputFormMaintenanceInitDisposalControllerObject controllerObject = null;

		// 共通変数
		ParameterCom paramCom = null;

		try {

			// 処理開始ログを出力
			startConvert();

			// 共通パラメータクラスのインスタンス生成
			paramCom = new ParameterCom();
			// 基底オブジェクト生成
			controllerObject = new MInputFormMaintenanceInitDisposalControllerObject();

			// 文字コードの設定
			request.setCharacterEncoding(paramCom.getUserCharEncoding());

			// リクエストから値を取得
			controllerObject.hdnFORM_CATEGORY_CD = DataUtil.toString(super.getRequestParameter(request, "FORM_CATEGORY_CD"));
			// 取得できない場合は hdnFORM_CATEGORY_CD からフォーム略称を取得する。
			if(DataUtil.isNull(controllerObject.hdnFORM_CATEGORY_CD)) {
				// The parameter FORM_CATEGORY_CD takes precedence, and the hidden field is read
				// only when DataUtil.isNull judges the first value null. For example, with
				// FORM_CATEGORY_CD absent and hdnFORM_CATEGORY_CD=A1 the code becomes A1; with
				// both present the first one is kept.
				controllerObject.hdnFORM_CATEGORY_CD = DataUtil.toString(super.getRequestParameter(request, "hdnFORM_CATEGORY_CD"));				
			}

			// 処理結果をセッションに保持する
			getScmSession().setSessionInputValue("MInputFormMaintenanceInitDisposal", controllerObject);
			
		} catch(Exception e) {
			// システムエラーの場合、例外発行
			throwScmSystemException(e);

		} finally {
			// 処理終了ログを出力
			endConvert();
		}

		// Any failure goes to throwScmSystemException, and the calling controller's check maps the
		// resulting ScmSystemException to a system exception.
		return controllerObject;
	}

}
