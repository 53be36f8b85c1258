/*
 * Carries the parameter whose file and delete flag GetFileHelperBeanBiz reads.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.bean.GetFileHelperBeanParameter;

public class GetFileHelperBeanEvent extends SepEvent {

	/** ビーンパラメータ */
	public GetFileHelperBeanParameter beanParameter;
}
