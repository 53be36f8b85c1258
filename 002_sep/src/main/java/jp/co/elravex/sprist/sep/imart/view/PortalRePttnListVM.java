package jp.co.elravex.sprist.sep.imart.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * ポータル_申請パターン呼出し（申請パターン一覧）のビューオブジェクトクラス.
 */
public class PortalRePttnListVM extends SepViewObject
{
    /**
     * パラメータCD
     */
    public String strParameterCds;

    /**
     * ログインユーザCD
     */
    public String strLoginUserCd;

    /**
     * ポータル_申請パターン呼出し（申請パターン一覧）
     */
    public PortalRePttnListFormVM[] formListData;
}
