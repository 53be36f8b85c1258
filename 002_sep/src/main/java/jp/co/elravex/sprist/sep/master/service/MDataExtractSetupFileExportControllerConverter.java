package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * <PRE>
 * データ抽出機能・設定ファイルエクスポートControllerObjectConverter
 * </PRE>
 */
public class MDataExtractSetupFileExportControllerConverter extends SepControllerConverter
{
	/**
	 * コンストラクタ
	 * @param objServiceController サービスコントローラオブジェクト
	 * @return なし
	 * @throws なし
	 */
	public MDataExtractSetupFileExportControllerConverter(SepServiceController objServiceController)
	{
		//基底クラスコンストラクタ
        super(objServiceController);
	}

	/**
	 * <PRE>
	 * convertメソッド
	 * HttpServletRequest を ControllerObject へ変換
	 * </PRE>
	 * @param objRequest HttpServletRequest
	 * @return MDataExtractSetupFileExportControllerObject ： コントローラオブジェクト
	 * @throws SystemException 例外処理が何も記述されていない場合、エラーログ
	 */
	public MDataExtractSetupFileExportControllerObject convert(HttpServletRequest objRequest) throws SystemException
	{
		//変数定義
		MDataExtractSetupFileExportControllerObject objControllerObject = null;//コントローラオブジェクト
		// The encoding is set before any parameter is read, so the data extract code is decoded
		// with the user's encoding.
		ParameterCom objParameterCom = null;
		//例外処理
		try
		{
			//処理開始
			this.startConvert();

            //インスタンス生成
			objParameterCom = new ParameterCom();

			// コントローラオブジェクト生成
			objControllerObject = new MDataExtractSetupFileExportControllerObject();

			//文字エンコード取得 権限無
	        objRequest.setCharacterEncoding(objParameterCom.getUserCharEncoding());

            //リクエスト変数を取得しコントロールオブジェクトにセット
            objControllerObject.strDATA_EXTRACT_CD = DataUtil.toString(super.getRequestParameter(objRequest, "hdnDATA_EXTRACT_CD"));       //データ抽出コード
		    //セッションスコープにControllerObjectを書き込む(上書き)
		    this.getScmSession().setSessionInputValue("MDataExtractDataExport" , objControllerObject);

	    //例外処理
		} catch ( Exception objException ){
			// Any failure is rewrapped as a system exception; the session entry is written only if
			// conversion got that far.
			throwScmSystemException(objException);

		//処理終了
		} finally {
            this.endConvert();
		}
		// Each call overwrites "MDataExtractDataExport"; only the latest data extract code is
		// kept.
		return objControllerObject;
	}
}
