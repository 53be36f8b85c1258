/*
 * Reads the rows posted by the parameter maintenance entry screen into a
 * MParameterMaintenanceEntryMasterControllerObject. The row count comes from the hdnROW_COUNT
 * field. Each row's fields come from request parameters whose names end in the row index, and they
 * are collected into five parallel arrays of that length. The result is returned and is also saved
 * in the session under "InputParameterMaster", where the error-redisplay controller reads it
 * later.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

public class MParameterMaintenanceEntryMasterControllerConverter extends
        SepControllerConverter {

    /**
     * コンストラクタ
     * @param sc MParameterMaintenanceEntryMasterServiceController
     */
    public MParameterMaintenanceEntryMasterControllerConverter (
            SepServiceController sc) {
        super(sc);
    }


    /**
     * 変換処理を行う
     * @param request リクエストオブジェクト
     * @throws SystemException システムエラー
     * @return MParameterMaintenanceEntryMasterControllerObject
     */
    public MParameterMaintenanceEntryMasterControllerObject
        convert(HttpServletRequest request)
            throws SystemException {

        MParameterMaintenanceEntryMasterControllerObject c = null;

        String[] strPARAMETER_NAME;
        String[] strPARAMETER_COMMNENT;
        String[] strPARAMETER_VALUE;
        String[] strPARAMETER_CD;
        String[] strRECORD_DATE;
        String hdnROW_COUNT = "";

        long num = 0;

        try{
            // 変換開始ログ出力
            startConvert();

            c = new MParameterMaintenanceEntryMasterControllerObject();

            hdnROW_COUNT = super.getRequestParameter(request, "hdnROW_COUNT");
            // A missing or non-numeric count makes parseLong throw; like every exception in this
            // method, it is caught below and passed to throwScmSystemException.
            num = Long.parseLong(hdnROW_COUNT);
            // 行数はリクエストに含まれるパラメーター数を超えない
            if (num < 0 || num > request.getParameterMap().size()) {
                throw new IllegalArgumentException("hdnROW_COUNT: " + hdnROW_COUNT);
            }
            strPARAMETER_CD = new String[(int) num];
            strPARAMETER_NAME = new String[(int) num];
            strPARAMETER_VALUE = new String[(int) num];
            strPARAMETER_COMMNENT = new String[(int) num];
            strRECORD_DATE = new String[(int) num];

            // For a count of 2, this reads hdnPARAMETER_CD0 and hdnPARAMETER_CD1, and the same for
            // the other four field prefixes, including dpsPARAMETER_COMMENT.
            for (int i=0; i < num; i++){
                strPARAMETER_CD[i] = super.getRequestParameter(request, "hdnPARAMETER_CD" + i);
                strPARAMETER_NAME[i] = super.getRequestParameter(request, "dspPARAMETER_NAME" + i);
                strPARAMETER_VALUE[i] = super.getRequestParameter(request, "txtPARAMETER_VALUE" + i);
                strPARAMETER_COMMNENT[i] = super.getRequestParameter(request, "dpsPARAMETER_COMMENT" + i);
                strRECORD_DATE [i] = super.getRequestParameter(request, "hdnRECORD_DATE"+ i);
            }

            // The arrays are attached only after every row is read, so an exception during the
            // loop leaves c with no arrays set.
            c.strPARAMETER_NAME = strPARAMETER_NAME;
            c.strPARAMETER_COMMNENT = strPARAMETER_COMMNENT;
            c.strRECORD_DATE = strRECORD_DATE;
            c.strPARAMETER_CD = strPARAMETER_CD;
            c.strPARAMETER_VALUE = strPARAMETER_VALUE;

            // セッションオブジェクト設定
            getScmSession().setSessionInputValue("InputParameterMaster",c);

        } catch (Exception e) {
            throwScmSystemException(e);
        } finally {
            endConvert();
        }

        return c;
    }
}
