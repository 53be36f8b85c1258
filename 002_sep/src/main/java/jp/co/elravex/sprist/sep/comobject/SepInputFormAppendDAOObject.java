package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 入力フォーム追加ブック設定（SEP_INPUT_FORM_APPEND）のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * 入力フォーム追加ブック設定のDAOオブジェクトクラスです。
 * </pre>
 */
public class SepInputFormAppendDAOObject extends SepDAOObject {

    /** プロセス定義コード */
    public String strPROCESS_DEF_CD;

    /** 入力フォーム追加ブック明細NO */
    public BigDecimal bdecINPUT_FORM_APPEND_DETAIL_NO;

    /** 追加ブックファイル名 */
    public String strAPPEND_FILE_NAME;

    /** 追加アクティビティコード */
    public String strAPPEND_ACTIVITY_CD;

    /** ワークフロー添付区分 */
    public String strWF_APPEND_DIV;

    /** 添付ファイル更新区分 */
    public String strATTACH_FILE_UPDATE_DIV;

}
