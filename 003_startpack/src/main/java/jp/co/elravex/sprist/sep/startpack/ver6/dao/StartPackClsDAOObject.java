/*
 * Carries one node of a class or folder hierarchy as public strings, filled by the select methods
 * of StartPackCooperationVer6DAO, and orders objects by strIndicateSort.
 */
package jp.co.elravex.sprist.sep.startpack.ver6.dao;

public class StartPackClsDAOObject implements java.lang.Comparable<Object> {

	/** 親分類コード */
	public String strParentCd;
	/** 分類コード */
	public String strCd;
	/** 分類名 */
	public String strName;
	/** 親子関係の深さ */
	public String strDepth;
	/** ソートキー */
	public String strSortKey;
	/** 区分フラグ */
	public String strKindFlg;
	/** 表示順制御項目*/
	public String strIndicateSort;

	/**
	 * Compares strIndicateSort with String.compareTo, so "010" sorts before "9". No shown select
	 * fills that field, so it must be set to a non-null value on both objects before sorting. The
	 * target must be a StartPackClsDAOObject, or the cast throws ClassCastException.
	 */
	public int compareTo(Object _objectTarget){
		return sortString(_objectTarget);
	}

	private int sortString(Object _objectTarget){
		String _strIndicateSort = "";
		String _strIndicateSortTar = "";

		// 比較用オブジェクトからIndicateSort情報を取得
		_strIndicateSort = this.strIndicateSort;
		_strIndicateSortTar = ((StartPackClsDAOObject)_objectTarget).strIndicateSort;

		// 文字の並び順でソート
		return _strIndicateSort.compareTo(_strIndicateSortTar);
	}
}
