package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;
import java.util.Hashtable;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * プレゼント依頼閲覧権限のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * プレゼント依頼閲覧権限のDAOオブジェクトクラスです。
 * </pre>
 * 
 */
public class SepPresentRequestAuthDAOObject extends SepDAOObject {

    /** ユーザコード */
    public String strUSER_CD;
    /** 画面区分 */
    public String strFORM_DIV;
    /** 画面詳細No */
    public BigDecimal bdecFORM_DETAIL_NO;
    /** 画面コード */
    public String strFORM_CD;
    /** 画面名 */
    public String strFORM_NAME;
    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;
    /** 最終更新年月日時分秒 */
    public String strLAST_UPDATE_YMDHMS;

    /**
     * ロケール記事コードの設定を行います。
     * <p>
     * <pre>
     * ・ロケール記事コードを設定します。
     * </pre>
     * 
     * @return Hashtable  ロケール記事ハッシュテーブル
     */
    @Override
    public Hashtable getLocaleArticleCd() {

        // Each key must match the one read back in setLocaleIndicateName, or the translated name
        // never reaches strFORM_NAME.
        this.setLocaleArticleCd("INDICATE_NAME", strFORM_NAME);
        // The field is registered before the base table is returned, so the table holds the
        // current strFORM_NAME.
        return super.getLocaleArticleCd(); // すべてのロケール記事をHashtableに格納したものを返す。
    }

    /**
     * ロケール表示名の設定を行います。
     * <p>
     * <pre>
     * ・ロケール表示名を設定します。
     * </pre>
     * 
     * @param hashtable  ロケール表示名ハッシュテーブル
     */
    @Override
    public void setLocaleIndicateName(Hashtable hashtable) {

        // The base class must store the table first; the getter below reads from that stored
        // table.
        super.setLocaleIndicateName(hashtable);
        strFORM_NAME = this.getLocaleIndicateName("INDICATE_NAME");
    }

}
