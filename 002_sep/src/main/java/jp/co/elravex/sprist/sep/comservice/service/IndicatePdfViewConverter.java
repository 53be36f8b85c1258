/*
 * Wraps a file object handed in by a service into a DownloadFileViewObject, copying it against the
 * temp directory path from DataGetCom. It gzips the bytes when DataCheckCom.isBrowserGzip accepts
 * the request. The finished view object is stored as the session output value "IndicatePDF", with
 * startConvert and endConvert bracketing the work.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.GZipCom;
import jp.co.elravex.sprist.sep.comservice.view.DownloadFileViewObject;

public class IndicatePdfViewConverter extends SepViewConverter {
	public IndicatePdfViewConverter (SepServiceController controller)
	{
		super(controller);
	}
	
	
	/**
	 * Any failure, including an IOException from compression, is passed to
	 * throwScmSystemException, and endConvert runs in the finally block either way.
	 */
	public void convert(HttpServletRequest request,ScmFileObject objFile) throws SystemException, ApplicationException, IOException
	{
		
		try
		{
			startConvert();
			DownloadFileViewObject viewObj = new DownloadFileViewObject();
			
			viewObj.objFile = new ScmFileTempObject(objFile, DataGetCom.getTempDirPath());
			
			if (DataCheckCom.isBrowserGzip(request))
			{
				// An empty file is not compressed and gets flag "2", the same value as the branch
				// where gzip is not accepted.
				if ( viewObj.objFile == null || viewObj.objFile.isEmpty())
					viewObj.strCompressedFlg = "2";
				else{
					GZipCom zipObj = new GZipCom ( viewObj.objFile.getBytes() );
					// The compressed bytes replace the file data, and the flag is then read from
					// the same GZipCom instance that did the compressing.
					viewObj.objFile.setFileData( zipObj.compress() );
					viewObj.strCompressedFlg = zipObj.getStrCompressedFlg();
				}
			}else{
				viewObj.strCompressedFlg = "2";
			}
			getScmSession().setSessionOutputValue("IndicatePDF", viewObj);
			
		}
		catch (Exception e)
		{
			throwScmSystemException(e);
		}
		finally
		{
			endConvert();
		}
	}
	
	
}
