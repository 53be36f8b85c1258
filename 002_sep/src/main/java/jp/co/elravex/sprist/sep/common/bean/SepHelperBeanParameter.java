package jp.co.elravex.sprist.sep.common.bean;

import jp.co.elravex.sprist.scm.common.bean.BaseHelperBeanParameter;

/**
 * BeanクラスがコントローラクラスからServiceAPを介して受け取るパラメータ共通クラス。
 */
public class SepHelperBeanParameter extends BaseHelperBeanParameter {
}
