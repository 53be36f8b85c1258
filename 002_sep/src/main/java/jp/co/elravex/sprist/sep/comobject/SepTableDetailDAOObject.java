package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * テーブル詳細のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * テーブル詳細のDAOオブジェクトクラスです。
 * </pre>
 * 
 */
public class SepTableDetailDAOObject extends SepDAOObject {
    
    /** テーブルID */
    public String strTBL_ID;

    /** カラムID */
    public String strCLM_ID;

    /** テーブル詳細表示順No */
    public BigDecimal bdecTBL_DETAIL_SORT_NO;

    /** カラム名 */
    public String strCLM_NAME;

    /** カラムデータ型 */
    public String strCLM_DATA_TYPE;

    /** 文字型桁数 */
    public BigDecimal bdecCHAR_DIGIT_COUNT;

    /** 整数桁数 */
    public BigDecimal bdecINT_DIGIT_COUNT;

    /** 小数桁数 */
    public BigDecimal bdecDCML_DIGIT_COUNT;

    /** 実桁数 */
    public BigDecimal bdecREAL_DIGIT_COUNT;

    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新年月日時分秒 */
    public String strLAST_UPDATE_YMDHMS;

}
