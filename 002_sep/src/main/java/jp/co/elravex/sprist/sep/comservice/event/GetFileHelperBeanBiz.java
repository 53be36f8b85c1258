/*
 * Reads a file into memory for the caller. service wraps the parameter's file in ScmFileObject and
 * copies its name and bytes into a GetFileHelperBeanEventResult. It then deletes the file unless
 * the parameter's not-delete flag is set. A missing parameter, a missing file or empty content
 * leads to ExceptionCom.throwApException with the message "sprist.sep.W-01-004".
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.bean.GetFileHelperBeanParameter;

public class GetFileHelperBeanBiz extends SepBiz {

	public GetFileHelperBeanBiz(SepEvent event) {
		super(event);
	}

	protected EventResult service(Event event) throws SystemException,
			ApplicationException {
		GetFileHelperBeanEventResult result = null;
		GetFileHelperBeanParameter beanParameter = null;
		ScmFileObject fileObject = null;
		byte[] fileData = null;

		try {
			startBiz();

			// イベントの取得
			beanParameter = ((GetFileHelperBeanEvent) event).beanParameter;

			// ビーンのnullチェック
			if (beanParameter == null || beanParameter.objFile == null) {
				// ビーンがnullの場合、エラーメッセージを出力
				ExceptionCom.throwApException(DataGetCom.getMessage("sprist.sep.W-01-004"));
			}

			fileObject = new ScmFileObject(beanParameter.objFile);
			fileData = fileObject.getBytes();

			if (fileData == null || fileData.length == 0) {
				// ファイルがnullの場合、エラーメッセージを出力
				ExceptionCom.throwApException(DataGetCom.getMessage("sprist.sep.W-01-004"));
			}

			result = new GetFileHelperBeanEventResult();
			result.strFileName= fileObject.getFileName();
			result.byteFileData = fileData;

			// Deletion comes only after the name and bytes are copied into the result, so a read
			// that fails or returns no bytes leaves the file in place.
			if (beanParameter.blnFileNotDeleteFlag == false) {
				beanParameter.objFile.delete();
			}

		} catch (ApplicationException ae) {
			// This catch comes before the generic one, so the ApplicationException from the checks
			// above reaches the caller as it is and is not turned into a system exception.
			throw ae;
		} catch (ScmSystemException se) {
			throw se;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			endBiz();
		}

		return result;
	}
}
