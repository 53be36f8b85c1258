/*
 * Reorders the locale article rows held in the event's controller object by the pager's current
 * sort key and direction, and returns them in a new result. Each row is paired with a key value
 * and registered with the shared sort helper. The key is the sort number, the article code, or the
 * row's display name for the locale ID given as the key. The helper then returns the rows in
 * ascending or descending order. startBiz and endBiz bracket the work, and any exception is passed
 * to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.comlocale.event;

import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmDataSortCom;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleArticleObject;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * TODO 多言語共通
 */
public class LocaleInputSortBiz extends SepBiz {
    /**
	 * コンストラクタ
	 * @param event イベント
	 */
	public LocaleInputSortBiz(SepEvent event) { super(event); }
	/**
	 * TODO 各イベント別処理に必要
	 * サービスメソッド
	 * @param event イベント
	 * @return イベント結果
	 * @exception ApplicationException アプリケーション例外
	 * @exception SystemExeption システム例外
	 */
	public LocaleInputSortEventResult service(LocaleInputSortEvent event)
			throws SystemException, ApplicationException {

		LocaleInputSortEventResult result = null;										// イベント結果

		Object sortData = null;															// ソートデータ
		ArrayList sortList = null;														// ソートデータ
		SepLocaleArticleObject[] articleObject = null;									// 多言語文言

		try {
			startBiz();

			result = new LocaleInputSortEventResult();

			//##########################
		    //		多言語文言情報のソート
		    //##########################

			//ソートしたい対象データの登録
		    ScmDataSortCom comDataSort = new ScmDataSortCom();
		    // An empty article array registers nothing, so the result then holds an empty array.
		    for (int i = 0; i < event.controllerObject.articleObject.length; i++) {
		        // Rows reporting isNull are registered with a null key, so where they land depends
		        // on how the helper orders null keys.
		        if (event.controllerObject.articleObject[i].isNull()) {
		            sortData = null;
		        } else if (event.pageCom.getSortKey().equals("SORT_NO")) {
		            sortData = event.controllerObject.articleObject[i].getSortNo();
		        } else if (event.pageCom.getSortKey().equals("ARTICLE_CD")) {
		            sortData = event.controllerObject.articleObject[i].getArticleCd();
		        } else {
		            // Any key other than the two fixed column names is treated as a locale ID; for
		            // example, a key "en" sorts by each row's "en" display name.
		            sortData = event.controllerObject.articleObject[i].getIndicateName(event.pageCom.getSortKey());
		        }

		        comDataSort.setSortData(sortData, event.controllerObject.articleObject[i]);
		    }

		    //ソートする
		    if (event.pageCom.getSortDiv().equals("desc")) {
		        sortList = comDataSort.getSortDataDesc();
		    } else {
		        sortList = comDataSort.getSortDataAsc();
		    }
		    // Sizing the array to the list lets toArray fill it in place, so the cast to
		    // SepLocaleArticleObject[] holds.
		    articleObject = new SepLocaleArticleObject[sortList.size()];
		    articleObject = (SepLocaleArticleObject[])sortList.toArray(articleObject);
		    result.articleObject = articleObject;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			endBiz();
		}
		return result;

	}

}
