/*
 * Builds the delete controller object from three hidden request fields: the input form code, the
 * provisional application number and the last update timestamp. Each value is passed through
 * DataUtil.toString, and the object is stored in the session under
 * "EntryDataSearchSearchAllDelete". The delete service controller calls this from check() and
 * takes the number and timestamp from the result for its delete event. As in the other converters,
 * the character encoding is set before the first parameter read.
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
 * 申請書（すべて）検索_削除ボタン押下イベント の入力値変換クラスです。<br>
 * リクエストパラメータからコントローラオブジェクトを生成し、セッションに保持します。<br>
 * </pre>
 */
public class EntryDataSearchSearchAllDeleteControllerConverter extends SepControllerConverter {
	/**
	 * コンストラクタ
	 *
	 * @param serviceController サービスコントローラ
	 */
	public EntryDataSearchSearchAllDeleteControllerConverter(SepServiceController serviceController) {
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
	public EntryDataSearchSearchAllDeleteControllerObject convert(HttpServletRequest request) throws SystemException {

		// コントローラオブジェクト
		EntryDataSearchSearchAllDeleteControllerObject controllerObject = null;

		try {
            // The endConvert in the finally block pairs with this call on both success and
            // failure.
            startConvert();

            // パラメータ取得
            ParameterCom parameterCom = new ParameterCom();

            // コントローラオブジェクト生成
            controllerObject = new EntryDataSearchSearchAllDeleteControllerObject();

            // 文字コードセット
            request.setCharacterEncoding(parameterCom.getUserCharEncoding());

            // 申請書フォームコード
            controllerObject.strINPUT_FORM_CD = DataUtil.toString(super.getRequestParameter(request, "hdnINPUT_FORM_CD"));

            // 仮申請書番号
            controllerObject.strPTTN_NO = DataUtil.toString(super.getRequestParameter(request, "hdnPTTN_NO"));

            // 最終更新日時
            controllerObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(super.getRequestParameter(request, "hdnLAST_UPDATE_YMDHMS"));

            // セッションにコントローラオブジェクトセット
            getScmSession().setSessionInputValue("EntryDataSearchSearchAllDelete", controllerObject);

		} catch (Exception e) {
            // Every exception from the steps above goes to throwScmSystemException.
            throwScmSystemException(e);
		} finally {
            endConvert();
		}

		// The returned object is what the delete controller's check() stores in its
		// controllerObject field for service() to read.
		return controllerObject;
	}
}
