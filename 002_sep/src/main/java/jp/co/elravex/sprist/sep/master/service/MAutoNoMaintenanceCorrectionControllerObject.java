/*
 * Carries the auto-number code of the record chosen for correction from the request to the
 * correction event.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 自動採番保守・修正フォームコントローラオブジェクトクラス
 */
public class MAutoNoMaintenanceCorrectionControllerObject extends SepControllerObject {

	public String strAUTO_NO_CD;		//自動採番コード

}
