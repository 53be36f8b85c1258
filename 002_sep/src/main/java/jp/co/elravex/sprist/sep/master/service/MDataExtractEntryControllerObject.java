package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * データ選択画面Entryコントローラオブジェクトクラス
 */
public class MDataExtractEntryControllerObject extends SepControllerObject{
    /** 使用するロケール */
    public ArrayList aryUSE_LOCALE;
    /** 登録ロケール */
    public String strENTRY_LOCALE;
    /** データ抽出コード */
    public String strDATA_EXTRACT_CD;
    /** データ抽出カテゴリコード */
    public String strDATA_EXTRACT_CATEGORY_CD;
    /** データ抽出名 */
    public String strDATA_EXTRACT_NAME;
    /** データ抽出表示順序 */
    public String strDATA_EXTRACT_SORT_NO;
    /** データ抽出条件設定区分 */
    public String strDATA_EXTRACT_SETUP_DIV;
    /** データ抽出条件設定DB名 */
    public String strDATA_EXTRACT_DB_ID;
    /** データ抽出条件設定SQL情報 */
    public String strDATA_EXTRACT_SQL;
    /** データ抽出条件設定テーブル名 */
    public String strDATA_EXTRACT_TBL_NAME;
    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;
    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;
    /** 登録／更新モード */
    public String strEntryFlg;
    /** ヘッダ明細行数 */
    public String strHEAD_ITEM_COUNT;
    /** 明細行数 */
    public String strITEM_COUNT; 
    /** SQL入力明細行数 */
    public String strSQL_ITEM_COUNT; 
    /** 取得結果リスト */
    public ArrayList listResult;
    /** 明細行オブジェクトリスト（ヘッダ） */
    public ArrayList headItemObjectList;
    /** 明細行オブジェクトリスト（明細） */
    public ArrayList itemObjectList;
    /** 明細行オブジェクトリスト（SQL入力明細） */
    public ArrayList sqlItemObjectList;
    /** 戻りフラグ */
    public String strRETURN_FLG;
    
    /** 出力形式カテゴリ表示順序 */
    public String strDATA_EXTRACT_CATEGORY_SORT_NO;
    /** 明細行オブジェクトリスト（データ抽出カテゴリ情報） */
    public ArrayList categoryItemObjectList;
    /** 明細行数（データ抽出カテゴリ） */
    public String strCATEGORY_ITEM_COUNT;
    
}
