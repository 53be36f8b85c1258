/*
 * Builds a form category tree for the screen and puts it in the session. The short convert
 * overload fills in the language from DataGetCom.getLocale() and calls the full overload. The full
 * overload fetches the category rows through MasterGetCom.getFormCategory and turns them into a
 * tree string with the inherited makeTreeArrayString. It stores that string and the division in a
 * FormCategoryFormVM under the session output key "FormCategory". startConvert and endConvert
 * bracket the work, and every exception goes through throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.view.FormCategoryFormVM;

/**
 * フォームカテゴリ情報ツリービュークラス <br>
 */
public class FormCategoryViewConverter extends TreeSearchViewConverter {

    /**
     * コンストラクタです。<br>
     * @param aControllerClass サービスコントローラクラスです。<br>
     */
    public FormCategoryViewConverter(SepServiceController aControllerClass) {
        super(aControllerClass);
    }

    /**
     * フォームカテゴリ情報ツリー生成クラス
     * @param in_request リクエスト
     * @param in_strFormCategoryDiv フォームカテゴリ分類　*必須
     * @param in_formCategoryCd フォームサブカテゴリコード　*必須
     * @param in_blnSearchAll 登録有効のもののみ検索　*必須
     * @param in_blnSearchDeleteAll 廃止分も対象に含むか　*必須
     * @param in_strParentFormCategoryCd 親フォームカテゴリコード
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     */
    public void convert(HttpServletRequest in_request
            ,String in_strFormCategoryDiv
            ,String in_formCategoryCd
            ,boolean in_blnSearchAll
            ,boolean in_blnSearchDeleteAll
            ,String in_strParentFormCategoryCd) throws SystemException, ApplicationException {
        // Passes every argument through unchanged and adds only the value of
        // DataGetCom.getLocale() as the language.
        convert(in_request, DataGetCom.getLocale(), in_strFormCategoryDiv, in_formCategoryCd, in_blnSearchAll, in_blnSearchDeleteAll, in_strParentFormCategoryCd);
    }

    /**
     * Same as the short overload, but the caller supplies the language; it is handed straight to
     * getFormCategory along with the other filters.
     */
    public void convert(HttpServletRequest in_request
            ,String in_strLangage
            ,String in_strFormCategoryDiv
            ,String in_formCategoryCd
            ,boolean in_blnSearchAll
            ,boolean in_blnSearchDeleteAll
            ,String in_strParentFormCategoryCd) throws SystemException, ApplicationException {
        //変数宣言
        MasterGetCom masterGetCom = null;
        FormCategoryFormVM formCategoryFormVM = null;

        // If the fetch or the tree build throws, nothing is stored, because the session store is
        // the last step.
        try {
            //変換処理の開始
            startConvert();

            //フォームカテゴリ情報ＤＢ取得クラス
            masterGetCom = new MasterGetCom();

            //フォーム詳細モデルクラス生成
            formCategoryFormVM = new FormCategoryFormVM();

            //フォームカテゴリ情報ツリー生成
            formCategoryFormVM.strCategoryTree = this.makeTreeArrayString(
                masterGetCom.getFormCategory(
                    in_strLangage,
                    in_strFormCategoryDiv,
                    in_formCategoryCd,
                    in_blnSearchAll,
                    in_blnSearchDeleteAll,
                    in_strParentFormCategoryCd
                )
                ,"FORM_CATEGORY_NAME" //タイトルのカラム
                ,"FORM_CATEGORY_CD" // IDにするカラム
                ,"CHILD_FORM_CATEGORY" //子になるカラム
                ,null
                ,true
                ,1
            );
            // Only the division is kept next to the tree; the category code, the two flags and the
            // parent code are used for the query alone.
            formCategoryFormVM.strFormCategoryDiv = in_strFormCategoryDiv;

            //ＵＩモデル格納
            getScmSession().setSessionOutputValue("FormCategory", formCategoryFormVM);

        } catch (Exception e) {
            // Any failure, including a checked SystemException or ApplicationException from the
            // calls above, is routed through the inherited throwScmSystemException; endConvert
            // still runs in the finally block.
            throwScmSystemException(e);
        } finally {
            //変換処理の終了
            endConvert();

            //クラスをnullに設定します。
            masterGetCom = null;
            formCategoryFormVM = null;
        }

    }

}
