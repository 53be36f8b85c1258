package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 *  出力帳票マスタ削除Controllerオブジェクト
 *  
 */
public class MOutputFormMaintenanceDeleteControllerObject extends SepControllerObject{

    /** 帳票コード */
    public String strOUTPUT_FORM_CD = null;

    /** 帳票分類コード */
    public String strFORM_CATEGORY_CD = null;

}
