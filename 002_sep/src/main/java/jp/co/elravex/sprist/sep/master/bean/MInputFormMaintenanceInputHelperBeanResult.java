package jp.co.elravex.sprist.sep.master.bean;

import jp.co.elravex.sprist.sep.common.bean.SepHelperBeanResult;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceInputFormVM;

/**
 * 入力フォームメンテナンス（プロセス選択）のリクエスト制御処理のヘルパービーン結果オブジェクトクラス.
 */
public class MInputFormMaintenanceInputHelperBeanResult extends SepHelperBeanResult
{
    /**
     * 画面情報保持クラスオブジェクト
     */
    public MInputFormMaintenanceInputFormVM formVMObject;
}
