/*
 * Redisplays the table-creation update screen after an error, using the input saved under
 * "TblCreateCorrection" by TblCreateCorrectionControllerConverter. check() loads that input.
 * service() then fetches the table's data again through the TblCreateParticularIndicate event,
 * using the saved hdnTABLE_NAME, and passes the result and the input to the error-after view
 * converter.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.datatable.event.TblCreateParticularIndicateEvent;
import jp.co.elravex.sprist.sep.datatable.event.TblCreateParticularIndicateEventResult;

/**
 * テーブル作成　更新画面　エラー後　サービスコントローラクラスです。
 *
 */

public class TblCreateCorrectionErrorAfterServiceController extends SepServiceController {

	// メンバの定義
	/* オブジェクト名 */
	protected static final String strContentsName = "TblCreateCorrection";
	/* コントローラオブジェクト */
	protected TblCreateCorrectionControllerObject controllerObject;

	/**
	 * Reads no request parameters; everything comes from the saved update-screen input.
	 */
	public void check() throws RequestException, SystemException {
		// 入力値のチェック処理
		try {
			// リクエストオブジェクトの取得(初期化取得）
			startCheck();

			// 処理ロジック
			controllerObject = ( TblCreateCorrectionControllerObject ) getScmSession().getSessionInputValue( strContentsName );

		} catch ( Exception e ) {
			throwSystemException( "check", e );
		} finally {
			endCheck();
		}
	}

	@Override
	public ServiceResult service() throws SystemException, ApplicationException {

		// 相対ロジック処理の実行

		// 変数宣言

		/* テーブル作成個別イベントバインディング */
		TblCreateParticularIndicateEvent event = null;
		/* テーブル作成個別イベント結果オブジェクト */
		TblCreateParticularIndicateEventResult eventResult = null;

		// The key info records the table name; for a saved name SAMPLE it is strTableName=SAMPLE.
		// If check() left controllerObject null, this line fails and the error ends in the generic
		// "service" handler.
		try {
			// 検索ログ用情報の設定

			setKeyInfo( "strTableName=" + controllerObject.hdnTABLE_NAME );

			// ログの開始

			startService( "sprist.sep.log_function.datatable.TblCreate", "sprist.sep.log_disposal." + this.getClass().getName() );

			// バインディング処理の実行
			// 個別指定データ取得イベントのバインディング
			event = ( TblCreateParticularIndicateEvent ) createSepEvent( "sep_datatable", "TblCreateParticularIndicate", this );

			// イベントの設定
			// 接続テーブル名
			event.strTableName = controllerObject.hdnTABLE_NAME;

			// イベント結果オブジェクトの取得
			eventResult = ( TblCreateParticularIndicateEventResult ) dispatchEvent( event );

			// ビューコンバータの実行

			// ビュー変換処理
			new TblCreateCorrectionErrorAfterViewConverter( this ).convert( getRequest(), eventResult, controllerObject );

		} catch ( ApplicationException e ) {
			throw e;
		} catch ( ScmSystemException e ) {
			throwSystemException( e );
		} catch ( Exception e ) {
			throwSystemException( "service", e );
		} finally {
			endService();
		}
		// Always returns null. The view converter has already received both the fetched result and
		// the saved input.
		return null;
	}
}
