package jp.co.elravex.sprist.sep.imart.service;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 *  コントローラーオブジェクトクラス
 */
public class PttnParticularEntryControllerObject extends SepControllerObject {

    /** 帳票フォーム(Excel)*/
    public ScmFileObject inputFormFile;
    /** 添付ファイル*/
    public ScmFileObject[] attachFile;
    /** 帳票フォームコード(画面) */
    public String strInputFormCd;
    /** パターンNO(画面) */
    public String strPttnNo;
    /** 添付ファイル削除(画面) */
    public String[] strAttachFileDelete;
    /** 最終更新日時(画面) */
    public String strLastUpdateYmdhms;
    /** 業務プロセス(画面) */
    public String strBpwProcessCd;
    /** ワークフロー処理コード(画面) */
    public String strBpwActivityCd;
}
