/*
 * Result type for the migration event, holding a boolean outcome flag and an error message string.
 */
package jp.co.elravex.sprist.sep.datamigration.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

public class DataMigrationUserDataMigrationRunEventResult extends SepEventResult {
	/**
	 * 結果
	 */
	public boolean result;
	public String strErrorMessage_;

	/**
	 * コンストラクタ
	 */
	public DataMigrationUserDataMigrationRunEventResult() {
		super();
	}
}
