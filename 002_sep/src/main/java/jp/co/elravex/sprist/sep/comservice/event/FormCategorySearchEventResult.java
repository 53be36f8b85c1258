/*
 * Result of a form category search: FormCategorySearchBiz fills this list with one root Hashtable.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

public class FormCategorySearchEventResult extends SepEventResult {
    public ArrayList aryFormCategory;
}
