/*
 * Result of the setup file export, carrying the generated workbook as a file object.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * データ取込設定ファイルエクスポートのEventResult
 *
 */
public class DataImportSetupFileExportEventResult extends SepEventResult {

	public ScmFileObject objFile;
}
