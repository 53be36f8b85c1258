/*
 * Builds a DataMigrationVM for the data-migration screen and stores it in the session under the
 * key DataMigration. The target-database select is filled from the controller object's
 * strTargetDatabase when one is given, and from the empty string otherwise. startConvert and
 * endConvert bracket the work, with endConvert in finally.
 */
package jp.co.elravex.sprist.sep.datamigration.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.system.service.InitDataImportRunControllerObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.datamigration.view.DataMigrationVM;

/**
 * 初期表示時の変換クラス
 *
 */
public class DataMigrationInitDisposalViewConverter extends SepViewConverter {

    /**
     * コンストラクタ
     * @param controller 画面と関連づくサービスコントローラ
     */
    public DataMigrationInitDisposalViewConverter(SepServiceController controller)
    {
        super(controller);
    }

    /**
     * コンバート処理
     * @param request リクエスト
     * @param providerObj コントローラオブジェクト
     * @throws SystemException
     * @throws ApplicationException
     */
    public void convert(HttpServletRequest request, InitDataImportRunControllerObject providerObj)
    throws SystemException, ApplicationException
    {
        DataMigrationVM vm = null;

        try{
            startConvert();

            vm = new DataMigrationVM();

            // A null providerObj is the case used by the init-disposal service, which always
            // passes null.
            if(providerObj != null){
                vm.selTARGET_DATABASE = TagCom.getDatabaseTag(providerObj.strTargetDatabase);
            }else{
                vm.selTARGET_DATABASE = TagCom.getDatabaseTag("");
            }

            //データ移送のセッションに、表示設定したViewObjectをセットする
            getScmSession().setSessionOutputValue("DataMigration", vm);

        }catch(Exception ex){
            // Any exception from TagCom or the session goes to throwScmSystemException. The
            // session is written as the last step, so an earlier failure leaves the DataMigration
            // entry untouched.
            throwScmSystemException(ex);
        } finally{
            endConvert();
        }
    }
}
