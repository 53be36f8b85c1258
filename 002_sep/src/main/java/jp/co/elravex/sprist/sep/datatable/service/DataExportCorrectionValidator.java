/*
 * Checks the setup data export request before the service runs, but only when the import flag is
 * "1"; for other flags, validate does nothing between startValidate and endValidate. The import
 * checks run in order. First, a file name and a file object must be present. Next, the file name
 * must pass the 255 limit given to DataCheckCom.checkStringDigit. Last, the uploaded content must
 * be non-empty and recognized as Excel by DataCheckCom.isExcelFile. Each failure calls
 * createValidate with a message key and the file name label.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;

/**
 * SPRISTセットアップ用データ出力　バリデータ
 */
public class DataExportCorrectionValidator extends SepValidator {

	/**
	 * コンストラクタ
	 * @param ctrl サービスコントローラ
	 */
	public DataExportCorrectionValidator(SepServiceController ctrl) {
		
		// Binds this validator to application "sep_datatable" and the error screen key
		// "error_after_indicate_data_export_setting_input_sid".
		super("sep_datatable", "error_after_indicate_data_export_setting_input_sid", ctrl);
	}

	/**
	 * アプリケーションロジック<br>
	 * SPRISTセットアップ用データ出力画面チェックを行う<br>
	 * 1.チェック種別の設定・エラーパラメータの初期化
	 * 2.必須チェック
	 * 3.文字数チェック
	 * 4.ファイル種別チェック
	 *
	 * @param ctrlobj コントローラオブジェクト
	 * @throws SystemException システム系例外
	 * @throws RequestException リクエストチェック時の例外が発生した場合
	 */
	public void validate(DataExportCorrectionControllerObject ctrlobj) throws SystemException, RequestException {
		try {
			this.startValidate();

			// インポートボタン押下時チェック
			if(ctrlobj.strImportFlg.equals("1")){

				// ************************************* 入力チェック *****************************************
				// 必須チェック
				this.checkIndispensable(ctrlobj);

				// 文字数チェック
				this.checkDataLength(ctrlobj);

				// ファイル種別チェック
				this.checkFileType(ctrlobj);

			}

		} catch (RequestException e) {
			// RequestException and ScmSystemException propagate unchanged; anything else is
			// wrapped by throwScmSystemException.
			throw e;
		} catch (ScmSystemException e) {
			// システム例外は再スロー
			throw e;
		} catch (Exception e) {
			this.throwScmSystemException(e);
		} finally {
			this.endValidate();
		}
	}

	/** 必須チェック */
	private void checkIndispensable(DataExportCorrectionControllerObject ctrlobj) throws RequestException, SystemException {
		try{
			this.startValidate("checkIndispensable");
			
			// Fails when DataUtil.isNull reports the file name as null or when no file object
			// exists; either one alone is enough.
			if(DataUtil.isNull(ctrlobj.strFILE_NAME) || ctrlobj.objFormatFile == null){
				// 入力してください
				this.createValidate("sprist.scm.W-00-052", "sprist.sep.label_datatable_export_setup_file_name", null);
			}

		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			// システム系例外起動
			this.throwScmSystemException("checkIndispensable", e, "");
		} finally{
			this.endValidate("checkIndispensable");
		}
	}

	/** 文字数チェック */
	public void checkDataLength(DataExportCorrectionControllerObject ctrlobj) throws RequestException, SystemException {
		try{
			this.startValidate("checkDataLength");

			// ファイル名
			if(!DataCheckCom.checkStringDigit(ctrlobj.strFILE_NAME, 255L) ){
				// 文字数オーバーです。
				this.createValidate("sprist.scm.W-00-004", "sprist.sep.label_datatable_export_setup_file_name", null);
			}

		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			// システム系例外起動
			this.throwScmSystemException("checkDataLength", e, "");
		} finally{
			this.endValidate("checkDataLength");
		}
	}

	/** ファイル種別チェック */
	public void checkFileType(DataExportCorrectionControllerObject ctrlobj) throws RequestException, SystemException {
		try{
			// Emptiness is tested before the Excel check, and the Excel check inspects the file's
			// bytes rather than its name or extension.
			this.startValidate("checkFileType");

			// 形式ファイル
			if(ctrlobj.objFormatFile == null || ctrlobj.objFormatFile.isEmpty()){
				// アップロードを行なってください。
				this.createValidate("sprist.scm.W-00-052", "sprist.sep.label_datatable_export_setup_file_name", null);
			}

			// Excel形式以外のファイルの場合
			if(!DataCheckCom.isExcelFile(ctrlobj.objFormatFile.getBytes())){
				// ファイル形式が不正です。
				this.createValidate("sprist.scm.W-00-060", "sprist.sep.label_datatable_export_setup_file_name", null);
			}
		} catch (RequestException e) {
			// Each check rethrows RequestException, wraps other exceptions under its own method
			// name, and runs endValidate with that name in finally.
			throw e;
		} catch (Exception e) {
			// システム系例外起動
			this.throwScmSystemException("checkFileType", e, "");
		} finally{
			this.endValidate("checkFileType");
		}
	}

}
