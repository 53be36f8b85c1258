/*
 * Reads the hidden and text fields of the table-creation update screen into a
 * TblCreateCorrectionControllerObject, saves it in session input under "TblCreateCorrection" and
 * returns it. TblCreateCorrectionErrorAfterServiceController later reloads it from that same key.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * テーブル作成　更新画面　コントローラコンバータクラスです。
 *
 */
public class TblCreateCorrectionControllerConverter extends SepControllerConverter {

	// 各オブジェクトの宣言
	/* オブジェクト名 */
	protected static final String strContentsName = "TblCreateCorrection";

	/**
	 * デフォルトコンストラクタ
	 * @param serviceController サービスコントローラ
	 *
	 */
	public TblCreateCorrectionControllerConverter( SepServiceController serviceController ) {
		super( serviceController );
	}

	/**
	 * The character encoding is set before any parameter is read, because the servlet API ignores
	 * it once parameters have been parsed. Moving that line later would garble non-ASCII values
	 * such as table names. Each of the six values passes through DataUtil.toString before it is
	 * stored.
	 */
	public TblCreateCorrectionControllerObject convert( HttpServletRequest request ) throws SystemException {

		// 変数宣言
		/* テーブル作成更新画面　コントローラオブジェクト */
		TblCreateCorrectionControllerObject controllerObject = null;
		/* パラメータ共通オブジェクト */
		ParameterCom parameterCom = null;

		// コンバータ処理
		try {
			// 初期化取得処理
			startConvert();

			// パラメータ共通オブジェクトの新規生成
			parameterCom = new ParameterCom();

			// コントローラーオブジェクトの新規生成
			controllerObject = new TblCreateCorrectionControllerObject();

			// リクエストオブジェクトへのキャラクターエンコードの設定
			request.setCharacterEncoding( parameterCom.getUserCharEncoding() );

			// 処理ロジック
			/* テーブル名入力項目 */
			controllerObject.hdnTABLE_NAME = DataUtil.toString( super.getRequestParameter( request, "hdnTABLE_NAME" ) );
			/* テーブルコード入力項目 */
			controllerObject.hdnTBL_CD = DataUtil.toString( super.getRequestParameter( request, "hdnTBL_CD" ) );
			/* テーブルカテゴリーコード入力項目 */
			controllerObject.hdnTBL_CATEGORY_CD = DataUtil.toString( super.getRequestParameter( request, "hdnTBL_CATEGORY_CD" ) );
			/* カテゴリーコード入力項目 */
			controllerObject.hdnCATEGORY_CD = DataUtil.toString( super.getRequestParameter( request, "hdnCATEGORY_CD" ) );
			/* テーブルカテゴリー並順入力項目 */
			controllerObject.txtTBL_CATEGORY_SORT_NO = DataUtil.toString( super.getRequestParameter( request, "txtTBL_CATEGORY_SORT_NO" ) );
			/* 戻りボタン入力フラグ */
			controllerObject.hdnRETURN_FLAG = DataUtil.toString( super.getRequestParameter( request, "hdnRETURN_FLAG" ) );

			// セッションへの設定
			getScmSession().setSessionInputValue( strContentsName, controllerObject );

		} catch ( Exception e ) {
			// Failures go to throwScmSystemException. The session value is written only after all
			// six fields have been read.
			throwScmSystemException( e );
		} finally {
			endConvert();
		}

		// Returns the object that was just stored in session.
		return controllerObject;
	}
}
