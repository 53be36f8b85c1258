package jp.co.elravex.sprist.sep.entrydataoutput.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力データ開示結果指示項目フォームVM
 *
 */
public class EntryDataOutputSingleResultIndicateArticleFormVM extends SepViewObject {
        // 入力画面フォーム詳細Nｏ
        public String strDetailNo;
        // 指示項目名
        public String strIndicateArticleName;
}
