/*
 * Rebuilds the user stamp correction form after the entry input check fails, so the screen can be
 * drawn again with what the user had entered. convert copies the controller object's fields into a
 * new MUserStampMaintenanceCorrectionFormVM through DataUtil.toString. It then stores the model in
 * the session under the entry controller's contents name, where the entry screen output is looked
 * up. Conversion runs between startConvert and endConvert, and any failure is rethrown as a system
 * exception.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.master.view.MUserStampMaintenanceCorrectionFormVM;

/**
 * 画面制御部。<br>
 * 入力チェックエラー後（ビジネスロジック部の処理前）の画面制御処理。
 * 
 */
public class MUserStampMaintenanceEntryErrorAfterDisposalViewConverter extends SepViewConverter {

	/**
	 * 修正・登録画面のエラーと確認ボタン押下時の入力チェックエラー時に使用されるビュー変換クラスのコンストラクタ
	 * @param controller コントローラ
	 */
	public MUserStampMaintenanceEntryErrorAfterDisposalViewConverter(SepServiceController controller) {
		super(controller);
	}

	/**
	 * @param req サーブレットリクエスト
	 * @param objControllerObject コントローラオブジェクト
	 * @exception SystemException 処理例外
	 * @exception ApplicationException アプリケーション例外
	 */
	public void convert(HttpServletRequest req, MUserStampMaintenanceEntryControllerObject objControllerObject)
			throws SystemException, ApplicationException {
		try {
			startConvert();

			// The model is created and stored even when objControllerObject is null; in that case
			// the session receives a form whose fields keep the view model's defaults.
			MUserStampMaintenanceCorrectionFormVM vmModel = new MUserStampMaintenanceCorrectionFormVM();
			if (objControllerObject != null) {
				// ユーザコード
				vmModel.dspUSER_CD = DataUtil.toString(objControllerObject.strUSER_CD);
				// 氏名
				vmModel.dspUSER_NM = DataUtil.toString(objControllerObject.strUSER_NM);
				// 所属コード
				vmModel.dspBLNG_CD = DataUtil.toString(objControllerObject.strBLNG_CD);
				// 所属名称
				vmModel.dspBLNG_NM = DataUtil.toString(objControllerObject.strBLNG_NM);
				// スタンプグループコード
				vmModel.dspSTAMP_GROUP_CD = DataUtil.toString(objControllerObject.strSTAMP_GROUP_CD);
				// The stamp group code goes both to the display field and to a hidden field, so
				// the value is posted back with the next request; the stamp code below follows the
				// same pattern.
				vmModel.hdnSTAMP_GROUP_CD = DataUtil.toString(objControllerObject.strSTAMP_GROUP_CD);
				// スタンプグループ名称
				vmModel.dspSTAMP_GROUP_NAME = DataUtil.toString(objControllerObject.strSTAMP_GROUP_NAME);
				// スタンプコード
				vmModel.dspSTAMP_CD = DataUtil.toString(objControllerObject.strSTAMP_CD);
				vmModel.hdnSTAMP_CD = DataUtil.toString(objControllerObject.strSTAMP_CD);
				// スタンプ名称
				vmModel.dspSTAMP_NAME = DataUtil.toString(objControllerObject.strSTAMP_NAME);

				// 汎用文字列1
				vmModel.txtSTRING1 = DataUtil.toString(objControllerObject.strSTRING1);
				// 汎用文字列2
				vmModel.txtSTRING2 = DataUtil.toString(objControllerObject.strSTRING2);
				// 汎用文字列3
				vmModel.txtSTRING3 = DataUtil.toString(objControllerObject.strSTRING3);

				/** 汎用文字列1（桁数）*/
				vmModel.hdnSTRING1_COUNT = DataUtil.toString(objControllerObject.strSTRING1_COUNT);
				/** 汎用文字列2（桁数）**/
				vmModel.hdnSTRING2_COUNT = DataUtil.toString(objControllerObject.strSTRING2_COUNT);
				/** 汎用文字列3（桁数）**/
				vmModel.hdnSTRING3_COUNT = DataUtil.toString(objControllerObject.strSTRING3_COUNT);
				// 最終更新者
				vmModel.hdnLAST_UPDATE_USER_CD = DataUtil.toString(objControllerObject.strLAST_UPDATE_USER_CD);
				// 最終更新日時
				vmModel.hdnLAST_UPDATE_YMDHMS = DataUtil.toString(objControllerObject.strLAST_UPDATE_YMDHMS);
			}
			// Using MUserStampMaintenanceEntryServiceController.strContentsName ties this output
			// to the entry screen's key, so both classes depend on that one constant.
			getScmSession().setSessionOutputValue(
					MUserStampMaintenanceEntryServiceController.strContentsName, vmModel);

		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			// endConvert sits in finally, so it runs both on success and after a caught failure.
			endConvert();
		}
	}
}
