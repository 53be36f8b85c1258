package jp.co.elravex.sprist.sep.imart.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * <p>PDF作成処理の結果クラス
 * </p>
 */
public class PdfCreateEventResult extends SepEventResult {

	/**
	 *<p>コンストラクタ
	 * </p>
	 */
	public PdfCreateEventResult( ) {}
}
