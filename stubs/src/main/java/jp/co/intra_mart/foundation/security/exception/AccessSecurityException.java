package jp.co.intra_mart.foundation.security.exception;

public class AccessSecurityException {


}
