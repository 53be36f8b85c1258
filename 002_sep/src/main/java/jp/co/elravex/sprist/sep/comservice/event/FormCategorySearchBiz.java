/*
 * Builds a category tree with a single root node for one form category division. The root gets a
 * fixed code and labels chosen by the division, and the master category list for that division
 * hangs under it as children. The listener creates one Biz per event and calls service. service
 * fetches the list through MasterGetCom, picks the root fields, packs all four into a Hashtable,
 * and returns that Hashtable as the only element of aryFormCategory. startBiz and endBiz bracket
 * the work.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import java.util.ArrayList;
import java.util.Hashtable;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.service.FormCategorySearchControllerObject;

public class FormCategorySearchBiz extends SepBiz {
    
    public FormCategorySearchBiz( final SepEvent event ) {
        super( event );
    }
    protected EventResult service( final Event event )
    throws SystemException,
           ApplicationException {

        FormCategorySearchEventResult eventResult = null;

        //---------------------------
        //変数定義
        //---------------------------
        ArrayList aryFormCategory = null;

        String strFORM_CATEGORY_CD = null;
        String strFORM_CATEGORY_NAME = null;
        String strFORM_CATEGORY_FULL_NAME = null;
        
        MasterGetCom masterGetCom = null;
        
        try{
            // Calling startBiz inside the try means the finally block runs endBiz even when
            // startBiz fails.
            startBiz();

            masterGetCom = new MasterGetCom();
            
            //-------------------------------------
            //１．コントローラオブジェクトの展開
            //-------------------------------------
            FormCategorySearchControllerObject co = ((FormCategorySearchEvent)event).controllerObject;

            //-------------------------------------
            //２．フォームカテゴリマスタ一覧の取得
            //-------------------------------------
            eventResult = new FormCategorySearchEventResult();
            //フォームマスタカテゴリの取得を行う
            aryFormCategory = masterGetCom.getFormCategory(co.strFORM_CATEGORY_DIV, null, false, false, null);

            //-------------------------------------
            //３．カテゴリ種別の判断
            //-------------------------------------
            if(co.strFORM_CATEGORY_DIV.equals("01")){
                //入力フォームの場合
                //入力フォームカテゴリ
                strFORM_CATEGORY_CD = "10000000000000000000";
                // Each division maps to a 20-character root code made of the division's second
                // digit followed by nineteen zeros. For example, "01" gives "10000000000000000000"
                // and "02" gives "20000000000000000000". The name and the full name come from
                // message keys. A null division throws NullPointerException on equals, and the
                // generic catch wraps it.
                strFORM_CATEGORY_NAME = DataGetCom.getMessage("sprist.sep.label_formcategory_form_category_div_input_form");
                //入力フォーム設定
                strFORM_CATEGORY_FULL_NAME = DataGetCom.getMessage("sprist.sep.formcategory_form_category_div_input_form_setteing");

            }else if(co.strFORM_CATEGORY_DIV.equals("02")){
                    //出力フォームの場合
                    //出力フォームカテゴリ
                strFORM_CATEGORY_CD = "20000000000000000000";
                    strFORM_CATEGORY_NAME = DataGetCom.getMessage("sprist.sep.label_formcategory_form_category_div_output_form");
                    //出力フォーム設定
                    strFORM_CATEGORY_FULL_NAME = DataGetCom.getMessage("sprist.sep.formcategory_form_category_div_output_form_setteing");

            }else if(co.strFORM_CATEGORY_DIV.equals("03")){
                    //データ抽出フォームの場合
                    //データ抽出カテゴリ
                strFORM_CATEGORY_CD = "30000000000000000000";
                    strFORM_CATEGORY_NAME = DataGetCom.getMessage("sprist.sep.label_formcategory_form_category_div_data_extract");
                    //データ抽出設定
                    strFORM_CATEGORY_FULL_NAME = DataGetCom.getMessage("sprist.sep.formcategory_form_category_div_data_extract_setteing");
                    
            }else if(co.strFORM_CATEGORY_DIV.equals("04")){
                    //テーブル作成の場合
                    //テーブル作成カテゴリ
                strFORM_CATEGORY_CD = "40000000000000000000";
                    // "04" is the last division handled; any other value matches no branch and
                    // leaves all three root fields null.
                    strFORM_CATEGORY_NAME = DataGetCom.getMessage("sprist.sep.label_formcategory_form_category_div_table_create");
                    //テーブル設定
                    strFORM_CATEGORY_FULL_NAME = DataGetCom.getMessage("sprist.sep.formcategory_form_category_div_table_setteing");
            }
            
            //-------------------------------------
            //４．フォームカテゴリ情報の設定
            //-------------------------------------
            //フォームカテゴリ情報
            Hashtable hashMap = new Hashtable();
            //カテゴリコード
            hashMap.put("FORM_CATEGORY_CD",strFORM_CATEGORY_CD);
            //カテゴリ名称
            hashMap.put("FORM_CATEGORY_NAME",strFORM_CATEGORY_NAME);
            //カテゴリ正式名称
            hashMap.put("FORM_CATEGORY_FULL_NAME",strFORM_CATEGORY_FULL_NAME);
            //一覧情報
            hashMap.put("CHILD_FORM_CATEGORY",aryFormCategory);

            //-------------------------------------
            //５．イベント結果の作成
            //-------------------------------------
            eventResult.aryFormCategory = new ArrayList();

            // The result list holds exactly this one root entry, and the master rows sit under its
            // CHILD_FORM_CATEGORY key. Hashtable rejects null values, so an unmatched division or
            // a null master list makes the puts above throw NullPointerException, which the catch
            // wraps.
            eventResult.aryFormCategory.add(hashMap);

        } catch (ScmSystemException e) {
            // ScmSystemException passes through as is; every other exception goes to
            // throwScmSystemException.
            throw e;
        } catch (Exception e) {
            throwScmSystemException(e);
        } finally {
            endBiz();
        }

        return eventResult;

    }
}
