/*
 * Base for controller objects kept in the session. It is serializable, clones shallowly through
 * Object.clone, and orders instances by getSortKey, which row subclasses override.
 */
package jp.co.elravex.sprist.scm.common.comservice;

import java.math.BigDecimal;

/**
 * 共通：コントローラクラス基底オブジェクト
 * すべてのコントローラオブジェクトはこのクラスを継承する。
 * コントローラオブジェクトはセッションに保持されるため直列化可能とし、複製可能とする。
 * 明細行のオブジェクトは並び順（getSortKey）で並び替え（Collections.sort）できる。
 */
public class CommonCounterchangeRowControllerObject implements java.io.Serializable, Cloneable, Comparable<Object> {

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

	/**
	 * 並び替えのキーを取得する。明細行のオブジェクトが並び順を返す。
	 * @return 並び順（ない場合はnull）
	 */
	public BigDecimal getSortKey() {
		// The base returns null, so base instances compare equal to each other and sort after any
		// row that has a key.
		return null;
	}

	/**
	 * 並び順（getSortKey）で比較する。並び順のないものは後ろになる。
	 * @param other 比較するオブジェクト
	 * @return 比較結果
	 */
	public int compareTo(Object other) {
		BigDecimal key = getSortKey();
		BigDecimal otherKey = ((CommonCounterchangeRowControllerObject) other).getSortKey();
		if (key == null || otherKey == null) {
			// A null key sorts last: key 2 against null gives -1, null against 2 gives 1, and null
			// against null gives 0. The cast throws ClassCastException for any other type.
			return key == null ? (otherKey == null ? 0 : 1) : -1;
		}
		return key.compareTo(otherKey);
	}
}
