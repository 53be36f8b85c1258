/*
 * Turns a template download request into a DownloadFileComControllerObject whose path is the
 * template directory from DataGetCom and whose name is the "FILE_NAME" parameter. The name is
 * accepted only if it resolves to a path inside that directory. Any rejection or error goes to
 * throwScmSystemException, with endConvert run in finally.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import java.io.File;
import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

public class TemplateFileDownloadControllerConverter extends SepControllerConverter
{
	public TemplateFileDownloadControllerConverter (SepServiceController controller)
	{
		super(controller);
	}

	public DownloadFileComControllerObject convert(HttpServletRequest request) throws SystemException
	{
		ParameterCom comParam = null;
		DownloadFileComControllerObject controllerObj = null;

		String key = "";

		try
		{
			startConvert();

			comParam = new ParameterCom();

			controllerObj = new DownloadFileComControllerObject();

			request.setCharacterEncoding(comParam.getUserCharEncoding());
			// One key names both the parameter and the exception message, so a rejected name
			// reports "FILE_NAME".
			key = "FILE_NAME";

			String fileName = DataUtil.toString(super.getRequestParameter(request, key));

			controllerObj.strFilePath = DataGetCom.getTemplateFilePath();

			// The name is checked before strFileName is set, so a rejected request leaves the name
			// unset on the object.
			if (!isInsideDirectory(controllerObj.strFilePath, fileName))
			{
				throw new IllegalArgumentException(key);
			}

			controllerObj.strFileName = fileName;

		}
		catch (Exception e)
		{
			throwScmSystemException(e);
		}
		finally
		{
			endConvert();
		}

		return controllerObj;
	}

	private boolean isInsideDirectory(String strBasePath, String strFileName) throws IOException
	{
		// Null inputs become empty strings so File never receives null; canonicalizing both sides
		// removes ".." and "." parts before the prefix test.
		File base = new File(strBasePath == null ? "" : strBasePath).getCanonicalFile();
		File target = new File(base, strFileName == null ? "" : strFileName).getCanonicalFile();
		String basePath = base.getPath();
		// With base /tpl, "a.xls" gives /tpl/a.xls, which starts with "/tpl/" and passes; "../x"
		// gives /x and fails; an empty name gives /tpl itself, which lacks the trailing separator
		// and fails.
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return target.getPath().startsWith(prefix);
	}
}
