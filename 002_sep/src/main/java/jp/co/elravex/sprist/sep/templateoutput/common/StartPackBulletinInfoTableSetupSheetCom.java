/*
 * Builds the table-setup sheets of a workbook through a MakeExcelCom instance that the caller
 * passes in. Each method writes onto the setup sheet, or onto a separate definition sheet, using
 * sheet names, cell addresses and cell texts that all come from message keys through
 * getReportDefine, which delegates to DataGetCom.getMessage. The class holds no state and cannot
 * be instantiated, and every method returns the same MakeExcelCom it received, so callers can
 * chain the steps. The setup sheet is always addressed by the name under
 * "sprist.sep.create_table_sheet_name", and changeSheetName replaces that name with the display
 * name, so writes to that sheet belong before the rename.
 */
package jp.co.elravex.sprist.sep.templateoutput.common;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * テーブル用項目シート作成クラスです。
 * (共通)
 */
public class StartPackBulletinInfoTableSetupSheetCom {

	// デフォルトコンストラクタ
	private StartPackBulletinInfoTableSetupSheetCom() {
	}

	/**
	 * シートテンプレートの作成<br>
	 * @param makeExcelCom Excel作成共通クラス
	 * @throws Exception
	 */
	public static MakeExcelCom makeTemplate( MakeExcelCom makeExcelCom ) throws Exception {
		// Starts null and gets its value only inside the try, so a failed key lookup leaves
		// nothing written and the SystemException goes to the caller.
		String sheetName = null;
		try {
			// Every call below takes a pair of keys: the first resolves to the cell address on the
			// sheet, the second to the label text. Moving or rewording a header therefore changes
			// only the message properties and leaves this code alone.
			sheetName = getReportDefine( "sprist.sep.create_table_sheet_name" );
			// テーブル定義
			makeExcelCom.setCellValue( sheetName ,
									getReportDefine( "sprist.sep.create_table_setup_table_def_item" ),
									getReportDefine( "sprist.sep.T-I-218" ) );
			// テーブル論理名
			makeExcelCom.setCellValue( sheetName ,
									getReportDefine( "sprist.sep.create_table_setup_table_name_item" ),
									getReportDefine( "sprist.sep.T-I-219" ) );
			// テーブルID
			makeExcelCom.setCellValue( sheetName ,
									getReportDefine( "sprist.sep.create_table_setup_table_id_item" ),
									getReportDefine( "sprist.sep.T-I-220" ) );
			// 項目定義
			makeExcelCom.setCellValue( sheetName ,
									getReportDefine( "sprist.sep.create_table_setup_column_def_item" ),
									getReportDefine( "sprist.sep.T-I-221" ) );
			// No
			makeExcelCom.setCellValue( sheetName ,
									getReportDefine( "sprist.sep.create_table_setup_detail_no_item" ),
									getReportDefine( "sprist.sep.T-I-011" ) );
			// 項目論理名
			makeExcelCom.setCellValue( sheetName ,
									getReportDefine( "sprist.sep.create_table_setup_column_name_item" ),
									getReportDefine( "sprist.sep.T-I-223" ) );
			// 項目ID
			makeExcelCom.setCellValue( sheetName ,
									getReportDefine( "sprist.sep.create_table_setup_column_id_item" ),
									getReportDefine( "sprist.sep.T-I-224" ) );
			// データタイプ
			makeExcelCom.setCellValue( sheetName ,
									getReportDefine( "sprist.sep.create_table_setup_data_type_item" ),
									getReportDefine( "sprist.sep.T-I-043" ) );
			// 文字桁数
			makeExcelCom.setCellValue( sheetName ,
									getReportDefine( "sprist.sep.create_table_setup_char_digit_count_item" ),
									getReportDefine( "sprist.sep.T-I-225" ) );
			// 整数桁数
			makeExcelCom.setCellValue( sheetName ,
									getReportDefine( "sprist.sep.create_table_setup_int_digit_count_item" ),
									getReportDefine( "sprist.sep.T-I-226" ) );
			// 小数桁数
			makeExcelCom.setCellValue( sheetName ,
									getReportDefine( "sprist.sep.create_table_setup_dcml_digit_count_item" ),
									getReportDefine( "sprist.sep.T-I-227" ) );
			// 実数桁数
			makeExcelCom.setCellValue( sheetName ,
									getReportDefine( "sprist.sep.create_table_setup_real_digit_count_item" ),
									getReportDefine( "sprist.sep.T-I-228" ) );
			
			// Returns the instance that was passed in, not a copy, so the caller's workbook
			// already holds every label written above.
			return makeExcelCom;
		} catch ( Exception e ) {
			// Rethrows the same exception unchanged. Any cells written before the failing call
			// stay in the workbook, because no write is undone.
			throw e;
		}
	}
	
	/**
	 * データタイプ一覧の設定<br>
	 *   ・データタイプ作成
	 * @param makeExcelCom Excel作成共通クラス
	 * @throws Exception
	 */
	public static MakeExcelCom setSepData( MakeExcelCom makeExcelCom ) throws Exception {
		// One local holds two sheet names in turn: first the setup sheet, then the definition
		// sheet named by "sprist.sep.create_table_sep_data_sheet_name".
		String sheetName = null;
		try {
			// データタイプ
			sheetName = getReportDefine( "sprist.sep.create_table_sheet_name" );
			// データタイプ(見出し)
			makeExcelCom.setCellValue( sheetName,
									getReportDefine( "sprist.sep.create_table_setup_data_type_item2" ),
									getReportDefine( "sprist.sep.T-I-333" ) );
			// 文字列
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_data_type_string" ),
								getReportDefine( "sprist.sep.DIV005_01" ) );
			// 数値(整数)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_data_type_number_int" ),
								getReportDefine( "sprist.sep.DIV005_02" ) );
			// 数値(小数)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_data_type_number_dcml" ),
								getReportDefine( "sprist.sep.DIV005_03" ) );
			// 日付(YYYY/MM/DD)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_data_type_data_YYYY_MM_DD" ),
								getReportDefine( "sprist.sep.DIV005_04" ) );
			// 日付(YYYY/MM)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_data_type_data_YYYY_MM" ),
								getReportDefine( "sprist.sep.DIV005_05" ) );
			// 日付(MM/DD)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_data_type_data_MM_DD" ),
								getReportDefine( "sprist.sep.DIV005_06" ) );
			// 日付(YYYY)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_data_type_data_YYYY" ),
								getReportDefine( "sprist.sep.DIV005_07" ) );
			// 日付(MM)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_data_type_data_MM" ),
								getReportDefine( "sprist.sep.DIV005_08" ) );
			// 日付(DD)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_data_type_data_DD" ),
								getReportDefine( "sprist.sep.DIV005_09" ) );
			// 時刻(HH:MM:SS)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_data_type_time_HH_MM_SS" ),
								getReportDefine( "sprist.sep.DIV005_10" ) );
			// 時刻(HH:MM)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_data_type_time_HH_MM" ),
								getReportDefine( "sprist.sep.DIV005_11" ) );
			// 時刻(HH:SS)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_data_type_time_HH_SS" ),
								getReportDefine( "sprist.sep.DIV005_12" ) );
			// 時刻(HH)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_data_type_time_HH" ),
								getReportDefine( "sprist.sep.DIV005_13" ) );
			// 時刻(MM)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_data_type_time_MM" ),
								getReportDefine( "sprist.sep.DIV005_14" ) );
			// 時刻(SS)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_data_type_time_SS" ),
								getReportDefine( "sprist.sep.DIV005_15" ) );
			// 日付＋時刻(YYYY/MM/DD HH:MM:SS)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_data_type_data_time_YYYY_MM_DD_HH_MM_SS" ),
								getReportDefine( "sprist.sep.DIV005_16" ) );
			// 日付＋時刻(YYYY/MM/DD HH:MM)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_data_type_data_time_YYYY_MM_DD_HH_MM" ),
								getReportDefine( "sprist.sep.DIV005_17" ) );
			// 日付＋時刻(YYYY/MM/DD HH)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_data_type_data_time_YYYY_MM_DD_HH" ),
								getReportDefine( "sprist.sep.DIV005_18" ) );

			// 定義情報シート(別シート)にも同じデータタイプを設定する
			sheetName = getReportDefine( "sprist.sep.create_table_sep_data_sheet_name" );
			// 文字列
			makeExcelCom.setCellValue( sheetName,
									getReportDefine( "sprist.sep.create_table_sep_data_type_string" ),
									getReportDefine( "sprist.sep.DIV005_01" ) );
			// 数値(整数)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_sep_data_type_number_int" ),
								getReportDefine( "sprist.sep.DIV005_02" ) );
			// 数値(小数)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_sep_data_type_number_dcml" ),
								getReportDefine( "sprist.sep.DIV005_03" ) );
			// 日付(YYYY/MM/DD)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_sep_data_type_data_YYYY_MM_DD" ),
								getReportDefine( "sprist.sep.DIV005_04" ) );
			// 日付(YYYY/MM)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_sep_data_type_data_YYYY_MM" ),
								getReportDefine( "sprist.sep.DIV005_05" ) );
			// 日付(MM/DD)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_sep_data_type_data_MM_DD" ),
								getReportDefine( "sprist.sep.DIV005_06" ) );
			// 日付(YYYY)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_sep_data_type_data_YYYY" ),
								getReportDefine( "sprist.sep.DIV005_07" ) );
			// 日付(MM)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_sep_data_type_data_MM" ),
								getReportDefine( "sprist.sep.DIV005_08" ) );
			// 日付(DD)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_sep_data_type_data_DD" ),
								getReportDefine( "sprist.sep.DIV005_09" ) );
			// 時刻(HH:MM:SS)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_sep_data_type_time_HH_MM_SS" ),
								getReportDefine( "sprist.sep.DIV005_10" ) );
			// 時刻(HH:MM)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_sep_data_type_time_HH_MM" ),
								getReportDefine( "sprist.sep.DIV005_11" ) );
			// 時刻(HH:SS)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_sep_data_type_time_HH_SS" ),
								getReportDefine( "sprist.sep.DIV005_12" ) );
			// 時刻(HH)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_sep_data_type_time_HH" ),
								getReportDefine( "sprist.sep.DIV005_13" ) );
			// 時刻(MM)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_sep_data_type_time_MM" ),
								getReportDefine( "sprist.sep.DIV005_14" ) );
			// 時刻(SS)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_sep_data_type_time_SS" ),
								getReportDefine( "sprist.sep.DIV005_15" ) );
			// 日付＋時刻(YYYY/MM/DD HH:MM:SS)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_sep_data_type_data_time_YYYY_MM_DD_HH_MM_SS" ),
								getReportDefine( "sprist.sep.DIV005_16" ) );
			// 日付＋時刻(YYYY/MM/DD HH:MM)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_sep_data_type_data_time_YYYY_MM_DD_HH_MM" ),
								getReportDefine( "sprist.sep.DIV005_17" ) );
			// 日付＋時刻(YYYY/MM/DD HH)
			makeExcelCom.setCellValue( sheetName,
								getReportDefine( "sprist.sep.create_table_sep_data_type_data_time_YYYY_MM_DD_HH" ),
								getReportDefine( "sprist.sep.DIV005_18" ) );
			
			// Both sheets receive the same eighteen texts, DIV005_01 through DIV005_18, in the
			// same order. Only the address keys differ, which carry a "sep_" infix for the second
			// sheet, so adding a data type means adding one call to each list.
			return makeExcelCom;
		} catch ( Exception e ) {
			// Exceptions pass through unchanged. If the failure happens during the second list,
			// the setup sheet already holds its complete data-type list.
			throw e;
		}

	}
	
	/**
	 * 定義情報の記載<br>
	 *   ・シート表示名
	 *   ・定義情報一覧(キーと名称)
	 * @param makeExcelCom Excel作成共通クラス
	 * @throws Exception 例外
	 */
	public static MakeExcelCom setDefInfo( MakeExcelCom makeExcelCom ) throws Exception {
		// Writes a two-column key/name table on the definition sheet. Column offset 0 gets the
		// literal message key and column offset 1 gets the text that key resolves to, so the sheet
		// records which key produced each label.
		String sheetName = null;
		String setCell = null;
		// Receives the cell address that getRange computes for each write, and is reused for every
		// cell.
		String range = null;
		// Row offset from the start cell. It stays 0 for the first pair, and each later pair
		// increments it first, so the twenty pairs land on offsets 0 through 19.
		int rowCnt = 0;
		try {
			// This is the same definition sheet that setSepData fills with the data-type list, but
			// this method places its table at the cell given by
			// "sprist.sep.properties_start_cell".
			sheetName = getReportDefine( "sprist.sep.create_table_sep_data_sheet_name" );

			// セル開始位置をプロパティを参照して定義づけする
			setCell = getReportDefine( "sprist.sep.properties_start_cell" );

			// 各行の1列目にキー、2列目に名称を設定する
			// シート表示名(キーを設定)
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			// The key is written as a plain string, not looked up, so this cell shows
			// "sprist.sep.create_table_sheet_name_disp" itself. The cell beside it gets the
			// display name that changeSheetName later applies to the setup sheet.
			makeExcelCom.setCellValue( sheetName,
									range,
									"sprist.sep.create_table_sheet_name_disp" );
			// シート表示名(名称を設定)
			range = makeExcelCom.getRange( setCell, rowCnt, 1 );
			// Column offset 1 on the same row offset takes the resolved text, which pairs it with
			// the key written just before.
			makeExcelCom.setCellValue( sheetName,
									range,
									getReportDefine( "sprist.sep.create_table_sheet_name_disp" ) );

			// 定義情報一覧設定
			// T-I-009(キーを設定)
			rowCnt++;
			// The increment must come before the two writes. If it is dropped, this pair
			// overwrites the previous row. For example, T-I-009 uses offset 1, and T-C-070 uses
			// offset 2.
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			makeExcelCom.setCellValue( sheetName,
									range,
									"sprist.sep.T-I-009" );
			// T-I-009(名称を設定)
			range = makeExcelCom.getRange( setCell, rowCnt, 1 );
			makeExcelCom.setCellValue( sheetName,
									range,
									getReportDefine( "sprist.sep.T-I-009" ) );

			// T-C-070(キーを設定)
			rowCnt++;
			// Entries T-C-070 through T-C-078 follow one per row, which places them on offsets 2
			// through 10.
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			makeExcelCom.setCellValue( sheetName,
									range,
									"sprist.sep.T-C-070" );
			// T-C-070(名称を設定)
			range = makeExcelCom.getRange( setCell, rowCnt, 1 );
			makeExcelCom.setCellValue( sheetName,
								range,
								getReportDefine( "sprist.sep.T-C-070" ) );

			// T-C-071(キーを設定)
			rowCnt++;
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			makeExcelCom.setCellValue( sheetName,
								range,
								"sprist.sep.T-C-071" );
			// T-C-071(名称を設定)
			range = makeExcelCom.getRange( setCell, rowCnt, 1 );
			makeExcelCom.setCellValue( sheetName,
								range,
								getReportDefine( "sprist.sep.T-C-071" ) );

			// T-C-072(キーを設定)
			rowCnt++;
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			makeExcelCom.setCellValue( sheetName,
									range,
									"sprist.sep.T-C-072" );
			// T-C-072(名称を設定)
			range = makeExcelCom.getRange( setCell, rowCnt, 1 );
			makeExcelCom.setCellValue( sheetName,
									range,
									getReportDefine( "sprist.sep.T-C-072" ) );

			// T-C-073(キーを設定)
			rowCnt++;
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			makeExcelCom.setCellValue( sheetName,
									range,
									"sprist.sep.T-C-073" );
			// T-C-073(名称を設定)
			range = makeExcelCom.getRange( setCell, rowCnt, 1 );
			makeExcelCom.setCellValue( sheetName,
									range,
									getReportDefine( "sprist.sep.T-C-073" ) );

			// T-C-074(キーを設定)
			rowCnt++;
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			makeExcelCom.setCellValue( sheetName,
									range,
									"sprist.sep.T-C-074" );
			// T-C-074(名称を設定)
			range = makeExcelCom.getRange( setCell, rowCnt, 1 );
			makeExcelCom.setCellValue( sheetName,
									range,
									getReportDefine( "sprist.sep.T-C-074" ) );

			// T-C-075(キーを設定)
			rowCnt++;
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			makeExcelCom.setCellValue( sheetName,
									range,
									"sprist.sep.T-C-075" );
			// T-C-075(名称を設定)
			range = makeExcelCom.getRange( setCell, rowCnt, 1 );
			makeExcelCom.setCellValue( sheetName,
									range,
									getReportDefine( "sprist.sep.T-C-075" ) );

			// T-C-076(キーを設定)
			rowCnt++;
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			makeExcelCom.setCellValue( sheetName,
									range,
									"sprist.sep.T-C-076" );
			// T-C-076(名称を設定)
			range = makeExcelCom.getRange( setCell, rowCnt, 1 );
			makeExcelCom.setCellValue( sheetName,
									range,
									getReportDefine( "sprist.sep.T-C-076" ) );

			// T-C-077(キーを設定)
			rowCnt++;
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			makeExcelCom.setCellValue( sheetName,
									range,
									"sprist.sep.T-C-077" );
			// T-C-077(名称を設定)
			range = makeExcelCom.getRange( setCell, rowCnt, 1 );
			makeExcelCom.setCellValue( sheetName,
									range,
									getReportDefine( "sprist.sep.T-C-077" ) );

			// T-C-078(キーを設定)
			rowCnt++;
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			makeExcelCom.setCellValue( sheetName,
									range,
									"sprist.sep.T-C-078" );
			// T-C-078(名称を設定)
			range = makeExcelCom.getRange( setCell, rowCnt, 1 );
			makeExcelCom.setCellValue( sheetName,
									range,
									getReportDefine( "sprist.sep.T-C-078" ) );

			// テーブル論理名(キーを設定)
			rowCnt++;
			// From here on, the keys are the same ones makeTemplate uses for the setup-sheet
			// headers: T-I-219, 220, 223, 224, 043 and 225 through 228. T-I-219 sits on offset 11.
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			makeExcelCom.setCellValue( sheetName,
									range,
									"sprist.sep.T-I-219" );
			// テーブル論理名(名称を設定)
			range = makeExcelCom.getRange( setCell, rowCnt, 1 );
			makeExcelCom.setCellValue( sheetName,
									range,
									getReportDefine( "sprist.sep.T-I-219" ) );

			// テーブルID(キーを設定)
			rowCnt++;
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			makeExcelCom.setCellValue( sheetName,
									range,
									"sprist.sep.T-I-220" );
			// テーブルID(名称を設定)
			range = makeExcelCom.getRange( setCell, rowCnt, 1 );
			makeExcelCom.setCellValue( sheetName,
									range,
									getReportDefine( "sprist.sep.T-I-220" ) );

			// 項目論理名(キーを設定)
			rowCnt++;
			// T-I-221 and T-I-011, which are headers in makeTemplate, have no entry in this list,
			// so T-I-223 follows T-I-220 directly on offset 13.
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			makeExcelCom.setCellValue( sheetName,
									range,
									"sprist.sep.T-I-223" );
			// 項目論理名(名称を設定)
			range = makeExcelCom.getRange( setCell, rowCnt, 1 );
			makeExcelCom.setCellValue( sheetName,
									range,
									getReportDefine( "sprist.sep.T-I-223" ) );

			// 項目ID(キーを設定)
			rowCnt++;
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			makeExcelCom.setCellValue( sheetName,
									range,
									"sprist.sep.T-I-224" );
			// 項目ID(名称を設定)
			range = makeExcelCom.getRange( setCell, rowCnt, 1 );
			makeExcelCom.setCellValue( sheetName,
									range,
									getReportDefine( "sprist.sep.T-I-224" ) );

			// データタイプ(キーを設定)
			rowCnt++;
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			makeExcelCom.setCellValue( sheetName,
									range,
									"sprist.sep.T-I-043" );
			// データタイプ(名称を設定)
			range = makeExcelCom.getRange( setCell, rowCnt, 1 );
			makeExcelCom.setCellValue( sheetName,
									range,
									getReportDefine( "sprist.sep.T-I-043" ) );

			// 文字桁数(キーを設定)
			rowCnt++;
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			makeExcelCom.setCellValue( sheetName,
									range,
									"sprist.sep.T-I-225" );
			// 文字桁数(名称を設定)
			range = makeExcelCom.getRange( setCell, rowCnt, 1 );
			makeExcelCom.setCellValue( sheetName,
									range,
									getReportDefine( "sprist.sep.T-I-225" ) );

			// 整数桁数(キーを設定)
			rowCnt++;
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			makeExcelCom.setCellValue( sheetName,
									range,
									"sprist.sep.T-I-226" );
			// 整数桁数(名称を設定)
			range = makeExcelCom.getRange( setCell, rowCnt, 1 );
			makeExcelCom.setCellValue( sheetName,
									range,
									getReportDefine( "sprist.sep.T-I-226" ) );

			// 小数桁数(キーを設定)
			rowCnt++;
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			makeExcelCom.setCellValue( sheetName,
									range,
									"sprist.sep.T-I-227" );
			// 小数桁数(名称を設定)
			range = makeExcelCom.getRange( setCell, rowCnt, 1 );
			makeExcelCom.setCellValue( sheetName,
									range,
									getReportDefine( "sprist.sep.T-I-227" ) );

			// 実数桁数(キーを設定)
			rowCnt++;
			// This is the last pair, on row offset 19. A new entry appended after it needs its own
			// increment and two writes in the same pattern.
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			makeExcelCom.setCellValue( sheetName,
									range,
									"sprist.sep.T-I-228" );
			// 実数桁数(名称を設定)
			range = makeExcelCom.getRange( setCell, rowCnt, 1 );
			makeExcelCom.setCellValue( sheetName,
									range,
									getReportDefine( "sprist.sep.T-I-228" ) );

			// Returns the same instance after twenty rows, or forty cells, have been written.
			return makeExcelCom;
		} catch ( Exception e ) {
			throw e;
		}
	}
	
	/**
	 * シート名称を表示名に変換<br>
	 * @param makeExcelCom Excel作成共通クラス
	 * @throws Exception
	 */
	public static MakeExcelCom changeSheetName( MakeExcelCom makeExcelCom ) throws Exception {
		// Looks up the sheet's position by its current name, then renames it at that position.
		// Once this has run, the old name no longer matches the sheet, so a second call, or any
		// later write by that name, will not find it.
		try {
			// getWorkbook exposes the underlying workbook, and its getSheetIndex turns the name
			// into the index that setSheetName takes.
			makeExcelCom.setSheetName(
					makeExcelCom.getWorkbook().getSheetIndex(
							getReportDefine( "sprist.sep.create_table_sheet_name" ) ),
					getReportDefine( "sprist.sep.create_table_sheet_name_disp" ) );
			// Returns the same instance, with the setup sheet now carrying the text of
			// "sprist.sep.create_table_sheet_name_disp".
			return makeExcelCom;
		} catch ( Exception e ) {
			// Rethrown unchanged. A failure in either key lookup means setSheetName is never
			// reached.
			throw e;
		}
	}
	
	/**
	 * データ設定する共通処理
	 * @param makeExcelCom Excel作成共通クラス
	 * @throws Exception 例外
	 */
	public static MakeExcelCom setInitData( MakeExcelCom makeExcelCom ) throws Exception {
		// Fills the setup sheet with two sample rows, a title row and a body row. Each column has
		// its own start cell, and rowCnt is reset to 0 for each column.
		String setCell = null;
		String sheetName = null;
		String range = null;
		// Shared by all four column blocks below. Each block sets it to 0, writes the title row,
		// then increments it to 1 for the body row.
		int rowCnt = 0;
		try {
			
			// This is the setup sheet that makeTemplate labels. The two single cells below come
			// from their own address keys, which differ from the "_item" header keys that
			// makeTemplate uses.
			sheetName = getReportDefine( "sprist.sep.create_table_sheet_name" );
			// テーブル論理名
			makeExcelCom.setCellValue( sheetName,
									getReportDefine( "sprist.sep.create_table_setup_table_name" ),
									getReportDefine( "sprist.sep.T-I-324" ) );
			// テーブルID
			makeExcelCom.setCellValue( sheetName,
									getReportDefine( "sprist.sep.create_table_setup_table_id" ),
									getReportDefine( "sprist.sep.T-I-325" ) );

			// セル開始位置をプロパティを参照して定義づけする
			// 項目論理名
			setCell = getReportDefine( "sprist.sep.create_table_setup_column_name" );
			// Resetting is redundant only for this first block. The later blocks depend on their
			// reset, because otherwise they would start at the offset 1 left by the previous
			// block.
			rowCnt = 0;
			// タイトル
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			// The title row's logical name comes from a bulletin-board key, while the column-ID
			// block below takes its texts from T-I-329 and T-I-330.
			makeExcelCom.setCellValue( sheetName,
									range,
									getReportDefine( "sprist.sep.startpack_bulletin_boad_cooperation_title_item" ) );
			// 本文
			rowCnt++;
			// Row offset 1 under the same start cell holds the body entry for the logical-name
			// column.
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			makeExcelCom.setCellValue( sheetName,
									range,
									getReportDefine( "sprist.sep.startpack_bulletin_boad_cooperation_contents_item" ) );

			// 項目ID
			setCell = getReportDefine( "sprist.sep.create_table_setup_column_id" );
			// Without this reset, the item-ID title would go to offset 2 instead of lining up with
			// the title row at offset 0.
			rowCnt = 0;
			// タイトル
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			makeExcelCom.setCellValue( sheetName,
									range,
									getReportDefine( "sprist.sep.T-I-329" ) );
			// 本文
			rowCnt++;
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			makeExcelCom.setCellValue( sheetName,
									range,
									getReportDefine( "sprist.sep.T-I-330" ) );

			// データタイプ
			setCell = getReportDefine( "sprist.sep.create_table_setup_data_type" );
			// Both sample rows get DIV005_01, which is the first entry of the data-type list that
			// setSepData writes, so both rows show the same type.
			rowCnt = 0;
			// タイトル
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			makeExcelCom.setCellValue( sheetName,
									range,
									getReportDefine( "sprist.sep.DIV005_01" ) );
			// 本文
			rowCnt++;
			// This is the body row. It uses the same DIV005_01 text as the title row above it.
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			makeExcelCom.setCellValue( sheetName,
									range,
									getReportDefine( "sprist.sep.DIV005_01" ) );

			// 文字桁数
			setCell = getReportDefine( "sprist.sep.create_table_setup_char_digit_count" );
			// This is the fourth and last column block. Both rows take the same T-I-322 text.
			rowCnt = 0;
			// タイトル
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			makeExcelCom.setCellValue( sheetName,
									range,
									getReportDefine( "sprist.sep.T-I-322" ) );
			// 本文
			rowCnt++;
			range = makeExcelCom.getRange( setCell, rowCnt, 0 );
			makeExcelCom.setCellValue( sheetName,
									range,
									getReportDefine( "sprist.sep.T-I-322" ) );

			// Only four columns get sample values. The setup sheet's integer, decimal and real
			// digit-count columns receive nothing here.
			return makeExcelCom;
		} catch ( Exception e ) {
			// The exception passes out unchanged, and any columns already written stay on the
			// sheet.
			throw e;
		}
	}
	

	/**
	 * 環境情報を取得する。(共通関数)<br>
	 * @param key 環境情報のプロパティ値
	 * @return String 環境情報の対応した値
	 * @throws SystemException 環境情報取得エラー
	 */
	public static String getReportDefine ( String key ) throws SystemException {
		// 環境情報を取得する。
		return DataGetCom.getMessage( key, null, null );
	}
}
