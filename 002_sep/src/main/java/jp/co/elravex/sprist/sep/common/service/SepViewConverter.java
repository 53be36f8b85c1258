/*
 * View converter for supply and shipping screens, built from a SepServiceIF or copied from another
 * SepViewConverter; both constructors defer to BaseViewConverter, and strKeyInfo is left for
 * subclasses to set.
 */
package jp.co.elravex.sprist.sep.common.service;

import jp.co.elravex.sprist.scm.common.service.BaseViewConverter;

/**
 * 【支給・出荷】View Converterクラス。
 *
 *
 */
public class SepViewConverter extends BaseViewConverter {

	/** ログあるいはConverter展開時に出力させるキーとなる情報。各機能で自由に設定すること。 */
	protected String strKeyInfo;

	/**
	 * 本OBJECTを構築する。
	 */
	public SepViewConverter(SepServiceIF sepServiceIF) {
		super(sepServiceIF);
	}
	/**
	 * 本OBJECTを構築する。
	 */
	public SepViewConverter(SepViewConverter sepViewConverter) {
		super(sepViewConverter);
	}
}
