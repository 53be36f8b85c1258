/*
 * Holds one output form correction request: the form code, hidden flags, the session id and two
 * uploaded files.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

public class MOutputFormMaintenanceCorrectionControllerObject extends SepControllerObject
{
    public String strOUTPUT_FORM_CD;

    /**
     * The converter sets this and objImportFile in both branches, either from the upload or as an
     * empty temp object.
     */
    public ScmFileTempObject objFormatFile;

    public ScmFileTempObject objImportFile;

    public String strEntryDivFlg;

    public String strFileSelectDivFlg;

    public String strFileImportDivFlg;

    public String strDOWNLOAD_BUTTOM_VISIBLE_FLG;

    public String strInputWindowFlg;

    public String strSessionID;

    public String strRETURN_FLG;

}
