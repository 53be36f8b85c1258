/*
 * Carries the exported CSV file back to the caller.
 */
package jp.co.elravex.sprist.sep.comlocale.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * 選択言語マスタ管理 ー 多言語データエクスポートリザルトクラス
 *
 */
public class LocaleExportEventResult extends SepEventResult {

	/**
	 * File name and CSV bytes, set by LocaleExportBiz.service.
	 */
	public ScmFileObject objFile;

}
