/*
 * Runs the full-list data search. It counts the rows matching the controller's pattern number
 * range, process code, workflow statuses, entry divisions and entry date range, and checks that
 * count against the reference limit. It then fetches one page of rows and enriches each row with a
 * data-extract correction flag, a parameter count, the process definition code and version, and
 * locale display names. The enriched array and the count go into the result. The count query and
 * the page query receive the same user code and filter values; only the page query also gets the
 * paging info.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import java.util.Hashtable;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleInputForm;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchSearchAllSearchDAOIF;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchSearchAllSearchDAOObject;

/**
 * ビジネスロジック データ検索 全件検索
 */
public class EntryDataSearchSearchAllSearchBiz extends SepBiz {

    /**
     * コンストラクタ
     * @param event イベント
     */
    public EntryDataSearchSearchAllSearchBiz(SepEvent event) {
        super(event);
    }

    /**
     * ビジネスロジックを処理する
     * @param dao データアクセスオブジェクト
     * @param event イベント
     * @return イベント結果
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     */
    public EntryDataSearchSearchAllSearchEventResult service(
            EntryDataSearchSearchAllSearchDAOIF dao,
            EntryDataSearchSearchAllSearchEvent event) throws SystemException, ApplicationException {
        EntryDataSearchSearchAllSearchEventResult result = null;
        EntryDataSearchSearchAllSearchDAOObject[] daoObject = null;
        EntryDataSearchSearchAllSearchDAOObject data = null;
        long lngCount = 0;
        Hashtable htblBpwMProcess = null;
        long lngDataExtractOptionAppointCount = 0;
        boolean blnDataExtractCorrectionFlg = false;

        try {
            // startBiz is paired with endBiz in the finally block, which runs on every exit,
            // including the early return for an empty result and any exception.
            startBiz();

            ParameterCom parameterCom = new ParameterCom();
            MasterGetCom masterGetCom = new MasterGetCom();
            DataGetCom dataGetCom = new DataGetCom();

            result = new EntryDataSearchSearchAllSearchEventResult();

            String strUserCd = "";

            // ユーザコード
            if (DataUtil.isNull(event.controllerObject.strUSER_CD)) {
                // When the controller supplies no user code, as judged by DataUtil.isNull, the
                // logged-in user's ID is used instead; the same code goes to both the count query
                // and the page query.
                strUserCd = event.getUserInfo().getUserID();
            } else {
                strUserCd = event.controllerObject.strUSER_CD;
            }

            // データ検索
            // 検索一覧の該当数を取得し、「最大参照可能件数」のチェックでエラーとなった場合、エラーとする。
            lngCount = dao.selectSearchDataCount(
                                strUserCd,
                                event.controllerObject.strPTTN_NO_FROM,
                                event.controllerObject.strPTTN_NO_TO,
                                event.controllerObject.strPROCESS_CD,
                                event.controllerObject.aryWF_STATUS,
                                event.controllerObject.aryDATA_ENTRY_DIV,
                                event.controllerObject.strENTRY_DATE_FROM,
                                event.controllerObject.strENTRY_DATE_TO);

            // When isReferenceMaxNumber rejects the count, warning W-00-031 is built with the
            // configured search maximum as its argument and sent back to the
            // error_after_search_search_all_sid service of sep_entrydatasearch.
            if (!DataCheckCom.isReferenceMaxNumber(lngCount)) {
                ExceptionCom.throwApExceptionBack(
                        DataGetCom.getMessage("sprist.scm.W-00-031", String.valueOf(parameterCom.getSearchMaxCount()), null),
                        "sep_entrydatasearch", "error_after_search_search_all_sid");
            }

            // A count of zero or less is either a normal empty result or the no-data warning
            // W-00-032, depending on the event's return flag.
            if(lngCount <= 0){
                if(event.blnReturnFlg){
                    // Example: lngCount 0 with blnReturnFlg true returns a result with lngCount 0
                    // and daoObject still null, so callers of this path receive no array at all.
                    result.lngCount = 0;
                    return result;
                }
                ExceptionCom.throwApExceptionBack(
                        DataGetCom.getMessage("sprist.scm.W-00-032", null, null),
                        "sep_entrydatasearch", "error_after_search_search_all_sid");

            }

            // 検索データを取得する。
            daoObject = dao.selectSearchData(
                                strUserCd,
                                event.controllerObject.strPTTN_NO_FROM,
                                event.controllerObject.strPTTN_NO_TO,
                                event.controllerObject.strPROCESS_CD,
                                event.controllerObject.aryWF_STATUS,
                                event.controllerObject.aryDATA_ENTRY_DIV,
                                event.controllerObject.strENTRY_DATE_FROM,
                                event.controllerObject.strENTRY_DATE_TO,
                                event.pageCom);

            // A null page array skips the enrichment loop and is stored as null in the result.
            if (daoObject != null) {
                for (int i = 0; i < daoObject.length; i++) {
                    // EXCELデータ抽出更新フラグ設定
                    if (DataUtil.toString(masterGetCom.getExInputFormDataExtractCommonFlg(daoObject[i].strINPUT_FORM_CD, daoObject[i].strINPUT_FORM_VERSION_CD, "05")).equals("0")) {
                        // The common-flag lookup is made with category code "05"; only a value
                        // whose string form is exactly "0" clears the correction flag, and any
                        // other value sets it.
                        blnDataExtractCorrectionFlg = false;
                    } else {
                        blnDataExtractCorrectionFlg = true;
                    }
                    daoObject[i].blnDataExtractCorrectionFlg = blnDataExtractCorrectionFlg;
                    // EXCELデータ抽出パラメータ指定数設定 
                    lngDataExtractOptionAppointCount = masterGetCom.getExInputFormDataExtractOptionAppointCount(daoObject[i].strINPUT_FORM_CD, daoObject[i].strINPUT_FORM_VERSION_CD);
                    daoObject[i].lngDataExtractOptionAppointCount = lngDataExtractOptionAppointCount;

                    // プロセス定義コード、バージョンを取得
                    // プロセスコードチェック
                    htblBpwMProcess = null;

                    // htblBpwMProcess was reset to null just above, so a row without a process
                    // code cannot inherit the previous row's process lookup.
                    if (!DataUtil.isNull(daoObject[i].strPROCESS_CD)) {
                        htblBpwMProcess = dataGetCom.getBpwMProcess(daoObject[i].strPROCESS_CD);
                    }

                    // A row whose process code is empty, or whose lookup returns null, gets empty
                    // strings rather than null for both the definition code and the version.
                    if (htblBpwMProcess != null) {
                        daoObject[i].strPROCESS_DEF_CD = (String)htblBpwMProcess.get("PROCESS_DEF_CD");
                        daoObject[i].strPROCESS_VERSION_CD = (String)htblBpwMProcess.get("VERSION_CD");
                    } else {
                        daoObject[i].strPROCESS_DEF_CD = "";
                        daoObject[i].strPROCESS_VERSION_CD = "";
                    }

                    // 名称を多言語表示用に成形する
                    data = daoObject[i];
                    // The display-name formatter is built per row from the current locale and that
                    // row's form code and version.
                    SepLocaleInputForm sepLocaleInputForm = new SepLocaleInputForm(DataGetCom.getLocale(), data.strINPUT_FORM_CD, data.strINPUT_FORM_VERSION_CD);
                    // setIndicateName returns the object to keep; it is cast back and written into
                    // the same array slot, replacing the original row reference.
                    daoObject[i] = (EntryDataSearchSearchAllSearchDAOObject) sepLocaleInputForm.setIndicateName(data);

                }
            }
            // Result fields are filled only after every row has been enriched, so an exception
            // part-way through leaves them unset.
            result.daoObject = daoObject;
            result.lngCount = lngCount;

        } catch (ApplicationException e) {
            // Application and SCM system exceptions propagate unchanged; any other exception is
            // handed to throwScmSystemException.
            throw e;
        } catch (ScmSystemException e) {
            throw e;
        } catch (Exception e) {
            throwScmSystemException(e);
        } finally {
            endBiz();
        }

        return result;
    }
}
