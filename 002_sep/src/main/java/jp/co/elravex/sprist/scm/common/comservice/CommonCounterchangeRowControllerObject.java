package jp.co.elravex.sprist.scm.common.comservice;

import java.lang.reflect.Field;
import java.math.BigDecimal;

/**
 * 共通：コントローラクラス基底オブジェクト
 * すべてのコントローラオブジェクトはこのクラスを継承する。
 * コントローラオブジェクトはセッションに保持されるため直列化可能とし、複製可能とする。
 * 一覧の行を表すオブジェクトは行番号の順に並べ替えられる（行の入れ替え）。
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
	 * 行番号（名前が「DETAIL_NO」または「DETAIL_SORT_NO」で終わる項目）の数値の順に比較する。
	 * 行を並べ替えて行番号を振り直す処理（Collections.sort）が使用する。行番号が空または数値でない行は後ろに並べる。
	 * @param obj 比較する行
	 * @return 比較結果
	 */
	public int compareTo(Object obj) {
		BigDecimal no = getCounterchangeRowNo(this);
		BigDecimal other = getCounterchangeRowNo(obj);
		if (no == null || other == null) {
			return no == null ? (other == null ? 0 : 1) : -1;
		}
		return no.compareTo(other);
	}

	/**
	 * 行番号を取得する。
	 * @param obj 行
	 * @return 行番号（空または数値でない場合はnull）
	 */
	private static BigDecimal getCounterchangeRowNo(Object obj) {
		for (Field field : obj.getClass().getFields()) {
			if (field.getName().endsWith("DETAIL_NO") || field.getName().endsWith("DETAIL_SORT_NO")) {
				try {
					return new BigDecimal(String.valueOf(field.get(obj)).trim());
				} catch (Exception e) {
					return null;
				}
			}
		}
		return null;
	}
}
