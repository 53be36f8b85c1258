/*
 * Carries no data of its own beyond what SepEvent provides.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

public class InputFormSearchEvent
	extends SepEvent{
}
