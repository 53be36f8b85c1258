/*
 * Builds the initial category maintenance form from the event result. For each category division
 * in the result it creates one list row holding three values: the division code, the name that
 * getCdName returns for "DIV008" and that code, and the matching locale count. The form is then
 * stored in the session as an output value.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.event.MCategoryMaintenanceInitDisposalEventResult;
import jp.co.elravex.sprist.sep.master.view.MCategoryMaintenanceInitDiposalFormVM;
import jp.co.elravex.sprist.sep.master.view.MCategoryMaintenanceInitDiposalListFormVM;

/**
 * ＳＥＰ
 * フォーム作成
 * カテゴリメンテナンス
 * 初期アクセス処理時
 * ビューコンバータークラス
 * 
 */
public class MCategoryMaintenanceInitDisposalViewConverter extends SepViewConverter {
    /**
     * MCategoryMaintenanceInitDisposalViewConverterコンストラクタ
     * 
     * @param serviceController サービスコントローラーオブジェクト
     */
    public MCategoryMaintenanceInitDisposalViewConverter(SepServiceController serviceController) {
        super(serviceController);
    }

    /**
     * The request parameter is not read; all data comes from eventResult.
     */
    public void convert(HttpServletRequest request, MCategoryMaintenanceInitDisposalEventResult eventResult)
             throws SystemException,
             ApplicationException {
        // フォームビューオブジェクト
        MCategoryMaintenanceInitDiposalFormVM formViewObject = null;
        // リストビューオブジェクト
        MCategoryMaintenanceInitDiposalListFormVM listViewObject = null;
        // データ取得共通クラス
        DataGetCom dataGetCom = null;
        // When aryFormCategoryDiv is null or empty, the form is stored without its listViewObject
        // array being assigned here.
        try {
            // ビューコンバーターの変換を開始する
            startConvert();
            // ＦＯＲＭクラスの生成
            formViewObject = new MCategoryMaintenanceInitDiposalFormVM();
            // リスト件数チェック
            if (eventResult.aryFormCategoryDiv != null && eventResult.aryFormCategoryDiv.size() > 0) {
                // リストクラスの生成
                dataGetCom = new DataGetCom();
                // The array is sized to the division list, so the loop below fills every slot.
                formViewObject.listViewObject = new MCategoryMaintenanceInitDiposalListFormVM[eventResult.aryFormCategoryDiv.size()];
                // aryFormCategoryDiv and aryLocaleSelectCount_ are read by the same index, so
                // entry i of the count list must belong to division i. A shorter count list makes
                // get(i) throw, and the catch turns that into a system exception. For example, two
                // divisions with counts 3 and 0 give two rows whose lngLocaleSelectCount_ values
                // are 3 and 0.
                for (int i = 0; i < eventResult.aryFormCategoryDiv.size(); i++) {
                    // リストクラスの生成
                    listViewObject = new MCategoryMaintenanceInitDiposalListFormVM();
                    // フォームカテゴリ区分
                    listViewObject.hdnFORM_CATEGORY_DIV = (String) eventResult.aryFormCategoryDiv.get(i);
                    // フォームカテゴリ区分名
                    listViewObject.dspFORM_CATEGORY_DIV_NAME = dataGetCom.getCdName("DIV008",
                            listViewObject.hdnFORM_CATEGORY_DIV);
                    // フォームカテゴリ登録言語数
                    listViewObject.lngLocaleSelectCount_ = NumberUtil.toNumberTypeZero(eventResult.aryLocaleSelectCount_.get(i)
                            .toString())
                            .longValue();
                    // リストへ設定
                    formViewObject.listViewObject[i] = listViewObject;
                }
            }
            // セッションへ設定
            getScmSession().setSessionOutputValue("MCategoryMaintenanceCategoryDiv", formViewObject);
        } catch (Exception e) {
            // 予期せぬ例外
            throwScmSystemException(e);
        } finally {
            // ビューコンバーターの変換を終了する
            endConvert();
        }
    }
}
