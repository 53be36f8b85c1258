/*
 * Runs the parameter save event with two DAOs: one for the SCM parameter table from getBaseDAO
 * under "scm_msysparametermaintenance", and one for the SEP side from getSepDAO under
 * "sep_parametermastermaintenance". Both go to MParameterMaintenanceEntryMasterBiz, which chooses
 * one per parameter code, and the Biz's result is returned.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.function.master.dao.MScmSysParameterEntryDAOIF;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MParameterMaintenanceEntryMasterDAOIF;

/**
 * <p>タイトル: パラメータメンテナンスイベントクラス</p>
 * <p>説明: パラメータメンテナンス機能で、
 * イベントの起動処理を取り扱う。
 * イベント実行結果をイベントリスナーに返す。</p>
 */
public class MParameterMaintenanceEntryMasterEventListener extends SepEventListener {
    @Override
    protected EventResult fire(Event event)            throws SystemException, ApplicationException{
        EventResult                  eventResult  = null; //イベントリザルト
        MParameterMaintenanceEntryMasterBiz                        eventBiz     = null; //Biz
        MParameterMaintenanceEntryMasterDAOIF                      daoIf        = null; //DAOIF
        MScmSysParameterEntryDAOIF daoIfScm = null;

        eventResult  = new MParameterMaintenanceEntryMasterEventResult();
        // The two DAOs come from different lookups, getBaseDAO and getSepDAO. Each cast fails with
        // ClassCastException if the registered implementation does not match the expected
        // interface.
        daoIfScm = (MScmSysParameterEntryDAOIF)getBaseDAO("scm_msysparametermaintenance", "MScmSysParameterEntry", (SepEvent) event);
        daoIf = (MParameterMaintenanceEntryMasterDAOIF)getSepDAO("sep_parametermastermaintenance", "MParameterMaintenanceEntry", (SepEvent) event);
        eventBiz     = new MParameterMaintenanceEntryMasterBiz((SepEvent) event);
        eventResult =
        	eventBiz.service(daoIfScm, daoIf, (MParameterMaintenanceEntryMasterEvent)event);

        return eventResult;
    }
}
