/*
 * Reads an uploaded Excel table-definition sheet and turns it into a new database table with its
 * metadata rows. service gets cell positions from a setup record and reads the table name and ID.
 * It then reads column rows until the first row whose values are all blank or zero-like.
 * Validation messages gather in the listError field through addError, and checkError raises them
 * together before any database write. After that it inserts the master row, three fixed leading
 * detail rows and one detail row per sheet column, then creates the physical table, adds the
 * primary key, optional comments and the category link.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMCreateTableSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMTableDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepTableDetailDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.ReadExcelCom;
import jp.co.elravex.sprist.sep.datatable.dao.TblCreateAllSearchDAOObject;
import jp.co.elravex.sprist.sep.datatable.dao.TblCreateNewCreateDAOIF;

/**
 * ファイルアップロード＞SPRISTテーブル新規作成 (テーブル作成) 新規作成確認ビジネスクラスです。
 */
public class TblCreateNewCreateBiz extends SepBiz {

  /**
   * エラーメッセージリスト
   */
  private ArrayList listError;

  /**
   * バックアプリケーションID
   */
  private String strBackAppricationId;

  /**
   * バックサービスID
   */
  private String strBackServiceId;

  /**
   * Only passes the event to SepBiz; the error list and back IDs are reset at the start of each
   * service call, so state from one call is replaced by the next.
   */
  public TblCreateNewCreateBiz(SepEvent event) {
    super(event);
  }

  /**
   * ビジネスロジックを実行します。
   * @param daoIF DAO
   * @param event イベント
   * @return EventReturn
   * @throws SystemException
   * @throws ApplicationException
   */
  public TblCreateNewCreateEventResult service(TblCreateNewCreateDAOIF daoIF, TblCreateNewCreateEvent event) throws
      SystemException, ApplicationException {
    //リターン
    TblCreateNewCreateEventResult returnVal = null;

    //I-ユーザ入力値
    //入力値（ユーザ入力）
    String strTableName = ""; // テーブル名
    String strTableId = ""; // テーブルID（連結前）
    String strCategoryCD = ""; // カテゴリコード

    //II-内部処理値
    //入力チェック（数値項目）
    String strColName = ""; // 列名
    String strColId = ""; // 列ID（連結前）
    String strColType = ""; // 項目型コード
    String strChar = ""; // 長さ（文字）
    String strInt = ""; // 長さ（数値：整数部）
    String strDcml = ""; // 長さ（数値：小数部）
    //カーソル変数
    long intCount; // カウント変数
    //テーブル変数
    ArrayList arlColName; // 列名
    ArrayList arlColId; // 列ID
    ArrayList arlColType; // 項目型コード
    ArrayList arlChar; // 長さ（文字）
    ArrayList arlInt; // 長さ（数値：整数部）
    ArrayList arlDcml; // 長さ（数値：小数部）
    ArrayList arlRealDigit; // 展開桁数
    //III-サービス変数
    //テーブル変数
    SepMCreateTableSetupDAOObject objCreateTableSetupDAOObject; // SEP_M_CREATE_TABLE_SETUP DAOオブジェクト
    SepMTableDAOObject objSepMTableDAO; // SEP_M_TABLE DAOオブジェクト
    SepTableDetailDAOObject objSepTableDetailDAO; // SEP_TABLE_DETAIL DAOオブジェクト
    //作成済みの動的テーブルDAOオブジェクト
    TblCreateAllSearchDAOObject objTblCreateAllSearchDAOObject;

    // startBiz is paired with endBiz in the finally block, which runs on every return and
    // exception path below.
    try {
      startBiz();

      //エラーメッセージリスト
      listError = new ArrayList();

      //DBグループ設定を取得
      ParameterCom com = new ParameterCom();
      // The DB group value normalizes every table and column ID through convertIdString, and later
      // decides whether table and column comments are written.
      String strThisDBName = com.getGroupUseDB();

      // DAOに定義した変数内容をローカル変数内に設定(コントローラクラスより取得）
      strCategoryCD = event.controllerObject.strCategoryCd;

      // The back IDs are kept in fields because addError/checkError and every error raised in this
      // class pass them to ExceptionCom.
      strBackAppricationId = event.strBackApplicationId;

      strBackServiceId = event.strBackServiceId;

      // No fields of the result are set here; the same object is returned on success and on the
      // early return for an existing table.
      returnVal = new TblCreateNewCreateEventResult();

      // The setup record supplies every cell position read from the sheet: the table name, the
      // table ID, and the start cell of each column attribute. Without it nothing can be located,
      // so its absence is reported with W-01-007.
      objCreateTableSetupDAOObject = daoIF.selectCreateTableSetting();
      if (objCreateTableSetupDAOObject == null) {
        //SEP_M_CREATE_TABLE_SETUPが取得できない場合
        //アプリケーション例外スローメソッドの共通化
        ExceptionCom.
            throwApExceptionBack(DataGetCom.getMessage("sprist.sep.W-01-007", null, null),
                                 strBackAppricationId, strBackServiceId);
      }

      // テーブル作成シートの取得
      //I-ファイルオープン
      ReadExcelCom com1 = new ReadExcelCom();
      // Any failure opening the uploaded bytes, whatever its type, is reported as W-01-003 with
      // the file-selection label rather than surfacing as a system error.
      try {
        //アップロードしたファイルを取得してオープン
        com1.openRead(event.controllerObject.objTblFile.getBytes());
      } catch (Exception e) {
        //ファイル解析例外はW-01-003をスロー
        ExceptionCom.throwApExceptionBack( //
            DataGetCom.getMessage("sprist.sep.W-01-003"
                                  , DataGetCom.getMessage("sprist.sep.label_datatable_select_file",null,null)
                                  ,null) //
                                  , strBackAppricationId //
                                  , strBackServiceId//
        );
      }

      // II-対象ファイル（シート）の読み込み
      // 1.テーブル情報の取得
      //テーブル名を取得
      strTableName = com1.getCellValue(DataGetCom.getMessage("sprist.sep.create_table_sheet_name_disp"),
                                       objCreateTableSetupDAOObject.strTBL_NAME_CELL_POSITION,
                                       "01");
      //テーブルIDを取得
      strTableId = com1.getCellValue(DataGetCom.getMessage("sprist.sep.create_table_sheet_name_disp"),
                                     objCreateTableSetupDAOObject.strTBL_ID_CELL_POSITION,
                                     "01");
      // The table ID is normalized for the current DB group before validation, so checkTableInfo
      // sees the converted form.
      strTableId = DBNativeSqlCom.convertIdString(//
              strThisDBName//
              , strTableId);
      // テーブル情報をチェックする。
      checkTableInfo(strTableName, strTableId, strCategoryCD);

      // 2.列情報の取得
      intCount = 0;
      arlColName = new ArrayList();
      arlColId = new ArrayList();
      arlColType = new ArrayList();
      arlChar = new ArrayList();
      arlInt = new ArrayList();
      arlDcml = new ArrayList();
      arlRealDigit = new ArrayList();
      // Each iteration reads one column definition at row offset intCount from each start cell.
      // The loop has no fixed bound and ends only at the first row whose values are all blank or
      // zero-like.
      while (true) {
        strColName =
            com1.getRange(objCreateTableSetupDAOObject.strCLM_NAME_START_CELL_POSITION, (int) (intCount), 0);
        strColId =
            com1.getRange(objCreateTableSetupDAOObject.strCLM_ID_START_CELL_POSITION, (int) (intCount), 0);
        strColType =
            com1.getRange(objCreateTableSetupDAOObject.strDATA_TYPE_START_CELL_POSITION, (int) (intCount), 0);
        strChar =
            com1.getRange(objCreateTableSetupDAOObject.strCHAR_DIGIT_START_CELL_POSITION, (int) (intCount), 0);
        strInt =
            com1.getRange(objCreateTableSetupDAOObject.strINT_DIGIT_START_CELL_POSITION, (int) (intCount), 0);
        strDcml =
            com1.getRange(objCreateTableSetupDAOObject.strDCML_DIGIT_START_CELL_POSITION, (int) (intCount), 0);

        // The expanded digit count is read like the other attributes. When the sheet holds "0" it
        // is derived from the type and lengths instead.
        String strRealDigit = com1.getRange(objCreateTableSetupDAOObject.strREAL_DIGIT_START_CELL_POSITION, (int) (intCount), 0);
        //セル位置から値を取得
        strColName = com1.getCellValue(DataGetCom.getMessage("sprist.sep.create_table_sheet_name_disp"),
                                       strColName, "01");
        strColId = com1.getCellValue(DataGetCom.getMessage("sprist.sep.create_table_sheet_name_disp"),
                                     strColId, "01");
        strColType = com1.getCellValue(DataGetCom.getMessage("sprist.sep.create_table_sheet_name_disp"),
                                       strColType, "01");
        strChar = com1.getCellValue(DataGetCom.getMessage("sprist.sep.create_table_sheet_name_disp"),
                                    strChar, "02");
        strInt = com1.getCellValue(DataGetCom.getMessage("sprist.sep.create_table_sheet_name_disp"),
                                   strInt, "02");
        strDcml = com1.getCellValue(DataGetCom.getMessage("sprist.sep.create_table_sheet_name_disp"),
                                    strDcml, "02");
        strRealDigit = com1.getCellValue(DataGetCom.getMessage("sprist.sep.create_table_sheet_name_disp"),
            strRealDigit, "02");
        // Records whether the sheet supplied its own expanded digit count, meaning non-empty and
        // not exactly "0". Only such sheet values are validated in the block below; derived ones
        // are checked in checkColumnInfo.
        boolean blnSheetRealDigit = !DataUtil.isNull(strRealDigit) && !strRealDigit.equals("0");
        // Only the exact text "0" triggers derivation. For example, a type matching DIV005 code 01
        // with character length "20" and a sheet value of "0" gets "20".
        if (strRealDigit.equals("0")) {
          //Excelから展開桁数を取得できなかった場合、Excel定義通りで算出
          strRealDigit = getDatatypeLength(strColType, strChar, strInt, strDcml);
        }

        //文字列項目が全て空白の場合、処理を終了する。
        if (DataUtil.isNull(strColName) //
            && DataUtil.isNull(strColId) //
            && DataUtil.isNull(strColType) //
            && (DataUtil.isNull(strChar) || strChar.matches("^[0]+[\\.]?[0]*$"))
            && (DataUtil.isNull(strInt) || strInt.matches("^[0]+[\\.]?[0]*$"))
            && (DataUtil.isNull(strDcml) || strDcml.matches("^[0]+[\\.]?[0]*$"))
            && (DataUtil.isNull(strRealDigit) || strRealDigit.matches("^[0]+[\\.]?[0]*$"))
            ) {
          // The end test treats a length as empty when it matches the zero pattern, which accepts
          // "0", "000", "0." and "0.00". A row holding only zero lengths therefore also ends the
          // list, and rows after it are never read.
          break;
        }

        //Excelから取得した展開桁数のチェック
        if (blnSheetRealDigit) {
          // Row numbers in messages are 1-based (intCount + 1), so the third row read (intCount 2)
          // is reported as 3.
          if (!DataCheckCom.isNumericType(strRealDigit)) {
            addError("sprist.scm.W-00-014", "sprist.sep.label_datatable_input_real_digit_count", String.valueOf(intCount + 1));
          } else if (!DataCheckCom.checkStringDigit(strRealDigit, 4)) {
            // A sheet value that is numeric but fails checkStringDigit with limit 4 is reported as
            // W-00-005.
            addError("sprist.scm.W-00-005", "sprist.sep.label_datatable_input_real_digit_count", String.valueOf(intCount + 1));
          }
        }

        //配列に値を設定
        arlColName.add(strColName);
        // IDs are upper-cased when stored, so the duplicate check, the reserved-name check and the
        // generated table all use the upper-case form; "col_a" and "COL_A" count as duplicates.
        arlColId.add(strColId.toUpperCase());
        arlColType.add(strColType);
        arlChar.add(strChar);
        arlInt.add(strInt);
        arlDcml.add(strDcml);
        arlRealDigit.add(strRealDigit);
        intCount++;
      }

      //III-内容チェック
      //テーブルデータチェック
      if (intCount == 0) {
        // If the first column row is already blank, intCount stays 0 and a required-input error is
        // added for the column list; the per-column loop below then does nothing.
        addError("sprist.scm.W-00-001", "sprist.sep.label_datatable_input_column_info", null);
      }

      // 仕様書の内容をチェックする。
      for (long i = 0; i < arlColName.size(); i++) {
        //テーブルデータ単位でチェック
        checkColumnInfo( //
        (String) arlColName.get((int) i) //
        , (String) arlColId.get((int) i) //
        , (String) arlColType.get((int) i) //
        , (String) arlChar.get((int) i) //
        , (String) arlInt.get((int) i) //
        , (String) arlDcml.get((int) i) //
        , (int) (i + 1) // 連番
        );
      }

      // 相関チェックの実行
      // 列IDの重複有無
      checkRepeatedColumnId(arlColId);
      // Errors from the table info, the sheet expanded digits, each column and the duplicate check
      // are raised here as one message. Nothing is written to the database before this point
      // passes.
      checkError();

      //IV-データ作成
      // 1.テーブルID(連結前)から、連結後のテーブルIDを生成

      //動的テーブルIDの重複有無チェック
      String strNewDynamicTableId = DBNativeSqlCom.convertIdString(strThisDBName, "SEP_UD_" + strTableId);
      // The stored table ID gets the SEP_UD_ prefix before conversion; for example, sheet ID
      // "ORDERS" becomes "SEP_UD_ORDERS" before convertIdString.
      if (daoIF.existDataTable(strNewDynamicTableId)) {
        // With the flag false, an existing table is left untouched and the empty result is
        // returned, so the caller gets no error and nothing is inserted. With the flag true, the
        // clash is reported as W-01-008.
        if (event.blnExistErrorFlg == false) {
          //エラーフラグが立っていない場合は何もせずに戻る
          return returnVal;
        } else {
          //アプリケーション例外スロー（W-01-008）
          ExceptionCom.
              throwApExceptionBack(DataGetCom.getMessage("sprist.sep.W-01-008", null, null),
                                   strBackAppricationId, strBackServiceId);

        }

      }

      // The category is checked only when entered. The fixed code in the condition skips the
      // existence lookup, and the same code is the default assigned further down.
      if (!DataUtil.isNull(strCategoryCD)) { //カテゴリコードが未入力の場合チェックしない
        //カテゴリコードが存在しない場合
        if (!daoIF.existCategory(strCategoryCD) && !"40000000000000000000".equals(strCategoryCD)) { //SPRISTカテゴリの場合存在チェックを行わない
          //アプリケーション例外スロー（W-00-022）
          ExceptionCom.
              throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-022", strCategoryCD, null),
                                   strBackAppricationId, strBackServiceId);

        }
      }

      //  2.ログインユーザCDと更新日時を取得
      String strLastUserCD = event.getUserInfo().getUserID();
      // One user code and one timestamp are reused for every row inserted in this call, so the
      // master, detail and category rows carry identical update stamps.
      String strLastDatatime = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss");

      // 3.テーブルのマスタテーブルに新規テーブルを登録
      objSepMTableDAO = new SepMTableDAOObject();
      objSepMTableDAO.strTBL_ID = strNewDynamicTableId;
      objSepMTableDAO.strTBL_NAME = strTableName;
      objSepMTableDAO.strTBL_SETUP_SHEET_FILE_NAME = event.controllerObject.objTblFile.getFileName();
      objSepMTableDAO.strLAST_UPDATE_USER_CD = strLastUserCD;
      objSepMTableDAO.strLAST_UPDATE_YMDHMS = strLastDatatime;
      // The master row records the new table ID, the sheet's table name and the uploaded file
      // name.
      daoIF.insertMTable(objSepMTableDAO);

      // 4.列情報をテーブルの明細テーブルに登録
      //明細の既存データを全て削除
      daoIF.deleteTableDetail(strNewDynamicTableId);

      //明細表示順番
      int intTableDetailSortNo = 1;

      // 暫定申請番号を登録
      objSepTableDetailDAO = new SepTableDetailDAOObject();
      // The first three detail rows describe fixed columns that come before the sheet columns.
      // They get sort numbers 1, 2 and 3 and fixed lengths: 10 characters, then 6 integer digits
      // twice, with the expanded digit count equal to each length.
      objSepTableDetailDAO.strTBL_ID = strNewDynamicTableId;
      objSepTableDetailDAO.strCLM_ID = DBNativeSqlCom.convertIdString(strThisDBName, "PTTN_NO");
      objSepTableDetailDAO.bdecTBL_DETAIL_SORT_NO = new BigDecimal(intTableDetailSortNo);
      objSepTableDetailDAO.strCLM_NAME = DataGetCom.getMessage("sprist.sep.label_datatable_create_provisional_petition_no", null, null);
      objSepTableDetailDAO.strCLM_DATA_TYPE = "文字型";
      objSepTableDetailDAO.bdecCHAR_DIGIT_COUNT = NumberUtil.toNumberTypeNull(String.valueOf(10));
      objSepTableDetailDAO.bdecINT_DIGIT_COUNT = NumberUtil.toNumberTypeNull(null);
      objSepTableDetailDAO.bdecDCML_DIGIT_COUNT = NumberUtil.toNumberTypeNull(null);
      objSepTableDetailDAO.bdecREAL_DIGIT_COUNT = NumberUtil.toNumberTypeNull(String.valueOf(10));
      objSepTableDetailDAO.strLAST_UPDATE_USER_CD = strLastUserCD;
      objSepTableDetailDAO.strLAST_UPDATE_YMDHMS = strLastDatatime;
      daoIF.insertTableDetail(objSepTableDetailDAO);
      // The counter is incremented after the first two fixed rows but not after the third, so it
      // holds 3 when the sheet columns start.
      intTableDetailSortNo++;
      //履歴番号を登録
      objSepTableDetailDAO = new SepTableDetailDAOObject();
      objSepTableDetailDAO.strTBL_ID = strNewDynamicTableId;
      objSepTableDetailDAO.strCLM_ID = DBNativeSqlCom.convertIdString(strThisDBName, "HISTORY_NO");
      objSepTableDetailDAO.bdecTBL_DETAIL_SORT_NO = new BigDecimal(intTableDetailSortNo);
      objSepTableDetailDAO.strCLM_NAME = DataGetCom.getMessage("sprist.sep.label_datatable_create_history_no", null, null);
      objSepTableDetailDAO.strCLM_DATA_TYPE = "数値型(小数無)";
      objSepTableDetailDAO.bdecCHAR_DIGIT_COUNT = NumberUtil.toNumberTypeNull(null);
      objSepTableDetailDAO.bdecINT_DIGIT_COUNT = NumberUtil.toNumberTypeNull(String.valueOf(6));
      objSepTableDetailDAO.bdecDCML_DIGIT_COUNT = NumberUtil.toNumberTypeNull(null);
      objSepTableDetailDAO.bdecREAL_DIGIT_COUNT = NumberUtil.toNumberTypeNull(String.valueOf(6));
      objSepTableDetailDAO.strLAST_UPDATE_USER_CD = strLastUserCD;
      objSepTableDetailDAO.strLAST_UPDATE_YMDHMS = strLastDatatime;
      daoIF.insertTableDetail(objSepTableDetailDAO);
      intTableDetailSortNo++;
      //明細番号を登録
      objSepTableDetailDAO = new SepTableDetailDAOObject();
      objSepTableDetailDAO.strTBL_ID = strNewDynamicTableId;
      objSepTableDetailDAO.strCLM_ID = DBNativeSqlCom.convertIdString(strThisDBName, "DETAIL_NO");
      objSepTableDetailDAO.bdecTBL_DETAIL_SORT_NO = new BigDecimal(intTableDetailSortNo);
      objSepTableDetailDAO.strCLM_NAME = DataGetCom.getMessage("sprist.sep.label_datatable_create_detail_no", null, null);
      objSepTableDetailDAO.strCLM_DATA_TYPE = "数値型(小数無)";
      objSepTableDetailDAO.bdecCHAR_DIGIT_COUNT = NumberUtil.toNumberTypeNull(null);
      objSepTableDetailDAO.bdecINT_DIGIT_COUNT = NumberUtil.toNumberTypeNull(String.valueOf(6));
      objSepTableDetailDAO.bdecDCML_DIGIT_COUNT = NumberUtil.toNumberTypeNull(null);
      objSepTableDetailDAO.bdecREAL_DIGIT_COUNT = NumberUtil.toNumberTypeNull(String.valueOf(6));
      objSepTableDetailDAO.strLAST_UPDATE_USER_CD = strLastUserCD;
      objSepTableDetailDAO.strLAST_UPDATE_YMDHMS = strLastDatatime;
      daoIF.insertTableDetail(objSepTableDetailDAO);

      // Sheet column i gets sort number i + 1 + 3, continuing after the fixed rows; the first
      // column (i = 0) gets 4 and the fifth gets 8.
      for (int i = 0; i < arlColId.size(); i++) {

        //1-列情報の登録
        objSepTableDetailDAO = new SepTableDetailDAOObject();
        objSepTableDetailDAO.strTBL_ID = strNewDynamicTableId;
        objSepTableDetailDAO.strCLM_ID = DBNativeSqlCom.convertIdString(strThisDBName, (String) arlColId.get(i));
        objSepTableDetailDAO.bdecTBL_DETAIL_SORT_NO = new BigDecimal(i + 1 + intTableDetailSortNo);
        objSepTableDetailDAO.strCLM_NAME = (String) arlColName.get(i);
        objSepTableDetailDAO.strCLM_DATA_TYPE = (String) arlColType.get(i);
        // The lengths and expanded digit count go through the same conversion, so each row keeps
        // the sheet values or the count derived in the reading loop.
        objSepTableDetailDAO.bdecCHAR_DIGIT_COUNT = NumberUtil.toNumberTypeNull( (String) arlChar.get(i));
        objSepTableDetailDAO.bdecINT_DIGIT_COUNT = NumberUtil.toNumberTypeNull( (String) arlInt.get(i));
        objSepTableDetailDAO.bdecDCML_DIGIT_COUNT = NumberUtil.toNumberTypeNull( (String) arlDcml.get(i));
        objSepTableDetailDAO.bdecREAL_DIGIT_COUNT = NumberUtil.toNumberTypeNull( (String) arlRealDigit.get(i));

        objSepTableDetailDAO.strLAST_UPDATE_USER_CD = strLastUserCD;
        objSepTableDetailDAO.strLAST_UPDATE_YMDHMS = strLastDatatime;
        daoIF.insertTableDetail(objSepTableDetailDAO);
      }

      //5.動的テーブルを作成(アプリケーション例外の場合はW-01-053をスロー）
      try {

        // Only the sheet column IDs and their expanded digit counts are passed, as parallel arrays
        // in sheet order. Both lists were filled in the same loop iteration, so index i matches in
        // each. An ApplicationException here is re-reported as W-01-053 with the original message
        // embedded.
        daoIF.createDataTable(strNewDynamicTableId //テーブルID
                              , (String[]) arlColId.toArray(new String[arlColId.size()]) //項目ID
                              , (String[]) arlRealDigit.toArray(new String[arlRealDigit.size()]) //展開桁数
        );
      } catch (ApplicationException e) {
        //アプリケーション例外スローメソッドの共通化
        ExceptionCom.
            throwApExceptionBack(DataGetCom.getMessage("sprist.sep.W-01-053", e.getMessage(), null),
                                 strBackAppricationId, strBackServiceId);

      }

      //6.作成した動的テーブルに主キー制約を付加
      daoIF.addPrimaryKey(strNewDynamicTableId);

      //DBグループが"3"以外の場合、テーブルとカラムのコメントを登録する
      if (!strThisDBName.equals("3")) {
        // Comments are skipped for DB group "3". The table comment uses the sheet table name. The
        // fixed columns use their raw IDs with message labels; the sheet columns use their
        // upper-cased IDs with their sheet names.
        daoIF.entryTableComment(strNewDynamicTableId, strTableName);

        //    暫定申請番号・履歴番号・明細番号コメントを登録
        daoIF.entryColumnComment(strNewDynamicTableId, "PTTN_NO",
                                 DataGetCom.getMessage("sprist.sep.label_datatable_create_provisional_petition_no", null, null));
        daoIF.entryColumnComment(strNewDynamicTableId, "HISTORY_NO",
                                 DataGetCom.getMessage("sprist.sep.label_datatable_create_history_no", null, null));
        daoIF.entryColumnComment(strNewDynamicTableId, "DETAIL_NO",
                                 DataGetCom.getMessage("sprist.sep.label_datatable_create_detail_no", null, null));

        // Pairs arlColId and arlColName by index, so each comment lands on the column read from
        // the same sheet row.
        for (long i = 0; i < arlColId.size(); i++) {
          //    列コメントを登録
          daoIF.entryColumnComment(strNewDynamicTableId, (String) arlColId.get( (int) (i)), (String) arlColName.get( (int) (i))
                                   );
        }

      }

      //7.作成した動的テーブルをカテゴリーに登録
      objTblCreateAllSearchDAOObject = new TblCreateAllSearchDAOObject();

      // An empty category falls back to the fixed code here, after the existence check, so the
      // category row gets a code even when none was entered.
      if(DataUtil.isNull(strCategoryCD)){
      //カテゴリーが未設定の場合、SPRISTカテゴリーを設定
        strCategoryCD = "40000000000000000000";
      }

      objTblCreateAllSearchDAOObject.strTBL_CATEGORY_CD = strCategoryCD;
      objTblCreateAllSearchDAOObject.strTBL_CD = strNewDynamicTableId;
      objTblCreateAllSearchDAOObject.strLAST_UPDATE_USER_CD = strLastUserCD;
      objTblCreateAllSearchDAOObject.strLAST_UPDATE_YMDHMS = strLastDatatime;
      // The category link is the last write; if any earlier step throws, this row is not inserted.
      daoIF.insertTableCategory(objTblCreateAllSearchDAOObject);

      return returnVal;
    } catch (ApplicationException e) {
      // Application and SCM system exceptions pass through unchanged, so their messages keep the
      // back IDs; any other exception is wrapped by throwScmSystemException.
      throw e;
    } catch (ScmSystemException e) {
      throw e;
    } catch (Exception e) {
      throwScmSystemException(e);
      // This return only completes the catch branch so the method yields a value on every path.
      return returnVal;
    } finally {
      // endBiz runs on success, on the early return and on every exception.
      endBiz();
    }
  }

  /**
   * テーブル画面入力情報をチェックします。
   * @param strTableName String
   * @param strTableId String
   * @param strCategoryCD String
   * @throws SystemException
   */
  private void checkTableInfo(String strTableName,
                              String strTableId,
                              String strCategoryCD
                              ) throws SystemException {
    //テーブル情報データチェック
    if (DataUtil.isNull(strTableName)) {
      // Each check only adds a message and none stops the others, so one field can collect several
      // errors. For example, an ID with a hyphen that is also too long gets both W-00-042 and
      // W-00-004.
      addError("sprist.scm.W-00-001", "sprist.sep.label_datatable_input_table_name", null);
    }
    if (DataUtil.isNull(strTableId)) {
      addError("sprist.scm.W-00-001", "sprist.sep.label_datatable_input_table_id", null);
    } else {

      // Allowed characters are alphanumerics plus underscore, and this check runs only for a
      // non-empty ID.
      if (!DataCheckCom.checkStringAlphanumeric(strTableId, "_")) {
        addError("sprist.scm.W-00-042", "sprist.sep.label_datatable_input_table_id", null);
      }

    }
    // The name is checked against 128 and the ID against 21 with checkStringDigit; these length
    // checks run even when the value is empty.
    if (!DataCheckCom.checkStringDigit(strTableName, 128)) {
      addError("sprist.scm.W-00-004", "sprist.sep.label_datatable_input_table_name", null);
    }
    if (!DataCheckCom.checkStringDigit(strTableId, 21)) { // 接頭辞SEP_UD_を付加するため、その分を差し引いたバイト数でチェック
      addError("sprist.scm.W-00-004", "sprist.sep.label_datatable_input_table_id", null);
    }
    // A non-empty category code must be alphanumeric; an empty one means the built-in category.
    if(!DataUtil.isNull(strCategoryCD) && !DataCheckCom.checkStringAlphanumeric(strCategoryCD, "_")){
      addError("sprist.scm.W-00-042", "sprist.sep.label_dataextract_form_category", null);
    }
  }

  /**
   * 列情報をチェックします。
   * @param strColName String
   * @param strColId String
   * @param strColType String
   * @param strChar String
   * @param strInt String
   * @param strDcml String
   * @param intCount int
   * @throws SystemException
   */
  private void checkColumnInfo(String strColName,
                               String strColId,
                               String strColType,
                               String strChar,
                               String strInt,
                               String strDcml,
                               int intCount) throws SystemException {
    //テーブルデータチェック
    if (DataUtil.isNull(strColName)) {
      // Here intCount is the 1-based column number from the caller and is used as the field number
      // in every message.
      addError("sprist.scm.W-00-002", "sprist.sep.label_datatable_input_column_name", String.valueOf(intCount));
    }
    if (DataUtil.isNull(strColId)) {
      addError("sprist.scm.W-00-002", "sprist.sep.label_datatable_input_column_id", String.valueOf(intCount));
    } else {

      if (!DataCheckCom.checkStringAlphanumeric(strColId, "_")) {
        addError("sprist.scm.W-00-043", "sprist.sep.label_datatable_input_column_id", String.valueOf(intCount));
      }

      // IDs must begin with a letter; "1COL" fails here while "COL_1" passes.
      if (!strColId.matches("^[a-zA-Z].*$")) {
        addError("sprist.scm.W-00-078", "sprist.sep.label_datatable_input_column_id", String.valueOf(intCount));
      }

      // IDs equal to the three fixed column names, or starting with SEP_COL, are rejected so sheet
      // columns cannot clash with the fixed leading columns. Upper-casing makes "pttn_no" match
      // too.
      if ( //
          strColId.toUpperCase().equals("PTTN_NO")//
         || strColId.toUpperCase().equals("HISTORY_NO")//
         || strColId.toUpperCase().equals("DETAIL_NO")//
          || strColId.toUpperCase().startsWith("SEP_COL")//
           ) {
        addError("sprist.scm.W-00-046", "sprist.sep.label_datatable_input_column_id", String.valueOf(intCount));

      }
    }

    // Length requirements depend on the type text: 文字型 needs a character length, 数値型(小数無) an
    // integer length, and 数値型(小数有) both integer and decimal lengths. Other non-empty type text
    // needs no length here, and zero-like values count as missing.
    if (DataUtil.isNull(strColType)) {
      addError("sprist.scm.W-00-002", "sprist.sep.label_datatable_input_data_type", String.valueOf(intCount));
    } else if (strColType.equals("文字型")) { //文字型の場合
      if (DataUtil.isNull(strChar) || strChar.matches("^[0]+[\\.]?[0]*$")) {
        addError("sprist.scm.W-00-002", "sprist.sep.label_datatable_input_data_length_string", String.valueOf(intCount));
      } else {
        //数値型チェック
        if (!DataCheckCom.isNumericType(strChar)) {
          addError("sprist.scm.W-00-014", "sprist.sep.label_datatable_input_data_length_string", String.valueOf(intCount));
        }

      }

    } else if (strColType.equals("数値型(小数無)")) { //数値型(小数無)の場合
      if (DataUtil.isNull(strInt) || strInt.matches("^[0]+[\\.]?[0]*$")) {
        addError("sprist.scm.W-00-002", "sprist.sep.label_datatable_input_data_length_number", String.valueOf(intCount));
      } else {
        //数値型のチェック
        if (!(DataUtil.isNull(strInt) || strInt.matches("^[0]+[\\.]?[0]*$"))) {
          // W-00-014 is added when the integer length is present but not numeric, for example
          // "abc".
          if (!DataCheckCom.isNumericType(strInt)) {
            addError("sprist.scm.W-00-014", "sprist.sep.label_datatable_input_data_length_number",
                     String.valueOf(intCount));
          }
        }

      }

    } else if (strColType.equals("数値型(小数有)")) { //数値型(小数有)の場合
      // When either length is missing, each missing one gets its own message and the
      // numeric-format checks are skipped. For example, integer "abc" with decimal "0" yields only
      // the decimal's required error.
      if (DataUtil.isNull(strInt) || strInt.matches("^[0]+[\\.]?[0]*$") || DataUtil.isNull(strDcml) || strDcml.matches("^[0]+[\\.]?[0]*$")) {
        if (DataUtil.isNull(strInt) || strInt.matches("^[0]+[\\.]?[0]*$")) {

          addError("sprist.scm.W-00-002", "sprist.sep.label_datatable_input_data_length_number",
                   String.valueOf(intCount));
        }

        if (DataUtil.isNull(strDcml) || strDcml.matches("^[0]+[\\.]?[0]*$")) {

          addError("sprist.scm.W-00-002", "sprist.sep.label_datatable_input_data_length_dcml", String.valueOf(intCount));
        }
      } else {
        //数値型のチェック
        if (!(DataUtil.isNull(strInt) || strInt.matches("^[0]+[\\.]?[0]*$"))) {
          if (!DataCheckCom.isNumericType(strInt)) {
            addError("sprist.scm.W-00-014", "sprist.sep.label_datatable_input_data_length_number",
                     String.valueOf(intCount));
          }
        }
        //数値型のチェック
        if (!(DataUtil.isNull(strDcml) || strDcml.matches("^[0]+[\\.]?[0]*$"))) {
          if (!DataCheckCom.isNumericType(strDcml)) {
            addError("sprist.scm.W-00-014", "sprist.sep.label_datatable_input_data_length_dcml", String.valueOf(intCount));
          }
        }

      }

    }

    // These length limits apply whatever the type: name 128, ID 30, type 50, and 4 for each length
    // field.
    if (!DataCheckCom.checkStringDigit(strColName, 128)) {

      addError("sprist.scm.W-00-005", "sprist.sep.label_datatable_input_column_name", String.valueOf(intCount));
    }

    if (!DataCheckCom.checkStringDigit(strColId, 30)) {

      addError("sprist.scm.W-00-005", "sprist.sep.label_datatable_input_column_id", String.valueOf(intCount));
    }

    if (!DataCheckCom.checkStringDigit(strColType, 50)) {

      addError("sprist.scm.W-00-005", "sprist.sep.label_datatable_input_data_type", String.valueOf(intCount));
    }

    if (!DataCheckCom.checkStringDigit(strChar, 4)) {

      addError("sprist.scm.W-00-005", "sprist.sep.label_datatable_input_data_length_string", String.valueOf(intCount));
    }

    if (!DataCheckCom.checkStringDigit(strInt, 4)) {

      addError("sprist.scm.W-00-005", "sprist.sep.label_datatable_input_data_length_number", String.valueOf(intCount));
    }

    if (!DataCheckCom.checkStringDigit(strDcml, 4)) {

      addError("sprist.scm.W-00-005", "sprist.sep.label_datatable_input_data_length_dcml", String.valueOf(intCount));
    }

    // The count is recomputed from type and lengths, ignoring any sheet value, and checked with
    // limit 4. For DIV005 code 03, integer 9999 and decimal 1 give 10002, which has five digits
    // and fails.
    String strRealDigit = getDatatypeLength(strColType, strChar, strInt, strDcml);
    if (!DataCheckCom.checkStringDigit(strRealDigit, 4)) {

      addError("sprist.scm.W-00-005", "sprist.sep.label_datatable_input_real_digit_count", String.valueOf(intCount));
    }

  }

  /**
   * 列IDの重複有無をチェックします。
   * @param arlDynamicColId ArrayList
   * @throws SystemException
   */
  private void checkRepeatedColumnId(ArrayList arlDynamicColId) throws SystemException {
    //列IDの重複有無チェック
    for (int i = 0; i < arlDynamicColId.size(); i++) {
      // Every occurrence of a repeated ID is reported, so an ID at positions 2 and 5 produces two
      // messages numbered 2 and 5. Empty IDs are skipped because they already got a required
      // error.
      String strCheckDynamicColId = (String) arlDynamicColId.get(i);
      if (!DataUtil.isNull(strCheckDynamicColId)) {

        //リスト中の最初の位置と最終位置を比較
        //一致しない場合は対象の文字列がリスト中に複数存在する
        if (arlDynamicColId.indexOf(strCheckDynamicColId) != arlDynamicColId.lastIndexOf(strCheckDynamicColId)) {

          //列IDが重複しています。
          addError("sprist.scm.W-00-011", "sprist.sep.label_datatable_input_column_id", String.valueOf(i + 1));
        }
      }

    }

  }

  /**
   * エラーをチェックします。
   * @throws ApplicationException
   * @throws SystemException
   */
  private void checkError() throws ApplicationException, SystemException {
    //エラーメッセージ編集用
    StringBuffer buf = null;

    // Returns quietly when nothing was collected. Otherwise it appends a newline after every
    // message, so two messages give "A\nB\n", and hands the text to ExceptionCom with the back
    // IDs.
    if (listError == null || listError.size() == 0) {
      //何もせず戻る
      return;
    } else {
      //エラーがあるので作成する。
      buf = new StringBuffer();
      //メッセージがあれば通知する。
      for (int i = 0; i < listError.size(); i++) {
        buf.append(listError.get(i));
        buf.append("\n");
      }
      //アプリケーション例外スローメソッドの共通化
      ExceptionCom.throwApExceptionBack(buf.toString(), strBackAppricationId, strBackServiceId);
    }

    return;
  }

  /**
   * エラーを追加します。
   * @param strErrorMessageID String
   * @param strLabelID String
   * @param strFiledNo String
   * @throws SystemException
   */
  private void addError(String strErrorMessageID,
                        String strLabelID,
                        String strFiledNo) throws SystemException {
    // The label ID is resolved to its text first, then inserted into the message along with the
    // field number; table-level checks pass null as the field number.
    listError.add(DataGetCom.getMessage(
        strErrorMessageID,
        DataGetCom.getMessage(strLabelID),
        strFiledNo)); //$NON-NLS-1$

    return;
  }

  /**
   * データ型から展開桁数を取得します。
   * @param strColType
   * @param strChar
   * @param strInt
   * @param strDcml
   * @return 展開桁数
   * @throws SystemException
   */
  private String getDatatypeLength(String strColType, String strChar, String strInt, String strDcml) throws SystemException {
    // Starts at 0, and that is returned as "0" when the type matches none of the listed codes or
    // its required lengths are not numeric.
    int strRealDigit = 0;
    //マスタ内容取得用
    DataGetCom objDGC = new DataGetCom();

    // Each branch compares the type text with a DIV005 code name looked up again on every call.
    if (strColType.equals(objDGC.getCdName("DIV005", "01"))) {
      if (DataCheckCom.isNumericType(strChar)) {
        // intValue drops any fraction, so character length "20.5" gives 20.
        strRealDigit = (new BigDecimal(strChar)).intValue();
      }
    }
    else if (strColType.equals(objDGC.getCdName("DIV005", "02"))) {
      if (DataCheckCom.isNumericType(strInt)) {
        // Integer length plus one; for example, "5" gives 6.
        strRealDigit = (new BigDecimal(strInt)).intValue() + 1;
      }
    }
    else if (strColType.equals(objDGC.getCdName("DIV005", "03"))) {
      if (DataCheckCom.isNumericType(strInt) && DataCheckCom.isNumericType(strDcml)) {
        // Integer plus decimal plus two; for example, 5 and 2 give 9.
        strRealDigit = (new BigDecimal(strInt)).intValue() + (new BigDecimal(strDcml)).intValue() + 2;
      }
    }
    else if (strColType.equals(objDGC.getCdName("DIV005", "04"))) {
      // From code 04 on, the lengths are ignored and each code maps to a fixed count.
      strRealDigit = 10;
    }
    else if (strColType.equals(objDGC.getCdName("DIV005", "05"))) {
      strRealDigit = 7;
    }
    else if (strColType.equals(objDGC.getCdName("DIV005", "06"))) {
      strRealDigit = 5;
    }
    else if (strColType.equals(objDGC.getCdName("DIV005", "07"))) {
      strRealDigit = 4;
    }
    else if (strColType.equals(objDGC.getCdName("DIV005", "08"))) {
      strRealDigit = 2;
    }
    else if (strColType.equals(objDGC.getCdName("DIV005", "09"))) {
      strRealDigit = 2;
    }
    else if (strColType.equals(objDGC.getCdName("DIV005", "10"))) {
      strRealDigit = 8;
    }
    else if (strColType.equals(objDGC.getCdName("DIV005", "11"))) {
      strRealDigit = 5;
    }
    else if (strColType.equals(objDGC.getCdName("DIV005", "12"))) {
      strRealDigit = 5;
    }
    else if (strColType.equals(objDGC.getCdName("DIV005", "13"))) {
      strRealDigit = 2;
    }
    else if (strColType.equals(objDGC.getCdName("DIV005", "14"))) {
      strRealDigit = 2;
    }
    else if (strColType.equals(objDGC.getCdName("DIV005", "15"))) {
      strRealDigit = 2;
    }
    else if (strColType.equals(objDGC.getCdName("DIV005", "16"))) {
      strRealDigit = 19;
    }
    else if (strColType.equals(objDGC.getCdName("DIV005", "17"))) {
      strRealDigit = 16;
    }
    else if (strColType.equals(objDGC.getCdName("DIV005", "18"))) {
      strRealDigit = 13;
    }
    // Returned as a string because callers store it in the string list and pass it to
    // checkStringDigit; an int such as 9 becomes "9".
    return new BigDecimal(strRealDigit).toString();
  }
}
