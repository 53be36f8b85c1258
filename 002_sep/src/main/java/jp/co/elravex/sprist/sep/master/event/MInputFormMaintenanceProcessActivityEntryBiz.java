/*
 * Registers one activity's input-form settings into work tables keyed by session, process
 * definition, input-form process and activity. service() copies the event's controller object and
 * its three detail lists (auto-numbering, approval column, stamp column) into fields that every
 * private helper then reads and changes. The order of steps matters. Sheet names are checked
 * against the uploaded workbook, rows with no key value are dropped, each list is sorted and
 * renumbered from 1, and the old work rows for the key are deleted before the new ones are
 * inserted. If an approval format file was uploaded, its bytes are then saved to a per-session
 * temp directory. Validation errors are sent back to the maintenance screen through the
 * throwApExceptionBack overloads.
 */
package jp.co.elravex.sprist.sep.master.event;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormActivityDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormApprovalActDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormStampDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.ReadExcelCom;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceProcessActivityEntryDAOIF;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceProcessActivityEntryApprovalActControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceProcessActivityEntryAutoNoControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceProcessActivityEntryControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceProcessActivityEntryStampControllerObject;

/**
 * 入力フォーム保守処理アクティビティ情報【登録】のビジネスクラス
 */
public class MInputFormMaintenanceProcessActivityEntryBiz extends SepBiz {

    // セッションID
    String strSessionId;

    /** 帳票保守DAOIF */
    MInputFormMaintenanceProcessActivityEntryDAOIF daoIf;

    /** 入力フォーム保守処理アクティビティ情報ControllerObject */
    MInputFormMaintenanceProcessActivityEntryControllerObject controllerObject;

    /**
     * 自動採番カウンターControllerObject用のArrayList
     * */
    @SuppressWarnings("rawtypes")
    ArrayList autoNoObjectList;

    /**
     * 決裁欄カウンターControllerObject用のArrayList
     * */
    @SuppressWarnings("rawtypes")
    ArrayList approvalActObjectList;

    /**
     * 回覧欄カウンターControllerObject用のArrayList
     * */
    @SuppressWarnings("rawtypes")
    ArrayList stampObjectList;

    /**
     * コンストラクタ
     */
    public MInputFormMaintenanceProcessActivityEntryBiz(SepEvent event) {
        super(event);
    }

    /**
     * ビジネス処理を行い、MInputFormMaintenanceProcessActivityEntryEventResultを返す
     *
     * @param prmDaoIf DAOIF
     * @param prmEvent MInputFormMaintenanceProcessActivityEntryEvent
     * @return MInputFormMaintenanceProcessActivityEntryEventResult
     * @throws SystemException
     * @throws ApplicationException
     */
    protected MInputFormMaintenanceProcessActivityEntryEventResult service(MInputFormMaintenanceProcessActivityEntryDAOIF prmDaoIf,
            MInputFormMaintenanceProcessActivityEntryEvent prmEvent) throws SystemException, ApplicationException {

        MInputFormMaintenanceProcessActivityEntryEventResult result = null;
        MInputFormMaintenanceProcessActivityEntryAutoNoControllerObject autoNoContObj = null;
        MInputFormMaintenanceProcessActivityEntryApprovalActControllerObject approvalActContObj = null;
        MInputFormMaintenanceProcessActivityEntryStampControllerObject stampContObj = null;
        String strDEF_CD = null;

        // Business and system exceptions pass through unchanged, and any other exception goes to
        // throwScmSystemException; endBiz runs in the finally block on every path, including a
        // failure.
        try {
            //Bizスタート処理
            startBiz();

            //パラメータ取得クラスのインスタンス
            ParameterCom comParam = new ParameterCom();

            // The result carries no data of its own; it is created here and returned unchanged at
            // the end.
            result = new MInputFormMaintenanceProcessActivityEntryEventResult();

            // DAOIFの受け取り
            daoIf = prmDaoIf;

            //ControllerObjectの受け取り
            controllerObject = prmEvent.controllerObject;

            // Each list is copied into a new ArrayList, so the removals in deleteRow and the
            // sorting do not change the event's own lists. The element objects are shared, though,
            // so the renumbering writes into the event's controller objects. A null source list
            // makes addAll throw, and that exception is wrapped by the generic catch below.
            autoNoObjectList = new ArrayList();
            autoNoObjectList.addAll(prmEvent.controllerObject.controllerObjectAutoNo);
            approvalActObjectList = new ArrayList();
            approvalActObjectList.addAll(prmEvent.controllerObject.controllerObjectApprovalAct);
            stampObjectList = new ArrayList();
            stampObjectList.addAll(prmEvent.controllerObject.controllerObjectStamp);

            //セッションIDの取得
            strSessionId = prmEvent.getSessionId();

            // 整合性チェック
            // シート名妥当性チェック
            checkAdjustment();

            //システム日付
            java.util.Date systemDate = DateUtil.getSysDate();
            // One timestamp, with '|' between the date part and the time part, is computed once
            // and used as the last-update time on every row inserted in this call.
            String strSysDate = DateUtil.toDateFormat(systemDate, "yyyy/MM/dd|HH:mm:ss");
            //ログインユーザコードの取得
            String strLAST_UPDATE_USER_CD = prmEvent.getUserInfo().getUserID();

            // 空行削除(登録キー項目に値のないもの)
            deleteRow();

            // カウンターの付け替え（連番項目に連番の連動）
            autoNoObjectList = counterChangeRowAutoNo(autoNoObjectList);
            approvalActObjectList = counterChangeRowApprovalAct(approvalActObjectList);
            stampObjectList = counterChangeRowStamp(stampObjectList);

            // DB状態をリセット
            daoIf.deleteWInputFormActivity(
                    strSessionId, controllerObject.strPROCESS_DEF_CD, controllerObject.strINPUT_FORM_PROCESS_CD, controllerObject.strACTIVITY_CD);
            daoIf.deleteWInputFormAutoNo(
                    strSessionId, controllerObject.strPROCESS_DEF_CD, controllerObject.strINPUT_FORM_PROCESS_CD, controllerObject.strACTIVITY_CD);
            daoIf.deleteWInputFormApprovalAct(
                    strSessionId, controllerObject.strPROCESS_DEF_CD, controllerObject.strINPUT_FORM_PROCESS_CD, controllerObject.strACTIVITY_CD);
            daoIf.deleteWInputFormStamp(
                    strSessionId, controllerObject.strPROCESS_DEF_CD, controllerObject.strINPUT_FORM_PROCESS_CD, controllerObject.strACTIVITY_CD);

            // アクティビティワーク保存
            entryInputFormActivity(strLAST_UPDATE_USER_CD, strSysDate, strDEF_CD);
            // 自動採番ワーク保存
            entryInputFormAutoNo(strLAST_UPDATE_USER_CD, strSysDate, strDEF_CD);
            // 決裁欄ワーク保存
            entryInputFormApprovalAct(strLAST_UPDATE_USER_CD, strSysDate, strDEF_CD);
            // 回覧欄ワーク保存
            if(comParam.getPdfSetUp().equals("1"))
            {
                entryInputFormStamp(strLAST_UPDATE_USER_CD, strSysDate, strDEF_CD);
            }

            // 承認様式ファイル保存
            // 承認様式のファイルが選択されている
            if(controllerObject.objApprovalFormatFile != null && !controllerObject.objApprovalFormatFile.isEmpty()){
                // The directory depends on the session, process definition and input-form process,
                // and the file name depends on the activity code, so each activity maps to its own
                // file path.
                final String strTempApprovalFormatFileDir =
                    DataGetCom.getTempInputFormApprovalFormatDirPath(
                        prmEvent.getSessionId(),
                        controllerObject.strPROCESS_DEF_CD,
                        controllerObject.strINPUT_FORM_PROCESS_CD);
                // The directory is created before the file is written into it.
                new NetworkDirCom(strTempApprovalFormatFileDir).makeDirectory();
                final NetworkFileCom networkFile =
                    new NetworkFileCom(strTempApprovalFormatFileDir + DataGetCom.getInputFormApprovalFormatFileName(controllerObject.strACTIVITY_CD));
                networkFile.saveFile( controllerObject.objApprovalFormatFile.getBytes() );
                // The upload object's delete() is called only after its bytes have been passed to
                // saveFile.
                controllerObject.objApprovalFormatFile.delete();
            }

        } // 業務例外のスロー
        catch (ApplicationException aplE) {
            // Business errors are rethrown as they are, so the error screen chosen in
            // throwApExceptionBack is kept.
            throw aplE;
        } // システム例外のスロー
        catch (ScmSystemException sysE) {
            // System exceptions are rethrown unwrapped so they are not wrapped a second time by
            // the generic handler below.
            throw sysE;
        } // その他例外は共通のエラー処理
        catch (Exception e) {
            throwScmSystemException(e);
        } finally {
            // Bizエンド処理
            this.endBiz();
        }

        return result;

    }

    /**
     * 整合性のチェックを行います。
     *
     * @throws SystemException
     * @throws ApplicationException
     */
    private void checkAdjustment() throws SystemException, ApplicationException {
        // 既存ファイル読み込み
        byte[] objects = null;
        String strCellData = "";
        // The input-form workbook is required: a null or empty upload raises E-01-003 before any
        // sheet check.
        if(controllerObject.objInputFormFile==null || controllerObject.objInputFormFile.isEmpty()){
            throwApExceptionBack("sprist.sep.E-01-003", "");
        }
        objects = controllerObject.objInputFormFile.getBytes();

        // シート名リスト取得
        ArrayList sheetList = getExcelSheetName(objects);

        // シート名妥当性チェック（単項目）

        // 自動採番設定シート名妥当性チェック
        MInputFormMaintenanceProcessActivityEntryAutoNoControllerObject[] autoNoObjectArr =
            (MInputFormMaintenanceProcessActivityEntryAutoNoControllerObject[])autoNoObjectList.toArray(new MInputFormMaintenanceProcessActivityEntryAutoNoControllerObject[autoNoObjectList.size()]);
        // Only rows with an auto-number code are checked. This runs before deleteRow and sorting,
        // so i+1 is the 1-based row position as received; for example, the third list entry is
        // reported as row 3.
        for( int i = 0; i < autoNoObjectArr.length; i++ ) {
            if(!DataUtil.isNull(autoNoObjectArr[i].strAUTO_NO_CD)){
                // indexOf compares with equals, so the sheet name must match a workbook sheet name
                // exactly, including case.
                if(sheetList.indexOf(autoNoObjectArr[i].strAUTO_NO_OUTPUT_SHEET_NAME)<0){
                    // The message is built from setup key "auto_no_setup", item key "sheet_name",
                    // the row number and a null input value.
                    throwApExceptionBack(
                        "sprist.sep.W-01-023",
                        "auto_no_setup",
                        "sheet_name",
                        (i+1),
                        null);
                }
            }
        }

        // 決裁欄設定シート名妥当性チェック
        MInputFormMaintenanceProcessActivityEntryApprovalActControllerObject[] approvalActObjectArr =
            (MInputFormMaintenanceProcessActivityEntryApprovalActControllerObject[])approvalActObjectList.toArray(new MInputFormMaintenanceProcessActivityEntryApprovalActControllerObject[approvalActObjectList.size()]);
        // Approval rows are checked in the same way, but only those whose output article division
        // is set; stamp rows have no sheet-name check here.
        for( int i = 0; i < approvalActObjectArr.length; i++ ) {
            if(!DataUtil.isNull(approvalActObjectArr[i].strAPPROVAL_OUTPUT_ARTICLE_DIV)){
                if(sheetList.indexOf(approvalActObjectArr[i].strAPPROVAL_OUTPUT_SHEET_NAME)<0){
                    throwApExceptionBack(
                        "sprist.sep.W-01-023",
                        "approval_setup",
                        "sheet_name",
                        (i+1),
                        null);
                }
            }
        }

    }

    /**
     * パラメータのEXCELファイルのシート名リストを取得します。
     * @param objects エクセルファイルデータ(byte[])
     * @return ArrayList シート名リスト
     * @throws SystemException
     */
    private ArrayList getExcelSheetName(byte[] objects) throws SystemException
    {
        ReadExcelCom readObj = null;
        ArrayList sheetList = null;
        int intSheetNum = 0;

        try {
            readObj = new ReadExcelCom();
            // The workbook is read from the in-memory bytes, so nothing is written to disk for
            // this check.
            readObj.openRead(new ByteArrayInputStream(objects));
            intSheetNum = readObj.getNumberOfSheets();
            sheetList = new ArrayList();
            // Sheet names are collected in workbook order, indexes 0 to getNumberOfSheets()-1.
            for(int i=0;i<intSheetNum;i++){
                sheetList.add(readObj.getSheetName(i));
            }

        } catch (Exception e) {

            // Any read failure, such as bytes that cannot be opened as a workbook, is turned into
            // a system exception.
            throwScmSystemException(e);
        }

        return sheetList;

    }

    /**
     * ArrayListの場所を自動採番カウンタの「入力フォーム自動採番詳細」の値でソートして入力フォーム自動採番詳細番号を取得し直します
     *
     * @param objectsList オブジェクト一覧
     * @return オブジェクトリスト（連番付け替え済み）
     * @throws SystemException
     * @throws ApplicationException
     */

    @SuppressWarnings("rawtypes")
    private static ArrayList counterChangeRowAutoNo (List objectsList) throws SystemException, ApplicationException {
        MInputFormMaintenanceProcessActivityEntryAutoNoControllerObject tempContObj = null;

        // Sorting is in place and uses the elements' own Comparable ordering, so the detail order
        // written later follows compareTo on the controller objects.
        Collections.sort(objectsList);

        for( int i = 0; i < objectsList.size(); i++ ) {

            tempContObj = (MInputFormMaintenanceProcessActivityEntryAutoNoControllerObject)objectsList.get(i);
            // Each row's detail number becomes its 1-based sorted position; rows at positions 0, 1
            // and 2 get "1", "2" and "3", whatever numbers they had before.
            tempContObj.strINPUT_FORM_AUTO_NO_DETAIL_NO = String.valueOf(i + 1);
            objectsList.set(i, tempContObj);
        }
        // The sorted list itself is returned, cast back to ArrayList; service passes ArrayList
        // instances, so the cast holds.
        return (java.util.ArrayList)objectsList;

    }

    /**
     * ArrayListの場所を決裁欄カウンタの「入力フォーム決裁欄詳細」の値でソートして入力フォーム決裁欄詳細番号を取得し直します
     *
     * @param objectsList オブジェクト一覧
     * @return オブジェクトリスト（連番付け替え済み）
     * @throws SystemException
     * @throws ApplicationException
     */

    @SuppressWarnings("rawtypes")
    private static ArrayList counterChangeRowApprovalAct (List objectsList) throws SystemException, ApplicationException {
        MInputFormMaintenanceProcessActivityEntryApprovalActControllerObject tempContObj = null;

        // Approval rows are sorted by their Comparable ordering and then numbered 1..n in the
        // activity detail number field.
        Collections.sort(objectsList);

        for( int i = 0; i < objectsList.size(); i++ ) {

            tempContObj = (MInputFormMaintenanceProcessActivityEntryApprovalActControllerObject)objectsList.get(i);
            tempContObj.strINPUT_FORM_ACTIVITY_DETAIL_NO = String.valueOf(i + 1);
            objectsList.set(i, tempContObj);
        }
        return (java.util.ArrayList)objectsList;

    }


    /**
     * ArrayListの場所を回覧欄カウンタの「入力フォーム回覧欄詳細」の値でソートして入力フォーム回覧欄詳細番号を取得し直します
     *
     * @param objectsList オブジェクト一覧
     * @return オブジェクトリスト（連番付け替え済み）
     * @throws SystemException
     * @throws ApplicationException
     */

    @SuppressWarnings("rawtypes")
    private static ArrayList counterChangeRowStamp (List objectsList) throws SystemException, ApplicationException {
        MInputFormMaintenanceProcessActivityEntryStampControllerObject tempContObj = null;

        // Stamp rows are sorted by their Comparable ordering and then numbered 1..n in the stamp
        // detail number field.
        Collections.sort(objectsList);

        for( int i = 0; i < objectsList.size(); i++ ) {

            tempContObj = (MInputFormMaintenanceProcessActivityEntryStampControllerObject)objectsList.get(i);
            tempContObj.strINPUT_FORM_STAMP_DETAIL_NO = String.valueOf(i + 1);
            objectsList.set(i, tempContObj);
        }
        return (java.util.ArrayList)objectsList;

    }


    /**
     * 登録キー項目に値のないオブジェクトを削除します
     */
    private void deleteRow() {

        // 自動採番設定
        for (int i = autoNoObjectList.size(); i > 0; i--) {
            // The loop walks from the end, so removing index i-1 never shifts an element that is
            // still to be visited. Auto-number rows with no code are removed.
            if (DataUtil.isNull(((MInputFormMaintenanceProcessActivityEntryAutoNoControllerObject) (autoNoObjectList.get(i - 1))).strAUTO_NO_CD)) {
                autoNoObjectList.remove(i - 1);
            }
        }

        // 決裁欄設定
        for (int i = approvalActObjectList.size(); i > 0; i--) {
            // Approval rows with no output article division are removed.
            if (DataUtil.isNull(((MInputFormMaintenanceProcessActivityEntryApprovalActControllerObject) (approvalActObjectList.get(i - 1))).strAPPROVAL_OUTPUT_ARTICLE_DIV)) {
                approvalActObjectList.remove(i - 1);
            }
        }

        // 回覧欄設定
        for (int i = stampObjectList.size(); i > 0; i--) {
            // Stamp rows with no page division are removed.
            if (DataUtil.isNull(((MInputFormMaintenanceProcessActivityEntryStampControllerObject) (stampObjectList.get(i - 1))).strSTAMP_PAGE_DIV)) {
                stampObjectList.remove(i - 1);
            }
        }
    }


    /**
     * 入力フォームアクティビティワークへの登録を行います。
     *
     * @throws SystemException
     * @throws ApplicationException
     */
    private void entryInputFormActivity(String strLAST_UPDATE_USER_CD, String strLAST_UPDATE_YMDHMS, String strDEF_CD)
        throws SystemException, ApplicationException{

        // 変数定義
        SepWInputFormActivityDAOObject daoObject = null;

        // 入力フォームアクティビティDAOオブジェクトのインスタンス化
        daoObject = new SepWInputFormActivityDAOObject();
        //セッションID
        daoObject.strSESSION_ID = this.strSessionId;
        //ワークフロー追加区分
        daoObject.strWF_APPEND_DIV = controllerObject.strWF_APPEND_DIV;
        //プロセス定義コード
        daoObject.strPROCESS_DEF_CD = controllerObject.strPROCESS_DEF_CD;
        //入力フォームプロセスコード
        daoObject.strINPUT_FORM_PROCESS_CD = controllerObject.strINPUT_FORM_PROCESS_CD;
        //アクティビティ（アクティビティコード）
        daoObject.strACTIVITY_ACTIVITY_CD = controllerObject.strACTIVITY_CD;
        // 承認用、申請用様式ファイル
        if(controllerObject.objApprovalFormatFile != null && !controllerObject.objApprovalFormatFile.isEmpty()){
            // A newly uploaded approval format file supplies the stored file name; otherwise the
            // name kept from before is written, so the record keeps pointing at the earlier file.
            daoObject.strAPPROVAL_FORMAT_FILE_NAME = controllerObject.objApprovalFormatFile.getFileName();
        }else{
            daoObject.strAPPROVAL_FORMAT_FILE_NAME = controllerObject.strAPPROVAL_FORMAT_FILE_NAME_BEFORE;
        }
        //添付ファイル更新区分
        daoObject.strATTACH_FILE_UPDATE_DIV = controllerObject.strATTACH_FILE_UPDATE_DIV;
        //最終更新者
        daoObject.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;
        //更新日時
        daoObject.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

        // 入力フォームアクティビティワークへ登録
        daoIf.insertWInputFormActivity(daoObject);

    }


    /**
     * 自動採番設定ワークへの登録を行います。
     *
     * @throws SystemException
     * @throws ApplicationException
     * @throws UnsupportedEncodingException
     */
    private void entryInputFormAutoNo(String strLAST_UPDATE_USER_CD, String strLAST_UPDATE_YMDHMS, String strDEF_CD)
        throws SystemException, ApplicationException, UnsupportedEncodingException{

        // 変数定義
        SepWInputFormAutoNoDAOObject daoObject = null;
        MInputFormMaintenanceProcessActivityEntryAutoNoControllerObject contObj;
        Object sequenceId = null;

        // オブジェクトがnullの場合処理しない
        if (autoNoObjectList == null)
            return;

        // An empty list inserts nothing; the delete in service has already cleared this key, so no
        // auto-number work rows remain.
        if (autoNoObjectList.size() < 1)
            return;

        // オブジェクトの数だけループ
        for (int i = 0; i < autoNoObjectList.size(); i++) {

            // Each remaining row is inserted with its renumbered detail number converted by
            // NumberUtil.toNumberType, the fixed timing division "02", and the user and timestamp
            // shared across the call.
            contObj = (MInputFormMaintenanceProcessActivityEntryAutoNoControllerObject)autoNoObjectList.get(i);

            // 自動採番の空白チェック
            if(!DataUtil.isNull(contObj.strAUTO_NO_CD)) {

                // 自動採番設定DAOオブジェクトのインスタンス化
                daoObject = new SepWInputFormAutoNoDAOObject();
                //セッションID
                daoObject.strSESSION_ID = this.strSessionId;
                //自動採番タイミング区分
                daoObject.strAUTO_NO_TIMING_DIV = "02";
                //プロセス定義コード
                daoObject.strPROCESS_DEF_CD = controllerObject.strPROCESS_DEF_CD;
                //入力フォームプロセスコード
                daoObject.strINPUT_FORM_PROCESS_CD = controllerObject.strINPUT_FORM_PROCESS_CD;
                //自動採番アクティビティコード
                daoObject.strAUTO_NO_ACTIVITY_CD = controllerObject.strACTIVITY_CD;
                //入力フォーム自動採番詳細番号
                daoObject.bdecINPUT_FORM_AUTO_NO_DETAIL_NO = NumberUtil.toNumberType(contObj.strINPUT_FORM_AUTO_NO_DETAIL_NO);
                //自動採番コード
                daoObject.strAUTO_NO_CD = contObj.strAUTO_NO_CD;
                //自動採番出力シート名
                daoObject.strAUTO_NO_OUTPUT_SHEET_NAME = contObj.strAUTO_NO_OUTPUT_SHEET_NAME;
                //自動採番出力セル位置
                daoObject.strAUTO_NO_OUTPUT_CELL_POSITION = contObj.strAUTO_NO_OUTPUT_CELL_POSITION;
                //最終更新者
                daoObject.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;
                //更新日時
                daoObject.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

                // 自動採番設定ワークへ登録
                daoIf.insertWInputFormAutoNo(daoObject);

            }
        }
    }



    /**
     * 決裁欄設定ワークへの登録を行います。
     *
     * @throws SystemException
     * @throws ApplicationException
     * @throws UnsupportedEncodingException
     */
    private void entryInputFormApprovalAct(String strLAST_UPDATE_USER_CD, String strLAST_UPDATE_YMDHMS, String strDEF_CD)
        throws SystemException, ApplicationException, UnsupportedEncodingException{

        // 変数定義
        SepWInputFormApprovalActDAOObject daoObject = null;
        MInputFormMaintenanceProcessActivityEntryApprovalActControllerObject contObj;
        Object sequenceId = null;

        // オブジェクトがnullの場合処理しない
        if (approvalActObjectList == null)
            return;

        // An empty list leaves the approval work table empty for this key.
        if (approvalActObjectList.size() < 1)
            return;

        // オブジェクトの数だけループ

        for (int i = 0; i < approvalActObjectList.size(); i++) {

            // Each approval row is written with the renumbered detail number and its output
            // division, sheet name and cell position.
            contObj = (MInputFormMaintenanceProcessActivityEntryApprovalActControllerObject)approvalActObjectList.get(i);

            // 決裁欄の空白チェック
            if(!DataUtil.isNull(contObj.strAPPROVAL_OUTPUT_ARTICLE_DIV)) {

                // 決裁欄設定DAOオブジェクトのインスタンス化
                daoObject = new SepWInputFormApprovalActDAOObject();
                //セッションID
                daoObject.strSESSION_ID = this.strSessionId;
                //プロセス定義コード
                daoObject.strPROCESS_DEF_CD = controllerObject.strPROCESS_DEF_CD;
                //入力フォームプロセスコード
                daoObject.strINPUT_FORM_PROCESS_CD = controllerObject.strINPUT_FORM_PROCESS_CD;
                //決裁欄アクティビティコード
                daoObject.strAPPROVAL_ACTIVITY_CD = controllerObject.strACTIVITY_CD;
                //入力フォーム決裁欄詳細番号
                daoObject.bdecINPUT_FORM_ACTIVITY_DETAIL_NO = NumberUtil.toNumberType(contObj.strINPUT_FORM_ACTIVITY_DETAIL_NO);
                //決裁欄出力区分
                daoObject.strAPPROVAL_OUTPUT_ARTICLE_DIV = contObj.strAPPROVAL_OUTPUT_ARTICLE_DIV;
                //決裁欄出力シート名
                daoObject.strAPPROVAL_OUTPUT_SHEET_NAME = contObj.strAPPROVAL_OUTPUT_SHEET_NAME;
                //決裁欄出力セル位置
                daoObject.strAPPROVAL_OUTPUT_CELL_POSITION = contObj.strAPPROVAL_OUTPUT_CELL_POSITION;
                //最終更新者
                daoObject.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;
                //更新日時
                daoObject.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

                // 決裁欄設定ワークへ登録
                daoIf.insertWInputFormApprovalAct(daoObject);

            }
        }
    }

    /**
     * 回覧欄設定ワークへの登録を行います。
     *
     * @throws SystemException
     * @throws ApplicationException
     * @throws UnsupportedEncodingException
     */
    private void entryInputFormStamp(String strLAST_UPDATE_USER_CD, String strLAST_UPDATE_YMDHMS, String strDEF_CD)
        throws SystemException, ApplicationException, UnsupportedEncodingException{

        // 変数定義
        SepWInputFormStampDAOObject daoObject = null;
        MInputFormMaintenanceProcessActivityEntryStampControllerObject contObj;
        Object sequenceId = null;

        // オブジェクトがnullの場合処理しない
        if (stampObjectList == null)
            return;

        // An empty list leaves the stamp work table empty for this key.
        if (stampObjectList.size() < 1)
            return;

        // オブジェクトの数だけループ

        for (int i = 0; i < stampObjectList.size(); i++) {

            // The stamp group code comes from message key "sprist.sep.pdf_stamp_group_date" and is
            // the same for every row. Positions and page number use toNumberTypeZero, while the
            // detail number uses toNumberType.
            contObj = (MInputFormMaintenanceProcessActivityEntryStampControllerObject)stampObjectList.get(i);

            // 回覧欄設定区分の空白チェック
            if(!DataUtil.isNull(contObj.strSTAMP_PAGE_DIV)) {

                // 回覧欄設定ワークDAOオブジェクトのインスタンス化
                daoObject = new SepWInputFormStampDAOObject();
                //セッションID
                daoObject.strSESSION_ID = this.strSessionId;
                //プロセス定義コード
                daoObject.strPROCESS_DEF_CD = controllerObject.strPROCESS_DEF_CD;
                //入力フォームプロセスコード
                daoObject.strINPUT_FORM_PROCESS_CD = controllerObject.strINPUT_FORM_PROCESS_CD;
                //回覧欄アクティビティコード
                daoObject.strSTAMP_ACTIVITY_CD = controllerObject.strACTIVITY_CD;
                //入力フォーム回覧欄詳細番号
                daoObject.bdecINPUT_FORM_STAMP_DETAIL_NO = NumberUtil.toNumberType(contObj.strINPUT_FORM_STAMP_DETAIL_NO);
                //使用する回覧欄印グループコード
                daoObject.strSTAMP_GROUP_CD = DataGetCom.getMessage("sprist.sep.pdf_stamp_group_date");
                //回覧欄印横位置
                daoObject.bdecSTAMP_POSITION_HORIZON = NumberUtil.toNumberTypeZero(contObj.strSTAMP_POSITION_HORIZON);
                //回覧欄印縦位置
                daoObject.bdecSTAMP_POSITION_VERTICAL = NumberUtil.toNumberTypeZero(contObj.strSTAMP_POSITION_VERTICAL);
                //回覧欄設定区分
                daoObject.strSTAMP_PAGE_DIV = contObj.strSTAMP_PAGE_DIV;
                //回覧欄設定ページ番号
                daoObject.bdecSTAMP_PAGE_NO = NumberUtil.toNumberTypeZero(contObj.strSTAMP_PAGE_NO);
                //最終更新者
                daoObject.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;
                //更新日時
                daoObject.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;

                // 回覧欄設定ワークへ登録
                daoIf.insertWInputFormStamp(daoObject);

            }
        }
    }


    /**
     * 単項目用エラーメッセージのセット
     *
     * @param messageId
     * @param strSetupKey 設定対象キー
     * @param strItemLabelKey 項目間項目名キー
     * @param intRowNum 行番号
     * @param strValue 入力値
     * @throws SystemException
     * @throws ApplicationException
     */
    private void throwApExceptionBack(String messageId, String strSetupKey, String strItemLabelKey,int intRowNum, String strValue)
        throws SystemException, ApplicationException{

        // 変数定義
        String[] msgArgs = null;
        String strSetup = null;
        String strValue2 = null;

        // Label keys are built by prefixing "sprist.sep.label_minputformmaintenance_"; for
        // example, "sheet_name" becomes "sprist.sep.label_minputformmaintenance_sheet_name".
        String strItemKey = DataGetCom.getMessage("sprist.sep.label_minputformmaintenance_" + strItemLabelKey, null, null);
        if(strSetupKey != null){
            // The setup label is looked up only for a non-null key; otherwise the first message
            // argument stays null.
            strSetup = DataGetCom.getMessage("sprist.sep.label_minputformmaintenance_" + strSetupKey, null, null);
        }

        // エラーメッセージに設定する値
        if (intRowNum > 0) {
            // With a positive row number the arguments are setup label, item label, row number as
            // text (for example "2") and input value.
            msgArgs = new String[4];
            msgArgs[0] = strSetup; // 設定対象
            msgArgs[1] = strItemKey; // 項目名
            msgArgs[2] = String.valueOf(intRowNum); // 行目
            msgArgs[3] = DataUtil.toString(strValue); // 入力値
        }else{
            // Without a row number the input value moves to the third argument and the fourth
            // stays null.
            msgArgs = new String[4];
            msgArgs[0] = strSetup; // 設定対象
            msgArgs[1] = strItemKey; // 項目名
            msgArgs[2] = DataUtil.toString(strValue);
        }

        // The message is resolved and thrown through the array overload, which always targets the
        // same screen.
        throwApExceptionBack(messageId, msgArgs);

    }
    /**
     * The message is resolved with a single argument, strErrorItem; it is used for the
     * missing-workbook error.
     */
    private void throwApExceptionBack(String messageId, String strErrorItem)
        throws SystemException, ApplicationException{

        // エラーページにパラメータを戻す
        String gamenid = "sep_minputformmaintenance";
        String sid = "entry_error_after_activity_sid";

        // エラーメッセージ
        String strErrorMsg = DataGetCom.getMessage(messageId, strErrorItem, null);

        // Control returns to screen "sep_minputformmaintenance" under sid
        // "entry_error_after_activity_sid" with the resolved message.
        ExceptionCom.throwApExceptionBack(strErrorMsg, gamenid, sid);
    }

    /**
     * The same error screen and sid as the single-argument overload are used, but the message
     * takes a full argument array.
     */
    private void throwApExceptionBack(String messageId, String[] args)
        throws SystemException, ApplicationException{

        // エラーページにパラメータを戻す
        String gamenid = "sep_minputformmaintenance";
        String sid = "entry_error_after_activity_sid";

        // エラーメッセージ
        String strErrorMsg = DataGetCom.getMessage(messageId, args);

        ExceptionCom.throwApExceptionBack(strErrorMsg, gamenid, sid);

    }
}
