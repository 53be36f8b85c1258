/*
 * Handles the back action from the data extraction option screen of the entry data output list. It
 * reads two objects that earlier steps left in the session input area: the list output controller
 * object under "EntryDataOutputListOutput" and the extraction input under
 * "EntryDataOutputListOutputDataExtract". The extraction option view is then redrawn from the
 * second object, with a back info set to close. No event is dispatched, so the screen is rebuilt
 * from the session alone.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointViewConverter;

/**
 * 「エントリデータ出力一覧表示」処理のセカンダリ条件画面の「戻る」処理サービスクラス
 */
public class EntryDataOutputListIndicateDataExtractBackServiceController extends SepServiceController{ 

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

		try{

			// Both session values must already exist. If the first is null, reading its output
			// setting code for the log key raises a NullPointerException, which the generic catch
			// hands to throwSystemException.
			EntryDataOutputListOutputControllerObject controllerObject1 = (EntryDataOutputListOutputControllerObject)
					getScmSession().getSessionInputValue( "EntryDataOutputListOutput" );

			DataExtractOptionAppointInputControllerObject controllerObject2 = (DataExtractOptionAppointInputControllerObject)
					getScmSession().getSessionInputValue( "EntryDataOutputListOutputDataExtract" );

			this.setKeyInfo( "strOUTPUT_FORM_CD=" + controllerObject1.strOutputSettingCd );
			startService("sprist.sep.log_function.entrydataoutput.EntryDataOutput",
					"sprist.sep.log_disposal." + this.getClass().getName());

			//ビューコンバータ生成
			DataExtractOptionAppointViewConverter viewConverter = new DataExtractOptionAppointViewConverter( this );
			BackServiceInfo backServiceInfo = new BackServiceInfo();
			// The close setting is made before the back info is given to the converter together
			// with the module and service names.
			backServiceInfo.setClose();
			//ビューコンバータ実行
			viewConverter.convert( getRequest(), controllerObject2, "sep_entrydataoutput", "output_list_output_sid", backServiceInfo );

		}catch( ApplicationException ex ){

			//業務例外の場合
			applicationException = ex;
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
		return null;
	}
}
