package jp.co.elravex.sprist.sep.datamigration;

import jp.co.elravex.sprist.scm.common.ConstantComIF;

/**
 * <p>
 * インターフェース名: ConstantDatamigrationComIF
 * 概要: データ移行共通定数インターフェース
 * </p>
 */
public interface ConstantDatamigrationComIF extends ConstantComIF {

    // --------------------------------------------------
    // システム系
    // --------------------------------------------------

    /** 接頭辞(英字小文字半角) バックアップテーブル：SEP **/
    public static final String BACKUP_TABLE_PREFIX = "sepbk_";

    /** テーブル名 配列 バックアップテーブル：IM **/
    public static final String[] BACKUP_IM_TABLE_NAMES = {
            "SEP_M_INPUT_FORM",
            "SEP_H_INPUT_FORM",
            "SEP_M_OUTPUT_FORM",
            "SEP_H_OUTPUT_FORM",
            "SEP_M_DATA_EXTRACT" };

    /** テーブル名 最大桁数 **/
    public static final long DIGIT_TABLE_NAME = 30;

}
