/*
 * Runs data migration to the chosen target database in two calls. check() turns the request into
 * controllerObject through DataMigrationRunControllerConverter. service() then copies the target
 * database into a DataMigrationUserDataMigrationRunEvent, dispatches it, and records an
 * application id and a service id in the session. check() must run before service(), because
 * controllerObject stays null until check assigns it.
 */
package jp.co.elravex.sprist.sep.datamigration.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.datamigration.event.DataMigrationUserDataMigrationRunEvent;

/**
 * 登録実行サービス
 */
public class DataMigrationUserDataMigrationRunServiceController
extends SepServiceController
{
    /** コントローラオブジェクト */
    protected DataMigrationRunControllerObject controllerObject;

    /**
     * リクエストをコントローラオブジェクトに変換する。
     *
     * @throws SystemException
     */
    public void check() throws SystemException{
        try {
            // チェック開始
            startCheck();
            DataMigrationRunControllerConverter controllerConverter
                    = new DataMigrationRunControllerConverter(this);
            HttpServletRequest request = getRequest();
            controllerObject = controllerConverter.convert(request);
        } catch(ScmSystemException ssex){
            // Converter failures and any other exception become a SystemException; endCheck runs
            // in finally on every path.
            throwSystemException(ssex);
            return;
        } catch(Exception ex){
            throwSystemException("check",ex);
            return;
        } finally {
            endCheck();
        }
    }

    /**
     * 登録実行サービス
     * 
     * @return サービス結果
     * @throws SystemException
     * @throws ApplicationException
     */
    public ServiceResult service()
    throws SystemException, ApplicationException
    {
        ServiceResult result = null;
        try{
            setKeyInfo("");
            startService("sprist.sep.log_function.datamigration.DataMigration", "sprist.sep.log_disposal." + getClass().getName());

            
         // データ取込・移送実行イベントを作成
            DataMigrationUserDataMigrationRunEvent event
                    = (DataMigrationUserDataMigrationRunEvent)createSepEvent("sep_datamigration", "DataMigrationUserDataMigrationRun", this);
            // Throws NullPointerException if check() has not yet assigned controllerObject.
            event.strTargetDatabase = controllerObject.strTargetDatabase;
            
            //発行
            dispatchEvent(event);
            

            //引き渡す
            String apId = "sep_datamigration";
            String svId = "data_migration_init_disposal_sid";
            // These ids are stored only after dispatchEvent returns normally, so a failed event
            // leaves the session's application and service ids as they were.
            getScmSession().setSessionApId(apId);
            getScmSession().setSessionSvId(svId);

        
        }catch(ApplicationException aex){
            throw aex;
        }catch(ScmSystemException ssex){
            throwSystemException(ssex);
        }catch(Exception ex){
            throwSystemException("service",ex);
        } finally {
            // サービス終了
            endService();
        }

        // result is never assigned, so every normal exit returns null.
        return result;
    }
}
