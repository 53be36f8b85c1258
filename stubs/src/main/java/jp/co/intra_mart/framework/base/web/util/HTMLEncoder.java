package jp.co.intra_mart.framework.base.web.util;

public class HTMLEncoder {


}
