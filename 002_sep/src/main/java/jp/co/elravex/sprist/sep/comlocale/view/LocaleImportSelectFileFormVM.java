/*
 * Hidden form values for the locale import file-selection screen: the dictionary import kind, two
 * key codes, and two pairs of application and service IDs, one pair for the back button and one
 * for returning after an error.
 */
package jp.co.elravex.sprist.sep.comlocale.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 言語辞書エントリーのViewObject。
 */
public class LocaleImportSelectFileFormVM extends SepViewObject {

    //左右選択用
    public String hdnLOCALE_FUNCTION_DIV;               // 文言辞書取込種別

    //キー情報保持
    public String hdnKEY_CD1;                           // キー情報1
    public String hdnKEY_CD2;                           // キー情報2

    //ボタン押下時の遷移前アプリID・サービスIDの保持(標準のServiceControllerConverterを使用するので受け取るItemが必要)
    public String hdnBACK_APPLICATION_ID;               // 遷移前アプリID
    public String hdnBACK_SERVICE_ID;                   // 遷移前サービスID

    //エラー時戻り用(ReturnLocalEntryを押下する都度変更)
    public String hdnENTRY_BACK_APPLICATION_ID;         // エントリー遷移前アプリID
    public String hdnENTRY_BACK_SERVICE_ID;             // エントリー遷移前サービスID

}
