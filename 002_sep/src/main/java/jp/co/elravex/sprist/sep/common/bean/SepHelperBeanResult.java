package jp.co.elravex.sprist.sep.common.bean;

import jp.co.elravex.sprist.scm.common.bean.BaseHelperBeanResult;

/**
 * Beanクラスがコントローラクラスに返却値として返すデータの共通クラス。
 */
public class SepHelperBeanResult extends BaseHelperBeanResult {
}
