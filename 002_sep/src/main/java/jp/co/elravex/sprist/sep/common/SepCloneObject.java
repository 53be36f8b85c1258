/*
 * Interface for objects that can copy themselves singly, as a List returned as an ArrayList, or as
 * an array whose element type is given by clazz.
 */
package jp.co.elravex.sprist.sep.common;

import java.util.ArrayList;
import java.util.List;

/**
 * 自システム内部で使用するオブジェクトに対して共通で使用できるクローンメソッドを定義したインターフェース。
 */
public interface SepCloneObject extends Cloneable {

    public Object clone() throws CloneNotSupportedException ;

    public ArrayList cloneArray(List array) throws CloneNotSupportedException ;

    public Object[] cloneArray(Object[] array, Class clazz) throws CloneNotSupportedException ;
}
