/*
 * Deletes one provisional application from the all-applications list and then shows the list
 * again. check() must run first, because it converts the request into the delete controller object
 * that service() reads. service() dispatches the delete event with the application number, the
 * last update timestamp and the back destination. It then rebuilds the list the same way the back
 * controller does, using the criteria and paging object kept in the session under
 * "EntryDataSearchSearchAllSearch", updating the stored hit count and rendering the view. That
 * session key, shared with the search converter, ties the redisplay to the last search run.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchEntryDataSearchDeleteEvent;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchSearchAllSearchEvent;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchSearchAllSearchEventResult;

/** <pre>
 * 申請書（すべて）検索_削除ボタン押下イベント のコントローラ実装クラスです。
 * </pre>
 *
 */
public class EntryDataSearchSearchAllDeleteServiceController extends SepServiceController {

    /** 申請書（すべて）検索_削除ボタン押下イベント のコントローラオブジェクト */
    protected EntryDataSearchSearchAllDeleteControllerObject controllerObject;

	/**
	 * チェック処理
	 * @throws SystemException
	 */
	public void check() throws SystemException {

		// 申請書（すべて）検索_検索一覧画面入力値変換クラス
	    EntryDataSearchSearchAllDeleteControllerConverter searchAllDeleteControllerConverter;

	    try {
           // 共通チェック処理
           startCheck();

           // 入力値変換(リクエストからコントローラオブジェクトを生成)
           searchAllDeleteControllerConverter = new EntryDataSearchSearchAllDeleteControllerConverter(this);
           // The converter also stores the object in the session under
           // "EntryDataSearchSearchAllDelete"; this field is the copy service() uses.
           controllerObject = searchAllDeleteControllerConverter.convert(getRequest());

        } catch (ScmSystemException suse) {
           // ScmSystemException goes to the one-argument throwSystemException; any other exception
           // is reported with the method name "check".
           throwSystemException(suse);
        } catch (Exception ex) {
           throwSystemException("check", ex);
        } finally {
           // endCheck runs on every path, pairing with startCheck.
           endCheck();
        }
    }

	/**
	 * サービス処理
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public ServiceResult service() throws SystemException, ApplicationException {

	    // コントローラオブジェクト(申請書（すべて）検索_検索画面)
	    EntryDataSearchSearchAllSearchControllerObject entryDataSearchSearchAllSearchControllerObject = null;

	    // ページオブジェクト(申請書（すべて）検索_検索画面)
	    PageCom pageCom = null;

	    try {
            // 共通処理-サービス開始処理
	        setKeyInfo("strProvisionalPetitionNo=" + controllerObject.strPTTN_NO);
            // Uses the same function key as the back controller; the disposal key ends with this
            // class's fully qualified name.
            startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch",
                       "sprist.sep.log_disposal."
                       + this.getClass().getName());

            // 削除処理
            EntryDataSearchEntryDataSearchDeleteEvent entryDataSearchEntryDataSearchDeleteEvent
                = (EntryDataSearchEntryDataSearchDeleteEvent)createSepEvent("sep_entrydatasearch",
                	"EntryDataSearchEntryDataSearchDelete",
                                                                      this);
            entryDataSearchEntryDataSearchDeleteEvent.strPttnNo = controllerObject.strPTTN_NO;
            // The timestamp is passed on as the string received in hdnLAST_UPDATE_YMDHMS, with no
            // parsing here.
            entryDataSearchEntryDataSearchDeleteEvent.strLastUpdateYmdhms = controllerObject.strLAST_UPDATE_YMDHMS;
            entryDataSearchEntryDataSearchDeleteEvent.strBackApplicationId = "sep_entrydatasearch";
            // These ids match the pair the back controller registers with saveDisposalBackInfo, so
            // both name the same return service.
            entryDataSearchEntryDataSearchDeleteEvent.strBackServiceId = "back_search_all_sid";

            // イベント発行（戻り値：なし）
            dispatchEvent(entryDataSearchEntryDataSearchDeleteEvent);

            // 再検索チェック条件取出・・・セッションからコントローラオブジェクトを取り出す。
            entryDataSearchSearchAllSearchControllerObject =
	               (EntryDataSearchSearchAllSearchControllerObject)getScmSession().getSessionInputValue("EntryDataSearchSearchAllSearch");

            // ページング取出
            pageCom = (PageCom)getScmSession().getSessionPageMoveInfo("EntryDataSearchSearchAllSearch");

            // 申請書（すべて）検索_検索一覧画面のイベントを発行し、処理内容を実行
            // 申請書（すべて）検索一覧検索処理実施
            EntryDataSearchSearchAllSearchEvent entryDataSearchSearchAllSearchEvent
                = (EntryDataSearchSearchAllSearchEvent)createSepEvent("sep_entrydatasearch",
                                                                      "EntryDataSearchSearchAllSearch",
                                                                      this);
            // The delete converter reads only the delete keys, so the search conditions come from
            // the session object saved by the search converter.
            entryDataSearchSearchAllSearchEvent.controllerObject = entryDataSearchSearchAllSearchControllerObject;
            entryDataSearchSearchAllSearchEvent.pageCom = pageCom;
            // The search event is created only after the delete event has been dispatched; if that
            // dispatch throws, the try block exits and no search runs.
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
                                                                   entryDataSearchSearchAllSearchControllerObject,
                                                                   entryDataSearchSearchAllSearchEventResult.daoObject,
                                                                   getUserInfo().getUserID());

	    } catch (ApplicationException ape) {
           // Application errors pass through unchanged instead of being wrapped by the generic
           // handler below.
           throw ape;
       } catch (ScmSystemException suse) {
          throwSystemException(suse);
          // Reached only if throwSystemException returns without throwing.
          return null;
	    } catch (Exception ex) {
           throwSystemException("service", ex);
	    } finally {
           // endService runs on every exit path, including rethrown application errors.
           endService();
       }
		// Returns null after normal completion; no ServiceResult object is built.
		return null;
	}
}
