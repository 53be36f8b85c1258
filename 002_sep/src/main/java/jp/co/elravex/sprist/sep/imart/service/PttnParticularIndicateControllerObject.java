package jp.co.elravex.sprist.sep.imart.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 *  コントローラーオブジェクトクラス
 */
public class PttnParticularIndicateControllerObject extends SepControllerObject {
    /** パターンNO */
    public String strPTTN_NO;
    /** 業務プロセス定義コード(画面) */
    public String strBPW_PROCESS_DEF_CD;
    /** 業務プロセスバージョンコード(画面) */
    public String strBPW_VERSION_CD;
    /** 業務プロセスコード(画面) */
    public String strBPW_PROCESS_CD;
    /** ワークフロー処理コード(画面) */
    public String strBPW_ACTIVITY_CD;
    /** ユーザコード(画面) */
    public String strBPW_AGT_USER_CD;
}
