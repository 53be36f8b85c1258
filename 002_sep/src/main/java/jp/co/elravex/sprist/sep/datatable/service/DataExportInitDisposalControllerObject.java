package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * データ抽出条件一覧画面初期化処理コントローラーオブジェクトクラス
 */
public class DataExportInitDisposalControllerObject extends SepControllerObject{

}
