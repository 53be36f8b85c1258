/*
 * Form values for the locale input screen, held as public fields: display titles and key item
 * names, the editable dictionary kind and two key codes, and the locale list read from the master.
 * dataList holds one article per locale, taken either from the database or prepared for first
 * display. The hidden back and error-return application and service IDs complete the form.
 */
package jp.co.elravex.sprist.sep.comlocale.view;

import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleArticleObject;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleObject;
import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 文言出力属性入力のリストViewObject。
 */
public class LocaleInputFormVM extends SepViewObject {

    //表示項目
    public String dspTITLE;                             // 登録種別
    public String dspKEY_CD1_TITLE;                     // キー項目名称１
    public String dspKEY_CD2_TITLE;                     // キー項目名称２
    public String txtLOCALE_FUNCTION_DIV;               // 文言辞書種別
    public String txtKEY_CD1;                           // キーコード1
    public String txtKEY_CD2;                           // キーコード2
    public String dspKEY_CD1_INDICATE_NAME;             // キー項目名称1
    public String dspKEY_CD2_INDICATE_NAME;             // キー項目名称2

    //言語リストオブジェクト(マスタより取得)
    public SepLocaleObject[] localeList;

    //言語別の登録文言配列(DB値格納もしくは初期表示用)
    public SepLocaleArticleObject[] dataList;

    //ボタン押下時の遷移前アプリID・サービスIDの保持(標準のServiceControllerConverterを使用するので受け取るItemが必要)
    public String hdnBACK_APPLICATION_ID;               // 遷移前アプリID
    public String hdnBACK_SERVICE_ID;                   // 遷移前サービスID

    //エラー時戻り用(ReturnLocalEntryを押下する都度変更)
    public String hdnENTRY_BACK_APPLICATION_ID;         // エントリー遷移前アプリID
    public String hdnENTRY_BACK_SERVICE_ID;             // エントリー遷移前サービスID

}
