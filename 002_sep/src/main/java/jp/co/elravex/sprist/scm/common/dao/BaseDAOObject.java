package jp.co.elravex.sprist.scm.common.dao;


public class BaseDAOObject implements java.io.Serializable, Cloneable {

    public BaseDAOObject() {
        // TODO
    }
}
