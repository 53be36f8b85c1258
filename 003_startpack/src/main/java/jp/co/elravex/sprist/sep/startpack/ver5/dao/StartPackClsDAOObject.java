/*
 * Holds one document folder or bulletin board category row as strings and orders rows by comparing
 * strIndicateSort, which Comparable-based sorts such as Arrays.sort rely on.
 */
package jp.co.elravex.sprist.sep.startpack.ver5.dao;

/**
 *文書フォルダ・電子掲示板区分格納用コンテナ
 */
public class StartPackClsDAOObject implements Comparable{

    /** 文書フォルダ・電子掲示板区分上下関係 */
    public String strParentCd;

	/** 文書フォルダ・電子掲示板区分コード */
	public String strCd;
	
	/** 文書フォルダ・電子掲示板区分名 */
	public String strName;
	
	/** 文書フォルダ・電子掲示板区分階層 */
	public String strDepth;
	
	/** 文書フォルダ・電子掲示板区分ソートキー */
	public String strSortKey;
	
	/** 文書フォルダ・電子掲示板フォルダ/区分フラグ。
	 *      文書フォルダークラス→ ここに文書フォルダ種別が入ります（01,02,03)
	 *      電子掲示板区分クラス→ ここに"#C"または"#L"が入ります
	 */
	public String strKindFlg;
                           
    /** ツリーソート用のコード */ 
    public String strIndicateSort;

    /**
     *ツリーソート用のコードで比較します。
     */
    public int compareTo( Object _objectTarget ){

        //  文字列によるソート
        return sortString( _objectTarget );

    }


    /**
	 *【内部メソッド】
	 *ツリーソート用のコードを文字列として比較した結果を返します。
	 *@param _objectTarget 比較対象のオブジェクト
	 *@return 比較結果
	 */
    private int sortString( Object _objectTarget ){
    	
		String _strIndicateSort = "";
		String _strIndicateSortTar = "";

		_strIndicateSort = strIndicateSort;
		// Both objects must be StartPackClsDAOObject with a non-null strIndicateSort, or the cast
		// or compareTo throws.
		_strIndicateSortTar = ((StartPackClsDAOObject)_objectTarget).strIndicateSort;

		// Lexicographic order: "10" sorts before "9", since characters are compared left to right.
		return _strIndicateSort.compareTo(_strIndicateSortTar);

    }
    

}
