/*
 * Redisplays the all-applications search screen after an error, using the criteria last stored in
 * the session under "EntryDataSearchSearchAllSearch". check() loads that object, and service()
 * hands it to the view converter with null in place of a search result. No search event is
 * dispatched, and the session paging info is left untouched. check() must run before service(),
 * which reads the loaded object.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/** <pre>
 * 申請書（すべて）検索_検索画面表示イベント のコントローラ実装クラスです。
 * </pre>
 *
 */
public class EntryDataSearchSearchAllSearchErrorAfterServiceController extends SepServiceController {

	/** 申請書（すべて）検索_検索画面 のコントローラオブジェクト */
	protected EntryDataSearchSearchAllSearchControllerObject controllerObject;

	/** 申請書（すべて）検索_ボタン押下イベント のコントローラオブジェクト */
	protected EntryDataSearchSearchAllControllerObject controllerIndicate;

	/**
	 * チェック処理
	 * @throws SystemException
	 */
	public void check() throws SystemException {
	    try {
           startCheck();
           // The criteria come from the session, so the screen shows the conditions last stored by
           // the search converter.
           controllerObject =
                   (EntryDataSearchSearchAllSearchControllerObject)getScmSession().getSessionInputValue("EntryDataSearchSearchAllSearch");
        } catch (Exception ex) {
            throwSystemException("check", ex);
        } finally {
            endCheck();
        }
    }

	/**
	 * サービス処理
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public ServiceResult service() throws SystemException, ApplicationException {

        try {

            // 共通処理-サービス開始処理
	        setKeyInfo("strUSER_CD=" + controllerObject.strUSER_CD);
            startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch",
                       "sprist.sep.log_disposal."
                       + this.getClass().getName());

            // Viewオブジェクト生成（データのセットと変換を行う）
            new EntryDataSearchSearchAllSearchViewConverter(this).convert(getRequest(),
                                                controllerObject,
                                                null,
                                                getUserInfo().getUserID());

        } catch (ApplicationException ape) {
           throw ape;
		} catch (ScmSystemException suse) {
            // ScmSystemException uses the one-argument throwSystemException; other exceptions are
            // reported with the method name "service".
            throwSystemException(suse);
		    // Reached only if throwSystemException returns without throwing.
		    return null;
	    } catch (Exception ex) {
		    throwSystemException("service", ex);
		} finally {
	        // endService is called on every exit, including rethrown application errors.
	        endService();
		}
		// Returns null on normal completion.
		return null;
	}
}
