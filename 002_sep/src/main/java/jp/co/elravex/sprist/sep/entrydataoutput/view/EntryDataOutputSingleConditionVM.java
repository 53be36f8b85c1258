package jp.co.elravex.sprist.sep.entrydataoutput.view;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力データ開示条件指定VM
 * 
 */
public class EntryDataOutputSingleConditionVM extends SepViewObject {
    // 出力設定コード
    public String strOutputSettingCd;
    // フォームカテゴリーコード
    public String strFormCategoryCd;
    // アクセス権限区分
    public String selAccessAuthorityDiv;
    // パターンナンバー
    public String strPttnNo;
    // プロセスコード
    public String strProcessCd;
    // ステータス
    public ArrayList aryWfStatus;
    // 入力種別
    public ArrayList aryDataEntryDiv;
    // 出力条件フォームリスト
    public EntryDataOutputSingleConditionFormVM[] formOutputCondition;
    // 動的検索用出力条件フォームリスト
    public EntryDataOutputSingleConditionFormVM[] formOutputSearchCondition;
    // 戻るフラグ
    public String hdnBACK_FLG;
}
