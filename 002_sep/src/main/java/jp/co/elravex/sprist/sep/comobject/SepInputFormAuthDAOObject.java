package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 入力フォーム権限（SEP_INPUT_FORM_AUTH）のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * 入力フォーム権限のDAOオブジェクトクラスです。
 * </pre>
 */
public class SepInputFormAuthDAOObject extends SepDAOObject {

    /** 入力フォームコード */
    public String strINPUT_FORM_CD;

    /** 入力フォーム権限区分 */
    public String strINPUT_FORM_AUTH_DIV;

    /** 入力フォーム権限明細番号 */
    public BigDecimal bdecINPUT_FORM_AUTH_DETAIL_NO;

    /** 権限区分 */
    public String strAUTH_DIV;

    /** 権限コード１ */
    public String strAUTH_CD1;

    /** 権限コード２ */
    public String strAUTH_CD2;

    /** 全組織使用可能フラグ */
    public String strORGN_ENABLE_FLG;

    /** データ参照可能フラグ */
    public String strDATA_INDICATE_ENABLE_FLG;

    /** データ更新可能フラグ */
    public String strDATA_UPDATE_ENABLE_FLG;

    /** データ削除可能フラグ */
    public String strDATA_DELETE_ENABLE_FLG;

    /** Excelファイル保存可能フラグ */
    public String strEXCEL_FILE_SAVE_ENABLE_FLG;

    /** Excelファイル印刷可能フラグ */
    public String strEXCEL_FILE_PRINT_ENABLE_FLG;

    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新年月日時分秒 */
    public String strLAST_UPDATE_YMDHMS;

}
