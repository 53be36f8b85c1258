package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceCorrectionControllerObject;

/**
 *  入力帳表メンテナンス  < ファイル選択画面 次画面(入力帳票設定)表示  > イベントクラスです。
 */
public class MInputFormMaintenanceSelectFileNextEvent extends SepEvent
{
    /**
     * コントローラクラス【入力帳表メンテナンス】
     */
    public MInputFormMaintenanceCorrectionControllerObject controllerObject;
}
