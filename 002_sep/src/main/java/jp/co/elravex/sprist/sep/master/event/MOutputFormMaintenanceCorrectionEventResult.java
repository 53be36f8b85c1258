/*
 * Holds the temporary-file wrapper of the output form's format file for the correction screen.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

public class MOutputFormMaintenanceCorrectionEventResult extends SepEventResult {
	public ScmFileTempObject objFormatFile;
}
