/*
 * Builds the head view model for the bulk output screen from the input form file name and the
 * Excel save and print flags. It stores the model in the session output under
 * "EntryDataOutputOutputHead". Any failure is wrapped as a system exception, and endConvert always
 * runs.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.entrydataoutput.view.EntryDataOutputOutputHeadVM;

/**
 * エントリデータ出力モジュール: エントリデータ一括出力設定 SEPO.0 出力実行します。 VMへの変換クラス
 *
 */
public class EntryDataOutputListOutputViewConverter extends SepViewConverter{
	
	/**
	 * コンストラクタ
	 */
	public EntryDataOutputListOutputViewConverter(SepServiceController sc){
		super(sc);
	}
	/** 
	 * 変換処理
	 * 
	 * @param httpServletRequest HTTPサーブレットリクエスト
	 * @param strInputFormFileName 入力フォームファイル名
	 * @param strExcelFileSaveEnableFlg Excelファイル保存可能フラグ
	 * @param strExcelFilePrintEnableFlg Excelファイル印刷可能フラグ
	 * @throws SystemException 予期しないエラーが発生
	 */
	public void convert(HttpServletRequest httpServletRequest
						,String strInputFormFileName
						,String strExcelFileSaveEnableFlg
						,String strExcelFilePrintEnableFlg) throws SystemException,ApplicationException{
		EntryDataOutputOutputHeadVM viewMvEntryDataOutputOutputHead = null;
		try{
			startConvert();
			
			viewMvEntryDataOutputOutputHead = new EntryDataOutputOutputHeadVM();
			// The three values are copied into hidden fields as given, with no check or default,
			// so a null argument stays null in the model.
			viewMvEntryDataOutputOutputHead.hdnINPUT_FORM_FILE_NAME = strInputFormFileName;
			viewMvEntryDataOutputOutputHead.hdnEXCEL_FILE_SAVE_ENABLE_FLG = strExcelFileSaveEnableFlg;
			viewMvEntryDataOutputOutputHead.hdnEXCEL_FILE_PRINT_ENABLE_FLG = strExcelFilePrintEnableFlg;

			//画面用変換処理データを格納	
			this.getScmSession().setSessionOutputValue("EntryDataOutputOutputHead",viewMvEntryDataOutputOutputHead);
		}catch(Exception e){
			throwScmSystemException(e);
		}finally{
			endConvert();
		}
	}
}
