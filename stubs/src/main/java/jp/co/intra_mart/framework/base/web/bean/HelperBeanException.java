package jp.co.intra_mart.framework.base.web.bean;

public class HelperBeanException extends Exception {


}
