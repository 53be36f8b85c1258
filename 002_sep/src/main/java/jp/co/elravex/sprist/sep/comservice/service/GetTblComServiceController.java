/*
 * Runs the GetTblCom request in two phases on one instance. check() converts the request into a
 * GetTblComControllerObject kept in a package-private field. service() logs the DB_ID as key info,
 * dispatches the sep_common/GetTblCom event with that object and the session ID, and passes the
 * result to GetTblComViewConverter, which stores the XML in the session. service() depends on
 * check() having filled the field first.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.event.GetTblComEvent;
import jp.co.elravex.sprist.sep.comservice.event.GetTblComEventResult;

/**
 * <PRE>
 * 機能概要：テーブル情報取得
 * <BR><BR>
 * 入力条件：DB_ID 
 * 取得データ：テーブルリスト
 * </PRE>
 */
public class GetTblComServiceController extends SepServiceController {

	/**
	 * controllerObject
	 */
	GetTblComControllerObject controllerObject;
	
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
			super.startCheck();
			
			//--------------
			// データの変換
			//--------------
			// リクエストパラメータをcontrollerObjectに格納する。
			controllerObject = new GetTblComControllerConverter(this).convert(super.getRequest());
	    	
    	} catch (ScmSystemException scmSystemException) {
			// ScmSystemExceptionの場合はThrowする。
			super.throwSystemException(scmSystemException);
		} catch (Exception e) {
			// ScmSystemException以外は、ScmSystemExceptionに変換してThrowする。
			super.throwSystemException("check", e);
		} finally {
    		// 処理終了のログ出力
			super.endCheck();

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
        GetTblComEventResult eventResult = null;
    	// Only strDB_ID is logged as key info, although the object also carries SKIP_CD,
    	// ADD_FIRST_NULL and ALL_TBL_FLG. A null controllerObject fails here and is wrapped by the
    	// general Exception clause; ApplicationException is caught first and rethrown unchanged.
    	try{
	        //--------------
	        // キー情報の設定
	        //--------------
			super.setKeyInfo( "strDB_ID="			+ controllerObject.strDB_ID );
			
	        //--------------
	        // スタート
	        //--------------
			super.startService("sprist.sep.log_function.common","sprist.sep.log_disposal."+this.getClass().getName());

			//--------------
			// イベント処理
			//--------------
			GetTblComEvent event = (GetTblComEvent)super.createSepEvent("sep_common","GetTblCom", this);
			//controllerObjectをセット
			event.controllerObject = controllerObject;
			// getSession() creates a session when the request has none, so a session ID is always
			// set on the event.
			event.strSessionID = super.getRequest().getSession().getId();
			// イベント実行
            eventResult = (GetTblComEventResult)super.dispatchEvent(event);

	        //--------------
	        // 後処理(XMLの返却)
	        //--------------
			GetTblComViewConverter viewConverter = new GetTblComViewConverter(this);
	        // The converter stores the XML in the session instead of returning it; its failures go
	        // through the same catch clauses as the dispatch.
	        viewConverter.convert(super.getRequest(), eventResult);

    	} catch (ApplicationException e){
    		// ApplicationExceptionの場合は、フレームワークにThrowさせるためにExceptionを再スローする。
    		throw e;
    	} catch (ScmSystemException scmSystemException) {
			// ScmSystemExceptionの場合はThrowする。
			super.throwSystemException(scmSystemException);
		} catch (Exception e) {
			// ScmSystemException以外は、ScmSystemExceptionに変換してThrowする。
			super.throwSystemException("service", e);
		} finally {
    		// 処理終了のログ出力
			super.endService();

		}
		// Null is returned; the XML reaches the response only through the "RecieveXML" session
		// value.
		return null;

	}
}
