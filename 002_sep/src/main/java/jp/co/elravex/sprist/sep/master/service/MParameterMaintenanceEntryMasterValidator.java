/*
 * Checks the entry screen's rows before they are dispatched for update. validate takes the code,
 * value and name arrays from the controller object. It runs four passes in a fixed order:
 * required, integer type, length and range. Each pass walks every row, and for a failing row it
 * calls createValidate2 with a message key and that row's name. RequestException is rethrown as
 * is, and other exceptions become system exceptions.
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

public class MParameterMaintenanceEntryMasterValidator extends SepValidator{

    /** コンストラクタ */
    public MParameterMaintenanceEntryMasterValidator (SepServiceController sc) {
        // Passes the application id and the id "entry_error_after_sid" to SepValidator, together
        // with the service controller.
        super(
                "sep_parametermastermaintenance",
                "entry_error_after_sid",
                sc);
    }

    /**
     * 各チェック実施
     * @param controllerObject 
     * @throws RequestException 
     */
    public void validate(
            MParameterMaintenanceEntryMasterControllerObject controllerObject)
                throws RequestException, ScmSystemException{

        String[] checkParam = null;
        String[] checkParam2 = null;
        String[] checkParamNm = null;

        try {

            startValidate();

            // The three arrays are indexed together, so value[i] and nm[i] belong to code cd[i]. A
            // null code in any row makes equals throw, which comes out as a system exception
            // rather than a validation message.
            checkParam = controllerObject.strPARAMETER_CD;
            checkParam2 = controllerObject.strPARAMETER_VALUE;
            checkParamNm = controllerObject.strPARAMETER_NAME;

            // 必須チェック
            checkIndispensable(checkParam, checkParam2, checkParamNm);

            // 型チェック
            checkDataType(checkParam, checkParam2, checkParamNm);

            // 最大桁数チェック
            checkDataLength(checkParam, checkParam2, checkParamNm);

            // データ範囲チェック
            checkDataRange(checkParam, checkParam2, checkParamNm);

        } catch (RequestException re) {
            // Both expected exception kinds pass through unwrapped; only other exceptions go
            // through throwScmSystemException.
            throw re;
        } catch (ScmSystemException e) {
            throw e;
        } catch (Exception e) {
            throwScmSystemException(e);
        }
        finally {
            endValidate();
        }
    }

    /**
     * 必須チェック
     * @param cd
     * @param value
     * @param nm
     * @throws SystemException
     * @throws RequestException
     */
    private void checkIndispensable(String[] cd, String[] value, String[] nm)
            throws RequestException, SystemException {

        try {
            // 開始ログ出力
            startValidate("checkIndispensable");
            // Code "01" is the only parameter allowed to be blank. For example, code "02" with a
            // value that DataUtil.isNull reports as missing produces W-00-001 with that row's
            // name.
            for (int i=0; i < cd.length; i++) {
                // コード"01"以外で値が未入力の場合エラーとする
                if (!cd[i].equals("01") && DataUtil.isNull(value[i])) {

                    createValidate2("sprist.scm.W-00-001", nm[i], null);
                }
            }
        } catch (RequestException e) {
            throw e;
        } catch (Exception e) {
            throwScmSystemException("checkIndispensable", e, "");
        }
        finally {
            endValidate("checkIndispensable");
        }
    }

    /**
     * 型チェック
     * @param cd
     * @param value
     * @param nm
     * @throws SystemException
     * @throws RequestException
     */
    private void checkDataType(String[] cd, String[] value, String[] nm)
            throws RequestException, SystemException {

        try {
            startValidate("checkDataType");
            for (int i=0; i < cd.length; i++) {
                // Only these seven codes must hold integers; other codes, including "01", skip the
                // type check.
                if (cd[i].equals("02") || cd[i].equals("03")
                || cd[i].equals("04") || cd[i].equals("05")
                || cd[i].equals("21") || cd[i].equals("22")
                || cd[i].equals("23")){
                    // 整数チェック
                    if (!DataCheckCom.isIntegerType(value[i])) {
                        createValidate2("sprist.scm.W-00-013", nm[i], null);
                    }
                } 
            }
        } catch (RequestException e) {
            throw e;
        } catch (Exception e) {
            throwScmSystemException("checkDataType", e, "");
        }
        finally {
            endValidate("checkDataType");
        }
    }

    /**
     * 桁数チェック
     * 
     */
    private void checkDataLength(String[] cd, String[] value, String[] nm)
            throws RequestException, SystemException {

        try {
            startValidate("checkDataLength");
            for (int i=0; i < cd.length; i++) {
                // Codes "04" and "05" get a limit of 10 passed to checkStringDigit, and every
                // other row gets 255. So a 12-character value fails for "04" but passes the length
                // check for "02".
                if (cd[i].equals("04") || cd[i].equals("05")) {
                    // コード"04"、"05"は10桁以内
                    if (!DataCheckCom.checkStringDigit(value[i], 10L)) {
                        createValidate2("sprist.scm.W-00-004", nm[i], null);
                    }
                } else {
                    // その他のパラメーターは255文字以内
                    if (!DataCheckCom.checkStringDigit(value[i], 255L)) {
                        createValidate2("sprist.scm.W-00-004", nm[i], null);
                    }
                }
            }
        } catch (RequestException e) {
            throw e;
        } catch (Exception e) {
            throwScmSystemException("checkDataLength", e, "");
        }
        finally {
            endValidate("checkDataLength");
        }
    }

    /**
     * データ範囲チェック
     * @param cd
     * @param value
     * @param nm
     * @throws SystemException
     * @throws RequestException
     */
    private void checkDataRange(String[] cd, String[] value, String[] nm)
            throws RequestException, SystemException {
        // Upper bounds per code: "02" up to 4, "03" up to 3, and "21", "22" and "23" up to 2 each.
        // "04" and "05" get only the lower bound below.
        final BigDecimal MAXPAGE = new BigDecimal(4);
        final BigDecimal MAXCOLNUM = new BigDecimal(3);
        final BigDecimal MAX_21 = new BigDecimal(2);
        final BigDecimal MAX_22 = new BigDecimal(2);
        final BigDecimal MAX_23 = new BigDecimal(2);
        BigDecimal changeValue = null;
        
        try {
            startValidate("checkDataRange");
            for (int i=0; i < cd.length; i++) {
                // 数値パラメーターは1以上
                if (cd[i].equals("02") || cd[i].equals("03")
                        || cd[i].equals("04") || cd[i].equals("05")
                        || cd[i].equals("21") || cd[i].equals("22")
                        || cd[i].equals("23")){

                    // Values at or below zero fail for all seven numeric codes. For code "02", 0
                    // fails here but not the upper bound, while 5 passes here and fails against
                    // MAXPAGE. So a value can trigger at most one range message.
                    if (NumberUtil.toNumberTypeZero(value[i]).compareTo(new BigDecimal(0)) <= 0){
                        createValidate2("sprist.scm.W-00-007", nm[i], null);
                    }
                }
                
                // 最大ページ数は1～4
                if (cd[i].equals("02")) {
                    // For code "02", "3" passes both checks and "4" is the largest accepted value,
                    // because only values greater than MAXPAGE are rejected.
                    changeValue = NumberUtil.toNumberTypeZero(value[i]);

                    if (changeValue.compareTo(MAXPAGE) > 0){
                        createValidate2("sprist.scm.W-00-007", nm[i], null);
                    }
                // 最大列数は1～3
                } else if (cd[i].equals("03")) {
                    changeValue = NumberUtil.toNumberTypeZero(value[i]);
                    if (changeValue.compareTo(MAXCOLNUM) > 0){
                        createValidate2("sprist.scm.W-00-007", nm[i], null);
                    }
                // コード"21"は1～2
                } else if (cd[i].equals("21")) {
                    changeValue = NumberUtil.toNumberTypeZero(value[i]);
                    if (changeValue.compareTo(MAX_21) > 0){
                        createValidate2("sprist.scm.W-00-007", nm[i], null);
                    }
                // コード"22"は1～2
                } else if (cd[i].equals("22")) {
                    changeValue = NumberUtil.toNumberTypeZero(value[i]);
                    if (changeValue.compareTo(MAX_22) > 0){
                        createValidate2("sprist.scm.W-00-007", nm[i], null);
                    }
                // コード"23"は1～2
                } else if (cd[i].equals("23")) {
                    changeValue = NumberUtil.toNumberTypeZero(value[i]);
                    if (changeValue.compareTo(MAX_23) > 0){
                        createValidate2("sprist.scm.W-00-007", nm[i], null);
                    }
                }
            }
        } catch (RequestException e) {
            throw e;
        } catch (Exception e) {
            throwScmSystemException("checkDataRange", e, "");
        }
        finally {
            // endValidate runs whether the range pass finished, raised a RequestException or
            // failed in another way.
            endValidate("checkDataRange");
        }
    }
}
