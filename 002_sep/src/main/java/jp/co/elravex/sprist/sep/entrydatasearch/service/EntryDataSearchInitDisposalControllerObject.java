package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * SEP取込情報閲覧
 * サブ画面表示サービスコントローラーオブジェクト
 */
public class EntryDataSearchInitDisposalControllerObject extends SepControllerObject {

    /**
     * フォームカテゴリーコード
     */
    public String strFormCategoryCd;

    /**
     * 本申請FLG
     */
    public String strPresentRequestFlg;
    
 
}
