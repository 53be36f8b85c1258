/*
 * Holds three separate string-to-string maps: parameter, code and in-house. Each map is created
 * empty in the constructor and has a single-key getter, a whole-map getter and a setter. A
 * single-key getter returns the stored value's toString, or null when nothing is stored.
 */
package jp.co.elravex.sprist.sep.comservice.dao;

import java.util.HashMap;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * パラメータマスタからパラメータ情報を取得するDAOオブジェクト
 *
 */
public class ParameterComDAOObject extends SepDAOObject {

    /**
     * サーブレットパラメータ
     * <ul>
     * <li>KEY:String システム管理パラメータコード</li>
     * <li>VALUE:String システム管理パラメータ値</li>
     * </ul>
     */
    private HashMap hashMapParam;

    public String getParameter(String strKey) {
        String strRet = null;
        // A key that is absent and a key stored with a null value both give null here.
        if (hashMapParam.get(strKey) != null ) {
            strRet = hashMapParam.get(strKey).toString();
        }
        return strRet;
    }
    /**
     * Returns the live map, not a copy, so changes made through it show up in later getParameter
     * calls.
     */
    public HashMap getParameterAll() {
        return this.hashMapParam;
    }
    public void setParameter(String strKey , String strVal) {
        this.hashMapParam.put( strKey, strVal );
    }

    /**
     * サーブレットコード
     * <ul>
     * <li>KEY:String システム管理パラメータコード</li>
     * <li>VALUE:String システム管理パラメータ値</li>
     * </ul>
     */
    private HashMap hashMapCode;

    public String getCode(String strKey) {
        String strRet = null;
        if (hashMapCode.get(strKey) != null ) {
            strRet = hashMapCode.get(strKey).toString();
        }
        return strRet;
    }
    public HashMap getCodeAll() {
        return this.hashMapCode;
    }
    public void setCode(String strKey , String strVal) {
        this.hashMapCode.put( strKey, strVal );
    }

    /**
     * 社内コード
     * <ul>
     * <li>KEY:String システム管理パラメータコード</li>
     * <li>VALUE:String システム管理パラメータ値</li>
     * </ul>
     */
    private HashMap hashMapInhouse;

    public String getInhouse(String strKey) {
        String strRet = null;
        if (hashMapInhouse.get(strKey) != null ) {
            strRet = hashMapInhouse.get(strKey).toString();
        }
        return strRet;
    }
    public HashMap getInhouseAll() {
        return this.hashMapInhouse;
    }
    public void setInhouse(String strKey , String strVal) {
        this.hashMapInhouse.put( strKey, strVal );
    }

	public ParameterComDAOObject() {
		super();
        // All three maps must be created here, because the getters and setters use them directly.
        this.hashMapParam = new HashMap();
        this.hashMapCode = new HashMap();
        this.hashMapInhouse = new HashMap();
	}
}
