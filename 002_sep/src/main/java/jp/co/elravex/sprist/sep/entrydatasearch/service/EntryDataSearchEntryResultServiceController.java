/*
 * Handles the exit from the entry data search result screen. check() reads the back flag into
 * controllerObject, which service() needs for its key info. service() then writes the next
 * application and service IDs to the session from the inherited disposalBackInfo: its own service
 * when isService, the common close-window service when isClose, and blanks otherwise. It also
 * clears the input-form file held in the session through a static method of
 * EntryDataSearchCorrectionServiceController. Failures go to throwSystemException, the log is
 * closed in finally, and every return is null.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * 結果画面のサービスコントローラークラス<br>
 * 戻り遷移先情報をもとに遷移先をセッションに保存します<br>
 * <br>
 *
 */
public class EntryDataSearchEntryResultServiceController extends SepServiceController{

    /**
     * コントローラーオブジェクト
     */
    protected EntryDataSearchEntryResultControllerObject controllerObject;

    /**
     * コンストラクター<BR>
     *
     * コントローラーを生成します。
     */
    public EntryDataSearchEntryResultServiceController() {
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

        // The log is closed in finally even if conversion throws, and ScmSystemException is handed
        // over unchanged before the generic catch wraps other exceptions under the name "check".
        try {
            //ロガー初期化
            startCheck();

            //コントローラーオブジェクトの統括コンバータに渡して引数を保持
            controllerObject = new EntryDataSearchEntryResultControllerConverter(this).convert(getRequest());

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
     * 戻り遷移先情報をもとに遷移先のアプリケーションIDとサービスIDをセッションに保存します<BR>
     * <br>
	 * <メイン処理><BR>
     * 1.isServiceで分岐します<BR>
     * 該当するアプリケーションコードをセッションに保存します<BR>
     * 2.isCloseで分岐します<BR>
     * 画面を閉じるためのアプリケーションコードをセッションに保存します<BR>
     * 3.それ以外の場合はセッションの値を空にします<BR>
     * <その他各種処理><BR>
     * 入力フォームファイルのセッション情報をクリアします。<BR>
     * @return サービスの実行結果
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     */
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {

        try {
        	//ロガー初期化
        	setKeyInfo("strBACK_FLG=" + controllerObject.strBACK_FLG);
        	// The back flag is recorded as key info before the service log starts; this is the
        	// only use of controllerObject in service().
        	startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch", "sprist.sep.log_disposal." + getClass().getName());

        	//戻り遷移先サービスがある場合
        	//戻り遷移先情報からAPとSVを取得しセッションに保存する
        	if (disposalBackInfo != null && disposalBackInfo.isService()) {
        		// Here the saved back info names a real service, so its application ID and service
        		// ID become the session's next target unchanged.
        		getScmSession().setSessionApId(disposalBackInfo.getApplicationId());
        		getScmSession().setSessionSvId(disposalBackInfo.getServiceId());
	        //画面を閉じる場合
        	} else if (disposalBackInfo != null && disposalBackInfo.isClose()) {
        		//戻り先画面を判断するために改めてセッションに保存
        		getScmSession().setSessionApId("scm_common");
        		// Here the saved back info asks for a close, so the target is the fixed pair
        		// scm_common / close_window_sid.
        		getScmSession().setSessionSvId("close_window_sid");
        	//それ以外の場合はセッションの情報を取り消す
           	} else {
           		//戻り先のApIDとSvIDを空にする
           		getScmSession().setSessionApId("");
           		// When the back info is missing or is neither a service nor a close, both IDs are
           		// set to "" so no earlier target remains. Each condition tests for null first, so
           		// missing back info ends up here rather than throwing.
           		getScmSession().setSessionSvId("");
           	}

        	//入力フォームファイルのセッション情報を削除
        	EntryDataSearchCorrectionServiceController.clearSessionInputFormFile(this);
        	
		} catch (ScmSystemException se) {
            //SEPシステム例外としてログに出力
            throwSystemException(se);
            // null is returned only if throwSystemException returns normally.
            return null;
        } catch (Exception e) {
            //何でもシステム例外
            throwSystemException("service", e);
            // Same as the branch above, for exceptions that are not ScmSystemException.
            return null;
        } finally {
            //ロガー処理終了
            endService();
        }

        // Success also returns null, because the outcome is carried by the session IDs set above.
        return null;
    }
}
