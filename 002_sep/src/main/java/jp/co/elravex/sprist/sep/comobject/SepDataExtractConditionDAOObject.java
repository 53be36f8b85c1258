/*
 * Carries one detail row of a data-extract condition: how it joins the others, which column it
 * tests, and the value and its data type. It overrides the two locale hooks of SepDAOObject so
 * that INDICATE_ARTICLE_NAME can be swapped for a name in the current language.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;
import java.util.Hashtable;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * データ抽出条件詳細テーブルのDAOオブジェクトクラス。<br>
 *
 */
public class SepDataExtractConditionDAOObject extends SepDAOObject{
	public String 		strDATA_EXTRACT_CD;                     //DATA_EXTRACT_CD
	public BigDecimal	bdecDATA_EXTRACT_DETAIL_NO;             //DATA_EXTRACT_DETAIL_NO
	public String		strAND_OR_DIV;                          //AND_OR_DIV
	public String		strCONDITION_CLM_NAME;                  //CONDITION_CLM_NAME
	public String		strCONDITION_DIV;                       //CONDITION_DIV
	public String		strCONDITION_VAL_DIV;                   //CONDITION_VAL_DIV
	public String		strCONDITION_VAL;                       //CONDITION_VAL
	public String		strCONDITION_VAL_DATA_TYPE_DIV;         //CONDITION_VAL_DATA_TYPE_DIV
	public String		strINDICATE_ARTICLE_NAME;                  //INDICATE_ARTICLE_NAME
	public String		strLAST_UPDATE_USER_CD;                 //LAST_UPDATE_USER_CD
	public String		strLAST_UPDATE_YMDHMS;                  //LAST_UPDATE_YMDHMS



		/**
		 * The current INDICATE_ARTICLE_NAME is stored under that same key before the inherited
		 * table is returned, so the table always holds the field's present value.
		 */
		@Override
		public Hashtable getLocaleArticleCd(){
			setLocaleArticleCd( "INDICATE_ARTICLE_NAME", strINDICATE_ARTICLE_NAME );
			return super.getLocaleArticleCd();
		}

		/**
		 * The field is read back under the same key only after the superclass has taken in ht; if
		 * the key strings here and in getLocaleArticleCd differ, the name is never carried across.
		 */
		@Override
		public void setLocaleIndicateName( Hashtable ht ){
			super.setLocaleIndicateName( ht );
			strINDICATE_ARTICLE_NAME = getLocaleIndicateName( "INDICATE_ARTICLE_NAME" );
		}
}
