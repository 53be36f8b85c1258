package jp.co.elravex.sprist.scm.common.comservice;

/**
 * 共通：コントローラクラス基底オブジェクト
 * すべてのコントローラオブジェクトはこのクラスを継承する。
 * コントローラオブジェクトはセッションに保持されるため直列化可能とし、複製可能とする。
 */
public class CommonCounterchangeRowControllerObject implements java.io.Serializable, Cloneable {

	/**
	 * コンストラクタ
	 */
	public CommonCounterchangeRowControllerObject() {
		super();
	}

	/**
	 * インスタンスの複製（シャローコピー）を行う。
	 * @return 複製したオブジェクト
	 * @throws CloneNotSupportedException 複製できない場合
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
