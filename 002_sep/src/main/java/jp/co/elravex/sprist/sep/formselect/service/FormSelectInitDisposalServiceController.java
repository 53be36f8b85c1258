/*
 * Shows the form list for a document category as a fresh start. check() wipes the whole session
 * and converts the request into a controller object, which the converter also saves in the
 * session. service() dispatches the init event for that category, passes the result to the two
 * view converters and registers sep_formselect/back_form_select_sid as back information. service()
 * reads the field check() filled, so check() must run first on the same instance.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInitDisposalEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInitDisposalEventResult;

/**
 * sep_formselect/FormSelect_InitDisposal
 * 初期表示コントローラ
 */
public class FormSelectInitDisposalServiceController extends SepServiceController
{

	/**
	 * Set in check() and read in service(); it stays null until the converter succeeds.
	 */
	protected FormSelectInitDisposalControllerObject controllerObject;

	public void check() throws SystemException
	{
		String methodName = "check";
		try
		{
			// The session is cleared before the converter runs, because the converter stores its
			// object in the session; clearing afterwards would drop the FormSelectInitDisposal
			// value that FormSelectFormListBackServiceController reads.
			this.startCheck();
			
			//セッションスコープのクリア
			 this.getScmSession().clearSessionAll();

			  // コントローラを作成
			controllerObject = new FormSelectInitDisposalControllerConverter(this).convert(getRequest());

		}
		catch(ScmSystemException objEx)
		{
			this.throwSystemException(objEx);
		}
        catch (Exception objEx)
        {
            this.throwSystemException(methodName, objEx);
        }
		finally
		{
			this.endCheck();
		}
	}

   @Override
   public ServiceResult service() throws SystemException, ApplicationException
   {
      String methodName = "service"; // 導出対象メソッド名
      FormSelectInitDisposalEvent objEvent = null; // 初期表示イベント
      FormSelectInitDisposalEventResult objEventResult = null; // 初期表示イベントの結果値
      FormSelectInitDisposalViewConverter objViewConverter = null; // ビューコンバータオブジェクト
      FormCategoryViewConverter objFormCategoryViewConverter = null; // 書類カテゴリ表示コンバータ
      BackServiceInfo objBackServiceInfo = null; // 戻り情報

      try
      {
         // キー情報を作成
         this.setKeyInfo("");
         // トレース情報開始メッセージ
         this.startService("sprist.sep.log_function.formselect.FormSelect",
            "sprist.sep.log_disposal." + this.getClass().getName());

         // 初期表示イベントを生成し、設定
         objEvent = (FormSelectInitDisposalEvent) this.createSepEvent(
            "sep_formselect", "FormSelectInitDisposal", this);
         // Either the request value or the fixed top-level code that the converter substitutes
         // when the parameter is missing.
         objEvent.strFormCategoryCd = controllerObject.strFormCategoryCd; // 書類カテゴリコード

         // イベント実行、結果取得
         objEventResult = (FormSelectInitDisposalEventResult) this
               .dispatchEvent(objEvent);


         // ビューコンバータを作成
         objViewConverter = new FormSelectInitDisposalViewConverter(this);
         // The four-argument convert below is used, so the view object's back flag becomes "04".
         objFormCategoryViewConverter = new FormCategoryViewConverter(this);

         // ビューコンバータで変換
         objViewConverter.convert(this.getRequest(),
        		 controllerObject, objEventResult.daoObject, this.getUserInfo().getUserID());

         objFormCategoryViewConverter.convert(getRequest(), "01",
               this.getUserInfo().getUserID(), true, true,
               "01");

         // 廃棄処理の際に画面に戻るための準備
         objBackServiceInfo = new BackServiceInfo();
         objBackServiceInfo.setService("sep_formselect",
               "back_form_select_sid");
         // Saved only after both conversions succeed; an exception earlier skips it.
         this.saveDisposalBackInfo(objBackServiceInfo);
         return null;
      }
      catch (ApplicationException objEx)
      {
         // Application exceptions are rethrown unchanged; ScmSystemException and any other
         // exception are reported as system exceptions, the latter with the method name.
         throw objEx;
      }
      catch (ScmSystemException objEx)
      {
         this.throwSystemException(objEx);
         return null;
      }
      catch (Exception objEx)
      {
         this.throwSystemException(methodName, objEx);
         return null;
      }
      finally
      {
    	  this.endService();
      }
   }
}
