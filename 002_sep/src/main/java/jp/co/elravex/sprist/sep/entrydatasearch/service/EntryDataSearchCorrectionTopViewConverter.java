/*
 * Builds the top-section view model from the two attach-file counts and stores it as the session
 * output value "EntryDataSearchCorrectionTop". The request parameter is accepted but not read.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import java.math.BigDecimal;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.entrydatasearch.view.EntryDataSearchCorrectionTopFormVM;

/**
 * TOP*の変換
 */
public class EntryDataSearchCorrectionTopViewConverter extends SepViewConverter
{
	/**
	 * コンストラクタ
	 * @param controller コントローラ
	 */
	public EntryDataSearchCorrectionTopViewConverter(SepServiceController controller)
	{
		super(controller);
	}

	/**
	 * 変換します
	 * @param bdecAttachFileCount             実際の添付ファイル数
	 * @param bdecAttachFileCountSetup        登録されている添付ファイルの数
	 * @exception SystemException システムエラー発生時
	 * @exception ApplicationException アプリケーションエラー発生時
	 */
	public void convert(HttpServletRequest request,
							BigDecimal bdecAttachFileCount, BigDecimal bdecAttachFileCountSetup
							)
						throws SystemException, ApplicationException
	{
		EntryDataSearchCorrectionTopFormVM     vm;

		vm = null;

		try {
			startConvert();

			vm = new EntryDataSearchCorrectionTopFormVM();

			// intValue drops any fraction, so 3.7 becomes 3. A null count throws a
			// NullPointerException, which the catch below converts.
			vm.lngATTACH_FILE_COUNT       = bdecAttachFileCount.intValue();
			vm.lngATTACH_FILE_COUNT_SETUP = bdecAttachFileCountSetup.intValue();

			getScmSession().setSessionOutputValue("EntryDataSearchCorrectionTop", vm);
		} catch(Exception e) {
			// Every exception, including the null case above, is converted through
			// throwScmSystemException, and endConvert still runs.
			throwScmSystemException(e);
		} finally {
			endConvert();
		}
	}
}
