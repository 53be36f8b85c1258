/*
 * Event that carries the target database code for the user data migration.
 */
package jp.co.elravex.sprist.sep.datamigration.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

public class DataMigrationUserDataMigrationRunEvent extends SepEvent{

	/**
	 * 対象のDB
	 */
	public String strTargetDatabase;

	/**
	 * コンストラクタ
	 */
	public DataMigrationUserDataMigrationRunEvent() {
		super();

	}

}
