/*
 * Builds a tree of process definitions. Constructing a SepProcessDef immediately loads its
 * activity list through DataGetCom and, for each activity, gets flow info from the workflow API
 * and stores it as a SepProcessActivity. When an activity is a subprocess, each version row of the
 * referenced definition becomes a nested SepProcessDef, which recursively loads its own
 * activities. The inclusion list carries the chain of calling activities down the tree. A failure
 * for one activity is logged and that activity is skipped; a failure to fetch the activity list is
 * logged and rethrown as SystemException.
 */
package jp.co.elravex.sprist.sep.comservice;

import java.util.ArrayList;
import java.util.Hashtable;

import jp.co.intra_mart.foundation.security.AccessSecurityManager;
import jp.co.intra_mart.foundation.wkf.FlowInfo;
import jp.co.intra_mart.foundation.wkf.SetFlowInfo;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogCom;

/**
 * 
 *	プロセス定義クラス<br/>
 *	
 *
 */
public class SepProcessDef {

	/*===== 変数 =====*/
	// ログインユーザーの所属グループＩＤ
	private String strLoginGroupId;
	// プロセス定義コード
	private String strProcessDefCd;
	// プロセスバージョン
	private String strProcessVersionCd;
	// アクティビティ定義
	private ArrayList aryActivity;
	// 外部フロー定義
	private ArrayList aryInclusion;

	/**
	 * 
	 * コンストラクタです<br/>
	 * インスタンスを初期化します
	 * 
	 * @param _strProcessDefCd String
	 * @param _strProcessVersionCd String
	 * @throws SystemException 
	 */
	public SepProcessDef(String _strProcessDefCd, String _strProcessVersionCd) throws SystemException{

		// The codes and lists must be set before loadProcessInfo runs, because it and loadFlowInfo
		// read them.
		this.strProcessDefCd = _strProcessDefCd;
		this.strProcessVersionCd = _strProcessVersionCd;
		this.aryActivity = new ArrayList();
		this.aryInclusion = new ArrayList();

		// The group id is read before loading because loadFlowInfo passes it to SetFlowInfo. A
		// failure here aborts construction with SystemException.
		this.strLoginGroupId = getLoginGroupId();

		loadProcessInfo();

	}

	/**
	 * コンストラクタです<br/>
	 * インスタンスを初期化します
	 * 
	 * @param _strProcessDefCd String
	 * @param _strProcessVersionCd String
	 * @param _aryInclusion ArrayList
	 * @param _objSend SepProcessActivity 
	 * @throws SystemException 
	 */
	public SepProcessDef( String _strProcessDefCd, String _strProcessVersionCd, ArrayList _aryInclusion,
		SepProcessActivity _objSend) throws SystemException{

		this.strProcessDefCd = _strProcessDefCd;
		this.strProcessVersionCd = _strProcessVersionCd;
		this.aryActivity = new ArrayList();
		this.aryInclusion = new ArrayList();

		this.strLoginGroupId = getLoginGroupId();

		// 呼出元までの外部フロー定義に呼出元アクティビティを追加
		setInclusion(_aryInclusion);
		Hashtable opeInclusion = new Hashtable();
		opeInclusion.put("PROCESS_DEF_CD", _objSend.getProcessDefCd());
		opeInclusion.put("VERSION_CD", _objSend.getProcessVersionCd());
		opeInclusion.put("ACTIVITY_CD", _objSend.getActivityCd());
		setInclusion(opeInclusion);

		loadProcessInfo();

	}
	
	/**
	 * ログインユーザーのグループＩＤ取得
	 *
	 * @return strLoginGroupId String
	 */
	public static String getLoginGroupId() throws SystemException{

		String strLoginGroupId = null;

		try {
			// マネージャのセッション情報からグループＩＤ取得
			strLoginGroupId = AccessSecurityManager.getInstance().getSessionInfo().getLoginGroup();

		} catch (Exception e) {
			// エラーログ出力
			ScmLogCom.getInstance().logExceptionInfo("getLoginGroupId", e.getMessage(), null);
			// The failure is logged through ScmLogCom and rethrown wrapped, so both constructors
			// fail when session information cannot be read.
			throw new SystemException(e.getMessage(),e);
		}

		return strLoginGroupId;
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
	 * アクティビティ定義をセットします
	 * @param _objActivity SepProcessActivity
	 */
	public void setActivity(SepProcessActivity _objActivity){

		aryActivity.add(_objActivity);

	}

	/**
	 * アクティビティ定義を取得します<br/>
	 *
	 * @return ArrayList 
	 */
	public ArrayList getActivity(){

		return aryActivity;

	}

	/**
	 * 外部フロー定義をセットします
	 * @param _objInclusion Hashtable
	 */
	public void setInclusion(Hashtable _objInclusion){

		// The entry is appended to the current list, which after the copy is the child's own list.
		aryInclusion.add(_objInclusion);

	}

	/**
	 * 外部フロー定義をセットします
	 * @param _aryInclusion ArrayList
	 */
	public void setInclusion(ArrayList _aryInclusion){

		// A new list is created so that appending to a child never changes its parent's list; the
		// Hashtable entries themselves are shared.
		aryInclusion = new ArrayList();
		aryInclusion.addAll(_aryInclusion);

	}

	/**
	 * 外部フロー定義を取得します<br/>
	 *
	 * @return ArrayList 
	 */
	public ArrayList getInclusion(){

		// This returns the live list, so changes made by a caller affect this definition.
		return aryInclusion;

	}

	/**
	 * プロセス単位の編集処理
	 *
	 * @throws SystemException 
	 */
	public void loadProcessInfo() throws SystemException{
		// The runtime class name is used only in the error log.
		String strMethodName = this.getClass().getName() + "." + ("loadProcessInfo");
		ArrayList aryActivity = null;

		try{
			// アクティビティ取得
			aryActivity = (new DataGetCom()).getBpwActivityList(
				strProcessDefCd, strProcessVersionCd, true, false);

			// フロー定義取得
			for(int i=0; i<aryActivity.size(); i++){
				Hashtable hashActivity = (Hashtable)aryActivity.get(i);

				// loadFlowInfo catches its own exceptions, so one failing activity does not stop
				// this loop.
				loadFlowInfo((String)hashActivity.get("ACTIVITY_CD"));

			}
		}catch(Exception e){
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(),
				"strProcessDefCd = " + strProcessDefCd +
				",strProcessVersionCd = " + strProcessVersionCd);
			// Wrapping and rethrowing makes the constructor that called this fail.
			throw new SystemException(e.getMessage(),e);
		}
	}

	/**
	 * フロー情報の編集<br/>
	 * 例外はログ出力のみ行い、呼出元へは通知しません。
	 * @param _strActivityCd String
	 * @throws SystemException 
	 */
	public void loadFlowInfo(String _strActivityCd) throws SystemException{
		String strMethodName = this.getClass().getName() + "." + ("loadFlowInfo");

		try{
			DataGetCom objDataGet = new DataGetCom();

			// フロー情報取得
			SetFlowInfo objSetFlowInfo = new SetFlowInfo(this.strLoginGroupId);
			// Flow info is looked up with the group id captured when this object was constructed.
			FlowInfo objFlowInfo = objSetFlowInfo.getFlowInfo(strProcessDefCd, strProcessVersionCd, _strActivityCd);

			// プロセス設定
			SepProcessActivity objProcessActivity = new SepProcessActivity(
				strProcessDefCd,strProcessVersionCd , _strActivityCd);

			if(objFlowInfo.getIsSubProcess()){
				//内部フロー定義

				// サブプロセス定義のバージョンマスタ取り込み
				String strProcessDefCd = objFlowInfo.getProcessDefCd();
				// strProcessDefCd here is the local variable holding the subprocess's definition
				// code, not this object's field.
				ArrayList aryProcessDefVersion = objDataGet.getBpwProcessDefVersionList(strProcessDefCd);

				// サブプロセス単位（バージョン単位）でフロー定義取得
				for(int j=0; j<aryProcessDefVersion.size(); j++){
					Hashtable hashProcessDefVersion = (Hashtable)aryProcessDefVersion.get(j);

					// The activity under construction is passed as the caller, so each nested
					// definition's inclusion list ends with this activity. setSubProcess also
					// marks it as a subprocess.
					objProcessActivity.setSubProcess(
						new SepProcessDef(strProcessDefCd, (String)hashProcessDefVersion.get("VERSION_CD"), aryInclusion, objProcessActivity));

				}

			}

			// The activity is added only after all of its subprocesses have been built. An
			// exception anywhere earlier in this method leaves it out entirely.
			setActivity(objProcessActivity);

		}catch(Exception e){
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(),
				"strProcessDefCd = " + strProcessDefCd +
				",strProcessVersionCd = " + strProcessVersionCd +
				",_strActivityCd" + _strActivityCd);
		}
	}

}
