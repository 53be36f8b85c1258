/*
 * Builds the LocaleInputFormVM for the locale input screen from the controller object and the
 * event result, then stores it in the session under the service controller's strContentsName key.
 * convert first settles the rows to show, padding mode "02" up to five rows with blank entries. It
 * then copies the hidden values and return targets and finally calls setLocaleFunctionTitle. That
 * method fills the title, the key labels and the displayed key values according to the function
 * mode, reading txtKEY_CD1 and txtKEY_CD2, which must already be set on the form.
 */
package jp.co.elravex.sprist.sep.comlocale.service;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleArticleObject;
import jp.co.elravex.sprist.sep.comlocale.event.LocaleInputInitDisposalEventResult;
import jp.co.elravex.sprist.sep.comlocale.view.LocaleInputFormVM;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * 表記選択 入力処理 Initサービス実行後ビューコンバータクラス.</br>
 *
 */
public class LocaleInputInitDisposalViewConverter extends SepViewConverter {
//==============================================================================
//    コンストラクタ
//==============================================================================
    /**
     * 表記選択 入力処理 Initサービス実行後ビューコンバータクラスコンストラクタ.
     *
     * @param sepServiceController SPRIST業務系サービスコントローラ
     * @throws なし
     */
    public LocaleInputInitDisposalViewConverter(SepServiceController sepServiceController) {
        super(sepServiceController);
    }

//==============================================================================
//    コンバートメソッド
//==============================================================================
    /**
     * サービスコントローラで受け取った値をビューオブジェクトに変換する
     * 
     * @param request HttpServletRequest
     * @param controllerObject コントローラオブジェクト
     * @param eventResult イベント実行結果
     * 
     * @throws SystemException
     * @throws ApplicationException
     */
    public void convert(HttpServletRequest request,
                        LocaleInputInitDisposalControllerObject controllerObject,
                        LocaleInputInitDisposalEventResult eventResult)
                throws SystemException, ApplicationException {

        // 作業用
        LocaleInputFormVM formVM = null;
        SepLocaleArticleObject[] workArticleObject = null;
        ArrayList<String> workArticleLocaleList = null;

        try {
            startConvert();

            // ビューオブジェクトの生成
            formVM = new LocaleInputFormVM();

            // メッセージの場合、５行に満たない場合は空行を追加
            if (controllerObject.strLOCALE_FUNCTION_DIV.equals("02") &&
                eventResult.articleObject.length < 5) {

                // Applies only in mode "02" with fewer than five rows. The list of every locale id
                // is built once, and the same list object is handed to each padded row.
                workArticleLocaleList = new ArrayList<String>();
                for (int i = 0; i < eventResult.localeObject.length; i++) {
                    workArticleLocaleList.add(eventResult.localeObject[i].getLocaleId());
                }
                // The fixed array of five keeps the event's rows at their original indexes and
                // fills the rest. Example: 2 event rows stay at indexes 0 and 1, and new rows go
                // at 2, 3 and 4 with sort numbers 3, 4 and 5.
                workArticleObject = new SepLocaleArticleObject[5];
                for (int i = 0; i < eventResult.articleObject.length; i++) {
                    workArticleObject[i] = eventResult.articleObject[i];
                }

                // Each padded row gets an empty code and name, article division "18", and an empty
                // name for every locale id. The long counter is cast to int for indexing and also
                // gives new BigDecimal(i + 1) as the 1-based sort number.
                for (long i = eventResult.articleObject.length; i < 5; i++) {
                    workArticleObject[(int) i] = new SepLocaleArticleObject();

                    workArticleObject[(int) i].setArticleCd("");
                    workArticleObject[(int) i].setArticleName("");
                    workArticleObject[(int) i].setLocaleArticleDiv("18");
                    workArticleObject[(int) i].setLocaleList(workArticleLocaleList);
                    workArticleObject[(int) i].setSortNo(new BigDecimal(i + 1));

                    for (int j = 0; j < eventResult.localeObject.length; j++) {
                        workArticleObject[(int) i].setIndicateName(eventResult.localeObject[j].getLocaleId(), "");
                    }
                }
            } else {
                // Any other mode, or mode "02" with five or more rows, passes the event's own
                // array through with no padding.
                workArticleObject = eventResult.articleObject;
            }


            //画面にて引き継ぐ値をViewObjectにセットする
            formVM.txtLOCALE_FUNCTION_DIV  = controllerObject.strLOCALE_FUNCTION_DIV;           // 起動モード
            // These hidden values must be set before setLocaleFunctionTitle runs, since it copies
            // txtKEY_CD1 and txtKEY_CD2 into the displayed key names.
            formVM.txtKEY_CD1              = controllerObject.strKEY_CD1;                       // キーコード１
            formVM.txtKEY_CD2              = controllerObject.strKEY_CD2;                       // キーコード２

            // マスタテーブルから情報を取得しセットする
            formVM.localeList = eventResult.localeObject;
            // dataList holds the padded five-row array when padding applied, otherwise the event's
            // array.
            formVM.dataList  = workArticleObject;

            // 戻り先情報
            formVM.hdnBACK_APPLICATION_ID  = controllerObject.strBACK_APPLICATION_ID;           // 戻り先アプリケーションID
            formVM.hdnBACK_SERVICE_ID      = controllerObject.strBACK_SERVICE_ID;               // 戻り先サービスID

            // Both return-target pairs are carried to the form, unlike the service controller,
            // which saves only the plain BACK pair.
            formVM.hdnENTRY_BACK_APPLICATION_ID = controllerObject.strENTRY_BACK_APPLICATION_ID;           // 戻り先アプリケーションID(ENTRY時)
            formVM.hdnENTRY_BACK_SERVICE_ID      = controllerObject.strENTRY_BACK_SERVICE_ID;               // 戻り先サービスID(ENTRY時)

            // 機能別タイトルの表示
            formVM = setLocaleFunctionTitle(controllerObject.strLOCALE_FUNCTION_DIV, formVM);

            // セッションへ格納
            getScmSession().setSessionOutputValue(LocaleInputInitDisposalServiceController.strContentsName,formVM);

        } catch (Exception e) {
            // Any exception is wrapped by throwScmSystemException and endConvert runs in finally.
            // The session write is the last step in the try block, so the form is stored only if
            // every earlier step succeeded.
            throwScmSystemException(e);
        } finally {
            endConvert();
        }
    }

    /**
     * 機能別タイトルの表示
     *
     * @param localeFunctionDiv 起動モード
     * @param formVM ViewModel
     * @return 表示用ViewModel
     * @throws SystemException
     */
    protected LocaleInputFormVM setLocaleFunctionTitle(String localeFunctionDiv, LocaleInputFormVM formVM) throws SystemException {

        // 作業用
        DataGetCom getCom = null;

        // The DataGetCom instance is used only for the instance method getCdName in mode "04"; the
        // message lookups are static calls.
        getCom = new DataGetCom();

        // 表記 画面起動モード ：順番入力
        if (localeFunctionDiv.equals("01")) {
            // Each mode from "01" to "10" sets the title and key-1 label from its own message
            // keys, and only "01" and "02" also label key 2. The checks are separate ifs on
            // distinct values, so at most one applies, and an unknown mode leaves every dsp field
            // unset.
            formVM.dspTITLE                 = DataGetCom.getMessage("sprist.sep.titlebar_locale_input_input_form");
            formVM.dspKEY_CD1_TITLE         = DataGetCom.getMessage("sprist.sep.label_locale_input_input_form_key1");
            formVM.dspKEY_CD2_TITLE         = DataGetCom.getMessage("sprist.sep.label_locale_input_input_form_key2");
            formVM.dspKEY_CD1_INDICATE_NAME = formVM.txtKEY_CD1;
            formVM.dspKEY_CD2_INDICATE_NAME = formVM.txtKEY_CD2;
        }

        // 表記 画面起動モード ：メッセージ入力
        if (localeFunctionDiv.equals("02")) {
            formVM.dspTITLE                 = DataGetCom.getMessage("sprist.sep.titlebar_locale_input_input_form_message");
            formVM.dspKEY_CD1_TITLE         = DataGetCom.getMessage("sprist.sep.label_locale_input_input_form_key1");
            formVM.dspKEY_CD2_TITLE         = DataGetCom.getMessage("sprist.sep.label_locale_input_input_form_key2");
            formVM.dspKEY_CD1_INDICATE_NAME = formVM.txtKEY_CD1;
            formVM.dspKEY_CD2_INDICATE_NAME = formVM.txtKEY_CD2;
        }

        // 表記 画面起動モード ：出力フォーム設定
        if (localeFunctionDiv.equals("03")) {
            formVM.dspTITLE                 = DataGetCom.getMessage("sprist.sep.titlebar_locale_input_output_form");
            formVM.dspKEY_CD1_TITLE         = DataGetCom.getMessage("sprist.sep.label_locale_input_output_form_key1");
            // Key 2 gets a blank label here, yet its raw value is still copied into
            // dspKEY_CD2_INDICATE_NAME.
            formVM.dspKEY_CD2_TITLE         = "";
            formVM.dspKEY_CD1_INDICATE_NAME = formVM.txtKEY_CD1;
            formVM.dspKEY_CD2_INDICATE_NAME = formVM.txtKEY_CD2;
        }

        // 表記 画面起動モード ：カテゴリ入力
        if (localeFunctionDiv.equals("04")) {
            formVM.dspTITLE                 = DataGetCom.getMessage("sprist.sep.titlebar_locale_input_form_category");
            formVM.dspKEY_CD1_TITLE         = DataGetCom.getMessage("sprist.sep.label_locale_input_form_category_key1");
            formVM.dspKEY_CD2_TITLE         = "";
            // Mode "04" is the only one that shows a looked-up name for key 1, resolved through
            // getCdName with "DIV008" and the key value; every other mode shows the raw key.
            formVM.dspKEY_CD1_INDICATE_NAME = getCom.getCdName("DIV008", formVM.txtKEY_CD1);
            formVM.dspKEY_CD2_INDICATE_NAME = formVM.txtKEY_CD2;
        }

        // 表記 画面起動モード ：自動採番ＮＯ設定
        if (localeFunctionDiv.equals("05")) {
            formVM.dspTITLE                 = DataGetCom.getMessage("sprist.sep.titlebar_locale_input_auto_no");
            formVM.dspKEY_CD1_TITLE         = DataGetCom.getMessage("sprist.sep.label_locale_input_auto_no_key1");
            formVM.dspKEY_CD2_TITLE         = "";
            formVM.dspKEY_CD1_INDICATE_NAME = formVM.txtKEY_CD1;
            formVM.dspKEY_CD2_INDICATE_NAME = formVM.txtKEY_CD2;
        }

        // 表記 画面起動モード ：文字抽出ルール設定
        if (localeFunctionDiv.equals("06")) {
            formVM.dspTITLE = DataGetCom.getMessage("sprist.sep.titlebar_locale_input_data_extract");
            formVM.dspKEY_CD1_TITLE = DataGetCom.getMessage("sprist.sep.label_locale_input_data_extract_key1");
            formVM.dspKEY_CD2_TITLE = "";
            formVM.dspKEY_CD1_INDICATE_NAME = formVM.txtKEY_CD1;
            formVM.dspKEY_CD2_INDICATE_NAME = formVM.txtKEY_CD2;
        }

        // 表記 画面起動モード ：Excel出力項目設定
        if (localeFunctionDiv.equals("07")) {
            formVM.dspTITLE                 = DataGetCom.getMessage("sprist.sep.titlebar_locale_input_data_export");
            formVM.dspKEY_CD1_TITLE         = DataGetCom.getMessage("sprist.sep.label_locale_input_data_export_key1");
            formVM.dspKEY_CD2_TITLE         = "";
            formVM.dspKEY_CD1_INDICATE_NAME = formVM.txtKEY_CD1;
            formVM.dspKEY_CD2_INDICATE_NAME = formVM.txtKEY_CD2;
        }

        // 表記 画面起動モード ：Excel取込項目設定
        if (localeFunctionDiv.equals("08")) {
            formVM.dspTITLE = DataGetCom.getMessage("sprist.sep.titlebar_locale_input_data_import");
            formVM.dspKEY_CD1_TITLE = DataGetCom.getMessage("sprist.sep.label_locale_input_data_import_key1");
            formVM.dspKEY_CD2_TITLE = "";
            formVM.dspKEY_CD1_INDICATE_NAME = formVM.txtKEY_CD1;
            formVM.dspKEY_CD2_INDICATE_NAME = formVM.txtKEY_CD2;
        }

        // 表記 画面起動モード ：返却データ表記設定
        if (localeFunctionDiv.equals("09")) {
            formVM.dspTITLE                 = DataGetCom.getMessage("sprist.sep.titlebar_locale_input_present_request");
            formVM.dspKEY_CD1_TITLE         = DataGetCom.getMessage("sprist.sep.label_locale_input_present_request_key1");
            formVM.dspKEY_CD2_TITLE         = "";
            formVM.dspKEY_CD1_INDICATE_NAME = formVM.txtKEY_CD1;
            formVM.dspKEY_CD2_INDICATE_NAME = formVM.txtKEY_CD2;
        }

        // 表記 画面起動モード ：返却ファイル定義表記設定
        if (localeFunctionDiv.equals("10")) {
            formVM.dspTITLE                 = DataGetCom.getMessage("sprist.sep.titlebar_locale_input_present_request_def");
            formVM.dspKEY_CD1_TITLE         = DataGetCom.getMessage("sprist.sep.label_locale_input_present_request_def_key1");
            formVM.dspKEY_CD2_TITLE         = "";
            formVM.dspKEY_CD1_INDICATE_NAME = formVM.txtKEY_CD1;
            formVM.dspKEY_CD2_INDICATE_NAME = formVM.txtKEY_CD2;
        }

        // Returns the same formVM instance that was passed in, now filled in.
        return formVM;
    }
}
