package jp.co.elravex.sprist.scm.common;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.comservice.ScmLogComIF;
import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * システム共通のシステム例外クラス。<br>
 * 下位レイヤ(Biz、DAO、Converter、Validator)で発生した例外を原因として保持し、
 * 発生箇所のメソッド名、キー情報、その時点のトレースリストを上位レイヤへ受け渡します。<br>
 * 上位レイヤ(Controller、HelperBean、Batch、Bpw)はこの情報をログに出力します。
 *
 */
public class ScmSystemException extends SystemException {

	/** 発生箇所のメソッド名(パッケージ.クラス.メソッド) */
	private String strMethodName;

	/** キー情報などの付加メッセージ */
	private String strOptionMessage;

	/** 発生時点のトレースリスト */
	private ArrayList traceList;

	/**
	 * コンストラクタ
	 *
	 * @param cause 原因となった例外
	 * @param methodName 発生箇所のメソッド名(パッケージ.クラス.メソッド)
	 * @param optionMessage キー情報などの付加メッセージ
	 * @param traceList 発生時点のトレースリスト
	 */
	public ScmSystemException(Exception cause, String methodName, String optionMessage, ArrayList traceList) {
		// With a null cause the message is null. Otherwise this exception reports the cause's
		// message.
		super(cause == null ? null : cause.getMessage(), cause);
		this.strMethodName = methodName;
		this.strOptionMessage = optionMessage;
		// The list is kept by reference, so entries the caller adds later also appear here.
		this.traceList = traceList;
	}

	/**
	 * 下位レイヤで発生した例外をScmSystemExceptionに変換し、エラーログに出力します。<br>
	 * ScmSystemExceptionの場合はログを出力せず、そのまま返します。呼出し元でスローすること。
	 *
	 * @param logCom 出力するログコンポーネント
	 * @param cause 発生した例外
	 * @param methodName 発生箇所のメソッド名(パッケージ.クラス.メソッド)
	 * @param optionMessage キー情報などの付加メッセージ
	 * @param traceList 発生時点のトレースリスト
	 * @return 変換した例外
	 */
	public static ScmSystemException wrap(ScmLogComIF logCom, Exception cause, String methodName, String optionMessage, ArrayList traceList) {
		// An exception that is already wrapped is returned without logging, so one failure is
		// logged only once as it passes up the layers.
		if (cause instanceof ScmSystemException) {
			return (ScmSystemException) cause;
		}
		// cause must not be null, because its message is read here.
		logCom.logExceptionInfo(methodName, cause.getMessage(), optionMessage);
		return new ScmSystemException(cause, methodName, optionMessage, traceList);
	}

	/**
	 * 発生箇所のメソッド名を取得します。
	 *
	 * @return メソッド名(パッケージ.クラス.メソッド)
	 */
	public String getMethodName() {
		return strMethodName;
	}

	/**
	 * 付加メッセージを取得します。
	 *
	 * @return キー情報などの付加メッセージ
	 */
	public String getOptionMesesage() {
		return strOptionMessage;
	}

	/**
	 * 発生時点のトレースリストを取得します。
	 *
	 * @return トレースリスト
	 */
	public ArrayList getTraceList() {
		return traceList;
	}
}
