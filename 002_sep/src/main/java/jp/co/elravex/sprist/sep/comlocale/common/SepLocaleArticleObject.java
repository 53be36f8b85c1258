/*
 * Holds one localized article row: its code, built name, division, display order, detail number,
 * and a map from locale ID to display name. The locale ID list set through setLocaleList decides
 * which names getIndicateNameList returns and in what order, and isNull also walks it. That list
 * must therefore be set before either method is called. A locale ID with no name reads as "".
 */
package jp.co.elravex.sprist.sep.comlocale.common;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;

import jp.co.elravex.sprist.scm.common.util.DataUtil;

/**
 * 国際化項目表示用オブジェクト
 */
public class SepLocaleArticleObject implements Serializable {

    //-----------------------------------
    // フィールド変数
    //-----------------------------------
	
	//項目コード
	private String strArticleCd;
	//項目名称
	private String strArticleName;
	//項目区分
	private String strLocaleArticleDiv;
	//国際化表示項目(HashTable[ロケールID(KEY),表示名(VALUE)])
	private Hashtable hashIndicateName = new Hashtable();
	//ロケールIDリスト
	private ArrayList aryLocaleId;
	//表示順
	private BigDecimal bdecSortNo;
	//複数項目に対する明細の詳細番号
	private BigDecimal bdecPuluralDetailNum;
	
	/**
	 * 項目コードのセット
	 * @param strArticleCd 項目コード
	 */
	public void setArticleCd(String strArticleCd){
		this.strArticleCd = strArticleCd;
	}
	/**
	 * 項目コードのゲット
	 * @return 項目コード
	 */
	public String getArticleCd(){
		return strArticleCd;
	}
	
	public String getArticleName(){
		return strArticleName;
	}
	public void setArticleName(String strArticleName){
		this.strArticleName = strArticleName;
	}
	
	/**
	 * 項目区分のゲット
	 * @return 項目区分
	 */
	public String getLocaleArticleDiv(){
		return strLocaleArticleDiv;
	}
	
	/**
	 * 項目区分のセット
	 * @param strLocaleArticleDiv 項目区分
	 */
	public void setLocaleArticleDiv(String strLocaleArticleDiv){
		this.strLocaleArticleDiv = strLocaleArticleDiv;
	}
	/**
	 * 指定のロケールIDに対する国際化表示項目を取得する
	 * @param strLocaleId　ロケールID
	 * @return 国際化表示項目名称
	 */
	public String getIndicateName(String strLocaleId){
		String strReturnName;
		// A locale ID with no stored name gives "" rather than null.
		if(hashIndicateName.containsKey(strLocaleId)){
			strReturnName = (String)hashIndicateName.get(strLocaleId);
		}else{
			strReturnName = "";
		}
		return strReturnName;
	}
	/**
	 * 指定のロケールIDに対する国際化表示項目をセットする
	 * @param strLocaleId　ロケールID
	 * @param strIndicateName 国際化表示項目名称
	 */
	public void setIndicateName(String strLocaleId,String strIndicateName){
		// Setting the same locale ID again overwrites the earlier name. Hashtable throws on a null
		// ID or name.
		hashIndicateName.put(strLocaleId, strIndicateName);
	}
	/**
	 * 地域IDの一覧を返す
	 * @return 地域IDリスト
	 */
	public ArrayList getLocaleList(){
		return aryLocaleId;
	}
	
	/**
	 * 地域IDの一覧をセットする
	 * @param aryLocaleId 地域IDリスト
	 */
	public void setLocaleList(ArrayList aryLocaleId){
		// The reference is stored without copying; SepLocale passes the same list to every row.
		this.aryLocaleId = aryLocaleId;
	}
	
	/**
	 * 国際化表示項目の一覧を返す
	 * @return 国際化表示項目リスト
	 */
	public ArrayList getIndicateNameList(){
		ArrayList alReturn = new ArrayList();
		// Returns one entry per locale ID in list order. For example, IDs [A, B] with only B set
		// give ["", name of B].
		for(int i = 0; i < aryLocaleId.size(); i++){
			alReturn.add(getIndicateName((String)aryLocaleId.get(i)));
		}
		return alReturn;
	}
	/**
	 * 表示順をセットする
	 * @param bdecSortNo 表示順
	 */
	public void setSortNo(BigDecimal bdecSortNo){
		this.bdecSortNo = bdecSortNo;
	}
	/**
	 * ソートNoを取得する
	 * @return ソートNo
	 */
	public BigDecimal getSortNo(){
		return this.bdecSortNo;
	}
	
    /**
     * 項目名称が全て未登録かどうかを判定する
     * @return 項目名称が全て未登録かどうか
     */
    public boolean isNull(){
		// Returns false as soon as an article code is present. Otherwise it returns true only when
		// every listed locale's name is empty according to DataUtil.isNull.
		boolean isNull = true;
    	if(DataUtil.isNull(getArticleCd())){
			for(int i = 0;i < aryLocaleId.size(); i++){
				if(!DataUtil.isNull(getIndicateName((String)aryLocaleId.get(i)))){
					return false;
				}
			}
		}else{
			isNull = false;
		}
		return isNull;
    }
    public void setPuluralDetailNum(BigDecimal bdecPuluralDetailNum){
    	this.bdecPuluralDetailNum = bdecPuluralDetailNum;
    }
    public BigDecimal getPuluralDetailNum(){
    	return bdecPuluralDetailNum ;
    }
}
