package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/*****************************************************************
 * 作成テーブル設定マスタ 単票分のデータをセットするクラス。<br>
 * 
 ****************************************************************/
public class SepMCreateTableSetupDAOObject extends SepDAOObject {

    /** テーブル作成設定コード */
    public String strTBL_CREATE_SETUP_CD;

    /** テーブル作成設定シート名 */
    public String strTBL_CREATE_SHEET_NAME;

    /** テーブル名セル位置 */
    public String strTBL_NAME_CELL_POSITION;

    /** テーブルIDセル位置 */
    public String strTBL_ID_CELL_POSITION;

    /** 列NO開始セル位置 */
    public String strCLM_NO_START_CELL_POSITION;

    /** 列名開始セル位置 */
    public String strCLM_NAME_START_CELL_POSITION;

    /** 列ID開始セル位置 */
    public String strCLM_ID_START_CELL_POSITION;

    /** データ型開始セル位置 */
    public String strDATA_TYPE_START_CELL_POSITION;

    /** 文字数開始セル位置 */
    public String strCHAR_DIGIT_START_CELL_POSITION;

    /** 整数部桁数開始セル位置 */
    public String strINT_DIGIT_START_CELL_POSITION;

    /** 小数部桁数開始セル位置 */
    public String strDCML_DIGIT_START_CELL_POSITION;

    /** REAL型桁数開始セル位置 */
    public String strREAL_DIGIT_START_CELL_POSITION;

}
