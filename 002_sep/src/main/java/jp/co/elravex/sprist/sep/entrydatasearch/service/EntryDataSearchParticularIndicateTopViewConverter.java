/*
 * Stores the attachment count for the top screen: convert wraps it in a form view model and puts
 * that model into the session output under "EntryDataSearchParticularIndicateTop".
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import java.math.BigDecimal;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.entrydatasearch.view.EntryDataSearchParticularIndicateTopFormVM;

/**
 * トップ画面のビューコンバータクラス
 */
public class EntryDataSearchParticularIndicateTopViewConverter extends SepViewConverter {

	/**
	 * Passes the service controller to the base converter, which supplies the session and the
	 * start/end convert hooks.
	 */
	public EntryDataSearchParticularIndicateTopViewConverter(SepServiceController serviceController){
		super(serviceController);
	}
	/**
	 * フォーム遷移用コンバートメソッド
	 * @param request ServiceControllerから受け取るパラメータ
	 * @param bdecAttachFileCount 添付ファイル件数
	 * @exception SystemException システム例外
	 * @exception ApplicationException アプリケーション例外
	 */
	public void convert(HttpServletRequest request, BigDecimal bdecAttachFileCount) throws SystemException, ApplicationException {

		try {
			startConvert();

			// 画面情報を保持するオブジェクト
			EntryDataSearchParticularIndicateTopFormVM paramObj = new EntryDataSearchParticularIndicateTopFormVM();
			// BigDecimal.intValue drops any fraction, so 3.9 becomes 3. A null count throws here
			// and is turned into an ScmSystemException by the catch below.
			paramObj.lngATTACH_FILE_COUNT = bdecAttachFileCount.intValue();

			// A later call with the same key replaces the earlier model.
			getScmSession().setSessionOutputValue("EntryDataSearchParticularIndicateTop", paramObj);

		} catch(Exception e){
			throwScmSystemException(e);
		} finally {
			// endConvert runs after both success and failure, which keeps it paired with
			// startConvert.
			endConvert();
		}
	}
}
