package jp.co.intra_mart.foundation.wkf.support;

public class Sort {


}
