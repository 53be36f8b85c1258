package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * sep_formselect/FormSelect_InitDisposal
 * 初期表示用コントローラオブジェクト
 */
public class FormSelectInitDisposalControllerObject extends SepControllerObject
{

	/**
	 * 書類カテゴリコード
	 */
	public String strFormCategoryCd;



}
