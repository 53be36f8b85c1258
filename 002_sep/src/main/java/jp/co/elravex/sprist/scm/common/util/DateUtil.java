package jp.co.elravex.sprist.scm.common.util;

import java.util.Date;

public class DateUtil {

    public static Date getSysDate() {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toDateFormat(Date date, String pattern) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toDateFormat(String date, String pattern) {
        throw new UnsupportedOperationException("TODO");
    }

    public static Date toDateType(String date) {
        throw new UnsupportedOperationException("TODO");
    }

    public static Date toDateType(String date, String pattern) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toDateTimeZero(Date date) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toDateTimeMax(Date date) {
        throw new UnsupportedOperationException("TODO");
    }

    public static Date toDateTypeByDiv(String value, String dataTypeDiv) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toDateFormatByDiv(Date date, String dataTypeDiv) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getFormatByDiv(String dataTypeDiv) {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isDate(String value, String pattern) {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isDateType(String value) {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isDateByDiv(String value, String dataTypeDiv) {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isDateByDivInput(String value, String dataTypeDiv) {
        throw new UnsupportedOperationException("TODO");
    }
}
