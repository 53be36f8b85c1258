/*
 * Validates the entry form's cooperation settings (extended pack, quick binder and PDF) and the
 * quick binder attribute rows, recording each problem through the inherited tab and tab-row
 * reporting methods instead of stopping at the first one. validate stores the controller object
 * and builds the attribute-row array only when the quick binder is both set up and in use. It then
 * runs the required, type, length, range and duplicate checks in that order. The fields
 * controllerObject, qbAttrObject and strMsgKey are shared across these checks, and strMsgKey must
 * be set before each report because the local reporting helpers read it at call time.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.math.BigDecimal;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;

/**
 * @指示フォーム保守登録のバリデータクラス
 */
public class MInputFormMaintenanceCooperationEntryValidator extends SepValidator {

  /**	コントローラーオブジェクト	*/
  MInputFormMaintenanceCooperationEntryControllerObject controllerObject;

  /**
   * Quick binder attribute rows copied out of controllerObjectQbAttr by validate; it stays null
   * when quick binder setup is not "1" or its use division is not "01", and every row-level check
   * then returns at once. Row index i is reported to the screen as row i + 1.
   */
  MInputFormMaintenanceCooperationEntryQbAttrControllerObject[] qbAttrObject;

  /**	エラーメッセージのキー用	*/
  final String strErrorKey = "sprist.sep.label_minputformmaintenance_";

  /**	エラーメッセージのキー用	*/
  String strMsgKey = "";

  /**
   * 引数付きメッセージにIDをセットしてコンストラクト
   * <p></p>
   * 
   * @param serviceController
   */
  public MInputFormMaintenanceCooperationEntryValidator(SepServiceController serviceController) {
    
    // Passes this screen's message ID pair and the calling service controller to the SepValidator
    // constructor.
    super("sep_minputformmaintenance", "entry_error_after_cooperation_sid", serviceController);
  }

  /**
   * 引数のオブジェクトを各クラスの変数にセットして、各種バリデートメソッドを実行
   * 
   * @exception SystemException
   * @exception RequestException
   * @param controllerObject コントローラオブジェクト
   */
  public void validate(MInputFormMaintenanceCooperationEntryControllerObject controllerObject) throws SystemException, RequestException {

    // RequestException and ScmSystemException pass through unchanged so they keep their type; any
    // other exception is turned into a system exception by throwScmSystemException, and the
    // finally block still writes the end separator.
    try {
      // セパレーター出力（開始処理）
      startValidate();

      // 引数のコントローラーオブジェクトを変数にセット
      this.controllerObject = controllerObject;

      // The isNull test comes before equals("01"), so a missing use division skips the array copy
      // instead of being compared. Example: setup "1" with use division "02" leaves qbAttrObject
      // untouched, so no row checks run.
      if (this.controllerObject.strQUICK_BINDER_SETUP.equals("1") && !DataUtil.isNull(this.controllerObject.strQUICK_BINDER_USE_DIV) && this.controllerObject.strQUICK_BINDER_USE_DIV.equals("01")) {
        // toArray with a presized typed array gives an array of exactly the list's size; an empty
        // list yields a zero-length array, which every row loop simply skips.
        qbAttrObject = (MInputFormMaintenanceCooperationEntryQbAttrControllerObject[]) controllerObject.controllerObjectQbAttr.toArray(new MInputFormMaintenanceCooperationEntryQbAttrControllerObject[controllerObject.controllerObjectQbAttr.size()]);
      }

      // 各種バリデートメソッドを実行
      checkIndispensable();
      checkDataType();
      checkDataLength();
      checkDataRange();
      checkDataRepeated();
    } catch (RequestException e) {
      throw e;
    } catch (ScmSystemException e) {
      throw e;
    } catch (Exception e) {
      throwScmSystemException(e);
    } finally {
      // セパレーター出力（終了処理）
      endValidate();
    }
  }

    /*********************************点検対象の項目の必須チェックを行うメソッド*************************************************/
  /**
   * 必須チェック <br>
   * 記述方法： 必須項目の場合はif文でnullの場合に処理を実行し、strMsgKeyに<br>
   * この処理の文言に合ったメッセージIDをセットし、さらにスーパークラスで<br>
   * 宣言されているcreateValidateTabを実行<br>
   * 
   * @exception RequestException
   * @exception SystemException
   */
  private void checkIndispensable() throws RequestException, SystemException {

    String strFunctionID = "";
    // Every required-field error in this method, including those raised by
    // checkIndispensableQbAttr, uses message key W-00-083 set just below. Each settings group is
    // checked only when its setup flag is "1", and its dependent fields are required only when its
    // use division is "01". Example: START_PACK_SETUP "1", DOCUMENT_MANAGER_USE_DIV "01" and a
    // blank folder code report document_manager_folder_cd on the start_pack_setup tab.
    try {
      // セパレーター出力（開始処理）
      startValidate( "checkIndispensable" );

      // IDに合わせてメッセージIDを設定
      strMsgKey = "sprist.scm.W-00-083";
      // タブの定数定義
      final String strTabExtended = "start_pack_setup";

      // 拡張パック
      if (controllerObject.strSTART_PACK_SETUP.equals("1")) {

        // Box利用区分
        if (DataUtil.isNull(controllerObject.strDOCUMENT_MANAGER_USE_DIV)) {
          // タグの定数定義
          final String strTagDocumentManager = "document_manager_use_div";
          // Reporting does not return early, so the comparison just below still runs on this
          // field; it is made null-safely, so a null division only gets this error.
          createValidateTabLocal(strTagDocumentManager, strTabExtended ,null);
        }

        // Box利用区分が「利用する」の場合、Boxフォルダコード選択ボタンの入力をチェック
        if ("01".equals(controllerObject.strDOCUMENT_MANAGER_USE_DIV)) {
          // Boxフォルダコード
          if (DataUtil.isNull(controllerObject.strDOCUMENT_MANAGER_FOLDER_CD)) {
            // タグの定数定義
            final String strTagBoxFolderCd = "document_manager_folder_cd";
            // Tag and tab names become full label keys by prefixing strErrorKey, e.g.
            // sprist.sep.label_minputformmaintenance_document_manager_folder_cd.
            createValidateTabLocal(strTagBoxFolderCd, strTabExtended ,null);
          }

          // Boxファイル保存区分
          if (DataUtil.isNull(controllerObject.strDOCUMENT_MANAGER_SAVE_FILE_DIV)) {
            // タグの定数定義
            final String strTagBoxFileSave = "document_manager_save_file_div";
            createValidateTabLocal(strTagBoxFileSave, strTabExtended ,null);
          }
        }

        // 掲示板利用区分
        if (DataUtil.isNull(controllerObject.strBULLETIN_BOARD_USE_DIV)) {
          // タグの定数定義
          final String strTagBoxDocumentSpace = "bulletin_board_use_div";
          createValidateTabLocal(strTagBoxDocumentSpace, strTabExtended ,null);
        }

        // 掲示板利用区分が「利用する」の場合、掲示板利用区分選択ボタンの入力をチェック
        if ("01".equals(controllerObject.strBULLETIN_BOARD_USE_DIV)) {
          // 掲示板分類コード
          if (DataUtil.isNull(controllerObject.strBULLETIN_BOARD_CLS_CD)) {
            // タグの定数定義
            final String strTagBoxClsCd = "bulletin_board_cls_cd";
            createValidateTabLocal(strTagBoxClsCd, strTabExtended ,null);
          }

          // 掲示板転送ファイル保存区分
          if (DataUtil.isNull(controllerObject.strBULLETIN_BOARD_SAVE_FILE_DIV)) {
            // タグの定数定義
            final String strTagBulletinBoardSaveFile = "bulletin_board_save_file_div";
            createValidateTabLocal(strTagBulletinBoardSaveFile, strTabExtended ,null);
          }
        }
      }

      // タブの定数定義
      final String strTabQuickBinder = "quick_binder_setup";
      //クイックバインダー
      if (controllerObject.strQUICK_BINDER_SETUP.equals("1")) {
        // クイックバインダー利用区分
        if (DataUtil.isNull(controllerObject.strQUICK_BINDER_USE_DIV)) {
        // A blank use division makes "01".equals below false, so the dependent quick binder fields
        // are not also reported as missing.
        final String strTagQuickBinder = "quick_binder_use_div";
          createValidateTabLocal(strTagQuickBinder, strTabQuickBinder ,null);
        }

        // クイックバインダーを利用する選択時の入力チェックを行う
        if ("01".equals(controllerObject.strQUICK_BINDER_USE_DIV)) {
          // クイックバインダーデータベースID
          if (DataUtil.isNull(controllerObject.strQUICK_BINDER_DB_ID)) {
            final String strTagQuickBinder = "quick_binder_db_id";
            createValidateTabLocal(strTagQuickBinder, strTabQuickBinder ,null);
          }
          // クイックバインダーツリーID
          if (DataUtil.isNull(controllerObject.strQUICK_BINDER_TREE_ID)) {
            final String strTagQuickBinderTreeID = "quick_binder_tree_id";
            createValidateTabLocal(strTagQuickBinderTreeID, strTabQuickBinder ,null);
          }
          // ファイル保存区分
          if (DataUtil.isNull(controllerObject.strQUICK_BINDER_SAVE_FILE_DIV)) {
            final String strTagQuickBinderFileSaveDiv = "quick_binder_save_file_div";
            createValidateTabLocal(strTagQuickBinderFileSaveDiv, strTabQuickBinder ,null);
          }
        }
        // Runs whenever quick binder setup is "1", but it returns at once unless validate built
        // qbAttrObject, which also needed use division "01". It sets no message key of its own and
        // relies on W-00-083 set at the start of this method.
        checkIndispensableQbAttr();
      }

      // タブの定数定義
      final String strTabPdf = "pdf_make_setting";

      //PDF転送設定
      if (controllerObject.strPDF_SETUP.equals("1")) {
        // PDFファイル生成区分
        if (DataUtil.isNull(controllerObject.strPDF_MAKE_USE_DIV)) {
          // タグの定数定義
          final String strTagPdfMakeUseDiv = "pdf_make_use_div";
          // PDF fields are reported on the pdf_make_setting tab; the save and print permission
          // flags are required only when PDF_MAKE_USE_DIV is "01".
          createValidateTabLocal(strTagPdfMakeUseDiv, strTabPdf ,null);
        }
        // PDFファイルを作成する選択時に必須チェックを行う
        if ("01".equals(controllerObject.strPDF_MAKE_USE_DIV)) {
          // PDFファイル保存許可フラグ
          if (DataUtil.isNull(controllerObject.strPDF_FILE_SAVE_ENABLE_FLG)) {
            final String strTagPdfSaveEnableFlg = "pdf_file_save_enable_flg";
            createValidateTabLocal(strTagPdfSaveEnableFlg, strTabPdf ,null);
          }
          // PDFファイル印刷許可フラグ
          if (DataUtil.isNull(controllerObject.strPDF_FILE_PRINT_ENABLE_FLG)) {
            final String strTagPdfPrintEnableFlg = "pdf_file_print_enable_flg";
            createValidateTabLocal(strTagPdfPrintEnableFlg, strTabPdf ,null);
          }
        }
      }
    } catch (RequestException e) {
      throw e;
    } catch (Exception e) {
    throwScmSystemException("checkIndispensable", e, "");
    } finally {
      // セパレーター出力（終了処理）
      endValidate( "checkIndispensable" );
    }
  }


  /*********************************点検対象の項目のデータ種別チェックを行うメソッド*************************************************/
  /**
   * データ種別チェック
   * 
   * @exception RequestException
   * @exception SystemException
   */

  public void checkDataType() throws RequestException, SystemException {

    // Type checking here covers only the quick binder attribute rows; its message key is set
    // inside checkDataTypeQbAttr.
    try {
      // セパレーター出力（開始処理）
      startValidate("checkDataType");

      // 各チェックを実行
      checkDataTypeQbAttr();

    } catch (RequestException e) {
      throw e;
    } catch (Exception e) {
      throwScmSystemException("checkDataType", e, "");
    } finally {
      // セパレーター出力（終了処理）
      endValidate("checkDataType");
    }
  }
  

  /*********************************点検対象の項目のデータ長チェックを行うメソッド*************************************************/
  /**
   * データ長チェック <br>
   * 
   * @exception RequestException
   * @exception SystemException
   */

  public void checkDataLength() throws RequestException, SystemException {
    // W-00-006 is set before the call because checkDataLengthQbAttr reports through strMsgKey
    // without setting it.
    try {
      // セパレーター出力（開始処理）
      startValidate("checkDataLength");

      // IDに合わせてメッセージIDを設定
      strMsgKey = "sprist.scm.W-00-006";

      checkDataLengthQbAttr();
    } catch (RequestException e) {
      throw e;
    } catch (Exception e) {
      throwScmSystemException("checkDataLength", e, "");
    } finally {
      // セパレーター出力（終了処理）
      endValidate("checkDataLength");
    }
  }


  /*********************************点検対象の項目のデータ範囲チェックを行うメソッド*************************************************/
  /**
   * データ範囲チェック <br>
   * 
   * @exception RequestException
   * @exception SystemException
   */

  public void checkDataRange() throws RequestException, SystemException {

    try {
      // セパレーター出力（開始処理）
      startValidate( "checkDataRange" );

      // The row range check runs first because it sets strMsgKey to W-00-009; the key is then
      // switched to W-01-038 for the file-save checks below, so swapping these steps would give
      // each group the other's message.
      checkDataRangeQbAttr();

      // IDに合わせてメッセージIDを設定
      strMsgKey = "sprist.sep.W-01-038";

      // ファイル保存区分関連
      if(!(controllerObject.strPDF_SETUP.equals("1") && "01".equals(controllerObject.strPDF_MAKE_USE_DIV))) {
        // Boxファイル保存区分
        if(controllerObject.strDOCUMENT_MANAGER_SAVE_FILE_DIV.equals("02")) {
          // タグの定数定義
          final String strTagDocumentManagerSaveFileDiv = "document_manager_save_file_div";
          // タブの定数定義
          final String strTabExtended = "start_pack_setup";
          // These rules apply only when PDF generation is not active (PDF_SETUP not "1" or
          // PDF_MAKE_USE_DIV not "01"); then save-file division "02" is reported. Example:
          // PDF_SETUP "0" and DOCUMENT_MANAGER_SAVE_FILE_DIV "02" report
          // document_manager_save_file_div on start_pack_setup.
          createValidateTabLocal(strTagDocumentManagerSaveFileDiv, strTabExtended ,null);

        }
        // クイックバインダーファイル保存区分
        if(controllerObject.strQUICK_BINDER_SAVE_FILE_DIV.equals("02")){
          // タグの定数定義
          final String strTagQuickBinderSaveFileDiv = "quick_binder_save_file_div";
          // タブの定数定義
          final String strTabQuickBinder = "quick_binder_setup";
          // Same rule for the quick binder save-file division, reported on the quick_binder_setup
          // tab; both fields are read here whatever their own setup flags are.
          createValidateTabLocal(strTagQuickBinderSaveFileDiv, strTabQuickBinder ,null);

        }
      }
    } catch (RequestException e) {
      throw e;
    } catch (Exception e) {
      throwScmSystemException("checkDataRange", e, "");
    } finally {
      // セパレーター出力（終了処理）
      endValidate("checkDataRange");
    }
  }

  /*********************************点検対象の項目の重複チェックを行うメソッド*************************************************/
  /**
   * 重複チェック <br>
   * シート名が入力されている行同士でクイックバインダー属性が重複していないかを調べる
   * 
   * @exception RequestException
   * @exception SystemException
   */


  public void checkDataRepeated() throws RequestException, SystemException {

    String strFunctionID = "";
    // Duplicates use message key W-00-012, and the check runs only when validate built
    // qbAttrObject.
    try {
      // セパレーター出力（開始処理）
      startValidate( "checkDataRepeated" );

      // IDに合わせてメッセージIDを設定
      strMsgKey = "sprist.scm.W-00-012";

      //クイックバインダー属性の重複チェック
      if (qbAttrObject != null) {
        // タブの定数定義
        final String strTabQuickBinder = "quick_binder_setup";
        // The outer loop stops one row short because the last row has no later row to compare
        // with; an array of zero or one rows skips the loop.
        for(int i = 0; i < qbAttrObject.length - 1; i++) {
          // シート名が入力されている行のみ対象
          if(!(DataUtil.isNull(qbAttrObject[i].strINPUT_FORM_SHEET_NAME))) {
            for(int j = i + 1; j < qbAttrObject.length; j++) {
              // シート名が入力されている行のみ対象
              if(!(DataUtil.isNull(qbAttrObject[j].strINPUT_FORM_SHEET_NAME))) {
                // Two rows that both have a sheet name and equal QB_ATTR values report the earlier
                // row. Example: indices 0, 2 and 3 share an attribute, giving pairs (0,2), (0,3)
                // and (2,3), so row 1 is reported twice, row 3 once and row 4 not at all.
                if(qbAttrObject[i].strQB_ATTR.equals(qbAttrObject[j].strQB_ATTR)) {
                  // タグの定数定義
                  final String strTagQbAttr = "qb_attr";
                  createValidateTabRowLocal(strTagQbAttr, (i + 1), strTabQuickBinder ,null);
                }
              }
            }
          }
        }
      }

    } catch (RequestException e) {
      throw e;
    } catch (Exception e) {
      throwScmSystemException("checkDataRepeated", e, "");
    } finally {

      // セパレーター出力（終了処理）
      endValidate( "checkDataRepeated" );
    }
  }

  /**
   * クイバインデータ情報部分の必須チェックを行うメソッド
   * @exception SystemException
   * @exception RequestException
   */
  private void checkIndispensableQbAttr() throws RequestException, SystemException {
    long l = 0;
    String checkID = "";

    // タブの定数定義
    final String strTabQuickBinder = "quick_binder_setup";

    if (qbAttrObject == null) {
      return;
    }

    for (int i = 0; i < qbAttrObject.length; i++) {
      // A row is checked only if at least one of sheet name, cell position, data type or attribute
      // is filled; a fully blank row is skipped, while a partly filled row needs all four.
      // Example: a row with only a sheet name reports cell_position, data_type and qb_attr for
      // that row.
      checkID = "on";
      // もし項目が空欄ならば点検対象外とする
      if (DataUtil.isNull(qbAttrObject[i].strINPUT_FORM_SHEET_NAME)
          && DataUtil.isNull(qbAttrObject[i].strINPUT_FORM_CELL_POSITION)
          && DataUtil.isNull(qbAttrObject[i].strINPUT_FORM_DATA_TYPE_DIV)
          && DataUtil.isNull(qbAttrObject[i].strQB_ATTR)) {
        checkID = "";
      }

      if (checkID.equals("on")) {
        if (DataUtil.isNull(qbAttrObject[i].strINPUT_FORM_SHEET_NAME)) {
          // タグの定数定義
          final String strTagSheetName = "sheet_name";
          // Row numbers are 1-based: index i is shown as row i + 1.
          createValidateTabRowLocal(strTagSheetName, (i + 1), strTabQuickBinder ,null);
        }

        if (DataUtil.isNull(qbAttrObject[i].strINPUT_FORM_CELL_POSITION)) {
          // タグの定数定義
          final String strTagCellPosition = "cell_position";
          createValidateTabRowLocal(strTagCellPosition, (i + 1), strTabQuickBinder ,null);
        }

        if (DataUtil.isNull(qbAttrObject[i].strINPUT_FORM_DATA_TYPE_DIV)) {
          // タグの定数定義
          final String strTagDataType = "data_type";
          createValidateTabRowLocal(strTagDataType, (i + 1), strTabQuickBinder ,null);
        }

        if (DataUtil.isNull(qbAttrObject[i].strQB_ATTR)) {
          // タグの定数定義
          final String strTagQbAttr = "qb_attr";
          createValidateTabRowLocal(strTagQbAttr, (i + 1), strTabQuickBinder ,null);
        }

        l++;
      }
    }
  }
  
  /**
   * 明細Noが整数か、セル位置がExcelのセル位置形式かを調べ、エラーの場合はエラー追加する
   */
  private void checkDataTypeQbAttr() throws RequestException, SystemException {
    // W-00-015 covers the detail-number type error; the cell-position error passes its own key
    // W-00-050 straight to createValidateTabRow, so strMsgKey stays W-00-015.
    String wError = "";
    
    // タブの定数定義
    final String strTabQuickBinder = "quick_binder_setup";

    // エラーメッセージID
    strMsgKey = "sprist.scm.W-00-015";

    if (qbAttrObject == null) {
      return;
    }

    // 入力された明細No　に数字以外が入っているか調べる
    String wStineiBasyo;
    for (int i = 0; i < qbAttrObject.length; i++) {
      wStineiBasyo = qbAttrObject[i].strINPUT_FORM_QB_ATTR_DETAIL_NO;
      // The detail number is checked on every row with DataCheckCom.isIntegerType, with no blank
      // test first; the cell position below is format-checked only when filled in, since a missing
      // position belongs to the required check.
      if (DataCheckCom.isIntegerType(wStineiBasyo)   == false ) {
        createValidateTabRowLocal("detail_no2", (i + 1), strTabQuickBinder ,null);
      }

      if (!(DataUtil.isNull(qbAttrObject[i].strINPUT_FORM_CELL_POSITION))) {
        //整合性チェック
        if (DataCheckCom.isExcelCellPositionType(qbAttrObject[i].strINPUT_FORM_CELL_POSITION) == false) {
          // Builds the same prefixed label keys that createValidateTabRowLocal would build, but
          // with message key W-00-050 instead of strMsgKey.
          createValidateTabRow(
              "sprist.scm.W-00-050"
            , ( strErrorKey + "cell_position" )
            , (i + 1)
            , ( strErrorKey + strTabQuickBinder )
            , null
          );
        }
      }   
    }
  }


  /**
   * クイックバインダー属性部分のデータ長チェックを行うメソッド
   * @exception SystemException
   * @exception RequestException
   */

  private void checkDataLengthQbAttr() throws RequestException, SystemException {
    // Uses the W-00-006 key set by checkDataLength; the limits passed to
    // DataCheckCom.checkStringDigit are 6 for the detail number, 128 for the sheet name and 7 for
    // the cell position, applied to every row.
    String wError = "";
    
    // エラーで出力されるタブ
    final String strTabQuickBinder = "quick_binder_setup";

    if (qbAttrObject == null) {
      return;
    }

    for (int i = 0; i < qbAttrObject.length; i++) {
        // 明細Noが6桁を超えているか
        if (DataCheckCom.checkStringDigit(qbAttrObject[i].strINPUT_FORM_QB_ATTR_DETAIL_NO,6) == false ) {
        // タグの定数定義
        final String strTagQbAttrDetailNo = "detail_no2";
        createValidateTabRowLocal(strTagQbAttrDetailNo, (i + 1), strTabQuickBinder ,null);
        }

        // シート名が128桁を超えているか
        if (DataCheckCom.checkStringDigit(qbAttrObject[i].strINPUT_FORM_SHEET_NAME, 128) == false) {
        // タグの定数定義
        final String strTagSheetName = "sheet_name";
        createValidateTabRowLocal(strTagSheetName, (i + 1), strTabQuickBinder ,null);
        }

        // セル位置が7文字を超えているか
        if (DataCheckCom.checkStringDigit(qbAttrObject[i].strINPUT_FORM_CELL_POSITION,7) == false ) {
          final String strTagCellPosition = "cell_position";
          createValidateTabRowLocal(strTagCellPosition, (i + 1), strTabQuickBinder ,null);
        }
    }
  }

  /**
   * 入力された明細Noが0以下の場合はエラー追加する
   */
  private void checkDataRangeQbAttr() throws RequestException, SystemException {
    // Sets W-00-009 and reports detail_no2 for any filled detail number whose numeric value is
    // zero or negative; blank detail numbers are skipped.
    String wError = null;
    
    // タグの定数定義
    final String strTagQuickBinder = "detail_no2";
    // メッセージID
    strMsgKey = "sprist.scm.W-00-009";
    // タブの定数定義
    final String strTabQuickBinder = "quick_binder_setup";
    BigDecimal wSuuti = new BigDecimal(0);

    if (qbAttrObject == null) {
      return;
    }
    // 入力された明細Noが0以下か調べる
    for (int i = 0; i < qbAttrObject.length; i++) {
      if (! (DataUtil.isNull(qbAttrObject[i].strINPUT_FORM_QB_ATTR_DETAIL_NO))) {
        // 入力された明細Noを0と比較
        wSuuti = NumberUtil.toNumberTypeZero(qbAttrObject[i].strINPUT_FORM_QB_ATTR_DETAIL_NO);
        // Example: "0" or "-3" gives a compareTo result of at most zero and is reported, while "5"
        // passes. compareTo, unlike BigDecimal.equals, ignores scale, so a zero with decimal
        // places still counts as zero.
        if (wSuuti.compareTo(new BigDecimal(0)) <= 0) {
          createValidateTabRowLocal(strTagQuickBinder, (i + 1), strTabQuickBinder ,null);
        }
      }
    }
  }




  /**
   * タブに関するエラーメッセージをリストに挿入
   * <p></p>
   * 
   * @param tagId タグID
   * @param tabId タブID
   * @param errorMsg エラーメッセージ
   */
  private void createValidateTabLocal(String tagId, String tabId, String errorMsg) throws RequestException, SystemException {
    String wError = "";
    wError = errorMsg;
    // Reports a tab-level error with the current strMsgKey, prefixing both tag and tab IDs with
    // strErrorKey; errorMsg is passed through unchanged, and each caller here passes null.
    createValidateTab(
        strMsgKey
      , (strErrorKey + tagId)
      , (strErrorKey + tabId)
      , wError
    );
  }

  /**
   * タブ内の明細行に関するエラーメッセージをリストに挿入
   * <p></p>
   * 
   * @param tagId タグID
   * @param tableRowno 行番号
   * @param tabId タブID
   * @param errorMsg エラーメッセージ
   */
  private void createValidateTabRowLocal(String tagId, int tableRowno, String tabId, String errorMsg) throws RequestException, SystemException {
    String wError = "";
    wError = errorMsg;
    
    // Row-level counterpart: the same prefixing and current strMsgKey, plus the 1-based row number
    // given by the caller.
    createValidateTabRow(
        strMsgKey
      , (strErrorKey + tagId)
      , (tableRowno)
      , (strErrorKey + tabId)
      , wError
    );
  }

}
