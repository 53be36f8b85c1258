/*
 * Turns the fields of a submitted output form maintenance entry screen into one
 * MOutputFormMaintenanceEntryControllerObject, inside a single convert call wrapped by
 * startConvert and endConvert. The request encoding is set first. convert then reads, in turn, the
 * header values, category rows, common article rows, two detail row lists tagged "00" and "01",
 * extract rows, four view permission arrays and one maintenance permission array. Hidden count
 * fields, or the length of repeated parallel fields, set how many rows each part reads. When the
 * object is complete, its return flag goes into the session and a clone goes through the
 * validator's validateSave. The validated clone is saved under the session id, while the caller
 * gets back the object as built. Any exception along the way is passed to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmMultipartFormData;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceEntryRequestSaveCom;

/**
 * 内容　：画面の入力値をControllerObjectに変換する。
 */
public class MOutputFormMaintenanceEntryControllerConverter
  extends SepControllerConverter
{
  final String DIV_DATA = "DATA";

  /** 共通クラス */
  private ParameterCom paramCom;

  /**
   * Session attribute name under which convert stores the value of hdnRETURN_FLG near its end.
   * Reading that flag back from the session needs this exact key, so renaming it changes where the
   * flag lands.
   */
  final String strContentName_ = "OutPutEntryReturnFlg";

  /**
   * コンストラクタ
   * 
   * @param controller
   */
  public MOutputFormMaintenanceEntryControllerConverter(SepServiceController controller)
  {
    // Hands the service controller to SepControllerConverter. Nothing else is set up here:
    // paramCom stays unset until convert runs and creates a new ParameterCom on each call.
    super(controller);
  }

  /**
   * HttpServletRequestを変換する。
   * 
   * @param request 変換対象のリクエスト
   * @throws SystemException 
   */
  public MOutputFormMaintenanceEntryControllerObject convert(HttpServletRequest request,
                                                      MOutputFormMaintenanceEntryValidator validator)
    throws SystemException
  {
    // 画面情報格納用インスタンス作成
    MOutputFormMaintenanceEntryControllerObject unitControllerObject = null;
    
    // 画面情報ヘッダ部情報格納用インスタンス作成
    MOutputFormMaintenanceEntryHeaderControllerObject unitControllerObjectHeader = null;

    // 画面情報明細部情報格納用インスタンス作成
    ArrayList<MOutputFormMaintenanceEntryDetailControllerObject> unitControllerObjectList = null;

    // 画面情報明細部情報格納用インスタンス作成
    ArrayList<MOutputFormMaintenanceEntryDetailControllerObject> unitControllerObjectDetailList = null;

    // 抽出項目設定情報格納用インスタンス作成
    ArrayList<MOutputFormMaintenanceEntryDataExtractControllerObject> unitControllerObjectDataExtract = null;

    // 画面情報検索に関して格納用インスタンス作成
    MOutputFormMaintenanceEntryAuthControllerObject[] unitControllerObjectAuthSelf = null;

    // 画面情報検索に関して格納用インスタンス作成
    MOutputFormMaintenanceEntryAuthControllerObject[] unitControllerObjectAuthOrgn = null;

    // 画面情報検索に関して格納用インスタンス作成
    MOutputFormMaintenanceEntryAuthControllerObject[] unitControllerObjectAuthOrgnEnable = null;

    // 画面情報検索に関して格納用インスタンス作成
    MOutputFormMaintenanceEntryAuthControllerObject[] unitControllerObjectAuthAll = null;

    // 画面情報メンテ権限格納用インスタンス作成
    MOutputFormMaintenanceEntryMainteAuthControllerObject[] mainteAuthObject = null;
    
    // 出力品目補足カテゴリー
    ArrayList<MOutputFormMaintenanceEntryBasicCategoryControllerObject> unitControllerObjectCategoryList = null;

    // 共通記事利用情報
    ArrayList<MOutputFormMaintenanceEntryCommonArticleControllerObject> unitControllerObjectCommonArticle = null;

    // The whole conversion sits in one try block. A count that does not parse, a parallel
    // parameter array that is too short, or a failure in validation or saving therefore all end in
    // the same catch. The finally block runs after every one of them.
    try
    {
      // startConvert is the first step inside the try and is paired with endConvert in the finally
      // block. Each convert call therefore brackets its work with one start and one end, even when
      // a later step throws.
      startConvert();

      // 共通情報作成
      paramCom = new ParameterCom();

      // ControllerObjectの形に変換する。
      unitControllerObject = new MOutputFormMaintenanceEntryControllerObject();

      // ユーザーの文字エンコーディングを設定する
      request.setCharacterEncoding(paramCom.getUserCharEncoding());

      // Built only after the user's character encoding is set on the request. Under the servlet
      // API, setCharacterEncoding applies only to parameters read after it, so reading the form
      // before that call would decode it with the container default. This single multipartFormData
      // instance is passed to every getMultipartFormParameter call below.
      ScmMultipartFormData multipartFormData = new ScmMultipartFormData(request);

      // ヘッダ部変換------------------------------------------------------------
      // 画面情報ヘッダ部情報格納用インスタンス作成
      unitControllerObjectHeader = new MOutputFormMaintenanceEntryHeaderControllerObject();
      // 取扱ロケールIDの配列
      unitControllerObjectHeader.aryUSE_LOCALE = new ArrayList<String>();
      // Each ticked locale checkbox arrives as one value of the repeated chkUSE_LOCALE parameter.
      // All values are therefore read in one call through getRequestParameterValues, rather than
      // by a numbered suffix per row as most lists below are.
      String[] aryUSE_LOCALE = super.getRequestParameterValues(request, "chkUSE_LOCALE");
      // When the helper yields null, the copy loop is skipped and aryUSE_LOCALE stays as the empty
      // list created just above. Code that reads the header object then sees an empty list instead
      // of null.
      if (aryUSE_LOCALE != null)
      {
        // Values are copied in the order the request gives them, and duplicates are kept as they
        // arrive. For two ticked boxes, the list holds two entries.
        for (int iLoop = 0; iLoop < aryUSE_LOCALE.length; iLoop++)
        {
          unitControllerObjectHeader.aryUSE_LOCALE.add(aryUSE_LOCALE[iLoop]);
        }
      }
      // 入力ロケールID
      unitControllerObjectHeader.strENTRY_LOCALE = super.getMultipartFormParameter(multipartFormData,
                                                                                   request,
                                                                                   "selENTRY_LOCALE_ID");
      // 帳票定義コード
      unitControllerObjectHeader.strOUTPUT_FORM_CD = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                      request,
                                                                                                      "hdnOUTPUT_FORM_CD"));
      // 帳票区分名称
      unitControllerObjectHeader.strOUTPUT_FORM_DIV_NAME = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                              request,
                                                                                                              "txtOUTPUT_FORM_DIV_NAME"));
      // 帳票定義欄コメント
      unitControllerObjectHeader.strOUTPUT_FORM_COMMENT = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                            request,
                                                                                                            "txtOUTPUT_FORM_COMMENT"));
      // 帳票定義並び順
      unitControllerObjectHeader.strOUTPUT_FORM_SORT_NO = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                            request,
                                                                                                            "txtOUTPUT_FORM_SORT_NO"));
      // 帳票種別
      unitControllerObjectHeader.strREPORT_FORM_DIV = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                        request,
                                                                                                        "selREPORT_FORM_DIV"));
      // 明細出力区分
      unitControllerObjectHeader.strDETAIL_OUTPUT_DIV = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                          request,
                                                                                                          "selDETAIL_OUTPUT_DIV"));
      // 出力向き
      unitControllerObjectHeader.strOUTPUT_DIRECTION = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                          request,
                                                                                                          "selOUTPUT_DIRECTION"));
      // フォームカテゴリーコード
      unitControllerObjectHeader.strFORM_CATEGORY_CD = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                          request,
                                                                                                          "hdnFORM_CATEGORY_CD"));
      // 最終更新日時
      unitControllerObjectHeader.strLAST_UPDATE_YMDHMS = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                            request,
                                                                                                            "hdnLAST_UPDATE_YMDHMS"));
      // ダウンロードボタン表示フラグ
      unitControllerObjectHeader.strDOWNLOAD_BUTTOM_VISIBLE_FLG = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                                    request,
                                                                                                                    "hdnDOWNLOAD_BUTTOM_VISIBLE_FLG"));
      // ファイルインポートフラグ
      unitControllerObjectHeader.strFILE_IMPORT_FLG = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                        request,
                                                                                                        "hdnFILE_IMPORT_FLG"));
      // 出力品目補足カテゴリー
      // カウント情報
      long intCATEGORY_COUNT = Long.parseLong(DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                 request,
                                                                                                 "hdnCATEGORY_ITEM_COUNT")));

      // The category row count comes from hdnCATEGORY_ITEM_COUNT, parsed just above with
      // Long.parseLong. A value that is not a plain decimal integer throws NumberFormatException,
      // which reaches the catch and throwScmSystemException. A count of zero leaves this list
      // empty and skips the loop.
      unitControllerObjectCategoryList = new ArrayList<MOutputFormMaintenanceEntryBasicCategoryControllerObject>();
      // One row variable is reused across passes, but a new object is created in every pass. Each
      // list entry is therefore a separate instance.
      MOutputFormMaintenanceEntryBasicCategoryControllerObject objt_BUF_BasicCategory = null;
      // Category rows are not numbered 0 to n-1 in the form. Each row's own number comes from this
      // repeated hidden field and is appended to the field names read in the loop. This array must
      // hold at least intCATEGORY_COUNT values, or indexing it throws
      // ArrayIndexOutOfBoundsException into the catch.
      String[] strOUTPUT_FORM_CATEGORY_NO = super.getRequestParameterValues(request,
                                                                            "hdnOUTPUT_FORM_CATEGORY_NO");
      // The int index is compared with a long count, which Java widens to long. Each pass builds
      // one category row, in the order the numbers appear in hdnOUTPUT_FORM_CATEGORY_NO.
      for (int iLoop = 0; iLoop < intCATEGORY_COUNT; iLoop++)
      {
        // 一行分の画面情報を取得する。
        objt_BUF_BasicCategory = new MOutputFormMaintenanceEntryBasicCategoryControllerObject();

        // For a row whose hdnOUTPUT_FORM_CATEGORY_NO value is "7", this reads
        // txtOUTPUT_FORM_CATEGORY_SORT_NO7. Unlike most fields in this method, category values go
        // through getRequestParameter, not the multipart helper.
        objt_BUF_BasicCategory.txtOUTPUT_FORM_CATEGORY_SORT_NO = DataUtil.toString(super.getRequestParameter(request,
                                                                                                              "txtOUTPUT_FORM_CATEGORY_SORT_NO"
                                                                                                                + strOUTPUT_FORM_CATEGORY_NO[iLoop]));
        // The category code uses the same row number suffix as the sort number. Both values of a
        // row stay paired even when the submitted numbers have gaps, such as 1, 3, 4, which read
        // suffixes 1, 3 and 4 in that order.
        objt_BUF_BasicCategory.hdnOUTPUT_FORM_CATEGORY_CD = DataUtil.toString(super.getRequestParameter(request,
                                                                                                         "hdnOUTPUT_FORM_CATEGORY_CD"
                                                                                                           + strOUTPUT_FORM_CATEGORY_NO[iLoop]));
        // 一行分の画面情報をリストへ格納する。
        unitControllerObjectCategoryList.add(objt_BUF_BasicCategory);
      }

      // 共通記事利用情報
      // カウント情報
      long intCOMMON_ARTICLE_COUNT = Long.parseLong(DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                      request,
                                                                                                      "hdnCOMMON_ARTICLE_COUNT")));

      // Common article rows are numbered by position. The count from hdnCOMMON_ARTICLE_COUNT,
      // parsed just above, drives the suffixes 0, 1, 2 and so on, so a count of 3 reads
      // hdnCOMMON_ARTICLE_DIV0 to hdnCOMMON_ARTICLE_DIV2 and the matching checkbox fields.
      unitControllerObjectCommonArticle = new ArrayList<MOutputFormMaintenanceEntryCommonArticleControllerObject>();
      // Holds one common article row at a time, despite the List in its name. A new object is made
      // at the start of each pass, so rows already added to unitControllerObjectCommonArticle are
      // not overwritten by later passes.
      MOutputFormMaintenanceEntryCommonArticleControllerObject unitControllerObjectCommonArticleList = null;
      // 値取得
      for (int iLoop = 0; iLoop < intCOMMON_ARTICLE_COUNT; iLoop++)
      {
        // 一行分の画面情報を取得する。
        unitControllerObjectCommonArticleList = new MOutputFormMaintenanceEntryCommonArticleControllerObject();
        // 共通記事区分
        unitControllerObjectCommonArticleList.strCOMMON_ARTICLE_DIV = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                                        request,
                                                                                                                        "hdnCOMMON_ARTICLE_DIV"
                                                                                                                          + iLoop));
        // 検索項目にする
        unitControllerObjectCommonArticleList.strSEARCH_ARTICLE_FLG = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                                        request,
                                                                                                                        "chkCOMMON_ARTICLE_SEARCH_ARTICLE_FLG"
                                                                                                                          + iLoop));
        // 一覧表示に含める
        unitControllerObjectCommonArticleList.strLIST_INDICATE_FLG = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                                       request,
                                                                                                                       "chkCOMMON_ARTICLE_LIST_INDICATE_FLG"
                                                                                                                         + iLoop));
        // 共通記事区分が"03"の場合、「検索項目に含める」は固定でチェックいれる
        if (unitControllerObjectCommonArticleList.strCOMMON_ARTICLE_DIV.equals("03"))
        {
          // For division "03" the search flag is forced to "1" after the checkbox has been read.
          // Those rows are stored as searchable whatever chkCOMMON_ARTICLE_SEARCH_ARTICLE_FLG
          // sent, including nothing at all. The list display flag for such rows is left as
          // submitted.
          unitControllerObjectCommonArticleList.strSEARCH_ARTICLE_FLG = "1";
        }
        // 一行分の画面情報をリストへ格納する。
        unitControllerObjectCommonArticle.add(unitControllerObjectCommonArticleList);

      }

      // 帳票使用区分
      unitControllerObjectHeader.strPRESENT_REQUEST_PUBLIC_DIV = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                                   request,
                                                                                                                   "selPRESENT_REQUEST_PUBLIC_DIV"));
      // 要望・相見積フラグ
      unitControllerObjectHeader.strPRESENT_REQUEST_PUBLIC_DIV_FLG = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                                       request,
                                                                                                                       "hdnPRESENT_REQUEST_PUBLIC_DIV_FLG"));

      // 明細部変換------------------------------------------------------------

      // カウント情報
      long intCOUNT = Long.parseLong(DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                       request,
                                                                                       "hdnHEADER_COUNT")));

      // 明細部リスト情報の作成
      unitControllerObjectList = new ArrayList<MOutputFormMaintenanceEntryDetailControllerObject>();
      // The first detail list is driven by hdnHEADER_COUNT, parsed above with Long.parseLong like
      // the other counts. objt_BUF is reused as the row variable for this list and for the second
      // list below. Each pass still creates a fresh object before filling it, so no row instance
      // appears in both lists or twice in one list.
      MOutputFormMaintenanceEntryDetailControllerObject objt_BUF = null;

      // 値取得
      for (int iLoop = 0; iLoop < intCOUNT; iLoop++)
      {
        // 一行分の画面情報を取得する。
        objt_BUF = new MOutputFormMaintenanceEntryDetailControllerObject();
        // Rows built here are tagged "00", and rows of the second list "01", while both use the
        // same row type. Field names carry the row index as suffix, e.g. txtDETAIL_SORT_NO0 for
        // the first row. The cell position is upper-cased at the end of each pass, so "b12" is
        // stored as "B12". The date grouping division from selGROUPING_DIV is the one field in
        // this loop stored as returned, without DataUtil.toString.
        objt_BUF.strHEADER_DETAIL_DIV = "00";
        // 表示並び順
        objt_BUF.strDETAIL_SORT_NO = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                        request,
                                                                                        "txtDETAIL_SORT_NO"
                                                                                          + iLoop));
        // 一覧・抽出出力並び順
        objt_BUF.strOUTPUT_SORT_NO = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                        request,
                                                                                        "txtOUTPUT_SORT_NO"
                                                                                          + iLoop));
        // 帳票・シート名
        objt_BUF.strOUTPUT_FORM_SHEET_NAME = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                               request,
                                                                                               "txtOUTPUT_FORM_SHEET_NAME"
                                                                                                 + iLoop));
        // 帳票・セルの位置
        objt_BUF.strOUTPUT_FORM_CELL_POSITION = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                  request,
                                                                                                  "txtOUTPUT_FORM_CELL_POSITION"
                                                                                                    + iLoop));
        // 項目・表示名
        objt_BUF.strINDICATE_NAME = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                      request,
                                                                                      "txtINDICATE_NAME"
                                                                                        + iLoop));
        // 検索条件にする
        objt_BUF.strSEARCH_ARTICLE_FLG = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                            request,
                                                                                            "chkSEARCH_ARTICLE_FLG"
                                                                                              + iLoop));
        // 一覧表示項目にする
        objt_BUF.strLIST_INDICATE_ARTICLE_FLG = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                   request,
                                                                                                   "chkLIST_INDICATE_ARTICLE_FLG"
                                                                                                     + iLoop));
        // 参照テーブル名
        objt_BUF.strOUTPUT_TBL_NAME = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                         request,
                                                                                         "selOUTPUT_TBL_NAME"
                                                                                           + iLoop));
        // 参照カラム名
        objt_BUF.strOUTPUT_CLM_NAME = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                         request,
                                                                                         "selOUTPUT_CLM_NAME"
                                                                                           + iLoop));

        // 参照データ型
        objt_BUF.strOUTPUT_FORM_DATA_TYPE = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                               request,
                                                                                               "selOUTPUT_FORM_DATA_TYPE"
                                                                                                 + iLoop));

        // 日付グループ区分
        objt_BUF.strDATE_GROUP_DIV = super.getMultipartFormParameter(multipartFormData,
                                                                     request,
                                                                     "selGROUPING_DIV" + iLoop);

        // 項目：指定記事名称コード
        objt_BUF.strINDICATE_ARTICLE_NAME_CD = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                 request,
                                                                                                 "hdnINDICATE_ARTICLE_NAME_CD"
                                                                                                   + iLoop));
        // Excel固有処理(セル位置の英字を大文字にする)
        objt_BUF.strOUTPUT_FORM_CELL_POSITION = objt_BUF.strOUTPUT_FORM_CELL_POSITION.toUpperCase();
        // 一行分の画面情報をリストへ格納する。
        unitControllerObjectList.add(objt_BUF);
      }

      // 明細部変換-----------------------------------------------------------

      // カウント情報
      long intDETAIL_COUNT = Long.parseLong(super.getMultipartFormParameter(multipartFormData,
                                                                            request,
                                                                            "hdnDETAIL_COUNT"));

      // 明細部リスト情報の作成
      unitControllerObjectDetailList = new ArrayList<MOutputFormMaintenanceEntryDetailControllerObject>();

      // 値取得
      for (int iLoop = 0; iLoop < intDETAIL_COUNT; iLoop++)
      {
        // 一行分の画面情報を取得する。
        objt_BUF = new MOutputFormMaintenanceEntryDetailControllerObject();
        // Rows of the second list carry "01". Its count comes from hdnDETAIL_COUNT, parsed
        // directly with Long.parseLong without DataUtil.toString, so a null from the helper throws
        // NumberFormatException into the catch. Its field names add a DETAIL_ prefix, e.g.
        // txtDETAIL_DETAIL_SORT_NO0. It reads a total output division from chkDETAIL_TOTAL_OUPUT
        // where the first list reads a date grouping division, and its cell position is
        // upper-cased in the same way.
        objt_BUF.strHEADER_DETAIL_DIV = "01";

        // 表示並び順
        objt_BUF.strDETAIL_SORT_NO = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                       request,
                                                                                       "txtDETAIL_DETAIL_SORT_NO"
                                                                                         + iLoop));
        // 一覧・抽出出力並び順
        objt_BUF.strOUTPUT_SORT_NO = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                       request,
                                                                                       "txtDETAIL_OUTPUT_SORT_NO"
                                                                                         + iLoop));
        // 帳票・シート名
        objt_BUF.strOUTPUT_FORM_SHEET_NAME = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                               request,
                                                                                               "txtDETAIL_OUTPUT_FORM_SHEET_NAME"
                                                                                                 + iLoop));
        // 帳票・セルの位置
        objt_BUF.strOUTPUT_FORM_CELL_POSITION = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                  request,
                                                                                                  "txtDETAIL_OUTPUT_FORM_CELL_POSITION"
                                                                                                    + iLoop));
        // 項目・表示名
        objt_BUF.strINDICATE_NAME = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                      request,
                                                                                      "txtDETAIL_INDICATE_NAME"
                                                                                        + iLoop));
        // 検索条件にする
        objt_BUF.strSEARCH_ARTICLE_FLG = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                            request,
                                                                                            "chkDETAIL_SEARCH_ARTICLE_FLG"
                                                                                              + iLoop));
        // 一覧表示項目にする
        objt_BUF.strLIST_INDICATE_ARTICLE_FLG = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                   request,
                                                                                                   "chkDETAIL_LIST_INDICATE_ARTICLE_FLG"
                                                                                                     + iLoop));
        // 参照テーブル名
        objt_BUF.strOUTPUT_TBL_NAME = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                         request,
                                                                                         "selDETAIL_OUTPUT_TBL_NAME"
                                                                                           + iLoop));
        // 参照カラム名
        objt_BUF.strOUTPUT_CLM_NAME = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                         request,
                                                                                         "selDETAIL_OUTPUT_CLM_NAME"
                                                                                           + iLoop));

        // 参照データ型
        objt_BUF.strOUTPUT_FORM_DATA_TYPE = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                               request,
                                                                                               "selDETAIL_OUTPUT_FORM_DATA_TYPE"
                                                                                                 + iLoop));
        // 総計出力区分
        objt_BUF.strTOTAL_OUTPUT_DIV = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                          request,
                                                                                          "chkDETAIL_TOTAL_OUPUT"
                                                                                            + iLoop));

        // 項目：指定記事名称コード
        objt_BUF.strINDICATE_ARTICLE_NAME_CD = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                 request,
                                                                                                 "hdnDETAIL_INDICATE_ARTICLE_NAME_CD"
                                                                                                   + iLoop));
        // Excel固有処理(セル位置の英字を大文字にする)
        objt_BUF.strOUTPUT_FORM_CELL_POSITION = objt_BUF.strOUTPUT_FORM_CELL_POSITION.toUpperCase();
        // 一行分の画面情報をリストへ格納する。
        unitControllerObjectDetailList.add(objt_BUF);
      }

      // 抽出項目設定変換-----------------------------------------------------------

      // カウント情報
      long intDATA_EXTRACT_COUNT = Long.parseLong(super.getMultipartFormParameter(multipartFormData,
                                                                                  request,
                                                                                  "hdnDATA_EXTRACT_COUNT"));

      // 抽出項目リストの作成
      unitControllerObjectDataExtract = new ArrayList<MOutputFormMaintenanceEntryDataExtractControllerObject>();

      // Extract rows follow the same index-suffixed pattern, with a count from
      // hdnDATA_EXTRACT_COUNT that is also parsed without DataUtil.toString. Each row reads only
      // the extract detail number, extract code, extract item, sheet name and cell position. The
      // cell position is upper-cased before the row is added, so "aa3" becomes "AA3".
      MOutputFormMaintenanceEntryDataExtractControllerObject objt_DataExtract_BUF = null;

      // 値取得
      for (int iLoop = 0; iLoop < intDATA_EXTRACT_COUNT; iLoop++)
      {
        // 1行分の画面情報を取得する。
        objt_DataExtract_BUF = new MOutputFormMaintenanceEntryDataExtractControllerObject();

        // 帳票定義抽出明細No.
        objt_DataExtract_BUF.strOUTPUT_FORM_EXTRACT_DETAIL_NO = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                                  request,
                                                                                                                  "txtOUTPUT_FORM_EXTRACT_DETAIL_NO"
                                                                                                                    + iLoop));
        // データ抽出コード
        objt_DataExtract_BUF.strDATA_EXTRACT_CD = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                    request,
                                                                                                    "hdnDATA_EXTRACT_CD"
                                                                                                      + iLoop));
        // 抽出項目
        objt_DataExtract_BUF.selEXTRACT_ARTICLE = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                      request,
                                                                                                      "selEXTRACT_ARTICLE"
                                                                                                        + iLoop));

        // 帳票・シート名
        objt_DataExtract_BUF.strOUTPUT_FORM_SHEET_NAME = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                           request,
                                                                                                           "txtDATA_OUTPUT_FORM_SHEET_NAME"
                                                                                                             + iLoop));
        // 帳票・セルの位置
        objt_DataExtract_BUF.strOUTPUT_FORM_CELL_POSITION = DataUtil.toString(super.getMultipartFormParameter(multipartFormData,
                                                                                                              request,
                                                                                                              "txtDATA_OUTPUT_FORM_CELL_POSITION"
                                                                                                                + iLoop));
        // Excel固有処理(セル位置の英字を大文字にする)
        objt_DataExtract_BUF.strOUTPUT_FORM_CELL_POSITION = objt_DataExtract_BUF.strOUTPUT_FORM_CELL_POSITION.toUpperCase();
        // 一行分の画面情報をリストへ格納する。
        unitControllerObjectDataExtract.add(objt_DataExtract_BUF);
      }

      // 画面情報検索関連変換-----------------------------------------------------------------------------------------

      // 権限情報
      String[] strAUTH_DIV__SELFs = super.getRequestParameterValues(request, "hdnAUTH_DIV_SELF");
      // The SELF permission rows arrive as parallel repeated hidden fields: the i-th value of
      // every array here belongs to row i. Only hdnAUTH_DIV_SELF decides how many rows are built,
      // so every other SELF array must have at least as many values. Otherwise indexing one of
      // them throws ArrayIndexOutOfBoundsException into the catch.
      String[] strAUTH_CD1_SELFs = super.getRequestParameterValues(request, "hdnAUTH_CD1_SELF");
      String[] strAUTH_CD2_SELFs = super.getRequestParameterValues(request, "hdnAUTH_CD2_SELF");
      String[] strORGN_ENABLE_FLG_SELFs = super.getRequestParameterValues(request, "hdnORGN_ENABLE_FLG_SELF");
      String[] strAUTH_NAME_SELFs = super.getRequestParameterValues(request, "hdnAUTH_NAME_SELF");
      String[] strDATA_OUTPUT_ENABLE_FLG_SELFs = super.getRequestParameterValues(request,
                                                                                 "hdnDATA_OUTPUT_ENABLE_FLG_SELF");
      // ‐Excelファイル保存可能
      String[] strEXCEL_FILE_SAVE_ENABLE_FLG_SELFs = super.getRequestParameterValues(request,
                                                                                      "hdnEXCEL_FILE_SAVE_ENABLE_FLG_SELF");
      // ‐Excelファイル印刷可能
      String[] strEXCEL_FILE_PRINT_ENABLE_FLG_SELFs = super.getRequestParameterValues(request,
                                                                                       "hdnEXCEL_FILE_PRINT_ENABLE_FLG_SELF");

      // One permission object per value of hdnAUTH_DIV_SELF. For three division values, the loop
      // builds three rows and reads index 0 to 2 of every parallel SELF array.
      MOutputFormMaintenanceEntryAuthControllerObject[] objt_Auth_BUFs = new MOutputFormMaintenanceEntryAuthControllerObject[strAUTH_DIV__SELFs.length];

      // 値取得
      for (int iLoop = 0; iLoop < objt_Auth_BUFs.length; iLoop++)
      {
        // 1行分の画面情報を取得する。
        objt_Auth_BUFs[iLoop] = new MOutputFormMaintenanceEntryAuthControllerObject();
        // Division and both codes are passed through DataUtil.toString as they stand. The division
        // is read again just below to choose how the organisation flag is first set.
        objt_Auth_BUFs[iLoop].strAUTH_DIV = DataUtil.toString(strAUTH_DIV__SELFs[iLoop]);
        objt_Auth_BUFs[iLoop].strAUTH_CD1 = DataUtil.toString(strAUTH_CD1_SELFs[iLoop]);
        objt_Auth_BUFs[iLoop].strAUTH_CD2 = DataUtil.toString(strAUTH_CD2_SELFs[iLoop]);
        // The organisation flag is first copied from the form only for division "02"; any other
        // division sets it to "0". The last check in this loop body assigns the flag again, and
        // that later value is what stays on the row.
        if (DataUtil.toString(strAUTH_DIV__SELFs[iLoop]).equals("02"))
        {
          objt_Auth_BUFs[iLoop].strORGN_ENABLE_FLG = DataUtil.toString(strORGN_ENABLE_FLG_SELFs[iLoop]);
        }
        else
        {
          objt_Auth_BUFs[iLoop].strORGN_ENABLE_FLG = "0";
        }
        // The name is copied through DataUtil.toString. Unlike the flags below, it is not reduced
        // to a fixed set of values.
        objt_Auth_BUFs[iLoop].strAUTH_NAME = DataUtil.toString(strAUTH_NAME_SELFs[iLoop]);
        // Data output, Excel save and Excel print flags are reduced to exactly "1" or "0". Only
        // the string "1" counts as on, so null, "true" or "on" all become "0". equals is called on
        // the literal, so a null entry in the array gives false instead of a NullPointerException.
        if ("1".equals(strDATA_OUTPUT_ENABLE_FLG_SELFs[iLoop]))
        {
          objt_Auth_BUFs[iLoop].strDATA_OUTPUT_ENABLE_FLG = "1";
        }
        else
        {
          objt_Auth_BUFs[iLoop].strDATA_OUTPUT_ENABLE_FLG = "0";
        }
        // ‐Excelファイル保存可能
        if ("1".equals(strEXCEL_FILE_SAVE_ENABLE_FLG_SELFs[iLoop]))
        {
          objt_Auth_BUFs[iLoop].strEXCEL_FILE_SAVE_ENABLE_FLG = "1";
        }
        else
        {
          objt_Auth_BUFs[iLoop].strEXCEL_FILE_SAVE_ENABLE_FLG = "0";
        }
        // ‐Excelファイル印刷可能
        if ("1".equals(strEXCEL_FILE_PRINT_ENABLE_FLG_SELFs[iLoop]))
        {
          objt_Auth_BUFs[iLoop].strEXCEL_FILE_PRINT_ENABLE_FLG = "1";
        }
        else
        {
          objt_Auth_BUFs[iLoop].strEXCEL_FILE_PRINT_ENABLE_FLG = "0";
        }
        // This check runs last in the loop body, so the stored organisation flag ends as "1" only
        // when the raw value is exactly "1", whatever the division. For example, division "01"
        // with a raw flag of "1" ends with "1", and division "02" with a raw flag of "2" ends with
        // "0".
        if ("1".equals(strORGN_ENABLE_FLG_SELFs[iLoop]))
        {
          objt_Auth_BUFs[iLoop].strORGN_ENABLE_FLG = "1";
        }
        else
        {
          objt_Auth_BUFs[iLoop].strORGN_ENABLE_FLG = "0";
        }

      }
      // 権限情報
      String[] strAUTH_DIV__ORGNs = super.getRequestParameterValues(request, "hdnAUTH_DIV_ORGN");
      // The ORGN permission rows are read the same way as the SELF rows, from repeated fields
      // ending in _ORGN. Again only hdnAUTH_DIV_ORGN fixes the row count, and each other ORGN
      // array is indexed in step with it.
      String[] strAUTH_CD1_ORGNs = super.getRequestParameterValues(request, "hdnAUTH_CD1_ORGN");
      String[] strAUTH_CD2_ORGNs = super.getRequestParameterValues(request, "hdnAUTH_CD2_ORGN");
      String[] strORGN_ENABLE_FLG_ORGNs = super.getRequestParameterValues(request, "hdnORGN_ENABLE_FLG_ORGN");
      String[] strAUTH_NAME_ORGNs = super.getRequestParameterValues(request, "hdnAUTH_NAME_ORGN");
      String[] strDATA_OUTPUT_ENABLE_FLG_ORGNs = super.getRequestParameterValues(request,
                                                                                 "hdnDATA_OUTPUT_ENABLE_FLG_ORGN");
      String[] strEXCEL_FILE_SAVE_ENABLE_FLG_ORGNs = super.getRequestParameterValues(request,
                                                                                      "hdnEXCEL_FILE_SAVE_ENABLE_FLG_ORGN");
      String[] strEXCEL_FILE_PRINT_ENABLE_FLG_ORGNs = super.getRequestParameterValues(request,
                                                                                       "hdnEXCEL_FILE_PRINT_ENABLE_FLG_ORGN");

      // Sized by the ORGN division values. For two values, indexes 0 and 1 of all eight ORGN
      // arrays are read.
      MOutputFormMaintenanceEntryAuthControllerObject[] objt_Auth_ORGN_BUFs = new MOutputFormMaintenanceEntryAuthControllerObject[strAUTH_DIV__ORGNs.length];

      // 値取得
      for (int iLoop = 0; iLoop < objt_Auth_ORGN_BUFs.length; iLoop++)
      {
        // 1行分の画面情報を取得する。
        objt_Auth_ORGN_BUFs[iLoop] = new MOutputFormMaintenanceEntryAuthControllerObject();
        objt_Auth_ORGN_BUFs[iLoop].strAUTH_DIV = DataUtil.toString(strAUTH_DIV__ORGNs[iLoop]);
        objt_Auth_ORGN_BUFs[iLoop].strAUTH_CD1 = DataUtil.toString(strAUTH_CD1_ORGNs[iLoop]);
        objt_Auth_ORGN_BUFs[iLoop].strAUTH_CD2 = DataUtil.toString(strAUTH_CD2_ORGNs[iLoop]);
        // As in the SELF block, the division decides the first value of the organisation flag: the
        // submitted value for "02", otherwise "0". The normalisation at the end of this loop body
        // then sets the value that stays.
        if (DataUtil.toString(strAUTH_DIV__ORGNs[iLoop]).equals("02"))
        {
          objt_Auth_ORGN_BUFs[iLoop].strORGN_ENABLE_FLG = DataUtil.toString(strORGN_ENABLE_FLG_ORGNs[iLoop]);
        }
        else
        {
          objt_Auth_ORGN_BUFs[iLoop].strORGN_ENABLE_FLG = "0";
        }
        objt_Auth_ORGN_BUFs[iLoop].strAUTH_NAME = DataUtil.toString(strAUTH_NAME_ORGNs[iLoop]);
        // Same "1"/"0" reduction as the SELF rows. Any value other than the exact string "1",
        // including a missing one, is stored as "0".
        if ("1".equals(strDATA_OUTPUT_ENABLE_FLG_ORGNs[iLoop]))
        {
          objt_Auth_ORGN_BUFs[iLoop].strDATA_OUTPUT_ENABLE_FLG = "1";
        }
        else
        {
          objt_Auth_ORGN_BUFs[iLoop].strDATA_OUTPUT_ENABLE_FLG = "0";
        }
        // ‐Excelファイル保存可能
        if ("1".equals(strEXCEL_FILE_SAVE_ENABLE_FLG_ORGNs[iLoop]))
        {
          objt_Auth_ORGN_BUFs[iLoop].strEXCEL_FILE_SAVE_ENABLE_FLG = "1";
        }
        else
        {
          objt_Auth_ORGN_BUFs[iLoop].strEXCEL_FILE_SAVE_ENABLE_FLG = "0";
        }
        // ‐Excelファイル印刷可能
        if ("1".equals(strEXCEL_FILE_PRINT_ENABLE_FLG_ORGNs[iLoop]))
        {
          objt_Auth_ORGN_BUFs[iLoop].strEXCEL_FILE_PRINT_ENABLE_FLG = "1";
        }
        else
        {
          objt_Auth_ORGN_BUFs[iLoop].strEXCEL_FILE_PRINT_ENABLE_FLG = "0";
        }
        // Final assignment of the organisation flag for ORGN rows. Only an exact "1" from
        // hdnORGN_ENABLE_FLG_ORGN leaves "1" on the row.
        if ("1".equals(strORGN_ENABLE_FLG_ORGNs[iLoop]))
        {
          objt_Auth_ORGN_BUFs[iLoop].strORGN_ENABLE_FLG = "1";
        }
        else
        {
          objt_Auth_ORGN_BUFs[iLoop].strORGN_ENABLE_FLG = "0";
        }
      }
      // 権限情報
      String[] strAUTH_DIV__ORGN_ENABLEs = super.getRequestParameterValues(request, "hdnAUTH_DIV_ORGN_ENABLE");
      // The ORGN_ENABLE permission rows use the same eight parallel arrays, with names ending in
      // _ORGN_ENABLE. Here the name array is read before the organisation flag array; the reading
      // order does not change how rows are paired, which is only by index.
      String[] strAUTH_CD1_ORGN_ENABLEs = super.getRequestParameterValues(request, "hdnAUTH_CD1_ORGN_ENABLE");
      String[] strAUTH_CD2_ORGN_ENABLEs = super.getRequestParameterValues(request, "hdnAUTH_CD2_ORGN_ENABLE");
      String[] strAUTH_NAME_ORGN_ENABLEs = super.getRequestParameterValues(request, "hdnAUTH_NAME_ORGN_ENABLE");
      String[] strORGN_ENABLE_FLG_ORGN_ENABLEs = super.getRequestParameterValues(request,
                                                                                 "hdnORGN_ENABLE_FLG_ORGN_ENABLE");
      String[] strDATA_OUTPUT_ENABLE_FLG_ORGN_ENABLEs = super.getRequestParameterValues(request,
                                                                                         "hdnDATA_OUTPUT_ENABLE_FLG_ORGN_ENABLE");
      String[] strEXCEL_FILE_SAVE_ENABLE_FLG_ORGN_ENABLEs = super.getRequestParameterValues(request,
                                                                                             "hdnEXCEL_FILE_SAVE_ENABLE_FLG_ORGN_ENABLE");
      String[] strEXCEL_FILE_PRINT_ENABLE_FLG_ORGN_ENABLEs = super.getRequestParameterValues(request,
                                                                                              "hdnEXCEL_FILE_PRINT_ENABLE_FLG_ORGN_ENABLE");

      // Sized by hdnAUTH_DIV_ORGN_ENABLE. Each of the other seven ORGN_ENABLE arrays needs at
      // least this many values for the loop to finish.
      MOutputFormMaintenanceEntryAuthControllerObject[] objt_Auth_ORGN_ENABLE_BUFs = new MOutputFormMaintenanceEntryAuthControllerObject[strAUTH_DIV__ORGN_ENABLEs.length];

      // 値取得
      for (int iLoop = 0; iLoop < objt_Auth_ORGN_ENABLE_BUFs.length; iLoop++)
      {
        // 1行分の画面情報を取得する。
        objt_Auth_ORGN_ENABLE_BUFs[iLoop] = new MOutputFormMaintenanceEntryAuthControllerObject();
        objt_Auth_ORGN_ENABLE_BUFs[iLoop].strAUTH_DIV = DataUtil.toString(strAUTH_DIV__ORGN_ENABLEs[iLoop]);
        objt_Auth_ORGN_ENABLE_BUFs[iLoop].strAUTH_CD1 = DataUtil.toString(strAUTH_CD1_ORGN_ENABLEs[iLoop]);
        objt_Auth_ORGN_ENABLE_BUFs[iLoop].strAUTH_CD2 = DataUtil.toString(strAUTH_CD2_ORGN_ENABLEs[iLoop]);
        // Division "02" copies the submitted organisation flag and any other division gets "0".
        // This is only the first value: the last check in the loop body sets it again.
        if (DataUtil.toString(strAUTH_DIV__ORGN_ENABLEs[iLoop]).equals("02"))
        {
          objt_Auth_ORGN_ENABLE_BUFs[iLoop].strORGN_ENABLE_FLG = DataUtil.toString(strORGN_ENABLE_FLG_ORGN_ENABLEs[iLoop]);
        }
        else
        {

          objt_Auth_ORGN_ENABLE_BUFs[iLoop].strORGN_ENABLE_FLG = "0";

        }
        objt_Auth_ORGN_ENABLE_BUFs[iLoop].strAUTH_NAME = DataUtil.toString(strAUTH_NAME_ORGN_ENABLEs[iLoop]);
        // Data output, Excel save and Excel print flags are reduced to "1" or "0", with only the
        // exact string "1" treated as on.
        if ("1".equals(strDATA_OUTPUT_ENABLE_FLG_ORGN_ENABLEs[iLoop]))
        {
          objt_Auth_ORGN_ENABLE_BUFs[iLoop].strDATA_OUTPUT_ENABLE_FLG = "1";
        }
        else
        {
          objt_Auth_ORGN_ENABLE_BUFs[iLoop].strDATA_OUTPUT_ENABLE_FLG = "0";
        }
        // ‐Excelファイル保存可能
        if ("1".equals(strEXCEL_FILE_SAVE_ENABLE_FLG_ORGN_ENABLEs[iLoop]))
        {
          objt_Auth_ORGN_ENABLE_BUFs[iLoop].strEXCEL_FILE_SAVE_ENABLE_FLG = "1";
        }
        else
        {
          objt_Auth_ORGN_ENABLE_BUFs[iLoop].strEXCEL_FILE_SAVE_ENABLE_FLG = "0";
        }
        // ‐Excelファイル印刷可能
        if ("1".equals(strEXCEL_FILE_PRINT_ENABLE_FLG_ORGN_ENABLEs[iLoop]))
        {
          objt_Auth_ORGN_ENABLE_BUFs[iLoop].strEXCEL_FILE_PRINT_ENABLE_FLG = "1";
        }
        else
        {
          objt_Auth_ORGN_ENABLE_BUFs[iLoop].strEXCEL_FILE_PRINT_ENABLE_FLG = "0";
        }
        // The last step for each ORGN_ENABLE row. The organisation flag ends as "1" only for an
        // exact raw "1", independent of the division read above.
        if ("1".equals(strORGN_ENABLE_FLG_ORGN_ENABLEs[iLoop]))
        {
          objt_Auth_ORGN_ENABLE_BUFs[iLoop].strORGN_ENABLE_FLG = "1";
        }
        else
        {
          objt_Auth_ORGN_ENABLE_BUFs[iLoop].strORGN_ENABLE_FLG = "0";
        }
      }
      // 権限情報
      String[] strAUTH_DIV__ALLs = super.getRequestParameterValues(request, "hdnAUTH_DIV_ALL");
      // The ALL permission rows repeat the same pattern with fields ending in _ALL, and their
      // count is taken from hdnAUTH_DIV_ALL.
      String[] strAUTH_CD1_ALLs = super.getRequestParameterValues(request, "hdnAUTH_CD1_ALL");
      String[] strAUTH_CD2_ALLs = super.getRequestParameterValues(request, "hdnAUTH_CD2_ALL");
      String[] strORGN_ENABLE_FLG_ALLs = super.getRequestParameterValues(request, "hdnORGN_ENABLE_FLG_ALL");
      String[] strAUTH_NAME_ALLs = super.getRequestParameterValues(request, "hdnAUTH_NAME_ALL");
      String[] strDATA_OUTPUT_ENABLE_FLG_ALLs = super.getRequestParameterValues(request,
                                                                                 "hdnDATA_OUTPUT_ENABLE_FLG_ALL");
      String[] strEXCEL_FILE_SAVE_ENABLE_FLG_ALLs = super.getRequestParameterValues(request,
                                                                                     "hdnEXCEL_FILE_SAVE_ENABLE_FLG_ALL");
      String[] strEXCEL_FILE_PRINT_ENABLE_FLG_ALLs = super.getRequestParameterValues(request,
                                                                                      "hdnEXCEL_FILE_PRINT_ENABLE_FLG_ALL");

      // Sized by the ALL division values. An empty set of values gives an empty array and skips
      // the loop.
      MOutputFormMaintenanceEntryAuthControllerObject[] objt_Auth_ALL_BUFs = new MOutputFormMaintenanceEntryAuthControllerObject[strAUTH_DIV__ALLs.length];

      // 値取得
      for (int iLoop = 0; iLoop < objt_Auth_ALL_BUFs.length; iLoop++)
      {
        // 1行分の画面情報を取得する。
        objt_Auth_ALL_BUFs[iLoop] = new MOutputFormMaintenanceEntryAuthControllerObject();
        objt_Auth_ALL_BUFs[iLoop].strAUTH_DIV = DataUtil.toString(strAUTH_DIV__ALLs[iLoop]);
        objt_Auth_ALL_BUFs[iLoop].strAUTH_CD1 = DataUtil.toString(strAUTH_CD1_ALLs[iLoop]);
        objt_Auth_ALL_BUFs[iLoop].strAUTH_CD2 = DataUtil.toString(strAUTH_CD2_ALLs[iLoop]);
        // First value of the organisation flag for ALL rows: the submitted value for division
        // "02", "0" for any other division. It is later replaced by the check at the end of the
        // loop body.
        if (DataUtil.toString(strAUTH_DIV__ALLs[iLoop]).equals("02"))
        {
          objt_Auth_ALL_BUFs[iLoop].strORGN_ENABLE_FLG = DataUtil.toString(strORGN_ENABLE_FLG_ALLs[iLoop]);
        }
        else
        {
          objt_Auth_ALL_BUFs[iLoop].strORGN_ENABLE_FLG = "0";
        }
        objt_Auth_ALL_BUFs[iLoop].strAUTH_NAME = DataUtil.toString(strAUTH_NAME_ALLs[iLoop]);
        // The three permission flags of ALL rows are each set to "1" only when the submitted value
        // equals "1", and to "0" otherwise.
        if ("1".equals(strDATA_OUTPUT_ENABLE_FLG_ALLs[iLoop]))
        {
          objt_Auth_ALL_BUFs[iLoop].strDATA_OUTPUT_ENABLE_FLG = "1";
        }
        else
        {
          objt_Auth_ALL_BUFs[iLoop].strDATA_OUTPUT_ENABLE_FLG = "0";
        }
        // ‐Excelファイル保存可能
        if ("1".equals(strEXCEL_FILE_SAVE_ENABLE_FLG_ALLs[iLoop]))
        {
          objt_Auth_ALL_BUFs[iLoop].strEXCEL_FILE_SAVE_ENABLE_FLG = "1";
        }
        else
        {
          objt_Auth_ALL_BUFs[iLoop].strEXCEL_FILE_SAVE_ENABLE_FLG = "0";
        }
        // ‐Excelファイル印刷可能
        if ("1".equals(strEXCEL_FILE_PRINT_ENABLE_FLG_ALLs[iLoop]))
        {
          objt_Auth_ALL_BUFs[iLoop].strEXCEL_FILE_PRINT_ENABLE_FLG = "1";
        }
        else
        {
          objt_Auth_ALL_BUFs[iLoop].strEXCEL_FILE_PRINT_ENABLE_FLG = "0";
        }
        // Last assignment of the organisation flag for ALL rows, so the stored value follows only
        // whether the raw flag is exactly "1".
        if ("1".equals(strORGN_ENABLE_FLG_ALLs[iLoop]))
        {
          objt_Auth_ALL_BUFs[iLoop].strORGN_ENABLE_FLG = "1";
        }
        else
        {
          objt_Auth_ALL_BUFs[iLoop].strORGN_ENABLE_FLG = "0";
        }

      }
      // 権限情報(メンテ)
      String[] strAUTH_DIV__MAINTEs = super.getRequestParameterValues(request, "hdnAUTH_DIV_MAINTE");
      // Maintenance permission rows read only five parallel arrays: division, two codes, name and
      // organisation flag. No data output or Excel flags exist for them, and they use their own
      // row type.
      String[] strAUTH_CD1_MAINTEs = super.getRequestParameterValues(request, "hdnAUTH_CD1_MAINTE");
      String[] strAUTH_CD2_MAINTEs = super.getRequestParameterValues(request, "hdnAUTH_CD2_MAINTE");
      String[] strAUTH_NAME_MAINTEs = super.getRequestParameterValues(request, "hdnAUTH_NAME_MAINTE");
      String[] strORGN_ENABLE_FLG_MAINTEs = super.getRequestParameterValues(request, "hdnORGN_ENABLE_FLG_MAINTE");

      // メンテ権限配列の作成
      MOutputFormMaintenanceEntryMainteAuthControllerObject objt_MainteAuth_BUF = null;
      // Sized by hdnAUTH_DIV_MAINTE, and stored in the local declared at the top of convert. Each
      // pass creates a fresh objt_MainteAuth_BUF and places it at its own index, so array slots
      // never share an object.
      mainteAuthObject = new MOutputFormMaintenanceEntryMainteAuthControllerObject[strAUTH_DIV__MAINTEs.length];

      // 値取得
      for (int iLoop = 0; iLoop < mainteAuthObject.length; iLoop++)
      {
        // 1行分の画面情報を取得する。
        objt_MainteAuth_BUF = new MOutputFormMaintenanceEntryMainteAuthControllerObject();
        // Division, both codes and name are copied through DataUtil.toString, index by index, from
        // the MAINTE arrays.
        objt_MainteAuth_BUF.strAUTH_DIV = DataUtil.toString(strAUTH_DIV__MAINTEs[iLoop]);
        objt_MainteAuth_BUF.strAUTH_CD1 = DataUtil.toString(strAUTH_CD1_MAINTEs[iLoop]);
        objt_MainteAuth_BUF.strAUTH_CD2 = DataUtil.toString(strAUTH_CD2_MAINTEs[iLoop]);
        objt_MainteAuth_BUF.strAUTH_NAME = DataUtil.toString(strAUTH_NAME_MAINTEs[iLoop]);
        // Unlike the view permission rows, no normalisation follows here. For division "02" the
        // organisation flag keeps the submitted text as DataUtil.toString returns it, and any
        // other division stores "0".
        if (DataUtil.toString(strAUTH_DIV__MAINTEs[iLoop]).equals("02"))
        {
          objt_MainteAuth_BUF.strORGN_ENABLE_FLG = DataUtil.toString(strORGN_ENABLE_FLG_MAINTEs[iLoop]);
        }
        else
        {
          objt_MainteAuth_BUF.strORGN_ENABLE_FLG = "0";
        }

        // 一行分の画面情報を配列へ格納する。
        mainteAuthObject[iLoop] = objt_MainteAuth_BUF;
      }

      // Controllerオブジェクトの作成------------------------------------------------

      unitControllerObject.controllerObject = unitControllerObjectHeader;
      // The two detail lists are stored in separate fields even though their rows share one type.
      // The "00" or "01" tag set in each loop also marks which part of the form a row came from.
      unitControllerObject.controllerObjectList = unitControllerObjectList;
      unitControllerObject.controllerObjectDetailList = unitControllerObjectDetailList;
      // The chained assignment also fills the unitControllerObjectAuthSelf local declared at the
      // top. The local and the field refer to the same array instance built above, and the next
      // three lines do the same for the other permission arrays.
      unitControllerObject.controllerObjectAuthSelf = unitControllerObjectAuthSelf = objt_Auth_BUFs;
      unitControllerObject.controllerObjectAuthOrgn = unitControllerObjectAuthOrgn = objt_Auth_ORGN_BUFs;
      unitControllerObject.controllerObjectAuthOrgnEnable = unitControllerObjectAuthOrgnEnable = objt_Auth_ORGN_ENABLE_BUFs;
      unitControllerObject.controllerObjectAuthAll = unitControllerObjectAuthAll = objt_Auth_ALL_BUFs;
      // The maintenance permission array is assigned directly, since it was already built in the
      // mainteAuthObject local.
      unitControllerObject.controllerObjectMainteAuth = mainteAuthObject;

      // Extract rows are attached in the order they were read, that is, by suffix index 0 upward.
      unitControllerObject.controllerObjectDataExtract = unitControllerObjectDataExtract;

      // Category rows keep the order of the hdnOUTPUT_FORM_CATEGORY_NO values, not the order of
      // their sort numbers.
      unitControllerObject.controllerObjectCategoryList = unitControllerObjectCategoryList;
      // 共通記事利用情報
      unitControllerObject.controllerObjectCommonArticle = unitControllerObjectCommonArticle;

      // 共通
      unitControllerObject.strRETURN_FLG = DataUtil.toString(super.getRequestParameter(request,
                                                                                       "hdnRETURN_FLG"));

      // Like strENTRY_LOCALE and strDATE_GROUP_DIV, the tab number is stored exactly as
      // getMultipartFormParameter returns it, without DataUtil.toString. The return flag just
      // above, by contrast, is read with getRequestParameter and passed through DataUtil.toString
      // before it also goes into the session.
      unitControllerObject.strINDICATE_TAB_NO = super.getMultipartFormParameter(multipartFormData,
                                                                                request,
                                                                                "hdnINDICATE_TAB_NO");
      // 戻るフラグ格納
      request.getSession().setAttribute(strContentName_,
                                        unitControllerObject.strRETURN_FLG);

      // バリデート処理
      MOutputFormMaintenanceEntryControllerObject outputController = (MOutputFormMaintenanceEntryControllerObject)unitControllerObject.clone();
      // The return flag was already written to the session, so it stays there even when validation
      // throws. Validation runs on a clone, and the object validateSave returns is the one saved
      // next. The method still returns unitControllerObject, not the validator's result.
      outputController = validator.validateSave(outputController);
      // リクエストコンテキストへ格納
      MOutputFormMaintenanceEntryRequestSaveCom requestCom = new MOutputFormMaintenanceEntryRequestSaveCom(request.getSession()
                                                                                                                  .getId());
      // The save object is keyed by the id of the request's session, the same session that
      // received the return flag. Data saved here therefore belongs to that one session.
      requestCom.save(outputController);

    }
    catch (Exception e)
    {
      // Every exception from the try block is passed to throwScmSystemException. This covers
      // NumberFormatException from a count, ArrayIndexOutOfBoundsException from a short parameter
      // array, and anything thrown by setCharacterEncoding, validateSave or save.
      throwScmSystemException(e);
    }
    finally
    {
      // endConvert runs whether the conversion finished or threw. Each convert call therefore
      // pairs the startConvert made at the top of the try with one endConvert.
      endConvert();
    }
    // 出力情報を返す。
    return unitControllerObject;
  }
}
