/*
 * Loads a file for download and returns it in a DownloadFileComEventResult, or raises an
 * application error when no usable file comes back. The listener makes one Biz per event and calls
 * service once. service reads the path and file name from the controller object and the caller's
 * user ID from the event, then loads the file through FileManagerCom. It chooses how the error is
 * raised by whether an application ID and a service ID were both supplied. startBiz and endBiz
 * bracket the work, and the finally block runs endBiz on every exit.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.FileManagerCom;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComControllerObject;

public class DownloadFileComBiz extends SepBiz {
    public DownloadFileComBiz( final SepEvent event ) {
        super( event );
    }


    /**
     *<pre>
     *業務処理
     *						
     *</pre>
     * @param event イベント
     * @return 結果イベント
     * @throws SystemException if err
     * @throws ApplicationException if err
     */
    protected EventResult service( final Event event )
        throws SystemException, ApplicationException {

        DownloadFileComEventResult eventResult = null;
        FileManagerCom objFileManagerCom = null;

        try {
            // startBiz sits inside the try, so the finally block still runs endBiz even when
            // startBiz itself throws.
            startBiz();
            //-------------------------------------
            //1．業務パラメータの展開
            //-------------------------------------
            final DownloadFileComControllerObject controllerObject = ((DownloadFileComEvent)event).controllerObject;

            //-------------------------------------
            //2．ファイルオブジェクトを取得
            //-------------------------------------
            objFileManagerCom = new FileManagerCom(controllerObject.strFilePath, controllerObject.strFileName, event.getUserInfo().getUserID());
            objFileManagerCom.loadFile();

            //-------------------------------------
            //3．イベント結果を作成し返す
            //-------------------------------------
            eventResult = new DownloadFileComEventResult();
            eventResult.objFile = objFileManagerCom.getFileObject();

            //-------------------------------------
            //4．ファイルが存在しない場合
            //-------------------------------------
            if ( eventResult.objFile == null || eventResult.objFile.isEmpty() == true ) {
                // With both IDs present, the error goes through throwApExceptionBack and carries
                // them. If either ID fails DataUtil.isNull, throwApExceptionClose is used instead,
                // with the same message key.
                if (!DataUtil.isNull(controllerObject.strApplicationID) && !DataUtil.isNull(controllerObject.strServiceID)) {
                    ExceptionCom.throwApExceptionBack( DataGetCom.getMessage("sprist.scm.E-00-003",null,null),
                        controllerObject.strApplicationID ,controllerObject.strServiceID);
                } else {
                    ExceptionCom.throwApExceptionClose( DataGetCom.getMessage("sprist.scm.E-00-003",null,null));
                }
            }

        } catch (ApplicationException ae) {
            // ApplicationException and ScmSystemException are rethrown unchanged, while any other
            // exception is passed to throwScmSystemException.
            throw ae;

        } catch (ScmSystemException se) {
            throw se;

        } catch (Exception e) {
            throwScmSystemException(e);

        } finally {
            endBiz();
        }

        // Holds the loaded file object once the empty-file check has passed.
        return eventResult;
    }
}
