/*
 * Builds a single-entry Excel output and decides which buttons the user may use. service opens the
 * transaction, loads the setting's format workbook through OutputFormCom and fills it for the
 * provisional petition number. It then sets the data extraction conditions from the user's main
 * organization, recreates the temp output folder and saves the workbook bytes there under the
 * master's format file name. Finally it checks the entry's basic data against the user's maximum
 * authority for "05" (save) and "06" (print) and returns the file, both flags and the folder path.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.event;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.OutputFormCom;

public class EntryDataOutputSingleOutputBiz extends SepBiz
{
    /**
     * コンストラクタ。<br>
     * 親のコンストラクタを呼び出します。<br>
     * @param event イベント
     */
    public EntryDataOutputSingleOutputBiz(SepEvent event) {

        // 親のコンストラクタを呼び出します
        super(event);

    }

    /**
     * 単票出力イベントのBizメソッド。<br>
     * イベント固有な処理をすべて行います。<br>
     * @param event 社内イベント
     * @return イベント結果クラス
     * @exception SystemException
     *            ApplicationException
     */
    public EntryDataOutputSingleOutputEventResult service(EntryDataOutputSingleOutputEvent event
                                                    )throws SystemException,ApplicationException{

        // 01.局所変数宣言
        EntryDataOutputSingleOutputEventResult result = null;
        OutputFormCom              outputFormCom = null;
        DataGetCom                      dataGetCom = null;
        Hashtable        hashTable = null;
        Date                         sysDate = null;
        NetworkFileCom            networkFileCom = null;
        MasterGetCom                   mGetCom = null;

        String tempOutPutDirPath = null;
        SepMOutputFormDAOObject exMOutputForm = null;
        NetworkDirCom                 networkDir = null;
        String strFILE_NAME = null;

        // 所属者主所管組織コード群
        ArrayList orgn;
        // 権限判断基礎所属組織リスト
        ArrayList orgnFollowerUser;
        // インスタンス権限
        String                 instanceAuth = "";
        // 起票情報基礎DAO
        SepEntryBasicDataDAOObject  exEntryBasicData = null;
        // Excelファイル保存可能フラグ用Boolean型
        boolean                      boolTempCheck01 = false;
        // Excelファイル印刷可能フラグ用Boolean型
        boolean                      boolTempCheck02 = false;
        // Excelファイル保存可能フラグ用String型
        String                       tempstrSaveEnableFlg = null;
        // Excelファイル印刷可能フラグ用String型
        String                       tempstrPrintEnableFlg = null;

        // startBiz is inside the try, so the finally's endBiz closes the connection even when an
        // early step fails.
        try{

            // トランザクション開始
            this.startBiz();

            dataGetCom = new DataGetCom();
            mGetCom = new MasterGetCom();

            // 02.初期処理を実行
            result = new EntryDataOutputSingleOutputEventResult();

            // 05.出力帳票クラスに設定をセット
            outputFormCom = new OutputFormCom(event.strOutputSettingCd,event.getUserInfo().getUserID());

            // 06,07.フォーマットExcelファイルメインの読み込み
            outputFormCom.loadFormatFile();
            
            // 08.フォーマットExcelファイル中表の読み込み及び、データのセット
            outputFormCom.makeExcelFile(event.strProvisionalPetitionNo);

            // 09.内部クラスにデータ抽出のセットを行う。
            hashTable = null;
            // One system date serves both the main organization lookup and setDataExtract; the
            // later getOrgn and getOrgnFollowerUser calls read DateUtil.getSysDate again.
            sysDate = DateUtil.getSysDate();
            // The values under "company_cd" and "department_cd" in the returned table are cast to
            // String for setDataExtract.
            hashTable = dataGetCom.getMainOrganization(event.getUserInfo().getUserID(),sysDate);
            // 05.[ﾃﾞｰﾀ抽出共通]データ抽出共通条件クラスに設定を行う。
            outputFormCom.setDataExtract(event.getUserInfo().getUserID(),
                                (String)hashTable.get("company_cd"),
                                (String)hashTable.get("department_cd"),
                                sysDate,
                                event.dataExtractControllerObject
                               );

            // 10.[空フォルダ削除]中間媒体フォルダを空にする
            exMOutputForm = mGetCom.getExMOutputForm( event.strOutputSettingCd );
            // exMOutputForm is used below without a null test; if no master row exists, reading
            // strFORMAT_FILE_NAME raises NullPointerException, which reaches
            // throwScmSystemException.
            tempOutPutDirPath = DataGetCom.getTempOutPutDirPath(event.strOutputSettingCd);

            // 中間媒体フォルダの空削除
            networkDir = new NetworkDirCom(tempOutPutDirPath);
            // The folder is deleted and then recreated so it starts empty; a false from delete
            // ends processing with message E-00-002 through throwApExceptionClose.
            if (!networkDir.delete()) {
                ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.scm.E-00-002",null,null));
            }
            
            // 中間媒体フォルダの作成
            if (!networkDir.makeDirectory()) {
                // Recreation must succeed so saveFile has a directory to write into; this failure
                // uses the same E-00-002 message.
                ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.scm.E-00-002",null,null));
            }
            
            // 11.[フォーマットファイル中間媒体設定]フォーマットファイルをバイナリで読み込み、中間媒体フォルダに設定
            // フォーマットファイル保存
            strFILE_NAME = tempOutPutDirPath + exMOutputForm.strFORMAT_FILE_NAME;
            
            // The path is plain concatenation, so tempOutPutDirPath must already end with a
            // separator.
            networkFileCom = new NetworkFileCom(strFILE_NAME);
            // These are the workbook bytes after makeExcelFile; getByteFileData is called again to
            // build objFile.
            networkFileCom.saveFile(outputFormCom.getByteFileData());

            // 14.[基礎情報取得]所属組織DAOを取得する。
            orgn = dataGetCom.getOrgn(event.getUserInfo().getUserID(),DateUtil.getSysDate());
            // strHistoryNo must parse as a long for the basic data lookup that follows; a null or
            // non-numeric value raises NumberFormatException, which reaches
            // throwScmSystemException.
            orgnFollowerUser = dataGetCom.getOrgnFollowerUser(event.getUserInfo().getUserID(),DateUtil.getSysDate());
            // 15.[基礎情報取得]権限判断基礎DAOを取得する。
            exEntryBasicData = dataGetCom.getExEntryBasicData(event.strProvisionalPetitionNo,Long.parseLong(event.strHistoryNo)) ;
        
            // 16.最大権限判断処理
            // Excelファイル保存可能フラグ用最大権限設定メソッド
            instanceAuth = DataUtil.toString(dataGetCom.getOutputFormMaxAuthDiv(event.strOutputSettingCd,
                                             "05",
                                             event.getUserInfo().getUserID()));
            // 起票情報基礎権限チェック
            boolTempCheck01 = DataCheckCom.checkAuthEntryBasicData( instanceAuth,
                                                           exEntryBasicData.strCOMPANY_CD,
                                                           exEntryBasicData.strORGN_CD,
                                                           exEntryBasicData.strINPUT_FORM_ENTRY_USER_CD,
                                                           event.getUserInfo().getUserID(),
                                                           orgn,
                                                           orgnFollowerUser
                                                         );
            // The result fields are Strings, so the boolean becomes "1" or "0"; a user who passes
            // the check for authority "05" gets save enabled.
            if (boolTempCheck01) {
                tempstrSaveEnableFlg = "1";
            }
            else{
                tempstrSaveEnableFlg = "0";
            }
            
            // Excelファイル印刷可能フラグ用最大権限設定メソッド
            instanceAuth = DataUtil.toString(dataGetCom.getOutputFormMaxAuthDiv(event.strOutputSettingCd,
                                             "06",
                                             event.getUserInfo().getUserID()));
            // 起票情報基礎権限チェック
            boolTempCheck02 = DataCheckCom.checkAuthEntryBasicData( instanceAuth,
                                                           exEntryBasicData.strCOMPANY_CD,
                                                           exEntryBasicData.strORGN_CD,
                                                           exEntryBasicData.strINPUT_FORM_ENTRY_USER_CD,
                                                           event.getUserInfo().getUserID(),
                                                           orgn,
                                                           orgnFollowerUser
                                                         );
            // The same check runs with the maximum authority for "06", so a user can be allowed to
            // save but not print, giving flags "1" and "0".
            if (boolTempCheck02) {
                tempstrPrintEnableFlg = "1";
            }
            else{
                tempstrPrintEnableFlg = "0";
            }

            // 17.インスタンス変数に設定
            result.objFile = new ScmFileObject( outputFormCom.getFileName(),outputFormCom.getByteFileData());
            result.strExcelFileSaveEnableFlg = tempstrSaveEnableFlg;
            result.strExcelFilePrintEnableFlg = tempstrPrintEnableFlg;
            // The temp folder path is returned so callers can reach the format file saved there.
            result.strTempSaveDirPath = tempOutPutDirPath;
            
        }catch(ApplicationException ae) {
            // ApplicationException and ScmSystemException pass through unchanged; anything else
            // goes to throwScmSystemException.
            throw ae;
        }catch(ScmSystemException ase) {
            // SCMシステム例外をそのままthrowするクラス
            throw ase;
        }catch(Exception e) {
            // 全ての例外をSystemExceptionへラップするクラス
            this.throwScmSystemException(e);
        } finally {
            // コネクションをクローズするクラス
            this.endBiz();
        }

        return result;
    }
}
