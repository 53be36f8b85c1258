/*
 * Empty serializable base type for screen value holders; it adds no state.
 */
package jp.co.elravex.sprist.scm.common.view;

/**
 * 表示用オブジェクト(ViewObject)の基底クラス。<br>
 * 画面に表示する値を保持するオブジェクトはこのクラスを継承すること。
 *
 */
public class BaseViewObject implements java.io.Serializable {

	/**
	 * コンストラクタ
	 */
	public BaseViewObject() {
		super();
	}
}
