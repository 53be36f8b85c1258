package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleArticleObject;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleObject;
import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 帳票メンテナンスロケールVM
 */
public class MOutputFormMaintenanceLocaleFormVM extends SepViewObject {

	/** 帳票コード */
	public String txtOUTPUT_FORM_CD;

	/** 帳票分類コード */
	public String txtFORM_CATEGORY_CD;

	/** ロケールリスト */
	public SepLocaleObject[] localeList;

	/** データリスト */
	public SepLocaleArticleObject[] dataList;

	/** ソート区分 */
	public String txtSORT_DIV;

	/** ソートキー */
	public String txtSORT_KEY;

}
