package jp.co.elravex.sprist.scm.common.bean;


public class BaseHelperBeanParameter {


}
