package jp.co.elravex.sprist.sep.datatable.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.comobject.SepMDataImportSetupDAOObject;

/**
  * 訂正ＤＡＯオブジェクト
  * マスタテーブルより継承し、訂正処理に必要な情報をもたせます。
  * クラス詳細説明
  */
public class DataImportCorrectionDAOObject extends SepMDataImportSetupDAOObject{
	// パターンＮＯ
	public BigDecimal bdecPTTN_NO_POS;
	// 履歴ＮＯ
	public BigDecimal bdecHISTORY_NO_POS;
	// 明細ＮＯ
	public BigDecimal bdecDETAIL_NO_POS;
	// 登録者
	public BigDecimal bdecENTRY_USER_CD_POS;
	// 組織コード
	public BigDecimal bdecORGN_CD_POS;
	// 会社コード
	public BigDecimal bdecCOMPANY_CD_POS;
}
