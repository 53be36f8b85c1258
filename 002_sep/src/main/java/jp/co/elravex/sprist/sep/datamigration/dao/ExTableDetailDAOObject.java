package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * テーブル詳細マスタオブジェクト
 */

@SuppressWarnings("serial")
public class ExTableDetailDAOObject extends BaseDAOObject {

	/** テーブルID */
	public String strTBL_ID;
	/** 項目ID*/
	public String strCLM_ID;
	/** 表示順NO*/
	public BigDecimal bdecTBL_DETAIL_SORT_NO;
	/** 項目名*/
	public String strCLM_NAME;
	/** データタイプ*/
	public String strCLM_DATA_TYPE;
	/** 文字列桁数*/
	public BigDecimal bdecCHAR_DIGIT_COUNT;
	/** 整数桁数*/
	public BigDecimal bdecINT_DIGIT_COUNT;
	/** 小数部桁数*/
	public BigDecimal bdecDCML_DIGIT_COUNT;
	/** 実数部桁数*/
	public BigDecimal bdecREAL_DIGIT_COUNT;
	/** 最終更新ユーザコード*/
	public String strLAST_UPDATE_USER_CD;
	/** 最終更新日時*/
	public String strLAST_UPDATE_YMDHMS;

}
