/*
 * Carries the correction screen's data back from the Biz: the form record and its QuickBinder
 * attribute rows.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepInputFormQbAttrDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;

/**
 * <PRE>
 * 入力シート設定情報入力補助選択後訂正処理画面イベント結果クラス
 * </PRE>
 */
public class MInputFormMaintenanceCooperationCorrectionEventResult extends SepEventResult {
	//SepDAOオブジェクトをEventResultで利用できるようにオーバーライド
	/** DAOオブジェクト */
	public SepMInputFormDAOObject daoObject;
	/**
	 * QuickBinder attribute rows for the same form code and version, as the DAO returned them.
	 */
	public SepInputFormQbAttrDAOObject[] daoObjectQbAttr;

}
