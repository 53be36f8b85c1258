package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * テーブルエクスポートのControllerObjectクラス。
 * メインでフォワードしてきたパラメータ情報を保持する為のクラス。
 */
public class TblCreateExportControllerObject extends SepControllerObject {

    /** テーブル名 */
    public String strTableName;
    /** 表の種類 */
    public String strCategoryCd;
    /** 復帰フラグ */
    public String strReturnFlag;
}
