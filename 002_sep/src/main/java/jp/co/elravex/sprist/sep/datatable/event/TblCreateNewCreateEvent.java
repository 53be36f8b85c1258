package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.datatable.service.TblCreateNewCreateControllerObject;

/**
 * <PRE>
 * 説明：テーブル新規作成入力画面を表示：EVENT情報
 * </PRE>
 */
@SuppressWarnings("serial")
public class TblCreateNewCreateEvent extends SepEvent {
    /** テーブル新規作成入力画面を表示 パラメータ */
    public TblCreateNewCreateControllerObject controllerObject;

    /** 戻り先アプリケーションID */
    public String strBackApplicationId;
    /** 戻り先サービスID */
    public String strBackServiceId;
    /** エラー有無フラグ */
    public boolean blnExistErrorFlg;

}
