package jp.co.elravex.sprist.sep.comlocale.common;

import java.io.Serializable;

/**
 * 国際化共通処理
 */
public class SepLocaleObject implements Serializable {

    //-----------------------------------
    // フィールド変数
    //-----------------------------------
	
	private String strLocaleId; //値
	/**
	 * This is filled from DataGetCom.getLocaleName in SepLocale.getLocaleList, keyed by the locale
	 * ID.
	 */
	private String strLocaleName; //名前
	
	/**
	 * ロケールIDのセット
	 * @param strLocaleId　ロケールID
	 */
	public void setLocaleId(String strLocaleId){
		this.strLocaleId = strLocaleId;
	}
	
	/**
	 * ロケールIDのゲット
	 * @return　ロケールID
	 */
	public String getLocaleId(){
		return this.strLocaleId;
	}
	/**
	 * ロケール名称のゲット
	 * @return　ロケール名称
	 */
	public String getLocaleName(){
		return this.strLocaleName;
	}
	/**
	 * ロケール名称のセット
	 * @param strLocaleName　ロケール名称
	 */
	public void setLocaleName(String strLocaleName){
		this.strLocaleName = strLocaleName;
	}
}
