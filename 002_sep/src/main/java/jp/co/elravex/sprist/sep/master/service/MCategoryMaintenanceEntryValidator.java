/*
 * Validates the controller object for a category registration or update. validate runs four checks
 * in a fixed order: required fields, numeric type, length and range. Each check reports a failure
 * through createValidate2 with a message code, the field's label fetched by DataGetCom.getMessage,
 * and one message argument. Only the category name and the display sort number are checked.
 * RequestException and ScmSystemException pass straight up, while anything else becomes a system
 * exception.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.math.BigDecimal;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * ＳＥＰ
 * フォーム作成
 * カテゴリメンテナンス
 * 登録／修正処理時
 * 入力チェッククラス
 * 
 */
public class MCategoryMaintenanceEntryValidator extends SepValidator {
    /**
     * MCategoryMaintenanceEntryValidatorコンストラクタ
     * 
     * @param serviceController サービスコントローラーオブジェクト
     */
    public MCategoryMaintenanceEntryValidator(SepServiceController serviceController) {
        // Gives the base validator the application ID used by this screen's controllers and a
        // second identifier, "error_after_entry_sid". The calling controller passes itself in as
        // serviceController.
        super("sep_mcategorymaintenance", "error_after_entry_sid", serviceController);
    }

    /**
     * 入力チェックを行う
     * 
     * @param controllerObject サービスコントローラーオブジェクト
     */
    public void validate(MCategoryMaintenanceEntryControllerObject controllerObject)
             throws SystemException,
             RequestException {
        // The order matters: checkDataType and checkDataRange skip a missing sort number, leaving
        // that case to checkIndispensable, which runs first.
        try {
            // 入力チェックを開始する
            startValidate();
            // 必須チェック
            checkIndispensable(controllerObject);
            // 型チェック
            checkDataType(controllerObject);
            // 桁数チェック
            checkDataLength(controllerObject);
            // 大小チェック
            checkDataRange(controllerObject);
        } catch (RequestException e) {
            // リクエスト例外が発生した場合、リクエスト例外をスロー
            throw e;
        } catch (ScmSystemException e) {
            // システム例外
            throw e;
        } catch (Exception e) {
            // 予期せぬ例外の場合、システム例外をスロー
            throwScmSystemException(e);
        } finally {
            // 入力チェックを終了する
            endValidate();
        }
    }

    /**
     * 項目の必須チェックを行う
     * 
     * @param controllerObject サービスコントローラーオブジェクト
     */
    private void checkIndispensable(MCategoryMaintenanceEntryControllerObject controllerObject)
             throws RequestException,
             SystemException {
        // The two fields are tested independently, so an input missing both reaches
        // createValidate2 twice unless the first call throws.
        try {
            // 項目の必須チェックを行う
            startValidate("checkIndispensable");
            // フォームカテゴリ名
            if (DataUtil.isNull(controllerObject.strFORM_CATEGORY_NAME)) {
                // 必須エラー
                createValidate2("sprist.scm.W-00-001",
                        DataGetCom.getMessage("sprist.sep.label_formcategory_form_category_name",
                                null,
                                null),
                        null);

            }
            // フォームカテゴリ表示順
            if (DataUtil.isNull(controllerObject.strFORM_CATEGORY_SORT_NO)) {
                // 必須エラー
                createValidate2("sprist.scm.W-00-001",
                        DataGetCom.getMessage("sprist.sep.label_formcategory_sort_no",
                                null,
                                null),
                        null);
            }
        } catch (RequestException re) {
            // リクエスト例外が発生した場合、リクエスト例外をスロー
            throw re;
        } catch (Exception e) {
            // 予期せぬ例外の場合、システム例外をスロー
            throwScmSystemException("checkIndispensable", e, "");
        } finally {
            // 項目の必須チェックを終了する
            endValidate("checkIndispensable");
        }
    }

    /**
     * 項目の型チェックを行う
     * 
     * @param controllerObject サービスコントローラーオブジェクト
     */
    public void checkDataType(MCategoryMaintenanceEntryControllerObject controllerObject)
             throws RequestException,
             SystemException {
        // This method and the next two are public, so they can also be called on their own,
        // without the required check running before them.
        try {
            // 項目の型チェック
            startValidate("checkDataType");
            // A sort number that DataUtil.isNull treats as missing is skipped here, because the
            // required check already reports it.
            if (!DataUtil.isNull(controllerObject.strFORM_CATEGORY_SORT_NO)) {
                // For example, "12" passes, while "abc" fails and the raw value "abc" becomes the
                // message argument.
                if (!DataCheckCom.isIntegerType(controllerObject.strFORM_CATEGORY_SORT_NO)) {
                    // 数値型以外
                    createValidate2("sprist.scm.W-00-013",
                            DataGetCom.getMessage("sprist.sep.label_formcategory_sort_no",
                                    null,
                                    null),
                            controllerObject.strFORM_CATEGORY_SORT_NO);
                }
            }
        } catch (RequestException re) {
            // リクエスト例外が発生した場合、リクエスト例外をスロー
            throw re;
        } catch (Exception e) {
            // 予期せぬ例外の場合、システム例外をスロー
            throwScmSystemException("checkDataType", e, "");
        } finally {
            // 項目の型チェックを終了する
            endValidate("checkDataType");
        }
    }

    /**
     * 項目の桁数チェックを行う
     * 
     * @param controllerObject サービスコントローラーオブジェクト
     */
    public void checkDataLength(MCategoryMaintenanceEntryControllerObject controllerObject)
             throws RequestException,
             SystemException {
        // Both values go to checkStringDigit even when missing. The limits are 255 for the name
        // and 6 for the sort number.
        try {
            // 項目の桁数チェック
            startValidate("checkDataLength");
            // フォームカテゴリ名
            if (!DataCheckCom.checkStringDigit(controllerObject.strFORM_CATEGORY_NAME,
                    255L)) {
                // The limit itself, converted to text, is the message argument, so the message
                // shows "255" rather than the entered value.
                createValidate2("sprist.scm.W-00-004",
                        DataGetCom.getMessage("sprist.sep.label_formcategory_form_category_name",
                                null,
                                null),
                        String.valueOf(255L));
            }

            // フォームカテゴリ表示順
            if (!DataCheckCom.checkStringDigit(controllerObject.strFORM_CATEGORY_SORT_NO,
                    6L)) {
                // Same pattern with a limit of 6, so the message argument is "6".
                createValidate2("sprist.scm.W-00-004",
                        DataGetCom.getMessage("sprist.sep.label_formcategory_sort_no",
                                null,
                                null),
                        String.valueOf(6L));
            }
        } catch (RequestException re) {
            // リクエスト例外が発生した場合、リクエスト例外をスロー
            throw re;
        } catch (Exception e) {
            // 予期せぬ例外の場合、システム例外をスロー
            throwScmSystemException("checkDataLength", e, "");
        } finally {
            // 項目の桁数チェックを終了する
            endValidate("checkDataLength");
        }
    }

    /**
     * 項目の妥当性チェックを行う
     * 
     * @param controllerObject サービスコントローラーオブジェクト
     */
    public void checkDataRange(MCategoryMaintenanceEntryControllerObject controllerObject)
             throws RequestException,
             SystemException {
        // フォームカテゴリ表示順
        BigDecimal bd_zero = null;
        // Only a sort number that is present is converted and compared; any value not greater than
        // zero raises an error.
        try {
            // 項目の妥当性チェック
            startValidate("checkDataRange");
            // フォームカテゴリ表示順
            if (!DataUtil.isNull(controllerObject.strFORM_CATEGORY_SORT_NO)) {
                // 「0」以下チェック
                bd_zero = NumberUtil.toNumberTypeZero(controllerObject.strFORM_CATEGORY_SORT_NO);
                // compareTo ignores BigDecimal scale, so a converted zero fails whatever its
                // scale. For example, a converted value of -3 or 0 gives a result of at most 0 and
                // raises W-00-007, while 1 gives a positive result and passes.
                if (bd_zero.compareTo(new BigDecimal(0)) <= 0) {
                    // 「0」以下エラー
                    createValidate2("sprist.scm.W-00-007",
                            DataGetCom.getMessage("sprist.sep.label_formcategory_sort_no",
                                    null,
                                    null),
                            String.valueOf(6L));
                }
            }
        } catch (RequestException re) {
            // リクエスト例外が発生した場合、リクエスト例外をスロー
            throw re;
        } catch (Exception e) {
            // 予期せぬ例外の場合、システム例外をスロー
            throwScmSystemException("checkDataRange", e, "");
        } finally {
            // 項目の妥当性チェックを終了する
            endValidate("checkDataRange");
        }
    }
}
