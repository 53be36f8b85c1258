package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * 入力フォームメンテナンス[修正]、[実行イメージ確認画面]へのHELPER・DAO呼び出し処理
 */
public class MInputFormMaintenanceCorrectionEventResult extends SepEventResult {
    
    // テンポラリフォルダ上のファイルオブジェクト
    public ScmFileTempObject objInputFormFile;
    
}

/** End of File */
