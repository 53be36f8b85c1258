package jp.co.elravex.sprist.scm.common.view;


public class BaseViewObject implements java.io.Serializable {

    public BaseViewObject() {
        // TODO
    }
}
