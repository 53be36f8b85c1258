package jp.co.elravex.sprist.scm.common.comservice;


public class CommonCounterchangeRowControllerObject implements java.io.Serializable, Cloneable {

    public CommonCounterchangeRowControllerObject() {
        // TODO
    }

    public Object clone() throws CloneNotSupportedException {
        throw new UnsupportedOperationException("TODO");
    }
}
