/*
 * Runs one search over entered form data and packages the rows and their screen definitions into a
 * result object. It resolves the form version, checks the user's organization and form
 * permissions, and loads the common, per-form, search-condition and target-table definitions, with
 * item names set for the user's locale. It counts matches first, so the limit and zero-hit checks
 * run before any rows are loaded. Only then does it fetch the rows and rewrite them in place:
 * common-item codes become display names, workflow process codes become definition and version
 * codes, and PDF presence is flagged. startBiz opens the work and endBiz always closes it in the
 * finally block.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleInputForm;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchEntryDataSearchSearchDAOIF;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchEntryDataSearchSearchDAOObject;
import jp.co.elravex.sprist.sep.entrydatasearch.service.EntryDataSearchEntryDataSearchSearchConditionControllerObject;

/**
 * データ入力登録/データ検索 検索のBiz定義クラスです。
 * 
 */
public class EntryDataSearchEntryDataSearchSearchBiz extends EntryDataSearchEntryDataSearchBiz {

  /**
   * コンストラクタ
   * @param event イベント
   */
  public EntryDataSearchEntryDataSearchSearchBiz(SepEvent event) {
    super(event);
  }

  /**
   * サービスメソッドです。
   * @param iSepDAO データベースアクセスオブジェクト
   * @param event データ入力登録/データ検索 検索のイベント
   * @return データ入力登録/データ検索 検索のイベント結果
   * @throws SystemException システム例外発生時
   * @throws ApplicationException 業務例外発生時
   */
  public EntryDataSearchEntryDataSearchSearchEventResult service(EntryDataSearchEntryDataSearchSearchDAOIF iSepDAO,
      EntryDataSearchEntryDataSearchSearchEvent event) throws SystemException, ApplicationException {
    // Created just after the services start; every return path hands back this one object, filled
    // to a different degree depending on which branch ends the search.
    EntryDataSearchEntryDataSearchSearchEventResult eventResult = null;

    //会社部署社員
    ArrayList aryOrgn = null;
    //フォームマスタ
    SepMInputFormDAOObject infForm = null;

    // One entry per matched record; each carries a column-name list aryClmName and a parallel
    // value array strValue, which the loop near the end edits in place by index.
    EntryDataSearchEntryDataSearchSearchDAOObject[] daoObject = null;
    //共通項目
    SepInputFormCommonArticleDAOObject[] infCommonIndicateArticle = null;
    //各フォーム毎項目
    SepInputFormSetupDAOObject[] infIndicateArticle = null;
    //検索条件
    SepInputFormSetupDAOObject[] infSearchArticle = null;
    //対象テーブル
    SepInputFormSetupDAOObject[] infSepTargetTable = null;
    //IM-FormLocale入力フォーム
    SepLocaleInputForm localeInputForm = null;
    //指摘者データ権限有無区分
    SepInputFormAuthDAOObject infAuthIndicate = null;
    //指摘者データ権限有無：指摘タイプ01
    SepInputFormAuthDAOObject infAuthInput = null;
    //指摘者データ権限有無：指摘タイプ02
    SepInputFormAuthDAOObject infAuthCheck = null;
    //指摘者データ権限有無：指摘タイプ04
    SepInputFormAuthDAOObject infAuthDeleteRequest = null;
    //指摘者データ権限有無：指摘タイプ03
    SepInputFormAuthDAOObject infAuthDelete = null;

    // The common services are created fresh inside the try on each call, so no service state is
    // shared between searches.
    DataGetCom dataGetCom = null;
    ParameterCom parameterCom = null;
    MasterGetCom masterGetCom = null;
    //システム日付
    Date sysDate;
    //入力フォームバージョンCD
    String strInputFormVersionCd = "";

    // The finally block calls endBiz on every exit, including the early returns and thrown errors
    // below, so startBiz and endBiz stay paired.
    try {
      // BIZスタート
      this.startBiz();

      //　データ取得共通サービス
      dataGetCom = new DataGetCom();
      //　パラメータ共通サービス
      parameterCom = new ParameterCom();
      //　マスタ取得共通サービス
      masterGetCom = new MasterGetCom();

      // システム日付
      sysDate = DateUtil.getSysDate();

      eventResult = new EntryDataSearchEntryDataSearchSearchEventResult();
      // フォームバージョンCDがnullの場合、フォームの最大バージョンを取得
      if (DataUtil.isNull(event.controllerObject.strINPUT_FORM_VERSION_CD)) {
        // フォームマスタから最大バージョンを取得
        strInputFormVersionCd = masterGetCom.getExMInputFormMaxVersion(event.controllerObject.strINPUT_FORM_CD);
        // When the form master has no maximum version, a second lookup through the public-number
        // variant is tried; if that is empty too, the form lookup below decides whether the form
        // exists.
        if (DataUtil.isNull(strInputFormVersionCd)) {
          strInputFormVersionCd = masterGetCom.getExMInputFormMaxVersionPublicNo(event.controllerObject.strINPUT_FORM_CD);
        }
      } else {
        // フォームバージョンCDが指定されている場合、そのまま使用
        strInputFormVersionCd = event.controllerObject.strINPUT_FORM_VERSION_CD;
      }

      //・権限区分が02、03の場合、所属組織を持たないユーザーはエラーとする
      if (event.controllerObject.strINPUT_FORM_AUTH_DIV.equals("02") || event.controllerObject.strINPUT_FORM_AUTH_DIV.equals("03")) {
        // Only authority divisions 02 and 03 require the user to belong to an organization as of
        // today's date; other divisions skip this query entirely.
        aryOrgn = dataGetCom.getOrgn(event.getUserInfo().getUserID(), DateUtil.getSysDate());
        if ((aryOrgn == null) || (aryOrgn.size() == 0)) {
          // An empty or null organization list ends the search with message W-00-034; every error
          // exit in this method uses the same screen group and error id, differing only in message
          // code.
          ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-034", null, null), "sep_entrydatasearch", "error_after_search_entry_data_search_sid");
        }
      }

      //フォーム情報を取得する
      infForm = masterGetCom.getExMInputForm(event.controllerObject.strINPUT_FORM_CD, strInputFormVersionCd);
      // The form master row is needed later for strPDF_MAKE_USE_DIV, so a missing form is reported
      // as W-00-028 before the item definitions are loaded.
      if (infForm == null) {
        ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-028", null, null), "sep_entrydatasearch" ,"error_after_search_entry_data_search_sid");
      }

      //共通項目
      infCommonIndicateArticle = iSepDAO.selectIndicateCommonArticle(event.controllerObject.strINPUT_FORM_CD, strInputFormVersionCd);

      //各フォーム毎項目
      infIndicateArticle = iSepDAO.selectIndicateArticle(event.controllerObject.strINPUT_FORM_CD, strInputFormVersionCd);

      //対象テーブル
      infSepTargetTable = iSepDAO.selectTargetTable(event.controllerObject.strINPUT_FORM_CD, strInputFormVersionCd);

      // One setup definition is looked up per incoming condition by its detail number, keeping
      // infSearchArticle index-aligned with searchCondition; for example, three conditions give a
      // three-element array in the same order. Null or empty conditions give an empty array, not
      // null, so setIndicateName and both DAO searches receive an array on both branches.
      if ((event.controllerObject.searchCondition != null) && (event.controllerObject.searchCondition.size() > 0)) {
        infSearchArticle = new SepInputFormSetupDAOObject[event.controllerObject.searchCondition.size()];
        for (int idx = 0; idx < event.controllerObject.searchCondition.size(); idx++) {
          EntryDataSearchEntryDataSearchSearchConditionControllerObject strControllerObject = (EntryDataSearchEntryDataSearchSearchConditionControllerObject)event.controllerObject.searchCondition.get(idx);
          infSearchArticle[idx] = iSepDAO.selectConditionArticle(event.controllerObject.strINPUT_FORM_CD, strInputFormVersionCd, strControllerObject.strDETAIL_NO);
        }
      }
      else {
        infSearchArticle = new SepInputFormSetupDAOObject[0];
      }

      /* ログインユーザのロケールにあわせた名称をセット
       */
      // ログインユーザローケールを取得
      String userLocale = DataGetCom.getLocale();

      // ログインユーザの言語にあわせた項目名を設定へ設定
      localeInputForm = new SepLocaleInputForm(userLocale, event.controllerObject.strINPUT_FORM_CD, strInputFormVersionCd);

      // 表示項目へ項目名を設定
      infIndicateArticle = ((SepInputFormSetupDAOObject[])localeInputForm.setIndicateName(infIndicateArticle));
      // 検索条件へ項目名を設定
      infSearchArticle = ((SepInputFormSetupDAOObject[])localeInputForm.setIndicateName(infSearchArticle));

      //指摘者データ権限有無区分
      infAuthIndicate = dataGetCom.getInputFormAuthDiv(event.controllerObject.strINPUT_FORM_CD, event.getUserInfo().getUserID(), false);

      //指摘者データ権限有無：指摘タイプ01
      infAuthInput = dataGetCom.getInputFormAuthDiv(event.controllerObject.strINPUT_FORM_CD, "01", event.getUserInfo().getUserID(), false);

      //指摘者データ権限有無：指摘タイプ02
      infAuthCheck = dataGetCom.getInputFormAuthDiv(event.controllerObject.strINPUT_FORM_CD, "02", event.getUserInfo().getUserID(), false);

      //指摘者データ権限有無：指摘タイプ04
      infAuthDeleteRequest = dataGetCom.getInputFormAuthDiv(event.controllerObject.strINPUT_FORM_CD, "04", event.getUserInfo().getUserID(), false);

      //指摘者データ権限有無：指摘タイプ03
      infAuthDelete = dataGetCom.getInputFormAuthDiv(event.controllerObject.strINPUT_FORM_CD, "03", event.getUserInfo().getUserID(), false);

      // The general permission row decides access: if none of the display, update and delete flags
      // is "1" the search ends with W-00-107; if no row exists at all, the result goes back
      // without any search, with lngCount 0 and no rows.
      if (infAuthIndicate != null) {
        //・権限無しの場合エラーとする。
        if (!infAuthIndicate.strDATA_INDICATE_ENABLE_FLG.equals("1") && !infAuthIndicate.strDATA_UPDATE_ENABLE_FLG.equals("1")
            && !infAuthIndicate.strDATA_DELETE_ENABLE_FLG.equals("1")) {
          ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-107", null, null), "sep_entrydatasearch", "error_after_search_entry_data_search_sid");

          return eventResult;
        }
      } else {
        // 権限区分が取得できない場合は検索せずに返す
        return eventResult;
      }

      // Takes the same filter arguments as selectSearchData below, so the count reflects the rows
      // that would be fetched; the four per-type permission rows and the paging info are passed
      // through.
      long lngCount = iSepDAO.selectSearchDataCount(event.controllerObject.strINPUT_FORM_CD, event.controllerObject.strINPUT_FORM_VERSION_CD,
          event.controllerObject.commonSearchCondition, infCommonIndicateArticle, infSearchArticle, event.controllerObject.searchCondition, infIndicateArticle, infSepTargetTable,
          event.controllerObject.strINPUT_FORM_AUTH_DIV, event.controllerObject.aryWF_STATUS, event.controllerObject.aryDATA_ENTRY_DIV, event.getUserInfo().getUserID(), infAuthInput,
          infAuthCheck, infAuthDeleteRequest, infAuthDelete, event.pageCom, event.controllerObject.strPRESENT_REQUEST_FLG, event.controllerObject.sepPresentRequestCondition,
          event.controllerObject.sepPresentRequestStatusCondition, event.controllerObject.strPRESENT_REQUEST_INDICATE_NAME,
          event.controllerObject.selPRESENT_REQUEST_SEARCH_OPERATOR_DIV, userLocale);
      //・結果が上限件数以上の場合、エラーとする。
      if (!DataCheckCom.isReferenceMaxNumber(lngCount)) {
        // A count that fails isReferenceMaxNumber is reported with the configured maximum inserted
        // into W-00-031, so the user sees the limit.
        ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-031", String.valueOf(parameterCom.getSearchMaxCount()), null), "sep_entrydatasearch", "error_after_search_entry_data_search_sid");

      } else {
        //・件数が0件で、戻りフラグが立っている場合は条件入力画面に戻る。その他の場合エラーとする。
        if (lngCount <= 0L) {
          // With zero hits and blnReturnFlg set, the result carries only the search definitions,
          // count 0 and blnDeleteFlg true, the flag the result class describes as a redirect to
          // the condition screen; without the flag, zero hits raise W-00-032.
          if (event.blnReturnFlg) {
            //検索条件
            eventResult.setupSearchArticle_ = infSearchArticle;
            //共通検索条件
            eventResult.commonSearchArticle_ = this.getCommonSearchCondition(iSepDAO.selectInputFormCommonArticle(event.controllerObject.strINPUT_FORM_CD, strInputFormVersionCd));
            //検索件数
            eventResult.lngCount = 0L;
            //サービス内から条件画面へリダイレクトフラグ
            eventResult.blnDeleteFlg = true;
            return eventResult;
          }
          ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-032", null, null), "sep_entrydatasearch","error_after_search_entry_data_search_sid");
        }
      }

      // データ取得処理
      daoObject = iSepDAO.selectSearchData(event.controllerObject.strINPUT_FORM_CD, event.controllerObject.strINPUT_FORM_VERSION_CD,
          event.controllerObject.commonSearchCondition, infCommonIndicateArticle, infSearchArticle, event.controllerObject.searchCondition, infIndicateArticle, infSepTargetTable, event.controllerObject.strINPUT_FORM_AUTH_DIV, event.controllerObject.aryWF_STATUS, event.controllerObject.aryDATA_ENTRY_DIV, event.getUserInfo().getUserID(),
          infAuthInput, infAuthCheck, infAuthDeleteRequest, infAuthDelete, event.pageCom, event.controllerObject.strPRESENT_REQUEST_FLG,
          event.controllerObject.sepPresentRequestCondition, event.controllerObject.sepPresentRequestStatusCondition, event.controllerObject.strPRESENT_REQUEST_INDICATE_NAME,
          event.controllerObject.selPRESENT_REQUEST_SEARCH_OPERATOR_DIV, userLocale);

      // Post-processing runs only when rows came back; the first row's column list becomes the
      // result's header list further down.
      if (daoObject != null) {
        //提出依頼フラグが"11"の場合、項目名リストへ"INDICATE_NAME", "PRESENT_LIMIT_START_YMD", "PRESENT_YMD"を追加
        if (event.controllerObject.strPRESENT_REQUEST_FLG.equals("11")) {
          // For present-request flag 11, the three extra column names are appended to the first
          // row's list, which is the list later exported as aryClmName.
          daoObject[0].aryClmName.add("INDICATE_NAME");
          daoObject[0].aryClmName.add("PRESENT_LIMIT_START_YMD");
          daoObject[0].aryClmName.add("PRESENT_YMD");
        }

        // 用途ごとの処理をする
        for (int i = 0; i < daoObject.length; i++) {
          // Each common item maps to a column named SEP_COLC plus its division code, lowercased;
          // for example, division 03 looks up sep_colc03 in this row's column list.
          if (infCommonIndicateArticle != null) {
            for (int j = 0; j < infCommonIndicateArticle.length; j++) {
              //共通項目区分
              String strCOMMON_ARTICLE_DIV = infCommonIndicateArticle[j].strCOMMON_ARTICLE_DIV;
              //共通項目区分の頭に“SEP_COLC”をつけて小文字にしたものを項目名とする。
              String clmName = ("SEP_COLC" + strCOMMON_ARTICLE_DIV).toLowerCase();
              //データから合致するものを抽出
              int intNum = daoObject[i].aryClmName.indexOf(clmName);
              // Found columns are overwritten by division: 03 turns a user code into a name, 04
              // and 05 use the row's company and organization codes, and 01 converts through a
              // locale form built for this row's own form version, so rows from older versions use
              // their own item names. Other divisions are left as fetched.
              if (intNum > -1) {
                //共通項目区分
                if (strCOMMON_ARTICLE_DIV.equals("03")) {
                  //ユーザー名
                  daoObject[i].strValue[intNum] = dataGetCom.getUserNameUserCd(daoObject[i].strValue[intNum], sysDate);
                } else if (strCOMMON_ARTICLE_DIV.equals("04")) {
                  //会社名
                  daoObject[i].strValue[intNum] = dataGetCom.getCompanyName(daoObject[i].strCOMPANY_CD, sysDate);
                } else if (strCOMMON_ARTICLE_DIV.equals("05")) {
                  //組織名
                  daoObject[i].strValue[intNum] = dataGetCom.getOrganizationName(daoObject[i].strCOMPANY_CD, daoObject[i].strORGN_CD,
                      sysDate);
                } else if (strCOMMON_ARTICLE_DIV.equals("01")) {
                  // 指定するバージョンに合わせたLocaleInputFormを生成
                  SepLocaleInputForm indicateForm = new SepLocaleInputForm(userLocale, event.controllerObject.strINPUT_FORM_CD, daoObject[i].strINPUT_FORM_VERSION_CD);
                  // InputFormにて表示名称に変換する。
                  daoObject[i].strValue[intNum] = indicateForm.getIndicateName(daoObject[i].strValue[intNum]);
                }
              }
            }
          }

          Hashtable bpwHashtable = null;
          // A row without a process code, or whose process lookup yields no table, gets empty
          // strings instead of null for the definition and version codes.
          if (!DataUtil.isNull(daoObject[i].strPROCESS_CD)) {
            //BPWマスタから定義体CD、バージョンCDを取得
            bpwHashtable = dataGetCom.getBpwMProcess(daoObject[i].strPROCESS_CD);
          }
          if (bpwHashtable != null) {
            daoObject[i].strPROCESS_DEF_CD = ((String)bpwHashtable.get("PROCESS_DEF_CD"));
            daoObject[i].strPROCESS_VERSION_CD = ((String)bpwHashtable.get("VERSION_CD"));
          } else {
            daoObject[i].strPROCESS_DEF_CD = "";
            daoObject[i].strPROCESS_VERSION_CD = "";
          }
          //PDFを作成するフォームの場合
          if (infForm.strPDF_MAKE_USE_DIV.equals("01")) {
            //pdfファイルの存在チェック
            NetworkDirCom networkDirCom = new NetworkDirCom(DataGetCom.getInputFormDataPdfFilePath(daoObject[i].strPTTN_NO, DataUtil.toString(daoObject[i].bdecHISTORY_NO)));
            // Only forms with PDF division 01 check the directory built from this row's pattern
            // number and history number; one or more files there sets the flag to true. For other
            // forms blnExistPdf is not set here.
            if (networkDirCom.getFiles().length > 0) {
              daoObject[i].blnExistPdf = true;
            } else {
              daoObject[i].blnExistPdf = false;
            }
          }
        }
      }

      eventResult.daoObject = daoObject;
      //項目名リスト
      if (daoObject != null) {
        // The header list comes from the first row, including the columns added for flag 11.
        eventResult.aryClmName = daoObject[0].aryClmName;
      }
      //共通項目
      eventResult.commonIndicateArticle_ = infCommonIndicateArticle;

      //各フォーム毎項目
      eventResult.setupIndicateArticle_ = infIndicateArticle;

      //検索条件
      eventResult.setupSearchArticle_ = infSearchArticle;

      //共通検索条件
      eventResult.commonSearchArticle_ = this.getCommonSearchCondition(iSepDAO.selectInputFormCommonArticle(event.controllerObject.strINPUT_FORM_CD, strInputFormVersionCd));

      //検索件数
      eventResult.lngCount = lngCount;

      //PDF作成有無
      eventResult.strPdfMakeUseDiv = infForm.strPDF_MAKE_USE_DIV;
    } catch (ApplicationException ae) {
      // Application errors, including the ones raised by the checks above, pass through unchanged.
      throw ae;
    } catch (ScmSystemException se) {
      throw se;
    } catch (Exception e) {
      // Any other exception, apart from SCM system exceptions which are rethrown as they are, is
      // handed to throwScmSystemException.
      throwScmSystemException(e);
    } finally {
      //終了ロギング
      endBiz();
    }
    // Reached after a full search; the early returns above leave with partial results instead.
    return eventResult;
  }

}
