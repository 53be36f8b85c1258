/*
 * Validates the controller object of the locale import step, and its only check is that an
 * uploaded file is present and has at least one byte. The constructor passes "sep_common" and
 * "back_select_locale_import_file_sid", the same application and service IDs the view converter
 * sets as the back target. RequestException and ScmSystemException propagate unchanged, and other
 * exceptions are wrapped by throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.comlocale.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * TODO 多言語共通
 */
public class LocaleImportImportValidator extends SepValidator {
	/**
     * コンストラクタ
     * @param con サービスコントローラ
     */
	public LocaleImportImportValidator(SepServiceController con) {
		super("sep_common", "back_select_locale_import_file_sid", con);
	}

    /**
     * チェックを行う
     * @param ofController コントローラオブジェクト
	 * @exception SystemException システム例外
     */
    public void validate(LocaleImportImportControllerObject ofController)
			throws SystemException, RequestException {
	    try {
			startValidate();


		    //##########################
		    //		入力必須チェック
		    //##########################
		    checkIndispensable(ofController);

		} catch (RequestException ofReq) {
			throw ofReq;
		} catch (ScmSystemException ofScm) {
			throw ofScm;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			endValidate();
		}
	}



    /* ----------------------------- */
    /*  入力必須チェック
    /* ----------------------------- */
	/**
	 * 入力必須チェックを行う
     * @param ofController コントローラオブジェクト
	 * @exception RequestException 検証例外
	 * @exception SystemException システム例外
	 */
	private void checkIndispensable(LocaleImportImportControllerObject ofController)
			throws RequestException, SystemException {
			try {
				startValidate("checkIndispensable");

				//入力ファイル
				if (ofController.fileObject == null || ofController.fileObject.getBytes().length == 0) {
		            // Reached for a null file object or one whose getBytes returns an empty array;
		            // the || short-circuit keeps getBytes from being called on null. The message
		            // is given the label text for the import file.
		            super.createValidate2("sprist.scm.W-00-052",
		                                  // 多言語インポート入力ファイル
		            					  DataGetCom.getMessage("sprist.sep.label_locale_import_import_file"), null);
		        }

			}catch (RequestException ofReq) {
	   			throw ofReq;
			}catch(Exception e){
		      	throwScmSystemException("checkIndispensable", e, "");
			}finally{
				// endValidate for this check runs on every path, matching the startValidate call
				// above.
				endValidate("checkIndispensable");
			}
    }
}
