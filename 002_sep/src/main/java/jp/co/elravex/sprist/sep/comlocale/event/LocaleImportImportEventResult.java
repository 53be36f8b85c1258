/*
 * Filled by LocaleImportImportBiz with the loaded locale array and the article array holding names
 * merged from the file.
 */
package jp.co.elravex.sprist.sep.comlocale.event;

import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleArticleObject;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

public class LocaleImportImportEventResult extends SepEventResult {

    public SepLocaleObject[] localeObject;
    public SepLocaleArticleObject[] articleObject;
}
