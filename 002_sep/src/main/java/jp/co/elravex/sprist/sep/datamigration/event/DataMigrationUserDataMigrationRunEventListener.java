/*
 * Framework listener that casts the incoming event, looks up the migration DAO under the
 * "sep_datamigration" / "DataMigrationUserDataMigrationRun" keys, and runs the migration business
 * logic.
 */
package jp.co.elravex.sprist.sep.datamigration.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.datamigration.dao.DataMigrationUserDataMigrationRunDAOIF;

public class DataMigrationUserDataMigrationRunEventListener extends SepEventListener {

    /**
     * コンストラクタ
     */
    public DataMigrationUserDataMigrationRunEventListener() {
		super();
	}

	/**
     * ビジネス・ロジックを実行
     */
	@Override
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
		//イベント情報
		DataMigrationUserDataMigrationRunEvent sep = (DataMigrationUserDataMigrationRunEvent)event;
		//DAO
		DataMigrationUserDataMigrationRunDAOIF dao = (DataMigrationUserDataMigrationRunDAOIF)getSepDAO("sep_datamigration", "DataMigrationUserDataMigrationRun", sep);

		// Each event gets a new Biz instance. The service result, null on success, is returned to
		// the framework as the EventResult.
		return new DataMigrationUserDataMigrationRunBiz(sep).service(dao, sep);
	}
}
