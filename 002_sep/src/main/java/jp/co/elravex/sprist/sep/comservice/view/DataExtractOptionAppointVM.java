package jp.co.elravex.sprist.sep.comservice.view;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * クラス名: DataExtractOptionAppointVM
 * 処理概要: データ抽出オプション指定画面用
 * </p>
 */
public class DataExtractOptionAppointVM extends SepViewObject {

    /** 入力フォームコード(非表示項目) SCREEN -> CONTROLLER **/
    public String hdnINPUT_FORM_CD;

    /** 入力フォームVERSIONコード(非表示項目) SCREEN -> CONTROLLER **/
    public String hdnINPUT_FORM_VERSION_CD;

    /** 出力フォームコード(非表示項目) SCREEN -> CONTROLLER **/
    public String hdnOUTPUT_FORM_CD;

    /** 引渡し依頼コード(非表示項目) SCREEN -> CONTROLLER **/
    public String hdnPRESENT_REQUEST_CD;

    /** フォーム(繰り返し) CONTROLLER -> SCREEN **/
    public ArrayList formFormList;

    /** 次画面への引継ぎデータ SCREEN -> CONTROLLER **/
    public String hdnNEXT_APPLICATION_ID;
    /**
     * Service ID passed on to the next screen. It is kept alongside hdnNEXT_APPLICATION_ID, so set
     * or clear both together, as with the other hidden items sent from screen to controller.
     */
    public String hdnNEXT_SERVICE_ID;
    /**
     * Return information as a BackServiceInfo object, unlike the separate hdnBACK_APPLICATION_ID
     * and hdnBACK_SERVICE_ID string fields below.
     */
    public BackServiceInfo backInfo;

    // 前画面への引継ぎデータ
    /** 前画面アプリケーションID(非表示項目) SCREEN -> CONTROLLER **/
    public String hdnBACK_APPLICATION_ID;
    
    /** 前画面サービスID(非表示項目) SCREEN -> CONTROLLER **/
    public String hdnBACK_SERVICE_ID;
    
    /** 戻るフラグ(非表示項目) CONTROLLER -> SCREEN **/
    public String hdnBACK_FLG;
}
