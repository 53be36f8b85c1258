package jp.co.elravex.sprist.sep.entrydataoutput.view;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 
 * 入力データ開示リストVM
 * 
 */
public class EntryDataOutputListVM extends SepViewObject {
    // 出力リストコード
    public String hdnOUTPUT_FORM_CD;
    // フォームカテゴリーコード
    public String hdnFORM_CATEGORY_CD;
    // アクセス権限区分
    public String selACCESS_AUTHORITY_DIV;
    // ステータス
    public ArrayList aryWF_STATUS;
    // 入力種別
    public ArrayList aryDATA_ENTRY_DIV;
    // 詳細のフォームリスト
    public EntryDataOutputListFormVM[] formOutputDetail;
    // 共通のフォームリスト
    public EntryDataOutputListFormVM[] formOutputCommon;
    // フォーム
    public ArrayList formFormList;
    // データ抽出オプション指定数
    public long lngDataExtractOptionAppointCount;

}
