/*
 * Redisplays the all-applications search list when the user returns to it. check() only restores
 * the search criteria saved in the session under "EntryDataSearchSearchAllSearch" and does not
 * read the request, so service() must run after check() and depends on those saved criteria.
 * service() reruns the search event with the saved criteria and the paging object. It then writes
 * the new hit count back to the session page info and renders the view. Finally it records this
 * list as the back destination and clears the provisional form session data.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchSearchAllSearchEvent;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchSearchAllSearchEventResult;

/** <pre>
 * 申請書（すべて）検索_戻るボタン押下イベント のコントローラ実装クラスです。
 * </pre>
 *
 */
public class EntryDataSearchSearchAllBackServiceController extends SepServiceController {

	/** 申請書（すべて）検索_検索画面 のコントローラオブジェクト */
	protected EntryDataSearchSearchAllSearchControllerObject controllerObject;

	/**
	 * チェック処理
	 * @throws SystemException
	 */
	public void check() throws SystemException {
	    // Every failure while reading the session is reported through throwSystemException with
	    // the method name "check".
	    try {
           startCheck();
           // The criteria come from the session, not the request, so the list is rebuilt with the
           // conditions of the last search.
           controllerObject =
                   (EntryDataSearchSearchAllSearchControllerObject)getScmSession().getSessionInputValue("EntryDataSearchSearchAllSearch");
        } catch (Exception ex) {
            throwSystemException("check", ex);
        } finally {
            // endCheck sits in finally so it pairs with startCheck even when the session read or
            // the cast throws.
            endCheck();
        }
    }

	/**
	 * サービス処理
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public ServiceResult service() throws SystemException, ApplicationException {

        // ページオブジェクト
        PageCom pageCom = null;

	    try {
            // 共通処理-サービス開始処理
	        setKeyInfo("strUserCd=" + controllerObject.strUSER_CD);
            // The disposal log key is the prefix plus the fully qualified class name, here
            // "sprist.sep.log_disposal.jp.co.elravex.sprist.sep.entrydatasearch.service.EntryDataSearchSearchAllBackServiceController".
            startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch",
                       "sprist.sep.log_disposal."
                       + this.getClass().getName());

            // ページング情報取得
            pageCom = (PageCom)getScmSession().getSessionPageMoveInfo("EntryDataSearchSearchAllSearch");

            // 申請書（すべて）検索_検索画面のイベントを発行し、処理内容を実行
            EntryDataSearchSearchAllSearchEvent entryDataSearchSearchAllSearchEvent
                = (EntryDataSearchSearchAllSearchEvent)createSepEvent("sep_entrydatasearch",
                                                                      "EntryDataSearchSearchAllSearch",
                                                                      this);
            entryDataSearchSearchAllSearchEvent.controllerObject = controllerObject;
            entryDataSearchSearchAllSearchEvent.pageCom = pageCom;
            // blnReturnFlg is set to true, as the delete controller also does when it reruns this
            // search; all three fields must be set before dispatchEvent.
            entryDataSearchSearchAllSearchEvent.blnReturnFlg = true;

            // イベント発行（戻り値：申請書（すべて）検索_検索画面のDAOクラス）
            EntryDataSearchSearchAllSearchEventResult entryDataSearchSearchAllSearchEventResult
                = (EntryDataSearchSearchAllSearchEventResult)dispatchEvent(entryDataSearchSearchAllSearchEvent);

            // ページオブジェクトの検索件数に取得したデータの件数をセット
            pageCom.setSearchCount(entryDataSearchSearchAllSearchEventResult.lngCount);
            // ページオブジェクトをセットする
            getScmSession().setSessionPageMoveInfo("EntryDataSearchSearchAllSearch", pageCom);

            // Viewオブジェクト生成（データのセットと変換を行う）
            new EntryDataSearchSearchAllSearchViewConverter(this).convert(getRequest(),
                                                                   controllerObject,
                                                                   entryDataSearchSearchAllSearchEventResult.daoObject,
                                                                   getUserInfo().getUserID());

            // 戻り画面情報の保存
            BackServiceInfo bsi = new BackServiceInfo();
            // This application and service id pair is the same one the delete controller hands to
            // its delete event as the back destination.
            bsi.setService("sep_entrydatasearch",
                           "back_search_all_sid");
            saveDisposalBackInfo(bsi);

            // 仮申請書保存・参照機能セッションクリア
            EntryDataSearchCorrectionServiceController.clearSessionInputFormFile(this);

	    } catch (ApplicationException ape) {
           // Application errors are rethrown unchanged; without this catch the generic Exception
           // handler below would report them as system errors.
           throw ape;
	    } catch (ScmSystemException suse) {
           throwSystemException(suse);
		   // Reached only if throwSystemException returns instead of throwing.
		   return null;
	    } catch (Exception ex) {
           throwSystemException("service", ex);
	    } finally {
           // endService is in finally so it is called on every path, including rethrown
           // application errors.
           endService();
	    }
		// The method yields null on normal completion; no ServiceResult is built here.
		return null;
	}
}
