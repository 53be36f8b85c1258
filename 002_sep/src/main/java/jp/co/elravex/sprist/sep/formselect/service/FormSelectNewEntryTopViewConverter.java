/*
 * Builds the new-entry top view from the attachment count and stores it as a
 * FormSelectEntryTopFormVM in the session output area under "FormSelectEntryTop".
 * FormSelectNewEntryServiceController.service calls it last among its view converters.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import java.math.BigDecimal;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.formselect.view.FormSelectEntryTopFormVM;

public class FormSelectNewEntryTopViewConverter extends SepViewConverter
{
	/**
	 * コンストラクタ
	 * @param controller SepServiceController
	 */
	public FormSelectNewEntryTopViewConverter(SepServiceController controller){
		super(controller);
	}
	
	/**
	 * Indication要求データの設定
	 * @param objRequest リクエストオブジェクト
	 * @param bdecATTACH_FILE_COUNT 添付ファイル数
	 */
	public void convert(HttpServletRequest objRequest, BigDecimal bdecATTACH_FILE_COUNT)
			throws SystemException, ApplicationException
	{
		// View用データクラス
		FormSelectEntryTopFormVM viewFormObject = null;		//Indicationオブジェクト
		
		try {
			// BigDecimal.intValue drops any fractional part, so a count of 2 stays 2. Any
			// Exception in this block is rethrown through throwScmSystemException, and endConvert
			// runs in finally.
			startConvert();
			
			// 変数をインスタンス化
			viewFormObject = new FormSelectEntryTopFormVM();
			
			// データをコンバート
			viewFormObject.intAttachFileCount = bdecATTACH_FILE_COUNT.intValue();
			
			//Indicationデータクラスをセッションに保存
			this.getScmSession().setSessionOutputValue("FormSelectEntryTop", viewFormObject);
			
		} catch (Exception  e) {
			throwScmSystemException(e);
		} finally {
			endConvert();
		}
	}
}
