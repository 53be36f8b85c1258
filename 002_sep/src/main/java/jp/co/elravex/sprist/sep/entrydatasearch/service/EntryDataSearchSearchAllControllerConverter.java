/*
 * Builds the controller object for the all-applications search button from two hidden request
 * fields, the form category code and the user code. It stores that object in the session under
 * "EntryDataSearchSearchAll". The request character encoding is set before any parameter is read,
 * because under the Servlet API it has no effect once parameters have been parsed.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * <pre>
 * 申請書（すべて）検索_ボタン押下イベント の入力値変換クラスです。<br>
 * リクエストパラメータからコントローラオブジェクトを生成し、セッションに保持します。<br>
 * </pre>
 */
public class EntryDataSearchSearchAllControllerConverter extends SepControllerConverter {
	/**
	 * コンストラクタ
	 *
	 * @param serviceController サービスコントローラ
	 */
	public EntryDataSearchSearchAllControllerConverter(SepServiceController serviceController) {
		super(serviceController);
	}

	/**
	 * コントローラオブジェクトを生成する.
	 * <p>
	 * <pre>
	 * 各プロパティの文字型変換を行います。
	 * </pre>
	 * @param  request リクエスト
	 * @return コントローラオブジェクト
	 * @throws SystemException システム例外
	 */
	public EntryDataSearchSearchAllControllerObject convert(HttpServletRequest request) throws SystemException {

		// コントローラオブジェクト
		EntryDataSearchSearchAllControllerObject controllerObject = null;

		try {
            // startConvert and the endConvert in finally bracket the conversion, so endConvert
            // also runs when reading a parameter fails.
            startConvert();

            // パラメータ取得
            ParameterCom parameterCom = new ParameterCom();

            // コントローラオブジェクト生成
            controllerObject = new EntryDataSearchSearchAllControllerObject();

            // 文字コードセット
            request.setCharacterEncoding(parameterCom.getUserCharEncoding());

            // 届書カテゴリコード・・・非表示
            controllerObject.strFORM_CATEGORY_CD = DataUtil.toString(super.getRequestParameter(request, "hdnFORM_CATEGORY_CD"));

            // 起票者・・・非表示
            controllerObject.strUSER_CD = DataUtil.toString(super.getRequestParameter(request, "hdnUSER_CD"));

            // セッションにコントローラオブジェクトセット
            getScmSession().setSessionInputValue("EntryDataSearchSearchAll", controllerObject);

		} catch (Exception e) {
            // Any failure goes to throwScmSystemException, including an unsupported encoding name
            // from setCharacterEncoding.
            throwScmSystemException(e);
		} finally {
            endConvert();
		}

		// Returns the same object that was passed to setSessionInputValue.
		return controllerObject;
	}
}
