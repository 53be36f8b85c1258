/*
 * Checks, when a file is to be selected for an input form, that the form code still has a latest
 * version in the input form master. service runs startBiz, queries getExMInputFormMaxVersion and
 * reports message W-00-028 through ExceptionCom when DataUtil.isNull accepts the value. endBiz
 * runs in the finally block on every exit.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;

/**
 * ファイル選択入力Biz<br>
 * 
 */
public class FormSelectInputFormFileSelectBiz extends SepBiz{
	
    /**
     * コンストラクタ
     * @param e SepEvent
     */
    public FormSelectInputFormFileSelectBiz(SepEvent e) {
		super(e);
	}
    
    /**
     * サービス
     * @param event FormSelectInputFormFileSelectEvent
     * @return FormSelectInputFormFileSelectEventResult
     * @throws SystemException 
     * @throws ApplicationException 
     */
    public FormSelectInputFormFileSelectEventResult service(
			FormSelectInputFormFileSelectEvent event) throws SystemException, ApplicationException {

    	FormSelectInputFormFileSelectEventResult result = null;    //処理結果オブジェクト
        
        // Two checks of the same master value follow. The first reports W-00-028 with the error
        // back info carried by the event. The second reports it with the scm_common target
        // redirect_back_service_info_sid.
        try{
    		//起動処理
    		this.startBiz();
    		
    		//マスタ取得共通クラスのインスタンス生成
    		MasterGetCom  masterGetCom  = new MasterGetCom();
        
    		//処理結果オブジェクトのインスタンス生成
    		result = new FormSelectInputFormFileSelectEventResult();
    		
    		//排他エラーチェック
    		//入力帳票マスタの最新バージョンを取得する
    		if(DataUtil.isNull(masterGetCom.getExMInputFormMaxVersion(
    				event.strInputFormCd ))){
    			//エラーの場合は、エラーバック
    			ExceptionCom.throwApException( DataGetCom.getMessage("sprist.scm.W-00-028"), event.getErrorBackInfo() );
    		}
    		
    		//入力帳票マスタの最新バージョンを取得する
    		if(DataUtil.isNull(masterGetCom.getExMInputFormMaxVersion(
    				event.strInputFormCd ))){
    			//エラーの場合は、エラーバック
    			ExceptionCom.throwApExceptionBack( DataGetCom.getMessage("sprist.scm.W-00-028",null,null), "scm_common", "redirect_back_service_info_sid");
    		}
    	
        }
        catch (ApplicationException e) {
            // Application errors propagate unchanged.
            throw e;
        }
        catch (ScmSystemException e) {
            // Caught before Exception so that it is not converted a second time.
            throw e;
        }
        catch (Exception e) {
            // Any other exception is converted by the inherited throwScmSystemException.
            throwScmSystemException( e );
        }
        finally{
    		//終了処理
            endBiz();
        }
		
		return result;
	}

}
