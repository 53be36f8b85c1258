package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.master.view.MDataExtractSearchFormVM;

/**
 * <PRE>
 * データ抽出機能・検索後エラー処理ViewConverter
 * </PRE>
 */
public class MDataExtractSearchErrorAfterDisposalViewConverter extends SepViewConverter
{
	/**
	 * コンストラクタ
	 * @param objServiceController： サービスコントローラオブジェクト
	 * @return なし
	 * @throws なし
	 */
	public MDataExtractSearchErrorAfterDisposalViewConverter(SepServiceController objServiceController)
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
	public void convert(HttpServletRequest objRequest, MDataExtractSearchControllerObject objControllerObject)
		throws SystemException, ApplicationException
	{
		//変数定義
		MDataExtractSearchFormVM objViewBean = null;	//返却ビーン
		//例外処理
		try
		{
			//処理開始
			this.startConvert();

			//View(jspなど)へ出力するViewBeanを生成
			objViewBean = new MDataExtractSearchFormVM();

            //入力値をセット
            objViewBean.txtDATA_EXTRACT_NAME = objControllerObject.strDATA_EXTRACT_NAME; //データ抽出名
            // The setup division tag is rebuilt from the entered value so the previous selection
            // is kept; "0" is passed as the second argument in every call shown.
            objViewBean.selDATA_EXTRACT_SETUP_DIV = TagCom.getExtractSetDivTag(objControllerObject.strDATA_EXTRACT_SETUP_DIV, "0");         //データ抽出設定区分

            // The count is reset to 0 and the list left null, so the error screen shows no result
            // rows even if a search ran before.
            objViewBean.hdnRESULT_COUNT = 0;                                                //検索結果件数

			objViewBean.lstResultFormVM = null;

            //Viewスコープへ書き込み
			this.getScmSession().setSessionOutputValue(
                "MDataExtractSearch"
                , objViewBean
            );

		//例外処理
		} catch ( Exception objException ){
			// Any failure, including a null controller object, is rewrapped here; endConvert still
			// runs in the finally block.
			throwScmSystemException(objException);

		//処理終了
		} finally {
			this.endConvert();
		}
	}

}
