package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * テーブル作成【全文検索】 コントローラーオブジェクト
 *
 */
public class TblCreateAllSearchControllerObject extends SepControllerObject {
}
