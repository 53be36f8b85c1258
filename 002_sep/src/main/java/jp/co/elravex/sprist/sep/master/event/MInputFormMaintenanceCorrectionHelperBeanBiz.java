/*
 * Gathers the data the correction screen shows for one input form. It decides the version code and
 * whether editing is allowed, picks the working locale, and loads the locale-specific form master
 * record, throwing an application error when none exists. It then loads category, header and
 * detail settings, common items, initial values, extractions, numbering, four authority lists,
 * application groups and basic data. It also reads the process, approver and process-setup work
 * rows stored under the session ID, loads the format file, and applies localized display names to
 * the header and detail settings.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleInputForm;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.FileManagerCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceCorrectionDAOIF;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceWorkTableDAOIF;

/**
 * 入力フォームメンテナンス[修正]、[実行イメージ確認画面]へのHELPER・DAO呼び出し処理
 */
public class MInputFormMaintenanceCorrectionHelperBeanBiz extends SepBiz{

    /**
     * インスタンスを生成します。<br>
     * 
     * @param event イベント
     */
    public MInputFormMaintenanceCorrectionHelperBeanBiz(SepEvent event) {
        // Hands the event to SepBiz for startBiz, endBiz and exception handling.
        super(event);
    }

    /**
     * 業務処理を行います。<br>
     * <ol>
     * <li>入力フォームバージョンマスタデータ取得
     * <li>ロケールセットした後、入力フォームマスタデータ取得
     * <li>入力フォームカテゴリマスタデータを取得
     * <li>入力フォーム設定ヘッダマスタデータ取得
     * <li>入力フォーム設定明細マスタデータ取得
     * <li>共通データ項目データを取得
     * <li>イニシャルデータデータを取得
     * <li>共通データ抽出を取得
     * <li>個別データ抽出を取得
     * <li>単独・複数採番を取得
     * <li>ワークテーブルから取得【処理、承認者、処理設定】
     * <li>ロケールセットした後、ヘッダ設定情報データを取得
     * <li>ファイルオブジェクトのバイナリとファイル名の取得
     * </ol>
     * 
     * @param mInputFormMaintenanceCorrectionDAOIF MInputFormMaintenanceCorrectionDAO
     * @param mInputFormMaintenanceCorrectionHelperBeanEvent MInputFormMaintenanceCorrectionHelperBeanEvent
     * @param mInputFormMaintenanceWorkTableDAOIF MInputFormMaintenanceWorkTableDAO
     * @return MInputFormMaintenanceCorrectionHelperBeanEventResult
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     */
    protected MInputFormMaintenanceCorrectionHelperBeanEventResult service(
            MInputFormMaintenanceCorrectionDAOIF mInputFormMaintenanceCorrectionDAOIF,
            MInputFormMaintenanceCorrectionHelperBeanEvent mInputFormMaintenanceCorrectionHelperBeanEvent,
            MInputFormMaintenanceWorkTableDAOIF mInputFormMaintenanceWorkTableDAOIF)
            throws SystemException, ApplicationException {
        
        /* 変数の宣言 */
        // 内部変数
        String versionCode = "";            // 入力フォームバージョンコード取得用
        String purposeCode = "";            // 処理名(用途コード)取得用
        String mainteFlg = "";              // 各種処理フラグ
        
        // 戻り値コントローラクラス
        MInputFormMaintenanceCorrectionHelperBeanEventResult mInputFormMaintenanceCorrectionHelperBeanEventResult = null;
        
        // ApplicationException and ScmSystemException are rethrown unchanged, other exceptions go
        // through throwScmSystemException, and endBiz runs in finally.
        try {
            // Matched by endBiz in the finally block, so every started run is ended even when a
            // step throws.
            this.startBiz();

            /** インスタンスの生成 */
            MasterGetCom masterGetCom = new MasterGetCom();

            //////////////////////////////////////////////////////////////////
            //処理結果格納用コントローラークラスのインスタンス生成
            //////////////////////////////////////////////////////////////////
            mInputFormMaintenanceCorrectionHelperBeanEventResult = new MInputFormMaintenanceCorrectionHelperBeanEventResult();

            //////////////////////////////////////////////////////////////////
            // [入力フォームマスタ]から表示するデータの取得
            //////////////////////////////////////////////////////////////////
            
            // 処理選択欄のフィールド名
            String selectVersionSid = "select_version_sid";
            
            // [入力フォームマスタ]から取得するのキー(入力フォームコード)
            String inputFormCode = mInputFormMaintenanceCorrectionHelperBeanEvent.controllerObject.hdnINPUT_FORM_CD;  //入力フォームコード

            // 入力フォームバージョンマスタデータ取得
            mInputFormMaintenanceCorrectionHelperBeanEventResult.blnMaxVersionEntryFlg = false;
            // When strEntryDivFlg is "2", the highest version number stored for "0" is used and
            // editing is always allowed.
            if (mInputFormMaintenanceCorrectionHelperBeanEvent.controllerObject.strEntryDivFlg.equals("2")) {
                // The same lookup as in MInputFormMaintenanceCorrectionBiz, so both screens
                // resolve the same version code for this flag.
                versionCode = 
                        mInputFormMaintenanceCorrectionDAOIF.selectMInputFormVersionMaxNo(
                                inputFormCode,
                                "0");
                // 必ずTRUE
                mInputFormMaintenanceCorrectionHelperBeanEventResult.blnMaxVersionEntryFlg = true;
            } else {
                // 現在のバージョンコードを取得する
                versionCode = 
                    mInputFormMaintenanceCorrectionHelperBeanEvent.controllerObject.hdnINPUT_FORM_VERSION_CD;
                // Otherwise the passed version code is kept, and the latest version code is
                // fetched only to compare with it.
                String strVerCd = 
                        mInputFormMaintenanceCorrectionDAOIF.selectMInputFormVersionMaxNo(
                                inputFormCode,
                                "0");
                // 指定バージョンコードが空(復元)の場合、または、最終バージョンだった場合は編集許可を出す
                if (DataUtil.isNull(versionCode) || strVerCd.equals(versionCode)) {
                    // Editing is allowed when the passed code is empty or equals the latest one.
                    // If the latest is "3", passing "3" sets the flag, while passing "2" leaves it
                    // false.
                    mInputFormMaintenanceCorrectionHelperBeanEventResult.blnMaxVersionEntryFlg = true;
                }
            }
            
            // ロケールセットした後、入力フォームマスタデータ取得
            SepLocaleInputForm sif = new SepLocaleInputForm("", inputFormCode, versionCode);
            // The locale list and default locale come from sif, built with an empty locale. An
            // empty requested locale falls back to that default; otherwise the requested one is
            // used.
            if (DataUtil.isNull(mInputFormMaintenanceCorrectionHelperBeanEvent.strEntryLocaleId)) {
                // 作業ロケールが空の場合はデフォルトのロケールを設定する
                mInputFormMaintenanceCorrectionHelperBeanEventResult.strEntryLocaleId = sif.getDefaultLocale();
            } else {
                // 指定があればその言語をセットする
                mInputFormMaintenanceCorrectionHelperBeanEventResult.strEntryLocaleId = mInputFormMaintenanceCorrectionHelperBeanEvent.strEntryLocaleId;
            }
            // ロケール一覧を取得する
            mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObjectSelectLocale = 
                sif.getLocaleList();
            
            // 入力フォームマスタデータを取得
            mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObject = 
                masterGetCom.getExMInputForm(
                        inputFormCode, 
                        versionCode, 
                        mInputFormMaintenanceCorrectionHelperBeanEventResult.strEntryLocaleId);

            // 該当するデータがない等の理由により、[入力フォームマスタデータ]を取得することができなかった場合は、例外発行
            if (mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObject == null) {
                // Looks up the text for message key sprist.scm.W-00-028 with two empty arguments.
                String strErrorMessage = DataGetCom.getMessage("sprist.scm.W-00-028","","");
                // Reports the missing record as an application error for the select_version_sid
                // field. Unlike the other Biz, it uses the frame variant of the exception helper.
                ExceptionCom.throwApExceptionFrameBack(strErrorMessage, "sep_minputformmaintenance", selectVersionSid);
            }
            
            // 入力フォームカテゴリマスタデータを取得
            mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObjectCategory = 
                mInputFormMaintenanceCorrectionDAOIF.selectInputFormCategory(
                    // 入力フォームコード
                    inputFormCode);
            
            
            // 入力フォーム設定ヘッダマスタデータ取得
            mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObjectHeaderList = 
                mInputFormMaintenanceCorrectionDAOIF.selectMInputFormSetting (
                    // 入力フォームコード
                    inputFormCode,
                    // 入力フォームバージョンコード
                    versionCode,
                    // 入力フォーム設定区分
                    "00");
            
            
            // 入力フォーム設定明細マスタデータ取得
            mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObjectDetailList = 
                mInputFormMaintenanceCorrectionDAOIF.selectMInputFormSetting (
                    inputFormCode,
                    versionCode,
                    "01");
            
            
            //共通データ項目データを取得
            mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObjectCommonArticle = 
                mInputFormMaintenanceCorrectionDAOIF.selectInputFormCommonArticle (
                    inputFormCode,
                    versionCode);
                
            
            //イニシャルデータデータを取得
            mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObjectInitValue = 
                mInputFormMaintenanceCorrectionDAOIF.selectInputFormInitValue (
                        inputFormCode,
                        versionCode);
                            
            
            //共通データ抽出を取得
            mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObjectCommonExtract = 
                mInputFormMaintenanceCorrectionDAOIF.selectInputFormCommonExtract (
                        inputFormCode,
                        versionCode);
            
            
            //個別データ抽出を取得
            mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObjectDataExtract = 
                mInputFormMaintenanceCorrectionDAOIF.selectInputFormDataExtract (
                        inputFormCode,
                        versionCode);
            
            
            //単独・複数採番を取得
            mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObjectAutoNo = 
                mInputFormMaintenanceCorrectionDAOIF.selectInputFormAutoNo (
                        inputFormCode,
                        versionCode,
                        "01");
            
            // 書き込み権限
            mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObjectAuthSelf = 
                mInputFormMaintenanceCorrectionDAOIF.selectInputFormAuth(
                        inputFormCode, 
                        "01");
            // 同組織読み込み権限
            mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObjectAuthOrgn = 
                mInputFormMaintenanceCorrectionDAOIF.selectInputFormAuth(
                        inputFormCode, 
                        "02");
            // 可変配下組織読み込み権限
            mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObjectAuthOrgnEnable = 
                mInputFormMaintenanceCorrectionDAOIF.selectInputFormAuth(
                        inputFormCode, 
                        "03");
            // 全体読み込み権限
            mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObjectAuthAll = 
                mInputFormMaintenanceCorrectionDAOIF.selectInputFormAuth(
                        inputFormCode, 
                        "04");
            
            // 申請可能グループ
            mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObjectMainteAuth = 
                mInputFormMaintenanceCorrectionDAOIF.selectInputFormMainteAuth (
                        inputFormCode);
                 
                
            //ワークテーブルから処理設定定義情報を取得
            mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObjectProcess = 
                mInputFormMaintenanceWorkTableDAOIF.selectWInputFormProcess(
                        mInputFormMaintenanceCorrectionHelperBeanEvent.getSessionId());
            
            //ワークテーブルから承認者設定情報を取得
            mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObjectApproval = 
                new SepWInputFormApprovalDAOObject[mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObjectProcess.length];
            
            // Builds one approver entry per process row, so index i of daoObjectApproval matches
            // index i of daoObjectProcess.
            for (int i = 0; i < mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObjectProcess.length; i++) {
                // Each approver lookup is keyed by the session ID and the process definition code
                // at the same index.
                mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObjectApproval[i] = mInputFormMaintenanceWorkTableDAOIF.selectWInputFormApproval(
                        mInputFormMaintenanceCorrectionHelperBeanEvent.getSessionId(),
                        mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObjectProcess[i].strPROCESS_DEF_CD);
            }
            
            //ワークテーブルから処理設定情報を取得
            mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObjectProcessSetup = 
                mInputFormMaintenanceWorkTableDAOIF.selectWInputFormProcessSetup(
                        mInputFormMaintenanceCorrectionHelperBeanEvent.getSessionId());
            
            // 基本データ
            mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObjectEntryBasicData = 
                mInputFormMaintenanceCorrectionDAOIF.selectEntryBasicData(inputFormCode, versionCode);
            
            /** ファイルオブジェクトのバイナリとファイル名の取得 */
            
            // 入力フォームフォーマットファイルの読み込み
            FileManagerCom fileManagerCom = 
                new FileManagerCom(
                        // ファイル名取得元ディレクトリ
                        DataGetCom.getInputFormFormatFilePath(inputFormCode, versionCode),
                        // ファイル名
                        mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObject.strFORMAT_FILE_NAME,
                        // ユーザーID
                        mInputFormMaintenanceCorrectionHelperBeanEvent.getUserInfo().getUserID());
            
            // The file must be loaded before getFileObject and getLogicalFileName below are
            // called.
            fileManagerCom.loadFile();
            
            // The file object goes on the result, and the stored format file name is then replaced
            // with the loader's logical file name.
            mInputFormMaintenanceCorrectionHelperBeanEventResult.objInputFormFile = 
                fileManagerCom.getFileObject();
            // 取得したファイル名もセットする
            mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObject.strFORMAT_FILE_NAME = 
                fileManagerCom.getLogicalFileName();
            
            // 新規版の場合はバージョンコード、バージョン名、バージョン開始日をクリアする
            if (mInputFormMaintenanceCorrectionHelperBeanEvent.controllerObject.strEntryDivFlg.equals("2")) {
                // On the new-version path the version code, version name and start date are
                // blanked so the screen does not show the copied version's identity.
                mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObject.strINPUT_FORM_VERSION_CD = "";
                // The version name is blanked along with the version code.
                mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObject.strINPUT_FORM_VERSION_NAME = "";
                // The public start date is cleared as well, so the new version starts without one.
                mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObject.strVERSION_PUBLIC_START_YMD = "";
                // The result's strEntryDivFlg is set only on this path and carries the new-version
                // mode back to the screen.
                mInputFormMaintenanceCorrectionHelperBeanEventResult.strEntryDivFlg = "2";
            }
            
            // ロケールセットした後、ヘッダ設定情報データを取得
            SepLocaleInputForm sif2 = new SepLocaleInputForm(
                    mInputFormMaintenanceCorrectionHelperBeanEventResult.strEntryLocaleId,
                    inputFormCode,
                    versionCode);
            // A second SepLocaleInputForm, built with the chosen locale, applies display names to
            // the header and detail settings loaded earlier. Its return value is cast back to
            // SepInputFormSetupDAOObject[].
            mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObjectHeaderList = 
                (SepInputFormSetupDAOObject[])sif2.setIndicateName(
                        mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObjectHeaderList);
            
            // 明細設定情報データを取得
            mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObjectDetailList = 
                (SepInputFormSetupDAOObject[])sif2.setIndicateName(
                        mInputFormMaintenanceCorrectionHelperBeanEventResult.daoObjectDetailList);
        
        } catch (ApplicationException e) {
        // 例外処理
            throw e;
        } catch (ScmSystemException e) {
            throw e;
        } catch (Exception ex) {
            throwScmSystemException(ex);
        } finally{
            endBiz();
        }
        
        //////////////////////////////////////////////////////////////////
        //戻り値ファイルコントローラをサービスに返す。
        //////////////////////////////////////////////////////////////////
        return mInputFormMaintenanceCorrectionHelperBeanEventResult;
    }
}
