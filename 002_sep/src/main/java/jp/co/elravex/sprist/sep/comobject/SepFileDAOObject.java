/*
 * Carries one file row as public String fields: file code, logical file name and the last-update
 * user and timestamp.
 */
package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * ファイルテーブルのDAOオブジェクトクラス。<br>
 *
 */
public class SepFileDAOObject extends SepDAOObject{
	public String		strFILE_CD;							//ファイルコード
	public String		strLOGICAL_FILE_NAME;				//論理ファイル名
	public String		strLAST_UPDATE_USER_CD;				//最終更新者コード
	public String		strLAST_UPDATE_YMDHMS;				//最終更新日時
}
