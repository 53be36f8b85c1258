/*
 * Holds the input form master rows, with locale display names applied, that the version selection
 * returns to its caller.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;

public class MInputFormMaintenanceSelectVersionEventResult extends SepEventResult {
	/**
	 * データオブジェクト：インプットフォームマスタDAOオブジェクトリスト
	 */
	public SepMInputFormDAOObject[] daoObjectList;
}
