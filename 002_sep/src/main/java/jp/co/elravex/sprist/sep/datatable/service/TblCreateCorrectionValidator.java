/*
 * Validates the category sort number entered on the table-correction screen. validate() first runs
 * the length check and then the type and range checks, all on the same controller object. Problems
 * are reported through createValidate or createValidate2 from the base validator. RequestException
 * and ScmSystemException pass through unchanged, and any other exception is wrapped as a system
 * exception.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import java.math.BigDecimal;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmDataCheckCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmDataGetCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;

/**
 * テーブル新規作成 修正のValidatorクラス。
 * 画面情報のバリデーションを行う。
 */
public class TblCreateCorrectionValidator extends SepValidator {

    /**
     * コンストラクタ。
     * @param controller サービスコントローラ
     */
    public TblCreateCorrectionValidator(SepServiceController controller) {
        // The base validator is bound to the sep_datatable content and the
        // correction_error_after_sid service id.
        super("sep_datatable", "correction_error_after_sid", controller);
    }

    /**
     * バリデート処理を行う。
     * コントローラーオブジェクトからデータを取得して入力値のチェックを行う。
     * @param controllerObject コントローラオブジェクト
     */
    public void validate(TblCreateCorrectionControllerObject controllerObject) throws SystemException, RequestException {

        // The length check always runs before the type check; reordering them changes which
        // messages are created first.
        try {
            //Log開始処理
            startValidate();

            //項目の長さチェック
            checkDataLength(controllerObject);

            //項目の型チェック
            checkDataType(controllerObject);

        } catch (RequestException e) {
            // Validation errors are rethrown as they are, so the caller's RequestException handler
            // receives them.
            throw e;
        } catch (ScmSystemException e) {
            throw e;
        } catch (Exception e) {
            // Only exceptions that are neither request errors nor already-wrapped system errors
            // are wrapped here.
            throwScmSystemException(e);
        } finally {
            // Log終了処理
            endValidate();
        }
    }

    /**
     * 項目の長さをチェック。
     * 表示順の長さチェックを行う。
     * @param controllerObject オブジェクト
     */
    public void checkDataLength(TblCreateCorrectionControllerObject controllerObject)
                throws RequestException, SystemException {

        try {
            //Log開始処理
            startValidate("checkDataLength");

            //表示順が6桁超えの場合、エラー
            if (!DataCheckCom.checkStringDigit(controllerObject.txtTBL_CATEGORY_SORT_NO, 6L)) {
                // Here the label is passed as a raw property key, whereas checkDataType resolves
                // the same key through ScmDataGetCom.getMessage before passing it.
                String strProperty = "sprist.sep.label_datatable_form_category_sort_no";
                String strMessageId = "sprist.scm.W-00-004";
                // No column name is supplied for this message.
                String strColumn = null;
                //エラーメッセージを作成
                createValidate(strMessageId, strProperty, strColumn);
            }
        } catch (RequestException e) {
            // The RequestException catch must stay ahead of the Exception catch, or validation
            // errors would be wrapped as system errors.
            throw e;
        }catch (Exception e) {
            String strAppendMessage = "";

            // The wrapped exception carries "checkDataLength" as its origin and an empty appended
            // message.
            throwScmSystemException("checkDataLength", e, strAppendMessage);
        }finally {
            // endValidate pairs with startValidate("checkDataLength") whatever the outcome.
            endValidate("checkDataLength");
        }
    }

    /**
     * 項目の型チェック。
     * 表示順が正の整数か否かのチェックを行う。
     * @param controllerObject オブジェクト
     */
    public void checkDataType(TblCreateCorrectionControllerObject controllerObject)
                throws RequestException, SystemException {

        try {
            //Log開始処理
            startValidate("checkDataType");

            // All three checks are skipped when DataUtil.isNull reports the value as absent, while
            // the six-digit length check above runs regardless.
            if (!DataUtil.isNull(controllerObject.txtTBL_CATEGORY_SORT_NO)){

                //表示順が英数字か否かのチェック
                if (!ScmDataCheckCom.checkStringAlphanumeric
                        (controllerObject.txtTBL_CATEGORY_SORT_NO, "")) {
                    // The message text resolves the label key first and then inserts the entered
                    // value, so the user sees the exact input that was rejected.
                    String strProperty = ScmDataGetCom.getMessage("sprist.sep.label_datatable_form_category_sort_no");
                    String strMessageId = "sprist.scm.W-00-007";
                    String strInsert = controllerObject.txtTBL_CATEGORY_SORT_NO;

                    createValidate2(strMessageId, strProperty, strInsert);
                }

                //表示順が整数か否かのチェック
                if (!DataCheckCom.isIntegerType(controllerObject.txtTBL_CATEGORY_SORT_NO)) {
                    String strProperty = ScmDataGetCom.getMessage("sprist.sep.label_datatable_form_category_sort_no");
                    String strMessageId = "sprist.scm.W-00-007";
                    String strInsert = controllerObject.txtTBL_CATEGORY_SORT_NO;

                    createValidate2(strMessageId, strProperty, strInsert);
                }

                //表示順が0以下の場合、エラー
                BigDecimal bgStd = new BigDecimal(0);
                // The error fires when zero is greater than or equal to the converted number. For
                // example, "0" gives 0.compareTo(0) = 0, so an error is raised, while "5" gives
                // 0.compareTo(5) = -1, so it passes.
                if (bgStd.compareTo(NumberUtil.toNumberTypeZero(controllerObject.txtTBL_CATEGORY_SORT_NO)) >= 0) {
                    String strProperty = ScmDataGetCom.getMessage("sprist.sep.label_datatable_form_category_sort_no");
                    String strMessageId = "sprist.scm.W-00-007";
                    String strInsert = controllerObject.txtTBL_CATEGORY_SORT_NO;

                    createValidate2(strMessageId, strProperty, strInsert);
                }            }
        } catch (RequestException e) {
            // Request errors raised by createValidate2 pass straight through.
            throw e;
        }catch (Exception e) {
            String strAppendMessage = "";

            // Other failures are wrapped with "checkDataType" as their origin.
            throwScmSystemException("checkDataType", e, strAppendMessage);
        }finally {
            // The end log for checkDataType runs in finally, so it is written on every path.
            endValidate("checkDataType");
        }
    }

}
