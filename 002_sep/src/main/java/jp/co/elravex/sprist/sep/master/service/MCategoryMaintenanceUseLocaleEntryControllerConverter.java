/*
 * Reads the language-registration form for a screen category from the HTTP request into a new
 * controller object, stores it in the session input slot "MCategoryMaintenanceInput", and returns
 * it. The request encoding is set from ParameterCom's user encoding before any parameter is read.
 * The checked "chkUSE_LOCALE" values become the locale list, and the selected entry locale,
 * category division and last-update timestamp are copied as read. Failures go through
 * throwScmSystemException, and endConvert always runs in finally.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

public class MCategoryMaintenanceUseLocaleEntryControllerConverter
  extends SepControllerConverter
{
  public MCategoryMaintenanceUseLocaleEntryControllerConverter(SepServiceController serviceController)
  {
    super(serviceController);
  }

  public MCategoryMaintenanceUseLocaleEntryControllerObject convert(HttpServletRequest httpRequest)
    throws SystemException
  {
    MCategoryMaintenanceUseLocaleEntryControllerObject temp_controller = null;
    ParameterCom com = null;
    String[] array_allselected = null;
    try
    {
      startConvert();
      com = new ParameterCom();
      temp_controller = new MCategoryMaintenanceUseLocaleEntryControllerObject();
      // Under the servlet API, setCharacterEncoding only affects parameters read after it, so it
      // must come before every getRequestParameter call below.
      httpRequest.setCharacterEncoding(com.getUserCharEncoding());
      // The list is created before the null check, so when no box is checked (the parameter array
      // is null) the caller gets an empty list rather than null.
      temp_controller.aryUSE_LOCALE = new ArrayList();

      // 利用可能な言語の取得(HTMLより)
      array_allselected = getRequestParameterValues(httpRequest, "chkUSE_LOCALE");
      if (array_allselected != null)
      {
        for (int i = 0; i < array_allselected.length; i++)
        {
          temp_controller.aryUSE_LOCALE.add(array_allselected[i]);
        }
      }

      temp_controller.strENTRY_LOCALE = getRequestParameter(httpRequest, "selENTRY_LOCALE_ID");
      temp_controller.strFORM_CATEGORY_DIV= getRequestParameter(httpRequest, "hdnFORM_CATEGORY_DIV");
      temp_controller.strLAST_UPDATE_YMDHMS = getRequestParameter(httpRequest, "hdnLAST_UPDATE_YMDHMS");
      // The error-after-disposal service controller reads this same session key back, so the two
      // key strings must match.
      getScmSession().setSessionInputValue("MCategoryMaintenanceInput", temp_controller);
    }
    catch (Exception e)
    {
      throwScmSystemException(e);
    } 
    finally
    {
      endConvert();
    }
    return temp_controller;
  }
}
