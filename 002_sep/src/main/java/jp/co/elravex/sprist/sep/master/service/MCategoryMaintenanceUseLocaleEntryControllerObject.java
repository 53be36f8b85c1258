/*
 * Holds the language-registration values: the category division, the last-update timestamp, the
 * checked locales as a raw list of strings, and the chosen entry locale.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

public class MCategoryMaintenanceUseLocaleEntryControllerObject
extends SepControllerObject
{
  public String strFORM_CATEGORY_DIV;
  public String strLAST_UPDATE_YMDHMS;
  public ArrayList aryUSE_LOCALE;
  public String strENTRY_LOCALE;
}
