/*
 * Returns to the init-disposal screen: check skips the request and restores the controller object
 * saved in the session under "MDataExtractInitDisposal", while service is inherited unchanged from
 * MDataExtractInitDisposalServiceController.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;

/**
 * マスタ汎用抽出(戻る)サービスコントローラ
 *
 */
public class MDataExtractBackServiceController extends MDataExtractInitDisposalServiceController {
  /**
   * コンストラクタ
   *
   * @throws ScmSystemException 予期せぬ例外が発生した場合、ScmSystemExceptionにラッピングしてスローされる
   */
  public MDataExtractBackServiceController() throws SystemException {
    super();
  }

  /**
   * 初期処理を行う。
   *
   * @throws ScmSystemException 本メソッド実行中で発生したすべての例外を、ScmSystemExceptionでラップしたもの
   * @see jp.co.elravex.sprist.sep.common.service.SepServiceController#check()
   */
  public void check() throws SystemException {

    try {
      startCheck();

      // （４）コントローラオブジェクトクラス作成
      //      ここではSessionから値を復元する
      controllerObject = (MDataExtractInitDisposalControllerObject)getScmSession().getSessionInputValue("MDataExtractInitDisposal");

    } catch (ScmSystemException e) {
      throwSystemException(e);
    } catch (Exception e) {
      throwSystemException("check", e);
    } finally {
      endCheck();
    }
  }
}
