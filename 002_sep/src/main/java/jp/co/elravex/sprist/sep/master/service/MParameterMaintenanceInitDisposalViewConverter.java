/*
 * Turns the system parameter records from the init-disposal event result into
 * MParameterMaintenanceSubVM rows. It copies the code, name, value, comment and last-update time
 * field by field. The array is sized from result.daoObject and stored in the session under
 * "InputParameterMasterList".
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.function.comobject.ScmMSysParameterDAOObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.master.event.MParameterMaintenanceInitDisposalEventResult;
import jp.co.elravex.sprist.sep.master.view.MParameterMaintenanceSubVM;

/**
 * パラメーターマスタメンテナンス 初期表示
 */
public class MParameterMaintenanceInitDisposalViewConverter extends SepViewConverter {

    /**
     * コンストクラタ
     * @param sc
     */
    public MParameterMaintenanceInitDisposalViewConverter(SepServiceController sc) {
        super(sc);
    }

    public void convert(HttpServletRequest request,  MParameterMaintenanceInitDisposalEventResult result)
            throws SystemException, ApplicationException {

        try {

            // 開始ログ出力
            startConvert();

            //ＶＭ作成
            MParameterMaintenanceSubVM[] subVM = new MParameterMaintenanceSubVM[result.daoObject.length];

            // DAOオブジェクトの取得処理
            ScmMSysParameterDAOObject[] daoObject = result.daoObject;
            // One view model is made per record, in the same order, and with no records an empty
            // array is still stored. A null result or record array raises an exception, which is
            // caught below and rethrown through throwScmSystemException.
            for (int i=0; i < subVM.length; i ++) {

                subVM[i] = new MParameterMaintenanceSubVM();

                subVM[i].hdnPARAMETER_CD = daoObject[i].strSYS_PARAMETER_CD;
                subVM[i].dspPARAMETER_NAME = daoObject[i].strSYS_PARAMETER_NM;
                subVM[i].txtPARAMETER_VALUE = daoObject[i].strSYS_PARAMETER_VALUE;
                subVM[i].dspPARAMETER_COMMENT = daoObject[i].strSYS_PARAMETER_COMMENT;
                // The update timestamp goes into hdnRECORD_DATE, the same field name the entry
                // converter reads back on submit.
                subVM[i].hdnRECORD_DATE = daoObject[i].strLAST_UPDATE_YMDHMS;
            }
            getScmSession().setSessionOutputValue("InputParameterMasterList",subVM);

        } catch (Exception e) {
            throwScmSystemException(e);
        } finally {
            endConvert();
        }
    }
}
