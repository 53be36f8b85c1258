/*
 * Result of a download: objFile holds the file object that FileManagerCom returned.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

public class DownloadFileComEventResult extends SepEventResult {
    public ScmFileObject objFile;
}
