/*
 * Carries the user code, stamp group code and last-update timestamp from hidden fields to the
 * correction and delete events.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

    /**
     * 機能名称		：スタンプ情報訂正画面コントローラーオブジェクト
     * 区分			：コントローラーオブジェクト
     */
public class MUserStampMaintenanceCorrectionControllerObject extends SepControllerObject {

	public String strUSER_CD;
	public String strSTAMP_GROUP_CD;
	public String strLAST_UPDATE_YMDHMS;
 }
