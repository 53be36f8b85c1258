/*
 * Holds the select-file screen's hidden values as six strings.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

public class MInputFormMaintenanceSelectFileControllerObject extends SepControllerObject
{
    public String hdnINPUT_FORM_CATEGORY_CD;

    public String hdnINPUT_FORM_CD;

    public String hdnINPUT_FORM_VERSION_CD;

    public String hdnENTRY_DIV_FLG;

    /**
     * The select-file service compares this with "1" to decide whether entry data is also
     * converted.
     */
    public String hdnFILE_CHANGE_FLG;

    public String hdnRETURN_FLG;

}
