/*
 * Redisplays the data-extraction entry screen after an error screen, using only the input the
 * entry converter saved in the session under MDataExtractInput. The saved object supplies the code
 * for the key info and is handed to the view converter with a null result, so no event is
 * dispatched and nothing is written.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * エラー画面からの戻り 
 *
 */
public class MDataExtractEntryErrorAfterDisposalServiceController extends SepServiceController{

    /**
    * ビジネスロジックコールメソッド。<br>                                    
    * 処理を記述します。                                                     
    * @return 遷移パス及びデータ                                              
    * @throws SystemException システム例外                                   
    * @throws ApplicationException アプリケーション例外                      
    */                
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {

        ServiceResult objReturn = null;

        try {

            MDataExtractEntryControllerObject objEntryControllerObject = null;
                
                    // If no input is in the session this is null, and reading its code below
                    // throws a NullPointerException that the generic catch sends to
                    // throwSystemException.
                    objEntryControllerObject
                     = (MDataExtractEntryControllerObject) getScmSession().
                     getSessionInputValue("MDataExtractInput");                
             
            //setKeyInfo()              
            setKeyInfo("DATA_EXTRACT_CD=" + objEntryControllerObject.strDATA_EXTRACT_CD);
                    
            //startService()
            startService("sprist.sep.log_function.master.MDataExtract", "sprist.sep.log_disposal." + this.getClass().getName());
                    
            //トランザクション処理もデータ処理も行わないので、
            //セッションの入力値をそのままViewへ表示するだけです。

            MDataExtractEntryErrorAfterDisposalViewConverter viewConverter = new MDataExtractEntryErrorAfterDisposalViewConverter(this);
            // No result object exists here; the view is built from the saved input alone.
            viewConverter.convert(getRequest(), objEntryControllerObject, null);

            // objReturn is never assigned, so this returns null, just as the fall-through after
            // the catches does.
            return objReturn;
            
        // ApplicationExceptionについては上位に丸投げする            
        } catch (ApplicationException e) {
            throw e;            
        // ScmSystemExceptionの場合はthrowSystemExceptionにて例外対処をする            
        } catch (ScmSystemException e) {                        
            throwSystemException(e);
        // その他はthrowSystemExceptionにて例外対処をする            
        } catch (Exception e) {
            throwSystemException("service", e);
        // 常にendServiceが呼ばれる            
        } finally {
            // Runs on every exit, including after the return inside the try.
            endService(); 
        }
        // 処理を進める
        return null;                                                                  
    }                                                                           
}
