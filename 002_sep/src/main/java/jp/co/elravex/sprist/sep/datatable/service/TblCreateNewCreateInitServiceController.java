/*
 * Shows the new-create/data-add screen. check() runs TblCreateNewCreateInitControllerConverter,
 * which fills the category code and return flag from the request or the session, and keeps the
 * result on this instance. service() logs its start and passes that object to
 * TblCreateNewCreateInitViewConverter, which stores the screen's view model in the session. No
 * session clearing happens here, so the saved "TblCreateNewCreateInit" input stays available to
 * later converters and controllers.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * 新規・データ追加画面表示イベントサービスコントローラ
 * 
 */
public class TblCreateNewCreateInitServiceController
		extends
		SepServiceController {

	/** Controllerクラス */
	TblCreateNewCreateInitControllerObject controllerObject;

	/**
	 * Checkメソッド
	 * 
	 * @see jp.co.intra_mart.framework.base.service.ServiceController#check()
	 */
	public void check()
			throws SystemException {

		try {
			// ***03-01 Check開始処理 ***
			super.startCheck();

			// 3.Controllerのconvertを呼び出し
			TblCreateNewCreateInitControllerConverter converter = new TblCreateNewCreateInitControllerConverter(this);
			// service() reads this field, so check() has to complete on the same instance before
			// service() runs.
			this.controllerObject = converter.convert(getRequest());

		// ***04-02-01 Scm例外catch処理 ***
		} catch (ScmSystemException e) {
			super.throwSystemException(e);

		// ***04-01-03 共通catch処理 ***
		} catch (Exception e) {
			super.throwSystemException("check", e);

		} finally {
			// ***03-02 Check終了処理 ***
			super.endCheck();
		}
	}

	/**
	 * サービスコントローラサービスメソッド
	 * 
	 * @see jp.co.intra_mart.framework.base.service.ServiceController#service()
	 */
	@Override
	public ServiceResult service()
			throws SystemException, ApplicationException {

		// *** ServiceAPI.Start ***

		//	2.バリデータ,コンバータクラスの生成

		TblCreateNewCreateInitViewConverter converter = null;
		try {

		// 1.ログキーセット
			super.setKeyInfo("");
		// 2.ログ開始
			super.startService("sprist.sep.log_function.datatable.TblCreate",
					"sprist.sep.log_disposal." + this.getClass().getName());

		//	5.コンバータクラスの生成
			converter = new TblCreateNewCreateInitViewConverter(this);

		//	6.Viewモデルの生成とVIEWに渡すデータのセット
			converter.convert(getRequest(), this.controllerObject);

		} catch (ApplicationException e) {
			// Application errors pass through as they are. ScmSystemException and any other
			// exception become system exceptions, the latter tagged "service". endService() runs
			// on every path.
			throw e;
		// ***04-02-02-03 Scm例外catch処理 ***
		} catch (ScmSystemException e) {
			super.throwSystemException(e);

		// ***04-01-03 共通catch処理 ***
		} catch (Exception e) {
			super.throwSystemException("service", e);

		} finally {
			// ***04-02-02-02 Service終了処理 ***
			super.endService();

		}

		// ***ServiceAPI.End***
		// ***10-02-02-01 Service処理戻り値作成 ***
		// 42.ServiceResult作成
		// 戻り値は無い
		return null;
	}
}
