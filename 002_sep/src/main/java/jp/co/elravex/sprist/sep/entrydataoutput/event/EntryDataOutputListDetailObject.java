package jp.co.elravex.sprist.sep.entrydataoutput.event;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;

/**
 *
 * 一覧画面の出力処理のValueObjectです
 */
public class EntryDataOutputListDetailObject extends SepEntryBasicDataDAOObject {

	// テーブル名
	public String 			 strTableName;

	// 一覧フィールド表示用のデータ項目オブジェクト
	public ArrayList 		 aryObject = new ArrayList();

	// 一覧フィールド表示用のデータタイプ区分
 	public ArrayList 		 aryObjectTypeDiv = new ArrayList();

 	// 一覧フィールド表示用のEXCEL位置
 	public ArrayList 		 aryObjectCellPosition = new ArrayList();

 	// 一覧フィールド表示用の行合計・列合計フラグ
 	public ArrayList 		 aryObjectTotalOutputDiv = new ArrayList();

	// 明細総数用カウント
	public int 				 intCount;

	// 一覧フィールド表示用の過去ログ明細総数（全て）
 	public ArrayList 		 artObjectCount = new ArrayList();
}
