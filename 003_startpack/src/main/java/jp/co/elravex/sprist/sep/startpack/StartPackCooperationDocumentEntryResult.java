package jp.co.elravex.sprist.sep.startpack;

import java.util.ArrayList;

/**
 * StartPackCooperationIFの文書保管庫書き込みの結果を返すクラスです。
 * 
 * @see StartPackCooperationIF
 */
public class StartPackCooperationDocumentEntryResult {

	//戻り値用の変数

	/** 書き込んだデータに対する文書コード */
	public String strDocumentCd;

	/** 書き込んだデータに対する添付ファイルコード配列。
	 *  StartPackCooperationIFへ渡したファイルの順と同一です。
	 */
	public ArrayList aryFileCd;

	/** 物理ファイル名配列。
	 *  StartPackCooperationIFへ渡したファイルに対応する、物理ファイル名の配列です。
	 */
	public ArrayList aryPhysicalFileName;

}
