/*
 * Carries one batch-log row as public fields; only the log detail number is BigDecimal, and the
 * timestamps and division codes are plain Strings.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * SEPバッチLOGテーブルのDAOオブジェクトクラス。<br>
 *
 */
public class SepBatchLogDAOObject extends SepDAOObject{
	public String		strBATCH_LOG_NO;				//バッチログ番号
	/**
	 * The detail number is BigDecimal while the log number above is a String, so code that builds
	 * or matches both keys has to treat them differently.
	 */
	public BigDecimal	bdecLOG_DETAIL_NO;				//ログ詳細番号
	public String		strBATCH_DIV;					//バッチ区分
	public String		strLOG_DETAIL_DIV;				//ログ詳細区分
	public String		strDISPOSAL_YMDHMS;				//処理日時
	public String		strSTART_YMDHMS;				//実行開始日時
	public String		strEND_YMDHMS;					//実行終了日時
	public String		strDISPOSAL_RESULT_DIV;			//処理結果区分
	public String		strDISPOSAL_COMMENT;			//処理コメント
	public String		strLAST_UPDATE_YMDHMS;			//最終更新日時
}
