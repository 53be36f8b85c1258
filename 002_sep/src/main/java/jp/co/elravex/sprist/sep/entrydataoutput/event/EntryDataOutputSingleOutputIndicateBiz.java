/*
 * Loads the setup of a single-record output form. It first checks that the form code in the event
 * names a master record whose report form division is "01". It then reads the form's detail items
 * and common items through the DAO. getCommonSearchCondition narrows the common items to those
 * usable as search conditions, and the detail items get display names for the current locale.
 * Everything goes back in one result object, and startBiz and endBiz bracket the work whether it
 * succeeds or fails.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.event;

import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleOutputForm;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputSingleOutputIndicateDAOIF;

/**
 *   出力形式検索画面サービス処理クラス
 */



public class EntryDataOutputSingleOutputIndicateBiz extends SepBiz {

    /**
     * イベントからデータを取得する
     *
     * @param event イベント
     */
    public EntryDataOutputSingleOutputIndicateBiz(SepEvent event) {
        super(event);
    }

    /************************************************************************/
    /*  処理開始                                                            */
    /************************************************************************/
    /**
     * サービス処理を行う。 <br>
     * 各SQLオブジェクトのメソッドを呼び、トランザクション処理を制御する。
     * エントリデータ情報表示サービス
     *
     * @param dao DAOIF
     */
    public EntryDataOutputSingleOutputIndicateEventResult service(EntryDataOutputSingleOutputIndicateDAOIF dao,EntryDataOutputSingleOutputIndicateEvent event)
    throws SystemException, ApplicationException {
        EntryDataOutputSingleOutputIndicateEventResult eventResult = null;
        SepOutputFormCommonArticleDAOObject[] commonArticle = null;
        SepOutputFormSetupDAOObject[] daoObject = null;
        SepMOutputFormDAOObject  findCmoutputform = null;

        try {
            // 処理開始
            startBiz();

            //共通関数部品のインスタンスを生成
            MasterGetCom masterGetCom = new MasterGetCom();

  	        // 【データ検索】
            eventResult = new EntryDataOutputSingleOutputIndicateEventResult();

            //入力値.出力形式管理コードを引数として、単票スキーマを取得する。
            findCmoutputform = masterGetCom.getExMOutputForm(event.strOutputSettingCd);

            //単票スキーマ(ex_m_output_form)が取得できないか、帳票形式区分が"01"でない場合
            if (findCmoutputform == null || !"01".equals(findCmoutputform.strREPORT_FORM_DIV)) {

                // A missing master record, or any division other than "01", is reported with
                // message W-01-048. The event's back application and service IDs name the
                // error-time destination.
                ExceptionCom.throwApExceptionBack(
                    DataGetCom.getMessage("sprist.sep.W-01-048", null, null),
                        event.strBackApplicationId,
                        event.strBackServiceId);
            }

            //入力値.出力形式管理コードを引数として、出力形式詳細情報を検索
            daoObject = dao.selectConditionArticle(event.strOutputSettingCd);

            //引数.出力形式管理コードを引数として共通条件項目を取得する
            commonArticle = dao.selectOutputFormCommonArticle(event.strOutputSettingCd);
            // Replaces the raw common items with the filtered subset, so commonSearchArticle holds
            // only search-condition items rather than every common item of the form.
            commonArticle = getCommonSearchCondition(commonArticle);
            eventResult.commonSearchArticle = commonArticle;

            //引数.出力形式管理コードを引数として、出力形式詳細情報を検索
            eventResult.setupSearchArticle = dao.selectConditionArticle(event.strOutputSettingCd);

            //国際化対応
            SepLocaleOutputForm lo = new SepLocaleOutputForm(DataGetCom.getLocale(),event.strOutputSettingCd);
            // setIndicateName works on the array from the first selectConditionArticle call, and
            // its result is cast back. setupSearchArticle comes from a separate call that does not
            // go through it, so only daoObject is passed through the locale naming.
            daoObject = (SepOutputFormSetupDAOObject[])lo.setIndicateName(daoObject);

            //取得結果を返す
            eventResult.daoObject = daoObject;
        } catch (ApplicationException e) {
            // Application and system exceptions of the declared kinds pass through unchanged; any
            // other exception is handed to throwScmSystemException.
            throw e;
        } catch (ScmSystemException se) {
            throw se;
        } catch (Exception e) {
            throwScmSystemException(e);
        } finally {
            //例外発生時も必ず実行する
            endBiz();
        }

        // On the normal path every field of the result has been set inside the try block before
        // this return.
        return eventResult;
    }

   /**
     * 共通条件項目の内容を取得して返します。
     *
     * @param object 出力形式共通項目情報
     * @return 共通条件項目の内容
     */
    public static SepOutputFormCommonArticleDAOObject[] getCommonSearchCondition(SepOutputFormCommonArticleDAOObject[] object) {
        //共通条件項目の内容
        ArrayList<SepOutputFormCommonArticleDAOObject> list;
        //[作成者]追加条件フラグ
        boolean addCond = false;

        // [作成者]共通条件項目の表示フラグを取得
        for (int i = 0; i < object.length; i++) {
            // The first pass only decides addCond: one item of division "04" that is flagged "1"
            // switches it on for the whole array. A null array, or a null division value, throws
            // NullPointerException here.
            if (object[i].strCOMMON_ARTICLE_DIV.equals("04")
                    && object[i].strSEARCH_ARTICLE_FLG.equals("1")) {
                addCond = true;
            }
        }

        // The list is filled only after the first loop finishes, because an "04" item late in the
        // array must still let in "03" items that come before it.
        list = new ArrayList<SepOutputFormCommonArticleDAOObject>();

        // 共通条件項目の内容を取得
        for (int i = 0; i < object.length; i++) {
                // [作成者]検索項目に表示する場合
            if (object[i].strSEARCH_ARTICLE_FLG.equals("1")) {
                    // Items flagged "1" are kept whatever their division, in input order.
                    list.add(object[i]);
                // 共通項目を追加する場合
            } else if (addCond && object[i].strCOMMON_ARTICLE_DIV.equals("03")) {
                    // Unflagged "03" items are kept only when addCond is set. For example,
                    // [A(03,0), B(04,1), C(01,0)] gives [A, B], and without B the result is empty.
                    // An empty input returns an empty array.
                    list.add(object[i]);
            }
        }

        // 共通条件項目を返す
        return list.toArray(new SepOutputFormCommonArticleDAOObject[list.size()]);
    }
  }
