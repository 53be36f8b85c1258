/*
 * Result of an export run, holding the produced file as a ScmFileObject.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

public class DataExportExportEventResult extends SepEventResult {

    public ScmFileObject objFile;

}
