/*
 * Validates the rows posted from the locale input entry screen. Each problem adds an error row
 * through createValidateRow, so one run can report several rows. validate runs three passes over
 * the controller object's articleObject array in a fixed order: required message code, length
 * limits, then duplicate message codes. The required and duplicate passes run only in function
 * mode "02", while the length pass checks every row against each locale in localeObject. Each pass
 * is wrapped in startValidate/endValidate with its own name, and the whole run in the unnamed
 * pair, with each end call placed in finally.
 */
package jp.co.elravex.sprist.sep.comlocale.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleArticleObject;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/** 運用設定：表記選択　入力処理　エントリー(バリデート) */
public class LocaleInputEntryValidator extends SepValidator {
//==============================================================================
//    コンストラクタ
//==============================================================================
    /**
     * 運用設定：表記選択　入力処理　エントリー(バリデート) コンストラクタ.<br>
     *
     * @param sepServiceController SPRIST業務系共通サービスコントローラ
     * @throws なし
     */
    public LocaleInputEntryValidator(SepServiceController sepServiceController) {
        // Passes these two fixed strings and the service controller to SepValidator; this class
        // does not refer to them again.
        super("sep_common", "entry_error_after_locale_sid", sepServiceController);
    }

//==============================================================================
//    バリデートメソッド
//==============================================================================
    /**
     * バリデートを実行する.
     *
     * @param controllerObject 運用設定：表記選択　入力処理　init画面のControllerObject
     * @throws SystemException
     * @throws RequestException
     */
    public void validate(LocaleInputEntryControllerObject controllerObject) throws SystemException, RequestException {
        try {
            // Opens the validation scope that the finally block closes with endValidate, so the
            // pair stays balanced whether the passes finish or throw.
            startValidate();

            // 1.複数項目チェック
            //    １）必須
            checkIndispensable(controllerObject);

            // 2.桁数チェック
            checkDataLength(controllerObject);

            // 3.重複チェック
            checkDataRepeated(controllerObject);

        } catch (RequestException re) {
            // RequestException and ScmSystemException propagate with their type unchanged; any
            // other exception is handed to throwScmSystemException below.
            throw re;
        } catch (ScmSystemException se) {
            throw se;
        } catch (Exception e) {
            throwScmSystemException(e);
        } finally {
            endValidate();
        }
    }

//==============================================================================
//    １）必須
//==============================================================================
    /**
     * 必須チェックを行う.<br>
     *
     * @param controllerObject 運用設定：表記選択　入力処理　init画面のControllerObject
     * @throws RequestException
     * @throws SystemException
     */
    private void checkIndispensable(LocaleInputEntryControllerObject controllerObject) throws RequestException, SystemException {

        // 作業用変数定義
        SepLocaleArticleObject[] articleObject = null;

        try {
            // Only mode "02" has a required check; in every other mode this method adds no error
            // rows.
            startValidate("checkIndispensable");

            /*================================*
             * データ構築                     *
             *================================*/
            // SepLocaleArticleObject生成
            articleObject = controllerObject.articleObject;

            /*================================*
             * 主関数実行                     *
             *================================*/

            // 表記追加選択処理
            if (controllerObject.strLOCALE_FUNCTION_DIV.equals("02")) {

                //  メッセージコード
                for (int i = 0; i < articleObject.length; i++) {

                    // データが１件以上存在する場合のみチェック
                    if (articleObject[i].isNull() == false) {

                        // Only rows whose isNull() is false are tested, so a row left wholly blank
                        // may lack a code. An empty code adds W-00-002 with the message-code label
                        // and the 1-based row number; for example, index 2 is reported as row 3.
                        if (DataUtil.isNull(articleObject[i].getArticleCd())) {
                            createValidateRow(
                                    "sprist.scm.W-00-002",
                                    DataGetCom.getMessage(
                                            "sprist.sep.label_locale_input_message_cd"),
                                    (i + 1),
                                    null);
                        }
                    }
                }
            }
        } catch (RequestException re) {
            throw re;
        } catch (Exception e) {
            // Any failure other than RequestException is wrapped together with the method name,
            // the same pattern the other two passes use.
            throwScmSystemException("checkIndispensable", e, "");
        } finally {
            endValidate("checkIndispensable");
        }
    }

//==============================================================================
//    ２）桁数チェック
//==============================================================================
    /**
     * 桁数チェックを行う.<br>
     *
     * <p>DBテーブル定義上、長さが不正とならないかをチェックする.</p>
     *
     * @param controllerObject 運用設定：表記選択　入力処理　init画面のControllerObject
     * @throws RequestException
     * @throws SystemException
     */
    public void checkDataLength(LocaleInputEntryControllerObject controllerObject) throws RequestException, SystemException {

        // 作業用変数定義
        SepLocaleObject[] localeObject = null;
        SepLocaleArticleObject[] articleObject = null;

        try {
            // Unlike the required and duplicate passes, this one has no isNull() guard, so blank
            // rows are length-checked too. The 20-character message-code limit applies only in
            // mode "02", while the per-locale names are checked in every mode.
            startValidate("checkDataLength");

            /*================================*
             * データ構築                     *
             *================================*/
            // SepLocaleObject生成
            localeObject = controllerObject.localeObject;

            // SepLocaleArticleObject生成
            articleObject = controllerObject.articleObject;

            /*================================*
             * 主関数実行                     *
             *================================*/
            for (int i = 0; i < articleObject.length; i++) {


                // 表記追加選択処理
                if (controllerObject.strLOCALE_FUNCTION_DIV.equals("02")) {

                    // メッセージコード
                    if (DataCheckCom.checkStringDigit(articleObject[i].getArticleCd(), 20L) == false) {

                        // 表記が規定の桁数に収まっていない
                        createValidateRow(
                                "sprist.scm.W-00-005",
                                DataGetCom.getMessage(
                                        "sprist.sep.label_locale_input_message_cd"),
                                (i + 1),
                                null);
                    }
                }

                // For each locale, the row's name in that locale is fetched by locale id. The
                // error row carries that locale's display name, so the message points at the
                // language column that is too long. With 3 rows and 2 locales this makes 6 name
                // checks.
                for (int j = 0; j < localeObject.length; j++) {

                    // Rows whose getLocaleArticleDiv() is "21" or "23" get a 2000-character limit
                    // and every other row gets 255. A false result from checkStringDigit means the
                    // value does not fit.
                    if (articleObject[i].getLocaleArticleDiv().equals("21") ||
                        articleObject[i].getLocaleArticleDiv().equals("23")) {

                        if (DataCheckCom.checkStringDigit(articleObject[i].getIndicateName(localeObject[j].getLocaleId()), 2000L) == false) {

                            // 表記が規定の桁数に収まっていない
                            createValidateRow(
                                    "sprist.scm.W-00-005",
                                    localeObject[j].getLocaleName(),
                                    (i + 1),
                                    null);
                        }
                    } else {

                        if (DataCheckCom.checkStringDigit(articleObject[i].getIndicateName(localeObject[j].getLocaleId()), 255L) == false) {

                            // 表記が規定の桁数に収まっていない
                            createValidateRow(
                                    "sprist.scm.W-00-005",
                                    localeObject[j].getLocaleName(),
                                    (i + 1),
                                    null);
                        }
                    }
                }
            }
        } catch (RequestException re) {
            throw re;
        } catch (Exception e) {
            throwScmSystemException("checkDataLength", e, "");
        } finally {
            endValidate("checkDataLength");
        }
    }

//==============================================================================
//    ３）重複チェック
//==============================================================================
    /**
     * 重複チェックを行う.<br>
     *
     * @param controllerObject 運用設定：表記選択　入力処理　init画面のControllerObject
     * @throws RequestException
     * @throws SystemException
     */
    public void checkDataRepeated(LocaleInputEntryControllerObject controllerObject) throws RequestException, SystemException {

        try {
            // In mode "02", each non-blank row is compared with every later non-blank row. The
            // outer loop stops one short of the end because the last row has no later row to
            // compare with, and an empty array skips the loop entirely.
            startValidate("checkDataRepeated");

            // 表記追加選択処理
            if (controllerObject.strLOCALE_FUNCTION_DIV.equals("02")) {

                // メッセージコード
                for (int i = 0; i < (controllerObject.articleObject.length - 1); i++) {

                    // データが１件以上存在する場合のみチェック
                    if (controllerObject.articleObject[i].isNull() == false) {

                        for (int j = (i + 1); j < controllerObject.articleObject.length; j++) {

                            // データが１件以上存在する場合のみチェック
                            if (controllerObject.articleObject[j].isNull() == false) {

                                // The comparison is an exact String.equals on the message code,
                                // and the error is reported at the earlier row i. Example: rows 1,
                                // 2 and 4 hold the same code; pairs (1,2) and (1,4) add two rows
                                // for row 1, and pair (2,4) adds one for row 2.
                                if (controllerObject.articleObject[i].getArticleCd().equals(controllerObject.articleObject[j].getArticleCd())) {
                                    createValidateRow(
                                            "sprist.scm.W-00-011",
                                            DataGetCom.getMessage(
                                                    "sprist.sep.label_locale_input_message_cd"),
                                            (i + 1),
                                            null);
                                }
                            }
                        }
                    }
                }
            }
        } catch (RequestException re) {
            throw re;
        } catch (Exception e) {
            throwScmSystemException("checkDataRepeated", e, "");
        } finally {
            endValidate("checkDataRepeated");
        }
    }
}
