package jp.co.elravex.sprist.scm.common.service;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmDataGetCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogComIF;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * Validatorの基底クラス。<br>
 * 入力エラーのメッセージを作成し、リクエスト例外としてスローします。<br>
 * 例外区分が「EXCEPTION_RQ_BACK」の場合は戻り先(アプリケーションID、サービスID)付きで、
 * それ以外の場合は画面を閉じる例外としてスローします。<br>
 * エラーの蓄積(setStockError(true))を指定した場合は、エラーを蓄積し、
 * throwStockRequestExceptionでまとめてスローします。<br>
 * メッセージの引数は、項目名を{0}とし、行番号付きのエラーは行番号を{1}、付加パラメータをその次とします。
 * タブ(画面の区分)付きのエラーの項目名は「タブ名・項目名」とします。
 *
 */
public class BaseValidator {

	/** 例外区分：戻り先付きのリクエスト例外 */
	private static final String EXCEPTION_RQ_BACK = "EXCEPTION_RQ_BACK";

	/** 例外区分：画面を閉じるリクエスト例外 */
	private static final String EXCEPTION_RQ_CLOSE = "EXCEPTION_RQ_CLOSE";

	/** タブ名と項目名の区切り */
	private static final String LABEL_SEPARATOR = "・";

	/** エラー時の戻り先アプリケーションID */
	protected String strBackApplicationID;

	/** エラー時の戻り先サービスID */
	protected String strBackServiceID;

	/** 例外区分 */
	protected String strThrowExceptionDiv;

	/** サービス */
	private BaseServiceIF service;

	/** エラー蓄積フラグ */
	private boolean blnStockError;

	/** 蓄積したエラーメッセージ */
	private ArrayList stockMessageList = new ArrayList();

	/**
	 * コンストラクタ
	 *
	 * @param backApplicationId エラー時の戻り先アプリケーションID
	 * @param backServiceId エラー時の戻り先サービスID
	 * @param service サービス
	 */
	public BaseValidator(String backApplicationId, String backServiceId, BaseServiceIF service) {
		// Errors are thrown at once and send the user back to the given application and service.
		this(backApplicationId, backServiceId, service, false);
	}

	/**
	 * コンストラクタ
	 *
	 * @param backApplicationId エラー時の戻り先アプリケーションID
	 * @param backServiceId エラー時の戻り先サービスID
	 * @param service サービス
	 * @param batch 一括チェック(エラーを蓄積し、まとめてスローする)の場合true
	 */
	public BaseValidator(String backApplicationId, String backServiceId, BaseServiceIF service, boolean batch) {
		this.strBackApplicationID = backApplicationId;
		this.strBackServiceID = backServiceId;
		// Default is the return-to-caller kind; the service-only constructors switch it
		// afterwards.
		this.strThrowExceptionDiv = EXCEPTION_RQ_BACK;
		this.service = service;
		this.blnStockError = batch;
	}

	/**
	 * コンストラクタ(エラー時は画面を閉じる)
	 *
	 * @param service サービス
	 */
	public BaseValidator(BaseServiceIF service) {
		this(service, false);
	}

	/**
	 * コンストラクタ(エラー時は画面を閉じる)
	 *
	 * @param service サービス
	 * @param batch 一括チェック(エラーを蓄積し、まとめてスローする)の場合true
	 */
	public BaseValidator(BaseServiceIF service, boolean batch) {
		this(null, null, service, batch);
		// Must follow the this(...) call, which has just set EXCEPTION_RQ_BACK.
		this.strThrowExceptionDiv = EXCEPTION_RQ_CLOSE;
	}

	/**
	 * 例外区分を設定します。
	 *
	 * @param div 例外区分(EXCEPTION_RQ_BACK：戻り先付き、それ以外：画面を閉じる)
	 */
	public void setThrowExceptionDiv(String div) {
		// Any value other than exactly EXCEPTION_RQ_BACK, null included, leads to the close form
		// when an error is thrown.
		this.strThrowExceptionDiv = div;
	}

	/**
	 * エラーを蓄積するかを設定します。
	 *
	 * @param stock true:エラーを蓄積する false:エラーを即時にスローする
	 */
	public void setStockError(boolean stock) {
		// Messages already stocked stay in the list when stocking is switched off; only
		// throwStockRequestException sends them.
		this.blnStockError = stock;
	}

	/**
	 * 蓄積したエラーメッセージを改行で連結し、リクエスト例外としてスローします。<br>
	 * 蓄積したエラーが無い場合は何もしません。
	 *
	 * @throws RequestException 蓄積したエラーがある場合
	 * @throws SystemException システムエラーが発生した場合
	 */
	public void throwStockRequestException() throws RequestException, SystemException {
		// No stocked messages means no exception, so this may always be called at the end of a
		// check.
		if (stockMessageList.size() == 0) {
			return;
		}
		// Messages are joined in the order added; "A" and "B" give "A\nB".
		String strMessage = DataUtil.getStringJoin(stockMessageList, "\n");
		// Cleared before throwing, so the same messages are not sent twice if the validator is
		// reused.
		stockMessageList.clear();
		throwRequestException(strMessage);
	}

	/**
	 * 検証の開始を記録します。
	 */
	public void startValidate() {
		ScmLogCom.addTrace(getLogCom(), service.getRequest(), service.getTraceList(), "START " + getClass().getName());
	}

	/**
	 * 検証メソッドの開始を記録します。
	 *
	 * @param methodName メソッド名
	 */
	public void startValidate(String methodName) {
		ScmLogCom.addTrace(getLogCom(), service.getRequest(), service.getTraceList(), "START " + getClass().getName() + "." + methodName);
	}

	/**
	 * 検証の終了を記録します。
	 */
	public void endValidate() {
		ScmLogCom.addTrace(getLogCom(), service.getRequest(), service.getTraceList(), "END " + getClass().getName());
	}

	/**
	 * 検証メソッドの終了を記録します。
	 *
	 * @param methodName メソッド名
	 */
	public void endValidate(String methodName) {
		ScmLogCom.addTrace(getLogCom(), service.getRequest(), service.getTraceList(), "END " + getClass().getName() + "." + methodName);
	}

	/**
	 * 例外をScmSystemExceptionに変換し、ログを出力してスローします。<br>
	 * 発生箇所は呼出し元のメソッドとします。ScmSystemExceptionはそのままスローします。
	 *
	 * @param e 発生した例外
	 * @throws ScmSystemException 変換した例外
	 */
	public void throwScmSystemException(Exception e) throws ScmSystemException {
		// Frame 1 is the caller of this method and is recorded as the failing method, so call it
		// directly from that method.
		throwScmSystemException(new Throwable().getStackTrace()[1].getMethodName(), e, null);
	}

	/**
	 * 例外をScmSystemExceptionに変換し、ログを出力してスローします。<br>
	 * ScmSystemExceptionはそのままスローします。
	 *
	 * @param methodName 発生箇所のメソッド名
	 * @param e 発生した例外
	 * @param keyInfo 付加するキー情報(未設定可)
	 * @throws ScmSystemException 変換した例外
	 */
	public void throwScmSystemException(String methodName, Exception e, String keyInfo) throws ScmSystemException {
		// The service key comes first, then keyInfo after a comma: "K1" and "row=3" give
		// "K1,row=3"; when DataUtil.isNull holds for the service key, only "row=3" is used.
		String strOptionMessage = DataUtil.toString(service.getKeyInfo());
		if (!DataUtil.isNull(keyInfo)) {
			strOptionMessage = DataUtil.isNull(strOptionMessage) ? keyInfo : strOptionMessage + "," + keyInfo;
		}
		throw ScmSystemException.wrap(getLogCom(), e, getClass().getName() + "." + methodName, strOptionMessage, service.getTraceList());
	}

	/**
	 * 入力エラーを作成します。項目名はメッセージキーから取得します。
	 *
	 * @param messageId メッセージID
	 * @param labelKey 項目名のメッセージキー(nullの場合は項目名なし)
	 * @param param 付加パラメータ
	 * @throws RequestException 入力エラー
	 * @throws SystemException システムエラーが発生した場合
	 */
	public void createValidate(String messageId, String labelKey, String param) throws RequestException, SystemException {
		// A null labelKey gives a null label instead of a message lookup.
		createValidate2(messageId, getLabel(labelKey), param);
	}

	/**
	 * 入力エラーを作成します。
	 *
	 * @param messageId メッセージID
	 * @param label 項目名
	 * @param param 付加パラメータ
	 * @throws RequestException 入力エラー
	 * @throws SystemException システムエラーが発生した場合
	 */
	public void createValidate2(String messageId, String label, String param) throws RequestException, SystemException {
		throwValidate(ScmDataGetCom.getMessage(messageId, label, param));
	}

	/**
	 * 行番号付きの入力エラーを作成します。
	 *
	 * @param messageId メッセージID
	 * @param label 項目名
	 * @param rowNo 行番号
	 * @param param 付加パラメータ
	 * @throws RequestException 入力エラー
	 * @throws SystemException システムエラーが発生した場合
	 */
	public void createValidateRow(String messageId, String label, int rowNo, String param) throws RequestException, SystemException {
		// The label is {0}, the row number {1} and the parameter {2}; row 3 becomes the text "3".
		throwValidate(ScmDataGetCom.getMessage(messageId, new String[] {label, String.valueOf(rowNo), param}));
	}

	/**
	 * タブ名付きの入力エラーを作成します。項目名は「タブ名・項目名」とします。
	 *
	 * @param messageId メッセージID
	 * @param labelKey 項目名のメッセージキー
	 * @param tabLabelKey タブ名のメッセージキー
	 * @param param 付加パラメータ
	 * @throws RequestException 入力エラー
	 * @throws SystemException システムエラーが発生した場合
	 */
	public void createValidateTab(String messageId, String labelKey, String tabLabelKey, String param) throws RequestException, SystemException {
		// The empty detail title gives "Tab・Item" with nothing between the tab name and the
		// separator.
		createValidate2(messageId, getTabLabel(tabLabelKey, "", labelKey), param);
	}

	/**
	 * タブ名付きの入力エラーを作成します。タブ名を{0}、項目名を{1}、付加パラメータを{2}とします。
	 *
	 * @param messageId メッセージID
	 * @param labelKey 項目名のメッセージキー
	 * @param tabLabelKey タブ名のメッセージキー
	 * @param param 付加パラメータ
	 * @throws RequestException 入力エラー
	 * @throws SystemException システムエラーが発生した場合
	 */
	public void createValidateTab2(String messageId, String labelKey, String tabLabelKey, String param) throws RequestException, SystemException {
		// Unlike createValidateTab, tab and item stay separate arguments, so the message itself
		// must place {0} and {1}.
		throwValidate(ScmDataGetCom.getMessage(messageId, new String[] {getLabel(tabLabelKey), getLabel(labelKey), param}));
	}

	/**
	 * タブ名・行番号付きの入力エラーを作成します。項目名は「タブ名・項目名」とします。
	 *
	 * @param messageId メッセージID
	 * @param labelKey 項目名のメッセージキー
	 * @param rowNo 行番号
	 * @param tabLabelKey タブ名のメッセージキー
	 * @param param 付加パラメータ
	 * @throws RequestException 入力エラー
	 * @throws SystemException システムエラーが発生した場合
	 */
	public void createValidateTabRow(String messageId, String labelKey, int rowNo, String tabLabelKey, String param) throws RequestException, SystemException {
		createValidateRow(messageId, getTabLabel(tabLabelKey, "", labelKey), rowNo, param);
	}

	/**
	 * 明細(繰返し)付きの入力エラーを作成します。項目名は項目名に明細の表示Noを付けたものとします。
	 *
	 * @param messageId メッセージID
	 * @param labelKey 項目名のメッセージキー
	 * @param param 付加パラメータ
	 * @param detailTitle 明細の表示No
	 * @throws RequestException 入力エラー
	 * @throws SystemException システムエラーが発生した場合
	 */
	public void createValidateDetail(String messageId, String labelKey, String param, String detailTitle) throws RequestException, SystemException {
		// The detail title is appended with no separator: "Qty" and "(2)" give "Qty(2)".
		createValidate2(messageId, DataUtil.toString(getLabel(labelKey)) + DataUtil.toString(detailTitle), param);
	}

	/**
	 * タブ名・明細付きの入力エラーを作成します。項目名は「タブ名(明細の表示No付き)・項目名」とします。
	 *
	 * @param messageId メッセージID
	 * @param labelKey 項目名のメッセージキー
	 * @param tabLabelKey タブ名のメッセージキー
	 * @param param 付加パラメータ
	 * @param detailTitle 明細の表示No
	 * @throws RequestException 入力エラー
	 * @throws SystemException システムエラーが発生した場合
	 */
	public void createValidateTabDetail(String messageId, String labelKey, String tabLabelKey, String param, String detailTitle) throws RequestException, SystemException {
		createValidate2(messageId, getTabLabel(tabLabelKey, detailTitle, labelKey), param);
	}

	/**
	 * タブ名・明細・行番号付きの入力エラーを作成します。項目名は「タブ名(明細の表示No付き)・項目名」とします。
	 *
	 * @param messageId メッセージID
	 * @param labelKey 項目名のメッセージキー
	 * @param rowNo 行番号
	 * @param tabLabelKey タブ名のメッセージキー
	 * @param param 付加パラメータ
	 * @param detailTitle 明細の表示No
	 * @throws RequestException 入力エラー
	 * @throws SystemException システムエラーが発生した場合
	 */
	public void createValidateTabDetailRow(String messageId, String labelKey, int rowNo, String tabLabelKey, String param, String detailTitle) throws RequestException, SystemException {
		createValidateRow(messageId, getTabLabel(tabLabelKey, detailTitle, labelKey), rowNo, param);
	}

	/**
	 * ログコンポーネントのインスタンスを取得します。
	 *
	 * @return ログコンポーネント
	 */
	public ScmLogComIF getLogCom() {
		return ScmLogCom.getInstance();
	}

	/**
	 * 入力エラーのメッセージを、エラーを蓄積する場合は蓄積し、それ以外はスローします。
	 *
	 * @param message エラーメッセージ
	 * @throws RequestException エラーを蓄積しない場合
	 */
	private void throwValidate(String message) throws RequestException {
		if (blnStockError) {
			// Returns normally while stocking, so the caller carries on and later checks can add
			// more messages.
			stockMessageList.add(message);
			return;
		}
		throwRequestException(message);
	}

	/**
	 * 例外区分に従ってリクエスト例外をスローします。
	 *
	 * @param message エラーメッセージ
	 * @throws RequestException リクエスト例外
	 */
	private void throwRequestException(String message) throws RequestException {
		// Only the exact EXCEPTION_RQ_BACK value uses the stored return application and service;
		// if it is set after a close-only constructor, both are null.
		if (EXCEPTION_RQ_BACK.equals(strThrowExceptionDiv)) {
			ExceptionCom.throwRqExceptionBack(message, strBackApplicationID, strBackServiceID);
		} else {
			ExceptionCom.throwRqExceptionClose(message);
		}
	}

	/**
	 * メッセージキーから項目名を取得します。
	 *
	 * @param labelKey 項目名のメッセージキー
	 * @return 項目名。メッセージキーがnullの場合はnull
	 * @throws SystemException メッセージの取得に失敗した場合
	 */
	private String getLabel(String labelKey) throws SystemException {
		if (labelKey == null) {
			return null;
		}
		return ScmDataGetCom.getMessage(labelKey);
	}

	/**
	 * 「タブ名(明細の表示No付き)・項目名」の項目名を作成します。
	 *
	 * @param tabLabelKey タブ名のメッセージキー
	 * @param detailTitle 明細の表示No
	 * @param labelKey 項目名のメッセージキー
	 * @return 項目名
	 * @throws SystemException メッセージの取得に失敗した場合
	 */
	private String getTabLabel(String tabLabelKey, String detailTitle, String labelKey) throws SystemException {
		// Tab "Header", detail "(2)" and item "Qty" give "Header(2)・Qty".
		return DataUtil.toString(getLabel(tabLabelKey)) + DataUtil.toString(detailTitle)
				+ LABEL_SEPARATOR + DataUtil.toString(getLabel(labelKey));
	}
}
