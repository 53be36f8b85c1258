/*
 * Reads the form category code from the request into a new FormCategorySearchControllerObject and
 * returns it. The request character encoding is set from ParameterCom before the parameter
 * "hdnFORM_CATEGORY_DIV" is read. Exceptions are wrapped by throwScmSystemException, and
 * endConvert always runs.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * フォーム選択画面コントローラ変換クラス
 * 
 */
public class FormCategorySearchControllerConverter extends SepControllerConverter {

/*	========================================================================
 *	コンストラクタ
 *	======================================================================== */
	/**
	 * コンストラクタ
	 * 
	 * @param svcCtroller サービスコントローラ
	 */
	public FormCategorySearchControllerConverter( SepServiceController svcCtroller
		) {
		
		// 親クラスのコンストラクタをコールする
		super( svcCtroller );
	}

/*	========================================================================
 *	パブリックメソッド
 *	======================================================================== */
	/**
	 * 値取り出し
	 * 
	 * @param request HTTPリクエスト
	 * @return コントローラオブジェクト
	 */
	public FormCategorySearchControllerObject convert( HttpServletRequest request			// HTTPリクエスト
		) throws SystemException{

		// 変数宣言
		ParameterCom paramCom = null;
		FormCategorySearchControllerObject formCatagoryContorllerObj = null;

		// Encoding must be set before any parameter is read, or the parameter may be decoded with
		// a different charset.
		try{
			// 変換前処理
			startConvert();

			// 変数初期化
			paramCom = new ParameterCom();
			// The object is created before the request is read, so the return value is non-null
			// unless this construction itself fails.
			formCatagoryContorllerObj = new FormCategorySearchControllerObject();

			// リクエストの文字コードを設定
			request.setCharacterEncoding( paramCom.getUserCharEncoding() );

			// フォーム区分
			formCatagoryContorllerObj.strFORM_CATEGORY_DIV = DataUtil.toString(this.getRequestParameter( request, "hdnFORM_CATEGORY_DIV"));
			
		} catch (Exception e) {
			// Failures, such as an unsupported encoding name, are wrapped as system exceptions.
			throwScmSystemException(e);
		} finally {
			// 変換後処理
			endConvert();
		}
		
		// Only strFORM_CATEGORY_DIV is filled in on the returned object.
		return formCatagoryContorllerObj;
		
	}

}
