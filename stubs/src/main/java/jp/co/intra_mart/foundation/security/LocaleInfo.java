package jp.co.intra_mart.foundation.security;

public class LocaleInfo {


}
