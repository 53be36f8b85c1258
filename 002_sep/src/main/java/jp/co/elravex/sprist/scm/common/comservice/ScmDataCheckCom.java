package jp.co.elravex.sprist.scm.common.comservice;


public class ScmDataCheckCom {

    public static boolean checkStringDigit(String value, long maxLength) {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean checkStringAlphanumeric(String value, String allowedExtra) {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean checkStringNumeric(String value) {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isIntegerType(String value) {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isNumericType(String value) {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isExcelCellPositionType(String value) {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isReferenceMaxNumber(long count) {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isScmMSysParameterCd(String parameterCd) {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isRecordDate(String lastUpdateYmdhms, String lastUpdateYmdhmsOnScreen) {
        throw new UnsupportedOperationException("TODO");
    }
}
