/*
 * Turns each workflow action on this approval node into one SepBpw.run call whose arguments are
 * constants: application id, event key, current and target status codes, a "1"/"0" flag, the
 * action name, and a function and a message key. Every hook is a pure delegation with no local
 * logic. The flag pairs with the current status the same way in all four AfterDisposal node
 * classes: "1" for "02" or "03", "0" for "11" or "12".
 */
package jp.co.elravex.sprist.sep.imart.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepBpw;

/**
 * Its proceed passes current status "02" with flag "1", matching FirstApprovalAfterDisposalBPW,
 * while its returnDraft passes current status "02", matching LastApprovalAfterDisposalBPW. All
 * other hooks, and both static fields, are the same in the four classes. Because the classes are
 * near copies, a change meant for every node must be made in each of them.
 */
public class MiddleApprovalAfterDisposalBPW extends SepBpw {

	
	/* アプリケーションID */
	protected final static String strApplicationId 
		= "sep_imart";
		
	/* イベント定義ID */
	protected final static String strEventKey 
		= "AfterDisposal";

	
	//---------------------------------------------------
	// プロセス承認(再申請)時のイベント処理をオーバライドします。
	//---------------------------------------------------
	public void proceed() throws SystemException, ApplicationException {

		/*
		 * 第三引数 - 現在のステータス(承認ステータス) : "02" <- 第1承認待ち(再申請)
		 * 第五引数 - 次アクションのステータス(反映後のステータス)   : "1" 
		 */
		run(	strApplicationId, 
				strEventKey, 
				"02", /* 承認待ち */
				"02", /* 再申請 */
				"1",
				"proceed",
				"sprist.sep.log_function_imart",
				"sprist.sep.log_disposal_approval_after_proceed");
	}

	
	//---------------------------------------------------
	// 引戻し時のイベント処理をオーバライドします。
	//---------------------------------------------------	
	public void pullDraft() throws SystemException, ApplicationException {

		/*
		 * 第三引数 - 現在のステータス(承認ステータス) : "02" <- 第1承認
		 * 第五引数 - 次アクションのステータス(反映後のステータス)   : "1" 
		 */
		run(	strApplicationId, 
				strEventKey, 
				"02", /* 承認待ち */
				"03", /* 作成中(確定前)へ */
				"1",
				"pullDraft",
				"sprist.sep.log_function_imart",
				"sprist.sep.log_disposal_approval_after_pulldraft");
	}

	
	//---------------------------------------------------
	// 差戻し時のイベント処理をオーバライドします。
	//---------------------------------------------------		
	public void returnDraft() throws SystemException, ApplicationException {

		/*
		 * 第三引数 - 現在のステータス(承認ステータス) : "02" <- 承認待ち
		 * 第五引数 - 次アクションのステータス(反映後のステータス)   : "1" 
		 */
		run(	strApplicationId, 
				strEventKey, 
				"02", /* 承認待ち */
				"04", /* 作成中(確定後)へ */
				"1",
				"returnDraft",
				"sprist.sep.log_function_imart",
				"sprist.sep.log_disposal_approval_after_returndraft");
	}

	
	//---------------------------------------------------
	// 差戻し(再申請)時のイベント処理をオーバライドします。
	//---------------------------------------------------		
	public void returnStart() throws SystemException, ApplicationException {

		/*
		 * 第三引数 - 現在のステータス(承認ステータス) : "03" <- 差戻し
		 * 第五引数 - 次アクションのステータス(反映後のステータス)   : "1" 
		 */
		run(	strApplicationId, 
				strEventKey, 
				"03", /* 差戻し */
				"05", /* 再申請 */
				"1",
				"returnStart",
				"sprist.sep.log_function_imart",
				"sprist.sep.log_disposal_approval_after_returnstart");
	}

	
	
	//---------------------------------------------------
	// 強制停止時のイベント処理をオーバライドします。
	//---------------------------------------------------	
	public void compulsion() throws SystemException, ApplicationException {

		/*
		 * 第三引数 - 現在のステータス(承認ステータス) : "11" <- 処理中
		 * 第五引数 - 次アクションのステータス(反映後のステータス) : "0" 
		 */
		run(	strApplicationId, 
				strEventKey, 
				"11", /* 処理中 */
				"07", /* 強制停止 */
				"0",
				"compulsion",
				"sprist.sep.log_function_imart",
				"sprist.sep.log_disposal_approval_after_compulsion");

	}

	
	//---------------------------------------------------
	// 却下時のイベント処理をオーバライドします。
	//---------------------------------------------------	
	public void rejection() throws SystemException, ApplicationException {

		/*
		 * 第三引数 - 現在のステータス(承認ステータス) : "12" <- 却下待ち
		 * 第五引数 - 次アクションのステータス(反映後のステータス) : "0" 
		 */
		run(	strApplicationId, 
				strEventKey,
				"12", /* 却下待ち */
				"06", /* 却下 */
				"0",
				"rejection",
				"sprist.sep.log_function_imart",
				"sprist.sep.log_disposal_approval_after_rejection");
	}

	
}
