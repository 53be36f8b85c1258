package jp.co.elravex.sprist.sep.comservice;

import java.util.HashMap;

/**
 * 
 *	Excelシートデータ格納クラス
 *	
 *
 */
public class SepXlsSheetData {
	//セルデータ
	private HashMap cell;

	/**
	 * 
	 * コンストラクタです<br/>
	 * インスタンスを初期化します
	 */
	public SepXlsSheetData(){

		this.cell = new HashMap();

	}


	/**
	 * シート上のセルの値セッター
	 * @param _strCell String
	 * @param _strValue String
	 */
	public void setCellValue(String _strCell, String _strValue){

		// A null value may be stored; getCellValue then returns null for that cell.
		cell.put(_strCell, _strValue);

	}

	/**
	 * シート上のセルの値を取得する<br/>
	 * 指定したセルが無い場合nullを返す<br/>
	 *
	 * @param _strCell String
	 * @return String
	 */
	public String getCellValue(String _strCell){

		String strReturn = null;

		//指定のセルキーが存在する場合
		// そのセルの値を返す
		if(cell.containsKey(_strCell)){

			// This returns null both for a missing cell and for a key that was never set.
			strReturn = (String) cell.get(_strCell);

		}

		return strReturn;

	}
}
