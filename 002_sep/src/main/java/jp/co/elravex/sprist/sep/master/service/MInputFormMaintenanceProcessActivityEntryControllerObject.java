package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

//=============================================================================
/** 帳票マスタ（各欄設定）処理アクティビティ入力:コントローラオブジェクト
 */
public class MInputFormMaintenanceProcessActivityEntryControllerObject extends SepControllerObject
{
    //取得項目（帳票コード）
    public String strINPUT_FORM_CD;

    //取得項目（帳票バージョンコード）
    public String strINPUT_FORM_VERSION_CD;

    //取得項目（親工程定義コード）
    public String strPROCESS_DEF_CD;

    //取得項目（帳票工程コード）
    public String strINPUT_FORM_PROCESS_CD;

    //取得項目（参照先 工程定義コード）
    public String strTARGET_PROCESS_DEF_CD;

    //取得項目（参照先 工程定義バージョンコード）
    public String strTARGET_PROCESS_DEF_VERSION_CD;

    //取得項目（アクティビティコード）
    public String strACTIVITY_CD;

    //取得項目（PDFスタンプ出力有無区分）
    public String strPDF_STAMP_DIV;

    //取得項目（申請フォーマット出力設定区分）
    public String strAPPROVAL_OUTPUT_SETUP_DIV;

    //取得項目（申請フォーマットファイル名（更新前））
    public String strAPPROVAL_FORMAT_FILE_NAME_BEFORE;

    //取得項目（申請フォーマットファイル名）
    public ScmFileTempObject objApprovalFormatFile;

    //取得項目（WF添付追加可否区分）
    public String strWF_APPEND_DIV;

    //取得項目（添付ファイル更新可否区分）
    public String strATTACH_FILE_UPDATE_DIV;

    //取得項目（自動No用情報）
    public ArrayList controllerObjectAutoNo;

    //取得項目（承認欄設定用情報）
    public ArrayList controllerObjectApprovalAct;

    //取得項目（スタンプ用情報）
    public ArrayList controllerObjectStamp;

    //帳票ファイル
    public ScmFileTempObject objInputFormFile;
}
