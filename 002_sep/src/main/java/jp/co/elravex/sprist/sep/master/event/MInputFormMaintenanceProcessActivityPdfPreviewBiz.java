/*
 * Produces a preview PDF for one process activity of an input form. service saves the uploaded
 * Excel workbook into a temporary folder for this request, makePdf converts it to PDF through the
 * MakePdfCom module, and stampPdf overlays stamps before the bytes are returned in the event
 * result. The stamps come from the saved stamp rows of the target process code and all of its
 * ancestors, plus the stamps currently entered on screen for the activity being edited. service
 * first sets daoIf, controllerObject, strIdentiferKey and strLoginGroupId, and makePdf and
 * stampPdf read those fields, so they only work after service has set them. Each of the two PDF
 * steps checks the PDF utility license and closes its module in a finally block.
 */
package jp.co.elravex.sprist.sep.master.event;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;

import jp.co.intra_mart.foundation.service.client.information.Identifier;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMStampDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessCdDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormStampDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MakePdfCom;
import jp.co.elravex.sprist.sep.comservice.MakePdfManager;
import jp.co.elravex.sprist.sep.comservice.SepLicenseManager;
import jp.co.elravex.sprist.sep.comservice.StampPdfCom;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceProcessActivityPdfPreviewDAOIF;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceProcessActivityEntryControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceProcessActivityEntryStampControllerObject;

/**
 * 帳票メンテナンス：帳票処理プロセスアクティビティ　PDFプレビュー業務処理
 */
public class MInputFormMaintenanceProcessActivityPdfPreviewBiz extends SepBiz {
    /** DAOIF */
    MInputFormMaintenanceProcessActivityPdfPreviewDAOIF daoIf;

    /** コントローラオブジェクト */
    MInputFormMaintenanceProcessActivityEntryControllerObject controllerObject;

    /** 処理毎一意キー */
    private String strIdentiferKey;
    /** ログイングループID */
    private String strLoginGroupId;

    /**
    * コンストラクタ
    * @param event イベントオブジェクト
    */
    public MInputFormMaintenanceProcessActivityPdfPreviewBiz(SepEvent event) {
        // Only passes the event to SepBiz; the DAO, controller and key fields stay unset until
        // service runs.
        super(event);
    }

    /**
     * サービスメソッド
     * @param daoif     DAOIF インタフェース
     * @param event     イベントオブジェクト
     * @return          イベント処理結果
     * @throws SystemException		システム例外
     * @throws ApplicationException	アプリケーション例外
     */
    protected MInputFormMaintenanceProcessActivityPdfPreviewEventResult service(MInputFormMaintenanceProcessActivityPdfPreviewDAOIF daoif, MInputFormMaintenanceProcessActivityPdfPreviewEvent event) throws SystemException, ApplicationException {
        // イベント結果オブジェクト
        MInputFormMaintenanceProcessActivityPdfPreviewEventResult eventResult = null;

        // ファイルパス
        String strTempPath = null;

        // エクセルファイルフルパス
        String strXlsFilePath = null;

        // PDFファイル名
        String strPdfFileName = null;
        // PDFファイルフルパス
        String strPdfFilePath = null;

        // startBiz is inside the try, so endBiz in the finally block runs on every exit, including
        // a failed start. The identifier key names both the temporary folder and its files: for
        // key K and group G the workbook goes to /sprist/sep/G/temp/K/K.xls, the PDF to
        // /sprist/sep/G/temp/K/K.pdf, and the returned file is named K.pdf.
        try {
            // 業務開始処理
            startBiz();

            // DAOIF
            this.daoIf = daoif;

            // コントローラオブジェクト
            this.controllerObject = event.controllerObject;

            // 一意キーの作成
            this.strIdentiferKey = new Identifier().get();
            // ログイングループID
            this.strLoginGroupId = event.getUserInfo().getLoginGroupID();

            // 処理結果オブジェクト生成
            eventResult = new MInputFormMaintenanceProcessActivityPdfPreviewEventResult();

            // 一時フォルダのパス
            strTempPath = "/sprist/sep/" + event.getUserInfo().getLoginGroupID() + "/temp/" + strIdentiferKey + "/";
            // エクセルファイルフルパス
            strXlsFilePath = strTempPath + strIdentiferKey + ".xls";
            // PDFファイル名
            strPdfFileName = strIdentiferKey + ".pdf";
            // PDFファイルフルパス
            strPdfFilePath = strTempPath + strIdentiferKey + ".pdf";

            // 添付ファイルチェック
            if(event.controllerObject.objInputFormFile == null || event.controllerObject.objInputFormFile.isEmpty()){
                // A null or empty upload is rejected with message E-01-003 before anything is
                // saved or converted.
                ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-003", null ,null));
            }

            // 添付されたExcelファイルを一時フォルダに保存
            NetworkFileCom com = new NetworkFileCom(strXlsFilePath);
            // The workbook has to be on disk at strXlsFilePath before makePdf runs, because the
            // conversion reads from that path.
            com.saveFile(event.controllerObject.objInputFormFile.getBytes());

            // エクセルのデータを元にpdfデータを生成する
            byte[] objPdf = makePdf(strXlsFilePath, strPdfFilePath, strLoginGroupId);

            // PDFに対してスタンプを押印する
            objPdf = stampPdf(
                event.getSessionId(),
                event.controllerObject.strPROCESS_DEF_CD,
                event.controllerObject.strINPUT_FORM_PROCESS_CD,
                strPdfFileName,
                objPdf
            );

            // pdfファイル(byte[])

            eventResult.objFile = new ScmFileObject(strPdfFileName, objPdf);

        } catch(ApplicationException ae) {
            // Application errors, such as the message exceptions raised in the helper methods,
            // pass through unchanged.
            throw ae;
        } catch(ScmSystemException se) {
            // An ScmSystemException also passes through unchanged; any other exception, including
            // a SystemException that is not an ScmSystemException, is handed to
            // throwScmSystemException.
            throw se;
        } catch(Exception e) {
            // システム例外を発行
            throwScmSystemException(e);
        } finally {
            // 業務終了処理
            endBiz();
        }

        // Holds the stamped PDF bytes under the file name built from the identifier key.
        return eventResult;
    }

    /**
     * Pdfの作成
     * @param path1 元ファイルパス
     * @param path2 出力ファイルパス
     * @param loginGroupId ログイングループID
     * @return PDFデータ
     * @throws SystemException		システム例外
     * @throws ApplicationException	アプリケーション例外
     */
    public byte[] makePdf(String path1, String path2, String loginGroupId)  throws ApplicationException, SystemException {
        // ＰＤＦ作成ユーティリティライセンスのチェック
        if (!SepLicenseManager.getLicenseProductSepMakePdf().isInstall()) {
            // The license is checked before the module is obtained, and a missing license is
            // reported with E-01-013.
            ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-013", null, null));
        }

        // 戻り値
        int nRet = 1;

        // 機能モジュールオブジェクト
        MakePdfCom objPdfCreator = null;

        // 戻りデータ
        byte[] objReturnPdf = null;

        // The module calls run in a fixed order: checkPDFModule, init with the identifier key and
        // group ID held in the fields (not the loginGroupId argument), makeTempFolder,
        // setPDFOutputSetup, createPDF from path1 to path2, and then getPDF. A false from the
        // module check gives E-01-007, and a false from any later step gives E-01-005. The printer
        // name and timeout come from message resources; timeout text that is not a whole number
        // makes Long.parseLong throw NumberFormatException, which none of the catch clauses below
        // handles.
        try {
            // 機能モジュールオブジェクト生成
            objPdfCreator = MakePdfManager.getMakePdfCom();

            // 機能モジュール設定確認
            if(!objPdfCreator.checkPDFModule()) {
                // ＰＤＦ機能モジュール未設定エラー
                ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-007", null, null));
            }

            // 初期化
            if(!objPdfCreator.init(strIdentiferKey, strLoginGroupId)) {
                // ＰＤＦファイルの作成に失敗しました。
                ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-005", null, null));
            }

            // 一時フォルダの作成
            if(!objPdfCreator.makeTempFolder()) {
                // ＰＤＦファイルの作成に失敗しました。
                ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-005", null, null));
            }

            // PDF出力ユーティリティ設定メッセージを取得
            // プリンター名取得
            String strPrinterName = DataGetCom.getMessage("sprist.sep.pdf_converter_printer_name", null, null);
            // タイムアウト秒数取得
            long lTimeout = Long.parseLong(DataGetCom.getMessage("sprist.sep.pdf_converter_timeout_seconds", null, null));

            // PDF出力ユーティリティ設定
            if(!objPdfCreator.setPDFOutputSetup(strPrinterName, lTimeout)) {
                // ＰＤＦファイルの作成に失敗しました。
                ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-005", null, null));
            }

            // PDFファイルを生成
            if(!objPdfCreator.createPDF(path1, path2)) {
                // ＰＤＦファイルの作成に失敗しました。
                ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-005", null, null));
            }

            // PDFファイルの取得
            objReturnPdf = objPdfCreator.getPDF();

        } catch (SystemException e) {
            // SystemException and ApplicationException pass through, while an IOException from the
            // module becomes a SystemException with the same message.
            throw e;
        } catch (ApplicationException e) {
            throw e;
        } catch (IOException e) {
            // システム例外を発行
            throw new SystemException(e.getMessage(), e);
        } finally {
            // Once the module has been obtained, closeFile runs whether the conversion succeeded
            // or failed, and a close failure is raised as a SystemException.
            if (objPdfCreator != null) {
                try {
                    // ファイルのクローズ
                    objPdfCreator.closeFile();
                } catch(IOException e) {
                    // システム例外を発行
                    throw new SystemException(e.getMessage(), e);
                }
                objPdfCreator = null;
            }
        }

        // 作成したPDFバイナリー返す
        return objReturnPdf;
    }

    /**
     * PDFファイルの作成・スタンプ押印
     * @param strSessionId セッションＩＤ
     * @param strProcessDefCd プロセス定義コード
     * @param strInputFormProcessCd 帳票処理プロセスコード
     * @param strOutPutFileName 出力ファイル名
     * @param objPdf PDF
     * @return PDFデータ
     * @exception SystemException システム例外
     * @exception ApplicationException アプリケーション例外
     */
    public byte[] stampPdf(String strSessionId, String strProcessDefCd, String strInputFormProcessCd, String strOutPutFileName, byte[] objPdf)  throws SystemException, ApplicationException {
        // ＰＤＦ作成ユーティリティライセンスのチェック
        if (!SepLicenseManager.getLicenseProductSepMakePdf().isInstall()) {
            // The license check is repeated here, so stampPdf stops with E-01-013 even when it is
            // called without makePdf.
            ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-013", null, null));
        }

        // 戻り値
        int nRet = 1;

        DataGetCom dataGetCom = null;
        SepWInputFormProcessDAOObject objInputFormProcess = null;
        ArrayList aryParentInputFormProcessCd = null;
        SepWInputFormProcessCdDAOObject objInputFormProcessCd = null;
        SepWInputFormStampDAOObject[] objInputFormStamps = null;
        // アーティクル記述リスト
        ArrayList aryStampList = null;
        // アーティクル記述オブジェクト
        Hashtable objItem = null;
        // 画面で指定されたスタンプ
        MInputFormMaintenanceProcessActivityEntryStampControllerObject objInputFormControllerStamp = null;
        // スタンプマスタ
        SepMStampDAOObject objStamp = null;
        // 帳票処理プロセス
        SepWInputFormProcessCdDAOObject objProcessCd = null;
        // 帳票スタンプ
        SepWInputFormStampDAOObject objInputFormStamp = null;


        // 機能モジュールオブジェクト
        StampPdfCom objStampPdfCreator = null;

        // 分割対象文字列
        String strCheckString = null;
        // 分割結果
        String[] arrStringRet = null;
        // アーティクル記述の値リスト
        ArrayList aryStampString  = null;

        // The method first builds aryStampList, with one Hashtable per stamp holding the activity
        // name and a SepWInputFormStampDAOObject. It then drives StampPdfCom through both module
        // checks (E-01-008, E-01-009), init and makeTempFolder (E-01-006), the target file name,
        // base position "01" and putPdf of the incoming bytes, before it applies each listed stamp
        // in list order.
        try {
            dataGetCom = new DataGetCom();
            // 帳票処理プロセス情報を取得
            objInputFormProcess = daoIf.selectWInputFormProcess(strSessionId, strProcessDefCd);
            // objInputFormProcess supplies the date format used for every date article, and
            // objInputFormProcessCd is the starting point of the walk through the parents.
            objInputFormProcessCd = daoIf.selectWInputFormProcessCd(strSessionId, strProcessDefCd, strInputFormProcessCd);
            aryParentInputFormProcessCd = new ArrayList();

            // 帳票処理プロセスコードから親帳票処理プロセスコードを順にたどる
            while (objInputFormProcessCd != null) {
                // Inserting at index 0 keeps the chain ordered from the root down to the target:
                // starting at C, whose parent is B, whose parent is A, gives [A, B, C], so
                // ancestor stamps are listed first.
                aryParentInputFormProcessCd.add(0, objInputFormProcessCd);

                // 親がなければ終了
                if (DataUtil.isNull(objInputFormProcessCd.strPARENT_INPUT_FORM_PROCESS_CD)) {
                    // A blank parent code ends the walk at the root row.
                    break;
                }

                // If this lookup yields null, the while condition ends the walk and only the rows
                // found so far are kept.
                objInputFormProcessCd = daoIf.selectWInputFormProcessCd(strSessionId, strProcessDefCd, objInputFormProcessCd.strPARENT_INPUT_FORM_PROCESS_CD);
            }

            // アーティクル記述リスト
            aryStampList = new ArrayList();

            // 帳票処理プロセスコードを使用し、スタンプを取得
            for (int nCurrent = 0; nCurrent < aryParentInputFormProcessCd.size(); nCurrent++) {
                // 帳票処理プロセス
                objProcessCd = (SepWInputFormProcessCdDAOObject) aryParentInputFormProcessCd.get(nCurrent);

                // 帳票スタンプリスト
                objInputFormStamps = daoIf.selectWInputFormStamp(strSessionId, strProcessDefCd, objProcessCd.strINPUT_FORM_PROCESS_CD);

                // アーティクル記述リストを取得
                for (int nCurrentStamp = 0; nCurrentStamp < objInputFormStamps.length; nCurrentStamp++) {
                    // 自身のアクティビティのスタンプがあれば除外
                    if (!(objInputFormStamps[nCurrentStamp].strINPUT_FORM_PROCESS_CD.equals(controllerObject.strINPUT_FORM_PROCESS_CD) &&
                        objInputFormStamps[nCurrentStamp].strSTAMP_ACTIVITY_CD.equals(controllerObject.strACTIVITY_CD))) {
                        // Saved stamps of the current activity on the current process code are
                        // skipped, because the stamps entered on screen for that activity are
                        // added below in their place.
                        objItem = new Hashtable();
                        objItem.put("process_def_cd",   objProcessCd.strTARGET_PROCESS_DEF_CD);
                        objItem.put("process_def_version_cd",   objProcessCd.strTARGET_PROCESS_DEF_VERSION_CD);
                        objItem.put("activity_cd",      objInputFormStamps[nCurrentStamp].strSTAMP_ACTIVITY_CD);
                        // The activity name is resolved against the target process definition and
                        // version of the process code that owns the stamp, not against
                        // strProcessDefCd.
                        objItem.put("activity_name",    dataGetCom.getBpwActivityName(objProcessCd.strTARGET_PROCESS_DEF_CD, objProcessCd.strTARGET_PROCESS_DEF_VERSION_CD, objInputFormStamps[nCurrentStamp].strSTAMP_ACTIVITY_CD));
                        // The stamp row is kept as it is; its group code, page and position drive
                        // the stamping loop below.
                        objItem.put("input_form_stamp", objInputFormStamps[nCurrentStamp]);
                        aryStampList.add(objItem);
                    }
                }
            }

            // 自身のスタンプも追加
            objInputFormProcessCd = daoIf.selectWInputFormProcessCd(strSessionId, strProcessDefCd, strInputFormProcessCd);
            // objInputFormProcessCd is read again for the target code just above, because the walk
            // through the parents leaves it at the root row or null. Each on-screen stamp row adds
            // one list entry, but only when its page division is filled in; rows with a blank
            // division are ignored.
            for (int nCurrentStamp = 0; nCurrentStamp < controllerObject.controllerObjectStamp.size(); nCurrentStamp++) {
                objInputFormControllerStamp = (MInputFormMaintenanceProcessActivityEntryStampControllerObject) controllerObject.controllerObjectStamp.get(nCurrentStamp);
                // スタンプ位置区分を元にリストに追加確認
                if (!DataUtil.isNull(objInputFormControllerStamp.strSTAMP_PAGE_DIV)) {
                    // An on-screen stamp is built as a new stamp row whose group code comes from
                    // the message resource sprist.sep.pdf_stamp_group_date, so every such stamp
                    // looks up the same stamp master row. Its position and page number are screen
                    // text converted with NumberUtil.toNumberTypeZero.
                    objInputFormStamp = new SepWInputFormStampDAOObject();
                    objInputFormStamp.strSTAMP_GROUP_CD = DataGetCom.getMessage("sprist.sep.pdf_stamp_group_date");
                    objInputFormStamp.bdecSTAMP_POSITION_HORIZON = NumberUtil.toNumberTypeZero(objInputFormControllerStamp.strSTAMP_POSITION_HORIZON);
                    objInputFormStamp.bdecSTAMP_POSITION_VERTICAL = NumberUtil.toNumberTypeZero(objInputFormControllerStamp.strSTAMP_POSITION_VERTICAL);
                    objInputFormStamp.strSTAMP_PAGE_DIV = objInputFormControllerStamp.strSTAMP_PAGE_DIV;
                    objInputFormStamp.bdecSTAMP_PAGE_NO = NumberUtil.toNumberTypeZero(objInputFormControllerStamp.strSTAMP_PAGE_NO);

                    objItem = new Hashtable();
                    objItem.put("process_def_cd",   objInputFormProcessCd.strTARGET_PROCESS_DEF_CD);
                    objItem.put("process_def_version_cd",   objInputFormProcessCd.strTARGET_PROCESS_DEF_VERSION_CD);
                    // These entries use the activity being edited and the target process
                    // definition and version of the current process code.
                    objItem.put("activity_cd",   controllerObject.strACTIVITY_CD);
                    objItem.put("activity_name",    dataGetCom.getBpwActivityName(objInputFormProcessCd.strTARGET_PROCESS_DEF_CD, objInputFormProcessCd.strTARGET_PROCESS_DEF_VERSION_CD, controllerObject.strACTIVITY_CD));
                    objItem.put("input_form_stamp", objInputFormStamp);
                    aryStampList.add(objItem);
                }
            }

            // 機能モジュールオブジェクト生成
            objStampPdfCreator = MakePdfManager.getStampPdfCom();

            // 機能モジュール設定確認
            if(!objStampPdfCreator.checkIOWebModule()) {
                // ＰＤＦ機能モジュール未設定エラー
                ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-008", null, null));
            }

            // 機能モジュール設定確認
            if(!objStampPdfCreator.checkMakeUpModule()) {
                // ＰＤＦ機能モジュール未設定エラー
                ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-009", null, null));
            }

            // 初期化
            if(!objStampPdfCreator.init(strIdentiferKey, strLoginGroupId)) {
                // ＰＤＦファイルの作成に失敗しました。
                ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-006", null, null));
            }

            // 一時フォルダの作成
            if(!objStampPdfCreator.makeTempFolder()) {
                // ＰＤＦファイルの作成に失敗しました。
                ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-006", null, null));
            }

            // スタンプ押印対象ＰＤＦファイル名の設定
            objStampPdfCreator.setStampTargetPdfFileName(strOutPutFileName);

            // 基準点設定
            objStampPdfCreator.setBaseStampPosition("01");

            // ＰＤＦファイルの取り込み
            if(!objStampPdfCreator.putPdf(objPdf)) {
                // ＰＤＦファイルの作成に失敗しました。
                ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-006", null, null));
            }

            // スタンプ取得
            for (int nCurrent = 0; nCurrent < aryStampList.size(); nCurrent++) {
                // Each entry is stamped in turn, and its stamp master row, found by the entry's
                // group code, supplies the article names, the character limits and the format file
                // name.
                objItem = (Hashtable) aryStampList.get(nCurrent);
                objInputFormStamp = (SepWInputFormStampDAOObject) objItem.get("input_form_stamp");
                objStamp = daoIf.selectExMStamp(objInputFormStamp.strSTAMP_GROUP_CD);

                // アクティビティ名を各行の桁数で分割する
                strCheckString = (String) objItem.get("activity_name");
                // The activity name is split into two lines using the byte limits STRING1_COUNT
                // and STRING2_COUNT of the master row; see toCutString for how the limits are
                // applied.
                arrStringRet = toCutString(strCheckString, new BigDecimal[]{objStamp.bdecSTRING1_COUNT, objStamp.bdecSTRING2_COUNT});

                // Only articles whose name is set in the master row are filled, in the order
                // STRING1, STRING2, STRING3, date, and each pair holds the article name and its
                // text.
                aryStampString = new ArrayList();
                if (!DataUtil.isNull(objStamp.strSTRING1_ARTICLE_NAME)) {
                    aryStampString.add(new String[] {objStamp.strSTRING1_ARTICLE_NAME, arrStringRet[0]});
                }

                if (!DataUtil.isNull(objStamp.strSTRING2_ARTICLE_NAME)) {
                    aryStampString.add(new String[] {objStamp.strSTRING2_ARTICLE_NAME, arrStringRet[1]});
                }

                if (!DataUtil.isNull(objStamp.strSTRING3_ARTICLE_NAME)) {
                    // The third article gets the whole activity name without splitting.
                    aryStampString.add(new String[] {objStamp.strSTRING3_ARTICLE_NAME, (String) objItem.get("activity_name")});
                }

                if (!DataUtil.isNull(objStamp.strDATE_ARTICLE_NAME)) {
                    // The date follows the process's STAMP_DATE_FORMAT_DIV, and a division other
                    // than "01" or "02" gives null text.
                    aryStampString.add(new String[] {objStamp.strDATE_ARTICLE_NAME, getDateString(objInputFormProcess.strSTAMP_DATE_FORMAT_DIV)});
                }

                //IODOCデータファイルの作成
                if(!objStampPdfCreator.createIodocDataFile(aryStampString)) {
                    // ＰＤＦファイルの作成に失敗しました。
                    ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-006", null, null));
                }

                // スタンプフォーマットファイル名の設定
                objStampPdfCreator.setFormatIodFileName(objStamp.strSTAMP_FILE_NAME);

                //IODOC制御スクリプトの作成
                if(!objStampPdfCreator.createIodocIod()) {
                    // ＰＤＦファイルの作成に失敗しました。
                    ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-006", null, null));
                }

                // スタンプを押すページ番号設定
                if(!objStampPdfCreator.setStampPageNo(objInputFormStamp.strSTAMP_PAGE_DIV, objInputFormStamp.bdecSTAMP_PAGE_NO)) {
                    // ＰＤＦファイルの作成に失敗しました。
                    ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-006", null, null));
                }

                // スタンプ位置の設定
                objStampPdfCreator.setStampPosition(objInputFormStamp.bdecSTAMP_POSITION_HORIZON, objInputFormStamp.bdecSTAMP_POSITION_VERTICAL);

                // This is the last per-stamp step after createIodocDataFile, setFormatIodFileName,
                // createIodocIod, setStampPageNo and setStampPosition. A false from any of these
                // steps, apart from the two setters whose results are not checked, stops with
                // E-01-006. The module's PDF is read back only after every stamp has been applied.
                if (!objStampPdfCreator.stampingPdf()) {
                    // ＰＤＦファイルの作成に失敗しました。
                    ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-006", null, null));
                }
            }

            // PDFファイルの取得
            objPdf = objStampPdfCreator.getPdf();

        } catch (SystemException e) {
            // As in makePdf, SystemException and ApplicationException pass through, and an
            // IOException becomes a SystemException.
            throw e;
        } catch (ApplicationException e) {
            throw e;
        } catch (IOException e) {
            // システム例外を発行
            throw new SystemException(e.getMessage(), e);
        } finally {
            // Once the stamping module has been obtained, it is closed on every exit, including
            // when a stamp step fails.
            if (objStampPdfCreator != null) {
                try {
                    // ファイルのクローズ
                    objStampPdfCreator.closeFile();
                } catch(IOException e) {
                    // システム例外を発行
                    throw new SystemException(e.getMessage(), e);
                }
                objStampPdfCreator = null;
            }
        }

        // 作成したPDFバイナリー返す
        return objPdf;
    }

    /**
     * 現在日付を返す
     * @param strDateFormatDiv  日付表示区分
     * @return 実行時の日付を返す
     * @exception SystemException システム例外
     * @exception ApplicationException アプリケーション例外
     */
    public String getDateString(String strDateFormatDiv) throws SystemException, ApplicationException {
        // 作業用
        String strReturn = null;

        // This pattern always gives eight zero-padded characters such as "24.05.07", which the
        // substring(0, 2) and substring(2, 8) calls below depend on.
        final String DATE_FORMAT_H = "yy.MM.dd";

        int nJpDateElement = 0;

        // "01" gives the western two-digit year; "02" converts to the Japanese era style (Heisei,
        // or Reiwa from "19.05.01" on); any other value returns null.
        if ("01".equals(strDateFormatDiv)) {
            strReturn = DateUtil.toDateFormat(DateUtil.getSysDate(), DATE_FORMAT_H);
        } else if ("02".equals(strDateFormatDiv)){
            // Format "02" starts from the same western text and then replaces the two year digits.
            // Because every field is fixed width, the text comparison with "19.05.01" orders the
            // dates correctly.
            strReturn = DateUtil.toDateFormat(DateUtil.getSysDate(), DATE_FORMAT_H);
            // 和暦に変換
            // 和暦は　yy に加減算　MMdd はそのまま
            if (strReturn.compareTo("19.05.01") >= 0) {
                // 令和は西暦下２桁から18を減算し、前に「R」をつける（"24.05.07" は "R6.05.07"）
                nJpDateElement = Integer.parseInt(strReturn.substring(0, 2)) - 18;
                strReturn = "R" + nJpDateElement + strReturn.substring(2, 8);
            } else {
                // 平成は西暦下２桁に12を加算し、前に「H」をつける（"05.04.01" は "H17.04.01"）
                nJpDateElement = Integer.parseInt(strReturn.substring(0, 2)) + 12;
                strReturn = "H" + nJpDateElement + strReturn.substring(2, 8);
            }
        }

        // 戻り値
        return strReturn;
    }

    /**
     * 文字列をバイト数に応じて２行に分割する
     * @param strCheckString 判定文字列
     * @param arrStrLength   各行の最大バイト数
     * @return 分割後の文字列（１行目、２行目）
     */
    private String[] toCutString(String strCheckString, BigDecimal[] arrStrLength) {
        // nonCheckSting holds the characters collected so far for the line being filled.
        String nonCheckSting = "";
        // counter is 0 while the first line is being filled and 1 for the second, and it also
        // indexes arrStrLength.
        int counter = 0;
        String[] ret = new String[2];

        // Characters are added one at a time while the line's byte length stays within its limit.
        // With single-byte characters and limits {3, 2}, "ABCDE" gives "ABC" and "DE", "ABCDEF"
        // gives the same two lines and drops "F", and an empty string gives two empty lines.
        for (int i = 0; i < strCheckString.length(); i++) {
            // The byte length comes from String.getBytes() with the platform default charset, so a
            // multi-byte character counts for more than one. Each limit must be a whole number,
            // because its text is parsed with Long.parseLong.
            if (((nonCheckSting + strCheckString.substring(i, i + 1)).getBytes()).length <= Long.parseLong(arrStrLength[counter].toString())) {
                nonCheckSting = nonCheckSting + strCheckString.substring(i, i + 1);
            } else if (counter != 0) {
                ret[1] = nonCheckSting;
                break;
            } else {
                // The first line is full, so it is closed and the current character starts line
                // two.
                ret[0] = nonCheckSting;
                counter = counter + 1;
                // If that single character alone exceeds the second limit, line two stays empty
                // and the loop stops.
                if (strCheckString.substring(i, i + 1).getBytes().length > Long.parseLong(arrStrLength[counter].toString())) {
                    nonCheckSting = "";
                    break;
                } else {
                    nonCheckSting = strCheckString.substring(i, i + 1);
                }
            }
        }

        // A counter that is still 0 means the whole string fitted on the first line.
        if (counter == 0) {
            ret[0] = nonCheckSting;
            ret[1] = "";
        } else {
            // Otherwise line two is whatever had been gathered when the loop ended or broke off.
            ret[1] = nonCheckSting;
        }
        return ret;
    }
}
