/*
 * Controller for the first display of the entry data output menu. check empties the whole SCM
 * session, then converts the request into an EntryDataOutputInitDisposalControllerObject kept in
 * the controllerObject field. service reads that field, so it depends on check having filled it on
 * the same instance. service dispatches an EntryDataOutputInitDisposalEvent with the form category
 * and access authority, turns the event result's DAO rows into the menu view, and fills the form
 * category selection through FormCategoryViewConverter. Application exceptions are rethrown
 * unchanged, other failures go to throwSystemException, and endCheck or endService run in finally.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.entrydataoutput.event.EntryDataOutputInitDisposalEvent;
import jp.co.elravex.sprist.sep.entrydataoutput.event.EntryDataOutputInitDisposalEventResult;

/**
 * 「エントリデータ出力メニュー」処理処理サービスのコントローラクラス
 */
public class EntryDataOutputInitDisposalServiceController extends SepServiceController {

	/** リクエストパラメータ格納クラス */
	protected EntryDataOutputInitDisposalControllerObject controllerObject;
	
	/** 「エントリデータ出力メニュー」処理サービス */
	public void check() throws SystemException {
		
		final String THIS_METHOD_NAME = "check";
		
		EntryDataOutputInitDisposalControllerObject controllerObject_ = null;

		try {

			startCheck();
			
			// The clear must come before convert, because convert stores its input value in the
			// session and a later clear would wipe it.
			getScmSession().clearSessionAll();
			
			// The result goes to a local first, so the field is assigned only when convert returns
			// normally.
			controllerObject_ = new EntryDataOutputInitDisposalControllerConverter( this ).convert( getRequest() );
			controllerObject = controllerObject_;
			
		} catch ( ScmSystemException ex ) {

			throwSystemException ( ex );
			return;

		} catch ( Exception ex ) {

			throwSystemException ( THIS_METHOD_NAME, ex );
			return;

		} finally {

			endCheck();
		}
	}

	
	/**
	 * 「エントリデータ出力メニュー」処理のプレゼンテーションロジックを行う。
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		
		final String THIS_METHOD_NAME = "service";
		
		ApplicationException applicationException = null;
		
		EntryDataOutputInitDisposalEvent entryDataOutputInitDisposalEvent = null;
		EntryDataOutputInitDisposalEventResult entryDataOutputInitDisposalEventResult = null;
		EntryDataOutputInitDisposalViewConverter entryDataOutputInitDisposalViewConverter = null;
		FormCategoryViewConverter formCategoryViewConverter = null;

		String strInitCode = "03";

		try{

			// No key is logged for this screen, and the disposal key is built from the runtime
			// class name, so a subclass logs under its own name.
			setKeyInfo("");
			startService("sprist.sep.log_function.entrydataoutput.EntryDataOutput",
						"sprist.sep.log_disposal." + this.getClass().getName());
			
			//イベントの生成
			entryDataOutputInitDisposalEvent = (EntryDataOutputInitDisposalEvent) createSepEvent(
					"sep_entrydataoutput", "EntryDataOutputInitDisposal", this);
			
			//値設定
			entryDataOutputInitDisposalEvent.strFormCategoryCd = controllerObject.strFormCategoryCd;
			entryDataOutputInitDisposalEvent.strAccessAuthorityDiv = controllerObject.strAccessAuthorityDiv;
			
			//イベントの実行
			entryDataOutputInitDisposalEventResult = (EntryDataOutputInitDisposalEventResult) dispatchEvent( entryDataOutputInitDisposalEvent );

			//ビューコンバータの生成と実行
			entryDataOutputInitDisposalViewConverter = new EntryDataOutputInitDisposalViewConverter( this );
			formCategoryViewConverter = new FormCategoryViewConverter( this );
			// The menu converter needs controllerObject for the category code and the DAO array
			// for the form rows, and leaves its view object in the session output area.
			entryDataOutputInitDisposalViewConverter.convert(
					getRequest(), controllerObject, entryDataOutputInitDisposalEventResult.daoObject );
			formCategoryViewConverter.convert( getRequest(), "02", getUserInfo().getUserID(), true, false, strInitCode);

		} catch( ApplicationException ex ){

			//業務例外の場合
			applicationException = ex;
			throw applicationException;

		} catch( ScmSystemException ex ){

			throwSystemException ( ex );
			return null;

		} catch( Exception ex ){

			throwSystemException ( THIS_METHOD_NAME, ex );
			return null;

		} finally{

			endService();

		}
		
		// A successful call returns null, and the screen data reaches the view through the session
		// output values set by the two converters.
		return null;
	}

}
