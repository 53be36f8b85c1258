/*
 * Checks user stamp entry input in two passes, required values first and then lengths, each
 * bracketed by startValidate and endValidate under its own name. Errors are raised through
 * createValidate2 with a message resource id and a label text looked up from a resource key. A
 * RequestException from either pass leaves validate unchanged, and any other exception becomes a
 * system exception.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * バリデータ。<br>
 * ユーザースタンプ登録時の入力チェック処理を行う。
 * 
 */
public class MUserStampMaintenanceEntryValidator extends SepValidator {

	/**
	 * コンストラクタ
	 * 
	 * @param controller コントローラ
	 */
	public MUserStampMaintenanceEntryValidator(SepServiceController controller) {
		super("sep_muserstampmaintenance", "error_after_entry_sid", controller);
	}

	/**
	 * 入力のチェックを行う
	 * 
	 * @param controllerObject Webデータオブジェクト
	 */
	public void validate(MUserStampMaintenanceEntryControllerObject controllerObject) throws SystemException,
			RequestException {
		try {
			startValidate();

			// 必須項目のチェック
			checkIndispensable(controllerObject);

			// データ長のチェック
			checkDataLength(controllerObject);
		} catch (RequestException e) {
			throw e;
		} catch (ScmSystemException e) {
			throw e;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			endValidate();
		}
	}

	/**
	 * 必須項目のチェックを行う
	 * 
	 * @param controllerObject Webエントリーデータオブジェクト
	 */
	private void checkIndispensable(MUserStampMaintenanceEntryControllerObject controllerObject)
			throws RequestException, SystemException {
		try {
			startValidate("checkIndispensable");
			//汎用文字列1〜3のうち少なくとも１つが入力されていればエラーが発生しない
			if (DataUtil.isNull(controllerObject.strSTRING1)
					&& DataUtil.isNull(controllerObject.strSTRING2)
					&& DataUtil.isNull(controllerObject.strSTRING3)) {
				// Only the all-empty case is an error: with STRING1 empty but STRING2 set, the
				// condition is false and nothing is raised. When all three are empty, the error is
				// reported against the STRING1 label.
				checkIndispensableCreateValidate("sprist.sep.label_user_stamp_master_string1",
						controllerObject.strSTRING1);
			}
		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			throwScmSystemException("checkIndispensable", e, "");
		} finally {
			endValidate("checkIndispensable");
		}
	}

	/**
	 * 桁数チェックを行う
	 * 
	 * @param controllerObject Webエントリーデータオブジェクト
	 */
	public void checkDataLength(MUserStampMaintenanceEntryControllerObject controllerObject) throws RequestException,
			SystemException {
		try {
			startValidate("checkDataLength");

			// Each limit comes from the matching COUNT field through Integer.parseInt, so a count
			// that is null or not a whole number throws NumberFormatException. The catch below
			// turns that into a system exception rather than a length error. For example, a count
			// of "20" gives STRING1 a limit of 20.
			if (!DataCheckCom.checkStringDigit(controllerObject.strSTRING1,
					Integer.parseInt(controllerObject.strSTRING1_COUNT))) {
				// The count, not the entered text, is passed as the item value, so the error
				// receives the allowed length.
				checkDataLengthCreateValidate("sprist.sep.label_user_stamp_master_string1",
						controllerObject.strSTRING1_COUNT);
			}
			if (!DataCheckCom.checkStringDigit(controllerObject.strSTRING2,
					Integer.parseInt(controllerObject.strSTRING2_COUNT))) {
				checkDataLengthCreateValidate("sprist.sep.label_user_stamp_master_string2",
						controllerObject.strSTRING2_COUNT);
			}
			if (!DataCheckCom.checkStringDigit(controllerObject.strSTRING3,
					Integer.parseInt(controllerObject.strSTRING3_COUNT))) {
				checkDataLengthCreateValidate("sprist.sep.label_user_stamp_master_string3",
						controllerObject.strSTRING3_COUNT);
			}
		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			throwScmSystemException("checkDataLength", e, "");
		} finally {
			endValidate("checkDataLength");
		}
	}

	/**
	 * 必須項目チェックのエラーを作成
	 * 
	 * @param inLabelNm 項目名称
	 * @param inItemValue 項目値
	 */
	public void checkIndispensableCreateValidate(String inLabelNm, String inItemValue)
			throws RequestException, SystemException {
		// Required-value errors use resource W-00-001, and length errors use W-00-004 through
		// checkDataLengthCreateValidate.
		checkDataCreateValidate("sprist.scm.W-00-001", inLabelNm, inItemValue);
	}

	/**
	 * 桁数チェックのエラーを作成
	 * 
	 * @param inLabelNm 項目名称
	 * @param inItemValue 項目値
	 */
	public void checkDataLengthCreateValidate(String inLabelNm, String inItemValue) throws RequestException,
			SystemException {
		checkDataCreateValidate("sprist.scm.W-00-004", inLabelNm, inItemValue);
	}

	/**
	 * 検証チェックのエラーを作成
	 * 
	 * @param inErrResID リソースID
	 * @param inLabelNm 項目名称
	 * @param inItemValue 項目値
	 */
	public void checkDataCreateValidate(String inErrResID, String inLabelNm, String inItemValue)
			throws RequestException, SystemException {
		// inLabelNm is a resource key; DataGetCom.getMessage resolves it to display text before
		// createValidate2 receives it.
		createValidate2(inErrResID, DataGetCom.getMessage(inLabelNm), inItemValue);
	}

}
