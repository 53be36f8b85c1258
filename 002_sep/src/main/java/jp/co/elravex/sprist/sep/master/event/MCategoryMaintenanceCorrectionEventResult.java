package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepMFormCategoryDAOObject;

/**
 * 訂正のイベントリザルトクラス
 */
public class MCategoryMaintenanceCorrectionEventResult extends SepEventResult {

	/** フォームカテゴリーマスタのDAOオブジェクト */
	public SepMFormCategoryDAOObject daoObject;
	/** ロケールID */
	public String strEntryLocaleId = "";

}
