package jp.co.elravex.sprist.sep.formselect.service;

import java.util.ArrayList;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * Validates the initial-value input. Its constructor registers "back_init_val_sid" in
 * "sep_formselect", the service named to go back to on a check failure.
 */
public class FormSelectInitValSetupInputValidator extends SepValidator {

	public FormSelectInitValSetupInputValidator(SepServiceController serviceController) {
		super("sep_formselect",
				"back_init_val_sid", serviceController);
	}

	/**
	 * Checks run in a fixed order: required fields, then data types, then organization and
	 * authority. Any RequestException stops the rest.
	 */
	public void validate(FormSelectInitValSetupInputControllerObject controllerObject,
			String strSessionUserID) throws SystemException, RequestException{
		try {
			// 処理ログ用
			startValidate();
			//必須チェック
			checkIndispensable(controllerObject);

			//データ型チェック
			checkDataType(controllerObject);

			// 組織データ存在チェック
			checkOrganizationCd(controllerObject, strSessionUserID);

		} catch (RequestException e) {
			// Validation errors pass through unchanged so the framework shows them as input
			// errors, not as system failures.
			throw e;
		} catch (ScmSystemException e) {
			// This keeps the original system exception instead of wrapping it again in the generic
			// catch.
			throw e;
		} catch(Exception e){
        	// Any other exception becomes a system exception. endValidate still runs afterwards.
        	throwScmSystemException(e);
        } finally {
			//処理ログ用
			endValidate();
		}
	}

	/**
	 * 概要：必須チェックを行います。
	 *
	 * 引数：
	 * @param controllerObject		FormSelectInitValSetupInputのControllerObject
	 * @throws RequestException		RequestException
	 * @throws SystemException		SystemException
	 */
	private void checkIndispensable(FormSelectInitValSetupInputControllerObject controllerObject)
			throws RequestException, SystemException {
		// Only the processing date is required here. An empty value raises W-00-001 for the date
		// label.
		try {
			// 処理ログ用
			startValidate("checkIndispensable");
			// 処理日必須チェック
			if (DataUtil.isNull(controllerObject.strDATE)) {
				// 処理日にエラーがある場合
				createValidate("sprist.scm.W-00-001",
						"sprist.sep.label_formselectinitval_date", "");
		   	}

		} catch (RequestException e) {
			// This must be rethrown before the Exception catch, or the validation error would be
			// reported as a system error.
			throw e;
		} catch (Exception e) {
			// checkIndispensableメソッド内で例外が発生した場合
			throwScmSystemException("checkIndispensable", e, "");
		} finally {
			// 処理ログ用
			endValidate("checkIndispensable");
		}
	}
	/**
	 * 概要：データ型チェックを行います。
	 *
	 * 引数：
	 * @param controllerObject		FormSelectInitValSetupInputのControllerObject
	 * @throws RequestException		RequestException
	 * @throws SystemException		SystemException
	 */
	public void checkDataType(FormSelectInitValSetupInputControllerObject controllerObject)
			throws RequestException, SystemException {
		// The date format is only checked when a value exists. A missing date is already reported
		// by checkIndispensable.
		try {
			// 処理ログ用
			startValidate("checkDataType");
			//処理日日付型チェック
			if (!DataUtil.isNull(controllerObject.strDATE)) {
				// Any string that DateUtil.isDateType rejects raises W-00-016 against the date
				// label.
				if (!DateUtil.isDateType(controllerObject.strDATE)) {
					// 処理日にエラーがある場合
					createValidate("sprist.scm.W-00-016",
							"sprist.sep.label_formselectinitval_date",
							null);
				}
			}
		} catch (RequestException e) {
			// This lets the validation error reach the caller unchanged.
			throw e;
		} catch (Exception e) {
			//checkDataTypeメソッド内で例外が発生した場合
			throwScmSystemException("checkDataType", e,
					"");
		} finally {
			//処理ログ用
			endValidate("checkDataType");
		}
	}

	/**
	 * 概要：組織データ存在チェックを行います。
	 *
	 * 引数：
	 * @param  controllerObject		FormSelectInitValSetupInputのControllerObject
	 * @param strSessionUserID 	セッションユーザID
	 * @throws RequestException		RequestException
	 * @throws SystemException		SystemException
	 */
	public void checkOrganizationCd(
			FormSelectInitValSetupInputControllerObject controllerObject,
			String strSessionUserID) throws RequestException, SystemException {
		//変数定義
		DataGetCom comGet = null;
		// These are the organizations of the given user in effect on the system date, not on the
		// processing date entered.
		ArrayList alOrgaField = null;					//組織配列（企業名含む）
		// These are organizations of other companies that delegate entry as a proxy, also taken as
		// of the system date.
		ArrayList alOrgaFollowerUser = null;			//代行担当者の組織配列(企業名含む)
		// This is the largest authority division for the form under "02" for this user. It
		// decides how strictly the target company, organization and user are checked.
		String strAuthDiv = null;						//入力フォーム共通権限テーブルから抽出した権限管理区分の最大値
		// It starts as false, so it only becomes true if checkAuthEntryBasicData says so.
		boolean blnCheckResult = false;

		// Any lookup failure becomes a system exception, not a validation error.
		try {
			//処理ログ情報作成
			startValidate("checkOrganizationCd");
			//-----------------------------------------------------------------------------
			//組織データ取得
			//-----------------------------------------------------------------------------
			comGet = new DataGetCom();
			//自企業組織・グループ配列取得（システム日付に適用する物を取得）
			alOrgaField = comGet.getOrgn(strSessionUserID, DateUtil.getSysDate());
			//代行委託している他企業組織・グループ配列(システム日付に適用する物を取得)
			alOrgaFollowerUser = comGet.getOrgnFollowerUser(strSessionUserID, DateUtil.getSysDate());
			//入力フォーム共通権限テーブルの最大値権限管理区分抽出
			strAuthDiv = DataUtil.toString(comGet.getInputFormMaxAuthDiv(
					controllerObject.strINPUT_FORM_CD, "02", strSessionUserID, true));
			//権限チェック
			blnCheckResult = DataCheckCom.checkAuthEntryBasicData(strAuthDiv,
					controllerObject.strTARGET_COMPANY_CD,
					controllerObject.strTARGET_ORGN_CD,
					controllerObject.strINPUT_FORM_ENTRY_USER_CD, strSessionUserID, alOrgaField, alOrgaFollowerUser);
			//チェック結果が正しいでない場合
			if (!blnCheckResult){
				// This error is not tied to any field, so it is shown with no label.
				createValidate("sprist.scm.W-00-107", null, null);
			}
		} catch (RequestException e) {
			// The validation error from createValidate passes through here.
			throw e;
		} catch (Exception e) {
			// Errors from the data lookups are reported as a system failure of this check.
			throwScmSystemException("checkOrganizationCd", e, "");
		} finally {
			// This runs even after an error so that the log start and end stay paired.
			endValidate("checkOrganizationCd");
		}
	}


}
