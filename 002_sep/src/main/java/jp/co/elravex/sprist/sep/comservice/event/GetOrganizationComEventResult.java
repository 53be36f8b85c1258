package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 *・共通 所属コンボ取得クラス。
 *<BR>
 */
public class GetOrganizationComEventResult extends SepEventResult {
	/** XMLデータ */
	public String strXmlData;
}
