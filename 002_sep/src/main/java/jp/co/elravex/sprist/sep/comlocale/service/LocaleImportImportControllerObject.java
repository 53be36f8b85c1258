package jp.co.elravex.sprist.sep.comlocale.service;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * TODO 多言語共通
 */
public class LocaleImportImportControllerObject extends SepControllerObject {
	/** 多言語編集画面機能区分 */
	public String strLOCALE_FUNCTION_DIV = null;

	/** キーコード1 */
	public String strKEY_CD1 = null;

	/** キーコード2 */
	public String strKEY_CD2 = null;

	/** 入力ファイル */
	public ScmFileObject fileObject = null;

	/** 多言語文言遷移元アプリケーションID */
	public String strENTRY_BACK_APPLICATION_ID = null;

	/** 多言語文言遷移元サービスID */
	public String strENTRY_BACK_SERVICE_ID = null;

}
