/*
 * Controller data object that can copy itself and the lists or arrays it holds through
 * SepCloneObject. clone delegates to the superclass's clone, and the two cloneArray methods build
 * new containers with each element cloned where possible.
 */
package jp.co.elravex.sprist.sep.common.service;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import jp.co.elravex.sprist.scm.common.comservice.CommonCounterchangeRowControllerObject;
import jp.co.elravex.sprist.sep.common.SepCloneObject;

/**
 * 支給・出荷用：コントローラクラス基底オブジェクト
 *
 */
public class SepControllerObject extends CommonCounterchangeRowControllerObject
		implements SepCloneObject {

	/**
	 * コンストラクタ
	 */
	public SepControllerObject() {
		super();
	}

	/**
	 * ・インスタンスの複製を行う処理。
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {

		Object obj = null;

		SepControllerObject sepCntObj = (SepControllerObject)super.clone();

		obj = (Object)sepCntObj;

		return obj;

	}

	/**
	 * ・リストの各要素の複製を行う処理。
	 *   Cloneableな要素はSepCloneObjectとしてclone()し、それ以外はそのまま追加する。
	 */
	@Override
	public ArrayList cloneArray( List list ) throws CloneNotSupportedException {

		ArrayList listClone = new ArrayList();

		// A null list gives null, not an empty list.
		if ( list == null ){
			return null;
		}

		for ( int i = 0; i < list.size(); i++ ){
			// A Cloneable element is cast to SepCloneObject, so a Cloneable that is not a
			// SepCloneObject throws ClassCastException; other elements are shared by reference.
			if ( list.get(i) instanceof Cloneable ){
				SepCloneObject sepCloneObject = (SepCloneObject)list.get(i);
				listClone.add( sepCloneObject.clone() );
			}else{
				listClone.add( list.get(i) );
			}
		}

		return listClone;

	}

	/*
	 * (非 Javadoc)
	 * @see jp.co.elravex.sprist.sep.common.SepCloneObject#cloneArray(java.lang.Object[], java.lang.Class)
	 */
	@Override
	public Object[] cloneArray( Object[] objs , Class cl) throws CloneNotSupportedException {

		Object[] objClone = null;

		if ( objs == null ){
			return null;
		}

		// The array is created with the runtime type cl so the result can be cast to that array
		// type; every element must be a SepCloneObject, and a null element causes a
		// NullPointerException.
		objClone = (Object[])Array.newInstance(cl, objs.length);

		for ( int i = 0; i < objs.length; i++ ){
			SepCloneObject sepCloneObject = (SepCloneObject)objs[i];
			objClone[i] = sepCloneObject.clone();
		}

		return objClone;

	}

}
