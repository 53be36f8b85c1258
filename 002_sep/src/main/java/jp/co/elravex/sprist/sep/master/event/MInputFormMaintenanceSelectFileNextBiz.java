/*
 * Prepares the input-form settings screen shown after a file is selected. When the file-change
 * flag is anything but "1", it clears the session's work table and builds a blank settings model.
 * That model holds basic-info defaults, one common category, common-article and extract rows taken
 * from two code lists, and five empty rows each for the header, detail, initial value, data
 * extract and auto-number sections. It also has empty edit-authority lists and the login user as
 * sole maintainer. With flag "1" that model is skipped and result.controllerObject stays null. On
 * both paths the session's work-table process rows, each with one approval object, are loaded into
 * the result.
 */
package jp.co.elravex.sprist.sep.master.event;

import java.math.BigDecimal;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceWorkTableDAOIF;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryAuthControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryAutoNoControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryBasicCategoryControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryBasicControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryCommonArticleControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryCommonExtractControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryDataExtractControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryDetailControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryInitValueControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryMainteAuthControllerObject;

/**
 *  入力帳表メンテナンス  < ファイル選択画面 次画面(入力帳票設定)表示  > イベントビジネスクラスです。
 */
public class MInputFormMaintenanceSelectFileNextBiz extends SepBiz
{
    /**
     * コンストラクタです。
     * @param event イベント
     */
    public MInputFormMaintenanceSelectFileNextBiz(SepEvent event)
    {
        super(event);
    }

    /**
     * サービス処理のエントリポイントです。<br/>
     * 
     * @param param イベント引数
     * @param dao DAOオブジェクト
     * @return イベント処理結果
     * @throws ApplicationException 回復可能
     * @throws SystemException 回復不可能
     */
    protected MInputFormMaintenanceSelectFileNextEventResult service(MInputFormMaintenanceSelectFileNextEvent param,
            MInputFormMaintenanceWorkTableDAOIF dao) throws SystemException, ApplicationException
    {
        // イベント処理結果
        MInputFormMaintenanceSelectFileNextEventResult result = null;
        
        // Stays null until it is set inside the try; it is the reference date for looking up the
        // login user's name.
        java.util.Date sysdate = null; 
        // Number of blank rows generated for each repeatable section; it is set to 5 below.
        int max = 0;
        
        // コントローラ
        MInputFormMaintenanceEntryControllerObject controllerObject;
        // 基本情報コントローラ
        MInputFormMaintenanceEntryBasicControllerObject inputformObj;
        //ヘッダ情報部情報
        java.util.ArrayList headerObj;
//      位置情報
        MInputFormMaintenanceEntryDetailControllerObject[] daoDetailUnit;
//        位置情報
        java.util.ArrayList detailObj;
        //自動採番コントローラ
        java.util.ArrayList autoNoObj;
        // ログインユーザ権限設定
        MInputFormMaintenanceEntryAuthControllerObject[] authAll;
        MInputFormMaintenanceEntryAuthControllerObject[] authOrgn;
        MInputFormMaintenanceEntryAuthControllerObject[] authSelf;
        MInputFormMaintenanceEntryAuthControllerObject[] authOrgnEnable;
        // Maintenance authority list; in the new-file path it holds exactly one entry, for the
        // login user.
        MInputFormMaintenanceEntryMainteAuthControllerObject[] ownAuth;
        // 共通項目取得コントローラ
        java.util.ArrayList commonArticleObj;
        // 共通項目抽出コントローラ
        java.util.ArrayList commonExtractObj;
        //カテゴリーのデータ
        java.util.ArrayList categoryObj;
        
        try
        {
            // Paired with endBiz in the finally block, which runs whether the try ends normally or
            // by an exception.
            startBiz();
            // データ取得ユーティリティオブジェクト
            DataGetCom dataget = null;

            // DataGetCom supplies the DIV054 and DIV075 code lists and the login user's name used
            // below.
            dataget = new DataGetCom();
            sysdate = DateUtil.getSysDate();

            //返却オブジェクト生成
            result = new MInputFormMaintenanceSelectFileNextEventResult();
            // new BigDecimal(5L).intValue() gives 5, so the header, detail, initial value, data
            // extract and auto-number sections each get rows numbered "1" to "5".
            max = new BigDecimal(5L).intValue();

            // 基本情報コントローラ生成
            inputformObj = new MInputFormMaintenanceEntryBasicControllerObject();

            // The aggregate returned to the screen. Any flag value other than "1" deletes the
            // session's work-table data and builds a fresh model. A null flag makes equals throw,
            // and that ends in throwScmSystemException.
            controllerObject = new MInputFormMaintenanceEntryControllerObject();

            // ファイル変更フラグ判定
            if (!(param.controllerObject.strFILE_CHANGE_FLG.equals("1")))
            {
                //テーブルデータの削除
                dao.deleteAllWorkTable(param.getSessionId());

//                2.1 基本
                // 基本情報 - 価格設定入力帳票コード
                inputformObj.strINPUT_FORM_CD = "";
                // 基本情報 - 価格設定入力帳票バージョンコード
                inputformObj.strINPUT_FORM_VERSION_CD = "";
                // 基本情報 - 価格設定入力帳票区分名称
                inputformObj.strINPUT_FORM_DIV_NAME = "";
                // 基本情報 - コメント
                inputformObj.strINPUT_FORM_COMMENT = "";
                // 基本情報 - バージョン名
                inputformObj.strINPUT_FORM_VERSION_NAME = "";
                // 基本情報 - 版公開日
                inputformObj.strVERSION_PUBLIC_START_YMD = "";
                // 基本情報- Excelファイル
                inputformObj.objInputFormFile = param.controllerObject.objInputFormFile;
                // 基本情報 - 登録区分フラグ
                inputformObj.strEntryDivFlg = param.controllerObject.strEntryDivFlg;
                // 基本情報 - 明細入力仕様 - 明細入力区分
                inputformObj.strDETAIL_INPUT_DIV = "00";
                // 基本情報 - 入力方向 - 入力方向区分
                inputformObj.strINPUT_DIRECTION = "";
                // 基本情報 - 添付ファイル
                inputformObj.strATTACH_FILE_COUNT = "0";
                // 基本情報 - 明細入力仕様
                inputformObj.strDETAIL_INPUT_NUM = "";
                // 基本情報 - 明細入力仕様 - Excel保存フラグ
                inputformObj.strEXCEL_SAVE_FLG = "";
                // 基本情報 - 入力帳票公開フラグ
                inputformObj.strINPUT_FORM_PUBLIC_FLG = "";
                // 基本情報 - 保存期間設定区分
                inputformObj.strDATA_KEEP_TERM_DIV = "";
                // 基本情報 - 保存期間
                inputformObj.strDATA_KEEP_TERM = "";
                // 基本情報 - 保存期間単位区分
                inputformObj.strDATA_KEEP_TERM_UNIT_DIV = "";
                // 基本情報 - 履歴データ保存フラグ
                inputformObj.strHISTORY_DATA_SAVE_FLG = "1";
                // 基本情報 - 一時保存時登録データ取消
                inputformObj.strCANCEL_PTTN_FLG = "1";
                // 基本情報 - 引用依頼設定区分
                inputformObj.strPRESENT_REQUEST_USE_DIV = "";
                // 基本情報 - 引用時の手配点公開設定
                inputformObj.strPRESENT_REQUEST_PUBLIC_DIV = "";
                // 基本情報 - アップロード時の初期値出力設定
                inputformObj.strUPLOAD_INIT_VAL_OUTPUT_DIV = "";

//                3.共通項目
                // 入力帳票設定情報のカテゴリー
                categoryObj = new java.util.ArrayList();
                // Exactly one category is registered: a fixed code literal, a name read from the
                // message resource, and an empty sort number.
                MInputFormMaintenanceEntryBasicCategoryControllerObject categoryObj1;
                //共通カテゴリーを登録する
                categoryObj1 = new MInputFormMaintenanceEntryBasicCategoryControllerObject();
                categoryObj1.hdnINPUT_FORM_CATEGORY_CD = "10000000000000000000";
                categoryObj1.txtINPUT_FORM_CATEGORY_NAME = DataGetCom.getMessage("sprist.sep.formcategory_form_category_div_input_form_setteing");
                categoryObj1.txtINPUT_FORM_CATEGORY_SORT_NO = "";
                categoryObj.add(categoryObj1);

//              3.1 共通項目取得
                // 共通項目区分の値を全て取得

                java.util.ArrayList kbnlist = dataget.getCdList("DIV054");

                // One common-article row per entry of the DIV054 code list. Each entry is cast to
                // Hashtable and read by key "CD", and both the search flag and the list display
                // flag are set to "1". An empty code list gives an empty list.
                commonArticleObj = new java.util.ArrayList();
                for (int i = 0; i < kbnlist.size(); i++)
                {
                    MInputFormMaintenanceEntryCommonArticleControllerObject commonArticleCont;
                    commonArticleCont = new MInputFormMaintenanceEntryCommonArticleControllerObject();

                    // 区分リストより取得した区分情報を格納
                    java.util.Hashtable kbnhash = (java.util.Hashtable) kbnlist.get(i);

                    // 共通項目取得 - 共通項目区分
                    commonArticleCont.strCOMMON_ARTICLE_DIV = (String) kbnhash.get("CD");
                    // 共通項目取得 - 検索項目フラグ
                    commonArticleCont.strSEARCH_ARTICLE_FLG = "1";
                    // 共通項目取得 - 一覧表示フラグ
                    commonArticleCont.strLIST_INDICATE_FLG = "1";

                    // 共通項目取得コントローラ --一覧設定
                    commonArticleObj.add(commonArticleCont);
                }

//                3.2 共通項目抽出
                // 共通項目抽出区分の値を全て取得

                java.util.ArrayList kbnlist2 = dataget.getCdList("DIV075");

                // Same pattern for the DIV075 code list: one extract row per entry's "CD" value,
                // each with its extract flag set to "1".
                commonExtractObj = new java.util.ArrayList();
                for (int i = 0; i < kbnlist2.size(); i++)
                {
                    MInputFormMaintenanceEntryCommonExtractControllerObject commonExtractCont;
                    commonExtractCont = new MInputFormMaintenanceEntryCommonExtractControllerObject();

                    // 区分リストより取得した区分情報を格納
                    java.util.Hashtable kbnhash = (java.util.Hashtable) kbnlist2.get(i);

                    // 共通項目抽出 - データ抽出コード
                    commonExtractCont.strDATA_EXTRACT_COM_ARTICLE_DIV = (String) kbnhash.get("CD");

                    // 共通項目抽出 - データ抽出フラグ
                    commonExtractCont.strDATA_EXTRACT_FLG = "1";

                    // 共通項目抽出コントローラ --一覧設定
                    commonExtractObj.add(commonExtractCont);
                }

//                4.位置情報
//                ヘッダ情報部情報取得
                headerObj = this.setInputFormSetUp("00", max);

//                4.1 明細情報部情報/追加項目情報部情報
//                明細情報部情報取得
                detailObj = this.setInputFormSetUpDetail("01", max);

//                明細情報部の設定有無を確認
                for (int i = 0; i < detailObj.size(); i++)
                {
                    // detailObj holds a single array of five rows, so the outer loop runs once and
                    // the inner loop checks each row. Any row with a sheet name, cell position or
                    // input item type switches the form's detail input type from "00" to "01".
                    // Nothing in the loop sets it back.
                    daoDetailUnit = (MInputFormMaintenanceEntryDetailControllerObject[]) detailObj.get(i);
                    for (int j = 0; j < daoDetailUnit.length; j++)
                    {
                        //シート名・セル座標・入力項目区分のいずれかが設定されている場合
                        if ((!(DataUtil.isNull(daoDetailUnit[j].strINPUT_FORM_SHEET_NAME))) || (!(DataUtil.isNull(daoDetailUnit[j].strINPUT_FORM_CELL_POSITION))) || (!(DataUtil.isNull(daoDetailUnit[j].strINPUT_FORM_DATA_TYPE_DIV))))
                        {
                            //「繰り返し明細設定」とする
                            inputformObj.strDETAIL_INPUT_DIV = "01";
                        }
                    }
                }


//                5.初期値取得
                // 設定データはないので、空の情報を画面に出力する

                java.util.ArrayList initValueObjList = new java.util.ArrayList();

                // Five initial-value rows numbered "1" to "5", with the type, sheet name and cell
                // position all blank.
                for (int i = 0; i < max; i++)
                {
                    MInputFormMaintenanceEntryInitValueControllerObject initValueObject;

                    // 価格設定初期値設定ＤＡＯデータオブジェクト
                    initValueObject = new MInputFormMaintenanceEntryInitValueControllerObject();

                    // 詳細NO
                    initValueObject.strINPUT_FORM_INIT_VAL_DETAIL_NO = String.valueOf(i + 1);
                    // 価格設定初期値 - 初期値区分
                    initValueObject.strINIT_VAL_DIV = "";
                    // 価格設定入力帳票明細設定 - 項目座標シート名
                    initValueObject.strINPUT_FORM_SHEET_NAME = "";
                    // 価格設定入力帳票明細設定 - セル座標
                    initValueObject.strINPUT_FORM_CELL_POSITION = "";

                    // Rows are appended in order, so list index i holds detail number i+1.
                    initValueObjList.add(initValueObject);
                }

//                6.データ抽出取得
                // 設定データはないので、空の情報を画面に出力する

                java.util.ArrayList dataExtractObjList = new java.util.ArrayList();
                // Same shape for data-extract rows: detail numbers "1" to "5" with a blank extract
                // code, sheet name and cell position.
                for (int i = 0; i < max; i++)
                {
                    MInputFormMaintenanceEntryDataExtractControllerObject dataExtractObject;

                    dataExtractObject = new MInputFormMaintenanceEntryDataExtractControllerObject();
                    // 詳細NO
                    dataExtractObject.strINPUT_FORM_EXTRACT_DETAIL_NO = String.valueOf(i + 1);
                    // 共通項目抽出 - データ抽出コード
                    dataExtractObject.strDATA_EXTRACT_CD = "";
                    // 価格設定入力帳票明細設定 - 項目座標シート名
                    dataExtractObject.strINPUT_FORM_SHEET_NAME = "";
                    // 価格設定入力帳票明細設定 - セル座標
                    dataExtractObject.strINPUT_FORM_CELL_POSITION = "";

                    dataExtractObjList.add(dataExtractObject);

                }

//                7.自動採番情報部
                // 設定データはないので、空の情報を画面に出力する

                autoNoObj = new java.util.ArrayList();
                // Same for auto-number rows: numbered "1" to "5" with a blank code and a blank
                // output sheet and cell.
                for (int i = 0; i < max; i++)
                {
                    MInputFormMaintenanceEntryAutoNoControllerObject autoObject;
                    autoObject = new MInputFormMaintenanceEntryAutoNoControllerObject();

                    // 詳細NO
                    autoObject.strINPUT_FORM_AUTO_NO_DETAIL_NO = String.valueOf(i + 1);
                    // 自動採番名
                    autoObject.strAUTO_NO_CD = "";
                    // 自動採番情報 - 自動採番出力シート名
                    autoObject.strAUTO_NO_OUTPUT_SHEET_NAME = "";
                    // 自動採番情報 - 自動採番出力セル座標
                    autoObject.strAUTO_NO_OUTPUT_CELL_POSITION = "";

                    autoNoObj.add(autoObject);
                }

//                8.管理権限情報部
                // 編集権限は空で初期化する
                authAll = new MInputFormMaintenanceEntryAuthControllerObject[0];
                // All four edit-authority lists start as zero-length arrays rather than null, so
                // their length reads as 0.
                authOrgn = new MInputFormMaintenanceEntryAuthControllerObject[0];
                authSelf = new MInputFormMaintenanceEntryAuthControllerObject[0];
                authOrgnEnable = new MInputFormMaintenanceEntryAuthControllerObject[0];

                // ログインユーザ自身をメンテナンス権限者として設定する
                MInputFormMaintenanceEntryMainteAuthControllerObject arry[] = new MInputFormMaintenanceEntryMainteAuthControllerObject[1];
                // The only maintenance-authority entry is the login user: type "01", the user id
                // as the first code, an empty second code, and the user's name looked up as of
                // sysdate.
                arry[0] = new MInputFormMaintenanceEntryMainteAuthControllerObject();
                arry[0].strAUTH_DIV = "01";
                arry[0].strAUTH_CD1 = param.getUserInfo().getUserID();
                arry[0].strAUTH_CD2 = "";
                arry[0].strAUTH_NAME = dataget.getUserName(param.getUserInfo().getUserID(), sysdate);

                ownAuth = arry;
                
                // 返却値格納
                // 入力帳票メンテナンス - 最新バージョン登録フラグ
                controllerObject.strMAX_VERSION_ENTRY_FLG = "1";
                // 入力帳票メンテナンス  - 基本
                controllerObject.controllerObject = inputformObj;
                // 入力帳票メンテナンス  - 基本 - カテゴリー
                controllerObject.controllerObjectCategory = categoryObj;
                // 入力帳票メンテナンス  - ヘッダ情報部設定
                controllerObject.controllerObjectHeader = headerObj;
                // 入力帳票メンテナンス  - 明細情報部設定
                controllerObject.controllerObjectDetail = detailObj;
                // 入力帳票メンテナンス  - 初期値設定
                controllerObject.controllerObjectInitValue = initValueObjList;
                // 入力帳票メンテナンス  - データ抽出設定
                controllerObject.controllerObjectDataExtract = dataExtractObjList;
                // 入力帳票メンテナンス  - 自動採番設定
                controllerObject.controllerObjectAutoNo = autoNoObj;
                // 入力帳票メンテナンス  - 編集権限設定
                controllerObject.controllerObjectAuthAll = authAll;
                controllerObject.controllerObjectAuthOrgn = authOrgn;
                controllerObject.controllerObjectAuthOrgnEnable = authOrgnEnable;
                controllerObject.controllerObjectAuthSelf = authSelf;
                controllerObject.controllerObjectMainteAuth = ownAuth;
                // 入力帳票メンテナンス  - 共通項目設定
                controllerObject.controllerObjectCommonArticle = commonArticleObj;
                // 入力帳票メンテナンス  - 共通項目抽出設定
                controllerObject.controllerObjectCommonExtract = commonExtractObj;

                // Only this branch attaches the controller. When the file-change flag is "1",
                // result.controllerObject stays null and the result carries only the work-table
                // data loaded below.
                result.controllerObject = controllerObject;


            }
            
            //ワークテーブルのデータを格納する
            result.daoObjectProcess = dao.selectWInputFormProcess(param.getSessionId());
            // Runs on both paths; in the new-file path it reads the work table after the delete
            // for the same session id. The approval array is sized to the process array so that
            // their indexes pair up.
            result.daoObjectApproval = new SepWInputFormApprovalDAOObject[result.daoObjectProcess.length];
            
            for (int i = 0 ; i < result.daoObjectProcess.length ; i++)
            {
                // Each approval object is looked up by session id and by the process definition
                // code at the same index. For example, with 3 process rows, daoObjectApproval[2]
                // comes from daoObjectProcess[2].strPROCESS_DEF_CD.
                result.daoObjectApproval[i] = dao.selectWInputFormApproval(param.getSessionId(), result.daoObjectProcess[i].strPROCESS_DEF_CD);
            }
    

        }
        catch (ScmSystemException e)
        {
            // ScmSystemException is rethrown unchanged; every other exception,
            // ApplicationException included, reaches the generic handler below.
            throw e;
        }
        catch (Exception e)
        {
            throwScmSystemException(e);
        }finally
        {
            endBiz();
        }

        return result;
    }

    /**
     * ヘッダ情報部の設定項目をArrayListに設定し返します。<br/>
     *
     * @param ipt 設定区分
     * @param maxNum   設定数
     * @return ArrayList - MInputFormMaintenanceEntryDetailControllerObject
     * @throws SystemException DAO固有の例外
     */
    private java.util.ArrayList setInputFormSetUp(String ipt, int maxNum)
    throws SystemException
    {
        //ヘッダ情報部情報取得
        java.util.ArrayList headerObj = null;
        // Builds maxNum header rows as a flat ArrayList with one row object per element, unlike
        // the detail builder below.
        MInputFormMaintenanceEntryDetailControllerObject header = null;
        // A start index of 0 makes numbering begin at "1" and creates maxNum rows; a maxNum of 0
        // or less leaves the list empty.
        int detailCount = 0;

        //検索用ヘッダユニット取得
        headerObj = new java.util.ArrayList();

        if (detailCount < maxNum)
        {
            for (int i = detailCount; i < maxNum; i++)
            {
                header = new MInputFormMaintenanceEntryDetailControllerObject();

                // 詳細NO
                header.strINPUT_FORM_SETUP_DETAIL_NO = String.valueOf(i + 1);
                // 価格設定入力帳票ヘッダ-項目座標シート名
                header.strINPUT_FORM_SHEET_NAME = "";
                // 価格設定入力帳票ヘッダ -セル座標 
                header.strINPUT_FORM_CELL_POSITION = "";
                // 価格設定入力帳票ヘッダ -項目座標テーブル名
                header.strINPUT_TBL_NAME = "";
                // 価格設定入力帳票ヘッダ -項目座標カラム名
                header.strINPUT_CLM_NAME = "";
                // 価格設定入力帳票ヘッダ -項目座標計算式フラグ
                header.strINPUT_CLM_FORMULA_FLG = "";
                // 価格設定入力帳票ヘッダ -入力項目区分
                header.strINPUT_FORM_DATA_TYPE_DIV = "";
                // 共通項目取得 - 検索項目フラグ
                header.strSEARCH_ARTICLE_FLG = "";
                // 共通項目取得 - 一覧表示フラグ
                header.strLIST_INDICATE_FLG = "";
                // 共通項目取得 - 引用時表示フラグ
                header.strRE_USE_INDICATE_FLG = "";
                // 共通項目取得 - 仮保存時取消フラグ
                header.strCANCEL_PTTN_INDICATE_FLG = "";
                // 共通項目取得 - 表示名
                header.strINDICATE_ARTICLE_NAME = "";
                // 共通項目取得 - 表示名区分
                header.strINDICATE_ARTICLE_NAME_CD = "";
                // 価格設定入力帳票ヘッダ -文字の繰り返し終了位置フラグ
                if (i == 0)
                { 
                    // Only the first row is marked as the repeat end item; rows 2 to maxNum get an
                    // empty flag.
                    header.strREPEAT_END_ARTICLE_FLG = "1";
                }
                else
                {
                    header.strREPEAT_END_ARTICLE_FLG = "";
                }
                // 価格設定入力帳票ヘッダ -繰り返し終了位置文字
                header.strREPEAT_END_MARK = "";
                
                // Appended in loop order, so index i holds detail number i+1.
                headerObj.add(header);
            }
        }

        // trimToSize only shrinks the list's capacity to its size; the contents are unchanged.
        headerObj.trimToSize();
        return headerObj;
    }

    /**
     * 明細情報部の設定項目をArrayListに設定し返します。<br/>
     *
     * @param ipt 設定区分
     * @param maxNum   設定数
     * @return ArrayList - MInputFormMaintenanceEntryDetailControllerObject[]
     * @throws SystemException DAO固有の例外
     */
    private java.util.ArrayList setInputFormSetUpDetail(String ipt, int maxNum)
    throws SystemException
    {
        //明細情報部ユニット取得
        java.util.ArrayList detailObj = null;
        // Rows go into one array of length maxNum, and the list returned holds only that array, so
        // its size is always 1. The caller depends on this when it casts each element to an array.
        MInputFormMaintenanceEntryDetailControllerObject detail = null;
        int detailCount = 0;

        //検索用明細ユニット取得
        detailObj = new java.util.ArrayList();
        // The array is allocated before the loop. A negative maxNum throws
        // NegativeArraySizeException here, while 0 gives an empty array that is still added to the
        // list.
        MInputFormMaintenanceEntryDetailControllerObject[] daoDetailUnit = new MInputFormMaintenanceEntryDetailControllerObject[maxNum];
        if (detailCount < maxNum)
        {
            for (int i = detailCount; i < maxNum; i++)
            {
                detail = new MInputFormMaintenanceEntryDetailControllerObject();

                // 詳細NO
                detail.strINPUT_FORM_SETUP_DETAIL_NO = String.valueOf(i + 1);
                // 明細指定数
                detail.strPULURAL_DETAIL_NUM = "1";
                // 価格設定入力帳票明細-項目座標シート名
                detail.strINPUT_FORM_SHEET_NAME = "";
                // 価格設定入力帳票明細 -セル座標 
                detail.strINPUT_FORM_CELL_POSITION = "";
                // 価格設定入力帳票明細 -項目座標テーブル名
                detail.strINPUT_TBL_NAME = "";
                // 価格設定入力帳票明細 -項目座標カラム名
                detail.strINPUT_CLM_NAME = "";
                // 価格設定入力帳票明細 -項目座標計算式フラグ
                detail.strINPUT_CLM_FORMULA_FLG = "";
                // 価格設定入力帳票明細 -入力項目区分
                detail.strINPUT_FORM_DATA_TYPE_DIV = "";
                // 共通項目取得 - 検索項目フラグ
                detail.strSEARCH_ARTICLE_FLG = "";
                // 共通項目取得 - 一覧表示フラグ
                detail.strLIST_INDICATE_FLG = "";
                // 共通項目取得 - 引用時表示フラグ
                detail.strRE_USE_INDICATE_FLG = "";
                // 共通項目取得 - 仮保存時取消フラグ
                detail.strCANCEL_PTTN_INDICATE_FLG = "";
                // 共通項目取得 - 表示名
                detail.strINDICATE_ARTICLE_NAME = "";
                // 共通項目取得 - 表示名区分
                detail.strINDICATE_ARTICLE_NAME_CD = "";
                // 価格設定入力帳票明細 -文字の繰り返し終了位置フラグ
                if (i == 0)
                { 
                    // As in the header builder, only row 1 gets the repeat end flag "1"; every
                    // detail row also has a detail count of "1".
                    detail.strREPEAT_END_ARTICLE_FLG = "1";
                }
                else
                {
                    detail.strREPEAT_END_ARTICLE_FLG = "";
                }
                // 価格設定入力帳票明細 -繰り返し終了位置文字
                detail.strREPEAT_END_MARK = "";

                // Row i goes to array index i, so index 0 holds detail number "1".
                daoDetailUnit[i] = detail;
            }

        }

        // The list receives the array itself, which matches the caller's cast to
        // MInputFormMaintenanceEntryDetailControllerObject[].
        detailObj.add(daoDetailUnit);
        detailObj.trimToSize();
        return detailObj;
    }
}
