package jp.co.elravex.sprist.sep.comservice.bean;

import jp.co.elravex.sprist.sep.common.bean.SepHelperBeanResult;

/**
 * 共通-取得ファイルヘルパービーン結果クラス
 */
public class GetFileHelperBeanResult extends SepHelperBeanResult {
//================================================================================
// Property
//================================================================================
//--------------------------------
// component fields
//--------------------------------
	/**
	 * ファイルのバイナリデータ
	 */
	public byte[] byteFileData;
	
	/**
	 * ファイル名
	 */
	public String strFileName;

}
