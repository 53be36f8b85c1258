/*
 * Checks the new-create/data-add input before registration. validate() wraps checkIndispensable(),
 * which creates a validation error with message key "sprist.scm.W-00-052" and the file-selection
 * label when no table file is present. The base class is given application "sep_datatable" and
 * service ID "entry_error_after_create_data_table_sid".
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;

/**
 * 新規・データ追加バリデーター
 * 
 *
 */
public class TblCreateNewCreateValidator
		extends
		SepValidator {

	/**
	 * Validatorクラスコンストラクタ
	 * 
	 */
	public TblCreateNewCreateValidator(SepServiceController _controller) {
		super("sep_datatable", "entry_error_after_create_data_table_sid",
				_controller);
	}

	/**
	 * バリデータメソッド
	 * 
	 * @param _controllerObject
	 * @throws RequestException
	 * @throws SystemException
	 */
	public void validate(TblCreateNewCreateControllerObject _controllerObject)
			throws RequestException,
			SystemException {

		try {
			// ***12-02-01 validate開始処理 ***
			super.startValidate();

			//必須チェック
			this.checkIndispensable(_controllerObject);

		} catch (RequestException e) {
			// RequestException and ScmSystemException are rethrown as they are; only other
			// exceptions are converted by throwScmSystemException.
			throw e;
		} catch (ScmSystemException e) {
			throw e;
		} catch (Exception e) {
			// ***15-01-03 Scm共通catch処理 ***
			super.throwScmSystemException(e);
		} finally {
			// ***12-02-01 validate終了処理 ***
			super.endValidate();
		}

	}
	/**
	 *
	 * 必須チェック<br>
	 * <br>
	 *
	 * @param _controllerObject
	 * @throws RequestException
	 * @throws SystemException
	 */
	private void checkIndispensable(TblCreateNewCreateControllerObject _controllerObject)
	 		throws RequestException, SystemException{

		// The null test runs before isEmpty(), so a request without the file part does not throw
		// here and still yields the validation error.
		try{
		// ***12-02-02-01***

			super.startValidate("checkIndispensable");

	        // データファイルのチェック
			// ファイル未選択
			if(_controllerObject.objTblFile == null ||
				_controllerObject.objTblFile.isEmpty()){
				// アプリケーション固有のバリデーションエラー作成
				super.createValidate("sprist.scm.W-00-052",
						"sprist.sep.label_datatable_select_file", null);
		 	}

			} catch (RequestException e) {
				// A RequestException passes on unchanged; other failures are wrapped with the tag
				// "checkIndispensable", and endValidate runs in finally either way.
				throw e;
			} catch (Exception e) {
				// ***15-01-03 Scm共通catch処理 ***
				super.throwScmSystemException("checkIndispensable", e, "");
			} finally {
				super.endValidate("checkIndispensable");
			}
		}
}
