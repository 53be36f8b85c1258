package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * ユーザーデータテーブルオブジェクト
 */
@SuppressWarnings("serial")
public class ExUserDataDAOObject extends BaseDAOObject {
	/** パターン番号 */
	public String strPTTN_NO;
	/** 取込履歴番号 */
	public BigDecimal bdecHISTORY_NO;
	/** 明細番号 */
	public BigDecimal bdecDETAIL_NO;

}
