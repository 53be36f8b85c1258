/*
 * Reads the delete screen's hidden fields into an MDataExtractDeleteControllerObject, stores it in
 * the session input under "MDataExtractDelete" and returns it. The user character encoding from
 * ParameterCom is set on the request before any parameter is read. The servlet API applies an
 * encoding only to parameters read after it is set, so moving that call later would garble
 * non-ASCII values. hdnDATA_EXTRACT_CATEGORY_CD fills both strDATA_EXTRACT_CATEGORY_CD and
 * hdnDATA_EXTRACT_CATEGORY_CD, and strDELETE_FLG is left unset. endConvert runs whether or not
 * conversion fails; exceptions are routed to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * データ抽出設定削除コントローラコンバータクラス
 */
public class MDataExtractDeleteControllerConverter extends SepControllerConverter {


	/*==============================================================================
	コンストラクタ
	==============================================================================*/
	/**
	 * コンストラクタ
	 * @param objServiceController コントローラオブジェクト
	 */
	public MDataExtractDeleteControllerConverter(SepServiceController objServiceController){
		// Passes the controller to the base converter, which provides getRequestParameter, the
		// session accessors and the start/end hooks.
		super(objServiceController);
	}


	/*==============================================================================
	コンバート処理
	==============================================================================*/
	/**
	 * コンバート
	 * @param req HttpServletRequest
	 * @return コントローラオブジェクト
	 * @throws SystemException SystemException
	 */
	public MDataExtractDeleteControllerObject convert(HttpServletRequest req) throws SystemException{

		//パラメータサービス
		ParameterCom objParameterService = null;

		//新たにセッション情報をインスタンス生成
		MDataExtractDeleteControllerObject objControllerObject = null;

		// エラーハンドリング
		try{

			//コンバートクラス開始
			startConvert();

			//パラメータサービスの生成
			objParameterService = new ParameterCom();

			//コントローラーオブジェクトのインスタンス化
			objControllerObject = new MDataExtractDeleteControllerObject();

			//ユーザー文字エンコード設定
			req.setCharacterEncoding(objParameterService.getUserCharEncoding());

			//データ抽出設定コード
			objControllerObject.strDATA_EXTRACT_CD = DataUtil.toString(super.getRequestParameter(req, "hdnDATA_EXTRACT_CD"));

			//データ抽出カテゴリーコード
			objControllerObject.strDATA_EXTRACT_CATEGORY_CD = DataUtil.toString(super.getRequestParameter(req, "hdnDATA_EXTRACT_CATEGORY_CD"));

			//データ抽出設定名
			objControllerObject.strDATA_EXTRACT_NAME = DataUtil.toString(super.getRequestParameter(req, "hdnDATA_EXTRACT_NAME"));

			//ソート順序
			objControllerObject.strDATA_EXTRACT_SORT_NO = DataUtil.toString(super.getRequestParameter(req, "hdnDATA_EXTRACT_SORT_NO"));

			//データ抽出設定区分
			objControllerObject.strDATA_EXTRACT_SETUP_DIV = DataUtil.toString(super.getRequestParameter(req, "hdnDATA_EXTRACT_SETUP_DIV"));

			//データ抽出SQL対象DB
			objControllerObject.strDATA_EXTRACT_DB_ID = DataUtil.toString(super.getRequestParameter(req, "hdnDATA_EXTRACT_DB_ID"));

			//データ抽出SQL
			objControllerObject.strDATA_EXTRACT_SQL = DataUtil.toString(super.getRequestParameter(req, "hdnDATA_EXTRACT_SQL"));

			//データ抽出対象テーブル
			objControllerObject.strDATA_EXTRACT_TBL_NAME = DataUtil.toString(super.getRequestParameter(req, "hdnDATA_EXTRACT_TBL_NAME"));

			//更新者コード
			objControllerObject.strLAST_UPDATE_USER_CD = DataUtil.toString(super.getRequestParameter(req, "hdnLAST_UPDATE_USER_CD"));

			//最終更新年月日
			objControllerObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(super.getRequestParameter(req, "hdnLAST_UPDATE_YMDHMS"));

			//データ抽出カテゴリーコードを格納
			objControllerObject.hdnDATA_EXTRACT_CATEGORY_CD = DataUtil.toString(super.getRequestParameter(req,"hdnDATA_EXTRACT_CATEGORY_CD"));

			//Sessionにコントローラーオブジェクトを格納
			getScmSession().setSessionInputValue("MDataExtractDelete", objControllerObject);

		}catch(Exception e){
			//システム例外を発行
			throwScmSystemException(e);

		}finally{
			//コンバートクラス終了
			endConvert();
		}

		// Returns the same instance that was put into the session, so later steps reading either
		// see the same field values.
		return objControllerObject;
	}
}
