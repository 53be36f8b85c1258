/*
 * Reads the output setting code and the form category code from hidden fields of the
 * condition-screen request into an EntryDataOutputSingleOutputIndicateControllerObject. It stores
 * that object in the session under "EntryDataOutputSingleOutputIndicate" and then returns it. The
 * ParameterCom encoding is applied before any parameter is read. Any exception is wrapped through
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
 * 記載データ出力（単品）_指定データ出力_条件画面_コントローラコンバータクラス
 *
 */
public class EntryDataOutputSingleOutputIndicateControllerConverter extends SepControllerConverter {

	/* コンストラクタ */
	public EntryDataOutputSingleOutputIndicateControllerConverter (SepServiceController controller) {
		//スーパークラス（SepControllerConverter）のコンストラクタを起動
		super(controller);
	}

	/**
	 * コントローラオブジェクトのデータをコンバートするメソッド
	 * @param request			ServletRequestオブジェクト
	 * @return					コントローラオブジェクト
	 */
	public EntryDataOutputSingleOutputIndicateControllerObject convert(HttpServletRequest request) throws SystemException {
		//返却クラス
		EntryDataOutputSingleOutputIndicateControllerObject controller = null;
		ParameterCom parameterCom = null;

		try {
			//パラメータ取得開始
			startConvert();

			//1．パラメータ共通処理
			parameterCom = new ParameterCom();

			controller = new EntryDataOutputSingleOutputIndicateControllerObject();
			// This is set before reading parameters, because once the servlet container has parsed
			// them a later encoding change no longer applies.
			request.setCharacterEncoding(parameterCom.getUserCharEncoding());

			//2．パラメータ取得

			// 隠し項目_記載データ出力設定コード
			controller.strOutputSettingCd = DataUtil.toString(
					super.getRequestParameter(request, "hdnOUTPUT_SETTING_CD"));

			// 隠し項目_帳票種別区分
			controller.strFormCategoryCd = DataUtil.toString(
					super.getRequestParameter(request, "hdnFORM_CATEGORY_CD"));

			//コントローラオブジェクトを格納
			super.getScmSession().setSessionInputValue("EntryDataOutputSingleOutputIndicate", controller);
		}
		catch(Exception e) {
			// Any exception from building or storing the object ends up here; endConvert in the
			// finally block still runs afterwards.
			super.throwScmSystemException(e);
		}
		finally {
			endConvert();
		}

		//返却
		return controller;
	}
}
