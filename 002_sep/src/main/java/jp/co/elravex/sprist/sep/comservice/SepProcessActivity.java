package jp.co.elravex.sprist.sep.comservice;

import java.util.ArrayList;

/**
 * 
 *	プロセスアクティビティクラス<br/>
 *	
 */
public class SepProcessActivity {

	/*===== 変数 =====*/
	// プロセス定義コード
	private String strProcessDefCd;
	// プロセスバージョン
	private String strProcessVersionCd;
	// アクティビティコード
	private String strActivityCd;
	// 内部フロー定義の有無
	private boolean blnSubProcess;
	// 内部フロー定義
	private ArrayList arySubProcess;

	/**
	 * 
	 * コンストラクタです<br/>
	 * インスタンスを初期化します
	 * 
	 * @param _strProcessDefCd String
	 * @param _strProcessVersionCd String
	 * @param _strActivityCd String
	 */
	public SepProcessActivity(String _strProcessDefCd, String _strProcessVersionCd, String _strActivityCd){

		// The sub-process flag starts false and becomes true only once setSubProcess has been
		// called.
		this.strProcessDefCd = _strProcessDefCd;
		this.strProcessVersionCd = _strProcessVersionCd;
		this.strActivityCd = _strActivityCd;
		this.arySubProcess = new ArrayList();

	}

	/**
	 * プロセス定義コードをセットします
	 * @param _strProcessDefCd String
	 */
	public void setProcessDefCd(String _strProcessDefCd){

		strProcessDefCd = _strProcessDefCd;

	}

	/**
	 * プロセスコード取得します<br/>
	 *
	 * @return String 
	 */
	public String getProcessDefCd(){

		return strProcessDefCd;

	}

	/**
	 * プロセスバージョンをセットします
	 * @param _strProcessVersionCd String
	 */
	public void setProcessVersionCd(String _strProcessVersionCd){

		strProcessVersionCd = _strProcessVersionCd;

	}

	/**
	 * プロセスバージョンを取得します<br/>
	 *
	 * @return String 
	 */
	public String getProcessVersionCd(){

		return strProcessVersionCd;

	}

	/**
	 * アクティビティコードをセットします
	 * @param _strActivityCd String
	 */
	public void setActivityCd(String _strActivityCd){

		strActivityCd = _strActivityCd;

	}

	/**
	 * アクティビティコードを取得します<br/>
	 *
	 * @return String 
	 */
	public String getActivityCd(){

		return strActivityCd;

	}

	/**
	 * 内部フロー（サブプロセス）定義をセットします
	 * @param _objSubProcess SepProcessDef
	 */
	public void setSubProcess(SepProcessDef _objSubProcess){

		// This adds to the list rather than replacing it, one entry per sub-process version, and
		// once the flag is set it is never cleared.
		this.arySubProcess.add(_objSubProcess);
		this.blnSubProcess = true;

	}

	/**
	 * 内部フロー（サブプロセス）定義を取得します<br/>
	 *
	 * @return ArrayList 
	 */
	public ArrayList getSubProcess(){

		// This returns the live list, so changes made by callers affect this activity.
		return this.arySubProcess;

	}

	/**
	 * 内部フロー（サブプロセス）判別
	 *
	 * @return boolean
	 */
	public boolean isSubProcess(){

		return this.blnSubProcess;

	}
}
