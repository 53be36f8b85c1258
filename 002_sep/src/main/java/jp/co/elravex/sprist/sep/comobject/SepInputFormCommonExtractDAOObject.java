package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 入力フォーム共通抽出（SEP_INPUT_FORM_COM_EXTRACT）のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * 入力フォーム共通抽出のDAOオブジェクトクラスです。
 * </pre>
 */
public class SepInputFormCommonExtractDAOObject extends SepDAOObject {

    /** 入力フォームコード */
    public String strINPUT_FORM_CD;

    /** 入力フォームバージョンコード */
    public String strINPUT_FORM_VERSION_CD;

    /** データ抽出共通項目区分 */
    public String strDATA_EXTRACT_COM_ARTICLE_DIV;

    /** データ抽出フラグ */
    public String strDATA_EXTRACT_FLG;

    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新年月日時分秒 */
    public String strLAST_UPDATE_YMDHMS;

}
