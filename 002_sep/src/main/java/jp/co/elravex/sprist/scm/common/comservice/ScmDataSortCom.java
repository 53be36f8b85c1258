/*
 * Collects key and value pairs in registration order and returns only the values, ordered by key
 * ascending or descending. All three public getters end in sort, which sorts a copy of the
 * registered list, so the stored order is never changed and the getters can be called repeatedly
 * in any mix.
 */
package jp.co.elravex.sprist.scm.common.comservice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 共通：データソートクラス
 * ソートキーと値の組を登録し、ソートキーの順に並べた値の一覧を返す。
 * ソートキーが同じ値は登録順とし、ソートキーがnullの値は常に最後とする。
 */
public class ScmDataSortCom {

	/** 登録データ（要素はソートキーと値の配列） */
	private ArrayList<Object[]> aryData;

	/**
	 * コンストラクタ
	 */
	public ScmDataSortCom() {
		aryData = new ArrayList<Object[]>();
	}

	/**
	 * ソートキーと値を登録する。
	 * @param sortKey ソートキー（String、BigDecimalなどComparableな値）
	 * @param value 値
	 */
	public void setSortData(Object sortKey, Object value) {
		aryData.add(new Object[] {sortKey, value});
	}

	/**
	 * ソートキーの昇順に並べた値の一覧を取得する。
	 * @return 値の一覧
	 */
	public ArrayList getSortData() {
		return getSortDataAsc();
	}

	/**
	 * ソートキーの昇順に並べた値の一覧を取得する。
	 * @return 値の一覧
	 */
	public ArrayList getSortDataAsc() {
		return sort(false);
	}

	/**
	 * ソートキーの降順に並べた値の一覧を取得する。
	 * @return 値の一覧
	 */
	public ArrayList getSortDataDesc() {
		return sort(true);
	}

	/**
	 * 登録データをソートして値の一覧を作成する。
	 * @param blnDesc true:降順 false:昇順
	 * @return 値の一覧
	 */
	private ArrayList sort(final boolean blnDesc) {
		ArrayList<Object[]> arySorted = new ArrayList<Object[]>(aryData);
		ArrayList<Object> aryValue = new ArrayList<Object>();

		Collections.sort(arySorted, new Comparator<Object[]>() {
			public int compare(Object[] o1, Object[] o2) {
				// This branch returns before the descending negation, so null keys go last in both
				// directions; two nulls give 0, and because Collections.sort is stable they keep
				// their registration order.
				if (o1[0] == null || o2[0] == null) {
					// ソートキーがnullの値は最後
					return (o1[0] == null ? 1 : 0) - (o2[0] == null ? 1 : 0);
				}
				int intResult = ((Comparable) o1[0]).compareTo(o2[0]);
				return blnDesc ? -intResult : intResult;
			}
		});
		for (int i = 0; i < arySorted.size(); i++) {
			aryValue.add(arySorted.get(i)[1]);
		}
		return aryValue;
	}
}
