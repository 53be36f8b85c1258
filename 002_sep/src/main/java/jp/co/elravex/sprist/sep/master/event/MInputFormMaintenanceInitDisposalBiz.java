/*
 * Builds the input form list for the maintenance screen. It resolves the current user's authority
 * conditions as of the system date, then selects input forms through the DAO for the category code
 * held in the controller object. It then replaces each entry's display name with the one for the
 * current locale. startBiz and endBiz bracket the work, and endBiz sits in a finally block so it
 * runs on success and on failure alike.
 */
package jp.co.elravex.sprist.sep.master.event;

import java.util.Date;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleInputForm;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceInitDisposalDAOIF;

/**
 * ビジネスロジック
 */
public class MInputFormMaintenanceInitDisposalBiz extends SepBiz {

	/**
	 * コンストラクタ
	 * @param event <code>SepEvent</code>
	 */
	public MInputFormMaintenanceInitDisposalBiz(SepEvent event){
		super(event);
	}

	/**
	 * サービスメソッド
	 * @param dao <code>MInputFormMaintenanceInitDisposalDAOIF</code>
	 * @param event <code>MInputFormMaintenanceInitDisposalEvent</code>
	 * @return <code>MInputFormMaintenanceInitDisposalEventResult</code>
	 * @throws SystemException 例外
	 * @throws ApplicationException 例外
	 */
	protected MInputFormMaintenanceInitDisposalEventResult service(
			MInputFormMaintenanceInitDisposalDAOIF dao,
			MInputFormMaintenanceInitDisposalEvent event)
	throws SystemException, ApplicationException {

		UserAuthConditionInfo userAuthInfo = null;
		MInputFormMaintenanceInitDisposalEventResult result = null;
		DataGetCom getCom = null;
		SepLocaleInputForm localeInputForm = null;
		Date dtSysDate = null;

		try {
			startBiz();

			getCom = new DataGetCom();
			// システム日付を取得
			dtSysDate = DateUtil.getSysDate();

			result = new MInputFormMaintenanceInitDisposalEventResult();

			// ユーザー権限条件情報取得
			userAuthInfo = getCom.getUserAuthConditionInfo(event.getUserInfo().getUserID(), dtSysDate);

			// The third selection argument is passed as null, so this call filters only by the
			// category code and the authority conditions looked up just before.
			result.daoObjectList = dao.selectMInputForm(event.controllerObject.hdnFORM_CATEGORY_CD, userAuthInfo, null);

			//ロケールセット
			localeInputForm = new SepLocaleInputForm(DataGetCom.getLocale());
	        //表示名を切り替える
			result.daoObjectList = localeInputForm.setIndicateName(result.daoObjectList);

			userAuthInfo = null;
		} catch (ScmSystemException se) {
			// ScmSystemException is rethrown unchanged. Any other exception is passed to
			// throwScmSystemException, including a NullPointerException from a null
			// controllerObject and any ApplicationException, since there is no separate clause for
			// it.
			throw se;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			endBiz();
		}

		return result;
	}
}
