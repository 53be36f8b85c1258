package jp.co.elravex.sprist.scm.common.bean;

/**
 * BeanクラスがコントローラクラスからServiceAPを介して受け取るパラメータの基底クラス。
 */
public class BaseHelperBeanParameter {

}
