/*
 * Empty serializable, cloneable base for row objects; it adds no fields or behavior.
 */
package jp.co.elravex.sprist.scm.common.dao;

/**
 * DAOで使用するデータオブジェクトの基底クラス。<br>
 * DBの1行分の値を保持するオブジェクトはこのクラスを継承すること。
 *
 */
public class BaseDAOObject implements java.io.Serializable, Cloneable {

    /**
     * コンストラクタ。
     */
    public BaseDAOObject() {
        super();
    }
}
