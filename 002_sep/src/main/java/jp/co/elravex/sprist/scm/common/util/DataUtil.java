package jp.co.elravex.sprist.scm.common.util;

import java.math.BigDecimal;
import java.util.ArrayList;

public class DataUtil {

    public static boolean isNull(String s) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toString(String s) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toString(BigDecimal n) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toString(Object o) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toNull(String s) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toSqlString(String s) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toSqlString(BigDecimal n) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toSqlString(long n) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toSqlStringValue(String s) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toSqlStringValue(long n) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toSqlStringValue(BigDecimal n) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toSqlStringWhere(String s) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toSqlStringWhere(BigDecimal n) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toSqlStringWhere(long n) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toSqlLikeString(String s) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toSqlLikeForwardString(String s) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toSqlInString(ArrayList values) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toCutString(String s, long maxLength) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String toFillStringLeft(String s, long length, String pad) {
        throw new UnsupportedOperationException("TODO");
    }

    public static ArrayList separateString(String s, String delimiter) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getStringJoin(ArrayList values, String delimiter) {
        throw new UnsupportedOperationException("TODO");
    }
}
