package jp.co.elravex.sprist.sep.startpack.ver7.dao;

/**
 * 
 * StartPackClsDAOObjectクラス
 *
 */
public class StartPackClsDAOObject implements Comparable {

	/** 親分類記号*/
	public String strParentCd;
	/** 分類記号*/
	public String strCd;
	/** 名称*/
	public String strName;
	/** 深度*/
	public String strDepth;
	/** 表示順*/
	public String strSortKey;
	/** 分類種別フラグ*/
	public String strKindFlg;
	/** 表示順ソート用文字列*/
	public String strIndicateSort;

	/**
	 * コンストラクタ
	 */
	public StartPackClsDAOObject(){
	}

	/**
	 * ソート用コンペア(compareTo)
	 * 
	 * @param _objectTarget コンペアオブジェクト
	 */
	public int compareTo(Object _objectTarget) {
		// Ordering rests only on strIndicateSort, so that field must be set on both objects before
		// sorting; the other fields play no part.
		return sortString(_objectTarget);
	}

	/**
	 * ソート用文字列の比較
	 * 
	 * @param _object コンペアオブジェクト
	 */
	private int sortString(Object _object) {
		String _strIndicateSort			= "";	// 表示順ソート用文字列
		String _strIndicateSortTar		= "";	// 表示順ソート用文字列(ターゲット)
		
		_strIndicateSort 		= this.strIndicateSort;		// ソート用文字列取得
		_strIndicateSortTar 	= ((StartPackClsDAOObject)_object).strIndicateSort;		// ソート用文字列取得(ターゲット)
		// Plain String.compareTo, so "10" sorts before "9" unless the sort string is padded. A
		// null on either side throws NullPointerException, and a non-StartPackClsDAOObject target
		// throws ClassCastException.
		return _strIndicateSort.compareTo(_strIndicateSortTar); // 文字列の比較

	}
}
