/*
 * Prepares the form category correction screen by returning a SepMFormCategoryDAOObject for the
 * code in the controller object. Four fixed codes get an object holding only the code, with no
 * database access. Any other code is read through the DAO and rejected when missing or flagged
 * deleted. Its display name is then set by SepLocaleFormCategory for the entry locale, which falls
 * back to the division's default locale when the event carries none.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleFormCategory;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.dao.MCategoryMaintenanceDeleteDAOIF;
import jp.co.elravex.sprist.sep.master.service.MCategoryMaintenanceCorrectionControllerObject;

/**
 * カテゴリーマスタ訂正画面表示のビジネスクラス
 */
public class MCategoryMaintenanceCorrectionBiz extends SepBiz {

	/**
	 * コンストラクタ
	 * @param event イベント
	 */
	public MCategoryMaintenanceCorrectionBiz(SepEvent event) {
		super(event);
	}

	/**
	 * サービス処理の実装
	 * @param daoif DAOインターフェース
	 * @param event イベント
	 * @return イベントリザルト
	 * @throws SystemException システムエラーの場合
	 * @throws ApplicationException アプリケーションエラーの場合
	 */
	protected MCategoryMaintenanceCorrectionEventResult service(MCategoryMaintenanceDeleteDAOIF daoif,
			MCategoryMaintenanceCorrectionEvent event) throws SystemException, ApplicationException {

		MCategoryMaintenanceCorrectionEventResult result = null;
		SepMFormCategoryDAOObject object = null;
		SepLocaleFormCategory localeFormCategory = null;

		try {

			this.startBiz();
			result = new MCategoryMaintenanceCorrectionEventResult();

			MCategoryMaintenanceCorrectionControllerObject ctrlObject = event.controllerObject;

			// A null strFORM_CATEGORY_CD throws NullPointerException at the equals checks below,
			// which the generic catch converts.
			String strFORM_CATEGORY_CD = ctrlObject.strFORM_CATEGORY_CD;

			// 固定のカテゴリコードの場合はDBを参照せずにコードのみ設定
			if (strFORM_CATEGORY_CD.equals("10000000000000000000")
					|| strFORM_CATEGORY_CD.equals("20000000000000000000")
					|| strFORM_CATEGORY_CD.equals("30000000000000000000")
					|| strFORM_CATEGORY_CD.equals("40000000000000000000")) {

				object = new SepMFormCategoryDAOObject();
				object.strFORM_CATEGORY_CD = strFORM_CATEGORY_CD;

			} else {
				// フォームカテゴリ名を取得
				object = daoif.selectData(ctrlObject.strFORM_CATEGORY_CD);

				// The null test must come first: the || short-circuits, so strDELETE_FLG is never
				// read on a missing row. Only the exact value "1" counts as deleted.
				if (object == null || object.strDELETE_FLG.equals("1")) {
					// 処理対象データが存在しないため処理を終了
					ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-028", null, null),
							"sep_mcategorymaintenance", "init_disposal_sid");
				}

				localeFormCategory = (new SepLocaleFormCategory("", event.controllerObject.strFORM_CATEGORY_DIV));

				// On the fixed-code path this branch is skipped, so the result keeps its initial
				// empty strEntryLocaleId.
				if (DataUtil.isNull(event.strEntryLocaleId)) {
					// デフォルト言語をセット
					result.strEntryLocaleId = localeFormCategory.getDefaultLocale();
				} else {
					result.strEntryLocaleId = event.strEntryLocaleId;
				}

				// A second SepLocaleFormCategory is built here. The first was created with an
				// empty locale only to read the default, while this one uses the resolved entry
				// locale to fill the name.
				object = (SepMFormCategoryDAOObject) (new SepLocaleFormCategory(
						result.strEntryLocaleId, event.controllerObject.strFORM_CATEGORY_DIV))
						.setIndicateName(object);
			}

			result.daoObject = object;

		} catch (ApplicationException e) {

			//ApplicationExceptionオブジェクトは再スローする
			throw e;
		} catch (ScmSystemException e) {

			//ScmSystemExceptionオブジェクトは再スロー
			throw e;
		} catch (Exception e) {

			//上記以外の例外はScmSystemExceptionに変換し、スロー
			this.throwScmSystemException(e);
		} finally {

			// BizComの終了処理
			this.endBiz();
		}

		return result;
	}
}
