/*
 * Rebuilds the form list screen from the category code that
 * FormSelectInitDisposalControllerConverter saved in the session input slot
 * FormSelectInitDisposal, without reading request parameters. It repeats the steps of
 * FormSelectInitDisposalServiceController.service: it dispatches the init event for that category
 * and converts the returned rows and the category list into view objects. It then records
 * sep_formselect/back_form_select_sid as the back target. It declares no check() of its own and
 * does not clear the session, which keeps the saved input available.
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
 * sep_formselect/FormSelect_FormListBack
 * 戻り処理コントローラ
 */
public class FormSelectFormListBackServiceController extends SepServiceController
{
	@Override
	public ServiceResult service() throws SystemException, ApplicationException
	{
        String methodName = "service"; // 導出対象メソッド名
        String sessionName = null; // 対象セッション名
        FormSelectInitDisposalControllerObject objControllerObject = null; // コントローラオブジェクト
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
            // セッションスコープからコントローラオブジェクトを取得
            sessionName = "FormSelectInitDisposal";
            // If the session has no FormSelectInitDisposal input, objControllerObject is null and
            // the next field access throws a NullPointerException, reported as a system exception
            // with the method name service.
            objControllerObject = (FormSelectInitDisposalControllerObject) this
                  .getScmSession().getSessionInputValue(sessionName);
            // 初期表示イベントを生成し、設定
            objEvent = (FormSelectInitDisposalEvent) this.createSepEvent(
               "sep_formselect", "FormSelectInitDisposal", this);
            objEvent.strFormCategoryCd = objControllerObject.strFormCategoryCd; // 書類カテゴリコード
            // イベント実行、結果取得
            objEventResult = (FormSelectInitDisposalEventResult) this
                  .dispatchEvent(objEvent);
            // ビューコンバータを作成
            objViewConverter = new FormSelectInitDisposalViewConverter(this);
            objFormCategoryViewConverter = new FormCategoryViewConverter(this);

            // ビューコンバータで変換
            objViewConverter.convert(this.getRequest(),
            		objControllerObject, objEventResult.daoObject, this.getUserInfo().getUserID());

            // The category converter receives exactly the arguments the initial display passes.
            objFormCategoryViewConverter.convert(getRequest(), "01",
                  this.getUserInfo().getUserID(), true, true,
                  "01");

            // 廃棄処理の際に画面に戻るための準備
            objBackServiceInfo = new BackServiceInfo();
            objBackServiceInfo.setService("sep_formselect",
                  "back_form_select_sid");
            // Saved last, so a failure in either conversion skips saving the back information.
            this.saveDisposalBackInfo(objBackServiceInfo);
			return null;
		}
      catch (ApplicationException objEx)
      {
         // Application exceptions are rethrown unchanged, and endService in the finally block
         // still runs.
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
