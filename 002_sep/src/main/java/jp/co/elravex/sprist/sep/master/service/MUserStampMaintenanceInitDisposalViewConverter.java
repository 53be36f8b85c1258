/*
 * Builds the initial search form with empty user, name, corporation and belonging inputs, a result
 * count of 0 and no result list. The only value taken from the event result is the login user's
 * hidden stamp group code. The form is stored in the session under MUserStampMaintenanceSearch,
 * the same key the search error converter writes.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comobject.SepMStampGroupDAOObject;
import jp.co.elravex.sprist.sep.master.event.MUserStampMaintenanceInitDisposalEventResult;
import jp.co.elravex.sprist.sep.master.view.MUserStampMaintenanceSearchFormVM;

/**
 * 画面変換部。<br>
 * 初期表示処理後の画面クラス。ユーザースタンプメンテ画面を表示する。
 * 
 */
public class MUserStampMaintenanceInitDisposalViewConverter extends SepViewConverter {

	/**
	 * 初期表示時の画面変換部
	 * 
	 * @param controller コントローラ
	 */
	public MUserStampMaintenanceInitDisposalViewConverter(SepServiceController controller) {
		super(controller);
	}

	/** 画面出力イメージを設定する。
	 * @param req サーブレットリクエスト
	 * @param eventResult イベントリザルト
	 * @exception SystemException
	 * @exception ApplicationException
	 */
	public void convert(HttpServletRequest req, MUserStampMaintenanceInitDisposalEventResult eventResult)
			throws SystemException, ApplicationException {

		try {
			startConvert();

			MUserStampMaintenanceSearchFormVM vm = new MUserStampMaintenanceSearchFormVM();

			// ユーザーコード
			vm.txtUSER_CD = "";
			// ユーザー名称
			vm.txtUSER_NM = "";
			// 法人コード
			vm.txtCORPORATION_CD = "";
			// 所属コード
			vm.txtBLNG_CD = "";
			// 検索結果件数
			vm.hdnRESULT_COUNT = 0;
			// 検索結果リスト
			vm.lstResultFormVM = null;
			// ログインユーザのスタンプグループコード
			SepMStampGroupDAOObject[] daoObjStampGroupCd = eventResult.daoObject;
			// Each pass overwrites hdnSTAMP_GROUP_CD, so the last element wins: for groups A then
			// B, the field ends as B. An empty array leaves the field at its default, and a null
			// array or result throws and is caught below.
			for (int i = 0; i < daoObjStampGroupCd.length; i++) {
				vm.hdnSTAMP_GROUP_CD =
						DataUtil.toString(daoObjStampGroupCd[i].strSTAMP_GROUP_CD);
			}

			getScmSession().setSessionOutputValue("MUserStampMaintenanceSearch", vm);

		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			endConvert();
		}
	}
}
