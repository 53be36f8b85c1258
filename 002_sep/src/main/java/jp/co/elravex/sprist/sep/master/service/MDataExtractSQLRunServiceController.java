/*
 * Validates the entry screen input and dispatches the MDataExtractSQLRun event in two phases that
 * share the controllerObject field. check() converts the request with
 * MDataExtractEntryControllerConverter, validates it with MDataExtractSQLRunValidator and stores
 * the object. service() sends that same object with the event, then passes it with the event's
 * error message to MDataExtractEntryErrorAfterDisposalViewConverter.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MDataExtractSQLRunEvent;
import jp.co.elravex.sprist.sep.master.event.MDataExtractSQLRunEventResult;

public class MDataExtractSQLRunServiceController extends SepServiceController {
    
    //CONSTRUCTOR
    //VARIABLE
    protected MDataExtractEntryControllerObject controllerObject; // Controller Object
    
    //METHOD
    public void check() throws RequestException, SystemException {
        //  パラメータの妥当性検証を行う。
        
        MDataExtractEntryControllerConverter   converter = null;
        MDataExtractSQLRunValidator    validator = null;
        
        try {
            // パラメータのチェックを行う為の宣言をする。
            startCheck();
            
            // ControllerConverter：MDataExtractEntryControllerConverter
            converter = new MDataExtractEntryControllerConverter(this);
            
            // Validator：MDataExtractSQLRunValidator
            validator = new MDataExtractSQLRunValidator(this);
            
            // ControllerObjectの生成
            controllerObject = converter.convert(getRequest());
            
            // 入力チェック処理
            validator.validate(controllerObject);
            
        } catch (RequestException e) {
            // RequestException発生
            throw e;
        } catch (ScmSystemException scmse) {
            // ScmSystemException発生
            throwSystemException(scmse);
        } catch (Exception e) {
            // Exception発生
            throwSystemException("check", e);
        } finally {
            // パラメータのチェックを終了する為の宣言をする。
            endCheck();
        }
        
    }
    
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {
        // メイン処理を実行する。
        
        MDataExtractSQLRunEvent            mevent    = null;
        MDataExtractSQLRunEventResult eventresult = null;
        
        try {
            // ログ用キーコードを設定する。
            setKeyInfo("DATA_EXTRACT_CD=" + controllerObject.strDATA_EXTRACT_CD);
            
            // サービス開始の宣言を行う。
            startService("sprist.sep.log_function.master.MDataExtract",
                         "sprist.sep.log_disposal." + this.getClass().getName());
            
            // Event：MDataExtractSQLRun
            mevent = (MDataExtractSQLRunEvent)createSepEvent("sep_mdataextract", "MDataExtractSQLRun", this);
            // Event：ControllerObject のセット
            mevent.controllerObject = controllerObject;
            // Event：イベントの発行
            eventresult = (MDataExtractSQLRunEventResult)dispatchEvent(mevent);
            
            // ViewConverter：MDataExtractEntryErrorAfterDisposalViewConverter
            MDataExtractEntryErrorAfterDisposalViewConverter converter = new MDataExtractEntryErrorAfterDisposalViewConverter(this);
            // ViewConverter の実行
            converter.convert(getRequest(), controllerObject, eventresult.strErrorMessage);
            
        } catch (ApplicationException e) {
            // ApplicationException発生
            throw e;
        }  catch (ScmSystemException scmse) {
            // ScmSystemException発生
            throwSystemException(scmse);
        }  catch (Exception e) {
            // Exception発生
            throwSystemException("service", e);
        } finally {
            // サービス終了の宣言を行う。
            endService();
        }
        
        // service returns null; what the screen shows comes from the converter call above.
        return(null);
    }
}
