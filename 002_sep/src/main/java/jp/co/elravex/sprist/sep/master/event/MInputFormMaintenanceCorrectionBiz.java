/*
 * Builds the per-session editing workspace for one input form and returns its format file. service
 * clears the session's temp folder, single-level work tables and saved request data, then resolves
 * the version code. It loads the input form master record and copies that version into the
 * process, approver and process-setup work tables. It then calls makeProcessInfo, which reads
 * those work rows back, so it must run after the inserts. Per process code, makeProcessInfo writes
 * activity, numbering, approver and stamp rows and copies approval-column format files into a
 * session temp directory.
 */
package jp.co.elravex.sprist.sep.master.event;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessCdDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessCdDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessIncDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.FileManagerCom;
import jp.co.elravex.sprist.sep.comservice.InputFormProcessWorkCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceCorrectionDAOIF;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceWorkTableDAOIF;

/**
 * 入力フォームメンテナンス[修正]、[実行イメージ確認画面]へのHELPER・DAO呼び出し処理
 */
public class MInputFormMaintenanceCorrectionBiz extends SepBiz{

    /**
     * インスタンスを生成します。<br>
     * 
     * @param event イベント
     */
    public MInputFormMaintenanceCorrectionBiz(SepEvent event) {
        // Hands the event to SepBiz, which keeps it for startBiz, endBiz and exception handling.
        super(event);
    }

    /**
     * 業務処理を行います。<br>
     * <ol>
     * <li>ワーク領域クリア
     * <li>テンポラリフォルダクリア
     * <li>入力フォームバージョンマスタデータ取得
     * <li>単階層のワークテーブル作成
     * <li>Wフォーム業務処理テーブル作成
     * <li>Wフォーム業務承認者テーブル作成
     * <li>Wフォーム業務処理設定テーブル作成
     * <li>処理コードごとの業務処理マスタ作成
     * <li>処理コードごとの採番マスタ作成
     * <li>処理コードごとの承認者マスタ作成
     * <li>処理コードごとの印データマスタ作成
     * <li>処理コードごとの承認欄フォーマットファイル作成
     * <li>入力フォームフォーマットファイル取得
     * <li>結果出力
     * </ol>
     * 
     * @param dao MInputFormMaintenanceCorrectionDAO
     * @param event MInputFormMaintenanceCorrectionEvent
     * @param workTableDao MInputFormMaintenanceWorkTableDAO
     * @return MInputFormMaintenanceCorrectionEventResult
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     */
    protected MInputFormMaintenanceCorrectionEventResult service(
            MInputFormMaintenanceCorrectionDAOIF dao,
            MInputFormMaintenanceCorrectionEvent event,
            MInputFormMaintenanceWorkTableDAOIF workTableDao)
            throws SystemException, ApplicationException {
        
        /* 変数の宣言 */
        // 内部変数
        String versionCode = "";            // 入力フォームバージョンコード取得用
        String purposeCode = "";            // 処理名(用途コード)取得用
        
        // DAOオブジェクト
        SepMInputFormDAOObject mInputFormDAOObject = null;          // 入力フォームマスタDAOオブジェクト
        // Holds the process work rows read back from the work table after the inserts below; each
        // row's strPROCESS_DEF_CD drives both the approver lookups and makeProcessInfo.
        SepWInputFormProcessDAOObject[] wInputFormProcessDAOObjectArray = null;
        // Holds approver work rows index-aligned with wInputFormProcessDAOObjectArray, so element
        // i belongs to the process definition code at position i.
        SepWInputFormApprovalDAOObject[] wInputFormApprovalDAOObjectArray = null;
        
        // 戻り値ファイルコントローラ
        MInputFormMaintenanceCorrectionEventResult result = null;
        
        // ApplicationException and ScmSystemException are rethrown unchanged, any other exception
        // is converted by throwScmSystemException, and the finally block runs endBiz on every
        // path.
        try {
            // Paired with endBiz in the finally block below, so every start is matched even when a
            // step throws.
            this.startBiz();
            
            /** インスタンスの生成 */
            MasterGetCom masterGetCom = new MasterGetCom();
            // システム日付取得
            Date sysDate = DateUtil.getSysDate();
            
            //////////////////////////////////////////////////////////////////
            //処理結果格納用コントローラークラスのインスタンス生成
            //////////////////////////////////////////////////////////////////
            result = new MInputFormMaintenanceCorrectionEventResult();

            
            //////////////////////////////////////////////////////////////////
            // ワークデータの削除
            //////////////////////////////////////////////////////////////////
            
            // テンポラリフォルダ内の削除
            NetworkDirCom networkDirCom = new NetworkDirCom(DataGetCom.getTempDirPath(event.getSessionId()));
            // Deleting the session's temp folder first keeps files from an earlier edit in the
            // same session out of the new workspace; the work-table and saved-request deletes that
            // follow clear the rest of the earlier state.
            networkDirCom.delete();
            // 単階層のワークテーブルデータの削除
            workTableDao.deleteAllWorkTable(event.getSessionId());
            // セッション情報の削除
            new MInputFormMaintenanceEntryRequestSaveCom(event.getSessionId()).deleteAll();
            
            //////////////////////////////////////////////////////////////////
            // [入力フォームマスタ]から表示するデータの取得
            //////////////////////////////////////////////////////////////////
            
            // [入力フォームマスタ]から取得するのキー(入力フォームコード)
            String inputFormCode = event.controllerObject.hdnINPUT_FORM_CD;  //入力フォームコード

            // 入力フォームバージョンマスタデータ取得
            if (event.controllerObject.strEntryDivFlg.equals("2")) {
                // [新規版登録の場合]
                versionCode = 
                    dao.selectMInputFormVersionMaxNo(
                            inputFormCode,
                            "0");
            } else {
                // [修正の場合]
                // 引き渡された入力フォームバージョンコード
                versionCode = 
                    event.controllerObject.hdnINPUT_FORM_VERSION_CD;
            }
            
            // 入力フォームマスタデータを取得
            mInputFormDAOObject = 
                masterGetCom.getExMInputForm(
                        inputFormCode,
                        versionCode);
            
            // 該当するデータがない等の理由により、[入力フォームマスタデータ]を取得することができなかった場合は、例外発行
            if (mInputFormDAOObject == null) {
                // Looks up the text for message key sprist.scm.W-00-028 with two empty arguments.
                String strErrorMessage = DataGetCom.getMessage("sprist.scm.W-00-028", "", "");
                // Reports the missing master record as an application error tied to the
                // select_version_sid field of the sep_minputformmaintenance screen. Any exception
                // raised here leaves service through the ApplicationException or
                // ScmSystemException branch below.
                ExceptionCom.throwApExceptionBack(strErrorMessage, "sep_minputformmaintenance", "select_version_sid");
            }
            
            //////////////////////////////////////////////////////////////////
            // ワークテーブルの作成
            //////////////////////////////////////////////////////////////////
            // ワークテーブルの作成を行う
            workTableDao.insertWInputFormProcess(
                    inputFormCode,
                    versionCode,
                    event.getSessionId(),
                    event.getUserInfo().getUserID(),
                    DateUtil.toDateFormat(sysDate,"yyyy/MM/dd|HH:mm:ss"));
            
            // The approver work rows use the same form, version, session, user and timestamp as
            // the process rows. Every timestamp in this call is formatted from the single sysDate
            // with the pattern yyyy/MM/dd|HH:mm:ss, so all inserted rows carry the same time.
            workTableDao.insertWInputFormApproval(
                    inputFormCode,
                    versionCode,
                    event.getSessionId(),
                    event.getUserInfo().getUserID(),
                    DateUtil.toDateFormat(sysDate,"yyyy/MM/dd|HH:mm:ss"));
            
            // The process-setup work rows complete the three work tables. Only the process and
            // approver tables are read back below; the setup rows are read by the helper screen
            // under the same session ID.
            workTableDao.insertWInputFormProcessSetup(
                    inputFormCode,
                    versionCode,
                    event.getSessionId(),
                    event.getUserInfo().getUserID(),
                    DateUtil.toDateFormat(sysDate,"yyyy/MM/dd|HH:mm:ss"));
            
            // 作成したワークテーブルから情報を取得する
            wInputFormProcessDAOObjectArray = 
                workTableDao.selectWInputFormProcess(
                        event.getSessionId());
            // Sizing this array by the process row count pairs approver entry i with process row
            // i. When no process rows come back, both arrays are empty and makeProcessInfo's loops
            // do nothing.
            wInputFormApprovalDAOObjectArray = 
                new SepWInputFormApprovalDAOObject[wInputFormProcessDAOObjectArray.length];
            
            // Issues one approver query per process definition code, keyed by the session ID and
            // that code.
            for (int i = 0; i < wInputFormProcessDAOObjectArray.length; i++) {
                // Stores the result at the same index as its process row; the query returns a
                // single object, not an array.
                wInputFormApprovalDAOObjectArray[i] = workTableDao.selectWInputFormApproval(
                        // セッションID
                        event.getSessionId(),
                        // 処理定義コード
                        wInputFormProcessDAOObjectArray[i].strPROCESS_DEF_CD);
            }
            
            //////////////////////////////////////////////////////////////////
            // 対象処理定義コードの処理情報作成
            //////////////////////////////////////////////////////////////////
            makeProcessInfo(
                    //ワークテーブル取扱いオブジェクト
                    workTableDao,
                    //Wフォーム業務処理テーブルDAOオブジェクト
                    wInputFormProcessDAOObjectArray,
                    //入力フォームコード
                    inputFormCode,
                    //入力フォームバージョンコード
                    versionCode,
                    //システム日付
                    sysDate,
                    //セッションID
                    event.getSessionId(),
                    //ユーザーID
                    event.getUserInfo().getUserID());
            
            //////////////////////////////////////////////////////////////////
            // 入力フォームフォーマットファイル取得
            //////////////////////////////////////////////////////////////////
            
            /** 入力フォームフォーマットファイルの読み込み */
            FileManagerCom fileManagerCom = 
                new FileManagerCom(
                        // ファイル名取得元ディレクトリ
                        DataGetCom.getInputFormFormatFilePath(inputFormCode,versionCode),
                        // ファイル名
                        mInputFormDAOObject.strFORMAT_FILE_NAME,
                        // ユーザーID
                        event.getUserInfo().getUserID());
            
            // loadFile must run before getFileObject below, which returns the file object for the
            // ScmFileTempObject.
            fileManagerCom.loadFile();
            
            //////////////////////////////////////////////////////////////////
            //処理結果をコントローラーに設定しBizクラスからServletクラス
            //に渡す。
            //////////////////////////////////////////////////////////////////
            result.objInputFormFile = 
                new ScmFileTempObject(
                        fileManagerCom.getFileObject(),
                        DataGetCom.getTempDirPath());
            
        } catch (ApplicationException e) {
        // 例外処理
            throw e;
        } catch (ScmSystemException e) {
            // Already in the system's own exception type, so it is passed on without rewrapping.
            throw e;
        } catch (Exception ex) {
            // Every other exception, runtime ones included, is converted to the system exception
            // type here.
            throwScmSystemException(ex);
        } finally{
            // Runs whether service returns normally or throws, closing the startBiz call above.
            endBiz();
        }
        
        //////////////////////////////////////////////////////////////////
        //戻り値ファイルコントローラをサービスに返す。
        //////////////////////////////////////////////////////////////////
        return result;
    }
    
    
    
    
    
    
    
    
    
    

    /**
     * 対象処理定義コードの処理情報作成<br>
     * <br>
     * [処理概要]<br>
     * ・ワークテーブルの件数分を取得し、それぞれのワークテーブルを基に処理を実行します。<br>
     * 　その時の処理は以下のとおりです。<br>
     * 　ワークテーブルの件数分分を取得し、<br>
     * 　それぞれのワークテーブルに応じて以下の処理を実行します。<br>
     * ･単階層のワークテーブルに作成した初期値を利用して付加情報を作成<br>
     * ･処理コードを取得<br>
     * ･業務処理コードの作成<br>
     * ･Aフォーム採番コードの作成<br>
     * ･承認者情報の作成<br>
     * ･印データの作成<br>
     * ･承認欄フォーマットの作成<br>
     */
    protected void makeProcessInfo(
            MInputFormMaintenanceWorkTableDAOIF workTableDao,
            SepWInputFormProcessDAOObject[] wInputFormProcessDAOObjectArray,
            String inputFormCode,
            String versionCode,
            Date sysDate,
            String sessionId,
            String userID)
            throws SystemException {

        /** 変数の宣言 */
        int i = 0;
        // 添え字用
        int intCount = 0;
        // 添え字用
        
        SepWInputFormProcessCdDAOObject[] wInputFormProcessCdDAOObjectArray = null;
        // Wフォーム業務処理コードテーブルDAOオブジェクト
        SepWInputFormProcessIncDAOObject[] wInputFormProcessIncDAOObjectArray = null;
        // Wフォーム業務処理関連処理テーブルDAOオブジェクト
        ArrayList activityCdList = null;
        // 業務定義による選択可能作業コードを格納するリスト
        SepInputFormProcessCdDAOObject inputFormProcessCdDAOObject = null;
        // 処理コードマスタDAOオブジェクト
        ArrayList parentProcessList = null;
        // Aフォーム前処理定義コード情報
        int j = 0;
        // 添え字用
        String strFileName = "";
        // ファイル名
        String strBpwActivityCd = "";
        // BPW作業コード
        ArrayList alBpwActivityList = null; 
        // Reused for each approval-format file checked in the copy loop; a new instance is created
        // per file.
        NetworkFileCom fileCom = null;
        // ファイルCOM
        
        MasterGetCom masterGetCom;
        // An instance is needed because getBpwActivityList is called on the object, while the
        // other DataGetCom helpers here are called statically.
        DataGetCom dataGetCom;
        
        // Only catch(Exception) follows, so any failure in this method, ApplicationException
        // included, leaves as the system exception produced by throwScmSystemException.
        try {
            /** インスタンスの生成 */
            masterGetCom = new MasterGetCom();
            // Created once and reused for every activity-list lookup in the nested loops.
            dataGetCom = new DataGetCom();

            // First pass: builds BPW work data for every process definition code. It completes for
            // all codes before the second loop does any per-code work.
            for (i =0 ; i < wInputFormProcessDAOObjectArray.length ; i++){
                /** 各処理定義コードごとにBPW作業マスタの作成 */
                /** 業務作業選択可能マスター取得 */
                InputFormProcessWorkCom inputFormProcessWorkCom = new InputFormProcessWorkCom(
                        wInputFormProcessDAOObjectArray[i].strPROCESS_DEF_CD,
                        userID,
                        sessionId);
                // Uses the process definition code, user ID and session ID given to the
                // constructor above.
                inputFormProcessWorkCom.makeWorkInputFormProcess();
            }
            
            // Second pass: for each process definition code, handles each of its work process
            // codes in turn.
            for (i =0 ; i < wInputFormProcessDAOObjectArray.length ; i++){
                
                //ワークテーブルの件数分を取得し、
                //それぞれのワークテーブルに応じて以下の処理を実行する。
                //ある処理定義コード(作業・帳票)に対する業務処理コードの作成
                String strTargetProcessDefCd = wInputFormProcessDAOObjectArray[i].strPROCESS_DEF_CD;
                
                //  単階層のワークテーブルに作成した初期値を利用して付加情報を作成
                //ワークテーブルの業務処理コードを基にWフォーム業務処理コードテーブルを参照し、
                //新規登録を行ったときに業務処理コードマスタへセットする情報を取得する。
                wInputFormProcessCdDAOObjectArray = 
                    workTableDao.selectWInputFormProcessCd( 
                            sessionId,
                            strTargetProcessDefCd);
                
                //参照した業務処理コードからWフォーム業務処理関連処理テーブルを参照し、
                //新規登録を業務処理関連処理テーブルへセットする情報を取得する。
                for (intCount = 0; intCount <  wInputFormProcessCdDAOObjectArray.length; intCount++){
                    // Fetches the related-process rows for this process definition code and work
                    // process code. These rows give the parent chain walked below. The array
                    // element is passed instead of strTargetProcessDefCd because that variable is
                    // overwritten while the chain is walked.
                    wInputFormProcessIncDAOObjectArray = 
                        workTableDao.selectWInputFormProcessInc(
                                sessionId,
                                wInputFormProcessDAOObjectArray[i].strPROCESS_DEF_CD,
                                wInputFormProcessCdDAOObjectArray[intCount].strINPUT_FORM_PROCESS_CD);
                    // このワークテーブルで持つ親処理定義コード・親バージョンコード群
                    parentProcessList = new ArrayList();
                    // BPW作業を取得
                    alBpwActivityList = 
                        dataGetCom.getBpwActivityList(
                                wInputFormProcessCdDAOObjectArray[intCount].strTARGET_PROCESS_DEF_CD,
                                wInputFormProcessCdDAOObjectArray[intCount].strTARGET_PROCESS_DEF_VERSION_CD,
                                false,
                                false);
                    // 作業コードをリストに格納する
                    activityCdList = new ArrayList();

                    // Collects only the ACTIVITY_CD value of each Hashtable. The resulting list
                    // goes to all four inserts and the file-copy loop; when it is empty, no
                    // approval-format file is copied.
                    for (j = 0; j < alBpwActivityList.size(); j++) {
                        // Elements are cast to Hashtable, so getBpwActivityList must return a list
                        // of Hashtables.
                        activityCdList.add(((Hashtable)alBpwActivityList.get(j)).get("ACTIVITY_CD"));
                    }
                    
                    //ターゲット処理定義情報の表示項目情報をつくる。
                    strTargetProcessDefCd = wInputFormProcessCdDAOObjectArray[intCount].strTARGET_PROCESS_DEF_CD;
                    // Together with the code set just above, this starts the chain walk at the
                    // target process definition and version of the current process code.
                    String strTargetVersionCd = wInputFormProcessCdDAOObjectArray[intCount].strTARGET_PROCESS_DEF_VERSION_CD;
                    
                    // 上位を遡って親処理定義情報を作成する
                    for (j = wInputFormProcessIncDAOObjectArray.length - 1 ; j >= 0 ; j--){
                        // Walks the related rows from last to first. Each entry pairs the current
                        // code with row j's parent, goes to the front of the list, and then the
                        // parent becomes current. For target T with rows [A, B], j=1 adds {T,
                        // parent B} and moves to B; j=0 adds {B, parent A} and moves to A.
                        Hashtable htJummyData = new Hashtable();
                        // Keys are the lowercase names used for every map in parentProcessList,
                        // including the root entry added after the loop.
                        htJummyData.put("process_def_cd", strTargetProcessDefCd);
                        // Holds the version paired with the code in process_def_cd; it changes
                        // with each step up the chain.
                        htJummyData.put("version_cd", strTargetVersionCd);
                        // Row j supplies the parent process definition code of the current entry.
                        htJummyData.put("parent_process_def_cd", wInputFormProcessIncDAOObjectArray[j].strPARENT_PROCESS_DEF_CD);
                        // The parent's version comes from the same row j as its code.
                        htJummyData.put("parent_version_cd", wInputFormProcessIncDAOObjectArray[j].strPARENT_PROCESS_DEF_VERSION_CD);
                        // Records which activity of the parent process this step hangs from.
                        htJummyData.put("parent_activity_cd", wInputFormProcessIncDAOObjectArray[j].strPARENT_ACTIVITY_CD);
                        // 配列の先頭に追加する
                        parentProcessList.add(0, htJummyData);
                        
                        // Moving up one level makes the parent the subject of the next, earlier
                        // row.
                        strTargetProcessDefCd = wInputFormProcessIncDAOObjectArray[j].strPARENT_PROCESS_DEF_CD;
                        // The version moves with the code so the next entry keeps a matching code
                        // and version pair.
                        strTargetVersionCd = wInputFormProcessIncDAOObjectArray[j].strPARENT_PROCESS_DEF_VERSION_CD;
                    }
                    // 親が無いのでからぶりのデータを作る
                    Hashtable htJummyData = new Hashtable();
                    // After the loop, the current code is the topmost ancestor, or the target
                    // itself when there are no related rows.
                    htJummyData.put("process_def_cd", strTargetProcessDefCd);
                    // The version of that topmost entry, left by the last step of the walk.
                    htJummyData.put("version_cd", strTargetVersionCd);
                    // Empty parent fields mark this entry as the root of the chain.
                    htJummyData.put("parent_process_def_cd", "");
                    // Empty like the other parent fields of the root entry.
                    htJummyData.put("parent_version_cd", "");
                    // The root has no parent activity either.
                    htJummyData.put("parent_activity_cd", "");
                    // 配列の先頭に追加する
                    parentProcessList.add(0, htJummyData);
                    
                    // 入力フォーム処理コードマスタから、WF作成フィルタの内容で一致する業務処理コードの情報を取得
                    inputFormProcessCdDAOObject = masterGetCom.getInputFormProcessCd(inputFormCode,versionCode,parentProcessList);
                    // これも無いとだめ
                    if (inputFormProcessCdDAOObject != null) {

                        // The activity, numbering, approver and stamp inserts and the file copy
                        // run only when the master lookup finds a process code matching
                        // parentProcessList; otherwise this work process code is skipped without
                        // error. Each insert receives both the master process code and the work
                        // process code.
                        workTableDao.insertWInputFormActivity(
                                inputFormCode,
                                versionCode,
                                wInputFormProcessDAOObjectArray[i].strPROCESS_DEF_CD,
                                inputFormProcessCdDAOObject.strINPUT_FORM_PROCESS_CD,
                                wInputFormProcessCdDAOObjectArray[intCount].strINPUT_FORM_PROCESS_CD,
                                activityCdList,
                                sessionId,
                                userID,
                                DateUtil.toDateFormat(sysDate,"yyyy/MM/dd|HH:mm:ss"));
                    
                        // 採番情報の設定
                        workTableDao.insertWInputFormAutoNo(
                                inputFormCode,
                                versionCode,
                                wInputFormProcessDAOObjectArray[i].strPROCESS_DEF_CD,
                                inputFormProcessCdDAOObject.strINPUT_FORM_PROCESS_CD,
                                wInputFormProcessCdDAOObjectArray[intCount].strINPUT_FORM_PROCESS_CD,
                                activityCdList,
                                sessionId,
                                userID,
                                DateUtil.toDateFormat(sysDate,"yyyy/MM/dd|HH:mm:ss"));
                        
                        //Aフォーム業務承認者テーブルの作成 
                        workTableDao.insertWInputFormApprovalAct(
                                inputFormCode,
                                versionCode,
                                wInputFormProcessDAOObjectArray[i].strPROCESS_DEF_CD,
                                inputFormProcessCdDAOObject.strINPUT_FORM_PROCESS_CD,
                                wInputFormProcessCdDAOObjectArray[intCount].strINPUT_FORM_PROCESS_CD,
                                activityCdList,
                                sessionId,
                                userID,
                                DateUtil.toDateFormat(sysDate,"yyyy/MM/dd|HH:mm:ss"));
                        
                        //Aフォーム業務印データテーブルの作成 
                        workTableDao.insertWInputFormStamp(
                                inputFormCode,
                                versionCode,
                                wInputFormProcessDAOObjectArray[i].strPROCESS_DEF_CD,
                                inputFormProcessCdDAOObject.strINPUT_FORM_PROCESS_CD,
                                wInputFormProcessCdDAOObjectArray[intCount].strINPUT_FORM_PROCESS_CD,
                                activityCdList,
                                sessionId,
                                userID,
                                DateUtil.toDateFormat(sysDate,"yyyy/MM/dd|HH:mm:ss"));
                        
                        // テンポラリの承認欄フォーマットディレクトリを作成
                        String tempPath = 
                            DataGetCom.getTempInputFormApprovalFormatDirPath(
                                    sessionId,
                                    wInputFormProcessDAOObjectArray[i].strPROCESS_DEF_CD,
                                    wInputFormProcessCdDAOObjectArray[intCount].strINPUT_FORM_PROCESS_CD);
                        
                        // The temp directory is keyed by session ID, process definition code and
                        // work process code.
                        NetworkDirCom nd = new NetworkDirCom(tempPath);
                        // Created before the copy loop below, which writes files into this
                        // directory.
                        nd.makeDirectory();
                        
                        // The source directory is keyed by the master process code found above,
                        // not the work code. Files are copied from the master's location into the
                        // work code's temp directory.
                        String path = DataGetCom.getInputFormApprovalFormatDirPath(
                                inputFormCode,
                                versionCode,
                                wInputFormProcessDAOObjectArray[i].strPROCESS_DEF_CD,
                                inputFormProcessCdDAOObject.strINPUT_FORM_PROCESS_CD);

                        // Tries one approval-format file per activity code collected from the BPW
                        // activity list.
                        for (j = 0; j <  activityCdList.size(); j++) {
                            // Values come from the ACTIVITY_CD entries added above and are cast to
                            // String.
                            strBpwActivityCd = (String)activityCdList.get(j);
                            // ファイルコピー
                            strFileName = DataGetCom.getInputFormApprovalFormatFileName(strBpwActivityCd);

                            // Builds the source path by appending the activity-based file name to
                            // the master directory path.
                            fileCom = new NetworkFileCom(path + strFileName);
                            // Activities that have no format file in the master directory are
                            // skipped.
                            if (fileCom.existsFile()) {
                                // Uses the same file name in the temp directory, so each copy
                                // keeps its activity-based name.
                                fileCom.copyTo(tempPath + strFileName);
                            }
                        }
                    }
                }
            }

        } catch (Exception ex) {
            // Converts any exception from either pass into the system exception type; nothing is
            // rethrown unchanged.
            throwScmSystemException(ex);
        }
    }
}
