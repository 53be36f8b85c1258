package jp.co.elravex.sprist.sep.datamigration.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * データ移送・DB切替実行画面のコントローラオブジェクト
 *
 */
public class DataMigrationRunControllerObject
extends SepControllerObject
{

    /** 移送先データベース種別 */
    public String strTargetDatabase;

}
