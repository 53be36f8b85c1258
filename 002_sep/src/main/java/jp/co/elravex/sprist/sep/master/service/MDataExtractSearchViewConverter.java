/*
 * Builds the search result form from the searched conditions and the event result. The entered
 * name and setup division are copied back into the form. Each DAO row from the search becomes one
 * result row, with its setup division turned into a display name. The finished bean is stored as
 * session output under MDataExtractSearch.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.master.event.MDataExtractSearchEventResult;
import jp.co.elravex.sprist.sep.master.view.MDataExtractSearchFormVM;
import jp.co.elravex.sprist.sep.master.view.MDataExtractSearchResultFormVM;

/**
 * <PRE>
 * データ抽出機能・検索画面VIEWConverter
 * </PRE>
 */
public class MDataExtractSearchViewConverter extends SepViewConverter
{
	/**
	 * コンストラクタ
	 * @param objServiceController： サービスコントローラオブジェクト
	 * @return なし
	 * @throws なし
	 */
	public MDataExtractSearchViewConverter(SepServiceController objServiceController)
	{
		//基底クラスコンストラクタ
		super(objServiceController);
	}

	/**
	 * <PRE>
	 * convertメソッド
	 * Controller・DBオブジェクトをViewオブジェクトへ変換
	 * </PRE>
	 * @param objRequest ：出力対象Requestオブジェクト
	 * @param objControllerObject ：出力対象コントローラオブジェクト
	 * @param objEventResult ：検索結果
	 * @return なし
	 * @throws SystemException 例外処理が何も記述されていない場合、エラーログ
     * @throws ApplicationException
	 */
	public void convert(HttpServletRequest objRequest, MDataExtractSearchControllerObject objControllerObject, MDataExtractSearchEventResult objEventResult )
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

            //検索結果の値をセット
            objViewBean.txtDATA_EXTRACT_NAME = objControllerObject.strDATA_EXTRACT_NAME; //データ抽出名
            objViewBean.selDATA_EXTRACT_SETUP_DIV = TagCom.getExtractSetDivTag(objControllerObject.strDATA_EXTRACT_SETUP_DIV, "0");         //データ抽出設定区分

            // The list is left null when the event returns no row array, so the form then has no
            // result list at all. An empty array instead yields an empty list.
            objViewBean.lstResultFormVM = null;

            SepMDataExtractDAOObject[] objdao = objEventResult.daoObjectList;

            if( objdao != null ){
                // Rows map one to one by index. For example, three DAO rows give a three-element
                // array filled at indexes 0 to 2.
                MDataExtractSearchResultFormVM[] fvm = new MDataExtractSearchResultFormVM[objdao.length];

                for(int j=0;j<objdao.length;j++){
                    fvm[j] = new MDataExtractSearchResultFormVM();

                    // Code, DB id and the last-update user and timestamp go through
                    // DataUtil.toString. Category code and name are copied as they are.
                    fvm[j].hdnDATA_EXTRACT_CD = DataUtil.toString(objdao[j].strDATA_EXTRACT_CD);                                               //データ抽出コード
                    fvm[j].hdnDATA_EXTRACT_CATEGORY_CD = objdao[j].strDATA_EXTRACT_CATEGORY_CD;                                                 //データ抽出カテゴリコード
                    fvm[j].txtDATA_EXTRACT_NAME = objdao[j].strDATA_EXTRACT_NAME;                                                               //データ抽出名
                    // The stored setup division value is shown by its name from TagCom, not by the
                    // raw value.
                    fvm[j].txtDATA_EXTRACT_SETUP_DIV_NAME = TagCom.getExtractSetDivName(objdao[j].strDATA_EXTRACT_SETUP_DIV);   //データ抽出設定区分
                    fvm[j].txtDATA_EXTRACT_DB_ID = DataUtil.toString(objdao[j].strDATA_EXTRACT_DB_ID);                                           //データ抽出DBID
                    fvm[j].hdnLAST_UPDATE_USER_CD = DataUtil.toString(objdao[j].strLAST_UPDATE_USER_CD);                                        //ユーザコード
                    fvm[j].hdnLAST_UPDATE_YMDHMS = DataUtil.toString(objdao[j].strLAST_UPDATE_YMDHMS);                                          //最終更新年月日時分秒
                }

                objViewBean.lstResultFormVM = fvm;
            }

            // Of the three search converters, only this one sets this flag; the init and error
            // converters leave it unset on their new beans.
            objViewBean.hdnRETURN_FLG = "01";
 
			//Viewスコープへ書き込み
			this.getScmSession().setSessionOutputValue(
                "MDataExtractSearch"
                , objViewBean
            );

		//例外処理
		} catch ( Exception objException ){
			// A null event result or a null DAO row fails on field access and is passed to
			// throwScmSystemException like any other exception.
			throwScmSystemException(objException);

		//処理終了
		} finally {
			this.endConvert();
		}
	}
}
