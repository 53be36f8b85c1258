package jp.co.elravex.sprist.scm.common.util;

import java.math.BigDecimal;

public class NumberUtil {

    public static BigDecimal toNumberType(String s) {
        throw new UnsupportedOperationException("TODO");
    }

    public static BigDecimal toNumberType(double d) {
        throw new UnsupportedOperationException("TODO");
    }

    public static BigDecimal toNumberTypeNull(String s) {
        throw new UnsupportedOperationException("TODO");
    }

    public static BigDecimal toNumberTypeZero(String s) {
        throw new UnsupportedOperationException("TODO");
    }

    public static BigDecimal toNumberTypeZero(BigDecimal n) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toFillNumberZero(BigDecimal n, long digits) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toFillNumberZero(long n, long digits) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toFillNumberZero(String n, long digits) {
        throw new UnsupportedOperationException("TODO");
    }
}
