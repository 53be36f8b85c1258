/*
 * Handles the choice of one pattern from the portal list. check converts the request into the
 * controllerObject field, and service, which needs that field, logs the pattern number and
 * dispatches the select-process event. service then runs two view converters: one for the event
 * result, and one that passes the form code, the version code and the stamped date on to the
 * application entry screen. service returns null.
 */
package jp.co.elravex.sprist.sep.imart.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.BpwApplicationApplyParameterViewConverter;
import jp.co.elravex.sprist.sep.imart.event.PortalNotPttnSelectProcessEvent;
import jp.co.elravex.sprist.sep.imart.event.PortalNotPttnSelectProcessEventResult;

/**
 * サービスコントローラ
 */
public class PortalNotPttnSelectProcessServiceController extends SepServiceController{

	 /**
     * データ制御オブジェクト
     */
    protected PortalNotPttnSelectProcessControllerObject controllerObject;

	/**
     * check処理メソッド
     */
    public void check() throws SystemException {
    	// A new converter is created on each check, so controllerObject reflects the parameters of
    	// the current request.
    	try {
        	//処理開始
        	startCheck();
        	//コントローラオブジェクトコンバータ
        	PortalNotPttnSelectProcessControllerConverter converter = new PortalNotPttnSelectProcessControllerConverter(this);
        	//コントローラオブジェクト
        	controllerObject = converter.convert(getRequest());

        } catch(ScmSystemException se){
			throwSystemException(se);
		} catch(Exception e){
			//システムエラーログ
	    	throwSystemException("check",e);
		} finally {
			//処理終了
			endCheck();
		}
    }

	@Override
	public ServiceResult service() throws SystemException,
			ApplicationException {
    	//イベント
    	PortalNotPttnSelectProcessEvent event = null;
    	//イベント結果
    	PortalNotPttnSelectProcessEventResult result = null;
    	//表示コンバータ
    	PortalNotPttnSelectProcessViewConverter conv = null;
    	//申請書登録データ受取画面コンバータ
    	BpwApplicationApplyParameterViewConverter conv2 = null;
        // controllerObject must already be set by check, since its pattern number is read first
        // for the log key.
        try {
            //ログ用
            setKeyInfo("strPttnNo="+controllerObject.strPttnNo);

            //処理開始
            startService("sprist.sep.log_function.imart.PortalNotPttnList",
            		"sprist.sep.log_disposal." + getClass().getName());

            //イベント生成
			event = (PortalNotPttnSelectProcessEvent)createSepEvent("sep_imart", "PortalNotPttnSelectProcess",this);
        	//引数のセット
			event.controllerObject = this.controllerObject;
			//イベントを実行する
			result = (PortalNotPttnSelectProcessEventResult)dispatchEvent(event);
        	conv =  new PortalNotPttnSelectProcessViewConverter(this);
        	//申請書登録データ受取画面コンバータ出力
        	conv2 = new BpwApplicationApplyParameterViewConverter(this);

        	// The result view is converted before the application parameter view, and both use the
        	// current user's ID.
        	conv.convert(getRequest(), controllerObject, result, getUserInfo().getUserID());
        	//申請書コード、バージョンコード、日時を連携
        	conv2.convert(getRequest(), controllerObject.strInputFormCd, controllerObject.strInputFormVersionCd, controllerObject.strPttnDate, getUserInfo().getUserID());

        } catch (ApplicationException ae) {
            //アプリケーションエラーは返す
        	throw ae;
        } catch(ScmSystemException se){
			// System errors are raised again through throwSystemException under "service", while
			// application errors above pass through unchanged.
			throwSystemException(se);
		} catch(Exception e){
			//システムエラーログ
	    	throwSystemException("service",e);
		} finally {
			//処理終了
			endService();
		}
        // Always null, both on success and when an error handler returns.
        return null;
	}

}
