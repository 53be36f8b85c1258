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
 * データ抽出機能・検索画面初期ViewConverter
 * </PRE>
 */
public class MDataExtractSearchInitViewConverter extends SepViewConverter
{
	/**
	 * コンストラクタ
	 * @param objServiceController： サービスコントローラオブジェクト
	 * @return なし
	 * @throws なし
	 */
	public MDataExtractSearchInitViewConverter(SepServiceController objServiceController)
	{
		//基底クラスコンストラクタ
		super(objServiceController);
	}

	/**
	 * <PRE>
	 * convertメソッド
	 * 初期値のViewオブジェクトを生成
	 * </PRE>
	 * @param objRequest ：出力対象Requestオブジェクト
	 * @return なし
	 * @throws SystemException 例外処理が何も記述されていない場合、エラーログ
     * @throws ApplicationException
	 */
	public void convert(HttpServletRequest objRequest)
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

            //初期値をセット
            objViewBean.txtDATA_EXTRACT_NAME = "";        //データ抽出名
            // An empty current value is passed so no division is preselected on first display.
            objViewBean.selDATA_EXTRACT_SETUP_DIV = TagCom.getExtractSetDivTag("", "0");   //データ抽出設定区分
            objViewBean.hdnRESULT_COUNT = 0;                                                //検索結果件数

			// Left null so the initial screen lists no results; the view must accept a null list.
			objViewBean.lstResultFormVM = null;

            //Viewスコープへ書き込み
			this.getScmSession().setSessionOutputValue(
                "MDataExtractSearch"
                , objViewBean
            );

		//例外処理
		} catch ( Exception objException ){
			throwScmSystemException(objException);

		//処理終了
		} finally {
			this.endConvert();
		}
	}

}
