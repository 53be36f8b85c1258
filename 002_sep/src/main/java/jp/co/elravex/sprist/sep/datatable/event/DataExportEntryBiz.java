/*
 * Saves a data export setting from the entry screen. It fills a master record and one detail
 * record for each item row that has a column name. Without a code it inserts the master under a
 * newly numbered code; with a code it checks the stored last-update time and replaces the detail
 * and multilingual rows. service drives every step and stores the DAO and a DataGetCom in fields
 * that the private helpers read, so the helpers depend on service having set them. Multilingual
 * rows are written in a fixed order, ending with the other-locale rows and a sort-number update.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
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
import jp.co.elravex.sprist.sep.comobject.SepDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLDataExportDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLDataExportSelectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.datatable.dao.DataExportEntryDAOIF;
import jp.co.elravex.sprist.sep.datatable.service.DataExportEntryControllerObject;
import jp.co.elravex.sprist.sep.datatable.service.DataExportEntryItemControllerObject;

/**
 * データ出力設定ビジネスロジック
 */
public class DataExportEntryBiz extends SepBiz  {

  /**
   * Assigned at the start of service and read by every private helper instead of being passed to
   * them; null until service assigns it.
   */
  DataExportEntryDAOIF daoIf = null;
  /**
   * Created in service; setIdentiyId uses it to issue new identifiers, so setIdentiyId must only
   * run after service has assigned it.
   */
  DataGetCom getCom = null;

  public DataExportEntryBiz (SepEvent event) {
    super(event);
  }

  /**
   * Runs the whole save between startBiz and endBiz. ApplicationException and ScmSystemException
   * pass through unchanged, any other exception goes to throwScmSystemException, and endBiz runs
   * in the finally block on every path.
   */
  protected DataExportEntryEventResult service(DataExportEntryDAOIF daoIf, DataExportEntryEvent event)
                                    throws SystemException, ApplicationException {

    // リザルト
    DataExportEntryEventResult result =null;
    //一覧
    ArrayList itemList     = null;
    // テーブルオブジェクト
    SepMDataExportSetupDAOObject mDataExportSetupDAOObject   = null;
    SepDataExportSetupDAOObject[] exportSetupObj  = null;
    // テーブル情報
    DataExportEntryControllerObject controllerObject = null;
    DataExportEntryItemControllerObject itemControllerObject = null;

    // Key for all detail and multilingual rows: the screen's code on update, or the newly numbered
    // code on insert.
    String strExportSetupCd = "";
    String strEntryLocale = "";
    String strLAST_UPDATE_YMDHMS = "";
    String strLAST_UPDATE_USER_CD = "";
    long lngSQL_CNT = 0;
    String strDELETE_FLG = "";

    try {
      // 業務ロジック開始時共通処理
      startBiz();
      // Both fields are set before any helper runs, because the helpers read them rather than
      // taking them as parameters.
      this.daoIf = daoIf;
      this.getCom =  new DataGetCom();
      result = new DataExportEntryEventResult();
      controllerObject = event.controllerObject;
      // The screen rows are copied into a new list, so the filtering and sorting below leave the
      // event's own list intact; the row objects are shared, so the renumbering in
      // counterChangeRow still changes them.
      itemList         = new ArrayList();
      itemList.addAll(event.controllerObject.itemObjectList);
      // システム日時から現在日時を取得
      java.util.Date today = DateUtil.getSysDate();
      // One timestamp taken here is stamped on the master, every detail row and every multilingual
      // row written by this call, so they all match.
      strLAST_UPDATE_YMDHMS = DateUtil.toDateFormat(today,"yyyy/MM/dd|HH:mm:ss");

      // ログインユーザーのロケールID
      if(!DataUtil.isNull(controllerObject.strENTRY_LOCALE))  strEntryLocale = controllerObject.strENTRY_LOCALE;
      else{
        // ログインユーザーのロケールIDを設定
        strEntryLocale = DataGetCom.getLocale();
        // With no locale from the screen, the login user's locale becomes both the entry locale
        // and the only used locale. It is written back into the controller object so that later
        // steps and helpers see the same values.
        controllerObject.strENTRY_LOCALE = strEntryLocale;
        controllerObject.aryUSE_LOCALE = new ArrayList();
        controllerObject.aryUSE_LOCALE.add(strEntryLocale);
      }
      // ログインユーザー
      strLAST_UPDATE_USER_CD = event.getUserInfo().getUserID();
      // 削除フラグ
      strDELETE_FLG = "0";

      // マスタテーブルデータ格納
      if(!DataUtil.isNull(controllerObject.strDATA_EXPORT_SETUP_CD)) {
        // An existing code must still resolve to a master; if none is found, W-00-028 is passed to
        // ExceptionCom.throwApExceptionBack before anything is written. Without a code, a blank
        // master object is prepared for insertion.
        mDataExportSetupDAOObject = daoIf.selectMDataExportSetup(controllerObject.strDATA_EXPORT_SETUP_CD);
        if(mDataExportSetupDAOObject == null)
          ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-028", "", ""),
              "sep_datatable", "init_disposal_data_export_sid");
      }
      else mDataExportSetupDAOObject = new SepMDataExportSetupDAOObject();

      // マスタテーブル 編集
      mDataExportSetupDAOObject.bdecDATA_EXPORT_SETUP_SORT_NO = NumberUtil.toNumberTypeNull(controllerObject.strSORT_NO);
      mDataExportSetupDAOObject.strHEAD_OUTPUT_DIV            = controllerObject.strHEAD_OUTPUT_DIV;
      mDataExportSetupDAOObject.strSEPARATE_CHAR_DIV          = controllerObject.strSEPARATE_CHAR_DIV;
      // The custom separator is copied only for division "03" and the custom enclosure only for
      // "02"; for other divisions those fields keep the value loaded from the database, or stay
      // unset on a new master.
      if(controllerObject.strSEPARATE_CHAR_DIV.equals("03")) mDataExportSetupDAOObject.strSEPARATE_CHAR = controllerObject.strSEPARATE_CHAR;
      mDataExportSetupDAOObject.strENCLOSED_CHAR_DIV          = controllerObject.strENCLOSED_CHAR_DIV;
      if(controllerObject.strENCLOSED_CHAR_DIV.equals("02")) mDataExportSetupDAOObject.strENCLOSED_CHAR = controllerObject.strENCLOSED_CHAR;
      mDataExportSetupDAOObject.strLAST_UPDATE_USER_CD        = strLAST_UPDATE_USER_CD;
      mDataExportSetupDAOObject.strLAST_UPDATE_YMDHMS         = strLAST_UPDATE_YMDHMS;
      // Saved masters get delete flag "0". The name field set next holds an identifier, not
      // display text: a loaded master keeps its identifier and a new one receives a fresh one,
      // later used as the article code of the name's multilingual row.
      mDataExportSetupDAOObject.strDELETE_FLG                 = strDELETE_FLG;

      //データ出力設定名のIDを設定
      mDataExportSetupDAOObject.strDATA_EXPORT_SETUP_NAME = setIdentiyId(mDataExportSetupDAOObject.strDATA_EXPORT_SETUP_NAME);

      //項目名の無い行は除去
      for(int i=itemList.size();i>0;i--){
        // The loop walks from the end, so removing a row never shifts a row not yet checked. For
        // example, with rows 0..2 where rows 1 and 2 have no column name, index 2 and then index 1
        // are removed and row 0 stays.
        if(DataUtil.isNull(((DataExportEntryItemControllerObject) itemList.get(i-1)).strDATA_EXPORT_CLM_NAME)){
          itemList.remove(i-1);
        }
      }

      // テーブル行成形
      itemList = counterChangeRow(itemList);

      // 配列作成
      exportSetupObj = new SepDataExportSetupDAOObject[itemList.size()];

      //データ出力設定テーブル編集
      for(int i=0;i < itemList.size();i++){
        // Rows are now sorted and numbered 1..n, so exportSetupObj[i] pairs with itemList.get(i);
        // the multilingual loop later depends on this same index pairing.
        itemControllerObject = (DataExportEntryItemControllerObject)itemList.get(i);

        exportSetupObj[i]=new SepDataExportSetupDAOObject();
        // The detail number is the 1-based position that counterChangeRow wrote into the row.
        exportSetupObj[i].bdecDATA_EXPORT_SETUP_DETAIL_NO = NumberUtil.toNumberType(itemControllerObject.strDETAIL_SORT_NO);
        exportSetupObj[i].bdecEXPORT_SORT_NO              = NumberUtil.toNumberTypeNull(itemControllerObject.strEXPORT_SORT_NO);
        exportSetupObj[i].strDATA_EXPORT_TBL_NAME         = itemControllerObject.strDATA_EXPORT_TBL_NAME;
        exportSetupObj[i].strDATA_EXPORT_CLM_NAME         = itemControllerObject.strDATA_EXPORT_CLM_NAME;
        exportSetupObj[i].strDATA_EXPORT_DATA_TYPE_DIV    = itemControllerObject.strDATA_EXPORT_DATA_TYPE_DIV;
        exportSetupObj[i].strSEARCH_ARTICLE_FLG           = itemControllerObject.strSEARCH_ARTICLE_FLG;
        exportSetupObj[i].strLAST_UPDATE_USER_CD          = strLAST_UPDATE_USER_CD;
        exportSetupObj[i].strLAST_UPDATE_YMDHMS           = strLAST_UPDATE_YMDHMS;
        // An existing item-name code on the row is reused, and a row without one gets a new
        // identifier; this code links the detail row to its item-name multilingual row.
        exportSetupObj[i].strINDICATE_ARTICLE_NAME        = setIdentiyId(itemControllerObject.strINDICATE_ARTICLE_NAME_CD);
      }

      // データ出力設定コードが無い場合は新規登録
      if(DataUtil.isNull(controllerObject.strDATA_EXPORT_SETUP_CD)) {
        //登録処理
        daoIf.lockMDataExportSetup();
        // MAX番号取得
        long  lngLastNo = daoIf.selectMDataExportSetupMaxNo().longValue();
        // This runs after lockMDataExportSetup, so the number read and the master insert both
        // happen under that lock. NumberUtil.toFillNumberZero turns the value into the code, with
        // a length argument of 20.
        strExportSetupCd = NumberUtil.toFillNumberZero(lngLastNo, 20L);
        mDataExportSetupDAOObject.strDATA_EXPORT_SETUP_CD = strExportSetupCd;
        // マスタテーブルに登録
        daoIf.insertMDataExportSetup(mDataExportSetupDAOObject);
      }
      else{
        //更新処理
        strExportSetupCd = controllerObject.strDATA_EXPORT_SETUP_CD;

        // On update the stored last-update time is read first; an empty value means the setting no
        // longer exists, and W-00-028 is raised.
        String strLAST_UPDATE_YMDHMS_DB = daoIf.selectMDataExportSetupLastRecordDate(strExportSetupCd);

        if( DataUtil.isNull(strLAST_UPDATE_YMDHMS_DB) )
        {
            // 引数のデータ出力コードが無い場合
            ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-028", "", ""),
                                "sep_datatable", "init_disposal_data_export_sid");
        }


        //
        //  インポートボタン押下時は最終更新日時がそろっているかのチェックは行わない
        //
        if( !controllerObject.strImportFlg.equals("1") )
        {
            // Unless the import flag is "1", the timestamp the screen loaded must equal the stored
            // one exactly. Otherwise W-00-030 is raised, since the record changed after the screen
            // read it.
            if( ! controllerObject.strLAST_UPDATE_YMDHMS.equals(strLAST_UPDATE_YMDHMS_DB) )
                ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-030", "", ""),
                             "sep_datatable", "error_after_entry_data_export_setting_input_sid");
        }

        mDataExportSetupDAOObject.strDATA_EXPORT_SETUP_CD = strExportSetupCd;
        // The master is updated in place, while the detail rows, entry-locale multilingual rows
        // and extraction-condition rows are deleted and recreated below, so the stored set matches
        // the current screen rows.
        daoIf.updateMDataExportSetup(mDataExportSetupDAOObject);
        //更新処理の場合、一度削除する
        daoIf.deleteDataExportSetup(strExportSetupCd);
        // Only the entry locale's multilingual rows are removed here; rows of other locales are
        // handled later by deleteLDataExportNotUse and deleteLDataExportOther.
        daoIf.deleteLDataExport(strExportSetupCd,strEntryLocale);
        daoIf.deleteLDataExportSelect(strExportSetupCd);

      }

          // データ出力設定テーブルに登録
          for(int i=0;i<exportSetupObj.length;i++){
             // Runs on both the insert and update paths, once the master exists under
             // strExportSetupCd.
             daoIf.insertDataExportSetup(strExportSetupCd,exportSetupObj[i]);
          }
// 多言語データ：データ出力抽出条件
entryLDataExportSelectInsert( strExportSetupCd,
controllerObject.aryUSE_LOCALE,
controllerObject.strENTRY_LOCALE,
strLAST_UPDATE_USER_CD,
strLAST_UPDATE_YMDHMS);
          // データ出力設定名の処理
          entryLDataExportInsert( strExportSetupCd,
                                  mDataExportSetupDAOObject.strDATA_EXPORT_SETUP_NAME,
                                  controllerObject.strENTRY_LOCALE,
                                  controllerObject.strDATA_EXPORT_SETUP_NAME,
                                  "15", // 表示項目区分(データ出力設定名)
                                  null,
                                  strLAST_UPDATE_USER_CD,
                                  strLAST_UPDATE_YMDHMS);
          // 多言語データ（出力項目）編集・登録
          for(int j=0;j < exportSetupObj.length ;j++ ){
          // 出力項目名の処理
             itemControllerObject = (DataExportEntryItemControllerObject)itemList.get(j);
             // Item names get sort number j+1, matching the detail numbers from counterChangeRow;
             // for example, the third row gets 3.
             entryLDataExportInsert( strExportSetupCd,
                                  exportSetupObj[j].strINDICATE_ARTICLE_NAME,
                                  controllerObject.strENTRY_LOCALE,
                                  itemControllerObject.strINDICATE_ARTICLE_NAME,
                                  "16", // 出力項目名
                                  new BigDecimal(j+1),
                                  strLAST_UPDATE_USER_CD,
                                  strLAST_UPDATE_YMDHMS);
          }
          // 多言語データ：未使用言語の削除
          deleteLDataExportNotUse(strExportSetupCd,
                                  controllerObject.aryUSE_LOCALE);

        // 多言語データ数が他言語<=>ログインユーザーの言語数の差が発生しているものを削除
        daoIf.deleteLDataExportOther(strExportSetupCd,strEntryLocale);

        // 多言語データ：他言語の項目
        entryLDataExportOtherInsert(strExportSetupCd,
                                    controllerObject.aryUSE_LOCALE,
                                    strEntryLocale,
                                    strLAST_UPDATE_USER_CD,
                                    strLAST_UPDATE_YMDHMS);

          // 出力順の更新
        daoIf.updateLDataExportSortNo(strExportSetupCd,strEntryLocale);

    } catch (ApplicationException e) {
      // Application errors, including the W-00 messages raised above, reach the caller unchanged.
      throw e;
    } catch (ScmSystemException e) {
      throw e;
    } catch (Exception e) {
      // Other exceptions go to throwScmSystemException; endBiz still runs in the finally block.
      super.throwScmSystemException(e);
    } finally {
      // 業務ロジック終了時共通処理
      endBiz();
    }

    // The result object is returned without any field being set by this class.
    return result;
  }

  /**
   * テーブル行成形メソッド
   * @param  itemList 成形するArrayList
   * @return 成形済ArrayList
   */
  private static ArrayList counterChangeRow(List itemList) throws SystemException, ApplicationException  {

    // Sorts the list in place by the rows' own natural ordering, then writes 1-based positions
    // into strDETAIL_SORT_NO, so three rows become "1", "2" and "3". The list must be an ArrayList
    // of mutually comparable rows, since it is sorted and then cast; the same list object is
    // returned.
    DataExportEntryItemControllerObject itemControllerObject = null;

    // 順番入替
    Collections.sort(itemList);

    // 行番修正
    for(int i=0;i<itemList.size();i++){
      itemControllerObject =(DataExportEntryItemControllerObject)itemList.get(i);
      itemControllerObject.strDETAIL_SORT_NO = String.valueOf(i+1);
      itemList.set(i,itemControllerObject);
    }
    return (ArrayList)itemList;
  }

  /**
   * IdentiyId設定（無い場合発行・ある場合そのまま返す）
   * @param  strID 設定する項目
   * @return 成形済項目
   */
  private String setIdentiyId(String strID)
  {
    // Input that DataUtil.isNull treats as empty gets a new identifier from getCom; any other
    // value is returned as given, so existing codes keep their links to stored multilingual rows.
    if(DataUtil.isNull(strID)){
      strID = getCom.getIdentifyId();
    }
    return strID;
  }


  /**
   * 多言語データ：データ出力登録メソッド
   */
  private void entryLDataExportInsert(String  strDATA_EXPORT_SETUP_CD,
                                      String  strARTICLE_CD,
                                      String  strLOCALE_ID,
                                      String  strINDICATE_NAME,
                                      String  strLOCALE_ARTICLE_DIV,
                                      BigDecimal bdecSORT_NO,
                                      String  strLAST_UPDATE_USER_CD,
                                      String  strLAST_UPDATE_YMDHMS)
                                       throws SystemException, ApplicationException {
    // 多言語データ
    SepLDataExportDAOObject lDataExport = null;
    lDataExport = null;
    boolean  insertReturn = false;
    // テーブルオブジェクトに設定
    lDataExport = new SepLDataExportDAOObject();
    lDataExport.strDATA_EXPORT_SETUP_CD          = strDATA_EXPORT_SETUP_CD;          // データ出力設定コード
    lDataExport.strARTICLE_CD                    = strARTICLE_CD;                    // 項目コード
    lDataExport.strLOCALE_ID                     = strLOCALE_ID;                     // ロケールID
    lDataExport.strINDICATE_NAME                 = strINDICATE_NAME;                 // 表示名
    lDataExport.strLOCALE_ARTICLE_DIV            = strLOCALE_ARTICLE_DIV;            // 表示項目区分
    lDataExport.bdecSORT_NO                      = bdecSORT_NO;                      // 選択順
    lDataExport.strLAST_UPDATE_USER_CD           = strLAST_UPDATE_USER_CD;           // 最終更新者
    lDataExport.strLAST_UPDATE_YMDHMS            = strLAST_UPDATE_YMDHMS;            // 最終更新日時

    // 新規登録
    try{
       // An insert that fails with ScmSystemException is followed by an update with the same
       // values; any other exception propagates to the caller.
       daoIf.insertLDataExport(lDataExport);
       insertReturn = true;
    }
    catch(ScmSystemException sEX)
    {
       insertReturn = false;
    }

    // 登録出来なかった場合更新処理
    if(insertReturn == false){
      daoIf.updateLDataExport(lDataExport);
    }

  }

  /**
   * 多言語データ：データ出力抽出条件登録メソッド
   */

  private void entryLDataExportSelectInsert(String strDATA_EXPORT_SETUP_CD,
                                            ArrayList aryUSE_LOCALE,
                                            String strENTRY_LOCALE,
                                            String strLAST_UPDATE_USER_CD,
                                            String strLAST_UPDATE_YMDHMS)
                                                  throws SystemException, ApplicationException {
    // 多言語データ：データ出力抽出条件
    SepLDataExportSelectDAOObject lDataExportSelect = null;
    String  strDEFAULT_LOCALE_FLG = "";

    // A null or empty locale list returns without writing any extraction-condition rows.
    if (aryUSE_LOCALE == null) return;
    if (aryUSE_LOCALE.isEmpty())    return;

    // One object is reused for every insert; only the locale ID and default flag change on each
    // pass.
    lDataExportSelect = new SepLDataExportSelectDAOObject();

    // テーブルオブジェクトに設定
    lDataExportSelect.strDATA_EXPORT_SETUP_CD   = strDATA_EXPORT_SETUP_CD;    // データ出力設定コード
    lDataExportSelect.strLAST_UPDATE_USER_CD    = strLAST_UPDATE_USER_CD;     // 最終更新者
    lDataExportSelect.strLAST_UPDATE_YMDHMS     = strLAST_UPDATE_YMDHMS;      // 最終更新日時

    // 使用ロケールごとに登録
    for(int i=0;i<aryUSE_LOCALE.size();i++){

      lDataExportSelect.strLOCALE_ID = aryUSE_LOCALE.get(i).toString();                         // ロケールID

      // ログインユーザーのデフォルトロケールを設定
      strDEFAULT_LOCALE_FLG = "0";
      // Only the locale equal to the entry locale gets flag "1"; for example, used locales [A, B]
      // with entry locale B give "0" and then "1".
      if(strENTRY_LOCALE.equals(aryUSE_LOCALE.get(i).toString())) strDEFAULT_LOCALE_FLG="1";

      lDataExportSelect.strDEFAULT_LOCALE_FLG = strDEFAULT_LOCALE_FLG;          // デフォルトロケールフラグ

      daoIf.insertLDataExportSelect(lDataExportSelect);
    }

  }

  /**
   * 多言語データ：未使用言語の削除のメソッド
   */

  private void deleteLDataExportNotUse(String  strDATA_EXPORT_SETUP_CD,
                                       ArrayList aryUSE_LOCALE
  )  throws SystemException, ApplicationException {
    ArrayList aryLocale = null;
    String   strLocale = "";
    int     intCount = 0;
    boolean  boolCheck = false;

    //　多言語データのロケールＩＤを取得
    aryLocale = daoIf.selectLDataExportLocaleId(strDATA_EXPORT_SETUP_CD);
    // Every locale that has stored multilingual rows is compared with the used-locale list, and
    // all rows of each locale not found are deleted; for example, stored [A, B, C] with used [A,
    // B] deletes C's rows.
    for(int i=0;i < aryLocale.size();i++){
      intCount = 0;
      boolCheck = false;
      strLocale = (String)aryLocale.get(i);

      for(int j=0;j < aryUSE_LOCALE.size();j++){
        if(strLocale.equals((String)aryUSE_LOCALE.get(j)))
        {
          boolCheck = true;
          break;
        }
      }
      if(boolCheck == false){
       // 削除処理
       daoIf.deleteLDataExport(strDATA_EXPORT_SETUP_CD,strLocale);
      }
    }
  }

  /**
   * 多言語データ：他言語の項目登録メソッド
   */

  private void entryLDataExportOtherInsert(String strDATA_EXPORT_SETUP_CD,
                                           ArrayList aryUSE_LOCALE,
                                           String strENTRY_LOCALE,
                                           String strLAST_UPDATE_USER_CD,
                                           String strLAST_UPDATE_YMDHMS
  )  throws SystemException, ApplicationException {
    // 多言語データ
    SepLDataExportDAOObject lDataExport = null;
    String  strLOCALE_ID = "";

    // One object carries the code, user and timestamp into every call; the entry locale and each
    // target locale are passed alongside it.
    lDataExport = new SepLDataExportDAOObject();

    // テーブルオブジェクトに設定
    lDataExport.strDATA_EXPORT_SETUP_CD   = strDATA_EXPORT_SETUP_CD;      // データ出力設定コード
    lDataExport.strLAST_UPDATE_USER_CD    = strLAST_UPDATE_USER_CD;       // 最終更新者
    lDataExport.strLAST_UPDATE_YMDHMS     = strLAST_UPDATE_YMDHMS;        // 最終更新日時

    // ログインユーザーのロケール以外の言語を登録
    for(int i=0;i<aryUSE_LOCALE.size();i++){
      strLOCALE_ID = (String)aryUSE_LOCALE.get(i);
      // The entry locale is skipped because service has already written its rows.
      if( !strENTRY_LOCALE.equals( strLOCALE_ID ) )
        daoIf.insertLDataExportOther( lDataExport, strENTRY_LOCALE, strLOCALE_ID );
    }
  }

}
