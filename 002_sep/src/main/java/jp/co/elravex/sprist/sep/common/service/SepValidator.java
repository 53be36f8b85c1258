/*
 * Validator for supply and shipping services whose four constructors pass straight through to
 * BaseValidator and restrict the service argument to SepServiceIF. Two of them also forward
 * blnBatch, and two also forward the event key and the back event key.
 */
package jp.co.elravex.sprist.sep.common.service;

import jp.co.elravex.sprist.scm.common.service.BaseValidator;

/**
 * 支給・出荷管理用Validatorクラス。
 *
 */
public class SepValidator extends BaseValidator {

	/**
	 * コンストラクタ
	 *
	 *
	 */
	public SepValidator(String strEventKey, String strBackEventKey,
			SepServiceIF sepServiceIF) {
		super(strEventKey, strBackEventKey, sepServiceIF);

	}

	/**
	 * コンストラクタ
	 *
	 *
	 */
	public SepValidator(String strEventKey, String strBackEventKey,
			SepServiceIF sepServiceIF, boolean blnBatch) {
		super(strEventKey, strBackEventKey, sepServiceIF, blnBatch);

	}

	/**
	 * コンストラクタ
	 *
	 *
	 */
	public SepValidator(SepServiceIF sepServiceIF) {
		super(sepServiceIF);

	}

	/**
	 * コンストラクタ
	 *
	 *
	 */
	public SepValidator(SepServiceIF sepServiceIF, boolean blnBatch) {
		super(sepServiceIF, blnBatch);

	}

}
