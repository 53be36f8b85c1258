package jp.co.elravex.sprist.sep.imart.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
* SPRIST特注コントローラーオブジェクトオブジェクトクラス(リトルサ－バ)<br>
*/
public class InputFormDataManagerControllerObject extends SepControllerObject {
	/** 入力形態CD */
	public String strINPUT_PROCESS_CD;
}
