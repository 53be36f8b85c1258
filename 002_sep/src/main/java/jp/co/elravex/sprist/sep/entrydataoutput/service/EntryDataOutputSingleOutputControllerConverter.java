/*
 * Turns the hidden fields of the single-output request into an
 * EntryDataOutputSingleOutputControllerObject and stores that object in the session under
 * "EntryDataOutputSingleOutput". A later request that arrives with back flag "06" can then reload
 * the object instead of reading the request again. The character encoding from ParameterCom is set
 * on the request before any parameter is read. Any failure is rethrown through
 * throwScmSystemException, and endConvert runs in the finally block.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 記載データ出力（単品）_指定データ出力_指定データ出力_コントローラコンバータクラス
 *
 */
public class EntryDataOutputSingleOutputControllerConverter extends SepControllerConverter {

	/* コンストラクタ */
	public EntryDataOutputSingleOutputControllerConverter (SepServiceController controller) {
		//スーパークラス（SepControllerConverter）のコンストラクタを起動
		super(controller);
	}

	/**
	 * コントローラオブジェクトのデータをコンバートするメソッド
	 * @param request			ServletRequestオブジェクト
	 * @return					コントローラオブジェクト
	 */
	public EntryDataOutputSingleOutputControllerObject convert(HttpServletRequest request) throws SystemException {
		EntryDataOutputSingleOutputControllerObject controller = null;
		ParameterCom parameterCom = null;

		try {
			//パラメータ取得開始
			startConvert();

			//1．パラメータ共通処理
			parameterCom = new ParameterCom();

			controller = new EntryDataOutputSingleOutputControllerObject();
			// The encoding must be set before the first parameter read, because the servlet API
			// ignores a new encoding once the parameters have been parsed.
			request.setCharacterEncoding(parameterCom.getUserCharEncoding());

			//2．パラメータ取得

			// 隠し項目_記載データ出力設定コード
			controller.strOutputSettingCd = DataUtil.toString(
					super.getRequestParameter(request, "hdnOUTPUT_SETTING_CD"));

			// 隠し項目_仮起案番号
			controller.strProvisionalPetitionNo = DataUtil.toString(
					super.getRequestParameter(request, "hdnPTTN_NO"));

			// 隠し項目_枝番
			controller.strHistoryNo = DataUtil.toString(
					super.getRequestParameter(request, "hdnHISTORY_NO"));

			// 隠し項目_画面戻りフラグ
			controller.strBACK_FLG = DataUtil.toString(
					super.getRequestParameter(request, "hdnBACK_FLG"));

			//コントローラオブジェクトを格納
			super.getScmSession().setSessionInputValue("EntryDataOutputSingleOutput", controller);
		}
		catch(Exception e) {
			// Every exception, including an unsupported encoding, is wrapped here as a system
			// exception; no partly filled object is returned normally.
			super.throwScmSystemException(e);
		}
		finally {
			endConvert();
		}

		//返却
		return controller;
	}
}
