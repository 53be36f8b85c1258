/*
 * Puts the preview file from the event result into a DownloadFileViewObject and stores it in the
 * session under IndicatePDF for the PDF display. A null eventResult throws on access and is
 * rethrown as a system exception through throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.view.DownloadFileViewObject;
import jp.co.elravex.sprist.sep.master.event.MUserStampMaintenancePreviewEventResult;

/**
 * 画面制御部。<br>
 * プレビューの画面制御処理。
 * 
 */
public class MUserStampMaintenancePreviewViewConverter extends SepViewConverter {

	/**
	 * 修正・登録画面のプレビュー実行時に使用されるビュー変換クラスのコンストラクタ
	 * @param controller コントローラ
	 */
	public MUserStampMaintenancePreviewViewConverter(SepServiceController controller) {
		super(controller);
	}

	/**
	 * @param req サーブレットリクエスト
	 * @param eventResult イベントリザルト
	 * @exception SystemException 処理例外
	 * @exception ApplicationException アプリケーション例外
	 */
	public void convert(HttpServletRequest req, MUserStampMaintenancePreviewEventResult eventResult)
			throws SystemException, ApplicationException {
		try {
			startConvert();

			DownloadFileViewObject vmModel = new DownloadFileViewObject();
			// Only objFile is set; the file object is handed over by reference, not rebuilt.
			vmModel.objFile = eventResult.objFile;
			getScmSession().setSessionOutputValue("IndicatePDF", vmModel);

		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			// endConvert runs in finally on every path.
			endConvert();
		}
	}
}
