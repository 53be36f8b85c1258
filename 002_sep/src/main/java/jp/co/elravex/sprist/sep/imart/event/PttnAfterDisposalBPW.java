/*
 * Maps the workflow operations of the after-disposal step onto the shared run method of SepBpw.
 * proceed, pullDraft and compulsion each call run with the fixed application id and event key,
 * three code arguments, a method name and two message keys. returnDraft, returnStart and rejection
 * do nothing.
 */
package jp.co.elravex.sprist.sep.imart.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepBpw;

/**
 * 抹消後作業 BPW処理クラス
 */
public class PttnAfterDisposalBPW extends SepBpw {
	/**
	 * BPW定義
	 */
	protected static final String strApplicationId = "sep_imart";
	/**
	 * strApplicationId and strEventKey are the first two arguments of every run call in this
	 * class.
	 */
	protected static final String strEventKey      = "AfterDisposal";

	/**
	 * 起動処理
	 */
	@Override
	public void proceed() throws SystemException, ApplicationException {
		run(strApplicationId, strEventKey, "02", "01", "1", "proceed",
			"sprist.sep.log_function_imart",
			"sprist.sep.log_disposal_approval_after_proceed"
		);
	}

	/**
	 * 引戻し処理
	 */
	@Override
	public void pullDraft() throws SystemException, ApplicationException {
		run(strApplicationId, strEventKey, "04", "03", "1", "pullDraft",
			"sprist.sep.log_function_imart",
			"sprist.sep.log_disposal_approval_after_pulldraft"
		);
	}

	/**
	 * 差戻し処理
	 */
	@Override
	public void returnDraft() throws SystemException, ApplicationException {
		// 何もしない
		return;
	}

	/**
	 * 差戻し－差戻し開始処理
	 */
	@Override
	public void returnStart() throws SystemException, ApplicationException {
		// 何もしない
		return;
	}

	/**
	 * 強制完了処理
	 */
	@Override
	public void compulsion() throws SystemException, ApplicationException {
		// Unlike proceed and pullDraft, this call passes "0" as the fifth argument instead of "1".
		run(strApplicationId, strEventKey, "13", "09", "0", "compulsion",
			"sprist.sep.log_function_imart",
			"sprist.sep.log_disposal_approval_after_compulsion"
		);
	}
	/**
	 * 却下処理
	 */
	@Override
	public void rejection( ) throws SystemException,ApplicationException{
		// 何もしない
		return;
	}
}
