package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 帳票設定マスタメンテナンス画面の基本分類の入力をサポートする。
 */
public class MOutputFormMaintenanceEntryBasicCategoryControllerObject extends SepControllerObject {
    /**
     * システム制御用の名称
     * 分類順番号
     */
    public String txtOUTPUT_FORM_CATEGORY_SORT_NO;

    /**
     * システム制御用の名称
     * 分類名称
     */
    public String txtOUTPUT_FORM_CATEGORY_NAME;

    /**
     * システム制御用の名称
     * 分類CD
     */
    public String hdnOUTPUT_FORM_CATEGORY_CD;
}
