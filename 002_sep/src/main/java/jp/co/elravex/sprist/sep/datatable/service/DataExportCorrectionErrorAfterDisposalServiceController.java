/*
 * Redisplays the setup file import screen for the setup code held in the session. check loads the
 * DataExportCorrectionControllerObject that DataExportCorrectionControllerConverter stored under
 * "DataExportSelectFile", so check must run before service, which reads the controllerObject
 * field. service copies only the setup code into a new import controller object. It then hands
 * that object to DataExportCorrectionErrorAfterDisposalViewConverter, which puts the screen data
 * in the session output.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * SPRISTセットアップ用データ出力（表示）　コントローラ
 */
public class DataExportCorrectionErrorAfterDisposalServiceController extends SepServiceController{
	
	/**
	 * コントローラオブジェクト
	 */	
	protected DataExportCorrectionControllerObject controllerObject;

	/**
	 * コンストラクタ
	 */
	public DataExportCorrectionErrorAfterDisposalServiceController(){
		super();
	}

	/**
	 * コントローラチェック
	 * @throws SystemException 
	 */
	public void check() throws SystemException{
		try{
			this.startCheck();
			// The session value is cast directly. A stored object of another type throws
			// ClassCastException, which the catch below turns into a system exception.
			controllerObject = (DataExportCorrectionControllerObject) getScmSession().getSessionInputValue("DataExportSelectFile");
    }catch(Exception e){
      throwSystemException("check",e);
    }finally{
      this.endCheck();
    }
	}

	/**
	 * サービス実行処理
	 * @return ServiceResult
	 * @throws SystemException 
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException{

		try{
			//汎用ログ用キー情報セット
			this.setKeyInfo("hdnDATA_EXPORT_SETUP_CD=" + controllerObject.hdnDATA_EXPORT_SETUP_CD);
			//汎用ログ開始
			this.startService("sprist.sep.log_function.datatable.DataExport", "sprist.sep.log_disposal."+this.getClass().getName());

			// インポートファイルオブジェクト
			DataExportSetupFileImportControllerObject objDataExportSetupFileImportControllerObject = new DataExportSetupFileImportControllerObject();

			// コントローラオブジェクトよりインポート画面用セット
			objDataExportSetupFileImportControllerObject.hdnDATA_EXPORT_SETUP_CD = controllerObject.hdnDATA_EXPORT_SETUP_CD;

			//ビューの生成とリザルト情報のセット
			//インポートファイル画面生成

			new DataExportCorrectionErrorAfterDisposalViewConverter(this).convert(this.getRequest(), objDataExportSetupFileImportControllerObject);

    } catch(ApplicationException e){
			// アプリケーション例外は再スロー
			throw e;
		} catch (ScmSystemException e) {
			// システム例外起動
			throwSystemException(e);
		} catch (Exception e) {
			throwSystemException("service",e);
		}  finally{
      // 汎用ログ終了
      this.endService();
    }

		// Returns null because the screen data travels through the session output set by the view
		// converter.
		return null;
	}
	
}
