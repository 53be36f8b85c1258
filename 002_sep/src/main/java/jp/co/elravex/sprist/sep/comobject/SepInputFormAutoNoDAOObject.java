package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 入力フォーム自動採番（SEP_INPUT_FORM_AUTO_NO）のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * 入力フォーム自動採番のDAOオブジェクトクラスです。
 * </pre>
 */
public class SepInputFormAutoNoDAOObject extends SepDAOObject {

    /** 入力フォームコード */
    public String strINPUT_FORM_CD;

    /** 入力フォームバージョンコード */
    public String strINPUT_FORM_VERSION_CD;

    /** 自動採番タイミング区分 */
    public String strAUTO_NO_TIMING_DIV;

    /** プロセス定義コード */
    public String strPROCESS_DEF_CD;

    /** 入力フォームプロセスコード */
    public String strINPUT_FORM_PROCESS_CD;

    /** 自動採番アクティビティコード */
    public String strAUTO_NO_ACTIVITY_CD;

    /** 入力フォーム自動採番詳細NO */
    public BigDecimal bdecINPUT_FORM_AUTO_NO_DETAIL_NO;

    /** 自動採番コード */
    public String strAUTO_NO_CD;

    /** 自動採番出力シート名 */
    public String strAUTO_NO_OUTPUT_SHEET_NAME;

    /** 自動採番出力セル位置 */
    public String strAUTO_NO_OUTPUT_CELL_POSITION;

    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新年月日時分秒 */
    public String strLAST_UPDATE_YMDHMS;

}
