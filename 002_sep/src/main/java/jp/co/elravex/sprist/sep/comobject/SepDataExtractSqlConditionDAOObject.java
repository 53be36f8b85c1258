/*
 * Carries one SQL-condition row of a data extract, keyed by extract code and a BigDecimal
 * condition number. Like the other condition and export setup rows, it sends INDICATE_ARTICLE_NAME
 * out through getLocaleArticleCd and takes the localized value back through setLocaleIndicateName.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;
import java.util.Hashtable;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * データ抽出SQL条件テーブルのDAOオブジェクトクラス。<br>
 *
 */
public class SepDataExtractSqlConditionDAOObject extends SepDAOObject{
	public String 		strDATA_EXTRACT_CD;                     //DATA_EXTRACT_CD
	public BigDecimal	bdecCONDITION_ARTICLE_NO;               //CONDITION_ARTICLE_NO
	public String		strINDICATE_ARTICLE_NAME;                  //INDICATE_ARTICLE_NAME
	public String		strCONDITION_VAL_DATA_TYPE_DIV;         //CONDITION_VAL_DATA_TYPE_DIV
	public String		strLAST_UPDATE_USER_CD;                 //LAST_UPDATE_USER_CD
	public String		strLAST_UPDATE_YMDHMS;                  //LAST_UPDATE_YMDHMS


		/**
		 * The display name is registered under its own key before delegating, so the returned
		 * table includes it.
		 */
		@Override
		public Hashtable getLocaleArticleCd(){
			setLocaleArticleCd( "INDICATE_ARTICLE_NAME", strINDICATE_ARTICLE_NAME );
			return super.getLocaleArticleCd();
		}

		/**
		 * The name is read back from the superclass only after ht has been passed on, which
		 * replaces the field with the localized text.
		 */
		@Override
		public void setLocaleIndicateName( Hashtable ht ){
			super.setLocaleIndicateName( ht );
			strINDICATE_ARTICLE_NAME = getLocaleIndicateName( "INDICATE_ARTICLE_NAME" );
		}

}
