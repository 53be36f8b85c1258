/*
 * Opens the data extraction option screen from the entry data output list. check converts the
 * request with EntryDataOutputListOutputControllerConverter, which also stores the result in the
 * session input area under "EntryDataOutputListOutput", and validates it against the user ID.
 * service then works from the controllerObject field that check filled. It dispatches a list
 * search event carrying the whole controller object, then a data extraction option event for the
 * output setting code, and passes that event's condition list to
 * DataExtractOptionAppointViewConverter. One back info set to close serves both as the event's
 * error back info and as the view's back info.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.event.DataExtractOptionAppointEvent;
import jp.co.elravex.sprist.sep.comservice.event.DataExtractOptionAppointEventResult;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointViewConverter;
import jp.co.elravex.sprist.sep.entrydataoutput.event.EntryDataOutputListSearchEvent;

/**
 * 「エントリデータ出力一覧表示」処理の「データ抽出閲覧」処理サービスクラス
 */
public class EntryDataOutputListIndicateDataExtractServiceController extends SepServiceController{
	
	/** リクエストパラメータ格納クラス */
	protected EntryDataOutputListOutputControllerObject controllerObject;
	
	/**
	 * リクエストパラメータを取得し、<BR>
	 * 業務例外チェックを行うメソッド<BR>
	 * <BR>
	 * @throws SystemException システム例外<BR>
	 * @throws RequestException 業務例外<BR>
	 */
	public void check() throws SystemException, RequestException {
		//メソッド名
		final String THIS_METHOD_NAME = "check";
		//リクエスト例外
		RequestException     requestException     = null;
		//コントロールオブジェクトコンバータ
		EntryDataOutputListOutputControllerConverter entryDataOutputListOutputControllerConverter;
		//コントロールオブジェクトバリデータ
		EntryDataOutputListOutputValidator entryDataOutputListOutputValidator;

		try{

			//処理開始
			startCheck();
			//コントロールオブジェクトコンバータ生成
			entryDataOutputListOutputControllerConverter = new EntryDataOutputListOutputControllerConverter( this );
			//コントロールオブジェクトバリデータ生成
			entryDataOutputListOutputValidator = new EntryDataOutputListOutputValidator( this );

			//リクエストパラメータをコントロールオブジェクトに変換
			controllerObject = entryDataOutputListOutputControllerConverter.convert( getRequest() );
			//業務例外チェック
			entryDataOutputListOutputValidator.validate( controllerObject , getUserInfo().getUserID() );
			
		} catch ( RequestException ex ){

			// Validation failures are business errors, so they are rethrown as the same
			// RequestException rather than wrapped as system exceptions the way the other catches
			// do.
			requestException = ex;
			throw requestException;

		} catch ( ScmSystemException ex ){

			throwSystemException ( ex );
			return;

		} catch ( Exception ex ){

			throwSystemException ( THIS_METHOD_NAME, ex );
			return;

		} finally {

			// endCheck runs on every path, including after a RequestException is rethrown.
			endCheck();
		}
	}

	/**
	 * Service処理
	 * @throws SystemException 
	 * @throws ApplicationException 
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException{

		//メソッド名の設定
		final String THIS_METHOD_NAME = "service";
		//業務例外
		ApplicationException applicationException = null;
		//エントリ検索イベント
		EntryDataOutputListSearchEvent entryDataOutputListSearchEvent = null;
		//データ抽出オプション指定イベント
		DataExtractOptionAppointEvent dataExtractOptionAppointEvent = null;
		//データ抽出オプション指定イベント結果
		DataExtractOptionAppointEventResult dataExtractOptionAppointEventResult = null;
		//データ抽出オプション指定ビューコンバータ
		DataExtractOptionAppointViewConverter dataExtractOptionAppointViewConverter = null;

		try{

			// The log key is built from the output setting code, e.g. "strOutputFormCd=F001" for
			// code F001. If check has not filled controllerObject, this line raises a
			// NullPointerException, which the generic catch hands to throwSystemException.
			this.setKeyInfo( "strOutputFormCd=" + controllerObject.strOutputSettingCd );
			startService("sprist.sep.log_function.entrydataoutput.EntryDataOutput",
					"sprist.sep.log_disposal." + this.getClass().getName());

			// One BackServiceInfo instance is shared by the extraction event and the view
			// converter, so both see the same close setting.
			BackServiceInfo backServiceInfo = new BackServiceInfo();
			backServiceInfo.setClose();
			
			//イベントの生成
			entryDataOutputListSearchEvent = ( EntryDataOutputListSearchEvent ) createSepEvent( "sep_entrydataoutput", "EntryDataOutputListSearch", this );
			//値設定
			entryDataOutputListSearchEvent.strOutputSettingCd = controllerObject.strOutputSettingCd;
			//コントローラオブジェクト
			entryDataOutputListSearchEvent.controllerObject = controllerObject;
			//イベントの実行
			dispatchEvent( entryDataOutputListSearchEvent );

			//イベントの生成
			dataExtractOptionAppointEvent = ( DataExtractOptionAppointEvent ) createSepEvent( "sep_common", "DataExtractOptionAppoint", this );
			//値設定
			dataExtractOptionAppointEvent.strOutputFormCd = controllerObject.strOutputSettingCd;
			// The extraction event only needs the output setting code, while the earlier search
			// event was given the whole controller object with its conditions.
			dataExtractOptionAppointEvent.setErrorBackInfo(backServiceInfo);
			
			//イベントの実行
			dataExtractOptionAppointEventResult = ( DataExtractOptionAppointEventResult ) dispatchEvent( dataExtractOptionAppointEvent );

			//ビューコンバータ生成
			dataExtractOptionAppointViewConverter = new DataExtractOptionAppointViewConverter( this );
			//ビューコンバータ実行
			dataExtractOptionAppointViewConverter.convert( getRequest() , 
														   controllerObject.strOutputSettingCd,
														   dataExtractOptionAppointEventResult.listCondition,
														   "sep_entrydataoutput" , 
														   "output_list_output_sid" , 
														   backServiceInfo );

		}catch( ApplicationException ex ){

			//業務例外の場合
			applicationException = ex;
			// Business exceptions from either event or from the view converter pass out unchanged.
			// endService still runs through the finally block.
			throw applicationException;

		}catch( ScmSystemException scmex ){

			throwSystemException( scmex );
			return null;

		}catch( Exception ex ){

			throwSystemException( THIS_METHOD_NAME, ex );
			return null;

		}finally{

			endService();

		}
		// A successful call returns null, and the screen is produced by the view converter.
		return null;
	}
}
