/*
 * Carries the key of one entry data row: pattern number plus two BigDecimal numbers, the history
 * number spelled as shown and the detail number.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 登録データテーブルのDAOオブジェクトクラス。<br>
 *
 */
public class SepEntryDataDAOObject extends SepDAOObject{
	public String 		strPTTN_NO;                  //PTTN_NO
	public BigDecimal	bdecHISTROY_NO;              //HISTROY_NO
	public BigDecimal	bdecDETAIL_NO;               //DETAIL_NO
}
