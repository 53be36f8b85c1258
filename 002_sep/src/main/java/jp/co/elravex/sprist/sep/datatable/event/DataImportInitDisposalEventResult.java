/*
 * Carries an array of master data import setup objects back from the wizard initialization event.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepMDataImportSetupDAOObject;

/**
 * ウィザード用の初期化処理のEventResult
 *
 */
public class DataImportInitDisposalEventResult extends SepEventResult{
	/**
	 * Filled by the Biz; this class itself neither sets nor checks it.
	 */
	public SepMDataImportSetupDAOObject[] daoObject;

}
