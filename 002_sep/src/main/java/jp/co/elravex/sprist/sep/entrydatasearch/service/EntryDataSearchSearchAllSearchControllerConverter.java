/*
 * Builds the search criteria object from the all-applications search request. It stores the object
 * in the session under "EntryDataSearchSearchAllSearch", the key from which the back, delete and
 * error-redisplay controllers reread the criteria. Single-value fields go through
 * DataUtil.toString: the hidden category and user codes, the application number range, the process
 * code and the entry date range. The status and input-division check box groups become lists
 * instead. The character encoding is set before any parameter read, because the Servlet API
 * ignores it afterward.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import java.util.ArrayList;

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
public class EntryDataSearchSearchAllSearchControllerConverter extends SepControllerConverter {
	/**
	 * コンストラクタ
	 *
	 * @param serviceController サービスコントローラ
	 */
	public EntryDataSearchSearchAllSearchControllerConverter(SepServiceController serviceController) {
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
	public EntryDataSearchSearchAllSearchControllerObject convert(HttpServletRequest request) throws SystemException {

		// コントローラオブジェクト
		EntryDataSearchSearchAllSearchControllerObject controllerObject = null;

		// リクエストパラメータ(チェックボックス)
        String[] strTemp = null;

        try {
            // endConvert in finally pairs with this call whether or not conversion succeeds.
            startConvert();

            // パラメータ取得
            ParameterCom parameterCom = new ParameterCom();

            // コントローラオブジェクト生成
            controllerObject = new EntryDataSearchSearchAllSearchControllerObject();

            // 文字コードセット
            request.setCharacterEncoding(parameterCom.getUserCharEncoding());

            // 届書カテゴリコード・・・非表示
            controllerObject.strFORM_CATEGORY_CD = DataUtil.toString(super.getRequestParameter(request, "hdnFORM_CATEGORY_CD"));

            // 起票者・・・非表示
            controllerObject.strUSER_CD = DataUtil.toString(super.getRequestParameter(request, "hdnUSER_CD"));

            // 申請書番号[From]
            controllerObject.strPTTN_NO_FROM = DataUtil.toString(super.getRequestParameter(request, "txtPTTN_NO_FROM"));

            // 申請書番号[To]
            controllerObject.strPTTN_NO_TO = DataUtil.toString(super.getRequestParameter(request, "txtPTTN_NO_TO"));

            // 届書名
            controllerObject.strPROCESS_CD = DataUtil.toString(super.getRequestParameter(request, "txtPROCESS_CD"));

            // 起票日・・・From
            controllerObject.strENTRY_DATE_FROM = DataUtil.toString(super.getRequestParameter(request, "txtENTRY_DATE_FROM"));

            // 起票日・・・To
            controllerObject.strENTRY_DATE_TO = DataUtil.toString(super.getRequestParameter(request, "txtENTRY_DATE_TO"));

            // ステータス・・・チェックボックスに応じた値をセット
            controllerObject.aryWF_STATUS = new ArrayList();
            // When this call returns null the loop is skipped and aryWF_STATUS stays an empty
            // list, not null, so readers need no null check.
            strTemp = super.getRequestParameterValues(request, "chkWF_STATUS");
            if (strTemp != null) {
               for (int i = 0; i < strTemp.length; i++) {
                  // Values are kept as raw strings in array order, without DataUtil conversion; a
                  // three-element array gives a three-element list.
                  controllerObject.aryWF_STATUS.add(strTemp[i]);
               }
            }

            // 入力区分
			controllerObject.aryDATA_ENTRY_DIV = new ArrayList();
			// strTemp is reused, but it is reassigned here before use, so no status values carry
			// over into this group.
			strTemp = super.getRequestParameterValues(request, "chkDATA_ENTRY_DIV");
            if (strTemp != null) {
				for (int i = 0; i < strTemp.length; i++) {
					// Same rule as the status group: a null array leaves aryDATA_ENTRY_DIV as an
					// empty list.
					controllerObject.aryDATA_ENTRY_DIV.add(strTemp[i]);
                }
			}

            // セッションにコントローラオブジェクトセット
            getScmSession().setSessionInputValue("EntryDataSearchSearchAllSearch", controllerObject);

		} catch (Exception e) {
            // Any exception from the steps above goes to throwScmSystemException.
            throwScmSystemException(e);
		} finally {
            endConvert();
		}

		// Returns the object that was stored in the session.
		return controllerObject;
	}
}
