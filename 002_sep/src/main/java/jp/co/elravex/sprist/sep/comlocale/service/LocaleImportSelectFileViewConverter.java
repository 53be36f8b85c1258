/*
 * Copies the seven hidden values of a LocaleImportSelectFileControllerObject into a new
 * LocaleImportSelectFileFormVM and stores it in the session as the output value
 * LocaleImportSelectFile. It runs as the last step of
 * LocaleImportSelectFileServiceController.service, after the controller converter has stored the
 * same values under the same name as an input value.
 */
package jp.co.elravex.sprist.sep.comlocale.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.comlocale.view.LocaleImportSelectFileFormVM;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;

public class LocaleImportSelectFileViewConverter extends SepViewConverter   {

	/**
	 * コンストラクタ
	 */
	public LocaleImportSelectFileViewConverter(SepServiceController controller) {
		super(controller);
	}

	/**
	 * 共通のメソッド([Service]から実行された最後に行う処理)  画面の状態をセッションにセット
	 */
	public void convert(HttpServletRequest request, LocaleImportSelectFileControllerObject controllerObject) throws SystemException, ApplicationException {

		// A null controllerObject makes the first copy throw, and that exception ends in
		// throwScmSystemException.
		try {
			//開始メッセージ
			super.startConvert();

			// インポートファイル選択画面VMインスタンス化
			LocaleImportSelectFileFormVM locvm = new LocaleImportSelectFileFormVM();

			//コントローラーオブジェクトの値をフォームへセット
			locvm.hdnLOCALE_FUNCTION_DIV = controllerObject.strLOCALE_FUNCTION_DIV;

			locvm.hdnKEY_CD1 = controllerObject.strKEY_CD1;

			locvm.hdnKEY_CD2 = controllerObject.strKEY_CD2;

			// The view model fields carry the same hdn names as the request parameters the
			// controller converter reads, so these values can travel from the request to the
			// screen and back.
			locvm.hdnBACK_APPLICATION_ID = controllerObject.strBACK_APPLICATION_ID;

			locvm.hdnBACK_SERVICE_ID = controllerObject.strBACK_SERVICE_ID;

			locvm.hdnENTRY_BACK_APPLICATION_ID = controllerObject.strENTRY_BACK_APPLICATION_ID;

			locvm.hdnENTRY_BACK_SERVICE_ID = controllerObject.strENTRY_BACK_SERVICE_ID;

			//ViewModelオブジェクトをセッションにセット（アウトプット）
			super.getScmSession().setSessionOutputValue("LocaleImportSelectFile" , locvm);


		} catch ( Exception e ) {
			// スローされた例外をスロー
			super.throwScmSystemException(e);
		} finally {

			//終了メッセージ
			super.endConvert();
		}

	}

}
