/*
 * Reads the hidden process definition code for deleting a process from the request into a new
 * controller object. The request encoding is set from the ParameterCom setting before the
 * parameter is read. Conversion logging begins and ends around the work, and any exception goes to
 * throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 入力帳票メンテナンスのエントリ-削除処理(工程削除時) ControllerConverterクラス<br><br>
 * 
 * リクエストパラメーターをControllerObjectに詰める。<br /><br />
 *
 */
public class MInputFormMaintenanceProcessDeleteControllerConverter extends SepControllerConverter {

    /** ParameterCom退避用 */
    ParameterCom paramCom;
    
    public MInputFormMaintenanceProcessDeleteControllerConverter(SepServiceController controller) {

		super(controller);
	}

    /**
     * リクエストパラメーターを設定した本処理用のControllerObjectを返す<br><br>
     * 
     * @param request リクエスト情報
     * @return 入力帳票メンテナンスのエントリ-削除処理(工程削除時)用ControllerObjectクラス
     * @throws SystemException システム例外
     */
    public MInputFormMaintenanceProcessDeleteControllerObject convert(HttpServletRequest request) throws SystemException {

        // Stays null if creation fails before the assignment below; the value is returned after
        // the finally block.
        MInputFormMaintenanceProcessDeleteControllerObject controllerObject = null;

		try {
			startConvert();

            // The field is replaced on every convert call, so it always holds the ParameterCom
            // from the latest call.
            paramCom = new ParameterCom();

			controllerObject = new MInputFormMaintenanceProcessDeleteControllerObject();

	        // Must come before the parameter is read, because a servlet request decodes its
	        // parameters with the encoding set before they are first accessed.
	        request.setCharacterEncoding(paramCom.getUserCharEncoding());	

			// リクエストから取得したデータを退避
			controllerObject.strPROCESS_DEF_CD = DataUtil.toString(super.getRequestParameter(request, "hdnPROCESS_DEF_CD"));

		} catch (Exception e) {

            this.throwScmSystemException(e);

        } finally {
            
		    this.endConvert();
            
        }

		return controllerObject;
    }

}
