/*
 * Builds the controller object for the master file import screen from the request, reading the
 * return flag and extraction category code. If the session already holds an object under
 * MDataExtractImportSetupFileImport, that stored object is returned instead. Either way the result
 * is written back to that session key, so values from later requests are ignored while the entry
 * exists.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * <PRE>
 * データ抽出機能・マスタファイル取込画面ControllerObjectConverter
 * </PRE>
 */
public class MDataExtractSelectFileImportControllerConverter extends SepControllerConverter
{
	/**
	 * コンストラクタ
	 * @param objServiceController サービスコントローラオブジェクト
	 * @return なし
	 * @throws なし
	 */
	public MDataExtractSelectFileImportControllerConverter(SepServiceController objServiceController)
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
	 * @return MDataExtractSelectFileImportControllerObject ： コントローラオブジェクト
	 * @throws SystemException 例外処理が何も記述されていない場合、エラーログ
	 */
	public MDataExtractSelectFileImportControllerObject convert(HttpServletRequest objRequest) throws SystemException
	{
		//変数定義
		MDataExtractSelectFileImportControllerObject objControllerObject = null;//コントローラオブジェクト
		ParameterCom objParameterCom = null;
		//例外処理
		try
		{
			//処理開始
			this.startConvert();

            //インスタンス生成
			objParameterCom = new ParameterCom();

			// コントローラオブジェクト生成
			objControllerObject = new MDataExtractSelectFileImportControllerObject();

			//文字エンコード取得 権限無
	        objRequest.setCharacterEncoding(objParameterCom.getUserCharEncoding());


            //リクエスト変数を取得しコントロールオブジェクトにセット
            objControllerObject.hdnRETURN_FLG = DataUtil.toString(super.getRequestParameter(objRequest, "hdnRETURN_FLG"));         //遷移元判別フラグ
            // Parameters are read only after the character encoding is set, because the servlet
            // API applies the encoding only to parameters not yet read. Both values read here are
            // discarded whenever a stored object exists.
            objControllerObject.hdnDATA_EXTRACT_CATEGORY_CD = DataUtil.toString(super.getRequestParameter(objRequest, "hdnDATA_EXTRACT_CATEGORY_CD"));       //データ抽出カテゴリコード
            


            //▼セッションに値があればそちらを使用する
            if (this.getScmSession().getSessionInputValue("MDataExtractImportSetupFileImport") != null)
            {
                // The stored object replaces the freshly built one entirely, and no request value
                // is merged into it.
                objControllerObject  = (MDataExtractSelectFileImportControllerObject)this.getScmSession().getSessionInputValue("MDataExtractImportSetupFileImport");
            }

            //セッションスコープにControllerObjectを書き込む(上書き)
            this.getScmSession().setSessionInputValue("MDataExtractImportSetupFileImport" , objControllerObject);

	    //例外処理
		} catch ( Exception objException ){
			// Any failure, including one from setCharacterEncoding, goes to
			// throwScmSystemException.
			throwScmSystemException(objException);

		//処理終了
		} finally {
            this.endConvert();
		}
		return objControllerObject;
	}
}
