package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * <PRE>
 * 入力フォームマスタメンテエクスポートイベントクラス
 * </PRE>
 */
public class MInputFormMaintenanceExportEvent extends SepEvent {

    //メンバ変数定義
    /** 入力フォームコード */
    public String strInputFormCd;

    /** 入力フォームVersion */
    public String strInputFormVersionCd;

}
