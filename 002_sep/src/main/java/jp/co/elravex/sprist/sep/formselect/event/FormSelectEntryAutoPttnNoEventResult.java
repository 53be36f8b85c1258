/*
 * Carries the pattern number issued by FormSelectEntryAutoPttnNoBiz back to the caller.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * パターンNo自動採番 EventResult
 */
public class FormSelectEntryAutoPttnNoEventResult extends SepEventResult {

	public String strPttnNo;
}
