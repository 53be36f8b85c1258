package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * リクエスト内容をまとめたオブジェクトです。
 *
 */
public class DataImportDeleteControllerObject extends SepControllerObject {

    /**
    * データ取り込み設定コード
     */
    public String strDataImportSetupCd;
}
