package jp.co.elravex.sprist.scm.common;

/**
 * システム共通の定数インタフェース。<br>
 * 各システムの定数インタフェースはこのインタフェースを継承すること。
 *
 */
public interface ConstantComIF {

}
