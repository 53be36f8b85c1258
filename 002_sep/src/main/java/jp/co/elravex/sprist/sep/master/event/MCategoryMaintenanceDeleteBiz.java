/*
 * Logically deletes a form category. service checks, in order, that no form uses the category,
 * that no child data is linked to it, and that the locked row still has the last-update timestamp
 * the screen sent. Only then does it call deleteDataUpdate with the current user and a timestamp
 * taken at the start. Each failed check raises an application error through ExceptionCom with the
 * 'error_after_entry_sid' key before the update can run. startBiz and endBiz bracket the work.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.dao.MCategoryMaintenanceDeleteDAOIF;
import jp.co.elravex.sprist.sep.master.service.MCategoryMaintenanceEntryControllerObject;

/**
 * カテゴリーマスタ削除のビジネスクラス
 */
public class MCategoryMaintenanceDeleteBiz extends SepBiz {

	/**
	 * コンストラクタ
	 * @param event イベント
	 */
	public MCategoryMaintenanceDeleteBiz(SepEvent event) {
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
	protected MCategoryMaintenanceDeleteEventResult service(MCategoryMaintenanceDeleteDAOIF daoif,
			MCategoryMaintenanceDeleteEvent event) throws SystemException, ApplicationException {

		MCategoryMaintenanceDeleteEventResult result = null;
		MCategoryMaintenanceEntryControllerObject controllerObject = null;
		String strLastUpdateYMDHMS = null;
		String strUserCode = null;
		SepMFormCategoryDAOObject object = null;

		try {

			this.startBiz();

			result = new MCategoryMaintenanceDeleteEventResult();
			controllerObject = event.controllerObject;

			// Taken once, before any checks, in the pattern yyyy/MM/dd|HH:mm:ss, which joins date
			// and time with a pipe. The same value is written by deleteDataUpdate.
			strLastUpdateYMDHMS = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss");
			strUserCode = event.getUserInfo().getUserID();

			// 削除対象のカテゴリを使用しているフォームが存在するかチェック
			if (daoif.selectForm(controllerObject.strFORM_CATEGORY_CD, controllerObject.strFORM_CATEGORY_DIV)) {
				// The division only selects the message: "03" gives W-01-052, "04" gives W-01-079,
				// and every other division gives W-01-041. A null division throws
				// NullPointerException at equals.
				if (controllerObject.strFORM_CATEGORY_DIV.equals("03")) {
					ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.sep.W-01-052", null, null),
							"sep_mcategorymaintenance", "error_after_entry_sid");

				} else if (controllerObject.strFORM_CATEGORY_DIV.equals("04")) {
					ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.sep.W-01-079", null, null),
							"sep_mcategorymaintenance", "error_after_entry_sid");

				} else {
					ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.sep.W-01-041", null, null),
							"sep_mcategorymaintenance", "error_after_entry_sid");
				}
			}

			// 削除を行おうとしているレコードに対し、紐づくデータが
			// 存在するかチェック
			if (daoif.selectChildData(controllerObject.strFORM_CATEGORY_CD)) {
				ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.sep.W-01-029", null, null),
						"sep_mcategorymaintenance", "error_after_entry_sid");
			}

			// ロックをかける。
			object = daoif.lockData(controllerObject.strFORM_CATEGORY_CD);
			// The locked row's strLAST_UPDATE_YMDHMS must equal the value the screen sent. Any
			// difference, for example an update saved after the screen was read, gives W-00-030,
			// and a missing row gives W-00-028.
			if (object != null) {
				if (!object.strLAST_UPDATE_YMDHMS.equals(controllerObject.strLAST_UPDATE_YMDHMS)) {
					ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-030", null, null),
							"sep_mcategorymaintenance", "error_after_entry_sid");
				}

			} else {
				ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-028", null, null),
						"sep_mcategorymaintenance", "error_after_entry_sid");
			}

			// 最終更新日の更新と削除フラグの更新を行う
			daoif.deleteDataUpdate(controllerObject.strFORM_CATEGORY_CD, strUserCode, strLastUpdateYMDHMS);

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
		// result carries no data of its own and is returned empty once the update has completed.
		return result;
	}
}
