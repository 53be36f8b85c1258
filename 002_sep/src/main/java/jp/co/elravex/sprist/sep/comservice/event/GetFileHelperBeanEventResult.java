/*
 * Holds the file's name and its bytes, both read before any deletion.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

public class GetFileHelperBeanEventResult extends SepEventResult {

	/** ファイル名 */
	public String strFileName;
	/** ファイルデータ */
	public byte[] byteFileData;

}
