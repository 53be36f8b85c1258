package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 新規・データ追加Controllerオブジェクト
 * 
 */
public class TblCreateNewCreateControllerObject
		extends
		SepControllerObject {

	/** テーブルファイル */
	public ScmFileObject objTblFile;

	/** 不要テーブル選択画面より遷移フラグ */
	public String strReturnFlag;

	/** カテゴリ表示用 */
	public String strCategoryCd;

}
