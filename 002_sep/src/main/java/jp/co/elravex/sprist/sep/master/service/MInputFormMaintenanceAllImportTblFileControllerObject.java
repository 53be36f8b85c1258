package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

//コントローラオブジェクトクラス
public class MInputFormMaintenanceAllImportTblFileControllerObject extends SepControllerObject
{
	//TBファイルオブジェクト
	public ScmFileObject objTblFile;
}
