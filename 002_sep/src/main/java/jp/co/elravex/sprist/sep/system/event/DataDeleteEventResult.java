/*
 * Result of a disposal run, filled by DataDeleteBiz with the total deleted count, the success
 * flag, error messages and batch log rows.
 */
package jp.co.elravex.sprist.sep.system.event;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

public class DataDeleteEventResult extends SepEventResult{
	public long lngCount;
	public boolean blnResult;
	public ArrayList lstErrLog;
	public ArrayList lstBatchLog;
}
