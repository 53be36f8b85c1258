/*
 * Saves an uploaded form file as the user's temporary copy. service checks that the form code has
 * a latest version in the master, that the event's version equals it and that the master row
 * exists. It then deletes and recreates the temp save directory built from the user ID and form
 * code, and writes the file there under the master's format file name. getFileBytes supplies the
 * bytes, decompressing GZip when the file's entity header says yes. Each failed check raises an
 * application error through throwApExceptionClose, and endBiz runs in finally after startBiz.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.GZipCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;

/**
 * (画面遷移するフォームの選択) 申請書フォーム一時保存ビジネスイベント
 * 申請書フォーム一時保存時に呼び出される。
 */
public class FormSelectTempSaveBiz extends SepBiz {

    /**
     * コンストラクタ
     * @param paramSepEventObj イベントオブジェクト
     */
    public FormSelectTempSaveBiz(SepEvent paramSepEventObj) {
        super(paramSepEventObj);
    }

    /**
     * サービス処理
     * @param paramEvent イベントオブジェクト
     * @throws SystemException システムエラーが起きた場合
     * @throws ApplicationException アプリケーションエラーが起きた場合
     * @return イベント結果
     */
    public FormSelectTempSaveEventResult service(FormSelectTempSaveEvent paramEvent)
            throws SystemException, ApplicationException {
        // Stays null until the try block creates it; it is only returned when no exception
        // escapes.
        FormSelectTempSaveEventResult eventResultObj = null;            // イベント結果オブジェクト
        MasterGetCom objMasterGetCom = null;                            // マスタ情報取得共通
        SepMInputFormDAOObject SepMInputFormDAOObjectObj = null;          // 申請書マスタTBL用トランザクションデータ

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

            //----------------------------------------
            // イベント結果オブジェクトの生成
            //----------------------------------------
            eventResultObj = new FormSelectTempSaveEventResult();

            //----------------------------------------
            // タスク情報チェック
            //----------------------------------------
            // 最大申請書バージョンコードの取得
            String strMAX_INPUT_FORM_VERSION_CD = objMasterGetCom.getExMInputFormMaxVersion(paramEvent.strINPUT_FORM_CD);
            // A missing latest version raises W-01-086 before the comparison with the event's
            // version is made.
            if(DataUtil.isNull(strMAX_INPUT_FORM_VERSION_CD)) {
                // 最大申請書バージョンコードが存在しない場合
                ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.W-01-086", null, null));
            }
            // The version sent with the event must match the latest version exactly, otherwise
            // W-01-017 is raised. After this check, the event's version used for the master lookup
            // equals the latest.
            if(!paramEvent.strINPUT_FORM_VERSION_CD.equals(strMAX_INPUT_FORM_VERSION_CD)) {
                // 最大申請書バージョンコードと一致しない場合
                ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.W-01-017", null, null));
            }

            // 申請書マスタ情報
            SepMInputFormDAOObjectObj = objMasterGetCom.getExMInputForm(paramEvent.strINPUT_FORM_CD,
                                                                          paramEvent.strINPUT_FORM_VERSION_CD);
            // A null master row raises W-00-028; the row's format file name is needed to name the
            // saved file.
            if(SepMInputFormDAOObjectObj == null) {
                // 対象の申請書情報が存在しない場合
                ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.scm.W-00-028", null, null));
            }
            
            //パス名を作成
            String strPath = DataGetCom.getTempSaveFilePath( paramEvent.getUserInfo().getUserID(), paramEvent.strINPUT_FORM_CD );

            // The file is checked before the directory is touched, so a missing upload leaves any
            // existing temp save in place.
            if(paramEvent.inputFormFile == null) {
                //アップロードしたファイルがnullの場合例外をスロー
                ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.W-01-004", null, null) );
            }
            //保存先ディレクトリを削除
            NetworkDirCom objDirCom = null;                             // netfileDir
            // Deleting the whole directory first means only the newly saved file remains in it. A
            // failed delete or a failed recreate both raise E-00-002.
            objDirCom = new NetworkDirCom(strPath);
            if( !objDirCom.delete() ){
                ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.scm.E-00-002", null, null));
            }
            
            //保存先ディレクトリを作成
            if( !objDirCom.makeDirectory() ){
                ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.scm.E-00-002", null, null));
            }
            
            //ファイルを一時保存先へ保存
            String strPathFile = strPath + SepMInputFormDAOObjectObj.strFORMAT_FILE_NAME;
            // The format file name is appended directly to strPath, with no separator added here.
            NetworkFileCom objFileCom = new NetworkFileCom(strPathFile);
            // The bytes written are the decompressed content when the upload was GZip-compressed.
            objFileCom.saveFile(getFileBytes(paramEvent.inputFormFile));
            
            //----------------------------------------
            // 結果情報をセット
            //----------------------------------------
            eventResultObj.strResultMsg = "RESULT_SUCCESS:";
            //----------------------------------------
            // エラーハンドリング
            //----------------------------------------
        } catch(ApplicationException aex_e) {
            // Application errors, including the check failures above, pass through unchanged.
            throw aex_e;
        } catch(ScmSystemException scex_e) {
            // Rethrown as is, so it is not wrapped again by the generic handler below.
            throw scex_e;
        } catch(Exception ex_e) {
            // Any other exception goes to throwScmSystemException, and endBiz still runs in
            // finally.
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
    
    /**
     * ドキュメントの Byte 配列を取得します
     * @param paramFileObj File
     * @throws SystemException システムエラーが起きた場合
     * @return byte[]
     */
    private byte[] getFileBytes(ScmFileObject paramFileObj) throws SystemException {
        //----------------------------------------
        // 変数
        //----------------------------------------
        GZipCom objGZip = null;                         // GZip解凍
        // Only the exact header value yes triggers decompression; any other value returns the
        // stored bytes unchanged.
        byte[] tblBytes = null;                         // Byte配列
        //----------------------------------------
        // 通常処理
        //----------------------------------------
        if(paramFileObj.getEntityHeader("File-Compress-GZip").equals("yes")) {
            // GZip解凍
            objGZip = new GZipCom( paramFileObj.getBytes() );
            // Decompresses the stored bytes with GZipCom; the compressed copy is not kept.
            tblBytes = objGZip.uncompress();
        } else {
            // Without the yes header, the file's bytes are returned as stored.
            tblBytes = paramFileObj.getBytes();
        }
        //----------------------------------------
        // 後処理
        //----------------------------------------
        return tblBytes;
    }
}
