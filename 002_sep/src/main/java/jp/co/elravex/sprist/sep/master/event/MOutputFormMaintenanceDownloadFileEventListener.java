/*
 * Handles the format-file download request. fire casts the framework's Event to
 * MOutputFormMaintenanceDownloadFileEvent, obtains a DAO and runs
 * MOutputFormMaintenanceDownloadFileBiz, whose result holds the format file to send back.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MOutputFormMaintenanceCorrectionDAOIF;

/**
 *------------------------------------------------------------------------------
 * クラス概説 <br>
 * <br>
 *	帳票メンテナンス(E-02)の帳票フォーマットファイルダウンロードボタンを処理する
 * <br>
 * @see MOutputFormMaintenanceDownloadFileEvent
  * @see MOutputFormMaintenanceDownloadFileEventResult
 * @see MOutputFormMaintenanceDownloadFileBiz
 * @see MOutputFormMaintenanceCorrectionDAOIF
 */
public class MOutputFormMaintenanceDownloadFileEventListener extends SepEventListener {
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
		// The Correction DAO, registered under the MOutputFormMaintenanceCorrection key, is
		// requested because the download Biz's service method is declared with that interface.
		MOutputFormMaintenanceCorrectionDAOIF sepDAO = null;
		MOutputFormMaintenanceDownloadFileEventResult result = null;

		//SEPデータアクセスオブジェクト生成
		//SepDAOSwitchServiceでデータアクセスオブジェクトを生成
		sepDAO = (MOutputFormMaintenanceCorrectionDAOIF)getSepDAO("sep_moutputformmaintenance" ,"MOutputFormMaintenanceCorrection",(MOutputFormMaintenanceDownloadFileEvent)event);

		//業務処理実行クラスインスタンス生成
		result = new MOutputFormMaintenanceDownloadFileBiz((SepEvent)event).service(sepDAO,(MOutputFormMaintenanceDownloadFileEvent)event);

		// No exception is caught here, so errors from the Biz go straight to the framework.
		return result;
	}
}
