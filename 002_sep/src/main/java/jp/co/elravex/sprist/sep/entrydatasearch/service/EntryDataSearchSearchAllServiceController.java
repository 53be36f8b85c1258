/*
 * Opens the entry data search list screen. check() converts the request into the controllerObject
 * field without validating it. service() reads that field, so check() must run first. service()
 * then has the view converter build the list and header from the form category code and user code,
 * and records this service as the place to return to.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * <table>
 * <tr>
 * <td class="s-title">クラス ・・・・・・・:</td>
 * <td>EntryDataSearchSearchAllServiceController.java</td>
 * </tr>
 * <tr>
 * <td class="s-title">機能概要 ・・・・・・:</td>
 * <td>データエントリ検索一覧画面</td>
 * </tr>
 * </table>
 */
public class EntryDataSearchSearchAllServiceController extends SepServiceController {

	/** コントローラーオブジェクト */
	protected EntryDataSearchSearchAllControllerObject controllerObject;

	/**
	 * サービスの前処理を行う。<br><br>
	 *
	 * @throws SystemException<br/>
	 */
	public void check() throws SystemException{
		//入力値コントローラー
		EntryDataSearchSearchAllControllerConverter controllerConverter = null;

		// Paired with endCheck() in the finally block, so the pair closes even when conversion
		// fails.
		try{
			startCheck();

			//入力値コントローラー
			controllerConverter = new EntryDataSearchSearchAllControllerConverter(this);

			//要求パラメータを保持するオブジェクトの生成
			controllerObject = controllerConverter.convert(getRequest());

		}catch(ScmSystemException e){
			throwSystemException(e);
		}catch(Exception e){
			throwSystemException("check", e);
		}finally{
			endCheck();
		}
	}

	/**
	 * サービスの実行処理を行う。<br><br>
	 * <br><br>遷移先の画面URLをセットし、処理を終了する。<br><br>
	 *
	 * @throws SystemException<br/>
	 */
	public ServiceResult service() throws SystemException,ApplicationException{
		//ビューコンバータ
		EntryDataSearchSearchAllViewConverter viewConverter = null;
		// The return information is created only after the view conversion succeeds, so a failed
		// conversion does not record a return point.
		BackServiceInfo backServiceInfo = null;

		try{
			//ログ送信
			setKeyInfo("strUSER_CD=" + controllerObject.strUSER_CD);
			startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch", "sprist.sep.log_disposal." + this.getClass().getName());

			viewConverter = new EntryDataSearchSearchAllViewConverter(this);

			//一覧、ヘッダを設定
			viewConverter.convert(getRequest(), controllerObject.strFORM_CATEGORY_CD, controllerObject.strUSER_CD);

			//戻り先URLセット
			backServiceInfo = new BackServiceInfo();
			// Later screens can come back to this list through this service ID.
			backServiceInfo.setService("sep_entrydatasearch", "back_search_all_sid");
			saveDisposalBackInfo(backServiceInfo);

		}catch(ApplicationException e){
		//アプリ共通例外の場合再スロー
			throw e;
		}catch(ScmSystemException e){
			throwSystemException(e);
		}catch(Exception e){
			throwSystemException("service", e);
		}finally{
			endService();
		}

		// The method always returns null; the screen data reaches the view through the view
		// converter.
		return null;
	}

}
