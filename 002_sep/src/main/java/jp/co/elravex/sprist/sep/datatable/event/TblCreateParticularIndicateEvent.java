package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 *テーブル定義書出力（個別）前処理
 */
public class TblCreateParticularIndicateEvent extends SepEvent {

	/**
	 * テーブルID *必須
	 */
	public String strTableName;

	/**
	 * 戻り先画面指定フラグ *必須
	 */
	public String strReturnFlag;

}
