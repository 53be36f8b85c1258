package jp.co.elravex.sprist.sep.formselect.event;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * 入力フォーム テンポラリ保存呼び出しイベント結果クラス。<br>
 * 
 *
 */
public class FormSelectTempSaveCallEventResult extends SepEventResult
{
	/**
	 * 入力フォーム提出ファイルテーブル・ファイルオブジェクト<br>
	 */
	public ScmFileObject objInputFormFile;
	
	/**
	 * 入力フォーム管理テーブルマスタ・添付ファイル数<br>
	 */
	public BigDecimal bdecAttachFileCount;
	
	/**
	 * 入力フォームマスタ・データ抽出条件件数<br>
	 */
	public long lngInputFormDataExtractCount;
	
	/**
	 * 登録SQL<br>
	 */
	public ArrayList arrayEntrySQL;
}
