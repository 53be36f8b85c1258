/*
 * Serves the entry data search screen in two calls on one instance. check() turns the request into
 * controllerObject through the controller converter, and service() then reads that object, so
 * check must run first. service() sends the form code and version to the
 * EntryDataSearchEntryDataSearch event. It passes the event result to the view converter, which
 * stores the screen objects in the session, and then saves this screen as the return destination.
 * ApplicationException is rethrown as is; ScmSystemException and any other exception go to
 * throwSystemException; the service logging is closed in finally.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchEntryDataSearchEvent;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchEntryDataSearchEventResult;

/**
 * 申請履歴（仮）サービスコントローラー
 *
 */
public class EntryDataSearchEntryDataSearchServiceController extends SepServiceController {

	/**
	 * 入力フォームのオブジェクト
	 */
    protected EntryDataSearchEntryDataSearchControllerObject controllerObject;

    /**
     * コンストラクター<BR>
     *
     * コントローラーを生成します。
     */
    public EntryDataSearchEntryDataSearchServiceController() {
    }

    /**
     * チェック処理<BR>
     *
     * ＜処理概要＞<BR>
     * リクエストパラメータを取得し、コントローラーオブジェクトに保持させます。<BR>
     * <BR>
     *
     * @throws SystemException システム例外
     */
    public void check() throws SystemException {

        // startCheck and endCheck bracket the conversion, and endCheck sits in finally so the
        // check log is closed even when conversion throws. ScmSystemException is caught before
        // Exception so it is handed over unchanged, while anything else is reported with the
        // method name "check".
        try {
            //ロガー初期化
            startCheck();

            //コントローラーオブジェクトの統括コンバータに渡して引数を保持
            controllerObject = new EntryDataSearchEntryDataSearchControllerConverter(this).convert(getRequest());

        } catch (ScmSystemException se) {
            //SEPシステム例外としてログに出力
            throwSystemException(se);
        } catch (Exception e) {
            //何でもシステム例外
            throwSystemException("check", e);
        } finally {
            //ロガー処理終了
            endCheck();
        }
    }

    /**
     * サービス実行処理<BR>
     * <BR>
     * ＜処理概要＞<BR>
     * <BR>
     * ■共通記事・設定項目検索<BR>
     * 共通記事・設定項目検索イベントを通して、画面に表示するデータを取得します。<BR>
     * 取得したデータをもとに画面描画を実行するのはVIEWコンバータの役割になっています。<BR>
     * <BR>
     * @return サービスの実行結果
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     */
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {

        // Every step below depends on controllerObject, which only check() assigns.
        try {
        	//ロガー初期化
        	setKeyInfo("strINPUT_FORM_CD=" + controllerObject.strINPUT_FORM_CD);
        	// The form code is set as key info just before startService opens the log for this
        	// function and this class.
        	startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch", "sprist.sep.log_disposal." + getClass().getName());

        	// イベントオブジェクトを生成
        	EntryDataSearchEntryDataSearchEvent event = (EntryDataSearchEntryDataSearchEvent)createSepEvent("sep_entrydatasearch", "EntryDataSearchEntryDataSearch", this);

            //イベント属性設定
            event.strInputFormCd = controllerObject.strINPUT_FORM_CD;
            // Only the form code and version reach the event; the other request values (category,
            // flags) go straight to the view converter through controllerObject.
            event.strInputFormVersionCd = controllerObject.strINPUT_FORM_VERSION_CD;

            //イベント起動
            EntryDataSearchEntryDataSearchEventResult eventResult = (EntryDataSearchEntryDataSearchEventResult)dispatchEvent(event);

            //画面表示のためのVIEWコンバート処理
            EntryDataSearchEntryDataSearchViewConverter vc = new EntryDataSearchEntryDataSearchViewConverter(this);
            // The error-flag argument is always the empty string here, and the login user's ID
            // becomes the hdnUSER_CD the converter uses for the authority and company lookups.
            vc.convert(getRequest(), controllerObject, eventResult, "", getUserInfo().getUserID());

            //戻り遷移先情報保存処理
            BackServiceInfo popupBackServiceInfo = new BackServiceInfo();
            // Registers application sep_entrydatasearch with service back_entry_data_search_sid as
            // the return target, so a later screen that reads the saved back info can come back to
            // this search.
            popupBackServiceInfo.setService("sep_entrydatasearch", "back_entry_data_search_sid");
            // Saving happens only after the view conversion succeeded, because an exception above
            // skips this line.
            saveDisposalBackInfo(popupBackServiceInfo);
            
        } catch (ApplicationException ae) {
            //アプリケーション例外はそのまま上げる
            throw ae;
        } catch (ScmSystemException se) {
            //SEPシステム例外としてログに出力
            throwSystemException(se);
            // null is returned only if throwSystemException returns normally; the same holds for
            // the generic branch below.
            return null;
        } catch (Exception e) {
            //何でもシステム例外
            throwSystemException("service", e);
            return null;
        } finally {
            //ロガー処理終了
            endService();
        }
        // A successful run also returns null, because the screen data travels through the session
        // objects written by the view converter, not through a ServiceResult.
        return null;
    }
}
