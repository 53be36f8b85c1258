/*
 * Serves the show-all request of the maintenance screen with paging. service resolves the user's
 * authority conditions at the system date and derives the departments the user may handle. It then
 * counts the matching forms, and only when the count is positive fetches the page chosen by the
 * event's PageCom and sets locale names. The result carries both the page rows and the total
 * count.
 */
package jp.co.elravex.sprist.sep.master.event;

import java.util.ArrayList;
import java.util.Date;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleOutputForm;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;
import jp.co.elravex.sprist.sep.master.dao.MOutputFormMaintenanceSearchAllDAOIF;

/**
 *------------------------------------------------------------------------------
 * クラス概説 <BR>
 * <BR>
 *	帳票メンテナンス(E-02)のすべて表示ボタンで呼び出された際に必要な処理を定義する
 * <BR>
 * @see MOutputFormMaintenanceSearchAllEvent
 * @see MOutputFormMaintenanceSearchAllEventListener
 * @see MOutputFormMaintenanceSearchAllEventResult
 * @see MOutputFormMaintenanceSearchAllDAOIF
 * @see DataGetCom
 */
public class MOutputFormMaintenanceSearchAllBiz extends SepBiz {
	/**
	 * コンストラクタ <br>
	 * ログインユーザ情報を格納する
	 * @param event イベントインターフェースオブジェクト
	 */
	public MOutputFormMaintenanceSearchAllBiz(SepEvent event) {
		super(event);
	}

	/**
	 * サービス処理
	 * @param sepDAO DAOインラーフェースオブジェクト
	 * @param event 帳票メンテナンス(E-02)のすべて表示を行うイベント
	 * @return 帳票メンテナンス(E-02）画面情報
	 * @exception jp.co.intra_mart.framework.system.exception.SystemException
	 * @exception jp.co.intra_mart.framework.system.exception.ApplicationException
	 */
	protected MOutputFormMaintenanceSearchAllEventResult service(MOutputFormMaintenanceSearchAllDAOIF sepDAO,MOutputFormMaintenanceSearchAllEvent event)throws SystemException,ApplicationException{
		DataGetCom oDataGetCom = null;
		Date sysDate = null;
		UserAuthConditionInfo objUserAuthConditionInfo = null;
		MOutputFormMaintenanceSearchAllEventResult result = null;
		ArrayList objPermitCategoryList = null;
		// The count is a long from selectDataCount and is copied as is into lngCount.
		long count = 0;
		SepMOutputFormDAOObject [] daoObjectList = null;

		try{
			//開始ログ
			this.startBiz();

			oDataGetCom = new DataGetCom();

			//システム日付
			sysDate = DateUtil.getSysDate();

			result = new MOutputFormMaintenanceSearchAllEventResult();

			// The same authority conditions feed the department lookup, the count and the page
			// query, so all three use one filter.
			objUserAuthConditionInfo = oDataGetCom.getUserAuthConditionInfo(event.getUserInfo().getUserID(),sysDate);

			//担当部門取得
			objPermitCategoryList = new DataGetCom().selectDepartmentCd(objUserAuthConditionInfo);

			//総件数取得
			count = sepDAO.selectDataCount(objUserAuthConditionInfo,objPermitCategoryList);
			// A count of zero or less stops before the page query and raises W-01-068 with
			// init_disposal_sid as target. For example, a count of 0 fetches no list at all, while
			// a count of 25 fetches only the rows pageCom selects and still reports 25 as the
			// total.
			if(count <= 0){
				//該当データなしエラー
				ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.sep.W-01-068" ,"",""),"sep_moutputformmaintenance","init_disposal_sid");
			}

			//帳票名称取得
			daoObjectList = sepDAO.selectMOutputForm(objUserAuthConditionInfo,event.pageCom ,objPermitCategoryList);

			//M帳票情報のリソース名称設定
			daoObjectList = new SepLocaleOutputForm(DataGetCom.getLocale()).setIndicateName(daoObjectList);

			//DAOObject設定
			result.daoObject = daoObjectList;
			// lngCount is the total over all pages, not the length of daoObject, because the count
			// query takes no paging argument.
			result.lngCount = count;
		}catch(ApplicationException e){
			//アプリエラーログ
			throw e;
		}catch(ScmSystemException e){
			// ApplicationException and ScmSystemException are rethrown as they are, so the branch
			// below does not wrap them again.
			throw e;
		}catch(Exception e){
			// Any other exception is handed to throwScmSystemException.
			this.throwScmSystemException(e);
		}finally{
			// endBiz runs on every path, including the no-data error, pairing the startBiz log.
			this.endBiz();
		}
		return result;
	}
}
