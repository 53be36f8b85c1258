/*
 * Drives the setup data export screen in two phases. check converts the request through
 * DataExportCorrectionControllerConverter, which also saves the result in the session, and then
 * validates it with DataExportCorrectionValidator. service must run after check because it reads
 * the controllerObject field that check fills. service dispatches either a
 * DataExportCorrectionEvent for a given setup code or a DataExportSetupFileImportEvent for an
 * uploaded file, then passes the outcome to DataExportCorrectionViewConverter.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comobject.SepDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.datatable.event.DataExportCorrectionEvent;
import jp.co.elravex.sprist.sep.datatable.event.DataExportCorrectionEventResult;
import jp.co.elravex.sprist.sep.datatable.event.DataExportSetupFileImportEvent;
import jp.co.elravex.sprist.sep.datatable.event.DataExportSetupFileImportEventResult;

/**
 * SPRISTセットアップ用データ出力　コントローラ
 */
public class DataExportCorrectionServiceController extends SepServiceController {

	/**
	 * コントローラオブジェクト
	 */
	DataExportCorrectionControllerObject controllerObject;

	/**
	 * コンストラクタ
	 */
	public DataExportCorrectionServiceController() {
		super();
	}
	
	/**
	 * コントローラチェック
	 * @throws SystemException 
	 * @throws RequestException 
	 */
	public void check() throws RequestException, SystemException{
		// Both helpers are created before conversion, but validation runs only after convert has
		// returned the controller object.
		DataExportCorrectionControllerConverter conv = null;
		DataExportCorrectionValidator vali = null;
		try {
			this.startCheck();
			
			/* バリデータの生成・実行*/
			//コンバータをnewし、コントローラオブジェクト取得
			conv = new DataExportCorrectionControllerConverter(this);

			// バリデータをnewし、バリデーションチェックを実行
			vali = new DataExportCorrectionValidator(this);
			
			// リクエストをコントローラオブジェクトへ変換
			this.controllerObject = conv.convert(this.getRequest());

			// 入力チェック
			vali.validate(this.controllerObject);

		} catch(RequestException e){
			// リクエスト例外起動
			throw e;
		} catch (ScmSystemException e) {
			// システム例外起動
			this.throwSystemException(e);
		} catch (Exception e) {
			this.throwSystemException("check",e);
		} finally{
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
    // イベントリザルトオブジェクト
    DataExportCorrectionEventResult eventResult = null;

		// The setup code takes priority. With code "A01" and import flag "1", the first branch
		// runs and no file is imported; the import branch runs only when DataUtil.isNull reports
		// the code as null. With no code and a flag other than "1", no event is dispatched and
		// eventResult stays null.
		try {
			//汎用ログ用キー情報セット
			this.setKeyInfo("strDataExportSetupCd=" + this.controllerObject.hdnDATA_EXPORT_SETUP_CD);
			//汎用ログ開始
			this.startService("sprist.sep.log_function.datatable.DataExport", "sprist.sep.log_disposal."+this.getClass().getName());

			// 初期表示の場合
			if(!DataUtil.isNull(this.controllerObject.hdnDATA_EXPORT_SETUP_CD)){

				// イベントオブジェクトの生成  
				DataExportCorrectionEvent event = (DataExportCorrectionEvent)this.createSepEvent("sep_datatable", "DataExportCorrection", this);

				// 仕様設定コード
				event.strDataExportSetupCd = this.controllerObject.hdnDATA_EXPORT_SETUP_CD;

				// イベントディスパッチ
				eventResult = (DataExportCorrectionEventResult)this.dispatchEvent(event);

			// 登録表示の場合
			} else if (this.controllerObject.strImportFlg.equals("1")) {

				// イベントオブジェクトの生成  
				DataExportSetupFileImportEvent event = (DataExportSetupFileImportEvent)this.createSepEvent("sep_datatable", "DataExportSetupFileImport", this);

				// 入出力ファイルの取得
				event.controllerObject = this.controllerObject;

				// イベントディスパッチ
				DataExportSetupFileImportEventResult importEventResult = (DataExportSetupFileImportEventResult)this.dispatchEvent(event);

				// リザルトオブジェクトに結果をコピー
				eventResult = new DataExportCorrectionEventResult();
				// The import result is reshaped into a DataExportCorrectionEventResult so that one
				// view conversion serves both branches. The locale list, entry locale and DAO
				// object are carried over by reference.
				eventResult.daoObjectSelectLocale = importEventResult.daoObjectSelectLocale;
				eventResult.strEntryLocaleId = importEventResult.strEntryLocaleId;
				eventResult.daoObject = importEventResult.daoObject;

				// The list is carried over only when the import returned one; otherwise the new
				// result keeps its own initial value.
				if(importEventResult.daoObjectList != null){
					eventResult.daoObjectList = new SepDataExportSetupDAOObject[importEventResult.daoObjectList.length];
					eventResult.daoObjectList = importEventResult.daoObjectList;
				}

			}

			// Runs on every path, so the view converter receives a null eventResult when neither
			// branch dispatched an event.
			new DataExportCorrectionViewConverter(this).convert(this.getRequest(), eventResult, this.controllerObject, null);

    } catch(ApplicationException e){
			// アプリケーション例外は再スロー
			throw e;
		} catch (ScmSystemException e) {
			// システム例外起動
			this.throwSystemException(e);
		} catch (Exception e) {
			this.throwSystemException("service",e);
		} finally{
      // 汎用ログ終了
      this.endService();
    }

		return null;
	}

}
