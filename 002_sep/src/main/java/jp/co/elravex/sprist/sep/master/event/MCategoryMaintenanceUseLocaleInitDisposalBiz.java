/*
 * Builds the data the locale-settings screen shows first for one form category: its division, the
 * default locale as the preselected entry locale, the list of available locales, and the
 * last-update stamp. The stamp is the value the entry Biz later compares against to detect a save
 * by another user. It uses the same DAO interface as the entry Biz and writes nothing.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleFormCategory;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.dao.MCategoryMaintenanceUseLocaleEntryDAOIF;

/**
 * 帳票分類言語設定の初期表示ビジネスクラス<br>
 *
 */
public class MCategoryMaintenanceUseLocaleInitDisposalBiz extends SepBiz {
	/**
	 * コンストラクタ
	 *
	 * @param event SepEvent
	 */
	public MCategoryMaintenanceUseLocaleInitDisposalBiz(SepEvent event){
		super(event);
	}

	/**
	 * 言語設定の初期表示ビジネスロジックのメイン処理<br>
	 * @param daoIf        DaoIF
	 * @param event        イベント
	 * @return 初期表示用イベントリザルト
	 * @throws SystemException システム例外（SQL例外）が発生した場合
	 * @throws ApplicationException アプリケーション例外が発生した場合
	 */
	protected  MCategoryMaintenanceUseLocaleInitDisposalEventResult service(MCategoryMaintenanceUseLocaleEntryDAOIF daoIf,
			MCategoryMaintenanceUseLocaleInitDisposalEvent event) throws SystemException,
			ApplicationException {
		MCategoryMaintenanceUseLocaleInitDisposalEventResult result = null;

		SepLocaleFormCategory formCategory = null;

		try {
			// Paired with endBiz() in the finally block, so the bracket closes on every exit path.
			startBiz();

			result = new MCategoryMaintenanceUseLocaleInitDisposalEventResult();

			//カテゴリー区分　コントローラーから必要
			result.strFORM_CATEGORY_DIV = event.controllerObject.strFORM_CATEGORY_DIV;

			//デフォルトの登録ロケールを設定する。
			formCategory = new SepLocaleFormCategory("", result.strFORM_CATEGORY_DIV);
			// On first display the entry locale is always the category's current default.
			result.strEntryLocaleId = formCategory.getDefaultLocale();		// ロケールID 初期表示ではデフォルトを選択

			//使用可能言語一覧
			result.daoObjectSelectLocale = formCategory.getLocaleList();

			//更新日時
			result.strLastUpdateYmdhms = daoIf.selectLFormCategorySelectLocaleLastUpdate(result.strFORM_CATEGORY_DIV);
		} catch (ScmSystemException e) {
			// There is no separate ApplicationException branch here, so such an exception reaches
			// the general catch and goes to throwScmSystemException like any other failure.
			throw e;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally{
			endBiz();
		}

		// The result is filled field by field inside the try, so on normal completion all four
		// values are set.
		return result;

	}
}
