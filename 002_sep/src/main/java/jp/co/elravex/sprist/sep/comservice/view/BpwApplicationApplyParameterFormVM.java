package jp.co.elravex.sprist.sep.comservice.view;

import jp.co.elravex.sprist.scm.common.comservice.view.BpwApplicationApplyParameterListFormVM;
import jp.co.elravex.sprist.scm.common.view.BaseViewObject;

/**
 * <p>
 * クラス名: アプリケーションパッケージ個別画面　パッケージ適用プロセス指定 パッケージ適用プロセス指定オブジェクト<br/>
 * 処理概要: アプリケーションパッケージ個別画面　パッケージ適用プロセス指定のパッケージ適用プロセス指定画面用のViewModel<br/>
 * </p>
 */
public class BpwApplicationApplyParameterFormVM extends BaseViewObject {

    /** パッケージ適用プロセスリスト **/
    public String selPROCESS_DEF_CD;

    /** ワークフロー利用区分 **/
    public String hdnWF_USE_DIV;

    /** パッケージ適用リスト：繰り返し **/
    public BpwApplicationApplyParameterListFormVM[] formFormList;
}
