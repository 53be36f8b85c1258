/*
 * Builds the form file shown when a new entry moves to the upload screen. service checks that the
 * form version sent from the screen is the latest one in the master. It then loads the form format
 * through InputFormCom and pastes the uploaded file's bytes into it. When the extraction flag for
 * timing division 02 is not 0, it runs data extraction and keeps the INSERT statements that come
 * back. When the master's upload initial value output division is 01, it writes each configured
 * initial value into its sheet cell through MakeExcelCom. The final bytes, version code, temp save
 * flag, attachment count, extraction option count and INSERT list go into the event result, with
 * startBiz and endBiz around the work and endBiz in finally.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepInputFormInitValDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.formselect.dao.FormSelectNewEntryUploadDAOIF;

/**
 * (画面遷移するフォームの選択(新規登録))ビジネスイベント
 * 新規登録画面遷移時に呼び出される。
 */
public class FormSelectNewEntryUploadBiz extends SepBiz {

    /**
     * コンストラクタ
     * @param paramSepEventObj イベントオブジェクト
     */
    public FormSelectNewEntryUploadBiz(SepEvent paramSepEventObj) {
        // Passes the event to SepBiz unchanged; the constructor sets no other state.
        super(paramSepEventObj);
    }

    /**
     * サービス処理
     * @param daoif データアクセスオブジェクト
     * @param paramEvent イベントオブジェクト
     * @throws SystemException システムエラーが起きた場合
     * @throws ApplicationException アプリケーションエラーが起きた場合
     * @return イベント結果
     */
    public FormSelectNewEntryUploadEventResult service(
            FormSelectNewEntryUploadDAOIF daoif, FormSelectNewEntryUploadEvent paramEvent)
            throws SystemException, ApplicationException {
        // Stays null until the try block creates it, and is returned after finally, so the caller
        // only receives it when no exception escapes.
        FormSelectNewEntryUploadEventResult eventResultObj = null;      // イベント結果オブジェクト
        MasterGetCom objMasterGetCom = null;                            // マスタ情報取得共通
        SepMInputFormDAOObject SepMInputFormDAOObjectObj = null;          // 対象申請書マスタ
        InputFormCom objINPUT_FORM = null;                              // 申請書汎用共通
        // Holds the raw uploaded bytes first. It is then replaced by the helper's merged bytes,
        // and replaced again by the Excel helper's bytes when initial values are written.
        byte[] bytesINPUT_FORM = null;                                  // 申請書ファイルデータ(バイト配列)
        // Initial value rows for the form code and latest version, fetched through the DAO only
        // when initial values are output. Each row gives a sheet name, a cell position and an
        // initial value division.
        SepInputFormInitValDAOObject[] SepInputFormInitValDAOObjects = null;// 初期値情報DAO
        DataGetCom objDataGetCom = null;                                // 共通データ取得共通
        Date dateNow = null;                                            // システム日付時刻
        Hashtable tblPostInfo = null;                                   // ポスト情報
        // Number of data extraction options for the latest version; it is copied unchanged into
        // the result and service does not branch on it.
        long lngInputFormDataExtractOptionMaxCount = 0;                 // データ抽出オプション指定件数
        // Both are declared outside the loop and are set by the branch matching each row's
        // division before the cell is written.
        String strInitVal = null;                                       // 初期値
        String strDateDiv = null;                                       // 初期値日付区分
        MakeExcelCom MakeExcelComObj = null;                            // Excel作成共通
        // These three stay null throughout service and are passed as null to setDataExtract.
        String strKISO_KKSY_NO = null;                                  // 起案者決裁者コード
        String strKISO_SCTN_NO = null;                                  // 起案者所属部署コード
        String strKISO_COMPANY_CD = null;                                  // 会社コード
        // Starts as 01 and becomes 02 only when checkTempSaveFileExisit returns false, so 01 in
        // the result means the check found a temp save file.
        String strTempSaveFileExistFlag = "01";                           // 一時保存ファイル存在フラグ
        // Stays null unless the timing division 02 extraction flag differs from 0, so the result's
        // INSERT list can be null.
        ArrayList ArrayListObj = null;                                  // INSERT文配列
        //====================
        // 通常処理
        //====================
        try {
            // ビジネスの開始
            startBiz();

            //----------------------------------------
            // 共通データ取得
            //----------------------------------------
            // マスタ情報取得共通インスタンスの生成
            objMasterGetCom = new MasterGetCom();
            
            //現在日付時刻取得
            dateNow = DateUtil.getSysDate();

            //----------------------------------------
            // イベント結果オブジェクトの生成
            //----------------------------------------
            eventResultObj = new FormSelectNewEntryUploadEventResult();

            //----------------------------------------
            // タスク情報チェック
            //----------------------------------------
            // 最大申請書バージョンコードの取得
            String strMAX_INPUT_FORM_VERSION_CD = objMasterGetCom.getExMInputFormMaxVersion(paramEvent.controllerObject.strINPUT_FORM_CD);
            // A missing latest version stops processing with message W-00-028 and the event's
            // error back info, before the version comparison runs.
            if(DataUtil.isNull(strMAX_INPUT_FORM_VERSION_CD)) {
                // 最大申請書バージョンコードが存在しない場合
                ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-028", null, null), paramEvent.getErrorBackInfo());
            }
            
            // equals is an exact text match with no ordering, so any code other than the latest,
            // older or otherwise, raises W-00-030 and no entry is built on another version.
            if(!strMAX_INPUT_FORM_VERSION_CD.equals(paramEvent.controllerObject.strINPUT_FORM_VERSION_CD)) {
                // 最大申請書バージョンコードと一致しない場合
                ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-030", null, null), paramEvent.getErrorBackInfo());
            }
            
            // 申請書マスタ情報
            SepMInputFormDAOObjectObj = objMasterGetCom.getExMInputForm(paramEvent.controllerObject.strINPUT_FORM_CD,
                    strMAX_INPUT_FORM_VERSION_CD);
            // The master row is read with the latest version, which the check above has made equal
            // to the screen's version. A null row raises W-00-028, the same message as a missing
            // version.
            if(SepMInputFormDAOObjectObj == null) {
                // 対象の申請書情報が存在しない場合
                ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-028", null, null), paramEvent.getErrorBackInfo());
            }
            //----------------------------------------
            // データ抽出オプション処理
            //----------------------------------------
            //データ抽出オプションの数を取得
            lngInputFormDataExtractOptionMaxCount = objMasterGetCom.getExInputFormDataExtractOptionAppointCount(paramEvent.controllerObject.strINPUT_FORM_CD,
                    strMAX_INPUT_FORM_VERSION_CD);

            //----------------------------------------
            // 申請書ファイルの取得
            //----------------------------------------
            // 申請書ファイルデータの取得
            bytesINPUT_FORM = paramEvent.uploadFileControllerObject.objFormatFile.getBytes();
            
            //----------------------------------------
            // 申請書制御共通
            //----------------------------------------
            objINPUT_FORM = new InputFormCom(paramEvent.controllerObject.strINPUT_FORM_CD, strMAX_INPUT_FORM_VERSION_CD, paramEvent.getUserInfo().getUserID());
            // The error back info is set on the helper before its other calls in this method.
            objINPUT_FORM.setErrorBackInfo(paramEvent.getErrorBackInfo());

            // 一時保存ファイルの存在チェック
            if(!objINPUT_FORM.checkTempSaveFileExisit()) {
                // 一時保存ファイルが無い場合
                strTempSaveFileExistFlag = "02";
            }
            
            // フォーマットファイルの読み込み
            objINPUT_FORM.loadFormatFile();
            
            //----------------------------------------
            // 申請書ファイルデータの貼り込み
            //----------------------------------------
            //アップロードしたフォーマットファイルの値を貼り込む
            objINPUT_FORM.setByteFileData(bytesINPUT_FORM);
            
            //----------------------------------------
            // データ抽出処理
            //----------------------------------------
            //タイミング区分[02]のデータ抽出共通フラグが0以外の場合、申請書への貼込を行う。
            String strINPUT_FORM_DATA_EXTRACT_COMMON_FLG = DataUtil.toString(objMasterGetCom.getExInputFormDataExtractCommonFlg(
                    paramEvent.controllerObject.strINPUT_FORM_CD, strMAX_INPUT_FORM_VERSION_CD, "02") );
            // The flag is compared as text, and only the exact string 0 skips extraction; any
            // other value, for example 1, runs it.
            if(!strINPUT_FORM_DATA_EXTRACT_COMMON_FLG.equals("0")) {
                //INSERT文の配列
                ArrayListObj = new ArrayList();
                // setDataExtract works on the helper's loaded file and returns the list stored as
                // the INSERT statements to run. It receives the entry user, target company and
                // target organization from the upload setup input, today's date formatted as
                // yyyyMMdd, and the extraction option input.
                ArrayListObj = objINPUT_FORM.setDataExtract(
                        paramEvent.uploadSetupInputControllerObject.strINPUT_FORM_ENTRY_USER_CD,
                        strKISO_KKSY_NO,
                        paramEvent.uploadSetupInputControllerObject.strTARGET_COMPANY_CD,
                        strKISO_COMPANY_CD,
                        paramEvent.uploadSetupInputControllerObject.strTARGET_ORGN_CD,
                        strKISO_SCTN_NO,
                        DateUtil.toDateFormat(dateNow, "yyyyMMdd"),
                        paramEvent.dataExtractControllerObject);
            }
            // Reads the bytes back from the helper after pasting and any extraction, so later
            // steps work on the merged file rather than the raw upload. This happens whether or
            // not extraction ran.
            bytesINPUT_FORM = objINPUT_FORM.getByteFileData();
            
            //----------------------------------------
            // 初期値情報の貼り込み
            //----------------------------------------
            if(SepMInputFormDAOObjectObj.strUPLOAD_INIT_VAL_OUTPUT_DIV.equals("01")) {
            
                // 共通データ取得インスタンスの生成
                objDataGetCom = new DataGetCom();

                //Excel作成共通
                MakeExcelComObj = new MakeExcelCom(bytesINPUT_FORM);

                //初期値情報展開
                SepInputFormInitValDAOObjects = daoif.selectInitValue(
                        paramEvent.controllerObject.strINPUT_FORM_CD, strMAX_INPUT_FORM_VERSION_CD);

                // 起案者のユーザ名を取得
                String strKISO_NAME = objDataGetCom.getUserName(paramEvent.uploadSetupInputControllerObject.strINPUT_FORM_ENTRY_USER_CD, dateNow);
                
                // 所属部署名を取得
                String strKISO_SCTN_NAME = objDataGetCom.getOrganizationName(paramEvent.uploadSetupInputControllerObject.strTARGET_COMPANY_CD, paramEvent.uploadSetupInputControllerObject.strTARGET_ORGN_CD, dateNow);
    
                // ポスト情報を取得
                tblPostInfo = objDataGetCom.getPost(paramEvent.uploadSetupInputControllerObject.strINPUT_FORM_ENTRY_USER_CD, paramEvent.uploadSetupInputControllerObject.strTARGET_COMPANY_CD, paramEvent.uploadSetupInputControllerObject.strTARGET_ORGN_CD,dateNow);
                // getPost returns a Hashtable read by the keys post_cd and post_name. Both values
                // are cast to String and used only for divisions 08 and 09.
                String strKISO_POST_CD = (String) tblPostInfo.get("post_cd");
                String strKISO_POST_NAME = (String) tblPostInfo.get("post_name");

                // 会社名を取得
                String strKISO_COMPANY_NAME = objDataGetCom.getOrganizationName(paramEvent.uploadSetupInputControllerObject.strTARGET_COMPANY_CD,paramEvent.uploadSetupInputControllerObject.strTARGET_COMPANY_CD,dateNow);
    
                //セルデータの値をセット
                for(int i=0;i<SepInputFormInitValDAOObjects.length;i++) {
                    //初期値区分が[02]:起案者コードの場合
                    if(SepInputFormInitValDAOObjects[i].strINIT_VAL_DIV.equals("02")) {
                        // Each division is tested by its own if rather than else-if. A row's
                        // division string can equal only one literal, so at most one branch
                        // assigns per row.
                        strInitVal = paramEvent.uploadSetupInputControllerObject.strINPUT_FORM_ENTRY_USER_CD;
                        // Every division uses date division 01 except division 01, which passes 04
                        // with the screen's date string, so setCellValue receives a different data
                        // type division for that one cell.
                        strDateDiv = "01";
                    }
                    // 初期値区分が[03]:起案者名の場合
                    if(SepInputFormInitValDAOObjects[i].strINIT_VAL_DIV.equals("03")) {
                        // Names for divisions 03, 05, 07, 08 and 09 are looked up once before the
                        // loop for dateNow, so repeated rows with these divisions cost no extra
                        // lookups.
                        strInitVal = strKISO_NAME;
                        strDateDiv = "01";
                    }
                    // 初期値区分が[04]:所属コードの場合
                    if(SepInputFormInitValDAOObjects[i].strINIT_VAL_DIV.equals("04")) {
                        strInitVal = paramEvent.uploadSetupInputControllerObject.strTARGET_ORGN_CD;
                        strDateDiv = "01";
                    }
                    // 初期値区分が[05]:所属部署名の場合
                    if(SepInputFormInitValDAOObjects[i].strINIT_VAL_DIV.equals("05")) {
                        strInitVal = strKISO_SCTN_NAME;
                        strDateDiv = "01";
                    }
                    // 初期値区分が[08]:役職コードの場合
                    if(SepInputFormInitValDAOObjects[i].strINIT_VAL_DIV.equals("08")) {
                        strInitVal = strKISO_POST_CD;
                        strDateDiv = "01";
                    }
                    // 初期値区分が[09]:役職名の場合
                    if(SepInputFormInitValDAOObjects[i].strINIT_VAL_DIV.equals("09")) {
                        strInitVal = strKISO_POST_NAME;
                        strDateDiv = "01";
                    }                 
                    // 初期値区分が[01]日付情報の場合
                    if(SepInputFormInitValDAOObjects[i].strINIT_VAL_DIV.equals("01")) {
                        // The date written comes from strDATE of the upload setup input. dateNow
                        // is only the reference date passed to the lookups.
                        strInitVal = paramEvent.uploadSetupInputControllerObject.strDATE;
                        strDateDiv = "04";
                    }
                    // 初期値区分が[06]:起案関係者会社コードの場合
                    if(SepInputFormInitValDAOObjects[i].strINIT_VAL_DIV.equals("06")) {
                        strInitVal = paramEvent.uploadSetupInputControllerObject.strTARGET_COMPANY_CD;
                        strDateDiv = "01";
                    }
                    // 初期値区分が[07]:起案関係者会社名の場合
                    if(SepInputFormInitValDAOObjects[i].strINIT_VAL_DIV.equals("07")) {
                        // The company name was fetched with getOrganizationName, passing the
                        // target company code as both the company and the organization argument.
                        strInitVal = strKISO_COMPANY_NAME;
                        strDateDiv = "01";
                    }
                    // 初期値区分が[10]:起案者名（カナ）の場合
                    if(SepInputFormInitValDAOObjects[i].strINIT_VAL_DIV.equals("10")) {
                        // Divisions 10 to 24 call DataGetCom once per matching row. Kana name,
                        // English name and address (10, 11, 19) also pass DataGetCom.getLocale();
                        // the other lookups take the user code and dateNow.
                        strInitVal = objDataGetCom.getIMUserNameSyllabary(paramEvent.uploadSetupInputControllerObject.strINPUT_FORM_ENTRY_USER_CD, dateNow, DataGetCom.getLocale());
                        strDateDiv = "01";
                    }
                    // 初期値区分が[11]:起案者名（英数字）の場合
                    if(SepInputFormInitValDAOObjects[i].strINIT_VAL_DIV.equals("11")) {
                        strInitVal = objDataGetCom.getIMUserNameEnglish(paramEvent.uploadSetupInputControllerObject.strINPUT_FORM_ENTRY_USER_CD, dateNow, DataGetCom.getLocale());
                        strDateDiv = "01";
                    }
                    // 初期値区分が[12]:起案者電話番号の場合
                    if(SepInputFormInitValDAOObjects[i].strINIT_VAL_DIV.equals("12")) {
                        strInitVal = objDataGetCom.getIMUserTelephoneNumber(paramEvent.uploadSetupInputControllerObject.strINPUT_FORM_ENTRY_USER_CD, dateNow);
                        strDateDiv = "01";
                    }
                    // 初期値区分が[13]:起案者FAX番号の場合
                    if(SepInputFormInitValDAOObjects[i].strINIT_VAL_DIV.equals("13")) {
                        strInitVal = objDataGetCom.getIMUserFaxNumber(paramEvent.uploadSetupInputControllerObject.strINPUT_FORM_ENTRY_USER_CD, dateNow);
                        strDateDiv = "01";
                    }
                    // 初期値区分が[14]:起案者内線番号の場合
                    if(SepInputFormInitValDAOObjects[i].strINIT_VAL_DIV.equals("14")) {
                        strInitVal = objDataGetCom.getIMUserExtensionNumber(paramEvent.uploadSetupInputControllerObject.strINPUT_FORM_ENTRY_USER_CD, dateNow);
                        strDateDiv = "01";
                    }
                    // 初期値区分が[15]:起案者内線FAX番号の場合
                    if(SepInputFormInitValDAOObjects[i].strINIT_VAL_DIV.equals("15")) {
                        strInitVal = objDataGetCom.getIMUserExtensionFaxNumber(paramEvent.uploadSetupInputControllerObject.strINPUT_FORM_ENTRY_USER_CD, dateNow);
                        strDateDiv = "01";
                    }
                    // 初期値区分が[16]:起案者携帯番号の場合
                    if(SepInputFormInitValDAOObjects[i].strINIT_VAL_DIV.equals("16")) {
                        strInitVal = objDataGetCom.getIMUserMobileNumber(paramEvent.uploadSetupInputControllerObject.strINPUT_FORM_ENTRY_USER_CD, dateNow);
                        strDateDiv = "01";
                    }
                    // 初期値区分が[17]:起案者国コードの場合
                    if(SepInputFormInitValDAOObjects[i].strINIT_VAL_DIV.equals("17")) {
                        strInitVal = objDataGetCom.getIMUserCountryCode(paramEvent.uploadSetupInputControllerObject.strINPUT_FORM_ENTRY_USER_CD, dateNow);
                        strDateDiv = "01";
                    }
                    // 初期値区分が[18]:起案者郵便番号の場合
                    if(SepInputFormInitValDAOObjects[i].strINIT_VAL_DIV.equals("18")) {
                        strInitVal = objDataGetCom.getIMUserZipCode(paramEvent.uploadSetupInputControllerObject.strINPUT_FORM_ENTRY_USER_CD, dateNow);
                        strDateDiv = "01";
                    }
                    // 初期値区分が[19]:起案者住所の場合
                    if(SepInputFormInitValDAOObjects[i].strINIT_VAL_DIV.equals("19")) {
                        strInitVal = objDataGetCom.getIMUserAddress(paramEvent.uploadSetupInputControllerObject.strINPUT_FORM_ENTRY_USER_CD, dateNow, DataGetCom.getLocale());
                        strDateDiv = "01";
                    }
                    // 初期値区分が[20]:起案者E-Mail(1)の場合
                    if(SepInputFormInitValDAOObjects[i].strINIT_VAL_DIV.equals("20")) {
                        strInitVal = objDataGetCom.getIMUserEmailAddress1(paramEvent.uploadSetupInputControllerObject.strINPUT_FORM_ENTRY_USER_CD, dateNow);
                        strDateDiv = "01";
                    }
                    // 初期値区分が[21]:起案者E-Mail(2)の場合
                    if(SepInputFormInitValDAOObjects[i].strINIT_VAL_DIV.equals("21")) {
                        strInitVal = objDataGetCom.getIMUserEmailAddress2(paramEvent.uploadSetupInputControllerObject.strINPUT_FORM_ENTRY_USER_CD, dateNow);
                        strDateDiv = "01";
                    }
                    // 初期値区分が[22]:起案者携帯E-Mailの場合
                    if(SepInputFormInitValDAOObjects[i].strINIT_VAL_DIV.equals("22")) {
                        strInitVal = objDataGetCom.getIMUserMobileEmailAddress(paramEvent.uploadSetupInputControllerObject.strINPUT_FORM_ENTRY_USER_CD, dateNow);
                        strDateDiv = "01";
                    }
                    // 初期値区分が[23]:起案者URLの場合
                    if(SepInputFormInitValDAOObjects[i].strINIT_VAL_DIV.equals("23")) {
                        strInitVal = objDataGetCom.getIMUserUrl(paramEvent.uploadSetupInputControllerObject.strINPUT_FORM_ENTRY_USER_CD, dateNow);
                        strDateDiv = "01";
                    }
                    // 初期値区分が[24]:起案者備考の場合
                    if(SepInputFormInitValDAOObjects[i].strINIT_VAL_DIV.equals("24")) {
                        // Notes take only the entry user code, with no reference date.
                        strInitVal = objDataGetCom.getIMUserNotes(paramEvent.uploadSetupInputControllerObject.strINPUT_FORM_ENTRY_USER_CD);
                        strDateDiv = "01";
                    }
                    //貼り込み
                    MakeExcelComObj.setCellValue(
                            SepInputFormInitValDAOObjects[i].strINPUT_FORM_SHEET_NAME,                      // シート名
                            SepInputFormInitValDAOObjects[i].strINPUT_FORM_CELL_POSITION,                   // セル位置
                            strInitVal,                                                                     // 貼り込みデータ
                            strDateDiv);                                                                    // セルのデータタイプ区分
                }// for
                
                // The bytes are replaced with the Excel helper's output only inside this branch.
                // When the division is not 01, the helper's bytes from the earlier step pass
                // through unchanged.
                bytesINPUT_FORM = MakeExcelComObj.getBytes();
            }

            //----------------------------------------
            // 結果情報をセット
            //----------------------------------------
            // 申請書バージョンコード
            eventResultObj.strINPUT_FORM_VERSION_CD = strMAX_INPUT_FORM_VERSION_CD;
            
            // アップロードした申請書ファイル
            eventResultObj.objInputFormFile = new ScmFileObject( SepMInputFormDAOObjectObj.strFORMAT_FILE_NAME , bytesINPUT_FORM );
            
            // 一時保存ファイル存在フラグ
            eventResultObj.strTEMP_SAVE_FILE_EXIST = strTempSaveFileExistFlag;
            
            // 添付ファイル数
            if(SepMInputFormDAOObjectObj.bdecATTACH_FILE_COUNT != null) {
                // A master row without an attachment count is reported as 0, so the result never
                // carries null in this field.
                eventResultObj.bdecATTACH_FILE_COUNT = SepMInputFormDAOObjectObj.bdecATTACH_FILE_COUNT;
            } else {
                eventResultObj.bdecATTACH_FILE_COUNT = new BigDecimal(0);
            }
            
            //データ抽出オプションの数
            eventResultObj.lngInputFormDataExtractCount = lngInputFormDataExtractOptionMaxCount;

            //実行するINSERT文
            eventResultObj.arrayEntrySQL = ArrayListObj;

        //----------------------------------------
        // エラーハンドリング
        //----------------------------------------
        } catch(ApplicationException aex_e) {
            // Application errors, including those raised by the checks above, pass through
            // unchanged.
            throw aex_e;
        } catch(ScmSystemException scex_e) {
            // Rethrown as is, so it is not wrapped a second time by the generic handler below.
            throw scex_e;
        } catch(Exception ex_e) {
            // Any other exception goes to throwScmSystemException. Control then passes through
            // finally, so endBiz runs on success and failure alike.
            throwScmSystemException(ex_e);
        } finally {
            //======================================
            // 後処理
            //======================================
            // ビジネスの終了
            endBiz();
        }

        //======================================
        // 後処理
        //======================================
        return eventResultObj;
    }

}
