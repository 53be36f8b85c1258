package jp.co.elravex.sprist.scm.common.comservice.view;

import jp.co.elravex.sprist.scm.common.view.BaseViewObject;

/**
 * <p>
 * クラス名: パッケージ適用プロセス指定 パッケージ適用プロセスリスト（繰り返し）の1行<br/>
 * 処理概要: パッケージ適用プロセス指定画面の適用候補のプロセスを保持するViewModel<br/>
 * </p>
 */
public class BpwApplicationApplyParameterListFormVM extends BaseViewObject {

    /** プロセス定義コード **/
    public String hdnPROCESS_DEF_CD;

    /** バージョンコード **/
    public String hdnVERSION_CD;

    /** 起票アクティビティコード **/
    public String hdnACTIVITY_CD;

    /** 申請ユーザコード **/
    public String hdnUSER_CD;

    /** 部門指定区分（"true"：部門指定あり、"false"：部門指定なし） **/
    public String hdnASSORTMENT;

    /** 申請種別（"org"：本人、"agt"：代理、"0"：部門指定あり） **/
    public String hdnSUB_SETTING;
}
