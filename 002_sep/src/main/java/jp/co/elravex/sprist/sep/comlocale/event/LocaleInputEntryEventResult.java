/*
 * Has no fields; LocaleInputEntryBiz returns it empty after writing.
 */
package jp.co.elravex.sprist.sep.comlocale.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

public class LocaleInputEntryEventResult extends SepEventResult {
}
