/*
 * Checks the two files of an import request before the import runs. validate runs three checks in
 * a fixed order: presence, file name length, then file type. Each failed check calls
 * createValidate with a message code and the label of the affected file. RequestException is
 * passed out unchanged, while any other exception is wrapped as a system exception carrying the
 * name of the failing check. The constructor ties the errors to the application
 * sep_minputformmaintenance and the service error_after_import_sid.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;

/**
 * 入力フォームメンテナンス ファイル取込用チェッククラス.
 * <br>
 * 
 */
public class MInputFormMaintenanceImportValidator extends SepValidator{
	
	/**
	 * コンストラクタ.<br>
	 * 
	 * @param controller コントローラ
	 */
	public MInputFormMaintenanceImportValidator(SepServiceController controller) {
		
		super("sep_minputformmaintenance", "error_after_import_sid", controller); // 自身の応用コンポーネント名と業務機能名
	}
	
	/**
	 * 公開メソッド
	 * 
	 * @param controllerObject パラメータオブジェクト
	 */
	public void validate(MInputFormMaintenanceImportControllerObject controllerObject) throws SystemException, RequestException {
		
		// A ScmSystemException from a check is rethrown as is, so the generic handler below does
		// not wrap it a second time.
		try {
			// 処理開始ログを出力
			startValidate();
			
			// 必須チェック
			checkIndispensable(controllerObject);
			
			// データ長チェック
			checkDataLength(controllerObject);
			
			// ファイルタイプチェック
			checkFileType(controllerObject);
			
		} catch(RequestException requestEx) {
			// 例外再発行
			throw(requestEx);
		} catch(ScmSystemException systemEx) {
			// システムエラーの場合、例外再発行
			throw systemEx;
		} catch(Exception ex) {
			
			// システムエラーの場合、例外再発行
			throwScmSystemException(ex);
			
		} finally {
			// 処理終了ログを出力
			endValidate();
		}
	}
	
	/**
	 * 必須チェック処理
	 * <br>
	 * 
	 * @param controllerObject パラメータオブジェクト
	 */
	private void checkIndispensable(MInputFormMaintenanceImportControllerObject controllerObject) throws RequestException, SystemException {
		
		try {
			// 処理開始ログを出力
			startValidate("checkIndispensable");
			
			// フォーマットファイルNULLチェック
			if(null == controllerObject.objInputFormFile || controllerObject.objInputFormFile.isEmpty()) {
				// A file counts as missing when its object is null or isEmpty reports true; the
				// format file is reported with W-00-052 and its own label.
				createValidate(
					"sprist.scm.W-00-052",
					"sprist.sep.label_minputformmaintenance_format_file_select_name",
					null);
			}
			// セットアップファイルNULLチェック
			if(null == controllerObject.objSetupFile || controllerObject.objSetupFile.isEmpty()) {
				// The setup file is checked the same way with its own label, independently of the
				// result for the format file.
				createValidate(
					"sprist.scm.W-00-052",
					"sprist.sep.label_minputformmaintenance_setup_file_name",
					null);
			}
		} catch(RequestException requestEx) {
			// 例外再発行
			throw(requestEx);
		} catch(Exception ex) {
			
			// システムエラーの場合、例外再発行
			throwScmSystemException("checkIndispensable", ex, "");
			
		} finally {
			// 処理終了ログを出力
			endValidate("checkIndispensable");
		}
	}
	
	/**
	 * データ長チェック.<br>
	 * <br>
	 * 
	 * @param controllerObject パラメータオブジェクト
	 */
	public void checkDataLength(MInputFormMaintenanceImportControllerObject controllerObject) throws RequestException, SystemException{

		// Both file names are tested with DataCheckCom.checkStringDigit against the limit 255, and
		// a rejected name raises W-00-004 with that file's label. A null file object throws here,
		// and the generic catch turns it into a system exception named checkDataLength.
		try {
		  // 処理開始ログを出力
		  startValidate("checkDataLength");
		  
		  // フォームファイル
		  if(!DataCheckCom.checkStringDigit(controllerObject.objInputFormFile.getFileName(), 255L)) {
			  createValidate(
			    "sprist.scm.W-00-004",
			    "sprist.sep.label_minputformmaintenance_format_file_select_name",
			    null);
		  }
		  
		  // セットアップファイル
		  if(!DataCheckCom.checkStringDigit(controllerObject.objSetupFile.getFileName(), 255L)) {
			  createValidate(
				"sprist.scm.W-00-004",
				"sprist.sep.label_minputformmaintenance_setup_file_name",
			    null);
		  }
		  
		} catch(RequestException requestEx) {
		   // 例外再発行
		   throw(requestEx);
		} catch(Exception ex) {
		   // システムエラーの場合、例外再発行
		   throwScmSystemException("checkDataLength", ex, "");
		} finally {
		   // 処理終了ログを出力
		   endValidate("checkDataLength");
		}
	}
	
	/**
	 * ファイルタイプのチェック処理
	 * <br>
	 * 
	 * @param controllerObject パラメータオブジェクト
	 */
	public void checkFileType(MInputFormMaintenanceImportControllerObject controllerObject) throws RequestException, SystemException {
		
		// The null and empty tests repeat those of checkIndispensable. Each file's bytes are then
		// tested by DataCheckCom.isExcelFile, so the type is judged from the content rather than
		// the file name, and a rejected file raises W-00-060.
		try {
			// 処理開始ログを出力
			startValidate("checkFileType");
			
			// フォーマットファイルNULLチェック
			if(controllerObject.objInputFormFile == null || controllerObject.objInputFormFile.isEmpty()) {
				createValidate(
						"sprist.scm.W-00-052",
						"sprist.sep.label_minputformmaintenance_format_file_select_name",
						null);
				}
			// フォーマットファイルExcelチェック
			if(!DataCheckCom.isExcelFile(controllerObject.objInputFormFile.getBytes())) {
				createValidate(
					"sprist.scm.W-00-060",
					"sprist.sep.label_minputformmaintenance_format_file_select_name",
					null);
			}
			
			// セットアップファイルNULLチェック
			if(controllerObject.objSetupFile ==null || controllerObject.objSetupFile.isEmpty()) {
				createValidate(
					"sprist.scm.W-00-052",
					"sprist.sep.label_minputformmaintenance_setup_file_name",
					null);
			}
			// セットアップファイルExcelチェック
			if(!DataCheckCom.isExcelFile(controllerObject.objSetupFile.getBytes())) {
				createValidate(
					"sprist.scm.W-00-060",
					"sprist.sep.label_minputformmaintenance_setup_file_name",
					null);
			}
		} catch(RequestException requestEx) {
			// 例外再発行
			throw(requestEx);
		} catch(Exception ex) {
			
			// システムエラーの場合、例外再発行
			throwScmSystemException("checkFileType", ex, "");
			
		} finally {
			// 処理終了ログを出力
			endValidate("checkFileType");
		}
	}
}
