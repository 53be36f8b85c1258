package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.master.view.MDataExtractSelectFileImportFormVM;

/**
 * <PRE>
 * データ抽出機能マスタファイル取込画面ViewConverter
 * </PRE>
 */
public class MDataExtractSelectFileImportViewConverter extends SepViewConverter
{
	/**
	 * コンストラクタ
	 * @param objServiceController： サービスコントローラオブジェクト
	 * @return なし
	 * @throws なし
	 */
	public MDataExtractSelectFileImportViewConverter(SepServiceController objServiceController)
	{
		//基底クラスコンストラクタ
		super(objServiceController);
	}

	/**
	 * <PRE>
	 * convertメソッド
	 * ControllerオブジェクトをViewオブジェクトへ変換
	 * </PRE>
	 * @param objRequest ：出力対象Requestオブジェクト
	 * @param objControllerObject ：出力対象コントローラオブジェクト
	 * @return なし
	 * @throws SystemException 例外処理が何も記述されていない場合、エラーログ
     * @throws ApplicationException
	 */
	public void convert(HttpServletRequest objRequest, MDataExtractSelectFileImportControllerObject objControllerObject)
		throws SystemException, ApplicationException
	{
		//変数定義
		MDataExtractSelectFileImportFormVM objViewBean = null;	//返却ビーン

		//例外処理
		try
		{
			//処理開始
			this.startConvert();

			//View(jspなど)へ出力するViewBeanを生成
			objViewBean = new MDataExtractSelectFileImportFormVM();

            // Fields are copied as they are; null values reach the view unchanged.
            objViewBean.hdnRETURN_FLG = objControllerObject.hdnRETURN_FLG;   //遷移元判別フラグ
            objViewBean.hdnDATA_EXTRACT_CATEGORY_CD  = objControllerObject.hdnDATA_EXTRACT_CATEGORY_CD; //データ抽出カテゴリコード
            //Viewスコープへ書き込み
			this.getScmSession().setSessionOutputValue(
                "MDataExtractSelectFileImport"
                , objViewBean
            );

		//例外処理
		} catch ( Exception objException ){
			// Failures, including a null controller object, are rewrapped here.
			throwScmSystemException(objException);

		//処理終了
		} finally {
			this.endConvert();
		}
	}

}
