/*
 * Converts the locale input registration request into a LocaleInputEntryControllerObject: hidden
 * screen state, the list of locales, and for each article its codes, sort data and one display
 * name per locale. Parameters are read through an ScmRequest that decodes with the user character
 * encoding, while the raw request only supplies the parameter count that caps both loop counts.
 * The result is returned for validation and also stored in the session as the input value
 * LocaleInputEntry, where LocaleInputEntryErrorAfterDisposalServiceController reads it back.
 */
package jp.co.elravex.sprist.sep.comlocale.service;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmRequest;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleArticleObject;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleObject;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * ロケール入力（登録処理）ControllerConverter
 */
public class LocaleInputEntryControllerConverter extends SepControllerConverter{

//パラメータ共通クラス
    ParameterCom paramCom;

    /**
     * コンストラクタ
     */
    public LocaleInputEntryControllerConverter(SepServiceController controller){
        super(controller);
    }

    /**
     * リクエストパラメータ（言語・項目情報を含む）をコントローラーオブジェクトに変換し、セッションにセットする
     */
    public LocaleInputEntryControllerObject convert(HttpServletRequest request) throws SystemException {

        //リターンオブジェクト
        LocaleInputEntryControllerObject returnObject = null;

        SepLocaleObject[] localeObject = null; // 言語情報取得用オブジェクト
        SepLocaleArticleObject[] articleObject = null; // 項目情報取得用オブジェクト

        try {
            //開始メッセージ
            super.startConvert();

            //パラメータクラスのインスタンス化
            paramCom = new ParameterCom();

            //コントローラオブジェクトのインスタンス化
            returnObject = new LocaleInputEntryControllerObject();

            // ScmRequest wraps the request with the user encoding so each getParameter below uses
            // the same decoding.
            ScmRequest thisRequest = new ScmRequest(request, paramCom.getUserCharEncoding());

            // コントローラーオブジェクト設定

            // 画面状態退避用
            // 隠し
            returnObject.strBACK_APPLICATION_ID =
                DataUtil.toString(thisRequest.getParameter("hdnBACK_APPLICATION_ID"));      // 隠し
            returnObject.strBACK_SERVICE_ID =
                DataUtil.toString(thisRequest.getParameter("hdnBACK_SERVICE_ID"));          // 隠し
            returnObject.strENTRY_BACK_APPLICATION_ID =
                DataUtil.toString(thisRequest.getParameter("hdnENTRY_BACK_APPLICATION_ID")); // 隠し
            returnObject.strENTRY_BACK_SERVICE_ID =
                DataUtil.toString(thisRequest.getParameter("hdnENTRY_BACK_SERVICE_ID"));    // 隠し


            // 隠し
            //マスタ種類区分
            returnObject.strLOCALE_FUNCTION_DIV =
                DataUtil.toString(thisRequest.getParameter("hdnLOCALE_FUNCTION_DIV"));  // 隠し

            //値区分
            returnObject.strKEY_CD1 =
                DataUtil.toString(thisRequest.getParameter("hdnKEY_CD1"));              // 隠し

            //機能データ種類
            returnObject.strKEY_CD2 =
                    DataUtil.toString(thisRequest.getParameter("hdnKEY_CD2"));              // 隠し

            // 言語・項目情報を追加
            // 件数はリクエストに含まれるパラメータ数を上限とする
            int intParameterCount = request.getParameterMap().size();
            // The posted locale count is capped at the number of distinct parameter names, so an
            // oversized count cannot allocate a huge array: a count of 3 with 25 parameters gives
            // 3, and 100000 with 25 gives 25. A negative count stays negative and makes the
            // allocation below throw NegativeArraySizeException.
            int intLocaleCount = Math.min(NumberUtil.toNumberTypeZero(DataUtil.toString(thisRequest.getParameter("hdnLOCALE_ID_COUNT"))).intValue(), intParameterCount);
            localeObject = new SepLocaleObject[intLocaleCount];
            // localeIDList keeps the ids in posted order, with indices that match localeObject,
            // and later supplies the locale part of every article's indicate-name parameters.
            ArrayList<String> localeIDList = new ArrayList<String>();
            for(int intLocaleCnt = 0; intLocaleCnt < intLocaleCount; intLocaleCnt++) {
                localeObject[intLocaleCnt] = new SepLocaleObject();
                localeObject[intLocaleCnt].setLocaleId(DataUtil.toString(thisRequest.getParameter("hdnLOCALE_ID" + intLocaleCnt)));
                localeObject[intLocaleCnt].setLocaleName(DataUtil.toString(thisRequest.getParameter("hdnLOCALE_NAME" + intLocaleCnt)));
                localeIDList.add(localeObject[intLocaleCnt].getLocaleId());
            }

            // The article count is capped by the parameter count in the same way.
            int intDataCount = Math.min(NumberUtil.toNumberTypeZero(DataUtil.toString(thisRequest.getParameter("hdnLOCALE_ARTICLE_COUNT"))).intValue(), intParameterCount);
            articleObject = new SepLocaleArticleObject[intDataCount];
            for(int intDataCnt = 0; intDataCnt < intDataCount; intDataCnt++) {
                articleObject[intDataCnt] = new SepLocaleArticleObject();
                // Every article is given the same localeIDList instance.
                articleObject[intDataCnt].setLocaleList(localeIDList);
                articleObject[intDataCnt].setArticleCd(DataUtil.toString(thisRequest.getParameter("hdnARTICLE_CD" + intDataCnt)));
                articleObject[intDataCnt].setArticleName(DataUtil.toString(thisRequest.getParameter("hdnARTICLE_NAME" + intDataCnt)));
                articleObject[intDataCnt].setLocaleArticleDiv(DataUtil.toString(thisRequest.getParameter("hdnLOCALE_ARTICLE_DIV" + intDataCnt)));
                articleObject[intDataCnt].setSortNo(NumberUtil.toNumberTypeZero(DataUtil.toString(thisRequest.getParameter("hdnSORT_NO" + intDataCnt))));
                articleObject[intDataCnt].setPuluralDetailNum(NumberUtil.toNumberType(DataUtil.toString(thisRequest.getParameter("hdnPULURAL_DETAIL_NUM" + intDataCnt))));
                // The inner loop runs up to intLocaleCount, which equals the size of localeIDList,
                // so get stays inside the list; for article 2 and locale id ja the name is read
                // from txtINDICATE_NAME2_ja.
                for(int intDataCnt2 = 0; intDataCnt2 < intLocaleCount; intDataCnt2++) {
                    String strLocale = localeIDList.get(intDataCnt2);
                    articleObject[intDataCnt].setIndicateName(strLocale, DataUtil.toString(thisRequest.getParameter("txtINDICATE_NAME" + intDataCnt + "_" + strLocale)));
                }
            }
            // The arrays are attached only after both loops have finished.
            returnObject.localeObject = localeObject;
            returnObject.articleObject = articleObject;

            // コントローラーオブジェクトセッションセット
            super.getScmSession().setSessionInputValue("LocaleInputEntry", returnObject);

        } catch(Exception e) {
            // A negative count and any failure while reading or storing end here.
            super.throwScmSystemException(e);
        } finally {

            //終了メッセージ
            super.endConvert();
        }

        //リターンオブジェクト
        return returnObject;
    }

}
