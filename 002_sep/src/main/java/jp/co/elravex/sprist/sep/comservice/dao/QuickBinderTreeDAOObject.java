/*
 * Tree node record whose natural ordering is the String order of strIndicateSort, so sorting these
 * nodes orders them by that string.
 */
package jp.co.elravex.sprist.sep.comservice.dao;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * クイックバインダツリー情報を保持するオブジェクトです。
 *
 */
public class QuickBinderTreeDAOObject extends SepDAOObject implements Comparable{


    // オブジェクトＩＤ
    public String strTREEID;

    // 親画面オブジェクトＩＤ
    public String strPNODE;

    // 画面名称
    public String strTREENAME;

    // レベル
    public String strLV;

    // ソート用文字列
    public String strIndicateSort;

    public int compareTo(Object o){
        return sortString(o);
    }

    /**
     * Both objects need a non-null strIndicateSort. Comparison is character by character, so "A10"
     * sorts before "A2".
     */
    private int sortString(Object o) {

        String strIndicate = "";
        String strThis = "";
        strThis = this.strIndicateSort;
        strIndicate = ((QuickBinderTreeDAOObject)o).strIndicateSort;
        return strThis.compareTo(strIndicate);
    }
}
