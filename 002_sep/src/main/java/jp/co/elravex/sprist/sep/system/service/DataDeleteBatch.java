/*
 * Runs a data deletion as a batch job: run dispatches a DataDelete event through sep_system, then
 * passes the event result's batch log list to the batch and closes the run with the result's
 * success flag and record count.
 */
package jp.co.elravex.sprist.sep.system.service;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepBatch;
import jp.co.elravex.sprist.sep.system.event.DataDeleteEvent;
import jp.co.elravex.sprist.sep.system.event.DataDeleteEventResult;

/**
 * <p>データ削除バッチです。
 */
public class DataDeleteBatch extends SepBatch {

  /**
   * <p><b>【メソッド】</b> コンストラクタ
   *
   * <p><b>【説明】</b> <ul><li>クラスのインスタンス生成を行います。
   *
   * @throws SystemException
   */
  public DataDeleteBatch() throws SystemException {
    super("01");
  }
  
  /*
   * データ削除イベントを実行し、バッチログと処理結果を記録します。
   */
  public void run()
  throws SystemException, ApplicationException {
    try {
      DataDeleteEvent event = (DataDeleteEvent)createSepEvent("sep_system", "DataDelete", this);
      DataDeleteEventResult result = (DataDeleteEventResult)dispatchEvent(event);

      // The log list is handed over before endService closes the run; if dispatchEvent throws,
      // neither call is reached and the exception leaves run unchanged.
      addListBatchLog(result.lstBatchLog);
      endService(result.blnResult, result.lngCount);
    }
    catch (ApplicationException err) {
      throw err;
    }
    catch (SystemException err) {
      throw err;
    }
  }
}
