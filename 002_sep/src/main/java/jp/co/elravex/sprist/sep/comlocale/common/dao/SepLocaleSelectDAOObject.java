package jp.co.elravex.sprist.sep.comlocale.common.dao;

/**
 * 選択可能なLOCALE_IDと既定ロケールフラグを保持する。
 */

public class SepLocaleSelectDAOObject {

  //ロケールID
  public String strLOCALE_ID;

  //既定ロケールフラグ
  public String strDEFAULT_LOCALE_FLG;
}
