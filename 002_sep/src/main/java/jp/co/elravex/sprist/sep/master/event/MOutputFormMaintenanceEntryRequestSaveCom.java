/*
 * Stages the form master maintenance entry screen in work tables keyed by session ID, and reads it
 * back. save clears the session's rows through deleteAll. It then inserts the header with its
 * locales, the optional public division, header and detail definitions, data extraction rows, four
 * authority groups, maintenance authority, categories and common items. getControllerObject runs
 * the matching selects and rebuilds one controller object. Every step reaches the database through
 * getDAO, which opens a DataAccessController lazily and keeps it until release drops it. Each
 * inserted row carries the session ID and one creation timestamp fixed by init.
 */
package jp.co.elravex.sprist.sep.master.event;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.intra_mart.foundation.security.AccessSecurityManager;
import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepHLOutputFormSelectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHOutputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHOutputFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHOutputFormComArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHOutputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHOutputFormMainteAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHOutputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHOutputPublicFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;
import jp.co.elravex.sprist.sep.master.dao.MOutputFormMaintenanceEntryRequestSaveDAOIF;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryAuthControllerObject;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryBasicCategoryControllerObject;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryCommonArticleControllerObject;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryControllerObject;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryDataExtractControllerObject;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryDetailControllerObject;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryHeaderControllerObject;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryMainteAuthControllerObject;

/**
 * 帳票マスタメンテナンス登録申請保存クラス。
 */
public class MOutputFormMaintenanceEntryRequestSaveCom
    extends SepDAO {

  /**
   * アプリＩＤ
   */
  private static final String DAO_APPLICATION_ID = "sep_moutputformmaintenance";

  /**
   * 外部ＳＱＬファイルキー情報
   */
  private static final String DAO_KEY = "MOutputFormMaintenanceEntryRequestSave";

  /**
   * データアクセスコントローラーオブジェクト
   */
  private DataAccessController dataAccessCtrlObject;

  /**
   * データアクセスインターフェース
   */
  private MOutputFormMaintenanceEntryRequestSaveDAOIF daoIf;

  /**
   * ログイングループＩＤ
   */
  private String strLoginGroupId;

  /**
   * 日付
   */
  private String strCreateDate;

  /**
   * コンストラクタ。
   * @throws SystemException
   */
  public MOutputFormMaintenanceEntryRequestSaveCom() throws SystemException {
    // Both constructors run init, so the login group and the creation timestamp are fixed when the
    // object is built. An instance made with this constructor leaves strSessionId null, and every
    // session-keyed delete, insert and select then receives null.
    init();
  }

  /**
   * コンストラクタ。
   * @param strSessionId セッションＩＤ
   * @throws SystemException
   */  public MOutputFormMaintenanceEntryRequestSaveCom(String strSessionId) throws SystemException {
    init();
    // Every work-table row this instance writes or reads is keyed by this value, so one instance
    // serves one screen session; init does not read it, so setting it after init changes nothing
    // there.
    this.strSessionId = strSessionId;
  }

  /**
   * 初期化処理。
   * @throws SystemException
   */
  public void init() throws SystemException {
    // Captured once here and passed by getDAO to the DataAccessController, so a DAO opened later
    // keeps using this group ID unless init is called again.
    this.strLoginGroupId = getLoginGroupId();
    // Every insert stamps strCREATE_YMDHMS with this one string, so all rows from one instance
    // share the same creation time even if save runs long or is called again.
    this.strCreateDate = DateUtil.toDateFormat(DateUtil.getSysDate(),
        "yyyy/MM/dd|HH:mm:ss");
  }

  /**
   * ログイングループＩＤを取得します。
   * @return ログイングループＩＤ
   * @throws SystemException システム例外
   */
  public static String getLoginGroupId() throws SystemException {
    String result = null;
    try {
      // Reads the login group from the current intra-mart session info; any exception is logged
      // under the tag getLoginGroupId and rethrown as SystemException with the original as its
      // cause.
      result = AccessSecurityManager.getInstance().getSessionInfo().getLoginGroup();
    }
    catch (Exception e) {
      SepLogCom.getInstance().
          logExceptionInfo("getLoginGroupId", e.getMessage(), null);
      throw new SystemException(e.getMessage(), e);
    }
    return result;
  }


  /**
   * データアクセスインターフェース取得。
   * @return データアクセスインターフェース
   * @throws SystemException 
   */
  public MOutputFormMaintenanceEntryRequestSaveDAOIF getDAO() throws
      SystemException {
    String methodName = this.getClass().getName() + ".getDAO";

    try {
      // 未生成の場合のみ生成する
      if (this.dataAccessCtrlObject == null) {

        // ＤａｔａＭａｎａｇｅｒのインスタンスを取得
        DataManager managerObject;
        // The controller obtained here is kept in a field, so later getDAO calls reuse it and its
        // DAO until release runs.
        managerObject = DataManager.getDataManager();

        // データアクセスコントローラを取得
        this.dataAccessCtrlObject = managerObject.getDataAccessController();

        // 設定ファイルで外部SQLベースのDAOを使用するように設定した
        // アプリケーションID とDAOキー をDAOを取得するAPIにセットする
        this.daoIf =
            (MOutputFormMaintenanceEntryRequestSaveDAOIF) dataAccessCtrlObject.
            getDAO(this.DAO_APPLICATION_ID, this.DAO_KEY, this.strLoginGroupId);
      }

      // When the controller already exists, the cached daoIf is returned. A DAO of another class
      // for this key fails the interface cast with ClassCastException, which the catch wraps as
      // SystemException.
      return this.daoIf;

    }
    catch (Exception e) {

      // Every failure is logged with an empty detail string and rethrown as SystemException, so
      // callers see one exception type whatever the cause.
      SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "");
      throw new SystemException(e.getMessage(), e);
    }
  }

  /**
   * リソース解放処理。
   * @throws SystemException 
   */
  public void release() throws SystemException {

    String methodName = this.getClass().getName() + ".release";

    try {
      // The guard makes repeated calls harmless: save calls deleteAll, which releases, and then
      // releases again in its own finally; the second call finds the controller already null and
      // does nothing.
      if (this.dataAccessCtrlObject != null) {
        // daoIf is cleared together with the controller because getDAO tests only
        // dataAccessCtrlObject; the next getDAO then builds a fresh pair instead of handing back a
        // DAO tied to a released controller.
        this.daoIf = null;
        this.dataAccessCtrlObject.release();
        this.dataAccessCtrlObject = null;
      }
    }
    catch (Exception e) {

      SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "");
      throw new SystemException(e.getMessage(), e);
    }
  }


  /**
   * セッションＩＤ。
   */
  private String strSessionId;

  /**
   * 削除処理。
   * @throws SystemException 
   */
  public void deleteAll() throws SystemException {

    String methodName = this.getClass().getName() + ".deleteAll";

    try {
      // Clears this session's work-table data through the DAO before save writes again; the
      // pre-publication table is handled separately below.
      getDAO().deleteAllWorkTable(this.strSessionId);

      // The present-request setup parameter is compared with "1", constant first, so a null value
      // counts as off. Only when it is on is the public-division table touched, the same condition
      // that save and getControllerObject test.
      if ("1".equals(DataUtil.toString(new ParameterCom().
          getPresentRequestSetUp()))) {
        // The table is named by a literal here, so this delete hits that one table, unlike the
        // grouped delete above.
        getDAO().deleteWorkTable("SEP_H_OUTPUT_FORM_PRE_PUB", this.strSessionId);
      }
    }
    catch (Exception e) {
      // The log detail here includes the session ID, where most other methods pass an empty
      // string.
      SepLogCom.getInstance().logExceptionInfo(methodName,
                                                 e.getMessage(),
                                                 "_strSessionId=" +
                                                 this.strSessionId);
      throw new SystemException(e.getMessage(), e);
    }
    finally {
      // Because this releases, save, which calls deleteAll first, carries on with its inserts on a
      // controller that getDAO opens anew.
      release();
    }


  }


  /**
   * 保存処理。
   * @param controllerObject 帳票マスタメンテナンス登録表示画面コントローラ
   * @throws SystemException 
   */
  public void save(MOutputFormMaintenanceEntryControllerObject controllerObject)
  throws SystemException {
    String methodName = this.getClass().getName() + ".save";

    try {
      // 削除
      deleteAll();
      // 帳票
      entryHOutputForm(controllerObject);

      // A new ParameterCom is read again rather than reusing the value deleteAll saw; both reads
      // must agree for the public-division row to be deleted and rewritten together.
      if ("1".equals(DataUtil.toString(new ParameterCom().
          getPresentRequestSetUp()))) {
        //公開情報区分
        entryHOutputPublicForm(controllerObject);
      }

      // 帳票定義
      entryHOutputFormSetup(controllerObject.controllerObjectList, "00");
      // 明細定義
      entryHOutputFormSetup(controllerObject.controllerObjectDetailList, "01");
      // データ抽出
      entryHOutputFormDataExtract(controllerObject.controllerObjectDataExtract);
      // データ出力・ファイル保存・印刷権限
      entryHOutputFormAuth(Arrays.asList(controllerObject.
                                         controllerObjectAuthSelf), "01");
      // The four authority groups share one insert path and are told apart only by the division
      // code 01 to 04. Each call restarts DETAIL_NO at 1, so two self rows and three organisation
      // rows become 01/1, 01/2, 02/1, 02/2, 02/3. Arrays.asList wraps each controller array as a
      // fixed-size list.
      entryHOutputFormAuth(Arrays.asList(controllerObject.
                                         controllerObjectAuthOrgn), "02");
      entryHOutputFormAuth(Arrays.asList(controllerObject.
                                         controllerObjectAuthOrgnEnable), "03");
      entryHOutputFormAuth(Arrays.asList(controllerObject.
                                         controllerObjectAuthAll), "04");
      // メンテナンス権限
      entryHOutputFormMainteAuth(Arrays.asList(controllerObject.
                                               controllerObjectMainteAuth));
      //分類
      entryHOutputFormCategory(controllerObject.controllerObjectCategoryList);
      //共通項目
      entryHOutputFormCommonArticle(controllerObject.
                                    controllerObjectCommonArticle);
    }
    catch (Exception e) {
      SepLogCom.getInstance().logExceptionInfo(methodName,
                                                 e.getMessage(),
                                                 "");
      // Any failure aborts the remaining steps. Rows already inserted are not removed here, and
      // release still runs in finally.
      throw new SystemException(e.getMessage(), e);
    }
    finally {
      release();
    }


  }

  /**
   * 帳票。
   * @param controllerObject 帳票マスタメンテナンス登録コントローラ
   * @throws SystemException 
   */
  private void entryHOutputForm(MOutputFormMaintenanceEntryControllerObject
                                controllerObject) throws SystemException {
    String methodName = this.getClass().getName() + ".entryHOutputForm";

    try {
      // Builds the single header row for the session from the nested header controller, except the
      // tab number, which sits on the outer object.
      SepHOutputFormDAOObject object = new SepHOutputFormDAOObject();

      object.strSESSION_ID = this.strSessionId;
      object.strINDICATE_TAB_NO = controllerObject.strINDICATE_TAB_NO; //状態保持用タブＮＯ
      object.strENTRY_LOCALE = controllerObject.controllerObject.strENTRY_LOCALE; //基準ロケール
      object.strFILE_IMPORT_FLG = controllerObject.controllerObject.
          strFILE_IMPORT_FLG; //ファイルインポートボタンＢＯＯＬＥＡＮ
      object.strDOWNLOAD_BUTTOM_VISIBLE_FLG = controllerObject.controllerObject.
          strDOWNLOAD_BUTTOM_VISIBLE_FLG; //ダウンロードボタンＢＯＯＬＥＡＮ
      object.strOUTPUT_FORM_CD = controllerObject.controllerObject.
          strOUTPUT_FORM_CD; //帳票コード
      // The screen field strFORM_CATEGORY_CD goes into the OUTPUT_FORM_CATEGORY_CD column, and
      // getHOutputForm maps it back the same way, so a rename must change both sides.
      object.strOUTPUT_FORM_CATEGORY_CD = controllerObject.controllerObject.
          strFORM_CATEGORY_CD; //帳票カテゴリ
      object.strOUTPUT_FORM_DIV_NAME = controllerObject.controllerObject.
          strOUTPUT_FORM_DIV_NAME; //帳票名称
      object.strOUTPUT_FORM_COMMENT = controllerObject.controllerObject.
          strOUTPUT_FORM_COMMENT; //帳票説明
      // The format file name, the last-update user and the delete flag are written as empty
      // strings instead of screen values, and getHOutputForm reads none of them back.
      object.strFORMAT_FILE_NAME = "";
      object.strOUTPUT_FORM_SORT_NO = controllerObject.controllerObject.
          strOUTPUT_FORM_SORT_NO; //帳票ソート順
      object.strREPORT_FORM_DIV = controllerObject.controllerObject.
          strREPORT_FORM_DIV; //個票・集計票区分
      object.strDETAIL_OUTPUT_DIV = controllerObject.controllerObject.
          strDETAIL_OUTPUT_DIV; //明細出力区分
      object.strOUTPUT_DIRECTION = controllerObject.controllerObject.
          strOUTPUT_DIRECTION; //データ抽出軸方向
      object.strLAST_UPDATE_USER_CD = "";
      // The screen's last-update timestamp is kept as given, while the creation time below takes
      // this instance's fixed timestamp.
      object.strLAST_UPDATE_YMDHMS = controllerObject.controllerObject.
          strLAST_UPDATE_YMDHMS; //最終更新日時
      object.strDELETE_FLG = "";
      object.strCREATE_YMDHMS = this.strCreateDate;

      // The header is inserted before its locale rows, which follow as a separate child list.
      getDAO().insertHOutputForm(object);

      // 使用ロケール
      entryHLOutputFormSelect(controllerObject.controllerObject.aryUSE_LOCALE);

    }
    catch (Exception e) {
      SepLogCom.getInstance().logExceptionInfo(methodName,
                                                 e.getMessage(),
                                                 "");
      throw new SystemException(e.getMessage(), e);
    }
  }

  /**
   * 公開情報。
   * @param controllerObject 帳票マスタメンテナンス登録コントローラ
   * @throws SystemException
   */
  private void entryHOutputPublicForm(MOutputFormMaintenanceEntryControllerObject
                                      controllerObject) throws SystemException {
    String methodName = this.getClass().getName() + ".entryHOutputPublicForm";

    try {

      SepHOutputPublicFormDAOObject object = new SepHOutputPublicFormDAOObject();

      // Only the session ID and the public-division code are stored; save calls this only when the
      // present-request parameter is "1".
      object.strSESSION_ID = this.strSessionId;
      object.strPRESENT_REQUEST_PUBLIC_DIV = controllerObject.controllerObject.
          strPRESENT_REQUEST_PUBLIC_DIV; //公開情報区分

      getDAO().insertHOutputPublicForm(object);

    }
    catch (Exception e) {
      SepLogCom.getInstance().logExceptionInfo(methodName,
                                                 e.getMessage(),
                                                 "");
      throw new SystemException(e.getMessage(), e);
    }
  }

  /**
   * 使用ロケール。
   * @param list 基準ロケールマスタ
   * @throws SystemException
   */
  private void entryHLOutputFormSelect(List list) throws SystemException {

    String methodName = this.getClass().getName() + ".entryHLOutputFormSelect";

    try {
      // A null list inserts nothing, and an empty one loops zero times, so a header can exist with
      // no locale rows.
      if (list == null) {
        return;
      }
      for (int i = 0; i < list.size(); i++) {
        SepHLOutputFormSelectDAOObject object = new
            SepHLOutputFormSelectDAOObject();

        object.strSESSION_ID = this.strSessionId;
        // DETAIL_NO is the 1-based list position, so a two-element list becomes rows 1 and 2.
        // getHLOutputFormSelect rebuilds the list from LOCALE_ID alone.
        object.bdecDETAIL_NO = new BigDecimal(i + 1);
        // Elements are cast to String; any other type throws ClassCastException, which the catch
        // wraps after rows for earlier elements are already inserted.
        object.strLOCALE_ID = (String) list.get(i);
        object.strCREATE_YMDHMS = this.strCreateDate;

        getDAO().insertHLOutputFormSelect(object);
      }
    }
    catch (Exception e) {
      SepLogCom.getInstance().logExceptionInfo(methodName,
                                                 e.getMessage(),
                                                 "");
      throw new SystemException(e.getMessage(), e);
    }

  }
  /**
   * 帳票定義。
   * @param list 帳票マスタメンテナンス登録明細コントローラ
   * @param strHEAD_DETAIL_DIV headerdetail区分
   * @throws SystemException
   */
  private void entryHOutputFormSetup(List list, String strHEAD_DETAIL_DIV) throws
      SystemException {

    String methodName = this.getClass().getName() + ".entryHOutputFormSetup";

    try {
      // A null list writes nothing for this division.
      if (list == null) {
        return;
      }

      for (int i = 0; i < list.size(); i++) {
        // Elements must be detail controller objects; the same method serves header definitions
        // (division 00) and detail definitions (01).
        MOutputFormMaintenanceEntryDetailControllerObject object =
            (MOutputFormMaintenanceEntryDetailControllerObject) list.get(i);

        SepHOutputFormSetupDAOObject insertobject = new
            SepHOutputFormSetupDAOObject();

        insertobject.strSESSION_ID = this.strSessionId;
        // The division passed in is the only thing that separates header rows from detail rows,
        // and getHOutputFormSetup selects by the same code.
        insertobject.strHEAD_DETAIL_DIV = strHEAD_DETAIL_DIV;
        // Numbering restarts on each call, so three header and two detail definitions give 00/1 to
        // 00/3 and 01/1 to 01/2.
        insertobject.bdecDETAIL_NO = new BigDecimal(i + 1);
        // The setup detail number is written blank; the screen's own sort number goes into
        // OUTPUT_FORM_SETUP_SORT_NO instead.
        insertobject.strOUTPUT_FORM_SETUP_DETAIL_NO = "";
        insertobject.strOUTPUT_FORM_SETUP_SORT_NO = object.strDETAIL_SORT_NO;
        insertobject.strOUTPUT_FORM_SHEET_NAME = object.
            strOUTPUT_FORM_SHEET_NAME;
        insertobject.strOUTPUT_FORM_CELL_POSITION = object.
            strOUTPUT_FORM_CELL_POSITION;
        insertobject.strOUTPUT_TBL_NAME = object.strOUTPUT_TBL_NAME;
        insertobject.strOUTPUT_CLM_NAME = object.strOUTPUT_CLM_NAME;
        // Screen and table names differ here and below: DATA_TYPE becomes DATA_TYPE_DIV,
        // LIST_INDICATE_ARTICLE_FLG becomes LIST_INDICATE_FLG and INDICATE_NAME becomes
        // INDICATE_ARTICLE_NAME. getHOutputFormSetup applies the reverse mapping, so a change must
        // touch both.
        insertobject.strOUTPUT_FORM_DATA_TYPE_DIV = object.
            strOUTPUT_FORM_DATA_TYPE;
        insertobject.strSEARCH_ARTICLE_FLG = object.strSEARCH_ARTICLE_FLG;
        insertobject.strLIST_INDICATE_FLG = object.
            strLIST_INDICATE_ARTICLE_FLG;
        insertobject.strINDICATE_ARTICLE_NAME_CD = object.
            strINDICATE_ARTICLE_NAME_CD;
        insertobject.strINDICATE_ARTICLE_NAME = object.strINDICATE_NAME;
        insertobject.strDATE_GROUP_DIV = object.strDATE_GROUP_DIV;
        insertobject.strOUTPUT_SORT_NO = object.strOUTPUT_SORT_NO;
        insertobject.strTOTAL_OUTPUT_DIV = object.strTOTAL_OUTPUT_DIV;
        insertobject.strCREATE_YMDHMS = this.strCreateDate;

        getDAO().insertHOutputFormSetup(insertobject);

      }

    }
    catch (Exception e) {
      SepLogCom.getInstance().logExceptionInfo(methodName,
                                                 e.getMessage(),
                                                 "");
      throw new SystemException(e.getMessage(), e);
    }


  }
  /**
   * データ抽出。
   * @param list 帳票マスタメンテナンス登録データ抽出コントローラ
   */
  private void entryHOutputFormDataExtract(List list) throws SystemException {

    String methodName = this.getClass().getName() +
    ".entryHOutputFormDataExtract";
    try {


      if (list == null) {
        return;
      }
      for (int i = 0; i < list.size(); i++) {
        MOutputFormMaintenanceEntryDataExtractControllerObject object =
            (MOutputFormMaintenanceEntryDataExtractControllerObject) list.get(i);

        SepHOutputFormDataExtractDAOObject insertobject = new
            SepHOutputFormDataExtractDAOObject();

        insertobject.strSESSION_ID = this.strSessionId;
        // DETAIL_NO is the list position plus one; the screen's own extract detail number is
        // copied into its separate column.
        insertobject.bdecDETAIL_NO = new BigDecimal(i + 1);
        insertobject.strOUTPUT_FORM_EXTRACT_DETAIL_NO = object.
            strOUTPUT_FORM_EXTRACT_DETAIL_NO;
        insertobject.strDATA_EXTRACT_CD = object.strDATA_EXTRACT_CD;
        // selEXTRACT_ARTICLE comes from the screen as a string and is stored as a number through
        // NumberUtil.toNumberType; getHOutputFormDataExtract turns it back into a string.
        insertobject.bdecEXTRACT_ARTICLE = NumberUtil.toNumberType(object.
            selEXTRACT_ARTICLE);
        insertobject.strOUTPUT_FORM_SHEET_NAME = object.
            strOUTPUT_FORM_SHEET_NAME;
        insertobject.strOUTPUT_FORM_CELL_POSITION = object.
            strOUTPUT_FORM_CELL_POSITION;

        insertobject.strCREATE_YMDHMS = this.strCreateDate;

        getDAO().insertHOutputFormDataExtract(insertobject);
      }

    }
    catch (Exception e) {
      SepLogCom.getInstance().logExceptionInfo(methodName,
                                                 e.getMessage(),
                                                 "");
      throw new SystemException(e.getMessage(), e);
    }


  }
  /**
   * データ出力・ファイル保存・印刷権限。
   * @param list データ出力・ファイル保存・印刷権限
   * @param strOUTPUT_FORM_AUTH_DIV 帳票権限タイプ
   * @throws SystemException
   */
  private void entryHOutputFormAuth(List list,
                                    String strOUTPUT_FORM_AUTH_DIV) throws
      SystemException {
    String methodName = this.getClass().getName() + ".entryHOutputFormAuth";
    try {
      if (list == null) {
        return;
      }

      for (int i = 0; i < list.size(); i++) {

        MOutputFormMaintenanceEntryAuthControllerObject object =
            (MOutputFormMaintenanceEntryAuthControllerObject) list.get(i);

        SepHOutputFormAuthDAOObject insObject = new SepHOutputFormAuthDAOObject();

        insObject.strSESSION_ID = this.strSessionId;
        insObject.bdecDETAIL_NO = new BigDecimal(i + 1);
        // The division code from save (01 to 04) decides which of the four screen arrays this row
        // returns to when getHOutputFormAuth reads it.
        insObject.strOUTPUT_FORM_AUTH_DIV = strOUTPUT_FORM_AUTH_DIV;
        // The authority detail number is left blank and is not read back.
        insObject.strOUTPUT_FORM_AUTH_DETAIL_NO = "";
        insObject.strAUTH_DIV = object.strAUTH_DIV;
        insObject.strAUTH_CD1 = object.strAUTH_CD1;
        insObject.strAUTH_CD2 = object.strAUTH_CD2;
        insObject.strORGN_ENABLE_FLG = object.strORGN_ENABLE_FLG;
        insObject.strAUTH_NAME = object.strAUTH_NAME;
        // The data output, file save and print flags are copied unchanged, and getHOutputFormAuth
        // copies the same three back.
        insObject.strDATA_OUTPUT_ENABLE_FLG = object.strDATA_OUTPUT_ENABLE_FLG;
        insObject.strEXCEL_FILE_SAVE_ENABLE_FLG = object.
            strEXCEL_FILE_SAVE_ENABLE_FLG;
        insObject.strEXCEL_FILE_PRINT_ENABLE_FLG = object.
            strEXCEL_FILE_PRINT_ENABLE_FLG;
        insObject.strCREATE_YMDHMS = this.strCreateDate;

        getDAO().insertHOutputFormAuth(insObject);
      }

    }
    catch (Exception e) {
      SepLogCom.getInstance().logExceptionInfo(methodName,
                                                 e.getMessage(),
                                                 "");
      throw new SystemException(e.getMessage(), e);
    }

  }
  /**
   * メンテナンス権限。
   * @param list メンテナンス権限メンテナンスコントローラオブジェクト
   * @throws SystemException
   */
  private void entryHOutputFormMainteAuth(List list) throws SystemException {
    String methodName = this.getClass().getName() +
    ".entryHOutputFormMainteAuth";
    try {
      if (list == null) {
        return;
      }

      for (int i = 0; i < list.size(); i++) {

        MOutputFormMaintenanceEntryMainteAuthControllerObject object =
            (MOutputFormMaintenanceEntryMainteAuthControllerObject) list.get(i);
        SepHOutputFormMainteAuthDAOObject insObject = new
            SepHOutputFormMainteAuthDAOObject();

        insObject.strSESSION_ID = this.strSessionId;
        // Maintenance authority has no division code, so all its rows form one sequence from 1,
        // and the three permission flags of the other authority table are absent.
        insObject.bdecDETAIL_NO = new BigDecimal(i + 1);
        insObject.strOUTPUT_FORM_AUTH_DETAIL_NO = "";
        insObject.strAUTH_DIV = object.strAUTH_DIV;
        insObject.strAUTH_CD1 = object.strAUTH_CD1;
        insObject.strAUTH_CD2 = object.strAUTH_CD2;
        insObject.strORGN_ENABLE_FLG = object.strORGN_ENABLE_FLG;
        insObject.strAUTH_NAME = object.strAUTH_NAME;
        insObject.strCREATE_YMDHMS = this.strCreateDate;

        getDAO().insertHOutputFormMainteAuth(insObject);
      }

    }
    catch (Exception e) {
      SepLogCom.getInstance().logExceptionInfo(methodName,
                                                 e.getMessage(),
                                                 "");
      throw new SystemException(e.getMessage(), e);
    }


  }
  /**
   * 帳票分類の登録処理
   * @param list ControllerObject
   */
  private void entryHOutputFormCategory(List list) throws SystemException {

    String methodName = this.getClass().getName() +
    ".entryHOutputFormCategory";

    try {
      if (list == null) {
        return;
      }

      for (int i = 0; i < list.size(); i++) {

        MOutputFormMaintenanceEntryBasicCategoryControllerObject object =
            (MOutputFormMaintenanceEntryBasicCategoryControllerObject) list.get(
            i);
        SepHOutputFormCategoryDAOObject insObject = new
            SepHOutputFormCategoryDAOObject();

        insObject.strSESSION_ID = this.strSessionId;
        insObject.bdecDETAIL_NO = new BigDecimal(i + 1);

        // The screen's txt and hdn field prefixes are dropped for the table columns;
        // getHOutputFormCategory maps them back in reverse.
        insObject.strOUTPUT_FORM_CATEGORY_SORT_NO = object.
            txtOUTPUT_FORM_CATEGORY_SORT_NO;

        insObject.strOUTPUT_FORM_CATEGORY_CD = object.
            hdnOUTPUT_FORM_CATEGORY_CD;
        insObject.strCREATE_YMDHMS = this.strCreateDate;

        getDAO().insertHOutputFormCategory(insObject);
      }

    }
    catch (Exception e) {
      SepLogCom.getInstance().logExceptionInfo(methodName,
                                                 e.getMessage(),
                                                 "");
      throw new SystemException(e.getMessage(), e);
    }

  }

  /**
   * 共通項目の登録処理
   * @param list ControllerObject
   */
  private void entryHOutputFormCommonArticle(List list) throws SystemException {

    // The log tag built here reads entryHInputFormCommonArticle, so failures from this method
    // appear under that name in the log.
    String methodName = this.getClass().getName() +
    ".entryHInputFormCommonArticle";

    try {
      if (list == null) {
        return;
      }

      for (int i = 0; i < list.size(); i++) {

        MOutputFormMaintenanceEntryCommonArticleControllerObject object =
            (MOutputFormMaintenanceEntryCommonArticleControllerObject) list.get(
            i);
        SepHOutputFormComArticleDAOObject insObject = new
            SepHOutputFormComArticleDAOObject();

        insObject.strSESSION_ID = this.strSessionId;
        // Rows are numbered 1 to n in list order, and only the division and the two flags are
        // copied.
        insObject.bdecDETAIL_NO = new BigDecimal(i + 1);
        insObject.strCOMMON_ARTICLE_DIV = object.strCOMMON_ARTICLE_DIV;
        insObject.strSEARCH_ARTICLE_FLG = object.strSEARCH_ARTICLE_FLG;
        insObject.strLIST_INDICATE_FLG = object.strLIST_INDICATE_FLG;
        insObject.strCREATE_YMDHMS = this.strCreateDate;

        getDAO().insertHOutputFormComArticle(insObject);
      }

    }
    catch (Exception e) {
      SepLogCom.getInstance().logExceptionInfo(methodName,
                                                 e.getMessage(),
                                                 "");
      throw new SystemException(e.getMessage(), e);
    }

  }

  /**
   * 保存したデータを取得し、コントローラオブジェクトで返す。
   * @return コントローラオブジェクト
   * @throws SystemException
   */
  public MOutputFormMaintenanceEntryControllerObject getControllerObject() throws
      SystemException {
    String methodName = this.getClass().getName() + ".getControllerObject";
    MOutputFormMaintenanceEntryControllerObject object = null;
    try {
      // One ParameterCom decides whether the public division is read, the same parameter save
      // checks, so both sides skip it together.
      ParameterCom param = new ParameterCom();

      // 帳票
      object = getHOutputForm();

      // 公開情報区分
      if ("1".equals(DataUtil.toString(param.
          getPresentRequestSetUp()))) {
        // When the parameter is not "1", this field keeps whatever the new header controller holds
        // by default.
        object.controllerObject.strPRESENT_REQUEST_PUBLIC_DIV =
            getHOutputPublicForm();
      }

      // 帳票定義
      object.controllerObjectList = getHOutputFormSetup("00");
      // 帳票分類
      object.controllerObjectCategoryList = getHOutputFormCategory();
      // 共通項目
      object.controllerObjectCommonArticle = getHOutputFormCommonArticle();
      // 明細定義
      object.controllerObjectDetailList = getHOutputFormSetup("01");
      // データ抽出
      object.controllerObjectDataExtract = getHOutputFormDataExtract();
      // 帳票権限タイプ"01"
      object.controllerObjectAuthSelf = getHOutputFormAuth("01");
      // 帳票権限タイプ"02"
      object.controllerObjectAuthOrgn = getHOutputFormAuth("02");
      // 帳票権限タイプ"03"
      object.controllerObjectAuthOrgnEnable = getHOutputFormAuth("03");
      // 帳票権限タイプ"04"
      object.controllerObjectAuthAll = getHOutputFormAuth("04");
      // メンテナンス権限
      object.controllerObjectMainteAuth = getHOutputFormMainteAuth();
    }
    catch (Exception e) {
      SepLogCom.getInstance().logExceptionInfo(methodName,
                                                 e.getMessage(),
                                                 "");
      throw new SystemException(e.getMessage(), e);
    }
    finally {
      // Released only after the whole read, so all the select helpers share one controller; none
      // of the helpers releases it itself.
      release();
    }

    // Reached only when every part succeeded; any failure throws instead, so callers never receive
    // a half-filled object.
    return object;
  }

  /**
   * 帳票の取得
   * @return 帳票マスタメンテナンス登録表示画面コントローラ
   * @throws SystemException
   */
  private MOutputFormMaintenanceEntryControllerObject getHOutputForm() throws
      SystemException {

    String methodName = this.getClass().getName() + ".getHOutputForm";

    MOutputFormMaintenanceEntryControllerObject object = null;
    try {
      // The one header row selected for the session fills a header controller that is created here
      // and nested in the result.
      SepHOutputFormDAOObject formObject = getDAO().
          selectHOutputForm(this.strSessionId);

      object = new MOutputFormMaintenanceEntryControllerObject();
      object.controllerObject = new MOutputFormMaintenanceEntryHeaderControllerObject();
      object.strINDICATE_TAB_NO = formObject.strINDICATE_TAB_NO; //状態保持用タブＮＯ
      object.controllerObject.strENTRY_LOCALE = formObject.strENTRY_LOCALE; //基準ロケール
      object.controllerObject.strFILE_IMPORT_FLG = formObject.
          strFILE_IMPORT_FLG; //ファイルインポートボタンＢＯＯＬＥＡＮ
      object.controllerObject.strDOWNLOAD_BUTTOM_VISIBLE_FLG = formObject.
          strDOWNLOAD_BUTTOM_VISIBLE_FLG; //ダウンロードボタンＢＯＯＬＥＡＮ
      object.controllerObject.strOUTPUT_FORM_CD = formObject.
          strOUTPUT_FORM_CD; //帳票コード
      object.controllerObject.strFORM_CATEGORY_CD = formObject.
          strOUTPUT_FORM_CATEGORY_CD; //帳票カテゴリ
      object.controllerObject.strOUTPUT_FORM_DIV_NAME = formObject.
          strOUTPUT_FORM_DIV_NAME; //帳票名称
      object.controllerObject.strOUTPUT_FORM_COMMENT = formObject.
          strOUTPUT_FORM_COMMENT; //帳票説明
      object.controllerObject.strOUTPUT_FORM_SORT_NO = formObject.
          strOUTPUT_FORM_SORT_NO; //帳票ソート順
      object.controllerObject.strREPORT_FORM_DIV = formObject.
          strREPORT_FORM_DIV; //個票・集計票区分
      object.controllerObject.strDETAIL_OUTPUT_DIV = formObject.
          strDETAIL_OUTPUT_DIV; //明細出力区分
      object.controllerObject.strOUTPUT_DIRECTION = formObject.
          strOUTPUT_DIRECTION; //データ抽出軸方向
      object.controllerObject.strLAST_UPDATE_YMDHMS = formObject.
          strLAST_UPDATE_YMDHMS; //最終更新日時
      // Locales come from a second select as a list of locale ID strings, the same shape
      // entryHLOutputFormSelect takes on save.
      object.controllerObject.aryUSE_LOCALE = getHLOutputFormSelect();
    }
    catch (Exception e) {
      SepLogCom.getInstance().logExceptionInfo(methodName,
                                                 e.getMessage(),
                                                 "");
      throw new SystemException(e.getMessage(), e);
    }


    return object;
  }


  /**
   * 公開情報を取得
   * @return 公開情報区分
   * @throws SystemException
   */
  private String getHOutputPublicForm() throws SystemException {

    String methodName = this.getClass().getName() + ".getHOutputPublicForm";

    // Starts empty, but is overwritten with the selected row's value, which is passed through as
    // stored.
    String strTemp = "";
    try {
      SepHOutputPublicFormDAOObject formObject = getDAO().
          selectHOutputPublic(this.strSessionId);

      strTemp = formObject.strPRESENT_REQUEST_PUBLIC_DIV; //公開情報区分
    }
    catch (Exception e) {
      SepLogCom.getInstance().logExceptionInfo(methodName,
                                                 e.getMessage(),
                                                 "");
      throw new SystemException(e.getMessage(), e);
    }

    return strTemp;
  }


  /**
   * 使用ロケールの取得。
   * @return 帳票マスタメンテナンス基準ロケールマスタオブジェクト
   * @throws SystemException
   */
  private ArrayList getHLOutputFormSelect() throws SystemException {
    String methodName = this.getClass().getName() + ".getHLOutputFormSelect";
    // Starts empty, so a session with no locale rows yields an empty list rather than null.
    ArrayList result = new ArrayList();
    try {
      SepHLOutputFormSelectDAOObject[] object = getDAO().
          selectHLOutputFormSelect(this.strSessionId);

      // Keeps the order the DAO returns. DETAIL_NO is not read back, so any ordering by it depends
      // on the select.
      for (int i = 0; i < object.length; i++) {
        result.add(object[i].strLOCALE_ID);
      }
    }
    catch (Exception e) {
      SepLogCom.getInstance().logExceptionInfo(methodName,
                                                 e.getMessage(),
                                                 "");
      throw new SystemException(e.getMessage(), e);
    }


    return result;
  }


  /**
   * 共通項目取得
   * @return ArrayList
   * @throws SystemException
   */
  private ArrayList getHOutputFormCommonArticle() throws SystemException {

    String methodName = this.getClass().getName() +
        ".getHOutputFormCommonArticle";
    MOutputFormMaintenanceEntryCommonArticleControllerObject object = null;
    SepHOutputFormComArticleDAOObject[] daoObject = null;
    // A zero-length select result leaves this list empty, and the caller stores that empty list.
    ArrayList resultList = new ArrayList();
    try {

      daoObject = getDAO().selectHOutputFormCommonArticle(this.strSessionId);

      for (int i = 0; i < daoObject.length; i++) {
        object = new MOutputFormMaintenanceEntryCommonArticleControllerObject();
        object.strCOMMON_ARTICLE_DIV = daoObject[i].strCOMMON_ARTICLE_DIV;
        object.strSEARCH_ARTICLE_FLG = daoObject[i].strSEARCH_ARTICLE_FLG;
        object.strLIST_INDICATE_FLG = daoObject[i].strLIST_INDICATE_FLG;

        resultList.add(object);
      }
    }

    catch (Exception e) {
      SepLogCom.getInstance().logExceptionInfo(methodName,
                                                 e.getMessage(),
                                                 "");
      throw new SystemException(e.getMessage(), e);
    }

    return resultList;
  }


  /**
   * 帳票定義・明細定義の取得
   * @param strHEAD_DETAIL_DIV headerdetail区分
   * @return 帳票マスタメンテナンス登録表示画面オブジェクト
   * @throws SystemException
   */
  private ArrayList getHOutputFormSetup(String strHEAD_DETAIL_DIV) throws
      SystemException {


    String methodName = this.getClass().getName() + ".getHOutputFormSetup";
    MOutputFormMaintenanceEntryDetailControllerObject object = null;

    SepHOutputFormSetupDAOObject[] daoObjects = null;
    ArrayList resultList = new ArrayList();
    try {

      // Selected by session and division, so calls with 00 and 01 return separate lists.
      daoObjects = getDAO().selectHOutputFormSetup(this.strSessionId,
          strHEAD_DETAIL_DIV);
      for (int i = 0; i < daoObjects.length; i++) {
        object = new MOutputFormMaintenanceEntryDetailControllerObject();
        // Unlike save, this fills strHEADER_DETAIL_DIV from each row; save takes the division from
        // its parameter, not from the objects.
        object.strHEADER_DETAIL_DIV = daoObjects[i].strHEAD_DETAIL_DIV;
        object.strDETAIL_SORT_NO = daoObjects[i].strOUTPUT_FORM_SETUP_SORT_NO;
        object.strOUTPUT_FORM_SHEET_NAME = daoObjects[i].
            strOUTPUT_FORM_SHEET_NAME;
        object.strOUTPUT_FORM_CELL_POSITION = daoObjects[i].
            strOUTPUT_FORM_CELL_POSITION;

        object.strOUTPUT_TBL_NAME = daoObjects[i].strOUTPUT_TBL_NAME;
        object.strOUTPUT_CLM_NAME = daoObjects[i].strOUTPUT_CLM_NAME;
        object.strOUTPUT_FORM_DATA_TYPE = daoObjects[i].
            strOUTPUT_FORM_DATA_TYPE_DIV;
        object.strSEARCH_ARTICLE_FLG = daoObjects[i].strSEARCH_ARTICLE_FLG;
        object.strLIST_INDICATE_ARTICLE_FLG = daoObjects[i].strLIST_INDICATE_FLG;
        object.strINDICATE_ARTICLE_NAME_CD = daoObjects[i].
            strINDICATE_ARTICLE_NAME_CD;
        object.strINDICATE_NAME = daoObjects[i].strINDICATE_ARTICLE_NAME;
        object.strDATE_GROUP_DIV = daoObjects[i].strDATE_GROUP_DIV;
        object.strOUTPUT_SORT_NO = daoObjects[i].strOUTPUT_SORT_NO;
        object.strTOTAL_OUTPUT_DIV = daoObjects[i].strTOTAL_OUTPUT_DIV;

        resultList.add(object);

      }

    }
    catch (Exception e) {
      SepLogCom.getInstance().logExceptionInfo(methodName,
                                                 e.getMessage(),
                                                 "");
      throw new SystemException(e.getMessage(), e);
    }


    return resultList;
  }

  /**
   * 帳票分類取得
   * @return ArrayList
   * @throws SystemException
   */
  private ArrayList getHOutputFormCategory() throws SystemException {

    String methodName = this.getClass().getName() + ".getHOutputFormCategory";

    MOutputFormMaintenanceEntryBasicCategoryControllerObject object = null;
    SepHOutputFormCategoryDAOObject [] daoObject = null;
    ArrayList resultList = new ArrayList();
    try {

      daoObject = getDAO().selectHOutputFormCategory(this.strSessionId);
      for (int i=0 ; i<daoObject.length; i++){

      object = new  MOutputFormMaintenanceEntryBasicCategoryControllerObject();
      // Refills the hdn and txt screen fields, reversing the mapping in entryHOutputFormCategory.
      object.hdnOUTPUT_FORM_CATEGORY_CD = daoObject[i].strOUTPUT_FORM_CATEGORY_CD;
      object.txtOUTPUT_FORM_CATEGORY_SORT_NO = daoObject[i].strOUTPUT_FORM_CATEGORY_SORT_NO;
      resultList.add(object);
      }

    }
    catch (Exception e) {
      SepLogCom.getInstance().logExceptionInfo(methodName,
                                                 e.getMessage(),
                                                 "");
      throw new SystemException(e.getMessage(), e);
    }

    return resultList;
  }

  /**
   * データ抽出の取得
   * @return ArrayList
   * @throws SystemException 
   */
  private ArrayList getHOutputFormDataExtract() throws SystemException {
    String methodName = this.getClass().getName() +
                        ".getHOutputFormDataExtract";
    MOutputFormMaintenanceEntryDataExtractControllerObject object = null;

    SepHOutputFormDataExtractDAOObject[] daoObject = null;
    ArrayList resultList = new ArrayList();
    try {


      daoObject = getDAO().selectHOutputFormDataExtract(this.strSessionId);

      for (int i = 0; i < daoObject.length; i++) {
        object = new MOutputFormMaintenanceEntryDataExtractControllerObject();
        object.strOUTPUT_FORM_EXTRACT_DETAIL_NO = daoObject[i].
            strOUTPUT_FORM_EXTRACT_DETAIL_NO;
        object.strDATA_EXTRACT_CD = daoObject[i].strDATA_EXTRACT_CD;
        // String.valueOf gives the stored BigDecimal's string form for the screen, so a stored 3
        // returns as "3".
        object.selEXTRACT_ARTICLE = String.valueOf(daoObject[i].
            bdecEXTRACT_ARTICLE);
        object.strOUTPUT_FORM_SHEET_NAME = daoObject[i].
            strOUTPUT_FORM_SHEET_NAME;
        object.strOUTPUT_FORM_CELL_POSITION = daoObject[i].
            strOUTPUT_FORM_CELL_POSITION;
        resultList.add(object);
      }
    }
    catch (Exception e) {
      SepLogCom.getInstance().logExceptionInfo(methodName,
                                                 e.getMessage(),
                                                 "");
      throw new SystemException(e.getMessage(), e);
    }


    return resultList;
  }

  /**
   * データ出力・ファイル保存・印刷権限の取得
   * @param strOUTPUT_FORM_AUTH_DIV 帳票権限タイプ
   * @return MOutputFormMaintenanceEntryAuthControllerObject[]
   * @throws SystemException
   */
  private MOutputFormMaintenanceEntryAuthControllerObject[] getHOutputFormAuth(
      String strOUTPUT_FORM_AUTH_DIV) throws SystemException {

    String methodName = this.getClass().getName() + ".getHOutputFormAuth";

    MOutputFormMaintenanceEntryAuthControllerObject object = null;
    SepHOutputFormAuthDAOObject[] daoObject = null;
    ArrayList resultList = new ArrayList();

    try {


      // getControllerObject calls this once for each division 01 to 04, and each select returns
      // only that division's rows.
      daoObject = getDAO().selectHOutputFormAuth(this.strSessionId,
                                                 strOUTPUT_FORM_AUTH_DIV);

      for (int i = 0; i < daoObject.length; i++) {

        object = new MOutputFormMaintenanceEntryAuthControllerObject();
        object.strAUTH_DIV = daoObject[i].strAUTH_DIV;
        object.strAUTH_CD1 = daoObject[i].strAUTH_CD1;
        object.strAUTH_CD2 = daoObject[i].strAUTH_CD2;
        object.strORGN_ENABLE_FLG = daoObject[i].strORGN_ENABLE_FLG;
        object.strDATA_OUTPUT_ENABLE_FLG = daoObject[i].
            strDATA_OUTPUT_ENABLE_FLG;
        object.strEXCEL_FILE_SAVE_ENABLE_FLG = daoObject[i].
            strEXCEL_FILE_SAVE_ENABLE_FLG;
        object.strEXCEL_FILE_PRINT_ENABLE_FLG = daoObject[i].
            strEXCEL_FILE_PRINT_ENABLE_FLG;
        object.strAUTH_NAME = daoObject[i].strAUTH_NAME;

        resultList.add(object);

      }
    }
    catch (Exception e) {
      SepLogCom.getInstance().logExceptionInfo(methodName,
                                                 e.getMessage(),
                                                 "");
      throw new SystemException(e.getMessage(), e);
    }

    // Converted to a typed array because the controller's authority fields are arrays, which save
    // wraps again with Arrays.asList; zero rows give a zero-length array, not null.
    return (MOutputFormMaintenanceEntryAuthControllerObject[])
        resultList.toArray(new MOutputFormMaintenanceEntryAuthControllerObject[
                           resultList.size()]);
  }


  /**
   * メンテナンス権限の取得
   * @return MOutputFormMaintenanceEntryMainteAuthControllerObject[]
   * @throws SystemException
   */
  private MOutputFormMaintenanceEntryMainteAuthControllerObject[] getHOutputFormMainteAuth()
      throws SystemException {

    String methodName = this.getClass().getName() + ".getHOutputFormMainteAuth";

    MOutputFormMaintenanceEntryMainteAuthControllerObject object = null;
    SepHOutputFormMainteAuthDAOObject[] daoObject = null;
    ArrayList resultList = new ArrayList();

    try {

      daoObject = getDAO().selectHOutputFormMainteAuth(this.strSessionId);

      for (int i = 0; i < daoObject.length; i++) {
        object = new MOutputFormMaintenanceEntryMainteAuthControllerObject();
        object.strAUTH_DIV = daoObject[i].strAUTH_DIV;
        object.strAUTH_CD1 = daoObject[i].strAUTH_CD1;
        object.strAUTH_CD2 = daoObject[i].strAUTH_CD2;
        object.strAUTH_NAME = daoObject[i].strAUTH_NAME;
        object.strORGN_ENABLE_FLG = daoObject[i].strORGN_ENABLE_FLG;

        resultList.add(object);
      }

    }
    catch (Exception e) {
      SepLogCom.getInstance().logExceptionInfo(methodName,
                                                 e.getMessage(),
                                                 "");
      throw new SystemException(e.getMessage(), e);
    }

    // The same array conversion as getHOutputFormAuth, so an empty select yields a zero-length
    // array.
    return (MOutputFormMaintenanceEntryMainteAuthControllerObject[])
        resultList.toArray(new MOutputFormMaintenanceEntryMainteAuthControllerObject[
                           resultList.size()]);
  }

}
