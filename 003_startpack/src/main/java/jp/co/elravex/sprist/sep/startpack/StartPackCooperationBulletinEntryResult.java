package jp.co.elravex.sprist.sep.startpack;

import java.util.ArrayList;

/**
 * StartPackCooperationIFの電子掲示板書き込みの結果を返すクラスです。
 * 
 * @see StartPackCooperationIF
 */
public class StartPackCooperationBulletinEntryResult {

	//戻り値用の変数

	/** 書き込んだデータに対する掲示情報コード */
	public String strBulletinInfoCd;

	/** 書き込んだデータに対する添付ファイルコード配列。<br>
	 *  StartPackCooperationIFへ渡したファイルの順と同一です。
	 */
	public ArrayList aryFileCd;

	/** 物理ファイル名配列。<br> 
	 *  StartPackCooperationIFへ渡したファイルに対応する、物理ファイル名の配列です
	 */
	public ArrayList aryPhysicalFileName;

}
