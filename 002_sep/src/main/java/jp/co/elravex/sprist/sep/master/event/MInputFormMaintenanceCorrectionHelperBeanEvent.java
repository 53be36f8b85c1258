package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceCorrectionControllerObject;

/**
 * 入力フォームメンテナンス[修正]、[実行イメージ確認画面]へのHELPER・DAO呼び出し処理
 */
public class MInputFormMaintenanceCorrectionHelperBeanEvent extends SepEvent {
    
    // コントローラオブジェクト
    public MInputFormMaintenanceCorrectionControllerObject controllerObject;

    // 内部変数
    // -----------------------------------------------------------------------
    // 作業ロケールid
    public String strEntryLocaleId = "";
    
}

/** End of File */
