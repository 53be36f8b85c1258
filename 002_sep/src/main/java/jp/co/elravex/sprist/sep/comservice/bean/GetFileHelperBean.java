/*
 * Fetches a file for a caller. It wraps the GetFileHelperBeanParameter in a sep_common event,
 * dispatches it, and copies the returned bytes and file name into a GetFileHelperBeanResult. Each
 * call is bracketed by startService and endService from the parent helper bean. Errors are split
 * into application errors, which pass up unchanged, and system errors, which are handed to
 * throwSystemException.
 */
package jp.co.elravex.sprist.sep.comservice.bean;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.web.bean.HelperBeanException;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.bean.BaseHelperBeanParameter;
import jp.co.elravex.sprist.scm.common.bean.BaseHelperBeanResult;
import jp.co.elravex.sprist.sep.common.bean.SepHelperBean;
import jp.co.elravex.sprist.sep.comservice.event.GetFileHelperBeanEvent;
import jp.co.elravex.sprist.sep.comservice.event.GetFileHelperBeanEventResult;

/**
 * 共通-ファイル取得ヘルパービーンクラス
 */
public class GetFileHelperBean extends SepHelperBean {
//================================================================================
// Constructor-Method
//================================================================================
//--------------------------------
// Constructor
//--------------------------------
	/**
	 * コンストラクター。
	 * @throws HelperBeanException
	 */
	public GetFileHelperBean() throws HelperBeanException {
		super();
	}

//================================================================================
// Method
//================================================================================
//--------------------------------
// public Method
//--------------------------------

	/**
	 * ファイル取得処理
	 * 
	 * @param beanParam
	 * 		ヘルパービーンパラメータクラス（GetFileHelperBeanParameter）
	 * 
	 * @return
	 * 		ヘルパービーン結果クラス（GetFileHelperBeanResult）
	 * 
	 * @throws SystemException
	 * @throws ApplicationException
	 * @throws RequestException 
	 */
	public BaseHelperBeanResult service(BaseHelperBeanParameter beanParam) throws SystemException,ApplicationException, RequestException {
		//処理結果
		GetFileHelperBeanResult objResult = null;
		// The event result stays null until dispatchEvent returns, so the copy into objResult only
		// runs after a dispatch that did not throw.
		GetFileHelperBeanEventResult objEventResult = null;

		// The order is fixed: key info and the service start come first, and the finally block
		// below runs endService whether the dispatch succeeds or throws.
		try{
			//キー情報を初期化
			setKeyInfo("");
        	//サービス開始
			startService("sprist.sep.log_function.common", "sprist.sep.log_disposal." + this.getClass().getName());
			//イベントを作成
			GetFileHelperBeanEvent objEvent = (GetFileHelperBeanEvent)createSepEvent("sep_common", "GetFileHelperBean", this);
			//パラメータをセット
			objEvent.beanParameter = (GetFileHelperBeanParameter)beanParam;
			//イベント発行
			objEventResult = (GetFileHelperBeanEventResult)dispatchEvent(objEvent);
			//結果を取得
			objResult = new GetFileHelperBeanResult();
			// Only the file bytes and the name are carried over; the parameter's delete flag
			// travels to the event and has no counterpart in the result.
			objResult.byteFileData = objEventResult.byteFileData;
			objResult.strFileName = objEventResult.strFileName;
			
		//アプリケーション例外の場合
		//上位へそのままthrow
		} catch(ApplicationException e) {
			// ApplicationException is caught ahead of the broader Exception clause so it reaches
			// the caller unwrapped; only ScmSystemException and other exceptions go through
			// throwSystemException.
			throw e;

		//予測可能システムエラーの場合
		} catch(ScmSystemException e){
			//アプリケーションでキャッチしきれないシステムエラーをラップして再スロー
			super.throwSystemException(e);
		//予測不可能システムエラーの場合
		} catch(Exception e){
			//アプリケーションでキャッチしきれないシステムエラーをラップして再スロー
			super.throwSystemException("service", e);
		//ファイナリ
		} finally{
			//サービス終了
			endService();
		}

		//return
		return objResult;
	}

}
