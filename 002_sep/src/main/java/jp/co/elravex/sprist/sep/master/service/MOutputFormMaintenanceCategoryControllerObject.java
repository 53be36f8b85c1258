/*
 * Pairs an output form category code with its sort number, held as a BigDecimal.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.math.BigDecimal;

public class MOutputFormMaintenanceCategoryControllerObject
{

    public String strOUTPUT_FORM_CATEGORY_CD;

    public BigDecimal bdecOUTPUT_FORM_CATEGORY_SORT_NO;

}
