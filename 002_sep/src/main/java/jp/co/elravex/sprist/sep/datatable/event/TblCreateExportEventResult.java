package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * <PRE>
 * 説明：エクセルファイル
 * </PRE>
 */
public class TblCreateExportEventResult extends SepEventResult {
    // エクセルファイル
    public ScmFileObject objFile;

}
