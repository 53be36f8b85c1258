/*
 * Holds the entry form's values as strings, all read from the request by the entry controller
 * converter except the stamp group name and stamp name, which that converter leaves unset.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

    /**
     * 機能名称		：スタンプ情報編集入力画面コントローラーオブジェクト
     * 区分			：コントローラーオブジェクト
     */
    public class MUserStampMaintenanceEntryControllerObject extends SepControllerObject {
	public String strUSER_CD;
	public String strUSER_NM;
	public String strBLNG_CD;
	public String strBLNG_NM;
	public String strSTAMP_GROUP_CD;
	/**
	 * No assignment to this field appears in the entry controller converter.
	 */
	public String strSTAMP_GROUP_NAME;
	public String strSTAMP_CD;
	public String strSTAMP_NAME;
	
	public String strSTRING1;
	public String strSTRING2;
	public String strSTRING3;
	/**
	 * Counts are held as strings exactly as posted, not parsed to numbers.
	 */
	public String strSTRING1_COUNT;
	public String strSTRING2_COUNT;
	public String strSTRING3_COUNT;
	
	public String strLAST_UPDATE_USER_CD;
	public String strLAST_UPDATE_YMDHMS;
	
}
