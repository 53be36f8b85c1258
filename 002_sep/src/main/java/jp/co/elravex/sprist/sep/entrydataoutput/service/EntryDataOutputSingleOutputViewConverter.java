/*
 * Builds the output-screen header view model for the single output screen from the strings passed
 * in, and copies each string into a hidden-field member. It then deletes the attachment working
 * folder at the given path. Last, it stores the view model in the session output area under
 * "EntryDataOutputOutputHead". The work runs between startConvert and endConvert. Any exception is
 * handed to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.entrydataoutput.view.EntryDataOutputOutputHeadVM;

/**
 * エントリ別データ出力機能 単発出力画面のViewConverterクラスです。
 */
public class EntryDataOutputSingleOutputViewConverter extends SepViewConverter
{
	/**
	 * コンストラクタ
	 * @param pobjController 呼び出し元コントローラ
	 */
	public EntryDataOutputSingleOutputViewConverter(SepServiceController pobjController)
	{
		super(pobjController);
	}
	
	/**
	 * The caller supplies every value, and nothing is read from the request. The fifth argument is
	 * stored in the print-enable member, not the save-enable one.
	 */
	public void convert(HttpServletRequest pobjRequest,                 //リクエストオブジェクト
			                 String pstrPttnNo,                              //画面表示パターンNo
			                 String pstrInputFormFileName,                   //入力フォーム定義ファイル名称
			                 String pstrExcelFileSaveEnableFlg,              //エクセルファイル保存可能フラグ
			                 String pstrExcelFileSaveEnFlg,                  //エクセルファイル印刷可能フラグ
			                 String pstrAtchDirPath)           //添付ファイル零細化フォルダパス
		throws SystemException, ApplicationException
	{
		EntryDataOutputOutputHeadVM objOutputHead = null;               //出力ヘッダ画面VM
		NetworkDirCom                   objNetworkDirCom = null;        //ネットワークフォルダUtil


		try
		{
			startConvert();

			objOutputHead = new EntryDataOutputOutputHeadVM();

			//画面表示パターンNo
			objOutputHead.hdnPTTN_NO = pstrPttnNo;

			//入力フォーム定義ファイル名称
			objOutputHead.hdnINPUT_FORM_FILE_NAME = pstrInputFormFileName;

			//エクセルファイル保存可能フラグ
			objOutputHead.hdnEXCEL_FILE_SAVE_ENABLE_FLG = pstrExcelFileSaveEnableFlg;

			//エクセルファイル印刷可能フラグ
			objOutputHead.hdnEXCEL_FILE_PRINT_ENABLE_FLG =
				pstrExcelFileSaveEnFlg;

			//生成した添付ファイル零細化フォルダを削除する
			objNetworkDirCom = new NetworkDirCom(pstrAtchDirPath);
			// The folder is deleted before the view model is stored. If delete throws, nothing
			// reaches the session and the exception goes to the catch block.
			objNetworkDirCom.delete();

			//セッションに退避
			getScmSession().setSessionOutputValue("EntryDataOutputOutputHead", objOutputHead);
		}
		catch(Exception obje)
		{
			//システム例外が発生した場合
			throwScmSystemException(obje);
		}
		finally
		{
			// Runs on every path, including after throwScmSystemException, so each startConvert
			// gets its endConvert.
			endConvert();
		}
	}
}
