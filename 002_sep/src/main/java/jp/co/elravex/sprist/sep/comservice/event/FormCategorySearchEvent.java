/*
 * Event for a form category search; FormCategorySearchBiz reads only strFORM_CATEGORY_DIV from
 * controllerObject.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.service.FormCategorySearchControllerObject;

public class FormCategorySearchEvent extends SepEvent {
    public FormCategorySearchControllerObject controllerObject;
}
