package jp.co.elravex.sprist.sep.master.bean;

import jp.co.elravex.sprist.sep.common.bean.SepHelperBeanResult;
import jp.co.elravex.sprist.sep.master.view.MOutputFormMaintenanceInputFormVM;

/**
 * 出力フォームメンテナンス（入力）のリクエスト制御処理のヘルパービーン結果オブジェクトクラス.
 */
public class MOutputFormMaintenanceInputHelperBeanResult extends SepHelperBeanResult
{
    /**
     * 画面情報保持クラスオブジェクト
     */
    public MOutputFormMaintenanceInputFormVM formVMObject;					// 出力フォームメンテナンス入力VMオブジェクト
}
