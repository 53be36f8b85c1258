package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 様式選択 登録ボタン押下時のコントローラオブジェクトです。<br>
 * 
 * 
 */
@SuppressWarnings("serial")
public class FormSelectEntryControllerObject extends SepControllerObject {

    /* パラメータ変数 */
    /** 入力様式コード */
    public String strINPUT_FORM_CD;
    /** 入力様式バージョンコード */
    public String strINPUT_FORM_VERSION_CD;
    /** 対象会社コード*/
    public String strTARGET_COMPANY_CD;
    /** 対象組織コード*/
    public String strTARGET_ORGN_CD;
    /** 入力様式登録者ユーザーコード */
    public String strINPUT_FORM_ENTRY_USER_CD;

    /** 提出要求コード */
    public String strPRESENT_REQUEST_CD;

    /** 入力様式ファイルアップロード用変数 */
    public ScmFileObject inputFormFile;
    /** 添付ファイルアップロード用変数 */
    public ScmFileObject[] attachFile;
}
