/*
 * Static helpers fill and rename sheets of the workbook held by a MakeExcelCom, and every sheet
 * name, cell position and cell text they use is looked up by key through getReportDefine, which
 * passes the key to DataGetCom.getMessage. makeTemplate writes header labels and setSepData writes
 * the data type list to the table setup sheet, while setDefInfo writes key and value rows to a
 * separate data sheet. changeSheetName replaces the setup sheet's internal name with its display
 * name, so it should run after the other methods, which find that sheet by the internal name. Each
 * method returns the same MakeExcelCom it was given, so calls can be chained.
 */
package jp.co.elravex.sprist.sep.templateoutput.common;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

// テーブル設定機能共通クラス
public class TableSetupSheetCom {

	// コンストラクタ
	private TableSetupSheetCom() {}

	// 以下、テンプレートのシート名と表示項目名の設定

	// テーブル設定シートのテンプレート作成を行う
	public static MakeExcelCom makeTemplate(MakeExcelCom mexc) throws Exception {

		// The sheet name is looked up once and reused for every write; it is the internal template
		// name from create_table_sheet_name, not the display name that changeSheetName applies
		// later.
		String setupSheetName = null;
		// The catch rethrows the same exception unchanged, so a failed lookup or write reaches the
		// caller, and cells written before the failure are not undone.
		try {
			// テンプレートシートにテーブル設定シートの項目を設定する
			// シート名
			setupSheetName = TableSetupSheetCom.getReportDefine("sprist.sep.create_table_sheet_name");
			// データ定義情報
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_setup_table_def_item"), TableSetupSheetCom.getReportDefine("sprist.sep.T-I-218"));
			// Label keys T-I-219, T-I-220 and T-I-223 to T-I-228, plus T-I-043, are written again
			// by setDefInfo, so changing one of those definitions changes the text on both sheets.
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_setup_table_name_item"), TableSetupSheetCom.getReportDefine("sprist.sep.T-I-219"));
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_setup_table_id_item"), TableSetupSheetCom.getReportDefine("sprist.sep.T-I-220"));
			// カラム設定情報
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_setup_column_def_item"), TableSetupSheetCom.getReportDefine("sprist.sep.T-I-221"));
			// The detail number column takes its label from T-I-011, a key outside the T-I-2xx run
			// used by the other setup labels.
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_setup_detail_no_item"), TableSetupSheetCom.getReportDefine("sprist.sep.T-I-011"));
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_setup_column_name_item"), TableSetupSheetCom.getReportDefine("sprist.sep.T-I-223"));
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_setup_column_id_item"), TableSetupSheetCom.getReportDefine("sprist.sep.T-I-224"));
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_setup_data_type_item"), TableSetupSheetCom.getReportDefine("sprist.sep.T-I-043"));
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_setup_char_digit_count_item"), TableSetupSheetCom.getReportDefine("sprist.sep.T-I-225"));
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_setup_int_digit_count_item"), TableSetupSheetCom.getReportDefine("sprist.sep.T-I-226"));
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_setup_dcml_digit_count_item"), TableSetupSheetCom.getReportDefine("sprist.sep.T-I-227"));
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_setup_real_digit_count_item"), TableSetupSheetCom.getReportDefine("sprist.sep.T-I-228"));
			// The same instance passed in is returned, now holding the twelve label cells.
			return mexc;
		} catch (Exception e) {
			throw e;
		}
	}

	// エクセルの各セルにデータを設定する
	public static MakeExcelCom setSepData(MakeExcelCom mexc) throws Exception {

		// Writes to the same setup sheet as makeTemplate, so both can fill one sheet in either
		// order as long as their cell positions do not overlap.
		String setupSheetName = null;
		try {
			// テンプレートシートに設定項目を設定する
			// シート名
			setupSheetName = TableSetupSheetCom.getReportDefine("sprist.sep.create_table_sheet_name");
			// The list heading comes from T-I-333, and the eighteen entries DIV005_01 to DIV005_18
			// follow, each placed in the cell named by its own position key.
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_setup_data_type_item2"), TableSetupSheetCom.getReportDefine("sprist.sep.T-I-333"));
			// The order of these writes only matters if two position keys resolve to the same
			// cell, in which case the later write wins; for example, a shared cell for the string
			// and integer keys would end up showing DIV005_02.
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_data_type_string"), TableSetupSheetCom.getReportDefine("sprist.sep.DIV005_01"));
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_data_type_number_int"), TableSetupSheetCom.getReportDefine("sprist.sep.DIV005_02"));
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_data_type_number_dcml"), TableSetupSheetCom.getReportDefine("sprist.sep.DIV005_03"));
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_data_type_data_YYYY_MM_DD"), TableSetupSheetCom.getReportDefine("sprist.sep.DIV005_04"));
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_data_type_data_YYYY_MM"), TableSetupSheetCom.getReportDefine("sprist.sep.DIV005_05"));
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_data_type_data_MM_DD"), TableSetupSheetCom.getReportDefine("sprist.sep.DIV005_06"));
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_data_type_data_YYYY"), TableSetupSheetCom.getReportDefine("sprist.sep.DIV005_07"));
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_data_type_data_MM"), TableSetupSheetCom.getReportDefine("sprist.sep.DIV005_08"));
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_data_type_data_DD"), TableSetupSheetCom.getReportDefine("sprist.sep.DIV005_09"));
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_data_type_time_HH_MM_SS"), TableSetupSheetCom.getReportDefine("sprist.sep.DIV005_10"));
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_data_type_time_HH_MM"), TableSetupSheetCom.getReportDefine("sprist.sep.DIV005_11"));
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_data_type_time_HH_SS"), TableSetupSheetCom.getReportDefine("sprist.sep.DIV005_12"));
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_data_type_time_HH"), TableSetupSheetCom.getReportDefine("sprist.sep.DIV005_13"));
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_data_type_time_MM"), TableSetupSheetCom.getReportDefine("sprist.sep.DIV005_14"));
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_data_type_time_SS"), TableSetupSheetCom.getReportDefine("sprist.sep.DIV005_15"));
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_data_type_data_time_YYYY_MM_DD_HH_MM_SS"), TableSetupSheetCom.getReportDefine("sprist.sep.DIV005_16"));
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_data_type_data_time_YYYY_MM_DD_HH_MM"), TableSetupSheetCom.getReportDefine("sprist.sep.DIV005_17"));
			mexc.setCellValue(setupSheetName, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_data_type_data_time_YYYY_MM_DD_HH"), TableSetupSheetCom.getReportDefine("sprist.sep.DIV005_18"));
			// The same instance is returned, with one heading cell and eighteen entry cells
			// written.
			return mexc;
		} catch (Exception e) {
			throw e;
		}
	}

	// 定義情報のキーと値をデータシートに設定する
	public static MakeExcelCom setDefInfo(MakeExcelCom mexc) throws Exception {

		// Unlike the setup sheet methods, this one places cells by offset from a single start cell
		// rather than by a separate position key per item.
		String setupSheetName = null;
		String cellNo = null;
		// nSetupListRow is the row offset from the start cell, and it is bumped once after each
		// key and value pair.
		int nSetupListRow = 0;
		try {
			// 開始セルから1行ずつ、1列目にキー、2列目に値を書き込む
			setupSheetName = TableSetupSheetCom.getReportDefine("sprist.sep.create_table_sep_data_sheet_name");
			// Only the start cell is configurable, so moving the whole list only needs this
			// definition changed.
			cellNo = TableSetupSheetCom.getReportDefine("sprist.sep.properties_start_cell");
			// Column 0 receives the literal key string, not a looked-up value, so each row keeps
			// the key beside the text it resolves to.
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 0), "sprist.sep.create_table_sheet_name_disp");
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 1), TableSetupSheetCom.getReportDefine("sprist.sep.create_table_sheet_name_disp"));
			// Each increment must stay between pairs, because dropping one makes the next pair
			// overwrite the row just written.
			nSetupListRow += 1;
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 0), "sprist.sep.T-I-009");
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 1), TableSetupSheetCom.getReportDefine("sprist.sep.T-I-009"));
			nSetupListRow += 1;
			// Keys T-C-070 to T-C-078 take row offsets 2 to 10; for example, T-C-070 is the third
			// pair, written after two increments.
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 0), "sprist.sep.T-C-070");
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 1), TableSetupSheetCom.getReportDefine("sprist.sep.T-C-070"));
			nSetupListRow += 1;
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 0), "sprist.sep.T-C-071");
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 1), TableSetupSheetCom.getReportDefine("sprist.sep.T-C-071"));
			nSetupListRow += 1;
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 0), "sprist.sep.T-C-072");
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 1), TableSetupSheetCom.getReportDefine("sprist.sep.T-C-072"));
			nSetupListRow += 1;
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 0), "sprist.sep.T-C-073");
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 1), TableSetupSheetCom.getReportDefine("sprist.sep.T-C-073"));
			nSetupListRow += 1;
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 0), "sprist.sep.T-C-074");
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 1), TableSetupSheetCom.getReportDefine("sprist.sep.T-C-074"));
			nSetupListRow += 1;
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 0), "sprist.sep.T-C-075");
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 1), TableSetupSheetCom.getReportDefine("sprist.sep.T-C-075"));
			nSetupListRow += 1;
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 0), "sprist.sep.T-C-076");
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 1), TableSetupSheetCom.getReportDefine("sprist.sep.T-C-076"));
			nSetupListRow += 1;
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 0), "sprist.sep.T-C-077");
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 1), TableSetupSheetCom.getReportDefine("sprist.sep.T-C-077"));
			nSetupListRow += 1;
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 0), "sprist.sep.T-C-078");
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 1), TableSetupSheetCom.getReportDefine("sprist.sep.T-C-078"));
			nSetupListRow += 1;
			// From here the rows repeat the setup label keys from makeTemplate but leave out
			// T-I-218, T-I-221 and T-I-011, so those three labels never appear on the data sheet.
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 0), "sprist.sep.T-I-219");
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 1), TableSetupSheetCom.getReportDefine("sprist.sep.T-I-219"));
			nSetupListRow += 1;
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 0), "sprist.sep.T-I-220");
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 1), TableSetupSheetCom.getReportDefine("sprist.sep.T-I-220"));
			nSetupListRow += 1;
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 0), "sprist.sep.T-I-223");
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 1), TableSetupSheetCom.getReportDefine("sprist.sep.T-I-223"));
			nSetupListRow += 1;
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 0), "sprist.sep.T-I-224");
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 1), TableSetupSheetCom.getReportDefine("sprist.sep.T-I-224"));
			nSetupListRow += 1;
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 0), "sprist.sep.T-I-043");
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 1), TableSetupSheetCom.getReportDefine("sprist.sep.T-I-043"));
			nSetupListRow += 1;
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 0), "sprist.sep.T-I-225");
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 1), TableSetupSheetCom.getReportDefine("sprist.sep.T-I-225"));
			nSetupListRow += 1;
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 0), "sprist.sep.T-I-226");
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 1), TableSetupSheetCom.getReportDefine("sprist.sep.T-I-226"));
			nSetupListRow += 1;
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 0), "sprist.sep.T-I-227");
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 1), TableSetupSheetCom.getReportDefine("sprist.sep.T-I-227"));
			nSetupListRow += 1;
			// T-I-228 is the twentieth pair and lands at row offset 19, after nineteen increments.
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 0), "sprist.sep.T-I-228");
			mexc.setCellValue(setupSheetName, mexc.getRange(cellNo, nSetupListRow, 1), TableSetupSheetCom.getReportDefine("sprist.sep.T-I-228"));
			// No increment follows the last pair, so the twenty rows span offsets 0 to 19 from the
			// start cell.
			return mexc;
		} catch (Exception e) {
			throw e;
		}
	}

	// 指定したシートの名称を変更する
	public static MakeExcelCom changeSheetName(MakeExcelCom mexc) throws Exception {

		// index holds the position of the setup sheet in the workbook, and the rename addresses
		// the sheet by this position rather than by name.
		int index = 0;
		try {
			// テーブル設定シート
			index = mexc.getWorkbook().getSheetIndex(TableSetupSheetCom.getReportDefine("sprist.sep.create_table_sheet_name"));
			// After the rename, the setup sheet can no longer be found under
			// create_table_sheet_name, so makeTemplate and setSepData cannot write to it if they
			// are called after this method.
			mexc.setSheetName(index, TableSetupSheetCom.getReportDefine("sprist.sep.create_table_sheet_name_disp"));
			return mexc;
		} catch (Exception e) {
			throw e;
		}
	}

	// 定義キーに対応する値を取得するメソッド
	public static String getReportDefine(String strLabel) throws SystemException {

		// Both extra arguments are passed as null; every lookup in this class goes through this
		// one call, so any error from DataGetCom reaches the callers as a SystemException, and
		// they rethrow it.
		return DataGetCom.getMessage(strLabel, null, null);
	}
}
