package jp.co.elravex.sprist.sep.comlocale.common.dao;

import java.math.BigDecimal;

/**
 * ロケール毎の画面・ＣＳＶ項目の取得結果を保持する。
 */

public class SepLocaleDAOObject {

  //項目識別コード
  public String strARTICLE_CD;

  //ロケールID
  public String strLOCALE_ID;

  //インデックス表示名称
  public String strINDICATE_NAME;

  //項目使用区分
  public String strLOCALE_ARTICLE_DIV;

  //複数行項目の詳細番号
  public BigDecimal bdecPULURAL_DETAIL_NUM;

  //出力順番
  public BigDecimal bdecSORT_NO;

  //フォームカテゴリーコード
  public String strFORM_CATEGORY_CD;
}
