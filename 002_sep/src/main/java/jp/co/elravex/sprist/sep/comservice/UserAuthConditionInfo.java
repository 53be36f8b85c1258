package jp.co.elravex.sprist.sep.comservice;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 共通-追加情報
 * ユーザ権限判定用ユーザ情報のBeanクラス。
 */
public class UserAuthConditionInfo implements Serializable{
//================================================================================
// Property
//================================================================================
//--------------------------------
// component fields
//--------------------------------
	// ユーザコード
	private String strUserCd;
	//ユーザロール
	private ArrayList aryRole;
	//判定日
	private String strTargetDate;
	//特権ユーザフラグ
	private boolean blnSepSuperUser;

//--------------------------------
// accessors
//--------------------------------
	/**
	 * ユーザコードを設定
	 * @param userCd
	 */
	public void setUserCd(String userCd){
		this.strUserCd = userCd;
	}
	/**
	 * ユーザコードを取得
	 * @return
	 */
	public String getUserCd(){
		return this.strUserCd;
	}
	/**
	 * ユーザロールを設定
	 * @param role
	 */
	public void setRole(ArrayList role){
		// The list is stored as passed in, not copied, so later changes by the caller show through
		// this bean.
		this.aryRole = role;
	}
	/**
	 * ユーザロールを取得
	 * @return
	 */
	public ArrayList getRole(){
		// Returns the stored list itself; null until setRole is called.
		return this.aryRole;
	}
	/**
	 * 判定日を設定
	 * @param targetDate
	 */
	public void setTargetDate(String targetDate){
		this.strTargetDate = targetDate;
	}
	/**
	 * 判定日を取得
	 * @return
	 */
	public String getTargetDate(){
		return this.strTargetDate;
	}
	/**
	 * 特権ユーザを設定
	 * @param sepSuperUser
	 */
	public void setSepSuperUser(boolean sepSuperUser){
		// Defaults to false until set, since the field is a plain boolean.
		this.blnSepSuperUser = sepSuperUser;
	}
	/**
	 * 特権ユーザを取得
	 * @return
	 */
	public boolean isSepSuperUser(){
		return this.blnSepSuperUser;
	}


}
