/*
 * Reads display names from the base table name with "_MESSAGE" appended, while select-view queries
 * still use the base name.
 */
package jp.co.elravex.sprist.sep.comlocale.common;

import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * 国際化共通処理
 */
public class SepLocaleMessage extends SepLocale{
	
	public SepLocaleMessage(String strLocaleFunctionDiv)throws SystemException{
		super(strLocaleFunctionDiv);
	}
    
	/**
	 * "国際化メッセージマスタ"のテーブル名称のゲット
	 * @return テーブル名称
	 */
	protected String getLocaleTableName(){
		return super.getTableName() + "_MESSAGE";
	}
}
