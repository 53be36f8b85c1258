/*
 * Maps the run request of the data-migration and database-switch screen into a
 * DataMigrationRunControllerObject. It first sets the user's character encoding on the request,
 * then copies the selTARGET_DATABASE parameter, passed through DataUtil.toString, into
 * strTargetDatabase. Any exception goes to throwScmSystemException, and endConvert runs in
 * finally.
 */
package jp.co.elravex.sprist.sep.datamigration.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * データ移送・DB切替実行画面のコントローラコンバータ
 *
 */
public class DataMigrationRunControllerConverter extends SepControllerConverter {

    /**
     * コンストラクタ
     * @param controller サービスコントローラ
     */
    public DataMigrationRunControllerConverter (SepServiceController controller)
    {
        super (controller);
    }

    /**
     * データ移送・DB切替実行画面のリクエストから、コントローラオブジェクトに
     * 値をマッピング。
     * @param request リクエスト
     * @return コントローラオブジェクト
     * @throws SystemException
     */
    public DataMigrationRunControllerObject convert(HttpServletRequest request) throws SystemException
    {
        DataMigrationRunControllerObject object = null;
        try{
            // コンバート開始
            startConvert();
            ParameterCom parameterCom = new ParameterCom();
            object = new DataMigrationRunControllerObject();

            // The encoding must be set before any parameter is read, because the servlet API
            // ignores setCharacterEncoding once parameters have been parsed, and multibyte values
            // would then decode wrongly.
            request.setCharacterEncoding(parameterCom.getUserCharEncoding());


            // 移送先データベース種別
            object.strTargetDatabase = DataUtil.toString(super.getRequestParameter(request, "selTARGET_DATABASE"));


        } catch(Exception ex){
            throwScmSystemException(ex);
        } finally{
            // コンバート終了
            endConvert();
        }
        return object;
    }
}
