package jp.co.elravex.sprist.sep.comlocale.event;

import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleArticleObject;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * TODO 多言語共通
 */
public class LocaleInputInitDisposalEventResult extends SepEventResult {
// メンバ変数
	/** 多言語情報 */
	public SepLocaleObject[] localeObject;

	/** 多言語文言 */
	public SepLocaleArticleObject[] articleObject;

}
