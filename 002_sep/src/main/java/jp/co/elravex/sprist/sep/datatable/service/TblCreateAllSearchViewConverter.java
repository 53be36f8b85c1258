/*
 * Turns the rows returned by the list search into the list view model, one TblCreateListFormVM per
 * row in the same order. The model is stored in session output under "TblCreateAllSearch".
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.datatable.dao.TblCreateAllSearchDAOObject;
import jp.co.elravex.sprist.sep.datatable.view.TblCreateListFormVM;
import jp.co.elravex.sprist.sep.datatable.view.TblCreateListVM;

/**
 * テーブル作成　一覧画面　ビューコンバータクラスです。
 *
 */
public class TblCreateAllSearchViewConverter extends SepViewConverter {

	/**
	 * デフォルトコンストラクタ
	 * @param serviceController サービスコントローラ
	 * 
	 */
	public TblCreateAllSearchViewConverter( SepServiceController serviceController ) {
		super( serviceController );
	}
	
	/**
	 * Each row's strTBL_CD becomes the displayed table name and its comment is copied. Its
	 * category code is kept raw and is also resolved to a full category name through MasterGetCom
	 * with the code "04", the same code the controllers pass to FormCategoryViewConverter. A null
	 * row array gives an empty list, so the view model's list is never null.
	 */
	public void convert( HttpServletRequest request, TblCreateAllSearchControllerObject controllerObject,
			TblCreateAllSearchDAOObject[] daoObject, String strCREATE_USER ) throws SystemException {
		
		// 変数宣言
		/* テーブル作成アクション共通オブジェクト */
		TblCreateListVM listObj = null;
		/* テーブル作成アクション共通小オブジェクト */
		TblCreateListFormVM[] formDataTableListObj = null;
		/* マスタ取得共通オブジェクト */
		MasterGetCom masterGetCom = null;
		
		// コンバータ処理
		try {
			// 初期化取得処理
			startConvert();
			
			// 各オブジェクトの新規生成
			/* テーブル作成アクション共通オブジェクト */
			listObj = new TblCreateListVM();
			/* マスタ取得共通オブジェクト */
			masterGetCom = new MasterGetCom();
			
			// 処理ロジック
			if ( daoObject != null ) {

				// テーブル作成アクション共通小オブジェクトの生成
				formDataTableListObj = new TblCreateListFormVM[ daoObject.length ];
				
				// テーブル作成アクション共通小オブジェクトへの設定
				for ( int i = 0; i < daoObject.length; i++ ) {
					
					// テーブル作成アクション共通小オブジェクトの生成
					formDataTableListObj[ i ] = new TblCreateListFormVM();
					
					// テーブル名の設定
					formDataTableListObj[ i ].strTableName = DataUtil.toString( daoObject[ i ].strTBL_CD );
					// テーブルコメントの設定
					formDataTableListObj[ i ].strTableComment = DataUtil.toString( daoObject[ i ].strTBL_COMMENT );
					// テーブルカテゴリー名の設定
					formDataTableListObj[ i ].strTableCategoryName =
							masterGetCom.getFormCategoryFullName( daoObject[ i ].strTBL_CATEGORY_CD, "04" );
					// テーブルカテゴリーコードの設定
					formDataTableListObj[ i ].strTableCategoryCd = daoObject[ i ].strTBL_CATEGORY_CD;
					
				}
				
			} else {
				
				// テーブル作成アクション共通小オブジェクトの生成
				formDataTableListObj = new TblCreateListFormVM[0];
				
			}
			
			// オブジェクトの設定
			listObj.formDataTableList = formDataTableListObj;
			
			// セッションへの設定
			getScmSession().setSessionOutputValue( "TblCreateAllSearch", listObj );
			
		} catch ( Exception e ) {
			// Any failure, including one from the category lookup, is passed to
			// throwScmSystemException. Because the session write is the last step in the try
			// block, a failure stores no list.
			throwScmSystemException( e );
		} finally {
			// endConvert() pairs with startConvert() and runs even when conversion fails.
			endConvert();
		}
	}

}
