package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * コードマスタの取得情報をカプセル化するオブジェクト。<br>
 * 
 */
public class SepMCdDAOObject extends SepDAOObject {
    /** コードグループコード */
    public String strCD_GROUP_CD;

    /** コード */
    public String strCD;

    /** コード名称 */
    public String strCD_NAME;

    /** コード編集可否区分 */
    public String strCD_EDIT_POSSIBLE_DIV;

    /** コードコメント */
    public String strCD_COMMENT;

    /** ソートNO */
    public BigDecimal bdecSORT_NO;

    /** 最終更新ユーザコード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;

    /** 削除フラグ */
    public String strDELETE_FLG;
}
