/*
 * Calls a public method on an object by its name through Java reflection, choosing the overload
 * whose declared parameter types equal the runtime classes of the given arguments.
 */
package jp.co.elravex.sprist.scm.common.comservice;

import java.lang.reflect.Method;

import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * 共通：クラス操作クラス
 * オブジェクトのメソッドを名前で呼び出す。
 * 製品のバージョンによってメソッド名が異なるAPIの呼び出しに使用する。
 */
public class ScmClassCom {

	/**
	 * コンストラクタ
	 */
	public ScmClassCom() {
		super();
	}

	/**
	 * オブジェクトのメソッドを名前で呼び出す。
	 * 引数の型は引数の値のクラスとする。
	 * @param target 対象のオブジェクト
	 * @param methodName メソッド名
	 * @param args 引数（nullの場合は引数なし）
	 * @return メソッドの戻り値
	 * @throws SystemException システム例外
	 */
	public Object executeObjectMethod(Object target, String methodName, Object[] args) throws SystemException {
		String strMethodName = this.getClass().getName() + ".executeObjectMethod";
		Class[] argTypes = null;
		Method method = null;

		try {
			// Null args means a no-argument call, so getMethod looks up methodName().
			if (args == null) {
				args = new Object[0];
			}
			argTypes = new Class[args.length];
			for (int i = 0; i < args.length; i++) {
				// Uses each argument's exact runtime class, so an Integer argument finds
				// m(Integer) but not m(int) or m(Number); a null element throws
				// NullPointerException, which is logged and wrapped below.
				argTypes[i] = args[i].getClass();
			}
			method = target.getClass().getMethod(methodName, argTypes);
			return method.invoke(target, args);
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(), "methodName=" + methodName);
			throw new SystemException(e.getMessage(), e);
		}
	}
}
