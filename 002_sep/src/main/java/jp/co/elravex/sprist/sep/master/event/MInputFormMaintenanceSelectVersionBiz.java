/*
 * Loads the input form master rows for the selected form code, fills in their locale-specific
 * display names and returns them. It then clears the session's temporary directory and this
 * session's work table rows, so editing the chosen version starts from empty scratch data. All
 * steps run between startBiz and endBiz. Any failure other than ScmSystemException goes to
 * throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleInputForm;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceSelectVersionDAOIF;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceWorkTableDAOIF;

public class MInputFormMaintenanceSelectVersionBiz extends SepBiz {
	/**
	 * コンストラクタ
	 * 
	 * @param event
	 *            イベント
	 */
	public MInputFormMaintenanceSelectVersionBiz(SepEvent event) {
		super(event);
	}
	/**
	 * サービス
	 * Parameter[インプットフォームマスタメンテナンス選択バージョンDAO、インプットフォームマスタメンテナンスワークテーブルDAO、インプットフォームマスタメンテナンス選択バージョンイベント]
	 * Return[インプットフォームマスタメンテナンス選択バージョンイベント結果]
	 * ScmSystemException - スプリスト例外
	 * Exception - その他例外
	 */
	protected MInputFormMaintenanceSelectVersionEventResult service(MInputFormMaintenanceSelectVersionDAOIF selectVersionDAO, MInputFormMaintenanceWorkTableDAOIF workTableDAO, MInputFormMaintenanceSelectVersionEvent event) throws SystemException, ApplicationException {
		MInputFormMaintenanceSelectVersionEventResult eventResult = null;
		SepMInputFormDAOObject[] daoObjectList = null;
		NetworkDirCom nwDirCom = null;
		try {
			// 共通サービスの開始
			startBiz();
			eventResult = new MInputFormMaintenanceSelectVersionEventResult();
			daoObjectList = selectVersionDAO.selectMInputForm(event.controllerObject.hdnINPUT_FORM_CD);
			// 地域情報の設定
			SepLocaleInputForm sepLocale = new SepLocaleInputForm(DataGetCom.getLocale());
			// setIndicateName returns the array that is kept, so the result holds whatever that
			// call returns rather than the raw query output.
			daoObjectList = sepLocale.setIndicateName(daoObjectList);
			eventResult.daoObjectList = daoObjectList;
			// 一時ディレクトリを削除
			nwDirCom = new NetworkDirCom(DataGetCom.getTempDirPath(event.getSessionId()));
			nwDirCom.delete();
			// いったんワークテーブルの該当レコードを全部消す
			workTableDAO.deleteAllWorkTable(event.getSessionId());
		} catch (ScmSystemException e) {
			// Rethrown as is, so the generic handler below does not wrap it a second time.
			throw e;
		} catch (Exception e) {
			// ScmSystemExceptionでない場合に出る
			throwScmSystemException(e);
		} finally {
			// Runs in finally, so it pairs with startBiz even when a step throws.
			endBiz();
		}
		return eventResult;
	}
}
