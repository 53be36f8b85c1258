/*
 * Redraws the single search screen after a search error. check takes the controller object that
 * the converter stored in the session. service then dispatches the single output indicate event
 * with that object's output setting code. The event result and the stored input go to the search
 * view converter, without search results. check must run before service, because service reads
 * controllerObject without a null test.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.entrydataoutput.event.EntryDataOutputSingleOutputIndicateEvent;
import jp.co.elravex.sprist.sep.entrydataoutput.event.EntryDataOutputSingleOutputIndicateEventResult;

/**
 * エントリ別データ出力機能 単発検索エラー後処理サービスコントロールクラスです。
 */
public class EntryDataOutputSingleSearchErrorAfterDisposalServiceController extends SepServiceController
{
    //--------------------------------------
    // プロテクテッド変数
    //--------------------------------------
    protected EntryDataOutputSingleSearchControllerObject controllerObject;                             //登録ControllerObject


    //------------------------------------------------------------------
	// Methods
	//------------------------------------------------------------------
	/**
	 * チェック処理
	 * @exception SystemException
	 */
	public void check() throws SystemException
	{
		try
		{
			// Because the converter stores its object before validation, this session entry holds
			// the rejected input that is shown again.
			startCheck();

			//単発検索画面から受け取りControllerObjectを取得する
			controllerObject = (EntryDataOutputSingleSearchControllerObject)getScmSession().getSessionInputValue("EntryDataOutputSingleSearch");
		}
		catch (Exception obje)
		{
			//システム例外が発生した場合
			throwSystemException("check", obje);
		}
		finally
		{
			endCheck();
		}
	}

	/**
	 * サービス処理
	 * @return サービス処理結果（null）
	 * @exception SystemException
	 * @exception ApplicationException
	 */
	@Override
	public ServiceResult service() throws SystemException,ApplicationException
	{
		ServiceResult objResult = null;
		EntryDataOutputSingleOutputIndicateEvent objIndicateEvent = null;
		EntryDataOutputSingleOutputIndicateEventResult objIndicateEventResult = null;

		try
		{
			// The key info is set before startService so the log entries for this run carry the
			// output setting code.
			setKeyInfo("strOutputSettingCd=" + controllerObject.strOutputSettingCd);
			startService("sprist.sep.log_function.entrydataoutput.EntryDataOutput", "sprist.sep.log_disposal." + this.getClass().getName());

			//単発出力表示イベント
			objIndicateEvent = (EntryDataOutputSingleOutputIndicateEvent)createSepEvent("sep_entrydataoutput","EntryDataOutputSingleOutputIndicate",this);
			objIndicateEvent.strOutputSettingCd = controllerObject.strOutputSettingCd;
			// The indicate result supplies only the common search articles and a DAO object. The
			// view converter gets null where the normal search passes its result DAO, setup
			// articles and common indicate articles.
			objIndicateEventResult = (EntryDataOutputSingleOutputIndicateEventResult)dispatchEvent(objIndicateEvent);

			//ViewConverter
			EntryDataOutputSingleSearchViewConverter objViewConv = new EntryDataOutputSingleSearchViewConverter(this);

			//ViewConverterコール
			objViewConv.convert(getRequest(),controllerObject, null, objIndicateEventResult.commonSearchArticle,
					objIndicateEventResult.daoObject, null, null,getUserInfo().getUserID());
		}
		catch (ApplicationException obje)
		{
			// Application errors are rethrown unchanged. ScmSystemException goes to the
			// one-argument throwSystemException, and any other exception is tagged "service".
			throw obje;
		}
		catch(ScmSystemException obje)
		{
			throwSystemException(obje);
		}
		catch (Exception obje)
		{
			//システム例外が発生した場合
			throwSystemException("service", obje);
		}
		finally
		{
			endService();
		}
		// Always returns null, because objResult is never assigned.
		return objResult;
	}
}
