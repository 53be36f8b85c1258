package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * テーブル廃止のControllerObjectクラス。
 * メインでフォワードしてきたパラメータ情報を保持する為のクラス。
 */
public class TblCreateDropControllerObject extends SepControllerObject {

    /** テーブル名 */
    public String strTableName;
    /** 復帰フラグ */
    public String strReturnFlag;
    /** 表の種類 */
    public String strCategoryCd;

}
