package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 帳票設定マスタメンテナンスの別画面用画面を表す。
 * 共通項目/通常の帳票項目別画面・入力値格納クラス
 */
public class MOutputFormMaintenanceEntryCommonArticleControllerObject extends SepControllerObject {

    /** 表示対象帳票CD EVENT IN/OUT */
    public String strOUTPUT_FORM_CD;

    /** 共通項目区分 EVENT IN/OUT */
    public String strCOMMON_ARTICLE_DIV;

    /** 全件検索対象フラグ EVENT IN/OUT */
    public String strSEARCH_ARTICLE_FLG;

    /** 一覧表出力対象フラグ EVENT IN/OUT */
    public String strLIST_INDICATE_FLG;

    /** lastUpdateUserCd EVENT IN/OUT */
    public String strLAST_UPDATE_USER_CD;

    /** lastUpdateYmdhms EVENT IN/OUT */
    public String strLAST_UPDATE_YMDHMS;
}
