/*
 * Runs a paged search over entry data for one output form. It limits rows by the caller's access
 * authority and organisation list, and gathers the form's display, target-table, condition and
 * common items. It localises their names and counts the matching rows. It fetches rows only when
 * the count is within the configured maximum and above zero, then fills each row's process
 * definition and version codes. startBiz and endBiz bracket the work, including the early return
 * for an empty search.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.event;

import java.util.ArrayList;
import java.util.Hashtable;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleOutputForm;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputSingleSearchDAOIF;
import jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputSingleSearchDAOObject;

public class EntryDataOutputSingleSearchBiz extends SepBiz {

    /**
     * コンストラクタ インスタンスのコンストラクタであり、基底クラス（SepBiz）のコンストラクタを呼び出すだけである。
     * @param param イベント
     */
    public EntryDataOutputSingleSearchBiz(SepEvent param) {
        super(param);
    }

    /****************************************************************************************************/
    /*  処理開始                                                                                                                                        */
    /****************************************************************************************************/
    /**
     * サービス処理を行う。 <br>
     * 各SQLオブジェクトのメソッドを呼び、トランザクション処理を制御する。 参照フィルタリング表示サービス
     * @param dao DAOIF
     */
    public EntryDataOutputSingleSearchEventResult service(EntryDataOutputSingleSearchDAOIF dao,
        EntryDataOutputSingleSearchEvent event) throws SystemException, ApplicationException {

        EntryDataOutputSingleSearchEventResult eventResult = null;
        SepOutputFormSetupDAOObject[] conditionDAOObject = null;
        SepOutputFormSetupDAOObject[] indicateArticle = null;
        SepOutputFormSetupDAOObject[] indicateDAOObject = null;
        SepOutputFormCommonArticleDAOObject[] commonArticle = null;
        SepOutputFormCommonArticleDAOObject[] commonIndicateArticle = null;
        SepOutputFormSetupDAOObject[] targetTables = null;
        EntryDataOutputSingleSearchDAOObject[] daoSerchObject = null;

        long lngSearchCount;

        // Stays null unless the authority division is "02" or "03", and is passed as is to both
        // DAO queries, so they receive null for other divisions.
        ArrayList orgnList = null;

        Hashtable processInfoHashList = null;

        try {

            // 処理開始
            startBiz();

            DataGetCom dataGetCom = new DataGetCom();

            ParameterCom parameter = new ParameterCom();

            // 【データ検索】
            eventResult = new EntryDataOutputSingleSearchEventResult();

            /** 組織リストの取得をします。 */
            if (event.controllerObject.strAccessAuthorityDiv.equals("02") ||
                event.controllerObject.strAccessAuthorityDiv.equals("03")) {
                // Organisations of the current user as of the system date; other authority
                // divisions skip this lookup.
                orgnList = dataGetCom.getOrgn(event.getUserInfo().getUserID(), DateUtil.getSysDate());
                // データ無しの場合、以下の処理を実施
                if (orgnList == null || orgnList.size() == 0) {
                    // A user with no organisation under division "02" or "03" gets message
                    // W-00-034, with the same "error_after_search_output_single_sid" return target
                    // used by the other search errors below.
                    ExceptionCom.throwApExceptionBack(
                        DataGetCom.getMessage("sprist.scm.W-00-034", null, null), "sep_entrydataoutput",
                        "error_after_search_output_single_sid");
                }
            }

            // 【一覧表示項目取得】
            indicateArticle = dao.selectIndicateArticle(event.strOutputSettingCd);

            // 【対象テーブル取得】
            targetTables = dao.selectTargetTable(event.strOutputSettingCd);

            // 【検索部分】
            if (event.controllerObject.strDetailNo != null && event.controllerObject.strDetailNo.length > 0) {
                // One condition item per detail number selected on screen, in the same order. For
                // detail numbers ["3","7"], index 0 comes from "3" and index 1 from "7".
                conditionDAOObject = new SepOutputFormSetupDAOObject[event.controllerObject.strDetailNo.length];
                for (int i = 0; i < event.controllerObject.strDetailNo.length; i++) {
                    conditionDAOObject[i] = dao.selectConditionArticle(event.strOutputSettingCd,
                        event.controllerObject.strDetailNo[i]);
                }
            } else {
                // An empty array rather than null, so setIndicateName and both DAO queries receive
                // an empty condition list when nothing was selected.
                conditionDAOObject = new SepOutputFormSetupDAOObject[0];
            }

            // 【共通検索項目を取得】
            commonArticle = dao.selectOutputFormCommonSearchArticle(event.strOutputSettingCd);
            // Filtered by getCommonSearchCondition, whereas commonIndicateArticle below is stored
            // without filtering.
            commonArticle = getCommonSearchCondition(commonArticle);
            eventResult.commonSearchArticle = commonArticle;

            // 【共通表示項目を取得】
            commonIndicateArticle = dao.selectOutputFormCommonArticle(event.strOutputSettingCd);
            eventResult.commonIndicateArticle = commonIndicateArticle;

            // 国際化対応
            SepLocaleOutputForm sepLocaleOutputForm = new SepLocaleOutputForm(DataGetCom.getLocale(),
                event.strOutputSettingCd);
            // 【一覧表示項目】
            indicateDAOObject = (SepOutputFormSetupDAOObject[]) sepLocaleOutputForm.setIndicateName(indicateArticle);
            // 【検索項目】
            conditionDAOObject = (SepOutputFormSetupDAOObject[]) sepLocaleOutputForm.setIndicateName(conditionDAOObject);

            // 【データの件数を検索】
            lngSearchCount = dao.selectSearchDataCount(event.strOutputSettingCd, conditionDAOObject,
                event.controllerObject.strCondition1, event.controllerObject.strCondition2,
                event.controllerObject.strCondition3, event.controllerObject.strCondition4,
                event.controllerObject.strSearchOperatorDiv, indicateDAOObject, targetTables,
                event.controllerObject.strAccessAuthorityDiv, event.getUserInfo().getUserID(), orgnList,
                event.controllerObject.aryWF_STATUS, event.controllerObject.aryDATA_ENTRY_DIV,
                event.controllerObject.commonSearchCondition);

            // 【検索件数チェック】
            if (!DataCheckCom.isReferenceMaxNumber(lngSearchCount)) {
                // This check comes before the zero case, so an over-limit count fails with
                // W-00-031 and no rows are fetched. The message carries the configured maximum
                // from ParameterCom as its parameter.
                ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-031",
                    String.valueOf(parameter.getSearchMaxCount()), null), "sep_entrydataoutput",
                    "error_after_search_output_single_sid");

                // 【検索件数0件の場合】
            } else if (lngSearchCount <= 0) {
                // 戻るフラグが立っている場合
                if (event.blnReturnFlg) {
                    // With the return flag, zero hits are not an error. Only the condition items
                    // and a zero count are added, so daoObject and setupIndicateArticle stay null
                    // while the common item arrays set earlier remain. The finally block still
                    // calls endBiz.
                    eventResult.conditionDAOObject = conditionDAOObject;
                    eventResult.lngCount = 0;
                    return eventResult;
                } else {
                    // A search without the return flag that finds nothing gets message W-00-032.
                    ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-032", null, null),
                        "sep_entrydataoutput",
                        "error_after_search_output_single_sid");
                }
            }

            // 【データ検索】
            daoSerchObject = dao.selectSearchData(event.strOutputSettingCd, conditionDAOObject,
                event.controllerObject.strCondition1, event.controllerObject.strCondition2,
                event.controllerObject.strCondition3, event.controllerObject.strCondition4,
                event.controllerObject.strSearchOperatorDiv, indicateDAOObject, targetTables, event.pageCom,
                event.controllerObject.strAccessAuthorityDiv, event.getUserInfo().getUserID(), orgnList,
                event.controllerObject.aryWF_STATUS, event.controllerObject.aryDATA_ENTRY_DIV,
                event.controllerObject.commonSearchCondition);

            // Adds process codes to each fetched row. processInfoHashList is reset to null at the
            // top of each pass, so a row without a process code never inherits the previous row's
            // lookup.
            for (int i = 0; i < daoSerchObject.length; i++) {
                // 工程定義ID
                processInfoHashList = null;
                // 工程管理ID
                if (!DataUtil.isNull(daoSerchObject[i].strProcessCd)) {
                    // Looked up only when DataUtil.isNull does not judge strProcessCd null. The
                    // returned Hashtable is read by the keys PROCESS_DEF_CD and VERSION_CD.
                    processInfoHashList = dataGetCom.getBpwMProcess(daoSerchObject[i].strProcessCd);
                }
                if (processInfoHashList != null) {
                    daoSerchObject[i].strPROCESS_DEF_CD = (String) processInfoHashList.get("PROCESS_DEF_CD");
                    daoSerchObject[i].strPROCESS_VERSION_CD = (String) processInfoHashList.get("VERSION_CD");
                } else {
                    // Rows with no process code, or with no lookup result, get empty strings
                    // instead of null for both codes.
                    daoSerchObject[i].strPROCESS_DEF_CD = "";
                    daoSerchObject[i].strPROCESS_VERSION_CD = "";
                }
            }

            // Result fields are set only after enrichment. lngCount is the total from
            // selectSearchDataCount, not the length of daoObject, which comes from
            // selectSearchData called with pageCom.
            eventResult.daoObject = daoSerchObject;
            eventResult.conditionDAOObject = conditionDAOObject;
            eventResult.setupIndicateArticle = indicateDAOObject;
            eventResult.lngCount = lngSearchCount;

        } catch (ApplicationException e) {
            // Application and system exceptions of the declared kinds pass through unchanged; any
            // other exception, such as a NullPointerException from a null authority division, goes
            // to throwScmSystemException.
            throw e;
        } catch (ScmSystemException se) {
            throw se;
        } catch (Exception e) {
            throwScmSystemException(e);
        } finally {
            // 例外発生時も必ず実行する
            endBiz();
        }

        return eventResult;
    }

    /**
     * 共通条件項目の内容を取得して返します。
     * @param object 出力形式共通項目情報
     * @return 共通条件項目の内容
     */
    public static SepOutputFormCommonArticleDAOObject[] getCommonSearchCondition(
        SepOutputFormCommonArticleDAOObject[] object) {
        // 共通条件項目の内容
        ArrayList<SepOutputFormCommonArticleDAOObject> list;
        // [作成者]追加条件フラグ
        boolean addCond = false;

        // [作成者]共通条件項目の表示フラグを取得
        for (int i = 0; i < object.length; i++) {
            // The first pass only sets addCond: any flagged "04" item lets in unflagged "03" items
            // anywhere in the array, which is why the list is filled in a second loop.
            if (object[i].strCOMMON_ARTICLE_DIV.equals("04")
                && object[i].strSEARCH_ARTICLE_FLG.equals("1")) {
                addCond = true;
            }
        }

        // 共通条件項目の内容を取得
        list = new ArrayList<SepOutputFormCommonArticleDAOObject>();
        // Keeps flagged items of any division and, when addCond is set, unflagged "03" items,
        // preserving input order. For example, [A(03,0), B(04,1), C(01,0)] yields [A, B]. An empty
        // array yields an empty array, while a null array, division or flag value throws
        // NullPointerException.
        for (int i = 0; i < object.length; i++) {
            // [作成者]検索項目に表示する場合
            if (object[i].strSEARCH_ARTICLE_FLG.equals("1")) {
                list.add(object[i]);
                // 共通項目を追加する場合
            } else if (addCond && object[i].strCOMMON_ARTICLE_DIV.equals("03")) {
                list.add(object[i]);
            }
        }

        // 共通条件項目を返す
        return list
            .toArray(new SepOutputFormCommonArticleDAOObject[list.size()]);
    }
}
