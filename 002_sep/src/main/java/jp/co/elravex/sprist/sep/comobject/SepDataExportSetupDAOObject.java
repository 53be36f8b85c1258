/*
 * Carries one data-export setup detail row and links its display name to the locale handling
 * inherited from SepDAOObject. getLocaleArticleCd puts the current INDICATE_ARTICLE_NAME value
 * into the inherited table before returning it. setLocaleIndicateName hands a table to the
 * superclass and then copies the name back into the field.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;
import java.util.Hashtable;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * データ出力設定詳細テーブルのDAOオブジェクトクラス。<br>
 *
 */
public class SepDataExportSetupDAOObject extends SepDAOObject{
	public String		strDATA_EXPORT_SETUP_CD;                     //DATA_EXPORT_SETUP_CD
	public BigDecimal	bdecDATA_EXPORT_SETUP_DETAIL_NO;             //DATA_EXPORT_SETUP_DETAIL_NO
	public String		strDATA_EXPORT_TBL_NAME;                     //DATA_EXPORT_TBL_NAME
	public String		strDATA_EXPORT_CLM_NAME;                     //DATA_EXPORT_CLM_NAME
	public String		strDATA_EXPORT_DATA_TYPE_DIV;                //DATA_EXPORT_DATA_TYPE_DIV
	public String		strSEARCH_ARTICLE_FLG;                       //SEARCH_ARTICLE_FLG
	public String		strINDICATE_ARTICLE_NAME;                //INDICATE_ARTICLE_NAME
	public BigDecimal	bdecEXPORT_SORT_NO ;                         //EXPORT_SORT_NO
	public String		strLAST_UPDATE_USER_CD;                      //LAST_UPDATE_USER_CD
	public String		strLAST_UPDATE_YMDHMS;                       //LAST_UPDATE_YMDHMS


		/**
		 * The key is registered again on every call, so the returned table carries whatever the
		 * field holds at that moment; this key has to match the one read in setLocaleIndicateName.
		 */
		@Override
		public Hashtable getLocaleArticleCd(){
			setLocaleArticleCd( "INDICATE_ARTICLE_NAME", strINDICATE_ARTICLE_NAME );
			return super.getLocaleArticleCd();
		}

		/**
		 * The superclass call comes first so that the lookup under the same key reads from the
		 * table just passed in; only after that is the field overwritten.
		 */
		@Override
		public void setLocaleIndicateName( Hashtable ht ){
			super.setLocaleIndicateName( ht );
			strINDICATE_ARTICLE_NAME = getLocaleIndicateName( "INDICATE_ARTICLE_NAME" );
		}
}
