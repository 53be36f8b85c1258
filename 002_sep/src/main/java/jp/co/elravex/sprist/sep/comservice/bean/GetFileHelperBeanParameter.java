package jp.co.elravex.sprist.sep.comservice.bean;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.bean.SepHelperBeanParameter;

/**
 * 共通-取得ファイルヘルパービーンパラメータクラス
 */
public class GetFileHelperBeanParameter extends SepHelperBeanParameter {
//================================================================================
// Property
//================================================================================
//--------------------------------
// component fields
//--------------------------------
	/**
	 * 取得対象のファイルオブジェクト
	 */
	public ScmFileTempObject objFile;
	
	/**
	 * ファイル削除しないフラグ
	 * （デフォルトはfalse）
	 */
	public boolean blnFileNotDeleteFlag = false;
	
}
