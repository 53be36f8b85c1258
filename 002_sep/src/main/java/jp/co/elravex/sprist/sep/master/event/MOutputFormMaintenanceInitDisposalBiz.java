/*
 * Builds the output-form list shown when the maintenance screen opens without passing through form
 * issuance. service resolves the user's authority conditions at the system date and selects the
 * forms of the category held in the event's controller object under those conditions. It then
 * replaces their names with locale resource names. There is no ApplicationException branch, so any
 * exception other than ScmSystemException goes to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.master.event;

import java.util.Date;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleOutputForm;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;
import jp.co.elravex.sprist.sep.master.dao.MOutputFormMaintenanceInitDisposalDAOIF;

/**
 *------------------------------------------------------------------------------
 * クラス概説 <BR>
 * <BR>
 *	帳票メンテナンス(E-02)が帳票発行(L-01)を経由せずに呼び出された際に必要な処理を定義する
 * <BR>
 * @see MOutputFormMaintenanceInitDisposalEvent
 * @see MOutputFormMaintenanceInitDisposalEventListener
 * @see MOutputFormMaintenanceInitDisposalEventResult
 * @see DataGetCom
 */
public class MOutputFormMaintenanceInitDisposalBiz extends SepBiz {
	/**
	 * コンストラクタ <br>
	 * ログインユーザ情報を格納する
	 * @param event イベントインターフェースオブジェクト
	 */
	public MOutputFormMaintenanceInitDisposalBiz(SepEvent event) {
		super(event);
	}

	/**
	 * サービス処理
	 * @param sepDAO DAOインラーフェースオブジェクト
	 * @param event 帳票メンテナンス(E-02)が帳票発行(L-01)を経由せずに呼び出された際に必要な処理を定義する
	 * @return 帳票メンテナンス(E-02)画面情報
	 * @exception jp.co.intra_mart.framework.system.exception.SystemException
	 * @exception jp.co.intra_mart.framework.system.exception.ApplicationException
	 */
	protected MOutputFormMaintenanceInitDisposalEventResult service(MOutputFormMaintenanceInitDisposalDAOIF sepDAO,MOutputFormMaintenanceInitDisposalEvent event)throws SystemException,ApplicationException{
		DataGetCom oDataGetCom = null;
		Date sysDate = null;
		UserAuthConditionInfo objUserAuthConditionInfo = null;
		MOutputFormMaintenanceInitDisposalEventResult result = null;

		try{
			//開始ログ
			this.startBiz();

			oDataGetCom = new DataGetCom();

			//システム日付
			sysDate = DateUtil.getSysDate();

			result = new MOutputFormMaintenanceInitDisposalEventResult();

			// Authority is evaluated at sysDate, read once above, so the conditions match one
			// point in time for the whole request.
			objUserAuthConditionInfo = oDataGetCom.getUserAuthConditionInfo(event.getUserInfo().getUserID(),sysDate);

			//帳票名称取得
			result.daoObjectList = sepDAO.selectMOutputForm(event.controllerObject.hdnFORM_CATEGORY_CD,objUserAuthConditionInfo,null);

			//M帳票情報のリソース名称設定
			result.daoObjectList = new SepLocaleOutputForm(DataGetCom.getLocale()).setIndicateName(result.daoObjectList);

		}catch(ScmSystemException e){
			// A ScmSystemException is rethrown unchanged instead of being wrapped by the generic
			// branch below.
			throw e;
		}catch(Exception e){
			// Any other exception, from the date, authority lookup, query or locale step, is
			// passed to throwScmSystemException.
			this.throwScmSystemException(e);
		}finally{
			// endBiz runs on success and on failure, pairing the startBiz log.
			this.endBiz();
		}
		return result;
	}
}
