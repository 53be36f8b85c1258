/*
 * Opens an existing auto-numbering record for correction. service() logs the request's hidden
 * auto-number code as key info and has the correction controller converter read that code. It then
 * dispatches the correction event with the code and passes the returned record, the
 * selected-locale array and the entry locale id to the view converter, which stores the filled
 * form in the session.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comobject.SepMAutoNoDAOObject;
import jp.co.elravex.sprist.sep.master.event.MAutoNoMaintenanceCorrectionEvent;
import jp.co.elravex.sprist.sep.master.event.MAutoNoMaintenanceCorrectionEventResult;

/**
 * 自動採番保守「修正」サービスコントローラ
 */
public class MAutoNoMaintenanceCorrectionServiceController extends SepServiceController {
	// ログ用キー情報の接頭辞
	private static final String KEY_INFO_PREFIX = "AUTO_NO_CD=";
	private static final String METHOD_NAME_SERVICE = "service";
	private static final String SCRIPT_DISPOSAL = "sprist.sep.log_disposal.";
	private static final String SEP_EVENTID = "sep_mautonomaintenance";
	private static final String LOG_FUNCTION_ID  = "sprist.sep.log_function.master.MAutoNoMaintenance";
	/**
	 * Session key handed to createSepEvent; the correction controller converter does not itself
	 * store anything under it.
	 */
	private static final String SESS_KEY_CONTROLLER_INPUT_OBJECT_CORRECTION = "MAutoNoMaintenanceCorrection";
	
	/**
	 * Returns null on success. ApplicationException is rethrown as is, other failures go through
	 * throwSystemException, and endService runs in finally on every path.
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		MAutoNoMaintenanceCorrectionControllerObject scnInputObject = null;
		MAutoNoMaintenanceCorrectionControllerConverter correctionConverter = null;
		MAutoNoMaintenanceCorrectionEvent correctionEvent = null;
		MAutoNoMaintenanceCorrectionEventResult correctResult = null;
		MAutoNoMaintenanceCorrectionViewConverter correctionViewConverter = null;
		// Record returned by the correction event; its fields fill the input form.
		SepMAutoNoDAOObject daoMAutoNo = null;

		try {
			// サービス起動のログ書き込み
			this.setKeyInfo(KEY_INFO_PREFIX + DataUtil.toString(this.getRequest().getParameter("hdnAUTO_NO_CD")));
			// Key info comes straight from the raw request parameter, before the converter runs;
			// for example, an hdnAUTO_NO_CD of A001 gives AUTO_NO_CD=A001.
			this.startService(LOG_FUNCTION_ID, SCRIPT_DISPOSAL + this.getClass().getName());

			// データコンバータのインスタンス化
			correctionConverter = new MAutoNoMaintenanceCorrectionControllerConverter(this);

			// データコンバータより入力データの取得（基幹参照　当機能内呼出のみ）
			scnInputObject = correctionConverter.convert(this.getRequest());

			// イベントの取得
			correctionEvent = (MAutoNoMaintenanceCorrectionEvent)
				this.createSepEvent(SEP_EVENTID,SESS_KEY_CONTROLLER_INPUT_OBJECT_CORRECTION, this);

			// イベントに入力データを設定
			correctionEvent.controllerObject = scnInputObject;
			// イベントの実行
			correctResult = (MAutoNoMaintenanceCorrectionEventResult)
				this.dispatchEvent(correctionEvent);
			// リザルトから取得データクラスの取得
			daoMAutoNo = correctResult.daoObject;

			// データコンバータの取得
			correctionViewConverter = new MAutoNoMaintenanceCorrectionViewConverter(this);
			// データコンバータにデータセット
			correctionViewConverter.convert(this.getRequest(), daoMAutoNo, correctResult.daoObjectSelectLocale, correctResult.strEntryLocaleId);
		} catch(ApplicationException ae) {
			// アプリケーション連携例外（基幹スルー）
			throw ae;
		} catch(ScmSystemException se) {
			// SCMシステム例外
			this.throwSystemException(se);
		} catch(Exception e) {
			// その他例外
			this.throwSystemException(METHOD_NAME_SERVICE, e);
		} finally {
			// Runs even when the event or the view converter throws, pairing with startService.
			this.endService();
		}
		return null;
	}
}
