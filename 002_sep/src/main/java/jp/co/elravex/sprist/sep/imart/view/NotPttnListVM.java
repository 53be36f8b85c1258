package jp.co.elravex.sprist.sep.imart.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 申請パターン呼出し（申請パターン一覧）のビューオブジェクトクラス.
 */
public class NotPttnListVM extends SepViewObject
{
    /**
     * プロセス定義CD
     */
    public String strProcessDefCd;

    /**
     * プロセスバージョンCD
     */
    public String strProcessVersionCd;

    /**
     * プロセスCD
     */
    public String strProcessCd;

    /**
     * 申請パターン呼出し更新（申請パターン一覧）
     */
    public NotPttnListFormVM[] formListData;
}
