/*
 * Runs the GetQbAttrCom request in two phases on one instance. check() converts the request into a
 * GetQbAttrComControllerObject kept in a package-private field. service() logs the DBID as key
 * info, dispatches the sep_common/GetQbAttrCom event with that object and the session ID, and
 * passes the result to GetQbAttrComViewConverter, which stores the XML in the session. service()
 * depends on check() having filled the field first.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.event.GetQbAttrComEvent;
import jp.co.elravex.sprist.sep.comservice.event.GetQbAttrComEventResult;

/**
 * <PRE>
 * 機能概要：項目参照元情報＋紐付け先情報取得
 * <BR><BR>
 * 入力条件：DBID
 * 取得データ：項目参照元情報＋紐付け先情報リスト
 * </PRE>
 */
public class GetQbAttrComServiceController extends SepServiceController {
	
	/**
	 * controllerObject
	 */
	GetQbAttrComControllerObject controllerObject;
	
	/**
	 * <PRE>
	 * チェック処理を行う。 
	 * </PRE>
	 */
    public void check() throws SystemException {

		//--------------
		// 前処理
		//--------------
    	try{
    		// スタート
			startCheck();
			
			//--------------
			// データの変換
			//--------------
			// リクエストパラメータをcontrollerObjectに格納する。
			controllerObject = new GetQbAttrComControllerConverter(this).convert(getRequest());
	    	
    	} catch (ScmSystemException scmSystemException) {
			// ScmSystemExceptionの場合はThrowする。
			throwSystemException(scmSystemException);
		} catch (Exception e) {
			// ScmSystemException以外は、ScmSystemExceptionに変換してThrowする。
			throwSystemException("check", e);
		} finally {
    		// 処理終了のログ出力
			endCheck();

		}
	}

	/**
	 * <PRE>
	 * サービスメイン処理を行う。
	 * </PRE>
	 * @return サービス結果
	 */
    public ServiceResult service() throws SystemException, ApplicationException {

		//--------------
		// 前処理
		//--------------
        GetQbAttrComEventResult eventResult = null;
    	// A null controllerObject, left when check() was skipped or failed, raises a
    	// NullPointerException at the key-info line, and the general Exception clause wraps it.
    	// ApplicationException is caught first, so it is rethrown unchanged instead of being
    	// wrapped.
    	try{
	        //--------------
	        // キー情報の設定
	        //--------------
			setKeyInfo( "strDBID="			+ controllerObject.strDBID );
			
	        //--------------
	        // スタート
	        //--------------
			startService("sprist.sep.log_function.common","sprist.sep.log_disposal."+this.getClass().getName());

			//--------------
			// イベント処理
			//--------------
			GetQbAttrComEvent event = (GetQbAttrComEvent)createSepEvent("sep_common","GetQbAttrCom", this);
			//controllerObjectをセット
			event.controllerObject = controllerObject;
			// getSession() creates a session when the request has none, so the event always gets a
			// session ID alongside the controller object.
			event.strSessionID = getRequest().getSession().getId();
			// イベント実行
            eventResult = (GetQbAttrComEventResult)dispatchEvent(event);

	        //--------------
	        // 後処理(XMLの返却)
	        //--------------
			GetQbAttrComViewConverter viewConverter = new GetQbAttrComViewConverter(this);
	        // The view converter writes the XML to the session instead of returning it; a failure
	        // there is handled by the same catch clauses as the event dispatch.
	        viewConverter.convert(getRequest(), eventResult);

    	} catch (ApplicationException e){
    		// ApplicationExceptionの場合は、フレームワークにThrowさせるためにExceptionを再スローする。
    		throw e;
    	} catch (ScmSystemException scmSystemException) {
			// ScmSystemExceptionの場合はThrowする。
			throwSystemException(scmSystemException);
		} catch (Exception e) {
			// ScmSystemException以外は、ScmSystemExceptionに変換してThrowする。
			throwSystemException("service", e);
		} finally {
    		// 処理終了のログ出力
			endService();

		}
		// Null is returned because the output travels only through the "RecieveXML" session value,
		// not through a ServiceResult.
		return null;

	}
}
