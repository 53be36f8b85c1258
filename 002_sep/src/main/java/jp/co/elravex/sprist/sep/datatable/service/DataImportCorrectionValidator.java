/*
 * Validates the data import correction request before the service runs. validate() applies three
 * checks, and only when the import flag is 1. They test that the file name and the file are
 * present, that the file name is not too long, and that the file content is an Excel file. For
 * other flags nothing is checked, which matches the converter, since it reads no file then. Each
 * check runs between its own start and end validation calls and reports failures through
 * createValidate, using a message key and the setup file name label.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;

//---------------------------------------------------------------------------
/**
 * データインポートセットアップ初期表示処理のバリデータクラス
 *
 */
public class DataImportCorrectionValidator extends SepValidator {
    /**
     * 【コンストラクタ】<br>
     * コンストラクタ
     *
     * @param controller
     */
    public DataImportCorrectionValidator(SepServiceController controller) {
        super("sep_datatable",
                "error_after_indicate_data_import_setting_input_sid",
                controller);

    }

    /**
     * 【バリデーションメソッド】<br>
     * バリデーションを行う。
     *
     * @param controllerObject
     *            画面操作オブジェクト
     *
     * @throws SystemException
     *             システム障害が発生した場合
     *
     * @throws RequestException
     *             検証エラーが発生した場合
     */
    public void validate(DataImportCorrectionControllerObject controllerObject)
            throws SystemException, RequestException {
        try {

            // バリデータ処理の開始
            startValidate();
            // Example: when the flag is 1 and the file name is empty, all three checks are entered
            // in this order, starting with the presence check.
            if (controllerObject.strImportFlg.equals("1")) {
                // 必須チェック
                checkIndispensable(controllerObject);

                // 桁数チェック
                checkDataLength(controllerObject);

                // ファイル種類チェック
                checkFileType(controllerObject);
            }

        } catch (RequestException e) {
            // RequestException and ScmSystemException leave unchanged; only exceptions of other
            // types are wrapped.
            throw e;
        } catch (ScmSystemException e) {
            throw e;
        } catch (Exception e) {
            throwScmSystemException(e);
        } finally {
            // バリデータ処理の終了
            endValidate();
        }

    }

    /**
     * 【バリデーション詳細メソッド】<br>
     * バリデーションを行う。<br>
     * <br>
     *
     * @param controllerObject
     *            画面操作オブジェクト
     * @throws RequestException
     *             検証エラーが発生した場合
     * @throws SystemException
     *             システム障害が発生した場合
     */
    private void checkIndispensable(
            DataImportCorrectionControllerObject controllerObject)
                    throws RequestException, SystemException {

        try {
            startValidate("checkIndispensable");

            // ファイル名
            if (DataUtil.isNull(controllerObject.strFILE_NAME)
                    || controllerObject.objFormatFile == null) {
                // A blank file name and a missing file wrapper both produce the same
                // required-field message.
                createValidate("sprist.scm.W-00-052",
                        "sprist.sep.label_datatable_import_setup_file_name",
                        null);
            }

        } catch (RequestException e) {
            throw e;
        } catch (Exception e) {
            // Unexpected failures are wrapped and tagged with this check's name.
            throwScmSystemException("checkIndispensable", e, "");
        } finally {
            // バリデータ処理の終了
            endValidate("checkIndispensable");
        }

    }

    /**
     * 【バリデーション詳細メソッド】<br>
     * バリデーションを行う。<br>
     * <br>
     *
     * @param controllerObject
     *            画面操作オブジェクト
     * @throws RequestException
     *             検証エラーが発生した場合
     * @throws SystemException
     *             システム障害が発生した場合
     */
    public void checkDataLength(
            DataImportCorrectionControllerObject controllerObject)
                    throws RequestException, SystemException {

        try {
            startValidate("checkDataLength");

            // The file name may be at most 255 as measured by DataCheckCom.checkStringDigit; a
            // longer name, for example one of 300 characters, is reported with W-00-004.
            if (!DataCheckCom.checkStringDigit(controllerObject.strFILE_NAME,
                    255L)) {
                createValidate("sprist.scm.W-00-004",
                        "sprist.sep.label_datatable_import_setup_file_name",
                        null);
            }
        } catch (RequestException e) {
            throw e;
        } catch (Exception e) {
            // Unexpected failures are wrapped and tagged with checkDataLength.
            throwScmSystemException("checkDataLength", e, "");
        } finally {
            // バリデータ処理の終了
            endValidate("checkDataLength");
        }

    }

    /**
     * 【バリデーション詳細メソッド】<br>
     * バリデーションを行う。<br>
     * <br>
     *
     * @param controllerObject
     *            画面操作オブジェクト
     * @throws RequestException
     *             検証エラーが発生した場合
     * @throws SystemException
     *             システム障害が発生した場合
     */
    public void checkFileType(
            DataImportCorrectionControllerObject controllerObject)
                    throws RequestException, SystemException {

        try {
            startValidate("checkFileType");

            // This repeats the presence test on the file itself and also catches a wrapper that
            // holds no data.
            if (controllerObject.objFormatFile == null
                    || controllerObject.objFormatFile.isEmpty()) {
                createValidate("sprist.scm.W-00-052",
                        "sprist.sep.label_datatable_import_setup_file_name",
                        null);
            }

            // The type is judged from the file bytes alone, so the file name plays no part in this
            // check.
            if (!DataCheckCom.isExcelFile(
                    controllerObject.objFormatFile.getBytes())) {
                createValidate("sprist.scm.W-00-060",
                        "sprist.sep.label_datatable_import_setup_file_name",
                        null);
            }
        } catch (RequestException e) {
            throw e;
        } catch (Exception e) {
            // Unexpected failures are wrapped and tagged with checkFileType.
            throwScmSystemException("checkFileType", e, "");
        } finally {
            // バリデータ処理の終了
            endValidate("checkFileType");
        }

    }

}
