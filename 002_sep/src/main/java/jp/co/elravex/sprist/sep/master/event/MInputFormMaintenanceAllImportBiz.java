/*
 * Validates a bulk-import setup workbook for the input form maintenance screen. service opens the
 * uploaded bytes with ReadExcelCom, and getDisposalDiv reads the import division from the sheet
 * and cell named in the message resources. The division must be present and equal to "01";
 * otherwise an application error returns the user to sep_minputformmaintenance. Once those checks
 * pass, the same bytes are reopened with MakeExcelCom and every sheet name is collected.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ReadExcelCom;

/**
 * 入力フォームメンテナンス_一括取込ファイル読込Bizクラスです。
 */
public class MInputFormMaintenanceAllImportBiz extends SepBiz {

	/**
	 * コンストラクタです。
	 * @param event 親イベント
	 */
	public MInputFormMaintenanceAllImportBiz(SepEvent event) {
		super(event);
	}

	/**
	 * 処理を行います。
	 * @param event 入力フォームメンテナンス_一括取込Event
	 * @return 入力フォームメンテナンス_一括取込EventResult
	 * @throws SystemException 
	 * @throws ApplicationException 
	 */
	protected MInputFormMaintenanceAllImportEventResult service(MInputFormMaintenanceAllImportEvent event)
			throws SystemException, ApplicationException {

		// A new result object is created after startBiz, and it is what the method returns.
		MInputFormMaintenanceAllImportEventResult eventResult = null;	//戻り値
		ReadExcelCom objReadExcel = null;	//EXCELクラス
		String strDisposalDiv = null;		//設定ファイルからの取り込み区分
		long shtIdx				= 0;		//ループ制御用
		String shtNames[]		= null;

		try {

			//Biz開始
			startBiz();

			// 戻り値インスタンス生成
			eventResult = new MInputFormMaintenanceAllImportEventResult();

			//セットアップファイルの取得
			ScmFileObject objSetupFile = event.controllerObject.objSetupFile;

			//EXCELクラス初期化
			objReadExcel = new ReadExcelCom();
			// The setup file is read from its bytes here and read again for MakeExcelCom below, so
			// both readers see the same content.
			objReadExcel.openRead(objSetupFile.getBytes());

			//設定ファイルからExcelファイルの取り込み区分を取得
			strDisposalDiv = getDisposalDiv(objReadExcel);

			//取り込み区分に値がない場合エラー
			if(DataUtil.isNull(strDisposalDiv)){
				// An empty division ends processing with the W-00-001 message, which names the
				// division label.
				ExceptionCom.throwApExceptionBack(
						DataGetCom.getMessage("sprist.scm.W-00-001" , DataGetCom.getMessage("sprist.sep.label_minputformmaintenance_div"), null)
						,"sep_minputformmaintenance" ,"error_after_all_import_sid");
			}

			//取り込み区分が「01（取込：新規）」のチェック
			if (!strDisposalDiv.equals("01")){
				// Only the new-import division "01" is accepted; any other value raises W-01-035.
				ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.sep.W-01-035", null, null)
						,"sep_minputformmaintenance" ,"error_after_all_import_sid");
			}

			MakeExcelCom objMakeExcel;
			objMakeExcel = new MakeExcelCom(objSetupFile.getBytes());
			long lngSheetCount = objMakeExcel.getNumberOfSheets();
			// The array is sized from the sheet count, so a workbook reporting zero sheets gives
			// an empty array and the guard skips the loop.
			shtNames = new String[(int)lngSheetCount];

			if (lngSheetCount > 0) {
				for (shtIdx = 0; shtIdx < lngSheetCount; shtIdx++) {
					shtNames[(int)shtIdx] = objMakeExcel.getSheetName((int)shtIdx);
				}
			}

		} catch (ApplicationException e) {
			//アプリケーション例外の場合そのまま再スロー
			throw e;
		} catch (ScmSystemException e) {
			//システム例外の場合そのまま再スロー
			throw e;
		} catch (Exception e) {
			//その他の例外の場合システム例外を発生させる
			throwScmSystemException(e);
		} finally {
			//Biz終了
			endBiz();
		}
		return eventResult;
	}

	/**
	 * 設定ファイルからExcelファイルの取り込み区分を取得します。
	 * @param objReadExcel ReadExcelCom
	 * @return String 区分値
	 * @throws SystemException 
	 */
	private String getDisposalDiv(ReadExcelCom objReadExcel) throws SystemException{

		// The three locals start empty so that a missing resource or an invalid cell position
		// leads to an empty return value.
		String strDivDisposalSetup = "";		//取り込み区分設定

		String strDivDisposalCellPosition = "";	//取り込み区分のセルポジション

		String strDivReturn = "";				//return値

		DataGetCom objDataGetCom = new DataGetCom();

		//取り込み区分のシート名取得
		strDivDisposalSetup = DataGetCom.getMessage("sprist.sep.minputformmaintenance_setup_file_base_setup_sheet_name_disp");
		//取り込み区分のセルポジション取得
		strDivDisposalCellPosition = DataGetCom.getMessage("sprist.sep.minputformmaintenance_setup_file_disposal_div").toUpperCase();
		//セルポジションのフォーマットをチェック
		if(!DataCheckCom.isExcelCellPositionType(strDivDisposalCellPosition)){
			// A configured cell position that fails the Excel position format check is cleared,
			// which makes this method return an empty division.
			strDivDisposalCellPosition = "";
		}

		// The cell is read only when both the sheet name and the position are set, and its display
		// value is converted with getCd under DIV047.
		if(!DataUtil.isNull(strDivDisposalSetup) && !DataUtil.isNull(strDivDisposalCellPosition)){
			//セットアップシートの指定セルから取り込み区分の値のみを取得
			strDivReturn = objDataGetCom.getCd("DIV047", objReadExcel.getCellValue(strDivDisposalSetup,strDivDisposalCellPosition,"01"));
		}

		// Returns an empty string when the cell was not read; service then treats that as a
		// missing division.
		return strDivReturn;
	}

}
