package jp.co.elravex.sprist.scm.common;


public interface ConstantComIF {


}
