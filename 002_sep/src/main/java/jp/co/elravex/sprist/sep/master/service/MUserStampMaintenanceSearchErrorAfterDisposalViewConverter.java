/*
 * Refills the search form from the saved conditions after an error, always with a result count of
 * 0 and no result list, so earlier results are not shown. The form goes to the session under
 * MUserStampMaintenanceSearch, the key the initial display converter also uses.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.master.view.MUserStampMaintenanceSearchFormVM;

/**
 * 画面変換部。<br>
 * 復元処理パターンの画面クラス。
 * 
 */
public class MUserStampMaintenanceSearchErrorAfterDisposalViewConverter extends SepViewConverter {

	/**
	 * エラー後の復元処理で使用されるビュー変換クラスのコンストラクタ
	 * 
	 * @param controller コントローラ
	 */
	public MUserStampMaintenanceSearchErrorAfterDisposalViewConverter(SepServiceController controller) {
		super(controller);
	}

	/** 画面出力イメージを設定する。
	 * @param req サーブレットリクエスト
	 * @param condObject コントローラオブジェクト
	 * @exception SystemException
	 * @exception ApplicationException
	 */
	public void convert(HttpServletRequest req, MUserStampMaintenanceSearchControllerObject condObject)
			throws SystemException, ApplicationException {

		try {
			startConvert();

			MUserStampMaintenanceSearchFormVM vm = new MUserStampMaintenanceSearchFormVM();

			// Values are copied directly without DataUtil.toString, so a null field stays null in
			// the form.
			if (condObject != null) {
				// ユーザコード
				vm.txtUSER_CD = condObject.strUSER_CD;
				// 氏名
				vm.txtUSER_NM = condObject.strUSER_NM;
				// 法人コード
				vm.txtCORPORATION_CD = condObject.strCORPORATION_CD;
				// 所属コード
				vm.txtBLNG_CD = condObject.strBLNG_CD;
			}
			/** 検索結果件数 */
			vm.hdnRESULT_COUNT = 0;
			/** 検索結果リスト */
			vm.lstResultFormVM = null;
			// スタンプグループコード
			if (condObject != null) {
				// Restoring the hidden group code keeps the stamp group in the next search
				// request, since the controller converter reads hdnSTAMP_GROUP_CD.
				vm.hdnSTAMP_GROUP_CD = condObject.strSTAMP_GROUP_CD;
			}

			getScmSession().setSessionOutputValue("MUserStampMaintenanceSearch", vm);

		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			endConvert();
		}
	}
}
