/*
 * Reloads a temporarily saved application form for reuse. It first checks that the requested form
 * code and version still name the latest form version. It then reads the saved file and compares
 * the code cells embedded in it with the request. Finally it gathers the form master record, the
 * data-extract settings, the entry user's names, the extract SQL list, the file bytes and the
 * attachment names into one result. Each failed check reports a warning routed back to the
 * caller's application and service ids held in the event. sysDate is read once, so every name
 * lookup and the extract date use the same moment.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.AttachFileCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;

/**
 * ビジネスロジック データ検索 一時保存呼び出しビジネスロジック
 */
public class EntryDataSearchTempSaveCallBiz extends SepBiz {

    /**
     * コンストラクタ
     * @param event イベント
     */
    public EntryDataSearchTempSaveCallBiz(SepEvent event) {
        super(event);
    }

    /**
     * ビジネスロジックを処理する
     * @param event イベント
     * @return イベント結果
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     */
    public EntryDataSearchTempSaveCallEventResult service(
            EntryDataSearchTempSaveCallEvent event) throws SystemException, ApplicationException {
        EntryDataSearchTempSaveCallEventResult result = null;
        InputFormCom inputFormCom = null;
        MasterGetCom masterGetCom = null;
        DataGetCom dataGetCom = null;
        AttachFileCom attachFileCom = null;
        SepMInputFormDAOObject daoObjectSepMInputForm = null;
        Date sysDate = null;
        ArrayList arrayEntrySQL =null;
        String strInputFormCd = null;
        String strInputFormVersionCd = null;
        Hashtable htblInputForm = null;
        String strExInputFormMaxVersion = null;
        String strCompanyName = null;
        String strOrgnName = null;
        String strUserName = null;
        String strDataExtractCommonFlg = null;

        long lngInputFormDataExtractCount = 0;
        long lngInputFormDataExtractOptionAppointCount = 0;
        byte[] byteFileData = null;
        ArrayList aryAttachFileName = null;

        try {
            // Paired with endBiz in the finally block, which runs on success and on every
            // exception.
            startBiz();

            masterGetCom = new MasterGetCom();
            dataGetCom = new DataGetCom();
            sysDate = DateUtil.getSysDate();

            result = new EntryDataSearchTempSaveCallEventResult();

            // 申請書マスタ(SEP_M_INPUT_FORM)より、申請書コードで最大となるバージョンを取得
            strExInputFormMaxVersion = masterGetCom.getExMInputFormMaxVersion(event.strInputFormCd);

            // 最大バージョンなし（無効な申請書コードが指定された場合）
            if (DataUtil.isNull(strExInputFormMaxVersion)) {
                // An empty maximum version means the form code has no master record; warning
                // W-01-086 is sent back to the caller.
                ExceptionCom.throwApExceptionBack(
                        DataGetCom.getMessage("sprist.sep.W-01-086", null, null),
                        event.strBackApplicationId, event.strBackServiceId);
            }

            // 一時保存時に使用したバージョンと最大バージョンが異なる場合
            if (!event.strInputFormVersionCd.equals(strExInputFormMaxVersion)) {
                // Only the latest version can be reused: for example, a save made on version 2
                // while the master's maximum is 3 gets W-01-017. A null strInputFormVersionCd in
                // the event raises NullPointerException at the equals call, which ends in the
                // generic Exception branch.
                ExceptionCom.throwApExceptionBack(
                        DataGetCom.getMessage("sprist.sep.W-01-017", null, null),
                        event.strBackApplicationId, event.strBackServiceId);
            }

            // The form helper is bound to the requested code and version and to the logged-in
            // user, not to the reuse applicant.
            inputFormCom = new InputFormCom(event.strInputFormCd, event.strInputFormVersionCd, event.getUserInfo().getUserID());

            // エラーメッセージ、エラーの飛び先設定
            inputFormCom.setErrorBackInfo(event.strBackApplicationId, event.strBackServiceId);

            // 一時保存ファイル読み込み処理
            inputFormCom.loadTempSaveFile();

            // 申請書一時保存ファイルのセル情報「申請書コード」「申請書バージョンコード」のチェック
            htblInputForm = inputFormCom.readInputFormInfo();
            // Both cells are required: a missing key makes toString fail with
            // NullPointerException, which is handled by the generic Exception branch.
            strInputFormCd = htblInputForm.get("INPUT_FORM_CD").toString();
            strInputFormVersionCd = htblInputForm.get("INPUT_FORM_VERSION_CD").toString();

            // The file's own code and version cells must equal the request, and the request
            // version must still be the maximum; any mismatch gives the same W-01-017 warning as
            // the earlier version check.
            if (!strInputFormCd.equals(event.strInputFormCd)
                    || !strInputFormVersionCd.equals(event.strInputFormVersionCd)
                    || !strExInputFormMaxVersion.equals(event.strInputFormVersionCd)) {
                // 申請書が変更されています
                ExceptionCom.throwApExceptionBack(
                        DataGetCom.getMessage("sprist.sep.W-01-017", null, null),
                        event.strBackApplicationId, event.strBackServiceId);
            }

            // 申請書情報の取得
            // 申請書マスタにレコードが存在しない場合 エラーとする。
            daoObjectSepMInputForm = masterGetCom.getExMInputForm(event.strInputFormCd, event.strInputFormVersionCd);

            // A missing master record for this exact code and version gives warning W-00-028.
            if (daoObjectSepMInputForm == null) {
                ExceptionCom.throwApExceptionBack(
                        DataGetCom.getMessage("sprist.scm.W-00-028", null, null),
                        event.strBackApplicationId, event.strBackServiceId);
            }

            // EXCELデータ抽出再利用申請共通SQLフラグ取得
            strDataExtractCommonFlg = DataUtil.toString(masterGetCom.getExInputFormDataExtractCommonFlg(event.strInputFormCd, event.strInputFormVersionCd, "03"));
            // EXCELデータ抽出パラメータ指定数設定 
            lngInputFormDataExtractOptionAppointCount = masterGetCom.getExInputFormDataExtractOptionAppointCount(event.strInputFormCd, event.strInputFormVersionCd);
            // The common-flag lookup just above uses category code "03"; that flag and the two
            // counts are copied into the result further down.
            lngInputFormDataExtractCount = masterGetCom.getExInputFormDataExtractCount(event.strInputFormCd, event.strInputFormVersionCd);

            // 登録者用情報名称取得
            strUserName = dataGetCom.getUserName(event.strInputFormEntryUserCd, sysDate);
            // The company name is looked up with the company code passed as both arguments, and
            // the organization name with the company and organization codes, both dated at
            // sysDate.
            strCompanyName = dataGetCom.getOrganizationName(event.strCompanyCd, event.strCompanyCd, sysDate);
            strOrgnName = dataGetCom.getOrganizationName(event.strCompanyCd, event.strOrgnCd, sysDate);
            
            arrayEntrySQL =new ArrayList();
            // setDataExtract receives the reuse applicant's codes and names, the date as yyyyMMdd
            // and the caller's extract options, and its returned list replaces the empty list
            // created just before.
            arrayEntrySQL =inputFormCom.setDataExtract(event.strInputFormEntryUserCd,
                    strUserName,
                    event.strCompanyCd,
                    strCompanyName,
                    event.strOrgnCd,
                    strOrgnName,
                    DateUtil.toDateFormat(sysDate, "yyyyMMdd"),
                    event.dataExtractInputControllerObject);
            // 申請書一時保存ファイルバイナリ読込み
            byteFileData = inputFormCom.getByteFileData();

            // 添付ファイル名称一覧取得
            attachFileCom = new AttachFileCom(event.strPttnNo, 0L, event.getUserInfo().getUserID());
            // Attachment names are read for the event's pattern number with 0 as the second
            // argument; the size of this list becomes bdecAttachFileCount.
            aryAttachFileName = attachFileCom.getAttachFileNames();

            // 返却値の設定
            // 申請書コード
            result.strInputFormCd = daoObjectSepMInputForm.strINPUT_FORM_CD;

            // 申請書バージョンコード
            result.strInputFormVersionCd = daoObjectSepMInputForm.strINPUT_FORM_VERSION_CD;

            // 登録時添付ファイル数
            result.bdecAttachFileCount = new BigDecimal(aryAttachFileName.size());

            // 登録時添付ファイル数 初期設定値
            if (daoObjectSepMInputForm.bdecATTACH_FILE_COUNT != null) {
                // A null attachment-count setting in the master becomes zero, so
                // bdecAttachFileCountSetup is never null.
                result.bdecAttachFileCountSetup = daoObjectSepMInputForm.bdecATTACH_FILE_COUNT;
            } else {
                result.bdecAttachFileCountSetup = new BigDecimal(0);
            }
            // 申請書ファイル
            result.objInputFormFile = new ScmFileObject(daoObjectSepMInputForm.strFORMAT_FILE_NAME, byteFileData);
            // 登録時添付ファイル名称
            result.aryAttachFileName = aryAttachFileName;

            // EXCELデータ抽出パラメータ指定数設定 
            result.lngInputFormDataExtractOptionAppointCount = lngInputFormDataExtractOptionAppointCount;
            // EXCELデータ抽出実行SQL件数
            result.lngInputFormDataExtractCount = lngInputFormDataExtractCount;
            // SQL一覧
            result.arrayEntrySQL = arrayEntrySQL;
            
            // Only the exact string "0" means no reuse common SQL; any other value sets the flag
            // to true.
            if (!strDataExtractCommonFlg.equals("0")) {
                result.blnInputFormDataExtractReUseFlg = true;
            } else {
                result.blnInputFormDataExtractReUseFlg = false;
            }


        } catch (ApplicationException e) {
            // Application and SCM system exceptions pass through unchanged; other exceptions go to
            // throwScmSystemException.
            throw e;
        } catch (ScmSystemException e) {
            throw e;
        } catch (Exception e) {
            throwScmSystemException(e);
        } finally {
            endBiz();
        }

        return result;
    }
}
