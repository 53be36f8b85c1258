package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * データインポート（初期表示時） コントローラオブジェクトクラス
 */
public class DataImportInitDisposalControllerObject extends SepControllerObject 
{

}
