/*
 * Reads the detail screen's hidden request parameters into a controller object, stores it in the
 * session under the category ID the caller passes, and returns it. Unless the raw back flag
 * parameter is "06", a missing pattern number is taken from the bpw_parameter_cds parameter, and a
 * missing history number becomes "0". Exceptions are rethrown through throwScmSystemException,
 * with endConvert always run.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 *EntryDataSearchParticularIndicateControllerConverterクラスです。
 */
public class EntryDataSearchParticularIndicateControllerConverter extends SepControllerConverter {

	/**
	 * このコントローラのサービスコントローラクラスをセットするコンストラクタです。
	 * @param t このコントローラのサービスクラス
	 */
	public EntryDataSearchParticularIndicateControllerConverter(SepServiceController t) {
		// The service controller is passed to the base class, which supplies getRequestParameter,
		// getScmSession and the start and end hooks.
		super(t);
	}

	/**
	 * フォームの変換処理を制御します。
	 * @param request HttpServletRequestのインスタンス
	 * @param strCategoryID 入力値のカテゴリID
	 * @return EntryDataSearchParticularIndicateControllerObject EntryDataSearchParticularIndicateControllerObjectオブジェクト
	 * @throws SystemException システム例外
	 */
	public EntryDataSearchParticularIndicateControllerObject convert(HttpServletRequest request, String strCategoryID)
			throws SystemException {

		//////ローカル変数の宣言 //////

		// 「コントローラー変換クラス」 出力値VM
		EntryDataSearchParticularIndicateControllerObject objControllerObject = null;
		// ParameterCom の 変数
		ParameterCom objParameterCom = null;
		try {
			/*
			 * パラメータを取得し、VMに設定します。
			 */

			// 「開始処理」 を実行します。
			super.startConvert();
			// ParameterCom supplies the user's character encoding, which is applied before any
			// parameter is read.
			objParameterCom = new ParameterCom();

			// VM (JavaBeansLib) インスタンス生成
			objControllerObject = new EntryDataSearchParticularIndicateControllerObject();

			// リクエストから文字コードを設定します。
			request.setCharacterEncoding(objParameterCom.getUserCharEncoding());

			// parameterから各値の取得
			// 画面からの一覧情報をbeanにセットします。
			objControllerObject.strPTTN_NO = DataUtil.toString(super.getRequestParameter(request, "hdnPTTN_NO"));
			objControllerObject.strHISTORY_NO = DataUtil.toString(super.getRequestParameter(request, "hdnHISTORY_NO"));
			objControllerObject.strBACK_FLG = DataUtil.toString(super.getRequestParameter(request, "hdnBACK_FLG"));
			objControllerObject.strINPUT_FORM_CD = DataUtil.toString(super.getRequestParameter(request, "hdnINPUT_FORM_CD"));
			objControllerObject.strINPUT_FORM_VERSION_CD = DataUtil.toString(super.getRequestParameter(request, "hdnINPUT_FORM_VERSION_CD"));
			objControllerObject.strPRESENT_REQUEST_CD = DataUtil.toString(super.getRequestParameter(request, "hdnPRESENT_REQUEST_CD"));

			// 戻るフラグが"06"以外の場合、パターン番号と履歴番号を補完します。
			if (!(super.getRequestParameter(request, "hdnBACK_FLG").equals("06"))) {

				// The pattern number is filled in only when no hdnPTTN_NO value arrived with the
				// request.
				if (DataUtil.isNull(objControllerObject.strPTTN_NO)) {
					//保守BPWのパラメータから値を取得する。
					String strbpwParam = super.getRequestParameter(request, "bpw_parameter_cds");
					StringTokenizer st = new StringTokenizer(strbpwParam, ",");
					// Tokenの取得
					String[] strParamLists = new String[st.countTokens()];
					// 配列にTokenを格納
					int i = 0;
					while (i <= st.countTokens()) {
						strParamLists[i] = st.nextToken();
						i++;
					}
					// The pattern number is the second comma-separated token. For example, with
					// bpw_parameter_cds "A,123", strPTTN_NO becomes "123".
					objControllerObject.strPTTN_NO = strParamLists[1];
				}

				if (DataUtil.isNull(objControllerObject.strHISTORY_NO)) {
					// A missing history number becomes "0" (String.valueOf(0L)).
					objControllerObject.strHISTORY_NO = String.valueOf(0L);
				}
			}
			// 入力値をセッションスコープに保持します。
			getScmSession().setSessionInputValue(strCategoryID, objControllerObject);

		} catch (Exception e) {
			// ログに例外を出力
			throwScmSystemException(e);
		} finally {
			// 「終了処理」 を実行します。
			super.endConvert();
		}
		// Returns the same object that was passed to setSessionInputValue above.
		return objControllerObject;
	}
}
