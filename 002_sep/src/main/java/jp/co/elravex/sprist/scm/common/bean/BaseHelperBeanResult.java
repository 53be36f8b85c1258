package jp.co.elravex.sprist.scm.common.bean;

/**
 * Beanクラスがコントローラクラスに返却値として返すデータの基底クラス。
 */
public class BaseHelperBeanResult {

}
