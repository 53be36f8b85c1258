/*
 * Reads the data export setup code from the request into a
 * DataExportExportConditionControllerObject. It also stores that object in the session under
 * "DataExportConditionIndicate" before returning it. startConvert and endConvert bracket the work,
 * and any exception is passed to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * <P>
 * データエクスポート 出力条件指定のコントローラオブジェクトのうち
 * 共通部情報を設定するクラス
 * </P>
 */
public class DataExportExportConditionControllerConverter
		extends
		SepControllerConverter {

	/**
	 * コンストラクタ
	 * 
	 * @param controller　コントローラ
	 */
	public DataExportExportConditionControllerConverter(
			SepServiceController controller) {
		super(controller);
	}

	/**
	 * <P>
	 * 共通部のコントローラオブジェクトを設定する
	 * 
	 * @param request HTTPリクエスト
	 * @return コントローラオブジェクト
	 */
	public DataExportExportConditionControllerObject convert(
			HttpServletRequest request) throws SystemException {

		// コントローラオブジェクト
		DataExportExportConditionControllerObject controllerObject = null;

		// パラメータクラス
		ParameterCom paramCom = null;

		try {
			// 開始時の共通処理を実施します。
			this.startConvert();

			// パラメータクラスのインスタンス化
			paramCom = new ParameterCom();

			// The object is created first, so the session holds the same instance that the method
			// returns.
			controllerObject = new DataExportExportConditionControllerObject();

			// 文字エンコーディング設定
			request.setCharacterEncoding(paramCom.getUserCharEncoding());

			// データエクスポート設定コード
			controllerObject.strDataExportSetupCd = DataUtil
					.toString(this.getRequestParameter(request,
							"hdnDATA_EXPORT_SETUP_CD"));

			// セッションにバリューオブジェクトを設定
			this.getScmSession().setSessionInputValue(
					"DataExportConditionIndicate", controllerObject);

		} catch (Exception e) {
			// 予期せぬエラーのためスロー
			this.throwScmSystemException(e);
		} finally {
			// 終了時の共通処理を実施します。
			this.endConvert();
		}

		// 戻り値の設定
		return controllerObject;
	}
}
