/*
 * Carries one lock-detail row of a form's input format as public fields, with no logic of its own.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 【クラス名】SepInputFormLockDAOObject<br>
 * 【クラス説明】帳票入力形式DAOを保持するクラス<br>
 */
public class SepInputFormLockDAOObject extends SepDAOObject {
    /**
     * Lock detail number, held as a BigDecimal.
     */
    public BigDecimal bdecINPUT_FORM_LOCK_DETAIL_NO;
    /** アクティビティコード */
    public String strAPPEND_LOCK_ACTIVITY_CD;
    /** 添付ファイル名 */
    public String strAPPEND_LOCK_FILE_NAME;
}
