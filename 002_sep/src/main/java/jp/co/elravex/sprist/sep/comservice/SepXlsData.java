package jp.co.elravex.sprist.sep.comservice;

import java.util.HashMap;

/**
 * 
 *	Excelデータ格納クラス
 *	
 *
 */
public class SepXlsData {
	//シートデータ
	private HashMap sheet;

	/**
	 * 
	 * コンストラクタです<br/>
	 * インスタンスを初期化します
	 */
	public SepXlsData(){

		this.sheet = new HashMap();

	}

	/**
	 *シートセッター
	 * @param _strSheet String
	 */
	public void setSheet(String _strSheet){

		//指定のシートキーが存在しなければ
		//オブジェクトを作成
		if(!sheet.containsKey(_strSheet)){

			// An existing sheet is kept, so calling this again never clears its cells.
			sheet.put(_strSheet, new SepXlsSheetData());

		}

	}

	/**
	 *シートゲッター<br/>
	 *指定シートが無い場合nullを返す<br/>
	 *
	 * @param _strSheet String
	 * @return SepXlsSheetData
	 */
	public SepXlsSheetData getSheet(String _strSheet){

		//指定のシートキーが存在しない場合
		// nullを返す
		SepXlsSheetData objReturn = null;

		// A sheet key stored with a null value is never created by setSheet, so containsKey
		// together with get returns either the sheet or null.
		if(sheet.containsKey(_strSheet)){

			//キーがあれば取得して返す
			objReturn = (SepXlsSheetData)sheet.get(_strSheet);

		}

		return objReturn;

	}
}
