package jp.co.elravex.sprist.sep.comservice.dao;

import java.util.HashMap;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * <P>
 * System Name :SPRIST<BR>
 * Sub System Name :共通<BR>
 * Program ID:CodeComDAOObject <BR>
 * <BR>
 * jp.co.elravex.sprist.sep.common.dao.SepDAOObjectを継承し、
 * コードマスタテーブルの情報を保有するクラス。<BR>
 * <BR>
 */
public class CodeComDAOObject extends SepDAOObject {
	/**
	 * Maps code to code name. Values are stored as given by setCodeName and read back through
	 * toString.
	 */
	private HashMap hashMapCodeName = new HashMap();
	/**
	 * Maps code to code value, filled by setCode; it is kept separate from the name map.
	 */
	private HashMap hashMapCode = new HashMap();
	   
   	/**
 	 * コードマスタに登録されている文字列を返すメソッド
	 * <BR>
	 * @param code コード
	 * @return コードマスタに登録されている文字列（ない場合はnullを返す）
     */
	public String getCodeName(String code) {
		String value = null;
		// The containsKey check lets a missing code return null. A key that was stored with a null
		// value would instead fail in toString.
		if(hashMapCodeName.containsKey(code)) {
			value = hashMapCodeName.get(code).toString();
		}
		return value;
	}
	
	/**
	 * コードマスタに登録されているすべてのコードオブジェクトを返すメソッド
	 * @param なし
	 * @return コードマスタに登録されているすべてのコードオブジェクト
	 */
	public HashMap getCodeNameAll() {
		// Returns the map itself rather than a copy, so changes made by the caller change this
		// object.
		return hashMapCodeName;
	}

	/**
	 * コードマスタ名称のセッター
	 * @param コードマスタコード
	 * @param コードマスタのコードマスタ名称
	 * @return なし
	 */
	public void setCodeName(String code,String codeName) {
		hashMapCodeName.put(code,codeName);
	}
	
	/**
	 * コードマスタコード取得メソッド
	 * @param コード
	 * @return コード
	 */
	public String getCode(String strCode) {
		String value = null;
		if(hashMapCode.containsKey(strCode)) {
			value = hashMapCode.get(strCode).toString();
		}
		return value;
	}
	
	/**
	 * コードマスタコードすべてを取得メソッド
	 * @param なし
	 * @return コードマスタのコードすべて
	 */
	public HashMap getCodeAll() {
		// Returns the map itself; callers share it with this object.
		return hashMapCode;
	}
	
	/**
	 * コードマスタコードのセッター
	 * @param コードマスタコード
	 * @param コードマスタのコード
	 * @return なし
	 */
	public void setCode(String code,String value) {
		hashMapCode.put(code,value);
	}
}
