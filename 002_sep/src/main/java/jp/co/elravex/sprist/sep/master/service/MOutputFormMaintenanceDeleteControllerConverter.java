/*
 * Reads the hidden form code and form category code from the request into a new delete controller
 * object, which the delete-and-search controller's check() keeps for its service() call. The
 * request encoding is set from the user's character encoding before any parameter is read, both
 * values go through DataUtil.toString, and any failure goes to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 出力帳票マスタ削除コントローラー変換クラス
 *
 */
public class MOutputFormMaintenanceDeleteControllerConverter extends SepControllerConverter{
    
    /**
     * コンストラクタ
     * @param controller コントローラ基本オブジェクト
     */
    public MOutputFormMaintenanceDeleteControllerConverter(SepServiceController controller) {
        super(controller);
    }
    
    /**
     * Viewデータ変換処理
     * 
     * @param request View ViewDataオブジェクト
     * @return controllerObj Controllerオブジェクト
     * @throws SystemException システムエラー
     */
    public MOutputFormMaintenanceDeleteControllerObject convert(HttpServletRequest request)
            throws SystemException {

        MOutputFormMaintenanceDeleteControllerObject controllerObj = null;
        
        try {
            startConvert();
            new ParameterCom();
            // The object is created before any parameter is read, so a normal return always yields
            // an object even if both parameters are absent.
            controllerObj = new MOutputFormMaintenanceDeleteControllerObject();
            
            // Set before any parameter is read, because the servlet API applies a request
            // character encoding only if it is set before the parameters are first parsed.
            request.setCharacterEncoding(new ParameterCom().getUserCharEncoding());
            
            // Parameter names match the hidden fields that the after-error view converter fills,
            // hdnOUTPUT_FORM_CD and hdnFORM_CATEGORY_CD.
            controllerObj.strOUTPUT_FORM_CD = DataUtil.toString(super
                    .getRequestParameter(request,
                            "hdnOUTPUT_FORM_CD"));

            controllerObj.strFORM_CATEGORY_CD = DataUtil.toString(super
                    .getRequestParameter(request,
                            "hdnFORM_CATEGORY_CD"));

        } catch (Exception e) {
            throwScmSystemException(e);
        } finally {
            // endConvert in finally closes the startConvert at the top even when reading the
            // request fails.
            endConvert();
        }
        return controllerObj;
    }
}
