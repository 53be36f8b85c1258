package jp.co.elravex.sprist.scm.common.comservice.view;

import jp.co.elravex.sprist.scm.common.view.BaseViewObject;

public class BpwApplicationApplyParameterListFormVM extends BaseViewObject {

    public BpwApplicationApplyParameterListFormVM() {
        // TODO
    }

    public String hdnPROCESS_DEF_CD;

    public String hdnVERSION_CD;

    public String hdnACTIVITY_CD;

    public String hdnUSER_CD;

    public String hdnASSORTMENT;

    public String hdnSUB_SETTING;
}
