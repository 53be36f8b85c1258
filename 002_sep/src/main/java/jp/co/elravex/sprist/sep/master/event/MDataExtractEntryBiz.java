/*
 * Saves one data extraction condition master entry from a screen, either as a new record with a
 * newly numbered code or as an update of an existing one, together with its column, output-form
 * category, condition and SQL condition detail rows and their per-locale display names. service
 * drives the whole run: it copies and cleans the header and condition rows, sorts them by their
 * entered item number, checks deletion, the last-update timestamp and category existence, then
 * writes the master and rebuilds each detail table, deleting the old rows first on update. The
 * private helpers read the daoIf and getCom fields that service sets at its start, so they only
 * work when called from inside service. After the detail rows, service writes the language
 * selection rows, removes display names of locales no longer in use, fills names for the other
 * used locales and renumbers their display order, in that order.
 */
package jp.co.elravex.sprist.sep.master.event;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractClmDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractConditionDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractSqlConditionDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLDataExtractSelectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.master.dao.MDataExtractDeleteDAOIF;
import jp.co.elravex.sprist.sep.master.service.MDataExtractEntryCategoryItemControllerObject;
import jp.co.elravex.sprist.sep.master.service.MDataExtractEntryControllerObject;
import jp.co.elravex.sprist.sep.master.service.MDataExtractEntryHeadItemControllerObject;
import jp.co.elravex.sprist.sep.master.service.MDataExtractEntryItemControllerObject;
import jp.co.elravex.sprist.sep.master.service.MDataExtractEntrySqlItemControllerObject;

/**
 * データ抽出条件マスタ(入力)
 *
 *
 */
public class MDataExtractEntryBiz extends SepBiz {
  /** ヘッダリスト*/
  private ArrayList headerObjectList;
  /** 明細リスト */
  private ArrayList detailObjectList;
  /**
   * Set at the start of service and used by every helper that reads or writes the tables; until
   * service runs it holds null.
   */
  private MDataExtractDeleteDAOIF daoIf;
  /** 共通Comクラス */
  private DataGetCom getCom;

  /**
   * コンストラクタ
   * @param event SLイベント
   */
  public MDataExtractEntryBiz(SepEvent event) {
    super(event);
  }

  /**
   * サービスを実行します。
   * (入力)
   *
   *
   * @param daoIf インターフェース
   * @param event MDataExtractEntryEventのインスタンス
   * @return サービスの実行結果
   * @throws jp.co.intra_mart.framework.system.exception.SystemException スローされる例外の説明
   * @throws jp.co.intra_mart.framework.system.exception.ApplicationException スローされる例外の説明
   */
  protected MDataExtractEntryEventResult service(MDataExtractDeleteDAOIF daoIf,
                                                  MDataExtractEntryEvent event)
    throws jp.co.intra_mart.framework.system.exception.SystemException,
           jp.co.intra_mart.framework.system.exception.ApplicationException {

    MDataExtractEntryEventResult eventResult = null;
    MDataExtractEntryHeadItemControllerObject[] headObjectList = null;
    MDataExtractEntryItemControllerObject[] objectList = null;
    MDataExtractEntrySqlItemControllerObject[] sqlObjectList = null;
    MDataExtractEntryCategoryItemControllerObject[] categoryObjectList = null;
    MDataExtractEntryHeadItemControllerObject[] counterHeadObjectList = null;
    MDataExtractEntryItemControllerObject[] counterItemObjectList = null;
    MDataExtractEntryControllerObject controllerObject = null;
    // The user code and the timestamp built below are stamped on every row written in this call,
    // so all rows of one save share one timestamp.
    String strLAST_UPDATE_USER_CD = "";
    int iCnt = 0;
    String strLAST_UPDATE_YMDHMS = "";
    String strDATA_EXTRACT_CD = "";

    // Any exception other than ApplicationException and ScmSystemException, such as a number
    // format or index error from malformed rows, is passed to throwScmSystemException in the catch
    // below.
    try{
      // Paired with endBiz in the finally block, so the end step runs even when a check throws.
      startBiz();

      // Nothing is set on this result here; a caller learns that the save succeeded only because
      // no exception was raised.
      eventResult = new MDataExtractEntryEventResult();

      //インターフェースを設定。
      this.daoIf = daoIf;
      controllerObject = event.controllerObject;

      // Must exist before the first setIdentiyId call, which draws new identifiers from it.
      this.getCom = new DataGetCom();

      //明細行作成
      headObjectList = (MDataExtractEntryHeadItemControllerObject[])controllerObject.headItemObjectList.toArray(new MDataExtractEntryHeadItemControllerObject[controllerObject.headItemObjectList.size()]);
      objectList = (MDataExtractEntryItemControllerObject[])controllerObject.itemObjectList.toArray(new MDataExtractEntryItemControllerObject[controllerObject.itemObjectList.size()]);
      sqlObjectList = (MDataExtractEntrySqlItemControllerObject[])controllerObject.sqlItemObjectList.toArray(new MDataExtractEntrySqlItemControllerObject[controllerObject.sqlItemObjectList.size()]);
      // The category and SQL arrays are used as received: deleteRow does not clean them and they
      // are not sorted, so their rows keep input order and are filtered only by the null checks in
      // their own loops.
      categoryObjectList = (MDataExtractEntryCategoryItemControllerObject[])controllerObject.categoryItemObjectList.toArray(new MDataExtractEntryCategoryItemControllerObject[controllerObject.categoryItemObjectList.size()]);

      // Working copies in fields, because deleteRow removes rows from these copies without
      // touching the lists held by the controller object; the sort then reorders the same copies.
      headerObjectList = new ArrayList();
      headerObjectList.addAll(event.controllerObject.headItemObjectList);
      detailObjectList = new ArrayList();
      detailObjectList.addAll(event.controllerObject.itemObjectList);

      //空行を削除
      deleteRow();

      //指定された項目順にソートする
      counterHeadObjectList = counterChangeRowHeader(headerObjectList,headObjectList);
      // The rows left after deleteRow are ordered by DETAIL_NO, and the returned arrays drive the
      // column and condition inserts, so stored detail numbers follow the entered item numbers
      // rather than screen order.
      counterItemObjectList = counterChangeRowItem(detailObjectList,objectList);

      /**ユーザ情報取得 */
      java.util.Date sysDate = DateUtil.getSysDate();//現在日付取得
      // This string is written as the last-update time of every row and is what a later update
      // compares with equals in its lock check.
      strLAST_UPDATE_YMDHMS = DateUtil.toDateFormat(sysDate,"yyyy/MM/dd|HH:mm:ss");
      strLAST_UPDATE_USER_CD = event.getUserInfo().getUserID();

      //登録時ロケール
      String strENTRY_LOCALE;
      //使用言語 追加用
      if (!DataUtil.isNull(controllerObject.strENTRY_LOCALE)) {
        //「使用言語」項目有り（文言マスタからの断片登録の場合）
        strENTRY_LOCALE = controllerObject.strENTRY_LOCALE;
      } else {
        //「使用言語」項目無し（単独での新規登録の場合）
        strENTRY_LOCALE = DataGetCom.getLocale();

        // Without an entry locale the current locale is written back to the controller, and
        // aryUSE_LOCALE becomes a one-element list holding it, so the later locale steps cover
        // only that language; when a locale is given, aryUSE_LOCALE is used exactly as the caller
        // supplied it.
        controllerObject.strENTRY_LOCALE = strENTRY_LOCALE;

        //使用言語リスト
        controllerObject.aryUSE_LOCALE = new ArrayList();
        controllerObject.aryUSE_LOCALE.add(strENTRY_LOCALE);
      }

      //新規の場合データ抽出コード採番・更新の場合パラメータのデータ
      if(controllerObject.strEntryFlg.equals("0")){//新規
        // The new code is the highest stored code plus one, e.g. a maximum of 41 gives 42, and an
        // empty table gives 1; either value is then passed to toFillNumberZero with width 20.
        String strMaxNo = daoIf.selectMaxData();
        if(DataUtil.isNull(strMaxNo)){
          strDATA_EXTRACT_CD = NumberUtil.toFillNumberZero(NumberUtil.toNumberTypeZero("1"),20);
        }else{
          strDATA_EXTRACT_CD = NumberUtil.toFillNumberZero(
                               NumberUtil.toNumberTypeZero(strMaxNo).add(NumberUtil.toNumberTypeZero("1")),20);
        }
      }else{
        // An update keeps the code the screen sent.
        strDATA_EXTRACT_CD = controllerObject.strDATA_EXTRACT_CD;
        SepMDataExtractDAOObject mDataExtraxtObject = daoIf.selectExtractData(strDATA_EXTRACT_CD);

        //削除チェック
        if(mDataExtraxtObject == null || mDataExtraxtObject.strDELETE_FLG.equals("1")){
          // A missing record or one with DELETE_FLG "1" stops the save with W-00-028 before
          // anything is written.
          throwApExceptionBack("sprist.scm.W-00-028", null);
        }

        SepMDataExtractDAOObject lockData = daoIf.lockData(strDATA_EXTRACT_CD);
        // The last-update time read through lockData must equal the one the controller carries;
        // every save stamps a new time, so a mismatch means the record changed after the screen
        // loaded it, and W-00-030 is raised instead of overwriting that change.
        if(!lockData.strLAST_UPDATE_YMDHMS.equals(controllerObject.strLAST_UPDATE_YMDHMS)){
          //更新したデータと情報が異なっている場合、
          //排他制御フラグオン、エラーメッセージ出力してリターン
          throwApExceptionBack("sprist.scm.W-00-030", null);
        }
      }

      MasterGetCom master = new MasterGetCom();
      //帳票カテゴリ存在チェック
      for(int i = 0; i < categoryObjectList.length; i++){
        // Each category row that has a code, except the one fixed code compared here, must resolve
        // to a full name with the fixed argument "03"; an empty name aborts with W-00-022 naming
        // the form category label, and the whole loop finishes before any write.
        if(!DataUtil.isNull(categoryObjectList[i].strOUTPUT_FORM_CATEGORY_CD)
        && !DataUtil.toString(categoryObjectList[i].strOUTPUT_FORM_CATEGORY_CD).equals("30000000000000000000")){
          String strCatName = master.getFormCategoryFullName(categoryObjectList[i].strOUTPUT_FORM_CATEGORY_CD,"03");
          if(DataUtil.isNull(strCatName)){
            //帳票カテゴリコード、カテゴリ名が未取得の場合エラー
            throwApExceptionBack("sprist.scm.W-00-022", DataGetCom.getMessage("sprist.sep.label_minputformmaintenance_form_category"));
          }
        }
      }

      SepMDataExtractDAOObject mDataExtractObject = null;
      if(controllerObject.strEntryFlg.equals("0")){//新規
        //データ抽出条件マスタ登録処理
        mDataExtractObject = new SepMDataExtractDAOObject();
      }else{
        // Re-reading the stored record means that fields not assigned below keep their stored
        // values; the entry-locale display names and all language selection rows for the code are
        // then deleted and rebuilt further down.
        mDataExtractObject = daoIf.selectExtractData(strDATA_EXTRACT_CD);

        //データ抽出表示名称DA削除処理
        daoIf.deleteLDataExtract(strDATA_EXTRACT_CD, strENTRY_LOCALE);

        //データ抽出選択言語DA削除処理
        daoIf.deleteLDataExtractSelect(strDATA_EXTRACT_CD);
      }

      mDataExtractObject.strDATA_EXTRACT_CD = strDATA_EXTRACT_CD;
      mDataExtractObject.strDATA_EXTRACT_SETUP_DIV = controllerObject.strDATA_EXTRACT_SETUP_DIV;
      mDataExtractObject.strDATA_EXTRACT_DB_ID = controllerObject.strDATA_EXTRACT_DB_ID;
      // Setup division "01" keeps only the table name and clears the SQL; any other value keeps
      // the SQL and clears the table name, so only one of the two is ever stored.
      if(controllerObject.strDATA_EXTRACT_SETUP_DIV.equals("01")) {//GUI設定ボタン
        mDataExtractObject.strDATA_EXTRACT_SQL = "";
        mDataExtractObject.strDATA_EXTRACT_TBL_NAME = controllerObject.strDATA_EXTRACT_TBL_NAME;
      }else{//SQL設定ボタン
        mDataExtractObject.strDATA_EXTRACT_SQL = controllerObject.strDATA_EXTRACT_SQL;
        mDataExtractObject.strDATA_EXTRACT_TBL_NAME = "";
      }
      mDataExtractObject.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;
      mDataExtractObject.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;
      // An update writes DELETE_FLG "0" as well.
      mDataExtractObject.strDELETE_FLG = "0";

      // DATA_EXTRACT_NAME holds an identifier, not the typed text: when it is empty a new
      // identifier is drawn from getCom, and an update keeps the stored one; the typed text is
      // stored afterwards as the display name under this identifier with locale article division
      // "12" and no sort number.
      mDataExtractObject.strDATA_EXTRACT_NAME = setIdentiyId(mDataExtractObject.strDATA_EXTRACT_NAME);

      if(controllerObject.strEntryFlg.equals("0")){
        //新規の場合INSERT
        daoIf.insertSepMDataExtract(mDataExtractObject);//データ抽出条件マスタ登録
      }else{
        daoIf.updateSepMDataExtract(mDataExtractObject);//データ抽出条件マスタ更新
      }

      //データ抽出表示名称DA登録処理
      entryLDataExtractInsert(strDATA_EXTRACT_CD, mDataExtractObject.strDATA_EXTRACT_NAME, controllerObject.strENTRY_LOCALE,
      controllerObject.strDATA_EXTRACT_NAME,
      "12", null, strLAST_UPDATE_USER_CD, strLAST_UPDATE_YMDHMS);

      //更新の時洗い替え
      if(controllerObject.strEntryFlg.equals("1")){
        // Replace-all: only when the entry flag is "1" are the existing column rows for the code
        // deleted before the inserts below.
        daoIf.deleteDataExtractClm(controllerObject.strDATA_EXTRACT_CD);//検索項目CL洗い替え削除
      }
      if(controllerObject.strDATA_EXTRACT_SETUP_DIV.equals("01")){//GUI設定
        // iDetailNo counts only inserted rows, so the stored detail numbers run 1, 2, 3 with no
        // gaps even when a row is skipped.
        int iDetailNo = 0;
        for(iCnt = 0; iCnt < counterHeadObjectList.length; iCnt++){
          //データ抽出条件選択項目明細データ有りチェック
          if(DataUtil.isNull(counterHeadObjectList[iCnt].strCOLUMN_NAME)){
            continue;
          }
          //データ抽出条件選択項目明細テーブルのデータインサート
          SepDataExtractClmDAOObject dataExtractClm = new SepDataExtractClmDAOObject();
          dataExtractClm.strDATA_EXTRACT_CD = strDATA_EXTRACT_CD;
          // For example, sorted rows A, blank, B are stored with detail numbers 1 and 2.
          dataExtractClm.bdecDATA_EXTRACT_CLM_DETAIL_NO = NumberUtil.toNumberTypeZero(String.valueOf(iDetailNo + 1));
          dataExtractClm.strDATA_EXTRACT_CLM_NAME = counterHeadObjectList[iCnt].strCOLUMN_NAME;
          // A blank sort number leaves the field unset on the inserted row.
          if(!DataUtil.isNull(counterHeadObjectList[iCnt].strSORT_NO)) {
            dataExtractClm.bdecDATA_EXTRACT_SORT_NO = NumberUtil.toNumberTypeZero((counterHeadObjectList[iCnt].strSORT_NO));
          }
          dataExtractClm.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;
          dataExtractClm.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;
          daoIf.insertSepDataExtractClm(dataExtractClm);//データ抽出条件選択項目明細
          iDetailNo++;
        }
      }

      //更新の時洗い替え
      if(controllerObject.strEntryFlg.equals("1")){
        daoIf.deleteDataExtractCategory(controllerObject.strDATA_EXTRACT_CD);//出力帳票カテゴリ明細洗い替え削除
      }
      for(iCnt = 0; iCnt < categoryObjectList.length; iCnt++){
        //出力帳票カテゴリCDデータ有りチェック
        if(DataUtil.isNull(categoryObjectList[iCnt].strOUTPUT_FORM_CATEGORY_NAME)){
          // Rows are skipped by a blank category name, not a blank code, so a row with a code but
          // no name is checked above yet never stored.
          continue;
        }

        //データ抽出条件出力帳票カテゴリ明細データインサート処理
        SepDataExtractCategoryDAOObject dataCategory = new SepDataExtractCategoryDAOObject();
        dataCategory.strDATA_EXTRACT_CD = strDATA_EXTRACT_CD;
        dataCategory.strDATA_EXTRACT_CATEGORY_CD = categoryObjectList[iCnt].strOUTPUT_FORM_CATEGORY_CD;
        if(!DataUtil.isNull(categoryObjectList[iCnt].strDATA_EXTRACT_CATEGORY_SORT_NO)) {
          dataCategory.bdecDATA_EXTRACT_CATEGORY_SORT_NO = NumberUtil.toNumberTypeZero((categoryObjectList[iCnt].strDATA_EXTRACT_CATEGORY_SORT_NO));
        }
        dataCategory.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;
        dataCategory.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;
        daoIf.insertSepDataExtractCategory(dataCategory);//データ抽出条件出力帳票カテゴリ明細
      }

      //更新の時洗い替え
      if(controllerObject.strEntryFlg.equals("1")){
        //データ抽出条件選択項目明細テーブルのデータ削除
        daoIf.deleteSepDataExtractCondition(controllerObject.strDATA_EXTRACT_CD);
      }
      //GUI設定
      if(controllerObject.strDATA_EXTRACT_SETUP_DIV.equals("01")){
        // As with the column rows, detail numbers count only the inserted rows.
        int iDetailNo = 0;
        for(iCnt = 0; iCnt < counterItemObjectList.length; iCnt++){
          //データ抽出条件選択項目明細データ有りチェック
          if(DataUtil.isNull(counterItemObjectList[iCnt].strCOLUMN_NAME)){
            continue;
          }

          //データ抽出条件選択項目明細テーブルのデータインサート
          SepDataExtractConditionDAOObject dataCondition = new SepDataExtractConditionDAOObject();
          dataCondition.strDATA_EXTRACT_CD = strDATA_EXTRACT_CD;
          dataCondition.bdecDATA_EXTRACT_DETAIL_NO = NumberUtil.toNumberTypeZero(String.valueOf(iDetailNo + 1));//通番
          // The AND/OR division is taken only from the second position of the sorted array on; the
          // first condition row is stored without one.
          if (iCnt != 0) {
            dataCondition.strAND_OR_DIV = counterItemObjectList[iCnt].strAND_OR_DIV;//アンド/オア
          }
          dataCondition.strCONDITION_CLM_NAME = counterItemObjectList[iCnt].strCOLUMN_NAME;//カラム名称
          dataCondition.strCONDITION_DIV = counterItemObjectList[iCnt].strCONDITION_DIV;//入力/選択
          dataCondition.strCONDITION_VAL_DIV = counterItemObjectList[iCnt].strCONDITION;//条件/なし
          // A condition value is kept only for condition "02", and the value data type only for
          // "01" or "02"; any other condition stores both as empty, e.g. a "01" row keeps its data
          // type but has an empty value.
          if(counterItemObjectList[iCnt].strCONDITION.equals("02")){
            dataCondition.strCONDITION_VAL = counterItemObjectList[iCnt].strCONDITION_VAL;//条件値
          }else{
            dataCondition.strCONDITION_VAL = "";
          }
          if(counterItemObjectList[iCnt].strCONDITION.equals("01") || counterItemObjectList[iCnt].strCONDITION.equals("02")) {
            dataCondition.strCONDITION_VAL_DATA_TYPE_DIV = counterItemObjectList[iCnt].strCONDITION_VAL_DATA_TYPE_DIV;//条件値データ種別
          }else {
            dataCondition.strCONDITION_VAL_DATA_TYPE_DIV = "";
          }

          dataCondition.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;
          dataCondition.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

          // The identifier reuses the row's INDICATE_ARTICLE_NAME_CD or draws a new one; it links
          // the condition row to the display-name row written just below.
          dataCondition.strINDICATE_ARTICLE_NAME = setIdentiyId(counterItemObjectList[iCnt].strINDICATE_ARTICLE_NAME_CD);

          daoIf.insertSepDataExtractCondition(dataCondition);

          String indicateArticleName = "";
          // Only "01" rows carry display text; other rows still get a display-name row, with empty
          // text, under division "13". Its sort number iCnt+1 is the position in the sorted array
          // and can differ from the detail number when rows are skipped.
          if (counterItemObjectList[iCnt].strCONDITION.equals("01")) {
            indicateArticleName = counterItemObjectList[iCnt].strINDICATE_ARTICLE_NAME;
          }
          entryLDataExtractInsert(strDATA_EXTRACT_CD, dataCondition.strINDICATE_ARTICLE_NAME, controllerObject.strENTRY_LOCALE,
                                  indicateArticleName, "13", new BigDecimal(iCnt+1),
                                  strLAST_UPDATE_USER_CD, strLAST_UPDATE_YMDHMS);
          iDetailNo++;
        }
      }

      //更新の時洗い替え
      if(controllerObject.strEntryFlg.equals("1")){
        //データ抽出条件SQL条件設定削除処理
        daoIf.deleteDataExtractSqlCondition(controllerObject.strDATA_EXTRACT_CD);
      }
      //SQL設定
      if(controllerObject.strDATA_EXTRACT_SETUP_DIV.equals("02")){
        // strSQL_ITEM_COUNT is parsed on each pass and bounds the index into sqlObjectList, so it
        // must be numeric and no larger than that array; otherwise the error reaches
        // throwScmSystemException through the catch.
        for(iCnt = 0; iCnt < Integer.parseInt(controllerObject.strSQL_ITEM_COUNT); iCnt++){
          //データ抽出条件SQL条件設定データ有りチェック
          if(DataUtil.isNull(sqlObjectList[iCnt].strINDICATE_ARTICLE_NAME)){
            continue;
          }

          //データ抽出条件SQL条件設定インサート処理
          SepDataExtractSqlConditionDAOObject dataSqlCondition = new SepDataExtractSqlConditionDAOObject();
          dataSqlCondition.strDATA_EXTRACT_CD = strDATA_EXTRACT_CD;
          // The article number comes from the row's CONDITION_NO, not from a running counter.
          dataSqlCondition.bdecCONDITION_ARTICLE_NO = NumberUtil.toNumberTypeZero((sqlObjectList[iCnt].strCONDITION_NO));//条件記事No
          dataSqlCondition.strCONDITION_VAL_DATA_TYPE_DIV = sqlObjectList[iCnt].strCONDITION_VAL_DATA_TYPE_DIV;//条件値データ種別
          dataSqlCondition.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;
          dataSqlCondition.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

          dataSqlCondition.strINDICATE_ARTICLE_NAME = setIdentiyId(sqlObjectList[iCnt].strINDICATE_ARTICLE_NAME_CD);

          daoIf.insertSepDataExtractSqlCondition(dataSqlCondition);

          // The display name goes under division "14" with sort number iCnt+1, which also counts
          // skipped rows, e.g. filled rows 1 and 3 get sort numbers 1 and 3.
          entryLDataExtractInsert(strDATA_EXTRACT_CD, dataSqlCondition.strINDICATE_ARTICLE_NAME, controllerObject.strENTRY_LOCALE,
                                  sqlObjectList[iCnt].strINDICATE_ARTICLE_NAME, "14", new BigDecimal(iCnt+1),
                                  strLAST_UPDATE_USER_CD, strLAST_UPDATE_YMDHMS);
        }
      }

      //データ抽出選択言語DA登録処理
      entryLDataExtractSelectInsert(strDATA_EXTRACT_CD, controllerObject.aryUSE_LOCALE, controllerObject.strENTRY_LOCALE,
                                    strLAST_UPDATE_USER_CD, strLAST_UPDATE_YMDHMS);

      //データ抽出表示名称DA不要ロケール削除処理
      deleteLDataExtractNotUse(strDATA_EXTRACT_CD, controllerObject.aryUSE_LOCALE);

      //データ抽出表示名称DA 登録時ロケール以外のデータ削除処理
      daoIf.deleteLDataExtractOther(strDATA_EXTRACT_CD, strENTRY_LOCALE);

      //データ抽出表示名称DA一括登録処理
      entryLDataExtractOtherInsert(strDATA_EXTRACT_CD, controllerObject.aryUSE_LOCALE, strENTRY_LOCALE,
                                    strLAST_UPDATE_USER_CD, strLAST_UPDATE_YMDHMS);

      //データ抽出表示名称DA表示順番更新処理
      daoIf.updateLDataExtractSortNo(strDATA_EXTRACT_CD, strENTRY_LOCALE);

    } catch (ApplicationException e) {
      // Application errors, including the check failures above, are rethrown unchanged.
      throw e;
    } catch (ScmSystemException e) {
      throw e;
    } catch (Exception e) {
      throwScmSystemException(e);
    } finally {
      // Runs after success and after every exception alike.
      endBiz();
    }
    return eventResult;
  }

  /**
   * 空行を削除する
   */
  private void deleteRow()
  {
    int idx;

    //ヘッダ部
    for (idx = headerObjectList.size(); idx > 0; idx--)
    {
      // Walks from the last index down, so removing a row does not shift the rows still to be
      // visited; e.g. [A, blank, B] checks B, removes the blank, then checks A, leaving [A, B].
      if (DataUtil.isNull(((MDataExtractEntryHeadItemControllerObject)headerObjectList.get(idx-1)).strCOLUMN_NAME))
      {
        //----------------------------------------------------
        // 空行を削除
        //----------------------------------------------------
        headerObjectList.remove(idx-1);
      }
    }

    //明細部
    if (detailObjectList != null)
    {
      // Only rows whose column name is blank are removed.
      for (idx = detailObjectList.size(); idx > 0; idx--)
      {
        if (DataUtil.isNull(((MDataExtractEntryItemControllerObject)detailObjectList.get(idx-1)).strCOLUMN_NAME))
        {
          //----------------------------------------------------
          // 空行を削除
          //----------------------------------------------------
          detailObjectList.remove(idx-1);
        }
      }
    }
  }

  /**
   * textボックスの項目№を元にソートします。(ヘッダ部)
   * @param list リスト
   * @param objectList コントロールオブジェクト
   * @return コントロールオブジェクト
   * @throws SystemException スローされる例外の説明
   * @throws ApplicationException スローされる例外の説明
   */
  private static MDataExtractEntryHeadItemControllerObject[] counterChangeRowHeader(List list
                                        , MDataExtractEntryHeadItemControllerObject[] objectList)
      throws jp.co.intra_mart.framework.system.exception.SystemException,
             jp.co.intra_mart.framework.system.exception.ApplicationException
  {
    int iCnt = 0;
    int jCnt = 0;
    MDataExtractEntryHeadItemControllerObject object0 = null;
    MDataExtractEntryHeadItemControllerObject object1 = null;
    BigDecimal item0 = null;
    BigDecimal item1 = null;

    // Exchange sort over the list itself: each position i is compared with every later position j
    // and swapped when i holds the larger item number, so after the inner loop position i holds
    // the smallest remaining row.
    for (iCnt = 0; iCnt < list.size(); iCnt++)
    {
      for (jCnt = iCnt + 1; jCnt < list.size(); jCnt++)
      {
        object0 = (MDataExtractEntryHeadItemControllerObject)list.get(iCnt);
        object1 = (MDataExtractEntryHeadItemControllerObject)list.get(jCnt);

        item0 = NumberUtil.toNumberTypeNull(object0.strDETAIL_NO);
        item1 = NumberUtil.toNumberTypeNull(object1.strDETAIL_NO);

        // Numbers are compared as BigDecimal only when both convert; otherwise the raw strings are
        // compared, so "2" sorts before "10" numerically but would sort after it as text.
        if(item0 != null && item1 != null) {
          //Bigdecimalにて比較
          if(item0.compareTo(item1) > 0) {
            //----------------------------------------------------
            // 入れ替え
            //----------------------------------------------------
            list.set(iCnt, object1);
            // Equal item numbers are not guaranteed to keep their order, e.g. [2a, 2b, 1] becomes
            // [1, 2b, 2a] after the first pass.
            list.set(jCnt, object0);
          }
        }else {
          //文字列にて比較
          if(object0.strDETAIL_NO.compareTo(object1.strDETAIL_NO) > 0) {
            //----------------------------------------------------
            // 入れ替え
            //----------------------------------------------------
            list.set(iCnt, object1);
            list.set(jCnt, object0);
          }
        }
      }
    }

    // The sorted list is also left in place in the field passed in; the array holds the same row
    // objects.
    MDataExtractEntryHeadItemControllerObject[] controllerObject = new MDataExtractEntryHeadItemControllerObject[list.size()];
    for(iCnt = 0; iCnt < list.size(); iCnt++) {
      controllerObject[iCnt] = (MDataExtractEntryHeadItemControllerObject)list.get(iCnt);
    }

    return controllerObject;
  }

  /**
   * textボックスの項目№を元にソートします。(明細部)
   * @param list リスト
   * @param objectList コントロールオブジェクト
   * @return コントロールオブジェクト
   * @throws SystemException スローされる例外の説明
   * @throws ApplicationException スローされる例外の説明
   */
  private static MDataExtractEntryItemControllerObject[] counterChangeRowItem(List list
                                        , MDataExtractEntryItemControllerObject[] objectList)
      throws jp.co.intra_mart.framework.system.exception.SystemException,
             jp.co.intra_mart.framework.system.exception.ApplicationException
  {
    // Same exchange sort as the header version, applied to the condition rows; the same mixed
    // numeric and text comparison and the same ordering of equal numbers apply.
    int iCnt = 0;
    int jCnt = 0;
    MDataExtractEntryItemControllerObject object0 = null;
    MDataExtractEntryItemControllerObject object1 = null;
    BigDecimal item0 = null;
    BigDecimal item1 = null;

    for (iCnt = 0; iCnt < list.size(); iCnt++)
    {
      for (jCnt = iCnt + 1; jCnt < list.size(); jCnt++)
      {
        object0 = (MDataExtractEntryItemControllerObject)list.get(iCnt);
        object1 = (MDataExtractEntryItemControllerObject)list.get(jCnt);

        item0 = NumberUtil.toNumberTypeNull(object0.strDETAIL_NO);
        item1 = NumberUtil.toNumberTypeNull(object1.strDETAIL_NO);

        if(item0 != null && item1 != null) {
          //Bigdecimalにて比較
          if(item0.compareTo(item1) > 0) {
            //----------------------------------------------------
            // 入れ替え
            //----------------------------------------------------
            list.set(iCnt, object1);
            list.set(jCnt, object0);
          }
        }else {
          //文字列にて比較
          if(object0.strDETAIL_NO.compareTo(object1.strDETAIL_NO) > 0) {
            //----------------------------------------------------
            // 入れ替え
            //----------------------------------------------------
            list.set(iCnt, object1);
            list.set(jCnt, object0);
          }
        }
      }
    }

    MDataExtractEntryItemControllerObject[] controllerObject = new MDataExtractEntryItemControllerObject[list.size()];
    for(iCnt = 0; iCnt < list.size(); iCnt++) {
      controllerObject[iCnt] = (MDataExtractEntryItemControllerObject)list.get(iCnt);
    }

    return controllerObject;
  }

  /**
   * 名称が未設定の場合、識別IDを取得します。
   * @param NAME 名称
   * @return 名称または識別ID
   */
  private String setIdentiyId(String NAME) {
    // Keeps a given identifier so that updates reuse their existing name links, and only draws a
    // new one from getCom when the value is empty.
    if (DataUtil.isNull(NAME)) {
      return getCom.getIdentifyId();
    } else {
      return NAME;
    }
  }

  /**
   * データ抽出表示名称DA登録処理
   * @param strDATA_EXTRACT_CD データ抽出コード
   * @param strARTICLE_CD 記事コード
   * @param strLOCALE_ID ロケールID
   * @param strINDICATE_NAME 表示名称
   * @param strLOCALE_ARTICLE_DIV ロケール記事区分
   * @param bdecSORT_NO 表示順
   * @param strLAST_UPDATE_USER_CD 最終更新ユーザCD
   * @param strLAST_UPDATE_YMDHMS 最終更新日時
   * @throws SystemException スローされる例外の説明
   * @throws ApplicationException スローされる例外の説明
  */
  private void entryLDataExtractInsert(String strDATA_EXTRACT_CD,
                                       String strARTICLE_CD ,
                                       String strLOCALE_ID ,
                                       String strINDICATE_NAME,
                                       String strLOCALE_ARTICLE_DIV,
                                       BigDecimal bdecSORT_NO,
                                       String strLAST_UPDATE_USER_CD,
                                       String strLAST_UPDATE_YMDHMS ) throws SystemException, ApplicationException {

    //DAに挿入する用のデータ格納
    SepLDataExtractDAOObject lDataExtract = null;

    //INSERT正常終了時1（DEFAULT）,エラー時0
    int intInsNo = 1;

    //----------------------------------------------------
    // データ抽出表示名称DA登録処理
    //----------------------------------------------------
    lDataExtract = new SepLDataExtractDAOObject();
    // One display-name row keyed by extraction code, article code and locale, filled from the
    // arguments as given.
    lDataExtract.strDATA_EXTRACT_CD = strDATA_EXTRACT_CD;
    lDataExtract.strARTICLE_CD = strARTICLE_CD;
    lDataExtract.strLOCALE_ID = strLOCALE_ID;
    lDataExtract.strINDICATE_NAME = strINDICATE_NAME;
    lDataExtract.strLOCALE_ARTICLE_DIV = strLOCALE_ARTICLE_DIV;
    lDataExtract.bdecSORT_NO = bdecSORT_NO;
    lDataExtract.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;
    lDataExtract.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

    // Insert first and fall back to update: any ScmSystemException from the insert is swallowed
    // and the same values are written with updateLDataExtract instead; other exceptions propagate.
    try{
      daoIf.insertLDataExtract(lDataExtract);
    }catch(ScmSystemException dbe){
      intInsNo = 0;
    }
    if(intInsNo == 0){//NG時
      daoIf.updateLDataExtract(lDataExtract);//データ抽出表示名称DA更新
    }
  }

  /**
   * データ抽出選択言語DA登録処理
   * @param strDATA_EXTRACT_CD データ抽出コード
   * @param arrUSE_LOCALE 使用言語
   * @param strDEFAULT_LOCALE 既定ロケール
   * @param strLAST_UPDATE_USER_CD 最終更新ユーザCD
   * @param strLAST_UPDATE_YMDHMS 最終更新日時
   * @throws SystemException スローされる例外の説明
   * @throws ApplicationException スローされる例外の説明
  */
  private void entryLDataExtractSelectInsert(String strDATA_EXTRACT_CD,//データ抽出CD
                                             ArrayList arrUSE_LOCALE,//使用言語
                                             String strDEFAULT_LOCALE,//既定ロケール
                                             String strLAST_UPDATE_USER_CD,
                                             String strLAST_UPDATE_YMDHMS) throws SystemException, ApplicationException {

    //データ抽出選択言語DAへINSERT格納用
    SepLDataExtractSelectDAOObject lDataExtractSelect = null;

    //使用言語が存在（空ではない）場合、値をDAへ登録する
    if (arrUSE_LOCALE != null && !arrUSE_LOCALE.isEmpty()) {
      // A single object is filled once and reused for every locale, only its locale ID and default
      // flag change, so each insert must read the values at the moment it is called.
      lDataExtractSelect = new SepLDataExtractSelectDAOObject();
      lDataExtractSelect.strDATA_EXTRACT_CD = strDATA_EXTRACT_CD;
      lDataExtractSelect.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;
      lDataExtractSelect.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

      //データ抽出選択言語DAに、使用言語の分だけ作成する
      //登録用オブジェクトの値は、ロケールIDと既定ロケールFlgのみ異なる
      for (int i = 0; i < arrUSE_LOCALE.size(); i++) {
        //ロケールID
        lDataExtractSelect.strLOCALE_ID = arrUSE_LOCALE.get(i).toString();
        //既定ロケールFLG：0は非既定、1は既定
        lDataExtractSelect.strDEFAULT_LOCALE_FLG = "0";

        //ロケールIDが既定ロケールと同一の場合、既定ロケールFLGを1（既定）とする
        if (strDEFAULT_LOCALE.equals(arrUSE_LOCALE.get(i).toString())) {
          // Only the locale equal to the default locale gets flag "1"; every other locale gets
          // "0".
          lDataExtractSelect.strDEFAULT_LOCALE_FLG = "1";
        }
        daoIf.insertLDataExtractSelect(lDataExtractSelect);//データ抽出選択言語DA登録処理
      }
    }
  }

  /**
   * データ抽出表示名称DA削除処理
   * @param strDATA_EXTRACT_CD データ抽出CD
   * @param arrUSE_LOCALE 使用言語
   */
  private void deleteLDataExtractNotUse(String strDATA_EXTRACT_CD,//データ抽出CD
                                        ArrayList arrUSE_LOCALE) throws SystemException, ApplicationException {//使用言語
  // Every stored display-name locale for the code that is not in arrUSE_LOCALE is deleted, e.g.
  // stored ja and en with ja in use deletes en; arrUSE_LOCALE is not checked for null here.
  String strSearchLocaleId = "";
  boolean isDelFlg = false;

  //データ抽出CDをキーにDAから、表示名称ロケールID情報を取得する
  ArrayList arrLocale = daoIf.selectLDataExtractLocaleId(strDATA_EXTRACT_CD);


  //抽出した情報の、全ロケールについて、使用言語に存在するか否かをチェック
    for (int intCnt = 0; intCnt < arrLocale.size(); intCnt++) {
      strSearchLocaleId = (String)arrLocale.get(intCnt);
      // isDelFlg is reset for each stored locale and turns true when that locale is found among
      // the locales in use, which keeps it.
      isDelFlg = false;

    for (int intCnt2 = 0; intCnt2 < arrUSE_LOCALE.size(); intCnt2++) {

      //同一ロケールIDは存在フラグをONとする
      if(strSearchLocaleId.equals((String)arrUSE_LOCALE.get(intCnt2))) {
        isDelFlg = true;
        break;
      }
    }

    //ロケールIDの該当データがない場合、DAよりデータを削除
    if (isDelFlg == false) {
      // Deletes every display-name row for the code in this unused locale.
      daoIf.deleteLDataExtract(strDATA_EXTRACT_CD, strSearchLocaleId);
    }
  }
}

  /**
   * データ抽出表示名称DA一括登録処理
   * @param strDATA_EXTRACT_CD データ抽出CD
   * @param arrUSE_LOCALE 使用言語
   * @param strENTRY_LOCALE エントリーロケール
   * @param strLAST_UPDATE_USER_CD 最終更新ユーザコード
   * @param strLAST_UPDATE_YMDHMS 最終更新日時
   * @throws SystemException スローされる例外の説明
   * @throws ApplicationException スローされる例外の説明
   */
  private void entryLDataExtractOtherInsert(String strDATA_EXTRACT_CD,//データ抽出コード
                                            ArrayList arrUSE_LOCALE,//使用言語
                                            String strENTRY_LOCALE,//登録時ロケールID
                                            String strLAST_UPDATE_USER_CD,//最終更新ユーザコード
                                            String strLAST_UPDATE_YMDHMS) throws SystemException, ApplicationException {//最終更新日時

  //使用言語内のロケールIDを検索用に格納
  String strSearchLocaleId = "";

  //登録用の表示名称DAインスタンスへ情報を格納する
  SepLDataExtractDAOObject lDataExtract = new SepLDataExtractDAOObject();
  // One object carries the shared code, user and timestamp for every locale insert; the locale IDs
  // are passed separately on each call.
  lDataExtract.strDATA_EXTRACT_CD = strDATA_EXTRACT_CD;
  lDataExtract.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;
  lDataExtract.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

  //使用言語内の全ロケールのデータを登録する
  for (int intCnt = 0; intCnt < arrUSE_LOCALE.size(); intCnt++) {
    strSearchLocaleId = (String)arrUSE_LOCALE.get(intCnt);
    //登録時のロケールIDと同一の場合、登録済みなので処理しない
    if (strENTRY_LOCALE.equals(strSearchLocaleId)) {
      // The entry locale's names were already written earlier in service, so only the other
      // locales in use are inserted, each with the entry locale passed as the first locale
      // argument.
      continue;
    }
    //登録時ロケールIDと異なる場合のみ、データを登録する
    daoIf.insertLDataExtractOther(lDataExtract, strENTRY_LOCALE, strSearchLocaleId);
  }
}

  /**
   * <B>ApplicationExceptionを投げる</B><br>
   * 画面遷移先が自画面
   * @param errorId エラーコード
   * @param errorItemName エラー項目名（null可）
   * @throws SystemException スローされる例外の説明
   * @throws ApplicationException スローされる例外の説明
   */
  private void throwApExceptionBack(String errorId, String errorItemName) throws SystemException, ApplicationException {
    // The message is built from the error ID and the optional item name, and passed on together
    // with the fixed screen IDs "sep_mdataextract" and "error_after_entry_sid".
    ExceptionCom.throwApExceptionBack(DataGetCom.getMessage(errorId, errorItemName, null), "sep_mdataextract", "error_after_entry_sid");
  }
}
