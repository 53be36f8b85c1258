package jp.co.intra_mart.foundation.security.license;

public class ApplicationInfo {


}
