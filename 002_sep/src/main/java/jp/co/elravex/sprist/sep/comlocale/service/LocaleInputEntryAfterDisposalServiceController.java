/*
 * Reuses the locale input service flow of LocaleInputInitDisposalServiceController after a
 * registration. Its check does not convert the current request; it reads the controller object
 * stored in the session under LocaleInputInitDisposal.
 */
package jp.co.elravex.sprist.sep.comlocale.service;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;

/**
 * ロケール入力（登録処理後呼出）サービスクラス
 */
public class LocaleInputEntryAfterDisposalServiceController extends LocaleInputInitDisposalServiceController {


    //---------- コンストラクタ ----------//

    /**
     * コンストラクタ
     */
    public LocaleInputEntryAfterDisposalServiceController() throws SystemException {
        super();
    }

    //---------- instanceメソッド ----------//

    //チェック
    @Override
    public void check() throws SystemException{

        // A session value of another type makes the cast throw ClassCastException, which is passed
        // to throwSystemException with the step name check.
        try {
            //開始メッセージ
            super.startCheck();

            //Sessionよりコントローラオブジェクトを取得
            controllerObject = (LocaleInputInitDisposalControllerObject) super.getScmSession().getSessionInputValue("LocaleInputInitDisposal");

        } catch ( ScmSystemException e ) {
            super.throwSystemException(e);
        } catch ( Exception e ) {
            super.throwSystemException("check", e);
        } finally {
            //終了メッセージ
            super.endCheck();
        }
    }

}
