/*
 * Looks up the default locale for a form category division. service reads strFORM_CATEGORY_DIV
 * from the event's controller object and builds a SepLocaleFormCategory with an empty locale id
 * and that division. It returns the division together with getDefaultLocale in the result, with
 * startBiz and endBiz bracketing the work.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleFormCategory;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * フォームカテゴリ区分のデフォルトロケールを取得するビジネスクラス。
 */
public class MCategoryMaintenanceCategoryIndicateBiz extends SepBiz {

	/**
	 * コンストラクタ
	 * @param event イベント
	 */
	public MCategoryMaintenanceCategoryIndicateBiz(SepEvent event) {
		super(event);
	}

	/**
	 * サービス処理の実装
	 * @param event イベント
	 * @return イベントリザルト
	 * @throws SystemException システムエラーの場合
	 * @throws ApplicationException アプリケーションエラーの場合
	 */
	protected MCategoryMaintenanceCategoryIndicateEventResult service(MCategoryMaintenanceCategoryIndicateEvent event) throws SystemException, ApplicationException  {

		MCategoryMaintenanceCategoryIndicateEventResult result = null;

		try {

			this.startBiz();

			result = new MCategoryMaintenanceCategoryIndicateEventResult();

			// A null controllerObject throws NullPointerException here, which the generic catch
			// converts via throwScmSystemException. Only the division argument affects this
			// lookup; the locale passed is empty.
			SepLocaleFormCategory obj = new SepLocaleFormCategory("", event.controllerObject.strFORM_CATEGORY_DIV);

			result.strFORM_CATEGORY_DIV = event.controllerObject.strFORM_CATEGORY_DIV;
			result.strLocaleId = obj.getDefaultLocale();

		} catch (ScmSystemException e) {
			//ScmSystemExceptionオブジェクトの場合は再スロー
			throw e;
		} catch (Exception e) {
			//上記以外の例外はScmSystemExceptionに変換し、スロー
			this.throwScmSystemException(e);
		} finally {
			//BizComの終了処理
			this.endBiz();
		}
		return result;

	}
}
